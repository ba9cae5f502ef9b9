/*
 * Activity screen where the user sets a router's Wi-Fi name, password, encryption type and place
 * during device setup. Startup sends a router map request, and the response handler chooses one
 * path: prompt to remove a GM1020 router, fetch the first router's primary SSID, or fill the form
 * from the stored router details entity. Filling the form records the router id and current
 * encryption value, then requests the encryption types that populate the spinner. Next validates
 * the form and sends the update; after its CommonResponse the features request picks the following
 * screen. The fields mRouterIdStr, mSelectedEncryptionType and mEncryptionTypeInt carry state from
 * one response to the next.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RuleAddEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import soup.neumorphism.NeumorphCardView;

public class SetupWifi extends BaseActivity {

    @BindView(R.id.set_wifi_encryp_btn)
    Spinner mAuthTypeSpinner;
    @BindView(R.id.pwd_lay)
    NeumorphCardView mPwdConfirmPwdLay;
    @BindView(R.id.set_wifi_ssid_text)
    EditText mNetworkNameEdt;
    @BindView(R.id.set_wifi_pass_edt)
    EditText mPwdEdt;
    @BindView(R.id.set_wifi_place_text)
    EditText mPlaceTxt;
    @BindView(R.id.set_wifi_eye_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.setup_wifi_title_lay)
    RelativeLayout mSetupWifiTitleLay;
    @BindView(R.id.setup_wifi_parent_lay)
    RelativeLayout mSetupWifiParentLay;
    /**
     * Maps each spinner label to its encryption value. LinkedHashMap keeps insertion order, so
     * iteration matches the order of mEncryptionTypStrArrList.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap = new LinkedHashMap<>();
    /**
     * Spinner labels in display order; a spinner position indexes this list, and its entry is the
     * key into mEncryptionTypeHasMap.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Set to true once a loaded encryption type equals mSelectedEncryptionType, which stops the
     * fallback to the first option.
     */
    private boolean isSelectedEncryptionBool = false;
    /**
     * Encryption value the router currently reports, used to preselect the spinner; stays 1 until
     * a setData call replaces it.
     */
    private int mSelectedEncryptionType = 1;
    /**
     * Encryption value sent with the update request; the spinner listener and the encryption
     * response both write it.
     */
    private int mEncryptionTypeInt = 1;
    /**
     * Router id passed to the update request; empty until one of the setData methods fills it.
     */
    private String mRouterIdStr = "";
    private boolean isDetailsShowingBool = false;
    @BindView(R.id.nextTxt)
    TextView nextTxt;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.set_wifi_title_label)
    TextView set_wifi_title_label;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.pwd_label)
    TextView pwdLabel;
    @BindView(R.id.skipThisStep)
    NeumorphCardView skipThisStep;

    /**
     * Held in a field so the watcher can detach and reattach itself while it rewrites the text.
     */
    private TextWatcher passTextWatcher;

    /**
     * This is the onCreate of the class.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_v4_setup_wifi);

        // The stored base URL is copied into the global before the handler refreshes, so every
        // request from this screen goes to the saved server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(SetupWifi.this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView binds the views, so it must run after setContentView and before setCustomTheme
        // touches any bound field.
        initView();
        setCustomTheme();
    }


    private void setCustomTheme() {
        changeTextColor(nextTxt);
        changeTextColor(skip);
        changeTextColor(set_wifi_title_label);
        changeIconColor(imageView);
    }

    /**
     * This is used to init all views
     */
    private void initView() {
        // Binding must come first; every @BindView field below is null until it runs.
        ButterKnife.bind(SetupWifi.this);
        setupUI(mSetupWifiParentLay);

        // The SSID is capped at 32 characters and, like the other two inputs, rejects emoji input.
        mNetworkNameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32),
                new DialogManager.EmojiExcludeFilter()});
        mPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mPlaceTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setHeaderView();

        mPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 100 or the Done action hides the keyboard; returning true consumes
                // every editor action, including other ones.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(SetupWifi.this);
                }
                return true;
            }
        });


        // The progress dialog stays up across the chained router map, SSID and encryption requests
        // and is normally hidden in setSpinnerData.
        if (AppConstants.isNetworkConnected(SetupWifi.this)) {
            DialogManager.getInstance().showProgress(SetupWifi.this);
            routerMapAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }


        /**
         * Set TAG eye image
         */
        mPwdInVisibleImg.setTag(1);

        // Strips every space from the password as it is typed, so "ab c" becomes "abc". The
        // watcher is removed around setText because setText would otherwise call afterTextChanged
        // again. The cursor is then moved to the end.
        passTextWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {

                String edt = s.toString().replaceAll(" ", "");

                if (!s.toString().equals(edt)) {
                    mPwdEdt.removeTextChangedListener(passTextWatcher);

                    mPwdEdt.setText(edt);
                    mPwdEdt.setSelection(edt.length());

                    mPwdEdt.addTextChangedListener(passTextWatcher);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        };

        mPwdEdt.addTextChangedListener(passTextWatcher);

    }


    /**
     * This method is used to validate all fields
     */
    private void validateFields() {

        hideSoftKeyboard(SetupWifi.this);

        // Inputs are trimmed, so an SSID of only spaces counts as empty.
        String networkNameStr = mNetworkNameEdt.getText().toString().trim();
        String passwordStr = mPwdEdt.getText().toString().trim();
        String locationStr = mPlaceTxt.getText().toString().trim();

        // Checks run in order: empty SSID, then, only while the password card is visible, empty
        // password and then length under 8. For example, "abc1234" has 7 characters and is
        // rejected. While the card is hidden, the password is sent without checks.
        if (networkNameStr.isEmpty()) {

            mNetworkNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.please_enter_ssid_name), SetupWifi.this);

        } else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE && passwordStr.isEmpty()) {

            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.enter_pwd_wifi), SetupWifi.this);

        } else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE && passwordStr.length() < 8) {

            mPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.wifi_pass_contains_eight_char), SetupWifi.this);

        } else {

            if (AppConstants.isNetworkConnected(SetupWifi.this)) {
                DialogManager.getInstance().showProgress(SetupWifi.this);

                // Sends router id, SSID, password, encryption value as a string and place; a
                // CommonResponse success leads to the completion popup.
                APIRequestHandler.getInstance().routerUpdateAPICallV2(mRouterIdStr,
                        networkNameStr, passwordStr, String.valueOf(mEncryptionTypeInt), locationStr, SetupWifi.this);

            } else {
                DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }

    /**
     * This will call for router map api
     */
    private void routerMapAPICall() {
        // The result is handled in the RouterMapV4Response branch of onRequestSuccess.
        APIRequestHandler.getInstance().getRouterMapV4APICall(SetupWifi.this);
    }

    /**
     * This will call for encryption type api
     */
    private void encryptionTypeAPICall() {
        // The result is handled in the EncryptionTypeResponse branch, which rebuilds the spinner.
        APIRequestHandler.getInstance().encryptionTypeAPICall(SetupWifi.this);
    }

    /**
     * Extends the title bar below the status bar
     */
    private void setHeaderView() {

        // Posted so the change runs after the view is attached. The bar height becomes size45 plus
        // the status bar height, with that same status bar height as top padding. For example, 135
        // px plus 72 px gives a 207 px bar with its content starting 72 px down.
        mSetupWifiTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height + NumberUtil.getInstance().getStatusBarHeight(SetupWifi.this));
            mSetupWifiTitleLay.setLayoutParams(layoutParams);
            mSetupWifiTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SetupWifi.this), 0, 0);
        });

    }

    @OnClick({R.id.set_wifi_next_btn, R.id.setup_wifi_close_img, R.id.set_wifi_eye_img, R.id.set_wifi_back_btn, R.id.skipThisStep})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.set_wifi_back_btn:
            case R.id.setup_wifi_close_img:

                onBackPressed();
                break;

            case R.id.set_wifi_eye_img:

                // Tag 1 means the password is masked, so the event records "show" when the click
                // is about to reveal it.
                trackEvents("content_select", "RouterDetailsUpdate", "", "set_wifi_eye_img", mPwdInVisibleImg.getTag().equals(1) ? "show" : "hide", "set_wifi_eye_img_clicked");

                // The length is saved so the cursor can be put back at the end after the
                // transformation method changes.
                int pos = mPwdEdt.getText().toString().length();

                if (mPwdInVisibleImg.getTag().equals(1)) {

                    mPwdEdt.setTransformationMethod(null);
                } else {
                    mPwdEdt.setTransformationMethod(new PasswordTransformationMethod());
                }

                mPwdEdt.setSelection(pos);

                // The icon and the tag both read the old tag value, so the icon must be set before
                // the tag flips between 1 and 0.
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);

                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);

                break;

            case R.id.skipThisStep:
                // Skipping sends no router update and goes straight to the features request, which
                // chooses the next screen.
                featuresAPI();
                break;

            case R.id.set_wifi_next_btn:

                validateFields();

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back and both on-screen back and close buttons all end in backScreen.
        backScreen();
    }

    private void featuresAPI() {
        APIRequestHandler.getInstance().getFeaturesAvailability(SetupWifi.this);
    }

    @Override
    public void onRequestSuccess(Object object) {
        // The base class handles the response first; each branch below then acts by the concrete
        // response type.
        super.onRequestSuccess(object);
        // Marks the user as logged in and clears the global MAC, serial and scanned details so a
        // later scan starts empty. Pressing OK on the completion popup starts the features
        // request.
        if (object instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            PreferenceUtil.storeBoolPreferenceValue(SetupWifi.this, AppConstants.LOGIN_STATUS, true);
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            DialogManager.getInstance().showSetupCompletePopup(SetupWifi.this, getString(R.string.ok), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().showProgress(SetupWifi.this);
                    featuresAPI();
                }
            });

        } else if (object instanceof CommonModuleResponse) {
            // Clears the same scanned-device globals and returns to the Dashboard.
            DialogManager.getInstance().hideProgress();
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            previousScreen(Dashboard.class);

        } else if (object instanceof EncryptionTypeResponse) {

            EncryptionTypeResponse encryptionTypeResponse = (EncryptionTypeResponse) object;
            ArrayList<EncryptionTypeEntity> encryptionTypeList = encryptionTypeResponse.getTypes();

            // The map and list are rebuilt on every response, so a repeated response does not add
            // duplicates.
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();

            for (int i = 0; i < encryptionTypeList.size(); i++) {

                // Types whose description is "None", either localized or literal, are left out, so
                // the spinner never offers an open network.
                if (!encryptionTypeList.get(i).getDescription(SetupWifi.this).equalsIgnoreCase(getString(R.string.none))
                        && !encryptionTypeList.get(i).getDescription(SetupWifi.this).equalsIgnoreCase("None")) {

                    String desc = encryptionTypeList.get(i).getDescription(SetupWifi.this);
                    String authType = "";
                    try {
                        // Capitalizes the first letter, so "wpa2" becomes "Wpa2". An empty
                        // description throws here; the exception is caught and the entry is stored
                        // under "".
                        authType = desc.substring(0, 1).toUpperCase() + desc.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mEncryptionTypeHasMap.put(authType, encryptionTypeList.get(i).getValue());
                    mEncryptionTypStrArrList.add(authType);

                    if (mSelectedEncryptionType == encryptionTypeList.get(i).getValue()) {

                        isSelectedEncryptionBool = true;
                        mEncryptionTypeInt = encryptionTypeList.get(i).getValue();
                    }
                }
            }

            // With no match, the first kept type is used. For example, if the kept values are 3
            // and 4 and the router reported 1, both selection and sent value become 3.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.size() > 0) {
                mSelectedEncryptionType = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
                mEncryptionTypeInt = mSelectedEncryptionType;
            }

            setSpinnerData();

        } else if (object instanceof RouterMapV4Response) {

            RouterMapV4Response routerMapV4Response = (RouterMapV4Response) object;

            // Converted to the older RouterMapResponse and stored globally, because
            // routerSSIDPrimaryGetApiCall reads the router id from that global.
            RouterMapResponse routerMapResponse = TextUtil.getInstance().getRouterMapResponse(routerMapV4Response);

            AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse;

            // With at least one router, a GM1020 router triggers a confirm popup whose OK sends a
            // remove request for it. Otherwise the primary SSID of the first router is fetched.
            // With no routers, the form is filled from the stored router details entity.
            if (routerMapResponse.getRouters().size() > 0 && routerMapResponse.getRouters().size() > 0) {
                RouterMapEntity rg1020 = getRgRouter1020(routerMapResponse.getRouters());
                if (rg1020 != null) {
                    if (AppConstants.isNetworkConnected(SetupWifi.this)) {
                        DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.gm1020), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().showProgress(SetupWifi.this);
                                RuleAddEntity removeRouter = new RuleAddEntity();
                                removeRouter.setRouterId(rg1020.getRouterId());
                                APIRequestHandler.getInstance().removeRouterAPICALL(removeRouter, SetupWifi.this);
                            }
                        });
                    } else {
                        DialogManager.getInstance().showAlertPopup(SetupWifi.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } else {
                    routerSSIDPrimaryGetApiCall();
                }
            } else {
                setData(AppConstants.ROUTER_DETAILS_ENTITY);
            }
        } else if (object instanceof FeaturesResponse) {
            // Clears the features-check flag and keeps the response globally; satellite support
            // leads to SetupSatellite, otherwise to V4DashboardNew.
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse) object;
            if (AppConstants.FEATURES.isSatellite()) {
                nextScreen(SetupSatellite.class);
            } else {
                nextScreen(V4DashboardNew.class);
            }

        } else if (object instanceof RouterSSIDPrimaryGetResponseModel) {
            RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel = (RouterSSIDPrimaryGetResponseModel) object;
            setData(routerSSIDPrimaryGetResponseModel);
        }
    }

    private void setData(RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel) {
        // Fields are set in order, so a failure in the integer parse keeps the id, SSID and
        // password already set and leaves the encryption value unchanged. Any exception hides the
        // progress dialog, but the encryption request below still goes out.
        try {
            mRouterIdStr = routerSSIDPrimaryGetResponseModel.getPrimary().getRouterId();
            mNetworkNameEdt.setText(routerSSIDPrimaryGetResponseModel.getPrimary().getSsid());
            mPwdEdt.setText(routerSSIDPrimaryGetResponseModel.getPrimary().getPassword());
            mSelectedEncryptionType = Integer.parseInt(routerSSIDPrimaryGetResponseModel.getPrimary().getEncryptType());

        } catch (Exception e) {
            e.printStackTrace();
            DialogManager.getInstance().hideProgress();
        }
        encryptionTypeAPICall();
    }

    private void setData(RouterMapEntity routerMapEntity) {
        // Unlike the other overload, this has no exception handling; it also ends by requesting
        // encryption types.
        mRouterIdStr = routerMapEntity.getRouterId();
        mSelectedEncryptionType = routerMapEntity.getEncryptType();
        mNetworkNameEdt.setText(routerMapEntity.getDefaultSsid());
        mPwdEdt.setText(routerMapEntity.getPassword());
        encryptionTypeAPICall();
    }

    private void routerSSIDPrimaryGetApiCall() {
        try {
            // Uses the first router in the stored map response; any exception, such as an empty
            // list, hides the progress dialog instead of sending.
            APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(SetupWifi.this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId());
        } catch (Exception e) {
            DialogManager.getInstance().hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Returns the first router whose type is "router" and whose model is "GM1020", both compared
     * case-insensitively, or null if none matches.
     */
    private RouterMapEntity getRgRouter1020(ArrayList<RouterMapEntity> routers) {
        RouterMapEntity rgRouter1020 = null;
        for (RouterMapEntity routerMapEntity : routers) {
            if (routerMapEntity.getType().equalsIgnoreCase("router") && routerMapEntity.getModelNumber().equalsIgnoreCase("GM1020")) {
                rgRouter1020 = routerMapEntity;
                break;
            }
        }
        return rgRouter1020;
    }

    /**
     * To load the spinner data with adapter
     */
    private void setSpinnerData() {

        // A new adapter is built on every call over the current label list, so a rebuilt list is
        // always shown.
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(SetupWifi.this,
                R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        locationAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(locationAdapter);

        sysOut("Before mSelectedEncryptionType---" + mSelectedEncryptionType);

        // Maps the chosen position back to its value through the label key. A label equal to
        // "None" hides both the password card and its label, and validateFields then skips the
        // password checks.
        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {

                try {
                    mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                /* hide password layout for encryption type none */
                mPwdConfirmPwdLay.setVisibility(mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") || mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);

                pwdLabel.setVisibility(mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") || mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);

            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Preselects the label whose value equals mSelectedEncryptionType by reverse lookup in the
        // map; any exception is printed and the default selection stays.
        try {
            if (mEncryptionTypStrArrList.size() > 0) {
                String key = TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedEncryptionType);
                int index = mEncryptionTypStrArrList.indexOf(key);
                mAuthTypeSpinner.setSelection(index, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ends the load chain started in initView by hiding the progress dialog.
        DialogManager.getInstance().hideProgress();
    }

    @Override
    public void onRequestFailure(Object object, Throwable t) {
        super.onRequestFailure(object, t);
        // A failed features request still moves on to SetupSatellite.
        if (object instanceof FeaturesResponse) {
            nextScreen(SetupSatellite.class);
        }
        // Only IOException failures, which cover network and timeout errors, show the timeout
        // popup; other failures are left to the base class.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
