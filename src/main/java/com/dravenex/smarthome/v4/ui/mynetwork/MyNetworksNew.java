/*
 * Runs the My Networks screen, an activity whose four tabs (networks, equipment, services, usage)
 * share one RecyclerView, with the active tab held in the global AppConstants.TAB_NUMBER. Each tab
 * starts a request through APIRequestHandler, and the single onRequestSuccess callback dispatches
 * on the type of the response. The networks tab chains primary SSID, secondary networks and
 * dashboard requests, then builds a grid of shortcut tiles. The services tab chains app ids, the
 * router map and one agent-list request per router, then builds the service list. Results are
 * shared through fields and many AppConstants globals that other screens also read.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.DefaultRestrictions;
import com.dravenex.smarthome.v4.HomeWiFiSpeed;
import com.dravenex.smarthome.v4.HomeWifiProtectIQ;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksEquipmentAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksNewAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksServicesAdapter;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksUsageAdapterNew;
import com.dravenex.smarthome.v4.model.EquipmentsResponseModel;
import com.dravenex.smarthome.v4.model.NetworksResponseModel;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;
import com.dravenex.smarthome.v4.ui.device.ScanSatellite;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

/**
 * Activity for the networks, equipment, services and usage tabs; BaseActivity delivers API results
 * to onRequestSuccess and onRequestFailure, which route each response type to the next request or
 * to an adapter.
 */
public class MyNetworksNew extends BaseActivity {

    /**
     * Root layout handed to setupUI in initView.
     */
    @BindView(R.id.my_networks_parent_lay)
    RelativeLayout mMyNetworksParentLay;
    /**
     * Title bar whose height and top padding setHeaderView adjusts for the status bar.
     */
    @BindView(R.id.my_networks_title_lay)
    RelativeLayout mMyNetworksTitleLay;
    /**
     * Content block of the networks tab; it and the three layouts below are shown one at a time
     * according to TAB_NUMBER.
     */
    @BindView(R.id.my_networks_lay)
    ConstraintLayout mMyNetworksLay;
    @BindView(R.id.my_networks_equipment_lay)
    ConstraintLayout mMyNetworksEquipmentLay;
    @BindView(R.id.my_networks_usage_lay)
    ConstraintLayout mMyNetworksUsageLay;
    @BindView(R.id.my_networks_services_lay)
    ConstraintLayout mMyNetworksServicesLay;

    /**
     * Single list shared by all four tabs; each tab swaps in its own adapter and layout manager.
     */
    @BindView(R.id.my_networks_recycler_view)
    RecyclerView mMyNetworksRecyclerView;

    @BindView(R.id.my_networks_services_txt)
    TextView mServices1;

    @BindView(R.id.my_networks_e_services_txt)
    TextView mServices2;

    @BindView(R.id.my_networks_u_services_txt)
    TextView mServices3;

    /**
     * The four usage tab views are made visible only when the first router is entitled to
     * "networkusage" (see initView).
     */
    @BindView(R.id.my_networks_usage_txt)
    TextView mUsage1;

    @BindView(R.id.my_networks_usage_2)
    NeumorphCardView mUsage2;

    @BindView(R.id.my_networks_s_usage_txt)
    TextView mUsage3;

    @BindView(R.id.my_networks_e_usage_txt)
    TextView mUsage4;
    /**
     * Shows the as-of label with today's date, formatted by getDateFormatted.
     */
    @BindView(R.id.usage_count_txt)
    TextView mUsageCountTxt;
    /**
     * Chooses download or upload ordering for the usage list; position 0 is download.
     */
    @BindView(R.id.people_edit_all_txt)
    Spinner mUsageSpinner;

    @BindView(R.id.my_networks_services_card)
    NeumorphCardView mServices4;
    @BindView(R.id.my_networks_usage_date_lay)
    RelativeLayout mMyNetworksUsageDateLay;
    /**
     * Fixed shortcut rows for security, priorities, network map and bandwidth test; setPriorityLay
     * and showSpeed toggle them.
     */
    @BindView(R.id.security_lay)
    RelativeLayout mSecurityLay;
    @BindView(R.id.priorities_lay)
    RelativeLayout mPrioritiesLay;
    @BindView(R.id.network_map_lay)
    RelativeLayout mMapLay;
    @BindView(R.id.bandwidth_test1_lay)
    RelativeLayout mBandwidthTestLay;
    @BindView(R.id.addImg)
    ImageView mAddImg;
    @BindView(R.id.bandwidth_img)
    ImageView mBandwidthImg;
    @BindView(R.id.bandwidth_text)
    TextView mBandwidthTxt;
    @BindView(R.id.add_network_txt)
    TextView mAddNetworkTxt;
    @BindView(R.id.info_img)
    ImageView mInfoImg;
    @BindView(R.id.priorities_img)
    ImageView mPriorityImg;
    @BindView(R.id.add_mesh_txt)
    TextView mAddMeshTxt;

    @BindView(R.id.networkmap_img)
    ImageView mMapImg;

    @BindView(R.id.security_img)
    ImageView mSecurityImg;
    @BindView(R.id.bandwidth_test_lay)
    NeumorphCardView mBandwidthLay;
    @BindView(R.id.networkTxt)
    TextView networkTxt;
    @BindView(R.id.equipmentTxt)
    TextView equipmentTxt;
    @BindView(R.id.serviceTxt)
    TextView serviceTxt;
    @BindView(R.id.usageTxt)
    TextView usageTxt;

    /**
     * Tiles of the dynamic shortcut grid: row one uses img/txt/lay 1_1 to 1_4 and row two uses 2_1
     * to 2_3, all filled by setIcons from the keys in values.
     */
    @BindView(R.id.img_1_1)
    ImageView img11;
    @BindView(R.id.img_1_2)
    ImageView img12;
    @BindView(R.id.img_1_3)
    ImageView img13;
    @BindView(R.id.img_1_4)
    ImageView img14;
    @BindView(R.id.img_2_1)
    ImageView img21;
    @BindView(R.id.img_2_2)
    ImageView img22;
    @BindView(R.id.img_2_3)
    ImageView img23;

    @BindView(R.id.txt_1_1)
    TextView txt11;
    @BindView(R.id.txt_1_2)
    TextView txt12;
    @BindView(R.id.txt_1_3)
    TextView txt13;
    @BindView(R.id.txt_1_4)
    TextView txt14;
    @BindView(R.id.txt_2_1)
    TextView txt21;
    @BindView(R.id.txt_2_2)
    TextView txt22;
    @BindView(R.id.txt_2_3)
    TextView txt23;

    /**
     * Containers for row one and row two of the shortcut grid.
     */
    @BindView(R.id.static_lay1)
    LinearLayout mStaticLay1;
    @BindView(R.id.static_lay2)
    LinearLayout mStaticLay2;

