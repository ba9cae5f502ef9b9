/*
 * Runs the screen that edits an existing guest Wi-Fi network or creates a new one, working on the
 * shared static AppConstants.GUEST_WIFI_DETAILS entity. onCreate binds the views, picks date and
 * time patterns by language and fills the form from that entity, then asks the server for
 * encryption types, whose reply fills the spinner. Date and time pickers write formatted text into
 * the four date/time views, and validateFields parses that same text back with the matching
 * patterns, so the picker output and the parse patterns must stay in step. A valid form replaces
 * the shared entity and triggers an add or update call. A successful reply builds a QR bitmap,
 * shows it, and lets the user share the details with an image through a chooser whose result
 * closes the screen.
 */
package com.dravenex.smarthome.v4.ui.settings;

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

public class EditNetwork extends BaseActivity {

    @BindView(R.id.edit_net_title_lay)
    RelativeLayout mEditNetTitleLay;

    @BindView(R.id.add_network_parent_lay)
    RelativeLayout mAddNetworkParentLay;

    @BindView(R.id.edit_net_ssid_edt_txt)
    EditText mSSIDNumberEdt;

    @BindView(R.id.edit_net_start_date_txt)
    TextView mStartDateTxt;

    @BindView(R.id.edit_net_end_date_txt)
    TextView mEndDateTxt;

    @BindView(R.id.edit_net_start_time_txt)
    TextView mStartTimeTxt;

    @BindView(R.id.edit_net_end_time_txt)
    TextView mEndTimeTxt;

    @BindView(R.id.start_date_img)
    ImageView mStartDateImg;

    @BindView(R.id.start_time_img)
    ImageView mStartTimeImg;

    @BindView(R.id.end_date_img)
    ImageView mEndDateImg;

    @BindView(R.id.end_time_img)
    ImageView mEndTimeImg;

    @BindView(R.id.edit_net_wifi_pwd_edt)
    EditText mEditNetworkPwdEdt;

    /**
     * Its tag holds 1 or 0 and is the only record of whether the password is masked. A tag of 1
     * means the next tap reveals the text.
     */
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;

    @BindView(R.id.edit_net_share_btn)
    NeumorphButton mEditShareBtn;

    @BindView(R.id.edit_net_done_txt)
    TextView edit_net_done_txt;

    @BindView(R.id.edit_net_delete_btn)
    NeumorphButton edit_net_delete_btn;

    /**
     * The visibility of this image and of mEndlessCheck is the only state for the duration mode.
     * validateFields treats "custom" as active when this image is VISIBLE.
     */
    @BindView(R.id.edit_net_custom_status_img)
    ImageView mCustomCheck;

    @BindView(R.id.edit_net_endless_status_img)
    ImageView mEndlessCheck;

    @BindView(R.id.edit_net_custom_lay)
    RelativeLayout mCustomLay;

    /**
     * GONE here means the network is saved as indefinite. VISIBLE means the start/end fields
     * apply.
     */
    @BindView(R.id.start_date_end_time_lay)
    LinearLayout mFromToLay;

    /**
     * Its visibility decides whether a password is validated and sent. The spinner listener hides
     * it for a "None" encryption type.
     */
    @BindView(R.id.pwd_confirm_pwd_lay)
    LinearLayout mPwdConfirmPwdLay;

    @BindView(R.id.edit_net_auth_type_spinner)
    Spinner mAuthTypeSpinner;

    @BindView(R.id.qr_img)
    ImageView mQrImg;

    @BindView(R.id.qr_txt)
    TextView mQrTxt;

    /**
     * Stays hidden until an add or update succeeds and the user confirms the alert, which makes
     * showShare display it.
     */
    @BindView(R.id.edit_net_qr_layout)
    RelativeLayout qrLayout;

    /**
     * newPassTextWatcher is kept in a field so the watcher can detach itself while it rewrites the
     * text.
     */
    private TextWatcher confPassTextWatcher, newPassTextWatcher;

    /**
     * Identifies the share chooser launch. onActivityResult closes the screen when this code
     * returns.
     */
    private static final int REQUEST_CODE_SHARE = 200;

    /**
     * mMonth is zero-based, as DatePickerDialog expects and reports it. The listener adds 1 back
     * before formatting.
     */
    private int mYear, mMonth, mDate;

    /**
     * mHour is 0 to 23 whatever display style is used, because TimePickerDialog always reports a
     * 24-hour value.
     */
    private int mHour, mMinute;

    /**
     * The current dialogs are kept so an earlier one can be closed before a new one opens, and so
     * onConfigurationChanged can dismiss them.
     */
    private DatePickerDialog mDatePicker;

