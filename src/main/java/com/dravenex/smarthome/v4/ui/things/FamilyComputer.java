/*
 * Shows the details of the one network device held in AppConstants.DEVICE_DETAILS_ENTITY: its
 * status, speed-test figures, controls, the person or place it belongs to and an upload/download
 * usage chart. It also lets the user rename the device and assign it to a person profile or a
 * place. Requests run as a chain, each started from onRequestSuccess by the type of the previous
 * reply: device, then belonging options, then chart filters, then chart data for the chosen
 * period. Four scroll views act as screen modes: main view, edit view, add picker and selection
 * list. The title-bar controls are switched with them, and onBackPressed and the cancel handler
 * read those visibilities to decide where to go next. A selection made in a list is kept in the
 * value field as "Kind , id" until the done button acts on it.
 */
package com.dravenex.smarthome.v4.ui.things;

import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.AddRemovePersonaEntity;
import com.dravenex.smarthome.output.model.ChartDetailsEntity;
import com.dravenex.smarthome.output.model.ChartDetailsResponse;
import com.dravenex.smarthome.output.model.ChartFilterEntity;
import com.dravenex.smarthome.output.model.ChartFilterResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceRenameResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.PCSummaryResponse;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.output.model.SummaryEntity;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.things.FamilyComputerAddAdapter;
import com.dravenex.smarthome.v4.adapter.things.FamilyComputerBelongsToAdapter;
import com.dravenex.smarthome.v4.adapter.things.FamilyComputerOptionsAdapter;
import com.dravenex.smarthome.v4.adapter.things.PeopleAddAdapter;
import com.dravenex.smarthome.v4.adapter.things.PlacesAddAdapter;
import com.dravenex.smarthome.v4.model.DeviceBelongingResponseModel;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

/**
 * Activity whose replies arrive through the overridden onRequestSuccess and onRequestFailure
 * callbacks, because every request passes this activity to APIRequestHandler as its listener.
 */
public class FamilyComputer extends BaseActivity {

    /**
     * Title bar whose height and top padding setHeaderView sets after layout, so it extends under
     * the status bar.
     */
    @BindView(R.id.family_computer_title_lay)
    RelativeLayout mFamilyComputerTitleLay;
    /**
     * Card around the selection list; it is shown together with the list recycler view and hidden
     * when the screen leaves selection mode.
     */
    @BindView(R.id.add_people_view)
    NeumorphCardView mAddPeopleView;
    /**
     * Back arrow, visible only in the main view; with the edit control it marks that mode for
     * onBackPressed.
     */
    @BindView(R.id.family_computer_title_back_img)
    ImageView mFamilyComputerTitleBackImg;
    /**
     * Edit control container, shown only with the main view; tapping the edit text inside it
     * switches to the edit view.
     */
    @BindView(R.id.family_computer_title_edit_lay)
    RelativeLayout mFamilyComputerTitleEditLay;
    /**
     * Cancel text, visible in the edit view and the selection list; onBackPressed treats its
     * visibility as "inside an edit flow".
     */
    @BindView(R.id.family_computer_title_cancel_txt)
    TextView mFamilyComputerTitleCancelTxt;
    /**
     * Done text; its click handler either applies a pending selection or saves a new device name,
     * depending on value and the visible mode.
     */
    @BindView(R.id.family_computer_title_done_txt)
    TextView mFamilyComputerTitleDoneTxt;
    @BindView(R.id.family_computer_parent_lay)
    RelativeLayout mFamilyComputerParentLay;
    /**
     * Main view scroll container; the belonging reply moves on to the chart filter request only
     * while this view is visible.
     */
    @BindView(R.id.family_computer_lay)
    NestedScrollView mFamilyComputerLay;
    /**
     * Edit view scroll container, holding the name field and the second belongs-to list.
     */
    @BindView(R.id.family_computer_two_lay)
    NestedScrollView mFamilyComputerTwoLay;
    /**
     * Add picker scroll container listing the People and Place options built by setAddAdapter.
     */
    @BindView(R.id.family_computer_third_lay)
    NestedScrollView mFamilyComputerThirdLay;
    /**
     * Selection list scroll container; the cancel and done handlers check whether it is visible to
     * tell selection mode from edit mode.
     */
    @BindView(R.id.family_computer_four_lay)
    NestedScrollView mFamilyComputerFourLay;
    @BindView(R.id.family_computer_status_img)
    ImageView mStatusImg;
    @BindView(R.id.family_computer_name_txt)
    TextView mDeviceName;
    /**
     * Editable device name; it is refilled from the shared device entity whenever the controls are
     * rebuilt, so unsaved edits are lost on each refresh.
     */
    @BindView(R.id.name_edt)
    EditText mDeviceName2;
    @BindView(R.id.family_computer_status_txt)
    TextView mDeviceStatus;
    @BindView(R.id.family_computer_title_close_img)
    ImageView mFamilyComputerTitleCloseImg;
    /**
     * Options list whose adapter is cast back to FamilyComputerOptionsAdapter after a
     * CommonResponse, to read the internet-access switch state.
     */
    @BindView(R.id.family_computer_options_recycler_view)
    RecyclerView mFamilyComputerOptionsRecyclerView;
    @BindView(R.id.family_computer_options_img)
    ImageView mDeviceImg;
    @BindView(R.id.family_computer_wifi_img)
    ImageView mDeviceConn;
    @BindView(R.id.family_computer_belongs_to_lay)
    NeumorphCardView mFamilyComputerBelongsToLay;
    /**
     * Belongs-to list in the main view; it gets the same rows as the list in the edit view.
     */
    @BindView(R.id.family_computer_belongs_to_recycler_view)
    RecyclerView mFamilyComputerBelongsToRecyclerView;
    /**
     * Belongs-to list in the edit view, filled from the same arrays as the main view list.
     */
    @BindView(R.id.family_computer_belongs_to_two_recycler_view)
    RecyclerView mFamilyComputerBelongsToTwoRecyclerView;
    @BindView(R.id.family_computer_add_recycler_view)
    RecyclerView mFamilyComputerAddRecyclerView;
    @BindView(R.id.family_computer_usage_txt)
    TextView mFamilyComputerUsageTxt;
    @BindView(R.id.family_computer_add_people_recycler_view)
    RecyclerView mFamilyComputerAddPeopleRecyclerView;
    @BindView(R.id.family_computer_belongs_txt)
    TextView mFamilyComBelongsTxt;
    @BindView(R.id.family_computer_belongs_to_txt)
    TextView mFamilyComEditBelongsToTxt;
    @BindView(R.id.thing_add_title_lay)
    TextView mAddTitle;
    @BindView(R.id.thing_add_sub_title_lay)
    TextView mAddSubTitle;
    /**
     * Duration spinner whose entries come from the chart filter reply; choosing an entry requests
     * chart data for that period.
     */
    @BindView(R.id.duration_all_txt)
    Spinner mDurationSpinner;
    @BindView(R.id.family_computer_devices_lay)
    NeumorphCardView mFamilyComputerDevicesLay;
    /**
     * Usage spinner with a single fixed entry; its selection listener takes no action.
     */
    @BindView(R.id.usage_all_txt)
    Spinner mUsageSpinner;
    /**
     * Card wrapping the add options; it is hidden when the belonging reply allows neither people
     * nor places.
     */
    @BindView(R.id.family_computer_add_card)
    NeumorphCardView mPeoplePlaceAddCard;
    @BindView(R.id.people_edit_add_img)
    ImageView people_edit_add_img;
    @BindView(R.id.usage_txt)
    TextView mUsageVal;
    @BindView(R.id.usage_unit)
    TextView mUsageUnit;
    @BindView(R.id.family_computer_line_chart)
    LineChart mFamilyComputerLineChart;
    @BindView(R.id.device_img)
    ImageView mDevicesEditImg;
    @BindView(R.id.download_speed_txt)
    TextView mDownVal;
    /**
     * Text that shows the physical link rate in place of the download and upload figures when a
     * speed result reports the CPU limit hit.
     */
    @BindView(R.id.bandwidth_dw_value_text)
    TextView mAmazingSpeed;
    /**
     * Speed-test section, shown only when a router model supports speed tests, the country feature
     * flag is on and a stored result exists.
     */
    @BindView(R.id.speedtest_lay)
    LinearLayout speedLay;
    @BindView(R.id.upload_speed_txt)
    TextView mUpVal;
    @BindView(R.id.upload_end_img)
    ImageView upload_end_img;
    @BindView(R.id.down_mbps_txt)
    TextView mDownMbps;
    @BindView(R.id.up_mbps_txt)
    TextView mUpMbps;
    @BindView(R.id.download_end_img)
    ImageView download_end_img;
    @BindView(R.id.upload_legend)
    ImageView upload_legend;
    /**
     * Unit label beside the chart's y axis, written by getAxisValueConverter each time the chart
     * is drawn.
     */
    @BindView(R.id.byte_conversion_scale_txt)
    TextView yaxisBytesUnit;

