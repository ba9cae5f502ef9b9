/*
 * Loads one traffic-priority profile from the server and lets the user rename it, pick weekdays,
 * set a start and end time, and reorder its categories by dragging, then sends the edited profile
 * back or deletes it. onCreate points the request handler at the stored base URL, and initView
 * then requests the profile for AppConstants.QOS_PROFILE_ID. onRequestSuccess fills the drag list
 * and the form from the reply, and the click handler keeps the seven day booleans and their tick
 * views in step. Done validates the form, turns the displayed times into four-digit 24-hour
 * strings and posts an update, while the delete flag decides which success message a
 * CommonResponse gets. Times are shown as 24-hour for French and as 12-hour with a marker
 * otherwise, and that rule is repeated in the listener, the picker setup, Done and
 * setOverallResponses, so all four must stay in agreement.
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
import com.dravenex.smarthome.output.model.QOSSpecificProfileResponse;
import com.dravenex.smarthome.output.model.QOSUpdateInputModel;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the drag listener for its own adapter, so a drag handle in a row reaches requestDrag
 * and the activity's ItemTouchHelper.
 */
public class EditTrafficPriority extends BaseActivity implements StartDragListener {
    /**
     * Each weekday has an untick layout and a tick layout; the code always shows one and hides the
     * other, matching that day's boolean.
     */
    @BindView(R.id.mon_untick_img)
    RelativeLayout mMonUnTickImg;
    @BindView(R.id.mon_tick_img)
    RelativeLayout mMonTickImg;
    @BindView(R.id.tues_untick_img)
    RelativeLayout mTueUnTickImg;
    @BindView(R.id.tues_tick_img)
    RelativeLayout mTuesTickImg;
    @BindView(R.id.wed_untick_img)
    RelativeLayout mWedUnTickImg;
    @BindView(R.id.wed_tick_img)
    RelativeLayout mWedTickImg;
    @BindView(R.id.thurs_untick_img)
    RelativeLayout mThursUnTickImg;
    @BindView(R.id.thurs_tick_img)
    RelativeLayout mThursTickImg;
    @BindView(R.id.fri_untick_img)
    RelativeLayout mFriUnTickImg;
    @BindView(R.id.fri_tick_img)
    RelativeLayout mFriTickImg;
    @BindView(R.id.sat_untick_img)
    RelativeLayout mSatUnTickImg;
    @BindView(R.id.sat_tick_img)
    RelativeLayout mSatTickImg;
    @BindView(R.id.new_schedule_recyclerView)
    RecyclerView mTrafficPriorityRecyclerView;
    @BindView(R.id.delete_txt)
    TextView mDeleteTxt;
    @BindView(R.id.done_txt)
    TextView mDoneTxt;
    @BindView(R.id.start_time_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.end_time_txt)
    TextView mEndTimeTxt;
    @BindView(R.id.sun_untick_img)
    RelativeLayout mSunUnTickImg;
    @BindView(R.id.sun_tick_img)
    RelativeLayout mSunTickImg;
    @BindView(R.id.name_edt)
    EditText mScheduleNameTxt;
    @BindView(R.id.mon_lay)
    RelativeLayout mMonLay;
    @BindView(R.id.tues_lay)
    RelativeLayout mTuesLay;
    @BindView(R.id.wed_lay)
    RelativeLayout mWedLay;
    @BindView(R.id.thurs_lay)
    RelativeLayout mThursLay;
    @BindView(R.id.fri_lay)
    RelativeLayout mFriLay;
    @BindView(R.id.sat_lay)
    RelativeLayout mSatLay;
    @BindView(R.id.sun_lay)
    RelativeLayout mSunLay;
    /**
     * Tick icons tinted by setCustomTheme through changeIconColor.
     */
    @BindView(R.id.sun_tick_color)
    ImageView mSunTickColor;
    @BindView(R.id.mon_tick_color)
    ImageView mMonTickColor;
    @BindView(R.id.tues_tick_color)
    ImageView mTuesTickColor;
    @BindView(R.id.wed_tick_color)
    ImageView mWedTickColor;
    @BindView(R.id.thurs_tick_color)
    ImageView mThursTickColor;
    @BindView(R.id.fri_tick_color)
    ImageView mFriTickColor;
    @BindView(R.id.sat_tick_color)
    ImageView mSatTickColor;
    @BindView(R.id.traffic_priority_title_lay)
    RelativeLayout mTrafficPriorityTitleLay;
    @BindView(R.id.traffic_priority_parent_lay)
    RelativeLayout mTrafficPriorityParentLay;
    /**
     * Category names in the order shown; the adapter is built over this list by
     * populateRecyclerView.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    TrafficPriorityDragDropAdapter mDragDropAdapter;
    private TimePickerDialog mTimePicker;
    /**
     * Tells the shared mTimeSetListener which text view to fill: true when the start row opened
     * the picker, false for the end row; set just before each picker is shown.
     */
    private boolean startTime;
    /**
     * Profile from the last fetch; its id is sent with updates and setOverallResponses reads its
     * fields, so it must be set before either runs.
     */
    private QOSSpecificProfileResponse qosSpeProfileResponse;

