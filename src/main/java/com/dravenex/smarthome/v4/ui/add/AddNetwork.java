/*
 * Runs the screen that creates or edits a guest Wi-Fi network. It collects a network name, a
 * password, an encryption type loaded from the server, and either an endless or a custom start/end
 * window picked through date and time dialogs. validateFields checks the input, stores a new
 * GuestWifiEntity in the shared AppConstants.GUEST_WIFI_DETAILS and sends an add or update
 * request. Results come back through onRequestSuccess: the encryption list fills the spinner, and
 * a saved network gets a QR code that can be shared as text plus a JPEG. The date and time formats
 * picked in initView are used both to show values and to parse them back, so display and parsing
 * must stay in step.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dravenex.smarthome.output.model.GuestWifiEntity;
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

import soup.neumorphism.NeumorphButton;

/**
 * Network replies come back through the onRequestSuccess and onRequestFailure overrides.
 * APIRequestHandler is handed this activity as the receiver.
 */
public class AddNetwork extends BaseActivity {

    @BindView(R.id.add_net_title_lay)
    RelativeLayout mAddNetTitleLay;
    @BindView(R.id.add_net_done_txt)
    TextView add_net_done_txt;
    @BindView(R.id.add_network_parent_lay)
    RelativeLayout mAddNetworkParentLay;
    @BindView(R.id.add_net_ssid_edt_txt)
    EditText mGuestNetworkNameEdt;
    @BindView(R.id.add_net_wifi_pwd_edt)
    EditText mGuestNetworkPwdEdt;
    @BindView(R.id.add_net_pwd_eye_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.add_net_start_date_txt)
    TextView mStartDateTxt;
    @BindView(R.id.add_net_end_date_txt)
    TextView mEndDateTxt;
    @BindView(R.id.add_net_start_time_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.add_net_end_time_txt)
    TextView mEndTimeTxt;
    @BindView(R.id.add_net_auth_type_spinner)
    Spinner mAuthTypeSpinner;
    @BindView(R.id.add_net_custom_status_img)
    ImageView mCustomCheck;
    @BindView(R.id.add_net_endless_status_img)
    ImageView mEndlessCheck;
    @BindView(R.id.add_net_custom_lay)
    RelativeLayout mCustomLay;
    @BindView(R.id.start_date_end_time_lay)
    LinearLayout mFromToLay;
    @BindView(R.id.pwd_confirm_pwd_lay)
    LinearLayout mPwdConfirmPwdLay;
    @BindView(R.id.start_date_img)
    ImageView mStartDateImg;
    @BindView(R.id.end_date_img)
    ImageView mEndDateImg;
    @BindView(R.id.start_time_img)
    ImageView mStartTimeImg;
    @BindView(R.id.end_time_img)
    ImageView mEndTimeImg;
    @BindView(R.id.add_net_share_btn)
    NeumorphButton mShareBtn;
    @BindView(R.id.qr_img)
    ImageView mQrImg;
    @BindView(R.id.add_net_qr_txt)
    TextView mQrTxt;
    @BindView(R.id.add_net_qr_layout)
    RelativeLayout qrLayout;

    /**
     * Maps each shown encryption label to the numeric type value sent to the server. LinkedHashMap
     * keeps the server's order. If two types share a label, the later value wins here, while the
     * list below shows the label twice.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap = new LinkedHashMap<>();
    /**
     * Spinner labels in response order. A spinner position indexes this list, and the map above
     * turns that label into a type value.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * Holds a type value before the first encryption response, which starts at 1, and a list
     * position after it. onRequestSuccess compares it against type values and then overwrites it
     * with the matching index.
     */
    private int mSelectedTypeInt = 1;
    /**
     * Encryption type value saved into the entity. The spinner listener and the response handler
     * update it.
     */
    private int mEncryptionTypeInt = 1;
    private boolean isSelectedEncryptionBool = false;
    /**
     * Tells the shared date listener whether to write into the start or the end date text. onClick
     * sets it just before opening the picker.
     */
    private boolean isStartDateBool = false;
    /**
     * Same role as isStartDateBool, but for the shared time listener.
     */
    private boolean isStartTimeBool = false;
    /**
     * Only newPassTextWatcher is assigned. It must be kept in a field so it can remove and re-add
     * itself.
     */
    private TextWatcher newPassTextWatcher, confPassTextWatcher;

