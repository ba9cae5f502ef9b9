/*
 * Runs a screen where the user types a new email address twice, checks it, and sends it to the
 * server through the shared APIRequestHandler. The server's answer comes back through the
 * onRequestSuccess and onRequestFailure overrides. On success the new address is saved to
 * preferences, the login flag is cleared along with the cached dashboard response, and the app
 * returns to HomeScreen. onCreate refreshes the base URL before any request can be made, and
 * initView binds the views before any other code touches the view fields.
 */
package com.dravenex.smarthome.ui.settings;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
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
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The type Change email address.
 */
public class ChangeEmailAddress extends BaseActivity {

    @BindView(R.id.change_login_pwd_header_bg_lay)
    RelativeLayout mChangeLoginPwdHeaderBgLay;

    @BindView(R.id.change_email_parent_lay)
    ViewGroup mChangeLoginPwdViewGroup;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.new_email_address_edt)
    EditText mNewEmailAddressEdt;

    @BindView(R.id.cnf_email_address_edt)
    EditText mCnfEmailAddressEdt;

    @BindView(R.id.devices_header_name_txt)
    TextView mScreenNameTxt;

    @BindView(R.id.submit_btn)
    Button mBtnSubmit;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    private TextWatcher passTextWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_change_email_address);
        // Copies the stored base URL into the shared constant and then has the request handler
        // pick it up, so the update call made later goes to the stored server; the refresh must
        // come after the assignment.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(ChangeEmailAddress.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * Init view.
     */
    private void initView() {
        // Binding has to run first, because every line below reads view fields that stay null
        // until bind fills them.
        ButterKnife.bind(ChangeEmailAddress.this);
        changeDrawableColor(mBtnSubmit);
        changeIconColor(mHeaderLeftImg);
        setupUI(mChangeLoginPwdViewGroup);

        mCnfEmailAddressEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action on the confirm field runs the same checks as the submit
                // button but skips the network check done in onClick; returning true consumes the
                // event for every action id, including ones that trigger nothing.
                if(actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    validateEmailFields();
                }
                return true;
            }
        });
        setHeaderView();
    }

    /**
     * Sets header view.
     */
    private void setHeaderView() {
        mScreenNameTxt.setVisibility(View.VISIBLE);
        mScreenNameTxt.setText(getString(R.string.new_email_address));
        // The header is posted so it is resized after layout, made taller by the status bar height
        // and padded at the top by the same amount; for example a 135px dimension with a 72px
        // status bar gives a 207px header whose content still sits in 135px below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mChangeLoginPwdHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int size = getResources().getDimensionPixelSize(R.dimen.size45);
                    mChangeLoginPwdHeaderBgLay.setLayoutParams(new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, size
                                    + NumberUtil.getInstance().getStatusBarHeight(ChangeEmailAddress.this)));
                    mChangeLoginPwdHeaderBgLay.setPadding
                            (0, NumberUtil.getInstance().getStatusBarHeight(ChangeEmailAddress.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the header sizing so the dimension and status bar height are read again under
        // the new configuration.
        setHeaderView();
    }

    /**
     * On click.
     */
    @OnClick({ 2131231990, R.id.submit_btn })
    public void onClick(View v) {

        // Both click bindings lead here; the numeric id case goes through onBackPressed, so it
        // returns to SettingsV4 like the back key.
        switch (v.getId()) {
            case 2131231990:
                onBackPressed();
                break;
            case R.id.submit_btn:

                // When offline the user only sees an alert whose button does nothing, and no
                // validation runs.
                if (AppConstants.isNetworkConnected(ChangeEmailAddress.this)) {
                    validateEmailFields();
                }else
                    DialogManager.getInstance().showAlertPopup
                            (ChangeEmailAddress.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                break;
        }
    }

    /**
     * Validate email fields.
     */
    private void validateEmailFields() {

        hideSoftKeyboard(ChangeEmailAddress.this);

        String strNewEmailAddress = mNewEmailAddressEdt.getText().toString();
        String strCnfEmailAddress = mCnfEmailAddressEdt.getText().toString();

        if (strNewEmailAddress.isEmpty()) {
            mNewEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.plse_enter_ur_new_email_add), this);

        } else if (!PatternMatcherUtil.isEmailValid(strNewEmailAddress)) {
            mNewEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.enter_valid_email_id), this);

        } else if (strCnfEmailAddress.isEmpty()) {
            mCnfEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.plse_enter_ur_cnf_email_add), this);

        }else if (!PatternMatcherUtil.isEmailValid(strCnfEmailAddress)) {
            mCnfEmailAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.plse_enter_ur_valid_cnf_email_add), this);

        } else if (!strNewEmailAddress.equals(strCnfEmailAddress)) {
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.incorrect_ur_cnf_email_add), this);

        } else if (PreferenceUtil.getStringValue
                (ChangeEmailAddress.this, AppConstants.USER_EMAIL).equalsIgnoreCase(strNewEmailAddress)) {
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.enter_current_email_address), this);

        } else {
            setUpdateUserEmailAPICALL(strNewEmailAddress);
        }
    }

    /**
     * Sets update user email api call.
     */
    private void setUpdateUserEmailAPICALL(String strNewEmail) {
        // The progress dialog opened here is closed in onRequestSuccess once a ResponseBody
        // arrives.
        DialogManager.getInstance().showProgress(ChangeEmailAddress.this);
        APIRequestHandler.getInstance().setUpdateUserEmailAPICALL(ChangeEmailAddress.this, strNewEmail);
    }

    @Override
    public void onRequestSuccess(Object response) {

        super.onRequestSuccess(response);

        // Only a ResponseBody counts as success here; any other response object is left to the
        // superclass. The saved email is read again from the field and trimmed.
        if (response instanceof ResponseBody) {
            PreferenceUtil.storeStringValue(ChangeEmailAddress.this, AppConstants.USER_EMAIL
                    , mNewEmailAddressEdt.getText().toString().trim());

            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.email_updated_successfully), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Once the user confirms, the login flag is stored as false and the
                            // cached dashboard response is dropped before going back to
                            // HomeScreen.
                            PreferenceUtil.storeBoolPreferenceValue
                                    (ChangeEmailAddress.this, AppConstants.LOGIN_STATUS, false);
                             AppConstants.DASHBOARD_RESPONSE = null;
                            previousScreen(HomeScreen.class);

                        }
                    });

        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {

        super.onRequestFailure(response, t);

        // Only an IOException produces the timeout alert here; other failures are left to the
        // superclass.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup
                    (ChangeEmailAddress.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to SettingsV4 through previousScreenClear instead of simply finishing this
        // activity.
        previousScreenClear(SettingsV4.class);
    }
}
