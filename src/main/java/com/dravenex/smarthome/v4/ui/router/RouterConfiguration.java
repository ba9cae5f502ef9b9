/*
 * Drives router onboarding on one screen: a help walkthrough of pages 0 to 5, then a form for the
 * router's MAC address and serial number, filled by typing or by a camera scan. Each help step
 * relaunches this same activity, and the new instance reads the static pageNumber in onCreate to
 * decide what to show. A valid form starts a chain of API calls whose replies all arrive in
 * onRequestSuccess: router setup, then optional login and white-label branding, then the primary
 * SSID lookup and a features check. The chain ends at Wi-Fi setup, satellite setup, the dashboard,
 * or router authentication.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.LoginRegistrationInputModel;
import com.dravenex.smarthome.input.model.LoginRegistrationMobileInputModel;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.LoginResponse;
import com.dravenex.smarthome.output.model.RouterSetupResponse;
import com.dravenex.smarthome.output.model.WhiteLabelResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.ScanActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;
import com.dravenex.smarthome.v4.ui.device.SetupSatellite;
import com.dravenex.smarthome.v4.ui.device.SetupWifi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Walkthrough and scan state lives partly in static fields and AppConstants, so it outlives each
 * instance that nextScreen and previousScreen relaunch.
 */
public class RouterConfiguration extends BaseActivity {
    /**
     * Scan request handed over through AppConstants.SCANNED_DETAILS_RES; its id records which
     * button started the scan, so onResume knows which field a result belongs to.
     */
    private ScannerInputModel scannerDetailsRes;
    /**
     * Set by the MAC scan button. Cleared by the serial scan button, by a successful bare fill in
     * onResume, or by leaving the screen. It is static so the value survives the trip through
     * ScanActivity, and it decides which field a bare scanned value with no query string goes to.
     */
    public static boolean mMac;
    /**
     * Counterpart of mMac for the serial field; it is checked only when mMac is false, so if both
     * are true the MAC field wins.
     */
    public static boolean mSerial;
    /**
     * Current walkthrough page, static so each relaunched instance picks up the page its
     * predecessor set. Values 0 to 5 show the help overlay. 6 or more shows only the entry form,
     * which is also the starting value.
     */
    public static int pageNumber = 6;
    @BindView(R.id.router_config_header_bg_lay)
    RelativeLayout mRouterConfigHeaderBgLay;

