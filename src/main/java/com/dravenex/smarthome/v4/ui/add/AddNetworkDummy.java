/*
 * Screen for adding or editing a secondary Wi-Fi network. The user picks a network type, a band,
 * an encryption type, a password and an optional start and end window, and the result is sent to
 * the server. Loading is chained through onRequestSuccess: the features result fires the secondary
 * type and network calls, the network result runs setData to fill the type and band spinners and
 * request encryption types, and the encryption result builds the encryption spinner through
 * setSpinnerData. A non-empty AppConstants.GUEST_WIFI_ID selects edit mode, which prefills the
 * form from the matching network and locks type and band. A successful save stores the entity in
 * AppConstants.GUEST_WIFI_DETAILS, turns it into a Wi-Fi QR code, shows it, and lets the user
 * share it.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DurationEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.FeaturesResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.SecondaryAddResponse;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.output.model.SecondaryUpdateResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DateUtil;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Extends BaseActivity, which declares the onRequestSuccess and onRequestFailure callbacks
 * overridden below, so the activity passes itself to every APIRequestHandler call. Helpers such as
 * hideSoftKeyboard, backScreen, changeTextColor and askAccessPermission come from that base class.
 */
public class AddNetworkDummy extends BaseActivity {
    /**
     * Header "done" text; tapping it submits through validateFields, but only while secondScroll
     * is visible.
     */
    @BindView(R.id.add_net_done_txt)
    TextView add_net_done_txt;
    /**
     * Two-stage layout: picking an enabled type in mDummySpinner hides mainScroll and shows this
     * second scroll view with the full form. Its visibility is the test for whether the form may
     * be submitted.
     */
    @BindView(R.id.second_scroll_view)
    ScrollView secondScroll;
    @BindView(R.id.main_scroll_view)
    ScrollView mainScroll;

    @BindView(R.id.add_network_parent_lay)
    RelativeLayout mAddNetworkParentLay;

    @BindView(R.id.add_people_title_extra)
    TextView mAddNetworkTxtExtra;
    @BindView(R.id.add_people_sub_extra)
    TextView mAddSubTextExtra;
    /**
     * Info icon, shown only when adding and tinted with the theme colour in initView.
     */
    @BindView(2131233023)
    ImageView mInfoImg;
    /**
     * Prioritization (smart QoS) switch. Its listener keeps it off unless the isolation switch is
     * on.
     */
    @BindView(R.id.prioritization_switch)
    SwitchButton mPrioritizationSwitch;
    /**
     * Isolation switch. Turning it off also disables, unchecks and greys the prioritization
     * switch.
     */
    @BindView(R.id.push_switch)
    SwitchButton mIsolationSwitch;

    @BindView(R.id.isolation_cardview)
    NeumorphCardView mIsolationCardView;
    @BindView(R.id.prioritization_cardview)
    NeumorphCardView mPrioritizationCardView;

    /**
     * Main network-type spinner, whose selection drives the form layout and getType(). It shares
     * its adapter and both lists with mDummySpinner.
     */
    @BindView(R.id.wireless_spinner)
    Spinner mWirelessSpinner;

    @BindView(R.id.wire_spinner_drop_down_img_extra)
    ImageView mTypeDropImgExtra;
    @BindView(R.id.wire_spinner_drop_down_img)
    ImageView mTypeDropImg;

    /**
     * Type picker on the first stage. It shares netTypeAdapter with mWirelessSpinner and only acts
     * once clicked is true.
     */
    @BindView(R.id.wireless_spinner_extra)
    Spinner mDummySpinner;

    /**
     * Band picker, shown only for the custom type. Its position selects the type codes 3 to 6 in
     * getType().
     */
    @BindView(R.id.band_spinner)
    Spinner mBandSpinner;
    @BindView(R.id.band_lay)
    RelativeLayout mBandLay;
    @BindView(R.id.band_drop_down_img)
    ImageView mBandDropImg;

    /**
     * Encryption picker, filled by setSpinnerData from the encryption-type response.
     */
    @BindView(R.id.add_net_auth_type_spinner)
    Spinner mAuthTypeSpinner;

    @BindView(R.id.name_prompt)
    TextView mNamePromptTxt;
    @BindView(R.id.network_desc_txt)
    TextView mDescTxt;
    @BindView(R.id.add_net_ssid_edt_txt)
    EditText mGuestNetworkNameEdt;
    @BindView(R.id.add_net_pwd_eye_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.add_net_wifi_pwd_edt)
    EditText mGuestNetworkPwdEdt;
    /**
     * Password area. Its visibility also acts as the flag for whether a password is required and
     * sent; it is hidden for a "None" encryption.
     */
    @BindView(R.id.pwd_confirm_pwd_lay)
    LinearLayout mPwdConfirmPwdLay;
    /**
     * newPassTextWatcher strips spaces from the password field as the user types.
     */
    private TextWatcher newPassTextWatcher, confPassTextWatcher;
    @BindView(R.id.add_net_title_lay)
    RelativeLayout mAddNetTitleLay;
    @BindView(R.id.add_net_custom_lay)
    RelativeLayout mCustomLay;
    /**
     * Ticks for the "endless" and "custom" duration choices. validateFields reads the custom
     * tick's visibility to decide whether the date checks apply.
     */
    @BindView(R.id.add_net_endless_status_img)
    ImageView mEndlessCheck;

    @BindView(R.id.duration_title)
    TextView mDurationTitleTxt;
    @BindView(R.id.wireless_spinner_txt_extra)
    TextView mWirelessSpinnerTextView;

    @BindView(R.id.add_net_custom_status_img)
    ImageView mCustomCheck;
    /**
     * Start and end date/time block. Its GONE state is what marks a network as indefinite when the
     * payload is built.
     */
    @BindView(R.id.start_date_end_time_lay)
    LinearLayout mFromToLay;
    @BindView(R.id.start_date_img)
    ImageView mStartDateImg;
    @BindView(R.id.end_date_img)
    ImageView mEndDateImg;
    @BindView(R.id.start_time_img)
    ImageView mStartTimeImg;
    @BindView(R.id.end_time_img)
    ImageView mEndTimeImg;
    @BindView(R.id.add_net_start_date_txt)
    TextView mStartDateTxt;
    @BindView(R.id.add_net_start_time_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.add_net_end_date_txt)
    TextView mEndDateTxt;
    @BindView(R.id.add_net_end_time_txt)
    TextView mEndTimeTxt;
    /**
     * QR result panel, revealed by showShare after a successful save.
     */
    @BindView(R.id.add_net_qr_layout)
    RelativeLayout qrLayout;
    @BindView(R.id.qr_img)
    ImageView mQrImg;
    @BindView(R.id.add_net_qr_txt)
    TextView mQrTxt;
    @BindView(R.id.add_net_share_btn)
    NeumorphButton mShareBtn;
    @BindView(R.id.edit_net_delete_btn)
    NeumorphButton deleteButton;
    /**
     * Note shown when "All bands" is selected while a 6G option exists.
     */
    @BindView(R.id.text_not_6G)
    TextView text_not_6G;
    /**
     * Picker state, seeded from the displayed text before each picker opens. mMonth is zero-based,
     * as DatePickerDialog expects.
     */
    private int mHour, mMinute;
    private int mYear, mMonth, mDate;
    /**
     * Kept so an earlier picker can be dismissed before a new one opens and on configuration
     * changes.
     */
    private DatePickerDialog mDatePicker;
    private TimePickerDialog mTimePicker;
    /**
     * Maps each displayed encryption label to its server value. Insertion order follows the server
     * list, so it lines up with mEncryptionTypStrArrList.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap = new LinkedHashMap<>();
    /**
     * Encryption labels in spinner order. A spinner position indexes this list and the label then
     * keys the map.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Type labels and their availability, kept as parallel lists so one position reads both.
     * Disabled entries are still listed, only greyed.
     */
    private ArrayList<String> mNetTypStrArrList = new ArrayList<>();
    private ArrayList<Boolean> mNetTypEnableArrList = new ArrayList<>();