    private TimePickerDialog.OnTimeSetListener mTimeSetListener =
            (view, hourOfDay, minute) -> {
                // Builds an unpadded string such as "9:5" for 09:05, which the lenient numeric
                // parse below still reads as hour 9, minute 5.
                String aTime = String.valueOf(hourOfDay) + ":" + minute;
                try {
                    // Parsed with Locale.US so the digits read the same whatever the device
                    // language; the resulting Date lies on the epoch day.
                    Date date = new SimpleDateFormat("HH:mm", Locale.US).parse(aTime);
                    Locale locale = LocaleHelper.getLocale(EditTrafficPriority.this);
                    SimpleDateFormat dateFormat;
                    // French gets a 24-hour label such as "09:05"; other languages get a 12-hour
                    // one with an AM/PM marker, e.g. "09:05 AM" in English, and Done parses the
                    // label back with the same pattern.
                    if (LocaleHelper.getLanguage(EditTrafficPriority.this).equalsIgnoreCase("fr")) {
                        dateFormat = new SimpleDateFormat("HH:mm", locale);
                    } else {
                        dateFormat = new SimpleDateFormat("hh:mm aa", locale);
                    }
                    if (startTime) {
                        mStartTimeTxt.setText(dateFormat.format(date));
                    } else {
                        mEndTimeTxt.setText(dateFormat.format(date));
                    }
                } catch (final Exception e) {
                    // A parse failure only logs, leaving the label unchanged.
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            };
    private ItemTouchHelper touchHelper;
    /**
     * All seven flags start false, since Java fields default to false, so no day is selected until
     * setOverallResponses or a click sets one.
     */
    boolean mSundayBool, mMondayBool, mTuesBool, mWedBool, mThursBool, mFriBool, mSatBool = false;
    /**
     * Set only when delete is tapped, so onRequestSuccess can tell a delete reply from an update
     * reply; onRequestFailure clears it.
     */
    private boolean delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_edit_traffic_priority);
        // The base URL must be loaded and the handler refreshed before initView fires the profile
        // request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void initView() {
        // AppConstants.TAG is shared, so this sets the log tag used by the time listener and every
        // other class that logs with it.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        // Blocks emoji in the profile name.
        mScheduleNameTxt.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        setupUI(mTrafficPriorityParentLay);
        setHeaderView();
        // When offline no request is made and only an alert is shown, so the form keeps its empty
        // layout state.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(EditTrafficPriority.this);
            APIRequestHandler.getInstance().qosSpeProfileAPICall(EditTrafficPriority.this, AppConstants.QOS_PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(EditTrafficPriority.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setCustomTheme() {
        changeTextColor(mDoneTxt);
        changeTextColor(mDeleteTxt);
        changeIconColor(mSunTickColor);
        changeIconColor(mMonTickColor);
        changeIconColor(mTuesTickColor);
        changeIconColor(mWedTickColor);
        changeIconColor(mThursTickColor);
        changeIconColor(mFriTickColor);
        changeIconColor(mSatTickColor);
    }

    /**
     * Rebuilds the list from scratch: the old names are cleared, each profile's category is added
     * in reply order, and a new adapter is attached.
     */
    public void setData(QOSSpecificProfileResponse response) {
        Log.d("fcm2", "set data fragment");
        stringArrayList.clear();
        for (QOSDefaultProfileEntity p : response.getProfiles())
            stringArrayList.add(p.getCategory());

        populateRecyclerView();
    }

    private void setHeaderView() {
        // Posted so it runs after the first layout pass; the title bar's height becomes size45
        // plus the status bar height, and the same status bar height is used as top padding so the
        // title content sits below the status bar.
        mTrafficPriorityTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mTrafficPriorityTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this)));
            mTrafficPriorityTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    /**
     * Works out the hour and minute to preselect from a displayed time label and opens a
     * TimePickerDialog whose result goes to mTimeSetListener.
     */
    public void showTimePickerDialog(final Context context, String time) {
        String getTime[];
        // The two fixed defaults passed by the click handler are converted with the AppConstants
        // format pair instead of the language-dependent patterns below.
        if (time.contains("12:00 PM")||time.contains("12:00 AM")) {
            String getHrsAndMins = DateUtil.getCustomDateFormat(time, AppConstants.CUSTOM_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT);
            getTime = getHrsAndMins.split(context.getString(R.string.colon_sym));
        } else {
            Locale culture = LocaleHelper.getLocale(this);
            SimpleDateFormat  timeformat;
            SimpleDateFormat timeformatLanguageChange;
            // The displayed label is parsed with the current language's pattern and reformatted as
            // US "HH:mm", e.g. "02:30 PM" becomes "14:30", which splits into hour 14 and minute
            // 30.
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                timeformat = new SimpleDateFormat("HH:mm", culture);
                timeformatLanguageChange=new SimpleDateFormat("HH:mm", Locale.US);
            } else {
                timeformat = new SimpleDateFormat("hh:mm aa", culture);
                timeformatLanguageChange=new SimpleDateFormat("HH:mm", Locale.US);
            }
            String getHrsAndMins= DateUtil.getCustomDateFormat(time,timeformat,timeformatLanguageChange);
            getTime = getHrsAndMins.split(context.getString(R.string.colon_sym));
        }
        String hrs = getTime[0];
        String mins = getTime[1];
        // The final argument turns on the 24-hour picker only for French, matching how labels are
        // displayed.
        mTimePicker = new TimePickerDialog(context, R.style.DialogTheme, mTimeSetListener, Integer.valueOf(hrs), Integer.valueOf(mins), LocaleHelper.getLanguage(this).equalsIgnoreCase("fr"));
        mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Both buttons use the dialog itself as the click listener; TimePickerDialog reports the
        // chosen time to mTimeSetListener on the positive button and just closes on the negative
        // one.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    /**
     * True only when all seven day flags are false; Done uses it to require at least one day.
     */
    private boolean noneChecked() {
        if (mSundayBool || mMondayBool || mTuesBool || mWedBool || mThursBool || mFriBool || mSatBool) {
            return false;
        }
        return true;
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper exists only after populateRecyclerView has run, i.e. after the profile has
        // loaded.
        touchHelper.startDrag(viewHolder);
    }

