/*
 * Shows one router service, the one named by AppConstants.SERVICE, and lets the user install or
 * remove it on the first router in the shared router map through a switch. Loading is a chain of
 * requests: the app id list comes first, then the router map, then the router's agent list, which
 * sets the switch, and for CIEP only the secondary network list, which sets wfhPresent. Each
 * answer arrives in onRequestSuccess and is dispatched by response type, so the progress dialog
 * stays up until the last request of the chain returns. Toggling the switch opens confirmation
 * dialogs whose positive paths call install or uninstall with the id resolved by getId. Router
 * data and several app ids live in static fields of AppConstants and V4DashboardNew, which the
 * listener, the API calls and the response handler all read.
 */
package com.dravenex.smarthome.v4.ui.services;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The activity is its own API callback: every request passes GlobalServices.this, and results come
 * back through onRequestSuccess and onRequestFailure.
 */
public class GlobalServices extends BaseActivity {

    @BindView(R.id.services_parent_lay)
    LinearLayout mMServiceParentLay;

    @BindView(R.id.services_header_bg_lay)
    RelativeLayout mServicesHeaderLay;

    @BindView(R.id.container_name_txt)
    TextView mContainerName;

    @BindView(R.id.protectiq_img)
    ImageView mContainerImg;

    @BindView(R.id.enable_service_lay)
    RelativeLayout mEnableServiceLay;

    @BindView(R.id.ena_desa_switch_btn)
    SwitchButton EnaDesaSwitchBtn;

