/*
 * Lets the user edit one QoS schedule profile: its name, active weekdays, start and end time, and
 * the order of its categories. On start it fetches the profile for AppConstants.QOS_PROFILE_ID.
 * The success callback fills the category list and the form. Times are shown in a locale format:
 * 24-hour for French, 12-hour with AM/PM otherwise. On save they are converted back to "HHmm"
 * strings and sent with the day string and the dragged category order as an update request. The
 * day checkboxes and the "all" checkbox keep each other in sync through change listeners
 * registered before any data arrives.
 */
package com.dravenex.smarthome.ui.qos;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.QOSDefaultProfileEntity;
import com.dravenex.smarthome.output.model.QOSSpecificProfileResponse;
import com.dravenex.smarthome.output.model.QOSUpdateInputModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DateUtil;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * edit QOS schedule
 */
public class EditSchedule extends BaseActivity implements StartDragListener {

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.name_edt)
    TextView mNameTxt;
    @BindView(R.id.mon_check)
    CheckBox mMonCheck;
    @BindView(R.id.tue_check)
    CheckBox mTueCheck;
    @BindView(R.id.fri_check)
    CheckBox mFriCheck;
    @BindView(R.id.thu_check)
    CheckBox mThuCheck;
    @BindView(R.id.wed_check)
    CheckBox mWedCheck;
    @BindView(R.id.sat_check)
    CheckBox mSatCheck;
    @BindView(R.id.sun_check)
    CheckBox mSunCheck;
    @BindView(R.id.all_check)
    CheckBox mAllCheck;
    @BindView(R.id.new_schdule_recyclerView)
    RecyclerView mScheduleRecyclerView;
    @BindView(R.id.network_schedule_parent_lay)
    LinearLayout mNetworkParentScheduleLay;
    @BindView(R.id.alert_positive_btn)
    Button mSave;
    /**
     * Category names in display order; setData fills it from the fetched profile, and the drag
     * adapter is built over this same list.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.network_schedule_header_lay)
    RelativeLayout mNetworkScheduleHeaderLay;
    /**
     * Created in populateRecyclerView, so it stays null until the first profile response has been
     * handled.
     */
    ItemTouchHelper touchHelper;
    private TimePickerDialog mTimePicker;
    /**
     * Tells the shared time listener which label gets the picked time: true for the start label,
     * false for the end label. It is set in onClick just before the picker opens.
     */
    private boolean startTime;
    /*Global Variables*/
    private QOSSpecificProfileResponse qosSpeProfileResponse;
    /**
     * Category names as first loaded, joined with a trailing comma, e.g. categories A and B give
     * "A,B,". It is null until the first response arrives.
     */
    private String initialProfile;
    RecyclerViewEditAdapter mDragDropAdapter;

    /**
     * Picker callback shared by both time labels. It turns the picked hour and minute into display
     * text in the same locale pattern that save later parses.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            // Minutes are not zero-padded here, e.g. 9 and 5 give "9:5"; the "HH:mm" parse below
            // still reads this as 09:05.
            String time = String.valueOf(selectedHour) + ":" + selectedMinute;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                Date dateObj = sdf.parse(time);
                SimpleDateFormat printFormat;
                Locale locale = LocaleHelper.getLocale(EditSchedule.this);
                if (LocaleHelper.getLanguage(EditSchedule.this).equalsIgnoreCase("fr")) {
                    printFormat = new SimpleDateFormat("HH:mm", locale);
                } else {
                    // Non-French locales get a 12-hour form, e.g. 21:30 is shown as "09:30 PM";
                    // the AM/PM marker comes from the locale.
                    printFormat = new SimpleDateFormat("hh:mm aa", locale);
                }
                String value = printFormat.format(dateObj);

                if (startTime) {
                    mStartTime.setText(value);
                } else {
                    mEndTime.setText(value);
                }
            } catch (Exception e) {
                // Parse or format failures are only logged, and the label keeps its previous text.
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_edit_schedule);
        // The base URL must be refreshed before initView, because initView issues the profile
        // request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * initialise the view
     */
    private void initView() {
        // Sets the shared log tag that the time listener uses when it logs errors.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        ImageUtil.checkBoxChange(mAllCheck, this);
        ImageUtil.checkBoxChange(mSunCheck, this);
        ImageUtil.checkBoxChange(mMonCheck, this);
        ImageUtil.checkBoxChange(mTueCheck, this);
        ImageUtil.checkBoxChange(mWedCheck, this);
        ImageUtil.checkBoxChange(mThuCheck, this);
        ImageUtil.checkBoxChange(mFriCheck, this);
        ImageUtil.checkBoxChange(mSatCheck, this);
        changeDrawableColor(mStartTime);
        changeDrawableColor(mEndTime);
        changeDrawableColor(mSave);

        setupUI(mNetworkParentScheduleLay);
        setHeaderView();

        // With no network no request is sent, so the form stays empty and save stays inert,
        // because qosSpeProfileResponse remains null.
        if (AppConstants.isNetworkConnected(EditSchedule.this)) {
            DialogManager.getInstance().showProgress(EditSchedule.this);
            APIRequestHandler.getInstance().qosSpeProfileAPICall(this, AppConstants.QOS_PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        // Checking "all" ticks every day, and unchecking it clears every day. The clear only
        // happens when all days are still ticked. When a single day is unticked, its listener
        // unchecks "all" first, so allChecked() is false here and the other days are kept.
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While the days are being ticked one by one, each day listener calls
                // allChecked(). Only the last one sees true, and it calls setChecked(true) on an
                // already-checked box, which fires no further change.
                if (isChecked) {
                    if (!allChecked()) {
                        mSunCheck.setChecked(true);
                        mMonCheck.setChecked(true);
                        mTueCheck.setChecked(true);
                        mWedCheck.setChecked(true);
                        mThuCheck.setChecked(true);
                        mFriCheck.setChecked(true);
                        mSatCheck.setChecked(true);
                    }
                } else {
                    if (allChecked()) {
                        mSunCheck.setChecked(false);
                        mMonCheck.setChecked(false);
                        mTueCheck.setChecked(false);
                        mWedCheck.setChecked(false);
                        mThuCheck.setChecked(false);
                        mFriCheck.setChecked(false);
                        mSatCheck.setChecked(false);
                    }
                }
            }
        });

        // Each day listener keeps "all" consistent. Ticking the seventh day checks "all", and
        // unticking any day unchecks it. The same logic is repeated for every weekday below.
        mSunCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });

        mMonCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });

        mTueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });


        mWedCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });


        mThuCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });


        mFriCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });


        mSatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (allChecked()) mAllCheck.setChecked(true);
                } else {
                    if (mAllCheck.isChecked()) mAllCheck.setChecked(false);
                }
            }
        });
    }

    /**
     * all day check
     */
    private boolean allChecked() {
        // True only when all seven day boxes are ticked; "all" itself is not consulted.
        return mMonCheck.isChecked() && mTueCheck.isChecked() && mWedCheck.isChecked()
                && mThuCheck.isChecked() && mFriCheck.isChecked() && mSatCheck.isChecked()
                && mSunCheck.isChecked();
    }

    /**
     * none checked
     */
    private boolean noneChecked() {
        // Used by save to require at least one day; the state of "all" is ignored.
        return !mMonCheck.isChecked() && !mTueCheck.isChecked() && !mWedCheck.isChecked()
                && !mThuCheck.isChecked() && !mFriCheck.isChecked() && !mSatCheck.isChecked()
                && !mSunCheck.isChecked();
    }

    /**
     * populate the list
     */
    private void populateRecyclerView() {
        // Builds the drag-and-drop adapter over stringArrayList, so reordering in the list changes
        // what save reads through getData().
        mDragDropAdapter = new RecyclerViewEditAdapter(stringArrayList, this, this, true);

        // The touch helper handles drag moves through the adapter, and requestDrag starts a drag
        // on it.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(mDragDropAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mScheduleRecyclerView);

        mScheduleRecyclerView.setAdapter(mDragDropAdapter);
    }

    /**
     * set the header view
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.set_editschdule));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so the header resizes after layout. The header height becomes the size45
            // dimension plus the status bar height, and the same status bar height is used as top
            // padding so the title sits below the status bar. This runs only on KitKat and later.
            mNetworkScheduleHeaderLay.post(new Runnable() {
                @Override
                public void run() {
                    int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            headerHeight + NumberUtil.getInstance().getStatusBarHeight(EditSchedule.this));
                    mNetworkScheduleHeaderLay.setLayoutParams(params);
                    mNetworkScheduleHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(EditSchedule.this),
                            0, 0);

                }
            });
        }
    }

    @OnClick({R.id.header_left_img, R.id.start_time, R.id.end_time, R.id.alert_negative_btn, R.id.alert_positive_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;

            // Cancel rebuilds the category list from the comma string before leaving. String.split
            // drops the empty piece after the trailing comma, so "A,B," gives [A, B].
            case R.id.alert_negative_btn:
                if (initialProfile != null) {
                    stringArrayList = new ArrayList<>(Arrays.asList(initialProfile.split(",")));
                }
                backScreen();
                break;

            // Save validates in order: the name, then the start time, the end time and at least
            // one day. Each check stops at its first failure with an alert. The "Start Time"/"End
            // Time" comparisons treat those literal texts as "not chosen yet".
            case R.id.alert_positive_btn:
                if (mNameTxt.getText().toString().isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.qos_name_should_not), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else if (mStartTime.getText().toString().isEmpty() || mStartTime.getText().toString().equalsIgnoreCase("Start Time")) {
                    DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.qos_select_a_start_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else if (mEndTime.getText().toString().isEmpty() || mEndTime.getText().toString().equalsIgnoreCase("End Time")) {
                    DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.qos_select_an_end_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else if (noneChecked()) {
                    DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.qos_select_atleast_one_day), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else {

                    if (qosSpeProfileResponse != null) {
                        try {
                            SimpleDateFormat printFormat;
                            Locale locale = LocaleHelper.getLocale(EditSchedule.this);
                            if (LocaleHelper.getLanguage(EditSchedule.this).equalsIgnoreCase("fr")) {
                                // time in 24 hr format
                                printFormat = new SimpleDateFormat("HH:mm", locale);
                            } else {
                                // time in 12 hr format
                                printFormat = new SimpleDateFormat("hh:mm aa", locale);
                            }
                            // The labels are parsed back with the same locale pattern that
                            // produced them. If parsing fails, the exception is caught below and
                            // no request is sent.
                            Date start = printFormat.parse(mStartTime.getText().toString());
                            Date end = printFormat.parse(mEndTime.getText().toString());

                            // The times are normalised to 24-hour US form, e.g. "09:30 PM" becomes
                            // "21:30", which is split into "21" and "30".
                            String startTime = new SimpleDateFormat("HH:mm", Locale.US).format(start);
                            String endTime = new SimpleDateFormat("HH:mm", Locale.US).format(end);
                            String[] startTimeArray = startTime.split(":");
                            String[] endTimeArray = endTime.split(":");
                            // Both dates fall on the same base day, so this compares time of day
                            // only. Equal times, and ranges crossing midnight such as 22:00 to
                            // 06:00, are rejected.
                            if (start.getTime() >= end.getTime()) {
                                DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.start_should_earlier_end), new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                    }
                                });
                            } else {
                                // A local copy of the adapter's current data, so the request
                                // carries the order the user dragged into place.
                                ArrayList<String> stringArrayList = new ArrayList<>(mDragDropAdapter.getData());
                                QOSUpdateInputModel inputModel = new QOSUpdateInputModel();
                                inputModel.setId(qosSpeProfileResponse.getId());
                                inputModel.setName(mNameTxt.getText().toString());
                                inputModel.setDay(getDay());
                                inputModel.setCategories(stringArrayList);
                                // The colon is removed to send "HHmm", e.g. "21" + "30" gives
                                // "2130". This is the reverse of the colon insertion in
                                // setOverallResponses.
                                inputModel.setStartTime(startTimeArray[0] + startTimeArray[1]);
                                inputModel.setEndTime(endTimeArray[0] + endTimeArray[1]);
                                DialogManager.getInstance().showProgress(EditSchedule.this);
                                APIRequestHandler.getInstance().qosUpdateProfileAPICall(EditSchedule.this, inputModel);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;

            // The picker opens on the current label time, or on 12:00 AM for an unset start time.
            case R.id.start_time:
                startTime = true;
                if (!mStartTime.getText().toString().isEmpty() && !mStartTime.getText().toString().equalsIgnoreCase("Start Time")) {
                    showTimePickerDialog(EditSchedule.this, mStartTime.getText().toString());
                } else {
                    showTimePickerDialog(EditSchedule.this, "12:00 AM");
                }
                break;

            // An unset end time opens the picker on 12:00 PM.
            case R.id.end_time:
                startTime = false;
                if (!mEndTime.getText().toString().isEmpty() && !mEndTime.getText().toString().equalsIgnoreCase("End Time")) {
                    showTimePickerDialog(EditSchedule.this, mEndTime.getText().toString());
                } else {
                    showTimePickerDialog(EditSchedule.this, "12:00 PM");
                }
                break;

            default:
                break;
        }

    }

    /**
     * show time picker dialog
     *
     * @param context context used for the dialog
     * @param time    time shown in the picker
     */
    public void showTimePickerDialog(Context context, String time) {
        // Opens a picker preset to the given time. Any input is first reduced to a 24-hour "HH:mm"
        // string, which is split into the hour and minute the picker needs.
        String rawtime;

        // Both default strings are converted with the AppConstants format pair. A label that reads
        // exactly 12:00 AM or PM in a 12-hour locale also takes this branch.
        if (time.contains("12:00 PM") || time.contains("12:00 AM")) {
            String convertedTime = DateUtil.getCustomDateFormat(time, AppConstants.CUSTOM_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT);
            rawtime = convertedTime;
        } else {

            SimpleDateFormat printFormat;
            Locale locale = LocaleHelper.getLocale(EditSchedule.this);
            if (LocaleHelper.getLanguage(EditSchedule.this).equalsIgnoreCase("fr")) {
                // time in 24 hr format
                printFormat = new SimpleDateFormat("HH:mm", locale);
            } else {
                // time in 12 hr format
                printFormat = new SimpleDateFormat("hh:mm aa", locale);
            }
            // Other times are parsed with the display pattern and rewritten as 24-hour US text,
            // e.g. "07:15 PM" becomes "19:15".
            rawtime = DateUtil.getCustomDateFormat(time, printFormat, new SimpleDateFormat("HH:mm", Locale.US));
        }
        // Relies on the converted text splitting into at least two parts on the colon_sym
        // resource; otherwise reading array[1] fails.
        String[] array = rawtime.split(context.getString(R.string.colon_sym));
        String hour = array[0];
        String mins = array[1];
        // French uses the 24-hour picker, matching the display pattern chosen everywhere else in
        // this class.
        boolean is24HFormat = LocaleHelper.getLanguage(EditSchedule.this).equalsIgnoreCase("fr");
        mTimePicker = new TimePickerDialog(context, R.style.DialogTheme, mTimeSetListener, Integer.valueOf(hour), Integer.valueOf(mins), is24HFormat);
        mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        // The dialog is its own button listener. On the positive button TimePickerDialog calls
        // mTimeSetListener, and on the negative button it only closes.
        mTimePicker.setButton(TimePickerDialog.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(TimePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    /**
     * get the day
     */
    private String getDay() {
        // Digits are Sunday=0 through Saturday=6, in ascending order, e.g. Monday and Wednesday
        // give "13". When "all" is checked the full "0123456" is returned directly.
        if (mAllCheck.isChecked()) {
            return "0123456";
        } else {
            return (mSunCheck.isChecked() ? "0" : "") + (mMonCheck.isChecked() ? "1" : "") + (mTueCheck.isChecked() ? "2" : "") + (mWedCheck.isChecked() ? "3" : "") + (mThuCheck.isChecked() ? "4" : "") + (mFriCheck.isChecked() ? "5" : "") + (mSatCheck.isChecked() ? "6" : "");
        }
    }

    /**
     * set the array data
     *
     * @param profiles profile response holding the categories
     */
    public void setData(QOSSpecificProfileResponse profiles) {
        // Rebuilds both the working list and initialProfile from scratch, so a repeated response
        // replaces the old categories instead of appending. It then rebuilds the adapter and the
        // touch helper.
        Log.d("fcm2", "set data fragment");
        initialProfile = "";
        stringArrayList.clear();
        for (QOSDefaultProfileEntity qosDefaultProfileEntity : profiles.getProfiles()) {
            initialProfile = initialProfile + qosDefaultProfileEntity.getCategory() + ",";
            stringArrayList.add(qosDefaultProfileEntity.getCategory());
        }

        populateRecyclerView();
    }

    /**
     * set all the responses in overall layout view
     */
    private void setOverallResponses() {
        mNameTxt.setText(qosSpeProfileResponse.getName());
        // A substring test: any day string containing "0123456" checks "all". The listener
        // registered in initView then ticks every day box.
        if (qosSpeProfileResponse.getDay().contains("0123456")) {
            mAllCheck.setChecked(true);
            ImageUtil.checkBoxChange(mAllCheck, this);

        } else {
            // Each digit present ticks its weekday, e.g. "135" ticks Monday, Wednesday and Friday.
            // Ticking the seventh box this way checks "all" through the day listeners.
            if (qosSpeProfileResponse.getDay().contains("0")) {
                mSunCheck.setChecked(true);
                ImageUtil.checkBoxChange(mSunCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("1")) {
                mMonCheck.setChecked(true);
                ImageUtil.checkBoxChange(mMonCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("2")) {
                mTueCheck.setChecked(true);
                ImageUtil.checkBoxChange(mTueCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("3")) {
                mWedCheck.setChecked(true);
                ImageUtil.checkBoxChange(mWedCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("4")) {
                mThuCheck.setChecked(true);
                ImageUtil.checkBoxChange(mThuCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("5")) {
                mFriCheck.setChecked(true);
                ImageUtil.checkBoxChange(mFriCheck, this);
            }
            if (qosSpeProfileResponse.getDay().contains("6")) {
                mSatCheck.setChecked(true);
                ImageUtil.checkBoxChange(mSatCheck, this);
            }
        }

        // insert a colon after every pair of digits, e.g. "0830" -> "08:30"
        String actualStartTime = qosSpeProfileResponse.getStartTime().replaceAll("..(?!$)", "$0:");
        // The end time gets the same colon insertion as the start time. For a four-digit "1745"
        // the regex matches "17", which is not at the end, and leaves "45", giving "17:45".
        String actualEndTime = qosSpeProfileResponse.getEndTime().replaceAll("..(?!$)", "$0:");
        String startTime = "";
        String endTime = "";

        // If either time fails to parse, both labels are set to empty text. Save then rejects the
        // form until the user picks new times.
        try {
            Date start = new SimpleDateFormat("HH:mm", Locale.US).parse(actualStartTime);
            Date end = new SimpleDateFormat("HH:mm", Locale.US).parse(actualEndTime);
            SimpleDateFormat printFormat;
            Locale locale = LocaleHelper.getLocale(EditSchedule.this);
            if (LocaleHelper.getLanguage(EditSchedule.this).equalsIgnoreCase("fr")) {
                // time in 24 hr format
                printFormat = new SimpleDateFormat("HH:mm", locale);
            } else {
                // time in 12 hr format
                printFormat = new SimpleDateFormat("hh:mm aa", locale);
            }
            startTime = printFormat.format(start);
            endTime = printFormat.format(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mStartTime.setText(startTime);
        mEndTime.setText(endTime);
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);

        // The fetched profile is stored before the form is filled, because setOverallResponses
        // reads it from the field.
        if (data instanceof QOSSpecificProfileResponse) {
            qosSpeProfileResponse = (QOSSpecificProfileResponse) data;
            DialogManager.getInstance().hideProgress();
            setData(qosSpeProfileResponse);
            setOverallResponses();
        } else if (data instanceof CommonResponse) {
            DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    backScreen();
                }
            });
        }

    }

    @Override
    public void onRequestFailure(Object data, Throwable throwable) {
        super.onRequestFailure(data, throwable);
        // Only I/O failures, such as timeouts and lost connections, get an alert here; other
        // failures are left to the superclass.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(EditSchedule.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // dismiss the time picker on configuration change
        timePickerDialogDismiss(mTimePicker);
    }
}
