/*
 * Shows one person's or profile's details: avatar, name, paused or active state, a list of control
 * options, the assigned devices, a usage bar chart and speed-test figures. onCreate points the
 * request layer at the stored server and binds the views, then asks for a summary.
 * AppConstants.CIEP_ENABLED picks the request: the profile summary keyed by
 * AppConstants.PROFILE_ID, or the persona summary keyed by AppConstants.PERSONIDREMOVE. Every
 * reply arrives in onRequestSuccess, which branches on the response's runtime type, fills the
 * views and stores status and device count in fields. It also copies name, avatar and blocked
 * state into static AppConstants fields. The notLoading flag stays false until the first callback,
 * so the duration spinner only sends requests after that.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationResponse;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonListEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.ProfileSummaryResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.UsageListResponse;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.people.PeopleEditControlsAdapter;
import com.dravenex.smarthome.v4.adapter.people.PeopleEditDevicesAdapter;
import com.dravenex.smarthome.v4.model.PeopleSummaryResponseModel;
import com.dravenex.smarthome.v4.model.ProfileSummaryResponseModel;
import com.dravenex.smarthome.v4.ui.add.BasicPCEditPeople;
import com.dravenex.smarthome.v4.ui.add.PeopleDetailsEdit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

public class PeopleDetails extends BaseActivity {

    @BindView(R.id.people_details_signal_img)
    ImageView peopleStatusImg;
    @BindView(R.id.people_details_back_img)
    ImageView mPeopleDetailsBackImg;
    @BindView(R.id.people_details_done_txt)
    TextView mPeopleDetailsDoneTxt;
    @BindView(R.id.people_details_edt_txt)
    TextView mPeopleDetailsEdtTxt;
    @BindView(R.id.people_details_cancel_txt)
    TextView mPeopleDetailsCancelTxt;
    @BindView(R.id.people_details_header_lay)
    RelativeLayout mPeopleDetailsHeaderLay;
    @BindView(R.id.people_details_sub_lay)
    RelativeLayout mPeopleDetailsSubLay;
    @BindView(R.id.people_edit_scroll)
    NestedScrollView mPeopleEditEditScroll;
    @BindView(R.id.people_edit_alert_img)
    ImageView people_edit_alert_img;
    @BindView(R.id.people_details_chart_view)
    NeumorphCardView mPeopleEditBarChartLay;
    @BindView(R.id.people_details_bar_chart)
    BarChart mPeopleEditBarChart;
    @BindView(R.id.people_details_usage_spinner)
    Spinner mUsageSpinner;
    @BindView(R.id.people_details_duration_spinner)
    Spinner mDurationSpinner;
    @BindView(R.id.people_details_down_txt)
    TextView mDownloadValueTxt;
    @BindView(R.id.people_details_mbps1_txt)
    TextView mPeopleDetailsDownTxt;
    @BindView(R.id.people_details_up_txt)
    TextView mUploadValueTxt;
    @BindView(R.id.people_details_mbps2_txt)
    TextView mPeopleDetailsUpTxt;
    @BindView(R.id.people_details_things_count_txt)
    TextView mPeopleThingsCountTxt;
    @BindView(R.id.people_edit_parent_lay)
    RelativeLayout mPeopleEditParentLay;
    @BindView(R.id.people_details_options_list)
    RecyclerView mPeopleEditControlsRecyclerView;
    @BindView(R.id.people_details_things_list)
    RecyclerView mPeopleEditDevicesRecyclerView;
    @BindView(R.id.people_details_img)
    ImageView mPeopleImg;
    @BindView(R.id.bandwidth_test_lay)
    LinearLayout mBandwidthTestLay;
    @BindView(R.id.bandwidth_dw_value_text)
    TextView mAmazingSpeed;
    @BindView(R.id.download_end_img)
    ImageView mDownloadEndImg;
    @BindView(R.id.upload_end_img)
    ImageView mUploadEndImg;
    @BindView(R.id.people_details_things_view)
    RelativeLayout mPeopleEditDevicesLay;
    @BindView(R.id.people_edit_controls_lay)
    NeumorphCardView mOptionsView;
    @BindView(R.id.people_details_static_txt)
    TextView mOptionsTxt;
    @BindView(R.id.people_details_tu_txt)
    TextView mAdvUsgaeTxt;
    @BindView(R.id.people_details_name_txt)
    TextView mAdvProfileNameTxt;
    @BindView(R.id.people_details_status_txt)
    TextView mAdvProfileStatusTxt;
    /**
     * Last persona summary (non-CIEP mode). It is null until a PeopleSummaryResponseModel reply
     * arrives. getStationsBasic and the time-limit row of setControlsAdapter read it.
     */
    private PeopleSummaryResponseModel peopleSummaryResponse;
    /**
     * Last profile summary (CIEP mode). It is null until a ProfileSummaryResponseModel reply
     * arrives. setControlsAdapterAdv and getStationsAdv dereference it, so they need that reply
     * first.
     */
    private ProfileSummaryResponseModel profileSummaryResponse;
    private ProfileListResponse profileListResponse;
    private PCStationListAllResponse pcStationListAllResponse;
    private PersonListEntity person;
    /**
     * Blocked flag of the person or profile now shown; true means paused. It picks the status text
     * and indicator, the internet-access row text, and is handed to PeopleEditControlsAdapter.
     */
    private boolean status;
    private Boolean isShow = false;
    /**
     * Station count from whichever reply last reported stations: profile summary, persona summary,
     * station list or profile list. getDeviceCount exposes it.
     */
    private int deviceCount;
    /**
     * Avatar URL from the last summary or profile-list match. It is mirrored into
     * AppConstants.PROFILE_AVATAR or AppConstants.AVATAR depending on the branch.
     */
    private String url = "";
    /**
     * Single "Usage" entry for the usage spinner, which initView disables.
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    /**
     * Spinner labels, index-aligned with mFilterValueList. Both lists must keep the same order and
     * size, because the selected position indexes the value list directly.
     */
    private ArrayList<String> mFilterArrayList = new ArrayList<>();
    /**
     * Duration values sent to the profile summary request. Position 0 is "day", 1 is "week" and 2
     * is "month", matching the three labels above.
     */
    private ArrayList<String> mFilterValueList = new ArrayList<>();
    /**
     * False until the first success or failure callback. The duration spinner's listener ignores
     * selections while it is false. Android fires onItemSelected for the initial selection once
     * the adapter is set, so without this flag that event would send a second summary request on
     * top of the one onCreate sends.
     */
    private boolean notLoading;
    /**
     * Per-bucket usage durations for showChart, index-aligned with dayList. Both are cleared at
     * the start of each profile-summary reply so that new data replaces the old bars instead of
     * adding to them.
     */
    private ArrayList<Integer> countList = new ArrayList<>();
    /**
     * X-axis labels for showChart, one per countList entry, taken from each usage bucket's name
     * after TextUtil.trimCharacters.
     */
    private ArrayList<String> dayList = new ArrayList<>();
    /**
     * Stations returned by the last PersonaAddResponse, which are also what the device list shows
     * after that reply.
     */
    private ArrayList<PersonAddEntity> personaDevices;

    /**
     * Returns the current blocked flag. It is false until a summary or profile-list reply has set
     * it.
     */
    public boolean isStatus() {
        return status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede initView, because ButterKnife.bind there resolves every
        // @BindView field against this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_people_details);
        // Loads the server address from preferences into the shared constant, then has the request
        // handler rebuild against it, so the summary request below goes to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(PeopleDetails.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // The lists are cleared before they are filled, so a re-created activity never ends up
        // with duplicate spinner entries.
        mTypeArrayList.clear();
        mTypeArrayList.add("Usage");
        mFilterArrayList.clear();
        mFilterArrayList.add(getString(R.string.people_today));
        mFilterArrayList.add(getString(R.string.people_7today));
        mFilterArrayList.add(getString(R.string.people_30today));

        mFilterValueList.clear();
        mFilterValueList.add("day");
        mFilterValueList.add("week");
        mFilterValueList.add("month");
        // Runs after the lists are filled, because the spinner adapters built in initView wrap
        // these same list objects.
        initView();
        setCustomTheme();
        // Offline, only an alert is shown and no request is sent. The screen then keeps its layout
        // defaults, and notLoading stays false until some callback runs.
        if (AppConstants.isNetworkConnected(PeopleDetails.this)) {
            // The progress dialog opened here is closed by whichever success or failure handler
            // answers the request.
            DialogManager.getInstance().showProgress(PeopleDetails.this);
            profileSummaryAPICal();
        } else {
            DialogManager.getInstance().showAlertPopup(PeopleDetails.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Tints the alert icon and the edit label with the theme colours, using helpers inherited from
     * BaseActivity.
     */
    private void setCustomTheme() {
        changeIconColor(people_edit_alert_img);
        changeTextColor(mPeopleDetailsEdtTxt);
    }

    /**
     * In CIEP mode this requests the profile notification data for AppConstants.PROFILE_ID, whose
     * reply only closes the progress dialog in onRequestSuccess. In the other mode nothing is
     * requested, so it just closes the dialog.
     */
    private void dashboardAPICall() {
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().getAdvPCProfileNotificationAPICal(PeopleDetails.this, AppConstants.PROFILE_ID);
        } else {
            DialogManager.getInstance().hideProgress();
        }
    }

    /**
     * Initial summary request with an empty duration. It does no connectivity check of its own;
     * onCreate checks before calling it.
     */
    public void profileSummaryAPICal() {
        if (AppConstants.CIEP_ENABLED)
            APIRequestHandler.getInstance().profileSummaryAPICal(PeopleDetails.this, AppConstants.PROFILE_ID, "");
        else
            APIRequestHandler.getInstance().personaSummaryAPICal(PeopleDetails.this, AppConstants.PERSONIDREMOVE, "");
    }

    /**
     * Summary request for a chosen duration, called from the duration spinner and the ResponseBody
     * reply. In CIEP mode, going offline shows an alert whose button closes the progress dialog
     * the caller opened. In persona mode the duration argument is not used, and an empty string is
     * always sent.
     */
    public void profileSummaryAPICal(String duration) {
        if (AppConstants.CIEP_ENABLED) {
            if (AppConstants.isNetworkConnected(PeopleDetails.this)) {
                APIRequestHandler.getInstance().profileSummaryAPICal(PeopleDetails.this, AppConstants.PROFILE_ID, duration);
            } else {
                DialogManager.getInstance().showAlertPopup(PeopleDetails.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        DialogManager.getInstance().hideProgress();
                    }
                });
            }
        } else
            APIRequestHandler.getInstance().personaSummaryAPICal(PeopleDetails.this, AppConstants.PERSONIDREMOVE, "");
    }

    private void initView() {
        // Must run first: every @BindView field is null until this binds them.
        ButterKnife.bind(this);
        // The chart card stays hidden until a profile-summary reply decides to show it.
        mPeopleEditBarChartLay.setVisibility(View.GONE);
        setupUI(mPeopleEditParentLay);

        ArrayAdapter<String> usageDataAdapter = new ArrayAdapter<String>(PeopleDetails.this, R.layout.v4_adap_spinner_alerts, mTypeArrayList);
        usageDataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        // The usage spinner only holds the one "Usage" entry and is neither enabled nor clickable.
        mUsageSpinner.setEnabled(false);
        mUsageSpinner.setClickable(false);
        mUsageSpinner.setAdapter(usageDataAdapter);
        mUsageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> durationDataAdapter = new ArrayAdapter<String>(PeopleDetails.this, R.layout.adap_spinner_equ_list, mFilterArrayList);
        usageDataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mDurationSpinner.setAdapter(durationDataAdapter);
        // Maps the picked position to its query value; for example, position 2 sends "month". The
        // progress dialog opened here is closed by the summary reply or by the offline alert.
        mDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (notLoading) {
                    DialogManager.getInstance().showProgress(PeopleDetails.this);
                    profileSummaryAPICal(mFilterValueList.get(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sizes the header for the status bar once it has been laid out.
        setHeaderView();

        // Speed test counts as enabled when any router in AppConstants.ROUTER_MAP_RESPONSE has a
        // model number matching, ignoring case, a configured menu model whose visible list
        // contains "speedtest".
        boolean isSpeedTestEnabled = false;
        try {
            // The break only leaves the inner loop, but once the flag is true it is never reset.
            // If either source throws, for example because it is null, the catch leaves the flag
            // false and the bandwidth section hidden.
            for (RouterModelResponse config : AppConstants.ROUTER_MODELS.getMenu()) {

                for (RouterMapEntity entity : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                    if (entity.getModelNumber().equalsIgnoreCase(config.getModel())) {
                        if (config.getVisible().contains("speedtest")) {
                            isSpeedTestEnabled = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Looks up a stored speed result for the first router's id. A null result means nothing is
        // stored for it.
        V4SpeedResultsEntity stationListApiCall = TextUtil.getInstance().getSpeedValue(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), PeopleDetails.this);

        // The bandwidth section is shown only when three things hold: the model allows speed
        // tests, the country feature flag is on, and a stored result exists.
        if (isSpeedTestEnabled && AppConstants.FEATURES.isSpeedtestByCountry() && stationListApiCall != null) {
            mBandwidthTestLay.setVisibility(View.VISIBLE);
        } else {
            mBandwidthTestLay.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the header the fixed height plus the status-bar height, and pads its top by the
     * status-bar height. Its content therefore sits below the status bar while its background
     * fills the area behind it. For example, with size45 at 135px and a 72px status bar, the
     * header is 207px tall with 72px of top padding.
     */
    private void setHeaderView() {

        // Posting defers the change until the header is attached and laid out, so replacing its
        // layout params takes effect.
        mPeopleDetailsHeaderLay.post(() -> {
            int dimenValue = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dimenValue + NumberUtil.getInstance().getStatusBarHeight(PeopleDetails.this));
            mPeopleDetailsHeaderLay.setLayoutParams(lp);
            mPeopleDetailsHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PeopleDetails.this), 0, 0);
        });

    }

    /**
     * Styles the bar chart for a UsageListResponse reply. It turns off the description, legend,
     * grid lines, right axis, touch and zoom, keeps the left axis and its labels, and puts the
     * x-axis at the bottom. It then fills the chart and makes the card visible.
     */
    private void setChartAdapter(UsageListResponse usageListResponse) {

        mPeopleEditBarChart.getDescription().setEnabled(false);
        mPeopleEditBarChart.getXAxis().setDrawGridLines(false);
        mPeopleEditBarChart.setPinchZoom(false);
        mPeopleEditBarChart.setDrawBarShadow(false);
        mPeopleEditBarChart.setDrawGridBackground(false);
        mPeopleEditBarChart.getXAxis().setDrawGridLines(false);

        mPeopleEditBarChart.getAxisLeft().setDrawGridLines(false);
        mPeopleEditBarChart.getAxisRight().setDrawGridLines(false);

        final YAxis rightAxis = mPeopleEditBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        final YAxis leftAxis = mPeopleEditBarChart.getAxisLeft();
        leftAxis.setEnabled(true);

        XAxis xAxis = mPeopleEditBarChart.getXAxis();
        xAxis.setDrawGridLines(false);
        Legend l = mPeopleEditBarChart.getLegend();
        l.setEnabled(false);

        mPeopleEditBarChart.getAxisRight().setDrawLabels(false);
        mPeopleEditBarChart.getAxisLeft().setDrawLabels(true);

        mPeopleEditBarChart.setTouchEnabled(false);
        mPeopleEditBarChart.setDoubleTapToZoomEnabled(false);
        mPeopleEditBarChart.getXAxis().setEnabled(true);
        mPeopleEditBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mPeopleEditBarChart.invalidate();

        if (usageListResponse.getUsage().size() > 0) {
            mPeopleEditBarChartLay.setVisibility(View.VISIBLE);
        } else {
            mPeopleEditBarChartLay.setVisibility(View.VISIBLE);
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ArrayList<String> labels = new ArrayList<>();

        yVals1.add(new BarEntry(1040f, 1));
        yVals1.add(new BarEntry(1133f, 2));
        yVals1.add(new BarEntry(1240f, 3));
        yVals1.add(new BarEntry(1369f, 4));

        labels.add("Jan13");
        labels.add("Jan14");
        labels.add("Jan15");
        labels.add("Jan16");


        BarDataSet set1;

        // create a dataset
        set1 = new BarDataSet(yVals1, "list");
        set1.setDrawIcons(false);
        int startColor1 = ContextCompat.getColor(this, R.color.purple);
        int endColor1 = ContextCompat.getColor(this, R.color.blast_blue_primary);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);

        mPeopleEditBarChart.setData(data);
        mPeopleEditBarChart.setFitBars(true);
        mPeopleEditBarChart.setExtraBottomOffset(10f);
        XAxis xAxis1 = mPeopleEditBarChart.getXAxis();
        // A granularity of 1 keeps x-axis steps at whole indexes, so each step lines up with one
        // label.
        xAxis1.setGranularity(1f);
        xAxis1.setGranularityEnabled(true);

        mPeopleEditBarChart.getAxisLeft().setGranularity(1f);
        mPeopleEditBarChart.getAxisLeft().setGranularityEnabled(true);
        // IndexAxisValueFormatter turns an x value into the label at that index in the list.
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(labels));

        // Flips each data set's draw-values setting from its current value, rather than setting it
        // to a fixed value.
        for (IDataSet<?> set : mPeopleEditBarChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
    }

    /**
     * Draws countList as bars, placing entry i at x = i + 0.5 with height countList.get(i). For
     * example, counts [30, 45] give bars of 30 at x 0.5 and 45 at x 1.5. The x-axis starts at 0
     * with centred labels, so bars and labels sit in the middle of each unit slot, and the names
     * come from dayList. With empty lists the chart is set to an empty data set. The caller must
     * fill both lists first.
     */
    public void showChart() {

        List<BarEntry> yAXESValues = new ArrayList<BarEntry>();

        for (int i = 0; i < countList.size(); i++) {
            yAXESValues.add(new BarEntry(i + 0.5f, countList.get(i)));
        }

        BarDataSet first = new BarDataSet(yAXESValues, "BarDataSet");
        // One Fill built from two colours gives every bar the same gradient, instead of a flat
        // colour.
        first.mFills = new ArrayList<Fill>();
        first.mFills.add(new Fill(Color.parseColor("#203650"), Color.parseColor("#3380DE")));
        first.setFills(first.mFills);

        BarData data = new BarData(first);
        // A bar width of 0.2 of the one-unit slot leaves wide gaps between bars.
        data.setBarWidth(0.2f);
        data.setDrawValues(false);
        mPeopleEditBarChart.setData(data);

        mPeopleEditBarChart.getXAxis().setAxisMinimum(0f);
        mPeopleEditBarChart.getAxisRight().setEnabled(false);

        mPeopleEditBarChart.getXAxis().setCenterAxisLabels(true);
        mPeopleEditBarChart.setTouchEnabled(false);
        mPeopleEditBarChart.setScaleEnabled(false);

        mPeopleEditBarChart.getAxisRight().setDrawGridLines(false);
        mPeopleEditBarChart.getAxisLeft().setDrawGridLines(false);

        mPeopleEditBarChart.getAxisRight().setAxisMinimum(0f);
        // Both y-axes start at zero, so bar heights are measured from a zero baseline rather than
        // from the smallest value.
        mPeopleEditBarChart.getAxisLeft().setAxisMinimum(0f);

        mPeopleEditBarChart.getXAxis().setDrawGridLines(false);

        mPeopleEditBarChart.getDescription().setEnabled(false);
        mPeopleEditBarChart.getLegend().setEnabled(false);

        XAxis xAxis = mPeopleEditBarChart.getXAxis();
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        mPeopleEditBarChart.getAxisLeft().setGranularity(1f);
        mPeopleEditBarChart.getAxisLeft().setGranularityEnabled(true);
        // Asks for one label per day without forcing the count, so the axis may show fewer labels
        // when space is short. The -50 degree rotation keeps long names from overlapping.
        xAxis.setLabelCount(dayList.size(), false);
        xAxis.setLabelRotationAngle(-50);
        mPeopleEditBarChart.setExtraBottomOffset(10f);

        mPeopleEditBarChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dayList));

        // notifyDataSetChanged makes the chart recompute its ranges from the new data, and
        // invalidate redraws it.
        mPeopleEditBarChart.notifyDataSetChanged();
        mPeopleEditBarChart.invalidate();

    }

    /**
     * Builds the CIEP-mode options list as three index-aligned rows: internet access, bed time and
     * restrictions. The icon, title and description lists must stay the same length and order.
     * profileSummaryResponse and its time-limit status must be non-null.
     */
    private void setControlsAdapterAdv() {
        ArrayList<Integer> iconList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> descList = new ArrayList<>();

        iconList.add(R.drawable.router_internet_image);
        iconList.add(R.drawable.v4_time_limits);
        iconList.add(R.drawable.filter_blue);
        titleList.add(getString(R.string.internet_access));
        titleList.add(getString(R.string.bed_time));
        titleList.add(getString(R.string.restrictions));
        // The internet row reads "off" when the profile is blocked and "on" otherwise.
        if (profileSummaryResponse.isBlocked()) {
            descList.add(getString(R.string.off_v4));
        } else {
            descList.add(getString(R.string.on_v4));
        }

        // A time-limit status of "None", in any letter case, shows the localised none string. Any
        // other value is shown as the server sent it.
        if(profileSummaryResponse.getTimeLimitStatus().equalsIgnoreCase("None")){
            descList.add(getString(R.string.none));
        }else{
            descList.add(profileSummaryResponse.getTimeLimitStatus());
        }

        descList.add(getString(R.string.view_restrictions));


        mOptionsTxt.setVisibility(View.VISIBLE);
        mOptionsView.setVisibility(View.VISIBLE);

        mPeopleEditControlsRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleDetails.this));
        mPeopleEditControlsRecyclerView.setNestedScrollingEnabled(false);
        PeopleEditControlsAdapter adapter = new PeopleEditControlsAdapter(PeopleDetails.this, iconList, titleList, descList, status);
        mPeopleEditControlsRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds the persona-mode options list, which also hides the chart card because this mode
     * shows no usage chart. The internet-access row is always present. A bed-time row is added
     * only when the basic time-limit feature is on, so the list has one or two rows.
     */
    private void setControlsAdapter() {

        mPeopleEditBarChartLay.setVisibility(View.GONE);

        ArrayList<Integer> iconList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<String> descList = new ArrayList<>();

        iconList.add(R.drawable.router_internet_image);
        titleList.add(getString(R.string.internet_access));
        // Uses the status field, so it reflects whichever reply set status last: the persona
        // summary or the profile list.
        if (status) {
            descList.add(getString(R.string.off_v4));
        } else {
            descList.add(getString(R.string.on_v4));
        }

        if (AppConstants.FEATURES.isBasicPCTimeLimits()) {
            iconList.add(R.drawable.v4_time_limits);
            titleList.add(getString(R.string.bed_time));

            // This branch reads peopleSummaryResponse, so with the feature on a persona summary
            // must already have arrived.
            if (peopleSummaryResponse.getTimeLimitStatus().equalsIgnoreCase("None")) {
                descList.add(getString(R.string.none));
            } else {
                descList.add(peopleSummaryResponse.getTimeLimitStatus());
            }
        }

        mOptionsTxt.setVisibility(View.VISIBLE);
        mOptionsView.setVisibility(View.VISIBLE);

        mPeopleEditControlsRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleDetails.this));
        mPeopleEditControlsRecyclerView.setNestedScrollingEnabled(false);
        PeopleEditControlsAdapter adapter = new PeopleEditControlsAdapter(PeopleDetails.this, iconList, titleList, descList, status);
        mPeopleEditControlsRecyclerView.setAdapter(adapter);
    }

    /**
     * The three device-list setters differ only in the station list type they pass to
     * PeopleEditDevicesAdapter. Nested scrolling is turned off so the list scrolls as part of the
     * enclosing NestedScrollView instead of on its own.
     */
    private void setDevicesAdapter(List<PeopleSummaryResponseModel.Stations> stations) {

        mPeopleEditDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleDetails.this));
        mPeopleEditDevicesRecyclerView.setNestedScrollingEnabled(false);
        PeopleEditDevicesAdapter adapter = new PeopleEditDevicesAdapter(PeopleDetails.this, stations);
        mPeopleEditDevicesRecyclerView.setAdapter(adapter);
    }

    private void setDevicesAdvAdapter(List<ProfileSummaryResponseModel.Stations> stations) {

        mPeopleEditDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleDetails.this));
        mPeopleEditDevicesRecyclerView.setNestedScrollingEnabled(false);
        // This variant passes a third argument, true, along with the profile station list.
        PeopleEditDevicesAdapter adapter = new PeopleEditDevicesAdapter(PeopleDetails.this, stations, true);
        mPeopleEditDevicesRecyclerView.setAdapter(adapter);
    }


    private void setDevicesAdapterPerson(ArrayList<PersonAddEntity> stations) {

        mPeopleEditDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleDetails.this));
        mPeopleEditDevicesRecyclerView.setNestedScrollingEnabled(false);
        PeopleEditDevicesAdapter adapter = new PeopleEditDevicesAdapter(PeopleDetails.this, stations);
        mPeopleEditDevicesRecyclerView.setAdapter(adapter);
    }

    /**
     * Routes the header and spinner-arrow taps. The arrow images open their spinners through
     * performClick, and the edit label opens the edit screen that matches the CIEP_ENABLED mode.
     */
    @OnClick({R.id.people_details_back_img, R.id.people_details_done_txt, R.id.people_details_usage_img,
            R.id.people_details_cancel_txt, R.id.people_details_duration_img, R.id.people_details_edt_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.people_details_back_img:
                onBackPressed();
                break;
            case R.id.people_details_done_txt:
                nextScreen(AdditionalDetails.class);
                break;
            case R.id.people_details_usage_img:
                mUsageSpinner.performClick();
                break;
            case R.id.people_details_duration_img:
                mDurationSpinner.performClick();
                break;
            // Cancel restores the normal view: it hides the cancel and done labels and shows the
            // back arrow, sub-header and scroll content again.
            case R.id.people_details_cancel_txt:
                mPeopleDetailsCancelTxt.setVisibility(View.GONE);
                mPeopleDetailsDoneTxt.setVisibility(View.GONE);
                mPeopleDetailsBackImg.setVisibility(View.VISIBLE);
                mPeopleDetailsSubLay.setVisibility(View.VISIBLE);
                mPeopleEditEditScroll.setVisibility(View.VISIBLE);
                break;
            case R.id.people_details_edt_txt:
                if (AppConstants.CIEP_ENABLED)
                    nextScreen(PeopleDetailsEdit.class);
                else
                    nextScreen(BasicPCEditPeople.class);
                break;
        }
    }

    /**
     * Sends back presses to the inherited backScreen navigation instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * Station count from the latest reply that reported stations; 0 before any such reply.
     */
    public int getDeviceCount() {
        return deviceCount;
    }

    /**
     * Sets notLoading before any branch runs, so duration changes trigger requests from now on,
     * whatever type arrived.
     */
    @Override
    public void onRequestSuccess(final Object requestFor) {
        notLoading = true;

        super.onRequestSuccess(requestFor);
        if (requestFor instanceof AdvPCProfileNotificationResponse) {
            AdvPCProfileNotificationResponse response = (AdvPCProfileNotificationResponse) requestFor;
            DialogManager.getInstance().hideProgress();
        } else if (requestFor instanceof ProfileSummaryResponse) {

        } else if (requestFor instanceof ProfileSummaryResponseModel) {

            // Stored before the runnable is posted, so setControlsAdapterAdv inside it reads this
            // reply.
            profileSummaryResponse = (ProfileSummaryResponseModel) requestFor;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Avatar request: circle crop, the profile icon as both placeholder and error
                    // image, full disk caching and no memory cache.
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    options.placeholder(R.drawable.profile_blue_icon);
                    options.error(R.drawable.profile_blue_icon);
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    options.skipMemoryCache(true);
                    url = profileSummaryResponse.getAvatarUrl();

                    AppConstants.PROFILE_AVATAR = url;
                    Glide.with(PeopleDetails.this).load(url).apply(options).into(mPeopleImg);
                    mAdvProfileNameTxt.setText(profileSummaryResponse.getName());
                    AppConstants.PROFILE_NAME = profileSummaryResponse.getName();
                    AppConstants.PROFILE_BLOCKED = profileSummaryResponse.isBlocked();
                    status = profileSummaryResponse.isBlocked();
                    AppConstants.PROFILE_SCHEDULEBLOCKED = profileSummaryResponse.isScheduledBlocked();
                    // The text shows paused when the profile is blocked, otherwise scheduled pause
                    // when it is schedule-blocked, otherwise active. The indicator is orange in
                    // both paused cases and green only when the profile is active.
                    mAdvProfileStatusTxt.setText(status ? getString(R.string.paused) : AppConstants.PROFILE_SCHEDULEBLOCKED ? getString(R.string.scheduled_pause) : getString(R.string.active_people));

                    if (status || AppConstants.PROFILE_SCHEDULEBLOCKED) {
                        peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
                    } else {
                        peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
                    }
                    setControlsAdapterAdv();
                }
            });

            // INVISIBLE, rather than GONE, keeps the layout space of the device header and list
            // when there are no stations.
            mPeopleThingsCountTxt.setVisibility(profileSummaryResponse.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
            mPeopleEditDevicesLay.setVisibility(profileSummaryResponse.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
            mPeopleThingsCountTxt.setText(getString(R.string.things_v4) + " (" + profileSummaryResponse.getStations().size() + ")");
            deviceCount = profileSummaryResponse.getStations().size();
            setDevicesAdvAdapter(profileSummaryResponse.getStations());
            // Clearing here means each summary, including one from a new duration, replaces the
            // chart data instead of adding to it.
            countList.clear();
            dayList.clear();
            ImageUtil.changeTextColor(mDownloadValueTxt, PeopleDetails.this);
            ImageUtil.changeTextColor(mUploadValueTxt, PeopleDetails.this);
            ImageUtil.changeIconColor(mUploadEndImg, PeopleDetails.this);

            // Both branches set the total usage and the speed figures the same way. Only the
            // non-empty branch fills the chart lists; the empty branch draws an empty chart. Speed
            // figures come from the stored result for the first router when one exists, otherwise
            // from the first speed-test entry in the summary.
            if (profileSummaryResponse.getTimeUsage().getUsage().size() > 0) {

                // Speed figures and chart are in separate try blocks, so a missing speed-test
                // entry cannot stop the chart from drawing.
                try {
                    mAdvUsgaeTxt.setText(String.valueOf(profileSummaryResponse.getTimeUsage().getTotalUsage()));
                    V4SpeedResultsEntity stationListApiCall = TextUtil.getInstance().getSpeedValue(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), PeopleDetails.this);
                    if (stationListApiCall != null) {
                        // A hitCpuLimit of 1 hides every download and upload figure, unit label
                        // and end icon, and shows the physical link rate text instead. Any other
                        // value shows both figures as two-digit speed strings.
                        if (stationListApiCall.getHitCpuLimit()==1) {
                            mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(stationListApiCall.getPhyLinkRate(), PeopleDetails.this));
                            mUploadValueTxt.setVisibility(View.GONE);
                            mUploadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsUpTxt.setVisibility(View.GONE);
                            mDownloadValueTxt.setVisibility(View.GONE);
                            mDownloadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsDownTxt.setVisibility(View.GONE);
                        } else {
                            mUploadValueTxt.setVisibility(View.VISIBLE);
                            mUploadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsUpTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setVisibility(View.VISIBLE);
                            mDownloadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsDownTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(stationListApiCall.getDownload()));
                            mUploadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(stationListApiCall.getUpload()));
                        }
                    } else {
                        if (profileSummaryResponse.getSpeedtest().get(0).getHitCpuLimit() == 1) {
                            mUploadValueTxt.setVisibility(View.GONE);
                            mUploadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsUpTxt.setVisibility(View.GONE);
                            mDownloadValueTxt.setVisibility(View.GONE);
                            mDownloadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsDownTxt.setVisibility(View.GONE);
                            mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(profileSummaryResponse.getSpeedtest().get(0).getPhyLinkRate(), PeopleDetails.this));
                        } else {
                            mUploadValueTxt.setVisibility(View.VISIBLE);
                            mUploadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsUpTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setVisibility(View.VISIBLE);
                            mDownloadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsDownTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(profileSummaryResponse.getSpeedtest().get(0).getDownloadRate())));
                            mUploadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(profileSummaryResponse.getSpeedtest().get(0).getUploadRate())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mPeopleEditBarChartLay.setVisibility(View.VISIBLE);

                    // Copies each usage bucket into the parallel lists. For example, buckets (name
                    // A, 30) and (name B, 45) give countList [30, 45] and dayList holding the two
                    // trimmed names.
                    for (int i = 0; i < profileSummaryResponse.getTimeUsage().getUsage().size(); i++) {
                        countList.add(profileSummaryResponse.getTimeUsage().getUsage().get(i).getDuration());
                        dayList.add(TextUtil.getInstance().trimCharacters(profileSummaryResponse.getTimeUsage().getUsage().get(i).getName()));
                    }

                    showChart();

                    mPeopleEditBarChart.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                mPeopleEditBarChartLay.setVisibility(View.VISIBLE);

                try {
                    mAdvUsgaeTxt.setText(String.valueOf(profileSummaryResponse.getTimeUsage().getTotalUsage()));

                    V4SpeedResultsEntity stationListApiCall = TextUtil.getInstance().getSpeedValue(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), PeopleDetails.this);
                    if (stationListApiCall != null) {
                        if (stationListApiCall.getHitCpuLimit()==1) {
                            mUploadValueTxt.setVisibility(View.GONE);
                            mUploadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsUpTxt.setVisibility(View.GONE);
                            mDownloadValueTxt.setVisibility(View.GONE);
                            mDownloadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsDownTxt.setVisibility(View.GONE);
                            mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(stationListApiCall.getPhyLinkRate(), PeopleDetails.this));
                        } else {
                            mUploadValueTxt.setVisibility(View.VISIBLE);
                            mUploadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsUpTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setVisibility(View.VISIBLE);
                            mDownloadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsDownTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(stationListApiCall.getDownload()));
                            mUploadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(stationListApiCall.getUpload()));
                        }
                    } else {
                        if (profileSummaryResponse.getSpeedtest().get(0).getHitCpuLimit() == 1) {
                            mUploadValueTxt.setVisibility(View.GONE);
                            mUploadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsUpTxt.setVisibility(View.GONE);
                            mDownloadValueTxt.setVisibility(View.GONE);
                            mDownloadEndImg.setVisibility(View.GONE);
                            mPeopleDetailsDownTxt.setVisibility(View.GONE);
                            mAmazingSpeed.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(profileSummaryResponse.getSpeedtest().get(0).getPhyLinkRate(), PeopleDetails.this));
                        } else {
                            mUploadValueTxt.setVisibility(View.VISIBLE);
                            mUploadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsUpTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setVisibility(View.VISIBLE);
                            mDownloadEndImg.setVisibility(View.VISIBLE);
                            mPeopleDetailsDownTxt.setVisibility(View.VISIBLE);
                            mDownloadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(profileSummaryResponse.getSpeedtest().get(0).getDownloadRate())));
                            mUploadValueTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(profileSummaryResponse.getSpeedtest().get(0).getUploadRate())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    showChart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Closes the dialog opened by onCreate or by the duration spinner once every view is
            // updated.
            DialogManager.getInstance().hideProgress();

        } else if (requestFor instanceof PeopleSummaryResponseModel) {
            peopleSummaryResponse = (PeopleSummaryResponseModel) requestFor;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null station list counts as zero, so a reply without stations still
                    // updates the count text and layout.
                    int stationCount = peopleSummaryResponse.getStations() != null ? peopleSummaryResponse.getStations().size() : 0;
                    mPeopleThingsCountTxt.setVisibility(stationCount > 0 ? View.VISIBLE : View.INVISIBLE);
                    mPeopleEditDevicesLay.setVisibility(stationCount > 0 ? View.VISIBLE : View.INVISIBLE);
                    mPeopleThingsCountTxt.setText(getString(R.string.things_v4) + " (" + stationCount + ")");
                    deviceCount = stationCount;
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    options.placeholder(R.drawable.profile_blue_icon);
                    options.error(R.drawable.profile_blue_icon);
                    options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    options.skipMemoryCache(true);
                    url = peopleSummaryResponse.getAvatarUrl();

                    AppConstants.AVATAR = url;
                    Glide.with(PeopleDetails.this).load(url).apply(options).into(mPeopleImg);
                    mAdvProfileNameTxt.setText(peopleSummaryResponse.getName());
                    AppConstants.PERSONNAME = peopleSummaryResponse.getName();
                    AppConstants.PERSONABLOCKED = peopleSummaryResponse.isBlocked();
                    status = peopleSummaryResponse.isBlocked();
                    mAdvProfileStatusTxt.setText(status ? getString(R.string.paused) : getString(R.string.active_people));

                    if (status) {
                        peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
                    } else {
                        peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
                    }
                    setControlsAdapter();
                }
            });
            // This runs right after posting the runnable, so the dialog can close before the
            // header and controls are filled.
            DialogManager.getInstance().hideProgress();


            // The device list is set only when stations were sent; the count above treats a
            // missing list as zero.
            if (peopleSummaryResponse.getStations() != null) {
                setDevicesAdapter(peopleSummaryResponse.getStations());
            }


        } else if (requestFor instanceof PCStationListAllResponse) {

            // Updates only the device count and visibility; the device list adapter is left as it
            // is.
            pcStationListAllResponse = (PCStationListAllResponse) requestFor;

            if (pcStationListAllResponse.getStations() != null) {
                mPeopleThingsCountTxt.setVisibility(pcStationListAllResponse.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
                mPeopleEditDevicesLay.setVisibility(pcStationListAllResponse.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
                mPeopleThingsCountTxt.setText(getString(R.string.things_v4) + " (" + pcStationListAllResponse.getStations().size() + ")");
                deviceCount = pcStationListAllResponse.getStations().size();
                DialogManager.getInstance().hideProgress();
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } else if (requestFor instanceof UsageListResponse) {
            // Closes the dialog before building the chart from the usage reply.
            DialogManager.getInstance().hideProgress();
            setChartAdapter((UsageListResponse) requestFor);
        } else if (requestFor instanceof ProfileListResponse) {
            // Picks the first persona whose id matches AppConstants.PERSONIDREMOVE, ignoring case,
            // and fills the header, status and controls from it, as the summary branches do.
            profileListResponse = (ProfileListResponse) requestFor;
            person = null;
            for (PersonListEntity personListEntity : profileListResponse.getPersonas()) {
                if (personListEntity.getPersonaId().equalsIgnoreCase(AppConstants.PERSONIDREMOVE)) {
                    person = personListEntity;
                    break;
                }
            }

            mPeopleThingsCountTxt.setVisibility(person.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
            mPeopleEditDevicesLay.setVisibility(person.getStations().size() > 0 ? View.VISIBLE : View.INVISIBLE);
            mPeopleThingsCountTxt.setText(getString(R.string.things_v4) + " (" + person.getStations().size() + ")");
            deviceCount = person.getStations().size();
            RequestOptions options = new RequestOptions();
            options.circleCrop();
            options.placeholder(R.drawable.profile_blue_icon);
            options.error(R.drawable.profile_blue_icon);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(true);
            // The chained assignment stores the avatar URL in both the field and
            // AppConstants.AVATAR.
            AppConstants.AVATAR = url = person.getAvatarUrl();

            Glide.with(this).load(url).apply(options).into(mPeopleImg);
            mAdvProfileNameTxt.setText(person.getName());
            AppConstants.PERSONNAME = person.getName();
            AppConstants.PERSONABLOCKED = person.isBlocked();
            status = person.isBlocked();
            mAdvProfileStatusTxt.setText(status ? getString(R.string.paused) : getString(R.string.active_people));

            if (status) {
                peopleStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }

            setControlsAdapter();
            // This branch does not close the progress dialog; it goes straight on to the
            // station-list request.
            getStationListApiCall();
        } else if (requestFor instanceof PersonaAddResponse) {
            DialogManager.getInstance().hideProgress();
            PersonaAddResponse response = (PersonaAddResponse) requestFor;

            // Keeps the returned stations and shows them in the device list.
            personaDevices = response.getStations();
            setDevicesAdapterPerson(response.getStations());
        } else if (requestFor instanceof ResponseBody) {
            try {
                profileSummaryAPICal(mFilterValueList.get(mDurationSpinner.getSelectedItemPosition()));
            } catch (Exception e) {
                DialogManager.getInstance().hideProgress();
                e.printStackTrace();
            }
        }
    }


    private void allPCRemoveDeviceListAPICall() {
        APIRequestHandler.getInstance().getPCAllRemoveDeviceListFragmentAPICall(PeopleDetails.this, AppConstants.PROFILE_ID);
    }

    private void getStationListApiCall() {
        APIRequestHandler.getInstance().getStationListApiCall(PeopleDetails.this, AppConstants.PERSONIDREMOVE);
    }

    /**
     * Requests usage between the two dates. A UsageListResponse reply is charted by
     * setChartAdapter.
     */
    private void usageListAPICALL(String startDate, String endDate) {
        APIRequestHandler.getInstance().usageListAPICALLActivity(PeopleDetails.this, startDate, endDate);
    }

    /**
     * notLoading is also set on failure, so the duration spinner still works after a failed first
     * load. The options list is rebuilt for the active mode from whatever summary is stored. Its
     * try block catches the exception thrown when no summary has arrived yet.
     */
    @Override
    public void onRequestFailure(final Object requestFor, Throwable t) {
        notLoading = true;
        super.onRequestFailure(requestFor, t);
        try {
            if (AppConstants.CIEP_ENABLED) {
                setControlsAdapterAdv();
            } else {
                setControlsAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only IOException failures, such as timeouts and lost connections, show the timeout alert
        // here. Other failures are left to the inherited handler.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(PeopleDetails.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Station list from the last profile summary; that summary must have arrived first.
     */
    public List<ProfileSummaryResponseModel.Stations> getStationsAdv() {
        return profileSummaryResponse.getStations();
    }

    /**
     * Station list from the last persona summary; it may be null when the reply had no stations,
     * and the summary itself must have arrived first.
     */
    public List<PeopleSummaryResponseModel.Stations> getStationsBasic() {
        return peopleSummaryResponse.getStations();
    }
}