    /**
     * Each call makes a fresh adapter, ItemMoveCallback and ItemTouchHelper over stringArrayList
     * and attaches them to the list.
     */
    private void populateRecyclerView() {

        mDragDropAdapter = new TrafficPriorityDragDropAdapter(stringArrayList, this, this, true);
        ItemMoveCallback callback = new ItemMoveCallback(mDragDropAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mTrafficPriorityRecyclerView);
        mTrafficPriorityRecyclerView.setAdapter(mDragDropAdapter);
    }

    /**
     * Concatenates one digit per selected day in Sunday-first order, 0 for Sunday through 6 for
     * Saturday, e.g. Sunday and Wednesday give "03"; setOverallResponses reads the same digits
     * back with contains.
     */
    private String getDay() {
        String days = "";
        if (mSundayBool) {
            days += "0";
        }
        if (mMondayBool) {
            days += "1";
        }
        if (mTuesBool) {
            days += "2";
        }
        if (mWedBool) {
            days += "3";
        }
        if (mThursBool) {
            days += "4";
        }
        if (mFriBool) {
            days += "5";
        }
        if (mSatBool) {
            days += "6";
        }

        return days;
    }

    @OnClick({R.id.sun_lay, R.id.mon_lay, R.id.tues_lay,
            R.id.wed_lay, R.id.thurs_lay, R.id.fri_lay, R.id.sat_lay,
            R.id.cancel_txt, R.id.done_txt, R.id.start_time_lay, R.id.end_time_lay, R.id.alerts_details_add_to_trust_lay})
    public void onClick(View view) {
        // Each day case flips its flag and swaps which of its two tick layouts is visible.
        switch (view.getId()) {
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
            case R.id.cancel_txt:
                // Cancel follows the same path as the back button, which ends in backScreen.
                onBackPressed();
                break;
            case R.id.done_txt:
                // Checks run in order and stop at the first failure: name, start time, end time,
                // at least one day, then start before end; a start or end label still showing its
                // placeholder string counts as unset.
                if (mScheduleNameTxt.getText().toString().trim().isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_name_should_not), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else if (mStartTimeTxt.getText().toString().isEmpty() || mStartTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule))) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_a_start_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else if (mEndTimeTxt.getText().toString().isEmpty() || mEndTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule))) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_an_end_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else if (noneChecked()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_atleast_one_day), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                } else {
                    try {
                        Locale culture = LocaleHelper.getLocale(this);
                        SimpleDateFormat dateFormat;
                        // The labels are parsed with the current language's pattern, then
                        // rewritten with this US 24-hour pattern for the request.
                        SimpleDateFormat updateDateFormat=new SimpleDateFormat("HH:mm", Locale.US);
                        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                            dateFormat = new SimpleDateFormat("HH:mm", culture);
                        } else {
                            dateFormat = new SimpleDateFormat("hh:mm aa", culture);
                        }
                        final Date startTimeNewDateObject = dateFormat.parse(mStartTimeTxt.getText().toString());
                        final Date endTimeNewDateObject = dateFormat.parse(mEndTimeTxt.getText().toString());

                        //Convert the start and end time to 24-hour format, then split it into hours and minutes for the qos input
                        String startTimeUpdate = updateDateFormat.format(startTimeNewDateObject);
                        String endTimeUpdate = updateDateFormat.format(endTimeNewDateObject);

                        // "14:30" splits into "14" and "30", which are joined below into "1430",
                        // the four-digit form sent as start and end time.
                        String[] startHrsAndMins = startTimeUpdate.split(":");
                        String[] endHrsAndMins = endTimeUpdate.split(":");

                        // Both Dates lie on the same day, so this compares clock times only; an
                        // equal end time, or a window crossing midnight such as 22:00 to 02:00, is
                        // rejected.
                        if (startTimeNewDateObject.getTime() >= endTimeNewDateObject.getTime()) {
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.start_should_earlier_end), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        } else {
                            // Copies the adapter's current data so the request carries the
                            // category order the user left after dragging.
                            ArrayList<String> strings = new ArrayList<>(mDragDropAdapter.getData());
                            QOSUpdateInputModel updateInputModel = new QOSUpdateInputModel();
                            updateInputModel.setId(qosSpeProfileResponse.getId());
                            updateInputModel.setName(mScheduleNameTxt.getText().toString().trim());
                            updateInputModel.setDay(getDay());
                            updateInputModel.setCategories(strings);
                            updateInputModel.setStartTime(startHrsAndMins[0] + startHrsAndMins[1]);
                            updateInputModel.setEndTime(endHrsAndMins[0] + endHrsAndMins[1]);

                            DialogManager.getInstance().showProgress(EditTrafficPriority.this);
                            APIRequestHandler.getInstance().qosUpdateProfileAPICall(EditTrafficPriority.this, updateInputModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.start_time_lay:
                // The flag is set before the picker opens so mTimeSetListener writes into the
                // start label.
                startTime = true;
                if (!mStartTimeTxt.getText().toString().isEmpty()
                        && !mStartTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule))) {
                    showTimePickerDialog(this, mStartTimeTxt.getText().toString());
                } else {
                    // With no start time chosen yet, the picker starts at midnight.
                    showTimePickerDialog(this, "12:00 AM");
                }
                break;

            case R.id.end_time_lay:
                startTime = false;
                if (!mEndTimeTxt.getText().toString().isEmpty()
                        && !mEndTimeTxt.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule))) {
                    showTimePickerDialog(this, mEndTimeTxt.getText().toString());
                } else {
                    // With no end time chosen yet, the picker starts at noon.
                    showTimePickerDialog(this, "12:00 PM");
                }
                break;

            case R.id.alerts_details_add_to_trust_lay:
                // Set before the request so the CommonResponse that follows shows the deletion
                // message.
                delete = true;
                DialogManager.getInstance().showProgress(EditTrafficPriority.this);
                APIRequestHandler.getInstance().qosRemoveProfileAPICall(EditTrafficPriority.this, AppConstants.QOS_PROFILE_ID);
                break;
        }
    }

    /**
     * Copies the loaded profile into the form: name, the seven day flags and ticks, and both time
     * labels.
     */
    private void setOverallResponses() {

        mScheduleNameTxt.setText(qosSpeProfileResponse.getName().trim());
        // A day is selected when its digit appears anywhere in the day string, e.g. "135" selects
        // Monday, Wednesday and Friday.
        if (qosSpeProfileResponse.getDay().contains("0")) {
            mSundayBool = true;
            mSunTickImg.setVisibility(View.VISIBLE);
            mSunUnTickImg.setVisibility(View.GONE);
        } else {
            mSundayBool = false;
            mSunTickImg.setVisibility(View.GONE);
            mSunUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("1")) {
            mMondayBool = true;
            mMonTickImg.setVisibility(View.VISIBLE);
            mMonUnTickImg.setVisibility(View.GONE);
        } else {
            mMondayBool = false;
            mMonTickImg.setVisibility(View.GONE);
            mMonUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("2")) {
            mTuesBool = true;
            mTuesTickImg.setVisibility(View.VISIBLE);
            mTueUnTickImg.setVisibility(View.GONE);
        } else {
            mTuesBool = false;
            mTuesTickImg.setVisibility(View.GONE);
            mTueUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("3")) {
            mWedBool = true;
            mWedTickImg.setVisibility(View.VISIBLE);
            mWedUnTickImg.setVisibility(View.GONE);
        } else {
            mWedBool = false;
            mWedTickImg.setVisibility(View.GONE);
            mWedUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("4")) {
            mThursBool = true;
            mThursTickImg.setVisibility(View.VISIBLE);
            mThursUnTickImg.setVisibility(View.GONE);
        } else {
            mThursBool = false;
            mThursTickImg.setVisibility(View.GONE);
            mThursUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("5")) {
            mFriBool = true;
            mFriTickImg.setVisibility(View.VISIBLE);
            mFriUnTickImg.setVisibility(View.GONE);
        } else {
            mFriBool = false;
            mFriTickImg.setVisibility(View.GONE);
            mFriUnTickImg.setVisibility(View.VISIBLE);
        }

        if (qosSpeProfileResponse.getDay().contains("6")) {
            mSatBool = true;
            mSatTickImg.setVisibility(View.VISIBLE);
            mSatUnTickImg.setVisibility(View.GONE);
        } else {
            mSatBool = false;
            mSatTickImg.setVisibility(View.GONE);
            mSatUnTickImg.setVisibility(View.VISIBLE);
        }

        // Inserts a colon after every pair of characters except the last pair, e.g. "1430" becomes
        // "14:30".
        String startHrsAndMins = qosSpeProfileResponse.getStartTime().replaceAll("..(?!$)", "$0:");
        String endHrsAndMins = qosSpeProfileResponse.getEndTime().replaceAll("..(?!$)", "$0:");

        //Convert the server's 24-hour time to the display format of the current language
        //tempTime -> time from the server response
        //tempTimeNewObj -> display format for the current language
        String tempStarttime, tempEndTime;
        // If parsing fails, both labels end up empty, which Done then reports as a missing start
        // time.
        tempStarttime = tempEndTime = "";
        try {
            SimpleDateFormat abc = new SimpleDateFormat("HH:mm", Locale.US);
            Date tempTime = abc.parse(startHrsAndMins);
            Date tempEndTimeObj = abc.parse(endHrsAndMins);
            Locale culture = LocaleHelper.getLocale(this);
            SimpleDateFormat tempTimeNewObj;
            // Same display rule as mTimeSetListener: "14:30" shows as "14:30" in French and as
            // "02:30 PM" in English.
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                tempTimeNewObj = new SimpleDateFormat("HH:mm", culture);
            } else {
                tempTimeNewObj = new SimpleDateFormat("hh:mm aa", culture);
            }
            tempStarttime = tempTimeNewObj.format(tempTime);
            tempEndTime = tempTimeNewObj.format(tempEndTimeObj);

        } catch (final ParseException e) {
            e.printStackTrace();
        }
        mStartTimeTxt.setText(tempStarttime);
        mEndTimeTxt.setText(tempEndTime);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // mTimePicker is still null here if no picker has been opened yet.
        timePickerDialogDismiss(mTimePicker);
    }

    @Override
    public void onRequestSuccess(Object object) {
        super.onRequestSuccess(object);
        // The profile must be stored before setOverallResponses, which reads the field, while
        // setData gets it as an argument and builds the drag list.
        if (object instanceof QOSSpecificProfileResponse) {
            qosSpeProfileResponse = (QOSSpecificProfileResponse) object;
            DialogManager.getInstance().hideProgress();
            setData(qosSpeProfileResponse);
            setOverallResponses();
        } else if (object instanceof CommonResponse) {
            if (delete) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_deleted_succe), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        backScreen();
                    }
                });

            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        backScreen();
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    @Override
    public void onRequestFailure(final Object object, Throwable throwable) {
        // Cleared first so a failed delete does not make a later successful update show the
        // deletion message.
        delete = false;
        super.onRequestFailure(object, throwable);
        // Only IOException failures get an alert here; any other failure handling is left to the
        // base class call above.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
