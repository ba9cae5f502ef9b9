/*
 * Runs the signed-in home screen: name, avatar, alert badge, speeds, a device-category grid and
 * router app lists, plus taps that open other screens when online and a router is known. Replies
 * to a chain of requests all land in onRequestSuccess: dashboard, optionally features, app ids,
 * optionally router map and router models, then one agent-list request per router, ending in
 * checkNextRouter. Static AppConstants fields cache replies and hold "check" flags that skip
 * repeat fetches, while instance fields such as noRouterFound, positionValue and the app lists
 * carry state between replies and clicks. A camera or gallery photo is uploaded, then the
 * dashboard reloads.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.dashboard.DashboardCategoriesAdapter;
import com.dravenex.smarthome.adapter.dashboard.DisableAppName;
import com.dravenex.smarthome.adapter.dashboard.EnableAppName;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.AvatarResponse;
import com.dravenex.smarthome.output.model.CategoryEntity;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.output.model.RuleAddEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCDashboard;
import com.dravenex.smarthome.ui.devices.DevicesList;
import com.dravenex.smarthome.ui.guest.GuestNetwork;
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.ui.network.NetworkUsage;
import com.dravenex.smarthome.ui.networksecurity.SecurityDashBoard;
import com.dravenex.smarthome.ui.parentalcontrol.ParentalControlDashBoard;
import com.dravenex.smarthome.ui.qos.NetworkPriority;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.ui.speedtest.SpeedTest;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * here Dashboard is a home screen and categories list is showing.
 * Dashboard header has Alerts section and navigating to Alert screen using header right image icon
 * Dashboard footer has Devices, Settings and Router map sections.
 **/
public class Dashboard extends BaseActivity implements View.OnClickListener {

    // UI binding all components using butterknife
    @BindView(R.id.device_count_txt)
    TextView mDeviceCountTxt;

    /**
     * Tapping this image starts the photo flow, but only once checkPermission reports every needed
     * permission granted. setData and the avatar reply both load into it through Glide, falling
     * back to the default profile icon when the URL is empty or loading fails.
     */
    @BindView(R.id.user_profile_img)
    ImageView mUserProfileImg;

    /**
     * Filled by setData with the user's first and last name joined by one space.
     */
    @BindView(2131232490)
    TextView mNameTxt;

    @BindView(R.id.new_old_pc_txt)
    TextView mNewOldPcNameTxt;

    /**
     * Despite the field name, initView fills this with the stored user email, not a version
     * string.
     */
    @BindView(R.id.version_txt)
    TextView mVersionTxt;

    /**
     * The two scale labels always get the same Mbps string in setData, whether or not real speeds
     * are shown.
     */
    @BindView(R.id.upload_scale_txt)
    TextView mUploadScaleTxt;

    @BindView(R.id.download_scale_txt)
    TextView mDownloadScaleTxt;

    /**
     * Shows "-" centred when both reported speeds are "0.0"; otherwise shows the formatted value
     * left-aligned at the start.
     */
    @BindView(R.id.upload_speed_txt)
    TextView mUploadSpeedTxt;

    @BindView(R.id.download_speed_txt)
    TextView mDownloadSpeedTxt;

    /**
     * Three-column grid of device categories built by setAdapter. It is hidden when no usable
     * router id is found, and shown again once a router with a non-empty id is confirmed.
     */
    @BindView(R.id.all_devices_recycler_view)
    RecyclerView mAllDevicesRecyclerView;

    /**
     * Collapsed and expanded by taps on its header, with the arrow image flipped to match; closing
     * the drawer collapses it again.
     */
    @BindView(R.id.enable_app_recycler_view)
    RecyclerView mEnableAppRecyclerView;

    /**
     * Same collapse behaviour as the enable list; filled in checkNextRouter from the app names the
     * routers report.
     */
    @BindView(R.id.disable_app_recycler_view)
    RecyclerView mDisableAppRecyclerView;

    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;

    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;

    @BindView(R.id.footer_third_txt)
    TextView mFooterThirdTxt;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    /**
     * This and the temp badge text always receive the same unread count, set only when the count
     * is above zero.
     */
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;

    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;

    /**
     * Badge container; visible only when the unread count from the dashboard reply is greater than
     * zero, gone otherwise.
     */
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;

    /**
     * Made visible in checkNextRouter when "CIES" is among the router-reported apps.
     */
    @BindView(R.id.security_device_lay)
    RelativeLayout mSecurityDeviceLay;

    /**
     * Speed-test tile; hidden when no router is usable, and shown by checkNextRouterModel only
     * when some router model's menu lists "speedtest".
     */
    @BindView(R.id.wifi_speed_lay)
    RelativeLayout mBandWidthLay;

    /**
     * QoS tile; its visibility is decided in several steps: model-number prefixes, the features
     * flag, and finally hidden whenever CIEP_ENABLED ends up false.
     */
    @BindView(R.id.qos_lay)
    RelativeLayout mQosLay;

    /**
     * Network-usage tile; checkNextRouterModel shows it only when some router model's menu lists
     * "networkusage", and hides it otherwise.
     */
    @BindView(R.id.network_usage_lay)
    RelativeLayout mNetworkUsageLay;

