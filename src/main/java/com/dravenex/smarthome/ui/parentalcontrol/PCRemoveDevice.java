/*
 * Lists the stations on the network, leaving out access-point routers, as devices that can be
 * removed, and reacts to the request results that come back. onCreate points the request handler
 * at the stored base URL and then builds the screen. initView checks connectivity and the shared
 * router map, and then either prompts to onboard a router or requests the station list for the
 * person ID held in AppConstants. onRequestSuccess and onRequestFailure branch on the type of
 * response or failure to rebuild the list, request stations again or show alerts. The routers
 * field feeds the station filter and is replaced whenever a router map response arrives.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.parentcontrol.PCRemoveDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.output.model.PersonaAddResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PCRemoveDevice extends BaseActivity {
    @BindView(R.id.pc_remove_device_lay)
    ViewGroup mRemovePCDeviceViewGroup;
    @BindView(R.id.pc_remove_device_header_bg_lay)
    RelativeLayout mRemovePCDeviceHeaderBgLay;
    @BindView(R.id.pc_remove_device_recycler_view)
    RecyclerView mRemoveDeviceRecyclerView;
    @BindView(R.id.txt_subtitle)
    TextView mRemoveSubtitle;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Holds the last filtered station list given to the adapter; it is reassigned after each
     * station response.
     */
    private ArrayList<PersonAddEntity> pcStationListAllResponse;
    /**
     * Starts empty and is replaced from the shared router map in initView or from a router map
     * response; the station filter compares against whatever it holds when a station response
     * arrives.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_remove_device);
        // The base URL is copied from preferences into the shared constant before the handler is
        // refreshed, so requests from this screen follow the stored value.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // Binding has to come first because every call below uses a bound view field.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        setupUI(mRemovePCDeviceViewGroup);
        setHeaderView();
        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog stays up until the list has been laid out in setAdapter, or
            // until the no-router branch hides it before showing its popup.
            DialogManager.getInstance().showProgress(this);
            /**
             * Get the routers list
             * If routers list size is 0 then Show you on board new Router pop up
             * Else Load the station list
             */
            routers = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Marks onboarding as started from settings and resets the shared router
                        // details to a fresh entity before opening router setup; cancel leaves
                        // this screen with no list loaded.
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
                getStationListApiCall();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void getStationListApiCall() {
        // Requests the stations for the person ID kept in AppConstants; the result returns through
        // onRequestSuccess as a PersonaAddResponse.
        APIRequestHandler.getInstance().getStationListApiCall(this, AppConstants.PERSONIDREMOVE);
    }

    private void setHeaderView() {
        mRemoveSubtitle.setVisibility(View.GONE);
        // Posted so the new layout params are applied once the header view is attached. The header
        // height is the size45 dimension plus the status bar height, and the same status bar
        // height is used as top padding so the content sits below the status bar. Example: a
        // dimension of 120 px and a status bar of 63 px give a 183 px header with 63 px of top
        // padding.
        mRemovePCDeviceHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        headerHeight + NumberUtil.getInstance().getStatusBarHeight(PCRemoveDevice.this));
                mRemovePCDeviceHeaderBgLay.setLayoutParams(headerLayoutParams);
                mRemovePCDeviceHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PCRemoveDevice.this), 0, 0);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs again after a configuration change because the dimension and status bar height can
        // differ in the new configuration.
        setHeaderView();
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * The header layout is the only click source bound here, and it acts as the back button.
     */
    @OnClick({R.id.included_header_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.included_header_lay:
                onBackPressed();
                break;
        }
    }

    private void setAdapter(ArrayList<PersonAddEntity> pcStationListAllResponse) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRemoveDeviceRecyclerView.setLayoutManager(mLayoutManager);
        mRemoveDeviceRecyclerView.setNestedScrollingEnabled(false);
        PCRemoveDeviceAdapter rpcRemoveDeviceAdapter = new PCRemoveDeviceAdapter(pcStationListAllResponse, this);
        mRemoveDeviceRecyclerView.setAdapter(rpcRemoveDeviceAdapter);
        // Hides the progress dialog on the first layout pass after the adapter is set; the
        // listener then removes itself so later layouts do not trigger it again.
        mRemoveDeviceRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        DialogManager.getInstance().hideProgress();
                        mRemoveDeviceRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof PersonaAddResponse) {
            PersonaAddResponse personaAddResponse = (PersonaAddResponse) response;
            /**
             * Remove the repeater station information from the list & show the remaining station list
             */
            ArrayList<PersonAddEntity> pcStationList = new ArrayList<PersonAddEntity>();
            boolean isStationContains = false;
            for (int i = 0; i < personaAddResponse.getStations().size(); i++) {
                for (int j = 0; j < routers.size(); j++) {
                    // A station is dropped only when its MAC matches, ignoring case, the MAC of a
                    // router whose type is "AP". The break keeps the flag true once a match is
                    // found, and each non-matching router before that sets it to false. With no
                    // routers every station is kept. Example: stations AA and BB checked against
                    // one AP router with MAC aa leave only BB in the list.
                    if (routers.get(j).getRouterMac().equalsIgnoreCase(personaAddResponse.getStations().get(i).getMacAddr()) && routers.get(j).getType().equalsIgnoreCase("AP")) {
                        isStationContains = true;
                        break;
                    } else {
                        isStationContains = false;
                    }
                }
                if (!isStationContains) {
                    // Copies each kept station's fields into a new entity rather than passing the
                    // response objects to the adapter.
                    PersonAddEntity personaEntity = new PersonAddEntity();
                    personaEntity.setBlocked(personaAddResponse.getStations().get(i).isBlocked());
                    personaEntity.setDeviceId(personaAddResponse.getStations().get(i).getDeviceId());
                    personaEntity.setId(personaAddResponse.getStations().get(i).getId());
                    personaEntity.setIpAddress(personaAddResponse.getStations().get(i).getIpAddress());
                    personaEntity.setMacAddr(personaAddResponse.getStations().get(i).getMacAddr());
                    personaEntity.setName(personaAddResponse.getStations().get(i).getName());
                    personaEntity.setSubType(personaAddResponse.getStations().get(i).getSubType());
                    personaEntity.setType(personaAddResponse.getStations().get(i).getType());
                    personaEntity.setIfType(personaAddResponse.getStations().get(i).getIfType());
                    pcStationList.add(personaEntity);
                }
            }
            setAdapter(pcStationList);
            pcStationListAllResponse = pcStationList;
        } else if (response instanceof RouterMapResponse) {
            RouterMapResponse rpcHomeResponse = (RouterMapResponse) response;
            /**
             * Show you on board new Router pop up when no routers registered from API
             * If Yes clear the routerDetailsEntity & On board the new router
             * If No clear the pop up
             */
            routers = rpcHomeResponse.getRouters();
            if (routers.size() == 0) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(PCRemoveDevice.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                getStationListApiCall();
            }
        } else if (response instanceof ResponseBody) {
            // A raw response body is treated as a finished removal, and confirming the alert
            // reloads the station list.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    getStationListApiCall();
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object failureResponse, Throwable failure) {
        super.onRequestFailure(failureResponse, failure);
        // Only IOExceptions are handled here; any other failure gets nothing beyond the base class
        // handling.
        if (failure instanceof IOException) {
            // An IOException carrying exactly this message is reported as a successful removal,
            // and any other IOException message shows the timeout alert.
            if (!"End of input at line 1 column 1 path $".equalsIgnoreCase(failure.getMessage())) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Reloads only when connected, showing progress first; otherwise it just
                        // reports that there is no internet.
                        if (AppConstants.isNetworkConnected(PCRemoveDevice.this)) {
                            DialogManager.getInstance().showProgress(PCRemoveDevice.this);
                            getStationListApiCall();
                        } else {
                            DialogManager.getInstance().showAlertPopup(PCRemoveDevice.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