    /**
     * Entries for the usage spinner; initView fills it with one localised word.
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    /**
     * True when the belonging reply allows neither people nor places; the add handler then shows a
     * "no people found" popup.
     */
    private boolean isFriendFamilyListEmpty;
    /**
     * Localised labels for the duration spinner, kept in the same order as mFilterIdArrayList so
     * that one spinner position indexes both lists.
     */
    private ArrayList<String> mFilterArrayList = new ArrayList<>();
    /**
     * Raw filter types from the server (for example "hour"), sent as the type of the chart data
     * request.
     */
    private ArrayList<String> mFilterIdArrayList = new ArrayList<>();

    /**
     * graphMax is the largest upload or download byte value in the current chart data, with a
     * floor of 10, and it picks the y-axis unit.
     */
    double graphMin, graphMax;
    /**
     * Upload bytes per chart point; index i matches downloadList, timeStampList and the x value of
     * each plotted entry.
     */
    ArrayList<Double> uploadList = new ArrayList<Double>();
    ArrayList<Double> downloadList = new ArrayList<Double>();
    /**
     * One x-axis label per timestamp, rebuilt by setXAxisLabel before each chart draw.
     */
    List<String> xAxisValues = new ArrayList<>();
    ArrayList<Long> timeStampList = new ArrayList<Long>();
    /**
     * The two pattern arrays line up by position with the duration spinner entries (minute, hour,
     * day, week, month). The first two positions show a clock time and the others a date, and the
     * French patterns use a 24-hour clock with the day before the month.
     */
    static String[] AxisDateFormat = new String[]{"hh:mm a", "hh:mm a", "MMM dd", "MMM dd", "MMM yyyy"};
    static String[] AxisDateFormatFr = new String[]{"HH:mm", "HH:mm", "dd MMM", "dd MMM", "MMM yyyy"};
    /**
     * Duration spinner position of the current selection, used by getDate to index the axis
     * pattern arrays; it must stay below five, the length of each array.
     */
    static int dateFormatSpinnerPosition;

    /**
     * Name of the chosen person or place, used in the move prompt and in the place comparison;
     * this class only reads it.
     */
    public static String name = "";

    /**
     * Static flags, read only by the done handler: when either is set and this phone's Wi-Fi
     * address equals the device's address, a warning prompt comes before a People assignment. Only
     * blocked does so for a Basic assignment.
     */
    public static boolean blocked;
    public static boolean scheduleBlocked;

    /**
     * Pending selection written by the list callbacks as "People , id", "Basic , id" or "Place ,
     * id"; every mode change clears it to an empty string.
     */
    private String value = "";
    @BindView(R.id.graph_legend_lt)
    LinearLayout graphLegendLt;



    /**
     * Points the request handler at the stored server address before initView issues the first
     * request, then builds the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_family_computer);

        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView must come before setCustomTheme because ButterKnife binds the views inside
        // initView, and the theme tints those views.
        initView();
        setCustomTheme();
    }

    /**
     * Tints icons and texts through base class helpers; setControlsAdapter tints the device and
     * connection icons again after it replaces their images.
     */
    private void setCustomTheme() {
        changeIconColor(people_edit_add_img);
        changeIconColor(mDevicesEditImg);
        changeIconColor(upload_end_img);
        changeTextColor(mFamilyComputerTitleDoneTxt);
        changeTextColor(mDownVal);
        changeTextColor(mUpVal);
        changeIconColor(mDeviceImg);
        changeIconColor(upload_legend);
    }

    /**
     * Binds views, sets up static widgets and then, if the phone is online and at least one router
     * is known, starts the request chain with the device request.
     */
    private void initView() {
        ButterKnife.bind(this);
        // The emoji-excluding filter becomes the only input filter on the name field, replacing
        // any filters the layout set.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new DialogManager.EmojiExcludeFilter();
        mDeviceName2.setFilters(fArray);
        setupUI(mFamilyComputerParentLay);
        // The header is sized in a posted runnable, so its final height is set after this call
        // returns.
        setHeaderView();
        mTypeArrayList.clear();
        mTypeArrayList.add(getString(R.string.usage));

        mFamilyComputerUsageTxt.setText(getString(R.string.usage));

        ArrayAdapter adapter = new ArrayAdapter(FamilyComputer.this, R.layout.v4_adap_spinner_alerts, mTypeArrayList);
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mUsageSpinner.setAdapter(adapter);

        /**
         * To keep track of spinner select event
         */
        mUsageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Invoked When an Item is Selected in the Spinner.
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // With no network only an alert appears and no request is made, so the views keep their
        // layout defaults.
        if (AppConstants.isNetworkConnected(FamilyComputer.this)) {

            DialogManager.getInstance().showProgress(FamilyComputer.this);
            // With no routers the progress dialog is hidden and a prompt is shown whose buttons do
            // nothing; no device request is sent.
            if (AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(FamilyComputer.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
            } else {
                DialogManager.getInstance().showProgress(FamilyComputer.this);
                // First link of the chain: the DeviceEntity reply fills the views and then
                // requests belonging options.
                deviceListAPICall();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Requests the current device; an empty device id is replaced by a fixed literal, so the
     * request always carries a non-empty id. The reply arrives as a DeviceEntity.
     */
    private void deviceListAPICall() {
        APIRequestHandler.getInstance().deviceAPICall(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId().isEmpty() ? "gjhgds" : AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), this);
    }

    /**
     * Asks which kinds of grouping (people, place) the device may join; the reply is a
     * DeviceBelongingResponseModel handled by setAddAdapter.
     */
    private void deviceBelongingAPICall() {
        APIRequestHandler.getInstance().deviceBelongingAPICall(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId().isEmpty() ? "gjhgds" : AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), this);
    }

    /**
     * Requests the chart periods the server offers; the reply is a ChartFilterResponse.
     */
    private void graphFilterAPI() {
        APIRequestHandler.getInstance().deviceChartFilterAPICall(this);
    }

    /**
     * Requests chart points for one period type taken from mFilterIdArrayList, such as "day";
     * unlike the device requests, the id is passed without an empty check.
     */
    private void graphAPI(String type) {
        APIRequestHandler.getInstance().deviceChartDetailsAPICall(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), type, this);
    }

    /**
     * Picks the profile list source from CIEP_ENABLED: the dashboard list replies with
     * PCSummaryResponse, which leads to "People" selections, and the other replies with
     * ProfileListResponse, which leads to "Basic" selections.
     */
    public void profileListAPI() {
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().getPCDashboardListAPICall(FamilyComputer.this);
        } else {
            APIRequestHandler.getInstance().allProfileListAPICall(FamilyComputer.this);
        }
    }

    /**
     * Shows progress and requests the places; the PlacesListResponseModel reply fills the
     * selection list.
     */
    private void callPlacesApi(){
        DialogManager.getInstance().showProgress(FamilyComputer.this);
        APIRequestHandler.getInstance().placesListAPICall(FamilyComputer.this);
    }

    /**
     * Delegates to personaRemoveAPICall, which reads the personaAddEntity field, so the caller
     * must store the entity in that field first; each caller in the done handler does so.
     */
    private void personaADDAPICall(AddRemovePersonaEntity personaAddEntity) {
        personaRemoveAPICall();
    }

    /**
     * Setting peopleAdded makes a ResponseBody reply to this request show the people-added
     * message.
     */
    private void personaADDAPICallNew(AddRemovePersonaEntity personaAddEntity) {
        peopleAdded = true;
        APIRequestHandler.getInstance().personaAddAPICal(FamilyComputer.this, personaAddEntity);
    }

