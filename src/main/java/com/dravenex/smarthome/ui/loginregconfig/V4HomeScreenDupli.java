/*
 * Runs the sign-in screen: a splash panel with an auto-cycling image slider, then a login form
 * with email, password, a location spinner and a show/hide password toggle. validateFields checks
 * the input and sends a login request through APIRequestHandler; replies come back later through
 * onRequestSuccess and onRequestFailure, which branch on the result's type. A successful login
 * saves session values to preferences and picks French or English. It then either fetches
 * white-label branding for the returned service provider id or blanks the branding preferences,
 * and opens the dashboard. The loginResponse field is set only by the login reply and is read by
 * later branches, so those branches depend on login having finished first.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.v4.V4SliderAdapterExample;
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
import com.dravenex.smarthome.output.model.V4SliderItem;
import com.dravenex.smarthome.output.model.WhiteLabelResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Takes from BaseActivity the request callbacks it overrides, the alertErrorDialog field, and
 * helpers such as nextScreen, hideSoftKeyboard, trackEvents and pendoSwitch.
 */
public class V4HomeScreenDupli extends BaseActivity {

    /**
     * Views marked with BindView stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.login_email_id_edt)
    EditText mEmailAddressEdt;

    @BindView(R.id.login_pwd_edt)
    EditText mPwdEdt;

    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;

    @BindView(R.id.login_btn)
    Button loginButton;

    @BindView(R.id.let_get_btn)
    Button LetsGetButton;

    /**
     * splashLt and loginLt are switched so that one is shown at a time, by LetsGetButton forward
     * and by onBackPressed back.
     */
    @BindView(R.id.splash_lt)
    ScrollView splashLt;

    @BindView(R.id.login_lt)
    ScrollView loginLt;

    /**
     * Holds the last email sent to the reset request, so the failure dialogs can reopen the
     * forgot-password popup already filled in.
     */
    private String mForgotEmailStr = "";

    @BindView(R.id.login_location_spinner)
    Spinner mLocationSpinner;

    /**
     * Holds the location choices shown in the spinner; the item listener relies on index 0 being
     * USA and index 1 being Canada.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<String>();

    private TextWatcher passTextWatcher;
    /**
     * Starts as USA, is overwritten by the stored location in initView and by spinner selections,
     * and is saved to preferences when login is sent and when it succeeds.
     */
    private String selectedLocation = "USA";

    @BindView(R.id.login_image_slider_view)
    SliderView mLoginImageSliderView;

