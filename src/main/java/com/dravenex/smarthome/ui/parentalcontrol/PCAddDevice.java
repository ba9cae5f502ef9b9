/*
 * Lets the user pick network stations and add them to a parental-control persona. onCreate records
 * the phone's Wi-Fi IP and points the request handler at the saved base URL. initView then checks
 * connectivity and the cached router map: with no routers it offers router onboarding, otherwise
 * it requests the persona station list. onRequestSuccess drops stations that are AP-type routers
 * and hands the rest to PCNewAddDeviceAdapter. The adapter's static addProfileListResponse holds
 * the user's selections, which the done button checks and submits; that list is shared state and
 * is cleared in setAdapter, before a retry and on back.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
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
import com.dravenex.smarthome.adapter.parentcontrol.PCNewAddDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AddRemovePersonaEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.TotalProfileListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;

import java.io.IOException;
import java.util.ArrayList;

public class PCAddDevice extends BaseActivity {

    @BindView(R.id.pc_add_device_lay)
    ViewGroup mAddPCDeviceViewGroup;
    @BindView(R.id.pc_header_bg_lay)
    RelativeLayout mAddPCDeviceHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.pc_add_device_recycler_view)
    RecyclerView mAddDeviceRecyclerView;
    @BindView(R.id.done_btn)
    Button mDoneBtn;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    /**
     * Set to false in initView and passed unchanged to the adapter as its edit flag.
     */
    private boolean mEdit = false;
    private DeviceListResponse deviceListResponse;
    /**
     * Dotted IPv4 text of the current Wi-Fi connection, passed to TextUtil.getAdminDevice when the
     * done button is pressed.
     */
    private String ip;
    /**
     * Known routers, taken from the cached global map or from a RouterMapResponse; stations whose
     * MAC matches an AP-type entry here are left out of the list.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();
    /**
     * Set just before an add request is sent; the generic error dialog reloads the station list on
     * OK only while this is true.
     */
    private boolean isClick = false;
    /**
     * Stations currently offered in the list, rebuilt on each TotalProfileListResponse and
     * compared against the selection by the TextUtil checks on done.
     */
    private ArrayList<PersonAddEntity> personAddEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_add_device);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        // The global base URL is set from preferences before the refresh, so the requests started
        // in initView use the saved address.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(PCAddDevice.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // Binding must come first, because every later step here touches the bound view fields.
        ButterKnife.bind(this);
        changeDrawableColor(mDoneBtn);
        changeIconColor(mHeaderLeftImg);
        setupUI(mAddPCDeviceViewGroup);
        setHeaderView();
        mEdit = false;
        if (AppConstants.isNetworkConnected(PCAddDevice.this)) {
            // The progress dialog stays up until a response handler hides it, or until the
            // empty-router branch below hides it.
            DialogManager.getInstance().showProgress(PCAddDevice.this);
            // Reads the router map cached globally rather than requesting it; the
            // RouterMapResponse branch of onRequestSuccess repeats the same empty check when a map
            // does arrive.
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                // Without a router there is nothing to list, so the user is offered onboarding;
                // Cancel leaves the screen with no list loaded.
                DialogManager.getInstance().showOptionPopup(PCAddDevice.this,
                        getString(R.string.please_on_board_router),
                        getString(R.string.ok),
                        getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // These globals tell RouterConfiguration that onboarding was
                                // opened from settings, and they give it a fresh, empty router
                                // entity.
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            } else {
                personaStationListAPICall();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * set header
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.add_device));
        // Posting delays the sizing until the layout has been attached. The header height becomes
        // size45 plus the status bar height, and the same status bar height is used as top
        // padding. For example, with a 24 px status bar and size45 at 135 px, the header is 159 px
        // tall and its content starts 24 px down.
        mAddPCDeviceHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                mAddPCDeviceHeaderBgLay.setLayoutParams(new
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(PCAddDevice.this)));
                mAddPCDeviceHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PCAddDevice.this), 0, 0);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs the header sizing again after a configuration change, so the height and padding are
        // recomputed from the current status bar height.
        setHeaderView();
    }

    @OnClick({R.id.back_img_layout, R.id.done_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img_layout:
                onBackPressed();
                break;
            case R.id.done_btn:
                // Selections live in the adapter's static list; with nothing picked, an alert is
                // shown and no request is sent.
                if (PCNewAddDeviceAdapter.addProfileListResponse.size() != 0) {
                    if (AppConstants.isNetworkConnected(PCAddDevice.this)) {
                        // Any station returned here makes the app show the blocked-stations
                        // message instead of sending the request.
                        ArrayList<PersonAddEntity> blockedStations = TextUtil.getInstance()
                                .getBlockedStations(PCNewAddDeviceAdapter.addProfileListResponse, personAddEntities);
                        if (blockedStations.size() == 0) {
                            // When the PERSONABLOCKED global is set, a non-null result from
                            // getAdminDevice, which is given the phone's IP, asks for confirmation
                            // with single_block before sending.
                            if (AppConstants.PERSONABLOCKED) {
                                PersonAddEntity adminDevice = TextUtil.getInstance().
                                        getAdminDevice(PCNewAddDeviceAdapter.addProfileListResponse,
                                                personAddEntities, ip);
                                if (adminDevice == null) {
                                    DialogManager.getInstance().showProgress(PCAddDevice.this);
                                    // Set before sending so that a failure of this add request
                                    // lets onRequestFailure offer a reload.
                                    isClick = true;
                                    // The request carries the persona id from the PERSONIDREMOVE
                                    // global and the adapter's selected stations.
                                    AddRemovePersonaEntity entity = new AddRemovePersonaEntity();
                                    entity.setId(AppConstants.PERSONIDREMOVE);
                                    entity.setStations(PCNewAddDeviceAdapter.addProfileListResponse);
                                    personaADDAPICall(entity);
                                } else {
                                    DialogManager.getInstance().showOptionPopup(PCAddDevice.this,
                                            getString(R.string.single_block),
                                            getString(R.string.ok),
                                            getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    DialogManager.getInstance().showProgress(PCAddDevice.this);
                                                    isClick = true;
                                                    AddRemovePersonaEntity entity = new AddRemovePersonaEntity();
                                                    entity.setId(AppConstants.PERSONIDREMOVE);
                                                    entity.setStations(PCNewAddDeviceAdapter.addProfileListResponse);
                                                    personaADDAPICall(entity);
                                                }

                                                @Override
                                                public void onNegativeClick() {
                                                }
                                            });
                                }
                            } else {
                                DialogManager.getInstance().showProgress(PCAddDevice.this);
                                isClick = true;
                                AddRemovePersonaEntity entity = new AddRemovePersonaEntity();
                                entity.setId(AppConstants.PERSONIDREMOVE);
                                entity.setStations(PCNewAddDeviceAdapter.addProfileListResponse);
                                personaADDAPICall(entity);
                            }
                        } else {
                            String blockedString = TextUtil.getInstance().getBlockedMessage(PCAddDevice.this,
                                    blockedStations, new ArrayList<>());
                            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, blockedString, new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.please_add_device), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * Old selections are cleared before the new adapter is attached, so the done button cannot
     * submit picks from a previous list; the null check covers the case where the static list was
     * never created.
     */
    private void setAdapter(ArrayList<PersonAddEntity> personAddEntities) {
        if (PCNewAddDeviceAdapter.addProfileListResponse != null) {
            PCNewAddDeviceAdapter.addProfileListResponse.clear();
        }
        mAddDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(PCAddDevice.this));
        // With nested scrolling off, the RecyclerView does not pass its scroll events to a
        // scrolling parent.
        mAddDeviceRecyclerView.setNestedScrollingEnabled(false);
        mAddDeviceRecyclerView.setAdapter(new PCNewAddDeviceAdapter(personAddEntities, PCAddDevice.this, mEdit));
    }

    private void personaStationListAPICall() {
        APIRequestHandler.getInstance().personaStationListAPICal(this);
    }

    private void deviceListAPICall() {
        APIRequestHandler.getInstance().deviceListAPICallForPC("", this);
    }


    @Override
    public void onRequestSuccess(Object responseObj) {
        // The base class handles the response first; the branches below then react by response
        // type.
        super.onRequestSuccess(responseObj);
        if (responseObj instanceof TotalProfileListResponse) {
            TotalProfileListResponse profileListResponse = (TotalProfileListResponse) responseObj;
            // Done is shown as soon as a station list arrives and is hidden again below if every
            // station was filtered out.
            mDoneBtn.setVisibility(View.VISIBLE);
            personAddEntities = new ArrayList<>();
            boolean available = false;
            // For each station, the inner loop sets available to false on every non-matching
            // router and breaks with true on the first match. Example: with routers [AA type AP,
            // BB type RG], a station with MAC "aa" matches AA case-insensitively and is skipped,
            // while station "BB" fails the AP test and is kept. With no routers, the inner loop
            // never runs and every station is kept.
            for (int i = 0; i < profileListResponse.getStations().size(); i++) {
                // stations that are the known AP routers themselves are not offered
                for (int j = 0; j < routers.size(); j++) {
                    if (routers.get(j).getRouterMac()
                            .equalsIgnoreCase(profileListResponse.getStations().get(i).getMacAddr())
                            && routers.get(j).getType().equalsIgnoreCase("AP")) {
                        available = true;
                        break;
                    } else
                        available = false;
                }
                if (!available) {
                    // Each kept station is copied field by field into the entity type the adapter
                    // displays.
                    PersonAddEntity personAddEntity = new PersonAddEntity();
                    personAddEntity.setBlocked(profileListResponse.getStations().get(i).isBlocked());
                    personAddEntity.setDeviceId(profileListResponse.getStations().get(i).getDeviceId());
                    personAddEntity.setId(profileListResponse.getStations().get(i).getId());
                    personAddEntity.setIpAddress(profileListResponse.getStations().get(i).getIpAddress());
                    personAddEntity.setMacAddr(profileListResponse.getStations().get(i).getMacAddr());
                    personAddEntity.setName(profileListResponse.getStations().get(i).getName());
                    personAddEntity.setSubType(profileListResponse.getStations().get(i).getSubType());
                    personAddEntity.setType(profileListResponse.getStations().get(i).getType());
                    personAddEntity.setIfType(profileListResponse.getStations().get(i).getIfType());
                    personAddEntities.add(personAddEntity);
                }
            }
            // With nothing left to offer, no adapter is set and done is hidden, so nothing can be
            // submitted.
            if(personAddEntities.size()!=0){
                setAdapter(personAddEntities);
            }else{
                mDoneBtn.setVisibility(View.GONE);
            }
            DialogManager.getInstance().hideProgress();
        } else if (responseObj instanceof DeviceListResponse) {
            DialogManager.getInstance().hideProgress();
            deviceListResponse = (DeviceListResponse) responseObj;
        } else if (responseObj instanceof RouterMapResponse) {
            RouterMapResponse response = (RouterMapResponse) responseObj;
            // Repeats initView's router check against the freshly received map: empty leads to
            // onboarding, otherwise the station list is requested.
            routers = response.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(PCAddDevice.this,
                        getString(R.string.please_on_board_router),
                        getString(R.string.ok),
                        getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                nextScreen(RouterConfiguration.class);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            } else {
                personaStationListAPICall();
            }
        } else if (responseObj instanceof PersonaAddResponse) {
            // After a successful add, OK returns through onBackPressed, which also clears the
            // selection.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.device_added_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object requestObj, Throwable error) {
        super.onRequestFailure(requestObj, error);
        // I/O failures only show a timeout alert; isClick is left as it is and nothing is retried.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        } else if (error.getMessage() != null && !error.getMessage().isEmpty() && !(error instanceof IOException)) {
            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // Only after a failed add does OK reload the list. The selection is cleared,
                    // and isClick is reset so that a failure of the reload itself does not trigger
                    // another reload.
                    if (isClick) {
                        if (AppConstants.isNetworkConnected(PCAddDevice.this)) {
                            DialogManager.getInstance().showProgress(PCAddDevice.this);
                            isClick = false;
                            PCNewAddDeviceAdapter.addProfileListResponse.clear();
                            personaStationListAPICall();
                        } else {
                            DialogManager.getInstance().showAlertPopup(PCAddDevice.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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

    private void personaADDAPICall(AddRemovePersonaEntity entity) {
        // A successful result comes back to onRequestSuccess as a PersonaAddResponse, and a
        // failure comes back to onRequestFailure.
        APIRequestHandler.getInstance().personaAddAPICal(PCAddDevice.this, entity);
    }

    @Override
    public void onBackPressed() {
        // The static selection is cleared before leaving, so the next time this screen opens it
        // starts with nothing picked.
        PCNewAddDeviceAdapter.addProfileListResponse.clear();
        backScreen();
    }
}
