/*
 * Loads the user's router record from the server, fills an editable form with its name, network
 * name, password and encryption type, validates the edits and sends them back as a router update.
 * Control runs through chained callbacks. onCreate points the request handler at the stored base
 * URL and asks for the router map. onRequestSuccess picks a router and fills the fields in
 * setData, which then asks for the encryption types. That response builds the display list and
 * value map that setSpinnerData binds to the spinner. Submit, or the keyboard's done action, runs
 * validateFields, which posts the update. A CommonResponse then sets the login flag, clears the
 * shared scan globals and opens the dashboard. The password section is shown only while the chosen
 * encryption type is not None.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.OnBoardInfoResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RuleAddEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Shows the router's network details and lets the user update them
 */

public class RouterDetailsUpdate extends BaseActivity {
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_left_img_lay)
    RelativeLayout mHeaderLeftImgLay;
    @BindView(R.id.smarthome_txt)
    TextView mAppName;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;
    @BindView(R.id.header_skip_lay)
    RelativeLayout mHeaderSkipLay;
    @BindView(R.id.skip_link_txt)
    TextView mSkipLinkTxt;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.wireless_txt)
    TextView mWirelessTxt;
    @BindView(R.id.network_name_edt)
    EditText mNetworkNameEdt;
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.confirm_pwd_in_visible_img)
    ImageView mConfirmPwdInVisibleImg;
    @BindView(R.id.auth_type_spinner)
    Spinner mAuthTypeSpinner;
    @BindView(R.id.spinner_drop_down_img)
    ImageView mVisibleInvisibleImg;
    @BindView(R.id.confirm_pwd_edt)
    EditText mConfirmPwdEdt;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.router_detected_parent_lay)
    ViewGroup mRouterDetectedViewGroup;
    @BindView(R.id.router_detected_header_bg_lay)
    RelativeLayout mRouterDetectedHeaderBgLay;
    @BindView(R.id.router_name_edt)
    EditText mRouterNameEdt;
    @BindView(R.id.pwd_edt)
    EditText mPwdEdt;
    @BindView(R.id.pwd_confirm_pwd_lay)
    LinearLayout mPwdConfirmPwdLay;

    /**
     * Tracks which arrow the drop-down icon shows: true means the up arrow is shown. Each toggle
     * flips it, so the icon and the flag must always change together.
     */
    private boolean isDetailsShowingBool = false;
    /**
     * Maps each display label to its numeric encryption value; insertion order matches
     * mEncryptionTypStrArrList. Duplicate labels overwrite earlier values here but stay twice in
     * the list.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap = new LinkedHashMap<>();
    /**
     * Spinner labels in adapter order; a spinner position indexes this list, which then keys
     * mEncryptionTypeHasMap.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Set true when any listed type matches the router's type; nothing in this class resets it to
     * false.
     */
    private boolean isSelectedEncryptionBool = false;
    /**
     * Holds the router's encryption value from setData, or from setDataOnboardInfo, until the
     * encryption-type response turns it into a spinner position. A value of -1 hides the None
     * entries.
     */
    private int mSelectedEncryptionType = 0;
    /**
     * Numeric encryption value sent by validateFields; updated on every spinner selection.
     */
    private int mEncryptionTypeInt = 0;
    private TextWatcher passTextWatcher, confPassTextWatcher;
    /**
     * Router id from the chosen router record, passed to the update call; stays empty until
     * setData runs.
     */
    private String mRouterIdStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_router_detected);
        // The base URL must be copied and the handler refreshed before initView, because initView
        // fires the first API request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }


    private void initView() {
        // Binding must come first; every @BindView field below is null until this runs.
        ButterKnife.bind(this);
        changeDrawableColor(mSubmitBtn);
        mAppName.setText(getAppName());
        changeTextColor(mAppName);
        changeTextColor(mSkipLinkTxt);
        changeIconColor(mHeaderLeftImg);
        setupUI(mRouterDetectedViewGroup);


        // setFilters replaces the whole filter array, so these four fields keep only the emoji
        // filter, and any length filter from the layout is dropped.
        mConfirmPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mRouterNameEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mNetworkNameEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mConfirmPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The done action, or the custom action id 100, submits the form. Returning true
                // in every case consumes all editor actions, so the keyboard is not closed by
                // default handling.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (actionId == 100)) {
                    validateFields();
                }
                return true;
            }
        });
        setHeaderView();

        // The progress dialog shown here stays up through the router-map and encryption-type
        // calls; setSpinnerData is where it is hidden.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            routerMapAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        // A tag of 1 means the password is masked and the next tap reveals it; tag 0 means it is
        // shown in plain text.
        mPwdInVisibleImg.setTag(1);
        mConfirmPwdInVisibleImg.setTag(1);
        passTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every space the user types or pastes, for example "ab c" becomes "abc".
                // The cursor then goes to the end, at index 3.
                String trimmedString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(trimmedString)) {
                    // The watcher is detached around setText, because setText would otherwise call
                    // afterTextChanged again on this same watcher.
                    mPwdEdt.removeTextChangedListener(passTextWatcher);
                    mPwdEdt.setText(trimmedString);
                    mPwdEdt.setSelection(trimmedString.length());
                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }
        };

        confPassTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same space stripping as the password field. Router and network names get no
                // watcher, so spaces stay allowed there.
                String trimmedString = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(trimmedString)) {
                    mConfirmPwdEdt.removeTextChangedListener(confPassTextWatcher);
                    mConfirmPwdEdt.setText(trimmedString);
                    mConfirmPwdEdt.setSelection(trimmedString.length());
                    mConfirmPwdEdt.addTextChangedListener(confPassTextWatcher);
                }
            }
        };

        mConfirmPwdEdt.addTextChangedListener(confPassTextWatcher);
        mPwdEdt.addTextChangedListener(passTextWatcher);
        // Wraps the skip label in an HTML underline tag, so Html.fromHtml renders it like a link.
        String Name = "<u>" + getString(R.string.click_here_to_skip) + "</u>";
        mSkipLinkTxt.setText(Html.fromHtml(Name));
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.network_details));
        // The left back area is visible in both branches; only the skip link and the wireless
        // label depend on SKIP_SSID.
        if (AppConstants.SKIP_SSID) {
            mHeaderLeftImgLay.setVisibility(View.VISIBLE);
            mSkipLinkTxt.setVisibility(View.VISIBLE);
            mWirelessTxt.setVisibility(View.VISIBLE);
        } else {
            mSkipLinkTxt.setVisibility(View.GONE);
            mWirelessTxt.setVisibility(View.GONE);
            mHeaderLeftImgLay.setVisibility(View.VISIBLE);
        }
        // Below API 23 the right header area is removed and the title is left-aligned;
        // onConfigurationChanged overrides this for landscape.
        if (Build.VERSION.SDK_INT < 23) {
            mHeaderRightImgLay.setVisibility(View.GONE);
            mHeaderTxt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Posted so it runs after the view is laid out. The header grows by the status bar
            // height, and top padding of the same size pushes its content below the status bar.
            mRouterDetectedHeaderBgLay.post(new Runnable() {
                public void run() {
                    Resources myResources = getResources();
                    // Both orientations resolve to size45, so the header height does not change
                    // with rotation.
                    int heightId = IsScreenModePortrait() ? R.dimen.size45 : R.dimen.size45;
                    int newHeight = myResources.getDimensionPixelSize(heightId);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, newHeight + NumberUtil.getInstance().getStatusBarHeight(RouterDetailsUpdate.this));
                    mRouterDetectedHeaderBgLay.setLayoutParams(lp);
                    mRouterDetectedHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterDetailsUpdate.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the header first, then for landscape below API 23 swaps GONE for INVISIBLE,
        // which keeps the right area's space, and centres the title.
        setHeaderView();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT < 23) {
                mHeaderRightImgLay.setVisibility(View.INVISIBLE);
                mHeaderTxt.setGravity(Gravity.CENTER);
            }
        } else {
            if (Build.VERSION.SDK_INT < 23) {
                mHeaderRightImgLay.setVisibility(View.GONE);
                mHeaderTxt.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        }
    }

    @OnClick({R.id.header_left_img_lay, R.id.skip_link_txt, R.id.pwd_in_visible_img, R.id
            .spinner_drop_down_img, R.id.submit_btn, R.id.confirm_pwd_in_visible_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip_link_txt:
            // The skip link and the back area both take the back path, which clears the scan
            // globals and returns to the dashboard.
            case R.id.header_left_img_lay:
                trackEvents("content_select", "RouterDetailsUpdate", "header", "back_btn", "back",
                        "back_btn_clicked");
                onBackPressed();
                break;
            case R.id.confirm_pwd_in_visible_img:
                trackEvents("content_select", "RouterDetailsUpdate", "",
                        "confirm_pwd_in_visible_img", mConfirmPwdInVisibleImg.getTag().equals(1) ? "show" : "hide",
                        "confirm_pwd_in_visible_img_clicked");
                // The length is read before the transformation changes, so the cursor can be put
                // back at the end afterwards.
                int confPwdStrLengthInt = mConfirmPwdEdt.getText().toString().length();
                // With tag 1 the mask is removed (null) and the hide icon is shown, then the tag
                // becomes 0. With tag 0 the mask is restored, the unhide icon is shown and the tag
                // becomes 1.
                mConfirmPwdEdt.setTransformationMethod(!mConfirmPwdInVisibleImg.getTag().equals(1) ?
                        new PasswordTransformationMethod() : null);
                mConfirmPwdEdt.setSelection(confPwdStrLengthInt);
                mConfirmPwdInVisibleImg.setImageResource(!mConfirmPwdInVisibleImg.getTag().equals(1)
                        ?
                        R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mConfirmPwdInVisibleImg.setTag(mConfirmPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;
            case R.id.pwd_in_visible_img:
                trackEvents("content_select", "RouterDetailsUpdate", "", "pwd_in_visible_img",
                        mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide",
                        "pwd_in_visible_img_clicked");
                // Same masking toggle as the confirm field, driven by mPwdInVisibleImg's own tag.
                int pwdStrLengthInt = mPwdEdt.getText().toString().length();
                mPwdEdt.setTransformationMethod(!mPwdInVisibleImg.getTag().equals(1) ? new
                        PasswordTransformationMethod() : null);
                mPwdEdt.setSelection(pwdStrLengthInt);
                mPwdInVisibleImg.setImageResource(!mPwdInVisibleImg.getTag().equals(1) ?
                        R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;
            case R.id.spinner_drop_down_img:
                // Both branches open the spinner; only the arrow icon and isDetailsShowingBool
                // differ.
                if (isDetailsShowingBool) {
                    mAuthTypeSpinner.performClick();
                    isDetailsShowingBool = false;
                    mVisibleInvisibleImg.setImageResource(R.drawable.down_arrow_gray_icon);
                } else {
                    mAuthTypeSpinner.performClick();
                    isDetailsShowingBool = true;
                    mVisibleInvisibleImg.setImageResource(R.drawable.up_arrow_gray_icon);
                }
                break;
            case R.id.submit_btn:
                trackEvents("content_select", "RouterDetailsUpdate", "", "submit_btn",
                        "", "submit_btn_clicked");
                validateFields();
                break;
        }
    }

    private void setData(RouterMapEntity routerMapEntity) {
        // mSelectedEncryptionType gets the raw encryption value here; the encryption-type response
        // later maps it to a list position.
        mRouterIdStr = routerMapEntity.getRouterId();
        mSelectedEncryptionType = routerMapEntity.getEncryptType();
        mRouterNameEdt.setText(routerMapEntity.getName());
        mNetworkNameEdt.setText(routerMapEntity.getDefaultSsid());
        // Only the password is filled from the record, so the confirm field must be typed again
        // before a submit with a visible password section can pass.
        mPwdEdt.setText(routerMapEntity.getPassword());
        encryptionTypeAPICall();
    }

    /**
     * Fills the same fields as setData but leaves mRouterIdStr as it was.
     */
    private void setDataOnboardInfo(OnBoardInfoResponse onBoardInfoEntity) {
        mSelectedEncryptionType = onBoardInfoEntity.getEncryptType();
        mRouterNameEdt.setText(onBoardInfoEntity.getRouterName());
        mNetworkNameEdt.setText(onBoardInfoEntity.getDefaultSsid());
        mPwdEdt.setText(onBoardInfoEntity.getPassword());
        encryptionTypeAPICall();
    }

    private void validateFields() {
        hideSoftKeyboard(this);
        // All four values are trimmed, so input made only of whitespace counts as empty.
        String
                mRouterNameStr = mRouterNameEdt.getText().toString().trim(),
                mNetworkNameStr = mNetworkNameEdt.getText().toString().trim(),
                mPasswordStr = mPwdEdt.getText().toString().trim(),
                mConfPasswordStr = mConfirmPwdEdt.getText().toString().trim();
        // Checks run in order and only the first failure is reported. The four password checks
        // apply only while the password section is visible, meaning the type is not None.
        if (mRouterNameStr.isEmpty()) {
            mRouterNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .enter_router_name), this);
        } else if (mNetworkNameStr.isEmpty()) {
            mNetworkNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .please_enter_ssid_name), this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && mPasswordStr.isEmpty()) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .enter_pwd_wifi), this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && mPasswordStr.length() <
                8) {
            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .wifi_pass_contains_eight_char), this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && mConfPasswordStr
                .isEmpty()) {
            mConfirmPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .enter_confirm_password), this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && !mPasswordStr.equals
                (mConfPasswordStr)) {
            mConfirmPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                    .wifi_pwd_does_not_match), this);
        } else {
            if (AppConstants.isNetworkConnected(this)) {
                // With the password section hidden, an empty password is sent, whatever the hidden
                // field still holds.
                String mainPwdStr = (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) ? mPasswordStr
                        : "";
                DialogManager.getInstance().showProgress(this);
                // mRouterIdStr comes from setData, and the encryption value is sent as its decimal
                // string, for example 3 becomes "3".
                APIRequestHandler.getInstance().routerUpdateAPICall(mRouterIdStr, mRouterNameStr, mNetworkNameStr,
                        mainPwdStr,
                        String.valueOf(mEncryptionTypeInt), this);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string
                        .no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // do nothing
                    }
                });
            }
        }
    }


    private void routerMapAPICall() {
        APIRequestHandler.getInstance().routerMapAPICall(this);
    }

    private void encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(this);
    }

    private void onboardInfoAPICall() {
        APIRequestHandler.getInstance().getOnboardInfoAPICall(this);
    }


    @Override
    public void onRequestSuccess(Object mServiceRequest) {
        super.onRequestSuccess(mServiceRequest);

        // Dispatches on the response type. Only CommonResponse sets LOGIN_STATUS; both it and
        // CommonModuleResponse clear the MAC, serial and scanned-model globals before leaving.
        if (mServiceRequest instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            nextScreen(Dashboard.class);
        } else if (mServiceRequest instanceof CommonModuleResponse) {
            DialogManager.getInstance().hideProgress();
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            previousScreen(Dashboard.class);
        } else if (mServiceRequest instanceof EncryptionTypeResponse) {
            EncryptionTypeResponse encryptionTypeResponse = (EncryptionTypeResponse)
                    mServiceRequest;
            ArrayList<EncryptionTypeEntity> mEncryptionEntityArrList = encryptionTypeResponse
                    .getTypes();
            // Fresh collections replace the old ones, so a repeated response does not append
            // duplicates to the spinner.
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();
            int selectedPosInt = -1;
            for (int i = 0; i < mEncryptionEntityArrList.size(); i++) {
                // When the router's type is -1, entries described as None, either the localized
                // string or the literal, are skipped. Any other type keeps every entry.
                if (mSelectedEncryptionType != -1 || (mSelectedEncryptionType == -1 &&
                        !mEncryptionEntityArrList.get(i).getDescription(this)
                                .equalsIgnoreCase(getString(R.string.none)) &&
                        !mEncryptionEntityArrList.get(i).getDescription(this).equalsIgnoreCase("None"))) {
                    String mEncDes = mEncryptionEntityArrList.get(i).getDescription(this);
                    String encryptionTypStr = mEncDes;
                    try {
                        // Capitalises the first letter, so "wpa2" becomes "Wpa2". An empty
                        // description makes substring throw, and the label becomes "".
                        encryptionTypStr = mEncDes.substring(0, 1).toUpperCase() + mEncDes
                                .substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        encryptionTypStr = "";
                    }
                    mEncryptionTypeHasMap.put(encryptionTypStr,
                            mEncryptionEntityArrList.get(i).getValue());
                    mEncryptionTypStrArrList.add(encryptionTypStr);
                    // On a match the position in the filtered list is recorded; if several entries
                    // share the value, the last one wins. For example, with type 3 and entries
                    // None=0, WEP=1, WPA2=3, the list is [None, WEP, WPA2], the position is 2 and
                    // mEncryptionTypeInt is 3.
                    if (mSelectedEncryptionType == mEncryptionEntityArrList.get(i).getValue()) {
                        isSelectedEncryptionBool = true;
                        selectedPosInt = mEncryptionTypStrArrList.size() - 1;
                        mEncryptionTypeInt = mEncryptionEntityArrList.get(i).getValue();

                    }
                }
            }

            if (selectedPosInt >= 0) {
                // From here mSelectedEncryptionType is a spinner index, not an encryption value.
                mSelectedEncryptionType = selectedPosInt;
            }
            // If no listed value matches the router's current type, the first entry is chosen;
            // mSelectedEncryptionType becomes a spinner position here in either case.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.size() > 0) {
                // fall back to the first listed encryption type
                mSelectedEncryptionType = 0;
                // With type -1 and the entries above, None is dropped, nothing matches, position 0
                // (WEP) is selected and value 1 is stored.
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
            }
            setSpinnerData();
        } else if (mServiceRequest instanceof RouterMapResponse) {
            RouterMapResponse routerMapResponse = (RouterMapResponse) mServiceRequest;
            // The whole response is kept in a shared global before the router is picked.
            AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse;
            if (routerMapResponse.getRouters().size() > 0 && routerMapResponse.getRouters().size
                    () > 0) {
                // A GM1020 router takes priority: the user is asked to confirm its removal instead
                // of filling the form.
                RouterMapEntity rg1020 = getRgRouter1020(routerMapResponse.getRouters());
                if (rg1020 != null) {
                    if (AppConstants.isNetworkConnected(this)) {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string
                                .gm1020), new
                                InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        /* remove the GM1020 router */
                                        DialogManager.getInstance().showProgress
                                                (RouterDetailsUpdate.this);
                                        RuleAddEntity ruleAddEntity = new RuleAddEntity();
                                        // Only the router id is set on the removal request.
                                        ruleAddEntity.setRouterId(rg1020.getRouterId());
                                        APIRequestHandler.getInstance().removeRouterAPICALL
                                                (ruleAddEntity, RouterDetailsUpdate.this);
                                    }
                                });
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string
                                .no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // do nothing
                            }
                        });
                    }
                } else {
                    // Without a GM1020, the first router in the list fills the form.
                    setData(routerMapResponse.getRouters().get(0));
                }
            } else {
                // An empty router list falls back to the shared ROUTER_DETAILS_ENTITY.
                setData(AppConstants.ROUTER_DETAILS_ENTITY);
            }
        } else if (mServiceRequest instanceof OnBoardInfoResponse) {
            setDataOnboardInfo((OnBoardInfoResponse) mServiceRequest);
        }
    }

    private RouterMapEntity getRgRouter1020(ArrayList<RouterMapEntity> routersArrList) {
        // Returns the first entry whose type is "router" and whose model is "GM1020", both
        // compared case-insensitively, or null when none matches.
        for (RouterMapEntity routerMapEntity : routersArrList) {
            if (routerMapEntity.getType().equalsIgnoreCase("router") && routerMapEntity
                    .getModelNumber().equalsIgnoreCase("GM1020")) {
                return routerMapEntity;
            }
        }
        return null;
    }

    private void setSpinnerData() {
        // The adapter wraps the current label list, so it must be rebuilt here after each
        // encryption-type response replaces that list.
        final ArrayAdapter mDataAdapter = new ArrayAdapter<>(this, R.layout
                .adap_spinner_equ_selected, mEncryptionTypStrArrList);
        mDataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(mDataAdapter);
        sysOut("Before mSelectedEncryptionType---" + mSelectedEncryptionType);
        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the chosen position to its label and then to its value. Choosing None hides
                // the password and confirm fields, which also switches their validation off.
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(i));
                mPwdConfirmPwdLay.setVisibility(mEncryptionTypStrArrList.get(i).equalsIgnoreCase("None") ||
                        mEncryptionTypStrArrList.get(i).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);
                // Each selection flips the arrow back, since choosing an item closes the
                // drop-down.
                if (isDetailsShowingBool) {
                    mVisibleInvisibleImg.setImageResource(R.drawable.down_arrow_gray_icon);
                    isDetailsShowingBool = false;
                } else {
                    isDetailsShowingBool = true;
                    mVisibleInvisibleImg.setImageResource(R.drawable.up_arrow_gray_icon);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (mEncryptionTypStrArrList.size() > 0) {
            // mSelectedEncryptionType is used as a list position, set from the matched entry or
            // reset to 0 above.
            mAuthTypeSpinner.setSelection(mSelectedEncryptionType, true);
            // Sets the password section directly for the initial position, so its visibility
            // matches the preselected type right away.
            mPwdConfirmPwdLay.setVisibility(mEncryptionTypStrArrList.get(mSelectedEncryptionType)
                    .equalsIgnoreCase("None") || mEncryptionTypStrArrList.get(mSelectedEncryptionType).equalsIgnoreCase(getString(R.string.none))
                    ? View.GONE : View.VISIBLE);
            // Flips the arrow state once for the initial selection, mirroring what the listener
            // does for later selections.
            if (isDetailsShowingBool) {
                mVisibleInvisibleImg.setImageResource(R.drawable.down_arrow_gray_icon);
                isDetailsShowingBool = false;
            } else {
                isDetailsShowingBool = true;
                mVisibleInvisibleImg.setImageResource(R.drawable.up_arrow_gray_icon);
            }
        }
        // Ends the progress dialog shown before the router-map request.
        DialogManager.getInstance().hideProgress();
    }

    @Override
    public void onRequestFailure(Object mServiceRequest, Throwable throwable) {
        super.onRequestFailure(mServiceRequest, throwable);
        // Only I/O failures such as timeouts get a popup here; other failures rely on the base
        // class handling.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string
                            .request_timeout),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            //Do nothing
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the same scan globals as a successful update, then goes to the dashboard instead
        // of running the default back behaviour.
        AppConstants.MAC_ADDRESS = "";
        AppConstants.SERIAL_NUMBER = "";
        AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
        previousScreen(Dashboard.class);
    }
}