    /**
     * Picker seed values, parsed from the current text before a dialog opens and overwritten by
     * the set listeners.
     */
    private int mYear, mMonth, mDate;
    private int mHour, mMinute;
    private DatePickerDialog mDatePicker;
    private TimePickerDialog mTimePicker;
    /**
     * These defaults are replaced in initView by a French or a 12-hour pattern. Every text written
     * to the date and time views must parse back with the matching pattern, or getMileSecFromDate
     * gets text it was not built for.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat CUSTOM_12_HRS_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Writes the chosen date into whichever date text isStartDateBool selects.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDate = dayOfMonth;
            // DatePicker months are zero-based, so March arrives as 2 and is written as 3. The
            // string is month-day-year joined by hyphen_sym, which has to match the hyphens of the
            // MM-dd-yyyy pattern below for parsing to work.
            String dateStr = String.valueOf(mMonth + 1) + getString(R.string.hyphen_sym) + mDate + getString(R.string.hyphen_sym) + mYear;
            SimpleDateFormat spf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            String printAccTime = "";
            try {
                // The output pattern repeats the one initView picks for GUEST_NETWORK_DATE_FORMAT,
                // so validateFields and showDatePickerDialog can parse the text back.
                SimpleDateFormat sdf = LocaleHelper.getLanguage(AddNetwork.this).equalsIgnoreCase("fr") ? new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) : new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                printAccTime = sdf.format(spf.parse(dateStr));
            } catch (Exception e) {
                Log.e(AppConstants.TAG, e.getMessage());
            }

            // If parsing failed, printAccTime is still empty and the target date text is cleared.
            dateStr = printAccTime;
            if (isStartDateBool)
                mStartDateTxt.setText(dateStr);
            else mEndDateTxt.setText(dateStr);
        }
    };
    /**
     * Writes the chosen time into whichever time text isStartTimeBool selects. On a parse failure
     * the text is cleared.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            mHour = hourOfDay;
            mMinute = minute;
            // Minutes are not zero-padded here, so 14 and 5 give "14:5". A lenient HH:mm parse
            // still reads that as 14:05.
            String timeStr = String.valueOf(mHour) + ":" + mMinute;
            String printAccTime = "";
            try {
                SimpleDateFormat spf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                Date newDate = spf.parse(timeStr);
                Locale locale = LocaleHelper.getLocale(AddNetwork.this);
                // French shows "14:05". Other languages use the 12-hour pattern, for example
                // "02:05 PM" in English. This matches CUSTOM_12_HRS_TIME_FORMAT from initView.
                SimpleDateFormat sdf = LocaleHelper.getLanguage(AddNetwork.this).equalsIgnoreCase("fr") ? new SimpleDateFormat("HH:mm", locale) : new SimpleDateFormat("hh:mm aa", locale);
                printAccTime = sdf.format(newDate);
            } catch (Exception e) {
                Log.e(AppConstants.TAG, e.getMessage());
            }
            if (isStartTimeBool)
                mStartTimeTxt.setText(printAccTime);
            else mEndTimeTxt.setText(printAccTime);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add_network);
        // The base URL is loaded from preferences and refreshed before initView, because initView
        // ends in setData, which may start the encryption-type request at once.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // Runs after initView because the text view it colours is only bound by ButterKnife.bind
        // in initView.
        setCustomTheme();
    }

    private void setCustomTheme() {

        // A failure while recolouring is only printed, so the screen still opens.
        try {
            changeTextColor(add_net_done_txt);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // Sets the shared log tag, which the picker listeners use in their error logs.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mAddNetworkParentLay);
        // setFilters replaces any filters from the layout, such as a length limit, with the emoji
        // filter alone.
        mGuestNetworkNameEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mGuestNetworkPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setHeaderView();
        ImageUtil.changeIconColor(mStartDateImg, this);
        ImageUtil.changeIconColor(mEndDateImg, this);
        ImageUtil.changeIconColor(mStartTimeImg, this);
        ImageUtil.changeIconColor(mEndTimeImg, this);

        ImageUtil.changeTextColor(mShareBtn, this);

        // Every format must be chosen here, before setData at the end of this method writes the
        // first dates and times with them. The date-time patterns are the date pattern, a space
        // and the time pattern, which is how validateFields joins the texts.
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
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
        // Tag 1 means the password is masked. The eye-icon branch in onClick flips it between 1
        // and 0.
        mPwdInVisibleImg.setTag(1);
        // Strips any spaces typed into the password field
        newPassTextWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String value = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(value)) {
                    // The watcher is detached around setText because setText would otherwise call
                    // afterTextChanged again on the same field. The cursor is moved to the end
                    // because setText resets it.
                    mGuestNetworkPwdEdt.removeTextChangedListener(newPassTextWatcher);
                    mGuestNetworkPwdEdt.setText(value);
                    mGuestNetworkPwdEdt.setSelection(value.length());
                    mGuestNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };
        // Returning true consumes every editor action, not only Done. The keyboard is hidden for
        // action id 100 or Done.
        mGuestNetworkNameEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE)
                hideSoftKeyboard(AddNetwork.this);
            return true;
        });
        mGuestNetworkPwdEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE)
                hideSoftKeyboard(AddNetwork.this);
            return true;
        });
        mGuestNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
        // Fills default dates and times and starts loading encryption types. It stays last because
        // it needs the formats chosen above.
        setData();
    }


    private void setHeaderView() {
        // Posted so it runs after layout. The header height becomes the size45 dimension plus the
        // status-bar height, and the top padding moves content below the status bar.
        mAddNetTitleLay.post(() -> {
            int headerSize = getResources().getDimensionPixelSize(R.dimen.size45);
            mAddNetTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    headerSize + NumberUtil.getInstance().getStatusBarHeight(AddNetwork.this)));
            mAddNetTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AddNetwork.this), 0, 0);
        });
    }

    private void encryptionTypeAPICall() {
        APIRequestHandler.getInstance().encryptionTypeAPICall(AddNetwork.this);
    }

    /**
     * Parses the shown date with the same language-dependent pattern used to write it. The date is
     * then re-expressed as MM-dd-yyyy so year, month and day can be split out to seed the picker.
     */
    private void showDatePickerDialog(String startDate) {
        String dateStr = startDate;
        SimpleDateFormat spf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        Date newDate = null;
        try {
            SimpleDateFormat sdf;
            Log.d("fcm", "Locale " + Locale.getDefault());
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            } else {
                sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            }
            newDate = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Splitting on hyphen_sym yields month, day and year only if that string matches the
        // hyphen in the MM-dd-yyyy pattern. The month is turned back into the picker's zero-based
        // form.
        String[] eventTime = spf.format(newDate).split(getString(R.string.hyphen_sym));
        mYear = Integer.valueOf(eventTime[2]);
        mMonth = Integer.valueOf(eventTime[0]) - 1;
        mDate = Integer.valueOf(eventTime[1]);
        // Any earlier picker is dismissed before a new one replaces the field.
        datePickerDialogDismiss(mDatePicker);
        mDatePicker = new DatePickerDialog(AddNetwork.this, R.style.DialogTheme, mDateSetListener, mYear, mMonth, mDate);
        // The dialog itself is the button listener, so Done and Cancel act like the stock buttons
        // while showing this app's labels.
        mDatePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mDatePicker);
        mDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mDatePicker);
        mDatePicker.show();
    }

    private void showTimePickerDialog(String startTime) {
        // startTime is the date and the time joined by a space, matching
        // GUEST_NETWORK_TIME_FORMAT. DateUtil converts it to the 24-hour pattern, which is split
        // on colon_sym into hour and minute.
        String timeStr = DateUtil.getCustomDateFormat(startTime, GUEST_NETWORK_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT);
        String[] timeArr = timeStr.split(getString(R.string.colon_sym));
        mHour = Integer.valueOf(timeArr[0]);
        mMinute = Integer.valueOf(timeArr[1]);
        timePickerDialogDismiss(mTimePicker);
        // The last argument picks a 24-hour picker for French and a 12-hour picker otherwise.
        mTimePicker = new TimePickerDialog(AddNetwork.this, R.style.DialogTheme, mTimeSetListener, mHour, mMinute, LocaleHelper.getLanguage(AddNetwork.this).equalsIgnoreCase("fr"));
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Open pickers are dismissed when the configuration changes. Values already written into
        // the text views are kept.
        if (mTimePicker != null)
            mTimePicker.dismiss();
        if (mDatePicker != null)
            mDatePicker.dismiss();
    }

    @OnClick({R.id.add_net_done_txt, R.id.add_net_cancel_txt, R.id.add_net_custom_lay, R.id.add_net_done_btn,
            R.id.add_net_endless_lay, R.id.add_net_pwd_eye_img, R.id.add_net_start_date_lay,
            R.id.add_net_end_date_lay, R.id.add_net_share_btn, R.id.add_net_start_time_lay, R.id.add_net_end_time_lay, R.id.spinner_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the header Done text saves. The cancel text and the done button both just leave
            // the screen.
            case R.id.add_net_done_txt:
                validateFields();
                break;
            case R.id.add_net_cancel_txt:
                backScreen();
                break;
            case R.id.add_net_done_btn:
                backScreen();
                break;
            // Endless hides the date range. validateFields treats a hidden range as indefinite and
            // skips every date check, because those checks depend on mCustomCheck being visible.
            case R.id.add_net_endless_lay:
                mEndlessCheck.setVisibility(View.VISIBLE);
                mCustomCheck.setVisibility(View.GONE);
                mFromToLay.setVisibility(View.GONE);
                break;
            case R.id.add_net_custom_lay:
                mEndlessCheck.setVisibility(View.GONE);
                mCustomCheck.setVisibility(View.VISIBLE);
                mFromToLay.setVisibility(View.VISIBLE);
                break;
            case R.id.add_net_pwd_eye_img:
                // The cursor position is kept because changing the transformation method would
                // move it.
                int position = mGuestNetworkPwdEdt.getText().toString().length();
                // Traced from tag 1: the mask is removed, the icon switches to the hide icon, and
                // the tag becomes 0. The next tap reverses all three.
                mGuestNetworkPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mGuestNetworkPwdEdt.setSelection(position);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;
            case R.id.add_net_start_date_lay:
                isStartDateBool = true;
                showDatePickerDialog(mStartDateTxt.getText().toString().trim());
                break;
            case R.id.add_net_end_date_lay:
                isStartDateBool = false;
                showDatePickerDialog(mEndDateTxt.getText().toString().trim());
                break;
            case R.id.add_net_start_time_lay:
                isStartTimeBool = true;
                // The time picker is given the date and time together, because
                // showTimePickerDialog parses with a pattern that holds both.
                showTimePickerDialog(mStartDateTxt.getText().toString().trim() + " " + mStartTimeTxt.getText().toString().trim());
                break;
            case R.id.add_net_end_time_lay:
                isStartTimeBool = false;
                showTimePickerDialog(mEndDateTxt.getText().toString().trim() + " " + mEndTimeTxt.getText().toString().trim());
                break;
            case R.id.add_net_share_btn:
                // Shares directly only when askPermissions returns true. When permissions are
                // missing, askPermissions makes the same share from its positive callback.
                if (askPermissions()) {
                    GuestWifiEntity details = AppConstants.GUEST_WIFI_DETAILS;
                    // Reads the entity that validateFields stored, which carries the QR bitmap set
                    // in onRequestSuccess. The start line appears only for a timed network, while
                    // the end line and the SSID line follow in every case.
                    String shareBody = "\n" + getString(R.string.guest_wifi_1) +
                            "\n\n" + getString(R.string.guest_wifi_2) +
                            "\n\n" + getString(R.string.guest_wifi_3) +
                            "\n\n" + (details.isIndefinite() ? "" : (getString(R.string.guest_wifi_5) + " " + DateUtil.getCustomDateAndTimeFormat(details.getDuration().getStartTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE)) + "\n" + getString(R.string.guest_wifi_6) + " " + DateUtil.getCustomDateAndTimeFormat(details.getDuration().getEndTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n") +
                            "SSID : " + details.getGuestWifiName();
                    // Encryption type "0" leaves out the password line.
                    if (!details.getEncryptionType().equalsIgnoreCase("0"))
                        shareBody += "\n" + getString(R.string.guest_wifi_7) + " " + details.getGuestWifiPassword();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The QR bitmap is written to the app's cache so it can be attached as a
                    // stream.
                    Uri bmpUri = getImageUri(AddNetwork.this, details.getQrImage());
                    // The intent is created again here, so the one built above is not used. The
                    // read-URI flag lets the receiving app open the cached image behind bmpUri.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 200 brings the user back through onActivityResult, which leaves
                    // the screen.
                    startActivityForResult(Intent.createChooser(intent, "Share Guest Network Details"), 200);
                }
                break;
            case R.id.spinner_lay:
                // The spinner is opened only when online. Otherwise the popup's button does
                // nothing more than close it.
                if (AppConstants.isNetworkConnected(AddNetwork.this))
                    mAuthTypeSpinner.performClick();
                else
                    DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                break;
        }
    }

    private void setData() {
        // Start and end both default to the current date and time, so saving a custom window
        // unchanged fails the start-equals-end check in validateFields.
        mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
        mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
        mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
        mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
        // The progress dialog shown here is hidden in setSpinnerData once the encryption types
        // arrive.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(AddNetwork.this);
            encryptionTypeAPICall();
        } else
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
    }

    private void validateFields() {
        hideSoftKeyboard(AddNetwork.this);
        String ssid = mGuestNetworkNameEdt.getText().toString().trim();
        String wifiPwd = mGuestNetworkPwdEdt.getText().toString().trim();
        // Checks run in this order, and only the first failure is shown: empty name, then a
        // password only while the password block is visible, then the custom-window rules. The
        // first custom-window rule checks a new network only, meaning one whose stored event id is
        // empty: its start date may not be before today, compared as whole days.
        if (ssid.isEmpty()) {
            mGuestNetworkNameEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.enter_guest_network_name), this);
        } else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE && wifiPwd.isEmpty()) {
            mGuestNetworkPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.enter_pwd_wifi), this);
        } else if (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE && wifiPwd.length() < 8) {
            mGuestNetworkPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.wifi_pass_contains_eight_char), this);
        } else if (mCustomCheck.getVisibility() == View.VISIBLE && AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim(), GUEST_NETWORK_DATE_FORMAT) < DateUtil.getMileSecFromDate(GUEST_NETWORK_DATE_FORMAT.format(new Date(System.currentTimeMillis())), GUEST_NETWORK_DATE_FORMAT))
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.start_should_accepts), this);

        // A new network may start at most five minutes in the past
        else if (mCustomCheck.getVisibility() == View.VISIBLE && AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim() + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) < System.currentTimeMillis() - 300000L) {
            // With a start time of 10:00, a new network still passes this check until 10:05.
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.start_should_accepts), this);
        } else if (!AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && mCustomCheck.getVisibility() == View.VISIBLE && (DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim() + " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) <= System.currentTimeMillis()))
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.end_date_time_should_accepts), this);
        else if (mCustomCheck.getVisibility() == View.VISIBLE && mEndDateTxt.getText().toString().equalsIgnoreCase(mStartDateTxt.getText().toString())
                && mEndTimeTxt.getText().toString().equalsIgnoreCase(mStartTimeTxt.getText().toString())) {
            // Compares the texts rather than times, so the defaults from setData, where start and
            // end are the same minute, are rejected here.
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.start_should_earlier_end), this);
        } else if (mCustomCheck.getVisibility() == View.VISIBLE && ((DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim() + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT)) > (DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim() + " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT))))
            DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.start_should_earlier_end), this);
        else {
            // A fresh entity is built here, and a stored one replaces
            // AppConstants.GUEST_WIFI_DETAILS.
            GuestWifiEntity guestWifiDetails = new GuestWifiEntity();
            DurationEntity duration = new DurationEntity();
            // With the password block hidden, meaning no encryption, an empty password is saved
            // whatever the field holds.
            String pass = mPwdConfirmPwdLay.getVisibility() == View.VISIBLE ? wifiPwd : "";
            guestWifiDetails.setEventName(ssid);
            guestWifiDetails.setGuestWifiName(ssid);
            guestWifiDetails.setGuestWifiPassword(pass);
            guestWifiDetails.setEncryptionType(String.valueOf(mEncryptionTypeInt));
            // Indefinite follows the visibility of the date-range block, which the Endless and
            // Custom rows toggle.
            guestWifiDetails.setIndefinite(mFromToLay.getVisibility() == View.GONE);
            // Start and end are always parsed from the texts, even for an endless network.
            duration.setStartTime(DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim() + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));
            duration.setEndTime(DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim() + " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));
            guestWifiDetails.setDuration(duration);
            // The stored entity is what onRequestSuccess later uses to build the QR code and the
            // share text.
            AppConstants.GUEST_WIFI_DETAILS = guestWifiDetails;
            if (AppConstants.isNetworkConnected(AddNetwork.this)) {
                DialogManager.getInstance().showProgress(AddNetwork.this);
                // An empty event id on this entity chooses add, and any other value chooses
                // update.
                if (guestWifiDetails.getEventId().isEmpty())
                    APIRequestHandler.getInstance().addGuestNetworkAPICall(guestWifiDetails, AddNetwork.this);
                else
                    APIRequestHandler.getInstance().updateGuestNetworkAPICall(guestWifiDetails, AddNetwork.this);
            } else
                DialogManager.getInstance().showAlertPopup(AddNetwork.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // The QR content comes from the stored AppConstants.GUEST_WIFI_DETAILS, not from the
        // response object.
        if (response instanceof GuestWifiEntity) {
            DialogManager.getInstance().hideProgress();
            // Wi-Fi network QR payload (SSID, security type, password)
            String wifiDescription = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;",
                    TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()),
                    AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword().isEmpty() ? "None" : getString(R.string.wpa),
                    TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword()));
            // The QR bitmap is 140 dp square, converted to pixels for the screen density.
            float widthInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());
            AppConstants.GUEST_WIFI_DETAILS.setQrImage(QRCode.from(wifiDescription).withSize((int) widthInPx, (int) widthInPx).withCharset("UTF-8").bitmap());
            // The toast says created or updated according to the stored entity's event id. The
            // same test chose add or update in validateFields.
            DialogManager.getInstance().showToast(getApplicationContext(),
                    getString(AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() ? R.string.guest_network_created : R.string.guest_network_updated));
            showShare();
        } else if (response instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            // A CommonResponse only hides progress and leaves the screen.
            onBackPressed();
        } else if (response instanceof EncryptionTypeResponse) {
            // The label map and the list are rebuilt from scratch, so a repeated response does not
            // add duplicates.
            ArrayList<EncryptionTypeEntity> encryptionTypeArrList = ((EncryptionTypeResponse) response).getTypes();
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();
            int selectedValue = mSelectedTypeInt;
            for (int i = 0; i < encryptionTypeArrList.size(); i++) {
                String description = encryptionTypeArrList.get(i).getDescription(this);
                try {
                    // Capitalises the first letter. An empty or null description throws, and its
                    // label becomes "".
                    description = description.substring(0, 1).toUpperCase() + description.substring(1);
                } catch (Exception e) {
                    description = "";
                    e.printStackTrace();
                }
                mEncryptionTypeHasMap.put(description, encryptionTypeArrList.get(i).getValue());
                mEncryptionTypStrArrList.add(description);
                // The selected value is compared with type values, and mSelectedTypeInt keeps
                // the matching list position for setSpinnerData.
                if (selectedValue == encryptionTypeArrList.get(i).getValue()) {
                    isSelectedEncryptionBool = true;
                    mSelectedTypeInt = i;
                    mEncryptionTypeInt = encryptionTypeArrList.get(i).getValue();
                }
            }
            // With no match, for example values 2 and 3 against 1, the first entry is used:
            // position 0, value 2. An empty list leaves both fields as they were.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.size() > 0) {
                mSelectedTypeInt = 0;
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
            }

            // Also ends the progress dialog that setData opened.
            setSpinnerData();
        }
    }

    private void showShare() {
        // Shows the QR panel with the network name filled into the new_network text.
        mQrTxt.setText(String.format(getString(R.string.new_network), AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()));
        mQrImg.setImageBitmap(AppConstants.GUEST_WIFI_DETAILS.getQrImage());
        qrLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The bitmap is written as JPEG into the app's own cache, named with the app name, a hyphen,
     * and a timestamp, and its content URI is returned.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 100. The bytes are handed to ImageUtil, which returns the shareable URI.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String timeStamp = format.format(date);
        return ImageUtil.getInstance().shareImageUri(inContext, bytes, getString(R.string.app_name) + getString(R.string.hyphen_sym) + timeStamp);
    }

    private boolean askPermissions() {
        // Storage permissions are only checked at runtime from Android M on. On older versions the
        // list stays empty and the method returns true.
        List<String> listPermissionsNeeded = new ArrayList<>();
        int MULTIPLE_PERMISSIONS = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readStorage = ContextCompat.checkSelfPermission(AddNetwork.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStorage = ContextCompat.checkSelfPermission(AddNetwork.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writeStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Returns whatever askAccessPermission returns. A positive answer builds and sends the
            // same share as onClick, and a negative one leaves the screen.
            return askAccessPermission(listPermissionsNeeded, MULTIPLE_PERMISSIONS, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    GuestWifiEntity details = AppConstants.GUEST_WIFI_DETAILS;
                    String shareBody = "\n" + getString(R.string.guest_wifi_1) +
                            "\n\n" + getString(R.string.guest_wifi_2) +
                            "\n\n" + getString(R.string.guest_wifi_3) +
                            "\n\n" + (details.isIndefinite() ? "" : (getString(R.string.guest_wifi_5) + " " + DateUtil.getCustomDateAndTimeFormat(details.getDuration().getStartTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE)) + "\n" + getString(R.string.guest_wifi_6) + " " + DateUtil.getCustomDateAndTimeFormat(details.getDuration().getEndTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n") +
                            "SSID : " + details.getGuestWifiName();
                    if (!details.getEncryptionType().equalsIgnoreCase("0"))
                        shareBody += "\n" + getString(R.string.guest_wifi_7) + " " + details.getGuestWifiPassword();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    Uri bmpUri = getImageUri(AddNetwork.this, details.getQrImage());
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(Intent.createChooser(intent, "Share Guest Network Details"), 200);
                }

                @Override
                public void onNegativeClick() {
                    onBackPressed();
                }
            });
        } else return true;
    }

    @Override
    public void onRequestFailure(Object arg0, Throwable throwable) {
        super.onRequestFailure(arg0, throwable);
        // Only an IOException shows the timeout popup. Any other failure is left to the base
        // class.
        if (throwable instanceof IOException)
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
    }

    private void setSpinnerData() {
        // Built from the list filled in onRequestSuccess. The adapter reads that list, so the list
        // must not be replaced without a new adapter.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        dataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(dataAdapter);
        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the label list, and the map turns the label into the type
                // value that is saved.
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position));
                // The password block is hidden when the label is the literal "None" or the
                // translated none string, and shown otherwise.
                mPwdConfirmPwdLay.setVisibility((mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") || mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none))) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        if (mEncryptionTypStrArrList.size() > 0) {
            // The visibility is also set right after the selection, so the password block matches
            // the chosen type without waiting for the listener.
            mAuthTypeSpinner.setSelection(mSelectedTypeInt, true);
            mPwdConfirmPwdLay.setVisibility((mEncryptionTypStrArrList.get(mSelectedTypeInt).equalsIgnoreCase("None") || mEncryptionTypStrArrList.get(mSelectedTypeInt).equalsIgnoreCase(getString(R.string.none))) ? View.GONE : View.VISIBLE);
        }
        DialogManager.getInstance().hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The share chooser started with code 200, and results for both codes just leave the
        // screen.
        if (requestCode == 168) {
            onBackPressed();
        } else if (requestCode == 200) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like Cancel and goes through backScreen.
        backScreen();
    }
}