    /**
     * First step of a Basic assignment: if the device already has a profile id, the device is
     * removed from that profile and removeCalled is set. The ResponseBody reply to the removal
     * then sends the add. Without a current profile, or if building the request throws, the add is
     * sent at once.
     */
    private void personaRemoveAPICall() {
        try{
            if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile() != null &&
                    AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId() != null &&
                    !AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId().isEmpty()) {
                AddRemovePersonaEntity removePersonaEntity = new AddRemovePersonaEntity();
                removePersonaEntity.setId(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId());

                AddProfileListResponse stations = new AddProfileListResponse();
                stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                addProfileListResponses.add(stations);

                removePersonaEntity.setStations(addProfileListResponses);

                // The flag must be set before the request goes out, so the reply is routed to the
                // add step and not to a success message.
                removeCalled = true;

                APIRequestHandler.getInstance().personStationRemoveAPI(FamilyComputer.this, removePersonaEntity);
            }else{
                personaADDAPICallNew(personaAddEntity);
            }
        }catch (Exception e){
            personaADDAPICallNew(personaAddEntity);
            e.printStackTrace();
        }
    }

    /**
     * Moves the device into a profile using the profile id and the device id of the first station;
     * peopleAdded makes the ResponseBody reply show the people-added message. If the station list
     * is empty, the exception is printed and no request is sent.
     */
    private void addDeviceToProfileApi(PCStationListAllResponse pcStationListAllResponse) {
        try{
            peopleAdded=true;
            APIRequestHandler.getInstance().movePC(FamilyComputer.this, pcStationListAllResponse.getProfileId(), pcStationListAllResponse.getStations().get(0).getDeviceId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clearing peopleAdded, with removeCalled not set, routes the ResponseBody reply to the
     * place-added message.
     */
    private void placeADDAPICall(String placeId, String deviceId) {
        peopleAdded = false;
        APIRequestHandler.getInstance().placeAddDevice(FamilyComputer.this, placeId, deviceId);
    }

    /**
     * Sends the new name; the reply is a DeviceRenameResponse, which shows a success popup.
     */
    private void edtDeviceNameAPI(String name) {
        APIRequestHandler.getInstance().deviceRenameAPICalll(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId(), name, "1234", this);
    }

    /**
     * Scales a byte total by powers of 1024 with inclusive bounds and two decimals. For example,
     * 5,368,709,120 bytes is at least 1073741824 and shows "5.00" GB, while 1536 shows "1.50" KB.
     */
    private void updateDataUsage(double bytes) {
        if (bytes >= 1073741824) {
            mUsageVal.setText(new DecimalFormat("#0.00").format(bytes / 1073741824));
            mUsageUnit.setText(getString(R.string.gbytes));
        } else if (bytes >= 1048576) {
            mUsageVal.setText(new DecimalFormat("#0.00").format(bytes / 1048576));
            mUsageUnit.setText(getString(R.string.mbytes));
        } else if (bytes >= 1024) {
            mUsageVal.setText(new DecimalFormat("#0.00").format(bytes / 1024));
            mUsageUnit.setText(getString(R.string.kbytes));
        } else {
            mUsageVal.setText(new DecimalFormat("#0.00").format(bytes));
            mUsageUnit.setText(getString(R.string.bytes));
        }
    }

    /**
     * Set just before a profile removal request and cleared by its ResponseBody reply or by any
     * failure; while set, the next ResponseBody continues with the add step.
     */
    private boolean removeCalled;
    /**
     * Entity built by the done handler for a Basic assignment; it is sent after the removal reply,
     * or directly when there is nothing to remove.
     */
    private AddRemovePersonaEntity personaAddEntity;

    /**
     * Dispatches each reply by its runtime type; several branches start the next request, so the
     * order of the chain is set here and not by the callers.
     */
    @Override
    public void onRequestSuccess(Object responseObject) {
        super.onRequestSuccess(responseObject);

        if (responseObject instanceof DeviceEntity) {

            DeviceEntity deviceEntity = (DeviceEntity) responseObject;

            // Storing the reply globally matters because every other method reads the device from
            // AppConstants.DEVICE_DETAILS_ENTITY, not from this local variable.
            AppConstants.DEVICE_DETAILS_ENTITY = deviceEntity;

            // Any exception in the speed block, such as an empty router list, skips the rest of
            // that block, but the controls, belongs-to rows and belonging request below still run.
            try {
                boolean speedV4 = false;
                // A router model supports speed tests when a menu entry with the first router's
                // model number lists "speedtest" as visible; only the first router is checked
                // here, while setControlsAdapter checks all routers.
                for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                    if (AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber().equalsIgnoreCase(routerModelResponse.getModel())) {
                        if (routerModelResponse.getVisible().contains("speedtest")) {
                            speedV4 = true;
                            break;
                        }
                    }
                }

                // Looks up a stored speed result for the first router; when it is null the figures
                // come from the device reply instead.
                V4SpeedResultsEntity v4SpeedResultsEntity = TextUtil.getInstance().getSpeedValue(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), this);

                if (v4SpeedResultsEntity != null) {
                    // A CPU-limit value of 1 replaces both figures with the link-rate text and
                    // hides the six figure and unit views; otherwise both figures are formatted
                    // and shown.
                    if (v4SpeedResultsEntity.getHitCpuLimit() == 1) {
                        mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(v4SpeedResultsEntity.getPhyLinkRate(), this));
                        mUpVal.setVisibility(View.GONE);
                        upload_end_img.setVisibility(View.GONE);
                        mUpMbps.setVisibility(View.GONE);
                        mDownVal.setVisibility(View.GONE);
                        download_end_img.setVisibility(View.GONE);
                        mDownMbps.setVisibility(View.GONE);
                    } else {
                        mDownVal.setText(NumberUtil.getInstance().speedTwoDigitsValStr(v4SpeedResultsEntity.getDownload()));
                        mUpVal.setText(NumberUtil.getInstance().speedTwoDigitsValStr(v4SpeedResultsEntity.getUpload()));

                        mUpVal.setVisibility(View.VISIBLE);
                        upload_end_img.setVisibility(View.VISIBLE);
                        mUpMbps.setVisibility(View.VISIBLE);
                        mDownVal.setVisibility(View.VISIBLE);
                        download_end_img.setVisibility(View.VISIBLE);
                        mDownMbps.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no stored result, the router speed in the device reply is used unless
                    // both values are exactly "0.0"; in that case the speed views keep whatever
                    // they showed before.
                    if (!(deviceEntity.getRouter().getSpeed().getUpload().equalsIgnoreCase("0.0") && deviceEntity.getRouter().getSpeed().getDownload().equalsIgnoreCase("0.0"))) {
                        if (deviceEntity.getSpeed().getHitCpuLimit() == 1) {
                            mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(deviceEntity.getSpeed().getPhyLinkRate(), this));
                            mUpVal.setVisibility(View.GONE);
                            upload_end_img.setVisibility(View.GONE);
                            mUpMbps.setVisibility(View.GONE);
                            mDownVal.setVisibility(View.GONE);
                            download_end_img.setVisibility(View.GONE);
                            mDownMbps.setVisibility(View.GONE);
                        } else {
                            mDownVal.setText(NumberUtil.getInstance().speedTwoDigitsValStr(deviceEntity.getRouter().getSpeed().getDownload()));
                            mUpVal.setText(NumberUtil.getInstance().speedTwoDigitsValStr(deviceEntity.getRouter().getSpeed().getUpload()));

                            mUpVal.setVisibility(View.VISIBLE);
                            upload_end_img.setVisibility(View.VISIBLE);
                            mUpMbps.setVisibility(View.VISIBLE);
                            mDownVal.setVisibility(View.VISIBLE);
                            download_end_img.setVisibility(View.VISIBLE);
                            mDownMbps.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Because a stored result is required here, the section stays hidden whenever the
                // figures came only from the device reply.
                if (speedV4 && AppConstants.FEATURES.isSpeedtestByCountry() && v4SpeedResultsEntity != null) {
                    speedLay.setVisibility(View.VISIBLE);
                } else {
                    speedLay.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Controls and belongs-to rows are built from the new entity first; the belonging
            // request then continues the chain, and progress stays up until a later reply hides
            // it.
            setControlsAdapter();
            setDevicesAdapter();
            deviceBelongingAPICall();

        } else if (responseObject instanceof DeviceRenameResponse) {

            // After the popup's OK, onBackPressed leaves the edit view (its main-view branch
            // itself requests the device again) and the device is then requested once more to show
            // the new name.
            DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.device_updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    onBackPressed();
                    deviceListAPICall();
                }
            });

        } else if (responseObject instanceof DeviceBelongingResponseModel) {
            setAddAdapter(((DeviceBelongingResponseModel) responseObject));

            // Chart filters are requested only while the main view is visible; in any other mode
            // the chain ends here and progress is hidden.
            if (mFamilyComputerLay.getVisibility() == View.VISIBLE) {
                graphFilterAPI();
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } else if (responseObject instanceof PCSummaryResponse) {
            // Dashboard profiles fill the selection list, and tapping one stores a "People"
            // selection.
            setAddPeopleAdapter(((PCSummaryResponse) responseObject).getProfiles());
            DialogManager.getInstance().hideProgress();
        } else if (responseObject instanceof ProfileListResponse) {
            // Basic profiles fill the same selection list, and tapping one stores a "Basic"
            // selection.
            setAddPeopleAdapterBasic(((ProfileListResponse) responseObject).getPersonas());
            DialogManager.getInstance().hideProgress();
        } else if (responseObject instanceof PlacesListResponseModel) {
            setAddPlaceAdapter(((PlacesListResponseModel) responseObject).getPlaces());
            DialogManager.getInstance().hideProgress();
        } else if (responseObject instanceof ChartFilterResponse) {

            // Builds two lists in step: the raw type for the request and a localised label for
            // display. For example, types "hour" and "week" give ids ["hour", "week"] and labels
            // [f_hour, f_week]; an unknown type is shown as its raw text.
            ChartFilterResponse chartFilterResponse = (ChartFilterResponse) responseObject;
            // With no filters the spinner is left unchanged, no chart is requested and progress is
            // hidden.
            if (chartFilterResponse.getFilters().size() > 0) {
                ArrayList<ChartFilterEntity> chartFilterEntities = chartFilterResponse.getFilters();
                // Fresh lists are created so that the adapter set next gets these new lists.
                mFilterArrayList = new ArrayList<>();
                mFilterIdArrayList = new ArrayList<>();
                for (int i = 0; i < chartFilterEntities.size(); i++) {
                    mFilterIdArrayList.add(chartFilterEntities.get(i).getType());

                    switch (chartFilterEntities.get(i).getType()) {
                        case "min":
                            mFilterArrayList.add(getString(R.string.f_min));
                            break;
                        case "hour":
                            mFilterArrayList.add(getString(R.string.f_hour));
                            break;
                        case "day":
                            mFilterArrayList.add(getString(R.string.f_day));
                            break;
                        case "week":
                            mFilterArrayList.add(getString(R.string.f_week));
                            break;
                        case "month":
                            mFilterArrayList.add(getString(R.string.f_month));
                            break;
                        default:
                            mFilterArrayList.add(chartFilterEntities.get(i).getType());
                            break;
                    }
                }

                // A spinner usually reports its initial selection after layout, so setting the
                // adapter leads to the chart request for the first filter.
                setDeviceFilterListAdapter();
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } else if (responseObject instanceof ChartDetailsResponse) {
            ChartDetailsResponse chartDetailsResponse = (ChartDetailsResponse) responseObject;
            // Progress is hidden as soon as chart data arrives, before the totals and chart are
            // built.
            DialogManager.getInstance().hideProgress();

            // Total usage adds download and upload over all points. For example, points (download
            // 100, upload 50) and (200, 0) give 350, shown as "350.00" bytes; no points give 0.
            double downloadSize = 0;
            for (ChartDetailsEntity chartDetailsEntity : chartDetailsResponse.getData()) {
                downloadSize += chartDetailsEntity.getDownload() + chartDetailsEntity.getUpload();
            }
            updateDataUsage(downloadSize);

            // The legend is shown only when there is at least one point; the chart is still
            // redrawn with empty data otherwise.
            if (chartDetailsResponse.getData().size() > 0) {
                graphLegendLt.setVisibility(View.VISIBLE);
            } else {
                graphLegendLt.setVisibility(View.GONE);
            }

            setLineChart(chartDetailsResponse.getData());
        } else if (responseObject instanceof ResponseBody) {
            // A ResponseBody reply is routed by flags: a pending removal goes on to the add, a
            // people assignment shows the people message, and anything else shows the place
            // message.
            if(removeCalled) {
                removeCalled=false;
                // The flag is cleared before the add is sent, so the add's own reply takes the
                // peopleAdded route.
                personaADDAPICallNew(personaAddEntity);
            }
            else if(peopleAdded) {
                peopleAdded=false;
                DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.people_added_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // After OK the device is requested again and the screen returns to the
                        // edit view with the selection list hidden and the pending selection
                        // cleared.
                        deviceListAPICall();

                        value = "";
                        mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                        mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                        mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                        mFamilyComputerLay.setVisibility(View.GONE);
                        mFamilyComputerThirdLay.setVisibility(View.GONE);
                        mFamilyComputerFourLay.setVisibility(View.GONE);
                        mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
                        mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
                        mFamilyComputerTwoLay.setVisibility(View.VISIBLE);
                        mFamilyComputerAddPeopleRecyclerView.setVisibility(View.GONE);
                        mAddPeopleView.setVisibility(View.GONE);
                    }
                });
            }else {
                DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.place_added_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        deviceListAPICall();
                        value = "";
                        mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                        mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                        mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                        mFamilyComputerLay.setVisibility(View.GONE);
                        mFamilyComputerThirdLay.setVisibility(View.GONE);
                        mFamilyComputerFourLay.setVisibility(View.GONE);
                        mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
                        mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
                        mFamilyComputerTwoLay.setVisibility(View.VISIBLE);
                        mFamilyComputerAddPeopleRecyclerView.setVisibility(View.GONE);
                        mAddPeopleView.setVisibility(View.GONE);
                    }
                });
            }
        } else if (responseObject instanceof PersonaAddResponse) {
            // This reply shows the same people-added message and mode change as the people branch
            // of the ResponseBody case.
            peopleAdded= false;
            DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.people_added_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    deviceListAPICall();
                    value = "";
                    mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                    mFamilyComputerLay.setVisibility(View.GONE);
                    mFamilyComputerThirdLay.setVisibility(View.GONE);
                    mFamilyComputerFourLay.setVisibility(View.GONE);
                    mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
                    mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
                    mFamilyComputerTwoLay.setVisibility(View.VISIBLE);
                    mFamilyComputerAddPeopleRecyclerView.setVisibility(View.GONE);
                    mAddPeopleView.setVisibility(View.GONE);
                }
            });
        }else if (responseObject instanceof CommonResponse) {
            // Copies the switch state shown in the options list into the shared entity and
            // rebuilds the controls from it; if the cast or the rebuild fails, the exception is
            // only printed.
            DialogManager.getInstance().hideProgress();
            try {
                AppConstants.DEVICE_DETAILS_ENTITY.setConnected2network(((FamilyComputerOptionsAdapter) mFamilyComputerOptionsRecyclerView.getAdapter()).getSwitchStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                setControlsAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the duration spinner; each position indexes both mFilterIdArrayList for the request
     * and, through dateFormatSpinnerPosition, the axis date patterns.
     */
    private void setDeviceFilterListAdapter() {
        ArrayAdapter adapter = new ArrayAdapter(FamilyComputer.this, R.layout.v4_adap_spinner_alerts, mFilterArrayList);
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mDurationSpinner.setAdapter(adapter);

        /**
         * To keep track of spinner select event
         */
        mDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Invoked When an Item is Selected in the Spinner.
                DialogManager.getInstance().showProgress(FamilyComputer.this);
                // Requests data for the chosen period, then records the position that getDate uses
                // to format the x-axis labels.
                graphAPI(mFilterIdArrayList.get(position));
                dateFormatSpinnerPosition = position;
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Clears both routing flags so that a later reply is not treated as part of an abandoned step.
     * It rebuilds the controls from the stored entity, which undoes an options switch the server
     * did not accept. Only an IOException shows the timeout popup.
     */
    @Override
    public void onRequestFailure(Object requestObject, Throwable error) {
        super.onRequestFailure(requestObject, error);
        peopleAdded=false;
        removeCalled=false;
        try {
            setControlsAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setHeaderView() {
        // Posting runs the sizing after the view is attached and measured. The height is the
        // size45 dimension plus the status bar height, and the top padding is the status bar
        // height; for example, 135 px plus a 72 px status bar gives a 207 px bar with 72 px
        // padding.
        mFamilyComputerTitleLay.post(new Runnable() {
            @Override
            public void run() {
                int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                int topBarHeight = actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(FamilyComputer.this);
                mFamilyComputerTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topBarHeight));
                mFamilyComputerTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(FamilyComputer.this), 0, 0);
            }
        });
    }

    /**
     * Copies chart points into the parallel lists and finds graphMax. For example, points with
     * upload 2048 and download 5,000,000 give graphMax 5,000,000, which later picks the megabyte
     * unit; with no points graphMax stays 10 and the unit is bytes.
     */
    private void setLineChart(ArrayList<ChartDetailsEntity> chartDetailsEntities) {
        uploadList.clear();
        downloadList.clear();
        timeStampList.clear();

        graphMin = 0;
        graphMax = 10;
        for (int i = 0; i < chartDetailsEntities.size(); i++) {
            graphMax = Math.max(graphMax, Math.max(chartDetailsEntities.get(i).getUpload(), chartDetailsEntities.get(i).getDownload()));
            uploadList.add(chartDetailsEntities.get(i).getUpload());
            downloadList.add(chartDetailsEntities.get(i).getDownload());
            timeStampList.add(chartDetailsEntities.get(i).getTime());
        }

        // Drawing reads the lists filled above, so it must follow the loop.
        showUploadDownloadChart();
    }

    /**
     * set Controls adapter
     */
    private void setControlsAdapter() {
        // Status text and dot follow the same order: connected to the network gives online and
        // green; otherwise online gives paused online and orange; otherwise offline paused and
        // gray.
        mDeviceName.setText(AppConstants.DEVICE_DETAILS_ENTITY.getName());
        mDeviceName2.setText(AppConstants.DEVICE_DETAILS_ENTITY.getName());
        mDeviceStatus.setText(AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network() ? getString(R.string.things_online) : AppConstants.DEVICE_DETAILS_ENTITY.isOnline() ? getString(R.string.online_paused) : getString(R.string.offline_paused));
        if (AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network()) {
            mStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            if (AppConstants.DEVICE_DETAILS_ENTITY.isOnline()) {
                mStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                mStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            }
        }
        mDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(AppConstants.DEVICE_DETAILS_ENTITY.getType()));
        changeIconColor(mDeviceImg);
        mDevicesEditImg.setImageResource(ImageUtil.getInstance().deviceImg(AppConstants.DEVICE_DETAILS_ENTITY.getType()));
        changeIconColor(mDevicesEditImg);

        // The background is cleared first and set again only for a Wi-Fi device with a signal
        // value, so a wired or disconnected device shows no signal background.
        mDeviceConn.setBackground(null);
        mDeviceConn.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network(), AppConstants.DEVICE_DETAILS_ENTITY.getIfType()));
        if (AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network()) {
            changeIconColor(mDeviceConn);
        }
        // For a connected Wi-Fi device, missing performance data shows the full-signal icon.
        // Otherwise the signal string is parsed as dBm: -50 and above, or -51 to -66, gives icon
        // 04; -67 to -69 gives 03; -70 to -79 gives 02; -80 and below gives 01. For example, "-72"
        // gives 02. A non-numeric string throws, and the icon from the earlier step stays.
        if (AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network()) {
            if (AppConstants.DEVICE_DETAILS_ENTITY.isMissingPerfData() && AppConstants.DEVICE_DETAILS_ENTITY.getIfType().equalsIgnoreCase("wifi")) {
                mDeviceConn.setVisibility(View.VISIBLE);
                mDeviceConn.setAlpha(1f);
                mDeviceConn.setImageResource(R.drawable.signalover04);
                changeIconColor(mDeviceConn);
            } else if (AppConstants.DEVICE_DETAILS_ENTITY.getIfType().equalsIgnoreCase("wifi")) {
                mDeviceConn.setVisibility(View.VISIBLE);
                try {
                    String signalStrength = AppConstants.DEVICE_DETAILS_ENTITY.getSignalStrength();
                    if (signalStrength != null) {
                        if (Integer.parseInt(signalStrength) >= -50) {
                            mDeviceConn.setAlpha(1f);
                            mDeviceConn.setImageResource(R.drawable.signalover04);
                        } else if (Integer.parseInt(signalStrength) >= -66 && Integer.parseInt(signalStrength) <= -51) {
                            mDeviceConn.setAlpha(1f);
                            mDeviceConn.setImageResource(R.drawable.signalover04);
                        } else if (Integer.parseInt(signalStrength) >= -69 && Integer.parseInt(signalStrength) <= -67) {
                            mDeviceConn.setAlpha(1f);
                            mDeviceConn.setImageResource(R.drawable.signalover03);
                        } else if (Integer.parseInt(signalStrength) >= -79 && Integer.parseInt(signalStrength) <= -70) {
                            mDeviceConn.setAlpha(1f);
                            mDeviceConn.setImageResource(R.drawable.signalover02);
                        } else if (Integer.parseInt(signalStrength) <= -80) {
                            mDeviceConn.setAlpha(1f);
                            mDeviceConn.setImageResource(R.drawable.signalover01);
                        }
                        changeIconColor(mDeviceConn);
                        mDeviceConn.setBackground(getResources().getDrawable(R.drawable.signal_bg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An offline device hides the connection icon whatever the steps above chose.
        if (!AppConstants.DEVICE_DETAILS_ENTITY.isOnline())
            mDeviceConn.setVisibility(View.GONE);

        // Three lists built in step: one row per title with its hint and icon. Internet access
        // comes first, network priority is optional, and the details row showing the IP address
        // comes last.
        ArrayList<Integer> mOptionsIconArray = new ArrayList<>();
        ArrayList<String> mOptionsTitleArray = new ArrayList<>();
        ArrayList<String> mOptionsHintArray = new ArrayList<>();

        mOptionsTitleArray.add(getString(R.string.internet_access));
        if (AppConstants.DEVICE_DETAILS_ENTITY.isConnected2network())
            mOptionsHintArray.add(getString(R.string.on_v4));
        else
            mOptionsHintArray.add(getString(R.string.off_v4));
        mOptionsIconArray.add(R.drawable.router_internet_image);

        // Here any known router whose model lists "speedtest" turns the capability on; the break
        // leaves only the inner loop, which is enough because the flag is never reset.
        boolean speedV4 = false;
        try {
            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                for (RouterMapEntity routerMapEntity : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                    if (routerMapEntity.getModelNumber().equalsIgnoreCase(routerModelResponse.getModel())) {
                        if (routerModelResponse.getVisible().contains("speedtest")) {
                            speedV4 = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The network priority row needs speed-test capability, CIEP_ENABLED, the QoS feature and
        // the country speed-test feature all at once.
        if (speedV4 && AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isQosService() && AppConstants.FEATURES.isSpeedtestByCountry()) {
            mOptionsTitleArray.add(getString(R.string.network_priority));
            mOptionsIconArray.add(R.drawable.network_priority);
            try {
                // "On" and "Off" map to localised labels, and any other value is shown with only
                // its first letter in capitals, so "HIGH" becomes "High". A null or empty value
                // throws and falls back to the off label.
                mOptionsHintArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getNetworkPriority().equalsIgnoreCase("On") ? getString(R.string.on_v4) : AppConstants.DEVICE_DETAILS_ENTITY.getNetworkPriority().equalsIgnoreCase("Off") ? getString(R.string.off_v4) : AppConstants.DEVICE_DETAILS_ENTITY.getNetworkPriority().substring(0, 1).toUpperCase() + AppConstants.DEVICE_DETAILS_ENTITY.getNetworkPriority().substring(1).toLowerCase());
            } catch (Exception e) {
                mOptionsHintArray.add(getString(R.string.off_v4));
            }
        }

        mOptionsTitleArray.add(getString(R.string.add_deta_v4));
        mOptionsHintArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getIpAddress());
        mOptionsIconArray.add(R.drawable.v4_blue_add);

        // A new adapter is built on each call, so the options list always reflects the current
        // entity.
        mFamilyComputerOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
        mFamilyComputerOptionsRecyclerView.setNestedScrollingEnabled(false);
        FamilyComputerOptionsAdapter familyComputerOptionsAdapter = new FamilyComputerOptionsAdapter(FamilyComputer.this, mOptionsIconArray, mOptionsTitleArray, mOptionsHintArray);
        mFamilyComputerOptionsRecyclerView.setAdapter(familyComputerOptionsAdapter);
    }

    /**
     * set Devices adapter
     */
    private void setDevicesAdapter() {
        // Builds up to two rows, profile first and then place, each only when its name is
        // non-empty. The value for a profile is its blocked flag as "true" or "false", and for a
        // place its device count.
        ArrayList<String> mBelongToImgArray = new ArrayList<>();
        ArrayList<String> mBelongToTitleArray = new ArrayList<>();
        ArrayList<String> mBelongToValArray = new ArrayList<>();
        if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile() != null && AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName() != null &&
                !AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty()) {
            mBelongToImgArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getAvatarUrl());
            mBelongToTitleArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName());
            mBelongToValArray.add(String.valueOf(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().isBlocked()));
        }

        if (AppConstants.DEVICE_DETAILS_ENTITY.getPlace() != null && AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName() != null &&
                !AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName().isEmpty()) {
            mBelongToImgArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getAvatarUrl());
            mBelongToTitleArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName());
            mBelongToValArray.add(AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getDeviceCount());
        }

        // The main view list and the edit view list get the same rows and are shown or hidden
        // together with their headings.
        if (mBelongToTitleArray.size() != 0) {
            mFamilyComputerDevicesLay.setVisibility(View.VISIBLE);
            mFamilyComBelongsTxt.setVisibility(View.VISIBLE);
            mFamilyComputerBelongsToRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
            mFamilyComputerBelongsToRecyclerView.setNestedScrollingEnabled(false);
            FamilyComputerBelongsToAdapter familyComputerOptionsAdapter = new FamilyComputerBelongsToAdapter(FamilyComputer.this, false, mBelongToImgArray, mBelongToTitleArray, mBelongToValArray);
            mFamilyComputerBelongsToRecyclerView.setAdapter(familyComputerOptionsAdapter);
        } else {
            mFamilyComputerDevicesLay.setVisibility(View.GONE);
            mFamilyComBelongsTxt.setVisibility(View.GONE);
        }

        if (mBelongToTitleArray.size() != 0) {
            mFamilyComputerBelongsToTwoRecyclerView.setVisibility(View.VISIBLE);
            mFamilyComEditBelongsToTxt.setVisibility(View.VISIBLE);
            mFamilyComputerBelongsToTwoRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
            mFamilyComputerBelongsToTwoRecyclerView.setNestedScrollingEnabled(false);
            FamilyComputerBelongsToAdapter familyComputerOptionsAdapter = new FamilyComputerBelongsToAdapter(FamilyComputer.this, false, mBelongToImgArray, mBelongToTitleArray, mBelongToValArray);
            mFamilyComputerBelongsToTwoRecyclerView.setAdapter(familyComputerOptionsAdapter);
        } else {
            mFamilyComputerBelongsToTwoRecyclerView.setVisibility(View.GONE);
            mFamilyComEditBelongsToTxt.setVisibility(View.GONE);
        }
    }

    /**
     * set Add adapter
     */
    private void setAddAdapter(DeviceBelongingResponseModel deviceBelongingResponseModel) {
        // Adds a People row and a Place row according to the belonging flags; when neither is
        // allowed, the add card is hidden and the add handler later shows a popup.
        ArrayList<Integer> mAddImgArray = new ArrayList<>();
        ArrayList<String> mAddTitleArray = new ArrayList<>();
        ArrayList<String> mAddValArray = new ArrayList<>();
        isFriendFamilyListEmpty = (!deviceBelongingResponseModel.getPeople() && !deviceBelongingResponseModel.getPlace());
        if (deviceBelongingResponseModel.getPeople()) {
            mAddImgArray.add(R.drawable.v4_people_blue);
            mAddTitleArray.add(getString(R.string.people_v4));
            mAddValArray.add(getString(R.string.create_profile_v4));
        }
        if (deviceBelongingResponseModel.getPlace()) {
            mAddImgArray.add(R.drawable.v4_places_blue);
            mAddTitleArray.add(getString(R.string.places_v4));
            mAddValArray.add(getString(R.string.group_thing_v4));
        }

        if (isFriendFamilyListEmpty) {
            mPeoplePlaceAddCard.setVisibility(View.GONE);
        } else {
            mPeoplePlaceAddCard.setVisibility(View.VISIBLE);
            mFamilyComputerAddRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
            mFamilyComputerAddRecyclerView.setNestedScrollingEnabled(false);
            // Tapping an option switches to the selection list, hiding the other three views and
            // showing cancel and done.
            FamilyComputerAddAdapter familyComputerOptionsAdapter = new FamilyComputerAddAdapter(FamilyComputer.this, mAddImgArray, mAddTitleArray, mAddValArray, new InterfaceEdtBtnCallback() {
                @Override
                public void onPositiveClick(String string) {
                    mFamilyComputerTitleBackImg.setVisibility(View.GONE);
                    mFamilyComputerTitleEditLay.setVisibility(View.GONE);
                    mFamilyComputerTitleCloseImg.setVisibility(View.GONE);
                    mFamilyComputerLay.setVisibility(View.GONE);
                    mFamilyComputerTwoLay.setVisibility(View.GONE);
                    mFamilyComputerThirdLay.setVisibility(View.GONE);
                    mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
                    mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
                    mFamilyComputerFourLay.setVisibility(View.VISIBLE);

                    // The tapped row is told apart by its localised title: the places label loads
                    // places, and any other title loads profiles.
                    if (string.equalsIgnoreCase(getString(R.string.places_v4))) {
                        mAddTitle.setText(getString(R.string.add_place));
                        mAddSubTitle.setText(String.format(getString(R.string.select_which_place), AppConstants.DEVICE_DETAILS_ENTITY.getName()));
                        DialogManager.getInstance().showProgress(FamilyComputer.this);
                        callPlacesApi();
                    } else {
                        mAddTitle.setText(getString(R.string.add_people));
                        mAddSubTitle.setText(String.format(getString(R.string.select_which_person_the_device_belongs_to), AppConstants.DEVICE_DETAILS_ENTITY.getName()));
                        DialogManager.getInstance().showProgress(FamilyComputer.this);
                        profileListAPI();
                    }
                }

                @Override
                public void onNegativeClick() {

                }
            });
            mFamilyComputerAddRecyclerView.setAdapter(familyComputerOptionsAdapter);
        }
    }

    /**
     * set Add People adapter
     */
    private void setAddPeopleAdapter(ArrayList<SummaryEntity> profilesEntities) {
        // Shows dashboard profiles; a tap stores "People , " plus the adapter's string, and the
        // done handler uses the part after the separator as the profile id.
        mFamilyComputerAddPeopleRecyclerView.setVisibility(View.VISIBLE);
        mAddPeopleView.setVisibility(View.VISIBLE);
        mFamilyComputerAddPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
        mFamilyComputerAddPeopleRecyclerView.setNestedScrollingEnabled(false);
        PeopleAddAdapter peopleAddAdapter = new PeopleAddAdapter(FamilyComputer.this, profilesEntities, new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String string) {
                value = "People , " + string;
            }

            @Override
            public void onNegativeClick() {

            }
        });
        mFamilyComputerAddPeopleRecyclerView.setAdapter(peopleAddAdapter);
    }

    /**
     * Same list for basic profiles; the "Basic" prefix sends the done handler down the
     * remove-then-add path.
     */
    private void setAddPeopleAdapterBasic(ArrayList<PersonListEntity> profilesEntities) {
        mFamilyComputerAddPeopleRecyclerView.setVisibility(View.VISIBLE);
        mAddPeopleView.setVisibility(View.VISIBLE);
        mFamilyComputerAddPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
        mFamilyComputerAddPeopleRecyclerView.setNestedScrollingEnabled(false);
        PeopleAddAdapter peopleAddAdapter = new PeopleAddAdapter(FamilyComputer.this, profilesEntities, new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String string) {
                value = "Basic , " + string;
            }

            @Override
            public void onNegativeClick() {

            }
        });
        mFamilyComputerAddPeopleRecyclerView.setAdapter(peopleAddAdapter);
    }

    /**
     * Same list for places; the part after "Place , " is sent as the place id.
     */
    private void setAddPlaceAdapter(List<PlacesListResponseModel.Place> profilesEntities) {
        mFamilyComputerAddPeopleRecyclerView.setVisibility(View.VISIBLE);
        mAddPeopleView.setVisibility(View.VISIBLE);
        mFamilyComputerAddPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyComputer.this));
        mFamilyComputerAddPeopleRecyclerView.setNestedScrollingEnabled(false);
        PlacesAddAdapter peopleAddAdapter = new PlacesAddAdapter(FamilyComputer.this, profilesEntities, new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String string) {
                value = "Place , " + string;
            }

            @Override
            public void onNegativeClick() {

            }
        });
        mFamilyComputerAddPeopleRecyclerView.setAdapter(peopleAddAdapter);
    }

    /**
     * Handles the title-bar controls, the add option, and the images that open the spinners.
     */
    @OnClick({R.id.family_computer_title_back_img, R.id.family_computer_title_edit_txt, R.id.family_computer_title_close_img,
            R.id.family_computer_title_cancel_txt, R.id.family_computer_add_lay, R.id.family_computer_title_done_txt, R.id.duration_all_img,
            R.id.usage_all_img, R.id.device_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.family_computer_title_back_img:
                onBackPressed();
                break;
            // Both controls switch to the edit view and drop any pending selection.
            case R.id.family_computer_title_edit_txt:
            case R.id.family_computer_title_close_img:
                value = "";
                mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                mFamilyComputerLay.setVisibility(View.GONE);
                mFamilyComputerThirdLay.setVisibility(View.GONE);
                mFamilyComputerFourLay.setVisibility(View.GONE);
                mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
                mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
                mFamilyComputerTwoLay.setVisibility(View.VISIBLE);
                break;
            // Cancel from the selection list returns to the add picker. Cancel from the edit view
            // returns to the main view, scrolls it to the top and requests the device again.
            case R.id.family_computer_title_cancel_txt:
                value = "";
                if (mFamilyComputerFourLay.getVisibility() == View.VISIBLE) {
                    mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleCancelTxt.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleDoneTxt.setVisibility(View.INVISIBLE);
                    mFamilyComputerLay.setVisibility(View.GONE);
                    mFamilyComputerTwoLay.setVisibility(View.GONE);
                    mFamilyComputerFourLay.setVisibility(View.GONE);
                    mFamilyComputerAddPeopleRecyclerView.setVisibility(View.GONE);
                    mAddPeopleView.setVisibility(View.GONE);
                    mFamilyComputerTitleCloseImg.setVisibility(View.VISIBLE);
                    mFamilyComputerThirdLay.setVisibility(View.VISIBLE);
                } else {
                    mFamilyComputerTitleCancelTxt.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleDoneTxt.setVisibility(View.INVISIBLE);
                    mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                    mFamilyComputerTwoLay.setVisibility(View.GONE);
                    mFamilyComputerThirdLay.setVisibility(View.GONE);
                    mFamilyComputerFourLay.setVisibility(View.GONE);
                    mFamilyComputerTitleBackImg.setVisibility(View.VISIBLE);
                    mFamilyComputerTitleEditLay.setVisibility(View.VISIBLE);
                    mFamilyComputerLay.setVisibility(View.VISIBLE);
                    try {
                        // The scroll is posted so it runs after the visibility change has been
                        // laid out.
                        mFamilyComputerLay.post(new Runnable() {
                            public void run() {
                                mFamilyComputerLay.scrollTo(0, 0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                    deviceListAPICall();
                }
                break;
            // Shows the add picker; if neither people nor places are allowed, a popup explains
            // that there is nothing to choose.
            case R.id.family_computer_add_lay:
                mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleCancelTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleDoneTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerLay.setVisibility(View.GONE);
                mFamilyComputerTwoLay.setVisibility(View.GONE);
                mFamilyComputerFourLay.setVisibility(View.GONE);
                mFamilyComputerTitleCloseImg.setVisibility(View.VISIBLE);
                mFamilyComputerThirdLay.setVisibility(View.VISIBLE);
                try {
                    if (isFriendFamilyListEmpty) {
                        DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.no_people_found), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Done has three outcomes: apply a pending selection, ask for a choice while the
            // selection list is open, or otherwise save the typed device name.
            case R.id.family_computer_title_done_txt:
                String[] valueParts = null;
                try {
                    // The selection must split into at least two parts on " , "; for example,
                    // "People , 42" gives ["People", "42"], while an empty value gives one part
                    // and is skipped.
                    valueParts = value.split(" , ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!value.equals("") && valueParts != null && valueParts.length >= 2) {
                    // Split again into a final local, so the dialog callbacks below can capture
                    // it.
                    final String[] splits = value.split(" , ");
                    if (splits[0].equals("People")) {
                        // The phone's own Wi-Fi address is formatted from its integer form and
                        // compared with the device's address; only when they match does the
                        // warning prompt come before the assignment.
                        if(blocked || scheduleBlocked){
                            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                            if(ip.equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getIpAddress())){
                                String message;
                                if (blocked) {
                                    message = getString(R.string.single_block);
                                }else {
                                    // A plain block uses the single-block message; otherwise the
                                    // scheduled-block message, filled with the app name, is used.
                                    message = String.format(getString(R.string.schedule_block_message), getAppName());
                                }
                                DialogManager.getInstance().showOptionPopup(FamilyComputer.this, message, getString(R.string.ok), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // If the device has no profile yet, or the chosen one has
                                        // the same id, it is moved directly. Otherwise the user
                                        // must confirm moving it away from its current profile.
                                        if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                                            PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                            pcStationListAllResponse.setProfileId(splits[1]);
                                            StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                            stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                            ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                            stationsListAll.add(stationsEntity);
                                            pcStationListAllResponse.setStations(stationsListAll);
                                            addDeviceToProfileApi(pcStationListAllResponse);
                                        } else {
                                            DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                                                    PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                                    pcStationListAllResponse.setProfileId(splits[1]);
                                                    StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                                    stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                                    ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                                    stationsListAll.add(stationsEntity);
                                                    pcStationListAllResponse.setStations(stationsListAll);
                                                    addDeviceToProfileApi(pcStationListAllResponse);
                                                }

                                                @Override
                                                public void onNegativeClick() {
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                            }else {
                                // Same direct-or-confirm choice as inside the warning prompt,
                                // reached when this phone is not the device being moved.
                                if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                                    PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                    pcStationListAllResponse.setProfileId(splits[1]);
                                    StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                    stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                    ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                    stationsListAll.add(stationsEntity);
                                    pcStationListAllResponse.setStations(stationsListAll);
                                    addDeviceToProfileApi(pcStationListAllResponse);
                                } else {
                                    DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                                            PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                            pcStationListAllResponse.setProfileId(splits[1]);
                                            StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                            stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                            ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                            stationsListAll.add(stationsEntity);
                                            pcStationListAllResponse.setStations(stationsListAll);
                                            addDeviceToProfileApi(pcStationListAllResponse);
                                        }

                                        @Override
                                        public void onNegativeClick() {
                                        }
                                    });
                                }
                            }
                        }else {
                            // With neither block flag set, the same choice runs without any
                            // warning prompt.
                            if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                DialogManager.getInstance().showProgress(FamilyComputer.this);
                                PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                pcStationListAllResponse.setProfileId(splits[1]);
                                StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                stationsListAll.add(stationsEntity);
                                pcStationListAllResponse.setStations(stationsListAll);
                                addDeviceToProfileApi(pcStationListAllResponse);
                            } else {
                                DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogManager.getInstance().showProgress(FamilyComputer.this);
                                        PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                        pcStationListAllResponse.setProfileId(splits[1]);
                                        StationsListAllEntity stationsEntity = new StationsListAllEntity();
                                        stationsEntity.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                        ArrayList<StationsListAllEntity> stationsListAll = new ArrayList<>();
                                        stationsListAll.add(stationsEntity);
                                        pcStationListAllResponse.setStations(stationsListAll);
                                        addDeviceToProfileApi(pcStationListAllResponse);
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                    }
                                });
                            }
                        }
                    } else if (splits[0].equals("Basic")) {
                        // A Basic assignment stores the entity in personaAddEntity before
                        // personaADDAPICall, because the removal step reads it from that field;
                        // only blocked, not scheduleBlocked, triggers the warning here.
                        if(blocked){
                            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                            if(ip.equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getIpAddress())){
                                DialogManager.getInstance().showOptionPopup(FamilyComputer.this, getString(R.string.single_block), getString(R.string.ok), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Same choice as for People: no current profile name, or
                                        // the same id, sends the request directly; otherwise the
                                        // move prompt confirms it first.
                                        if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                                            personaAddEntity = new AddRemovePersonaEntity();
                                            personaAddEntity.setId(splits[1]);
                                            AddProfileListResponse stations = new AddProfileListResponse();
                                            stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                            ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                            addProfileListResponses.add(stations);
                                            personaAddEntity.setStations(addProfileListResponses);
                                            personaADDAPICall(personaAddEntity);
                                        } else {
                                            DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                                                    personaAddEntity = new AddRemovePersonaEntity();
                                                    personaAddEntity.setId(splits[1]);
                                                    AddProfileListResponse stations = new AddProfileListResponse();
                                                    stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                                    ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                                    addProfileListResponses.add(stations);
                                                    personaAddEntity.setStations(addProfileListResponses);
                                                    personaADDAPICall(personaAddEntity);
                                                }

                                                @Override
                                                public void onNegativeClick() {
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                            }else{
                                if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                                    personaAddEntity = new AddRemovePersonaEntity();
                                    personaAddEntity.setId(splits[1]);
                                    AddProfileListResponse stations = new AddProfileListResponse();
                                    stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                    ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                    addProfileListResponses.add(stations);
                                    personaAddEntity.setStations(addProfileListResponses);
                                    personaADDAPICall(personaAddEntity);
                                } else {
                                    DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                                            personaAddEntity = new AddRemovePersonaEntity();
                                            personaAddEntity.setId(splits[1]);
                                            AddProfileListResponse stations = new AddProfileListResponse();
                                            stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                            ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                            addProfileListResponses.add(stations);
                                            personaAddEntity.setStations(addProfileListResponses);
                                            personaADDAPICall(personaAddEntity);
                                        }

                                        @Override
                                        public void onNegativeClick() {
                                        }
                                    });
                                }
                            }
                        }else{
                            if (AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName().isEmpty() || splits[1].equalsIgnoreCase(AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getId())) {
                                DialogManager.getInstance().showProgress(FamilyComputer.this);
                                personaAddEntity = new AddRemovePersonaEntity();
                                personaAddEntity.setId(splits[1]);
                                AddProfileListResponse stations = new AddProfileListResponse();
                                stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                addProfileListResponses.add(stations);
                                personaAddEntity.setStations(addProfileListResponses);
                                personaADDAPICall(personaAddEntity);
                            } else {
                                DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getProfile().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogManager.getInstance().showProgress(FamilyComputer.this);
                                        personaAddEntity = new AddRemovePersonaEntity();
                                        personaAddEntity.setId(splits[1]);
                                        AddProfileListResponse stations = new AddProfileListResponse();
                                        stations.setDeviceId(AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                        ArrayList<AddProfileListResponse> addProfileListResponses = new ArrayList<>();
                                        addProfileListResponses.add(stations);
                                        personaAddEntity.setStations(addProfileListResponses);
                                        personaADDAPICall(personaAddEntity);
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                    }
                                });
                            }
                        }

                    } else {
                        // Places are compared by name with the static name field, not by id: an
                        // empty current place name, or one equal to name, sends the request
                        // directly, and otherwise the move prompt asks first.
                        if (AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName().isEmpty() || AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName().equalsIgnoreCase(name)) {
                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                            placeADDAPICall(splits[1], AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                        } else {
                            DialogManager.getInstance().showOptionPopup(FamilyComputer.this, String.format(getString(R.string.move_place), AppConstants.DEVICE_DETAILS_ENTITY.getName(), AppConstants.DEVICE_DETAILS_ENTITY.getPlace().getName(), name), getString(R.string.move), getString(R.string.cancel), new com.dravenex.smarthome.utils.InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    DialogManager.getInstance().showProgress(FamilyComputer.this);
                                    placeADDAPICall(splits[1], AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            });
                        }
                    }
                } else if (mFamilyComputerFourLay.getVisibility() == View.VISIBLE) {
                    DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.please_select_an_option), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else {
                    // Rename path: an empty name is refused, and without a network only an alert
                    // appears.
                    String deviceName = mDeviceName2.getText().toString();
                    if (deviceName.isEmpty()) {
                        DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.please_enter_device_name), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // Hides any progress left from an earlier request when the alert
                                // is dismissed.
                                DialogManager.getInstance().hideProgress();
                            }
                        });
                    } else {
                        if (AppConstants.isNetworkConnected(FamilyComputer.this)) {
                            DialogManager.getInstance().showProgress(FamilyComputer.this);
                            edtDeviceNameAPI(deviceName);
                        } else {
                            DialogManager.getInstance().showAlertPopup(FamilyComputer.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    DialogManager.getInstance().hideProgress();
                                }
                            });
                        }
                    }
                }
                break;
            // The arrow images open their spinners programmatically.
            case R.id.duration_all_img:
                mDurationSpinner.performClick();
                break;
            case R.id.usage_all_img:
                mUsageSpinner.performClick();
                break;

        }
    }

    /**
     * Back mirrors the title-bar controls. A visible close icon (add picker) returns to the edit
     * view. A visible cancel text acts like cancel, except that the main-view branch does not
     * request the device. Any other mode leaves through backScreen.
     */
    @Override
    public void onBackPressed() {
        // The close icon is checked first because it is visible only in the add picker, where
        // cancel is hidden.
        if (mFamilyComputerTitleCloseImg.getVisibility() == View.VISIBLE) {
            value = "";
            mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
            mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
            mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
            mFamilyComputerLay.setVisibility(View.GONE);
            mFamilyComputerThirdLay.setVisibility(View.GONE);
            mFamilyComputerFourLay.setVisibility(View.GONE);
            mFamilyComputerTitleCancelTxt.setVisibility(View.VISIBLE);
            mFamilyComputerTitleDoneTxt.setVisibility(View.VISIBLE);
            mFamilyComputerTwoLay.setVisibility(View.VISIBLE);
            mFamilyComputerAddPeopleRecyclerView.setVisibility(View.GONE);
            mAddPeopleView.setVisibility(View.GONE);
        } else if (mFamilyComputerTitleCancelTxt.getVisibility() == View.VISIBLE) {
            value = "";
            if (mFamilyComputerFourLay.getVisibility() == View.VISIBLE) {
                mFamilyComputerTitleBackImg.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleEditLay.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleCancelTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleDoneTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerLay.setVisibility(View.GONE);
                mFamilyComputerTwoLay.setVisibility(View.GONE);
                mFamilyComputerFourLay.setVisibility(View.GONE);
                mFamilyComputerTitleCloseImg.setVisibility(View.VISIBLE);
                mFamilyComputerThirdLay.setVisibility(View.VISIBLE);
            } else {
                mFamilyComputerTitleCancelTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleDoneTxt.setVisibility(View.INVISIBLE);
                mFamilyComputerTitleCloseImg.setVisibility(View.INVISIBLE);
                mFamilyComputerTwoLay.setVisibility(View.GONE);
                mFamilyComputerThirdLay.setVisibility(View.GONE);
                mFamilyComputerFourLay.setVisibility(View.GONE);
                mFamilyComputerTitleBackImg.setVisibility(View.VISIBLE);
                mFamilyComputerTitleEditLay.setVisibility(View.VISIBLE);
                mFamilyComputerLay.setVisibility(View.VISIBLE);
                try {
                    mFamilyComputerLay.post(new Runnable() {
                        public void run() {
                            mFamilyComputerLay.scrollTo(0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            backScreen();
        }
    }

    /**
     * Formats a timestamp for an x-axis label with the pattern at dateFormatSpinnerPosition, in
     * the device's default time zone. French uses the day-first 24-hour patterns, and other
     * languages use the 12-hour month-first ones.
     */
    public String getDate(long milliSeconds) {
        // Create a calendar object that will convert the date and time value in milliseconds to date.

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        Date date = calendar.getTime();
        String dateFormat;

        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            // dateFormatSpinnerPosition is the duration spinner position and indexes straight into
            // these arrays, one entry per period the server offers.
            dateFormat = AxisDateFormatFr[dateFormatSpinnerPosition];
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            return formatter.format(date);
        }

        dateFormat = AxisDateFormat[dateFormatSpinnerPosition];
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        return formatter.format(date);
    }

    /**
     * Rebuilds one label per timestamp, so label i matches the entry with x value i in both data
     * sets.
     */
    public void setXAxisLabel() {
        xAxisValues.clear();
        for (int i = 0; i < timeStampList.size(); i++) {
            xAxisValues.add(getDate(timeStampList.get(i)));
        }
    }

    /**
     * Redraws the chart from the parallel lists. The x values are point indexes labelled by
     * xAxisValues, and the y values are bytes divided by the unit from getAxisValueConverter.
     */
    public void showUploadDownloadChart() {
        setXAxisLabel();
        mFamilyComputerLineChart.getDescription().setEnabled(false);
        mFamilyComputerLineChart.setDoubleTapToZoomEnabled(true);
        mFamilyComputerLineChart.setPinchZoom(true);
        // enable/disable grid background
        mFamilyComputerLineChart.setDrawGridBackground(false);
        // X-axis text is set to blue and later to black, and the later call is the one in effect.
        XAxis x = mFamilyComputerLineChart.getXAxis();
        x.setEnabled(true);
        x.setTextSize(4f);
        x.setTextColor(Color.BLUE);
        x.setDrawGridLines(false);
        x.setDrawLabels(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0 with granularity 1 keeps labels on whole indexes, so IndexAxisValueFormatter
        // finds a label for each point.
        x.setAxisMinimum(0f);
        x.setTextColor(Color.BLACK);
        x.setGranularity(1f);
        x.setGranularityEnabled(true);
        x.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

        YAxis leftAxis = mFamilyComputerLineChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);

        mFamilyComputerLineChart.getAxisRight().setEnabled(false);
        mFamilyComputerLineChart.getXAxis().setEnabled(true);
        mFamilyComputerLineChart.getLegend().setEnabled(false);

        // Both axes animate over 200 ms each time data is set.
        mFamilyComputerLineChart.animateXY(200, 200);

        // add data
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        // Called before plotting because it also writes the unit label. For example, graphMax
        // 5,000,000 returns 1048576, so a download of 5,000,000 is plotted as about 4.77.
        long minValueConv = getAxisValueConverter();
        for (int i = 0; i < uploadList.size(); i++) {
            yVals1.add(new Entry(i, (float) (uploadList.get(i) / minValueConv)));
            // Debug logs under the "FCM" tag for every upload and download point.
            Log.d("FCM", "upsize- " + String.valueOf(uploadList.size()));
            Log.d("FCM", "up- " + String.valueOf(uploadList.get(i)));
            Log.d("FCM", "up " + String.valueOf((double) uploadList.get(i) / (double)minValueConv));
        }
        for (int i = 0; i < downloadList.size(); i++) {
            yVals2.add(new Entry(i, (float) (downloadList.get(i) / minValueConv)));
            Log.d("FCM", "downsize- " + String.valueOf(downloadList.size()));
            Log.d("FCM", "down- " + String.valueOf(downloadList.get(i)));
            Log.d("FCM", "down " + String.valueOf((double) downloadList.get(i) / (double)minValueConv));
        }

        // Upload line in the base class primaryColor, which Color.parseColor requires to be a
        // valid colour string.
        LineDataSet set1 = new LineDataSet(yVals1, "Upload");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setDrawCircles(false);
        set1.setLineWidth(1.8f);
        set1.setColor(Color.parseColor(primaryColor));
        set1.setDrawFilled(false);

        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(false);

        // The fill baseline is the left axis minimum, 0 here; it matters only if filling is turned
        // on.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return mFamilyComputerLineChart.getAxisLeft().getAxisMinimum();
            }
        });


        // Download line in the success colour resource, styled like the upload line.
        LineDataSet set2 = new LineDataSet(yVals2, "Download");
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setCubicIntensity(0.2f);
        set2.setDrawCircles(false);
        set2.setLineWidth(1.8f);
        set2.setColor(getResources().getColor(R.color.success));
        set2.setDrawFilled(false);

        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawVerticalHighlightIndicator(false);

        set2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return mFamilyComputerLineChart.getAxisLeft().getAxisMinimum();
            }
        });

        // create a data object with the data sets
        LineData data = new LineData(set2, set1);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        // set data
        mFamilyComputerLineChart.setData(data);
        // Notifying and invalidating make the chart recompute its ranges from the new data and
        // redraw.
        mFamilyComputerLineChart.notifyDataSetChanged();
        mFamilyComputerLineChart.invalidate();
    }

    /**
     * Picks the y-axis divisor from graphMax with strict bounds: values above 1073741824 use GB,
     * above 1048576 MB, above 1024 KB, otherwise bytes. For example, exactly 1024 stays in bytes
     * here, while updateDataUsage shows it as "1.00" KB.
     */
    public long getAxisValueConverter() {
        double max = graphMax;


        if (max > 1073741824) {
            yaxisBytesUnit.setText(getResources().getString(R.string.gbytes));
            return 1073741824;
        } else if (max > 1048576) {
            yaxisBytesUnit.setText(getResources().getString(R.string.mbytes));
            return 1048576;
        } else if (max > 1024) {
            yaxisBytesUnit.setText(getResources().getString(R.string.kbytes));
            return 1024;
        } else {
            yaxisBytesUnit.setText(getResources().getString(R.string.bytes));
            return 1;
        }

    }

    /**
     * Routes ResponseBody replies to the people-added message. addDeviceToProfileApi and
     * personaADDAPICallNew set it; placeADDAPICall, the matching replies and any failure clear it.
     */
    private boolean peopleAdded=false;
}