    /**
     * Band labels and availability in parallel: index 0 all bands, 1 2.4G, 2 5G, 3 6G when Wi-Fi 6
     * is supported.
     */
    private ArrayList<String> mBandStrArrList = new ArrayList<>();
    private ArrayList<Boolean> mBandEnableArrList = new ArrayList<>();
    /**
     * Arms mDummySpinner. A Spinner reports a selection on its own after an adapter is set; until
     * a user tap or the edit prefill sets this flag, those callbacks do not switch screens.
     */
    private boolean clicked;
    /**
     * Encryption value the encryption spinner should preselect. Adding sets it to 6 for the 6G
     * band and 1 otherwise, edit mode seeds it from the stored network, and 0 means no server type
     * matched.
     */
    private int mSelectedTypeInt = 1;
    /**
     * Encryption value actually sent in the save payloads. It is updated by the spinner listener
     * and by the encryption response.
     */
    private int mEncryptionTypeInt = 1;
    /**
     * Set once a server encryption type matches mSelectedTypeInt.
     */
    private boolean isSelectedEncryptionBool = false;

    /**
     * isStartDateBool and isStartTimeBool route picker results to the start or end field. add
     * picks the success message on the guest-network path and is reset on failure.
     */
    private boolean isStartDateBool = false, isStartTimeBool = false, add;
    /**
     * Defaults only; initView replaces all five formats by app language. The text they write into
     * the date and time fields is parsed back later with the same formats.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat CUSTOM_12_HRS_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private String mNetworkTypeStr = "";
    @BindView(R.id.ssid_card)
    NeumorphCardView mSSIDCardView;

    /**
     * WPS card, shown only for the guest type.
     */
    @BindView(R.id.wps_card)
    NeumorphCardView mWPSCard;

    /**
     * Order matters: the base URL is refreshed before initView fires the first request, and
     * initView binds the views before setCustomTheme touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add_network_dummy);

        // The saved base URL goes into the shared constant, and the singleton request handler
        // rebuilds against it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    /**
     * Recolours the header action and delete button. Any exception is only printed, so theming
     * cannot stop the screen from opening.
     */
    private void setCustomTheme() {

        try {
            changeTextColor(add_net_done_txt);
            changeTextColor(deleteButton);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Binds the views, sets up the add or edit header, language-specific formats, the input rules
     * and switch coupling, then starts the features request that drives the rest of the loading.
     */
    private void initView() {
        // Global log tag, later used by the picker listeners' Log.e calls.
        AppConstants.TAG = getClass().getSimpleName();

        // Every @BindView field is null until this bind, so it must precede all view access below.
        ButterKnife.bind(this);
        mPrioritizationSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(AddNetworkDummy.this)));
        mIsolationSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(AddNetworkDummy.this)));
        setupUI(mAddNetworkParentLay);
        // The SSID is capped at 32 characters and stripped of emoji. The password only gets the
        // emoji filter; its minimum length is checked in validateFields.
        mGuestNetworkNameEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32), new DialogManager.EmojiExcludeFilter()});
        mGuestNetworkPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setHeaderView();
        // Edit mode is keyed solely on a non-empty GUEST_WIFI_ID. Edit hides the subtitle and info
        // icon; add shows them.
        if (!AppConstants.GUEST_WIFI_ID.isEmpty()) {
            mAddNetworkTxtExtra.setText(getString(R.string.edit_network));
            mAddSubTextExtra.setText(getString(R.string.select_the_edit));
            mAddSubTextExtra.setVisibility(View.GONE);
            mInfoImg.setVisibility(View.GONE);
        } else {
            mAddNetworkTxtExtra.setText(getString(R.string.add_network_v4));
            mAddSubTextExtra.setText(getString(R.string.select_the_type));
            mAddSubTextExtra.setVisibility(View.VISIBLE);
            mInfoImg.setVisibility(View.VISIBLE);
        }
        ImageUtil.changeIconColor(mStartDateImg, AddNetworkDummy.this);
        ImageUtil.changeIconColor(mEndDateImg, AddNetworkDummy.this);
        ImageUtil.changeIconColor(mStartTimeImg, AddNetworkDummy.this);
        ImageUtil.changeIconColor(mEndTimeImg, AddNetworkDummy.this);

        ImageUtil.changeTextColor(mShareBtn, AddNetworkDummy.this);

        changeIconColor(mInfoImg);

        // French uses day-first patterns and a 24-hour clock; every other language uses
        // month-first and 12-hour with an AM/PM marker. The same fr test is repeated in the
        // pickers, so a fr start time reads "14:30" while others read "02:30 PM".
        if (LocaleHelper.getLanguage(AddNetworkDummy.this).equalsIgnoreCase("fr")) {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
            GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            GUEST_NETWORK_DATE_TIME_FORMAT = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            GUEST_NETWORK_TIME_FORMAT = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            CUSTOM_12_HRS_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy, hh:mm aa", Locale.getDefault());
            GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            GUEST_NETWORK_DATE_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            GUEST_NETWORK_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            CUSTOM_12_HRS_TIME_FORMAT = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        }

        // Tag 1 means the next eye tap reveals the password, and 0 means it masks it again.
        // onClick flips the tag on each tap.
        mPwdInVisibleImg.setTag(1);

        // Removes every space after each edit; for example a typed "ab c" becomes "abc".
        newPassTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String result = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(result)) {
                    // The watcher detaches before setText so its own change does not call it
                    // again, moves the cursor to the end, then reattaches.
                    mGuestNetworkPwdEdt.removeTextChangedListener(newPassTextWatcher);
                    mGuestNetworkPwdEdt.setText(result);
                    mGuestNetworkPwdEdt.setSelection(result.length());
                    mGuestNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };

        // Both fields close the keyboard for the custom action id 100 or IME_ACTION_DONE. They
        // return true for every action, so the editor never handles one itself.
        mGuestNetworkNameEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(AddNetworkDummy.this);
                }
                return true;
            }
        });

        mGuestNetworkPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(AddNetworkDummy.this);
                }
                return true;
            }
        });

        mGuestNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
        // Prioritization may stay on only while isolation is on. Otherwise it is forced off and
        // greyed; the nested setChecked(false) re-enters this listener, which takes the same
        // branch again.
        mPrioritizationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (mIsolationSwitch.isChecked()) {
                if (isChecked) {
                    mPrioritizationSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(AddNetworkDummy.this)));
                } else {
                    mPrioritizationSwitch.setBackColor(ContextCompat.getColorStateList(AddNetworkDummy.this, R.color.secondary_mid_gray));
                }
            } else {
                mPrioritizationSwitch.setChecked(false);
                mPrioritizationSwitch.setBackColor(ContextCompat.getColorStateList(AddNetworkDummy.this, R.color.secondary_mid_gray));
            }
        });
        // Turning isolation on re-enables and brightens prioritization. Turning it off disables
        // and unchecks it, which runs the prioritization listener above.
        mIsolationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPrioritizationCardView.setAlpha(1f);
                mPrioritizationSwitch.setAlpha(1f);
                mPrioritizationSwitch.setEnabled(true);
                mIsolationSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(AddNetworkDummy.this)));
            } else {
                mPrioritizationCardView.setAlpha(.5f);
                mPrioritizationSwitch.setEnabled(false);
                mPrioritizationSwitch.setChecked(false);
                mPrioritizationSwitch.setBackColor(ContextCompat.getColorStateList(AddNetworkDummy.this, R.color.secondary_mid_gray));
                mIsolationSwitch.setBackColor(ContextCompat.getColorStateList(AddNetworkDummy.this, R.color.secondary_mid_gray));
            }
        });
        // Both switches start off; the type listener or the edit prefill in setData sets their
        // real state later.
        mIsolationSwitch.setChecked(false);
        mPrioritizationSwitch.setChecked(false);
        // The progress dialog shown here stays up through the chained calls until setSpinnerData
        // hides it. Offline, only a popup appears and nothing loads.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            featuresAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }



/**
 * The result arrives in onRequestSuccess as a FeaturesResponse, which fires the next two calls.
 */
private void featuresAPI() {
        APIRequestHandler.getInstance().getFeaturesAvailability(this);
        }
/**
 * Posted so it runs after layout. The title bar becomes size45 plus the status-bar height, and
 * that height is also used as top padding; a 63 px status bar adds 63 px to both.
 */
private void setHeaderView() {
        mAddNetTitleLay.post(() -> {
        int statusBarHeight = NumberUtil.getInstance().getStatusBarHeight(AddNetworkDummy.this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.size45) + statusBarHeight);
        mAddNetTitleLay.setLayoutParams(lp);
        mAddNetTitleLay.setPadding(0, statusBarHeight, 0, 0);
        });
        }