    @BindView(R.id.qos_sidemenu_icon)
    ImageView mQos;

    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Root drawer; its listener collapses the app lists and scrolls back to the top whenever it
     * closes.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.slide_menu_lay)
    LinearLayout mSlideMenuLay;

    @BindView(R.id.logout_icon)
    ImageView mLogoutIcon;

    @BindView(R.id.guest_network_white_icon)
    ImageView mGuest;

    @BindView(R.id.setting_white_icon)
    ImageView mSetting;

    @BindView(R.id.home_blue_sidemeu_icon)
    ImageView mHome;

    @BindView(R.id.change_login_pwd_icon)
    ImageView mChangeLoginPwd;

    @BindView(R.id.device_list_blue_icon)
    ImageView mDeviceList;

    @BindView(R.id.camera_new_blue_icon)
    ImageView mCamera;

    @BindView(R.id.all_devices_img)
    ImageView mAllDevices;

    @BindView(R.id.network_security_blue_icon)
    ImageView mNetworkSecurity;

    @BindView(R.id.network_usage_sidemenu_icon)
    ImageView mNetworkUsage;

    @BindView(R.id.wifi_speed_icon)
    ImageView mSpeedTest;

    @BindView(R.id.download_end_img)
    ImageView mDownload;

    @BindView(R.id.upload_end_img)
    ImageView mUpload;

    @BindView(R.id.enable_app_icon)
    ImageView mEnable;

    @BindView(R.id.disable_app_icon)
    ImageView mDisable;

    @BindView(R.id.enable_arrow_img)
    ImageView mEnableArrowImg;

    @BindView(R.id.disable_arrow_img)
    ImageView mDisableArrowImg;

    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;

    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;

    @BindView(R.id.footer_third_img)
    ImageView mFooterThirdImg;

    /**
     * Scrolled back to the top each time the drawer closes, so the next open starts at the first
     * item.
     */
    @BindView(R.id.scroll)
    ScrollView mScrollView;

    @BindView(R.id.relative_lay)
    RelativeLayout mRelativeLay;

    @BindView(R.id.dashboard_header_bg_lay)
    RelativeLayout mDashboardHeaderBgLay;

    @BindView(R.id.dashboard_header_lay)
    RelativeLayout mDashboardheaderLay;

    @BindView(R.id.dashboard_header_msg_lay)
    RelativeLayout mDashboardHeaderMsgLay;

    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;

    /**
     * Gets a touch listener that swallows every touch only on devices below KITKAT in portrait;
     * elsewhere the listener is cleared.
     */
    @BindView(R.id.nest_scroll)
    NestedScrollView mNestScroll;

    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;

    @BindView(R.id.provider_logo)
    ImageView mProviderLogo;

    /**
     * Set INVISIBLE rather than GONE when no router is usable, so the space it takes in the layout
     * stays reserved.
     */
    @BindView(R.id.down_upload_lay)
    LinearLayout mDownUploadLay;

    /**
     * Header rows for the two app lists; both are hidden when offline and shown by checkNextRouter
     * only when their list has entries.
     */
    @BindView(R.id.enable_app_lay)
    RelativeLayout mEnableAppLay;

    @BindView(R.id.disable_app_lay)
    RelativeLayout mDisableAppLay;
    /**
     * Request code matched in onActivityResult to tell a camera result from a gallery pick.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    /**
     * Decoded camera photo; fixOrientation may replace it with a rotated copy before it is written
     * out.
     */
    private Bitmap bitmap;
    /**
     * Absolute path of the temp file the camera writes into; kept across recreation, read for
     * decoding and EXIF, and used as the fallback upload file when saving the copy fails.
     */
    private String imageFilePath;
    /**
     * Content URI of the picked gallery image; saved and restored with the instance state.
     */
    private Uri mPictureFileUri;
    /**
     * Holds the installed package info; its versionName is compared with the stored "VersionName"
     * to decide whether the terms popup appears.
     */
    private PackageInfo pInfo;
    /**
     * Local path handed to the avatar upload. It is emptied before each camera or gallery launch
     * so an old path is not reused, and the gallery branch stops if it is still empty.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Set true in initView before any reply arrives; when true, the no-router cases show the popup
     * that can open router configuration instead of the plain settings alert.
     */
    private boolean mIsWelComeOnBoardFlowBool = false;
    /**
     * Router list used by every step after the router map is known; taken either from a fresh
     * reply or from the cached ROUTER_MAP_RESPONSE.
     */
    private RouterMapResponse routerMapResponse;
    /**
     * Router id the next agent-list request is sent for; must be set before agentListAPICall runs.
     */
    private String mRouterIdStr = "";
    /**
     * Index of the router being processed in the agent-list walk. routerMapAPICall and
     * checkNextRouterModel reset it to 0, checkNextRouter advances it, and it also picks which
     * router's id becomes ALEXA_ROUTER_ID.
     */
    private int positionValue = 0;
    private String mRouterModelStr;
    /**
     * App names reported by the routers' agent lists; deduplicated and put in fixed order by
     * checkNextRouter. Whether it contains "CIEP" decides which parental-control screen opens and
     * sets CIEP_ENABLED.
     */
    private ArrayList<String> mDisableAppList = new ArrayList<>();
    /**
     * Apps that are licensed, allowed for a router's model and not reported by that router;
     * deduplicated and ordered in checkNextRouter before being shown.
     */
    private ArrayList<String> mEnableAppList = new ArrayList<>();
    ArrayList<CategoryEntity> categories = new ArrayList<>();
    /**
     * Default id, replaced by the id of the app named "CIES" when the app-id reply contains one;
     * passed to both app-list adapters.
     */
    private String mSecurityAppId = "6";
    /**
     * Device count from the latest dashboard reply; the device list and network usage screens open
     * only when it is above zero.
     */
    private int mDeviceCount = 0;
    /**
     * Names of every app in the app-id reply, rebuilt on each reply; an app can join the enable
     * list only if its name is here.
     */
    private ArrayList<String> licensedAppsList = new ArrayList<>();
    /**
     * Despite its name, true means a router with a non-empty id was found. It is also set true
     * when a click finds no connection and on any request failure. While false, router-dependent
     * taps show the onboarding prompt instead of navigating.
     */
    private boolean noRouterFound = false;
    /**
     * While any of these five flags is true, checkNextRouterModel returns without touching tiles
     * or starting the agent-list walk. isDeviceListDashboardBool also makes a dashboard reply open
     * the device list instead of refreshing the screen.
     */
    private boolean isRouterMapBool = false;
    private boolean isSideMenuAdvPC = false;
    private boolean isGuestNetBool = false;
    private boolean isDeviceListBool = false;
    private boolean isNetworkUsageBool = false;
    private boolean isDeviceListDashboardBool = false;
    /**
     * Set just before a router removal request so the following CommonModuleResponse reloads the
     * dashboard instead of showing an install popup; cleared again on any failure.
     */
    private boolean removeRouter = false;
    private int routerPositionValue;
    /**
     * Model numbers of all routers in the map, in list order, matched against the model menu to
     * decide tile visibility.
     */
    private ArrayList<String> routerModels = new ArrayList<>();
    /**
     * Default id, replaced by the id of the app named "CIEP" when present in the app-id reply.
     */
    private String mParentalAppId = "7";
    /**
     * Names from the app-id reply's spid entitlements, rebuilt on each reply and read when setting
     * CIEP_ENABLED_SP.
     */
    private ArrayList<String> spidList = new ArrayList<>();
    /**
     * Public static defaults, overwritten by the app-id reply when it lists "wifiapi", "vz_iothub"
     * or "sthub"; being static, a new value stays for every later instance in the process.
     */
    public static String mWiFiDemoID = "10000";
    public static String mBlueZID = "10001";
    public static String mSmartThings = "3";

    /**
     * Prepares the screen and then either shows the terms popup or calls initView directly;
     * initView, and with it the first dashboard request, runs only after the popup is accepted
     * when the stored "VersionName" is empty or differs from the installed one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("fcm3", "Dashboard activity created");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dash_board);
        // Binding must come after setContentView; until then every @BindView field is null and the
        // colouring calls below would fail.
        ButterKnife.bind(this);

        // The logo is loaded only when a stored "APP_LOGO" value exists; otherwise the layout's
        // own image stays. The memory cache is skipped while the disk cache is kept, so each open
        // reloads from disk or network rather than from memory.
        String mAppLogoStr = PreferenceUtil.getStringValue(this, "APP_LOGO");
        if(!mAppLogoStr.isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.provider_logo);
            requestOptions.error(R.drawable.provider_logo);
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(mAppLogoStr).apply(requestOptions).into(mProviderLogo);
        }

        // Every listed icon, plus the device-count text and the footer, passes through the
        // base-class colouring helpers; an icon added to the layout needs its own call here.
        changeIconColor(mLogoutIcon);
        changeIconColor(mHome);
        changeIconColor(mChangeLoginPwd);
        changeIconColor(mGuest);
        changeIconColor(mDeviceList);
        changeIconColor(mNetworkSecurity);
        changeIconColor(mNetworkUsage);
        changeIconColor(mSpeedTest);
        changeIconColor(mEnable);
        changeIconColor(mDisable);
        changeIconColor(mQos);
        changeIconColor(mSetting);
        changeIconColor(mCamera);
        changeIconColor(mAllDevices);
        changeIconColor(mDownload);
        changeIconColor(mUpload);
        changeDrawableColor(mDeviceCountTxt);

        changeDrawableColor(mFooterLay);

        // The stored base URL is copied into the static and the request client is refreshed before
        // any request is made, so the dashboard call in initView targets that server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // Clears the closed flag, any pending notification text and the app mode each time the
        // dashboard is created.
        PreferenceUtil.storeBoolPreferenceValue(getApplicationContext(), AppConstants.ISCLOSED, false);
        PreferenceUtil.storeStringValue(getApplicationContext(), AppConstants.NOTIFICATION, "");
        AppConstants.mAppMode = "";

        // If the lookup fails only the stack trace is logged and pInfo keeps its previous value.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Terms popup is shown until accepted for the installed app version, then the view is initialized
        if (PreferenceUtil.getStringValue(this, "VersionName").equalsIgnoreCase("")) {
            // Accepting stores the installed versionName so the next launch skips the popup;
            // declining clears login status and the cached dashboard and returns to HomeScreen
            // without ever calling initView.
            DialogManager.getInstance().showTCPopUp(this, getString(R.string.update_terms_conditions), new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    PreferenceUtil.storeStringValue(Dashboard.this, "VersionName", pInfo.versionName);
                    initView();
                }

                @Override
                public void onNegativeClick() {
                    PreferenceUtil.storeBoolPreferenceValue(Dashboard.this, AppConstants.LOGIN_STATUS, false);
                    AppConstants.DASHBOARD_RESPONSE = null;
                    previousScreen(HomeScreen.class);
                }
            });
        } else if (!pInfo.versionName.equalsIgnoreCase(PreferenceUtil.getStringValue(this, "VersionName"))) {
            // Same popup after the installed versionName changes from the stored one, for example
            // after an app update; both buttons behave as in the first-run case.
            DialogManager.getInstance().showTCPopUp(this, getString(R.string.update_terms_conditions), new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    PreferenceUtil.storeStringValue(Dashboard.this, "VersionName", pInfo.versionName);
                    initView();
                }

                @Override
                public void onNegativeClick() {
                    PreferenceUtil.storeBoolPreferenceValue(Dashboard.this, AppConstants.LOGIN_STATUS, false);
                    AppConstants.DASHBOARD_RESPONSE = null;
                    previousScreen(HomeScreen.class);
                }
            });
        } else {
            initView();
        }
        // Screen tracking runs on every create, whether or not the terms popup is pending.
        trackScreenName("Dashboard");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * initialize the view and set toolbar and navigation header icons
     */
    private void initView() {
        // class name set as a TAG
        AppConstants.TAG = getClass().getSimpleName();
        setupUI(mDrawerLayout);
        // The stored user email goes into the text field named for a version.
        mVersionTxt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));

        setHeaderView();

        setFooterView();

        // Set before the first reply arrives, so no-router cases in this session show the popup
        // with a path to router configuration.
        mIsWelComeOnBoardFlowBool = true;

        // The static category list is emptied here and refilled by setData in server order.
        AppConstants.CATEGORYLIST.clear();

        // Online: a cached dashboard reply is painted at once so the screen is not blank, then a
        // fresh request is sent. Offline: noRouterFound is set true so later taps show the
        // no-internet alert instead of the onboarding prompt.
        if (AppConstants.isNetworkConnected(this)) {
            //dashboard data setting
            if (AppConstants.DASHBOARD_RESPONSE != null) {
                setData(AppConstants.DASHBOARD_RESPONSE);
                // The grid and speed row are shown from cache only when the cached router map has
                // at least one router and a router id was already chosen.
                if (AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0 && !AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                    mDownUploadLay.setVisibility(View.VISIBLE);
                    mAllDevicesRecyclerView.setVisibility(View.VISIBLE);
                }
            }
            //dashboard API calling
            DialogManager.getInstance().showProgress(Dashboard.this);
            // The progress dialog opened above is closed later by whichever reply handler ends the
            // request chain.
            dashboardAPICall();
        } else {
            noRouterFound = true;
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
        // Below KITKAT in portrait the nested scroll view swallows every touch; in landscape or on
        // KITKAT and above touches pass through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) // at 4.4 or above
            mNestScroll.setOnTouchListener(null); // Touch is allowed
        else if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) // under 4.4
            mNestScroll.setOnTouchListener(null); // Touch is allowed
        else
            mNestScroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true; // Deny all touch
                }
            }); // Touch is not allowed

        // Only the closed event is handled; the other three callbacks are required by the
        // interface.
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Resetting on close means the drawer always reopens at the top with both app
                // lists collapsed and arrows pointing down.
                mScrollView.smoothScrollTo(0, 0);
                mEnableAppRecyclerView.setVisibility(View.GONE);
                mEnableArrowImg.setImageResource(R.drawable.arrow_down_icon);
                mDisableAppRecyclerView.setVisibility(View.GONE);
                mDisableArrowImg.setImageResource(R.drawable.arrow_down_icon);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


        // Offline, the app-list headers are hidden because no agent-list reply will arrive to fill
        // them.
        if (!AppConstants.isNetworkConnected(this)) {
            mEnableAppLay.setVisibility(View.GONE);
            mDisableAppLay.setVisibility(View.GONE);
        }
    }

    /**
     * True for large or extra-large screen layouts; 4 equals
     * Configuration.SCREENLAYOUT_SIZE_XLARGE. Normal and small layouts return false.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Shows the header parts and, from KITKAT on, resizes the header after layout so its content
     * sits below the status bar.
     */
    private void setHeaderView() {
        mDashboardHeaderMsgLay.setVisibility(View.VISIBLE);
        mDashboardheaderLay.setVisibility(View.VISIBLE);

        // left sided menu header
        mHeaderLeftImg.setImageResource(R.drawable.menu_icon);

        mHeaderRightImgLay.setVisibility(View.VISIBLE);
        mHeaderRightImg.setImageResource(R.drawable.notification_alert_icon);
        mHeaderTxt.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted to run after layout, when status bar height and view sizes can be read. With
            // size45 at 135 px and a 72 px status bar, the header becomes 207 px tall with 72 px
            // of top padding.
            mDashboardheaderLay.post(new Runnable() {
                private int heightInt;

                @Override
                public void run() {
                    if (isTablet(Dashboard.this)) {
                        IsScreenModePortrait();
                        heightInt = getResources().getDimensionPixelSize(R.dimen.size45);
                    } else {
                        IsScreenModePortrait();
                        heightInt = getResources().getDimensionPixelSize(R.dimen.size45);
                    }

                    // The side menu gets the same top padding so its first item is not drawn under
                    // the status bar.
                    mSlideMenuLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Dashboard.this), 0, 0);


                    // A fresh RelativeLayout.LayoutParams carries only width and height, so
                    // positioning rules for this view from the layout file are not kept.
                    mDashboardheaderLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInt + NumberUtil.getInstance().getStatusBarHeight(Dashboard.this)));
                    mDashboardheaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Dashboard.this), 0, 0);
                }
            });
        }
    }

    /**
     * Footer slot one is devices, two is settings, three is router map; onClick maps each slot's
     * text and image ids to those screens.
     */
    private void setFooterView() {
        mFooterFirstImg.setImageResource(R.drawable.device_list_white_icon);
        mFooterOneTxt.setText(getString(R.string.devices));

        mFooterSecondImg.setImageResource(R.drawable.setting_icon);
        mFooterSecondTxt.setText(getString(R.string.settings));

        mFooterThirdImg.setBackground(getResources().getDrawable(R.drawable.router_icon));
        mFooterThirdTxt.setText(getString(R.string.footer_router_map));
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        try {
            setHeaderView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) // at 4.4 or above
                mNestScroll.setOnTouchListener(null); // Touch is allowed
            else if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) // under 4.4
                mNestScroll.setOnTouchListener(null); // Touch is allowed
            else
                mNestScroll.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return true; // Deny all touch
                    }
                });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * get the categories list of types using recyclerview and set adapter
     *
     * @param categories list of avaliable device categories
     */
    private void setAdapter(ArrayList<CategoryEntity> categories) {
        // A three-column grid: seven categories lay out as rows of 3, 3 and 1.
        mAllDevicesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is off so the grid moves with the outer scroll view instead of
        // scrolling on its own.
        mAllDevicesRecyclerView.setNestedScrollingEnabled(false);
        DashboardCategoriesAdapter dashboardCategoriesAdapter = new DashboardCategoriesAdapter(categories, this);
        mAllDevicesRecyclerView.setAdapter(dashboardCategoriesAdapter);
    }

    /**
     * set the data to Dashboard categories, device count, notification count, mbps scale
     *
     * @param dashboardVO dashboard response data
     */
    private void setData(DashboardResponse dashboardVO) {
        // A null reply leaves the screen unchanged. The user's names are written to preferences
        // and ALERT_COUNT is updated on every call, even if the view later changes.
        if (dashboardVO != null) {
            mNameTxt.setText(dashboardVO.getUser().getFirstName() + " " + dashboardVO.getUser().getLastName());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_FIRSTNAME, dashboardVO.getUser().getFirstName());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LASTNAME, dashboardVO.getUser().getLastName());

            Log.d("alert count", String.valueOf(dashboardVO.getNotifUnreadCount()));
            AppConstants.ALERT_COUNT = dashboardVO.getNotifUnreadCount();
            if (dashboardVO.getNotifUnreadCount() > 0) {
                mNotificationCountLay.setVisibility(View.VISIBLE);
                mNotificationCountTxt.setText(String.valueOf(dashboardVO.getNotifUnreadCount()));
                mNotificationCountTempTxt.setText(String.valueOf(dashboardVO.getNotifUnreadCount()));
            } else {
                mNotificationCountLay.setVisibility(View.GONE);
            }
            Log.d("not_count", String.valueOf(dashboardVO.getNotifUnreadCount()));

            // Both speeds must be exactly "0.0" to show dashes; upload "0.0" with download "12.5"
            // takes the else branch and shows both numbers.
            if ((dashboardVO.getSpeed().getUpload().equalsIgnoreCase("0.0")) && (dashboardVO.getSpeed().getDownload().equalsIgnoreCase("0.0"))) {
                mUploadSpeedTxt.setText("-");
                mUploadSpeedTxt.setGravity(Gravity.CENTER);

                mDownloadSpeedTxt.setGravity(Gravity.CENTER);
                mDownloadSpeedTxt.setText("-");
                mUploadScaleTxt.setText(getString(R.string.mbps));
                mDownloadScaleTxt.setText(getString(R.string.mbps));
            } else {
                mUploadSpeedTxt.setGravity(Gravity.START);
                mDownloadSpeedTxt.setGravity(Gravity.START);
                mUploadScaleTxt.setText(getString(R.string.mbps));
                mUploadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(dashboardVO.getSpeed().getUpload()));
                mDownloadScaleTxt.setText(getString(R.string.mbps));
                mDownloadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(dashboardVO.getSpeed().getDownload()));
            }

            // An empty avatar URL shows the default icon; an exception while setting up the Glide
            // request also falls back to it and is logged.
            if (dashboardVO.getUser().getAvatarURL().isEmpty()) {
                mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
            } else {
                try {
                    Glide.with(this).load(dashboardVO.getUser().getAvatarURL()).apply(new RequestOptions().placeholder(R.drawable.profile_blue_icon).error(R.drawable.profile_blue_icon)).into(mUserProfileImg);
                } catch (Exception e) {
                    mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }
            // The static list keeps server order, while categoryList puts categories with devices
            // first and empty ones after, each group in server order: counts A=0, B=3, C=0, D=2
            // give B, D, A, C.
            AppConstants.CATEGORYLIST.clear();
            categories = dashboardVO.getCategories();
            ArrayList<CategoryEntity> categoryList = new ArrayList<>();
            ArrayList<CategoryEntity> emptyList = new ArrayList<>();
            //  Categories with devices first, empty categories after them.
            for (int i = 0; i < categories.size(); i++) {
                AppConstants.CATEGORYLIST.add(categories.get(i));
                if (categories.get(i).getCount() > 0) {
                    categoryList.add(categories.get(i));
                } else {
                    emptyList.add(categories.get(i));
                }

            }
            for (int i = 0; i < emptyList.size(); i++) {
                categoryList.add(emptyList.get(i));
            }

            // Saved for click handlers, which open the device list and network usage only when it
            // is above zero.
            mDeviceCount = dashboardVO.getDeviceCount();
            mDeviceCountTxt.setText(String.valueOf(mDeviceCount));
            setAdapter(categoryList);
        }
    }

    /**
     * click events of the header, footer, side menu and dashboard sections
     */
    @Override
    @OnClick({R.id.enable_app_lay, R.id.disable_app_lay, R.id.footer_one_txt, R.id.footer_second_txt, R.id.footer_third_txt, R.id.header_right_img_lay, R.id.header_left_img, R.id.wifi_speed_lay, R.id.dashboard_lay,
            R.id.user_profile_img, R.id.device_list_lay, R.id.footer_first_img, R.id.footer_second_img, R.id.footer_third_img, R.id.settings_lay, R.id.logout_lay, R.id.parental_control_lay, R.id.network_usage_lay, R.id.guest_network_lay
            , R.id.security_device_lay, R.id.qos_lay, R.id.relative_lay})
    public void onClick(View v) {
        // Click callbacks already run on the UI thread, so runOnUiThread runs this block at once;
        // it only wraps the switch.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (v.getId()) {
                    case R.id.enable_app_lay:
                        // Toggles the enable list open or closed and flips its arrow to match.
                        boolean isVisible = mEnableAppRecyclerView.getVisibility() == View.VISIBLE;
                        if (!isVisible) {
                            mEnableAppRecyclerView.setVisibility(View.VISIBLE);
                            mEnableArrowImg.setImageResource(R.drawable.arrow_up_icon);
                        } else {
                            mEnableAppRecyclerView.setVisibility(View.GONE);
                            mEnableArrowImg.setImageResource(R.drawable.arrow_down_icon);
                        }
                        break;

                    case R.id.disable_app_lay:
                        boolean isInVisible = mDisableAppRecyclerView.getVisibility() == View.VISIBLE;
                        if (!isInVisible) {
                            mDisableAppRecyclerView.setVisibility(View.VISIBLE);
                            mDisableArrowImg.setImageResource(R.drawable.arrow_up_icon);
                        } else {
                            mDisableAppRecyclerView.setVisibility(View.GONE);
                            mDisableArrowImg.setImageResource(R.drawable.arrow_down_icon);
                        }
                        break;
                    case R.id.user_profile_img:
                        // accessing for Camera and storage permission access to the APP
                        if (checkPermission()) {
                            uploadImage();
                        }
                        break;

                    // Settings needs only a connection; no router check is made.
                    case R.id.settings_lay:
                    case R.id.footer_second_txt:
                    case R.id.footer_second_img:

                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            nextScreen(SettingsV4.class);
                        }

                        break;

                    // Without a known router this shows the onboarding prompt; with one it opens
                    // the device list only when devices exist, and with zero devices nothing
                    // happens.
                    case R.id.relative_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isRouterMapBool = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Each onboarding prompt in this class sets these same
                                        // three statics before opening router configuration; a
                                        // change to how onboarding starts must be made in every
                                        // copy.
                                        AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                        AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                        AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
                                        nextScreen(RouterConfiguration.class);
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                    }
                                });
                            } else if (mDeviceCount > 0) {
                                nextScreen(DevicesList.class);
                            }
                        }
                        break;

                    case R.id.device_list_lay:
                    case R.id.footer_one_txt:
                    case R.id.footer_first_img:
                        // Offline clears the pending flags and marks noRouterFound true before
                        // alerting; online with a router and zero devices shows the empty-devices
                        // alert instead of opening the list.
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            isDeviceListDashboardBool = false;
                            isDeviceListBool = false;
                            noRouterFound = true;
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isDeviceListDashboardBool = false;
                                isDeviceListBool = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                if (mDeviceCount > 0) {
                                    nextScreen(DevicesList.class);
                                } else {
                                    showAlertPopup();
                                }
                            }


                        }
                        break;

                    // Guest network requires a connection and a known router, but not any devices.
                    case R.id.guest_network_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            isGuestNetBool = false;
                            noRouterFound = true;
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isGuestNetBool = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                nextScreen(GuestNetwork.class);
                            }
                        }
                        break;

                    // Router map requires a connection and a known router; offline also sets
                    // noRouterFound true, as the other router-dependent cases do.
                    case R.id.footer_third_txt:
                    case R.id.footer_third_img:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            isRouterMapBool = false;
                            noRouterFound = true;
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isRouterMapBool = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                nextScreen(RouterMap.class);
                            }
                        }
                        break;

                    // Security opens with only a connection check, without checking for a router.
                    case R.id.security_device_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            nextScreen(SecurityDashBoard.class);
                        }
                        break;

                    // The alerts screen opens with only a connection check.
                    case R.id.header_right_img_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            nextScreen(Alerts22.class);
                        }
                        break;

                    // Network usage needs a connection, a known router and at least one device,
                    // otherwise the empty-devices alert is shown.
                    case R.id.network_usage_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            isNetworkUsageBool = false;
                            noRouterFound = true;
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isNetworkUsageBool = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                if (mDeviceCount > 0) {
                                    nextScreen(NetworkUsage.class);
                                } else {
                                    showAlertPopup();
                                }
                            }

                        }
                        break;

                    case R.id.parental_control_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            isSideMenuAdvPC = false;
                            noRouterFound = true;
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                isSideMenuAdvPC = false;
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                // When the routers report "CIEP" the advanced parental-control
                                // screen opens; otherwise FROM_DASHBOARD is set before opening the
                                // standard one.
                                if (mDisableAppList.contains("CIEP")) {
                                    nextScreen(AdvPCDashboard.class);
                                } else {
                                    AppConstants.FROM_DASHBOARD = true;
                                    nextScreen(ParentalControlDashBoard.class);
                                }
                            }
                        }
                        break;

                    case R.id.logout_lay:
                        // The drawer is closed before the logout popup so the popup is not shown
                        // over an open menu.
                        mDrawerLayout.closeDrawer(Gravity.START);
                        logoutFromApp();
                        break;

                    case R.id.header_left_img:
                        mDrawerLayout.openDrawer(Gravity.START);
                        break;

                    case R.id.qos_lay:
                        if (AppConstants.isNetworkConnected(Dashboard.this)) {
                            // The tab index is reset so the priority screen always opens on its
                            // first tab.
                            AppConstants.QOS_TAB = 0;
                            nextScreen(NetworkPriority.class);
                        } else {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }

                        break;

                    // Speed test needs a connection and a known router; it does not check the
                    // device count.
                    case R.id.wifi_speed_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            if (!noRouterFound) {
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                nextScreen(SpeedTest.class);
                            }
                        }

                        break;

                    case R.id.dashboard_lay:
                        if (!AppConstants.isNetworkConnected(Dashboard.this)) {
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        } else {
                            // Opens a new Dashboard with no transition animation, so the screen
                            // appears to refresh in place.
                            nextScreen(Dashboard.class);
                            overridePendingTransition(0, 0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Closes any open progress dialog first, since this can be reached from the dashboard reply
     * while progress is still showing.
     */
    private void showAlertPopup() {
        DialogManager.getInstance().hideProgress();
        DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.empty_devices_alert), new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {
            }
        });
    }


    /**
     * Upload Image into SDcard, profile, dynamic profile image and camera/gallery implementation
     */

    private void uploadImage() {

        // All five flags are cleared so the dashboard reload after the upload runs through
        // checkNextRouterModel and refreshes the screen instead of navigating.
        isRouterMapBool = false;
        isGuestNetBool = false;
        isDeviceListBool = false;
        isDeviceListDashboardBool = false;
        isNetworkUsageBool = false;

        // The positive button opens the camera and the negative button opens the gallery.
        DialogManager.getInstance().showOptionProfilePopup(Dashboard.this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                captureImage();
            }

            @Override
            public void onNegativeClick() {
                galleryImage();
            }
        });
    }

    private void captureImage() {
        // The camera opens only when some activity can handle the capture intent and the temp file
        // was created; otherwise nothing opens.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app or
                // getUriForFile throws. EXTRA_OUTPUT makes the camera write the full-size image
                // into this file, read back later through imageFilePath.
                Uri photoURI = FileProvider.getUriForFile(Dashboard.this,
                        "com.dravenex.smarthome.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
        // Cleared even when no camera opened, so an earlier path cannot be uploaded by mistake.
        mUploadSelfieImgPathStr = "";
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // If the app's external Pictures directory is unavailable this is null, and createTempFile
        // then uses the default temporary-file directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // path is read back when the camera result arrives
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    // gallery for user profile picture
    private void galleryImage() {

        // ACTION_PICK on the external images collection returns a content URI in the result
        // intent's data.
        Intent galleryPhotoIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryPhotoIntent, GALLERY_IMAGE_REQUEST_CODE);
        mUploadSelfieImgPathStr = "";
    }

    // timestamp used as the saved photo's file name
    private String currentDateFormat() {
        // Uses the default locale and second resolution, so two saves in the same second produce
        // the same name and the later one overwrites the earlier file.
        SimpleDateFormat formatter_day = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return (formatter_day.format(new Date()));
    }

    //camera capture image save in sdcard
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        // Writes a full-quality JPEG into DCIM/Camera. FileOutputStream does not create missing
        // folders, so a missing directory throws FileNotFoundException and the camera's temp file
        // is returned instead.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Camera/" + "" + currentDate + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(imageFilePath);
        }
        // The media scanner is asked to index the new file only after a successful write, so it
        // appears in gallery apps.
        MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"}, null);
        return outputFile;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation so the gallery URI and the camera file path survive.
        outState.putParcelable("mPictureFileUri", mPictureFileUri);
        outState.putString("imageFilePath", imageFilePath);
    }

    //on restore the instance variables
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restoring here puts the camera file path back before onActivityResult reads it after the
        // activity was recreated.
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFileUri = savedInstanceState.getParcelable("mPictureFileUri");
        imageFilePath = savedInstanceState.getString("imageFilePath");
    }

    /**
     * set the checkPermission in marshmallow
     */
    private boolean checkPermission() {

        // Below Android M the list stays empty and the method returns true. On M and above each
        // missing permission is added; for example, camera granted but storage not gives read and
        // write, requested with code 1.
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int forecastPermissionCamera = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
            int forecastPermissionStorageRead = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int forecastPermissionStorageWrite = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

//List of permissions needed
            if (forecastPermissionCamera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.CAMERA);
            }

            if (forecastPermissionStorageRead != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (forecastPermissionStorageWrite != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }


        }
        return permissions.isEmpty() ? true : askAccessPermission(permissions, 1, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                uploadImage();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled capture or pick matches no inner branch and changes nothing.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Decodes the camera file, rotates it per EXIF, saves a copy in DCIM and uploads
                // that copy's path; an EXIF read error is logged and the unrotated bitmap is
                // saved.
                bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // save the bitmap into SDCard
                String dateFormat = currentDateFormat();
                File file = storeCameraPhotoInSDCard(bitmap, dateFormat);
                // keep the SDCard path for the upload
                mUploadSelfieImgPathStr = file.getAbsolutePath();
                if (AppConstants.isNetworkConnected(Dashboard.this)) {
                    DialogManager.getInstance().showProgress(Dashboard.this);
                    avatarImgAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }

            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                try {
                    // The DATA column gives a file path for the picked image. With no cursor the
                    // URI's own path is used; a found row with a valid column supplies the path.
                    mPictureFileUri = intent.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    mUploadSelfieImgPathStr = "";

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mPictureFileUri, filePathColumn, null, null, null);
                    // Move to first row
                    if (cursor != null) {
                        try {
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                    } else {
                        mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                // No path means no upload and no progress dialog.
                if (mUploadSelfieImgPathStr == null || mUploadSelfieImgPathStr.isEmpty()) {
                    return;
                }

                if (AppConstants.isNetworkConnected(Dashboard.this)) {
                    DialogManager.getInstance().showProgress(Dashboard.this);
                    avatarImgAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        }
    }


    public void fixOrientation() throws IOException {
        // Reads the EXIF orientation of the camera file and rotates the bitmap clockwise by 90,
        // 180 or 270 degrees to match; flip values and undefined orientation leave it as decoded.
        ExifInterface ei = new ExifInterface(imageFilePath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        Log.d("fcm", "orientation " + orientation);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                bitmap = bitmap;
        }
    }


    /**
     * Respective success object and respective implementation
     *
     * @param object should be respective request object
     */
    @Override
    public void onRequestSuccess(Object object) {
        // Each reply type moves the request chain one step and updates the screen; the type checks
        // are exclusive, so one reply runs exactly one branch.
        super.onRequestSuccess(object);

        if (object instanceof DashboardResponse) {
            // The reply is cached before the device check so the next Dashboard can paint it
            // immediately.
            AppConstants.DASHBOARD_RESPONSE = (DashboardResponse) object;
            DashboardResponse dashboardResponse = (DashboardResponse) object;
            // When the reply carries a device id that differs from the stored one, the user is
            // told the account is in use elsewhere and OK logs out; the chain stops there. A null
            // device id skips the check.
            if (dashboardResponse.getUser().getDeviceId() != null) {
                if (!PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID).equalsIgnoreCase(dashboardResponse.getUser().getDeviceId())) {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.your_account_is_being_used_from_another_device), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // preference value should be false, clear all data and navigate to home screen
                            PreferenceUtil.storeBoolPreferenceValue(Dashboard.this, AppConstants.LOGIN_STATUS, false);
                            AppConstants.DASHBOARD_RESPONSE = null;
                            previousScreen(HomeScreen.class);
                        }
                    });
                } else {
                    // A pending device-list request uses only the fresh device count to open the
                    // list or show the empty alert, without repainting the screen.
                    if (isDeviceListDashboardBool) {
                        isDeviceListDashboardBool = false;
                        mDeviceCount = dashboardResponse.getDeviceCount();
                        if (mDeviceCount > 0) {
                            nextScreen(DevicesList.class);
                        } else {
                            showAlertPopup();
                        }
                    } else {
                        setData(dashboardResponse);
                        // With FEATURES_CHECK set, features are fetched first and their reply
                        // continues to the app-id call; otherwise the cached FEATURES are used and
                        // the app-id call runs now.
                        if (AppConstants.FEATURES_CHECK) {
                            featuresAPI();
                        } else {
                            alexaAppIdAPICall();
                        }
                    }
                }
            } else {
                if (isDeviceListDashboardBool) {
                    isDeviceListDashboardBool = false;
                    mDeviceCount = dashboardResponse.getDeviceCount();
                    if (mDeviceCount > 0) {
                        nextScreen(DevicesList.class);
                    } else {
                        showAlertPopup();
                    }
                } else {
                    setData(dashboardResponse);
                    if (AppConstants.FEATURES_CHECK) {
                        featuresAPI();
                    } else {
                        alexaAppIdAPICall();
                    }
                }
            }
        } else if (object instanceof AlexaAppIdResponse) {
            // Both lists are rebuilt from scratch on each reply, so apps dropped on the server
            // disappear here too.
            AlexaAppIdResponse alexaAppIdResponse = (AlexaAppIdResponse) object;
            ArrayList<AlexaAppIdEntity> apps = alexaAppIdResponse.getApps();
            ArrayList<AlexaAppIdEntity> spidEntitlements = alexaAppIdResponse.getSpidEntitlements();

            spidList = new ArrayList<>();
            for (AlexaAppIdEntity alexaAppListEntity : spidEntitlements) {
                spidList.add(alexaAppListEntity.getName());
            }
            licensedAppsList = new ArrayList<>();

            // Ids are matched by name, case-insensitively; if a name appears twice, the later
            // entry's id wins.
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).getName().equalsIgnoreCase(getString(R.string.iothub))) {
                    AppConstants.mAlexaAppIdStr = apps.get(i).getId();
                }

                if (apps.get(i).getName().equalsIgnoreCase("CIEP")) {
                    mParentalAppId = apps.get(i).getId();
                }

                if (apps.get(i).getName().equalsIgnoreCase("CIES")) {
                    mSecurityAppId = apps.get(i).getId();
                }

                if (apps.get(i).getName().equalsIgnoreCase("wifiapi")) {
                    mWiFiDemoID = apps.get(i).getId();
                }

                if (apps.get(i).getName().equalsIgnoreCase("vz_iothub")) {
                    mBlueZID = apps.get(i).getId();
                }

                if (apps.get(i).getName().equalsIgnoreCase("sthub")) {
                    mSmartThings = apps.get(i).getId();
                }
                licensedAppsList.add(apps.get(i).getName());
            }

            // With ROUTER_MAP_CHECK set a fresh map is requested; otherwise the cached map is
            // evaluated here with the same steps as the RouterMapResponse branch, except that this
            // copy also hides QoS for the listed model prefixes. Both copies must change together.
            if (AppConstants.ROUTER_MAP_CHECK) {
                routerMapAPICall();
            } else {
                routerMapResponse = AppConstants.ROUTER_MAP_RESPONSE;
                // A "GM1020" router triggers a popup whose OK removes it; removeRouter makes the
                // following CommonModuleResponse reload the dashboard, which starts the chain
                // over.
                RouterMapEntity routerMapEntity = getRgRouter1020(routerMapResponse.getRouters());
                if (routerMapEntity != null) {
                    if (AppConstants.isNetworkConnected(Dashboard.this)) {
                        DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.gm1020), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().showProgress(Dashboard.this);
                                RuleAddEntity requestEntity = new RuleAddEntity();
                                requestEntity.setRouterId(routerMapEntity.getRouterId());
                                removeRouter = true;
                                APIRequestHandler.getInstance().removeRouterAPICALL(requestEntity, Dashboard.this);
                            }
                        });
                    } else {
                        DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                } else {
                    if (routerMapResponse.getRouters().size() > 0) {
                        try {
                            // positionValue picks which router's id is stored; if it is out of
                            // range the exception is logged and the previous ALEXA_ROUTER_ID
                            // stays.
                            AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                            AppConstants.SIZE = routerMapResponse.getRouters().size();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // A router with an empty id counts as no router: grid, app headers and
                        // speed tile are hidden and the onboarding prompt or settings alert is
                        // shown.
                        if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                            noRouterFound = false;
                            mAllDevicesRecyclerView.setVisibility(View.GONE);
                            mEnableAppLay.setVisibility(View.GONE);
                            mDisableAppLay.setVisibility(View.GONE);
                            mBandWidthLay.setVisibility(View.GONE);
                            mDownUploadLay.setVisibility(View.INVISIBLE);
                            if (mIsWelComeOnBoardFlowBool) {
                                DialogManager.getInstance().hideProgress();
                                DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                                DialogManager.getInstance().hideProgress();
                                DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.please_on_board_router_settings), new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                    }
                                });
                            }
                        } else {
                            // Only the first router's model is checked; a model such as "812G-AB"
                            // matches a listed prefix and hides QoS, while any other model defers
                            // to the features flag.
                            String routerModelStr = routerMapResponse.getRouters().get(0).getModelNumber();

                            if (routerModelStr.startsWith("844GE") || routerModelStr.startsWith("844G") || routerModelStr.startsWith("854G") ||
                                    routerModelStr.startsWith("844F") || routerModelStr.startsWith("836GE") || routerModelStr.startsWith("812G") ||
                                    routerModelStr.startsWith("813G") || routerModelStr.startsWith("818G") || routerModelStr.startsWith("844E")) {
                                mQosLay.setVisibility(View.GONE);
                            } else {
                                if (AppConstants.FEATURES.isQosService()) {
                                    mQosLay.setVisibility(View.VISIBLE);
                                } else {
                                    mQosLay.setVisibility(View.GONE);
                                }
                            }

                            mDownUploadLay.setVisibility(View.VISIBLE);
                            mAllDevicesRecyclerView.setVisibility(View.VISIBLE);
                            // Marks a router as found so router-dependent taps navigate, then
                            // continues to the model-menu step.
                            noRouterFound = true;

                            checkRouterModels();

                        }
                    } else {
                        // An empty router list is handled like a router with an empty id.
                        noRouterFound = false;
                        mAllDevicesRecyclerView.setVisibility(View.GONE);
                        mEnableAppLay.setVisibility(View.GONE);
                        mDisableAppLay.setVisibility(View.GONE);
                        mBandWidthLay.setVisibility(View.GONE);
                        mDownUploadLay.setVisibility(View.INVISIBLE);
                        if (mIsWelComeOnBoardFlowBool) {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.please_on_board_router_settings), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }
                    }
                }
            }

        } else if (object instanceof RouterMapResponse) {
            // The check flag is cleared so later dashboards in this process reuse the cached map
            // instead of fetching again.
            AppConstants.ROUTER_MAP_CHECK = false;
            AppConstants.ROUTER_MAP_RESPONSE = (RouterMapResponse) object;
            routerMapResponse = (RouterMapResponse) object;
            RouterMapEntity routerMapEntity = getRgRouter1020(routerMapResponse.getRouters());
            if (routerMapEntity != null) {
                if (AppConstants.isNetworkConnected(Dashboard.this)) {
                    DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.gm1020), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(Dashboard.this);
                            RuleAddEntity requestEntity = new RuleAddEntity();
                            requestEntity.setRouterId(routerMapEntity.getRouterId());
                            removeRouter = true;
                            APIRequestHandler.getInstance().removeRouterAPICALL(requestEntity, Dashboard.this);
                        }
                    });
                } else {
                    DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            } else {
                if (routerMapResponse.getRouters().size() > 0) {
                    try {
                        AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                        AppConstants.SIZE = routerMapResponse.getRouters().size();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                        noRouterFound = false;
                        mAllDevicesRecyclerView.setVisibility(View.GONE);
                        mEnableAppLay.setVisibility(View.GONE);
                        mDisableAppLay.setVisibility(View.GONE);
                        mBandWidthLay.setVisibility(View.GONE);
                        mDownUploadLay.setVisibility(View.INVISIBLE);
                        if (mIsWelComeOnBoardFlowBool) {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.please_on_board_router_settings), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }
                    } else {
                        routerMapResponse.getRouters().get(0).getModelNumber();

                        // This copy sets QoS visibility only from the features flag, without the
                        // model-prefix check.
                        if (AppConstants.FEATURES.isQosService()) {
                            mQosLay.setVisibility(View.VISIBLE);
                        } else {
                            mQosLay.setVisibility(View.GONE);
                        }

                        mDownUploadLay.setVisibility(View.VISIBLE);
                        mAllDevicesRecyclerView.setVisibility(View.VISIBLE);
                        noRouterFound = true;

                        checkRouterModels();
                    }
                } else {
                    noRouterFound = false;
                    mAllDevicesRecyclerView.setVisibility(View.GONE);
                    mEnableAppLay.setVisibility(View.GONE);
                    mDisableAppLay.setVisibility(View.GONE);
                    mBandWidthLay.setVisibility(View.GONE);
                    mDownUploadLay.setVisibility(View.INVISIBLE);
                    if (mIsWelComeOnBoardFlowBool) {
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.please_on_board_router_settings), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                }
            }
        } else if (object instanceof AvatarResponse) {
            // A non-empty file path is shown at once and the dashboard is requested again so the
            // rest of the screen matches the new avatar.
            DialogManager.getInstance().hideProgress();
            AvatarResponse avatarResponse = (AvatarResponse) object;

            if (avatarResponse.getFilePath().isEmpty()) {
                mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
            } else {
                try {
                    Glide.with(this).load(avatarResponse.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.profile_blue_icon).error(R.drawable.profile_blue_icon)).into(mUserProfileImg);
                    dashboardAPICall();
                } catch (Exception e) {
                    mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }
        } else if (object instanceof RouterAgentListResponse) {
            RouterAgentListResponse routerAgentListResponse = (RouterAgentListResponse) object;
            ArrayList<AlexaAppIdEntity> agentsList = routerAgentListResponse.getApps();

            // Counting starts over for each router reply; positionValue 0 means the first router.
            if (positionValue == 0) {
                AlexaAppIdEntity alexaAgentEntity = new AlexaAppIdEntity();
                alexaAgentEntity.setId("1");
                alexaAgentEntity.setName("alexa");
            }

            if (agentsList.size() != 0) {
                List<String> tempList = new ArrayList<>();
                for (int i = 0; i < agentsList.size(); i++) {
                    // "CIEP" and "CIES" count only for the first router; other names count for
                    // every router. Router 0 reporting [alexa, CIEP] and router 1 reporting [CIES,
                    // wifiapi] give alexa, CIEP and wifiapi; CIES from router 1 is skipped.
                    if (agentsList.get(i).getName().equalsIgnoreCase("CIEP") || agentsList.get(i).getName().equalsIgnoreCase("CIES")) {
                        if (positionValue == 0) {
                            mDisableAppList.add(agentsList.get(i).getName());
                            tempList.add(agentsList.get(i).getName());
                        }
                    } else {
                        mDisableAppList.add(agentsList.get(i).getName());
                        tempList.add(agentsList.get(i).getName());
                    }
                    // For the first router the flag follows whether "alexa" is reported; once
                    // added it stays, so the value after the loop reflects the whole list.
                    if (positionValue == 0) {
                        if (tempList.contains("alexa")) {
                            AppConstants.ALEXA_INSTALLED = true;
                        } else {
                            AppConstants.ALEXA_INSTALLED = false;
                        }
                    }
                }

                // An app this router does not report is offered when it is licensed and allowed
                // for this router's model: licensed [alexa, sthub] with only alexa reported adds
                // sthub if the model allows it.
                if (!tempList.contains("alexa")) {
                    if (licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                        mEnableAppList.add("alexa");
                    }
                }

                if (!tempList.contains("wifiapi")) {
                    if (licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                        mEnableAppList.add("wifiapi");
                    }
                }

                if (!tempList.contains("vz_iothub")) {
                    if (licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                        mEnableAppList.add("vz_iothub");
                    }
                }

                if (!tempList.contains("sthub")) {
                    if (licensedAppsList.contains("sthub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                        mEnableAppList.add("sthub");
                    }
                }

                // The two "CIE" apps are offered only for the first router, matching how they are
                // counted above.
                if (positionValue == 0) {
                    if (!tempList.contains("CIEP")) {
                        if (licensedAppsList.contains("CIEP") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP")) {
                            mEnableAppList.add("CIEP");
                        }
                    }

                    if (!tempList.contains("CIES")) {
                        if (licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                            mEnableAppList.add("CIES");
                        }
                    }
                }

            } else {
                // A router that reports no apps gets every licensed app its model allows, the two
                // "CIE" apps again only for the first router.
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
            // Either requests the next router's agent list or, after the last router, builds the
            // app lists and ends the chain.
            checkNextRouter();
        } else if (object instanceof CommonModuleResponse) {
            // Router removal reloads the dashboard; any other reply of this type shows an
            // install-success popup whose text depends on INSTALL_POPUP, and OK opens a new
            // Dashboard.
            DialogManager.getInstance().hideProgress();
            if (removeRouter) {
                removeRouter = false;
                dashboardAPICall();
            } else {
                if (AppConstants.INSTALL_POPUP) {
                    DialogManager.getInstance().showPopup(Dashboard.this, getString(R.string.enhanced_pc_installed_successfully), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            nextScreen(Dashboard.class);
                        }
                    });
                } else {
                    DialogManager.getInstance().showPopup(Dashboard.this, getString(R.string.protectiq_installed_successfully), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            nextScreen(Dashboard.class);
                        }
                    });
                }
            }
        } else if (object instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();

            // UN_INSTALL_POPUP picks which uninstall-success text is shown; OK opens a new
            // Dashboard.
            if (AppConstants.UN_INSTALL_POPUP) {
                DialogManager.getInstance().showPopup(Dashboard.this, getString(R.string.enhanced_pc_uninstalled_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            } else {
                DialogManager.getInstance().showPopup(Dashboard.this, getString(R.string.protectiq_uninstalled_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            }
        } else if (object instanceof FeaturesResponse) {
            // Features are cached and the check flag cleared, so later dashboards skip this
            // request, and the chain continues to the app ids.
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse) object;
            alexaAppIdAPICall();
        } else if (object instanceof RouterModelWrapper) {
            // A reply with a non-empty menu is cached; an empty or missing menu falls back to the
            // models.txt asset, read line by line, joined without line breaks and parsed as JSON.
            AppConstants.ROUTER_MODEL_CHECK = false;
            RouterModelWrapper routerModelWrapper = (RouterModelWrapper) object;

            if (routerModelWrapper.getMenu() != null && routerModelWrapper.getMenu().size() != 0) {
                AppConstants.ROUTER_MODELS = routerModelWrapper;
            } else {
                // fall back to the bundled model list
                StringBuilder buf = new StringBuilder();
                try {
                    InputStream json = getAssets().open("models.txt");
                    BufferedReader in =
                            new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
                    String line;
                    while ((line = in.readLine()) != null) {
                        buf.append(line);
                    }
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String jsonStr = buf.toString();

                Gson gson = new Gson();
                AppConstants.ROUTER_MODELS = gson.fromJson(jsonStr, RouterModelWrapper.class);
            }
            // Tile visibility and the agent-list walk continue from the model list in either case.
            checkNextRouterModel();
        }
    }

    /**
     * Returns the first entry whose type is "router" and model number is "GM1020", ignoring case,
     * or null when none matches or the list is empty.
     */
    private RouterMapEntity getRgRouter1020(ArrayList<RouterMapEntity> routers) {
        for (RouterMapEntity routerMapEntity : routers) {
            if (routerMapEntity.getType().equalsIgnoreCase("router") && routerMapEntity.getModelNumber().equalsIgnoreCase("GM1020")) {
                return routerMapEntity;
            }
        }
        return null;
    }

    /**
     * Respective failure object and respective implementation
     *
     * @param object    should be respective request object
     * @param throwable is error message, if any
     */
    @Override
    public void onRequestFailure(Object object, Throwable throwable) {

        // A failed model request uses the same bundled asset as an empty reply, so the chain still
        // reaches checkNextRouterModel.
        if (object instanceof RouterModelWrapper) {
            // fall back to the bundled model list
            StringBuilder buf = new StringBuilder();
            InputStream json = null;
            try {
                json = getAssets().open("models.txt");
                BufferedReader in =
                        new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
                String line;

                while ((line = in.readLine()) != null) {
                    buf.append(line);
                }

                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally covers a read error thrown before in.close() runs; closing an
                // already closed stream again does no harm.
                if (json != null) {
                    try {
                        json.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            String jsonStr = buf.toString();

            Gson gson = new Gson();
            AppConstants.ROUTER_MODELS = gson.fromJson(jsonStr, RouterModelWrapper.class);

            checkNextRouterModel();
        } else if (object instanceof FeaturesResponse) {
            alexaAppIdAPICall();
        } else {
            super.onRequestFailure(object, throwable);
        }

        // After any failure, router-dependent taps navigate instead of prompting, and a pending
        // removal is forgotten. IOException failures, such as a timeout or lost connection, also
        // show the request-timeout alert.
        noRouterFound = true;
        removeRouter = false;
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(Dashboard.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void dashboardAPICall() {
        // Its reply arrives in onRequestSuccess as a DashboardResponse and starts the chain.
        APIRequestHandler.getInstance().dashboardTypeAPICall(this);
    }

    private void routerMapAPICall() {
        // Reset to the first router before the request so the reply stores that router's id.
        positionValue = 0;
        APIRequestHandler.getInstance().routerMapAPICall(this);
    }

    private void alexaAppIdAPICall() {
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    private void avatarImgAPICall() {
        APIRequestHandler.getInstance().uploadProfileImage(mUploadSelfieImgPathStr, this);
    }

    private void agentListAPICall() {
        // Uses mRouterIdStr, so callers set it to the router at positionValue first.
        APIRequestHandler.getInstance().routerAgentListAPICall(mRouterIdStr, this);
    }

    private void routerModelAPICall() {
        APIRequestHandler.getInstance().modelItemAPICall(this, mRouterModelStr);
    }

    private void featuresAPI() {
        // The reply, or a failure, continues to the app-id request.
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
    }

    /**
     * This overridden method of parent class and here again additional implementation included
     * for execute back pressed and here simple logoutFromApp() is called to show alert for logout
     */
    @Override
    public void onBackPressed() {
        // Back closes an open drawer, otherwise asks about logout; it never leaves the screen
        // directly.
        hideSoftKeyboard(this);
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            logoutFromApp();
        }
    }

    private void exitFromApp() {
        DialogManager.getInstance().showOptionPopup(Dashboard.this, getString(R.string.exit_msg), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                ActivityCompat.finishAffinity(Dashboard.this);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    private void logoutFromApp() {
        // Confirming clears login status, returns to HomeScreen and drops the cached dashboard so
        // the next login fetches fresh data.
        DialogManager.getInstance().showLogoutPopup(this, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                // preference value should be false, clear all data and navigate to home screen
                PreferenceUtil.storeBoolPreferenceValue(Dashboard.this, AppConstants.LOGIN_STATUS, false);
                previousScreen(HomeScreen.class);
                AppConstants.DASHBOARD_RESPONSE = null;
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    public void checkNextRouter() {
        // Walks the routers one request at a time: with 3 routers, positions 1 and 2 are requested
        // after 0, and when position 2 is done, 2 > 2 fails and the lists are built.
        if ((routerMapResponse.getRouters().size() - 1) > positionValue) {
            positionValue++;
            mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
            agentListAPICall();
        } else {
            if (mEnableAppList.size() == 0) {
                mEnableAppLay.setVisibility(View.GONE);
            } else {
                // sortList returns the known names in a fixed order, keeping each once and
                // dropping unknown names; the LinkedHashSet keeps that order.
                LinkedHashSet<String> hashSet = new LinkedHashSet<>();
                hashSet.addAll(sortList(mEnableAppList));

                mEnableAppList.clear();
                mEnableAppList.addAll(hashSet);
                mEnableAppLay.setVisibility(View.VISIBLE);
                mEnableAppRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mEnableAppRecyclerView.setNestedScrollingEnabled(false);
                EnableAppName enableAppName = new EnableAppName(this, mEnableAppList, mSecurityAppId, mParentalAppId);
                mEnableAppRecyclerView.setAdapter(enableAppName);
            }

            if (mDisableAppList.size() != 0) {
                LinkedHashSet<String> hashSet = new LinkedHashSet<>();
                hashSet.addAll(sortList(mDisableAppList));

                mDisableAppList.clear();
                mDisableAppList.addAll(hashSet);

                // The security tile appears as soon as "CIES" is found; absence leaves it as it
                // was.
                for (int i = 0; i < mDisableAppList.size(); i++) {
                    if (mDisableAppList.get(i).equalsIgnoreCase("CIES")) {
                        mSecurityDeviceLay.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                // CIEP_ENABLED records whether any router reported "CIEP"; it is false as well
                // when no apps were reported at all.
                if (mDisableAppList.contains("CIEP")) {
                    AppConstants.CIEP_ENABLED = true;
                } else {
                    AppConstants.CIEP_ENABLED = false;
                }
                mDisableAppLay.setVisibility(View.VISIBLE);
                mDisableAppRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mDisableAppRecyclerView.setNestedScrollingEnabled(false);
                DisableAppName disableAppName = new DisableAppName(this, mDisableAppList, mSecurityAppId, mParentalAppId);
                mDisableAppRecyclerView.setAdapter(disableAppName);
            } else {
                mDisableAppLay.setVisibility(View.GONE);
                AppConstants.CIEP_ENABLED = false;
            }

            // End of the request chain started by the dashboard call, so the progress dialog is
            // closed here.
            DialogManager.getInstance().hideProgress();

            // CIEP_ENABLED_SP is false only when "CIEP" is not licensed but is in the spid
            // entitlements and allowed for the first router's model; every other case sets it
            // true.
            if (!licensedAppsList.contains("CIEP") && spidList.contains("CIEP") && AppConstants.checkEntitlements("CIEP", routerMapResponse.getRouters().get(0).getModelNumber())) {
                AppConstants.CIEP_ENABLED_SP = false;
            } else {
                AppConstants.CIEP_ENABLED_SP = true;
            }

            // QoS is hidden whenever CIEP_ENABLED is false, overriding the visibility set earlier
            // in the chain.
            if (!AppConstants.CIEP_ENABLED) {
                mQosLay.setVisibility(View.GONE);
            }
        }
    }

    private ArrayList<String> sortList(ArrayList<String> stringArrayList) {

        // Builds a new list in the fixed order alexa, iothub, sthub, CIES, CIEP, wifiapi,
        // vz_iothub: input [wifiapi, alexa, foo, alexa] gives [alexa, wifiapi].
        ArrayList<String> orderedList = new ArrayList<>();

        if (stringArrayList.contains("alexa")) {
            orderedList.add("alexa");
        }

        if (stringArrayList.contains("iothub")) {
            orderedList.add("iothub");
        }

        if (stringArrayList.contains("sthub")) {
            orderedList.add("sthub");
        }

        if (stringArrayList.contains("CIES")) {
            orderedList.add("CIES");
        }

        if (stringArrayList.contains("CIEP")) {
            orderedList.add("CIEP");
        }

        if (stringArrayList.contains("wifiapi")) {
            orderedList.add("wifiapi");
        }

        if (stringArrayList.contains("vz_iothub")) {
            orderedList.add("vz_iothub");
        }

        return orderedList;
    }

    private void checkRouterModels() {

        // Collects every router's model number in list order, then either fetches the model menu
        // or reuses the cached one.
        routerPositionValue = 0;

        routerModels = new ArrayList<>();
        for (RouterMapEntity routerMapEntity : routerMapResponse.getRouters()) {
            routerModels.add(routerMapEntity.getModelNumber());
        }

        // The fetch's reply or failure both lead to checkNextRouterModel, so the walk continues
        // either way.
        if (AppConstants.ROUTER_MODEL_CHECK) {
            routerModelAPICall();
        } else {
            checkNextRouterModel();
        }
    }

    public void checkNextRouterModel() {

        // While any pending flag is set the method returns without touching tiles or starting the
        // agent-list walk.
        if (isRouterMapBool || isNetworkUsageBool || isDeviceListBool || isSideMenuAdvPC || isGuestNetBool) {
        } else {
            boolean onePresentWifi = false;
            boolean onePresentNet = false;

            // The speed-test tile appears when any router's model has a menu entry whose visible
            // items include "speedtest". With models [A, B] and only B's entry listing it, the
            // tile is shown.
            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                if (routerModels.contains(routerModelResponse.getModel())) {
                    if (routerModelResponse.getVisible().contains("speedtest")) {
                        onePresentWifi = true;
                        break;
                    }
                }
            }

            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                if (routerModels.contains(routerModelResponse.getModel())) {
                    if (routerModelResponse.getVisible().contains("networkusage")) {
                        onePresentNet = true;
                        break;
                    }
                }
            }

            if (onePresentWifi) {
                mBandWidthLay.setVisibility(View.VISIBLE);
            }

            // Network usage is shown or hidden by the same kind of match on "networkusage", so a
            // single matching model is enough.
            if (!onePresentNet) {
                mNetworkUsageLay.setVisibility(View.GONE);
            } else {
                mNetworkUsageLay.setVisibility(View.VISIBLE);
            }

            // The walk always restarts from the first router, and mRouterIdStr is set before the
            // request because agentListAPICall reads it.
            positionValue = 0;
            mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();
            agentListAPICall();
        }
    }
}