    @BindView(R.id.lay_1_1)
    RelativeLayout lay11;
    @BindView(R.id.lay_1_2)
    RelativeLayout lay12;
    @BindView(R.id.lay_1_3)
    RelativeLayout lay13;
    @BindView(R.id.lay_1_4)
    RelativeLayout lay14;

    @BindView(R.id.lay_2_1)
    RelativeLayout lay21;
    @BindView(R.id.lay_2_2)
    RelativeLayout lay22;
    @BindView(R.id.lay_2_3)
    RelativeLayout lay23;

    /**
     * Cards for adding a guest network and a mesh satellite.
     */
    @BindView(R.id.add_network_lay)
    NeumorphCardView mAddNetworkDummyLay;
    @BindView(R.id.add_meshsat_lay)
    NeumorphCardView mAddMeshSatLay;
    @BindView(R.id.static_lay)
    LinearLayout mStaticLay;

    /**
     * Spinner entries for the usage tab, filled in initView with the download and upload labels in
     * that order.
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    /**
     * Primary SSID response kept so that setSecondaryListAdapter can put the primary network first
     * in the list.
     */
    private RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel;
    /**
     * Router id used by the next agent-list request; checkNextRouterModel and checkNextRouter set
     * it before each call.
     */
    private String mRouterIdStr = "";
    /**
     * Per-router app lists built from agent-list responses: mDisableAppList collects apps reported
     * as installed, and mEnableAppList collects licensed, entitled apps that are not installed.
     */
    private ArrayList<String> mDisableAppList = new ArrayList<>(), mEnableAppList = new ArrayList<>();
    /**
     * Index of the router whose agent list is being processed; alexaAppIdAPICall and
     * checkNextRouterModel reset it to 0 and checkNextRouter advances it.
     */
    private int positionValue;
    /**
     * Ordered keys of the shortcut tiles ("bw", "map", "sec", "pri", "add", "res"); setIcons maps
     * each key in turn to a tile position.
     */
    ArrayList<String> values = new ArrayList<>();