/**
 * The result returns as an EncryptionTypeResponse and builds the encryption spinner.
 */
private void encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(AddNetworkDummy.this);
        }
private void secondaryTypeAPICall() {
        APIRequestHandler.getInstance().getSeconNetTypeAPICall(AddNetworkDummy.this);
        }

/**
 * Parses the shown date with the language's pattern, reformats it as MM-dd-yyyy in English, and
 * splits it into numbers for the picker. Index 0 is the month (minus 1 for the zero-based picker),
 * 1 the day, 2 the year. The split uses the hyphen_sym string as its separator.
 */
private void showDatePickerDialog(String fromTo) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        Date date = null;
        try {
        Log.d("fcm", "Locale "+Locale.getDefault());
        if (LocaleHelper.getLanguage(AddNetworkDummy.this).equalsIgnoreCase("fr")) {
            date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(fromTo);
        } else {
            date = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).parse(fromTo);
        }

        } catch (ParseException pe) {
        pe.printStackTrace();
        }
        String formattedDate = dateFormat.format(date);
        String[] dateSeparated = formattedDate.split(getString(R.string.hyphen_sym));
        mYear = Integer.valueOf(dateSeparated[2]);
        mMonth = Integer.valueOf(dateSeparated[0]) - 1;
        mDate = Integer.valueOf(dateSeparated[1]);
        // Any earlier picker is handed to the inherited datePickerDialogDismiss before being
        // replaced.
        datePickerDialogDismiss(mDatePicker);
        mDatePicker = new DatePickerDialog(AddNetworkDummy.this, R.style.DialogTheme, mDateSetListener, mYear, mMonth, mDate);
        // The buttons are relabelled with the dialog itself as listener; DatePickerDialog
        // implements DialogInterface.OnClickListener, so Done still delivers the date to
        // mDateSetListener.
        mDatePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mDatePicker);
        mDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mDatePicker);
        mDatePicker.show();
        }

/**
 * fromTo is the date text, a space and the time text. DateUtil converts it from
 * GUEST_NETWORK_TIME_FORMAT to the 24-hour constant, and the parts around colon_sym become hour
 * and minute; for example, "14:30" gives mHour 14 and mMinute 30.
 */
private void showTimePickerDialog(String fromTo) {
        String[] dateSeparated = DateUtil.getCustomDateFormat(fromTo,GUEST_NETWORK_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT).split(getString(R.string.colon_sym));
        mHour = Integer.valueOf(dateSeparated[0]);
        mMinute= Integer.valueOf(dateSeparated[1]);
        timePickerDialogDismiss(mTimePicker);
        // 24 Hour format conditions: french
        mTimePicker = new TimePickerDialog(AddNetworkDummy.this, R.style.DialogTheme, mTimeSetListener, mHour, mMinute, LocaleHelper.getLanguage(AddNetworkDummy.this).equalsIgnoreCase("fr"));
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
        }

/**
 * Builds an unpadded month-day-year string from the picker values; for example, month index 2 and
 * day 5 give "3-5-" plus the year. It is parsed as MM-dd-yyyy, reformatted in the language's
 * pattern, and written to the start or end field. A parse error is logged and leaves the field
 * empty.
 */
private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
@Override
public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mYear = year;
        mMonth = month;
        mDate = dayOfMonth;
        String dateString =  String.valueOf(mMonth + 1) + getString(R.string.hyphen_sym) + mDate + getString(R.string.hyphen_sym) + mYear;
        String selecteDateStr = "";
        try {
        SimpleDateFormat formatter1;
        if (LocaleHelper.getLanguage(AddNetworkDummy.this).equalsIgnoreCase("fr")) {
            formatter1 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        } else {
            formatter1 = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        }

        Date date = new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(dateString);
        selecteDateStr =  formatter1.format(date);

        } catch (Exception e) {
        Log.e(AppConstants.TAG, e.getMessage());
        }

        if (isStartDateBool) {
        mStartDateTxt.setText(selecteDateStr);
        } else {
        mEndDateTxt.setText(selecteDateStr);
        }
        }
        };


/**
 * Formats the picked time as "H:m" (9 and 5 give "9:5"), parses it with HH:mm, and outputs "09:05"
 * for French or "09:05 AM" otherwise, in the app locale. It writes the start or end field
 * according to isStartTimeBool.
 */
private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
@Override
public void onTimeSet(TimePicker view, int hour, int minute) {
        mHour = hour;
        mMinute = minute;

        String timeString = String.valueOf(mHour) + ":" + mMinute;
        String selecteTimeStr = "";
        try {
        SimpleDateFormat input = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = input.parse(timeString);
        SimpleDateFormat output = null;
        Locale locale = LocaleHelper.getLocale(AddNetworkDummy.this);

        if (LocaleHelper.getLanguage(AddNetworkDummy.this).equalsIgnoreCase("fr")) {
            output = new SimpleDateFormat("HH:mm", locale);
        } else {
            output = new SimpleDateFormat("hh:mm aa", locale);
        }
        selecteTimeStr = output.format(date);
        } catch (Exception e) {
        Log.e(AppConstants.TAG, e.getMessage());
        }
        if (isStartTimeBool) {
        mStartTimeTxt.setText(selecteTimeStr);
        } else {
        mEndTimeTxt.setText(selecteTimeStr);
        }
        }
        };

/**
 * Open pickers are closed on any configuration change; the user reopens them from the fields.
 */
@Override
public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(mTimePicker!=null)
        {
        mTimePicker.dismiss();

        }
        if(mDatePicker!=null)
        {
        mDatePicker.dismiss();
        }

        }

/**
 * ButterKnife routes every listed id to this one handler.
 */
@OnClick({R.id.add_net_custom_lay, R.id.add_net_done_btn, R.id.add_net_endless_lay, R.id.add_net_share_btn,
        R.id.add_net_start_date_lay, R.id.add_net_end_date_lay, R.id.add_net_start_time_lay, R.id.add_net_end_time_lay,
        R.id.add_net_pwd_eye_img, R.id.spinner_drop_down_img, R.id.header_left_img, R.id.wire_spinner_drop_down_img,R.id.band_drop_down_img,
        R.id.edit_net_delete_btn, R.id.wire_spinner_drop_down_img_extra, R.id.wireless_spinner_txt_extra, R.id.add_net_done_txt})
