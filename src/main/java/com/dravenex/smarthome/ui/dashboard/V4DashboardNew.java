/*
 * Runs the home dashboard: it shows the user's name, avatar, unread-alert badge, device, place and
 * people summaries, connection status and last stored speed test, and lets the user replace the
 * profile photo. initView starts the dashboard and categories requests, and onRequestSuccess,
 * dispatching on response type, chains the rest: features (when AppConstants.FEATURES_CHECK is
 * set), app ids, the router map unless cached, the router model menu unless loaded, then
 * checkNextRouterModel and checkNextRouter. Much state lives in static AppConstants fields read by
 * other screens, so the order in which responses store them matters. Most navigation buttons first
 * require an onboarded router with at least one mapped router.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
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
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.output.model.RuleAddEntity;
import com.dravenex.smarthome.output.model.TopologyResponse;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.model.CategoriesResponseModel;
import com.dravenex.smarthome.v4.myaccountinsettings.MyAccountInSettingActivity;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.dravenex.smarthome.v4.ui.places.Places;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class V4DashboardNew extends BaseActivity {
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result, so
     * they must stay different from each other and from any other code this activity passes to
     * startActivityForResult.
     */
    private final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 111;
    private final int GALLERY_IMAGE_REQUEST_CODE = 200;
    @BindView(R.id.dash_device_count_txt)
    TextView mDeviceCountTxt;
    @BindView(R.id.dash_places_count_txt)
    TextView mPlacesCountTxt;
    @BindView(R.id.dash_people_count_txt)
    TextView mPeoplesCountTxt;
    @BindView(R.id.places_img)
    ImageView mPlacesLogo;
    @BindView(R.id.things_img)
    ImageView mThingsLogo;
    @BindView(2131232782)
    ImageView mPeopleLogo;


    @BindView(R.id.root_lay)
    RelativeLayout mRootLay;
    @BindView(R.id.footer_txt)
    TextView mFooterTxt;
    @BindView(R.id.provider_logo)
    ImageView mProviderLogo;
    @BindView(R.id.home_icon_home_lyt)
    ImageView home_icon_home_lyt;
    @BindView(R.id.dash_user_name_txt)
    TextView mUserNameTxt;
    @BindView(R.id.dash_user_profile_img)
    ImageView mUserProfileImg;
    @BindView(R.id.dash_notification_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.bandwidth_upload_value_text)
    TextView mUploadValue;
    @BindView(R.id.upload_end_img)
    ImageView mUploadEndImg;
    @BindView(R.id.dash_internet_status_no_speed)
    TextView mInternetStatus;
    @BindView(R.id.dash_internet_status_speed)
    TextView mInternetStatusSpeed;

    @BindView(R.id.download_txt)
    TextView mSpeedTestTitle;
    @BindView(R.id.download_end_img)
    ImageView mDownloadEndImg;
    @BindView(R.id.bandwidth_dw_value_text)
    TextView mDownloadValue;
    /**
     * These icons, together with the home icon, upload arrow, footer and upload value, are
     * recoloured by setCustomTheme; a new themed view has to be added there to pick up the same
     * colour.
     */
    @BindView(R.id.peopleImg)
    ImageView peopleImg;
    @BindView(R.id.placeImg)
    ImageView placeImg;
    @BindView(R.id.thingsImg)
    ImageView thingsImg;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.notificationBg)
    ImageView notificationBg;
    @BindView(R.id.welcome_txt)
    TextView welcome_txt;
    /**
     * setSpeed keeps exactly one of these two status layouts visible: the speed layout when a
     * stored speed result may be shown, the no-speed layout otherwise.
     */
    @BindView(R.id.status_lt_no_speed)
    RelativeLayout mStausNoSpeed;
    @BindView(R.id.status_lt_speed)
    RelativeLayout mStausSpeed;
    /**
     * The three counts are copied from the dashboard response in setData and drive whether each
     * summary shows a zero label or a list of names.
     */
    private int mDeviceCount;
    private int mPlacesCount;
    private int mPeoplesCount;
    /**
     * spidList holds the names from the app-id response's spidEntitlements and licensedAppsList
     * the names from its apps; both stay null until that response arrives, and checkNextRouter and
     * the agent-list handling read them, so those paths depend on the app-id response coming
     * first.
     */
    private ArrayList<String> spidList;
    private ArrayList<String> licensedAppsList;
    /**
     * Instance copy of AppConstants.ROUTER_MAP_RESPONSE, set whenever a router map is received or
     * reused; checkRouterModels, checkNextRouterModel and checkNextRouter index into its router
     * list.
     */
    private RouterMapResponse routerMapResponse;
    private boolean mIsWelComeOnBoardFlowBool;
    /**
     * Holds the content URI returned by the gallery picker; onActivityResult resolves it to a file
     * path before upload.
     */
    private Uri mPictureFileUri;
    /**
     * Path handed to uploadProfileImage by avatarImgAPICall; the pickers reset it to an empty
     * string and onActivityResult fills it from the chosen or captured image.
     */
    private String mUploadSelfieImgPathStr = "";
    /**
     * Set in checkNextRouterModel to the router id of the first router in the router map.
     */
    private String mRouterIdStr = "";
    /**
     * Camera photo decoded from imageFilePath in onActivityResult, rotated in place by
     * fixOrientation and then written out by storeCameraPhotoInSDCard.
     */
    private Bitmap bitmap;
    /**
     * Set just before the remove-router request so that the following CommonModuleResponse reloads
     * the dashboard instead of showing an install message; it is cleared on that response and on
     * any request failure.
     */
    private boolean removeRouter;
    private boolean noRouterFound;
    /**
     * checkNextRouterModel returns without doing anything while any of isRouterMapBool,
     * isNetworkUsageBool, isDeviceListBool, isSideMenuAdvPC or isGuestNetBool is true; all start
     * false, and uploadImage sets four of them back to false.
     */
    private boolean isRouterMapBool = false;
    private boolean isSideMenuAdvPC = false;
    private boolean isGuestNetBool = false;
    private boolean isDeviceListBool = false;
    private boolean isNetworkUsageBool = false;
    private boolean isDeviceListDashboardBool = false;
    /**
     * Passed as the model argument to modelItemAPICall when the router model menu is fetched.
     */
    private String mRouterModelStr;
    /**
     * Model numbers of all routers in the current router map, rebuilt by checkRouterModels;
     * checkNextRouterModel matches menu entries against it.
     */
    private ArrayList<String> routerModels;
    /**
     * Absolute path of the temporary file the camera writes into. It is saved in
     * onSaveInstanceState and restored at the start of onCreate, so the path survives the activity
     * being recreated while the camera app is in front.
     */
    private String imageFilePath;
    /**
     * Both lists are only appended to in this class, so entries build up across agent-list
     * responses for the life of the activity.
     */
    private ArrayList<String> mDisableAppList = new ArrayList<>();
    private ArrayList<String> mEnableAppList = new ArrayList<>();

    /**
     * These three layouts get setClipToOutline(true) in onCreate so their children are clipped to
     * each layout's outline shape.
     */
    @BindView(R.id.people_lt_in)
    RelativeLayout testLt;

    @BindView(R.id.things_lt_in)
    RelativeLayout testLt2;

    @BindView(R.id.places_lt_in)
    RelativeLayout testLt3;

    /**
     * Reset to 0 in checkRouterModels before the router model menu is evaluated.
     */
    private int routerPositionValue;

    public V4DashboardNew() {
    }

    /**
     * Static app ids shared with other screens; the defaults stay in place until an app-id
     * response lists an app with the matching name, whose id then replaces the default.
     */
    public static String mWiFiDemoID = "10000";
    public static String mBlueZID = "10001";
    public static String mParentalAppId = "7";
    public static String mSecurityAppId = "6";
    public static String mSmartThings = "3";

    /**
     * Order matters here: imageFilePath is restored before anything else, setContentView must
     * precede ButterKnife.bind, the base URL must be stored before refreshBaseUrl reads it, and
     * initView and setCustomTheme run only after the views are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the activity is being recreated, for example
        // after the camera app was in front; it carries the pending photo path.
        if (savedInstanceState != null)
            imageFilePath = savedInstanceState.getString("imageFilePath");
        setContentView(R.layout.v4_activity_dashboard_new);

        // These shared flags are reset each time the dashboard is created, so screens opened from
        // here start from the dashboard state with the first tab selected.
        AppConstants.FROM_DASHBOARD = true;
        AppConstants.THINGS_TYPE_SELECTED = false;
        AppConstants.THINGS_SELECTED = 1;
        // The base URL is read from preferences into AppConstants first so that refreshBaseUrl
        // makes the request handler point at it before initView fires any request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        AppConstants.TAB_NUMBER = 0;
        ButterKnife.bind(this);

        Map<String, String> data = new HashMap<>();
        data.put("language", PreferenceUtil.getStringValue(this, "LANGUAGE_COMMAND_IQ"));
        data.put("country", PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION));
        pendoSwitch("Dashboard");


        // Clipping to the outline lets each tile's background shape cut off child views that would
        // otherwise draw past its corners.
        testLt.setClipToOutline(true);
        testLt2.setClipToOutline(true);
        testLt3.setClipToOutline(true);
        initView();

        // An empty stored logo leaves the layout's default image in place. Memory and disk caching
        // are both turned off, so Glide fetches the URL again on each load, and the bundled
        // provider logo is shown while loading and if loading fails.
        String appLogo = PreferenceUtil.getStringValue(V4DashboardNew.this, "APP_LOGO");
        if (!appLogo.isEmpty()) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.provider_logo);
            options.error(R.drawable.provider_logo);
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(appLogo).apply(options).into(mProviderLogo);
        }

        setCustomTheme();
        // Stores the closed flag as false and clears any stored notification value on each
        // dashboard start; app mode is also reset to an empty string.
        PreferenceUtil.storeBoolPreferenceValue(getApplicationContext(), AppConstants.ISCLOSED, false);
        PreferenceUtil.storeStringValue(getApplicationContext(), AppConstants.NOTIFICATION, "");
        AppConstants.mAppMode = "";

        // Keep the content below the status bar
        mRootLay.post(() -> {
            // post queues the padding change on the view's message queue, so it runs after
            // onCreate has finished rather than during it.
            mRootLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(V4DashboardNew.this), 0, 0);
        });
    }

    /**
     * Applies the custom theme colours to the listed icons and texts through the inherited
     * changeIconColor and changeTextColor helpers.
     */
    private void setCustomTheme() {
        changeIconColor(notificationBg);
        changeIconColor(peopleImg);
        changeIconColor(placeImg);
        changeIconColor(thingsImg);
        changeIconColor(addImg);
        changeIconColor(home_icon_home_lyt);
        changeIconColor(mUploadEndImg);
        changeTextColor(mFooterTxt);
        changeTextColor(mUploadValue);
    }

    /**
     * CATEGORYLIST is emptied first so that setData can fill it with the built-in fallback until
     * the categories response replaces it. When online, the cached speed result and any cached
     * dashboard are shown at once, then the progress dialog opens and the dashboard and categories
     * requests start without waiting on each other. When offline, only an alert is shown and no
     * request is made.
     */
    private void initView() {
        AppConstants.CATEGORYLIST.clear();
        if (AppConstants.isNetworkConnected(this)) {
            setSpeed();
            if (AppConstants.DASHBOARD_RESPONSE != null) {
                setData(AppConstants.DASHBOARD_RESPONSE);
            }
            DialogManager.getInstance().showProgress(this);
            dashboardAPICall();
            APIRequestHandler.getInstance().getCategoriesAPICall(V4DashboardNew.this);
        } else {
            noRouterFound = true;
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void dashboardAPICall() {
        APIRequestHandler.getInstance().dashboardTypeAPICall(this);
    }

    /**
     * positionValue is set to 0 before the request because the router-map handler reads the router
     * at that index as the active one.
     */
    private void routerMapAPICall() {
        positionValue = 0;
        APIRequestHandler.getInstance().getRouterMapV4APICall(this);
    }

    private void alexaAppIdAPICall() {
        APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
    }

    /**
     * Sends whatever path is currently in mUploadSelfieImgPathStr; callers set that field from the
     * camera or gallery result before calling this.
     */
    private void avatarImgAPICall() {
        APIRequestHandler.getInstance().uploadProfileImage(mUploadSelfieImgPathStr, this);
    }

    /**
     * Index of the router currently being handled in the router map; the router-map handler and
     * the agent-list handler read it, and CIEP and CIES are considered only while it is 0.
     */
    private int positionValue = 0;

    private void agentListAPICall() {
        DialogManager.getInstance().hideProgress();
    }

    /**
     * The response arrives as RouterModelWrapper in onRequestSuccess, or in onRequestFailure, and
     * either way leads on to checkNextRouterModel.
     */
    private void routerModelAPICall() {
        APIRequestHandler.getInstance().modelItemAPICall(V4DashboardNew.this, mRouterModelStr);
    }

    /**
     * The FeaturesResponse is handled in onRequestSuccess; a failed call goes straight on to the
     * app-id request instead.
     */
    private void featuresAPI(){
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
    }

    /**
     * Replaced with the dashboard response's category list each time setData runs.
     */
    ArrayList<CategoryEntity> categories = new ArrayList();

    /**
     * A null response leaves every view as it is. Otherwise the header, alert badge, avatar,
     * summaries, connection status and speed panel are all refreshed from the response, and the
     * name and unread count are also stored for other screens.
     */
    private void setData(DashboardResponse data) {

        if (data != null) {


            welcome_txt.setText(ExtentionsKt.getWelcomeText(V4DashboardNew.this, data.getUser().getFirstName()));

            // First and last name are kept in preferences so other screens can show them without
            // the dashboard response.
            PreferenceUtil.storeStringValue(this, AppConstants.USER_FIRSTNAME, data.getUser().getFirstName());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LASTNAME, data.getUser().getLastName());


            Log.d("alert count", String.valueOf(data.getNotifUnreadCount()));
            // The unread count is published in ALERT_COUNT for other screens; the badge layout is
            // shown and both count texts set only when the count is above zero, otherwise the
            // whole badge is hidden.
            AppConstants.ALERT_COUNT = data.getNotifUnreadCount();
            if (data.getNotifUnreadCount() > 0) {
                mNotificationCountLay.setVisibility(View.VISIBLE);
                mNotificationCountTxt.setText(String.valueOf(data.getNotifUnreadCount()));
                mNotificationCountTempTxt.setText(String.valueOf(data.getNotifUnreadCount()));
            } else {
                mNotificationCountLay.setVisibility(View.GONE);
            }
            Log.d("not_count", String.valueOf(data.getNotifUnreadCount()));

            // An empty avatar URL shows the default profile icon directly; otherwise Glide loads
            // the URL with the same icon as placeholder and error image, and any exception thrown
            // while starting the load also falls back to the icon.
            if (data.getUser().getAvatarURL().isEmpty()) {
                mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
            } else {
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.profile_blue_icon)
                            .error(R.drawable.profile_blue_icon);
                    Glide.with(this).load(data.getUser().getAvatarURL()).apply(requestOptions).into(mUserProfileImg);
                } catch (Exception e) {
                    mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }

            // Fallback categories until the categories call has answered
            if (AppConstants.CATEGORYLIST.size() == 0) {
                AppConstants.CATEGORYLIST.clear();
                // The fallback is added only when the list is empty, so it never doubles entries;
                // ids run from 0 to 11 in the order shown, and the categories response later
                // clears and replaces the whole list.
                AppConstants.CATEGORYLIST.add(new CategoryEntity(0, "Other"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(1, "Phone"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(2, "Computer"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(3, "Console"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(4, "Media player"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(5, "Printer"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(6, "Television"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(7, "Network"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(8, "Camera"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(9, "Tablet"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(10, "VoIP"));
                AppConstants.CATEGORYLIST.add(new CategoryEntity(11, "IoT"));

            }

            // Categories are split by count and rejoined with non-zero ones first, each group
            // keeping its original order; for counts 0, 3, 0, 1 the combined order is 3, 1, 0, 0.
            categories = data.getCategories();
            ArrayList<CategoryEntity> remains = new ArrayList<>();
            ArrayList<CategoryEntity> offered = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCount() > 0) {
                    offered.add(categories.get(i));
                } else {
                    remains.add(categories.get(i));
                }
            }
            int offersize = offered.size();
            for (int i = 0; i < remains.size(); i++) {
                offered.add(remains.get(i));
            }
            // The device summary is the things count followed by the connected-devices label.
            mDeviceCount = data.getThingsCount();
            mDeviceCountTxt.setText(String.valueOf(mDeviceCount) + " " + getString(R.string.connected_devices));

            mPlacesCount = data.getPlacesCount();

            // A zero count shows "0" followed by the label; a non-zero count shows up to three
            // names from the response via getWrappedText instead of the number.
            if (mPlacesCount == 0) {

                mPlacesCountTxt.setText(String.valueOf(mPlacesCount) + " " + getString(R.string.places_v4));
            } else {
                ArrayList<String> places = data.getPlaceList();
                mPlacesCountTxt.setText(getWrappedText(places));
            }

            // People follow the same rule as places: zero shows the number and label, otherwise
            // the wrapped list of names.
            mPeoplesCount = data.getPeoplesCount();
            if (mPeoplesCount == 0) {
                mPeoplesCountTxt.setText(String.valueOf(mPeoplesCount) + " " + getString(R.string.v4_people));
            } else {
                ArrayList<String> people = data.getPeopleList();
                mPeoplesCountTxt.setText(getWrappedText(people));

            }

            // The status is compared case-insensitively: "DISCONNECTED" shows the disconnected
            // text in the error colour, "good" shows the connected text in the success colour, and
            // any other value is shown as received, also in the success colour. Both status views
            // always get the same text and colour.
            if (data.getStatus().equalsIgnoreCase("DISCONNECTED")) {
                mInternetStatus.setText(getString(R.string.disconnected));
                mInternetStatus.setTextColor(ContextCompat.getColor(this, R.color.error));
                mInternetStatusSpeed.setText(getString(R.string.disconnected));
                mInternetStatusSpeed.setTextColor(ContextCompat.getColor(this, R.color.error));

            } else if (data.getStatus().equalsIgnoreCase("good")) {
                mInternetStatus.setText(getString(R.string.connected));
                mInternetStatus.setTextColor(ContextCompat.getColor(this, R.color.success_color));
                mInternetStatusSpeed.setText(getString(R.string.connected));
                mInternetStatusSpeed.setTextColor(ContextCompat.getColor(this, R.color.success_color));
            } else {
                mInternetStatus.setText(data.getStatus());
                mInternetStatus.setTextColor(ContextCompat.getColor(this, R.color.success_color));
                mInternetStatusSpeed.setText(data.getStatus());
                mInternetStatusSpeed.setTextColor(ContextCompat.getColor(this, R.color.success_color));
            }

            // The install flags for CIEP and CIES are published for other screens, and the speed
            // panel is refreshed in case the features data changed since the last call.
            AppConstants.CIEP_ENABLED = data.isCIEPinstalled();
            AppConstants.CIES_ENABLED = data.isCIESinstalled();
            setSpeed();
        }

    }

    /**
     * The speed panel is shown only when a stored speed result exists and either FEATURES_CHECK is
     * still true (features not fetched yet) or the fetched features allow speed tests for the
     * country; otherwise the no-speed status layout is shown.
     */
    private void setSpeed() {
        V4SpeedResultsEntity speedResultsEntity = getSpeedValue(V4DashboardNew.this);
        if (speedResultsEntity != null && (AppConstants.FEATURES_CHECK || AppConstants.FEATURES.isSpeedtestByCountry())) {
            mStausSpeed.setVisibility(View.VISIBLE);
            mStausNoSpeed.setVisibility(View.GONE);
            // Both values go through speedTwoDigitsValStr and get the Mbps label appended.
            mDownloadValue.setText(NumberUtil.getInstance().speedTwoDigitsValStr(speedResultsEntity.getDownload()) + " " + getString(R.string.mbps1));
            mUploadValue.setText(NumberUtil.getInstance().speedTwoDigitsValStr(speedResultsEntity.getUpload()) + " " + getString(R.string.mbps1));
            // The stored timestamp is cast to long and formatted as epoch milliseconds by
            // getDateFormatted, so a value stored in seconds would produce a date near the epoch.
            mSpeedTestTitle.setText(getString(R.string.bandwidth_txt) + ": " + getDateFormatted((long) speedResultsEntity.getTimestamp()));
            try {
                // A non-zero hitCpuLimit replaces both values: the end arrows are hidden, the
                // download text becomes a phrase plus the physical link rate, the upload text is
                // emptied and left padding is added. The else branch resets the padding because an
                // earlier call may have added it.
                if (speedResultsEntity.getHitCpuLimit() != 0) {
                    mDownloadEndImg.setVisibility(View.GONE);
                    mUploadEndImg.setVisibility(View.GONE);
                    mDownloadValue.setText(getString(R.string.amazing_results_no_space) + " " + TextUtil.getPhyLinkRate(speedResultsEntity.getPhyLinkRate(), V4DashboardNew.this));
                    mUploadValue.setText("");
                    int left_padding = getResources().getDimensionPixelSize(R.dimen.size2);
                    mDownloadValue.setPadding(left_padding, 0, 0, 0);
                } else {
                    mDownloadValue.setPadding(0, 0, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            mStausSpeed.setVisibility(View.GONE);
            mStausNoSpeed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * More than three names gives the first three separated by newlines with an ellipsis after the
     * third, for example A, B, C, D becomes "A\nB\nC…"; three or fewer are joined by newlines with
     * none after the last, and an empty list gives an empty string.
     */
    private String getWrappedText(ArrayList<String> places) {
        StringBuilder name = new StringBuilder("");
        if (places.size() > 3) {
            name.append(places.get(0));
            name.append("\n");
            name.append(places.get(1));
            name.append("\n");
            name.append(places.get(2));
            name.append("\u2026");


        } else {
            for (int i = 0; i < places.size(); i++) {
                name.append(places.get(i));
                if (i != places.size() - 1) {
                    name.append("\n");
                }

            }
        }
        return name.toString();
    }


    /**
     * Returns the first entity whose type is "router" and whose model number matches the one model
     * this method checks, both compared case-insensitively; returns null when no entry matches or
     * the list is empty.
     */
    private RouterMapEntity getRgRouter1020(ArrayList<RouterMapEntity> list) {
        for (RouterMapEntity entity : list) {
            if (entity.getType().equalsIgnoreCase("router")) {
                if (entity.getModelNumber().equalsIgnoreCase("GM1020"))
                    return entity;
            }
        }
        return null;
    }

    /**
     * Collects the model number of every mapped router, then either fetches the router model menu
     * when ROUTER_MODEL_CHECK is set or goes straight to checkNextRouterModel with the
     * already-loaded AppConstants.ROUTER_MODELS.
     */
    private void checkRouterModels() {
        routerPositionValue = 0;
        routerModels = new ArrayList<>();
        for (RouterMapEntity entity : routerMapResponse.getRouters()) {
            routerModels.add(entity.getModelNumber());
        }
        if (AppConstants.ROUTER_MODEL_CHECK) {
            routerModelAPICall();
        } else {
            checkNextRouterModel();
        }
    }

    /**
     * Returns the known app names in this fixed order, keeping only those present in the input;
     * duplicates collapse and unknown names are dropped, so "CIEP", "x", "alexa" becomes "alexa",
     * "CIEP". Matching is case-sensitive.
     */
    private ArrayList<String> sortList(ArrayList<String> mLicensedAppsList) {
        ArrayList<String> newList = new ArrayList<>();
        if (mLicensedAppsList.contains("alexa")) {
            newList.add("alexa");
        }
        if (mLicensedAppsList.contains("iothub")) {
            newList.add("iothub");
        }
        if (mLicensedAppsList.contains("sthub")) {
            newList.add("sthub");
        }
        if (mLicensedAppsList.contains("CIES")) {
            newList.add("CIES");
        }
        if (mLicensedAppsList.contains("CIEP")) {
            newList.add("CIEP");
        }
        if (mLicensedAppsList.contains("wifiapi")) {
            newList.add("wifiapi");
        }
        if (mLicensedAppsList.contains("vz_iothub")) {
            newList.add("vz_iothub");
        }
        return newList;
    }

    /**
     * Needs licensedAppsList, spidList and a router map with at least one router, because it reads
     * all three; the CIEP check uses the model number of the first router only.
     */
    public void checkNextRouter() {
        DialogManager.getInstance().hideProgress();

        // CIEP_ENABLED_SP is false only when the provider offers CIEP for this model but it is not licensed
        if (licensedAppsList.contains("CIEP")
                || (!spidList.contains("CIEP"))
                || !AppConstants.checkEntitlements("CIEP", routerMapResponse.getRouters().get(0).getModelNumber())) {
            // For example, CIEP licensed gives true; CIEP absent from the provider list gives
            // true; offered but unlicensed on a model without the CIEP entitlement gives true;
            // offered, unlicensed and entitled gives false.
            AppConstants.CIEP_ENABLED_SP = true;
        } else {
            AppConstants.CIEP_ENABLED_SP = false;
        }

        if (AppConstants.CIEP_ENABLED) {

        }

        // Publishes the licensed app names, as returned by the app-id response, for other screens.
        AppConstants.LICENSED_APPS = licensedAppsList;
    }

    /**
     * Reached after the router model menu is available. Each loop picks the first menu entry whose
     * model is one of the mapped routers and whose visible list contains the given feature name;
     * it then takes the first router's id and continues in checkNextRouter.
     * AppConstants.ROUTER_MODELS must be loaded before this runs.
     */
    public void checkNextRouterModel() {
        if (isRouterMapBool || isNetworkUsageBool || isDeviceListBool || isSideMenuAdvPC || isGuestNetBool)
            return;

        RouterModelResponse routerMenuSpeedTest = null;
        for (RouterModelResponse routerModel : AppConstants.ROUTER_MODELS.getMenu()) {
            if (routerModels.contains(routerModel.getModel()) && routerModel.getVisible().contains("speedtest")) {
                routerMenuSpeedTest = routerModel;
                break;
            }
        }

        RouterModelResponse routerMenuNetworkUsage = null;
        for (RouterModelResponse routerModel : AppConstants.ROUTER_MODELS.getMenu()) {
            if (routerModels.contains(routerModel.getModel()) && routerModel.getVisible().contains("networkusage")) {
                routerMenuNetworkUsage = routerModel;
                break;
            }
        }

        positionValue = 0;
        // positionValue was just set to 0, so the stored id is always that of the first router in
        // the map.
        mRouterIdStr = routerMapResponse.getRouters().get(positionValue).getRouterId();

        checkNextRouter();

    }

    /**
     * French gives day, short month, comma, year; every other language gives short month, day,
     * comma, year. Non-breaking spaces keep the date on one line, and month names come from the
     * device default locale, not the app language.
     */
    private String getDateFormatted(long timeStamp) {
        SimpleDateFormat simpleDateFormat;
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
             simpleDateFormat = new SimpleDateFormat("dd\u00A0MMM,\u00A0yyyy",
                    Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("MMM\u00A0dd,\u00A0yyyy",
                    Locale.getDefault());
        }
        return simpleDateFormat.format(timeStamp);
    }

    /**
     * Each response type has its own branch below; the base handler runs first for every response.
     */
    @Override
    public void onRequestSuccess(Object object) {
        super.onRequestSuccess(object);

        if (object instanceof DashboardResponse) {
            // The response is cached in DASHBOARD_RESPONSE, which initView shows on the next start
            // and the click handlers use to decide whether a router is onboarded; the
            // service-provider id is stored in preferences.
            DashboardResponse mDashboardResponse = (DashboardResponse) object;
            AppConstants.DASHBOARD_RESPONSE = mDashboardResponse;
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, mDashboardResponse.getspid());
            pendoSwitch("Dashboard");
            // A null device id on the user is treated like a match with this device. A device id
            // that differs from the stored one, compared case-insensitively, ends the session;
            // otherwise the screen is filled and, for an onboarded router, the chain continues
            // with features or app ids.
            if (mDashboardResponse.getUser().getDeviceId() == null) {
                setData(mDashboardResponse);
                if (mDashboardResponse.isRouterOnboarded()) {
                    if(AppConstants.FEATURES_CHECK) {
                        featuresAPI();
                    }else{
                        alexaAppIdAPICall();
                    }
                } else {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The onboarding flags are set before nextScreen so the scan screen
                            // knows it was opened outside the welcome flow, with a fresh empty
                            // router entity.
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


            } else if (!PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID).equalsIgnoreCase(mDashboardResponse.getUser().getDeviceId())) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(V4DashboardNew.this, getString(R.string.your_account_is_being_used_from_another_device), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // Clearing the login flag and the cached dashboard before leaving keeps
                        // the next dashboard from showing this account's cached data.
                        PreferenceUtil.storeBoolPreferenceValue(V4DashboardNew.this, AppConstants.LOGIN_STATUS, false);
                        AppConstants.DASHBOARD_RESPONSE = null;
                        previousScreen(V4HomeScreen.class);
                    }
                });
            } else {
                setData(mDashboardResponse);
                if (mDashboardResponse.isRouterOnboarded()) {
                    if(AppConstants.FEATURES_CHECK) {
                        featuresAPI();
                    }else{
                        alexaAppIdAPICall();
                    }
                } else {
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
            }

        } else if (object instanceof RouterMapV4Response) {
            // Clearing ROUTER_MAP_CHECK marks the map as cached, so a later app-id response reuses
            // ROUTER_MAP_RESPONSE instead of requesting the map again.
            AppConstants.ROUTER_MAP_CHECK = false;
            // The v4 response is converted into the RouterMapResponse shape that the rest of the
            // app reads.
            AppConstants.ROUTER_MAP_RESPONSE = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) object);
            this.routerMapResponse = AppConstants.ROUTER_MAP_RESPONSE;
            // If a router of the model matched by getRgRouter1020 is present, the user gets a
            // single-button alert; confirming it shows progress, sets removeRouter and asks to
            // remove that router, after which the CommonModuleResponse branch reloads the
            // dashboard.
            RouterMapEntity rgRouter1020 = getRgRouter1020(routerMapResponse.getRouters());
            if (rgRouter1020 != null) {
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.gm1020), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(V4DashboardNew.this);
                            RuleAddEntity entity = new RuleAddEntity();
                            entity.setRouterId(rgRouter1020.getRouterId());
                            removeRouter = true;
                            APIRequestHandler.getInstance().removeRouterAPICALL(entity, V4DashboardNew.this);
                        }
                    });
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            } else if (routerMapResponse.getRouters().size() > 0) {
                // The router at positionValue becomes ALEXA_ROUTER_ID and the router count is
                // published; an index error is only logged and leaves the previous id in place.
                try {
                    AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                    AppConstants.SIZE = routerMapResponse.getRouters().size();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // An empty router id is treated as no usable router and offers onboarding through
                // ScanDevice; a non-empty id continues with checkRouterModels.
                if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {

                    noRouterFound = false;
                    if (mIsWelComeOnBoardFlowBool) {
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                } else {
                    routerMapResponse.getRouters().get(0).getModelNumber();
                    noRouterFound = true;
                    checkRouterModels();

                }
            } else {
                // An empty router list offers onboarding through RouterConfiguration rather than
                // ScanDevice.
                noRouterFound = false;
                if (mIsWelComeOnBoardFlowBool) {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                    DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                }
            }
        } else if (object instanceof AlexaAppIdResponse) {
            // Names are stored as returned, while the name checks below ignore case and the later
            // contains() checks on licensedAppsList do not; if one name appears twice, the later
            // id wins.
            AlexaAppIdResponse appIdResp = (AlexaAppIdResponse) object;
            ArrayList<AlexaAppIdEntity> apps = appIdResp.getApps();
            ArrayList<AlexaAppIdEntity> spidEntitlements = appIdResp.getSpidEntitlements();
            spidList = new ArrayList<>();
            for (AlexaAppIdEntity i : spidEntitlements) {
                spidList.add(i.getName());
            }
            licensedAppsList = new ArrayList<>();
            for (int i = 0; i < apps.size(); i++) {
                if (apps.get(i).getName().equalsIgnoreCase("alexa")) {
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

            // When a router map is already cached, the same router checks as the router-map branch
            // run on it, except that the empty-router-id case opens RouterConfiguration here; with
            // no cached map, the router map is requested and that branch runs when it arrives.
            if (!AppConstants.ROUTER_MAP_CHECK && AppConstants.ROUTER_MAP_RESPONSE != null) {

                this.routerMapResponse = AppConstants.ROUTER_MAP_RESPONSE;
                RouterMapEntity rgRouter1020 = getRgRouter1020(routerMapResponse.getRouters());
                if (rgRouter1020 != null) {
                    if (AppConstants.isNetworkConnected(this)) {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.gm1020), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().showProgress(V4DashboardNew.this);
                                RuleAddEntity entity = new RuleAddEntity();
                                entity.setRouterId(rgRouter1020.getRouterId());
                                removeRouter = true;
                                APIRequestHandler.getInstance().removeRouterAPICALL(entity, V4DashboardNew.this);
                            }
                        });
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }

                } else if (routerMapResponse.getRouters().size() > 0) {
                    try {
                        AppConstants.ALEXA_ROUTER_ID = routerMapResponse.getRouters().get(positionValue).getRouterId();
                        AppConstants.SIZE = routerMapResponse.getRouters().size();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (AppConstants.ALEXA_ROUTER_ID.isEmpty()) {
                        noRouterFound = false;
                        if (mIsWelComeOnBoardFlowBool) {
                            DialogManager.getInstance().hideProgress();
                            DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                            DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                        }
                    } else {
                        routerMapResponse.getRouters().get(0).getModelNumber();
                        noRouterFound = true;
                        checkRouterModels();
                    }

                } else {
                    noRouterFound = false;
                    if (mIsWelComeOnBoardFlowBool) {
                        DialogManager.getInstance().hideProgress();
                        DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                        DialogManager.getInstance().showOptionPopup(V4DashboardNew.this, getString(R.string.please_on_board_router), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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
                    }
                }
            } else
                routerMapAPICall();
        } else if (object instanceof AvatarResponse) {
            // An empty file path shows the default icon. Otherwise the new avatar is loaded and
            // the dashboard is requested again to refresh the user data; an exception while
            // starting the load shows the icon instead and skips that request.
            DialogManager.getInstance().hideProgress();
            AvatarResponse avatarResponse = (AvatarResponse) object;

            if (avatarResponse.getFilePath().isEmpty()) {
                mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
            } else {
                try {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.profile_blue_icon)
                            .error(R.drawable.profile_blue_icon);
                    Glide.with(this).load(avatarResponse.getFilePath()).apply(requestOptions).into(mUserProfileImg);
                    dashboardAPICall();
                } catch (Exception e) {
                    mUserProfileImg.setImageResource(R.drawable.profile_blue_icon);
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }
        } else if (object instanceof CategoriesResponseModel) {

            // The received categories replace the whole list, including the fallback setData may
            // have added earlier.
            AppConstants.CATEGORYLIST.clear();
            CategoriesResponseModel categoriesResponseModel = (CategoriesResponseModel) object;

            AppConstants.CATEGORYLIST.addAll(categoriesResponseModel.getCategories());

        } else if (object instanceof RouterAgentListResponse) {
            // Apps reported for the router count as installed and go into the disabled lists; CIEP
            // and CIES count only for the first router. ALEXA_INSTALLED is set, for the first
            // router only, from whether "alexa" is among them. Then each app that is licensed, not
            // installed and allowed for the router's model is added to mEnableAppList; for example
            // installed "alexa", licensed "alexa" and "sthub" on an entitled model adds only
            // "sthub".
            ArrayList<AlexaAppIdEntity> apps = ((RouterAgentListResponse) object).getApps();

            if (positionValue == 0) {
                AlexaAppIdEntity appId = new AlexaAppIdEntity();
                appId.setId("1");
                appId.setName("alexa");
            }


            if (apps.size() != 0) {

                List<String> disabledList = new ArrayList<>();
                for (int i = 0; i < apps.size(); i++) {

                    if (!apps.get(i).getName().equalsIgnoreCase("CIEP") && !apps.get(i).getName().equalsIgnoreCase("CIES")) {
                        mDisableAppList.add(apps.get(i).getName());
                        disabledList.add(apps.get(i).getName());
                    } else {
                        // CIEP and CIES are only taken from the first router
                        if (positionValue == 0) {
                            mDisableAppList.add(apps.get(i).getName());
                            disabledList.add(apps.get(i).getName());
                        }
                    }

                    if (positionValue == 0) {
                        if (disabledList.contains("alexa")) {
                            AppConstants.ALEXA_INSTALLED = true;
                        } else {
                            AppConstants.ALEXA_INSTALLED = false;
                        }
                    }


                }

                // Licensed apps that are not installed yet and are supported by the router model
                if (!disabledList.contains("alexa") && licensedAppsList.contains("alexa") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "alexa")) {
                    mEnableAppList.add("alexa");
                }

                if (!disabledList.contains("wifiapi") && licensedAppsList.contains("wifiapi") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "wifiapi")) {
                    mEnableAppList.add("wifiapi");
                }

                if (!disabledList.contains("vz_iothub") && licensedAppsList.contains("vz_iothub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "vz_iothub")) {
                    mEnableAppList.add("vz_iothub");
                }

                if (!disabledList.contains("sthub") && licensedAppsList.contains("sthub") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "sthub")) {
                    mEnableAppList.add("sthub");
                }

                if (positionValue == 0) {
                    if (!disabledList.contains("CIEP") && licensedAppsList.contains("CIEP") &&
                            (AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP"))) {
                        mEnableAppList.add("CIEP");
                    }

                    if (!disabledList.contains("CIES") && licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }


            } else {
                // With no installed apps every licensed app allowed for the model becomes a
                // candidate; ALEXA_INSTALLED is not changed on this path.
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
                    if (licensedAppsList.contains("CIEP") &&
                            (AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIEP"))) {
                        mEnableAppList.add("CIEP");
                    }

                    if (licensedAppsList.contains("CIES") && AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(positionValue).getModelNumber(), "CIES")) {
                        mEnableAppList.add("CIES");
                    }
                }

            }
            // Both paths end in checkNextRouter, which needs the app-id lists already filled.
            checkNextRouter();
        } else if (object instanceof CommonModuleResponse) {
            // A pending router removal resets removeRouter and reloads the dashboard; otherwise
            // INSTALL_POPUP picks which install message is shown, and confirming it opens the
            // Dashboard screen.
            DialogManager.getInstance().hideProgress();
            if (removeRouter) {
                removeRouter = false;
                dashboardAPICall();
            } else if (AppConstants.INSTALL_POPUP) {
                DialogManager.getInstance().showPopup(this, getString(R.string.enhanced_pc_installed_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            } else {
                DialogManager.getInstance().showPopup(this, getString(R.string.protectiq_installed_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            }
        } else if (object instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            // UN_INSTALL_POPUP picks which uninstall message is shown; confirming it opens the
            // Dashboard screen.
            if (AppConstants.UN_INSTALL_POPUP) {
                DialogManager.getInstance().showPopup(this, getString(R.string.enhanced_pc_uninstalled_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            } else {
                DialogManager.getInstance().showPopup(this, getString(R.string.protectiq_uninstalled_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        nextScreen(Dashboard.class);
                    }
                });
            }
        }else if(object instanceof FeaturesResponse){
            // Clearing FEATURES_CHECK means later dashboard loads skip the features request and
            // setSpeed uses the stored features; the speed panel is refreshed and the chain
            // continues with the app-id request.
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse) object;
            setSpeed();
            alexaAppIdAPICall();
        }else if (object instanceof RouterModelWrapper) {
            // ROUTER_MODEL_CHECK is cleared so later checkRouterModels calls reuse the stored
            // menu. A null or empty menu falls back to the bundled models.txt asset, whose lines
            // are joined without separators and parsed with Gson; a read error is only logged, and
            // whatever was read is parsed.
            AppConstants.ROUTER_MODEL_CHECK = false;
            RouterModelWrapper routerModelWrapper = (RouterModelWrapper) object;
            if (null == routerModelWrapper.getMenu() || routerModelWrapper.getMenu().size() == 0) {
                // Fall back to the bundled model list
                StringBuilder builder = new StringBuilder();
                try {
                    InputStream inputStream = getAssets().open("models.txt");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String jsonString = builder.toString();
                AppConstants.ROUTER_MODELS = new Gson().fromJson(jsonString, RouterModelWrapper.class);
            } else {
                AppConstants.ROUTER_MODELS = routerModelWrapper;
            }
            checkNextRouterModel();
        }
    }

    /**
     * A failed model-menu request falls back to the bundled asset and continues, a failed features
     * request skips straight to the app-id request, and other failures go to the base handler.
     * After the branch, every failure sets noRouterFound and clears removeRouter, and an
     * IOException also shows the timeout alert.
     */
    @Override
    public void onRequestFailure(Object object, Throwable t) {
        if (object instanceof RouterModelWrapper) {
            StringBuilder builder = new StringBuilder();
            try {
                InputStream inputStream = getAssets().open("models.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String jsonString = builder.toString();
            AppConstants.ROUTER_MODELS = new Gson().fromJson(jsonString, RouterModelWrapper.class);
            checkNextRouterModel();
        } else if(object instanceof FeaturesResponse){
            alexaAppIdAPICall();
        } else {
            super.onRequestFailure(object, t);
        }

        noRouterFound = true;
        removeRouter = false;
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }


    /**
     * super is not called, so Back does not close the screen; it hides the keyboard and asks
     * whether to log out.
     */
    @Override
    public void onBackPressed() {
        hideSoftKeyboard(this);
        logoutFromApp();
    }

    /**
     * ButterKnife routes clicks on all the listed view ids into onClick.
     */
    @OnClick({R.id.dash_settings_ft_lay, R.id.dash_my_network_txt_no_speed, R.id.dash_my_network_txt_speed, R.id.dash_things_ft_lay, R.id.dash_user_profile_img,
            R.id.dash_people_ft_lay, R.id.dash_places_home_lay, R.id.dash_things_home_lay, R.id.dash_people_home_lay, R.id.header_right_img_lay, R.id.status_lt_no_speed, R.id.dash_add_button, R.id.status_lt_speed,
            R.id.user_profile_img_lt})

    public void onClick(View view) {
        // Network, add, things, places and people entries open their screen only when online, with
        // a cached dashboard that reports an onboarded router and a cached router map listing at
        // least one router; otherwise they offer onboarding through ScanDevice. Settings, profile
        // and alerts open without these checks.
        switch (view.getId()) {
            case R.id.dash_my_network_txt_speed:
            case R.id.dash_my_network_txt_no_speed:
            case R.id.status_lt_no_speed:
            case R.id.status_lt_speed:
                if (AppConstants.isNetworkConnected(this)) {
                    if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {
                        nextScreen(MyNetworksNew.class);
                    } else {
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
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.dash_add_button:
                if (AppConstants.isNetworkConnected(this)) {
                    if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {
                        nextScreen(Add.class);
                    } else {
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
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.dash_things_ft_lay:
            case R.id.dash_things_home_lay:

                if (AppConstants.isNetworkConnected(this)) {
                    if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {
                        nextScreen(ThingsActivity.class);
                    } else {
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
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.dash_places_home_lay:

                if (AppConstants.isNetworkConnected(this)) {
                    if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {

                        nextScreen(Places.class);

                    } else {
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
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;


            case R.id.dash_people_home_lay:
            case R.id.dash_people_ft_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    if (AppConstants.DASHBOARD_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE.isRouterOnboarded() && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE.getRouters().size() > 0) {
                        nextScreen(PeopleList.class);
                    } else {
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
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

                break;

            case R.id.dash_settings_ft_lay:

                nextScreen(SettingsV4.class);

                break;

            case R.id.dash_user_profile_img:
                nextScreen(MyAccountInSettingActivity.class);
                break;


            case R.id.user_profile_img_lt:
                nextScreen(MyAccountInSettingActivity.class);
                break;

            case R.id.header_right_img_lay:
                nextScreen(Alerts22.class);
                break;

        }
    }

    /**
     * Returns the first speed result of the first router in the stored topology, or null when
     * nothing is stored; an exception while reading, such as an empty router or results list, is
     * logged and also gives null, which hides the speed panel.
     */
    public V4SpeedResultsEntity getSpeedValue(Context context) {
        try {
            TopologyResponse topologyResponse = TextUtil.getInstance().getSpeedFromStorage(context);
            if (topologyResponse != null) {
                return topologyResponse.getRouters().get(0).getSpeedResults().get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Confirming clears the login flag, returns to the home screen and drops the cached dashboard
     * so the next login fetches fresh data; cancelling leaves the user here.
     */
    private void logoutFromApp() {
        DialogManager.getInstance().showLogoutPopup(V4DashboardNew.this, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                PreferenceUtil.storeBoolPreferenceValue(V4DashboardNew.this, AppConstants.LOGIN_STATUS, false);
                previousScreen(V4HomeScreen.class);
                AppConstants.DASHBOARD_RESPONSE = null;

            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Below Android M the list stays empty and the method returns true. Otherwise camera,
     * read-storage and write-storage permissions that are not yet granted are requested through
     * askAccessPermission with request code 1, whose result is returned; its positive callback
     * opens the photo source choice.
     */
    private boolean checkPermission() {
        boolean accessPermission = true;
        List<String> permissionsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camera = ContextCompat.checkSelfPermission(V4DashboardNew.this, Manifest.permission.CAMERA);
            int readStorage = ContextCompat.checkSelfPermission(V4DashboardNew.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStorage = ContextCompat.checkSelfPermission(V4DashboardNew.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (camera != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.CAMERA);
            }
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writeStorage != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!permissionsList.isEmpty()) {
            accessPermission = askAccessPermission(permissionsList, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    uploadImage();
                }

                @Override
                public void onNegativeClick() {

                }
            });
        }
        return accessPermission;
    }

    /**
     * Resets the router flags that checkNextRouterModel checks, then offers camera (positive
     * button) or gallery (negative button).
     */
    private void uploadImage() {
        isRouterMapBool = false;
        isGuestNetBool = false;
        isDeviceListBool = false;
        isDeviceListDashboardBool = false;
        isNetworkUsageBool = false;

        DialogManager.getInstance().showOptionProfilePopup(V4DashboardNew.this, getString(R.string.camera), getString(R.string.gallery), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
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

    /**
     * Picks from the shared external images collection; the upload path is emptied here and filled
     * again from the result in onActivityResult.
     */
    private void galleryImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_IMAGE_REQUEST_CODE);
        mUploadSelfieImgPathStr = "";
    }

    /**
     * Nothing is launched when no app handles the capture intent or the temp file cannot be
     * created. EXTRA_OUTPUT makes the camera write the full image into the FileProvider URI of
     * that file, and the FileProvider authority string must match the provider declared in the
     * manifest.
     */
    private void captureImage() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        if (cameraIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoUri = FileProvider.getUriForFile(this, "com.dravenex.smarthome.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }

        mUploadSelfieImgPathStr = "";


    }

    /**
     * createTempFile adds a unique part between the timestamped prefix and ".jpg", so captures in
     * the same second get different names; the file lives in the app-specific Pictures directory
     * and its path is kept in imageFilePath for onActivityResult.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "IMG_" +
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Reads the EXIF orientation of the file at imageFilePath and rotates the already decoded
     * bitmap by 90, 180 or 270 degrees to match; any other value, including the default 0 used
     * when the tag is missing, leaves the bitmap as it is.
     */
    public void fixOrientation() throws IOException {

        ExifInterface exif = new ExifInterface(imageFilePath);
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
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
        }
    }

    /**
     * Gives a timestamp such as year, month, day, underscore, hours, minutes, seconds, used as the
     * saved photo's file name; two photos saved within the same second get the same name.
     */
    private String currentDateFormat() {
        SimpleDateFormat date_format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentTimeStamp = date_format.format(new Date());
        return currentTimeStamp;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into DCIM/Camera under the given timestamp name,
     * then asks the media scanner to index it. Write errors are logged, and the camera's own file
     * is returned instead.
     */
    private File storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {

        // The Camera folder under DCIM is not created here, so the write fails with
        // FileNotFoundException when it does not exist and the original camera file is returned
        // instead; an existing file with the same name is overwritten.
        File outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "/Camera/" + currentDate + ".jpg");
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

        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        MediaScannerConnection.scanFile(this, new String[]{outputFile.getPath()}, new String[]{"image/jpeg"}, null);
        // On success the new copy, not the camera's temp file, becomes the file whose path is
        // uploaded.
        return outputFile;
    }

    /**
     * Keeps the pending photo path across activity recreation so the camera result can still be
     * read in onActivityResult.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    /**
     * A successful camera result is decoded from imageFilePath, rotated, copied out, and its path
     * uploaded when online; a cancelled capture does nothing. A gallery result is resolved to a
     * file path through the image's DATA column, or through the URI's own path when the query
     * returns no cursor, and then uploaded the same way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                 // imageFilePath was set by createImageFile before the camera opened, or restored
                 // in onCreate if the activity was recreated meanwhile.
                 bitmap = ImageUtil.getInstance().getBitmap(imageFilePath);
                try {
                    fixOrientation();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                String currentDate = currentDateFormat();
                // The returned file is either the new copy or, if writing it failed, the camera's
                // own temp file, so an upload path is always available.
                File outputFile = storeCameraPhotoInSDCard(bitmap, currentDate);
                mUploadSelfieImgPathStr = outputFile.getAbsolutePath();

                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    avatarImgAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                mPictureFileUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(mPictureFileUri, filePathColumn, null, null, null);
                if (null == cursor) {
                    mUploadSelfieImgPathStr = mPictureFileUri.getPath();
                } else {
                    try {
                        // The cursor is closed in the finally block even if reading the column
                        // throws; an IllegalStateException from the lookup is logged and ends the
                        // method without uploading.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        mUploadSelfieImgPathStr = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }

            } catch (IllegalStateException e) {
                e.printStackTrace();
                return;
            }

            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                avatarImgAPICall();
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

}
