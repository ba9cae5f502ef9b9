/*
 * Runs the account-number step of router onboarding: the typed value is sent to the onboarding API
 * together with the MAC address, serial number and organisation id held in AppConstants. Results
 * come back through the onRequestSuccess and onRequestFailure overrides, which branch on the type
 * of the object they receive. A successful onboarding leads to a login with stored credentials, to
 * a white-label fetch, or to a read of the router's primary SSID. Login leads on to the
 * white-label fetch or the SSID read, and the white-label fetch leads to the SSID read whether it
 * succeeds or fails. The SSID result opens SetupWifi or requests the feature flags, which then
 * open SetupSatellite or V4DashboardNew. The routerSetupResponse field and static AppConstants
 * fields carry state between these steps.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.LoginRegistrationInputModel;
import com.dravenex.smarthome.input.model.LoginRegistrationMobileInputModel;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.LoginResponse;
import com.dravenex.smarthome.output.model.RouterSetupResponse;
import com.dravenex.smarthome.output.model.WhiteLabelResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.dravenex.smarthome.v4.ui.device.SetupSatellite;
import com.dravenex.smarthome.v4.ui.device.SetupWifi;

import java.io.IOException;
import java.util.Locale;

/**
 * Each API call below passes this activity as its last argument, and the two request overrides
 * tell the responses apart with instanceof checks.
 */
public class RouterAuthentication extends BaseActivity {

