/*
 * Runs the sign-up screen: it collects first and last name, email, password and location, checks
 * them in a fixed order, and then sends a registration request. When registration succeeds, it
 * sends a login request with the same input model. When login succeeds, it stores the session and
 * profile in preferences, sets global flags in AppConstants and settles the app language,
 * sometimes only after an extra language-change request returns. It then checks camera permission
 * and opens ScanDevice. Server replies arrive through onRequestSuccess and onRequestFailure, which
 * share state with the request methods: the stored input model, the registration/login flag and
 * the chosen language and location.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.LoginRegistrationInputModel;
import com.dravenex.smarthome.input.model.LoginRegistrationMobileInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.LoginResponse;
import com.dravenex.smarthome.output.model.RegistrationResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The activity passes itself to APIRequestHandler for each request, so results come back through
 * the onRequestSuccess and onRequestFailure overrides further down.
 */
public class V4Registration extends BaseActivity {
    @BindView(R.id.registration_parent_lay)
    RelativeLayout mRegistrationParentLay;
    @BindView(R.id.reg_fn_id_edt)
    EditText mFirstNameEdt;
    @BindView(R.id.reg_ln_id_edt)
    EditText mLastNameEdt;
    @BindView(R.id.isValidEmail)
    ImageView isValidEmail;
    @BindView(R.id.reg_email_id_edt)
    EditText mEmailAddressEdt;
    @BindView(R.id.reg_pwd_edt)
    EditText mPwdEdt;
    @BindView(R.id.reg_location_spinner)
    Spinner mLocationSpinner;
    @BindView(R.id.reg_spinner_drop_down_img)
    ImageView mLocationSpinnerImg;
    @BindView(R.id.cnf_pwd_edt)
    EditText mConfirmPwdEdt;
    @BindView(R.id.terms_conditions_checkbox)
    CheckBox mContactCheckBox;
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.confirm_pwd_in_visible_img)
    ImageView mConfirmPwdInVisibleImg;
    @BindView(R.id.reg_signup_btn)
    Button reg_signup_btn;
    @BindView(R.id.reg_tc_txt)
    TextView mTCLink;
    /**
     * True while the request in flight is registration and false while it is login;
     * onRequestFailure reads it to choose the alert text and to decide whether a retry is offered.
     */
    private boolean isRegAPICallBool = false;
    /**
     * Holds the last request body sent, so the login after a successful registration, and any
     * login retry, reuse the same name, email and password.
     */
    private LoginRegistrationInputModel mRegInputModelEntity = new LoginRegistrationInputModel();
    @BindView(R.id.reg_login_txt)
    TextView regLoginTxt;
    @BindView(R.id.signUpHeader)
    TextView signUpHeader;
    @BindView(R.id.info_img)
    ImageView mInfoImg;
    @BindView(R.id.reg_accept_tc_img)
    ImageView regAcceptTcImg;
    /**
     * Backs the location spinner, so spinner positions are indexes into this list in the order it
     * is filled in onCreate.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Stays "USA" until the stored preference or a spinner selection replaces it; it is saved
     * before registration and again after login.
     */
    private String selectedLocation = "USA";
    private TextWatcher firstNameTextWatcher;
    private TextWatcher lastNameTextWatcher;
    private TextWatcher passTextWatcher;
    private TextWatcher confPassTextWatcher;
    /**
     * Set while handling the login response and read again when the language-change reply arrives,
     * so it must survive between the two callbacks.
     */
    private String selectedLang ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v4_signup);
        // The server address is reloaded from preferences before any request is built, so the
        // handler targets the stored server.
        AppConstants.BASE_URL=PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        mEncryptionTypStrArrList.clear();
        mEncryptionTypStrArrList.add("USA");
        mEncryptionTypStrArrList.add("Canada");
        mEncryptionTypStrArrList.add("Antigua and Barbuda");
        mEncryptionTypStrArrList.add("Guyana");
        mEncryptionTypStrArrList.add("Cayman");
        mEncryptionTypStrArrList.add("Bermuda");
        mEncryptionTypStrArrList.add("Ecuador");
        mEncryptionTypStrArrList.add("Trinidad");
        mEncryptionTypStrArrList.add("Costa Rica");
        // initView must run after the list is filled because the spinner adapter wraps this list;
        // setCustomTheme must run after initView because it uses views bound there.
        initView();
        setCustomTheme();

    }
    /**
     * Tints the header, the login link, the sign-up button and the info icon with the theme color
     * through the BaseActivity helpers.
     */
    private void setCustomTheme(){
        changeTextColor(signUpHeader);
        changeTextColor(regLoginTxt);
        changeTextColor(reg_signup_btn);
        changeIconColor(mInfoImg);
    }

    @Override
    protected boolean IsScreenModePortrait() {
        // Reports portrait mode only when the current configuration's orientation is portrait.
        return getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initView() {
        // Binding must come first; every annotated view field is null until this call.
        ButterKnife.bind(this);
        setupUI(mRegistrationParentLay);
        ImageUtil.checkBoxChange(mContactCheckBox,this);
        // setFilters replaces each field's filter array, so the emoji filter becomes the only
        // input filter on these five fields.
        mFirstNameEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mLastNameEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mEmailAddressEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mConfirmPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        // The closed spinner shows the selected-item layout and the open list uses the drop-down
        // layout, both fed from the location list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mLocationSpinner.setAdapter(adapter);
        mLocationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position maps straight into the list; the catch keeps an out-of-range
                    // position from crashing the listener.
                    selectedLocation = mEncryptionTypStrArrList.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tag 1 marks a field whose next toggle tap reveals the text, and tag 0 one whose next tap
        // masks it; onClick reads and flips these tags.
        mPwdInVisibleImg.setTag(1);
        mConfirmPwdInVisibleImg.setTag(1);
        firstNameTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes every space as the user types, so "Ann Marie" becomes "AnnMarie". Text
                // is rewritten only when it changed, and the watcher is detached during setText so
                // its own edit does not call it again; the cursor is then moved to the end.
                String fnEdtValue = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(fnEdtValue)) {
                    mFirstNameEdt.removeTextChangedListener(this);
                    mFirstNameEdt.setText(fnEdtValue);
                    mFirstNameEdt.setSelection(fnEdtValue.length());
                    mFirstNameEdt.addTextChangedListener(this);
                }
            }
        };
        lastNameTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same space removal and re-entry guard to the last-name field.
                String fnEdtValue = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(fnEdtValue)) {
                    mLastNameEdt.removeTextChangedListener(this);
                    mLastNameEdt.setText(fnEdtValue);
                    mLastNameEdt.setSelection(fnEdtValue.length());
                    mLastNameEdt.addTextChangedListener(this);
                }
            }
        };
        passTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same space removal to the password, so a password can never contain
                // spaces.
                String fnEdtValue = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(fnEdtValue)) {
                    mPwdEdt.removeTextChangedListener(this);
                    mPwdEdt.setText(fnEdtValue);
                    mPwdEdt.setSelection(fnEdtValue.length());
                    mPwdEdt.addTextChangedListener(this);
                }
            }
        };

        confPassTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same space removal to the confirm-password field.
                String fnEdtValue = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(fnEdtValue)) {
                    mConfirmPwdEdt.removeTextChangedListener(this);
                    mConfirmPwdEdt.setText(fnEdtValue);
                    mConfirmPwdEdt.setSelection(fnEdtValue.length());
                    mConfirmPwdEdt.addTextChangedListener(this);
                }
            }
        };

        mFirstNameEdt.addTextChangedListener(firstNameTextWatcher);
        mLastNameEdt.addTextChangedListener(lastNameTextWatcher);
        mPwdEdt.addTextChangedListener(passTextWatcher);
        mConfirmPwdEdt.addTextChangedListener(confPassTextWatcher);
        mConfirmPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Hides the keyboard for either of the two matched action ids; returning true
                // consumes every editor action, including ones that are not matched.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(V4Registration.this);
                }
                return true;
            }
        });

        // The terms-and-conditions link logs a tracking event and opens the terms popup; each
        // popup button logs its own event.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackEvents("content_select", "Registration", "", "tc_link","","tc_link_clicked");
                DialogManager.getInstance().showTermsAndConditionpopup(V4Registration.this, new InterfaceTwoBtnCallback() {
                    @Override
                    public void onNegativeClick() {
                        trackEvents("content_select", "Registration", "tc_popup", "accept_btn","","accept_btn_clicked");
                    }

                    @Override
                    public void onPositiveClick() {
                        trackEvents("content_select", "Registration", "tc_popup", "decline_btn","","decline_btn_clicked");

                    }
                });

            }

            // Defers to the default link drawing, so the span keeps the standard link look with
            // the link color set below.
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
            }
        };

        // The privacy-policy link logs an event and opens the privacy popup, whose buttons take no
        // further action.
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Log.d("fcm3","Privacy policy");
                trackEvents("content_select", "Registration", "", "pp_link","","tc_link_clicked");
                DialogManager.getInstance().showPrivacyPolicypopup(V4Registration.this, new InterfaceTwoBtnCallback() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {

                    }
                });

            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
            }
        };
        // The span offsets below are character ranges within each language's version of this
        // string resource, so changing the text of any translation requires changing its matching
        // offsets.
        Spannable s = new SpannableString(getString(R.string.i_accepted_the_terms));

        try {
                // French and Spanish each have their own pair of ranges; every other language uses
                // the last pair. An offset past the end of the string throws, and the catch then
                // leaves the sentence shown without links.
                if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                    s.setSpan(clickableSpan2, 14, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(clickableSpan3, 41, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
                    s.setSpan(clickableSpan2, 7, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(clickableSpan3, 36, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    s.setSpan(clickableSpan2, 13, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(clickableSpan3, 34, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

        }catch (Exception e){
            e.printStackTrace();
        }

        // LinkMovementMethod is what lets the spans receive taps; links take the theme's
        // primaryColor string, parsed as a color, and the rest of the text is dark grey.
        mTCLink.setText(s);
        mTCLink.setMovementMethod(LinkMovementMethod.getInstance());
        mTCLink.setLinkTextColor(Color.parseColor(primaryColor));
        mTCLink.setTextColor(getResources().getColor(R.color.dark_grey));

        mEmailAddressEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check mark shows only while the text matches the email pattern; INVISIBLE
                // keeps its space in the layout, so the row does not shift.
                boolean isEmailIdValid = PatternMatcherUtil.isEmailValid(s.toString());
                if(isEmailIdValid){
                    isValidEmail.setVisibility(View.VISIBLE);
                }else {
                    isValidEmail.setVisibility(View.INVISIBLE);
                }
            }
        });

        try {
            // Restores the saved location into the spinner by finding its index in the list; any
            // exception here is caught and the screen carries on with the spinner as it is.
            selectedLocation =  PreferenceUtil.getStringValue(this, AppConstants.USER_LOCATION);
            mLocationSpinner.setSelection(mEncryptionTypStrArrList.indexOf(selectedLocation));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * API call with request param
     * @param mRegInputEntity
     */
    private void registrationAPICall(LoginRegistrationInputModel mRegInputEntity) {
        // The flag is set before sending, so a failure callback knows the request was
        // registration.
        mRegInputModelEntity = mRegInputEntity;
        isRegAPICallBool = true;
        APIRequestHandler.getInstance().registrationAPICall(mRegInputModelEntity, this);
    }

    /**
     * API call with request param
     * @param mRegInputEntity
     */
    private void loginAPICall(LoginRegistrationInputModel mRegInputEntity) {
        // The flag is cleared before sending, so a failure callback treats the request as login
        // and offers a retry.
        isRegAPICallBool = false;
        mRegInputModelEntity = mRegInputEntity;
        APIRequestHandler.getInstance().loginAPICall(mRegInputModelEntity, this);
    }
    private void setLanguageChangeAPICALL(String language){
        // onRequestSuccess treats a ResponseBody result as the reply to this call and finishes
        // navigation from there.
        APIRequestHandler.getInstance().setLanguageChangeAPICALL(this,language);
    }

    /**
     * onClick events on screen btn
     * @param mView
     */
    @OnClick({R.id.reg_signup_btn,
            R.id.reg_login_txt, R.id.pwd_in_visible_img,
            R.id.confirm_pwd_in_visible_img,R.id.reg_accept_tc_img,R.id.reg_spinner_drop_down_img})
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.reg_accept_tc_img:
                // The image acts as the visible tick box and toggles the underlying checkbox,
                // whose state is what validateFields checks.
                if (mContactCheckBox.isChecked()) {
                    mContactCheckBox.setChecked(false);
                    regAcceptTcImg.setImageResource(android.R.color.transparent);
                } else {
                    mContactCheckBox.setChecked(true);
                    regAcceptTcImg.setImageResource(R.drawable.rounder_blue_bg);
                    changeIconColor(regAcceptTcImg);
                }
                break;
            case R.id.reg_signup_btn:
                trackEvents("content_select", "Registration", "", "submit_btn","","submit_btn_clicked");
                validateFields();
                break;
            case R.id.reg_login_txt:
                // Sets the global flag before going back to the home screen, the same way the back
                // button does.
                AppConstants.SHOW_LOGIN_PAGE=true;
                previousScreen(V4HomeScreen.class);
                break;
            case R.id.reg_spinner_drop_down_img:
                // Tapping the arrow image opens the spinner as if the spinner itself were tapped.
                mLocationSpinner.performClick();
                break;
            case R.id.pwd_in_visible_img:
                // The tracked label is "show" when the tag is 1, because that tap reveals the
                // password.
                trackEvents("content_select", "Registration", "", "pwd_in_visible_img",mPwdInVisibleImg.getTag().equals(1)?"show":"hide","pwd_in_visible_img_clicked");
                // The text length is read first so the cursor can be put back at the end after the
                // transformation is swapped.
                int cursorPosition = mPwdEdt.getText().toString().length();
                // For example, from tag 1 the field shows plain text, gets the hide icon and moves
                // to tag 0; the next tap, from tag 0, masks the text, sets the unhide icon and
                // returns to tag 1.
                mPwdEdt.setTransformationMethod(!(mPwdInVisibleImg.getTag().equals(1)) ? new PasswordTransformationMethod() : null);
                mPwdEdt.setSelection(cursorPosition);
                mPwdInVisibleImg.setImageResource(!(mPwdInVisibleImg.getTag().equals(1)) ? R.drawable.pwd_unhide_grey_icon :
                        R.drawable.pwd_hide_grey_icon);
                mPwdInVisibleImg.setTag(!(mPwdInVisibleImg.getTag().equals(1)) ? 1 : 0);
                break;
            case R.id.confirm_pwd_in_visible_img:
                trackEvents("content_select", "Registration", "", "confirm_pwd_in_visible_img",mConfirmPwdInVisibleImg.getTag().equals(1)?"show":"hide","confirm_pwd_in_visible_img_clicked");
                // Uses the same tag logic and cursor handling as the password toggle above,
                // applied to the confirm-password field.
                int cursorPosition1 = mConfirmPwdEdt.getText().toString().length();
                mConfirmPwdEdt.setTransformationMethod(!(mConfirmPwdInVisibleImg.getTag().equals(1)) ? new PasswordTransformationMethod() : null);
                mConfirmPwdEdt.setSelection(cursorPosition1);
                mConfirmPwdInVisibleImg.setImageResource(!(mConfirmPwdInVisibleImg.getTag().equals(1)) ?
                        R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mConfirmPwdInVisibleImg.setTag(!(mConfirmPwdInVisibleImg.getTag().equals(1)) ? 1 : 0);
                break;
        }
    }

    /**
     * Method to validate the user inputs provided during the registration.
     */
    private void validateFields() {
        // Only the first failing check shows an alert and focuses its field. Names are trimmed but
        // email and password are not, and a 7-character password such as "abc1234" is rejected by
        // the length check.
        hideSoftKeyboard(this);
        String firstName = mFirstNameEdt.getText().toString().trim();
        String lastName = mLastNameEdt.getText().toString().trim();
        String emailAddress = mEmailAddressEdt.getText().toString();
        String pwdStr = mPwdEdt.getText().toString();
        if (firstName.isEmpty()) {
            mFirstNameEdt.requestFocus();
            mFirstNameEdt.setSelection(firstName.length());
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_first_name), this);
        } else if (lastName.isEmpty()) {
            mLastNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_last_name), this);
        } else if (emailAddress.isEmpty()) {
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_email_id), this);
        } else if(!PatternMatcherUtil.isEmailValid(emailAddress)){
            mEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_email_id), this);
        }else if (pwdStr.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_pwd), this);
        } else if (pwdStr.length() < 8) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.app_pass_contains_eight_char), this);
        } else if (!mContactCheckBox.isChecked()) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_tick_tc), this);
        } else {
            // No request is sent without a network connection; the user only sees an alert with no
            // follow-up action.
            if (AppConstants.isNetworkConnected(this)) {
                //  invoke registration API
                PreferenceUtil.storeStringValue(this,"LOCATION_COMMAND_IQ",selectedLocation);
                AppConstants.BASE_URL=PreferenceUtil.getBaseURL(this);
                APIRequestHandler.getInstance().refreshBaseUrl();
                // The progress dialog stays up through both registration and login and is hidden
                // only on the login-success path.
                DialogManager.getInstance().showProgress(this);
                LoginRegistrationInputModel mRegInputEntity = new LoginRegistrationInputModel();
                LoginRegistrationMobileInputModel mobileDevice = new LoginRegistrationMobileInputModel();
                mRegInputEntity.setFirstName(firstName);
                mRegInputEntity.setLastName(lastName);
                mRegInputEntity.setEmail(emailAddress);
                mRegInputEntity.setPassword(pwdStr);
                // The notification token is set only when the preference lookup returns a non-null
                // value.
                String token = PreferenceUtil.getStringValue(this,"");
                if(token!=null) {
                    mobileDevice.setNotificationToken(token);
                }
                mobileDevice.setOs("android");
                // Sends the country part of the app's current locale, for example "US" for en_US.
                mobileDevice.setLocale(this.getResources().getConfiguration().locale.getCountry());
                mRegInputEntity.setMobileDevice(mobileDevice);
                // registrationAPICall stores this entity, so the login that follows a successful
                // registration sends the same data.
                registrationAPICall(mRegInputEntity);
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
    public void onRequestSuccess(Object object) {
        super.onRequestSuccess(object);
        // A successful registration immediately starts a login with the stored input, and that
        // login reply arrives as a LoginResponse.
        if (object instanceof RegistrationResponse) {
            loginAPICall(mRegInputModelEntity);
        } else if (object instanceof LoginResponse) {
            LoginResponse mLoginResponse = (LoginResponse) object;
            // Stores the session values from the reply and marks the user as logged in.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, mLoginResponse.getToken());
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, mLoginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, mLoginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, mLoginResponse.getDeviceId());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            // Profile values are read from the form fields at the time the response arrives,
            // trimmed, and not from the request model.
            PreferenceUtil.storeStringValue(this, AppConstants.USER_EMAIL, mEmailAddressEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_PASSWORD, mPwdEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_FIRSTNAME, mFirstNameEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LASTNAME, mLastNameEdt.getText().toString().trim());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_LOCATION,selectedLocation);

            // These global flags and the new router entity are left for the screens opened next to
            // read.
            AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
            AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();
            // The default router name is built by inserting the trimmed first name into the
            // localized format string.
            AppConstants.ROUTER_DETAILS_ENTITY.setName(String.format(getString(R.string.router_default_name), mFirstNameEdt.getText().toString().trim()));
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                PreferenceUtil.storeStringValue(this,"VersionName",pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            DialogManager.getInstance().hideProgress();
            AppConstants.FEATURES_CHECK = true;
            AppConstants.ROUTER_MODEL_CHECK = true;
            AppConstants.ROUTER_MAP_CHECK = true;
            // The server's locale decides the language: fr_CA sets the app to "fr" and es_US sets
            // it to "es", and each then moves on. Any other value falls back to the stored
            // preference.
            String language = mLoginResponse.getLocale();
            if(language.equalsIgnoreCase("fr_CA")){
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "fr_CA");
                LocaleHelper.setLocale(this,"fr");
                if (askPermissions()) nextScreen(ScanDevice.class);
            }else if(language.equalsIgnoreCase("es_US")){
                PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", "es_US");
                LocaleHelper.setLocale(this,"es");
                if (askPermissions()) nextScreen(ScanDevice.class);
            }else {
                 // If nothing is stored and the system language is French or Spanish, a
                 // language-change request is sent and navigation waits for its ResponseBody. For
                 // example, an empty preference on a French system sets "fr_CA" and the reply then
                 // applies "fr". Otherwise the stored value, or "en_US" when it is empty, is
                 // saved, and its first two letters, such as "en", become the app locale.
                 selectedLang =  PreferenceUtil.getStringValue(this, "LANGUAGE_COMMAND_IQ");
                if(selectedLang.isEmpty() && Resources.getSystem().getConfiguration().locale.getLanguage().equalsIgnoreCase("fr")){
                    selectedLang="fr_CA";
                    setLanguageChangeAPICALL("fr_CA");
                }else if(selectedLang.isEmpty() && Resources.getSystem().getConfiguration().locale.getLanguage().equalsIgnoreCase("es")){
                    selectedLang="es_US";
                    setLanguageChangeAPICALL("es_US");
                }else {
                    if(selectedLang.isEmpty()){
                        selectedLang="en_US";
                    }
                    PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", selectedLang);
                    LocaleHelper.setLocale(this,selectedLang.substring(0, 2));
                    if (askPermissions()) nextScreen(ScanDevice.class);
                }
            }
        }else if(object instanceof ResponseBody){
            // Completes the deferred path: it saves the language chosen while handling the login
            // reply, applies its two-letter code and moves on.
            PreferenceUtil.storeStringValue(this, "LANGUAGE_COMMAND_IQ", selectedLang);
            LocaleHelper.setLocale(this,selectedLang.substring(0, 2));
            if (askPermissions()) nextScreen(ScanDevice.class);
        }
    }

    /**
     * Returns true when nothing needs asking, either below Android M or when camera access is
     * already granted, so the caller navigates at once. Otherwise it returns the prompt's result,
     * and both prompt buttons open ScanDevice, so the user moves on whether or not access is
     * granted.
     */
    private boolean askPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA);
            }
        }

        return !permissionsNeeded.isEmpty() ? askAccessPermission(permissionsNeeded, 1, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                nextScreen(ScanDevice.class);
            }

            @Override
            public void onNegativeClick() {
                nextScreen(ScanDevice.class);
            }
        }) : true;
    }

    @Override
    public void onRequestFailure(Object object, Throwable t) {
        super.onRequestFailure(object, t);
        // Only IOException failures get an alert here. After a failed registration the user sees a
        // timeout alert with no retry; after a failed login the OK button sends the login again
        // with the stored input.
        if (t instanceof IOException) {
            if (isRegAPICallBool) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        loginAPICall(mRegInputModelEntity);
                    }
                });
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back behaves like the login link: it sets the flag that tells the home screen to show
        // login and returns there.
        AppConstants.SHOW_LOGIN_PAGE=true;
        previousScreen(V4HomeScreen.class);
    }

}