    private TimePickerDialog mTimePicker;

    /**
     * Maps each capitalized display name to its server integer value, in server order. If two
     * types share a name, the later value overwrites the earlier one while the list keeps both
     * names.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap = new LinkedHashMap<>();
    /**
     * Runs parallel to the spinner. Adapter positions index into this list, and the names are
     * looked up in the map above.
     */
    private ArrayList<String> mEncryptionTypStrArrList = new ArrayList<>();
    /**
     * The encryption value loaded from the stored entity. It is used to preselect the spinner and
     * is reset to 0 when no server type matches it.
     */
    private int mSelectedTypeInt = 0;

    /**
     * The encryption value that validateFields sends. The response handler seeds it, and each
     * spinner selection overwrites it.
     */
    private int mEncryptionTypeInt = 0;
    /**
     * Becomes true once any server type's value equals mSelectedTypeInt, and nothing resets it
     * afterwards.
     */
    private boolean isSelectedEncryptionBool = false;

    /**
     * The date and time listeners are shared between the start and end rows. onClick sets these
     * flags just before opening a picker so the listener knows which TextView to fill.
     */
    private boolean isStartDateBool = false, isStartTimeBool = false;
    /**
     * These initial patterns are replaced in initView according to the app language before any of
     * them is used.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT =
            new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());

    /**
     * Formats start and end instants only for the shared text.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT_SHARE =
            new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    public SimpleDateFormat GUEST_NETWORK_TIME_FORMAT =
            new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    /**
     * Formats the time-only text shown in the start and end time views. It must match the time
     * part of GUEST_NETWORK_DATE_TIME_FORMAT, because validateFields joins date and time text and
     * parses them with that pattern.
     */
    public SimpleDateFormat CUSTOM_12_HRS_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mYear = year;
            mMonth = month;
            mDate = dayOfMonth;
            // Builds month-day-year text from the picker values. For example, month index 2 and
            // day 7 give "3" and "7" joined with hyphens around the year. The text is parsed with
            // the MM-dd-yyyy pattern below, so the hyphen resource must match that separator.
            String strStartDate = mMonth + 1 + getString(R.string.hyphen_sym) + mDate + getString(R.string.hyphen_sym) + mYear;
            String tempDateMonth = "";
            SimpleDateFormat dateFormatter;
            try {
                // The display pattern matches GUEST_NETWORK_DATE_FORMAT for the same language, so
                // validateFields and showDatePickerDialog can parse the text back.
                if (LocaleHelper.getLanguage(EditNetwork.this).equalsIgnoreCase("fr")) {
                    dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                } else {
                    dateFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                }
                // Locale.US keeps the numeric parse independent of the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
                Date date = sdf.parse(strStartDate);
                tempDateMonth = dateFormatter.format(date);
            } catch (Exception ex) {
                Log.e(AppConstants.TAG, ex.getMessage());
            }