public void onClick(View view) {
        switch (view.getId()) {
        // The tick and from/to visibility set here are the duration state that validateFields and
        // the payload builder read back.
        case R.id.add_net_custom_lay:
        mEndlessCheck.setVisibility(View.GONE);
        mCustomCheck.setVisibility(View.VISIBLE);
        mFromToLay.setVisibility(View.VISIBLE);
        break;
        case R.id.add_net_done_btn:
        backScreen();
        break;
        case R.id.add_net_endless_lay:
        mEndlessCheck.setVisibility(View.VISIBLE);
        mCustomCheck.setVisibility(View.GONE);
        mFromToLay.setVisibility(View.GONE);
        break;
        // The start/end flag is set before the picker opens, so the shared listener knows which
        // field to update.
        case R.id.add_net_start_date_lay:
        isStartDateBool = true;
        showDatePickerDialog(mStartDateTxt.getText().toString().trim());
        break;
        case R.id.add_net_end_date_lay:
        isStartDateBool = false;
        showDatePickerDialog(mEndDateTxt.getText().toString().trim());
        break;
        // The time picker gets the date and time joined by a space, because the time format it
        // parses includes the date.
        case R.id.add_net_start_time_lay:
        isStartTimeBool = true;
        showTimePickerDialog(mStartDateTxt.getText().toString().trim()+" "+mStartTimeTxt.getText().toString().trim());
        break;
        case R.id.add_net_end_time_lay:
        isStartTimeBool = false;
        showTimePickerDialog(mEndDateTxt.getText().toString().trim()+" "+mEndTimeTxt.getText().toString().trim());
        break;
        // The tag is read before it flips. The cursor is restored to the end because changing the
        // transformation method moves it.
        case R.id.add_net_pwd_eye_img:
        int pass_length = mGuestNetworkPwdEdt.getText().toString().length();
        mGuestNetworkPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
        mGuestNetworkPwdEdt.setSelection(pass_length);
        mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
        mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
        break;
        // Shares only if askPermissions returns true right away; otherwise the permission prompt's
        // positive callback runs the same share code. The text has three intro strings, a
        // start/end block only for a guest type with a set duration, the SSID, and the password
        // unless the encryption type is "0".
        case R.id.add_net_share_btn:
        if (askPermissions()) {
        GuestWifiEntity response = AppConstants.GUEST_WIFI_DETAILS;
        String shareText = "\n" + getString(R.string.guest_wifi_1) + "\n\n" + getString(R.string.guest_wifi_2) + "\n\n" + getString(R.string.guest_wifi_3) + "\n\n";
        // getType() reads the current spinners, not the saved entity, so the duration block
        // depends on the type selected on screen.
        shareText += getType() == 1 ? ("" + (response.isIndefinite() ? "" :
        getString(R.string.guest_wifi_5) + " " + DateUtil.getCustomDateAndTimeFormat(response.getDuration().getStartTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n" +
        getString(R.string.guest_wifi_6) + " " + DateUtil.getCustomDateAndTimeFormat(response.getDuration().getEndTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n")) : "";
        shareText += "SSID : " + response.getGuestWifiName();
        shareText += response.getEncryptionType().equalsIgnoreCase("0") ? "" :
        "\n" + getString(R.string.guest_wifi_7) + " " + response.getGuestWifiPassword();

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The QR bitmap from the last successful save is written out as a JPEG, and its URI is
        // attached as the stream.
        Uri bmpUri = getImageUri(this, response.getQrImage());

        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // Subject by current type: 1 guest, 2 work-from-home, anything else custom.
        if (getType() == 1) {
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network_new_subject));
        } else if (getType() == 2) {
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.work_from_home_network_subject));
        } else {
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.custom_network_subject));
        }
        // Lets the chosen app read the content URI. Request code 200 makes onActivityResult close
        // the screen when the chooser returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.share_network_details)), 200);

        }

        break;
        case R.id.add_net_done_txt:
                // Submitting requires the second stage; otherwise the user is told to choose a
                // wireless type first.
                if(secondScroll.getVisibility()==View.VISIBLE) {
                    validateFields();
                }else{
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.select_wireless_type), this);
                }

        break;
        // The encryption drop-down opens only when online.
        case R.id.spinner_drop_down_img:
            if (AppConstants.isNetworkConnected(this)) {
                mAuthTypeSpinner.performClick();
            } else {
                DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        break;
        case R.id.header_left_img:
            backScreen();
        break;
        case R.id.wire_spinner_drop_down_img:
                mWirelessSpinner.performClick();
        break;
            // Either first-stage control arms mDummySpinner through clicked before opening it.
            case R.id.wire_spinner_drop_down_img_extra:
            case R.id.wireless_spinner_txt_extra:
                clicked =true;
                mDummySpinner.performClick();
                break;
        // Also sets clicked, which only mDummySpinner reads, then opens the band list.
        case R.id.band_drop_down_img:
            clicked =true;
            mBandSpinner.performClick();
            break;

        // After confirmation, deletes the network named by GUEST_WIFI_ID. Success returns a
        // ResponseBody, handled in onRequestSuccess.
        case R.id.edit_net_delete_btn:
        DialogManager.getInstance().showOptionPopup(this, getString(R.string.delete_msg), getString(R.string.yes),
        getString(R.string.no), new InterfaceTwoBtnCallback() {
@Override
public void onPositiveClick() {
        if (AppConstants.isNetworkConnected(AddNetworkDummy.this)) {
        DialogManager.getInstance().showProgress(AddNetworkDummy.this);
        APIRequestHandler.getInstance().removeNetwork(AddNetworkDummy.this, AppConstants.GUEST_WIFI_ID);
        } else {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
        break;

        }

        }

/**
 * Builds the type and band option lists from the feature flags and slot counts, wires both
 * spinners, fills default times, prefills edit mode, requests encryption types, and then either
 * locks or auto-selects the pickers.
 */
private void setData() {

            mEncryptionTypStrArrList.clear();
            mNetTypStrArrList.clear();
            mNetTypEnableArrList.clear();
            // With split SSID, when no unified slot is left and the user is adding, guest is
            // listed disabled. Custom is enabled if any 2.4G or 5G slot is left, or, when both are
            // zero, only if Wi-Fi 6 is on with a 6G slot. Otherwise every type is enabled. Without
            // split SSID only guest is offered.
            if (AppConstants.FEATURES.isSplitSsid()) {
                if (secondaryNetworkResponse.getAvailability().getMaxUnifiedAvailable() == 0 && AppConstants.GUEST_WIFI_ID.isEmpty()) {
                    if(secondaryNetworkResponse.getAvailability().getMaxBand5Available() == 0 && secondaryNetworkResponse.getAvailability().getMaxBand24Available() == 0){
                        mNetTypStrArrList.add(getString(R.string.guest));
                        mNetTypEnableArrList.add(false);
                        // GUEST_WIFI_ID is empty inside this branch, so work-from-home is listed
                        // only when CIEP_ENABLED and isSpeedtestByCountry are both true.
                        if (!AppConstants.GUEST_WIFI_ID.isEmpty() || (AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry())) {
                            mNetTypStrArrList.add(getString(R.string.work_from_home));
                            mNetTypEnableArrList.add(false);
                        }
                        mNetTypStrArrList.add(getString(R.string.custom_new));
                        if (AppConstants.FEATURES.isWifi6()&&secondaryNetworkResponse.getAvailability().getMaxBand6Available() != 0) {
                            mNetTypEnableArrList.add(true);
                        } else {
                            mNetTypEnableArrList.add(false);
                        }
                    }else{
                        mNetTypStrArrList.add(getString(R.string.guest));
                        mNetTypEnableArrList.add(false);
                        if (!AppConstants.GUEST_WIFI_ID.isEmpty() || (AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry())) {
                            mNetTypStrArrList.add(getString(R.string.work_from_home));
                            mNetTypEnableArrList.add(false);

                        }
                        mNetTypStrArrList.add(getString(R.string.custom_new));
                        mNetTypEnableArrList.add(true);
                    }

                } else {
                    // Example: 1 unified slot gives guest and custom enabled, plus work-from-home
                    // when editing or when CIEP and speedtest-by-country allow it.
                    mNetTypStrArrList.add(getString(R.string.guest));
                    mNetTypEnableArrList.add(true);
                    if (!AppConstants.GUEST_WIFI_ID.isEmpty() || (AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry())) {
                        mNetTypStrArrList.add(getString(R.string.work_from_home));
                        mNetTypEnableArrList.add(true);
                    }
                    mNetTypStrArrList.add(getString(R.string.custom_new));
                    mNetTypEnableArrList.add(true);
                }
            } else {
                mNetTypStrArrList.add(getString(R.string.guest));
                mNetTypEnableArrList.add(true);
            }
            mBandStrArrList.clear();
            mBandEnableArrList.clear();

            // The band list gets 6G only with Wi-Fi 6, and the availability list gets a matching
            // fourth entry under the same test, so the two lists keep the same length.
            mBandStrArrList.add(getString(R.string.all_bands));
            mBandStrArrList.add("2.4G");
            mBandStrArrList.add("5G");
            if(AppConstants.FEATURES.isWifi6()){
                mBandStrArrList.add("6G");
            }

            // A band is enabled when its server slot count is non-zero; for example, counts 0, 2,
            // 1 give false, true, true.
            if (secondaryNetworkResponse.getAvailability().getMaxUnifiedAvailable() == 0) {
                mBandEnableArrList.add(false);
            } else {
                mBandEnableArrList.add(true);
            }
            if (secondaryNetworkResponse.getAvailability().getMaxBand24Available() == 0) {
                mBandEnableArrList.add(false);
            } else {
                mBandEnableArrList.add(true);
            }
            if (secondaryNetworkResponse.getAvailability().getMaxBand5Available() == 0) {
                mBandEnableArrList.add(false);
            } else {
                mBandEnableArrList.add(true);
            }
            if(AppConstants.FEATURES.isWifi6()) {
                if (secondaryNetworkResponse.getAvailability().getMaxBand6Available() == 0) {
                    mBandEnableArrList.add(false);
                } else {
                    mBandEnableArrList.add(true);
                }
            }
            // Disabled types are only greyed: isEnabled returns true, so they can still be tapped,
            // and the selection listener then shows a popup and moves the selection back.
            ArrayAdapter<String> netTypeAdapter = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mNetTypStrArrList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    if (mNetTypEnableArrList.get(position)) {
                        mTextView.setTextColor(getResources().getColor(R.color.dark_grey));
                    } else {
                        mTextView.setTextColor(getResources().getColor(R.color.light_grey));
                    }
                    return mView;
                }

                @Override
                public boolean isEnabled(int position) {
                    return true;
                }
            };
            netTypeAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
            mWirelessSpinner.setAdapter(netTypeAdapter);
            // Sets up the form for the chosen type. The switch defaults are applied only when
            // adding, so values restored in edit mode are not overwritten.
            mWirelessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (mNetTypEnableArrList.get(position)) {
                        // Guest: isolation is shown with split SSID and turned on by default when
                        // adding, prioritization is hidden, and the duration and WPS sections are
                        // shown while the band picker is hidden.
                        if (mNetTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.guest))) {
                            mNetworkTypeStr = getString(R.string.guest);
                            mPrioritizationCardView.setAlpha(1f);
                            mPrioritizationSwitch.setAlpha(1f);
                            mIsolationCardView.setAlpha(1f);
                            mIsolationSwitch.setAlpha(1f);
                            mIsolationSwitch.setEnabled(true);
                            mPrioritizationSwitch.setEnabled(true);
                            if(AppConstants.FEATURES.isSplitSsid()) {
                                mIsolationCardView.setVisibility(View.VISIBLE);
                            }
                            if (AppConstants.GUEST_WIFI_ID.isEmpty()) {
                                mIsolationSwitch.setChecked(true);
                            }
                            mPrioritizationCardView.setVisibility(View.GONE);
                            mDurationTitleTxt.setVisibility(View.VISIBLE);

                            mWPSCard.setVisibility(View.VISIBLE);
                            mBandLay.setVisibility(View.GONE);
                            mDescTxt.setText(getString(R.string.net_1));
                        } else if (mNetTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.work_from_home))) {
                            if (mSelectedTypeInt == 0) {
                                mSelectedTypeInt = 1;
                            }
                            mNetworkTypeStr = getString(R.string.work_from_home);
                            if (AppConstants.GUEST_WIFI_ID.isEmpty()) {
                                mIsolationSwitch.setChecked(true);
                                mPrioritizationSwitch.setChecked(true);
                            }
                            mIsolationCardView.setAlpha(.5f);
                            mIsolationSwitch.setEnabled(false);
                            mIsolationCardView.setVisibility(View.VISIBLE);
                            if(AppConstants.CIEP_ENABLED && (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.FEATURES.isSpeedtestByCountry() && secondaryNetworkResponse.getAvailability().isSmartQosAllowed())){
                                mPrioritizationCardView.setAlpha(.5f);
                                mPrioritizationCardView.setVisibility(View.VISIBLE);
                                mPrioritizationSwitch.setEnabled(false);
                            }else{
                                mPrioritizationCardView.setAlpha(1f);
                                mPrioritizationSwitch.setAlpha(1f);
                                mPrioritizationSwitch.setEnabled(true);
                                mPrioritizationCardView.setVisibility(View.GONE);
                            }

                            mDurationTitleTxt.setVisibility(View.GONE);

                            mWPSCard.setVisibility(View.GONE);
                            mBandLay.setVisibility(View.GONE);
                            mDescTxt.setText(getString(R.string.net_2));

                        }else{
                            mNetworkTypeStr = getString(R.string.custom_new);
                            if(AppConstants.FEATURES.isSplitSsid()) {
                                mIsolationCardView.setVisibility(View.VISIBLE);
                                mIsolationCardView.setAlpha(1f);
                                mIsolationSwitch.setAlpha(1f);
                                mIsolationSwitch.setEnabled(true);
                            }if(AppConstants.CIEP_ENABLED && (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.FEATURES.isSpeedtestByCountry() && secondaryNetworkResponse.getAvailability().isSmartQosAllowed())) {
                                mPrioritizationCardView.setVisibility(View.VISIBLE);
                            }else{
                                mPrioritizationCardView.setVisibility(View.GONE);
                            }

                            if (AppConstants.GUEST_WIFI_ID.isEmpty()) {
                                mIsolationSwitch.setChecked(false);
                                mPrioritizationSwitch.setChecked(false);
                            }
                            mDurationTitleTxt.setVisibility(View.GONE);

                            mWPSCard.setVisibility(View.GONE);
                            mBandLay.setVisibility(View.VISIBLE);
                            mDescTxt.setText(getString(R.string.net_3));
                            if(AppConstants.GUEST_WIFI_ID.isEmpty()) {
                                mBandSpinner.setSelection(getFirstEnablePosition(mBandEnableArrList));

                            }
                        }
                        // Adding resets the preferred encryption to value 1, and setSpinnerData
                        // then rebuilds the encryption spinner under the rules for the new type.
                        if(AppConstants.GUEST_WIFI_ID.isEmpty()) {
                            mSelectedTypeInt = 1;
                        }
                        setSpinnerData();
                    } else {

                        String title =  getString(R.string.resource_not_available);
                        String secTitle = getString(R.string.you_have_reached_maximum);

                        if (!title.isEmpty()) {
                            DialogManager.getInstance().showOptionPopupV4(AddNetworkDummy.this, title, secTitle, getString(R.string.ok),getString(R.string.cancel), R.drawable.v4_error, new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                        }
                        mWirelessSpinner.setSelection(getFirstEnablePosition(mNetTypEnableArrList));

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Shares the adapter, so positions match mWirelessSpinner. Once armed, an enabled pick
            // is copied into mWirelessSpinner and swaps mainScroll for secondScroll; a disabled
            // pick gets the same popup and reset as above.
            mDummySpinner.setAdapter(netTypeAdapter);
            mDummySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(clicked) {
                        if (mNetTypEnableArrList.get(position)) {
                            mWirelessSpinner.setSelection(position);
                            mainScroll.setVisibility(View.GONE);
                            secondScroll.setVisibility(View.VISIBLE);
                        }else{
                            String title =  getString(R.string.resource_not_available);
                            String secTitle = getString(R.string.you_have_reached_maximum);

                            if (!title.isEmpty()) {
                                DialogManager.getInstance().showOptionPopupV4(AddNetworkDummy.this, title, secTitle, getString(R.string.ok),getString(R.string.cancel), R.drawable.v4_error, new InterfaceTwoBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                            }

                            mWirelessSpinner.setSelection(getFirstEnablePosition(mNetTypEnableArrList));
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Same greyed-but-tappable pattern as the type adapter, driven by mBandEnableArrList.
            ArrayAdapter<String> bandAdapter = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mBandStrArrList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getDropDownView(position, convertView, parent);
                    TextView mTextView = (TextView) mView;
                    if (mBandEnableArrList.get(position)) {
                        mTextView.setTextColor(getResources().getColor(R.color.dark_grey));
                    } else {
                        mTextView.setTextColor(getResources().getColor(R.color.light_grey));
                    }
                    return mView;
                }

                @Override
                public boolean isEnabled(int position) {
                    return true;
                }
            };
            bandAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
            mBandSpinner.setAdapter(bandAdapter);
            // Shows the 6G note for "All bands" when 6G is listed. When adding, a disabled band
            // falls back to lastSelection if that band is enabled, otherwise to the first enabled
            // band.
            mBandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(mBandStrArrList.contains("6G") && position == 0) {
                        text_not_6G.setVisibility(View.VISIBLE);
                    } else {
                        text_not_6G.setVisibility(View.GONE);
                    }

                 if(!mBandEnableArrList.get(position)&&AppConstants.GUEST_WIFI_ID.isEmpty()){
                     if (lastSelection >= 0 && mBandEnableArrList.get(lastSelection)) {
                         mBandSpinner.setSelection(lastSelection);
                     } else {
                         mBandSpinner.setSelection(getFirstEnablePosition(mBandEnableArrList));
                     }
                 }
                    // lastSelection records this callback's position.
                    lastSelection = position;

                    // When adding, the 6G band sets the preferred encryption value to 6, and any
                    // other band sets 1; setSpinnerData then preselects by that value and hides
                    // options the band rules exclude.
                    if(AppConstants.GUEST_WIFI_ID.isEmpty()) {
                        try {
                            if (mBandStrArrList.get(position).equalsIgnoreCase("6G")) {
                                mSelectedTypeInt = 6;
                            } else {
                                mSelectedTypeInt = 1;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    setSpinnerData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Default window: start now, end five minutes later (1000 * 60 * 5 = 300000 ms), split
            // into date and time texts in the language's formats.
            mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
            mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis()+1000 * 60 * 5, GUEST_NETWORK_DATE_FORMAT));
            mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
            mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis()+1000 * 60 * 5 , CUSTOM_12_HRS_TIME_FORMAT));



        // Edit prefill, looked up by event id in the loaded network list. If nothing matches, the
        // form keeps its add-mode defaults but stays locked below.
        if (!AppConstants.GUEST_WIFI_ID.isEmpty()){
            SecondaryNetEntity editNetworkDetails = getWifi(AppConstants.GUEST_WIFI_ID);
            if(editNetworkDetails != null) {
                deleteButton.setVisibility(View.VISIBLE);
                // The stored encryption value becomes the preferred one, so the encryption spinner
                // preselects it once the types arrive.
                mSelectedTypeInt = editNetworkDetails.getEncryptionType();
                boolean isDateTimeAvailable = editNetworkDetails.getEventId().isEmpty();
                mGuestNetworkNameEdt.setText(editNetworkDetails.getSsid());
                // A stored password equal to the text "null" is shown as an empty field.
                if (editNetworkDetails.getPassword().equals("null")) {
                    mGuestNetworkPwdEdt.setText("");
                } else {
                    mGuestNetworkPwdEdt.setText(editNetworkDetails.getPassword());
                }
                // An indefinite network shows the endless tick and gets fresh default times;
                // otherwise its stored start and end are split into date and time texts.
                if (editNetworkDetails.isIndefinite()) {
                    mEndlessCheck.setVisibility(View.VISIBLE);
                    mCustomCheck.setVisibility(View.GONE);
                    mFromToLay.setVisibility(View.GONE);
                } else {
                    mEndlessCheck.setVisibility(View.GONE);
                    mCustomCheck.setVisibility(View.VISIBLE);
                    mFromToLay.setVisibility(View.VISIBLE);
                }
                if (editNetworkDetails.isIndefinite()) {
                    mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
                    mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis()+1000 * 60 * 5, GUEST_NETWORK_DATE_FORMAT));
                    mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
                    mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis()+1000 * 60 * 5, CUSTOM_12_HRS_TIME_FORMAT));
                } else {
                    mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(editNetworkDetails.getDuration().getStartTime(), GUEST_NETWORK_DATE_FORMAT));
                    mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(editNetworkDetails.getDuration().getEndTime(), GUEST_NETWORK_DATE_FORMAT));
                    mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(editNetworkDetails.getDuration().getStartTime(), CUSTOM_12_HRS_TIME_FORMAT));
                    mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(editNetworkDetails.getDuration().getEndTime(), CUSTOM_12_HRS_TIME_FORMAT));
                }
                // Arming clicked lets the mDummySpinner selection below also reveal the second
                // stage. Type 0 or 1 maps to index 0, type 2 to index 1, and anything else to
                // index 2, with band index 1 for type 4, 2 for 5, 3 for 6 with Wi-Fi 6, and 0
                // otherwise.
                clicked=true;
                if (editNetworkDetails.getType() == 1 || editNetworkDetails.getType() == 0) {
                    mWirelessSpinner.setSelection(0);
                    mDummySpinner.setSelection(0);
                } else if (editNetworkDetails.getType() == 2) {
                    mWirelessSpinner.setSelection(1);
                    mDummySpinner.setSelection(1);
                } else {
                    mWirelessSpinner.setSelection(2);
                    mDummySpinner.setSelection(2);
                    if(editNetworkDetails.getType() == 4){
                        mBandSpinner.setSelection(1);
                    }else if(editNetworkDetails.getType() == 5){
                        mBandSpinner.setSelection(2);
                    }else if(editNetworkDetails.getType() == 6){
                       if(AppConstants.FEATURES.isWifi6()){
                           mBandSpinner.setSelection(3);
                       }else{
                           mBandSpinner.setSelection(0);
                       }
                    }else{
                        mBandSpinner.setSelection(0);
                    }

                }

                // The type listener forces switch states only when adding, so these restored
                // values survive its later callbacks.
                mIsolationSwitch.setChecked(editNetworkDetails.isIsolated());
                mPrioritizationSwitch.setChecked(editNetworkDetails.isSmartQos());

            }
        }
        // Encryption types are requested only after the type and band lists exist, because
        // setSpinnerData reads both spinners' selections.
        if (AppConstants.isNetworkConnected(AddNetworkDummy.this)) {
            encryptionTypeAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
          // Edit mode locks type and band: the spinners are disabled and dimmed, and the drop-down
          // icons lose their click listeners. Adding instead moves both spinners to their first
          // enabled entry.
          if (!AppConstants.GUEST_WIFI_ID.isEmpty()){
              mDummySpinner.setClickable(false);
              mWirelessSpinner.setClickable(false);
              mBandSpinner.setClickable(false);
              mDummySpinner.setEnabled(false);
              mWirelessSpinner.setEnabled(false);
              mBandSpinner.setEnabled(false);
              mDummySpinner.setAlpha(.5f);
              mWirelessSpinner.setAlpha(.5f);
              mBandSpinner.setAlpha(.5f);
              mBandDropImg.setOnClickListener(null);
              mTypeDropImg.setOnClickListener(null);
              mTypeDropImgExtra.setOnClickListener(null);
              mBandDropImg.setAlpha(.5f);
              mTypeDropImg.setAlpha(.5f);
              mTypeDropImgExtra.setAlpha(.5f);
        }else{
              mWirelessSpinner.setSelection(getFirstEnablePosition(mNetTypEnableArrList));
              mBandSpinner.setSelection(getFirstEnablePosition(mBandEnableArrList));
        }

        }

    /**
     * indexOf returns -1 when nothing is enabled, and max turns that into 0. For example, [false,
     * true, true] gives 1 and [false, false] gives 0.
     */
    private int getFirstEnablePosition(ArrayList<Boolean> mNetTypEnableArrList) {
        return Math.max(mNetTypEnableArrList.indexOf(true), 0);
    }

    /**
     * Linear, case-insensitive search on event id. Returns null when the response, its list or a
     * match is missing.
     */
    private SecondaryNetEntity getWifi(String wifiId){
        SecondaryNetEntity wifi = null;
        if(secondaryNetworkResponse != null && secondaryNetworkResponse.getWifis() != null && secondaryNetworkResponse.getWifis().size() > 0){
            for(SecondaryNetEntity netEntity : secondaryNetworkResponse.getWifis()){
                if(netEntity.getEventId().equalsIgnoreCase(wifiId)){
                    wifi = netEntity;
                    break;
                }
            }
        }
        return wifi;
    }

    private void secondaryAPICall(){
            APIRequestHandler.getInstance().getSeconNetAPICall(AddNetworkDummy.this);
            }
