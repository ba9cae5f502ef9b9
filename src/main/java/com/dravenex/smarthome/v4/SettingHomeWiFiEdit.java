/*
 * Lets the user edit the primary Wi-Fi network of the first router in
 * AppConstants.ROUTER_MAP_RESPONSE: its network name, password and encryption type. Loading runs
 * as a chain of callbacks into onRequestSuccess. The primary SSID reply fills the fields through
 * setData, which then requests the encryption types, and that reply builds the spinner and hides
 * the progress dialog opened at start. Tapping done runs validateFields, which sends the update,
 * and a CommonResponse reply writes the new values into the cached router map and closes the
 * screen after an alert. The spinner selection decides whether the password row is shown, and that
 * visibility drives both validation and the password sent.
 */
package com.dravenex.smarthome.v4;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryEntity;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SettingHomeWiFiEdit extends BaseActivity {
    @BindView(R.id.home_wifi_edit_parent_lay)
    RelativeLayout mHomeOfficeLay;
    @BindView(R.id.edit_network_bg_lay)
    RelativeLayout mEditNetworkHeaderBgLay;
    @BindView(R.id.header_cancel_lay)
    RelativeLayout mHeaderCancelLay;
    @BindView(R.id.password_lay)
    RelativeLayout mPassLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.doneTxt)
    TextView doneTxt;

    @BindView(R.id.pwd_edt)
    EditText mPwdEdt;
    @BindView(R.id.ssid_edt)
    EditText mSSIDEdt;
    @BindView(R.id.encryption_type_spinner)
    Spinner mAuthTypeSpinner;

    /**
     * Kept in a field so afterTextChanged can detach and reattach itself around its own setText
     * call.
     */
    private TextWatcher passTextWatcher;

    /**
     * Display labels in server order, plus a label-to-value map built from the same reply; the
     * LinkedHashMap keeps both in the same order, and a list index is also the spinner position.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap;
    /**
     * mSelectedEncryptionType is the value read from the router and is used to preselect the
     * spinner; mEncryptionTypeInt is the value actually sent on update and follows the spinner
     * selection.
     */
    private int mSelectedEncryptionType, mEncryptionTypeInt;
    /**
     * Set once any type in the encryption reply matches mSelectedEncryptionType; nothing resets it
     * to false.
     */
    private boolean isSelectedEncryptionBool;
    private String mRouterIdStr = "", routerNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_home_wifi_name_pwd);
        // The stored base URL is copied into AppConstants and the request handler is refreshed
        // before initView issues its first request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(doneTxt);
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mHomeOfficeLay);

        // The SSID is capped at 32 characters and both fields drop emoji; the password length is
        // checked only in validateFields.
        mPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mSSIDEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32), new DialogManager.EmojiExcludeFilter()});

        // Returning true consumes every editor action on the password field, so the keyboard's
        // action key does nothing there.
        mPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });

        // Tag 1 marks the password as masked; onClick flips the tag between 1 and 0 on each tap of
        // the eye icon.
        mPwdInVisibleImg.setTag(1);

        /**
         * To remove spaces from the password.
         * **/
        passTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "ab c" yields "abc"; the text is rewritten only when a space was
                // actually removed, and the caret is then moved to the end, here position 3.
                String result = editable.toString().replaceAll(" ", "");
                if (!editable.toString().equals(result)) {
                    // Without removing the watcher first, setText would re-enter afterTextChanged.
                    mPwdEdt.removeTextChangedListener(passTextWatcher);
                    mPwdEdt.setText(result);
                    mPwdEdt.setSelection(result.length());
                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };

        mPwdEdt.addTextChangedListener(passTextWatcher);

        // With no network, no request is made and the fields stay empty; only an alert is shown.
        if (AppConstants.isNetworkConnected(SettingHomeWiFiEdit.this)) {
            DialogManager.getInstance().showProgress(SettingHomeWiFiEdit.this);
            try {
                // Uses the first router of the cached router map; if reading it throws, the
                // exception is caught and printed and no request is sent.
                APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(SettingHomeWiFiEdit.this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DialogManager.getInstance().showAlertPopup(SettingHomeWiFiEdit.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Routermap responce get.
     * **/
    private void setData(RouterMapResponse mRouterMapResponse) {
        mRouterIdStr = mRouterMapResponse.getRouters().get(0).getRouterId();
        routerNameStr = mRouterMapResponse.getRouters().get(0).getName();

        mSSIDEdt.setText(mRouterMapResponse.getRouters().get(0).getDefaultSsid());
        mPwdEdt.setText(mRouterMapResponse.getRouters().get(0).getPassword());
        mSelectedEncryptionType = mRouterMapResponse.getRouters().get(0).getEncryptType();
    }

    /**
     * Routersgetprimary responce get.
     * **/
    private void setData(RouterSSIDPrimaryEntity mRouterSSIDPrimaryEntity) {
        try {
            mRouterIdStr = mRouterSSIDPrimaryEntity.getRouterId();
            mSSIDEdt.setText(mRouterSSIDPrimaryEntity.getSsid());
            mPwdEdt.setText(mRouterSSIDPrimaryEntity.getPassword());
            mSelectedEncryptionType = Integer.parseInt(mRouterSSIDPrimaryEntity.getEncryptType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        encryptionTypeAPICall();
    }

    /**
     * Set the encryption type data for spinner.
     * **/
    private void setSpinnerData() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(SettingHomeWiFiEdit.this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        /*** Set simple layout resource to each table row inserted in spinner dropdown.**/
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(adapter);

        sysOut("Before mSelectedEncryptionType---" + mSelectedEncryptionType);

        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                try {
                    // Unboxing the map entry for the chosen label gives the value sent on update.
                    mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position));

                    // A label equal to "None" (ignoring case) or to the localized none string
                    // hides the password row; validateFields then skips the password checks and
                    // sends an empty password.
                    mPassLay.setVisibility(mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") ||
                            mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        try {
            // Preselects the label that TextUtil.getKeyByValue finds for mSelectedEncryptionType;
            // the resulting selection reaches onItemSelected, which sets mEncryptionTypeInt and
            // the password row's visibility.
            if (mEncryptionTypStrArrList.size() > 0)
                mAuthTypeSpinner.setSelection(mEncryptionTypStrArrList.indexOf(TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedEncryptionType)), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DialogManager.getInstance().hideProgress();
    }

    @OnClick({R.id.header_cancel_lay, R.id.pwd_in_visible_img, R.id.done_lay, R.id.spinner_drop_down_img})
    public void onClick(View view) {
        int mCursorPosition;
        switch (view.getId()) {
            case R.id.header_cancel_lay:
                backScreen();
                break;

            case R.id.pwd_in_visible_img:
                // The text length is saved so the caret can be put back at the end of the text
                // after the transformation method changes.
                mCursorPosition = mPwdEdt.getText().toString().length();
                // With tag 1 (masked), the transformation is cleared to show the text; with tag 0,
                // a PasswordTransformationMethod masks it again. The icon and the tag are then
                // updated to match.
                mPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mPwdEdt.setSelection(mCursorPosition);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.done_lay:
                validateFields();
                break;

            case R.id.spinner_drop_down_img:
                mAuthTypeSpinner.performClick();
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure: an empty SSID, then, only while the
     * password row is visible, an empty password and a password shorter than 8 characters.
     * Example: a visible row holding "abc1234" (7 characters) shows the eight-character alert.
     * Both values are trimmed first, so surrounding whitespace is not counted.
     */
    private void validateFields() {
        hideSoftKeyboard(this);
        String ssidStr = mSSIDEdt.getText().toString().trim();
        String passStr = mPwdEdt.getText().toString().trim();

        if (ssidStr.isEmpty()) {
            mSSIDEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_ssid_name), this);

        } else if ((mPassLay.getVisibility() == View.VISIBLE) && passStr.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_pwd_wifi), this);

        } else if ((mPassLay.getVisibility() == View.VISIBLE) && passStr.length() < 8) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.wifi_pass_contains_eight_char), this);

        } else {
            if (AppConstants.isNetworkConnected(SettingHomeWiFiEdit.this)) {
                // A hidden password row sends an empty password, whatever the field holds; the
                // encryption type sent is mEncryptionTypeInt as last set by the spinner.
                passStr = mPassLay.getVisibility() == View.VISIBLE ? passStr : "";
                DialogManager.getInstance().showProgress(SettingHomeWiFiEdit.this);
                APIRequestHandler.getInstance().routerSsidUpdateAPICallV2(mRouterIdStr, ssidStr, passStr, String.valueOf(mEncryptionTypeInt), this);
            } else {
                DialogManager.getInstance().showAlertPopup(SettingHomeWiFiEdit.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
        }
    }

    private void encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(this);
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof EncryptionTypeResponse) {
            ArrayList<EncryptionTypeEntity> mEncryptionTypeResponseList = ((EncryptionTypeResponse) response).getTypes();

            // Both collections are rebuilt on every encryption reply, replacing whatever was there
            // before.
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();

            for (int i = 0; i < mEncryptionTypeResponseList.size(); i++) {
                String description = mEncryptionTypeResponseList.get(i).getDescription(this);
                String finalDesString = "";

                try {
                    // Capitalizes the first letter, so "wpa2" becomes "Wpa2"; an empty or null
                    // description throws here and is stored as "".
                    finalDesString = description.substring(0, 1).toUpperCase() + description.substring(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A repeated label overwrites its map value but is added to the list again, so
                // indexOf later finds the first copy.
                mEncryptionTypeHasMap.put(finalDesString, mEncryptionTypeResponseList.get(i).getValue());
                mEncryptionTypStrArrList.add(finalDesString);

                // Matches the router's current type by numeric value, not by label.
                if (mSelectedEncryptionType == mEncryptionTypeResponseList.get(i).getValue()) {
                    isSelectedEncryptionBool = true;
                    mEncryptionTypeInt = mEncryptionTypeResponseList.get(i).getValue();
                }
            }

            if (isSelectedEncryptionBool) {
            } else {
                // If the router's type is not in the reply, the first type in the list becomes the
                // value to send, and mSelectedEncryptionType is set to 0.
                if (mEncryptionTypStrArrList.size() > 0) {
                    mSelectedEncryptionType = 0;
                    mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
                }
            }
            setSpinnerData();
        } else if (response instanceof CommonResponse) {
            // Sets AppConstants.ROUTER_MAP_CHECK and writes the trimmed field values (an empty
            // password while the password row is hidden) and the selected type into the first
            // cached router.
            AppConstants.ROUTER_MAP_CHECK = true;

            try {
                AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).setPassword(mPassLay.getVisibility() == View.VISIBLE ? mPwdEdt.getText().toString().trim() : "");
                AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).setDefaultSsid(mSSIDEdt.getText().toString().trim());
                AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).setEncryptType(mEncryptionTypeInt);
            } catch (Exception e) {
                e.printStackTrace();
            }

            DialogManager.getInstance().showAlertPopup(SettingHomeWiFiEdit.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // The screen closes only after the alert is dismissed; onBackPressed leads to
                    // backScreen.
                    SettingHomeWiFiEdit.this.onBackPressed();
                }
            });
        } else if (response instanceof RouterSSIDPrimaryGetResponseModel) {
            RouterSSIDPrimaryEntity mRouterSSIDPrimaryEntity = ((RouterSSIDPrimaryGetResponseModel) response).getPrimary();

            setData(mRouterSSIDPrimaryEntity);
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable error) {
        super.onRequestFailure(response, error);
        // Only I/O errors, such as a timeout, get an alert here; other failures get no handling
        // beyond BaseActivity.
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
        backScreen();
    }
}