    private V4SliderAdapterExample sliderAdapter;
    /**
     * Set only when a LoginResponse arrives; the RouterMapResponse, ResponseBody and spid checks
     * read it afterwards.
     */
    private LoginResponse loginResponse;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_home_dupli);

        // The base URL is reloaded from preferences and pushed into the request handler before any
        // request can be made from this screen.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // Clearing first keeps the list at exactly the two entries whose positions the spinner
        // listener maps.
        mEncryptionTypStrArrList.clear();
        mEncryptionTypStrArrList.add("USA");
        mEncryptionTypStrArrList.add("Canada");

        trackScreenName("Login");

        // initView has to run after setContentView, because ButterKnife.bind looks up views in the
        // inflated layout.
        initView();
    }

    private void initView() {

        // Must come before any use of a bound view field.
        ButterKnife.bind(this);

        LetsGetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LetsGetButton.setVisibility(View.GONE);
                // The splash is made INVISIBLE rather than GONE, so it keeps its layout space
                // while the login form is shown.
                splashLt.setVisibility(View.INVISIBLE);
                loginLt.setVisibility(View.VISIBLE);
            }
        });

        ArrayAdapter<String> mEncryptionTypAdapter = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        mEncryptionTypAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mLocationSpinner.setAdapter(mEncryptionTypAdapter);

        // Positions other than 0 and 1 leave selectedLocation unchanged.
        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Map the selected position to the location name
                if (position == 0) {
                    selectedLocation = "USA";
                } else if (position == 1) {
                    selectedLocation = "Canada";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // on nothing selected we do nothing
            }
        });

        // Returning true consumes every editor action, not only the two handled ones, so default
        // IME handling never runs for this field.
        mPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 100 is a custom IME action id, handled like Done
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(V4HomeScreenDupli.this);
                }
                return true;
            }
        });

        // Pre-fills the email saved after the last successful login.
        mEmailAddressEdt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));

        // setFilters replaces any filters already on these fields with the emoji filter alone.
        mEmailAddressEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mPwdEdt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // Tag 1 means the password is masked and tag 0 means it is shown; the toggle in onClick
        // reads and flips this tag.
        mPwdInVisibleImg.setTag(1);
        passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Strips every space. The watcher removes itself before setText, or the change
                // would call afterTextChanged again. For example, "ab c" becomes "abc" with the
                // cursor at 3.
                String strNew = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(strNew)) {
                    mPwdEdt.removeTextChangedListener(passTextWatcher);
                    mPwdEdt.setText(strNew);
                    mPwdEdt.setSelection(strNew.length());
                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }

            }
        };

        try {

            // Restores the saved location. setSelection makes the spinner fire onItemSelected,
            // which sets selectedLocation again from the position. Anything thrown here is caught,
            // and the spinner keeps whatever selection it had.
            selectedLocation = PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION);
            int pos = mEncryptionTypStrArrList.indexOf(selectedLocation);
            mLocationSpinner.setSelection(pos);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The space-stripping watcher is attached only after the fields are set up.
        mPwdEdt.addTextChangedListener(passTextWatcher);

        // Three fixed slides; setItem lets other code jump to one of them.
        sliderAdapter = new V4SliderAdapterExample(this);
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash1, "Control your internet and devices", "View and manage connectivity of all\nyour devices"));
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash2, "Manage your home", "Group devices by the people who use\nthem or the places they are located."));
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash3, "Secure your network", "Access your wireless password and\nview any security settings you have"));
        mLoginImageSliderView.setSliderAdapter(sliderAdapter);
        mLoginImageSliderView.setAutoCycle(true);

    }


    private void loginAPICall(LoginRegistrationInputModel inputModel) {

        APIRequestHandler.getInstance().loginAPICall(inputModel, this);

    }


    private void getWhiteLabelInfoAPICall(String sp_id) {

        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(sp_id, this);

    }

    private void forgotPwdAPICall(String emailID) {

        // The email is stored before the request so that failure callbacks can reopen the popup
        // with it.
        mForgotEmailStr = emailID;

        APIRequestHandler.getInstance().resetAPICall(emailID, this);

    }

    private void routerModelAPICall() {

        // Called after features are stored; the reply arrives as RouterModelWrapper in
        // onRequestSuccess.
        APIRequestHandler.getInstance().modelItemAPICall(this, "");

    }

    /**
     * Sent with fr_CA when the device language is French and no language preference is saved; the
     * ResponseBody branch of onRequestSuccess then applies the French settings.
     */
    private void setLanguageChangeAPICALL(String language) {

        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this, language);

    }


    /**
     * Public so code outside this activity can move the slider to a given page.
     */
    public void setItem(int position) {
        mLoginImageSliderView.setCurrentPagePosition(position);
    }

    @OnClick({R.id.login_btn, R.id.login_forgot_pwd_txt, R.id.pwd_in_visible_img, R.id.login_sign_up_txt, R.id.login_spinner_drop_down_img})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_btn:

                // The tap is tracked before validation, so it is logged whether or not the fields
                // pass.
                trackEvents("content_select","Login","","submit_btn","","submit_btn_clicked");

                validateFields();

                trackButtonEvents("Button", "Login Button");


                break;

            case R.id.login_forgot_pwd_txt:

                trackEvents("content_select","Login","","login_forgot_pwd_txt","","login_forgot_pwd_txt");

                showForgotPwdPopup("");

                trackButtonEvents("Button", "ForgotPwd Button");
                break;

            case R.id.login_sign_up_txt:

                trackEvents("content_select","Login","","login_sign_up_txt","","login_sign_up_txt");

                nextScreen(V4Registration.class);

                trackButtonEvents("Button", "Registration Button");
                break;

            case R.id.login_spinner_drop_down_img:

                // Lets the arrow image open the same dropdown as tapping the spinner.
                mLocationSpinner.performClick();
                break;

            case R.id.pwd_in_visible_img:

                // Example: with tag 1, the event is tracked as "show", the transformation is
                // removed so the text is visible, the hide icon is set and the tag becomes 0; the
                // next tap reverses each step. The cursor position is saved first and restored
                // after the transformation changes, keeping the cursor at the end.
                trackEvents("content_select","Login","","pwd_in_visible_img",mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide","pwd_in_visible_img_clicked");

                int cursorPos = mPwdEdt.getText().toString().length();
                mPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mPwdEdt.setSelection(cursorPos);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);

                break;

        }
    }

    /**
     * The parameter hides the field of the same name: the link passes an empty string, and the
     * failure dialogs pass the remembered email.
     */
    private void showForgotPwdPopup(String mForgotEmailStr) {

        DialogManager.getInstance().showForgotPwdPopup(this, mForgotEmailStr, new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String mEmailAddress) {

                // Connectivity is checked before the progress dialog appears, so offline taps show
                // only the no-internet alert.
                if (AppConstants.isNetworkConnected(V4HomeScreenDupli.this)) {

                    DialogManager.getInstance().showProgress(V4HomeScreenDupli.this);
                    forgotPwdAPICall(mEmailAddress);

                } else {

                    DialogManager.getInstance().showAlertPopup(V4HomeScreenDupli.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks run in a fixed order (empty email, email pattern, empty password, password length)
     * and only the first failure is shown. The password is trimmed but the email is not; for
     * example, "  abcdefg " trims to 7 characters and fails the 8-character check.
     */
    private void validateFields() {

        hideSoftKeyboard(this);

        String getEmailStr = mEmailAddressEdt.getText().toString();
        String getPwdStr = mPwdEdt.getText().toString().trim();

        if (getEmailStr.isEmpty()) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_email_id), this);
        } else if (!PatternMatcherUtil.isEmailValid(getEmailStr)) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_email_id), this);
        } else if (getPwdStr.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_pwd), this);
        } else if (getPwdStr.length() < 8) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.new_pass_app_contains_eight_char), this);
        } else {

            if (AppConstants.isNetworkConnected(this)) {

                // The chosen location is saved, then the base URL is re-read from preferences and
                // pushed to the handler, all before the request is built.
                PreferenceUtil.storeStringValue(this, "LOCATION_COMMAND_IQ", selectedLocation);

                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
                Log.d(AppConstants.BASE_URL, "BASE_URL!!");
                APIRequestHandler.getInstance().refreshBaseUrl();
                LoginRegistrationInputModel inputModel = new LoginRegistrationInputModel();
                LoginRegistrationMobileInputModel mobileInputModel = new LoginRegistrationMobileInputModel();

                inputModel.setEmail(getEmailStr);
                inputModel.setPassword(getPwdStr);
                // The saved device id is sent only when the typed email matches the last logged-in
                // email, ignoring case; a different account is sent without an id.
                if (PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL).equalsIgnoreCase(mEmailAddressEdt.getText().toString())) {
                    mobileInputModel.setId(PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID));
                }
                String registrationToken = PreferenceUtil.getStringValue(this, "");
                if (registrationToken != null) {
                    mobileInputModel.setNotificationToken(registrationToken);
                }
                mobileInputModel.setOs("android");

                // Sends only the country part of the app locale, for example CA for fr_CA.
                mobileInputModel.setLocale(getResources().getConfiguration().locale.getCountry());
                inputModel.setMobileDevice(mobileInputModel);

                // The progress dialog stays up across the chained requests and is hidden by
                // whichever callback ends the chain.
                DialogManager.getInstance().showProgress(this);
                loginAPICall(inputModel);

            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }

        }
    }

    @Override
    public void onRequestSuccess(Object results) {

        super.onRequestSuccess(results);

        if (results instanceof LoginResponse) {

            loginResponse = (LoginResponse) results;

            // Session values from the login reply are saved before any branching, so later screens
            // find them whichever path is taken.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, loginResponse.getToken());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, loginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, loginResponse.getDeviceId());

            // The email is saved trimmed, so the device-id match in validateFields compares
            // against the trimmed form.
            PreferenceUtil.storeStringValue(this, AppConstants.USER_EMAIL, mEmailAddressEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_PASSWORD,mPwdEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this,AppConstants.USER_LOCATION,selectedLocation);


            // A server locale of fr_CA switches the app to French straight away, without the
            // language change request.
            if (loginResponse.getLocale().equalsIgnoreCase("fr_CA")) {

                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "LANGUAGE_COMMAND_IQ", "fr_CA");

                LocaleHelper.setLocale(V4HomeScreenDupli.this, "fr");

                // A non-empty spid leads to the white-label request, and the dashboard is then
                // opened from that request's success or failure callback.
                if (!loginResponse.getSpid().isEmpty()) {

                    getWhiteLabelInfoAPICall(loginResponse.getSpid());

                } else {

                    // With no spid, every branding preference is blanked so values from an earlier
                    // login are not reused, the three check flags are set, and the dashboard opens
                    // at once.
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_LOGO", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_NAME", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY", "");

                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS_FR", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT_FR", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY_FR", "");
                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", "");

                    AppConstants.FEATURES_CHECK = true;
                    AppConstants.ROUTER_MODEL_CHECK = true;
                    AppConstants.ROUTER_MAP_CHECK = true;

                    DialogManager.getInstance().hideProgress();

                    pendoSwitch("Login");

                    nextScreen(V4DashboardNew.class);

                }

            } else {

                // Example: saved language empty and device language fr gives the language change
                // request; saved en_US with device fr, or any device language other than French,
                // gives English.
                String language = PreferenceUtil.getStringValue(V4HomeScreenDupli.this, "LANGUAGE_COMMAND_IQ");
                String systemLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();

                if (language.isEmpty() && systemLanguage.equalsIgnoreCase("fr")) {

                    String updatedLocale = "fr_CA";
                    setLanguageChangeAPICALL(updatedLocale);

                } else {

                    PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "LANGUAGE_COMMAND_IQ", "en_US");

                    LocaleHelper.setLocale(V4HomeScreenDupli.this, "en");

                    if (!loginResponse.getSpid().isEmpty()) {

                        getWhiteLabelInfoAPICall(loginResponse.getSpid());

                    } else {

                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_LOGO", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_NAME", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY", "");

                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS_FR", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT_FR", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY_FR", "");
                        PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", "");

                        AppConstants.FEATURES_CHECK = true;
                        AppConstants.ROUTER_MODEL_CHECK = true;
                        AppConstants.ROUTER_MAP_CHECK = true;

                        DialogManager.getInstance().hideProgress();

                        pendoSwitch("Login");

                        nextScreen(V4DashboardNew.class);

                    }

                }

            }

        } else if (results instanceof CommonResponse) {

            // A CommonResponse success here means the reset email was sent, so the input popup is
            // closed before the confirmation is shown.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().dismissForgotPwdPopUp();
            DialogManager.getInstance().showAlertForgotPwdSuccessPopup(this, getString(R.string.reset_password_send_to_your_email), this);


        } else if (results instanceof CommonModuleResponse) {

            PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "https://" + AppConstants.USER_SELECTED_BASE_URL + AppConstants.PATH, url);

            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;

            DialogManager.getInstance().hideProgress();

        } else if (results instanceof RouterMapResponse) {

            if (AppConstants.isNetworkConnected(this)) {
                // Builds the sync request from the first router in the reply and the server
                // address and port from the stored login reply.
                RouterMapResponse routerMapResponse = (RouterMapResponse) results;

                SyncDataEntity syncDataEntity = new SyncDataEntity();
                syncDataEntity.setRouterId(routerMapResponse.getRouters().get(0).getRouterId());
                syncDataEntity.setServerAddress(loginResponse.getServerInfo().getAddress());
                syncDataEntity.setServerPort(loginResponse.getServerInfo().getPort());

                APIRequestHandler.getInstance().syncDataAPICALL(syncDataEntity, this);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }

        } else if (results instanceof FeaturesResponse) {

            // Features are kept both in the shared static field and in preferences, then the
            // router model request follows.
            AppConstants.FEATURES = (FeaturesResponse) results;

            PreferenceUtil.storeFeatures(this, AppConstants.FEATURES);

            routerModelAPICall();

        } else if (results instanceof RouterModelWrapper) {

            AppConstants.ROUTER_MODELS = (RouterModelWrapper) results;

            PreferenceUtil.storeMenu(this, AppConstants.ROUTER_MODELS);

            DialogManager.getInstance().hideProgress();

        } else if (results instanceof WhiteLabelResponse) {

            // White-label success hides progress, sets the three check flags, saves logo and name,
            // and opens the dashboard.
            DialogManager.getInstance().hideProgress();

            WhiteLabelResponse whiteLabelResponse = (WhiteLabelResponse) results;

            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;

            PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_LOGO", whiteLabelResponse.getTheme().getLogo());
            PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_NAME", whiteLabelResponse.getAppName());

            try {
                // Color.parseColor throws on a string it cannot read, so only a colour that parses
                // is saved. For example, "#1A2B3C" is stored, while a value that fails to parse
                // stores an empty string.
                Color.parseColor(whiteLabelResponse.getTheme().getPrimaryColor());
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", whiteLabelResponse.getTheme().getPrimaryColor());
            } catch (Exception e) {
                e.printStackTrace();
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", "");
            }

            pendoSwitch("Login");

            nextScreen(V4DashboardNew.class);


        } else if (results instanceof ResponseBody) {

            // Takes the same French path as a fr_CA login: save the language, set the locale, then
            // branding or dashboard depending on the spid.
            PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "LANGUAGE_COMMAND_IQ", "fr_CA");

            LocaleHelper.setLocale(V4HomeScreenDupli.this, "fr");

            if (!loginResponse.getSpid().isEmpty()) {

                getWhiteLabelInfoAPICall(loginResponse.getSpid());

            } else {

                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY", "");

                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", "");

                AppConstants.FEATURES_CHECK = true;
                AppConstants.ROUTER_MODEL_CHECK = true;
                AppConstants.ROUTER_MAP_CHECK = true;

                DialogManager.getInstance().hideProgress();

                pendoSwitch("Login");

                nextScreen(V4DashboardNew.class);

            }
        }
    }

    @Override
    public void onRequestFailure(Object results, Throwable throwable) {

        if (results instanceof CommonResponse) {

            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
            // A non-IO failure with a message shows a general error; an IOException shows a
            // timeout. Both reopen the forgot-password popup with the remembered email. A non-IO
            // failure with a null or empty message only hides progress and shows no dialog.
            if (throwable.getMessage() != null && !throwable.getMessage().isEmpty() && !(throwable instanceof IOException)) {
                // The fixed name in the error text is swapped for the value of getAppName().
                alertErrorDialog = DialogManager.getInstance().showAlertPopup(this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        showForgotPwdPopup(mForgotEmailStr);
                    }
                });

            } else if (throwable instanceof IOException) {
                alertErrorDialog = DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        showForgotPwdPopup(mForgotEmailStr);
                    }
                });
            }

        } else if (results instanceof WhiteLabelResponse) {

            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
            // Branding is blanked only when the message contains this text, which must match
            // exactly, including the curly apostrophe. Any white-label failure still goes on to
            // the dashboard.
            if (throwable.getMessage() != null && throwable.getMessage().contains("whitelabel detail doesn\u2019t exist for this spId")) {

                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY", "");

                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(V4HomeScreenDupli.this, "APP_PRIMARY_COLOR", "");

            }

            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;

            pendoSwitch("Login");

            nextScreen(V4DashboardNew.class);

        } else {
            // Other results get the base class handling first; an IOException then adds a timeout
            // alert.
            super.onRequestFailure(results, throwable);

            if (throwable instanceof IOException) {
                if (results instanceof LoginResponse) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else if (results instanceof CommonResponse) {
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

        // Back from the login form returns to the splash panel instead of leaving the activity.
        if (loginLt.getVisibility() == View.VISIBLE) {

            LetsGetButton.setVisibility(View.VISIBLE);
            splashLt.setVisibility(View.VISIBLE);
            loginLt.setVisibility(View.GONE);

        } else {

            super.onBackPressed();

        }
    }

    /**
     * Rejects a whole insertion if any of its chars is a surrogate or has the OTHER_SYMBOL type.
     * Returning an empty string drops all the inserted text, and returning null accepts it
     * unchanged. For example, pasting "ab" followed by an emoji inserts nothing, because the emoji
     * is a surrogate pair.
     */
    public static class EmojiExcludeFilter implements InputFilter {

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
