/*
 * Screen that asks for the current login password and, when it matches the password saved in
 * preferences and has at least 8 characters, opens ChangeEmailAddress. The field strips spaces as
 * the user types, and an eye icon toggles masking. The header is resized after layout so it sits
 * below the status bar. Submission starts either from the submit button, which checks connectivity
 * first, or from the keyboard action key, which does not. The request callbacks hide the progress
 * dialog on a ResponseBody result and show a timeout alert on IOException.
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
import android.view.inputmethod.EditorInfo;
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
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ChangePwd extends BaseActivity {
    @BindView(R.id.change_login_pwd_parent_lay)
    ViewGroup mChangeLoginPwdViewGroup;
    @BindView(R.id.change_login_pwd_header_bg_lay)
    RelativeLayout mChangeLoginPwdHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.current_login_pwd_edt)
    EditText mEmailCurrentPwdEdt;

    @BindView(R.id.email_pwd_visible_img)
    ImageView mConfirmPwdVisibleImg;
    /**
     * Kept in a field so afterTextChanged can detach and reattach this same watcher around its own
     * setText call.
     */
    private TextWatcher passTextWatcher;
    @BindView(R.id.devices_header_name_txt)
    TextView mScreenNameTxt;

    @BindView(R.id.submit_btn)
    Button mBtnSubmit;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_change_pwd);
        // The shared base URL is updated from preferences before refreshBaseUrl is called, so the
        // refresh comes after the new value is in place.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // Binding has to run first, because every view field used below stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        changeDrawableColor(mBtnSubmit);
        changeIconColor(mHeaderLeftImg);
        setupUI(mChangeLoginPwdViewGroup);
        // Lets the keyboard action key submit without a tap on the button; unlike the submit
        // button, this path skips the network check.
        mEmailCurrentPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 100 or the "Done" key submits the form
                if (actionId == 100 ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields();
                }
                // Returns true for every action id, so the keyboard's default handling never runs
                // for this field.
                return true;
            }
        });
        setHeaderView();
        // Tag 1 means the next eye tap reveals the text, and tag 0 means it masks the text again;
        // onClick reads this value and flips it.
        mConfirmPwdVisibleImg.setTag(1);
        this.passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start,final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Removes every space, e.g. "ab c" becomes "abc"; text without spaces leaves the
                // editor untouched.
                final String trimmedString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(trimmedString)) {
                    // Detached during setText because setText fires afterTextChanged again;
                    // without this the watcher would re-enter itself for the trimmed text.
                    mEmailCurrentPwdEdt.removeTextChangedListener(passTextWatcher);
                    mEmailCurrentPwdEdt.setText(trimmedString);
                    // Puts the cursor at the end of the trimmed text (3 in the "abc" example),
                    // since setText does not keep the old cursor position.
                    mEmailCurrentPwdEdt.setSelection(trimmedString.length());
                    mEmailCurrentPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };
        mEmailCurrentPwdEdt.addTextChangedListener(this.passTextWatcher);
    }

    private void setHeaderView() {
        mScreenNameTxt.setVisibility(View.VISIBLE);
        mScreenNameTxt.setText(getString(R.string.verification));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so the sizing runs after the header has been attached to the window and laid
            // out.
            mChangeLoginPwdHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    // Height is the size45 dimension plus the status bar height, e.g. 135 px plus
                    // 72 px gives a 207 px header whose top 72 px is padding, so its content
                    // starts below the status bar.
                    int height = getResources().getDimensionPixelSize(R.dimen.size45) +
                            NumberUtil.getInstance().getStatusBarHeight(ChangePwd.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    mChangeLoginPwdHeaderBgLay.setLayoutParams(params);
                    mChangeLoginPwdHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ChangePwd.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setHeaderView();
    }

    /**
     * Handles three views: the one with the numeric id, which calls onBackPressed, the eye icon
     * and the submit button.
     */
    @OnClick({2131231990, R.id.email_pwd_visible_img, R.id.submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231990:
                onBackPressed();
                break;

            case R.id.submit_btn:
                // Validation runs only while a connection is reported; otherwise an alert with an
                // empty OK action is shown and nothing else happens.
                if(AppConstants.isNetworkConnected(this)) {
                    validateFields();
                } else {
                    DialogManager.getInstance().showAlertPopup(ChangePwd.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.email_pwd_visible_img:
                // The length is read before the transformation changes so the cursor can be put
                // back at the end, e.g. at 8 for an 8-character password.
                int textLength = mEmailCurrentPwdEdt.getText().toString().length();
                // All three ternaries read the tag before the last line flips it: with tag 1
                // masking is removed and the hide icon is shown, then the tag becomes 0.
                mEmailCurrentPwdEdt.setTransformationMethod(mConfirmPwdVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mEmailCurrentPwdEdt.setSelection(textLength);
                mConfirmPwdVisibleImg.setImageResource(mConfirmPwdVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mConfirmPwdVisibleImg.setTag((mConfirmPwdVisibleImg.getTag().equals(1) ? 0 : 1));
                break;
        }
    }

    private void validateFields() {
        hideSoftKeyboard(this);
        String currentPwdxt = mEmailCurrentPwdEdt.getText().toString();
        // Checks run in order and the first failure stops: empty text, a mismatch with the value
        // saved under USER_PASSWORD, then fewer than 8 characters. Only input that passes all
        // three moves on.
        if (currentPwdxt.isEmpty()) {
            mEmailCurrentPwdEdt.requestFocus();
            // The activity itself is passed as the popup's button callback.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.plse_enter_ur_current_pwd), this);
        } else if (!currentPwdxt.equals(PreferenceUtil.getStringValue(ChangePwd.this, AppConstants.USER_PASSWORD))) {
            mEmailCurrentPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.incorrect_current_pwd), this);
        } else if (currentPwdxt.length() < 8) {
            mEmailCurrentPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.incorrect_current_pwd), this);
        } else {
            // E.g. a saved 10-character password typed exactly passes every check and opens
            // ChangeEmailAddress.
            nextScreen(ChangeEmailAddress.class);

        }
    }

    private void setCurrentUserEmailPWDAPICALL(String currentPwdxt) {
        // Shows the progress dialog before the request; onRequestSuccess hides it when a
        // ResponseBody arrives.
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().setCurrentUserEmailPWDAPICALL(this, currentPwdxt);
    }


    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        // Only a ResponseBody result hides the progress dialog; other result types leave it
        // showing as far as this override goes.
        if (data instanceof ResponseBody) {
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        // Only an IOException, such as a timeout or a lost connection, shows the timeout alert;
        // other failures get no popup from this override.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is handled entirely by
        // backScreen.
        backScreen();
    }
}
