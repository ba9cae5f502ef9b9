/*
 * Shows a form for creating a QoS traffic-priority profile and submits it through
 * APIRequestHandler. The form takes a name, a start and end time, a set of weekdays and a
 * drag-reorderable list of categories. onCreate points the API client at the stored base URL,
 * binds the views and, when online, fills the list from AppConstants.DEFAULT_QOS_PROFILE. The time
 * rows open a TimePickerDialog whose single shared listener writes the chosen time into the start
 * or end field, depending on the startTime flag. The day rows toggle one boolean each. Done checks
 * the name, start, end, days, adapter and time order in that sequence, then builds a QOSInputModel
 * whose outcome returns through onRequestSuccess or onRequestFailure.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dravenex.smarthome.output.model.QOSInputModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.qos.StartDragListener;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DateUtil;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.ItemMoveCallback;
import com.dravenex.smarthome.v4.adapter.mynetwork.TrafficPriorityDragDropAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Implements StartDragListener so the adapter's rows can call requestDrag, which hands the row to
 * touchHelper to begin a manual drag.
 */
public class TrafficPriority extends BaseActivity implements StartDragListener {

    @BindView(R.id.traffic_priority_parent_lay)
    RelativeLayout mTrafficPriorityParentLay;
    RelativeLayout mMonLay, mTuesLay, mWedLay, mThursLay, mFriLay, mSatLay;
    @BindView(R.id.traffic_prior_done_txt)
    TextView mDoneTxt;
    @BindView(R.id.traffic_prior_name_edt)
    EditText mScheduleNameTxt;
    @BindView(R.id.sun_tick_color)
    ImageView mSunTickColor;
    @BindView(R.id.sun_tick_img)
    RelativeLayout mSunTickImg;
    @BindView(R.id.sun_untick_img)
    RelativeLayout mSunUnTickImg;
    @BindView(R.id.mon_tick_color)
    ImageView mMonTickColor;
    @BindView(R.id.mon_tick_img)
    RelativeLayout mMonTickImg;
    @BindView(R.id.mon_untick_img)
    RelativeLayout mMonUnTickImg;
    @BindView(R.id.tues_tick_color)
    ImageView mTuesTickColor;
    @BindView(R.id.tues_tick_img)
    RelativeLayout mTuesTickImg;
    @BindView(R.id.tues_untick_img)
    RelativeLayout mTueUnTickImg;
    @BindView(R.id.wed_tick_color)
    ImageView mWedTickColor;
    @BindView(R.id.wed_tick_img)
    RelativeLayout mWedTickImg;
    @BindView(R.id.wed_untick_img)
    RelativeLayout mWedUnTickImg;
    @BindView(R.id.thurs_tick_color)
    ImageView mThursTickColor;
    @BindView(R.id.thurs_tick_img)
    RelativeLayout mThursTickImg;
    @BindView(R.id.thurs_untick_img)
    RelativeLayout mThursUnTickImg;
    @BindView(R.id.fri_tick_color)
    ImageView mFriTickColor;
    @BindView(R.id.fri_tick_img)
    RelativeLayout mFriTickImg;
    @BindView(R.id.fri_untick_img)
    RelativeLayout mFriUnTickImg;
    @BindView(R.id.sat_tick_color)
    ImageView mSatTickColor;
    @BindView(R.id.sat_tick_img)
    RelativeLayout mSatTickImg;
    @BindView(R.id.sat_untick_img)
    RelativeLayout mSatUnTickImg;
    @BindView(R.id.new_schedule_recyclerView)
    RecyclerView mTrafficPriorityRecyclerView;
    @BindView(R.id.traffic_priority_title_lay)
    RelativeLayout mTrafficPriorityTitleLay;
    @BindView(R.id.start_time_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.end_time_txt)
    TextView mEndTimeTxt;
    /**
     * The most recently shown picker is kept so onConfigurationChanged can dismiss it; it is null
     * until the first time row is tapped.
     */
    private TimePickerDialog mTimePicker;
    /**
     * Category names in the default profile order; populateRecyclerView refills this list and
     * passes it to the adapter.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    TrafficPriorityDragDropAdapter mDragDropAdapter;
    private ItemTouchHelper touchHelper;
    /**
     * One flag per weekday from Sunday to Saturday, all false at start; onClick toggles them and
     * noneChecked and getDay read them.
     */
    boolean mSundayBool, mMondayBool, mTuesBool, mWedBool, mThursBool, mFriBool, mSatBool;

