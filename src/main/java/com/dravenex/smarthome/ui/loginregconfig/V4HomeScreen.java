/*
 * Login screen activity that first shows an intro slider with a start button and then a login form
 * with email, password and region picker. A valid form is sent through APIRequestHandler with this
 * activity as the callback, so every result comes back through onRequestSuccess or
 * onRequestFailure and is routed by its runtime type. After a successful login the flow settles
 * the app language, may fetch branding, clears cached branding and dashboard data, and opens
 * V4DashboardNew. loginResponse, lang and lang2 and mForgotEmailStr carry state from one request
 * to the later responses that read them. onCreate must run initView first, because it binds the
 * views that the logo loads, initListener and setCustomTheme then use.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
 * Passes itself as the callback to each APIRequestHandler call, so network results arrive in the
 * onRequestSuccess and onRequestFailure overrides below.
 */
public class V4HomeScreen extends BaseActivity {

    /**
     * Start button on the intro layout; tapping it hides the intro and shows the login form.
     */
    @BindView(R.id.let_get_btn)
    Button LetsGetButton;



    @BindView(R.id.login_app_logo)
    ImageView appLogo2;

    @BindView(R.id.app_logo)
    ImageView appLogo;

    @BindView(R.id.login_pwd_edt)
    EditText mPwdEdt;

    @BindView(R.id.login_email_id_edt)
    EditText mEmailAddressEdt;

    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;

    @BindView(R.id.isValidEmail)
    ImageView isValidEmail;

    /**
     * Tinted together with the text views in setCustomTheme.
     */
    @BindView(2131233023)
    ImageView mInfoImg;

    /**
     * Lists the names in mEncryptionTypStrArrList; the chosen name goes to selectedLocation.
     */
    @BindView(R.id.login_location_spinner)
    Spinner mLocationSpinner;

    /**
     * The login form and the intro are toggled against each other; onBackPressed checks this
     * layout's visibility to decide which one to show.
     */
    @BindView(R.id.login_lt)
    ScrollView loginLt;
    @BindView(R.id.splash_lt)
    ScrollView splashLt;

    @BindView(R.id.headerLogin)
    TextView headerLogin;

    @BindView(R.id.login_btn)
    Button loginButton;
    @BindView(R.id.login_forgot_pwd_txt)
    TextView loginForgotPwdTxt;
    @BindView(R.id.login_sign_up_txt)
    TextView loginSignUpTxt;

    @BindView(R.id.welcome_to)
    TextView welcomeTo;
    @BindView(R.id.title)
    TextView title;

    /**
     * Holds the three intro slides built in initView and cycles them on its own.
     */
    @BindView(R.id.login_image_slider_view)
    SliderView mLoginImageSliderView;
    @BindView(R.id.title_login)
    TextView titleLogin;

    /**
     * Email last sent to forgot-password, kept so a failed request can reopen the popup with it
     * filled in.
     */
    private String mForgotEmailStr = "";
    /**
     * Region names for the spinner; list order is spinner position order, so indexOf on a stored
     * name gives the position to select.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Starts as "USA" but initView replaces it with the stored USER_LOCATION; it is sent to
     * preferences when logging in.
     */
    private String selectedLocation = "USA";
    /**
     * Null until a LoginResponse arrives; the router map and ResponseBody branches read it, so
     * they rely on login having succeeded first.
     */
    private LoginResponse loginResponse;
    private String url;
    /**
     * Held in a field so the watcher can remove and re-add itself while it rewrites the password
     * text.
     */
    private TextWatcher passTextWatcher;
    private V4SliderAdapterExample sliderAdapter;

    @BindView(R.id.tm_txt)
    TextView tmTxt;
    @BindView(R.id.iq_txt)
    TextView iqTxt;
    @BindView(R.id.login_tm)
    TextView tmTxtLogin;
    @BindView(R.id.login_iq)
    TextView iqTxtLogin;

