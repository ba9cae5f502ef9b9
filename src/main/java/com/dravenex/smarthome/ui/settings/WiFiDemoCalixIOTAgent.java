/*
 * Walks the user through picking one router for a Wi-Fi API agent, then installs or uninstalls
 * that agent on it, depending on AppConstants.mAppMode. Startup fires two requests: the app-ID
 * lookup stores the agent id in Dashboard.mWiFiDemoID, and the router map starts a chain of
 * agent-list calls, one router at a time, that fills routerMapEntities and mCountList in step.
 * When the chain ends, mapEntities holds the routers that can be chosen and is shown through
 * RouterIOTHubAdapter. Submitting sets isStart, so the next agent-list response is read as a
 * pre-check that leads to the install or uninstall call. Every response arrives in
 * onRequestSuccess and is routed by its type.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.iot.RouterIOTHubAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterList;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

public class WiFiDemoCalixIOTAgent extends BaseActivity {

    @BindView(R.id.settings_parent_lay)
    ViewGroup mSettingsViewGroup;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.settings_header_bg_lay)
    RelativeLayout mSettingsHeaderBgLay;
    @BindView(R.id.router_name_txt)
    TextView mSpinnerTxt;
    @BindView(R.id.iot_agent_txt)
    TextView mIotTxt;
    @BindView(R.id.iot_agent_recycler_view)
    RecyclerView iotAgentRecyclerView;
    @BindView(R.id.router_select_right_img)
    ImageView iotSpinnerTrigger;
    @BindView(R.id.submit_btn)
    Button mContinueBtn;
    RelativeLayout selectRouterLay;

    // Global Variable
    private String mRouterIdStr = "", mIOTInstall = "", mIOTUninstall = "";
    /**
     * Index into routerMapEntities of the router whose agent list is being requested; the scan
     * moves it from 0 up to the last index.
     */
    private int positionValue = 0;
    /**
     * isStart tells the two uses of RouterAgentListResponse apart: false during the startup scan,
     * true after submit. list records whether the current router's agent list held "wifiapi".
     */
    private boolean isStart = false, list = false;
    /**
     * routerMapEntities holds every entitled router in response order. mapEntities stays null
     * until the scan ends, then holds only the routers shown in the picker, so adapter positions
     * index into it.
     */
    private ArrayList<RouterMapEntity> mapEntities,routerMapEntities = new ArrayList<>();
    /**
     * One entry per scanned router, in the same order as routerMapEntities: routerName is
     * "wifiapi" when the agent is present, otherwise "empty". Filtering relies on index i meaning
     * the same router in both lists.
     */
    private ArrayList<RouterList> mCountList = new ArrayList<>();
    /**
     * Row index picked in the adapter, kept as a string; it is parsed back into a mapEntities
     * index on submit.
     */
    private String editStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_wifi_demo_calix_iot_agent);

        // The base URL must be loaded and pushed into the request handler before initView, because
        // initView sends the first requests.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(WiFiDemoCalixIOTAgent.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {

        // Views must be bound before the header and colour helpers below touch them.
        ButterKnife.bind(this);
        changeDrawableColor(mContinueBtn);
        changeIconColor(mHeaderLeftImg);
        setupUI(mSettingsViewGroup);
        setHeaderView();

        // The progress dialog shown here stays up until the router-map chain reaches one of its
        // end branches in onRequestSuccess.
        if (AppConstants.isNetworkConnected(WiFiDemoCalixIOTAgent.this)) {
            DialogManager.getInstance().showProgress(this);
            // Alexa IDs
            alexaAppIdAPICall();

            // Get Router Map API call
            routerMapAPICall();
        } else {
            // With no network no request is sent, so mapEntities stays null and the dropdown later
            // shows the offline text.
            DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }

    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.iot_devices));
        // "Enable" selects the install wording; any other mode, including "Disable", gets the
        // uninstall wording.
        if (AppConstants.mAppMode.equalsIgnoreCase("Enable")) {
            mIotTxt.setText(getString(R.string.new_router_container_list_install_preview));
        } else {
            mIotTxt.setText(getString(R.string.new_router_container_list_uninstall_preview));
        }

        // Extend the header below the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so the sizing runs after the first layout pass. The header height becomes
            // size45 plus the status-bar height, and the same status-bar height is used as top
            // padding, so the header content sits below the status bar.
            mSettingsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSettingsHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            headerHeight + NumberUtil.getInstance().getStatusBarHeight(WiFiDemoCalixIOTAgent.this)));
                    mSettingsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(WiFiDemoCalixIOTAgent.this), 0, 0);
                }
            });
        }
    }

    @OnClick({R.id.header_left_img, R.id.router_name_txt, R.id.drop_down_lt, R.id.router_select_right_img, R.id.submit_btn})
    public void onClick(View view) {
        // All dropdown ids share one toggle, and submit starts the install or uninstall path.
        switch (view.getId()) {
            case R.id.header_left_img_lay:
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.router_name_txt:
            case R.id.router_select_right_img:
            case R.id.drop_down_lt:
                boolean isEmpty = false;
                Log.d("name++",""+iotAgentRecyclerView.getVisibility());
                // The picker opens only if mapEntities holds at least one router whose status is
                // not DISCONNECTED. A null or empty list, or all routers disconnected, shows the
                // offline text and hides the arrow.
                if (mapEntities != null && mapEntities.size() != 0) {

                    if (!hasConnectedItems(mapEntities)) {
                        isEmpty = true;
                    }
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {

                    mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                    iotSpinnerTrigger.setVisibility(View.GONE);

                } else {
                    // Toggles the list. Opening it hides the arrow. Closing it shows the arrow
                    // again and hides the continue button until a row is picked.
                    if (iotAgentRecyclerView.getVisibility() == View.GONE) {
                        iotAgentRecyclerView.setVisibility(View.VISIBLE);
                        iotSpinnerTrigger.setVisibility(View.GONE);
                        mSpinnerTxt.setText(getString(R.string.choose_router));
                        mSpinnerTxt.setVisibility(View.VISIBLE);
                    }else {
                        iotSpinnerTrigger.setVisibility(View.VISIBLE);
                        iotAgentRecyclerView.setVisibility(View.GONE);
                        mSpinnerTxt.setText(getString(R.string.choose_router));
                        mSpinnerTxt.setVisibility(View.VISIBLE);
                        mContinueBtn.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.submit_btn:
                commonMethodIOTInstallUnInstall();
                break;
        }
    }

    /**
     * Precondition: editStr holds a row index set by the adapter callback, and that callback is
     * what makes the continue button visible.
     */
    private void commonMethodIOTInstallUnInstall() {

        // In "Disable" mode a confirmation popup comes first. In any other mode the install
        // pre-check starts at once.
        if (AppConstants.mAppMode.equalsIgnoreCase("Disable")) {

            // editStr is parsed as an index into mapEntities to get the name shown in the
            // confirmation popup.
            String sharedRouterName = mapEntities.get(Integer.parseInt(editStr)).getName();
            DialogManager.getInstance().showUninstallIOTPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.are_want_to_uninstall_wifi_demo), sharedRouterName, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    if (AppConstants.isNetworkConnected(WiFiDemoCalixIOTAgent.this)) {
                        DialogManager.getInstance().showProgress(WiFiDemoCalixIOTAgent.this);
                        // isStart switches the next RouterAgentListResponse into the pre-check
                        // branch. mIOTInstall is left untouched here, and that branch reads an
                        // empty mIOTInstall as uninstall.
                        isStart = true;
                        // The pre-check and the later uninstall call both use
                        // AppConstants.ALEXA_ROUTER_ID, not an id taken from mapEntities.
                        mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                        agentListAPICall();
                        mIOTUninstall = editStr;
                    } else {
                        DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }

                }

                @Override
                public void onNegativeClick() {
                }
            });

        } else {
            // Install
            if (AppConstants.isNetworkConnected(WiFiDemoCalixIOTAgent.this)) {
                DialogManager.getInstance().showProgress(this);
                // Same setup as the uninstall path. The non-empty mIOTInstall set just after is
                // what steers the pre-check toward install.
                isStart = true;
                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                agentListAPICall();
                mIOTInstall = editStr;
            } else {
                DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
        }
    }

    // Router Map API called here
    private void routerMapAPICall() {
        // Its RouterMapResponse starts the agent-list chain in onRequestSuccess.
        APIRequestHandler.getInstance().routerMapAPICall(this);
    }

    // Alexa App ID API called here
    private void alexaAppIdAPICall() {
        // Its AlexaAppIdResponse only fills Dashboard.mWiFiDemoID and does not hide the progress
        // dialog.
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    // Router agent list API called here
    private void agentListAPICall() {
        // Sends mRouterIdStr at call time. The scan changes that field before each call so that
        // each response belongs to the router at positionValue.
        APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, this);
    }

    //iot install  API called here
    private void installAgentTokenAPICall() {
        // Uses the agent id stored from the app-ID response. A CommonModuleResponse leads to the
        // success popup.
        APIRequestHandler.getInstance().installRouterAgentAPICall(Dashboard.mWiFiDemoID, mRouterIdStr, this);
    }


    //iot uninstall API called here
    private void uninstallAgentTokenAPICall() {
        // A CommonResponse leads to the uninstalled popup.
        APIRequestHandler.getInstance().uninstallRouterAgentAPICall(Dashboard.mWiFiDemoID, mRouterIdStr, this);
    }

    // API responses handled here
    @Override
    public void onRequestSuccess(Object body) {
        super.onRequestSuccess(body);

        // All branches below are chosen by the runtime type of the response body. A body of any
        // other type is ignored here once the superclass call has run.
        if (body instanceof RouterMapResponse) {

            RouterMapResponse response = (RouterMapResponse) body;

            // An empty router list ends the flow with the onboarding popup, and this activity acts
            // as its button callback.
            if (response.getRouters().size() > 0) {
                for (int k = 0; k < response.getRouters().size(); k++) {

                    // Only routers whose model number passes the "wifiapi" entitlement check are
                    // copied into routerMapEntities.
                    if (AppConstants.checkEntitlementsWithModel(response.getRouters().get(k).getModelNumber(), "wifiapi")) {
                        RouterMapEntity getV = new RouterMapEntity();
                        getV.setRouterId(response.getRouters().get(k).getRouterId());
                        getV.setRouterMac(response.getRouters().get(k).getRouterMac());
                        getV.setDefaultSsid(response.getRouters().get(k).getDefaultSsid());
                        getV.setFsanSerialNumber(response.getRouters().get(k).getFsanSerialNumber());
                        getV.setModelNumber(response.getRouters().get(k).getModelNumber());
                        getV.setName(response.getRouters().get(k).getName());
                        getV.setOrder(response.getRouters().get(k).getOrder());
                        getV.setPassword(response.getRouters().get(k).getPassword());
                        getV.setStatus(response.getRouters().get(k).getStatus());
                        getV.setType(response.getRouters().get(k).getType());
                        getV.setSpeed(response.getRouters().get(k).getSpeed());
                        getV.setEncryptType(response.getRouters().get(k).getEncryptType());
                        routerMapEntities.add(getV);

                    }
                }
                // Starts the scan at positionValue, which is 0 at this point. If no router is
                // entitled, the progress dialog is hidden and the screen shows the not-supported
                // and offline texts.
                if (routerMapEntities.size() != 0) {
                    mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                    agentListAPICall();
                } else {

                    DialogManager.getInstance().hideProgress();
                    mIotTxt.setText(getString(R.string.smart_home_agent_not_supported));
                    mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                    iotSpinnerTrigger.setVisibility(View.GONE);
                }


            } else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.please_on_board_router), WiFiDemoCalixIOTAgent.this);
            }
        } else if (body instanceof AlexaAppIdResponse) {
            // If several apps are named "wifiapi" (case-insensitive), the id of the last one is
            // kept.
            ArrayList<AlexaAppIdEntity> alexaAppIDList = ((AlexaAppIdResponse) body).getApps();
            for (int k = 0; k < alexaAppIDList.size(); k++) {
                String appName = alexaAppIDList.get(k).getName();

                if (appName.equalsIgnoreCase("wifiapi")) {
                    Dashboard.mWiFiDemoID = alexaAppIDList.get(k).getId();
                    System.out.println("WifiDemoID");
                }
            }
        } else if (body instanceof RouterAgentListResponse) {

            // The same response type is used by both the startup scan and the submit pre-check.
            // isStart picks which one.
            ArrayList<AlexaAppIdEntity> alexaAppIDList = ((RouterAgentListResponse) body).getApps();

            // Build the router list, one router at a time
            if (!isStart) {

                if (alexaAppIDList.size() != 0) {
                    for (int k = 0; k < alexaAppIDList.size(); k++) {
                        // This match is case-sensitive. The first exact "wifiapi" stops the loop
                        // with list true, and any other name leaves list false.
                        if (alexaAppIDList.get(k).getName().equals("wifiapi")) {

                            RouterList getCountListV = new RouterList();
                            getCountListV.routerName = alexaAppIDList.get(k).getName();
                            mCountList.add(getCountListV);

                            list = true;
                            break;

                        } else {
                            list = false;
                        }
                    }

                    // The scan adds exactly one entry per router, so index alignment with
                    // routerMapEntities holds.
                    if (!list) {
                        RouterList getCountListV = new RouterList();
                        getCountListV.routerName = "empty";
                        mCountList.add(getCountListV);
                    }
                    // Goes to the next router while any remain. With 3 routers: at 0 the test 2 >
                    // 0 moves to 1, at 1 the test 2 > 1 moves to 2, at 2 the test 2 > 2 fails and
                    // the final list is built, so there is one call per router.
                    if ((routerMapEntities.size() - 1) > positionValue) {
                        list = false;

                        positionValue = positionValue + 1;

                        mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                        agentListAPICall();

                    } else {

                        // "Disable" keeps only routers that already have the agent, because they
                        // are candidates for uninstall. Any other mode keeps only routers without
                        // it. Example: mCountList = [wifiapi, empty, empty] gives [router0] in
                        // Disable mode and [router1, router2] otherwise.
                        boolean isDisable = AppConstants.mAppMode.equalsIgnoreCase("Disable") ? true : false;
                        mapEntities = new ArrayList<>();

                        // Index i addresses mCountList and routerMapEntities together, and each
                        // kept router is copied field by field into mapEntities.
                        for (int i = 0; i < mCountList.size(); i++) {

                            if (isDisable) {
                                if (mCountList.get(i).routerName.equalsIgnoreCase("wifiapi")) {

                                    RouterMapEntity getV = new RouterMapEntity();
                                    getV.setRouterId(routerMapEntities.get(i).getRouterId());
                                    getV.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    getV.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    getV.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    getV.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    getV.setName(routerMapEntities.get(i).getName());
                                    getV.setOrder(routerMapEntities.get(i).getOrder());
                                    getV.setPassword(routerMapEntities.get(i).getPassword());
                                    getV.setStatus(routerMapEntities.get(i).getStatus());
                                    getV.setType(routerMapEntities.get(i).getType());
                                    getV.setSpeed(routerMapEntities.get(i).getSpeed());
                                    getV.setEncryptType(routerMapEntities.get(i).getEncryptType());
                                    mapEntities.add(getV);
                                }

                            } else {
                                if (!mCountList.get(i).routerName.equalsIgnoreCase("wifiapi")) {
                                    RouterMapEntity getV = new RouterMapEntity();
                                    getV.setRouterId(routerMapEntities.get(i).getRouterId());
                                    getV.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    getV.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    getV.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    getV.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    getV.setName(routerMapEntities.get(i).getName());
                                    getV.setOrder(routerMapEntities.get(i).getOrder());
                                    getV.setPassword(routerMapEntities.get(i).getPassword());
                                    getV.setStatus(routerMapEntities.get(i).getStatus());
                                    getV.setType(routerMapEntities.get(i).getType());
                                    getV.setSpeed(routerMapEntities.get(i).getSpeed());
                                    getV.setEncryptType(routerMapEntities.get(i).getEncryptType());
                                    mapEntities.add(getV);
                                }
                            }
                        }

                        // End of the scan: the progress dialog from initView is hidden here.
                        DialogManager.getInstance().hideProgress();

                        boolean isEmpty = false;

                        // The offline text replaces the picker prompt when nothing can be chosen,
                        // using the same connected-status rule as the dropdown click.
                        if (mapEntities != null && mapEntities.size() != 0) {
                            if (!hasConnectedItems(mapEntities))
                                isEmpty = true;
                        } else {
                            isEmpty = true;
                        }

                        if (isEmpty) {
                            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                            iotSpinnerTrigger.setVisibility(View.GONE);
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        iotAgentRecyclerView.setLayoutManager(layoutManager);
                        // The callback receives the chosen row position as a string, which is
                        // later parsed back into a mapEntities index.
                        iotAgentRecyclerView.setAdapter(new RouterIOTHubAdapter(mapEntities, "1", new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String edtText) {
                                // Shows the picked router's name, closes the list and reveals the
                                // continue button, which is the only way to submit.
                                editStr = edtText;

                                mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(editStr)).getName());
                                iotAgentRecyclerView.setVisibility(View.GONE);
                                mSpinnerTxt.setVisibility(View.VISIBLE);
                                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                                mContinueBtn.setVisibility(View.VISIBLE);
                                Log.d("Name12---",""+mSpinnerTxt.getText().toString());
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }, this));
                    }


                } else {

                    // No agents on this router
                    RouterList getCountListV = new RouterList();
                    // A router with no agents at all counts as lacking "wifiapi", so in modes
                    // other than "Disable" it can be picked for install.
                    getCountListV.routerName = "empty";
                    mCountList.add(getCountListV);

                    // Same advance-or-finish logic and list building as the branch above, so the
                    // two copies must be changed together.
                    if ((routerMapEntities.size() - 1) > positionValue) {
                        list = false;

                        positionValue = positionValue + 1;

                        mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                        agentListAPICall();

                    } else {

                        boolean isDisable = AppConstants.mAppMode.equalsIgnoreCase("Disable") ? true : false;
                        mapEntities = new ArrayList<>();

                        for (int i = 0; i < mCountList.size(); i++) {

                            if (isDisable) {
                                if (mCountList.get(i).routerName.equalsIgnoreCase("wifiapi")) {

                                    RouterMapEntity getV = new RouterMapEntity();
                                    getV.setRouterId(routerMapEntities.get(i).getRouterId());
                                    getV.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    getV.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    getV.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    getV.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    getV.setName(routerMapEntities.get(i).getName());
                                    getV.setOrder(routerMapEntities.get(i).getOrder());
                                    getV.setPassword(routerMapEntities.get(i).getPassword());
                                    getV.setStatus(routerMapEntities.get(i).getStatus());
                                    getV.setType(routerMapEntities.get(i).getType());
                                    getV.setSpeed(routerMapEntities.get(i).getSpeed());
                                    getV.setEncryptType(routerMapEntities.get(i).getEncryptType());
                                    mapEntities.add(getV);
                                }

                            } else {
                                if (!mCountList.get(i).routerName.equalsIgnoreCase("wifiapi")) {

                                    RouterMapEntity getV = new RouterMapEntity();
                                    getV.setRouterId(routerMapEntities.get(i).getRouterId());
                                    getV.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    getV.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    getV.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    getV.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    getV.setName(routerMapEntities.get(i).getName());
                                    getV.setOrder(routerMapEntities.get(i).getOrder());
                                    getV.setPassword(routerMapEntities.get(i).getPassword());
                                    getV.setStatus(routerMapEntities.get(i).getStatus());
                                    getV.setType(routerMapEntities.get(i).getType());
                                    getV.setSpeed(routerMapEntities.get(i).getSpeed());
                                    getV.setEncryptType(routerMapEntities.get(i).getEncryptType());
                                    mapEntities.add(getV);
                                }
                            }
                        }

                        DialogManager.getInstance().hideProgress();
                        boolean isEmpty = false;

                        if (mapEntities != null && mapEntities.size() != 0) {
                            if (!hasConnectedItems(mapEntities))
                                isEmpty = true;
                        } else {
                            isEmpty = true;
                        }

                        if (isEmpty) {
                            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                            iotSpinnerTrigger.setVisibility(View.GONE);
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        iotAgentRecyclerView.setLayoutManager(layoutManager);
                        iotAgentRecyclerView.setAdapter(new RouterIOTHubAdapter(mapEntities, "1", new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String edtText) {
                                editStr = edtText;

                                mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(editStr)).getName());
                                iotAgentRecyclerView.setVisibility(View.GONE);
                                mSpinnerTxt.setVisibility(View.VISIBLE);
                                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                                mContinueBtn.setVisibility(View.VISIBLE);
                                Log.d("Name11---",""+mSpinnerTxt.getText().toString());
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        }, this));
                    }


                }

            } else {

                // install
                if (!mIOTInstall.equalsIgnoreCase("")) {

                    // Install pre-check: if an exact "wifiapi" agent is already on the router, the
                    // user is sent back to Dashboard. If it is absent, or the agent list is empty,
                    // the install request is sent.
                    if (alexaAppIDList.size() != 0) {
                        boolean alreadyInstalled = false;
                        for (int k = 0; k < alexaAppIDList.size(); k++) {
                            if (alexaAppIDList.get(k).getName().equals("wifiapi")) {
                                alreadyInstalled = true;
                                break;
                            }
                        }

                        if (alreadyInstalled) {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.new_router_already_installed), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    previousScreen(Dashboard.class);

                                }
                            });
                        } else {
                            installAgentTokenAPICall();
                        }
                    } else {
                        installAgentTokenAPICall();
                    }
                } else {


                    // Uninstall pre-check: the uninstall request is sent only if an exact
                    // "wifiapi" agent is present. Its absence, or an empty list, shows the
                    // already-uninstalled popup and returns to Dashboard.
                    if (alexaAppIDList.size() != 0) {
                        boolean alreadyUnInstalled = false;
                        for (int k = 0; k < alexaAppIDList.size(); k++) {
                            if (alexaAppIDList.get(k).getName().equals("wifiapi")) {
                                alreadyUnInstalled = true;
                            }
                        }

                        if (alreadyUnInstalled) {
                            uninstallAgentTokenAPICall();
                        } else {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.new_router_already_uninstalled), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    previousScreen(Dashboard.class);

                                }
                            });
                        }
                    } else {
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.new_router_already_uninstalled), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                previousScreen(Dashboard.class);

                            }
                        });
                    }

                }
            }
        } else if (body instanceof CommonModuleResponse) {
            // Install result: the popup appends the adapter's static routerName in quotes, then
            // moves on to Dashboard.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.wifi_demo_installed_shortly) + " \"" + RouterIOTHubAdapter.routerName + "\"", new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(Dashboard.class);
                }

            });
        } else if (body instanceof CommonResponse) {
            // Uninstall result, handled the same way as install.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.wifi_demo_uninstalled_successfully) + " \"" + RouterIOTHubAdapter.routerName + "\"", new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(Dashboard.class);
                }

            });
        }

    }

    /**
     * Returns true as soon as one router's status is anything but "DISCONNECTED"
     * (case-insensitive). An empty list gives false.
     */
    private boolean hasConnectedItems(ArrayList<RouterMapEntity> mapEntities) {
        for (RouterMapEntity mapEntity : mapEntities) {
            if (!mapEntity.getStatus().equalsIgnoreCase("DISCONNECTED"))
                return true;
        }
        return false;
    }

    @Override
    public void onRequestFailure(Object body, Throwable t) {
        super.onRequestFailure(body, t);
        // Clears both pending-operation markers on any failed request, whichever call it was.
        mIOTInstall = "";
        mIOTUninstall = "";
        // Only IOException failures get the timeout popup here. Other failures get only what the
        // superclass call does.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(WiFiDemoCalixIOTAgent.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Clears the static name that the result popups read before leaving the screen.
        RouterIOTHubAdapter.routerName = "";
        backScreen();
    }

}