    @BindView(R.id.router_config_parent_lay)
    ViewGroup mRouterConfigViewGroup;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.reg_header_img)
    ImageView mHouseIcon;

    @BindView(R.id.smarthome_txt)
    TextView mHouseTxt;

    @BindView(R.id.setup_txt)
    TextView mSetupTxt;

    @BindView(R.id.reg_rg_manual_title_txt)
    TextView reg_rg_manual_title_txt;

    @BindView(R.id.help_txt)
    TextView mHelpTxt;

    @BindView(R.id.help_txt_extra)
    TextView mHelpTxtExtra;

    @BindView(R.id.nextTxt)
    TextView nextTxt;

    @BindView(R.id.help_txt2)
    TextView mHelpTxt2;

    @BindView(R.id.prev_txt1)
    TextView mPrevTxt;

    @BindView(R.id.prev_txt2)
    TextView mPrevTxt2;

    @BindView(R.id.img_txt)
    TextView mImgTxt;


    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.help_img)
    ImageView mHelpImg;

    @BindView(R.id.help_img_overlay)
    ImageView mHelpImgOverlay;

    @BindView(R.id.help_img2)
    ImageView mHelpImg2;

    @BindView(R.id.carousel_img)
    ImageView mCarouselImg;

    @BindView(R.id.reg_rg_manual_mac_edit)
    EditText mMacAddressEdt;

    @BindView(R.id.reg_rg_manual_serial_edit)
    EditText mSerialNumberEdt;

    @BindView(R.id.header_left_img_lay)
    RelativeLayout mHeaderLeftImgLay;

    @BindView(R.id.skip_back_btn)
    Button mSkipBackBtn;
    @BindView(R.id.skip_btn)
    Button mSkipBtn;
    @BindView(R.id.next_btn)
    Button mNextDoneBtn;
    @BindView(R.id.next_full_btn)
    Button mNextFullBtn;
    @BindView(R.id.done_btn)
    Button mDoneBtn;

    @BindView(R.id.help_lay)
    ConstraintLayout mHelpLay;
    private String url;

    /**
     * Kept from the router setup reply because later steps in the chain (login, white label, SSID
     * lookup) read its spid and router id.
     */
    private RouterSetupResponse routerSetupResponse;
    /**
     * Held in a field so the watcher can detach and reattach itself while it rewrites the text.
     */
    private TextWatcher mMacAddressTextWatcher;
    /**
     * True when page 4 was reached by a skip, so Back from page 4 returns to page 0 instead of
     * page 3; showing page 0 clears it again.
     */
    private boolean skipped;
    /**
     * Runs switchRunnable on the main thread. It is created in onCreate before refreshHelp because
     * stopLoop uses it without a null check.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_router_config);

        // Raised while onboarding; onRequestSuccess lowers it again once the features reply
        // arrives.
        AppConstants.FEATURES_CHECK = true;

        // Set to Dynamic base url
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        // Called after BASE_URL is assigned so the refresh sees the base URL stored in preferences
        // before this screen sends any request.
        APIRequestHandler.getInstance().refreshBaseUrl();
        mHandler = new Handler();
        // initView binds the views, so it must run before refreshHelp and setCustomTheme touch
        // them.
        initView();
        refreshHelp();

        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(reg_rg_manual_title_txt);
        changeTextColor(nextTxt);
    }

    /**
     * Rebuilds the help overlay for the current pageNumber. Page 0 shows the house header and an
     * extra question text. Page 1 starts the two-second image alternation. Pages 4 and 5 add a
     * foreground overlay tinted by changeIconColor. Example: pageNumber 3 shows drawable help3,
     * text rc_help_4 and the upper-case next label, and hides the caption and overlay.
     */
    private void refreshHelp() {
        mHeaderTxt.setText("");
        // Cancels any pending image switch so a page change does not leave a queued toggle; page 1
        // re-posts it through startLoop below.
        stopLoop();
        // At 6 or above only the form is shown, with the back control visible.
        if (pageNumber >= 6) {
            mHelpLay.setVisibility(View.GONE);
            mHeaderLeftImgLay.setVisibility(View.VISIBLE);
        } else {
            if (pageNumber == 0) {

                mHeaderTxt.setText("");
                // Reaching page 0 resets the skip path, so a later Back from page 4 steps normally
                // to page 3.
                skipped = false;
                mHelpImg.setVisibility(View.GONE);
                houseVisibility(View.VISIBLE);
                mHelpTxtExtra.setText(getString(R.string.rc_help_1a));
                mHelpTxtExtra.setVisibility(View.VISIBLE);
                mImgTxt.setVisibility(View.GONE);

                mPrevTxt.setText(getString(R.string.not_plugged_in));
                mPrevTxt2.setVisibility(View.VISIBLE);
            } else {
                if (pageNumber == 1) {
                    mImgTxt.setVisibility(View.VISIBLE);
                    mImgTxt.setText(getString(R.string.img_txt_2));
                    startLoop();
                } else {
                    mImgTxt.setVisibility(View.GONE);
                    mImgTxt.setText("");
                }
                mHelpImg.setVisibility(View.VISIBLE);
                houseVisibility(View.GONE);
                mHelpTxtExtra.setVisibility(View.GONE);
                mHelpImg.setImageResource(getHelpImg(pageNumber));

                if (pageNumber == 4) {
                    mHelpImgOverlay.setVisibility(View.VISIBLE);
                    mHelpImgOverlay.setImageResource(R.drawable.help4_fg);
                    changeIconColor(mHelpImgOverlay);
                } else if (pageNumber == 5) {
                    mHelpImgOverlay.setVisibility(View.VISIBLE);
                    mHelpImgOverlay.setImageResource(R.drawable.help5_fg);
                    changeIconColor(mHelpImgOverlay);

                } else {
                    mHelpImgOverlay.setVisibility(View.GONE);
                }

                mPrevTxt.setText(getString(R.string.prev_scree));
                mPrevTxt2.setVisibility(View.GONE);
            }
            // Page 0 falls to the default case of getHelpTxt and gets rc_help_1; its button reads
            // YES from getButtonTxt.
            mHelpTxt.setText(getHelpTxt(pageNumber));
            mNextFullBtn.setText(getButtonTxt(pageNumber));
        }
    }

    /**
     * Shows or hides the house icon, app name and setup text together; only page 0 shows them.
     */
    private void houseVisibility(int visibility) {
        mHouseTxt.setVisibility(visibility);
        mHouseIcon.setVisibility(visibility);
        mSetupTxt.setVisibility(visibility);
    }

    private void stopLoop() {
        mHandler.removeCallbacks(switchRunnable);
    }

    /**
     * Posts the first switch two seconds out. After that changeImage re-posts itself, so the loop
     * runs until stopLoop removes the callback or the page is no longer 1.
     */
    private void startLoop() {
        if (mHandler == null)

            mHandler = new Handler();
        mHandler.postDelayed(switchRunnable, 2000);
    }

    /**
     * Toggles between help1 and help1a by reading the caption now on screen. Caption img_txt_2
     * means help1 is shown, so it switches to help1a with img_txt_2a; any other caption switches
     * back. Each call schedules the next toggle 2000 ms later.
     */
    private void changeImage() {
        if (mImgTxt.getText().toString().equalsIgnoreCase(getString(R.string.img_txt_2))) {
            mHelpImg.setImageResource(R.drawable.help1a);
            mImgTxt.setText(getString(R.string.img_txt_2a));
        } else {
            mHelpImg.setImageResource(R.drawable.help1);
            mImgTxt.setText(getString(R.string.img_txt_2));
        }
        if (mHandler == null)
            mHandler = new Handler();
        mHandler.postDelayed(switchRunnable, 2000);
    }

    /**
     * Maps a page to the label of the full-width next button; pages 2, 3 and any value outside 0
     * to 5 share the upper-case next string.
     */
    private String getButtonTxt(int pageNumber) {

        switch (pageNumber) {

            case 0:
                return getResources().getString(R.string.yes).toUpperCase();

            case 1:
                return getResources().getString(R.string.btn_txt_2);

            case 2:
                return getResources().getString(R.string.next).toUpperCase();

            case 3:
                return getResources().getString(R.string.next).toUpperCase();
            case 4:
                return getResources().getString(R.string.btn_txt_5);
            case 5:
                return getResources().getString(R.string.btn_txt_6);

            default:
                return getResources().getString(R.string.next).toUpperCase();

        }
    }

    // Alternates the first help image and caption every two seconds while on page 1
    private Runnable switchRunnable = new Runnable() {
        // Checks pageNumber on every tick, so once the page is no longer 1 the next tick does
        // nothing and the loop stops, even if the callback was never removed.
        public void run() {
            if (pageNumber == 1) {
                changeImage();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Reads back the shared scan request that a scan button stored. Three cases follow:
        // scanned text over 12 characters with no ampersand; any other scanned text, parsed as a
        // query string; or no scan at all, in which case earlier values are restored.
        ScannerInputModel scannerDetailsresult = AppConstants.SCANNED_DETAILS_RES;
        if (!scannerDetailsresult.getScanned_details().isEmpty()) {

            // Restores the values captured when the scan started before any scanned value
            // overwrites them. Colons are stripped because the MAC watcher inserts its own
            // separators.
            mMacAddressEdt.setText(
                    scannerDetailsresult.getMac_Address().replace(":", ""));

            mSerialNumberEdt.setText(scannerDetailsresult.getSerial_Number());

            // Longer than a bare 12-character value and not a multi-parameter query, so the mac=
            // and sn= values are pulled out with TextUtil.getParameter.
            if (scannerDetailsresult.getScanned_details().length() > 12
                    && !scannerDetailsresult.getScanned_details().contains("&")) {
                String url = scannerDetailsresult.getScanned_details();
                // Replacing the shared model consumes the scan, so the same result is not applied
                // again on the next resume.
                AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
                String macAdd = TextUtil.getInstance().getParameter(url, "mac=", 12).replace(":", "");

                String serialAdd = TextUtil.getInstance().getParameter(url, "sn=", 12);

                // Both values must be present even when only one field was being scanned; if
                // either is missing, the invalid code alert is shown.
                if (macAdd.isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                } else if (serialAdd.isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                } else {
                    // The button that started the scan decides which field is filled. A MAC must
                    // be under 13 characters. A serial must be under 13 characters and digits
                    // only, so 12345678901 is accepted while 12345A is rejected.
                    if (scannerDetailsresult.getId() == R.id.reg_rg_manual_mac_bar_btn) {
                        if (macAdd.length() < 13)
                            mMacAddressEdt.setText(macAdd.replace(":", ""));
                        else
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                    } else if (scannerDetailsresult.getId() == R.id.reg_rg_manual_serial_bar_btn) {
                        if (serialAdd.length() < 13 && serialAdd.matches("[0-9]+"))
                            mSerialNumberEdt.setText(serialAdd);
                        else
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                    }
                    // The QR button fills both fields without the length or digit checks.
                    if (scannerDetailsresult.getId() == R.id.qr_code_scanner_img) {
                        mMacAddressEdt.setText(macAdd.replace(":", ""));
                        mSerialNumberEdt.setText(serialAdd);
                    }
                }
            } else {

                String jsonStr = scannerDetailsresult.getScanned_details();


                // Turn the query part "a=1&b=2" into JSON members "a":"1","b":"2"
                jsonStr = jsonStr.replace("&", "\",\"").replace("=", "\":\"");
                // Keeps the text after the first ?; without a ? jsonData stays empty and the scan
                // is handled as a bare value below. Example: x?mac=AA:BB&sn=123 becomes
                // x?mac":"AA:BB","sn":"123 after the replacements. The part after ? wrapped in {"
                // and "} gives {"mac":"AA:BB","sn":"123"}.
                String[] split = jsonStr.split("\\?");
                String jsonData = "";
                if (split.length > 1)
                    jsonData = split[1];

                String macAdd = "", serialAdd = "";

                AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();

                // No query part: the raw scanned text goes into the field named by the mMac or
                // mSerial flag if it has at most 12 characters, and that flag is cleared only on
                // success. With neither flag set, as after a QR scan, the scan is rejected.
                if (jsonData.isEmpty()) {
                    if (mMac) {
                        if (scannerDetailsresult.getScanned_details().length() <= 12) {
                            mMacAddressEdt.setText(scannerDetailsresult.getScanned_details().replace(":", ""));
                            mMac = false;
                        } else
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                    } else if (mSerial) {
                        if (scannerDetailsresult.getScanned_details().length() <= 12) {
                            mSerialNumberEdt.setText(scannerDetailsresult.getScanned_details());
                            mSerial = false;
                        } else
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                    } else
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                } else {
                    JSONObject json = null;
                    try {
                        // A value containing a quote, or a malformed query, makes the constructor
                        // throw JSONException, which the catch below turns into the invalid code
                        // alert.
                        json = new JSONObject("{\"" + jsonData + "\"}");
                        sysOut("json = new" + json.toString());
                        // Missing keys become empty strings, which the checks below reject.
                        macAdd = json.has("mac") ? json.getString("mac") : "";
                        macAdd = macAdd.replace(":", "");
                        serialAdd = json.has("sn") ? json.getString("sn") : "";

                        if (macAdd.isEmpty()) {
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                        } else if (serialAdd.isEmpty()) {
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                        } else {
                            // Same per-button rules as in the TextUtil branch above.
                            if (scannerDetailsresult.getId() == R.id.reg_rg_manual_mac_bar_btn) {
                                if (macAdd.length() < 13)
                                    mMacAddressEdt.setText(macAdd.replace(":", ""));
                                else
                                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                            } else if (scannerDetailsresult.getId() == R.id.reg_rg_manual_serial_bar_btn) {
                                if (serialAdd.length() < 13 && serialAdd.matches("[0-9]+"))
                                    mSerialNumberEdt.setText(serialAdd);
                                else
                                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
                            }

                            if (scannerDetailsresult.getId() == R.id.qr_code_scanner_img) {
                                mMacAddressEdt.setText(macAdd.replace(":", ""));
                                mSerialNumberEdt.setText(serialAdd);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);

                    }


                }
            }
        } else if (!scannerDetailsresult.getMac_Address().isEmpty()) {
            // No scan result but a MAC was captured earlier: restore the MAC, and restore the
            // serial only when one was captured too.
            if (!scannerDetailsresult.getSerial_Number().isEmpty()) {
                mMacAddressEdt.setText(scannerDetailsresult.getMac_Address().replace(":", ""));
                mSerialNumberEdt.setText(scannerDetailsresult.getSerial_Number());
            } else
                mMacAddressEdt.setText(scannerDetailsresult.getMac_Address().replace(":", ""));
        }

    }

    private void initView() {
        ButterKnife.bind(this);
        mHeaderTxt.setText("");
        // A limit of 17 fits a full MAC in the form the watcher produces: 12 characters plus 5
        // separators.
        mMacAddressEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17),
                new DialogManager.EmojiExcludeFilter()});
        mSerialNumberEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        changeDrawableColor(mSkipBackBtn);
        changeDrawableColor(mNextDoneBtn);
        changeDrawableColor(mSkipBtn);
        changeDrawableColor(mNextFullBtn);
        changeDrawableColor(mDoneBtn);
        mHouseTxt.setText(getAppName());
        changeTextColor(mHouseTxt);
        changeTextColor(mPrevTxt2);

        setupUI(mRouterConfigViewGroup);
        // Values saved by validateFields before the setup call, so reopening the screen keeps the
        // last attempt; onBackPressed clears them.
        mMacAddressEdt.setText(AppConstants.MAC_ADDRESS);
        mSerialNumberEdt.setText(AppConstants.SERIAL_NUMBER);

        // Attached after the saved MAC is set, so that text is not reformatted now; later typing
        // triggers the watcher.
        mMacAddressTextWatcher = new MACAddressTextWatcher();
        mMacAddressEdt.addTextChangedListener(mMacAddressTextWatcher);

        mSerialNumberEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent

                    keyEvent) {
                // Either action runs the same validation as the next button; returning true
                // consumes every editor action, including the ones that do nothing.
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields();
                }
                return true;
            }
        });
        setHeaderView();
    }

    /**
     * Shows the header title and sizes the header so it sits below the status bar.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.router_config));
        mHeaderLeftImgLay.setVisibility(AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS ? View.VISIBLE : View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mRouterConfigHeaderBgLay.post(new Runnable() {
                public void run() {
                    final Resources resources = getResources();
                    final int id = IsScreenModePortrait() ? R.dimen.size45 : R.dimen.size45;
                    final int s = resources.getDimensionPixelSize(id);
                    mRouterConfigHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, s + NumberUtil.getInstance()
                            .getStatusBarHeight(RouterConfiguration.this)));
                    mRouterConfigHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterConfiguration.this),
                            0, 0);

                    mHelpLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterConfiguration.this), 0, 0);
                }
            });
    }

    // Inserts a colon after every two characters of the MAC address as the user types
    private class MACAddressTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The reformatting is queued on the UI thread instead of running inside the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int lastPos = mMacAddressEdt.getSelectionStart();
                    // Strips every separator, then inserts one before each character at an even
                    // index after the first. Example: typing AABBC gives AA:BB:C; pasting AA:BB:CC
                    // keeps AA:BB:CC.
                    String originalText = mMacAddressEdt.getText().toString().trim();
                    originalText = originalText.replace(getString(R.string.colon_sym), "");

                    char[] cuttedStr = originalText.toCharArray();
                    StringBuilder macAddressBuilder = new StringBuilder();
                    for (int i = 0; i < cuttedStr.length; i++) {
                        macAddressBuilder.append(i != 0 && i % 2 == 0 ? getString(R.string.colon_sym) : "");
                        macAddressBuilder.append(cuttedStr[i]);
                    }

                    // Detached while the text is rewritten; otherwise clear and append would fire
                    // afterTextChanged again for the watcher's own edits.
                    mMacAddressEdt.removeTextChangedListener(mMacAddressTextWatcher);


                    mMacAddressEdt.getText().clear();
                    mMacAddressEdt.append(macAddressBuilder.toString());

                    // Moves the cursor one past its old spot to step over an inserted separator,
                    // clamped to the text length so setSelection never gets an out-of-range index.
                    mMacAddressEdt.setSelection((lastPos + 1) > mMacAddressEdt.getText().toString().trim().length() ?
                            mMacAddressEdt.getText().toString().trim().length() : (lastPos + 1));

                    mMacAddressEdt.addTextChangedListener(mMacAddressTextWatcher);

                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The header height depends on the status bar, so it is recomputed after a configuration
        // change.
        setHeaderView();
    }

    @OnClick({R.id.header_left_img_lay, R.id.skip_back_btn, R.id.next_btn, R.id.done_btn, R.id.skip_btn,
            R.id.reg_rg_manual_mac_bar_btn, R.id.reg_rg_manual_next_btn, R.id.reg_rg_manual_serial_bar_btn, R.id.qr_code_scanner_img,
            R.id.next_full_btn, R.id.prev_lt})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.header_left_img_lay:
                trackEvents("content_select", "RouterConfiguration", "header",
                        "back_btn", "back", "back_btn_clicked");
                onBackPressed();
                break;
            case R.id.next_full_btn:
            case R.id.next_btn:

                // Page 0 is a yes/no question: YES jumps straight to the form at page 6, and other
                // pages advance by one, for example 2 to 3. The new page appears when this
                // activity is relaunched and reads the static pageNumber.
                if (pageNumber == 0) {
                    pageNumber = 6;
                } else
                    pageNumber++;
                DialogManager.getInstance().showProgress(this);

                nextScreen(RouterConfiguration.class);

                break;
            case R.id.prev_lt:
                // On page 0 this control enters the walkthrough at page 1; on any other page it
                // acts as Back, which also steps pageNumber down.
                if (pageNumber == 0) {
                    pageNumber++;
                    DialogManager.getInstance().showProgress(this);

                    nextScreen(RouterConfiguration.class);

                } else
                    onBackPressed();
                break;
            case R.id.done_btn:
                // Hides the help overlay without changing pageNumber.
                mHelpLay.setVisibility(View.GONE);
                break;

            case R.id.skip_back_btn:

                // Handles the combined skip/back button in place, without a relaunch. Page 0 skips
                // to page 4 and marks the skip. Page 4 goes back to 0 if reached by a skip,
                // otherwise to 3. Any other page steps down by one. Example: 0 to 4 to 0, versus 3
                // to 4 to 3.
                if (pageNumber == 0) {
                    pageNumber = 4;
                    refreshHelp();
                    skipped = true;
                } else if (pageNumber == 4) {
                    if (skipped) {
                        pageNumber = 0;
                        refreshHelp();
                    } else {
                        pageNumber--;
                        refreshHelp();
                    }
                } else {
                    pageNumber--;
                    refreshHelp();
                }
                break;
            case R.id.skip_btn:
                // Jumps to page 4 from any help page and marks the skip, so Back from page 4
                // returns to page 0.
                pageNumber = 4;
                refreshHelp();
                skipped = true;
                break;
            case R.id.reg_rg_manual_mac_bar_btn:
                trackEvents("content_select", "RouterConfiguration", "",
                        "reg_rg_manual_mac_bar_btn", "", "reg_rg_manual_mac_bar_btn_clicked");
                // Captures the button id and the current field values into the shared model before
                // the scan screen opens; onResume uses the id and the mMac flag to place the
                // result.
                mMac = true;
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(view.getId());
                scannerDetailsRes.setMac_Address(mMacAddressEdt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumberEdt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                // askPermissions returns true at once when the camera permission is already
                // granted, so the scanner opens here.
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }
                break;

            case R.id.reg_rg_manual_next_btn:
                trackEvents("content_select", "RouterConfiguration", "",
                        "reg_rg_manual_next_btn", "", "reg_rg_manual_next_btn_clicked");
                validateFields();
                break;

            case R.id.reg_rg_manual_serial_bar_btn:
                trackEvents("content_select", "RouterConfiguration", "",
                        "reg_rg_manual_serial_bar_btn", "",
                        "reg_rg_manual_serial_bar_btn_clicked");
                // Clears mMac so a bare scanned value goes to the serial field even after an
                // earlier MAC scan.
                mMac = false;
                mSerial = true;
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(view.getId());
                scannerDetailsRes.setMac_Address(mMacAddressEdt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumberEdt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }
                break;

            case R.id.qr_code_scanner_img:
                trackEvents("content_select", "RouterConfiguration", "",
                        "qr_code_scanner_img", "", "qr_code_scanner_img_clicked");
                // Neither flag changes here. A QR result must carry both mac and sn parameters,
                // and a bare value is rejected unless a flag is still set from an earlier scan
                // button.
                scannerDetailsRes = new ScannerInputModel();
                scannerDetailsRes.setId(view.getId());
                scannerDetailsRes.setMac_Address(mMacAddressEdt.getText().toString().trim());
                scannerDetailsRes.setSerial_Number(mSerialNumberEdt.getText().toString().trim());
                AppConstants.SCANNED_DETAILS_RES = scannerDetailsRes;
                if (askPermissions()) {
                    nextScreen(ScanActivity.class);
                }

                break;
        }

    }

    private void validateFields() {
        // Checks stop at the first failure, which focuses that field and shows its message: MAC
        // empty, MAC not valid per TextUtil, serial empty, serial not exactly 12 characters.
        // Example: the 11-character serial 12345678901 fails the last check.
        hideSoftKeyboard(this);
        String mac = mMacAddressEdt.getText().toString().trim();
        String serial = mSerialNumberEdt.getText().toString().trim();

        if (mac.isEmpty()) {
            mMacAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_mac_address), this);
        } else if (!(TextUtil.getInstance().isValidMACAddress(mac))) {
            mMacAddressEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_mac_address_valid), this);
        } else if (serial.isEmpty()) {
            mSerialNumberEdt.requestFocus();

            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_serial_number), this);
        } else if (serial.length() != 12) {
            mSerialNumberEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_serial_number), this);
        } else {

            // The entered values are saved before the setup call so initView can restore them if
            // the screen opens again; the reply continues in onRequestSuccess.
            if (AppConstants.isNetworkConnected(RouterConfiguration.this)) {
                DialogManager.getInstance().showProgress(RouterConfiguration.this);

                AppConstants.MAC_ADDRESS = mac;
                AppConstants.SERIAL_NUMBER = serial;

                APIRequestHandler.getInstance().routerSetupAPICall(mac, serial, this);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.
                        no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
        }

    }


    private void getWhiteLabelInfoAPICall(String serviceProvider) {


        APIRequestHandler.getInstance().getWhiteLabelInfoAPICall(serviceProvider, this);
    }

    /**
     * Builds a login request from the stored email, password and device id, plus the OS name and
     * the country code of the current locale, then shows progress. The reply arrives as a
     * LoginResponse in onRequestSuccess.
     */
    private void loginAPIcall() {
        LoginRegistrationInputModel loginResgistrationInputModel = new LoginRegistrationInputModel();
        LoginRegistrationMobileInputModel loginRegistrationMobileInputModel = new LoginRegistrationMobileInputModel();
        loginResgistrationInputModel.setEmail(PreferenceUtil.getStringValue(this, AppConstants.USER_EMAIL));
        loginResgistrationInputModel.setPassword(PreferenceUtil.getStringValue(this, AppConstants.USER_PASSWORD));
        loginRegistrationMobileInputModel.setId(PreferenceUtil.getStringValue(this, AppConstants.DEVICE_ID));

        String token = PreferenceUtil.getStringValue(this, "");
        if (null != token) {
            loginRegistrationMobileInputModel.setNotificationToken(token);
        }
        loginRegistrationMobileInputModel.setOs("android");
        loginRegistrationMobileInputModel.setLocale(getResources().getConfiguration().locale.getCountry());
        loginResgistrationInputModel.setMobileDevice(loginRegistrationMobileInputModel);
        DialogManager.getInstance().showProgress(this);
        loginAPICall(loginResgistrationInputModel);
    }

    private void loginAPICall(LoginRegistrationInputModel loginResgistrationInputModel) {
        APIRequestHandler.getInstance().loginAPICall(loginResgistrationInputModel, this);
    }

    @Override
    public void onRequestSuccess(Object result) {
        // Each reply type moves onboarding one step, and each branch starts the next request:
        // RouterSetupResponse, then LoginResponse and/or WhiteLabelResponse, then
        // RouterSSIDPrimaryGetResponseModel, then FeaturesResponse.
        super.onRequestSuccess(result);
        if (result instanceof RouterSetupResponse) {
            // Stored in the field because the login branch and routerSSIDPrimaryGetApiCall read it
            // later. The router id, org id and provider name also go into shared AppConstants
            // fields.
            routerSetupResponse = (RouterSetupResponse) result;
            AppConstants.ROUTER_DETAILS_ENTITY.setRouterId(routerSetupResponse.getRouterId());
            AppConstants.ORG_ID = routerSetupResponse.getOrgId();
            AppConstants.SERVICE_PROVIDER = routerSetupResponse.getServiceProviderName();
            AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = true;
            routerSetupResponse.getServerInfo().setAddress("");

            routerSetupResponse.setSpid("");

            // Without secure onboarding, the referrer decides the next step. FD logs in first.
            // Otherwise a non-empty spid fetches white-label branding, and an empty one clears the
            // stored branding keys and goes straight to the SSID lookup.
            if (!routerSetupResponse.isSecureOnboarding()) {
                if (routerSetupResponse.getReferrer().equalsIgnoreCase("FD")) {
                    loginAPIcall();
                } else {
                    if (!routerSetupResponse.getSpid().isEmpty()) {
                        PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, routerSetupResponse.getSpid());
                        getWhiteLabelInfoAPICall(routerSetupResponse.getSpid());
                    } else {
                        PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                        PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                        PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                        PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                        PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                        PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                        PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                        PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                        PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                        PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                        routerSSIDPrimaryGetApiCall();

                    }
                }


            } else {
                // Secure onboarding hands off to RouterAuthentication with pageNumber reset to 0,
                // so the walkthrough starts at page 0 if this screen opens again.
                DialogManager.getInstance().hideProgress();

                AppConstants.SKIP_SSID = true;
                pageNumber = 0;
                nextScreen(RouterAuthentication.class);

            }

        } else if (result instanceof WhiteLabelResponse) {

            WhiteLabelResponse whiteLabelResponse = (WhiteLabelResponse) result;
            // Whether or not the branding is active, this branch stores the branding keys and
            // continues with the SSID lookup; SKIP_SSID is set here as on the login and failure
            // paths.
            AppConstants.SKIP_SSID = true;
            if (whiteLabelResponse.isActive()) {

                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");

                try {
                    // Color.parseColor throws on a colour string it cannot parse; the catch keeps
                    // that from stopping the chain.
                    Color.parseColor(whiteLabelResponse.getTheme().getPrimaryColor());
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                }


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
            }

            routerSSIDPrimaryGetApiCall();

        } else if (result instanceof LoginResponse) {

            LoginResponse loginResponse = (LoginResponse) result;
            // Persists the token, login status, spid, user id and device id. It continues to white
            // label when the router setup carried a spid, otherwise it clears branding and goes to
            // the SSID lookup.
            PreferenceUtil.storeStringValue(this, AppConstants.AUTHORIZATION, loginResponse.getToken());
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, true);
            PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, loginResponse.getSpid());
            PreferenceUtil.storeStringValue(this, AppConstants.USER_ID, loginResponse.getUserId());
            PreferenceUtil.storeStringValue(this, AppConstants.DEVICE_ID, loginResponse.getDeviceId());
            // The null check covers a LoginResponse that arrives without a router setup reply on
            // this instance.
            if (routerSetupResponse != null && !routerSetupResponse.getSpid().isEmpty()) {
                PreferenceUtil.storeStringValue(this, AppConstants.SP_ID, routerSetupResponse.getSpid());
                getWhiteLabelInfoAPICall(routerSetupResponse.getSpid());
            } else {
                PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                DialogManager.getInstance().hideProgress();
                AppConstants.SKIP_SSID = true;
                routerSSIDPrimaryGetApiCall();
            }


        } else if (result instanceof RouterSSIDPrimaryGetResponseModel) {

            RouterSSIDPrimaryGetResponseModel routerSSIDPrimaryGetResponseModel =
                    (RouterSSIDPrimaryGetResponseModel) result;
            // A missing or empty SSID, or one starting with CXNK, opens Wi-Fi setup; any other
            // SSID goes on to the features check.
            String ssid = routerSSIDPrimaryGetResponseModel.getPrimary().getSsid();
            if (ssid == null || ssid.isEmpty() || ssid.startsWith("CXNK"))
                nextScreen(SetupWifi.class);
            else
                featuresAPI();

        } else if (result instanceof FeaturesResponse) {
            // FEATURES_CHECK drops back to false once features are known; satellite support
            // decides between satellite setup and the dashboard.
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse) result;
            if (AppConstants.FEATURES.isSatellite()) {
                nextScreen(SetupSatellite.class);
            } else
                nextScreen(V4DashboardNew.class);
        }


    }

    private void routerSSIDPrimaryGetApiCall() {
        try {
            // Needs routerSetupResponse from the setup step for the router id. If it is missing or
            // the call throws, the catch only hides the progress dialog.
            APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(this, routerSetupResponse.getRouterId());

        } catch (Exception ex) {
            DialogManager.getInstance().hideProgress();
            ex.printStackTrace();

        }

    }

    private void featuresAPI() {
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
    }
    @Override
    public void onRequestFailure(Object request, Throwable throwable) {
        super.onRequestFailure(request, throwable);
        // An IOException only shows the timeout alert. For other failures the one handled case is
        // a white-label request: the error dialog is dismissed, branding is cleared when the
        // message says no white-label detail exists for the spId, and the chain continues with the
        // SSID lookup, so a branding failure does not stop onboarding.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        } else {
            if (request instanceof WhiteLabelResponse) {
                alertDismiss(alertErrorDialog);
                if (throwable.getMessage() != null && throwable.getMessage().contains("whitelabel detail doesn\u2019t exist for this spId")) {
                    PreferenceUtil.storeStringValue(this, "APP_LOGO", "");
                    PreferenceUtil.storeStringValue(this, "APP_NAME", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS", "");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT", "");
                    PreferenceUtil.storeStringValue(this, "APP_TERMS_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_ABOUT_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIMARY_COLOR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY_FR", "");
                    PreferenceUtil.storeStringValue(this, "APP_PRIVACY", "");
                    PreferenceUtil.storeStringValue(this, "APP_ICON", "");
                }
                AppConstants.SKIP_SSID = true;
                routerSSIDPrimaryGetApiCall();


            }
        }
    }

    /**
     * Returns true at once when the camera permission is granted or the OS is below Android M.
     * Otherwise it asks through askAccessPermission, whose positive callback opens ScanActivity.
     * It returns false only when askAccessPermission returns false.
     */
    private boolean askPermissions() {

        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.CAMERA);
            }

        if (!permissions.isEmpty()) {
            if (!askAccessPermission(permissions, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    nextScreen(ScanActivity.class);
                }

                @Override
                public void onNegativeClick() {

                }
            }))
                return false;

            return true;
        } else
            return true;

    }

    @Override
    public void onBackPressed() {
        // Pages 0 and 6 leave the screen, after resetting the scan flags, the saved MAC and
        // serial, and the shared scan model so the next visit starts empty. Any other page steps
        // back one by relaunching this activity, so page 3 shows page 2.
        if (pageNumber == 0 || pageNumber == 6) {
            mMac = false;
            mSerial = false;
            AppConstants.MAC_ADDRESS = "";
            AppConstants.SERIAL_NUMBER = "";
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            backScreen();
        } else {
            pageNumber--;
            DialogManager.getInstance().showProgress(this);
            previousScreen(RouterConfiguration.class);

        }
    }

    /**
     * Drawable for help pages 1 to 5; any other page, including 0 where the image is hidden, gets
     * help5.
     */
    private int getHelpImg(int pageNumber) {
        int imgResource;
        switch (pageNumber) {
            case 1:
                imgResource = R.drawable.help1;
                break;

            case 2:
                imgResource = R.drawable.help2;
                break;

            case 3:
                imgResource = R.drawable.help3;
                break;
            case 4:
                imgResource = R.drawable.help4;
                break;
            case 5:
                imgResource = R.drawable.help5;
                break;

            default:
                imgResource = R.drawable.help5;
                break;

        }
        return imgResource;
    }

    /**
     * Page 0 and any page outside 1 to 5 use rc_help_1; otherwise page n uses the text numbered n
     * plus one, so page 3 uses rc_help_4.
     */
    private int getHelpTxt(int pageNumber) {
        int stringResource;
        switch (pageNumber) {
            case 1:
                stringResource = R.string.rc_help_2;
                break;

            case 2:
                stringResource = R.string.rc_help_3;
                break;

            case 3:
                stringResource = R.string.rc_help_4;
                break;
            case 4:
                stringResource = R.string.rc_help_5;
                break;
            case 5:
                stringResource = R.string.rc_help_6;
                break;

            default:
                stringResource = R.string.rc_help_1;
                break;

        }
        return stringResource;

    }
}
