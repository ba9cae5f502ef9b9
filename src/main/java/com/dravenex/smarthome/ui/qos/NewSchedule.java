/*
 * Runs the screen for creating a QoS schedule profile from a name, a set of weekdays, a start and
 * end time and an ordered category list. The categories come from AppConstants.DEFAULT_QOS_PROFILE
 * and fill a RecyclerView whose rows can be reordered by dragging, with this activity passed to
 * the adapter as the StartDragListener. The startTime flag is shared between the click handler and
 * mTimeSetListener and decides which time field a picked time is written to. Saving checks the
 * inputs in a fixed order, turns the shown times into "HHmm" and the days into a digit string, and
 * sends the model through qosAddProfileAPICall. The outcome comes back through onRequestSuccess or
 * onRequestFailure.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.dravenex.smarthome.output.model.QOSInputModel;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Implements StartDragListener so that the adapter can route a drag start back to the
 * ItemTouchHelper held here.
 */
public class NewSchedule extends BaseActivity implements StartDragListener {

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.network_schedule_header_lay)
    RelativeLayout mNetworkScheduleHeaderLay;

    @BindView(R.id.network_schedule_parent_lay)
    LinearLayout mNetworkParentScheduleLay;

    @BindView(R.id.new_schdule_recyclerView)
    RecyclerView mScheduleRecyclerView;

    @BindView(R.id.name_edt)
    EditText mNameTxt;

    @BindView(R.id.all_check)
    CheckBox mAllCheck;

    @BindView(R.id.sun_check)
    CheckBox mSunCheck;

    @BindView(R.id.mon_check)
    CheckBox mMonCheck;

    @BindView(R.id.tue_check)
    CheckBox mTueCheck;

    @BindView(R.id.wed_check)
    CheckBox mWedCheck;

    @BindView(R.id.thu_check)
    CheckBox mThuCheck;

    @BindView(R.id.fri_check)
    CheckBox mFriCheck;

    @BindView(R.id.sat_check)
    CheckBox mSatCheck;

    @BindView(R.id.start_time)
    TextView mStartTime;

    @BindView(R.id.end_time)
    TextView mEndTime;

    /**
     * True when the start-time field opened the picker and false when the end-time field did; set
     * in onClick before the dialog is shown and read in mTimeSetListener once a time is picked.
     */
    private boolean startTime;

    @BindView(R.id.alert_positive_btn)
    Button mSave;

    /**
     * Stays null until populateRecyclerView runs, which does not happen at startup when there is
     * no connection; the save branch checks for that case.
     */
    RecyclerViewAdapter mDragDropAdapter;
    /**
     * Created together with the adapter in populateRecyclerView; requestDrag uses it to start a
     * drag.
     */
    ItemTouchHelper touchHelper;
    /**
     * Holds the category names that back the adapter; populateRecyclerView clears and refills it,
     * so a second call does not add duplicates.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_new_schedule);

        //To update the base URL once again.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        // Runs before initView so that the API client already points at the stored base URL when a
        // save request is sent from this screen.
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Must run before any bound view is touched; every call below reads the @BindView fields,
        // which are null until this binds them.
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

        // Without a connection the category list is never built, so the adapter stays null and a
        // later save is stopped with the no-connection alert.
        if (AppConstants.isNetworkConnected(this)) {
           populateRecyclerView();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        // The allChecked() guards stop the two-way sync from undoing itself. Unticking Tuesday
        // makes its listener untick All, and this listener then sees isChecked false with
        // allChecked() false, so the other six days stay ticked. Only a direct untick of All while
        // all seven days are ticked clears every day.
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // If all seven days are already ticked, for example when the last day's listener
                // has just ticked All, the days are not set again.
                if (isChecked && !allChecked()) {
                    mSunCheck.setChecked(true);
                    mMonCheck.setChecked(true);
                    mTueCheck.setChecked(true);
                    mWedCheck.setChecked(true);
                    mThuCheck.setChecked(true);
                    mFriCheck.setChecked(true);
                    mSatCheck.setChecked(true);
                } else if (!isChecked){
                    if (allChecked()){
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

        // Each day box follows one rule: unticking a day unticks All, and ticking the last missing
        // day ticks All. setChecked fires a listener only when the state changes, so ticking All
        // that is already ticked does not loop back.
        mSunCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });

        // Same sync rule as the Sunday box.
        mMonCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });

        mTueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });

        mWedCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });

        mThuCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });

        // Same sync rule as the Sunday box.
        mFriCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }            }
        });

        mSatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    if (mAllCheck.isChecked()) {
                        mAllCheck.setChecked(false);
                    }
                } else if (allChecked()) {
                    mAllCheck.setChecked(true);
                }
            }
        });
    }

    /**
     * Looks only at the seven day boxes and never at mAllCheck, so the All listener can use it to
     * tell a user action from a sync step.
     */
    private boolean allChecked() {
        if (!mMonCheck.isChecked() || !mTueCheck.isChecked() || !mWedCheck.isChecked() || !mThuCheck.isChecked() ||
                !mFriCheck.isChecked() || !mSatCheck.isChecked() || !mSunCheck.isChecked()) {
            return false;
        }
        return true;
    }

    /**
     * True only when none of the seven days is ticked; the save path uses it to require at least
     * one day. A ticked All always has every day ticked as well, so it never passes this check
     * with no days.
     */
    private boolean noneChecked() {
        if (mMonCheck.isChecked() || mTueCheck.isChecked() || mWedCheck.isChecked() || mThuCheck.isChecked() ||
                mFriCheck.isChecked() || mSatCheck.isChecked() || mSunCheck.isChecked()) {
            return false;
        }
        return true;
    }

    /**
     * The list order follows DEFAULT_QOS_PROFILE, and that is the starting order the user can then
     * drag to change. It is called from initView when online, or later from save if the adapter
     * was never built.
     */
    private void populateRecyclerView(){

        stringArrayList.clear();

        for (QOSDefaultProfileEntity config : AppConstants.DEFAULT_QOS_PROFILE) {
            stringArrayList.add(config.getCategory());
        }

        mDragDropAdapter = new RecyclerViewAdapter(stringArrayList, this, this, true);
        // ItemMoveCallback wraps the adapter so that the touch helper's move events reach it; the
        // helper is attached before the adapter is set.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(mDragDropAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mScheduleRecyclerView);

        mScheduleRecyclerView.setAdapter(mDragDropAdapter);
    }

    /**
     * The header text is always set. The height change is posted so it runs after the view is laid
     * out, which makes the header size45 plus the status bar height and pads its content down by
     * the status bar height. Below KitKat the header keeps its layout size.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.set_newschdule));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mNetworkScheduleHeaderLay.post(new Runnable() {
                @Override
                public void run() {
                    int dimen = getResources().getDimensionPixelSize(R.dimen.size45);
                    LinearLayout.LayoutParams headerLayParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            dimen + NumberUtil.getInstance().getStatusBarHeight(NewSchedule.this));
                    mNetworkScheduleHeaderLay.setLayoutParams(headerLayParms);
                    mNetworkScheduleHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(NewSchedule.this), 0, 0);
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
            case R.id.start_time:
                // The flag is set before the dialog opens because mTimeSetListener has no other
                // way to know which field asked for the time.
                startTime = true;
                // A field that is empty or still shows the placeholder rule text opens the picker
                // at the default time; otherwise the picker opens at the time already shown.
                if (!mStartTime.getText().toString().isEmpty() && !mStartTime.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule))) {
                    showTimePickerDialog(this, mStartTime.getText().toString());
                } else {
                    showTimePickerDialog(this, "12:00 AM");
                }
                break;
            case R.id.end_time:
                startTime = false;
                if (!mEndTime.getText().toString().isEmpty() && !mEndTime.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule))) {
                    showTimePickerDialog(this, mEndTime.getText().toString());
                } else {
                    // The end time defaults to noon, while the start time defaults to midnight.
                    showTimePickerDialog(this, "12:00 PM");
                }
                break;
            case R.id.alert_negative_btn:
                backScreen();
                break;
            // Checks run in this order, and only the first one that fails shows an alert: name,
            // start time, end time, at least one day, then a connection for an adapter that was
            // never built.
            case R.id.alert_positive_btn:
                if(mNameTxt.getText().toString().isEmpty()) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_name_should_not), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }else if(mStartTime.getText().toString().isEmpty() || mStartTime.getText().toString().equalsIgnoreCase(getString(R.string.start_time_rule))) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_a_start_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }else if(mEndTime.getText().toString().isEmpty() || mEndTime.getText().toString().equalsIgnoreCase(getString(R.string.end_time_rule))) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_an_end_time), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }else if(noneChecked()){
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.qos_select_atleast_one_day), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }else if(mDragDropAdapter == null && !AppConstants.isNetworkConnected(this)){
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }else {
                    if (mDragDropAdapter == null) {
                        populateRecyclerView();
                    }
                    try {
                        Locale currentLocale = LocaleHelper.getLocale(NewSchedule.this);
                        SimpleDateFormat simpleDateFormat;
                        // The parse pattern must match the one mTimeSetListener used to write the
                        // fields: 24-hour "HH:mm" for French, otherwise "hh:mm aa" in the current
                        // locale, or parse throws.
                        if (LocaleHelper.getLanguage(NewSchedule.this).equalsIgnoreCase("fr"))
                            simpleDateFormat = new SimpleDateFormat("HH:mm", currentLocale);
                        else
                            simpleDateFormat = new SimpleDateFormat("hh:mm aa", currentLocale);

                        Date start = simpleDateFormat.parse(mStartTime.getText().toString());
                        Date end = simpleDateFormat.parse(mEndTime.getText().toString());

                        // Converts to US 24-hour text; for example "02:30 PM" becomes "14:30",
                        // splits into ["14","30"], and is sent below as "1430". This local String
                        // shadows the startTime field inside this block.
                        String startTime = new SimpleDateFormat("HH:mm", Locale.US).format(start);
                        String endTime = new SimpleDateFormat("HH:mm", Locale.US).format(end);
                        String[] start_Time = startTime.split(":");
                        String[] end_Time = endTime.split(":");
                        Date startD = start;
                        Date endD = end;
                        // Both Dates hold only a time of day on the same base date, so this
                        // compares times of day. Equal times are rejected, and so is a range that
                        // crosses midnight such as 22:00 to 02:00.
                        if (startD.getTime() < endD.getTime()) {
                            // A copy of the adapter's current data, so the categories go out in
                            // whatever order the user left them after dragging.
                            ArrayList<String> sortedList = new ArrayList<>(mDragDropAdapter.getData());
                            QOSInputModel model = new QOSInputModel();
                            model.setName(mNameTxt.getText().toString());
                            model.setDay(getDay());
                            model.setCategories(sortedList);
                            model.setStartTime(start_Time[0] + start_Time[1]);
                            model.setEndTime(end_Time[0] + end_Time[1]);
                            // The progress dialog is shown before the call is made; the reply
                            // arrives in onRequestSuccess or onRequestFailure.
                            DialogManager.getInstance().showProgress(this);
                            APIRequestHandler.getInstance().qosAddProfileAPICall(this,model);
                        }else {
                            DialogManager.getInstance().showAlertPopup(this, getString(R.string.start_should_earlier_end), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Digits run from 0 for Sunday to 6 for Saturday in ascending order; for example Monday,
     * Wednesday and Friday give "135". A ticked All returns "0123456", the same string the loop
     * would build with every day ticked.
     */
    private String getDay(){
        if (mAllCheck.isChecked()){
            return "0123456";
        }else {
            return  (mSunCheck.isChecked()?"0":"") +
                    (mMonCheck.isChecked()?"1":"") +
                    (mTueCheck.isChecked()?"2":"") +
                    (mWedCheck.isChecked()?"3":"") +
                    (mThuCheck.isChecked()?"4":"") +
                    (mFriCheck.isChecked()?"5":"") +
                    (mSatCheck.isChecked()?"6":"");
        }

    }

    /**
     * Kept in a field so that onConfigurationChanged can dismiss the dialog that is open.
     */
    private TimePickerDialog mTimePicker;

    /**
     * The two default strings are converted with the AppConstants format pair. A time taken from a
     * field is read back with the same locale pattern that mTimeSetListener wrote and then turned
     * into US "HH:mm". Both results are split on the colon resource into hour and minute for the
     * dialog.
     */
    public void showTimePickerDialog(Context context, String value) {
        int hour_x, minute_x;
        // Uses contains, so a field showing a picked "12:00 PM" in English also takes this branch,
        // the same as the default.
        if (value.contains("12:00 PM") || value.contains("12:00 AM")) {
            String timeNew = DateUtil.getCustomDateFormat(value, AppConstants.CUSTOM_TIME_FORMAT, AppConstants.CUSTOM_24_HRS_TIME_FORMAT);
            hour_x = Integer.valueOf(timeNew.split(context.getString(R.string.colon_sym))[0]);
            minute_x = Integer.valueOf(timeNew.split(context.getString(R.string.colon_sym))[1]);
        } else {
            Locale currentLocale = LocaleHelper.getLocale(NewSchedule.this);
            SimpleDateFormat firstFormat;
            if (LocaleHelper.getLanguage(NewSchedule.this).equalsIgnoreCase("fr"))
                firstFormat = new SimpleDateFormat("HH:mm", currentLocale);
            else
                firstFormat = new SimpleDateFormat("hh:mm aa", currentLocale);
            String timeNew = DateUtil.getCustomDateFormat(value, firstFormat, new SimpleDateFormat("HH:mm", Locale.US));
            hour_x = Integer.valueOf(timeNew.split(context.getString(R.string.colon_sym))[0]);
            minute_x = Integer.valueOf(timeNew.split(context.getString(R.string.colon_sym))[1]);
        }
        // The dialog shows a 24-hour view only for French, which matches the "HH:mm" pattern used
        // for the fields in that language.
        mTimePicker = new TimePickerDialog(context, R.style.DialogTheme, mTimeSetListener, hour_x, minute_x, LocaleHelper.getLanguage(this).equalsIgnoreCase("fr") ? true : false);
        mTimePicker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        // The dialog is passed as its own button listener so that its own click handling still
        // delivers the picked time to mTimeSetListener; only the button labels change to the app's
        // strings.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    /**
     * Receives the picked hour and minute and writes the formatted time into the field chosen by
     * the startTime flag.
     */
    private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The minute is not zero-padded; for example hour 14 and minute 5 give "14:5", which
            // the "HH:mm" parse below still reads, and the field then shows "02:05 PM", or "14:05"
            // for French.
            String timeset = String.valueOf(hourOfDay) + ":" + minute;
            try {
                SimpleDateFormat date24Format = new SimpleDateFormat("HH:mm", Locale.US);
                Date date = (Date) date24Format.parse(timeset);
                Locale currentLocale = LocaleHelper.getLocale(NewSchedule.this);
                SimpleDateFormat date12Format;
                if (LocaleHelper.getLanguage(NewSchedule.this).equalsIgnoreCase("fr"))
                    date12Format = new SimpleDateFormat("HH:mm", currentLocale);
                else
                    date12Format = new SimpleDateFormat("hh:mm aa", currentLocale);
                if (startTime) {
                    mStartTime.setText(date12Format.format(date));
                } else {
                    mEndTime.setText(date12Format.format(date));
                }
            } catch (final Exception e) {
                // A failed parse is only logged, and the field keeps its previous text.
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }
    };

    /**
     * Only a CommonResponse counts as a created profile; confirming the popup leaves the screen
     * through backScreen.
     */
    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        if(data instanceof CommonResponse) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.profile_created_success1), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    backScreen();
                }
            });
        }
    }

    /**
     * Only an IOException gets the timeout alert here; any other failure is handled only by the
     * base class.
     */
    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this,getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Called by the adapter to start a drag on a row. Rows exist only after populateRecyclerView
     * has set both the adapter and touchHelper.
     */
    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * The system back key takes the same exit as the header arrow and the cancel button.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An open time picker is dismissed on a configuration change, so a time has to be picked
        // again afterwards.
        timePickerDialogDismiss(mTimePicker);
    }

}