            if (isStartDateBool) {
                mStartDateTxt.setText(tempDateMonth);
            } else {
                mEndDateTxt.setText(tempDateMonth);
            }
        }
    };

    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            mHour = hour;
            mMinute = minute;
            // Minutes are not zero-padded, so 9:05 arrives as "9:5". SimpleDateFormat still parses
            // single digits for numeric fields.
            String strStartTime = String.valueOf(mHour) + ":" + String.valueOf(mMinute);
            String formattedTime = "";
            try {
                SimpleDateFormat f24Hours = new SimpleDateFormat("HH:mm", Locale.getDefault());
                Date date = f24Hours.parse(strStartTime);
                SimpleDateFormat f12Hours;
                // The AM/PM markers come from the app's chosen locale, not the device default.
                Locale myLocale = LocaleHelper.getLocale(EditNetwork.this);
                if (LocaleHelper.getLanguage(EditNetwork.this).equalsIgnoreCase("fr")) {
                    f12Hours = new SimpleDateFormat("HH:mm", myLocale);/*Yes it 24 hours pattern*/
                } else {
                    // For example, hour 14 and minute 5 display as "02:05 PM" in an English
                    // locale.
                    f12Hours = new SimpleDateFormat("hh:mm aa", myLocale);
                }
                formattedTime = f12Hours.format(date);
            } catch (Exception ex) {
                Log.e(AppConstants.TAG, ex.getMessage());
            }

            // isStartTimeBool, set in onClick, picks the start or end time view.
            if (isStartTimeBool) {
                mStartTimeTxt.setText(formattedTime);
            } else {
                mEndTimeTxt.setText(formattedTime);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_edit_network);
        // initView must run first because setCustomTheme tints views that ButterKnife binds there.
        initView();
        setCustomTheme();
    }

    /**
     * Applies the theme colours to the done text, delete button, the four date/time icons and the
     * share button.
     */
    private void setCustomTheme() {
        changeTextColor(edit_net_done_txt);
        ImageUtil.changeDrawableColor(edit_net_delete_btn, this);

        changeIconColor(mStartDateImg);
        changeIconColor(mStartTimeImg);
        changeIconColor(mEndDateImg);
        changeIconColor(mEndTimeImg);

        changeTextColor(mEditShareBtn);
    }

    private void initView() {
        // Sets the shared log tag that the listeners' error logging uses.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before any access to the @BindView fields below.
        ButterKnife.bind(this);
        // setFilters replaces the whole filter array, so any filters declared on these fields in
        // the layout no longer apply, and only the emoji-excluding filter remains.
        mSSIDNumberEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mEditNetworkPwdEdt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setupUI(mAddNetworkParentLay);
        setHeaderView();
        // French uses day-first dates and 24-hour times, and every other language uses month-first
        // dates with AM/PM. The picker listeners, showDatePickerDialog and showTimePickerDialog
        // branch on the same language test, so all of them must change together.
        if (LocaleHelper.getLanguage(EditNetwork.this).equalsIgnoreCase("fr")) {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE =
                    new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
            GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            GUEST_NETWORK_DATE_TIME_FORMAT =
                    new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            GUEST_NETWORK_TIME_FORMAT =
                    new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
            CUSTOM_12_HRS_TIME_FORMAT =
                    new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE =
                    new SimpleDateFormat("MMM dd, yyyy, hh:mm aa", Locale.getDefault());
            GUEST_NETWORK_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            GUEST_NETWORK_DATE_TIME_FORMAT =
                    new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            GUEST_NETWORK_TIME_FORMAT =
                    new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault());
            CUSTOM_12_HRS_TIME_FORMAT =
                    new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        }
        mPwdInVisibleImg.setTag(1);

        newPassTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every space from the password as it is typed. For example, "ab cd"
                // becomes "abcd" with the cursor at 4.
                String trim = s.toString().replaceAll(" ", "");
                if (!s.toString().equals(trim)) {
                    // Detaching first stops setText from calling this watcher again and recursing.
                    // The cursor is then moved to the end of the shortened text.
                    mEditNetworkPwdEdt.removeTextChangedListener(newPassTextWatcher);
                    mEditNetworkPwdEdt.setText(trim);
                    mEditNetworkPwdEdt.setSelection(trim.length());
                    mEditNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
                }
            }
        };

        mSSIDNumberEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // If the action is a keyboard done button
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(EditNetwork.this);
                }
                return true;
            }
        });

        mEditNetworkPwdEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // If the action is a keyboard done button
                if (actionId == 100 || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard(EditNetwork.this);
                }
                return true;
            }
        });
        mEditNetworkPwdEdt.addTextChangedListener(newPassTextWatcher);
        // setData must follow the format assignments above, because it formats the stored times
        // with them.
        setData();
    }

    private void setHeaderView() {
        // Posted so it runs after the first layout pass. The header height becomes the size45
        // dimension plus the status bar height, and the top padding equal to the status bar keeps
        // the header content below it.
        mEditNetTitleLay.post(() -> {
            int headerActualHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mEditNetTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (headerActualHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
            mEditNetTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    private void encryptionTypeAPICall() {
        // The reply comes back through onRequestSuccess as an EncryptionTypeResponse, which fills
        // the spinner.
        APIRequestHandler.getInstance().encryptionTypeAPICall(this);
    }

    /**
     * Converts the displayed date text into picker values. It parses the text with the language's
     * display pattern, reformats it as English MM-dd-yyyy, and splits on the hyphen resource. The
     * input must be in that display pattern, because the parse exception is only printed.
     */
    private void showDatePickerDialog(String dateFormat) {
        SimpleDateFormat english = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf;
        Date dateObj = null;
        try {
            Log.d("fcm", "Locale " + Locale.getDefault());
            if (LocaleHelper.getLanguage(EditNetwork.this).equalsIgnoreCase("fr")) {
                sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            } else {
                sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            }

            dateObj = sdf.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For example, March 7 reformats as "03-07-" followed by the year, giving year from index
        // 2, month index 2 (03 minus 1) and day 7.
        String[] date = english.format(dateObj).split(getString(R.string.hyphen_sym));
        mYear = Integer.valueOf(date[2]);
        mMonth = Integer.valueOf(date[0]) - 1;
        mDate = Integer.valueOf(date[1]);
        datePickerDialogDismiss(mDatePicker);
        mDatePicker = new DatePickerDialog(this, R.style.DialogTheme,
                mDateSetListener, mYear, mMonth, mDate);
        // The dialog is passed as its own button listener, so the relabelled Done button still
        // delivers the chosen date to mDateSetListener.
        mDatePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mDatePicker);
        mDatePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mDatePicker);
        mDatePicker.show();
    }

    private void showTimePickerDialog(String timeFormat) {
        // The text passed in holds date and time together, because DateUtil reparses it with the
        // full GUEST_NETWORK_TIME_FORMAT pattern before converting it to the 24-hour constant
        // format.
        timeFormat = DateUtil.getCustomDateFormat(timeFormat, GUEST_NETWORK_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT);

        // The split expects the hour before the first colon and the minute right after it, both
        // parseable as integers.
        String[] time = timeFormat.split(getString(R.string.colon_sym));
        mHour = Integer.valueOf(time[0]);
        mMinute = Integer.valueOf(time[1]);

        timePickerDialogDismiss(mTimePicker);
        String language = LocaleHelper.getLanguage(EditNetwork.this);
        mTimePicker = new TimePickerDialog(this, R.style.DialogTheme,
                mTimeSetListener, mHour, mMinute, language.equalsIgnoreCase("fr"));

        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both pickers are closed on any configuration change the activity handles itself. The
        // date and time texts keep whatever was chosen before.
        super.onConfigurationChanged(newConfig);

        if (mTimePicker != null) {
            mTimePicker.dismiss();
        }

        if (mDatePicker != null) {
            mDatePicker.dismiss();
        }
    }

    @OnClick({R.id.edit_net_delete_btn, R.id.edit_net_done_btn, R.id.edit_net_share_btn,
            R.id.edit_net_cancel_txt, R.id.edit_net_end_time_lay, R.id.edit_net_start_time_lay,
            R.id.edit_net_end_date_lay, R.id.edit_net_start_date_lay, R.id.pwd_in_visible_img, R.id.edit_net_done_txt,
            R.id.spinner_lay, R.id.edit_net_endless_lay, R.id.edit_net_custom_lay,})
    public void onClick(View view) {
        // Single handler for every clickable control listed in the annotation.
        switch (view.getId()) {
            case R.id.edit_net_delete_btn:
                // Deleting asks for confirmation first. Only the positive answer, with a
                // connection, sends the delete request by the stored event id, and its success
                // returns as a CommonResponse.
                DialogManager.getInstance().showOptionPopup(EditNetwork.this,
                        getString(R.string.delete_msg),
                        getString(R.string.yes),
                        getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                if (AppConstants.isNetworkConnected(EditNetwork.this)) {
                                    GuestWifiEntity guestWifiEntity = new GuestWifiEntity();
                                    guestWifiEntity.setEventId(AppConstants.GUEST_WIFI_DETAILS.getEventId());
                                    DialogManager.getInstance().showProgress(EditNetwork.this);
                                    APIRequestHandler.getInstance().deleteGuestNetworkAPICall(AppConstants.GUEST_WIFI_DETAILS.getEventId(), EditNetwork.this);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                                            getString(R.string.no_internet), new InterfaceBtnCallback() {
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

            case R.id.edit_net_done_btn:
                backScreen();
                break;

            case R.id.edit_net_cancel_txt:
                backScreen();
                break;

            case R.id.edit_net_end_time_lay:
                // Each time row passes date text plus time text, because showTimePickerDialog
                // parses the two together.
                isStartTimeBool = false;
                showTimePickerDialog(mEndDateTxt.getText().toString().trim() + " " + mEndTimeTxt.getText().toString().trim());
                break;

            case R.id.edit_net_start_time_lay:
                isStartTimeBool = true;
                showTimePickerDialog(mStartDateTxt.getText().toString().trim() + " " + mStartTimeTxt.getText().toString().trim());
                break;

            case R.id.edit_net_end_date_lay:
                // Each date row sets the flag before opening the picker, so the shared listener
                // writes to the matching view.
                isStartDateBool = false;
                showDatePickerDialog(mEndDateTxt.getText().toString().trim());
                break;

            case R.id.edit_net_start_date_lay:
                isStartDateBool = true;
                showDatePickerDialog(mStartDateTxt.getText().toString().trim());
                break;

            case R.id.pwd_in_visible_img:
                // The text length is captured first so the cursor can be put back at the end after
                // the transformation changes.
                int currentPosition = mEditNetworkPwdEdt.getText().toString().length();
                // The tag is read three times before it is flipped on the last line, so all three
                // reads see the old state. Tag 1 removes the mask and shows the hide icon, and tag
                // 0 restores the mask.
                mEditNetworkPwdEdt.setTransformationMethod(mPwdInVisibleImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mEditNetworkPwdEdt.setSelection(currentPosition);
                mPwdInVisibleImg.setImageResource(mPwdInVisibleImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdInVisibleImg.setTag(mPwdInVisibleImg.getTag().equals(1) ? 0 : 1);
                break;

            case R.id.edit_net_done_txt:
                validateFields();
                break;

            case R.id.edit_net_share_btn:
                // The share text has a validity period only for networks that are not indefinite,
                // and a password line only when the stored encryption type string is not "0". The
                // QR image comes from the shared entity, so it is only present after a successful
                // add or update has set it.
                if (askPermissions()) {
                    GuestWifiEntity guestWifiEntity = AppConstants.GUEST_WIFI_DETAILS;
                    String shareText = "\n" + getString(R.string.guest_wifi_1) + "\n\n"
                            + getString(R.string.guest_wifi_2) + "\n\n"
                            + getString(R.string.guest_wifi_3) + "\n\n"
                            + (guestWifiEntity.isIndefinite() ? "" : (getString(R.string.guest_wifi_5) + " "
                            + DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getStartTime(),
                            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n"
                            + getString(R.string.guest_wifi_6) + " "
                            + DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getEndTime(),
                            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n"))
                            + "SSID : " + guestWifiEntity.getGuestWifiName();

                    if (!guestWifiEntity.getEncryptionType().equalsIgnoreCase("0")) {
                        shareText += "\n" + getString(R.string.guest_wifi_7)
                                + " " + guestWifiEntity.getGuestWifiPassword();
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    // The QR bitmap is written to the app's cache so that the app picked can read
                    // it through a content Uri.
                    Uri screenshotUri = getImageUri(this, guestWifiEntity.getQrImage());

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network));
                    // Lets the receiving app read the content Uri of the cached image.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // When the chooser returns, onActivityResult sees REQUEST_CODE_SHARE and
                    // leaves the screen.
                    startActivityForResult(Intent.createChooser(shareIntent, "Share Guest Network Details"), REQUEST_CODE_SHARE);
                }
                break;


            case R.id.edit_net_endless_lay:
                // Switching duration mode only changes visibilities. validateFields and the saved
                // indefinite flag both read these visibilities later.
                mEndlessCheck.setVisibility(View.VISIBLE);
                mCustomCheck.setVisibility(View.GONE);
                mFromToLay.setVisibility(View.GONE);
                break;

            case R.id.edit_net_custom_lay:
                mEndlessCheck.setVisibility(View.GONE);
                mCustomCheck.setVisibility(View.VISIBLE);
                mFromToLay.setVisibility(View.VISIBLE);
                break;

            case R.id.spinner_lay:
                // The spinner opens only while connected.
                if (AppConstants.isNetworkConnected(this)) {
                    mAuthTypeSpinner.performClick();
                } else {
                    DialogManager.getInstance().showAlertPopup(EditNetwork.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                break;
        }
    }

    private void setData() {
        // Fills the form from the shared entity, which must already be set before this screen
        // starts.
        GuestWifiEntity guestWifiEntity = AppConstants.GUEST_WIFI_DETAILS;
        mSelectedTypeInt = guestWifiEntity.getEncryptType();
        // The SSID field is written again further down with the guest Wi-Fi name, which is the
        // text that remains.
        mSSIDNumberEdt.setText(guestWifiEntity.getEventName());
        if (guestWifiEntity.isIndefinite()) {
            mEndlessCheck.setVisibility(View.VISIBLE);
            mCustomCheck.setVisibility(View.GONE);
            mFromToLay.setVisibility(View.GONE);
        } else {
            mEndlessCheck.setVisibility(View.GONE);
            mCustomCheck.setVisibility(View.VISIBLE);
            mFromToLay.setVisibility(View.VISIBLE);
        }

        // Indefinite networks show the current moment, so the date and time views always hold
        // parseable text if the user switches to custom.
        if (guestWifiEntity.isIndefinite()) {
            mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
            mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), GUEST_NETWORK_DATE_FORMAT));
            mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
            mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(System.currentTimeMillis(), CUSTOM_12_HRS_TIME_FORMAT));
        } else {
            mStartDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getStartTime(), GUEST_NETWORK_DATE_FORMAT));
            mEndDateTxt.setText(DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getEndTime(), GUEST_NETWORK_DATE_FORMAT));
            mStartTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getStartTime(), CUSTOM_12_HRS_TIME_FORMAT));
            mEndTimeTxt.setText(DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getEndTime(), CUSTOM_12_HRS_TIME_FORMAT));
        }

        mSSIDNumberEdt.setText(guestWifiEntity.getGuestWifiName());
        // A password equal to the text "null" is treated as no password.
        if (guestWifiEntity.getGuestWifiPassword().equals("null")) {
            mEditNetworkPwdEdt.setText("");
        } else {
            mEditNetworkPwdEdt.setText(guestWifiEntity.getGuestWifiPassword());
        }
        // The progress dialog shown here is hidden in setSpinnerData after the types arrive.
        if (AppConstants.isNetworkConnected(EditNetwork.this)) {
            DialogManager.getInstance().showProgress(EditNetwork.this);
            encryptionTypeAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }

    private void validateFields() {
        // Checks run in order, and only the first failing one shows its alert. A request is sent
        // only when all of them pass.
        hideSoftKeyboard(EditNetwork.this);
        String ssid = mSSIDNumberEdt.getText().toString().trim();
        String pwd = mEditNetworkPwdEdt.getText().toString().trim();
        if (ssid.isEmpty()) {
            mSSIDNumberEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.enter_guest_network_name), EditNetwork.this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && pwd.isEmpty()) {
            // Password checks apply only while the password section is visible, meaning an
            // encryption type other than None is selected.
            mEditNetworkPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.enter_pwd), EditNetwork.this);
        } else if ((mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) && (pwd.length() < 8)) {
            // Passwords shorter than 8 characters are rejected after trimming.
            mEditNetworkPwdEdt.requestFocus();
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.pass_contains_eight_char), EditNetwork.this);

        } else if (mCustomCheck.getVisibility() == View.VISIBLE && AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() &&
                DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim(), GUEST_NETWORK_DATE_FORMAT) <
                        DateUtil.getMileSecFromDate(GUEST_NETWORK_DATE_FORMAT.format(new Date(System.currentTimeMillis())), GUEST_NETWORK_DATE_FORMAT)) {
            // Only for a new network (empty event id) in custom mode: the start date is compared
            // with today's date at day precision, by formatting and reparsing the current time
            // with the same date-only pattern.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.start_should_accepts), EditNetwork.this);

        } else if (mCustomCheck.getVisibility() == View.VISIBLE && AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() &&
                DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()
                        + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) < (System.currentTimeMillis() - 300000)) { // 5 min
            // Also only for new networks, a start up to 300000 ms (5 minutes) in the past is
            // accepted. For example, at 10:00 a start of 09:56 passes and 09:54 fails.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.start_should_accepts), EditNetwork.this);
        } else if (!AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty() && mCustomCheck.getVisibility() == View.VISIBLE &&
                DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim() +
                " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) <= System.currentTimeMillis()) {
            // For an existing network, the end instant must be later than now.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.end_date_time_should_accepts), EditNetwork.this);
        } else if (mCustomCheck.getVisibility() == View.VISIBLE && mEndDateTxt.getText().toString().equalsIgnoreCase(mStartDateTxt.getText().toString()) &&
                mEndTimeTxt.getText().toString().equalsIgnoreCase(mStartTimeTxt.getText().toString())) {
            // Identical start and end texts are rejected before the numeric comparison, because an
            // equal instant would pass the greater-than test below.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.start_should_earlier_end), EditNetwork.this);
        } else if (mCustomCheck.getVisibility() == View.VISIBLE &&
                DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()
                        + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT) >
                        DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim()
                                + " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT)) {

            // Start later than end is rejected. Both sides are parsed from date plus time text
            // with GUEST_NETWORK_DATE_TIME_FORMAT.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.start_should_earlier_end), EditNetwork.this);
        } else {
            GuestWifiEntity guestWifiEntity = new GuestWifiEntity();
            DurationEntity durationEntity = new DurationEntity();
            // When the password section is hidden, an empty password is saved, whatever the field
            // contains.
            String pass = (mPwdConfirmPwdLay.getVisibility() == View.VISIBLE) ? pwd : "";

            guestWifiEntity.setEventId(AppConstants.GUEST_WIFI_DETAILS.getEventId());
            guestWifiEntity.setEventName(ssid);
            guestWifiEntity.setGuestWifiName(ssid);
            guestWifiEntity.setGuestWifiPassword(pass);
            guestWifiEntity.setEncryptionType(String.valueOf(mEncryptionTypeInt));
            guestWifiEntity.setEncryptType(mEncryptionTypeInt);
            // The start and end instants are still parsed and stored when the network is
            // indefinite.
            guestWifiEntity.setIndefinite(mFromToLay.getVisibility() == View.GONE);

            durationEntity.setStartTime(DateUtil.getMileSecFromDate(mStartDateTxt.getText().toString().trim()
                    + " " + mStartTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));
            durationEntity.setEndTime(DateUtil.getMileSecFromDate(mEndDateTxt.getText().toString().trim()
                    + " " + mEndTimeTxt.getText().toString().trim(), GUEST_NETWORK_DATE_TIME_FORMAT));

            guestWifiEntity.setDuration(durationEntity);
            // The shared entity is replaced before the request, because onRequestSuccess and the
            // share code read the new values from it.
            AppConstants.GUEST_WIFI_DETAILS = guestWifiEntity;

            if (AppConstants.isNetworkConnected(EditNetwork.this)) {
                DialogManager.getInstance().showProgress(EditNetwork.this);
                // An empty event id means a new network, so it is added. Otherwise the existing
                // one is updated.
                if (guestWifiEntity.getEventId().isEmpty()) {
                    APIRequestHandler.getInstance().addGuestNetworkAPICall(guestWifiEntity, this);
                } else {
                    APIRequestHandler.getInstance().updateGuestNetworkAPICall(guestWifiEntity, this);
                }
            } else {
                DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                        getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
            }
        }
    }

    @Override
    public void onRequestSuccess(Object requestResult) {
        super.onRequestSuccess(requestResult);
        // Replies are told apart by type. A GuestWifiEntity answers add or update, a
        // CommonResponse answers delete, and an EncryptionTypeResponse answers the types request.
        if (requestResult instanceof GuestWifiEntity) {
            DialogManager.getInstance().hideProgress();
            // An empty password marks the QR network type as "None". Any other password uses the
            // wpa string resource.
            String networkType = AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword().isEmpty() ? "None" : getString(R.string.wpa);// T = NOPASS/WEP/WPA
            // Converts 140 dp to pixels. For example, a display density of 3.0 gives 420 px, and
            // the value is truncated to int for both sides.
            float qrSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, getResources().getDisplayMetrics());

            GuestWifiEntity guestWifiEntity = AppConstants.GUEST_WIFI_DETAILS;
            // Builds the standard Wi-Fi QR payload from the shared entity, in the form
            // WIFI:S:name;T:type;P:password; with the name and password passed through
            // escapeWifiQr.
            String wifiDetails = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;",
                    TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()),
                    networkType, TextUtil.getInstance().escapeWifiQr(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword()));

            // The bitmap is stored on the shared entity, where showShare and both share paths read
            // it.
            guestWifiEntity.setQrImage(QRCode.from(wifiDetails)
                    .withSize((int) qrSizePx, (int) qrSizePx)
                    .withCharset("UTF-8")
                    .bitmap());

            // The event id still holds the value the form was saved with, so an empty id gives the
            // "created" message.
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(AppConstants.GUEST_WIFI_DETAILS.getEventId().isEmpty()
                            ? R.string.guest_network_created : R.string.guest_network_updated), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            showShare();
                            return;
                        }
                    });
        } else if (requestResult instanceof CommonResponse) {
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.deleted_successfully),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // After a deletion, the screen closes once the user confirms the
                            // alert.
                            backScreen(2);
                        }
                    });
            DialogManager.getInstance().hideProgress();
        } else if (requestResult instanceof EncryptionTypeResponse) {
            EncryptionTypeResponse encryptionTypeResponse = (EncryptionTypeResponse) requestResult;
            ArrayList<EncryptionTypeEntity> typesArrList = encryptionTypeResponse.getTypes();
            // The map and list are rebuilt on every reply, so a repeated reply does not append
            // duplicates.
            mEncryptionTypeHasMap = new LinkedHashMap<>();
            mEncryptionTypStrArrList = new ArrayList<>();

            for (int i = 0; i < typesArrList.size(); i++) {
                String typesName = typesArrList.get(i).getDescription(this);
                String CapitalizedName = "";

                try {
                    // Capitalizes only the first character, for example "wpa2" becomes "Wpa2". An
                    // empty description throws, and the catch leaves an empty name, which is still
                    // added.
                    CapitalizedName = typesName.substring(0, 1).toUpperCase() + typesName.substring(1);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mEncryptionTypeHasMap.put(CapitalizedName, typesArrList.get(i).getValue());
                mEncryptionTypStrArrList.add(CapitalizedName);

                // Preselects the type whose value matches the stored one.
                if (mSelectedTypeInt == typesArrList.get(i).getValue()) {
                    isSelectedEncryptionBool = true;
                    mEncryptionTypeInt = typesArrList.get(i).getValue();
                }
            }

            // With no match, the first listed type's value becomes the one sent on save.
            if (!isSelectedEncryptionBool && (mEncryptionTypStrArrList.size() > 0)) {
                mSelectedTypeInt = 0;
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
            }
            setSpinnerData();
        }
    }

    private void showShare() {
        // Fills the QR panel from the shared entity and shows it. It is called from the success
        // alert's button.
        mQrTxt.setText(String.format(getString(R.string.edit_network_msg), AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName()));
        mQrImg.setImageBitmap(AppConstants.GUEST_WIFI_DETAILS.getQrImage());
        qrLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and hands the bytes to ImageUtil.shareImageUri. The
     * file name is the app name, the hyphen resource and a timestamp down to the second, so each
     * share gets a distinct name.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault());
        String currentDateAndTime = sdf.format(new Date());
        return ImageUtil.getInstance().shareImageUri(inContext, bytes,
                getString(R.string.app_name) + getString(R.string.hyphen_sym) + currentDateAndTime);
    }

    /**
     * Storage permissions are checked only from API 23 upward. Below that, or when both are
     * granted, the list stays empty and the method returns true. Otherwise it returns
     * askAccessPermission's result, and that prompt's positive callback builds and starts the same
     * share as the click handler.
     */
    private boolean askPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int READ_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int WRITE_EXTERNAL_STORAGE_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (READ_EXTERNAL_STORAGE_PERMISSION != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (WRITE_EXTERNAL_STORAGE_PERMISSION != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            return askAccessPermission(permissionsNeeded, 1, new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    GuestWifiEntity guestWifiEntity = AppConstants.GUEST_WIFI_DETAILS;
                    String shareText = "\n" + getString(R.string.guest_wifi_1) + "\n\n"
                            + getString(R.string.guest_wifi_2) + "\n\n"
                            + getString(R.string.guest_wifi_3) + "\n\n"
                            + (guestWifiEntity.isIndefinite() ? "" : (getString(R.string.guest_wifi_5) + " "
                            + DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getStartTime(),
                            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n"
                            + getString(R.string.guest_wifi_6) + " "
                            + DateUtil.getCustomDateAndTimeFormat(guestWifiEntity.getDuration().getEndTime(),
                            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n"))
                            + "SSID : " + guestWifiEntity.getGuestWifiName();

                    if (!guestWifiEntity.getEncryptionType().equalsIgnoreCase("0")) {
                        shareText += "\n" + getString(R.string.guest_wifi_7)
                                + " " + guestWifiEntity.getGuestWifiPassword();
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    Uri screenshotUri = getImageUri(EditNetwork.this, guestWifiEntity.getQrImage());

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(Intent.createChooser(shareIntent, "Share Guest Network Details"), REQUEST_CODE_SHARE);

                }

                @Override
                public void onNegativeClick() {
                    // Declining the prompt leaves the screen through onBackPressed.
                    onBackPressed();
                }
            });
        }
        return true;
    }

    @Override
    public void onRequestFailure(Object requestResult, Throwable error) {
        super.onRequestFailure(requestResult, error);
        // Only I/O failures, such as timeouts, get an alert here. Other errors get only the base
        // class handling.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(EditNetwork.this,
                    getString(R.string.request_timeout),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }

    /**
     * Binds the names list to the spinner. Each selection sets the value to send and hides the
     * password section when the name reads "None" in English or in the localized string.
     */
    private void setSpinnerData() {
        ArrayAdapter dataAdapter = new ArrayAdapter<>(this, R.layout.adap_spinner_equ_selected, mEncryptionTypStrArrList);
        dataAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAuthTypeSpinner.setAdapter(dataAdapter);
        mAuthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(position));
                mPwdConfirmPwdLay.setVisibility((mEncryptionTypStrArrList.get(position).equalsIgnoreCase("None") ||
                        mEncryptionTypStrArrList.get(position).equalsIgnoreCase(getString(R.string.none))) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        try {
            if (mEncryptionTypStrArrList.size() > 0) {
                // Selects the stored type by finding the name mapped to mSelectedTypeInt. The
                // visibility is then set directly from the same name, so it is correct even before
                // the selection listener runs. Any exception in this lookup is only printed.
                mAuthTypeSpinner.setSelection(mEncryptionTypStrArrList.indexOf(TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt)), true);
                mPwdConfirmPwdLay.setVisibility((TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt).equalsIgnoreCase("None") ||
                        TextUtil.getKeyByValue(mEncryptionTypeHasMap, mSelectedTypeInt).equalsIgnoreCase(getString(R.string.none))) ? View.GONE : View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Hides the progress dialog opened in setData before the types request.
        DialogManager.getInstance().hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes lead to the same exit, so returning from the share chooser closes the
        // screen.
        if (requestCode == 168) {
            backScreen(2);
        } else if (requestCode == REQUEST_CODE_SHARE) {
            backScreen(2);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same exit as the cancel and done buttons.
        backScreen();
    }
}
