/*
 * Shows the stations that can be added to the current parental control profile and sends the
 * chosen ones to the server. onCreate records the phone's Wi-Fi IP and refreshes the API base URL.
 * initView then binds the views and starts the station-list request, and onRequestSuccess handles
 * each reply by its type. Selections are kept in the adapter class's static pcAddAllEntities list,
 * which the Done click reads to build the add request with AppConstants.PROFILE_ID. isClick marks
 * that an add request was sent, and the failure popup reads it.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCAllAddDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * This class contain the functionality of parental control add device UI.
 *
 */

public class AdvPCAddDevice extends BaseActivity {

    @BindView(R.id.done_btn)
    Button mDoneBtn;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.pc_add_device_lay)
    ViewGroup mAddPCDeviceViewGroup;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.pc_header_bg_lay)
    RelativeLayout mAddPCDeviceHeaderBgLay;
    @BindView(R.id.pc_add_device_recycler_view)
    RecyclerView mAddDeviceRecyclerView;


    // global variable declaration
    private boolean mEdit = false;
    /**
     * Router entries used to filter the station list: a station is dropped when its MAC matches an
     * entry of type AP. Read only in onRequestSuccess.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * This phone's Wi-Fi IPv4 address in dotted form, set in onCreate and passed to
     * checkAdminDevice on Done when the profile is blocked.
     */
    private String ip;
    /**
     * Set to true just before each add-device request is sent; the failure popup sets it back to
     * false once the network is reachable again.
     */
    private boolean isClick = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_add_device);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // Base url set
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);

        // RefreshBaseUrl
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Runs only after the stored base URL has been copied into AppConstants and the request
        // handler refreshed, so both steps are done before the list request that initView starts.
        initView();
    }


    /**
     * This method is used for initialize all view and variable of a class.
     */
    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Fills the @BindView fields through AdvPCAddDevice_ViewBinding; every view access below
        // depends on this, because those fields are null until it runs.
        ButterKnife.bind(this);
        changeDrawableColor(mDoneBtn);
        changeIconColor(mHeaderLeftImg);
        setupUI(mAddPCDeviceViewGroup);
        setHeaderView();
        // Without a network, no progress dialog is shown and no list is requested; the alert's OK
        // does nothing, so the screen stays empty.
        if(AppConstants.isNetworkConnected(this)){
            DialogManager.getInstance().showProgress(this);
            allPCDeviceListAPICall();
        }else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * This method is used to set Header view.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.add_devices));

        // Posted so the resize runs from the view's message queue rather than in the middle of
        // onCreate. The header height becomes size45 plus the status bar height, and a top padding
        // equal to the status bar height keeps its content below the status bar.
        mAddPCDeviceHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight =  getResources().getDimensionPixelSize(R.dimen.size45);
                mAddPCDeviceHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + NumberUtil.getInstance().getStatusBarHeight(AdvPCAddDevice.this)));
                mAddPCDeviceHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCAddDevice.this), 0, 0);
            }
        });

    }

    /**
     * This method is used to call all device list.
     */
    private void allPCDeviceListAPICall() {
        // onRequestSuccess treats a PCStationListAllResponse as the reply to this list request.
        APIRequestHandler.getInstance().getPCAllDeviceListFragmentAPICall(this);
    }

    /**
     * This method is used to set recycler view.
     * @param allDeviceList devices that can be added to the profile
     */
    private void setAdapter(ArrayList<StationsListAllEntity> allDeviceList) {
        // A non-null static selection is replaced with an empty list, so choices left over from an
        // earlier visit are dropped when the list is rebuilt; a null one is left unchanged.
        if(AdvPCAllAddDeviceAdapter.pcAddAllEntities!=null){
            AdvPCAllAddDeviceAdapter.pcAddAllEntities = new ArrayList<>();
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mAddDeviceRecyclerView.setLayoutManager(mLayoutManager);

        AdvPCAllAddDeviceAdapter nightLightDeviceAdapter = new AdvPCAllAddDeviceAdapter(allDeviceList, this);
        mAddDeviceRecyclerView.setAdapter(nightLightDeviceAdapter);
        // Hides the progress dialog shown in initView once the list has been laid out, then
        // removes itself so later layouts do not call hideProgress again.
        mAddDeviceRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mAddDeviceRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * This method is used to call add device API.
     * @param response request holding the profile id and the selected stations
     */
    private void addDeviceToProfileApi(PCStationListAllResponse response) {
        APIRequestHandler.getInstance().addDeviceToProfileAPICall(this, response);
    }

    /**
     * This method is click event.
     * @param view the clicked view
     */
    @OnClick({R.id.headerLayout, R.id.done_btn})
    public void onClick(View view) {
        // The header row acts as back; Done checks the selection and the network before sending
        // anything.
        switch (view.getId()) {
            case R.id.headerLayout:
                onBackPressed();
                break;
            case R.id.done_btn:
                // Counts the entries in the adapter class's static selection list; when it is
                // empty, only the please_add_device alert is shown.
                if (AdvPCAllAddDeviceAdapter.pcAddAllEntities.size() != 0) {
                    if(AppConstants.isNetworkConnected(this)){
                        // For a blocked profile, checkAdminDevice looks for a selected station
                        // that matches this phone's IP. If one is found, the single_block
                        // confirmation must be accepted before the request is sent, and Cancel
                        // sends nothing; the request itself is the same in every branch.
                        if(AppConstants.PROFILE_BLOCKED){
                                StationsListAllEntity stationsListAllEntity = TextUtil.getInstance().checkAdminDevice(AdvPCAllAddDeviceAdapter.pcAddAllEntities, ip);
                                if (stationsListAllEntity != null) {
                                    DialogManager.getInstance().showOptionPopup(this, getString(R.string.single_block), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogManager.getInstance().showProgress(AdvPCAddDevice.this);
                                            // Marks that an add request is in flight, for use by
                                            // the popup in onRequestFailure.
                                            isClick = true;
                                            PCStationListAllResponse response = new PCStationListAllResponse();
                                            response.setProfileId(AppConstants.PROFILE_ID);
                                            response.setStations(AdvPCAllAddDeviceAdapter.pcAddAllEntities);
                                            addDeviceToProfileApi(response);
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });
                                } else {
                                    DialogManager.getInstance().showProgress(this);
                                    isClick = true;
                                    PCStationListAllResponse response = new PCStationListAllResponse();
                                    response.setProfileId(AppConstants.PROFILE_ID);
                                    response.setStations(AdvPCAllAddDeviceAdapter.pcAddAllEntities);
                                    addDeviceToProfileApi(response);
                                }
                        }else {
                            // An unblocked profile sends the selection without the admin-device
                            // check.
                            DialogManager.getInstance().showProgress(this);
                            isClick = true;
                            PCStationListAllResponse response = new PCStationListAllResponse();
                            response.setProfileId(AppConstants.PROFILE_ID);
                            response.setStations(AdvPCAllAddDeviceAdapter.pcAddAllEntities);
                            addDeviceToProfileApi(response);
                        }
                    }else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_add_device), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // The two replies are told apart by type: the station list arrives as a
        // PCStationListAllResponse and the add result as a raw ResponseBody.
        if (response instanceof PCStationListAllResponse) {
            mDoneBtn.setVisibility(View.VISIBLE);
            PCStationListAllResponse allDeviceList = (PCStationListAllResponse) response;
            ArrayList<StationsListAllEntity> allDeviceArrList = new ArrayList<>();
            boolean isMatched = false;
            // Drops each station whose MAC matches, ignoring case, a router entry of type AP. For
            // example, a router entry AA:BB:CC:DD:EE:FF typed ap removes the station
            // aa:bb:cc:dd:ee:ff.
            for (int i = 0; i < allDeviceList.getStations().size(); i++) {
                for (int j=0; j<routers.size(); j++) {
                    if ((routers.get(j).getRouterMac()).equalsIgnoreCase(allDeviceList.getStations().get(i).getMacAddr()) && routers.get(j).getType().equalsIgnoreCase("AP")) {
                        isMatched = true;
                        break;
                    } else {
                        isMatched = false;
                    }
                }
                if (!isMatched) {
                    // Copies only the device id, MAC, name, interface type and IP into a new
                    // entity for the adapter.
                    StationsListAllEntity stationsListAllEntity = new StationsListAllEntity();
                    stationsListAllEntity.setDeviceId(allDeviceList.getStations().get(i).getDeviceId());
                    stationsListAllEntity.setMacAddr(allDeviceList.getStations().get(i).getMacAddr());
                    stationsListAllEntity.setName(allDeviceList.getStations().get(i).getName());
                    stationsListAllEntity.setIfType(allDeviceList.getStations().get(i).getIfType());
                    stationsListAllEntity.setIpAddr(allDeviceList.getStations().get(i).getIpAddr());
                    allDeviceArrList.add(stationsListAllEntity);
                }
            }
            // When nothing is left to add, Done is hidden and the progress dialog is closed here,
            // because no layout listener gets attached to close it.
            if (allDeviceArrList.size() != 0) {
                setAdapter(allDeviceArrList);
            } else {
                mDoneBtn.setVisibility(View.GONE);
                DialogManager.getInstance().hideProgress();
            }
        } else if (response instanceof ResponseBody) {
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_added_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // Empties the shared selection before returning to AdvPCEditProfileHome so it
                    // does not carry over to the next visit.
                    AdvPCAllAddDeviceAdapter.pcAddAllEntities.clear();
                    previousScreen(AdvPCEditProfileHome.class);
                }
            });

        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // An IOException, such as a timeout or a lost connection, shows request_timeout; any other
        // error shows the junk_msg popup, but only when it carries a non-empty message.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        } else {
            if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                if (!(t instanceof IOException)) {
                    // The app name replaces a fixed product token inside the junk_msg text.
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Acts only after an add request was sent: isClick is cleared if the
                            // network is up, otherwise a no-internet alert follows.
                            if (isClick) {
                                if (AppConstants.isNetworkConnected(AdvPCAddDevice.this)) {
                                    isClick = false;
                                } else {
                                    DialogManager.getInstance().showAlertPopup(AdvPCAddDevice.this,getString(R.string.no_internet), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back, whether from the system or the header row, goes through BaseActivity's backScreen,
        // and the default handling is not called.
        backScreen();
    }
}
