/*
 * Shows the "My Networks" screen as four tabs (Wi‑Fi networks, equipment, services and usage) that
 * share one RecyclerView; the selected tab index lives in the static AppConstants.TAB_NUMBER,
 * which initView reads and onClick and onBackPressed write. Each tab shows its layout, raises a
 * progress dialog and starts a request, and onRequestSuccess dispatches on the response type to
 * fill the list with the matching adapter. The services tab is a chain: app ids give the licensed
 * names, the router map gives the routers, then one agent-list request per router, in index order,
 * sorts app names into enabled and disabled lists. Those lists, the router cursor positionValue
 * and the router map are instance state shared along that chain, and the results are also
 * published to AppConstants.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksEquipmentAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksNewAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksServicesAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksUsageAdapter;
import com.dravenex.smarthome.v4.model.EquipmentsResponseModel;
import com.dravenex.smarthome.v4.model.NetworksResponseModel;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import soup.neumorphism.NeumorphCardView;

public class MyNetworks extends BaseActivity {

    @BindView(R.id.my_networks_parent_lay)
    RelativeLayout mMyNetworksParentLay;
    @BindView(R.id.my_networks_lay)
    ConstraintLayout mMyNetworksLay;
    @BindView(R.id.my_networks_equipment_lay)
    ConstraintLayout mMyNetworksEquipmentLay;
    @BindView(R.id.my_networks_services_lay)
    ConstraintLayout mMyNetworksServicesLay;
    @BindView(R.id.my_networks_usage_lay)
    ConstraintLayout mMyNetworksUsageLay;
    @BindView(R.id.my_networks_usage_date_lay)
    RelativeLayout mMyNetworksUsageDateLay;
    @BindView(R.id.my_networks_recycler_view)
    RecyclerView mMyNetworksRecyclerView;
    @BindView(R.id.my_networks_title_lay)
    RelativeLayout mMyNetworksTitleLay;
    @BindView(R.id.people_edit_all_txt)
    Spinner mUsageSpinner;
    @BindView(R.id.usage_count_txt)
    TextView mUsageCountTxt;
    @BindView(R.id.my_networks_services_txt)
    TextView mServices1;
    @BindView(R.id.my_networks_e_services_txt)
    TextView mServices2;
    @BindView(R.id.my_networks_u_services_txt)
    TextView mServices3;
    @BindView(R.id.my_networks_services_card)
    NeumorphCardView mServices4;
    @BindView(R.id.my_networks_usage_txt)
    TextView mUsage1;
    @BindView(R.id.my_networks_usage_2)
    NeumorphCardView mUsage2;
    @BindView(R.id.my_networks_s_usage_txt)
    TextView mUsage3;
    @BindView(R.id.my_networks_e_usage_txt)
    TextView mUsage4;
    @BindView(R.id.info_icon_img)
    ImageView mInfoImg;
    @BindView(R.id.equipmentTxt)
    TextView equipmentTxt;

    @BindView(R.id.serviceTxt)
    TextView serviceTxt;

    @BindView(R.id.usageTxt)
    TextView usageTxt;

    @BindView(R.id.networkTxt)
    TextView networkTxt;

    /**
     * Filled with "Download" and "Upload" each time initView runs; cleared first so a repeated
     * call does not duplicate the two entries.
     */
    private final ArrayList<String> mTypeArrayList = new ArrayList<>();
    private boolean download;
    /**
     * App names from the app-id response; an app is offered only if its name is in this list and
     * the router model is entitled to it.
     */
    private ArrayList<String> licensedAppsList;
    /**
     * Router id passed to the next agent-list request, set from the router at positionValue before
     * each request.
     */
    private String mRouterIdStr = "";
    /**
     * Router map from the latest response; the agent-list branch and checkNextRouter index into it
     * with positionValue.
     */
    private RouterMapResponse routerMapResponse;
    private DeviceListResponse deviceListResponse;
    /**
     * Index of the router whose agent list is being processed; alexaAppIdAPICall and
     * checkNextRouterModel set it to 0, checkNextRouter advances it by one per response.
     */
    private int positionValue;
    /**
     * Names of apps reported as installed on the routers; setServicesAdapter shows an app as on
     * when its name is here.
     */
    private ArrayList<String> mDisableAppList = new ArrayList<>();
    /**
     * Licensed, model-entitled apps that the agent lists did not report as installed, collected
     * across all routers.
     */
    private ArrayList<String> mEnableAppList = new ArrayList<>();
    private ArrayList<String> routerModels;
    private int routerPositionValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base URL is refreshed before initView because initView can start a network request right
        // away for the saved tab.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_my_networks);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setcustomTheme();

    }

    /**
     * Returns true once any router's model is entitled to any of the given app names; the inner
     * else-break stops scanning names after a hit and the outer check returns at the end of that
     * router. An empty router list or empty name list gives false, e.g. routers [A, B] and names
     * [x, y] test A/x, A/y, then B/x, returning at the first entitled pair.
     */
    private boolean isServiceAvailable(RouterMapResponse routerMapEntity, ArrayList<String> mListString) {
        boolean isService = false;
        for (RouterMapEntity routerMapEntity1 : routerMapEntity.getRouters()) {
            for (String data : mListString) {
                if (!isService)
                    isService = AppConstants.checkEntitlementsWithModel(routerMapEntity1.getModelNumber(), data);
                else
                    break;
            }
            if (isService) {
                return isService;
            }
        }
        return isService;
    }

    /**
     * True when at least one router in the map has a model entitled to the single app name; the
     * loop breaks on the iteration after the first hit, and no routers gives false.
     */
    private boolean isServiceAvailable(RouterMapResponse routerMapEntity, String mStr) {
        boolean isService = false;
        for (RouterMapEntity routerMapEntity1 : routerMapEntity.getRouters()) {
            if (!isService)
                isService = AppConstants.checkEntitlementsWithModel(routerMapEntity1.getModelNumber(), mStr);
            else
                break;
        }
        return isService;
    }

    /**
     * Checks the "networkusage" entitlement against the model of router 0 in the global
     * AppConstants.ROUTER_MAP_RESPONSE, not the argument; with no routers the get(0) call throws,
     * which initView catches.
     */
    private boolean isNetwork(RouterMapResponse routerMapEntity) {
        boolean isService;
        String data = "networkusage";
        isService = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), data);
        return isService;
    }

    /**
     * Applies the theme colours from the base class to the four tab titles and the info icon.
     */
    private void setcustomTheme() {
        changeTextColor(networkTxt);
        changeTextColor(equipmentTxt);
        changeTextColor(serviceTxt);
        changeTextColor(usageTxt);
        changeIconColor(mInfoImg);
    }

    /**
     * Formats the timestamp as short month name and day, putting the day first when the app
     * language is French and the month first otherwise; month names follow the device default
     * locale, not the app language.
     */
    private String getDateFormatted(long timeStamp) {
        SimpleDateFormat simpleDateFormat;
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr"))
            simpleDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        else
            simpleDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());

        return simpleDateFormat.format(timeStamp);
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mMyNetworksParentLay);
        // Both entitlement checks run before any tab is chosen so that a saved tab whose feature
        // is not entitled falls back to the networks tab (0). Any exception here is printed and
        // leaves TAB_NUMBER and the tab visibility unchanged.
        try {
            boolean isServiceAvailable = isServiceAvailable(AppConstants.ROUTER_MAP_RESPONSE, AppConstants.LICENSED_APPS);
            boolean isNetwork = isNetwork(AppConstants.ROUTER_MAP_RESPONSE);
            // The services entry points start hidden and are shown only when some router is
            // entitled to a licensed app.
            if (isServiceAvailable) {
                mServices1.setVisibility(View.VISIBLE);
                mServices2.setVisibility(View.VISIBLE);
                mServices3.setVisibility(View.VISIBLE);
                mServices4.setVisibility(View.VISIBLE);
            }else if (AppConstants.TAB_NUMBER == 2){
                AppConstants.TAB_NUMBER = 0;
            }
            // The usage entry points are shown only when router 0's model has the networkusage
            // entitlement.
            if (isNetwork ) {
                mUsage1.setVisibility(View.VISIBLE);
                mUsage2.setVisibility(View.VISIBLE);
                mUsage3.setVisibility(View.VISIBLE);
                mUsage4.setVisibility(View.VISIBLE);
            }else if (AppConstants.TAB_NUMBER == 3){
                AppConstants.TAB_NUMBER = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTypeArrayList.clear();
        mTypeArrayList.add("Download");
        mTypeArrayList.add("Upload");

        // Label reads the "usage as of" string followed by today's date from getDateFormatted.
        mUsageCountTxt.setText(getString(R.string.usage_as_of) + " " + getDateFormatted(System.currentTimeMillis()));
        setHeaderView();

        // Opens the tab stored in TAB_NUMBER: 2 services, 3 usage, 1 equipment, and any other
        // value falls back to the networks tab. Each branch hides the other layouts and starts
        // that tab's request.
        if (AppConstants.TAB_NUMBER == 2) {
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.VISIBLE);
            alexaAppIdAPICall();
        } else if (AppConstants.TAB_NUMBER == 3) {
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.VISIBLE);
            mMyNetworksUsageDateLay.setVisibility(View.VISIBLE);
            setUsageAdapter();
        } else if (AppConstants.TAB_NUMBER == 1) {
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.VISIBLE);
            equipmentAPICall();
        } else {
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksLay.setVisibility(View.VISIBLE);
            guestAPICall();
        }

    }

    /**
     * Shows the progress dialog and requests the Wi‑Fi network list; the NetworksResponseModel
     * branch of onRequestSuccess hides it.
     */
    private void guestAPICall() {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().guestWifiListAPICallV2(this);
    }

    /**
     * Shows the progress dialog and requests the equipment list; the EquipmentsResponseModel
     * branch of onRequestSuccess hides it.
     */
    private void equipmentAPICall() {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().equipmentListAPICallV2(this);
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        if (data instanceof NetworksResponseModel) {
            NetworksResponseModel mNetHomeResponseModels = (NetworksResponseModel) data;
            setNetworksAdapter(mNetHomeResponseModels.getWifis());
            DialogManager.getInstance().hideProgress();
        } else if (data instanceof EquipmentsResponseModel) {
            EquipmentsResponseModel mEquipHomeResponseModels = (EquipmentsResponseModel) data;
            setEquipmentAdapter(mEquipHomeResponseModels.getEquipment());
            DialogManager.getInstance().hideProgress();
        } else if (data instanceof DeviceListResponse) {
            deviceListResponse = (DeviceListResponse) data;
            setUsageAdapter(deviceListResponse);
        } else if (data instanceof RouterMapResponse) {
            AppConstants.ROUTER_MAP_CHECK = false;
            routerMapResponse = (RouterMapResponse) data;
            AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse;
            // ALEXA_ROUTER_ID comes from the router at positionValue, which alexaAppIdAPICall set
            // to 0. An out-of-range index is caught and leaves the earlier global values in place.
            if (routerMapResponse.getRouters().size() > 0) {
                try {
                    AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                    AppConstants.SIZE = routerMapResponse.getRouters().size();
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
                // An empty router id means the router is not on-boarded: the progress is hidden
                // and the user is asked to on-board; OK opens ScanDevice flagged as started from
                // settings with a fresh router entity.
                if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                            AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                            AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                            nextScreen(ScanDevice.class);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                } else {

                    // Router id present, so the per-router agent-list loop starts from router 0.
                    checkRouterModels();
                }

            }else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                        AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                        AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                        nextScreen(ScanDevice.class);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });

            }
        } else if (data instanceof RouterAgentListResponse) {
            ArrayList<AlexaAppIdEntity> mAlexaApp;
            RouterAgentListResponse routerAgentListResponse = (RouterAgentListResponse) data;
            mAlexaApp = routerAgentListResponse.getApps();
            if (positionValue == 0) {
                AlexaAppIdEntity alexaApp = new AlexaAppIdEntity();
                alexaApp.setId("1");
                alexaApp.setName("alexa");
            }
            // With a non-empty app list, CIEP and CIES count as installed only on router 0; every
            // other reported name is recorded for every router.
            if (mAlexaApp.size() != 0) {

                List<String> mList = new ArrayList<>();
                for (int i = 0; i < mAlexaApp.size(); i++) {
                    if (mAlexaApp.get(i).getName().equalsIgnoreCase("CIEP") || mAlexaApp.get(i).getName().equalsIgnoreCase("CIES")) {
                        if (positionValue == 0) {
                            mDisableAppList.add(mAlexaApp.get(i).getName());
                            mList.add(mAlexaApp.get(i).getName());
                        }
                    } else {
                        mDisableAppList.add(mAlexaApp.get(i).getName());
                        mList.add(mAlexaApp.get(i).getName());
                    }
                    // For router 0, ALEXA_INSTALLED is recomputed after each entry, so after the
                    // loop it is true only if "alexa" was among the recorded names.
                    if (positionValue == 0) {
                        if (mList.contains("alexa")) {
                            AppConstants.ALEXA_INSTALLED = true;
                        } else {
                            AppConstants.ALEXA_INSTALLED = false;
                        }
                    }
                }

                // An app is added to the enable list only when it is missing from this router,
                // present in the licensed list and entitled for this router's model. Duplicates
                // across routers are allowed here and removed in checkNextRouter.
                if (!mList.contains("alexa") && licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                    mEnableAppList.add("alexa");
                }

                if (!mList.contains("wifiapi") && licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                    mEnableAppList.add("wifiapi");
                }

                if (!mList.contains("vz_iothub") && licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                    mEnableAppList.add("vz_iothub");
                }



                if (!mList.contains("sthub") && licensedAppsList.contains("sthub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                    mEnableAppList.add("sthub");
                }

                // CIEP and CIES are offered only when evaluating router 0.
                if (positionValue == 0) {
                    if (!mList.contains("CIEP") && licensedAppsList.contains("CIEP") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP")) {
                        mEnableAppList.add("CIEP");
                    }
                    if (!mList.contains("CIES") && licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }

            } else {
                if (licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                    mEnableAppList.add("alexa");
                }
                if (licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                    mEnableAppList.add("wifiapi");
                }
                if (licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                    mEnableAppList.add("vz_iothub");
                }
                if (licensedAppsList.contains("sthub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                    mEnableAppList.add("sthub");
                }
                if (positionValue == 0) {
                    if (licensedAppsList.contains("CIEP") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP")) {
                        mEnableAppList.add("CIEP");
                    }
                    if (licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }
            }
            // Either requests the next router's agent list or, after the last router, publishes
            // the lists and builds the services view.
            checkNextRouter();

        } else if (data instanceof AlexaAppIdResponse) {
            AlexaAppIdResponse alexaAppIdResponse = (AlexaAppIdResponse) data;
            ArrayList<AlexaAppIdEntity> mAlexaApp = alexaAppIdResponse.getApps();
            alexaAppIdResponse.getSpidEntitlements();
            // Replaced, not appended, so a repeated services visit does not keep names from an
            // earlier response.
            licensedAppsList = new ArrayList<>();
            for (int i = 0; i < mAlexaApp.size(); i++) {
                if (mAlexaApp.get(i).getName().equalsIgnoreCase("alexa")) {
                    AppConstants.mAlexaAppIdStr = mAlexaApp.get(i).getId();
                }
                licensedAppsList.add(mAlexaApp.get(i).getName());
            }
            routerMapAPICall();
        } else if (data instanceof SecondaryNetworkResponse) {
            SecondaryNetworkResponse response = (SecondaryNetworkResponse) data;
            setSecondaryListAdapter(response.getWifis());
        }
    }

    /**
     * Advances positionValue while a later router exists and requests its agent list. For 3
     * routers, responses at positions 0 and 1 trigger requests for 1 and 2, and the response at 2
     * finishes because 3 - 1 is not greater than 2.
     */
    public void checkNextRouter() {
        if ((routerMapResponse.getRouters().size() - 1) > positionValue) {
            positionValue = positionValue + 1;
            mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
            agentListAPICall();
        } else {
            // Passing the lists through a LinkedHashSet drops repeated names while keeping
            // first-seen order, e.g. [alexa, wifiapi, alexa] becomes [alexa, wifiapi].
            if (mEnableAppList.size() != 0) {
                LinkedHashSet<String> hashSet = new LinkedHashSet<>();
                hashSet.addAll(sortList(mEnableAppList));
                mEnableAppList.clear();
                mEnableAppList.addAll(hashSet);
            }
            // CIEP_ENABLED and CIES_ENABLED follow whether those names were recorded as installed;
            // both are false when nothing was recorded.
            if (mDisableAppList.size() == 0) {
                AppConstants.CIEP_ENABLED = false;
                AppConstants.CIES_ENABLED = false;
            } else {

                LinkedHashSet<String> hashSet = new LinkedHashSet<>();
                hashSet.addAll(sortList(mDisableAppList));
                mDisableAppList.clear();
                mDisableAppList.addAll(hashSet);
                for (int i = 0; i < mDisableAppList.size(); i++) {
                    if (mDisableAppList.get(i).equalsIgnoreCase("CIES")) {
                        break;
                    }
                }
                AppConstants.CIEP_ENABLED = mDisableAppList.contains("CIEP");
                AppConstants.CIES_ENABLED = mDisableAppList.contains("CIES");
            }
            // Final step of the services chain: hides the progress shown by alexaAppIdAPICall and
            // publishes the three lists globally before setServicesAdapter reads them.
            DialogManager.getInstance().hideProgress();
            AppConstants.LICENSED_APPS = licensedAppsList;
            AppConstants.ENABLE_APPS = mEnableAppList;
            AppConstants.DISABLE_APPS = mDisableAppList;
            setServicesAdapter();
        }
    }

    /**
     * Returns a new list holding the same elements in the same order; callers use it to get a copy
     * they can replace or fill.
     */
    private ArrayList<String> sortList(ArrayList<String> mList) {
        ArrayList<String> mSortList = new ArrayList<>();
        mSortList.addAll(mList);
        return mSortList;
    }

    /**
     * Collects each router's model number, then starts the agent-list loop from router 0.
     */
    private void checkRouterModels() {
        routerPositionValue = 0;
        routerModels = new ArrayList<>();
        for (RouterMapEntity routerMapEntity : routerMapResponse.getRouters()) {
            routerModels.add(routerMapEntity.getModelNumber());
        }
        checkNextRouterModel();
    }

    /**
     * Resets the router cursor to 0 and requests that router's agent list; the loop then proceeds
     * through checkNextRouter. Needs at least one router in routerMapResponse.
     */
    public void checkNextRouterModel() {
        positionValue = 0;
        mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
        agentListAPICall();
    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Three view ids map to each tab. Every tab switch clears the adapter first so the previous
     * tab's rows are not shown while the new request runs, then stores the tab in TAB_NUMBER for
     * initView.
     */
    @OnClick({R.id.my_networks_title_back_img, R.id.my_networks_equipment_txt, R.id.my_networks_s_txt, R.id.my_networks_u_txt, R.id.my_networks_services_txt, R.id.my_networks_e_services_txt, R.id.my_networks_u_services_txt, R.id.my_networks_usage_txt, R.id.my_networks_s_usage_txt, R.id.my_networks_e_usage_txt, R.id.my_networks_s_equipment_txt, R.id.my_networks_e_txt, R.id.my_networks_u_equipment_txt, R.id.people_edit_all_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_networks_equipment_txt:
            case R.id.my_networks_s_equipment_txt:
            case R.id.my_networks_u_equipment_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 1;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.VISIBLE);
                equipmentAPICall();
                break;
            case R.id.my_networks_s_txt:
            case R.id.my_networks_e_txt:
            case R.id.my_networks_u_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 0;
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksLay.setVisibility(View.VISIBLE);
                guestAPICall();
                break;
            case R.id.my_networks_services_txt:
            case R.id.my_networks_e_services_txt:
            case R.id.my_networks_u_services_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 2;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.VISIBLE);
                alexaAppIdAPICall();
                break;
            case R.id.my_networks_usage_txt:
            case R.id.my_networks_s_usage_txt:
            case R.id.my_networks_e_usage_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 3;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.VISIBLE);
                mMyNetworksUsageDateLay.setVisibility(View.VISIBLE);
                setUsageAdapter();
                break;
            case R.id.my_networks_title_back_img:
                onBackPressed();
                break;
            // The edit icon opens the usage spinner's drop-down by simulating a click on it.
            case R.id.people_edit_all_img:
                mUsageSpinner.performClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AppConstants.TAB_NUMBER = 0;
        backScreen();
    }

    private void setHeaderView() {
        // Runs after the layout pass. The title bar height becomes the size45 dimension plus the
        // status bar height, with the same amount as top padding, e.g. a 120 px dimension and a 60
        // px status bar give a 180 px bar whose content starts 60 px down.
        mMyNetworksTitleLay.post(() -> {
            int dimenHeight = MyNetworks.this.getResources().getDimensionPixelSize(R.dimen.size45);
            mMyNetworksTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    dimenHeight + NumberUtil.getInstance().getStatusBarHeight(MyNetworks.this)));
            mMyNetworksTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(MyNetworks.this), 0, 0);
        });
    }

    /**
     * Hides the progress itself and shows the Wi‑Fi networks in a vertical list; nested scrolling
     * is off so the list scrolls with its parent layout.
     */
    private void setNetworksAdapter(ArrayList<NetworksResponseModel.Network> mNetworkEntities) {
        DialogManager.getInstance().hideProgress();
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mMyNetworksRecyclerView.setLayoutManager(gridLayoutManager);
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksAdapter mMyNetworksAdapters = new MyNetworksAdapter(this, mNetworkEntities);
        mMyNetworksRecyclerView.setAdapter(mMyNetworksAdapters);
    }
    private void setSecondaryListAdapter(ArrayList<SecondaryNetEntity> entity) {
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mMyNetworksRecyclerView.setLayoutManager(gridLayoutManager);
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksNewAdapter mMyNetworksAdapters = new MyNetworksNewAdapter(this, entity);
        mMyNetworksRecyclerView.setAdapter(mMyNetworksAdapters);
    }

    /**
     * Equipment rows are router entities; the caller hides the progress dialog after this returns.
     */
    private void setEquipmentAdapter(ArrayList<RouterMapEntity> equipmentEntityArrayList) {
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mMyNetworksRecyclerView.setLayoutManager(gridLayoutManager);
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksEquipmentAdapter mMyNetworksAdapters = new MyNetworksEquipmentAdapter(this, equipmentEntityArrayList);
        mMyNetworksRecyclerView.setAdapter(mMyNetworksAdapters);
    }

    /**
     * Builds three lists of equal length from the licensed apps that any router is entitled to:
     * names, status text and icons, where a name in DISABLE_APPS shows "on" and others "off". E.g.
     * licensed [alexa, sthub] with DISABLE_APPS [alexa] gives alexa on and sthub off.
     */
    private void setServicesAdapter() {
        ArrayList<Integer> mListIntArr = new ArrayList<>();
        ArrayList<String> mListServStr = new ArrayList<>();
        ArrayList<String> mListServStatusStr = new ArrayList<>();
        AppConstants.LICENSED_APPS = sortList(AppConstants.LICENSED_APPS);
        for (String mStr : AppConstants.LICENSED_APPS) {
            boolean isService = isServiceAvailable(AppConstants.ROUTER_MAP_RESPONSE, mStr);
            if (isService) {
                mListServStr.add(mStr);
                if (AppConstants.DISABLE_APPS.contains(mStr)) {
                    mListServStatusStr.add(getString(R.string.on));
                } else {
                    mListServStatusStr.add(getString(R.string.off_small));
                }
                mListIntArr.add(getIcon(mStr));
            }
        }
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mMyNetworksRecyclerView.setLayoutManager(gridLayoutManager);
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksServicesAdapter mMyNetworksAdapters = new MyNetworksServicesAdapter(this, mListIntArr, mListServStr, mListServStatusStr);
        mMyNetworksRecyclerView.setAdapter(mMyNetworksAdapters);
    }

    /**
     * Matches names case-insensitively; "iothub" and "vz_iothub" share one icon, and any unknown
     * name falls back to the website icon.
     */
    private int getIcon(String data) {
        if (data.equalsIgnoreCase("alexa")) {
            return R.drawable.alexa_icon;
        } else if (data.equalsIgnoreCase("iothub")) {
            return R.drawable.iot_blue;
        } else if (data.equalsIgnoreCase("CIEP")) {
            return R.drawable.v4_people_blue;
        } else if (data.equalsIgnoreCase("CIES")) {
            return R.drawable.v4_add_service;
        } else if (data.equalsIgnoreCase("wifiapi")) {
            return R.drawable.wifi_connect_icon;
        } else if (data.equalsIgnoreCase("vz_iothub")) {
            return R.drawable.iot_blue;
        } else if (data.equalsIgnoreCase("sthub")) {
            return R.drawable.v4_things_blue;
        } else {
            return R.drawable.v4_ic_website;
        }
    }

    /**
     * Shows the progress and requests the device list; the list is drawn in the DeviceListResponse
     * branch.
     */
    private void setUsageAdapter() {
        DialogManager.getInstance().showProgress(this);
        deviceListAPICall();
    }

    private void deviceListAPICall() {
        APIRequestHandler.getInstance().deviceListAPICall("",this);
    }

    private void routerMapAPICall() {
        APIRequestHandler.getInstance().routerMapAPICall(this);
    }

    /**
     * Entry point of the services chain. It resets the router cursor and all three app lists so
     * that a repeated visit starts from empty lists instead of adding to earlier results.
     */
    private void alexaAppIdAPICall() {
        positionValue = 0;
        try {
            mEnableAppList = new ArrayList<>();
            mDisableAppList = new ArrayList<>();
            licensedAppsList = new ArrayList<>();
        }catch (Exception ignored){}
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    /**
     * Requests the agent list for the router id stored in mRouterIdStr, so that field must be set
     * first.
     */
    private void agentListAPICall() {
        APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, this);
    }
    private void secondaryAPICall() {
        APIRequestHandler.getInstance().getSeconNetAPICall(this);
    }

    /**
     * Shows the devices with the usage adapter, passing the download flag.
     */
    private void setUsageAdapter(DeviceListResponse deviceListResponse) {
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        mMyNetworksRecyclerView.setLayoutManager(gridLayoutManager);
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksUsageAdapter mMyNetworksAdapters = new MyNetworksUsageAdapter(this, deviceListResponse.getDevices(), download);
        mMyNetworksRecyclerView.setAdapter(mMyNetworksAdapters);
        // Hide the progress once the list has been laid out
        mMyNetworksRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                // The listener removes itself, so the progress is hidden only once, after the
                // first layout pass following the adapter change.
                mMyNetworksRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }
}