    /**
     * Selects which field the shared mTimeSetListener writes to: true for the start time, false
     * for the end time. onClick sets it before every picker is opened.
     */
    private boolean startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_traffic_priority);
        // The stored URL must be copied into the static AppConstants.BASE_URL before
        // refreshBaseUrl, so that the request sent from Done goes to that URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView runs first because setCustomTheme recolours views that are only assigned once
        // ButterKnife.bind has run.
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {

        changeTextColor(mDoneTxt);
        changeIconColor(mSunTickColor);
        changeIconColor(mMonTickColor);
        changeIconColor(mTuesTickColor);
        changeIconColor(mWedTickColor);
        changeIconColor(mThursTickColor);
        changeIconColor(mFriTickColor);
        changeIconColor(mSatTickColor);
    }


    private void initView() {
        // Sets the shared static log tag that mTimeSetListener uses in Log.e.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        // setFilters replaces any filters already on the field, so the emoji filter is the only
        // one applied to the schedule name.
        mScheduleNameTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setupUI(mTrafficPriorityParentLay);
        setHeaderView();

        // Offline, the list is never built, so mDragDropAdapter and touchHelper stay null; Done
        // checks for the null adapter and shows the no-internet alert again.
        if (AppConstants.isNetworkConnected(this)) {
            populateRecyclerView();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    private void setHeaderView() {
        // Deferred with post until the header view is attached. The header height is the size45
        // dimension plus the status bar, and the status bar height is also used as top padding.
        // For example, 135 px plus 72 px gives a 207 px header with 72 px of padding above the
        // content.
        mTrafficPriorityTitleLay.post(() -> {
            int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mTrafficPriorityTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    headerHeight + NumberUtil.getInstance().getStatusBarHeight(this)));
            mTrafficPriorityTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }


    /**
     * Turns a displayed time string into integer hour and minute values that preset the picker.
     */
    public void showTimePickerDialog(Context context, String mTimeStr) {
        String hour = "";
        String minute = "";
        // These two strings are the defaults passed from onClick, so they go through the app's
        // custom 12-hour to 24-hour formats rather than the locale format.
        if (mTimeStr.contains("12:00 PM") || mTimeStr.contains("12:00 AM")){
            String[] mFormattedTime =
                    DateUtil.getCustomDateFormat(mTimeStr, AppConstants.CUSTOM_TIME_FORMAT,
                            AppConstants.CUSTOM_24_HRS_TIME_FORMAT).split(context.getString(R.string.colon_sym));
            hour = mFormattedTime[0];
            minute = mFormattedTime[1];
        }else {
            SimpleDateFormat mSimpleDateFormat = null, mServiceFormat =
                    new SimpleDateFormat("HH:mm", Locale.US);
                Locale mLocale = LocaleHelper.getLocale(this);
                // French shows 24-hour "HH:mm" and every other language shows "hh:mm aa".
                // mTimeSetListener and the Done check use the same choice, so text written there
                // reads back with the same pattern.
                if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                    mSimpleDateFormat = new SimpleDateFormat("HH:mm", mLocale);
                } else {
                    mSimpleDateFormat = new SimpleDateFormat("hh:mm aa", mLocale);
                }
                String[] mFormattedTime =
                        DateUtil.getCustomDateFormat(mTimeStr, mSimpleDateFormat,
                                mServiceFormat).split(context.getString(R.string.colon_sym));
                hour = mFormattedTime[0];
                minute = mFormattedTime[1];

        }

        // The last argument is is24HourView, true only for French, so the picker's mode matches
        // the display format picked above.
        mTimePicker = new TimePickerDialog(context, R.style.DialogTheme, mTimeSetListener, Integer.valueOf(hour), Integer.valueOf(minute), LocaleHelper.getLanguage(this).equalsIgnoreCase("fr"));
        mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        // The dialog itself is passed as the click listener, so its own handling runs: positive
        // delivers the time to mTimeSetListener and negative cancels.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);

        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    /**
     * Shared by both the start and end pickers; the startTime flag decides which TextView receives
     * the result.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {

                    // Hour and minute are joined without zero padding. For example, 9 and 5 give
                    // "9:5", which the "HH:mm" parse still reads as 09:05, because
                    // SimpleDateFormat ignores pattern width when parsing separated fields.
                    String mCurrentTime = hour + ":" + minute;

                    try {
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
                        Date currTime = mSimpleDateFormat.parse(mCurrentTime);
                        SimpleDateFormat mSimpleDateFormat1 = null;
                        // With English, 09:05 is written as "09:05 AM" and 21:05 as "09:05 PM";
                        // with French both keep the 24-hour form, "09:05" and "21:05".
                        Locale mLocale = LocaleHelper.getLocale(TrafficPriority.this);
                        if (LocaleHelper.getLanguage(TrafficPriority.this).equalsIgnoreCase("fr")) {
                            mSimpleDateFormat1 = new SimpleDateFormat("HH:mm", mLocale);
                        } else {
                            mSimpleDateFormat1 = new SimpleDateFormat("hh:mm aa", mLocale);
                        }
                        if (startTime) {
                            mStartTimeTxt.setText(mSimpleDateFormat1.format(currTime));
                        } else {
                            mEndTimeTxt.setText(mSimpleDateFormat1.format(currTime));
                        }
                    } catch (Exception e) {
                        Log.e(AppConstants.TAG, e.getMessage());
                    }
                }
            };

    /**
     * True when no weekday is selected; Done then shows the select-a-day alert instead of
     * submitting.
     */
    private boolean noneChecked() {

        return (!mSundayBool && !mMondayBool && !mTuesBool && !mWedBool && !mThursBool && !mFriBool && !mSatBool);
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is assigned only in populateRecyclerView, so drags depend on the list having
        // been built while online.
        touchHelper.startDrag(viewHolder);
    }

    private void populateRecyclerView() {
        // The list is cleared first so a repeated call does not append the default categories a
        // second time.
        stringArrayList.clear();
        for (QOSDefaultProfileEntity mQOSDefaultProfileEntity : AppConstants.DEFAULT_QOS_PROFILE) {
            stringArrayList.add(mQOSDefaultProfileEntity.getCategory());
        }
        mDragDropAdapter = new TrafficPriorityDragDropAdapter(stringArrayList, this, this, true);
        // ItemMoveCallback links drag moves to the adapter; the helper is attached to the
        // RecyclerView before the adapter is set.
        ItemMoveCallback mItemMoveCallback = new ItemMoveCallback(mDragDropAdapter);
        touchHelper = new ItemTouchHelper(mItemMoveCallback);
        touchHelper.attachToRecyclerView(mTrafficPriorityRecyclerView);
        mTrafficPriorityRecyclerView.setAdapter(mDragDropAdapter);
    }

    /**
     * Concatenates one digit per selected day, from 0 for Sunday to 6 for Saturday, with no
     * separators. For example, Monday, Wednesday and Saturday give "136". Done calls this only
     * after noneChecked fails, so the result is never empty there.
     */
    private String getDay() {
        return (mSundayBool ? "0" : "") + (mMondayBool ? "1" : "") + (mTuesBool ? "2" : "") + (mWedBool ? "3" : "") +
                (mThursBool ? "4" : "") + (mFriBool ? "5" : "") + (mSatBool ? "6" : "");
    }


    /**
     * A single ButterKnife-bound handler serves the time rows, the day rows, Done and Cancel.
     */
    @OnClick({R.id.start_time_lay, R.id.end_time_lay,
            R.id.traffic_prior_done_txt, R.id.traffic_prior_cancel_txt, R.id.sun_lay, R.id.mon_lay, R.id.tues_lay, R.id.wed_lay, R.id.thurs_lay, R.id.fri_lay, R.id.sat_lay})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.start_time_lay:
                startTime = true;
                // An empty field or one still showing the placeholder opens the picker at the
                // default 12:00 AM; otherwise the picker starts at the time already shown.
                if (mStartTimeTxt.getText().toString().isEmpty() ||
                        mStartTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule)))
                    showTimePickerDialog(this, "12:00 AM");
                else
                    showTimePickerDialog(this, mStartTimeTxt.getText().toString());
                break;
            case R.id.end_time_lay:
                startTime = false;
                // The end field defaults to 12:00 PM, so a fresh start and end pair begins in a
                // valid order.
                if (mEndTimeTxt.getText().toString().isEmpty() ||
                        mEndTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule)))
                    showTimePickerDialog(this, "12:00 PM");
                else
                    showTimePickerDialog(this, mEndTimeTxt.getText().toString());
                break;
            // Each day row flips its flag and swaps which of the tick and untick views is visible,
            // so exactly one of the two shows for each day.
            case R.id.sun_lay:
                if (!mSundayBool) {
                    mSundayBool = true;
                    mSunTickImg.setVisibility(View.VISIBLE);
                    mSunUnTickImg.setVisibility(View.GONE);
                } else {
                    mSundayBool = false;
                    mSunTickImg.setVisibility(View.GONE);
                    mSunUnTickImg.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.mon_lay:
                if (!mMondayBool) {
                    mMondayBool = true;
                    mMonTickImg.setVisibility(View.VISIBLE);
                    mMonUnTickImg.setVisibility(View.GONE);
                } else {
                    mMondayBool = false;
                    mMonTickImg.setVisibility(View.GONE);
                    mMonUnTickImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tues_lay:
                if (!mTuesBool) {
                    mTuesBool = true;
                    mTuesTickImg.setVisibility(View.VISIBLE);
                    mTueUnTickImg.setVisibility(View.GONE);
                } else {
                    mTuesBool = false;
                    mTuesTickImg.setVisibility(View.GONE);
                    mTueUnTickImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.wed_lay:
                if (!mWedBool) {
                    mWedBool = true;
                    mWedTickImg.setVisibility(View.VISIBLE);
                    mWedUnTickImg.setVisibility(View.GONE);
                } else {
                    mWedBool = false;
                    mWedTickImg.setVisibility(View.GONE);
                    mWedUnTickImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.thurs_lay:
                if (!mThursBool) {
                    mThursBool = true;
                    mThursTickImg.setVisibility(View.VISIBLE);
                    mThursUnTickImg.setVisibility(View.GONE);
                } else {
                    mThursBool = false;
                    mThursTickImg.setVisibility(View.GONE);
                    mThursUnTickImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fri_lay:
                if (!mFriBool) {
                    mFriBool = true;
                    mFriTickImg.setVisibility(View.VISIBLE);
                    mFriUnTickImg.setVisibility(View.GONE);
                } else {
                    mFriBool = false;
                    mFriTickImg.setVisibility(View.GONE);
                    mFriUnTickImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.sat_lay:
                if (!mSatBool) {
                    mSatBool = true;
                    mSatTickImg.setVisibility(View.VISIBLE);
                    mSatUnTickImg.setVisibility(View.GONE);
                } else {
                    mSatBool = false;
                    mSatTickImg.setVisibility(View.GONE);
                    mSatUnTickImg.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.traffic_prior_done_txt:
                // The checks run in order: name, start time, end time, at least one day, then
                // parsing, adapter presence and time order. The first failing check shows its
                // alert and nothing is sent.
                if (mScheduleNameTxt.getText().toString().trim().isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_name_should_not), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else if (!mStartTimeTxt.getText().toString().isEmpty() && !mStartTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule))) {
                    if (!mEndTimeTxt.getText().toString().isEmpty() && !mEndTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule))) {
                        if (noneChecked()) {
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_atleast_one_day), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        } else {
                            try {
                                SimpleDateFormat mSimpleDateFormat = null;
                                Locale mLocale=LocaleHelper.getLocale(this);
                                if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                                    mSimpleDateFormat = new SimpleDateFormat("HH:mm", mLocale);
                                } else {
                                    mSimpleDateFormat = new SimpleDateFormat("hh:mm aa", mLocale);
                                }
                                // Both fields are parsed with the same locale pattern they were
                                // written in. Having no date part, both land on the same epoch
                                // day, so comparing getTime values compares only the time of day.
                                Date firstDate = mSimpleDateFormat.parse(mStartTimeTxt.getText().toString());
                                Date secondDate = mSimpleDateFormat.parse(mEndTimeTxt.getText().toString());
                                // Each time is re-rendered as 24-hour US text and later joined
                                // without the colon. For example, "07:30 PM" becomes "19:30" and
                                // then "1930", and "12:00 AM" becomes "0000".
                                String getMoveStartTime= new SimpleDateFormat("HH:mm", Locale.US).format(firstDate);
                                String getMoveEndTime= new SimpleDateFormat("HH:mm", Locale.US).format(secondDate);
                                String[] startTimeArr = getMoveStartTime.split(":");
                                String[] endTimeArr = getMoveEndTime.split(":");

                                // mDragDropAdapter is null only when the screen opened without
                                // network, because populateRecyclerView never ran.
                                if (mDragDropAdapter == null) {
                                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                } else if (firstDate.getTime() < secondDate.getTime()) {
                                    // Copies the adapter's current order, including any drags,
                                    // into a local list that shadows the field of the same name.
                                    ArrayList<String> stringArrayList = new ArrayList<>(mDragDropAdapter.getData());
                                    QOSInputModel mQOSInputModel = new QOSInputModel();
                                    mQOSInputModel.setName(mScheduleNameTxt.getText().toString().trim());
                                    mQOSInputModel.setDay(getDay());
                                    mQOSInputModel.setCategories(stringArrayList);
                                    mQOSInputModel.setStartTime(startTimeArr[0] + startTimeArr[1]);
                                    mQOSInputModel.setEndTime(endTimeArr[0] + endTimeArr[1]);
                                    // The progress dialog is shown before the asynchronous call;
                                    // its outcome arrives in onRequestSuccess or onRequestFailure,
                                    // each of which calls super first.
                                    DialogManager.getInstance().showProgress(this);
                                    APIRequestHandler.getInstance().qosAddProfileAPICall(this, mQOSInputModel);
                                } else {
                                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.start_should_earlier_end), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                // Any parse failure in this branch is only printed, with no alert
                                // shown.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_an_end_time), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_a_start_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.traffic_prior_cancel_txt:
                // Cancel takes the same route as the back key, ending in backScreen.
                onBackPressed();
                break;

        }
    }


    @Override
    public void onRequestSuccess(Object mObject) {
        super.onRequestSuccess(mObject);
        // Only a CommonResponse result shows the created popup, and confirming that popup leaves
        // the screen through backScreen.
        if (mObject instanceof CommonResponse) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_created_success1), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    backScreen();
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object mObject, Throwable throwable) {
        super.onRequestFailure(mObject, throwable);
        // Only an IOException gets the timeout alert here; any other failure is left to the
        // superclass handling.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hands the last picker, which is null if none was opened, to timePickerDialogDismiss when
        // the configuration changes.
        timePickerDialogDismiss(mTimePicker);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key always leaves through backScreen.
        backScreen();
    }
}