    /**
     * Router map converted from the v4 response; the services chain walks its routers by
     * positionValue.
     */
    private RouterMapResponse routerMapResponse;
    private int routerPositionValue;
    private ArrayList<String> routerModels;
    /**
     * Names of the apps returned by the app-id request, rebuilt on each AlexaAppIdResponse.
     */
    private ArrayList<String> licensedAppsList;
    /**
     * Set when any router's agent list reports an app named arlo or servify; setServicesAdapter
     * then adds that name to the licensed list.
     */
    private boolean arlo, servify;
    private boolean download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared on each start so that it reads true only after the add-satellite card is tapped.
        AppConstants.SAT_MY_NEW_NETWORKS = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_my_networks_22);

        // The base URL is refreshed before initView, because initView starts the first API
        // request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(MyNetworksNew.this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView binds the views, so it must run before setcustomTheme touches them.
        initView();
        // Seeds the grid keys; the dashboard response later clears values and rebuilds them in
        // full.
        values.clear();
        values.add("bw");

        setcustomTheme();

    }

    /**
     * Lays out the shortcut grid from values: up to four keys fill row one left to right, and five
     * or more put three in row one and the rest in row two. Example: the keys bw, map, add, res,
     * sec, pri (six) take the last branch, giving row one bw, map, add and row two res, sec, pri;
     * with map and add only, tiles 1_1 and 1_2 show them and 1_3 and 1_4 are hidden. Any keys past
     * the sixth are not shown.
     */
    private void setIcons() {
        // No keys means both rows are hidden.
        if (values.size() == 0) {
            mStaticLay1.setVisibility(View.GONE);
            mStaticLay2.setVisibility(View.GONE);
        } else if (values.size() == 1) {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.GONE);

            lay12.setVisibility(View.GONE);
            lay13.setVisibility(View.GONE);
            lay14.setVisibility(View.GONE);

            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));
        } else if (values.size() == 2) {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.GONE);

            lay13.setVisibility(View.GONE);
            lay14.setVisibility(View.GONE);

            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));

            lay12.setVisibility(View.VISIBLE);
            img12.setImageDrawable(getImg(values.get(1)));
            txt12.setText(getTxt(values.get(1)));

        } else if (values.size() == 3) {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.GONE);

            lay14.setVisibility(View.GONE);

            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));

            lay12.setVisibility(View.VISIBLE);
            img12.setImageDrawable(getImg(values.get(1)));
            txt12.setText(getTxt(values.get(1)));

            lay13.setVisibility(View.VISIBLE);
            img13.setImageDrawable(getImg(values.get(2)));
            txt13.setText(getTxt(values.get(2)));

        } else if (values.size() == 4) {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.GONE);

            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));

            lay12.setVisibility(View.VISIBLE);
            img12.setImageDrawable(getImg(values.get(1)));
            txt12.setText(getTxt(values.get(1)));

            lay13.setVisibility(View.VISIBLE);
            img13.setImageDrawable(getImg(values.get(2)));
            txt13.setText(getTxt(values.get(2)));

            lay14.setVisibility(View.VISIBLE);
            img14.setImageDrawable(getImg(values.get(3)));
            txt14.setText(getTxt(values.get(3)));
        } else if (values.size() == 5) {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.VISIBLE);

            lay14.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the empty third slot's space, so the two tiles in
            // row two line up under those in row one.
            lay23.setVisibility(View.INVISIBLE);

            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));

            lay12.setVisibility(View.VISIBLE);
            img12.setImageDrawable(getImg(values.get(1)));
            txt12.setText(getTxt(values.get(1)));

            lay13.setVisibility(View.VISIBLE);
            img13.setImageDrawable(getImg(values.get(2)));
            txt13.setText(getTxt(values.get(2)));

            lay21.setVisibility(View.VISIBLE);
            img21.setImageDrawable(getImg(values.get(3)));
            txt21.setText(getTxt(values.get(3)));

            lay22.setVisibility(View.VISIBLE);
            img22.setImageDrawable(getImg(values.get(4)));
            txt22.setText(getTxt(values.get(4)));
        } else {
            mStaticLay1.setVisibility(View.VISIBLE);
            mStaticLay2.setVisibility(View.VISIBLE);

            lay14.setVisibility(View.GONE);
            lay11.setVisibility(View.VISIBLE);
            img11.setImageDrawable(getImg(values.get(0)));
            txt11.setText(getTxt(values.get(0)));

            lay12.setVisibility(View.VISIBLE);
            img12.setImageDrawable(getImg(values.get(1)));
            txt12.setText(getTxt(values.get(1)));

            lay13.setVisibility(View.VISIBLE);
            img13.setImageDrawable(getImg(values.get(2)));
            txt13.setText(getTxt(values.get(2)));

            lay21.setVisibility(View.VISIBLE);
            img21.setImageDrawable(getImg(values.get(3)));
            txt21.setText(getTxt(values.get(3)));

            lay22.setVisibility(View.VISIBLE);
            img22.setImageDrawable(getImg(values.get(4)));
            txt22.setText(getTxt(values.get(4)));

            lay23.setVisibility(View.VISIBLE);
            img23.setImageDrawable(getImg(values.get(5)));
            txt23.setText(getTxt(values.get(5)));
        }
    }

    /**
     * Maps a grid key to its label string resource; the match ignores case and an unknown key
     * yields 0.
     */
    private int getTxt(String val) {
        int txt = 0;

        if (val.equalsIgnoreCase("bw")) {
            txt = R.string.bandwidth_test_new;
        } else if (val.equalsIgnoreCase("map")) {
            txt = R.string.network_map_new;
        } else if (val.equalsIgnoreCase("sec")) {
            txt = R.string.security_2;
        } else if (val.equalsIgnoreCase("pri")) {
            txt = R.string.priorities_new;
        } else if (val.equalsIgnoreCase("add")) {
            txt = R.string.add_network_22;
        } else if (val.equalsIgnoreCase("res")) {
            txt = R.string.global_restrictions;
        }

        return txt;

    }

    /**
     * Maps a grid key to a drawable recolored by ImageUtil; an unknown key gets the
     * default-restrictions icon, the same as "res".
     */
    private Drawable getImg(String val) {
        Drawable txt;
        if (val.equalsIgnoreCase("bw")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.bandwidth_22, this);
        } else if (val.equalsIgnoreCase("map")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.network_22, this);
        } else if (val.equalsIgnoreCase("sec")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.security_22, this);
        } else if (val.equalsIgnoreCase("pri")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.priorities_22, this);
        } else if (val.equalsIgnoreCase("add")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.add_network_22, this);
        } else if (val.equalsIgnoreCase("res")) {
            txt = ImageUtil.getColoredDrawable(R.drawable.default_restrictions_22, this);
        } else {
            txt = ImageUtil.getColoredDrawable(R.drawable.default_restrictions_22, this);
        }

        return txt;

    }

    /**
     * Adds "bw" to values and shows the bandwidth-test row only if some router in the response has
     * a model listed in ROUTER_MODELS whose visible list contains "speedtest", and speedtest is
     * enabled by country. The break leaves only the inner loop, but the flag stays true once set.
     * A thrown exception, for instance a null model number, is printed and leaves the row's
     * visibility unchanged.
     */
    private void showSpeed(RouterMapResponse response) {
        try {
            boolean checkSpeedAvailable = false;
            for (RouterModelResponse routerModelEntity : AppConstants.ROUTER_MODELS.getMenu()) {
                for (RouterMapEntity entity : response.getRouters()) {
                    if (entity.getModelNumber().equalsIgnoreCase(routerModelEntity.getModel())) {
                        if (routerModelEntity.getVisible().contains("speedtest")) {
                            checkSpeedAvailable = true;
                            break;
                        }
                    }
                }
            }
            if (checkSpeedAvailable) {
                if (AppConstants.FEATURES.isSpeedtestByCountry()) {
                    values.add("bw");
                    mBandwidthTestLay.setVisibility(View.VISIBLE);
                } else {
                    mBandwidthTestLay.setVisibility(View.GONE);
                }
            } else {
                mBandwidthTestLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decides the security and priorities rows and adds "sec" and "pri" to values; it runs after
     * showSpeed and the "map", "add" and "res" keys, so those two keys land at the end of the
     * grid.
     */
    private void setPriorityLay() {
        boolean isServiceAvailable = false;
        try {
            // Only the first router's model is checked for the CIES entitlement; an empty router
            // list throws here, is printed, and leaves security hidden.
            isServiceAvailable = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIES");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isServiceAvailable) {
            // CIES_ENABLED comes from the dashboard response set just before this call, so
            // security is shown only when the service is both entitled and installed.
            if (AppConstants.CIES_ENABLED) {
                mSecurityLay.setVisibility(View.VISIBLE);
                values.add("sec");
            } else {
                mSecurityLay.setVisibility(View.GONE);

            }
        } else {
            mSecurityLay.setVisibility(View.GONE);
        }
        // Same speedtest-model scan as showSpeed, run against the shared ROUTER_MAP_RESPONSE.
        boolean checkSpeedAvailable = false;
        try {
            for (RouterModelResponse routerModelEntity : AppConstants.ROUTER_MODELS.getMenu()) {
                for (RouterMapEntity entity : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                    if (entity.getModelNumber().equalsIgnoreCase(routerModelEntity.getModel())) {
                        if (routerModelEntity.getVisible().contains("speedtest")) {
                            checkSpeedAvailable = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (checkSpeedAvailable) {
            // Priorities needs, in addition to a speedtest model: CIEP installed, the QoS service
            // feature, speedtest by country, and bandwidth shaping off. If any of these fails, the
            // row stays hidden.
            if (AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isQosService()) {
                if (AppConstants.FEATURES.isSpeedtestByCountry() && !AppConstants.FEATURES.isBwShapingOn()) {
                    mPrioritiesLay.setVisibility(View.VISIBLE);
                    values.add("pri");
                } else {
                    mPrioritiesLay.setVisibility(View.GONE);
                }
            } else {
                mPrioritiesLay.setVisibility(View.GONE);
            }
        } else {
            mPrioritiesLay.setVisibility(View.GONE);
        }

        // The network map row is always shown on the networks tab.
        mMapLay.setVisibility(View.VISIBLE);

    }

    /**
     * Returns true as soon as any router in the response is entitled to any name in the list; an
     * empty router list or name list gives false.
     */
    private boolean isServiceAvailable(RouterMapResponse response, ArrayList<String> list) {
        boolean isServiceAvailable = false;
        for (RouterMapEntity entity : response.getRouters()) {
            for (String str : list) {
                if (isServiceAvailable) {
                    break;
                } else {
                    isServiceAvailable = AppConstants.checkEntitlementsWithModel(entity.getModelNumber(), str);
                }
            }
            if (isServiceAvailable) {
                return isServiceAvailable;
            }
        }
        return isServiceAvailable;
    }

    /**
     * Returns true if any router in the response is entitled to the given name; setServicesAdapter
     * uses it to keep only services that some router supports.
     */
    private boolean isServiceAvailable(RouterMapResponse response, String str) {
        boolean isServiceAvailable = false;
        for (RouterMapEntity entity : response.getRouters()) {
            if (isServiceAvailable) {
                break;
            } else {
                isServiceAvailable = AppConstants.checkEntitlementsWithModel(entity.getModelNumber(), str);
            }

        }
        return isServiceAvailable;
    }

    /**
     * Checks the "networkusage" entitlement of the first router in the shared ROUTER_MAP_RESPONSE;
     * an empty or null map throws, which initView catches.
     */
    private boolean isNetwork(RouterMapResponse response) {
        boolean isServiceAvailable = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "networkusage");

        return isServiceAvailable;
    }


    /**
     * Applies the theme colors to the tab header labels, the shortcut row labels and their icons
     * through BaseActivity helpers.
     */
    private void setcustomTheme() {
        changeTextColor(networkTxt);
        changeTextColor(equipmentTxt);
        changeTextColor(serviceTxt);
        changeTextColor(usageTxt);
        changeIconColor(mInfoImg);

        changeTextColor(mBandwidthTxt);
        changeTextColor(mAddNetworkTxt);
        changeTextColor(mAddMeshTxt);

        changeIconColor(mPriorityImg);
        changeIconColor(mSecurityImg);
        changeIconColor(mMapImg);
        changeIconColor(mBandwidthImg);
        changeIconColor(mAddImg);

    }

    /**
     * Formats a timestamp as a short day-and-month label: day first when the app language is
     * French, month first otherwise. Month names follow the device's default locale.
     */
    private String getDateFormatted(long millis) {
        SimpleDateFormat sdf;
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
        } else {
            sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());
        }
        return sdf.format(millis);
    }

    /**
     * Binds the views, sets up the usage controls, then shows the tab chosen by TAB_NUMBER and
     * starts that tab's request.
     */
    private void initView() {
        ButterKnife.bind(MyNetworksNew.this);
        setupUI(mMyNetworksParentLay);


        // Without the network-usage entitlement, the usage views keep their layout visibility, and
        // a stored usage tab (3) falls back to the networks tab (0).
        try {
            if (isNetwork(AppConstants.ROUTER_MAP_RESPONSE)) {
                mUsage1.setVisibility(View.VISIBLE);
                mUsage2.setVisibility(View.VISIBLE);
                mUsage3.setVisibility(View.VISIBLE);
                mUsage4.setVisibility(View.VISIBLE);
            } else {
                if (AppConstants.TAB_NUMBER == 3) {
                    AppConstants.TAB_NUMBER = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTypeArrayList.clear();
        mTypeArrayList.add(getString(R.string.download));
        mTypeArrayList.add(getString(R.string.upload));


        // The usage label states the date the figures are shown as of, with the date built from
        // the current time.
        mUsageCountTxt.setText(getString(R.string.as_of) + " " + getDateFormatted(System.currentTimeMillis()));

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(MyNetworksNew.this, R.layout.adap_spinner_usage_list, mTypeArrayList);
        statusAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mUsageSpinner.setAdapter(statusAdapter);
        // A spinner change re-requests the device list only while the usage tab is visible. The
        // spinner also reports its initial selection, and that report is ignored on other tabs.
        mUsageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (mMyNetworksUsageLay.getVisibility() == View.VISIBLE) {
                        setUsageAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Adjusts the title bar height after layout (see setHeaderView).
        setHeaderView();
        // Tab 2 hides every other block, including the shortcut grid and add cards, and starts the
        // services chain at alexaAppIdAPICall.
        if (AppConstants.TAB_NUMBER == 2) {  //services tab
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.VISIBLE);
            mStaticLay.setVisibility(View.GONE);

            mStaticLay1.setVisibility(View.GONE);
            mStaticLay2.setVisibility(View.GONE);

            mAddNetworkDummyLay.setVisibility(View.GONE);
            mAddMeshSatLay.setVisibility(View.GONE);

            alexaAppIdAPICall();
        } else if (AppConstants.TAB_NUMBER == 3) {  //usage tab
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.VISIBLE);
            mMyNetworksUsageDateLay.setVisibility(View.VISIBLE);
            mStaticLay.setVisibility(View.GONE);

            mStaticLay1.setVisibility(View.GONE);
            mStaticLay2.setVisibility(View.GONE);

            mAddNetworkDummyLay.setVisibility(View.GONE);
            mAddMeshSatLay.setVisibility(View.GONE);

            setUsageAdapter();
        } else if (AppConstants.TAB_NUMBER == 1) {  //equipment tab
            mMyNetworksLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksEquipmentLay.setVisibility(View.VISIBLE);
            mStaticLay.setVisibility(View.GONE);

            mStaticLay1.setVisibility(View.GONE);
            mStaticLay2.setVisibility(View.GONE);

            mAddNetworkDummyLay.setVisibility(View.GONE);
            if (AppConstants.FEATURES.isSatellite()) {
                mAddMeshSatLay.setVisibility(View.VISIBLE);
            } else {
                mAddMeshSatLay.setVisibility(View.GONE);
            }

            equipmentAPICall();
        } else {
            mMyNetworksEquipmentLay.setVisibility(View.GONE);
            mMyNetworksServicesLay.setVisibility(View.GONE);
            mMyNetworksUsageLay.setVisibility(View.GONE);
            mMyNetworksUsageDateLay.setVisibility(View.GONE);
            mMyNetworksLay.setVisibility(View.VISIBLE);
            mStaticLay.setVisibility(View.VISIBLE);
            mAddNetworkDummyLay.setVisibility(View.GONE);
            mAddMeshSatLay.setVisibility(View.GONE);

            routerSSIDPrimaryGetApiCall();
        }
    }

    /**
     * Shows progress and requests the guest Wi-Fi list.
     */
    private void guestAPICall() {
        DialogManager.getInstance().showProgress(MyNetworksNew.this);
        sysOut(PreferenceUtil.getAuthorization(MyNetworksNew.this));
        APIRequestHandler.getInstance().guestWifiListAPICallV2(MyNetworksNew.this);
    }

    /**
     * Shows progress and requests the equipment list; EquipmentsResponseModel ends the progress in
     * onRequestSuccess.
     */
    private void equipmentAPICall() {
        DialogManager.getInstance().showProgress(MyNetworksNew.this);
        APIRequestHandler.getInstance().equipmentListAPICallV2(MyNetworksNew.this);
    }

    /**
     * First step of the networks chain: primary SSID, then secondary networks, then dashboard.
     * Progress shown here stays up until the dashboard response or an exception.
     */
    private void routerSSIDPrimaryGetApiCall() {
        if (AppConstants.isNetworkConnected(MyNetworksNew.this)) {
            DialogManager.getInstance().showProgress(MyNetworksNew.this);
            try {
                // Uses the first router in the shared router map; an empty or null map throws,
                // which is caught and the progress closed.
                String mRouterId = AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId();
                APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(MyNetworksNew.this, mRouterId);
            } catch (Exception e) {
                DialogManager.getInstance().hideProgress();
                e.printStackTrace();
            }
        } else {
            // Offline: any progress is closed and a no-internet alert is shown, and nothing is
            // requested.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(MyNetworksNew.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    /**
     * Last device list received for the usage tab.
     */
    private DeviceListResponse deviceListResponse;

    /**
     * Routes every successful API result by type. Each branch either fills the list or starts the
     * next request in its tab's chain, so the order of requests is set here and not by the
     * callers.
     */
    @Override
    public void onRequestSuccess(Object receivedData) {
        super.onRequestSuccess(receivedData);

        if (receivedData instanceof NetworksResponseModel) {
            NetworksResponseModel networksResponseModel = (NetworksResponseModel) receivedData;
            setNetworksAdapter(networksResponseModel.getWifis());
            DialogManager.getInstance().hideProgress();
        } else if (receivedData instanceof RouterSSIDPrimaryGetResponseModel) {
            routerSSIDPrimaryGetResponseModel = (RouterSSIDPrimaryGetResponseModel) receivedData;
            secondaryAPICall();
        } else if (receivedData instanceof EquipmentsResponseModel) {
            EquipmentsResponseModel equipmentsResponseModel = (EquipmentsResponseModel) receivedData;
            setEquipmentAdapter(equipmentsResponseModel.getEquipment());
            DialogManager.getInstance().hideProgress();
        } else if (receivedData instanceof DeviceListResponse) {
            deviceListResponse = (DeviceListResponse) receivedData;
            setUsageAdapter(deviceListResponse);
        } else if (receivedData instanceof RouterMapV4Response) {
            AppConstants.ROUTER_MAP_CHECK = false;
            routerMapResponse = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) receivedData);
            AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse;

            if (routerMapResponse.getRouters().size() > 0) {
                try {
                    // positionValue is 0 here, so ALEXA_ROUTER_ID is the first router's id; SIZE
                    // records the router count.
                    AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                    AppConstants.SIZE = routerMapResponse.getRouters().size();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // An empty router id, or no routers at all below, means no router is onboarded:
                // the user is asked to onboard, and OK opens ScanDevice with the onboarding flags
                // set for the settings path.
                if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showOptionPopup(MyNetworksNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                    // With a router present, the per-router agent-list loop starts.
                    checkRouterModels();
                }
            } else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showOptionPopup(MyNetworksNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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

        } else if (receivedData instanceof RouterAgentListResponse) {
            ArrayList<AlexaAppIdEntity> installedApps = ((RouterAgentListResponse) receivedData).getApps();

            // arlo and servify are flagged, and their reference id and email kept, whichever
            // router reports them.
            for (int i = 0; i < installedApps.size(); i++) {
                if (installedApps.get(i).getName().equalsIgnoreCase("arlo")) {
                    arlo = true;
                    AppConstants.REF_ID = installedApps.get(i).getRefId();
                    AppConstants.REF_EMAIL = installedApps.get(i).getRefEmail();
                }

                if (installedApps.get(i).getName().equalsIgnoreCase("servify")) {
                    servify = true;
                    AppConstants.REF_ID_SERVIFY = installedApps.get(i).getRefId();
                    AppConstants.REF_EMAIL_SERVIFY = installedApps.get(i).getRefEmail();
                }
            }

            if (positionValue == 0) {
                AlexaAppIdEntity entity = new AlexaAppIdEntity();
                entity.setId("1");
                entity.setName("alexa");
            }
            // No installed apps: every licensed app the router's model is entitled to goes to the
            // enable list, with CIEP and CIES checked on the first router only.
            if (installedApps.size() == 0) {
                if (licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                    mEnableAppList.add("alexa");
                }
                if (licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                    mEnableAppList.add("wifiapi");
                }

                if (licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                    mEnableAppList.add("vz_iothub");
                }
                if ((licensedAppsList.contains("sthub")) && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                    mEnableAppList.add("sthub");
                }

                // CIEP and CIES only for the first router
                if (positionValue == 0) {
                    if ((licensedAppsList.contains("CIEP")) && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP")) {
                        mEnableAppList.add("CIEP");
                    }
                    if ((licensedAppsList.contains("CIES")) && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }

            } else {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < installedApps.size(); i++) {
                    // CIEP and CIES are skipped for the 2nd and 3rd router
                    if (!installedApps.get(i).getName().equalsIgnoreCase("CIEP") && !installedApps.get(i).getName().equalsIgnoreCase("CIES")) {
                        mDisableAppList.add(installedApps.get(i).getName());
                        list.add(installedApps.get(i).getName());
                    } else {
                        // for 1st router, we will check qos, securityiq app
                        if (positionValue == 0) {
                            mDisableAppList.add(installedApps.get(i).getName());
                            list.add(installedApps.get(i).getName());
                        }
                    }
                    // For the first router ALEXA_INSTALLED is rewritten on each pass, so after the
                    // loop it reflects whether alexa appeared anywhere in that router's list.
                    if (positionValue == 0) {
                        if (list.contains("alexa")) {
                            AppConstants.ALEXA_INSTALLED = true;
                        } else {
                            AppConstants.ALEXA_INSTALLED = false;
                        }
                    }
                }
                // Licensed, entitled apps that this router does not already have go to the enable
                // list; the same name can be added for several routers, and checkNextRouter
                // removes the duplicates.
                if (!list.contains("alexa") && licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                    mEnableAppList.add("alexa");
                }
                if (!list.contains("wifiapi") && licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                    mEnableAppList.add("wifiapi");
                }

                if (!list.contains("vz_iothub") && licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                    mEnableAppList.add("vz_iothub");
                }
                if (!list.contains("sthub") && licensedAppsList.contains("sthub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                    mEnableAppList.add("sthub");
                }

                // CIEP and CIES only for the first router
                if (positionValue == 0) {
                    if (!list.contains("CIEP") && licensedAppsList.contains("CIEP") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP")) {
                        mEnableAppList.add("CIEP");
                    }
                    if (!list.contains("CIES") && licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }
            }
            checkNextRouter();

        } else if (receivedData instanceof AlexaAppIdResponse) {
            AlexaAppIdResponse alexaAppIdResponse = (AlexaAppIdResponse) receivedData;
            ArrayList<AlexaAppIdEntity> appIdEntities = alexaAppIdResponse.getApps();
            alexaAppIdResponse.getSpidEntitlements();
            licensedAppsList = new ArrayList<>();
            for (int i = 0; i < appIdEntities.size(); i++) {
                if (appIdEntities.get(i).getName().equalsIgnoreCase("alexa")) {
                    AppConstants.mAlexaAppIdStr = appIdEntities.get(i).getId();
                }
                licensedAppsList.add(appIdEntities.get(i).getName());
            }

            routerMapAPICall();

        } else if (receivedData instanceof SecondaryNetworkResponse) {
            SecondaryNetworkResponse secondaryNetworkResponse = (SecondaryNetworkResponse) receivedData;
            ArrayList<SecondaryNetEntity> secondaryNetEntities = secondaryNetworkResponse.getWifis();
            setSecondaryListAdapter(secondaryNetEntities);
            AppConstants.SMART_QOS_ENABLED = secondaryNetworkResponse.getAvailability().isSmartQosAllowed();
            dashboardAPICall();

        } else if (receivedData instanceof DashboardResponse) {
            DashboardResponse response = (DashboardResponse) receivedData;
            AppConstants.DASHBOARD_RESPONSE = response;

            AppConstants.CIEP_ENABLED = response.isCIEPinstalled();
            AppConstants.CIES_ENABLED = response.isCIESinstalled();

            // values is rebuilt from scratch, so the "bw" seeded in onCreate is kept only if
            // showSpeed adds it again.
            values.clear();

            showSpeed(AppConstants.ROUTER_MAP_RESPONSE);
            values.add("map");
            values.add("add");

            // The global-restrictions tile needs the default-restriction feature and CIEP
            // installed.
            if (AppConstants.FEATURES.isDefaultRestriction() && AppConstants.CIEP_ENABLED) {
                values.add("res");

            }

            // Adds "sec" and "pri" as allowed, then lays out the grid; the progress from
            // routerSSIDPrimaryGetApiCall ends here.
            setPriorityLay();
            setIcons();
            DialogManager.getInstance().hideProgress();
        } else if (receivedData instanceof ResponseBody) {
            DialogManager.getInstance().showAlertPopup(MyNetworksNew.this, getString(R.string.removed_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    equipmentAPICall();
                }
            });
        }

    }

    /**
     * Requests the dashboard; its response ends the networks chain.
     */
    private void dashboardAPICall() {
        APIRequestHandler.getInstance().dashboardTypeAPICall(this);
    }

    //router
    public void checkNextRouter() {
        int count = routerMapResponse.getRouters().size();

        if ((count - 1) > positionValue) {
            positionValue = positionValue + 1;
            mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
            agentListAPICall();
        } else {

            // A LinkedHashSet drops duplicates collected across routers while keeping their
            // first-seen order.
            if (mEnableAppList.size() != 0) {
                LinkedHashSet<String> hs = new LinkedHashSet<>();
                hs.addAll(sortList(mEnableAppList));
                mEnableAppList.clear();
                mEnableAppList.addAll(hs);
            }
            // With no installed apps reported, CIEP and CIES count as not installed.
            if (mDisableAppList.size() == 0) {
                AppConstants.CIEP_ENABLED = false;
                AppConstants.CIES_ENABLED = false;
            } else {
                LinkedHashSet<String> hs = new LinkedHashSet<>();
                hs.addAll(sortList(mDisableAppList));
                mDisableAppList.clear();
                mDisableAppList.addAll(hs);

                for (int i = 0; i < mDisableAppList.size(); i++) {
                    if (mDisableAppList.get(i).equalsIgnoreCase("CIES")) {
                        break;
                    }
                }

                // Otherwise their state is whether the installed list contains them, which only
                // the first router can add.
                AppConstants.CIEP_ENABLED = mDisableAppList.contains("CIEP");
                AppConstants.CIES_ENABLED = mDisableAppList.contains("CIES");
            }
            DialogManager.getInstance().hideProgress();
            // The final lists are published globally for other screens before the services list is
            // built from them.
            AppConstants.LICENSED_APPS = licensedAppsList;

            AppConstants.ENABLE_APPS = mEnableAppList;
            AppConstants.DISABLE_APPS = mDisableAppList;

            setServicesAdapter();
        }
    }

    /**
     * Returns a new list with the same elements in the same order.
     */
    private ArrayList<String> sortList(ArrayList<String> list) {
        ArrayList<String> temp = new ArrayList<>();
        temp.addAll(list);
        return temp;
    }

    /**
     * Collects each router's model number, then starts the agent-list loop at the first router.
     */
    private void checkRouterModels() {
        routerPositionValue = 0;
        routerModels = new ArrayList<>();
        for (RouterMapEntity entity : routerMapResponse.getRouters()) {
            routerModels.add(entity.getModelNumber());
        }
        checkNextRouterModel();
    }

    /**
     * Starts the per-router loop at router 0; later routers are reached through checkNextRouter.
     */
    public void checkNextRouterModel() {
        positionValue = 0;
        mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
        agentListAPICall();
    }

    @Override
    public void onRequestFailure(Object receivedData, Throwable failureType) {
        super.onRequestFailure(receivedData, failureType);
        if (receivedData instanceof SecondaryNetworkResponse) {
            setSecondaryListAdapter(new ArrayList<SecondaryNetEntity>());
        }
        if (failureType instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(MyNetworksNew.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Posted to the title view so it runs after layout; the bar becomes the size45 dimension plus
     * the status bar height, and the top padding pushes its content below the status bar.
     */
    private void setHeaderView() {
        mMyNetworksTitleLay.post(() -> {
            int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(MyNetworksNew.this));
            mMyNetworksTitleLay.setLayoutParams(layoutParams);
            mMyNetworksTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(MyNetworksNew.this), 0, 0);
        });

    }

    /**
     * Fills the list with networks from a NetworksResponseModel and closes the progress.
     */
    private void setNetworksAdapter(ArrayList<NetworksResponseModel.Network> wifis) {
        DialogManager.getInstance().hideProgress();
        mMyNetworksRecyclerView.setLayoutManager(new LinearLayoutManager(MyNetworksNew.this));
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksAdapter myNetworksAdapter = new MyNetworksAdapter(MyNetworksNew.this, wifis);
        mMyNetworksRecyclerView.setAdapter(myNetworksAdapter);
    }

    /**
     * Puts the primary SSID first, then the secondary networks. If the primary response is
     * missing, the exception is printed and the list keeps its previous adapter.
     */
    private void setSecondaryListAdapter(ArrayList<SecondaryNetEntity> wifis) {
        try {
            SecondaryNetEntity primaryNetEntity = new SecondaryNetEntity();
            primaryNetEntity.setSsid(routerSSIDPrimaryGetResponseModel.getPrimary().getSsid());
            primaryNetEntity.setStatus(routerSSIDPrimaryGetResponseModel.getPrimary().getStatus());
            ArrayList<SecondaryNetEntity> secondaryNetEntity = new ArrayList<>();
            secondaryNetEntity.add(primaryNetEntity);
            secondaryNetEntity.addAll(wifis);
            mMyNetworksRecyclerView.setLayoutManager(new LinearLayoutManager(MyNetworksNew.this));
            mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
            MyNetworksNewAdapter myNetworksAdapter1 = new MyNetworksNewAdapter(MyNetworksNew.this, secondaryNetEntity);
            mMyNetworksRecyclerView.setAdapter(myNetworksAdapter1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the list with equipment; nested scrolling is off, as for every tab.
     */
    private void setEquipmentAdapter(ArrayList<RouterMapEntity> equipments) {
        mMyNetworksRecyclerView.setLayoutManager(new LinearLayoutManager(MyNetworksNew.this));
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksEquipmentAdapter myNetworksEquipmentAdapter = new MyNetworksEquipmentAdapter(MyNetworksNew.this, equipments);
        mMyNetworksRecyclerView.setAdapter(myNetworksEquipmentAdapter);
    }

    /**
     * Builds the services list as three parallel lists with one entry per service: name, on/off
     * label and icon. An app counts as on when it is in the installed list DISABLE_APPS.
     */
    private void setServicesAdapter() {
        ArrayList<Integer> imgIdList = new ArrayList<>();
        ArrayList<String> applist = new ArrayList<>();
        ArrayList<String> appList = new ArrayList<>();

        // Installed arlo and servify are added as licensed even if the app-id response did not
        // list them.
        if (arlo) {
            if (AppConstants.LICENSED_APPS != null && !AppConstants.LICENSED_APPS.contains("arlo")) {
                AppConstants.LICENSED_APPS.add("arlo");
            }
        }
        if (servify) {
            if (AppConstants.LICENSED_APPS != null && !AppConstants.LICENSED_APPS.contains("servify")) {
                AppConstants.LICENSED_APPS.add("servify");
            }
        }

        // MYCOMMIQ is never shown as a service.
        if (AppConstants.LICENSED_APPS != null) {
            AppConstants.LICENSED_APPS.remove("MYCOMMIQ");
        }


        AppConstants.LICENSED_APPS = sortList(AppConstants.LICENSED_APPS);
        for (String str : AppConstants.LICENSED_APPS) {
            // A licensed app is listed if any router is entitled to it; arlo and servify are
            // listed without the entitlement check.
            if (isServiceAvailable(AppConstants.ROUTER_MAP_RESPONSE, str)) {
                applist.add(str);
                if (AppConstants.DISABLE_APPS.contains(str)) {
                    appList.add(getString(R.string.on));
                } else {
                    appList.add(getString(R.string.off_small));
                }
                imgIdList.add(TextUtil.getInstance().getIcon(str));
            } else if (str.equalsIgnoreCase("arlo")) {
                applist.add(str);
                if (AppConstants.DISABLE_APPS.contains(str)) {
                    appList.add(getString(R.string.on));
                } else {
                    appList.add(getString(R.string.off_small));
                }
                imgIdList.add(TextUtil.getInstance().getIcon(str));
            } else if (str.equalsIgnoreCase("servify")) {
                applist.add(str);
                if (AppConstants.DISABLE_APPS.contains(str)) {
                    appList.add(getString(R.string.on));
                } else {
                    appList.add(getString(R.string.off_small));
                }
                imgIdList.add(TextUtil.getInstance().getIcon(str));
            }
        }

        mMyNetworksRecyclerView.setLayoutManager(new LinearLayoutManager(MyNetworksNew.this));
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksServicesAdapter myNetworksServicesAdapter = new MyNetworksServicesAdapter(MyNetworksNew.this, imgIdList, applist, appList);
        mMyNetworksRecyclerView.setAdapter(myNetworksServicesAdapter);

        // An empty list leaves the empty adapter in place and adds a services-not-available alert.
        if (applist.isEmpty()) {
            DialogManager.getInstance().showAlertPopup(MyNetworksNew.this, getString(R.string.services_not_available), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }


    }

    /**
     * Shows progress and requests the device list; the DeviceListResponse branch builds the list.
     */
    private void setUsageAdapter() {
        DialogManager.getInstance().showProgress(MyNetworksNew.this);
        deviceListAPICall();
    }

    private void deviceListAPICall() {
        // Requests the full device list, passing an empty string as the first argument.
        APIRequestHandler.getInstance().deviceListAPICall("", MyNetworksNew.this);
    }

    /**
     * Requests the router map; its response continues the services chain.
     */
    private void routerMapAPICall() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(MyNetworksNew.this);
    }


    /**
     * Start of the services chain: resets the router index and the three app lists so that results
     * from an earlier run do not carry over, then requests the app ids.
     */
    private void alexaAppIdAPICall() {
        positionValue = 0;
        try {
            mEnableAppList = new ArrayList<>();
            mDisableAppList = new ArrayList<>();
            licensedAppsList = new ArrayList<>();
        } catch (Exception e) {

        }

        DialogManager.getInstance().showProgress(MyNetworksNew.this);
        APIRequestHandler.getInstance().alexaAppIdsAPICall(MyNetworksNew.this);
    }

    /**
     * Requests the installed-app list for the router in mRouterIdStr; the response is handled in
     * the RouterAgentListResponse branch.
     */
    private void agentListAPICall() {
        APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, MyNetworksNew.this);
    }

    /**
     * Requests the secondary networks; the response continues the networks chain.
     */
    private void secondaryAPICall() {
        APIRequestHandler.getInstance().getSeconNetAPICall(MyNetworksNew.this);
    }

    /**
     * Orders devices by download when the spinner is at position 0 and by upload otherwise.
     */
    private void setUsageAdapter(DeviceListResponse listResponse) {
        mMyNetworksRecyclerView.setLayoutManager(new LinearLayoutManager(MyNetworksNew.this));
        mMyNetworksRecyclerView.setNestedScrollingEnabled(false);
        MyNetworksUsageAdapterNew myNetworksUsageAdapterNew = new MyNetworksUsageAdapterNew(MyNetworksNew.this, listResponse.getDevicesSort(mUsageSpinner.getSelectedItemPosition() == 0), download);
        mMyNetworksRecyclerView.setAdapter(myNetworksUsageAdapterNew);

        // The progress is closed only after the list has been laid out; the listener removes
        // itself, so it runs once per adapter.
        mMyNetworksRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fired once the list has been laid out; hide the progress and stop listening.
                DialogManager.getInstance().hideProgress();
                mMyNetworksRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Handles the footer navigation, the shortcut rows and tiles, the add cards, and the three
     * header labels of each tab, which all switch to the same tabs.
     */
    @OnClick({R.id.my_networks_title_back_img, R.id.my_networks_e_txt, R.id.my_networks_s_txt,
            R.id.my_networks_u_txt, R.id.my_networks_equipment_txt, R.id.my_networks_s_equipment_txt,
            R.id.my_networks_u_equipment_txt, R.id.my_networks_services_txt, R.id.my_networks_u_services_txt,
            R.id.my_networks_e_services_txt, R.id.my_networks_usage_txt, R.id.my_networks_e_usage_txt,
            R.id.my_networks_s_usage_txt, R.id.people_edit_all_img, R.id.security_lay, R.id.network_map_lay, R.id.priorities_lay,
            R.id.add_network_lay, R.id.add_meshsat_lay,
            R.id.bandwidth_test1_lay, R.id.dash_add_button, R.id.dash_things_ft_lay, R.id.dash_people_ft_lay,
            R.id.home_ft_lay, R.id.dash_settings_ft_lay,
            R.id.lay_1_1, R.id.lay_1_2, R.id.lay_1_3, R.id.lay_1_4, R.id.lay_2_1, R.id.lay_2_2, R.id.lay_2_3
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bandwidth_test1_lay:
                nextScreen(HomeWiFiSpeed.class);
                break;

            case R.id.dash_add_button:
                nextScreen(Add.class);
                break;
            // Opens the things screen with type selection cleared and entry 1 selected.
            case R.id.dash_things_ft_lay:  //things
                AppConstants.THINGS_TYPE_SELECTED = false;
                AppConstants.THINGS_SELECTED = 1;
                nextScreen(ThingsActivity.class);
                break;
            case R.id.dash_people_ft_lay:  //people
                nextScreen(PeopleList.class);
                break;
            case R.id.home_ft_lay:  //Dashboard
                nextScreen(V4DashboardNew.class);
                break;
            case R.id.dash_settings_ft_lay:  //Settings
                nextScreen(SettingsV4.class);
                break;

            case R.id.network_map_lay:
                nextScreen(RouterMapV4.class);
                break;

            case R.id.security_lay:
                nextScreen(HomeWifiProtectIQ.class);
                break;

            case R.id.priorities_lay:
                nextScreen(MyPriorities1.class);
                break;

            // Tile positions are filled dynamically by setIcons, so the destination comes from the
            // label the tile shows.
            case R.id.lay_2_3:
                nextScreen(getNextScreen(txt23));
                break;
            case R.id.lay_2_2:
                nextScreen(getNextScreen(txt22));
                break;
            case R.id.lay_2_1:
                nextScreen(getNextScreen(txt21));
                break;
            case R.id.lay_1_4:
                nextScreen(getNextScreen(txt14));
                break;
            case R.id.lay_1_3:
                nextScreen(getNextScreen(txt13));
                break;
            case R.id.lay_1_2:
                nextScreen(getNextScreen(txt12));
                break;
            case R.id.lay_1_1:
                nextScreen(getNextScreen(txt11));
                break;

            // Clears the global guest Wi-Fi details and id so the add-network screen starts empty.
            case R.id.add_network_lay:
                AppConstants.GUEST_WIFI_DETAILS = new GuestWifiEntity();
                AppConstants.GUEST_WIFI_ID = "";
                nextScreen(AddNetworkDummy.class);
                break;
            // Marks the satellite scan as an add started from this screen; onCreate clears
            // SAT_MY_NEW_NETWORKS again.
            case R.id.add_meshsat_lay:
                AppConstants.SATELLITE_ADD = true;
                AppConstants.SAT_MY_NEW_NETWORKS = true;
                nextScreen(ScanSatellite.class);
                break;
            case R.id.my_networks_title_back_img:
                onBackPressed();
                break;

            // Header labels for the networks tab. Every tab switch first clears the adapter so
            // rows of the previous tab are not shown while the new request runs, and stores
            // TAB_NUMBER so that reopening the screen restores the tab.
            case R.id.my_networks_e_txt:
            case R.id.my_networks_s_txt:
            case R.id.my_networks_u_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 0;
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksLay.setVisibility(View.VISIBLE);
                mStaticLay.setVisibility(View.VISIBLE);

                mAddNetworkDummyLay.setVisibility(View.GONE);
                mAddMeshSatLay.setVisibility(View.GONE);

                routerSSIDPrimaryGetApiCall();
                break;
            // Switches to the equipment tab, with the satellite card shown only when the feature
            // is on.
            case R.id.my_networks_s_equipment_txt:
            case R.id.my_networks_u_equipment_txt:
            case R.id.my_networks_equipment_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 1;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.VISIBLE);
                mStaticLay.setVisibility(View.GONE);

                mStaticLay1.setVisibility(View.GONE);
                mStaticLay2.setVisibility(View.GONE);

                mAddNetworkDummyLay.setVisibility(View.GONE);
                if (AppConstants.FEATURES.isSatellite()) {
                    mAddMeshSatLay.setVisibility(View.VISIBLE);
                } else {
                    mAddMeshSatLay.setVisibility(View.GONE);
                }

                equipmentAPICall();
                break;
            // Switches to the services tab and restarts the services chain.
            case R.id.my_networks_u_services_txt:
            case R.id.my_networks_e_services_txt:
            case R.id.my_networks_services_txt:
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 2;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.GONE);
                mMyNetworksUsageDateLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.VISIBLE);
                mStaticLay.setVisibility(View.GONE);

                mStaticLay1.setVisibility(View.GONE);
                mStaticLay2.setVisibility(View.GONE);

                mAddNetworkDummyLay.setVisibility(View.GONE);
                mAddMeshSatLay.setVisibility(View.GONE);

                alexaAppIdAPICall();
                break;
            // Switches to the usage tab with the spinner reset to download.
            case R.id.my_networks_e_usage_txt:
            case R.id.my_networks_s_usage_txt:
            case R.id.my_networks_usage_txt:
                mUsageSpinner.setSelection(0);
                mMyNetworksRecyclerView.setAdapter(null);
                AppConstants.TAB_NUMBER = 3;
                mMyNetworksLay.setVisibility(View.GONE);
                mMyNetworksEquipmentLay.setVisibility(View.GONE);
                mMyNetworksServicesLay.setVisibility(View.GONE);
                mMyNetworksUsageLay.setVisibility(View.VISIBLE);
                mMyNetworksUsageDateLay.setVisibility(View.VISIBLE);
                mStaticLay.setVisibility(View.GONE);

                mStaticLay1.setVisibility(View.GONE);
                mStaticLay2.setVisibility(View.GONE);

                mAddNetworkDummyLay.setVisibility(View.GONE);
                mAddMeshSatLay.setVisibility(View.GONE);

                setUsageAdapter();
                break;
            // The icon next to the spinner opens its drop-down.
            case R.id.people_edit_all_img:
                mUsageSpinner.performClick();
                break;
        }
    }


    /**
     * Picks the screen for a grid tile by comparing its shown label to the label strings used by
     * getTxt; an unmatched label leads to the dashboard. The add-network match also clears the
     * global guest Wi-Fi details first.
     */
    private Class<?> getNextScreen(TextView txt) {
        Class<?> nextScreen = V4DashboardNew.class;
        if (txt.getText().toString().equalsIgnoreCase(getString(R.string.bandwidth_test_new))) {
            nextScreen = HomeWiFiSpeed.class;
        } else if (txt.getText().toString().equalsIgnoreCase(getString(R.string.network_map_new))) {
            nextScreen = RouterMapV4.class;
        } else if (txt.getText().toString().equalsIgnoreCase(getString(R.string.security_2))) {
            nextScreen = HomeWifiProtectIQ.class;
        } else if (txt.getText().toString().equalsIgnoreCase(getString(R.string.priorities_new))) {
            nextScreen = MyPriorities1.class;
        } else if (txt.getText().toString().equalsIgnoreCase(getString(R.string.add_network_22))) {
            AppConstants.GUEST_WIFI_DETAILS = new GuestWifiEntity();
            AppConstants.GUEST_WIFI_ID = "";
            nextScreen = AddNetworkDummy.class;
        } else if (txt.getText().toString().equalsIgnoreCase(getString(R.string.global_restrictions))) {
            nextScreen = DefaultRestrictions.class;
        }

        return nextScreen;
    }


    @Override
    public void onBackPressed() {
        AppConstants.TAB_NUMBER = 0;
        backScreen();
    }

}
