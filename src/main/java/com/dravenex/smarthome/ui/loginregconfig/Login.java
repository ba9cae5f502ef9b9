/*
 * Runs the sign-in screen: it gathers an email, a password and a region (USA or Canada), checks
 * them, and sends a login request through the APIRequestHandler singleton, passing this activity
 * as the callback. Every server reply comes back asynchronously to onRequestSuccess or
 * onRequestFailure, which pick a branch by the reply's runtime type and often start the next call,
 * for example login, then white-label lookup, then Dashboard. The loginResponse field is set by
 * the login reply and read by later branches, so those branches depend on a successful login
 * having come first. A forgot-password dialog runs a separate reset request, and mForgotEmailStr
 * keeps its email so failure alerts can reopen the dialog prefilled.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.LoginRegistrationInputModel;
import com.dravenex.smarthome.input.model.LoginRegistrationMobileInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.LoginResponse;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.output.model.SyncDataEntity;
import com.dravenex.smarthome.output.model.WhiteLabelResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.whitelabel.AppChangeActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Because the activity passes itself to every APIRequestHandler call, all replies from this screen
 * land in the two request callbacks overridden below.
 */
public class Login extends BaseActivity {


    /**
     * These views are injected by ButterKnife.bind in initView and stay null until that call runs.
     */
    @BindView(R.id.smarthome_txt)
    TextView mAppName;

    @BindView(R.id.location_spinner)
    Spinner mLocationSpinner;

    @BindView(R.id.spinner_drop_down_img)
    ImageView mLocationSpinnerImg;

    @BindView(R.id.email_id_edt)
    EditText mEmailAddressEdt;

    @BindView(R.id.pwd_edt)
    EditText mPwdEdt;

    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;

    @BindView(R.id.sign_up_txt)
    TextView mSignUp;