/**
 * Starts as an empty response so it is non-null before the server's copy replaces it in
 * onRequestSuccess.
 */
private SecondaryNetworkResponse secondaryNetworkResponse = new SecondaryNetworkResponse();
/**
 * Checks run in order and the first failure shows its popup and stops. Password checks apply only
 * while the password area is visible. Date checks apply only to the guest type with the custom
 * tick shown.
 */
private void validateFields() {
        hideSoftKeyboard(AddNetworkDummy.this);
        String guestWifiNameStr = mGuestNetworkNameEdt.getText().toString().trim();
        String newPassWordStr = mGuestNetworkPwdEdt.getText().toString().trim();
        if (guestWifiNameStr.isEmpty()) {
        mGuestNetworkNameEdt.requestFocus();
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.please_enter_ssid_name), AddNetworkDummy.this);
        } else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE&&newPassWordStr.isEmpty()) {
        mGuestNetworkPwdEdt.requestFocus();
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.enter_pwd_wifi), AddNetworkDummy.this);
        }  else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE&& newPassWordStr.length() < 8) {
        mGuestNetworkPwdEdt.requestFocus();
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.wifi_pass_contains_eight_char), AddNetworkDummy.this);
        } else if (getType() == 1 && mCustomCheck.getVisibility() == View.VISIBLE && (AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && (DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim(), GUEST_NETWORK_DATE_FORMAT)
        < DateUtil.getMileSecFromDate(GUEST_NETWORK_DATE_FORMAT.format(new Date(System.currentTimeMillis())), GUEST_NETWORK_DATE_FORMAT)))) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.start_should_accepts), AddNetworkDummy.this);
        } else if (getType() == 1 && mCustomCheck.getVisibility() == View.VISIBLE && (AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && ((DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()+" "+mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) < System.currentTimeMillis()-1000 * 60 * 5)))) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.start_should_accepts), AddNetworkDummy.this);
        } else if (getType() == 1 && !AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && mCustomCheck.getVisibility() == View.VISIBLE  && (DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim()+" "+mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) < System.currentTimeMillis()-1000 * 60 * 5)) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.end_should_accepts), AddNetworkDummy.this);
        }else if (getType() == 1 && mCustomCheck.getVisibility() == View.VISIBLE && (mEndDateTxt.getText().toString().equalsIgnoreCase(mStartDateTxt.getText().toString())&&mEndTimeTxt.getText().toString().equalsIgnoreCase(mStartTimeTxt.getText().toString()))) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.start_should_earlier_end), AddNetworkDummy.this);
        }else if (getType() == 1 && mCustomCheck.getVisibility() == View.VISIBLE &&  (DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()+" "+mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) > DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim()+" "+mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT))) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.start_should_earlier_end), AddNetworkDummy.this);
        } else {
                // Fills both payload shapes from the form. The password is empty when the password
                // area is hidden, indefinite comes from the from/to block being GONE, and the
                // duration is always computed from the fields even when indefinite.
                SecondaryAddResponse addResponse = new SecondaryAddResponse();
                GuestWifiEntity response = new GuestWifiEntity();
                DurationEntity durationEntity = new DurationEntity();
                String newPwd = mPwdConfirmPwdLay.getVisibility()==View.VISIBLE?newPassWordStr:"";

                response.setEventId(AppConstants.GUEST_WIFI_ID);
                addResponse.setEventId(AppConstants.GUEST_WIFI_ID);
                response.setEventName(guestWifiNameStr);
                addResponse.setEventName(guestWifiNameStr);
                response.setGuestWifiName(guestWifiNameStr);
                addResponse.setSsid(guestWifiNameStr);
                response.setGuestWifiPassword(newPwd);
                addResponse.setPassword(newPwd);
                response.setEncryptionType(String.valueOf(mEncryptionTypeInt));
                addResponse.setEncryptionType(mEncryptionTypeInt);
                response.setIndefinite(mFromToLay.getVisibility() == View.GONE);
                addResponse.setIndefinite(mFromToLay.getVisibility() == View.GONE);
                durationEntity.setStartTime(DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()+" "+mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));
                durationEntity.setEndTime(DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim()+" "+mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));
            response.setDuration(durationEntity);
            addResponse.setDuration(durationEntity);
            // Guest payloads leave smart QoS unset. Work-from-home always sends true, and custom
            // sends the switch only while its card is visible, otherwise false.
            if(getType() != 1 ){
                if(getType() == 2){
                    addResponse.setSmartQos(true);
                }else if(mPrioritizationCardView.getVisibility() == View.VISIBLE) {
                    addResponse.setSmartQos(mPrioritizationSwitch.isChecked());
                }else{
                    addResponse.setSmartQos(false);
                }
            }


            // Work-from-home is always isolated; other types send the switch only with split SSID.
            if(getType() == 2){
                addResponse.setIsolated(true);
            }else if(AppConstants.FEATURES.isSplitSsid()) {
                addResponse.setIsolated(mIsolationSwitch.isChecked());
            }
            // The type code is sent only when adding, since edit mode cannot change the type.
            if (AppConstants.GUEST_WIFI_ID.isEmpty()) {
                addResponse.setType(getType());
            }

            // Stored globally so the success handlers and the share action read the same entity.
            AppConstants.GUEST_WIFI_DETAILS = response;

            if (AppConstants.isNetworkConnected(AddNetworkDummy.this)) {
            DialogManager.getInstance().showProgress(AddNetworkDummy.this);
                // Split-SSID networks use the secondary add/update endpoints, chosen by whether
                // the event id is empty; the guest endpoints are used otherwise, and only that
                // path sets add for the success message.
                if(AppConstants.FEATURES.isSplitSsid()) {
                    if (response.getEventId().isEmpty()) {
                        APIRequestHandler.getInstance().addSecondarySSIDAPICall(addResponse,this);
                    }else{
                        APIRequestHandler.getInstance().updateSecondarySSIDAPICall(addResponse,this);
                    }
                }else {
                    if (response.getEventId().isEmpty()) {
                        add = true;
                        APIRequestHandler.getInstance().addGuestNetworkAPICall(response, AddNetworkDummy.this);
                    } else {
                        add = false;
                        APIRequestHandler.getInstance().updateGuestNetworkAPICall(response, AddNetworkDummy.this);
                    }
                }
            } else {
            DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {

            }
            });
            }
        }
        }


    /**
     * Maps the displayed labels to type codes: guest 1, work-from-home 2, custom with all bands 3,
     * 2.4G 4, 5G 5, 6G 6, and 0 if no label matches. The comparison is against string resources,
     * so labels and resources must agree.
     */
    private int getType() {
        int type = 0;

        String wirelessType = mWirelessSpinner.getSelectedItem().toString();
        String band = mBandSpinner.getSelectedItem().toString();
        if (wirelessType.equalsIgnoreCase(getString(R.string.guest))){
            type =  1;
        }else if(wirelessType.equalsIgnoreCase(getString(R.string.work_from_home))){
            type =  2;
        }else{
            if(band.equalsIgnoreCase(getString(R.string.all_bands))){
                type =  3;
            }else if(band.equalsIgnoreCase("2.4G")){
                type =  4;
            }else if(band.equalsIgnoreCase("5G")){
                type =  5;
            }else if(band.equalsIgnoreCase("6G")){
                type =  6;
            }
        }
        return type;
    }