    /**
     * Stays null until the AlexaAppIdResponse arrives; getId's fallback iterates it, and both
     * agent calls run getId inside a catch that hides the progress dialog on any exception.
     */
    private ArrayList<AlexaAppIdEntity> deviceArrList;
    /**
     * Set from the secondary network response, which is only requested for CIEP, so it stays false
     * for every other service.
     */
    private boolean wfhPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_global_services);
        /**
         * Initializing base url
         */
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(GlobalServices.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        /**
         * Initializing necessary resources.
         */
        initView();
    }

    /**
     * Six names are matched case-insensitively against fixed static ids, and any other name is
     * looked up in the fetched app list. For example, "sthub" returns V4DashboardNew.mSmartThings,
     * which onRequestSuccess fills from that same list, and an unknown "foo" that is missing from
     * the list comes back as "foo" itself.
     */
    private String getId(String name) {
        String id = name;
        if (name.equalsIgnoreCase("alexa")) {
            id = AppConstants.mAlexaAppIdStr;
        } else if (name.equalsIgnoreCase("CIEP")) {
            id = V4DashboardNew.mParentalAppId;
        } else if (name.equalsIgnoreCase("CIES")) {
            id = V4DashboardNew.mSecurityAppId;
        } else if (name.equalsIgnoreCase("wifiapi")) {
            id = V4DashboardNew.mWiFiDemoID;
        } else if (name.equalsIgnoreCase("vz_iothub")) {
            id = V4DashboardNew.mBlueZID;
        } else if (name.equalsIgnoreCase("sthub")) {
            id = V4DashboardNew.mSmartThings;
        } else {
            id = getIdFromApi(deviceArrList, name);
        }
        return id;
    }

    /**
     * Linear search that returns the id of the first case-insensitive name match. An empty list or
     * no match returns the name unchanged, so the caller always gets a non-null string as long as
     * the name was non-null.
     */
    private String getIdFromApi(ArrayList<AlexaAppIdEntity> deviceArrList, String name) {
        for (AlexaAppIdEntity info : deviceArrList) {
            if (info.getName().equalsIgnoreCase(name)) {
                return info.getId();
            }
        }
        return name;
    }

    private void initView() {
        // Binding has to come first, since setupUI, the header, the text, the icon and the
        // listener all use the bound views.
        ButterKnife.bind(this);
        setupUI(mMServiceParentLay);
        /** Setting header menu view */
        setHeaderView();
        mContainerName.setText(TextUtil.getInstance().getName(AppConstants.SERVICE, GlobalServices.this));
        mContainerImg.setImageResource(TextUtil.getInstance().getIcon(AppConstants.SERVICE));
        changeIconColor(mContainerImg);
        // The listener only fires for user toggles, because every programmatic change uses the
        // NoEvent setters. It has three outcomes: refusing to turn CIEP off, asking for
        // confirmation when the first router is GOOD, or reporting the router as offline.
        EnaDesaSwitchBtn.setOnCheckedChangeListener((view, isChecked) -> {
            // Turning CIEP off while a type 2 wifi exists is refused, and OK puts the switch back
            // to on without firing this listener again.
            if (wfhPresent && AppConstants.SERVICE.equalsIgnoreCase("CIEP") && !isChecked) {
                DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.ciep_wfh_message), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        EnaDesaSwitchBtn.setCheckedNoEvent(true);
                    }
                });
            } else if (AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() != 0 && AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getStatus().equalsIgnoreCase("GOOD")) {
                // Progress is shown before the confirmation dialog. Each negative or cancel path
                // hides it again and sets the switch and colour back to their previous state.
                DialogManager.getInstance().showProgress(GlobalServices.this);
                if (AppConstants.SERVICE.equalsIgnoreCase("CIES")) {
                    /** Setting Security */

                    if (isChecked) {
                        // Confirming the CIES install re-shows progress and sends the install
                        // request. Cancelling puts the switch back to off with the gray track.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.security_install_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                DialogManager.getInstance().hideProgress();
                                EnaDesaSwitchBtn.setCheckedNoEvent(false);
                                EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                            }

                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().showProgress(GlobalServices.this);
                                installAgentTokenAPICall();
                            }
                        });
                    } else {
                        // The uninstall dialog mirrors the install one, but a cancel restores the
                        // switch to on with the primary colour.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.security_uninstall_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                DialogManager.getInstance().hideProgress();
                                EnaDesaSwitchBtn.setCheckedNoEvent(true);
                                EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                            }

                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().showProgress(GlobalServices.this);
                                uninstallAgentTokenAPICall();
                            }
                        });
                    }

                } else if (AppConstants.SERVICE.equalsIgnoreCase("CIEP")) {
                    /** Setting Parental */

                    if (isChecked) {
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.adv_pc_install_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                DialogManager.getInstance().hideProgress();
                                EnaDesaSwitchBtn.setCheckedNoEvent(false);
                                EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                            }

                            @Override
                            public void onPositiveClick() {
                                // CIEP asks twice, first with the preview and then with a yes/no
                                // warning, and checks connectivity before sending, which the other
                                // services do not.
                                DialogManager.getInstance().showOptionPopup(GlobalServices.this, getString(R.string.pc_install_warning), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onNegativeClick() {
                                        DialogManager.getInstance().hideProgress();
                                        EnaDesaSwitchBtn.setCheckedNoEvent(false);
                                        EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                                    }

                                    @Override
                                    public void onPositiveClick() {
                                        if (AppConstants.isNetworkConnected(GlobalServices.this)) {
                                            DialogManager.getInstance().showProgress(GlobalServices.this);
                                            installAgentTokenAPICall();
                                        } else {
                                            // With no network, the alert's OK hides progress and
                                            // returns the switch to off, so the UI matches the
                                            // unchanged router.
                                            DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    DialogManager.getInstance().hideProgress();
                                                    EnaDesaSwitchBtn.setCheckedNoEvent(false);
                                                    EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.adv_pc_uninstall_preview), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                DialogManager.getInstance().hideProgress();
                                EnaDesaSwitchBtn.setCheckedNoEvent(true);
                                EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                            }

                            @Override
                            public void onPositiveClick() {
                                // Same double confirmation for removing CIEP; every decline path
                                // restores the switch to on with the primary colour.
                                DialogManager.getInstance().showOptionPopup(GlobalServices.this, getString(R.string.pc_uninstall_warning), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onNegativeClick() {
                                        DialogManager.getInstance().hideProgress();
                                        EnaDesaSwitchBtn.setCheckedNoEvent(true);
                                        EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                                    }

                                    @Override
                                    public void onPositiveClick() {
                                        if (AppConstants.isNetworkConnected(GlobalServices.this)) {
                                            DialogManager.getInstance().showProgress(GlobalServices.this);
                                            uninstallAgentTokenAPICall();
                                        } else {
                                            DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                                @Override
                                                public void onPositiveClick() {
                                                    DialogManager.getInstance().hideProgress();
                                                    EnaDesaSwitchBtn.setCheckedNoEvent(true);
                                                    EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else if (isChecked) {
                    // Other services build the prompt from the install_preview string, the display
                    // name of AppConstants.SERVICE and a question mark.
                    DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.install_preview) + " " + TextUtil.getInstance().getName(AppConstants.SERVICE, GlobalServices.this) + "?", new InterfaceTwoBtnCallback() {
                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                            EnaDesaSwitchBtn.setCheckedNoEvent(false);
                            EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                        }

                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(GlobalServices.this);
                            installAgentTokenAPICall();
                        }
                    });
                } else {
                    DialogManager.getInstance().showUnistallParentalSecurityPopup(GlobalServices.this, getString(R.string.uninstall_preview) + " " + TextUtil.getInstance().getName(AppConstants.SERVICE, GlobalServices.this) + "?", new InterfaceTwoBtnCallback() {
                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                            EnaDesaSwitchBtn.setCheckedNoEvent(true);
                            EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                        }

                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(GlobalServices.this);
                            uninstallAgentTokenAPICall();
                        }
                    });
                }

                // Runs right after the dialog is shown, so the track colour follows the new switch
                // position while the user decides; the dialog callbacks repaint it if the action
                // is cancelled.
                if (isChecked) {
                    EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                } else {
                    EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
                }
            } else {
                try {
                    // The offline message is formatted with the first router's name. OK sets the
                    // switch back to !isChecked, the position it had before the toggle.
                    DialogManager.getInstance().showAlertPopup(GlobalServices.this, String.format(getString(R.string.your_router_is_offline), AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getName()), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            EnaDesaSwitchBtn.setCheckedNoEvent(!isChecked);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Starts the loading chain with the app id list; the router map, the agent list and
        // possibly the secondary network request follow from onRequestSuccess. With no network the
        // alert's OK does nothing, so nothing is loaded and the switch keeps its layout state.
        if (AppConstants.isNetworkConnected(GlobalServices.this)) {
            DialogManager.getInstance().showProgress(GlobalServices.this);
            alexaAppIdAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void routerMapAPICall() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(GlobalServices.this);
    }


    private void secondaryAPICall() {
        APIRequestHandler.getInstance().getSeconNetAPICall(GlobalServices.this);
    }


    private void alexaAppIdAPICall() {
        APIRequestHandler.getInstance().alexaAppIdsAPICall(GlobalServices.this);
    }


    /**
     * Asks for the agents installed on the first router. If the router list is empty or missing,
     * the exception is caught and progress is hidden, which ends the chain.
     */
    private void agentListAPICall() {
        try {
            APIRequestHandler.getInstance().routerAgentListAPICall(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), GlobalServices.this);
        } catch (Exception e) {
            e.printStackTrace();
            DialogManager.getInstance().hideProgress();
        }
    }

    /**
     * The id comes from getId at call time, so it reflects whatever app list and static ids have
     * loaded by then. Any exception while building the request hides the progress dialog.
     */
    final void installAgentTokenAPICall() {
        try {
            APIRequestHandler.getInstance().installRouterAgentAPICall(getId(AppConstants.SERVICE), AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), GlobalServices.this);
        } catch (Exception e) {
            e.printStackTrace();
            DialogManager.getInstance().hideProgress();
        }
    }

    /**
     * Same id and router resolution as the install call; the outcome is handled in
     * onRequestSuccess.
     */
    final void uninstallAgentTokenAPICall() {
        try {
            APIRequestHandler.getInstance().uninstallRouterAgentAPICall(getId(AppConstants.SERVICE), AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), GlobalServices.this);
        } catch (Exception e) {
            e.printStackTrace();
            DialogManager.getInstance().hideProgress();
        }
    }

    private void setHeaderView() {
        // Posted so it runs after the view is laid out. Header height is the size45 dimension plus
        // the status bar height, and the top padding equals the status bar height, so the content
        // sits below the bar. For example, 135 px plus a 72 px bar gives a 207 px header with 72
        // px top padding.
        mServicesHeaderLay.post(() -> {
            int lutHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mServicesHeaderLay.setLayoutParams(new LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, lutHeight + NumberUtil.getInstance().getStatusBarHeight(GlobalServices.this)));
            mServicesHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(GlobalServices.this), 0, 0);
        });

    }

    /**
     * Only back_lay and menu_icon are bound here. A back_lay click goes through onBackPressed and
     * so to backScreen.
     */
    @OnClick({R.id.back_lay, R.id.menu_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img_lay:
            case R.id.back_lay:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        // Converts the V4 router map into the shared model that the switch listener and the agent
        // calls read through get(0).
        if (response instanceof RouterMapV4Response) {
            AppConstants.ROUTER_MAP_RESPONSE = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) response);
            if (AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {
                // Whatever hasConnectedItems returns, the switch is shown and the agent list is
                // requested next.
                if (hasConnectedItems(AppConstants.ROUTER_MAP_RESPONSE.getRouters())) {
                    EnaDesaSwitchBtn.setVisibility(View.VISIBLE);
                    agentListAPICall();
                } else {
                    EnaDesaSwitchBtn.setVisibility(View.VISIBLE);
                    agentListAPICall();
                }
            } else {
                // With no routers the chain stops here: progress is hidden and the user is asked
                // to onboard a router, with this activity as the popup's callback.
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.please_on_board_router), GlobalServices.this);
            }

        } else if (response instanceof AlexaAppIdResponse) {
            AlexaAppIdResponse deviceIdResponse = (AlexaAppIdResponse) response;
            // The list is kept for getId's fallback. Any sthub entry also updates
            // V4DashboardNew.mSmartThings, so getId("sthub") returns the fetched id; the last
            // matching entry wins.
            deviceArrList = deviceIdResponse.getApps();
            for (int i = 0; i < deviceArrList.size(); i++) {
                if (deviceArrList.get(i).getName().equalsIgnoreCase("sthub")) {
                    V4DashboardNew.mSmartThings = deviceArrList.get(i).getId();
                    System.out.println("sthub");
                }
            }
            // The router map is requested only after the app ids are in, which keeps the chain in
            // order.
            routerMapAPICall();
        } else if (response instanceof SecondaryNetworkResponse) {
            SecondaryNetworkResponse responseData = (SecondaryNetworkResponse) response;
            // Stores the QoS flag globally and records whether a WFH wifi exists; this is the last
            // step of the CIEP chain, so progress is hidden here.
            AppConstants.SMART_QOS_ENABLED = responseData.getAvailability().isSmartQosAllowed();
            wfhPresent = isWFHPresent(responseData);
            DialogManager.getInstance().hideProgress();
        } else if (response instanceof RouterAgentListResponse) {
            RouterAgentListResponse routerAgentListResponse = (RouterAgentListResponse) response;
            // The service counts as installed when any agent's name equals AppConstants.SERVICE,
            // ignoring case. The NoEvent setters sync the switch without opening the listener's
            // dialogs.
            boolean isInstalled = false;

            for (AlexaAppIdEntity responseData : routerAgentListResponse.getApps()) {
                if (responseData.getName().equalsIgnoreCase(AppConstants.SERVICE)) {
                    isInstalled = true;
                    EnaDesaSwitchBtn.setCheckedImmediatelyNoEvent(true);
                    EnaDesaSwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                    break;
                }
            }
            if (!isInstalled) {
                EnaDesaSwitchBtn.setCheckedImmediatelyNoEvent(false);
                EnaDesaSwitchBtn.setBackColor(ContextCompat.getColorStateList(GlobalServices.this, R.color.secondary_mid_gray));
            }


            // Only CIEP needs the secondary network data to know wfhPresent; for any other service
            // the chain ends here.
            if (AppConstants.SERVICE.equalsIgnoreCase("CIEP")) {
                secondaryAPICall();
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } else if (response instanceof CommonModuleResponse) {
            DialogManager.getInstance().hideProgress();
            // For a CommonModuleResponse the install-shortly message is shown; for sthub, OK first
            // opens a Play Store prompt, and only its OK leaves the screen.
            DialogManager.getInstance().showPopup(GlobalServices.this, TextUtil.getInstance().getName(AppConstants.SERVICE, GlobalServices.this) + " " + getString(R.string.will_be_install_shortly) + ".", new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    if (AppConstants.SERVICE.equalsIgnoreCase("sthub")) {
                        DialogManager.getInstance().showSTHUBPlayStorePopup(GlobalServices.this, getString(R.string.sthub_playstore_messasge), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                backScreen();
                            }
                        });
                    } else {
                        backScreen();
                    }
                }
            });
        } else if (response instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            // For a CommonResponse the uninstall-shortly message is shown, and OK leaves the
            // screen.
            DialogManager.getInstance().showPopup(GlobalServices.this, TextUtil.getInstance().getName(AppConstants.SERVICE, GlobalServices.this) + " " + getString(R.string.will_be_uninstall_shortly) + ".", new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    backScreen();
                }
            });
        }
    }

    /**
     * Returns true at the first wifi whose type is 2. An empty list gives false.
     */
    private boolean isWFHPresent(SecondaryNetworkResponse responseData) {
        for (SecondaryNetEntity info : responseData.getWifis()) {
            if (info.getType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first router whose status is anything other than "DISCONNECTED",
     * ignoring case; an empty list gives false.
     */
    private boolean hasConnectedItems(ArrayList<RouterMapEntity> routerMapList) {
        for (RouterMapEntity info : routerMapList) {
            if (!info.getStatus().equalsIgnoreCase("DISCONNECTED")) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onRequestFailure(Object tag, Throwable error) {

        // A failed app id request is sent again at once with progress re-shown, each time it
        // fails. Failures for other request tags go to the base class handler.
        if (tag instanceof AlexaAppIdResponse) {
            DialogManager.getInstance().showProgress(GlobalServices.this);
            alexaAppIdAPICall();
        } else {
            super.onRequestFailure(tag, error);
        }

        // Runs after either branch, so an IOException also shows the timeout alert, even while the
        // app id request is being retried.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(GlobalServices.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * The system back action and the back_lay click both end in backScreen.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
