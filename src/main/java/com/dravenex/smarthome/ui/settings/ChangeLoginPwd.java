/*
 * Lets a signed-in user change the login password. ButterKnife binds three password fields; text
 * watchers keep spaces out of them, and each field can be switched between masked and plain text.
 * Submitting by the button, or by an editor action on the confirm field, runs validateFields. It
 * checks the entries in a fixed order against the stored password and shows the first failing rule
 * in an alert. Only when every check passes and a network is present does it show progress and
 * send the new password through APIRequestHandler, whose result comes back through
 * onRequestSuccess or onRequestFailure.
 */
package com.dravenex.smarthome.ui.settings;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;

/**
 * This activity is passed as the callback to APIRequestHandler and DialogManager, so results and
 * alert actions come back to the overridden request methods below.
 */
public class ChangeLoginPwd extends BaseActivity {

    @BindView(R.id.change_login_pwd_parent_lay)
    ViewGroup mChangeLoginPwdViewGroup;
    @BindView(R.id.change_login_pwd_header_bg_lay)
    RelativeLayout mChangeLoginPwdHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.current_pwd_edt)
    EditText mCurrentPwdEdt;
    @BindView(R.id.current_pwd_visible_img)
    ImageView mCurrentPwdVisibleImg;
    @BindView(R.id.new_pwd_edt)
    EditText mNewPwdEdt;
    @BindView(R.id.new_pwd_visible_img)
    ImageView mNewPwdVisibleImg;
    @BindView(R.id.confirm_pwd_edt)
    EditText mConfirmPwdEdt;
    @BindView(R.id.confirm_pwd_visible_img)
    ImageView mConfirmPwdVisibleImg;
    @BindView(R.id.submit_btn)
    Button mBtnSubmit;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    /**
     * Each watcher is kept in a field so it can detach and reattach itself while rewriting its own
     * field's text.
     */
    private TextWatcher passTextWatcher, newPassTextWatcher, confPassTextWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_change_login_pwd);
        // The base URL is reloaded from preferences and pushed into the request handler before any
        // call, so the update goes to the currently stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(ChangeLoginPwd.this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        initView();
    }

    private void initView() {
        // Binding must come first, because every view field used below, including those in the
        // watchers and setHeaderView, is null until ButterKnife fills it.
        ButterKnife.bind(this);
        changeDrawableColor(mBtnSubmit);
        changeIconColor(mHeaderLeftImg);
        setupUI(mChangeLoginPwdViewGroup);
        mConfirmPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action ids 100 or 6 trigger validation, but returning true consumes every
                // editor action on this field.
                if (actionId == 100 || actionId == 6) {
                    validateFields();
                }
                return true;
            }
        });

        setHeaderView();

        // Tag 1 marks a field as masked. onClick reads and flips this tag to choose the next
        // state, so it must be set before any toggle click.
        mCurrentPwdVisibleImg.setTag(1);
        mNewPwdVisibleImg.setTag(1);
        mConfirmPwdVisibleImg.setTag(1);

        // The watchers strip any spaces typed into the password fields
        passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "ab c" gives "abc"; because the strings differ the field is
                // rewritten. Text already free of spaces is left alone, which ends the cycle.
                String mySupportedString = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(mySupportedString)) {
                    // The watcher is removed during setText so the rewrite does not re-enter
                    // afterTextChanged; the cursor is then placed at the end of the stripped text.
                    mCurrentPwdEdt.removeTextChangedListener(passTextWatcher);
                    mCurrentPwdEdt.setText(mySupportedString);
                    mCurrentPwdEdt.setSelection(mySupportedString.length());
                    mCurrentPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };

        newPassTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same space stripping as the current-password watcher, applied to the
                // new-password field.
                String mySupportedString = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(mySupportedString)) {
                    mNewPwdEdt.removeTextChangedListener(newPassTextWatcher);
                    mNewPwdEdt.setText(mySupportedString);
                    mNewPwdEdt.setSelection(mySupportedString.length());
                    mNewPwdEdt.addTextChangedListener(newPassTextWatcher);
                }
            }
        };

        confPassTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same space stripping, applied to the confirm field.
                String mySupportedString = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(mySupportedString)) {
                    mConfirmPwdEdt.removeTextChangedListener(confPassTextWatcher);
                    mConfirmPwdEdt.setText(mySupportedString);
                    mConfirmPwdEdt.setSelection(mySupportedString.length());
                    mConfirmPwdEdt.addTextChangedListener(confPassTextWatcher);
                }
            }
        };

        // Watchers are attached only after all three exist, since each removes and re-adds itself
        // by its field reference.
        mCurrentPwdEdt.addTextChangedListener(passTextWatcher);
        mNewPwdEdt.addTextChangedListener(newPassTextWatcher);
        mConfirmPwdEdt.addTextChangedListener(confPassTextWatcher);
    }

    /**
     * Sets the title and, on KitKat and later, resizes the header so it covers the status bar; it
     * runs again on every configuration change.
     */
    private void setHeaderView() {
        String headerTxt = getString(R.string.change_login_pwd);
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(headerTxt);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The change is posted to the view's queue. Example: if size45 resolves to 120px and
            // the status bar is 60px, the header becomes 180px tall with 60px top padding.
            // LinearLayout params are used, so the header's parent must be a LinearLayout.
            mChangeLoginPwdHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int deviceHeaderHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mChangeLoginPwdHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (deviceHeaderHeight + NumberUtil.getInstance().getStatusBarHeight(ChangeLoginPwd.this))));
                    mChangeLoginPwdHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ChangeLoginPwd.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Header sizing is reapplied because the status bar height is read afresh on each call.
        setHeaderView();
    }

    @OnClick({R.id.header_left_img_lay, R.id.current_pwd_lay, R.id.current_pwd_visible_img, R.id.new_pwd_visible_img, R.id.confirm_pwd_visible_img, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img_lay:
                onBackPressed();
                break;

            case R.id.current_pwd_visible_img:
                // The text length is taken before the transformation changes so the cursor can be
                // put back at the end afterwards.
                int currentTextPosition = mCurrentPwdEdt.getText().toString().length();
                // With tag 1 (masked), a null transformation shows the text and the hide icon is
                // set; with tag 0, PasswordTransformationMethod masks it again and the unhide icon
                // returns. The tag is flipped last because both expressions read its old value.
                mCurrentPwdEdt.setTransformationMethod(!mCurrentPwdVisibleImg.getTag().equals(1) ? new PasswordTransformationMethod() : null);
                mCurrentPwdEdt.setSelection(currentTextPosition);
                mCurrentPwdVisibleImg.setImageResource(!mCurrentPwdVisibleImg.getTag().equals(1) ? R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mCurrentPwdVisibleImg.setTag(mCurrentPwdVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.new_pwd_visible_img:
                int newPasswordTextPosition = mNewPwdEdt.getText().toString().length();
                // Same masked/plain toggle as the current-password field, driven by this icon's
                // own tag.
                mNewPwdEdt.setTransformationMethod(!mNewPwdVisibleImg.getTag().equals(1) ? new PasswordTransformationMethod() : null);
                mNewPwdEdt.setSelection(newPasswordTextPosition);
                mNewPwdVisibleImg.setImageResource(!mNewPwdVisibleImg.getTag().equals(1) ? R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mNewPwdVisibleImg.setTag(mNewPwdVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.confirm_pwd_visible_img:
                int confirmTextPosition = mConfirmPwdEdt.getText().toString().length();
                // Same toggle for the confirm field.
                mConfirmPwdEdt.setTransformationMethod(!mConfirmPwdVisibleImg.getTag().equals(1) ? new PasswordTransformationMethod() : null);
                mConfirmPwdEdt.setSelection(confirmTextPosition);
                mConfirmPwdVisibleImg.setImageResource(!mConfirmPwdVisibleImg.getTag().equals(1) ? R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mConfirmPwdVisibleImg.setTag(mConfirmPwdVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.submit_btn:
                validateFields();
                break;
        }
    }

    private void updatePwdAPICall() {
        // Sends the new password with leading and trailing whitespace trimmed. The watchers only
        // remove spaces, so trim acts on other whitespace such as tabs.
        APIRequestHandler.getInstance().updatePwdAPICall(mNewPwdEdt.getText().toString().trim(), ChangeLoginPwd.this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which focuses the field where
     * that applies and shows one alert. Example: a correct current password and a new one of
     * "abc123" fails the length rule before the confirm field is read.
     */
    private void validateFields() {
        hideSoftKeyboard(ChangeLoginPwd.this);
        String currentPass = mCurrentPwdEdt.getText().toString();
        String newPass = mNewPwdEdt.getText().toString();
        String confirmPass = mConfirmPwdEdt.getText().toString();

        if (currentPass.isEmpty()) {
            mCurrentPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.please_app_current_pwd), ChangeLoginPwd.this);
        } else if (!currentPass.equals(PreferenceUtil.getStringValue(ChangeLoginPwd.this, AppConstants.USER_PASSWORD))) {
            mCurrentPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.incorrect_app_current_pwd), ChangeLoginPwd.this);
        } else if (newPass.isEmpty()) {
            mNewPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.please_app_new_pwd), ChangeLoginPwd.this);
        } else if (newPass.length() < 8) {
            mNewPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.new_pass_app_contains_eight_char), ChangeLoginPwd.this);
        } else if (confirmPass.isEmpty()) {
            mConfirmPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.enter_confirm_password), ChangeLoginPwd.this);
        } else if (!newPass.equals(confirmPass)) {
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.new_pwd_app_does_not_match), ChangeLoginPwd.this);
        } else if (currentPass.equals(newPass)) {
            mCurrentPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.old_pass_and_new_pass_must_be_diffe), ChangeLoginPwd.this);
        } else if (AppConstants.isNetworkConnected(ChangeLoginPwd.this)) {
            // Progress stays shown until a response arrives; onRequestSuccess hides it for a
            // CommonResponse.
            DialogManager.getInstance().showProgress(ChangeLoginPwd.this);
            updatePwdAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        // Only a CommonResponse is handled here; other result types go only to the superclass.
        if (result instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.pwd_update_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // After the user confirms the alert, the stored login status is set to false
                    // and the cached dashboard response is dropped before HomeScreen is shown.
                    PreferenceUtil.storeBoolPreferenceValue(ChangeLoginPwd.this, AppConstants.LOGIN_STATUS, false);
                    AppConstants.DASHBOARD_RESPONSE = null;
                    ChangeLoginPwd.this.previousScreen(HomeScreen.class);
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object failureResponse, Throwable t) {
        super.onRequestFailure(failureResponse, t);
        // Only IOException failures get the timeout alert; other failures are handled only by the
        // superclass.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(ChangeLoginPwd.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Both the hardware back key and the header arrow (through onClick) end up in backScreen.
        backScreen();
    }
}