/**
 * Dispatches on the result's class. Each branch handles one request in the chain: save, delete,
 * encryption types, network list and features.
 */
@Override
public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        // Guest save: builds a standard Wi-Fi QR payload "WIFI:S:<ssid>;T:<type>;P:<password>;"
        // with escaped fields. The type is the wpa string when a password exists and "None"
        // otherwise. The 140 dp size becomes 420 px at density 3.0.
        if (result instanceof GuestWifiEntity) {
        DialogManager.getInstance().hideProgress();
        String iEncType = "None";
        String strEnc = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()), (!AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword().isEmpty() ? getString(R.string.wpa) : iEncType), TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword()));
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
        AppConstants.GUEST_WIFI_DETAILS.setQrImage(QRCode.from(strEnc).withSize((int) pixels, (int) pixels).withCharset("UTF-8").bitmap());
        // Once the popup is confirmed, showShare reveals the QR panel.
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, add?getString(R.string.network_added_succesfully):getString(R.string.network_update_succesfully), new InterfaceBtnCallback() {
@Override
public void onPositiveClick() {
        showShare();
        }
        });
        } else if (result instanceof CommonResponse) {
        DialogManager.getInstance().hideProgress();
        onBackPressed();
        }else if (result instanceof EncryptionTypeResponse) {
        ArrayList<EncryptionTypeEntity> encTypeArr = ((EncryptionTypeResponse) result).getTypes();
        mEncryptionTypeHasMap = new LinkedHashMap<>();
        mEncryptionTypStrArrList = new ArrayList<>();
        for (int i = 0; i < encTypeArr.size(); i++) {
        String res = "";
        String description = encTypeArr.get(i).getDescription(this);
        try {
        res = description.substring(0, 1).toUpperCase() + description.substring(1);
        } catch (Exception e) {
        e.printStackTrace();
        }

        mEncryptionTypeHasMap.put(res, encTypeArr.get(i).getValue());
        mEncryptionTypStrArrList.add(res);
        if (mSelectedTypeInt == encTypeArr.get(i).getValue()) {
        isSelectedEncryptionBool = true;
        mEncryptionTypeInt = encTypeArr.get(i).getValue();
        }
        }
        // With no match, the preferred value drops to 0 and the first listed type is used, so at
        // least one value is always sent when the list is non-empty.
        if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.size() > 0) {
        mSelectedTypeInt = 0;
        mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
        }
        setSpinnerData();
        }else if(result instanceof SecondaryNetworkResponse){
            secondaryNetworkResponse =(SecondaryNetworkResponse) result;
            AppConstants.SMART_QOS_ENABLED = secondaryNetworkResponse.getAvailability().isSmartQosAllowed();
            setData();
        }else if(result instanceof SecondaryAddResponse){
            DialogManager.getInstance().hideProgress();

            String iEncType = "None";
            String strEnc = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()), (!AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword().isEmpty() ? getString(R.string.wpa) : iEncType), TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword()));
            float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
            AppConstants.GUEST_WIFI_DETAILS.setQrImage(QRCode.from(strEnc).withSize((int) pixels, (int) pixels).withCharset("UTF-8").bitmap());
            DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this,getString(R.string.network_added_succesfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    showShare();
                }
            });

        }else if(result instanceof SecondaryUpdateResponse){
            DialogManager.getInstance().hideProgress();
            String iEncType = "None";
            String strEnc = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()), (!AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword().isEmpty() ? getString(R.string.wpa) : iEncType), TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword()));
            float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
            AppConstants.GUEST_WIFI_DETAILS.setQrImage(QRCode.from(strEnc).withSize((int) pixels, (int) pixels).withCharset("UTF-8").bitmap());
            DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.network_update_succesfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    showShare();
                }
            });

        }else if (result instanceof ResponseBody) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.deleted_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    backScreen(2);
                }
            });
            DialogManager.getInstance().hideProgress();
        }else if (result instanceof FeaturesResponse) {
            AppConstants.FEATURES_CHECK = false;
            AppConstants.FEATURES = (FeaturesResponse)result;
            secondaryTypeAPICall();
            secondaryAPICall();
        }
        }

    /**
     * Uses the "new" or "edit" message based on GUEST_WIFI_ID, and shows the QR bitmap stored by
     * the success handler.
     */
    private void showShare(){
        if(AppConstants.GUEST_WIFI_ID.isEmpty()) {
            mQrTxt.setText(String.format(getString(R.string.new_network), AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()));
        }else{
            mQrTxt.setText(String.format(getString(R.string.edit_network_msg), AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()));
        }
        mQrImg.setImageBitmap(AppConstants.GUEST_WIFI_DETAILS.getQrImage());
        qrLayout.setVisibility(View.VISIBLE);
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compressed at quality 100 into memory; the bytes are passed to ImageUtil to write.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat mdFormat = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault());
        String strDate = mdFormat.format(new Date());
        // The QR image is saved to the app's own cache under the app name, a hyphen and a
        // timestamp, and its content URI is shared.
        return ImageUtil.getInstance().shareImageUri(inContext, bytes, getString(R.string.app_name) + getString(R.string.hyphen_sym) + strDate);
    }

    /**
     * Below Android M nothing is requested and sharing proceeds. Otherwise the missing storage
     * permissions are collected, and if any are missing the inherited askAccessPermission decides.
     * Its positive callback repeats the share, and its negative callback closes the screen.
     */
    private boolean askPermissions() {
        List<String> permission = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int readPermission = ContextCompat.checkSelfPermission(AddNetworkDummy.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(AddNetworkDummy.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        boolean isPermitted;
        boolean isGotPermission;
        if (!permission.isEmpty()) {
            isGotPermission = askAccessPermission(permission, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    GuestWifiEntity response = AppConstants.GUEST_WIFI_DETAILS;
                    String shareText = "\n" + getString(R.string.guest_wifi_1) + "\n\n" + getString(R.string.guest_wifi_2) + "\n\n" + getString(R.string.guest_wifi_3) + "\n\n";
                    shareText += getType() == 1 ? ("" + (response.isIndefinite() ? "" :
                            getString(R.string.guest_wifi_5) + " " + DateUtil.getCustomDateAndTimeFormat(response.getDuration().getStartTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n" +
                                    getString(R.string.guest_wifi_6) + " " + DateUtil.getCustomDateAndTimeFormat(response.getDuration().getEndTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n")) : "";
                    shareText += "SSID : " + response.getGuestWifiName();
                    shareText += response.getEncryptionType().equalsIgnoreCase("0") ? "" :
                            "\n" + getString(R.string.guest_wifi_7) + " " + response.getGuestWifiPassword();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    Uri bmpUri = getImageUri(AddNetworkDummy.this, response.getQrImage());

                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    if (getType() == 1) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network_new_subject));
                    } else if (getType() == 2) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.work_from_home_network_subject));
                    } else {
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.custom_network_subject));
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.share_network_details)), 200);
                }

                @Override
                public void onNegativeClick() {
                    onBackPressed();
                }
            });
            isPermitted = isGotPermission;
        } else {
            isPermitted = true;
        }
        return isPermitted;
    }