    @BindView(R.id.submit_btn)
    TextView mBtnSubmit;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.login_parent_lay)
    ViewGroup mLoginViewGroup;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.login_header_bg_lay)
    RelativeLayout mLoginHeaderBgLay;

    @BindView(R.id.header_left_img_lay)
    RelativeLayout mHeaderLeftImgLay;
    /**
     * Holds the email last sent from the forgot-password dialog, so a failed or timed-out reset
     * can reopen the dialog with it filled in.
     */
    private String mForgotEmailStr="";
    /**
     * Backs the region spinner; index 0 must stay "USA" and index 1 "Canada", because
     * onItemSelected maps positions to regions by number.
     */
    private ArrayList<String> mEncryptionTypStrArrList=new ArrayList<>();
    /**
     * Set only by a successful login reply; the RouterMapResponse and ResponseBody branches read
     * it without a null check.
     */
    private LoginResponse loginResponse;
    /**
     * Kept in a field so the watcher can remove and re-add itself while it rewrites the text.
     */
    private TextWatcher passTextWatcher;
    /**
     * Defaults to "USA" but is overwritten in initView from the stored region and later by the
     * spinner.
     */
    private String selectedLocation = "USA";
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_login);
        // The base URL is reloaded from preferences and the handler refreshed before any request,
        // so calls go to the host for the stored region.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // The list is cleared before filling so it holds exactly these two entries, in the order
        // the spinner listener expects.
        mEncryptionTypStrArrList.clear();
        mEncryptionTypStrArrList.add("USA");
        mEncryptionTypStrArrList.add("Canada");

        // initView must run after setContentView because ButterKnife binds against the inflated
        // layout.
        initView();
        trackScreenName(Login.class.getSimpleName());

    }

    /**
     * Init Ui Component
     */
    private void initView() {

        // Binding must happen before any view field is touched below.
        ButterKnife.bind(this);

        mAppName.setText(getAppName());
        changeTextColor(mAppName);
        changeTextColor(mSignUp);

        changeDrawableColor(mBtnSubmit);
        changeIconColor(mHeaderLeftImg);

        /* Hide Keyboard when touch outside */
        setupUI(mLoginViewGroup);

        // The closed spinner uses one row layout and the open drop-down list uses another.
        ArrayAdapter<String> encryptionTypeArrAdp = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        encryptionTypeArrAdp.setDropDownViewResource(R.layout.adap_spinner_equ_list);

        mLocationSpinner.setAdapter(encryptionTypeArrAdp);
        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only positions 0 and 1 exist, so every selection lands on one of these two
                // assignments.
                if (i == 0) {
                    selectedLocation = "USA";
                } else if (i == 1) {

                    selectedLocation = "Canada";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Both the custom action id 100 and IME_ACTION_DONE hide the keyboard. Returning
                // true marks every editor action as handled.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(Login.this);
                }
                return true;
            }
        });

        // The email is prefilled from the value stored after the last successful login.
        mEmailAddressEdt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));

        // Both fields reject emoji and other symbol characters as they are typed or pasted; see
        // EmojiExcludeFilter.
        mEmailAddressEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mPwdEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        passTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // All spaces are stripped from the password as it is typed. For example "ab c"
                // becomes "abc" with the cursor at 3. The watcher is detached around setText
                // because setText would otherwise fire afterTextChanged again from inside itself.
                String oldString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(oldString)) {
                    mPwdEdt.removeTextChangedListener(passTextWatcher);
                    mPwdEdt.setText(oldString);
                    mPwdEdt.setSelection(oldString.length());
                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        };

        try {
            // The stored region is both assigned to selectedLocation and used to pick the spinner
            // row. Any exception is printed and the spinner keeps its current row.
            String stringValue = selectedLocation = PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION);
            mLocationSpinner.setSelection(mEncryptionTypStrArrList.indexOf(stringValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPwdEdt.addTextChangedListener(passTextWatcher);
        setHeaderView();

        // Tag 1 means the password is masked and tag 0 means it is shown; the toggle in onClick
        // reads and flips this tag.
        mPwdInVisibleImg.setTag(1);
    }

    private void setHeaderView() {
        mLoginHeaderBgLay.setVisibility(View.VISIBLE);
        mHeaderLeftImgLay.setVisibility(View.VISIBLE);
        // The title text is set but hidden, so only the header background and back button show.
        mHeaderTxt.setVisibility(View.GONE);
        mHeaderTxt.setText((getString(R.string.login)));
        // The resize is posted so it runs after layout. The header gets the size190 dimension plus
        // the status-bar height, with top padding equal to the status bar. For example, a 380 px
        // dimension with a 63 px status bar gives a 443 px header with 63 px top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mLoginHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    Resources resources = getResources();
                    IsScreenModePortrait();
                    int height = resources.getDimensionPixelSize(R.dimen.size190);
                    mLoginHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(Login.this)));
                    mLoginHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Login.this), 0, 0);
                }
            });
        }
    }

    /**
     * Android calls this only when the activity handles the change itself instead of being
     * recreated, so the header size is recomputed here for the new screen dimensions.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setHeaderView();
    }

    /**
     * ButterKnife routes clicks from all six listed views to this one method.
     */
    @OnClick({R.id.forgot_pwd_txt, R.id.header_left_img_lay, R.id.submit_btn, R.id.pwd_in_visible_img, R.id.sign_up_txt
            , R.id.spinner_drop_down_img})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.forgot_pwd_txt:
                trackEvents("content_select", Login.class.getSimpleName(), "", "forgot_pwd_txt", "", "forgot_pwd_txt_clicked");
                showForgotPwdPopup("");
                trackButtonEvents("Button", "ForgotPwd Button");
                break;

            case R.id.header_left_img_lay:
                trackEvents("content_select", Login.class.getSimpleName(), "header", "back_btn", "back", "back_btn_clicked");
                onBackPressed();
                break;

            case R.id.submit_btn:
                trackEvents("content_select", Login.class.getSimpleName(), "", "submit_btn", "", "submit_btn_clicked");
                validateFields();
                trackButtonEvents("Button", "Login Button");
                break;

            case R.id.pwd_in_visible_img:

                // The event label is "show" when the tag is 1, because this click is about to
                // reveal a masked password.
                trackEvents("content_select", Login.class.getSimpleName(), "", "pwd_in_visible_img", mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide", "pwd_in_visible_img_clicked");
                // The text length is saved so the cursor can be put back at the end after the
                // transformation method is swapped.
                final int position = mPwdEdt.getText().toString().length();
                mPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1)
                        ? null : new PasswordTransformationMethod());
                mPwdEdt.setSelection(position);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1)
                        ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                // The tag is flipped last, because the three lines above all read the old value to
                // decide what to do.
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.sign_up_txt:
                trackEvents("content_select", Login.class.getSimpleName(), "", "sign_up_txt", "", "sign_up_txt_clicked");
                nextScreen(V4Registration.class);
                trackButtonEvents("Button", "Registration Button");
                break;

            case R.id.spinner_drop_down_img:
                // Tapping the arrow image opens the same drop-down as tapping the spinner.
                mLocationSpinner.performClick();
                break;
        }
    }

    /**
     * Show Forgot pwd popup
     */
    private void showForgotPwdPopup(String strToShow) {
        // strToShow prefills the dialog's field. It is empty on a normal click, and it is the last
        // email when the dialog is reopened after a failure.
        DialogManager.getInstance().showForgotPwdPopup(Login.this, strToShow,new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String editTextDataStr) {

                // The progress dialog shown here is hidden by the CommonResponse handlers in
                // onRequestSuccess and onRequestFailure.
                if (AppConstants.isNetworkConnected(Login.this)) {

                    DialogManager.getInstance().showProgress(Login.this);
                    forgotPwdAPICall(editTextDataStr);

                } else {
                    DialogManager.getInstance().showAlertPopup(Login.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
    }

    /**
     * This method will check the validation
     */
    private void validateFields() {

        // Checks run in order (empty email, badly formed email, empty password) and stop at the
        // first failure, which focuses that field and shows an alert with this activity as the
        // callback.
        hideSoftKeyboard(this);

        String email_id = mEmailAddressEdt.getText().toString();
        // Only the password is trimmed; the email is checked and sent as typed.
        String pwd = mPwdEdt.getText().toString().trim();

        if (email_id.isEmpty()) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_email_id), this);
        } else if (!PatternMatcherUtil.isEmailValid(email_id)) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_email_id), this);
        } else if (pwd.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_pwd), this);
        } else {
            if (AppConstants.isNetworkConnected(this)) {
                // The chosen region is stored before the base URL is reread and the handler
                // refreshed, so the login request uses the URL getBaseURL returns after this
                // store.
                PreferenceUtil.storeStringValue(this, "LOCATION_COMMAND_IQ", selectedLocation);
                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
                Log.d(AppConstants.BASE_URL, "BASE_URL!!");
                APIRequestHandler.getInstance().refreshBaseUrl();
                LoginRegistrationInputModel request = new LoginRegistrationInputModel();
                LoginRegistrationMobileInputModel loginRegistrationRequestModel = new LoginRegistrationMobileInputModel();

                request.setEmail(email_id);
                request.setPassword(pwd);
                // A device id is sent only when the typed email matches the last logged-in email,
                // ignoring case. A different account therefore logs in without the earlier device
                // id.
                if (PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL).equalsIgnoreCase(mEmailAddressEdt.getText().toString())) {
                    loginRegistrationRequestModel.setId(PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID));
                }
                String fcmToken = PreferenceUtil.getStringValue(this, "");
                if (fcmToken != null) {
                    loginRegistrationRequestModel.setNotificationToken(fcmToken);
                }
                loginRegistrationRequestModel.setOs("android");
                // Only the country part of the app locale is sent, for example "US" for en_US.
                loginRegistrationRequestModel.setLocale(this.getResources().getConfiguration().locale.getCountry());
                request.setMobileDevice(loginRegistrationRequestModel);
                // This progress dialog stays up through the chained requests and is hidden by
                // whichever branch ends the chain.
                DialogManager.getInstance().showProgress(this);
                loginAPICall(request);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    /**************************************** Api Call ************************************************/
    private void loginAPICall(LoginRegistrationInputModel request) {
        // Each wrapper below passes this activity as the callback, so its result arrives in
        // onRequestSuccess or onRequestFailure.
        APIRequestHandler.getInstance().loginAPICall(request, this);
    }

    private void getWhiteLabelInfoAPICall(String id) {
        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(id, this);
    }

    private void forgotPwdAPICall(String forgotEmailStr) {
        // The email is stored before the request so either failure path can reopen the dialog with
        // it.
        this.mForgotEmailStr = forgotEmailStr;
        APIRequestHandler.getInstance().resetAPICall(forgotEmailStr, this);
    }

    private void featuresAPI() {
        // Its FeaturesResponse success triggers routerModelAPICall next.
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
    }

    private void routerModelAPICall() {
        APIRequestHandler.getInstance().modelItemAPICall(this,"");
    }

    private void setLanguageChangeAPICALL(String value) {
        // The success of this call arrives as a ResponseBody and continues in that branch of
        // onRequestSuccess.
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this, value);
    }

    @Override
    public void onRequestSuccess(Object res) {
        super.onRequestSuccess(res);
        // Replies are told apart only by runtime type, so each response class must map to exactly
        // one branch here.
        if (res instanceof LoginResponse) {
            loginResponse = (LoginResponse) res;
            // Token, login flag, ids, the entered credentials and the region are saved first,
            // because every later branch and the next launch of this screen read them from
            // preferences.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, loginResponse.getToken());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, loginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, loginResponse.getDeviceId());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_EMAIL, mEmailAddressEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_PASSWORD, mPwdEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LOCATION, selectedLocation);

            // There are three language paths. A server locale of fr_CA means French now. If no
            // language is stored and the device's system language is French, the server is asked
            // to switch to fr_CA. Otherwise English is used. For example, a server locale of
            // "en_US" with nothing stored and a system language of "fr" takes the middle path.
            if (loginResponse.getLocale().equalsIgnoreCase("fr_CA")) {
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "fr_CA");
                LocaleHelper.setLocale(Login.this, "fr");
                // A non-empty service-provider id leads to a white-label lookup, and its handlers
                // open Dashboard. An empty id clears every branding key, sets the three check
                // flags, hides progress and opens Dashboard directly.
                if (!loginResponse.getSpid().isEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse.getSpid());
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
                    AppConstants.FEATURES_CHECK = true;
                    AppConstants.ROUTER_MODEL_CHECK = true;
                    AppConstants.ROUTER_MAP_CHECK = true;
                    DialogManager.getInstance().hideProgress();
                    nextScreen(Dashboard.class);
                }
            } else if (PreferenceUtil.getStringValue(this,"LANGUAGE_COMMAND_IQ").isEmpty() && Resources.getSystem().getConfiguration().locale.getLanguage().equalsIgnoreCase("fr")) {
                setLanguageChangeAPICALL("fr_CA");
            }else{
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "en_US");
                LocaleHelper.setLocale(Login.this, "en");
                // This English path ends the same way as the French one: white-label lookup when
                // an id exists, otherwise branding cleared and Dashboard.
                if (!loginResponse.getSpid().isEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse.getSpid());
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
                    AppConstants.FEATURES_CHECK = true;
                    AppConstants.ROUTER_MODEL_CHECK = true;
                    AppConstants.ROUTER_MAP_CHECK = true;
                    DialogManager.getInstance().hideProgress();
                    nextScreen(Dashboard.class);
                }
            }

        }else if (res instanceof CommonResponse) {

            // A CommonResponse is the reset-password success, so the input dialog is closed before
            // the confirmation is shown.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().dismissForgotPwdPopUp();
            DialogManager.getInstance().showAlertForgotPwdSuccessPopup(this, getString(R.string.reset_password_send_to_your_email), this);

        }else if (res instanceof CommonModuleResponse) {

            // The url field is stored under a key built from the selected base URL and the path
            // constant, and the flow then goes to AppChangeActivity.
            PreferenceUtil.storeStringValue(this, "https://" + AppConstants.USER_SELECTED_BASE_URL + AppConstants.PATH, url);
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            DialogManager.getInstance().hideProgress();
            nextScreen(AppChangeActivity.class);

        }else if(res instanceof  RouterMapResponse){
            if (AppConstants.isNetworkConnected(this)) {
                // The sync request uses the first router in the reply and the server address and
                // port from the login reply, so it needs a non-empty router list and an earlier
                // login.
                RouterMapResponse resi = (RouterMapResponse) res;
                SyncDataEntity mEntity = new SyncDataEntity();
                mEntity.setRouterId(resi.getRouters().get(0).getRouterId());
                mEntity.setServerAddress(loginResponse.getServerInfo().getAddress());
                mEntity.setServerPort(loginResponse.getServerInfo().getPort());
                APIRequestHandler.getInstance().syncDataAPICALL(mEntity, Login.this);
            } else {
                DialogManager.getInstance().showAlertPopup(Login.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }

        } else if (res instanceof FeaturesResponse) {
            // Features are kept in a global and persisted, then the router-model call follows. Its
            // RouterModelWrapper reply ends this chain by opening AppChangeActivity.
            AppConstants.FEATURES = (FeaturesResponse) res;
            PreferenceUtil.storeFeatures(this, AppConstants.FEATURES);
            routerModelAPICall();
        }else if (res instanceof RouterModelWrapper) {
            AppConstants.ROUTER_MODELS = (RouterModelWrapper) res;
            PreferenceUtil.storeMenu(this, AppConstants.ROUTER_MODELS);
            DialogManager.getInstance().hideProgress();
            nextScreen(AppChangeActivity.class);
        } else if (res instanceof WhiteLabelResponse) {
            DialogManager.getInstance().hideProgress();
            WhiteLabelResponse mResponse = (WhiteLabelResponse) res;
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            PreferenceUtil.storeStringValue(this, "APP_LOGO", mResponse.getTheme().getLogo());
            PreferenceUtil.storeStringValue(this, "APP_NAME", mResponse.getAppName());
            try {
                // parseColor is used only as a check: a value such as "#1A73E8" is stored, while
                // one that makes it throw, such as "#12ZZ34", is stored as an empty string.
                Color.parseColor(mResponse.getTheme().getPrimaryColor());
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", mResponse.getTheme().getPrimaryColor());
            } catch (Exception e) {
                e.printStackTrace();
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
            }
            nextScreen(Dashboard.class);
        }   else if (res instanceof ResponseBody) {
            // Reaching here means the fr_CA language change succeeded, so the app switches to
            // French and continues exactly like the fr_CA login path.
            PreferenceUtil.storeStringValue(this,"LANGUAGE_COMMAND_IQ", "fr_CA");
            LocaleHelper.setLocale(Login.this, "fr");
            if(!loginResponse.getSpid().isEmpty()){
                getWhiteLabelInfoAPICall(loginResponse.getSpid());
            }else {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                AppConstants.FEATURES_CHECK = true;
                AppConstants.ROUTER_MODEL_CHECK = true;
                AppConstants.ROUTER_MAP_CHECK = true;
                DialogManager.getInstance().hideProgress();
                nextScreen(Dashboard.class);
            }

        }
    }

    @Override
    public void onRequestFailure(Object res, Throwable t) {
        // A failed white-label lookup still opens Dashboard. Branding keys are cleared only when
        // the message contains that exact text, so other errors leave earlier stored branding in
        // place.
        if (res instanceof WhiteLabelResponse) {
            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
            if (t.getMessage() != null) {
                if(t.getMessage().contains("whitelabel detail doesn\u2019t exist for this spId")) {
                    PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                    PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS_FR","");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR","");
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                }
            }
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            nextScreen(Dashboard.class);
        }else if (res instanceof CommonResponse && !(t instanceof IOException)) {
            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
            if (t.getMessage() != null &&
                    !t.getMessage().isEmpty() &&
                    !(t instanceof IOException)) {
                alertErrorDialog = DialogManager.getInstance().showAlertPopup(this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                        showForgotPwdPopup(mForgotEmailStr);

                    }
                });
            }
        }else {
            // The base class handles these failures first. This method then adds a timeout alert
            // only for network-level IOExceptions on the login or reset request.
            super.onRequestFailure(res, t);

            if (t instanceof IOException) { // Request Timed out
                if (res instanceof LoginResponse) {

                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else if (res instanceof CommonResponse) {

                    // On a reset timeout the progress is hidden, and the alert's button reopens
                    // the dialog prefilled with mForgotEmailStr.
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                            showForgotPwdPopup(mForgotEmailStr);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to HomeScreen through previousScreen, whatever screen came before.
        previousScreen(HomeScreen.class);
    }

    /**
     * The filter rejects an entire insertion if any character in it is a surrogate (part of an
     * emoji encoded as a pair) or an OTHER_SYMBOL such as "©". Returning "" drops the insertion,
     * and returning null accepts it unchanged. For example, pasting "ab😀" inserts nothing at all,
     * not just "ab".
     */
    private class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

}