    /**
     * ButterKnife fills these fields in initView, so they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.authenti_parent_lay)
    ViewGroup mRouterConfigViewGroup;
    @BindView(R.id.authenti_header_bg_lay)
    RelativeLayout mRouterConfigHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_left_img_lay)
    RelativeLayout mHeaderLeftImgLay;
    /**
     * Holds the account value the user types, which validateFields sends as the first argument of
     * the onboarding call.
     */
    @BindView(R.id.secure_accnt_text)
    EditText mOTPEdt;
    @BindView(R.id.mac_add_serialnub_txt)
    TextView mMACAddressTxt;
    @BindView(R.id.fsn_serialnum_txt)
    TextView mSerialNumberTxt;
    @BindView(R.id.service_provider_name_txt)
    TextView mSerProNameTxt;
    @BindView(R.id.service_pro_name_lay)
    RelativeLayout mServiceProviderNameLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.smarthome_txt)
    TextView mHouseTxt;
    @BindView(R.id.nextTxt)
    TextView nextTxt;
    @BindView(R.id.secure_title_label)
    TextView secure_title_label;

    /**
     * Set by the first successful onboarding response. The login branch and
     * routerSSIDPrimaryGetApiCall read it later, so it must be set before either runs; until then
     * it is null.
     */
    private RouterSetupResponse routerSetupResponse;
    /**
     * Counts consecutive 404 onboarding failures; onRequestFailure resets it when it reaches 3,
     * and onCreate resets it for each new instance.
     */
    private int errorCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_authentication);
        errorCount = 0;

        // Loads the stored base URL and refreshes the request handler before any request is made,
        // so every call from this screen uses that URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView binds the views, so setCustomTheme has to run after it; before binding, the
        // views it colours are null.
        this.initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(secure_title_label);

        changeTextColor(nextTxt);
    }

    private void initView() {

        // Binding must follow setContentView, since ButterKnife looks up the ids in the layout
        // that has already been inflated.
        ButterKnife.bind(this);

        mHouseTxt.setText(getAppName());
        changeTextColor(mHouseTxt);
        setupUI(mRouterConfigViewGroup);
        // setFilters replaces the field's input filters with only the emoji-excluding filter.
        mOTPEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        mOTPEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 100 and IME_ACTION_DONE both submit. Returning true consumes every
                // editor action, including those that do not submit.
                if (i == 100 || i == EditorInfo.IME_ACTION_DONE) {
                    validateFields();
                }
                return true;
            }
        });
        setHeaderView();

        mMACAddressTxt.setText(AppConstants.MAC_ADDRESS);
        mSerialNumberTxt.setText(AppConstants.SERIAL_NUMBER);
        if (AppConstants.SERVICE_PROVIDER.isEmpty()) {
            mServiceProviderNameLay.setVisibility(View.GONE);
        } else {
            mServiceProviderNameLay.setVisibility(View.GONE);
            mSerProNameTxt.setText(AppConstants.SERVICE_PROVIDER);
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderLeftImgLay.setVisibility(View.VISIBLE);
        // Only runs on KitKat and above. post defers the resize until the header view has been
        // laid out, then makes the header taller by the status bar height and pads its top by the
        // same amount. For example, a 135 px dimension and a 72 px status bar give a 207 px header
        // with 72 px of top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mRouterConfigHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    Resources resources = getResources();
                    int resId = IsScreenModePortrait() ? R.dimen.size45 : R.dimen.size45;
                    int height = resources.getDimensionPixelSize(resId); //original height
                    mRouterConfigHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(RouterAuthentication.this)));
                    mRouterConfigHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterAuthentication.this), 0, 0);
                }
            });
        }
    }

    /**
     * Re-applies the header sizing after a configuration change such as a rotation.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setHeaderView();
    }


    /**
     * The generated view binding wires both ids to this method, so a tap on the back area behaves
     * the same as the system back button.
     */
    @OnClick({R.id.header_left_img_lay, R.id.secure_next_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left_img_lay:
                onBackPressed();
                break;
            case R.id.secure_next_btn:
                validateFields();
                break;
        }
    }

    private void validateFields() {
        // Hides the keyboard before any alert or progress dialog is shown.
        hideSoftKeyboard(this);
        String otpNum = mOTPEdt.getText().toString();
        // Only an empty value is rejected here; the text is not checked for length or format.
        if (otpNum.isEmpty()) {
            mOTPEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_account), this);
        } else {
            // The progress dialog is shown only when a request is actually sent; when offline,
            // only an alert appears.
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().routerOnBoardSendAPICall(otpNum, AppConstants.ORG_ID, AppConstants.MAC_ADDRESS, AppConstants.SERIAL_NUMBER, this);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    private void getWhiteLabelInfoAPICall(String spId) {
        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(spId, this);
    }

    /**
     * Builds the login request from the email, password and device id in preferences;
     * onRequestSuccess calls it only when the referrer is "FD".
     */
    private void loginAPIcall() {
        LoginRegistrationInputModel loginRegistrationInputModel = new LoginRegistrationInputModel();
        LoginRegistrationMobileInputModel mobileDevice = new LoginRegistrationMobileInputModel();

        loginRegistrationInputModel.setEmail(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));
        loginRegistrationInputModel.setPassword(PreferenceUtil.getStringValue(this, AppConstants.USER_PASSWORD));

        mobileDevice.setId(PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID));

        String token = PreferenceUtil.getStringValue(this, "");
        // The notification token is set only when the preference lookup returns a non-null value.
        if (token != null) {
            mobileDevice.setNotificationToken(token);
        }
        mobileDevice.setOs("android");

        // Sends only the country part of the current locale, for example "US" for en_US, or an
        // empty string when the locale has no country.
        Locale current = getResources().getConfiguration().locale;
        mobileDevice.setLocale(current.getCountry());
        loginRegistrationInputModel.setMobileDevice(mobileDevice);

        // Shows progress before sending the login; the LoginResponse branch continues straight to
        // the next request.
        DialogManager.getInstance().showProgress(this);
        loginAPICall(loginRegistrationInputModel);
    }

    private void loginAPICall(LoginRegistrationInputModel loginRegistrationInputModel) {
        APIRequestHandler.getInstance().loginAPICall(loginRegistrationInputModel, this);
    }

    @Override
    public void onRequestSuccess(Object successData) {
        super.onRequestSuccess(successData);
        if (successData instanceof RouterSetupResponse) {
            routerSetupResponse = (RouterSetupResponse) successData;
            // Copies the new router id into the shared router details entity.
            AppConstants.ROUTER_DETAILS_ENTITY.setRouterId(routerSetupResponse.getRouterId());

            // Marks onboarding as started from the welcome flow and clears the scanned MAC,
            // serial, provider and scanner details; the white-label success and failure paths
            // apply the same reset.
            AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = true;
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERVICE_PROVIDER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();

            routerSetupResponse.setSpid("");

            // The comparison ignores case, so "fd" also leads to the login path.
            if (routerSetupResponse.getReferrer().equalsIgnoreCase("FD")) {
                loginAPIcall();
            } else {
                if (!routerSetupResponse.getSpid().isEmpty()) {
                    // Stores the service provider id before fetching its white-label details.
                    PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, routerSetupResponse.getSpid());
                    getWhiteLabelInfoAPICall(routerSetupResponse.getSpid());
                } else {
                    PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                    PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                    PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                    routerSSIDPrimaryGetApiCall();
                }
            }


        } else if (successData instanceof WhiteLabelResponse) {
            // The WhiteLabelResponse branch repeats the shared reset and, whether the response is
            // active or not, continues to the SSID read.
            WhiteLabelResponse whiteLabelResponse = (WhiteLabelResponse) successData;

            AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = true;
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERVICE_PROVIDER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            if (whiteLabelResponse.isActive()) {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");

                try {
                    String primaryColorCode = whiteLabelResponse.getTheme().getPrimaryColor();
                    // Color.parseColor throws IllegalArgumentException on an unparseable code,
                    // which sends control to the catch block.
                    Color.parseColor(primaryColorCode); // throws if the color code is invalid
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                }

            } else {

                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");
            }
            routerSSIDPrimaryGetApiCall();
        } else if (successData instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) successData;
            // Saves the session token, marks the user as logged in and stores the ids returned by
            // the login.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, loginResponse.getToken());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, loginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, loginResponse.getDeviceId());
            // A non-empty service provider id from the onboarding response overwrites the one the
            // login just stored, and it is then used for the white-label fetch.
            if (routerSetupResponse != null && !routerSetupResponse.getSpid().isEmpty()) {
                PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, routerSetupResponse.getSpid());
                getWhiteLabelInfoAPICall(routerSetupResponse.getSpid());
            } else {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                // SKIP_SSID is set only on this path, the login path without a service provider
                // id.
                AppConstants.SKIP_SSID = true;
                routerSSIDPrimaryGetApiCall();
            }
        } else if (successData instanceof RouterSSIDPrimaryGetResponseModel) {
            RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel = (RouterSSIDPrimaryGetResponseModel) successData;

            // A non-empty SSID that does not start with "CXNK" leads to the features call; a null,
            // empty or "CXNK"-prefixed SSID opens SetupWifi.
            String ssidName = routerSSIDPrimaryGetResponseModel.getPrimary().getSsid();
            if (ssidName != null && !ssidName.isEmpty() && !ssidName.startsWith("CXNK")) {
                featuresAPI();
            } else {
                nextScreen(SetupWifi.class);
            }

        } else if (successData instanceof FeaturesResponse) {
            // Stores the features in AppConstants for later screens and clears FEATURES_CHECK
            // before choosing the satellite setup or the dashboard.
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse) successData;
            if (AppConstants.FEATURES.isSatellite()) {
                nextScreen(SetupSatellite.class);
            } else {
                nextScreen(V4DashboardNew.class);
            }
        }
    }


    /**
     * Needs routerSetupResponse to be set; if it is null, or the call throws, the exception is
     * caught, the progress dialog is hidden and no screen change follows.
     */
    private void routerSSIDPrimaryGetApiCall() {
        try {
            APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(this, routerSetupResponse.getRouterId());
        } catch (Exception ex) {
            DialogManager.getInstance().hideProgress();
            ex.printStackTrace();
        }
    }

    private void featuresAPI() {
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
    }

    @Override
    public void onBackPressed() {
        // Sets the static page number on RouterConfiguration to 6 before calling the inherited
        // backScreen.
        RouterConfiguration.pageNumber = 6;
        backScreen();
    }

    @Override
    public void onRequestFailure(Object requestObj, Throwable throwable) {
        if (requestObj instanceof RouterSetupResponse) {
            // ERROR_CODE is a shared static that this class reads but never sets. The 404 branch
            // also needs a non-null message, which it later edits and displays.
            if (throwable.getMessage() != null && AppConstants.ERROR_CODE.equalsIgnoreCase("404")) {

                errorCount++;
                // Worked example: the first and second 404s show the server message, the third
                // shows three_attempts and resets the count to 0, so the fourth counts as the
                // first again.
                if (errorCount == 3) {

                    errorCount = 0;
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.three_attempts), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else {
                    // Replaces "accont" with "account" in the server message before showing it.
                    String message = throwable.getMessage().replace("accont", "account");

                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, message, new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            } else {
                // Non-404 failures, or 404s without a message, go to the base handler first; only
                // IOException failures then add a request_timeout alert.
                super.onRequestFailure(requestObj, throwable);
                if (throwable instanceof IOException) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        } else if (requestObj instanceof WhiteLabelResponse) {
            // alertErrorDialog is inherited from BaseActivity and is dismissed before this branch
            // continues.
            alertDismiss(alertErrorDialog);

            if (throwable.getMessage() != null && throwable.getMessage().contains("whitelabel detail doesn\u2019t exist for this spId")) {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");
            }

            // Whatever the failure, the shared reset runs and onboarding continues to the SSID
            // read, so a white-label error does not stop the flow.
            AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = true;
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERVICE_PROVIDER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();


            routerSSIDPrimaryGetApiCall();

        } else {
            // Failures of every other request type are handled only by the base class.
            super.onRequestFailure(requestObj, throwable);
        }
    }
}