/**
 * add is cleared so a later guest success is not reported as an addition. Only IOException
 * failures get the timeout popup; all others rely on the base class handling.
 */
@Override
public void onRequestFailure(Object throwable, Throwable t) {
        add = false;
        super.onRequestFailure(throwable, t);
        if (t instanceof IOException) {
        DialogManager.getInstance().showAlertPopup(AddNetworkDummy.this, getString(R.string.request_timeout),
        new InterfaceBtnCallback() {
@Override
public void onPositiveClick() {

        }
        });
        }
        }

/**
 * Builds the encryption adapter under the current type and band rules: work-from-home disables
 * position 0, and custom on 6G disables every option whose value is not 6. Disabled rows are
 * replaced in the drop-down by a zero-height GONE TextView, so they vanish rather than grey out.
 */
private void setSpinnerData() {
        ArrayAdapter<String> sizesAdapter = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList) {
@Override
public boolean isEnabled(int position) {
        boolean earnEnable = false;
        if (mWirelessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.work_from_home)) &&
                position == 0){
        earnEnable = false;
        } else if (mWirelessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.custom_new)) &&
                mBandSpinner.getSelectedItem().toString().equalsIgnoreCase("6G")  && mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position)) != 6){
            earnEnable = false;
        }else {
        earnEnable = true;
        }
        return earnEnable;
        }