    /**
     * Language code for LocaleHelper and the locale tag stored under LANGUAGE_COMMAND_IQ; both are
     * set before a language-change request and applied when its ResponseBody comes back.
     */
    private String lang = "en";
    private String lang2 = "en_US";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_home);
        // The base URL is read from preferences before refreshing the client, so requests made
        // from this screen go to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl(); //Refreshing Base URL
        mEncryptionTypStrArrList.clear();
        // Nine regions; USA is first, which matches the default of selectedLocation.
        mEncryptionTypStrArrList.add("USA");
        mEncryptionTypStrArrList.add("Canada");
        mEncryptionTypStrArrList.add("Antigua and Barbuda");
        mEncryptionTypStrArrList.add("Guyana");
        mEncryptionTypStrArrList.add("Cayman");
        mEncryptionTypStrArrList.add("Bermuda");
        mEncryptionTypStrArrList.add("Ecuador");
        mEncryptionTypStrArrList.add("Trinidad");
        mEncryptionTypStrArrList.add("Costa Rica");
        trackScreenName("Login");
        // Binds every view; the logo loads, initListener and setCustomTheme below would touch
        // unbound fields if this ran later.
        initView();
        String logo = PreferenceUtil.getStringValue(this, "APP_ICON");
        // With no stored icon, both logo views keep the images from the layout.
        if (!logo.isEmpty()) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.provider_logo);
            options.error(R.drawable.provider_logo);
            // Both caches are skipped so an icon changed on the server at the same address is
            // downloaded again rather than shown from cache.
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(V4HomeScreen.this)
                    .load(logo)
                    .apply(options)
                    .into(appLogo2);
            Glide.with(V4HomeScreen.this)
                    .load(logo)
                    .apply(options)
                    .into(appLogo);
        }

        // Clears the stored first and last name whenever the login screen is created.
        PreferenceUtil.storeStringValue(V4HomeScreen.this, AppConstants.USER_FIRSTNAME, "");
        PreferenceUtil.storeStringValue(V4HomeScreen.this, AppConstants.USER_LASTNAME, "");
        initListener();
        // Applies the theme colors once the views are bound.
        setCustomTheme();
        //Resetting Speed results
        PreferenceUtil.storeStringValue(this, "SPEED_RESULTS", "");

    }

    private void initListener() {
        //Adding listener to email address
        mEmailAddressEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // setFilters replaces the field's filter array, so the emoji filter is the only filter on
        // each field.
        mPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // Shows the check icon next to the email field while its text matches the email pattern
        // and hides it otherwise.
        mEmailAddressEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit, so the icon tracks each keystroke.
                boolean validEmail = PatternMatcherUtil.isEmailValid(s.toString());
                if (validEmail) {
                    isValidEmail.setVisibility(View.VISIBLE);
                } else {
                    isValidEmail.setVisibility(View.INVISIBLE);
                }
            }
        });

        //Validation for email address
        boolean validEmail = PatternMatcherUtil.isEmailValid(mEmailAddressEdt.getText().toString());
        // initView has already filled the email field from preferences before this watcher was
        // added, so the watcher never saw that text and the icon is set here once by hand.
        if (validEmail) {
            isValidEmail.setVisibility(View.VISIBLE);
        } else {
            isValidEmail.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Hands the start button, login texts and info icon to the inherited color helpers so they
     * follow the current theme.
     */
    private void setCustomTheme() {
        changeDrawableColor(LetsGetButton);
        changeTextColor(headerLogin);
        changeTextColor(loginButton);
        changeTextColor(loginForgotPwdTxt);
        changeTextColor(loginSignUpTxt);
        changeTextColor(iqTxt);
        changeTextColor(iqTxtLogin);
        changeIconColor(mInfoImg);
    }


    private void initView() {
        // Must come before any access to the @BindView fields.
        ButterKnife.bind(this);

        // A static one-shot flag: when set, the intro is skipped and the login form is shown at
        // once; it is reset a few lines below so only this creation sees it.
        if (AppConstants.SHOW_LOGIN_PAGE) {
            LetsGetButton.setVisibility(View.GONE);
            splashLt.setVisibility(View.INVISIBLE);
            loginLt.setVisibility(View.VISIBLE);
            appLogo.setVisibility(View.VISIBLE);

            String logo = PreferenceUtil.getStringValue(this, "APP_ICON");
            if (!logo.isEmpty()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.provider_logo);
                options.error(R.drawable.provider_logo);
                options.skipMemoryCache(true);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                // Pending loads into both views are cleared before new ones start, so an older
                // request can't land after the new one.
                Glide.with(V4HomeScreen.this).clear(appLogo2);
                Glide.with(V4HomeScreen.this).clear(appLogo);
                Glide.with(V4HomeScreen.this)
                        .load(logo)
                        .apply(options)
                        .into(appLogo2);
                Glide.with(V4HomeScreen.this)
                        .load(logo)
                        .apply(options)
                        .into(appLogo);
            }

        }
        // Cleared whether or not it was set, so the next creation shows the intro again unless
        // another screen sets it.
        AppConstants.SHOW_LOGIN_PAGE = false;
        // Tapping start does the same switch as the SHOW_LOGIN_PAGE path above: hide intro, show
        // form and logo, reload the icon.
        LetsGetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LetsGetButton.setVisibility(View.GONE);
                splashLt.setVisibility(View.INVISIBLE);
                loginLt.setVisibility(View.VISIBLE);
                appLogo.setVisibility(View.VISIBLE);

                String logo = PreferenceUtil.getStringValue(V4HomeScreen.this, "APP_ICON");
                if (!logo.isEmpty()) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.provider_logo);
                    options.error(R.drawable.provider_logo);
                    options.skipMemoryCache(true);
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(V4HomeScreen.this).clear(appLogo2);
                    Glide.with(V4HomeScreen.this).clear(appLogo);
                    Glide.with(V4HomeScreen.this)
                            .load(logo)
                            .apply(options)
                            .into(appLogo2);
                    Glide.with(V4HomeScreen.this)
                            .load(logo)
                            .apply(options)
                            .into(appLogo);
                }

            }
        });

        // The first layout draws the closed spinner and the drop-down layout draws each row in the
        // open list.
        ArrayAdapter encryptionTypAdp = new ArrayAdapter(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        encryptionTypAdp.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mLocationSpinner.setAdapter(encryptionTypAdp);

        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position maps straight to the list index because the adapter is backed by
                    // this same list.
                    selectedLocation = mEncryptionTypStrArrList.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard for IME_ACTION_DONE or action id 100; returning true marks
                // every editor action as handled, so the field does no default action.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(V4HomeScreen.this);
                }
                return true;

            }
        });
        // Fills in the email saved at the last successful login.
        mEmailAddressEdt.setText(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));

        // Tag 1 means the password is masked and tag 0 means it is shown; onClick flips it.
        mPwdInVisibleImg.setTag(1);

        passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes every space, including ones pasted in the middle: "ab c 1" becomes
                // "abc1".
                String text = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(text)) {
                    // Detaching first keeps setText from calling this watcher again and looping;
                    // the cursor is then put at the end of the shortened text.
                    mPwdEdt.removeTextChangedListener(passTextWatcher);
                    mPwdEdt.setText(text);
                    mPwdEdt.setSelection(text.length());
                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };
        try {
            // Restores the region saved at last login; if that name isn't in the list, indexOf
            // gives -1, and any exception here is printed and skipped so initView goes on.
            selectedLocation = PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION);
            mLocationSpinner.setSelection(mEncryptionTypStrArrList.indexOf(selectedLocation));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPwdEdt.addTextChangedListener(passTextWatcher);
        // Three slides, each an image with a title and body string.
        sliderAdapter = new V4SliderAdapterExample(this);
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash1, getString(R.string.splash_title_1), getString(R.string.splash_txt_1)));
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash2, getString(R.string.splash_title_2), getString(R.string.splash_txt_2)));
        sliderAdapter.addItem(new V4SliderItem(R.drawable.v4_splash3, getString(R.string.splash_title_3), getString(R.string.splash_txt_3)));

        mLoginImageSliderView.setSliderAdapter(sliderAdapter);

        // Moves to the next slide every 5 seconds and starts at once.
        mLoginImageSliderView.setScrollTimeInSec(5); //set scroll delay in seconds
        mLoginImageSliderView.setAutoCycle(true);
        mLoginImageSliderView.startAutoCycle();

        //Whitelabel name handling
        if (!getAppName().equalsIgnoreCase("CommandIQ")) {
            // For any app name other than the fixed default, these four text views are hidden and
            // the title is rebuilt from app_name_wrap.
            tmTxt.setVisibility(View.GONE);
            iqTxt.setVisibility(View.GONE);
            tmTxtLogin.setVisibility(View.GONE);
            iqTxtLogin.setVisibility(View.GONE);

            whitelabelAppName();
        }

    }

    /**
     * Writes the app name into both titles, coloring its first word with primaryColor.
     */
    private void whitelabelAppName() {
        try {
            String appName = getString(R.string.app_name_wrap);
            // A "_W_" marker means plain text: every "_W_" is removed and no color is applied.
            if(appName.startsWith("_W_")){
                title.setText(appName.replace("_W_",""));
                titleLogin.setText(appName.replace("_W_",""));
                return;
            }
            // Splits at the first space; a space at index 0 or no space falls back to the first
            // newline.
            int index = appName.indexOf(" ");
            if (index <= 0) {
                index = appName.indexOf("\n");
            }

            String first = "", second = "";


            // Example: "Home Hub" gives first "Home" and second " Hub" with its leading space;
            // with no separator the whole name is first and second stays empty.
            if (index > 0) {
                first = appName.substring(0, index);
                second = appName.substring(index);
            } else {
                first = appName;
            }

            SpannableStringBuilder styledAppName = new SpannableStringBuilder()
                    .append(first);
            // Only the first part is colored; text appended after the span end stays in the
            // default color.
            styledAppName.setSpan(new ForegroundColorSpan(Color.parseColor(primaryColor)), 0, first.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            styledAppName.append(second);
            title.setText(styledAppName);
            titleLogin.setText(styledAppName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //# Login API call
    private void loginAPICall(LoginRegistrationInputModel loginInputModel) {


        // The result comes back as a LoginResponse in onRequestSuccess, or under a LoginResponse
        // tag in onRequestFailure.
        APIRequestHandler.getInstance().loginAPICall(loginInputModel, this);
    }

    private void getWhiteLabelInfoAPICall(String spid) {


        // The result comes back as a WhiteLabelResponse; on failure the screen falls back to
        // default branding and still opens the dashboard.
        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(spid, this);
    }

    //# Forgot password API call
    private void forgotPwdAPICall(String emailID) {

        // Saved before the call so both failure paths can reopen the popup with this email.
        mForgotEmailStr = emailID;
        APIRequestHandler.getInstance().resetAPICall(emailID, this);
    }

    /**
     * Method making Router Model API call
     */
    private void routerModelAPICall() {
        // Its RouterModelWrapper result is stored and closes the progress dialog; it is started
        // after FeaturesResponse arrives.
        APIRequestHandler.getInstance().modelItemAPICall(this, "");
    }


    private void setLanguageChangeAPICALL(String requestedLanguage) {
        // The server answers with a ResponseBody, handled at the end of onRequestSuccess using
        // lang and lang2.
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this, requestedLanguage);
    }

    /**
     * Moves the intro slider straight to page curPos.
     */
    public void setItem(int curPos) {
        mLoginImageSliderView.setCurrentPagePosition(curPos);
    }

    /**
     * ButterKnife routes clicks on these five views to this method.
     */
    @OnClick({R.id.login_btn, R.id.login_sign_up_txt, R.id.login_forgot_pwd_txt, R.id.login_spinner_drop_down_img, R.id.pwd_in_visible_img})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.login_btn:
                // The login click is tracked before and after validation, so both events fire even
                // when validation stops at a popup.
                trackEvents("content_select", "Login", "", "submit_btn", "", "submit_btn_clicked");
                validateFields();
                trackButtonEvents("Button", "Login Button");
                break;
            case R.id.login_sign_up_txt:
                trackEvents("content_select", "Login", "", "login_sign_up_txt", "", "login_sign_up_txt");
                nextScreen(V4Registration.class);
                trackButtonEvents("Button", "Registration Button");
                break;
            case R.id.login_forgot_pwd_txt:
                trackEvents("content_select", "Login", "", "login_forgot_pwd_txt", "", "login_forgot_pwd_txt");
                showForgotPwdPopup("");
                trackButtonEvents("Button", "ForgotPwd Button");
                break;
            case R.id.login_spinner_drop_down_img:
                // Tapping the arrow image opens the spinner as if the spinner itself were tapped.
                mLocationSpinner.performClick();
                break;
            case R.id.pwd_in_visible_img:
                // Reads the tag before it changes: tag 1 (masked) logs "show", removes the
                // transformation to reveal text and swaps to the hide icon.
                String value = mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide";
                trackEvents("content_select", "Login", "", "pwd_in_visible_img", value, "pwd_in_visible_img_clicked");
                // Length is taken first so the cursor can be put back at the end after the
                // transformation is swapped.
                int pos = mPwdEdt.getText().toString().length();
                mPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mPwdEdt.setSelection(pos);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                // Flipped last because the three lines above all read the old value.
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;
        }
    }


    /**
     * name is passed to the dialog; the failure handlers pass mForgotEmailStr, the click handler
     * passes an empty string.
     */
    private void showForgotPwdPopup(String name) {


        DialogManager.getInstance().showForgotPwdPopup(V4HomeScreen.this, name, new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String email) {
                // Connectivity is checked before the progress dialog, so no spinner is left
                // showing when the device is offline.
                if (AppConstants.isNetworkConnected(V4HomeScreen.this)) {
                    DialogManager.getInstance().showProgress(V4HomeScreen.this);
                    forgotPwdAPICall(email);
                } else {
                    DialogManager.getInstance().showAlertPopup(V4HomeScreen.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
     * Any touch event on the screen, including moves, hides the keyboard if some view has focus;
     * the event is then still passed on so views get it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks run in order and stop at the first failure, each focusing the field at fault and
     * showing its message.
     */
    private void validateFields() {
        hideSoftKeyboard(this);
        String emailId = mEmailAddressEdt.getText().toString();
        // Only the password is trimmed; the email is checked exactly as typed.
        String pwd = mPwdEdt.getText().toString().trim();
        if (emailId.isEmpty()) {

            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_email_id), V4HomeScreen.this);
        } else if (!PatternMatcherUtil.isEmailValid(emailId)) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_email_id), V4HomeScreen.this);
        } else if (pwd.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_pwd), V4HomeScreen.this);
        } else if (pwd.length() < 8) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.app_pass_contains_eight_char), this);
        } else {
            if (AppConstants.isNetworkConnected(this)) {
                // The chosen region is stored before the base URL is read again, then the client
                // is refreshed, so the login goes to the server currently stored in preferences.
                PreferenceUtil.storeStringValue(this, "LOCATION_COMMAND_IQ", selectedLocation);

                AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
                Log.d(AppConstants.BASE_URL, "BASE_URL!!");
                APIRequestHandler.getInstance().refreshBaseUrl(); //Refreshing Base URL

                LoginRegistrationInputModel loginInputModel = new LoginRegistrationInputModel();
                LoginRegistrationMobileInputModel loginRegistrationMobileInputModel = new LoginRegistrationMobileInputModel();

                loginInputModel.setEmail(emailId);
                loginInputModel.setPassword(pwd);

                // The stored device id is sent only when the email matches the last logged-in
                // email, ignoring case; another user's login goes out without it.
                if (PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL).equalsIgnoreCase(mEmailAddressEdt.getText().toString())) {
                    loginRegistrationMobileInputModel.setId(PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID));
                }

                String token = PreferenceUtil.getStringValue(this, "");
                if (token != null) {
                    Log.d("Token", token);
                    loginRegistrationMobileInputModel.setNotificationToken(token);
                }


                // Locale is only the country part, such as "US".
                loginRegistrationMobileInputModel.setOs("android");
                loginRegistrationMobileInputModel.setLocale(V4HomeScreen.this.getResources().getConfiguration().locale.getCountry());
                loginInputModel.setMobileDevice(loginRegistrationMobileInputModel);

                // The progress dialog stays up until a response branch hides it.
                DialogManager.getInstance().showProgress(this);
                loginAPICall(loginInputModel);
            } else {
                DialogManager.getInstance().showAlertPopup(V4HomeScreen.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    /**
     * Each result type is a step of the login flow; branches are chosen by the runtime type of
     * responseOBJ.
     */
    @Override
    public void onRequestSuccess(Object responseOBJ) {
        super.onRequestSuccess(responseOBJ);
        if (responseOBJ instanceof LoginResponse) {
            loginResponse = (LoginResponse) responseOBJ;

            // Token, login flag, spid, user id, device id, email, password, region and referrer
            // are all stored before any language or branding step runs.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, loginResponse.getToken());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, loginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, loginResponse.getDeviceId());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_EMAIL, mEmailAddressEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_PASSWORD, mPwdEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LOCATION, selectedLocation);
            PreferenceUtil.storeStringValue(this, AppConstants.USER_REFERRER, loginResponse.getReferrer());
            Log.d("USER_REFERRER", PreferenceUtil.getStringValue(this, AppConstants.USER_REFERRER));

            // The server locale picks the branch: "fr_CA" stores "fr_CA" and sets "fr", "es_US"
            // stores "es_US" and sets "es", any other value falls through to the device-language
            // check.
            String loginLangIq = loginResponse.getLocale();
            // The spid is already stored under SP_ID; the response copy is set to "" here, and the
            // isEmpty checks below read this value.
            loginResponse.setSpid("");

            if (loginLangIq.equalsIgnoreCase("fr_CA")) {
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "fr_CA");
                LocaleHelper.setLocale(this, "fr");
                if (!loginResponse.getSpid().isEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse.getSpid());
                } else {
                    // Each no-spid path empties the ten branding keys, sets the three check flags,
                    // drops cached features, router map and dashboard responses, hides progress
                    // and opens the dashboard.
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
                    AppConstants.FEATURES_CHECK = true;
                    AppConstants.ROUTER_MODEL_CHECK = true;
                    AppConstants.ROUTER_MAP_CHECK = true;
                    AppConstants.ROUTER_MAP_RESPONSE = null;
                    AppConstants.FEATURES = null;
                    AppConstants.DASHBOARD_RESPONSE = null;
                    DialogManager.getInstance().hideProgress();

                    pendoSwitch("Login");
                    nextScreen(V4DashboardNew.class);
                }
            } else if (loginLangIq.equalsIgnoreCase("es_US")) {
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "es_US");
                LocaleHelper.setLocale(this, "es");
                if (!loginResponse.getSpid().isEmpty()) {
                    getWhiteLabelInfoAPICall(loginResponse.getSpid());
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
                    AppConstants.FEATURES_CHECK = true;
                    AppConstants.ROUTER_MODEL_CHECK = true;
                    AppConstants.ROUTER_MAP_CHECK = true;
                    AppConstants.ROUTER_MAP_RESPONSE = null;
                    AppConstants.FEATURES = null;
                    AppConstants.DASHBOARD_RESPONSE = null;
                    DialogManager.getInstance().hideProgress();

                    pendoSwitch("Login");
                    nextScreen(V4DashboardNew.class);
                }
            } else {
                // Only without a saved language is the device language asked: French or Spanish
                // starts a language-change request and navigation waits for its ResponseBody, else
                // English is stored and applied now.
                String currentLang = PreferenceUtil.getStringValue(this, "LANGUAGE_COMMAND_IQ");
                // Resources.getSystem reads the device locale, not the app's; for example a French
                // device with no saved language requests "fr_CA" and keeps lang "fr", lang2
                // "fr_CA".
                if (currentLang.isEmpty() && Resources.getSystem().getConfiguration().locale.getLanguage().equalsIgnoreCase("fr")) {
                    setLanguageChangeAPICALL("fr_CA");
                    lang = "fr";
                    lang2 = "fr_CA";
                } else if (currentLang.isEmpty() && Resources.getSystem().getConfiguration().locale.getLanguage().equalsIgnoreCase("es")) {
                    setLanguageChangeAPICALL("es_US");
                    lang = "es";
                    lang2 = "es_US";
                } else {
                    PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "en_US");
                    LocaleHelper.setLocale(this, "en");


                    if (!loginResponse.getSpid().isEmpty()) {
                        getWhiteLabelInfoAPICall(loginResponse.getSpid());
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
                        AppConstants.FEATURES_CHECK = true;
                        AppConstants.ROUTER_MODEL_CHECK = true;
                        AppConstants.ROUTER_MAP_CHECK = true;
                        AppConstants.ROUTER_MAP_RESPONSE = null;
                        AppConstants.FEATURES = null;
                        AppConstants.DASHBOARD_RESPONSE = null;
                        DialogManager.getInstance().hideProgress();

                        pendoSwitch("Login");
                        nextScreen(V4DashboardNew.class);
                    }
                }
            }
        } else if (responseOBJ instanceof CommonResponse) {
            // A CommonResponse is the forgot-password success: the entry popup is closed and a
            // confirmation is shown.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().dismissForgotPwdPopUp();
            DialogManager.getInstance().showAlertForgotPwdSuccessPopup(this, getString(R.string.reset_password_send_to_your_email), V4HomeScreen.this);
        } else if (responseOBJ instanceof CommonModuleResponse) {
            PreferenceUtil.storeStringValue(this, "https://" + AppConstants.USER_SELECTED_BASE_URL + AppConstants.PATH, url);
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            AppConstants.ROUTER_MAP_RESPONSE = null;
            AppConstants.FEATURES = null;
            AppConstants.DASHBOARD_RESPONSE = null;
            DialogManager.getInstance().hideProgress();
        } else if (responseOBJ instanceof RouterMapResponse) {
            if (AppConstants.isNetworkConnected(this)) {
                RouterMapResponse routerMapResponse = (RouterMapResponse) responseOBJ;
                SyncDataEntity syncDataEntity = new SyncDataEntity();
                // Uses the first router in the list, so an empty routers list makes get(0) throw;
                // the server address and port come from the stored loginResponse.
                syncDataEntity.setRouterId(routerMapResponse.getRouters().get(0).getRouterId());
                syncDataEntity.setServerAddress(loginResponse.getServerInfo().getAddress());
                syncDataEntity.setServerPort(loginResponse.getServerInfo().getPort());
                APIRequestHandler.getInstance().syncDataAPICALL(syncDataEntity, this);
            } else {
                DialogManager.getInstance().showAlertPopup(V4HomeScreen.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        } else if (responseOBJ instanceof FeaturesResponse) {
            // Features are kept both in the static field and in preferences, then router models
            // are requested; progress is hidden only when those models arrive.
            AppConstants.FEATURES = (FeaturesResponse) responseOBJ;
            //Storing features Response in sharedPref
            PreferenceUtil.storeFeatures(this, AppConstants.FEATURES);
            routerModelAPICall();
        } else if (responseOBJ instanceof RouterModelWrapper) {
            AppConstants.ROUTER_MODELS = (RouterModelWrapper) responseOBJ;
            PreferenceUtil.storeMenu(this, AppConstants.ROUTER_MODELS);
            DialogManager.getInstance().hideProgress();
        } else if (responseOBJ instanceof WhiteLabelResponse) {
            // Branding response: cached feature, router and dashboard data are dropped and the
            // dashboard opens whether the branding is active or not.
            DialogManager.getInstance().hideProgress();
            WhiteLabelResponse resp = (WhiteLabelResponse) responseOBJ;

            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            AppConstants.ROUTER_MAP_RESPONSE = null;
            AppConstants.FEATURES = null;
            AppConstants.DASHBOARD_RESPONSE = null;

            if (resp.isActive()) {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                try {
                    // Color.parseColor throws on an unparsable theme color; both the parse path
                    // and the catch write the same empty APP_PRIMARY_COLOR.
                    Color.parseColor(resp.getTheme().getPrimaryColor());
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                }
            } else {
                // Inactive branding empties all ten branding keys, while the active path above
                // empties only logo, name, icon and color.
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

            pendoSwitch("Login");
            nextScreen(V4DashboardNew.class);
        } else if (responseOBJ instanceof ResponseBody) {
            // Result of the language-change request: the lang pair chosen before the call is now
            // stored and applied, then the flow goes on as in the login branch.
            PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", lang2);
            LocaleHelper.setLocale(this, lang);

            if (!loginResponse.getSpid().isEmpty()) {
                getWhiteLabelInfoAPICall(loginResponse.getSpid());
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
                AppConstants.FEATURES_CHECK = true;
                AppConstants.ROUTER_MODEL_CHECK = true;
                AppConstants.ROUTER_MAP_CHECK = true;
                AppConstants.ROUTER_MAP_RESPONSE = null;
                AppConstants.FEATURES = null;
                AppConstants.DASHBOARD_RESPONSE = null;
                DialogManager.getInstance().hideProgress();

                pendoSwitch("Login");
                nextScreen(V4DashboardNew.class);
            }
        }
    }

    @Override
    public void onRequestFailure(Object tag, Throwable throwable) {
        // Forgot-password errors that aren't network failures: the old alert is dismissed and a
        // blank message ends here with no popup.
        if (tag instanceof CommonResponse && !(throwable instanceof IOException)) {
            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
            if ((throwable.getMessage() == null || throwable.getMessage().isEmpty()) || throwable instanceof IOException) {
                return;
            }
            // The message has the fixed app name replaced with getAppName; tapping OK reopens the
            // forgot popup with the email last sent.
            alertErrorDialog = DialogManager.getInstance().showAlertPopup(this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    showForgotPwdPopup(mForgotEmailStr);
                }
            });

        } else if (tag instanceof WhiteLabelResponse) {
            // Branding failure after a successful login falls back to defaults: all branding keys
            // emptied, caches dropped, dashboard opened.
            DialogManager.getInstance().hideProgress();
            alertDismiss(alertErrorDialog);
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
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            AppConstants.ROUTER_MAP_RESPONSE = null;
            AppConstants.FEATURES = null;
            AppConstants.DASHBOARD_RESPONSE = null;

            pendoSwitch("Login");
            nextScreen(V4DashboardNew.class);
        } else {
            // Any other failure goes to the base handler first; network failures of login or
            // forgot-password then also get a timeout alert.
            super.onRequestFailure(tag, throwable);

            if (throwable instanceof IOException) {
                if (tag instanceof LoginResponse) {
                    // Only this branch does not hide the progress dialog itself.
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else if (tag instanceof CommonResponse) {
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Tapping OK on the timeout alert reopens the forgot popup with the
                            // remembered email so the user can retry.
                            showForgotPwdPopup(mForgotEmailStr);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the login form is visible, back returns to the intro instead of leaving; from the
        // intro, back does the default action.
        if (loginLt.getVisibility()==View.VISIBLE) {

            LetsGetButton.setVisibility(View.VISIBLE);
            splashLt.setVisibility(View.VISIBLE);
            // The form is set to GONE here, while the start button and SHOW_LOGIN_PAGE paths hide
            // the intro with INVISIBLE.
            loginLt.setVisibility(View.GONE);


            String logo = PreferenceUtil.getStringValue(this, "APP_ICON");
            if (!logo.isEmpty()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.provider_logo);
                options.error(R.drawable.provider_logo);
                options.skipMemoryCache(true);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);

                Glide.with(V4HomeScreen.this).clear(appLogo2);
                Glide.with(V4HomeScreen.this).clear(appLogo);
                Glide.with(V4HomeScreen.this)
                        .load(logo)
                        .apply(options)
                        .into(appLogo2);
                Glide.with(V4HomeScreen.this)
                        .load(logo)
                        .apply(options)
                        .into(appLogo);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Input filter that drops the whole inserted text if any character in it is a surrogate, which
     * covers characters outside the Basic Multilingual Plane, or has type OTHER_SYMBOL.
     */
    public static class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted range from start to end is scanned, not the text already in the
            // field.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // Returning "" discards the entire insertion: pasting "hi" followed by a
                    // surrogate pair inserts nothing, not even "hi".
                    return "";
                }
            }
            // null tells the framework to keep the inserted text unchanged.
            return null;
        }
    }
}
