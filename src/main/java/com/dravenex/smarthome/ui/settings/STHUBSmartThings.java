/*
 * Lets the user pick a router and install or uninstall the "sthub" agent on it, depending on
 * AppConstants.mAppMode ("Disable" means uninstall, any other value means install). Startup sends
 * two requests: one for the app ids, which stores the "sthub" id in Dashboard.mSmartThings, and
 * one for the router map, which then starts one agent-list request per eligible router, chained
 * through onRequestSuccess. When the chain ends, the routers that do or do not already run "sthub"
 * fill the picker list. Submit sets isStart and asks for the agent list once more, and that answer
 * decides whether to send the install or uninstall request, or to report that nothing needs doing.
 * Every step is driven by the response type that arrives in onRequestSuccess, so the fields below
 * carry state from one callback to the next.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

/**
 * This class is to install or uninstall the SmartThings hub agent on a router.
 */

public class STHUBSmartThings extends BaseActivity {

    /**
     * Root layout handed to setupUI in initView.
     */
    @BindView(R.id.settings_parent_lay)
    ViewGroup mSettingsViewGroup;

    @BindView(R.id.select_router_lay)
    RelativeLayout selectRouterLay;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.settings_header_bg_lay)
    RelativeLayout mSettingsHeaderBgLay;

    @BindView(R.id.iot_agent_txt)
    TextView mIotTxt;
    @BindView(R.id.router_name_txt)
    TextView mSpinnerTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    /**
     * Submit button; it is made visible only when a row is picked in the router list and hidden
     * again when the list is collapsed.
     */
    @BindView(R.id.submit_btn)
    Button mContinueBtn;
    /**
     * Picker list of routers, filled with mapEntities once every agent-list request has returned;
     * onClick toggles it between GONE and VISIBLE.
     */
    @BindView(R.id.iot_agent_recycler_view)
    RecyclerView iotAgentRecyclerView;
    /**
     * Drop-down arrow; hidden whenever no router can be picked and while the list is open.
     */
    @BindView(R.id.router_select_right_img)
    ImageView iotSpinnerTrigger;

    /** The router id str. */
    private String mRouterIdStr = "";

    /**
     * Non-empty only after submit in install mode; the second agent-list answer uses it to choose
     * between the install and uninstall branches.
     */
    private String mIOTInstall = "";

    /**
     * Set to the picked index on an uninstall submit; both this and mIOTInstall are cleared on
     * request failure.
     */
    private String mIOTUninstall = "";

    /**
     * Routers offered in the picker, filtered by agent state; it stays null until the agent-list
     * chain finishes, which the null check in onClick relies on.
     */
    private ArrayList<RouterMapEntity> mapEntities;
   /**
    * Index into routerMapEntities of the router whose agent list is being requested; it goes up by
    * one per response until it reaches the last index.
    */
   private  int positionValue = 0;

    /**
     * False during the startup scan of agent lists and true after submit, so
     * RouterAgentListResponse is read either as scan data or as a pre-check before install or
     * uninstall.
     */
    private boolean isStart = false;
    private boolean list = false;

    /**
     * Eligible routers in response order; position i here always matches position i in mCountList,
     * because each scan response appends exactly one entry there.
     */
    private ArrayList<RouterMapEntity> routerMapEntities = new ArrayList<>();
    /**
     * One entry per scanned router, named "sthub" if that agent was found on it and "empty"
     * otherwise.
     */
    private ArrayList<RouterList> mCountList = new ArrayList<>();

    /**
     * Position in mapEntities of the picked router, kept as a string as it comes from the adapter
     * callback.
     */
    private String editStr = "";

    /**
     * Reads the stored base URL into AppConstants and refreshes the API handler before initView,
     * so the requests sent there go to that URL.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_sthub_smartthings);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();

    }

    private void initView() {
        // Views must be bound before any of the calls below touch them.
        ButterKnife.bind(this);

        changeDrawableColor(mContinueBtn);

        changeIconColor(mHeaderLeftImg);

        setupUI(mSettingsViewGroup);

        // The header must be set up before the requests go out, because their responses overwrite
        // mIotTxt and mSpinnerTxt.
        setHeaderView();
        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog opened here is closed by the router-map or agent-list handling
            // in onRequestSuccess, not by the app-id response.
            DialogManager.getInstance().showProgress(this);
            alexaAppIdAPICall();
            // Both requests are sent without waiting for each other; each answer is told apart by
            // its type in onRequestSuccess.
            routerMapAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        // Runs whether or not a network was found, so the selector always starts with the
        // choose-router prompt.
        mSpinnerTxt.setText(getString(R.string.choose_router));
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.smart_things));
        // The prompt text follows the same mode switch that later decides between install and
        // uninstall.
        if (AppConstants.mAppMode.equalsIgnoreCase("Enable")) {
            mIotTxt.setText(getString(R.string.sthub_container_list_install_preview));
        } else {
            mIotTxt.setText(getString(R.string.sthub_container_list_uninstall_preview));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so that it runs after the header view is attached and laid out.
            mSettingsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int size45 = getResources().getDimensionPixelSize(R.dimen.size45);
                    // Height is size45 plus the status bar height, and the top padding equals the
                    // status bar height; with a 24 px status bar, both grow by 24 px and the
                    // header content keeps its size45 band below the bar.
                    mSettingsHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, size45 + NumberUtil.getInstance().getStatusBarHeight(STHUBSmartThings.this)));
                    mSettingsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(STHUBSmartThings.this), 0, 0);
                }
            });
        }
    }


    /**
     * Submit starts the install or uninstall flow, the header image goes back, and the three
     * selector views share one toggle for the router list.
     */
    @OnClick({R.id.header_left_img, R.id.submit_btn, R.id.router_select_right_img, R.id.drop_down_lt, R.id.router_name_txt})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.submit_btn:
                commonMethodIOTInstallUnInstall();
                break;
            case R.id.header_left_img:
                onBackPressed();
                break;

            case R.id.drop_down_lt:
            case R.id.router_name_txt:
            case R.id.router_select_right_img:

                Log.d("name++", "" + iotAgentRecyclerView.getVisibility());

                // The list opens only when the scan has produced routers and at least one of them
                // is not DISCONNECTED; otherwise the selector shows the offline text and hides its
                // arrow.
                if (mapEntities != null && mapEntities.size() != 0 && hasConnectedItems(mapEntities)) {
                    if (iotAgentRecyclerView.getVisibility() == View.GONE) {

                        iotAgentRecyclerView.setVisibility(View.VISIBLE);
                        iotSpinnerTrigger.setVisibility(View.GONE);
                        mSpinnerTxt.setText(getString(R.string.choose_router));
                        mSpinnerTxt.setVisibility(View.VISIBLE);
                    } else {
                        iotSpinnerTrigger.setVisibility(View.VISIBLE);
                        iotAgentRecyclerView.setVisibility(View.GONE);
                        mSpinnerTxt.setText(getString(R.string.choose_router));
                        mSpinnerTxt.setVisibility(View.VISIBLE);
                        // Collapsing the list also hides submit, so the user must pick a row again
                        // before submitting.
                        mContinueBtn.setVisibility(View.GONE);
                    }
                } else {
                    mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                    iotSpinnerTrigger.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * This Api is Used to Get Router Info Details
     */
    private void routerMapAPICall() {
        // The answer comes back to onRequestSuccess as a RouterMapResponse and starts the
        // per-router agent-list chain.
        APIRequestHandler.getInstance().routerMapAPICall(STHUBSmartThings.this);
    }


    /**
     * Get the AlexaApp Id
     */
    private void alexaAppIdAPICall() {
        // The answer comes back as an AlexaAppIdResponse and sets Dashboard.mSmartThings, which
        // the install and uninstall calls send.
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    /**
     * This Api is Used to Get agent List Details
     */
    private void agentListAPICall() {
        // Sends mRouterIdStr, so callers must set it first; the RouterAgentListResponse is read as
        // scan data or as a pre-check, depending on isStart.
        APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, STHUBSmartThings.this);
    }

    private void installAgentTokenAPICall() {
        // Sends the "sthub" app id from Dashboard.mSmartThings together with mRouterIdStr; the
        // answer is handled as a CommonModuleResponse.
        APIRequestHandler.getInstance().installRouterAgentAPICall(Dashboard.mSmartThings, mRouterIdStr, STHUBSmartThings.this);
    }

    private void uninstallAgentTokenAPICall() {
        // Same arguments as the install call; the answer is handled as a CommonResponse.
        APIRequestHandler.getInstance().uninstallRouterAgentAPICall(Dashboard.mSmartThings, mRouterIdStr, STHUBSmartThings.this);
    }

    /**
     * In uninstall mode it asks for confirmation first; both modes then send a fresh agent-list
     * request with isStart set, and the install or uninstall call is made only from that answer.
     */
    private void commonMethodIOTInstallUnInstall() {

        if (AppConstants.mAppMode.equalsIgnoreCase("Disable")) {

            // editStr is the position in mapEntities stored by the adapter callback, so a pick
            // must happen before this line runs.
            String name = mapEntities.get(Integer.parseInt(editStr)).getName();


            DialogManager.getInstance().showUninstallIOTPopup(STHUBSmartThings.this, getString(R.string.are_want_to_uninstall_sthub), name, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    if (AppConstants.isNetworkConnected(STHUBSmartThings.this)) {
                        DialogManager.getInstance().showProgress(STHUBSmartThings.this);
                        isStart = true;
                        // The router id for the pre-check comes from AppConstants.ALEXA_ROUTER_ID,
                        // the same value the pick callback stores.
                        mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                        agentListAPICall();
                        // mIOTInstall stays empty on this path, which is what sends the pre-check
                        // answer to the uninstall branch.
                        mIOTUninstall = editStr;

                    } else {
                        DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
            // Install mode needs no confirmation and goes straight to the pre-check.
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                isStart = true;
                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                agentListAPICall();
                // A non-empty mIOTInstall sends the pre-check answer to the install branch.
                mIOTInstall = editStr;

            } else {
                DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestSuccess(Object aObjResponse) {
        super.onRequestSuccess(aObjResponse);
        // Every API answer for this screen comes through here and is dispatched by its runtime
        // type.
        if (aObjResponse instanceof RouterMapResponse) {
            RouterMapResponse mRouterMapResponse = (RouterMapResponse) aObjResponse;
            // An empty router list means no router is set up yet, which is handled in the else
            // branch at the end.
            if (mRouterMapResponse.getRouters().size() > 0) {
                for (int i = 0; i < mRouterMapResponse.getRouters().size(); i++) {

                    // In uninstall mode every router is eligible, while install mode keeps only
                    // models for which checkEntitlementsWithModel accepts "sthub".
                    if (AppConstants.mAppMode.equalsIgnoreCase("Disable")) {
                        RouterMapEntity routerMapEntity = new RouterMapEntity();
                        routerMapEntity.setRouterId(mRouterMapResponse.getRouters().get(i).getRouterId());
                        routerMapEntity.setRouterMac(mRouterMapResponse.getRouters().get(i).getRouterMac());
                        routerMapEntity.setDefaultSsid(mRouterMapResponse.getRouters().get(i).getDefaultSsid());
                        routerMapEntity.setFsanSerialNumber(mRouterMapResponse.getRouters().get(i).getFsanSerialNumber());
                        routerMapEntity.setModelNumber(mRouterMapResponse.getRouters().get(i).getModelNumber());
                        routerMapEntity.setName(mRouterMapResponse.getRouters().get(i).getName());
                        routerMapEntity.setOrder(mRouterMapResponse.getRouters().get(i).getOrder());
                        routerMapEntity.setPassword(mRouterMapResponse.getRouters().get(i).getPassword());
                        routerMapEntity.setStatus(mRouterMapResponse.getRouters().get(i).getStatus());
                        routerMapEntity.setType(mRouterMapResponse.getRouters().get(i).getType());
                        routerMapEntity.setSpeed(mRouterMapResponse.getRouters().get(i).getSpeed());
                        routerMapEntity.setEncryptType(mRouterMapResponse.getRouters().get(i).getEncryptType());

                        routerMapEntities.add(routerMapEntity);
                    } else {

                        if (AppConstants.checkEntitlementsWithModel(mRouterMapResponse.getRouters().get(i).getModelNumber(), "sthub")) {

                            RouterMapEntity routerMapEntity = new RouterMapEntity();
                            routerMapEntity.setRouterId(mRouterMapResponse.getRouters().get(i).getRouterId());
                            routerMapEntity.setRouterMac(mRouterMapResponse.getRouters().get(i).getRouterMac());
                            routerMapEntity.setDefaultSsid(mRouterMapResponse.getRouters().get(i).getDefaultSsid());
                            routerMapEntity.setFsanSerialNumber(mRouterMapResponse.getRouters().get(i).getFsanSerialNumber());
                            routerMapEntity.setModelNumber(mRouterMapResponse.getRouters().get(i).getModelNumber());
                            routerMapEntity.setName(mRouterMapResponse.getRouters().get(i).getName());
                            routerMapEntity.setOrder(mRouterMapResponse.getRouters().get(i).getOrder());
                            routerMapEntity.setPassword(mRouterMapResponse.getRouters().get(i).getPassword());
                            routerMapEntity.setStatus(mRouterMapResponse.getRouters().get(i).getStatus());
                            routerMapEntity.setType(mRouterMapResponse.getRouters().get(i).getType());
                            routerMapEntity.setSpeed(mRouterMapResponse.getRouters().get(i).getSpeed());
                            routerMapEntity.setEncryptType(mRouterMapResponse.getRouters().get(i).getEncryptType());
                            routerMapEntities.add(routerMapEntity);
                        }
                    }
                }


                // With no eligible router the chain stops here, so the progress dialog is closed
                // now and the selector is disabled.
                if (routerMapEntities.size() == 0) {
                    DialogManager.getInstance().hideProgress();
                    mIotTxt.setText(getString(R.string.smart_home_agent_not_supported));
                    mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
                    iotSpinnerTrigger.setVisibility(View.GONE);

                } else {

                    // Starts the chain at positionValue, which is 0 on the first pass; each answer
                    // moves it on to the next router.
                    mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                    agentListAPICall();
                }



            } else {

                DialogManager.getInstance().hideProgress();
                // The activity itself is passed as the callback for this popup.
                DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.please_on_board_router), STHUBSmartThings.this);
            }


        } else if (aObjResponse instanceof AlexaAppIdResponse) {
            AlexaAppIdResponse mAlexaAppIdResponse = (AlexaAppIdResponse) aObjResponse;
            ArrayList<AlexaAppIdEntity> alexaAppIdEntity = mAlexaAppIdResponse.getApps();
            // No break, so if several apps are named "sthub" (case ignored), the last one's id is
            // kept.
            for (int j = 0; j < alexaAppIdEntity.size(); j++) {
                if (alexaAppIdEntity.get(j).getName().equalsIgnoreCase("sthub")) {
                    Dashboard.mSmartThings = alexaAppIdEntity.get(j).getId();
                    System.out.println("sthub");

                }
            }
        } else if (aObjResponse instanceof RouterAgentListResponse) {
            RouterAgentListResponse mRouterAgentListResponse = (RouterAgentListResponse) aObjResponse;
            ArrayList<AlexaAppIdEntity> alexaAppIdEntity = mRouterAgentListResponse.getApps();
            // The scan branch: each answer records whether this router runs "sthub" and then
            // either asks about the next router or builds the picker.
            if (!isStart) {


                if (alexaAppIdEntity.size() != 0) {
                    boolean isEmpty=false;
                    // The loop stops at the first app named exactly "sthub"; isEmpty is true when
                    // it was found, despite its name.
                    for (int j = 0; j < alexaAppIdEntity.size(); j++) {
                        if (alexaAppIdEntity.get(j).getName().equals("sthub")){
                            RouterList routerList = new RouterList();
                            routerList.routerName = alexaAppIdEntity.get(j).getName();
                            mCountList.add(routerList);
                            list = true;
                            isEmpty=true;
                            break;
                        }else {
                            list = false;
                        }

                    }
                    // Always adds one entry per answer, so mCountList stays aligned index by index
                    // with routerMapEntities.
                    if(!isEmpty){
                        RouterList routerList = new RouterList();
                        routerList.routerName = "empty";
                        mCountList.add(routerList);
                    }

                    // With three routers the requests go to positions 0, 1 and 2; on the answer
                    // for 2 the test size-1 > 2 fails and the picker is built.
                    if (((routerMapEntities.size() - 1) > positionValue)) {
                        list = false;
                        positionValue++;
                        mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                        agentListAPICall();
                    } else {
                        // Uninstall mode keeps the routers that already run "sthub", and install
                        // mode keeps those that do not. For example, with mCountList [sthub,
                        // empty, empty] for routers A, B and C, uninstall offers A and install
                        // offers B and C.
                        boolean flag = AppConstants.mAppMode.equalsIgnoreCase("Disable");
                        mapEntities = new ArrayList<>();

                        // Index i is shared with routerMapEntities, which only holds because both
                        // lists got one entry per router in the same order.
                        for (int i = 0; i < mCountList.size(); i++) {

                            if (flag) {

                                if (mCountList.get(i).routerName.equalsIgnoreCase("sthub")) {

                                    RouterMapEntity routerMapEntity = new RouterMapEntity();
                                    routerMapEntity.setRouterId(routerMapEntities.get(i).getRouterId());
                                    routerMapEntity.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    routerMapEntity.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    routerMapEntity.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    routerMapEntity.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    routerMapEntity.setName(routerMapEntities.get(i).getName());
                                    routerMapEntity.setOrder(routerMapEntities.get(i).getOrder());
                                    routerMapEntity.setPassword(routerMapEntities.get(i).getPassword());
                                    routerMapEntity.setStatus(routerMapEntities.get(i).getStatus());
                                    routerMapEntity.setType(routerMapEntities.get(i).getType());
                                    routerMapEntity.setSpeed(routerMapEntities.get(i).getSpeed());
                                    routerMapEntity.setEncryptType(routerMapEntities.get(i).getEncryptType());

                                    mapEntities.add(routerMapEntity);

                                }
                            } else {
                                if (!mCountList.get(i).routerName.equalsIgnoreCase("sthub")) {


                                    RouterMapEntity routerMapEntity = new RouterMapEntity();
                                    routerMapEntity.setRouterId(routerMapEntities.get(i).getRouterId());
                                    routerMapEntity.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    routerMapEntity.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    routerMapEntity.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    routerMapEntity.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    routerMapEntity.setName(routerMapEntities.get(i).getName());
                                    routerMapEntity.setOrder(routerMapEntities.get(i).getOrder());
                                    routerMapEntity.setPassword(routerMapEntities.get(i).getPassword());
                                    routerMapEntity.setStatus(routerMapEntities.get(i).getStatus());
                                    routerMapEntity.setType(routerMapEntities.get(i).getType());
                                    routerMapEntity.setSpeed(routerMapEntities.get(i).getSpeed());
                                    routerMapEntity.setEncryptType(routerMapEntities.get(i).getEncryptType());

                                    mapEntities.add(routerMapEntity);

                                }
                            }
                        }
                        // Last answer of the chain, so the progress dialog opened in initView is
                        // closed here.
                        DialogManager.getInstance().hideProgress();

                        // The picker is still attached when nothing can be picked, but the arrow
                        // is hidden and the onClick guard keeps it from opening.
                        if (mapEntities.size() == 0 || (!hasConnectedItems(mapEntities))) {
                            iotSpinnerTrigger.setVisibility(View.GONE);
                            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));

                        }


                        RecyclerView.LayoutManager routerMapEntityLayoutManager = new LinearLayoutManager(this);
                        iotAgentRecyclerView.setLayoutManager(routerMapEntityLayoutManager);
                        // The adapter reports the tapped row's position as a string, which the
                        // callback keeps in editStr for the submit step.
                        iotAgentRecyclerView.setAdapter(new RouterIOTHubAdapter((ArrayList<RouterMapEntity>) mapEntities, "1", new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String editStr) {
                                STHUBSmartThings.this.editStr = editStr;
                                // Parses the position back to show the picked router's name in the
                                // selector.
                                mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(STHUBSmartThings.this.editStr)).getName());
                                iotAgentRecyclerView.setVisibility(View.GONE);
                                mSpinnerTxt.setVisibility(View.VISIBLE);
                                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                                // Showing submit only here makes sure editStr holds a position
                                // before commonMethodIOTInstallUnInstall reads it.
                                mContinueBtn.setVisibility(View.VISIBLE);
                                Log.d("Name12---", mSpinnerTxt.getText().toString());

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        }, this));
                    }

                }else {

                    // A router with no agents at all counts as "empty", so the index alignment
                    // still holds.
                    RouterList routerList = new RouterList();
                    routerList.routerName = "empty";
                    mCountList.add(routerList);

                    // Same continuation as in the non-empty branch above: either ask about the
                    // next router or build the picker.
                    if (((routerMapEntities.size() - 1) > positionValue)) {
                        list = false;
                        positionValue++;
                        mRouterIdStr = routerMapEntities.get(positionValue).getRouterId();
                        agentListAPICall();
                    } else {
                        boolean flag = AppConstants.mAppMode.equalsIgnoreCase("Disable");
                        mapEntities = new ArrayList<>();

                        for (int i = 0; i < mCountList.size(); i++) {

                            if (flag) {

                                if (mCountList.get(i).routerName.equalsIgnoreCase("sthub")) {

                                    RouterMapEntity routerMapEntity = new RouterMapEntity();
                                    routerMapEntity.setRouterId(routerMapEntities.get(i).getRouterId());
                                    routerMapEntity.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    routerMapEntity.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    routerMapEntity.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    routerMapEntity.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    routerMapEntity.setName(routerMapEntities.get(i).getName());
                                    routerMapEntity.setOrder(routerMapEntities.get(i).getOrder());
                                    routerMapEntity.setPassword(routerMapEntities.get(i).getPassword());
                                    routerMapEntity.setStatus(routerMapEntities.get(i).getStatus());
                                    routerMapEntity.setType(routerMapEntities.get(i).getType());
                                    routerMapEntity.setSpeed(routerMapEntities.get(i).getSpeed());
                                    routerMapEntity.setEncryptType(routerMapEntities.get(i).getEncryptType());

                                    mapEntities.add(routerMapEntity);

                                }
                            } else {
                                if (!mCountList.get(i).routerName.equalsIgnoreCase("sthub")) {


                                    RouterMapEntity routerMapEntity = new RouterMapEntity();
                                    routerMapEntity.setRouterId(routerMapEntities.get(i).getRouterId());
                                    routerMapEntity.setRouterMac(routerMapEntities.get(i).getRouterMac());
                                    routerMapEntity.setDefaultSsid(routerMapEntities.get(i).getDefaultSsid());
                                    routerMapEntity.setFsanSerialNumber(routerMapEntities.get(i).getFsanSerialNumber());
                                    routerMapEntity.setModelNumber(routerMapEntities.get(i).getModelNumber());
                                    routerMapEntity.setName(routerMapEntities.get(i).getName());
                                    routerMapEntity.setOrder(routerMapEntities.get(i).getOrder());
                                    routerMapEntity.setPassword(routerMapEntities.get(i).getPassword());
                                    routerMapEntity.setStatus(routerMapEntities.get(i).getStatus());
                                    routerMapEntity.setType(routerMapEntities.get(i).getType());
                                    routerMapEntity.setSpeed(routerMapEntities.get(i).getSpeed());
                                    routerMapEntity.setEncryptType(routerMapEntities.get(i).getEncryptType());

                                    mapEntities.add(routerMapEntity);

                                }
                            }
                        }
                        DialogManager.getInstance().hideProgress();

                        if (mapEntities.size() == 0 || (!hasConnectedItems(mapEntities))) {
                            iotSpinnerTrigger.setVisibility(View.GONE);
                            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));

                        }


                        RecyclerView.LayoutManager routerMapEntityLayoutManager = new LinearLayoutManager(this);
                        iotAgentRecyclerView.setLayoutManager(routerMapEntityLayoutManager);
                        iotAgentRecyclerView.setAdapter(new RouterIOTHubAdapter((ArrayList<RouterMapEntity>) mapEntities, "1", new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String editStr) {
                                STHUBSmartThings.this.editStr = editStr;
                                mSpinnerTxt.setText(mapEntities.get(Integer.valueOf(STHUBSmartThings.this.editStr)).getName());
                                iotAgentRecyclerView.setVisibility(View.GONE);
                                mSpinnerTxt.setVisibility(View.VISIBLE);
                                mRouterIdStr = AppConstants.ALEXA_ROUTER_ID;
                                mContinueBtn.setVisibility(View.VISIBLE);
                                Log.d("Name11---", mSpinnerTxt.getText().toString());

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        }, this));
                    }

                }


            } else {

                // The action branch after submit; a non-empty mIOTInstall means install, otherwise
                // uninstall.
                if (!mIOTInstall.equalsIgnoreCase("")) {
                    if (alexaAppIdEntity.size() != 0) {
                        boolean isEmpty = false;
                        for (int j = 0; j < alexaAppIdEntity.size(); j++) {
                            // Exact-case check for "sthub" in the freshly fetched agent list of
                            // the chosen router.
                            if (alexaAppIdEntity.get(j).getName().equals("sthub")) {
                                isEmpty = true;
                                break;
                            }
                        }

                        // When "sthub" is already present, install is skipped and the user is sent
                        // back to Dashboard after the alert.
                        if(isEmpty){
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.sthub_already_installed), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    previousScreen(Dashboard.class);
                                }
                            });
                        }else {
                            // The progress dialog stays open until the install answer or a failure
                            // arrives.
                            installAgentTokenAPICall();
                        }


                    } else {
                        // A router with no agents cannot have "sthub", so install goes ahead.
                        installAgentTokenAPICall();
                    }
                } else {


                    // Uninstall runs only if "sthub" is actually present; otherwise, including an
                    // empty list, the user is told it is already uninstalled.
                    if (alexaAppIdEntity.size() != 0) {
                        boolean isEmpty=false;
                        for (int j = 0; j < alexaAppIdEntity.size(); j++) {
                            if (alexaAppIdEntity.get(j).getName().equals("sthub")){
                                isEmpty=true;
                                break;
                                }

                        }
                        if(isEmpty) {

                            uninstallAgentTokenAPICall();

                        }else {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.sthub_already_uninstalled), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    previousScreen(Dashboard.class);
                                }
                            });
                        }
                    } else {
                        // No agents at all, so the same already-uninstalled alert is shown.
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.sthub_already_uninstalled), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                previousScreen(Dashboard.class);
                            }
                        });

                    }

                }

            }


        } else if (aObjResponse instanceof CommonModuleResponse) {
            // Closes progress, then chains two popups; only the second popup's OK moves on to
            // Dashboard.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showPopup(STHUBSmartThings.this, getString(R.string.sthub_will_be_installed), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                    DialogManager.getInstance().showSTHUBPlayStorePopup(STHUBSmartThings.this, getString(R.string.sthub_playstore_messasge), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            nextScreen(Dashboard.class);
                        }
                    });
                }
            });
        } else if (aObjResponse instanceof CommonResponse) {
            // Closes progress and, after OK, goes to Dashboard.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showPopup(STHUBSmartThings.this, getString(R.string.sthub_will_be_uninstalled_successfully_new), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(Dashboard.class);
                }
            });
        }
    }


    /**
     * Returns true as soon as any router's status is not "DISCONNECTED" (case ignored); an empty
     * list returns false.
     */
    private boolean hasConnectedItems(ArrayList<RouterMapEntity> routerList) {
        boolean hasConnected = false;
        for (RouterMapEntity router : routerList) {
            if (!router.getStatus().equalsIgnoreCase("DISCONNECTED")) {
                hasConnected = true;
                break;
            }
        }
        return hasConnected;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestFailure(Object o, Throwable t) {
        super.onRequestFailure(o, t);
        // Clearing both markers means a new submit must set them again before the next pre-check
        // answer is read.
        mIOTInstall = "";
        mIOTUninstall = "";
        // Only I/O failures get the timeout popup; other throwables are left to the superclass
        // handling.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(STHUBSmartThings.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Clears the adapter's static router name before leaving, so it is not still set the next
        // time the list is built.
        RouterIOTHubAdapter.routerName = "";
        backScreen();
    }
}
