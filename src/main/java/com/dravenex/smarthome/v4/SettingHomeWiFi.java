/*
 * Shows the home Wi-Fi primary network's name, password and security type for the first router in
 * the shared router map. It also lets the user reveal the password, open the edit screen, or share
 * the network as a text message with a QR code image. On start it points the request handler at
 * the stored base URL and asks for the primary SSID. Each API reply comes back through
 * onRequestSuccess, which branches on the reply's type: the primary SSID reply fills the fields
 * and triggers the encryption-type request, whose reply turns the router's numeric encryption type
 * into a label. Sharing reads the stored SSID reply, so it does nothing until that reply has
 * arrived.
 */
package com.dravenex.smarthome.v4;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.SecondaryNetwSingleResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.dravenex.smarthome.v4.model.RouterSettingsModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

import soup.neumorphism.NeumorphCardView;

/**
 * Requests pass this activity to APIRequestHandler, and results come back in the overridden
 * onRequestSuccess and onRequestFailure. The order in which data loads is therefore set by which
 * reply triggers which next request, not by sequential code.
 */
public class SettingHomeWiFi extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    /**
     * Its Integer tag records the password state that the toggle in onClick flips: 1 goes with
     * plain text and 0 with masked text.
     */
    @BindView(R.id.pwd_in_visible_img)
    ImageView mConfirmPwdVisibleImg;
    /**
     * Holds the router password; masking is done with a transformation method rather than by
     * changing the text.
     */
    @BindView(R.id.pwd_edt)
    TextView mEditPwd;
    @BindView(R.id.networkname_ssid)
    TextView mNetworkNameSSID;
    @BindView(R.id.mapImg)
    ImageView mapImg;
    @BindView(R.id.share_txt)
    TextView mShareTxt;
    @BindView(R.id.settings_home_wifi_parent_lay)
    RelativeLayout mHomeOfficeLay;
    @BindView(R.id.home_wifi_header_bg_lay)
    RelativeLayout mHomeWiFiHeaderBgLay;
    @BindView(R.id.share_network_lay)
    NeumorphCardView mShareNetworkLay;
    @BindView(R.id.security_type_txt)
    TextView mSecurityTypeTxt;
    @BindView(R.id.pwd_lay)
    RelativeLayout mPwdLay;
    @BindView(R.id.edit_lay)
    RelativeLayout mEditLay;

    /*
    Encryption type related
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap;
    /**
     * Labels in the server's order, used to pick the first entry as a fallback;
     * mEncryptionTypeHasMap maps each label to its numeric value.
     */
    private ArrayList<String> mEncryptionTypStrArrList;
    private int mEncryptionTypeInt;
    /**
     * When this is -1, entries described as None are left out of the label list and map; any other
     * value keeps every entry.
     */
    private int mSelectedEncryptionType;
    /**
     * A field, so once a reply sets it, it stays set for later encryption-type replies in this
     * activity.
     */
    private boolean isSelectedEncryptionBool;

    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    private ArrayList<String> mFilterArrayList = new ArrayList<>();
    /**
     * Null until the primary SSID reply arrives. The share click checks for null; the other
     * readers sit inside try blocks, so a null there is caught.
     */
    private RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_setting_home_wifi_new);
        // The base URL is loaded from preferences and the handler refreshed before any request, so
        // every call here goes to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // The lists are cleared before filling, so they hold exactly these entries in this order
        // even if onCreate runs again.
        mTypeArrayList.clear();
        mTypeArrayList.add("Top Usage by Device");
        mTypeArrayList.add("Thing");
        mTypeArrayList.add("Applications");
        mFilterArrayList.clear();
        mFilterArrayList.add("Last hour");
        mFilterArrayList.add("Today");
        mFilterArrayList.add("7 days");
        mFilterArrayList.add("30 days");
        initView();
        setCustomTheme();
    }

    /**
     * Only a default; initView replaces it with a pattern chosen by the app language.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());

    private void setCustomTheme() {
        changeIconColor(mapImg);
        changeTextColor(mShareTxt);
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binds the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        setupUI(mHomeOfficeLay);
        setHeaderView();
        mEditLay.setVisibility(View.VISIBLE);

        // Only when connected: starts the primary SSID request and applies the cached router map.
        // Offline, it shows an alert whose button does nothing, and the fields stay empty.
        if (AppConstants.isNetworkConnected(this)) {
            routerSSIDPrimaryGetApiCall();
            setData(AppConstants.ROUTER_MAP_RESPONSE);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        mConfirmPwdVisibleImg.setTag(1);

        // French gets a day-first 24-hour pattern; every other language gets month-first 12-hour
        // time with an AM/PM marker.
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        } else {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy, hh:mm aa", Locale.getDefault());
        }
    }

    /**
     * Shows progress; its RouterSettingsModel reply goes to setData and then to the dashboard
     * request, whose reply hides the dialog.
     */
    private void routerSettingAPICall() {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().routerSettingsAPICallV2(this);
    }

    private void routerSSIDPrimaryGetApiCall() {
        // Connectivity is checked again because this method does not rely on its caller; offline,
        // any progress dialog still showing is hidden before the alert.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            try {
                // Only the first router in the shared router map is queried. An empty or missing
                // map is caught here, and then the progress dialog shown above is hidden again.
                APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId());
            } catch (Exception e) {
                e.printStackTrace();
                DialogManager.getInstance().hideProgress();
            }
        } else {
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void encryptionTypeAPICall() {
        // The dialog shown here is hidden at the end of the EncryptionTypeResponse branch.
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().encryptionTypeAPICall(this);
    }

    private void secondarySingleAPICall() {

        // Asks for the secondary network whose event id is held in AppConstants.SECONDARY_NETWORK;
        // its reply leads on to the encryption-type request.
        APIRequestHandler.getInstance().getSecoNetSingleResAPICall(this, AppConstants.SECONDARY_NETWORK.getEventId());
    }

    private void setPriorityLay() {
        try {
            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                for (RouterMapEntity routerMapEntity : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                    if (routerMapEntity.getModelNumber().equalsIgnoreCase(routerModelResponse.getModel())) {
                        if (routerModelResponse.getVisible().contains("speedtest")) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Passes the first router's model number and "CIES" to the entitlement check. An empty
            // or missing router list throws, which is caught and logged.
            AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIES");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(RouterMapResponse routerMapResponse) {
        try {
            // Applies masking from the toggle's tag; any exception in this method is caught and
            // logged, so the screen still opens.
            mEditPwd.setTransformationMethod(mConfirmPwdVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());

            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                for (RouterMapEntity routerMapEntity : routerMapResponse.getRouters()) {
                    if (routerMapEntity.getModelNumber().equalsIgnoreCase(routerModelResponse.getModel())) {
                        if (routerModelResponse.getVisible().contains("speedtest")) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(RouterSettingsModel routerSettingsModel) {
        // Outside the try, so this call needs a non-empty router list in the shared router map.
        TextUtil.getInstance().getSpeedValue(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(),SettingHomeWiFi.this);
        try {
            // Type "0" means an open network: the password row is hidden and the label reads None.
            // A missing SSID reply throws, is caught, and leaves the row as it was.
            if (routerSSIDPrimaryGetResponseModel.getPrimary().getEncryptType().equalsIgnoreCase("0")) {
                mPwdLay.setVisibility(View.GONE);
                mSecurityTypeTxt.setText(getString(R.string.none));
            } else {
                mPwdLay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same language rule as initView, except that the non-French pattern has no comma
        // after the day.
        SimpleDateFormat simpleDateFormat = LocaleHelper.getLanguage(this).equalsIgnoreCase("fr") ? new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()) : new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
        simpleDateFormat.format(routerSettingsModel.getSecurityLastLog());
    }

    private void dashboardAPICall() {
        // Shows no progress dialog of its own; its reply hides the dialog left open by the router
        // settings request.
        APIRequestHandler.getInstance().dashboardTypeAPICall(this);
    }


    @Override
    public void onRequestSuccess(Object responseObj) {
        super.onRequestSuccess(responseObj);
        // The branches are told apart only by the reply's runtime type; any other type is handled
        // by the superclass alone.
        if (responseObj instanceof EncryptionTypeResponse) {
            ArrayList<EncryptionTypeEntity> encryptionTypeEntityArraylist = ((EncryptionTypeResponse) responseObj).getTypes();
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();

            // Each entry's description becomes a label with its first letter in upper case, so
            // "wpa2" becomes "Wpa2". An empty or null description throws and becomes the empty
            // label. A repeated label adds a second list entry, but its map value is overwritten.
            for (int k = 0; k < encryptionTypeEntityArraylist.size(); k++) {
                if (mSelectedEncryptionType == -1) { //Hide None and Enable WPA
                    if (encryptionTypeEntityArraylist.get(k).getDescription().equalsIgnoreCase(getString(R.string.none)) || encryptionTypeEntityArraylist.get(k).getDescription().equalsIgnoreCase("None")) {
                        continue;
                    }
                }
                String typeStr = encryptionTypeEntityArraylist.get(k).getDescription();
                try {
                    typeStr = typeStr.substring(0, 1).toUpperCase() + typeStr.substring(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    typeStr = "";
                }
                mEncryptionTypeHasMap.put(typeStr, encryptionTypeEntityArraylist.get(k).getValue());
                mEncryptionTypStrArrList.add(typeStr);

                // Records the numeric type when the stored selection matches a server value.
                if (mSelectedEncryptionType == encryptionTypeEntityArraylist.get(k).getValue()) {
                    isSelectedEncryptionBool = true;
                    mEncryptionTypeInt = encryptionTypeEntityArraylist.get(k).getValue();
                }
            }

            // With no match, it falls back to the first label's value and sets the selection to 0.
            // For example, a selection of 5 against values 0 and 3 takes whatever value the first
            // label maps to.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList != null && mEncryptionTypStrArrList.size() > 0) {
                mSelectedEncryptionType = 0;
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
            }
            try {
                // The router's encryptType string is parsed, so "3" becomes 3, and passed with the
                // map to TextUtil.getKeyByValue. A non-numeric type or a missing SSID reply throws
                // and leaves the label as it was.
                mSecurityTypeTxt.setText(TextUtil.getKeyByValue(mEncryptionTypeHasMap,Integer.parseInt(routerSSIDPrimaryGetResponseModel.getPrimary().getEncryptType())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DialogManager.getInstance().hideProgress();
        } else if (responseObj instanceof SecondaryNetwSingleResponse) {

            encryptionTypeAPICall();
        } else if (responseObj instanceof RouterSettingsModel) {

            setData((RouterSettingsModel) responseObj);
            dashboardAPICall();
        } else if (responseObj instanceof RouterSSIDPrimaryGetResponseModel) {
            // Stored first, because the encryption-type reply and sharing both read it.
            this.routerSSIDPrimaryGetResponseModel = (RouterSSIDPrimaryGetResponseModel) responseObj;
            mEditPwd.setText(routerSSIDPrimaryGetResponseModel.getPrimary().getPassword());
            mNetworkNameSSID.setText(routerSSIDPrimaryGetResponseModel.getPrimary().getSsid());

            // Requested only after the SSID data exists, so the label lookup in the encryption
            // branch has a type to match.
            encryptionTypeAPICall();

            mPwdLay.setVisibility(routerSSIDPrimaryGetResponseModel.getPrimary().getEncryptType().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);

        } else if (responseObj instanceof DashboardResponse) {
            DashboardResponse dashboardResponse = (DashboardResponse) responseObj;
            // The dashboard and its two install flags go into shared AppConstants fields before
            // the entitlement check in setPriorityLay.
            AppConstants.DASHBOARD_RESPONSE = dashboardResponse;
            AppConstants.CIEP_ENABLED = dashboardResponse.isCIEPinstalled();
            AppConstants.CIES_ENABLED = dashboardResponse.isCIESinstalled();

            setPriorityLay();
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public void onRequestFailure(Object requestType, Throwable throwable) {
        super.onRequestFailure(requestType, throwable);
        // Only IOException failures get the timeout alert; all other failures are left to the
        // superclass.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.GONE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Posted so that it runs after layout. The header's height is the size45 dimension
            // plus the status bar height, and its top padding equals the status bar height. For
            // example, 120px and 63px give a height of 183 and a padding of 63, which keeps the
            // content below the status bar.
            mHomeWiFiHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mHomeWiFiHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight + NumberUtil.getInstance().getStatusBarHeight(SettingHomeWiFi.this)));
                    mHomeWiFiHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SettingHomeWiFi.this), 0, 0);
                }
            });
        }
    }

    @OnClick({R.id.header_back_img, R.id.edit_lay, R.id.share_network_lay, R.id.pwd_in_visible_img})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.pwd_in_visible_img:
                // All three lines read the old tag before the last one flips it. With tag 1 the
                // text gets no transformation, the icon becomes the hide icon and the tag becomes
                // 0. With tag 0 the text is masked, the icon becomes the unhide icon and the tag
                // goes back to 1.
                mEditPwd.setTransformationMethod(mConfirmPwdVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mConfirmPwdVisibleImg.setImageResource(mConfirmPwdVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mConfirmPwdVisibleImg.setTag(mConfirmPwdVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.header_back_img:
            case R.id.header_left_img_lay:
                onBackPressed();
                break;

            case R.id.edit_lay:
                nextScreen(SettingHomeWiFiEdit.class);
                break;

            case R.id.share_network_lay:
                // Ignored until the primary SSID reply has been stored.
                if (routerSSIDPrimaryGetResponseModel == null) {
                    break;
                }
                // The dialog gets a reply object that carries only the SSID and password; its
                // positive button starts the share.
                SecondaryNetwSingleResponse networLisModel = new SecondaryNetwSingleResponse();
                networLisModel.setSsid(routerSSIDPrimaryGetResponseModel.getPrimary().getSsid());
                networLisModel.setPassword(routerSSIDPrimaryGetResponseModel.getPrimary().getPassword());
                DialogManager.getInstance().showQRcodeV4(this, networLisModel, new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String edtValue) {
                        shareExternal();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
        }
    }

    /*
        Request the storage permissions needed to share the QR code image
     */
    private boolean askPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkForRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            int checkForWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (checkForRead != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkForWrite != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            return askAccessPermission(permissionsNeeded, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    shareExternal();
                }

                @Override
                public void onNegativeClick() {
                    onBackPressed();
                }
            });
        }
        return true;
    }

    private void shareExternal() {
        if (askPermissions()) {
            StringBuilder guestWiFiShareStrBuild = new StringBuilder();
            guestWiFiShareStrBuild.append("\n");
            guestWiFiShareStrBuild.append(getString(R.string.guest_wifi_1));
            guestWiFiShareStrBuild.append("\n\n");
            guestWiFiShareStrBuild.append(getString(R.string.guest_wifi_2));
            guestWiFiShareStrBuild.append("\n\n");
            guestWiFiShareStrBuild.append(getString(R.string.home_wifi_v4));
            // The message is the intro strings, then the SSID line.
            guestWiFiShareStrBuild.append("\n\n").append("SSID").append(" : ").append(routerSSIDPrimaryGetResponseModel.getPrimary().getSsid());

            // The password line is added only when the encryption type is not "0".
            if (!routerSSIDPrimaryGetResponseModel.getPrimary().getEncryptType().equalsIgnoreCase("0")) {
                guestWiFiShareStrBuild.append("\n").append(getString(R.string.guest_wifi_7)).append(" ").append(routerSSIDPrimaryGetResponseModel.getPrimary().getPassword());
            }

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            String ssid = routerSSIDPrimaryGetResponseModel.getPrimary().getSsid();
            String password = routerSSIDPrimaryGetResponseModel.getPrimary().getPassword();
            // The QR type comes from whether the password is empty, not from encryptType: an empty
            // password gives "None", anything else the wpa string.
            String encTypStr = password.isEmpty() ? "None" : getString(R.string.wpa);
            // Positional arguments fill SSID, type and password. For example, Home, abc123 and a
            // wpa string of WPA give "WIFI:S:Home;T:WPA;P:abc123;", assuming escapeWifiQr leaves
            // plain letters and digits as they are.
            String message = "WIFI:S:%1$s;T:%2$s;P:%3$s;";
            String wifiQrcodeStr = String.format(message, TextUtil.getInstance().escapeWifiQr(ssid), encTypStr, TextUtil.getInstance().escapeWifiQr(password));
            //generate QR code and take Bitmap
            //setting size of qr code
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
            // The UTF-8 charset lets SSIDs and passwords with non-ASCII characters encode into the
            // code.
            Bitmap bitmap = QRCode.from(wifiQrcodeStr).withSize(size, size).withCharset("UTF-8").bitmap();

            //save image to the app's cache and get Uri from it.
            Uri uri = getImageUri(this, bitmap);

            Intent shareIntent;
            shareIntent = new Intent(Intent.ACTION_SEND);
            // The text and the JPEG travel in one intent. The read-grant flag lets the chosen app
            // open the cached image's content Uri.
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_TEXT, guestWiFiShareStrBuild.toString());
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.home_wifi_v4));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 200 with a localized chooser title.
            startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_network_details)), 200);
        }
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes the bitmap as JPEG at quality 100 into an in-memory stream, which is what is
        // shared.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault());
        String shareImageStr = simpleDateFormat.format(new Date());
        // The JPEG goes into the app's own cache, whose content Uri the receiving app is granted to
        // read. The name joins the app name, the hyphen string and the current time to the
        // second, for example "dd-MM-yyyy-HH:mm:ss" gives "05-03-2024-14:07:09", so two shares
        // within the same second reuse one file.
        return ImageUtil.getInstance().shareImageUri(inContext, bytes, getString(R.string.app_name) + getString(R.string.hyphen_sym) + shareImageStr);
    }

    @Override
    public void onBackPressed() {
        // Routed through backScreen instead of the default, both for the header back button and
        // when the user refuses the storage permission.
        backScreen();
    }

}
