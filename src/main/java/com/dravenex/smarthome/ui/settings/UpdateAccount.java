/*
 * Edits the first and last name held in preferences. The fields are prefilled from the stored
 * USER_FIRSTNAME and USER_LASTNAME values, and spaces are removed as the user types. Submitting,
 * through the button or the keyboard action on the last name, runs validateFields; it checks that
 * both names are non-empty and the network is up, then shows progress and sends
 * updateAccountAPICALL with this activity as the listener. A CommonResponse success hides progress
 * and, once the user confirms the popup, writes the field values back to preferences and leaves.
 * An IOException failure shows a timeout popup.
 */
package com.dravenex.smarthome.ui.settings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;

public class UpdateAccount extends BaseActivity {
    @BindView(R.id.update_account_parent_lay)
    ViewGroup mUpdateAccountViewGroup;
    @BindView(R.id.update_account_header_bg_lay)
    RelativeLayout mUpdateAccountHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.first_name_edt)
    EditText mFirstNameEdt;
    @BindView(R.id.last_name_edt)
    EditText mLastNameEdt;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Kept as fields so each watcher can detach and reattach itself while it rewrites its own
     * field.
     */
    private TextWatcher firstNameTextWatcher,lastNameTextWatcher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_update_account);
        // The shared base URL static is set from preferences before the handler singleton
        // refreshes it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView(){
        // Binding comes first, because the colour helpers and setupUI all use bound fields.
        ButterKnife.bind(this);
        changeDrawableColor(mSubmitBtn);
        changeIconColor(mHeaderLeftImg);
        setupUI(mUpdateAccountViewGroup);
        mLastNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 100 and IME_ACTION_DONE both trigger validation. Returning true for
                // every action consumes it, so other keyboard actions do nothing here.
                if ((actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE)) {
                    validateFields();
                }
                return true;
            }
        });
        setHeaderView();

        // These prefills happen before the watchers are attached, so stored names containing
        // spaces appear unchanged until the field is edited.
        mFirstNameEdt.setText(PreferenceUtil.getStringValue(this,AppConstants.USER_FIRSTNAME));
        mLastNameEdt.setText(PreferenceUtil.getStringValue(this,AppConstants.USER_LASTNAME));
        // Spaces are stripped from the names as they are typed
        firstNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("fcm","*"+s.toString()+"*");
                // replaceAll takes a regex, and " " matches only the space character, so tabs and
                // other whitespace pass through. Example: "Jean Paul" becomes "JeanPaul" with the
                // cursor at 8.
                String replaceCurrent = s.toString().replaceAll(" ","");
                if (!s.toString().equals(replaceCurrent)) {
                    // The watcher is removed before setText so that setText does not fire this
                    // same watcher again; it is reattached afterwards.
                    mFirstNameEdt.removeTextChangedListener(firstNameTextWatcher);
                    mFirstNameEdt.setText(replaceCurrent);
                    mFirstNameEdt.setSelection(replaceCurrent.length());
                    mFirstNameEdt.addTextChangedListener(firstNameTextWatcher);
                }

            }
        };
        lastNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("fcm","*"+s.toString()+"*");
                String replaceCurrent = s.toString().replaceAll(" ","");
                if (!s.toString().equals(replaceCurrent)) {
                    mLastNameEdt.removeTextChangedListener(lastNameTextWatcher);
                    mLastNameEdt.setText(replaceCurrent);
                    mLastNameEdt.setSelection(replaceCurrent.length());
                    mLastNameEdt.addTextChangedListener(lastNameTextWatcher);
                }
            }
        };
        mFirstNameEdt.addTextChangedListener(firstNameTextWatcher);
        mLastNameEdt.addTextChangedListener(lastNameTextWatcher);
    }

    private void setHeaderView() {
        String signString = getString(R.string.update_account);
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(signString);
        // Below KITKAT the header keeps its layout size and gets no status bar padding. Both
        // orientations read size45, and the total height is that value plus the status bar height,
        // which is also the top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mUpdateAccountHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {

                    Resources resources = getResources();
                    int actionBarHeight;
                    if (IsScreenModePortrait()) {
                        // portrait
                        actionBarHeight = resources.getDimensionPixelSize(R.dimen.size45);
                    } else {
                        // landscape
                        actionBarHeight = resources.getDimensionPixelSize(R.dimen.size45);
                    }
                    mUpdateAccountHeaderBgLay
                            .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(UpdateAccount.this)));
                    mUpdateAccountHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(UpdateAccount.this), 0, 0);
                }
            });

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs when this activity receives a configuration change instead of being recreated, and
        // posts the header sizing again.
        setHeaderView();
    }

    @OnClick({R.id.submit_btn,R.id.header_left_img})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.submit_btn:
                validateFields();
                break;
        }
    }

    private void validateFields(){
        hideSoftKeyboard(this);
        // The trimmed values are checked in order, and only the first empty field gets focus and
        // an alert; for example, first "Ann" with last "" focuses the last name.
        String firstName = mFirstNameEdt.getText().toString().trim();
        String lastName = mLastNameEdt.getText().toString().trim();
        if (firstName.isEmpty()){
            mFirstNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_first_name), this);
        } else if (lastName.isEmpty()){
            mLastNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_last_name), this);
        } else if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            updateAccountAPICall();
        } else {
            // With no network, only an alert is shown, and its callback does nothing.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void updateAccountAPICall() {
        // The fields are read and trimmed again here, so the values sent match the values
        // validated.
        APIRequestHandler.getInstance().updateAccountAPICALL(mFirstNameEdt.getText().toString().trim(),mLastNameEdt.getText().toString().trim(), this);
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        // Only a CommonResponse is handled here; other types get just the superclass handling.
        if (data instanceof CommonResponse){
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.update_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // Preferences are written from the fields at the moment the user confirms the
                    // popup, not when the response arrives.
                    PreferenceUtil.storeStringValue(UpdateAccount.this,AppConstants.USER_FIRSTNAME,mFirstNameEdt.getText().toString());
                    PreferenceUtil.storeStringValue(UpdateAccount.this,AppConstants.USER_LASTNAME,mLastNameEdt.getText().toString());
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object requestFailureObj, Throwable error) {
        super.onRequestFailure(requestFailureObj, error);
        // Only an IOException, such as a timeout or a lost connection, gets the timeout popup;
        // other errors are left to the superclass.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Both the header arrow and the system back key end up in backScreen from BaseActivity.
        backScreen();
    }
}