@Override
public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A null convertView stops a recycled zero-height placeholder from being reused for a
        // visible row.
        View mView = super.getDropDownView(position, null, parent);
        if (mWirelessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.work_from_home)) &&
                position == 0) {
        // Hide disabled items with an empty zero-height view
        TextView mView1 = new TextView(getContext());
        mView1.setVisibility(View.GONE);
        mView1.setVisibility(View.GONE);
        mView1.setHeight(0);
        return mView1;
        } else if (mWirelessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.custom_new)) && mBandSpinner.getSelectedItem().toString().equalsIgnoreCase("6G")  &&
                mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position)) != 6 ) {
    TextView mView1 = new TextView(getContext());
    mView1.setVisibility(View.GONE);
    mView1.setVisibility(View.GONE);
    mView1.setHeight(0);
    return mView1;
        } else {
        parent.setVerticalScrollBarEnabled(false);
        return mView;
        }
        }
        };
        sizesAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(sizesAdapter);
        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A pick sets both the value to send and the preferred value, and hides the password area
        // for "None" or the localised none string.
        mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position));
        mSelectedTypeInt = mEncryptionTypeInt;
        mPwdConfirmPwdLay.setVisibility(mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") ? View.GONE : mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);
        }

@Override
public void onNothingSelected(AdapterView<?> parent) {

        }
        });


        // Preselects the label for the preferred value through a reverse map lookup, and sets the
        // password area the same way. Lookup failures are caught and only printed.
        try {
        if (mEncryptionTypStrArrList.size() > 0) {
        mAuthTypeSpinner.setSelection(mEncryptionTypStrArrList.indexOf(TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt)), true);
        mPwdConfirmPwdLay.setVisibility(TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt).equalsIgnoreCase("None") ? View.GONE : TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);
        }
        } catch (Exception e) {
        e.printStackTrace();
        }
        // Hiding progress here ends the loading chain started in initView.
        DialogManager.getInstance().hideProgress();

        }

/**
 * Request 200 is the share chooser; 168 also closes the screen.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 168) {
        onBackPressed();
        } else if (requestCode == 200) {
        onBackPressed();
        }

        }
/**
 * Back always goes through the inherited backScreen.
 */
@Override
public void onBackPressed() {
        backScreen();
        }

/**
 * -1 means no band has been selected yet, which the band listener tests before reusing it.
 */
private int lastSelection = -1;
}
