/*
 * Screen for viewing and changing one profile's weekly bed-time schedule. Each day has a list of
 * time slots. Seven day rows summarise those lists, a per-day list lets slots be added, edited,
 * switched or removed, and a whole-week control writes one slot for every day or switches the
 * schedule on or off. Every request goes through APIRequestHandler with
 * AppConstants.PERSONIDREMOVE as the profile id, and every result comes back in onRequestSuccess
 * or onRequestFailure. A successful write always triggers a fresh list fetch, and the list
 * response repaints all rows and rebinds the open day list.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.parentcontrol.BasicPCEdtRemoveBedTimeAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.BasicPCSetBetTimeResponse;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.output.model.BetTimeListResponse;
import com.dravenex.smarthome.output.model.DayEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceSelectDeviceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Activity whose working state is the seven day lists, currentDay and a few flags. The lists are
 * replaced wholesale on each list response and never edited locally, so a change the user makes
 * only appears after the server round trip and the refetch that follows it. Views use two naming
 * schemes for the same day index 0 to 6. Images, start/end/"to" texts and *_time_lay ids count
 * Monday as 0 and Sunday as 6. Cards, check boxes, *_day_time texts, the show* methods and most
 * *_lay rows count Sunday as 0 and Saturday as 6.
 */
public class BasicPCBedTime extends BaseActivity {

    /**
     * Round day markers in Monday-first naming: mMoImg is painted from day index 0, mTuImg from 1,
     * and so on to mSunImg from index 6. Each turns blue when its day has at least one enabled
     * slot and plain otherwise. Clicking one opens the list of the same index.
     */
    @BindView(R.id.all_img)
    ImageView mAllImg;
    @BindView(R.id.mon_img)
    ImageView mMoImg;
    @BindView(R.id.tues_img)
    ImageView mTuImg;
    @BindView(R.id.wed_img)
    ImageView mWeImg;
    @BindView(R.id.thrus_img)
    ImageView mThImg;
    @BindView(R.id.fri_img)
    ImageView mFriImg;
    @BindView(R.id.sater_vw)
    ImageView mSateImg;
    @BindView(R.id.sunday_img)
    ImageView mSunImg;
    /**
     * Start labels in Monday-first order, from mStartTimeTxt for index 0 to mStartSundayTxt for
     * index 6. Each shows the time_limits_label text with the slot count, or the start time when
     * the day has exactly one slot, or nothing when it has none.
     */
    @BindView(R.id.start_mon_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.start_tues_txt)
    TextView mStartTuesdayTxt;
    @BindView(R.id.start_wed_txt)
    TextView mStartWednesTxt;
    @BindView(R.id.start_thrus_txt)
    TextView mStartThrusdayTxt;
    @BindView(R.id.start_fri_txt)
    TextView mStartFridayTxt;
    @BindView(R.id.start_satur_txt)
    TextView mStartSaturTxt;
    @BindView(R.id.start_sun_txt)
    TextView mStartSundayTxt;
    /**
     * End labels in the same index order as the start labels. They are filled only when the day
     * has exactly one slot and are blank for every other count.
     */
    @BindView(R.id.end_mon_txt)
    TextView mEndTimeTxt;
    @BindView(R.id.end_tues_txt)
    TextView mEndTuesdayTxt;
    @BindView(R.id.end_wed_txt)
    TextView mEndWednesdayTxt;
    @BindView(R.id.end_thrus_txt)
    TextView mEndThrusdayTxt;
    @BindView(R.id.end_fri_txt)
    TextView mEndFridayTxt;
    @BindView(R.id.end_satur_txt)
    TextView mEndSaturdayTxt;
    @BindView(R.id.end_sun_txt)
    TextView mEndSundayTxt;

    /**
     * Second summary text per day in Sunday-first naming: mSunDayTimeTxt carries index 0,
     * mMonDayTimeTxt index 1, up to mSatDayTimeTxt for index 6. It shows either the count text or
     * the single slot as "start - end".
     */
    @BindView(R.id.mon_day_time_txt)
    TextView mMonDayTimeTxt;
    @BindView(R.id.tue_day_time_txt)
    TextView mTueDayTimeTxt;
    @BindView(R.id.wed_day_time_txt)
    TextView mWedDayTimeTxt;
    @BindView(R.id.thu_day_time_txt)
    TextView mThuDayTimeTxt;
    @BindView(R.id.fri_day_time_txt)
    TextView mFriDayTimeTxt;
    @BindView(R.id.sat_day_time_txt)
    TextView mSatDayTimeTxt;
    @BindView(R.id.sun_day_time_txt)
    TextView mSunDayTimeTxt;

    /**
     * Per-day switches in Sunday-first naming, so mSunDayCheckBox reflects index 0 and
     * mSatDayCheckBox index 6. Every list response sets each one from the enabled state of its
     * day, or unchecks it when the day is empty.
     */
    @BindView(R.id.mon_day_check_box)
    CheckBox mMonDayCheckBox;
    @BindView(R.id.tue_day_check_box)
    CheckBox mTueDayCheckBox;
    @BindView(R.id.wed_day_check_box)
    CheckBox mWedDayCheckBox;
    @BindView(R.id.thu_day_check_box)
    CheckBox mThuDayCheckBox;
    @BindView(R.id.fri_day_check_box)
    CheckBox mFriDayCheckBox;
    @BindView(R.id.sat_day_check_box)
    CheckBox mSatDayCheckBox;
    @BindView(R.id.sun_day_check_box)
    CheckBox mSunDayCheckBox;
    /**
     * Whole-week switch. Each list response sets it from the isAllEnable flag.
     */
    @BindView(R.id.all_day_check_box)
    CheckBox mAllDayCheckBox;

    /**
     * Connector bars and triangles of the day rows in Monday-first naming: mMo* pair with index 0,
     * mTu* with 1, through mSun* with 6. They take the button colour when the day has an enabled
     * slot and the light colour otherwise.
     */
    @BindView(R.id.six_vw)
    View mWeViewLay;
    @BindView(R.id.fiv_vw)
    View mWeTriangleLay;
    @BindView(R.id.three_view)
    View mTuViewLay;
    @BindView(R.id.four_vw)
    View mTuTriangleLay;
    @BindView(R.id.eight_vw)
    View mThViewLay;
    @BindView(R.id.nine_vw)
    View mThTriangleLay;
    @BindView(R.id.fifteen_vw)
    View mSunTriangleLay;
    @BindView(R.id.thirteen_vw)
    View mSateViewLay;
    @BindView(R.id.view_two)
    View mMoViewLay;
    @BindView(R.id.ten_vw)
    View mFriTriangleLay;
    @BindView(R.id.fourteen_vw)
    View mSateTriangleLay;
    @BindView(R.id.ele_vw)
    View mFriViewLay;
    @BindView(R.id.view_one)
    View mMoTriangleLay;
    @BindView(R.id.sixteen_vw)
    View mSunViewLay;

    @BindView(R.id.bed_time_header_lay)
    RelativeLayout mBedTimeHeaderBgLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_right_img)
    ImageView mRightImg;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.bed_time_par_lay)
    RelativeLayout mBedTimeParentControlLay;
    /**
     * Container of the per-day slot list. Its visibility is the only record of whether a day is
     * open; setAdapter, onBackPressed and the list response all branch on it.
     */
    @BindView(R.id.bedtime_list_lay)
    RelativeLayout mBedTimeListLay;
    @BindView(R.id.bedtime_recycler_view)
    RecyclerView mBedTimeRecyclerView;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
    /**
     * Enable and disable buttons for the open day. setAdapter shows them only when that day has at
     * least one slot.
     */
    @BindView(R.id.on_off_status_lay)
    LinearLayout mEnableDisableLay;
    @BindView(R.id.enable_lay)
    LinearLayout mEnableLay;
    @BindView(R.id.disable_lay)
    LinearLayout mDisableLay;
    /**
     * Caption of the open day, built from week_info and the lowercased day name; onBackPressed
     * clears it.
     */
    @BindView(R.id.info_txt)
    TextView mWeekInfoTxt;

    /**
     * "to" separators between start and end labels, in Monday-first order from index 0 to 6. They
     * are filled only for a day with exactly one slot.
     */
    @BindView(R.id.date_to_txt)
    TextView mMonToTxt;
    @BindView(R.id.to_tues_txt)
    TextView mTueToTxt;
    @BindView(R.id.wed_to_txt)
    TextView mWedToTxt;
    @BindView(R.id.thru_to_txt)
    TextView mThuToTxt;
    @BindView(R.id.fri_to_txt)
    TextView mFriToTxt;
    @BindView(R.id.satur_to_txt)
    TextView mSatToTxt;
    @BindView(R.id.sun_to_txt)
    TextView mSunToTxt;

    /**
     * Day indices 0 to 6, used alike as the server's day field, the selector of the seven lists
     * and the value of currentDay. The name of each constant picks the list of that name; on
     * screen index 0 opens under the Sunday caption.
     */
    private static int DAY_MONDAY = 0;
    private static int DAY_TUESDAY = 1;
    private static int DAY_WEDNESDAY = 2;
    private static int DAY_THURSDAY = 3;
    private static int DAY_FRIDAY = 4;
    private static int DAY_SATURDAY = 5;
    private static int DAY_SUNDAY = 6;

    /**
     * Enabled state of each day from the last list response, assigned inside the day blocks of
     * onRequestSuccess and then copied into the day check boxes. mon holds index 0, tue index 1,
     * and so on. A day with no slots keeps its previous value here, although its check box is
     * unchecked.
     */
    private boolean mon = false, tue = false, wed = false, thurs = false, fri = false, sat = false, sun = false;

    /**
     * Default range offered by the add and whole-week pickers: today's midnight and noon,
     * formatted once in initView in the display format of the current language.
     */
    private String startTime;
    private String endTime;
    /**
     * Index 0 to 6 of the day whose list is open. Add, edit, remove, enable, disable and getIndex
     * all act on this day. It starts at 0, the int default, before any day is opened.
     */
    private int currentDay;
    private boolean isTime = false;
    /**
     * Whole-schedule enabled flag from the last list response. Being public static, it is shared
     * by every instance and readable from other classes. onClick uses it both to pick size and to
     * decide which way the whole-week switch flips.
     */
    public static boolean all;
    /**
     * Value passed to selectionSetAllBetTimePopup and used to decide whether the whole-week picker
     * is prefilled. onClick sets it to 7, 5 or 0 just before the popup opens, and every successful
     * write resets it to 0.
     */
    private int size;

    private boolean multipleBedTimeBool = false;
    private boolean singleBedTimeBool = false;
    /**
     * Slot lists for day indices 0 to 6 in the order declared. Each is replaced by a
     * getDayBedTimes result on every list response. The empty lists created here keep size checks
     * and loops working before the first response arrives.
     */
    private ArrayList<BetTimeEntity> mondayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> tuesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> wednesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> thursdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> fridayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> saturdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> sundayBedtimes = new ArrayList<>();
    /**
     * True from the moment a list fetch is sent until its success arrives. onRequestFailure uses
     * it to tell a failed write, which should trigger a refetch, from a failed fetch, which should
     * not.
     */
    private boolean bedTimeApiCalled = false;
    /**
     * Set only by the list response while a day list is open, so that the next setAdapter call
     * binds data instead of fetching again. setAdapter clears it after a single use.
     */
    private boolean apiRefreshed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_basic_pc_bed_time);

        // The stored base URL is copied into the shared static and refreshBaseUrl is called before
        // initView. initView sends the first list request, so that request already goes to the
        // stored address.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        initView();
    }

    private void initView() {
        // Shared static tag, overwritten with this class name every time the screen initialises.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to come before any use of the annotated fields below; until this call they
        // are null.
        ButterKnife.bind(this);
        changeDrawableColor(mEnableLay);
        changeDrawableColor(mDisableLay);
        ImageUtil.checkBoxChange(mAllDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mSunDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mMonDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mTueDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mWedDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mThuDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mFriDayCheckBox,BasicPCBedTime.this);
        ImageUtil.checkBoxChange(mSatDayCheckBox,BasicPCBedTime.this);

        changeIconColor(mHeaderLeftImg);
        // Two calendars pinned to today at 00:00:00.000 and 12:00:00.000. Only their time of day
        // matters; they become the default picker range.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date animalTvDate = calendar.getTime();
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 12);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        Date animalTvDate1 = calendar1.getTime();
        Locale locale = LocaleHelper.getLocale(this);
        String language = LocaleHelper.getLanguage(this);
        // French gets 24-hour text and every other language gets 12-hour text with an AM/PM
        // marker. In an English locale the defaults read 12:00 AM and 12:00 PM, and in French
        // 00:00 and 12:00. The same choice is repeated wherever a time is shown or parsed, so
        // picker text and row text always share one format.
        if (language.equalsIgnoreCase("fr")) {
            startTime = new SimpleDateFormat("HH:mm", locale).format(animalTvDate);
            endTime = new SimpleDateFormat("HH:mm", locale).format(animalTvDate1);
        } else {
            startTime = new SimpleDateFormat("hh:mm aa", locale).format(animalTvDate);
            endTime = new SimpleDateFormat("hh:mm aa", locale).format(animalTvDate1);
        }
        // Clears the summary texts so nothing is shown before the first list response paints them.
        mStartTimeTxt.setText("");
        mSunDayTimeTxt.setText("");
        mMonDayTimeTxt.setText("");
        mTueDayTimeTxt.setText("");
        mWedDayTimeTxt.setText("");
        mThuDayTimeTxt.setText("");
        mFriDayTimeTxt.setText("");
        mSatDayTimeTxt.setText("");
        mStartTuesdayTxt.setText("");
        mMonDayTimeTxt.setText("");
        mStartWednesTxt.setText("");
        mStartThrusdayTxt.setText("");
        mStartFridayTxt.setText("");
        mStartSaturTxt.setText("");
        mStartSundayTxt.setText("");
        setupUI(mBedTimeParentControlLay);
        setHeaderView();
        // The first list fetch runs behind a progress dialog, which the list response hides. When
        // offline, the alert is shown and no fetch is queued; later clicks that open a day start
        // their own fetch.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL(AppConstants.PERSONIDREMOVE);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Sends the new on/off state of one day's check box. day is an index 0 to 6 and is matched
     * with the Sunday-first box names, so 0 reads mSunDayCheckBox and 6 reads mSatDayCheckBox. A
     * CheckBox has already toggled when its click listener runs, so isChecked is the state the
     * user asked for.
     */
    private void checkBoxTimeLimitsList(int day) {
        boolean check = false;
        switch (day) {
            case 0:
                check = mSunDayCheckBox.isChecked();
                break;
            case 1:
                check = mMonDayCheckBox.isChecked();
                break;
            case 2:
                check = mTueDayCheckBox.isChecked();
                break;
            case 3:
                check = mWedDayCheckBox.isChecked();
                break;
            case 4:
                check = mThuDayCheckBox.isChecked();
                break;
            case 5:
                check = mFriDayCheckBox.isChecked();
                break;
            case 6:
                check = mSatDayCheckBox.isChecked();
                break;
        }
        Log.d("fcm", " " + day + " " + check);
        // When online, the toggle is sent. The ResponseBody success then reloads the list, and
        // that response sets the box again from server data.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().setBasicParticularDayEnaDesBedTimeApiCall(this, AppConstants.PERSONIDREMOVE, day, check);
        } else {
            // When offline, nothing was sent, so the box is flipped back to its state from before
            // the click. For example, a box the click changed to checked returns to unchecked.
            switch (day) {
                case 0:
                    mSunDayCheckBox.setChecked(!check);
                    break;
                case 1:
                    mMonDayCheckBox.setChecked(!check);
                    break;
                case 2:
                    mTueDayCheckBox.setChecked(!check);
                    break;
                case 3:
                    mWedDayCheckBox.setChecked(!check);
                    break;
                case 4:
                    mThuDayCheckBox.setChecked(!check);
                    break;
                case 5:
                    mFriDayCheckBox.setChecked(!check);
                    break;
                case 6:
                    mSatDayCheckBox.setChecked(!check);
                    break;
            }
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    /**
     * Every list fetch goes through this method, so bedTimeApiCalled always marks a fetch as in
     * flight before the request leaves.
     */
    private void betTimeListAPICALL(String id) {
        bedTimeApiCalled = true;
        APIRequestHandler.getInstance().basicBedTimeListAPICALL(BasicPCBedTime.this, id);
    }

    /**
     * Writes one slot for the whole week. The entity built in onClick carries only start and end
     * times, with no day and no idx.
     */
    private void setMultipleAllTimeBetTimeAPICal(BasicPCSetBetTimeResponse requestBody) {
        APIRequestHandler.getInstance().setMultipleAllTimeBetTimeAPICal(this, requestBody);
    }

    /**
     * Switches the whole schedule on or off for the profile. The ResponseBody success then reloads
     * the list, which updates all and the whole-week box.
     */
    private void setAllBetTimeAPICALL(String id, boolean enable) {
        APIRequestHandler.getInstance().setBasicSingleBetTimeAPICALL(this, id,enable);
    }

    /**
     * The remove request identifies the slot only by its day and idx, so both must match the
     * server's values for the open day.
     */
    private void removeBedTimeApiCall(String id, BetTimeEntity data) {
        APIRequestHandler.getInstance().removeBasicPCBetTimeAPICALL(this, id, data.getDay(), data.getIdx());
    }

    /**
     * Shared write path for add, edit and per-slot enable. The entity's day and idx decide which
     * slot the server writes.
     */
    private void addBetTimeAPICALL(BasicPCSetBetTimeResponse requestBody) {
        APIRequestHandler.getInstance().setBasicPCMultipleBetTimeAPICALL(this, requestBody);
    }

    /**
     * Row action for removal; the list adapter built in setAdapter receives this activity. The day
     * is overwritten with currentDay so that the day/idx pair sent always belongs to the open
     * list.
     */
    public void removeBedTime(BetTimeEntity entity) {
        DialogManager.getInstance().showProgress(this);
        entity.setDay(currentDay);
        removeBedTimeApiCall(AppConstants.PERSONIDREMOVE, entity);
    }

    /**
     * Row action for editing. time is picker text "start - end" in the display format, for example
     * "10:00 PM - 06:00 AM". It is converted to "22:00" and "06:00" and then stored on the entity
     * as "2200" and "0600". The entity keeps its idx, so the existing slot is overwritten instead
     * of a new one being added.
     */
    public void editBedTime(String time, BetTimeEntity entity) {
        DialogManager.getInstance().showProgress(this);
        String[] current = time.split(" - ");
        String date1 = "";
        String date2 = "";
        try {
            Locale locale = LocaleHelper.getLocale(this);
            String language = LocaleHelper.getLanguage(this);
            SimpleDateFormat sdf1;
            if (language.equalsIgnoreCase("fr")) {
                sdf1 = new SimpleDateFormat("HH:mm", locale);
            } else {
                sdf1 = new SimpleDateFormat("hh:mm aa", locale);
            }
            // current[0] and current[1] are the two halves around " - ". They are parsed with the
            // same language-dependent format the picker was given.
            Date d1 = sdf1.parse(current[0]);
            Date d2 = sdf1.parse(current[1]);
            // Re-formatting in 24-hour form gives "HH:mm" text. Its two halves are joined below
            // into the four-digit HHmm form that the list response also delivers.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            date1 = sdf.format(d1);
            date2 = sdf.format(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] startTime = date1.split(":");
        String[] endTime = date2.split(":");
        BasicPCSetBetTimeResponse bediTimeSetRequest = new BasicPCSetBetTimeResponse();
        bediTimeSetRequest.setProfileId(AppConstants.PERSONIDREMOVE);
        entity.setStartTime(startTime[0] + "" + startTime[1]);
        entity.setEndTime(endTime[0] + "" + endTime[1]);
        // The day comes from currentDay rather than the entity, for the same reason as in
        // removeBedTime.
        entity.setDay(currentDay);
        bediTimeSetRequest.setBedTime(entity);
        addBetTimeAPICALL(bediTimeSetRequest);
    }

    /**
     * Row action for a single slot's switch. The whole entity, with its new enable flag and
     * currentDay as its day, is written back through the same set call used for editing, so its
     * times and idx are sent unchanged.
     */
    public void enableBedTime(boolean check, BetTimeEntity entity) {
        BasicPCSetBetTimeResponse bediTimeSetRequest = new BasicPCSetBetTimeResponse();
        bediTimeSetRequest.setProfileId(AppConstants.PERSONIDREMOVE);
        entity.setEnable(check);
        entity.setDay(currentDay);
        bediTimeSetRequest.setBedTime(entity);
        DialogManager.getInstance().showProgress(this);
        addBetTimeAPICALL(bediTimeSetRequest);
    }

    /*
     * method to set the bed time header including back button and add button
     *
     * */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.bed_time));
        mRightImg.setImageResource(R.drawable.gray_add);
        /*For translucent status bar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBedTimeHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    // The header height is the size45 dimension plus the status bar height. The
                    // same status bar height becomes top padding, so the header's content keeps
                    // size45 of room below the bar. The code runs inside post, after the header
                    // has been laid out.
                    int height = getResources().getDimensionPixelSize(R.dimen.size45);
                    mBedTimeHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams
                            (RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(BasicPCBedTime.this)));
                    mBedTimeHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(BasicPCBedTime.this), 0, 0);
                }
            });
        }
    }

    /**
     * class OnClick to handle all click events of the bed time activity
     */
    @OnClick({R.id.fri_img, R.id.fri_time_lay, R.id.thu_day_card, R.id.thurs_time_lay, R.id.tue_day_card,
            R.id.tue_time_lay, R.id.wed_day_card, R.id.wed_time_lay, R.id.sater_vw, R.id.sat_time_lay, R.id.sat_day_card,
            R.id.sunn_lay, R.id.fri_day_card, R.id.wed_img, R.id.tues_img, R.id.mon_img, R.id.mon_time_lay, R.id.sunday_img,
            R.id.sun_time_lay, R.id.header_left_img, R.id.header_right_img_lay, R.id.monday_lay, R.id.tues_lay,
            R.id.wednes_lay, R.id.thrus_lay, R.id.frii_lay, R.id.sunday_lay, R.id.all_day_card, R.id.disable_lay,
            R.id.enable_lay, R.id.all_img, R.id.mon_day_card, R.id.sun_day_card, R.id.thrus_img,
            R.id.sat_day_check_box, R.id.fri_day_check_box, R.id.thu_day_check_box, R.id.wed_day_check_box, R.id.tue_day_check_box, R.id.mon_day_check_box, R.id.sun_day_check_box})
    public void onClick(View v) {
        // The show* methods open fixed indices: showSundayTimeLimits opens 0, showMondayTimeLimits
        // 1, and so on to showSaturdayTimeLimits at 6. Ids follow either the Monday-first or the
        // Sunday-first naming. For example mon_img and mon_time_lay open 0, while mon_day_card and
        // monday_lay open 1; sunday_lay opens 0 and sunn_lay opens 6.
        switch (v.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.monday_lay:
                showMondayTimeLimits();
                break;
            case R.id.tues_lay:
                showTuesdayTimeLimits();
                break;
            case R.id.wednes_lay:
                showWednesdayTimeLimits();
                break;
            case R.id.thrus_lay:
                showThursdayTimeLimits();
                break;
            case R.id.frii_lay:
                showFridayTimeLimits();
                break;
            case R.id.sunday_lay:
                showSundayTimeLimits();
                break;

            // *_time_lay ids use Monday-first naming: mon_time_lay opens index 0 under the Sunday
            // caption, tue_time_lay index 1, up to sun_time_lay at 6. Each image id shares a case
            // with the card that opens the same index.
            case R.id.mon_time_lay:
                showSundayTimeLimits();
                break;
            case R.id.mon_day_card:
            case R.id.tues_img:
                showMondayTimeLimits();
                break;
            case R.id.tue_time_lay:
                showMondayTimeLimits();
                break;
            case R.id.tue_day_card:
            case R.id.wed_img:
                showTuesdayTimeLimits();
                break;
            case R.id.wed_time_lay:
                showTuesdayTimeLimits();
                break;
            case R.id.wed_day_card:
            case R.id.thrus_img:
                showWednesdayTimeLimits();
                break;
            case R.id.thurs_time_lay:
                showWednesdayTimeLimits();
                break;
            case R.id.thu_day_card:
            case R.id.fri_img:
                showThursdayTimeLimits();
                break;
            case R.id.fri_time_lay:
                showThursdayTimeLimits();
                break;
            case R.id.fri_day_card:
            case R.id.sater_vw:
                showFridayTimeLimits();
                break;
            case R.id.sat_time_lay:
                showFridayTimeLimits();
                break;
            case R.id.sat_day_card:
            case R.id.sunday_img:
                showSaturdayTimeLimits();
                break;
            case R.id.sun_time_lay:
                showSaturdayTimeLimits();
                break;
            case R.id.mon_img:
            case R.id.sun_day_card:
                showSundayTimeLimits();
                break;
            case R.id.sunn_lay:
                showSaturdayTimeLimits();
                break;
            case R.id.header_right_img_lay:
                //method to show popup to add a bed time
                DialogManager.getInstance().showBedTimePopup(this, startTime, endTime, new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String data) {
                        // The add picker returns "start - end" in the display format. The new slot
                        // goes to currentDay, switched on, with idx one above the highest existing
                        // idx, as computed by getIndex.
                        String[] hours = data.split(" - ");
                        callSetBedTimeApiCall(hours[0], hours[1], currentDay, true, getIndex(currentDay));
                    }

                    ;

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
            // Disable and enable apply to every slot of currentDay at once. The list reload after
            // the success repaints both the row and the open list.
            case R.id.disable_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().setBasicParticularDayEnaDesBedTimeApiCall(this, AppConstants.PERSONIDREMOVE, currentDay, false);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.enable_lay:
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().setBasicParticularDayEnaDesBedTimeApiCall(this, AppConstants.PERSONIDREMOVE, currentDay, true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.all_img:
            case R.id.all_day_card:
                // size is chosen before the popup opens. It is 7 when the last response had the
                // week enabled, 5 when all seven days hold one slot with identical times, and 0
                // otherwise. Each choice is traced in checkIfTimesEqual.
                if (all) {
                    size = 7;
                } else {
                    if (checkIfTimesEqual()) {
                        size = 5;
                    } else {
                        size = 0;
                    }
                }
                DialogManager.getInstance().selectionSetAllBetTimePopup(this, size, new InterfaceSelectDeviceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // The prefill defaults to midnight through noon. When size is above 0, the
                        // first slot of the index 0 list is converted instead, for example "2200"
                        // to "22:00" to "10:00 PM". An empty list or an unparsable time is caught,
                        // and the defaults stay in place.
                        String sTime = startTime, eTime = endTime;
                        if (size > 0) {
                            try {
                                String x = mondayBedtimes.get(0).getStartTime();
                                String y = mondayBedtimes.get(0).getEndTime();

                                // The regex adds a colon after every pair of characters except the
                                // last pair, so "0630" becomes "06:30" and "2200" becomes "22:00".
                                x = x.replaceAll("..(?!$)", "$0:");
                                y = y.replaceAll("..(?!$)", "$0:");

                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                Date d;
                                Date d1;
                                d = sdf.parse(x);
                                d1 = sdf.parse(y);
                                Locale locale = LocaleHelper.getLocale(BasicPCBedTime.this);
                                String language = LocaleHelper.getLanguage(BasicPCBedTime.this);
                                if (language.equalsIgnoreCase("fr")) {
                                    sTime = new SimpleDateFormat("HH:mm", locale).format(d);
                                    eTime = new SimpleDateFormat("HH:mm", locale).format(d1);
                                } else {
                                    sTime = new SimpleDateFormat("hh:mm aa", locale).format(d);
                                    eTime = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                                }
                            } catch (ParseException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        DialogManager.getInstance().showBedTimePopup(BasicPCBedTime.this, sTime, eTime, new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String data) {
                                boolean isAllEnabled = all;
                                String[] current = data.split(" - ");
                                String date1 = "";
                                String date2 = "";
                                try {
                                    Locale locale = LocaleHelper.getLocale(BasicPCBedTime.this);
                                    String language = LocaleHelper.getLanguage(BasicPCBedTime.this);
                                    SimpleDateFormat sdf1;
                                    if (language.equalsIgnoreCase("fr")) {
                                        sdf1 = new SimpleDateFormat("HH:mm", locale);
                                    } else {
                                        sdf1 = new SimpleDateFormat("hh:mm aa", locale);
                                    }
                                    Date d1 = sdf1.parse(current[0]);
                                    Date d2 = sdf1.parse(current[1]);
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    date1 = sdf.format(d1);
                                    date2 = sdf.format(d2);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Same conversion as in editBedTime, so "11:00 PM" becomes "2300".
                                // The entity carries no day or idx because this call writes the
                                // slot for the whole week.
                                String[] startTime = date1.split(":");
                                String[] endTime = date2.split(":");
                                BasicPCSetBetTimeResponse bediTimeSetRequest = new BasicPCSetBetTimeResponse();
                                bediTimeSetRequest.setProfileId(AppConstants.PERSONIDREMOVE);
                                BetTimeEntity entity = new BetTimeEntity();
                                entity.setStartTime(startTime[0] + "" + startTime[1]);
                                entity.setEndTime(endTime[0] + "" + endTime[1]);
                                bediTimeSetRequest.setBedTime(entity);
                                // The progress dialog shown here is hidden by the list response
                                // that follows the write.
                                DialogManager.getInstance().showProgress(BasicPCBedTime.this);
                                setMultipleAllTimeBetTimeAPICal(bediTimeSetRequest);
                            }

                            ;

                            @Override
                            public void onNegativeClick() {
                                // for cancel button so nothing to do

                            }
                        });
                    }

                    @Override
                    public void onNegativeClick() {
                        // The popup's negative button flips the whole schedule: it sends false
                        // when all was true and true otherwise. The later reload brings the new
                        // flag back into all.
                        DialogManager.getInstance().showProgress(BasicPCBedTime.this);
                        if (all) {
                            setAllBetTimeAPICALL(AppConstants.PERSONIDREMOVE, false);
                        } else {
                            setAllBetTimeAPICALL(AppConstants.PERSONIDREMOVE, true);
                        }
                    }
                });
                break;
            case R.id.sat_day_check_box:
                // Each check box acts on the day it reflects; here sat_day_check_box goes with
                // index 6. If the day has slots, the toggle is sent. If it has none, that day's
                // list opens instead. That path fetches the list, and the response sets the box
                // back from server data, so an empty day ends up unchecked.
                if (sundayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(6);
                } else {
                    showSaturdayTimeLimits();
                }
                break;
            case R.id.fri_day_check_box:
                if (saturdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(5);
                } else {
                    showFridayTimeLimits();
                }
                break;
            case R.id.thu_day_check_box:
                if (fridayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(4);
                } else {
                    showThursdayTimeLimits();
                }
                break;
            case R.id.wed_day_check_box:
                if (thursdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(3);
                } else {
                    showWednesdayTimeLimits();
                }
                break;
            case R.id.tue_day_check_box:
                if (wednesdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(2);
                } else {
                    showTuesdayTimeLimits();
                }
                break;
            case R.id.mon_day_check_box:
                if (tuesdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(1);
                } else {
                    showMondayTimeLimits();
                }
                break;
            case R.id.sun_day_check_box:
                if (mondayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(0);
                } else {
                    showSundayTimeLimits();
                }
                break;
        }
    }

    /**
     * Next free idx in the list selected by currentDay. It is the highest idx plus one, or 0 when
     * the list is empty. For example, idx values 0 and 3 give 4, and a single slot with idx 0
     * gives 1.
     */
    private int getIndex(int day) {
        ArrayList<BetTimeEntity> mTempList = new ArrayList<>();
        switch (currentDay) {
            case 0:
                mTempList = mondayBedtimes;
                break;
            case 1:
                mTempList = tuesdayBedtimes;
                break;
            case 2:
                mTempList = wednesdayBedtimes;
                break;
            case 3:
                mTempList = thursdayBedtimes;
                break;
            case 4:
                mTempList = fridayBedtimes;
                break;
            case 5:
                mTempList = saturdayBedtimes;
                break;
            case 6:
                mTempList = sundayBedtimes;
                break;
        }
        int index = 0;
        for (BetTimeEntity entity : mTempList) {
            if (entity.getIdx() > index)
                index = entity.getIdx();
        }
        // The size check keeps an empty list at 0. A list whose only idx is 0 still moves on to 1.
        return mTempList.size() > 0 ? index + 1 : index;
    }

    /**
     * Works in two passes. The first call shows the list container and starts a fetch. The list
     * response sees the container visible, sets apiRefreshed and calls the day's show* method
     * again, and that second call binds the fresh list. Opening a day therefore always refetches,
     * and the container has to be visible before the fetch returns or no binding happens.
     */
    private void setAdapter(ArrayList<BetTimeEntity> entities) {
        mBedTimeListLay.setVisibility(View.VISIBLE);
        mRightSideLay.setVisibility(View.VISIBLE);
        if (apiRefreshed) {
            apiRefreshed = false;
            if (entities.size() > 0) {
                mEnableDisableLay.setVisibility(View.VISIBLE);
            } else {
                mEnableDisableLay.setVisibility(View.GONE);
            }
            mBedTimeRecyclerView.setLayoutManager(new LinearLayoutManager(BasicPCBedTime.this));
            mBedTimeRecyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built on each bind over the list just fetched. It receives this
            // activity, which is how it reaches the public row actions.
            BasicPCEdtRemoveBedTimeAdapter adapter = new BasicPCEdtRemoveBedTimeAdapter(entities, 0, BasicPCBedTime.this);
            mBedTimeRecyclerView.setAdapter(adapter);
        } else {
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL(AppConstants.PERSONIDREMOVE);
        }
    }

    /**
     * Opens index 0 under the Sunday caption. The other six show* methods follow the same pattern,
     * each pairing one fixed index with one caption.
     */
    private void showSundayTimeLimits() {
        currentDay = DAY_MONDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_sun).toLowerCase());
        setAdapter(mondayBedtimes);
    }

    /**
     * Index 1 under the Monday caption.
     */
    private void showMondayTimeLimits() {
        currentDay = DAY_TUESDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_mon).toLowerCase());
        setAdapter(tuesdayBedtimes);
    }

    private void showTuesdayTimeLimits() {
        currentDay = DAY_WEDNESDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_tue).toLowerCase());
        setAdapter(wednesdayBedtimes);
    }

    private void showWednesdayTimeLimits() {
        currentDay = DAY_THURSDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_wed).toLowerCase());
        setAdapter(thursdayBedtimes);
    }

    private void showThursdayTimeLimits() {
        currentDay = DAY_FRIDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_thu).toLowerCase());
        setAdapter(fridayBedtimes);
    }

    private void showFridayTimeLimits() {
        currentDay = DAY_SATURDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_fri).toLowerCase());
        setAdapter(saturdayBedtimes);
    }

    /**
     * Index 6 under the Saturday caption, the last entry of the index table.
     */
    private void showSaturdayTimeLimits() {
        currentDay = DAY_SUNDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_sat).toLowerCase());
        setAdapter(sundayBedtimes);
    }

    /**
     * Adds a slot. Both picker times are parsed in the display format and rewritten as HHmm, so
     * "09:30 PM" becomes "2130". Day, idx and enable are stored as given, and the request goes
     * through the shared set call behind a progress dialog. Its success reloads the list.
     */
    public void callSetBedTimeApiCall(String time1, String time2, int day, boolean enable, int idx) {
        String[] dateSTime = {};
        String[] dateETime = {};
        String date1 = "";
        String date2 = "";
        try {
            Locale locale = LocaleHelper.getLocale(this);
            String language = LocaleHelper.getLanguage(this);
            SimpleDateFormat sdf1;
            if (language.equalsIgnoreCase("fr")) {
                sdf1 = new SimpleDateFormat("HH:mm", locale);
            } else {
                sdf1 = new SimpleDateFormat("hh:mm aa", locale);
            }
            Date d1 = sdf1.parse(time1);
            Date d2 = sdf1.parse(time2);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            date1 = sdf.format(d1);
            date2 = sdf.format(d2);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        String[] startTime = date1.split(":");
        String[] endTime = date2.split(":");
        BasicPCSetBetTimeResponse bediTimeSetRequest = new BasicPCSetBetTimeResponse();
        bediTimeSetRequest.setProfileId(AppConstants.PERSONIDREMOVE);
        BetTimeEntity entity = new BetTimeEntity();
        entity.setDay(day);
        entity.setIdx(idx);
        entity.setEnable(enable);
        entity.setStartTime(startTime[0] + "" + startTime[1]);
        entity.setEndTime(endTime[0] + "" + endTime[1]);
        bediTimeSetRequest.setBedTime(entity);
        DialogManager.getInstance().showProgress(BasicPCBedTime.this);
        addBetTimeAPICALL(bediTimeSetRequest);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open day list. It hides the list controls, clears the caption and
        // adapter, and refetches so the rows reflect any edits. Only a back press with no list
        // open leaves the screen.
        if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
            mBedTimeListLay.setVisibility(View.GONE);
            mRightSideLay.setVisibility(View.INVISIBLE);
            mEnableDisableLay.setVisibility(View.GONE);
            mWeekInfoTxt.setText("");
            mBedTimeRecyclerView.setAdapter(null);
            DialogManager.getInstance().showProgress(BasicPCBedTime.this);
            betTimeListAPICALL(AppConstants.PERSONIDREMOVE);
        } else {
            backScreen();
        }
    }

    /**
     * Returns true at the first enabled entry; an empty list gives false.
     */
    private boolean checkIfEnabled(ArrayList<BetTimeEntity> mondayBedtimes) {
        for (BetTimeEntity entity : mondayBedtimes) {
            if (entity.isEnable())
                return true;
        }
        return false;
    }

    /**
     * Finds the DayEntity whose day equals the index and returns true if any of its slots is
     * enabled. The search stops at the first matching day, and a day missing from the response
     * gives false.
     */
    private boolean checkIfEnabled(BetTimeListResponse response, int day) {
        for (DayEntity entity : response.getDays()) {
            if (entity.getDay() == day) {
                for (BetTimeEntity betTimeEntity : entity.getBedTime()) {
                    if (betTimeEntity.isEnable())
                        return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Requires exactly one slot on each of the seven days. It then compares the start and end of
     * the index 0 slot with those of every other day, ignoring case. All days at "2200"/"0600"
     * give true; any day with zero or two slots gives false before any comparison.
     */
    private boolean checkIfTimesEqual() {
        if (mondayBedtimes.size() == 1 && tuesdayBedtimes.size() == 1 && wednesdayBedtimes.size() == 1
                && thursdayBedtimes.size() == 1 && fridayBedtimes.size() == 1 && saturdayBedtimes.size() == 1
                && sundayBedtimes.size() == 1) {
            return mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(tuesdayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(tuesdayBedtimes.get(0).getEndTime())
                    && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(wednesdayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(wednesdayBedtimes.get(0).getEndTime())
                    && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(thursdayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(thursdayBedtimes.get(0).getEndTime())
                    && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(fridayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(fridayBedtimes.get(0).getEndTime())
                    && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(saturdayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(saturdayBedtimes.get(0).getEndTime())
                    && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(sundayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(sundayBedtimes.get(0).getEndTime());
        }
        return false;
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // List response. It clears the in-flight flag, then repaints the whole-week control and
        // all seven rows from the fresh lists.
        if (response instanceof BetTimeListResponse) {
            bedTimeApiCalled = false;
            BetTimeListResponse betTimeListResponse = (BetTimeListResponse) response;
            // A response without days is replaced by a new instance before the per-day lookups
            // below.
            if (betTimeListResponse.getDays() == null) {
                betTimeListResponse = new BetTimeListResponse();
            }
            // The assignment inside the condition stores the flag in the static all before the
            // blue or plain background is chosen. The whole-week box then copies the same value.
            if ((all = betTimeListResponse.isAllEnable())) {
                mAllImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                changeDrawableColor(mAllImg);
            } else
                mAllImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
            mAllDayCheckBox.setChecked(all);

            // The lists are replaced, not merged, so an adapter still holding an earlier list
            // keeps that old object. The rebind at the end of this branch gives an open list the
            // new one.
            mondayBedtimes = betTimeListResponse.getDayBedTimes(DAY_MONDAY);
            tuesdayBedtimes = betTimeListResponse.getDayBedTimes(DAY_TUESDAY);
            wednesdayBedtimes = betTimeListResponse.getDayBedTimes(DAY_WEDNESDAY);
            thursdayBedtimes = betTimeListResponse.getDayBedTimes(DAY_THURSDAY);
            fridayBedtimes = betTimeListResponse.getDayBedTimes(DAY_FRIDAY);
            saturdayBedtimes = betTimeListResponse.getDayBedTimes(DAY_SATURDAY);
            sundayBedtimes = betTimeListResponse.getDayBedTimes(DAY_SUNDAY);

            // Index 0 row. When the day has slots, the count text fills both summary texts and the
            // end and "to" texts are cleared. Colours then follow whether any slot of the day is
            // enabled. The blocks for indices 1 to 6 repeat the same steps with their own views.
            if (mondayBedtimes.size() > 0) {
                mStartTimeTxt.setText(getString(R.string.time_limits_label) + " " + mondayBedtimes.size());
                mSunDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + mondayBedtimes.size());
                mEndTimeTxt.setText("");
                mMonToTxt.setText("");
                // mon keeps index 0's enabled state and is copied into mSunDayCheckBox below.
                if ((mon = checkIfEnabled(betTimeListResponse, DAY_MONDAY))) {
                    mStartTimeTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndTimeTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mMonToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mMoImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mMoImg);
                    mMoTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mMoViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartTimeTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndTimeTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mMonToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mMoImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mMoTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mMoViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mSunDayCheckBox.setChecked(mon);
                // With exactly one slot, the times replace the count. "2200" gets a colon after
                // its first pair, is parsed as 24-hour time and is re-formatted for display, for
                // example as "10:00 PM". If parsing fails, both times stay empty, and the summary
                // then shows only " - ".
                if (mondayBedtimes.size() == 1) {
                    String sTime = mondayBedtimes.get(0).getStartTime();
                    String eTime = mondayBedtimes.get(0).getEndTime();

                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;
                    mSunDayTimeTxt.setText(sTime + " - " + eTime);
                    mStartTimeTxt.setText(sTime);
                    mEndTimeTxt.setText(eTime);
                    mMonToTxt.setText(getString(R.string.small_to));
                }
            } else {
                // No slots: all of the day's texts are cleared, the light colours are applied and
                // its check box is unchecked.
                mStartTimeTxt.setText("");
                mSunDayTimeTxt.setText("");
                mEndTimeTxt.setText("");
                mMonToTxt.setText("");
                mStartTimeTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndTimeTxt.setTextColor(getResources().getColor(R.color.light_font));
                mMonToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mMoImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mSunDayCheckBox.setChecked(false);
                mMoTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mMoViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 1 row, drawn into the Tuesday-named start, end and "to" views and the
            // Monday-named time text and check box.
            if (tuesdayBedtimes.size() > 0) {
                mStartTuesdayTxt.setText(getString(R.string.time_limits_label) + " " + tuesdayBedtimes.size());
                mMonDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + tuesdayBedtimes.size());
                mEndTuesdayTxt.setText("");
                mTueToTxt.setText("");
                if ((tue = checkIfEnabled(betTimeListResponse, DAY_TUESDAY))) {
                    mStartTuesdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndTuesdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mTueToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mTuImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mTuImg);
                    mTuTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mTuViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartTuesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndTuesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mTueToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mTuImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mTuTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mTuViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mMonDayCheckBox.setChecked(tue);
                if (tuesdayBedtimes.size() == 1) {
                    String sTime = tuesdayBedtimes.get(0).getStartTime();
                    String eTime = tuesdayBedtimes.get(0).getEndTime();

                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;

                    mMonDayTimeTxt.setText(sTime + " - " + eTime);
                    mStartTuesdayTxt.setText(sTime);
                    mEndTuesdayTxt.setText(eTime);
                    mTueToTxt.setText(getString(R.string.small_to));
                }
            } else {
                mStartTuesdayTxt.setText("");
                mMonDayTimeTxt.setText("");
                mEndTuesdayTxt.setText("");
                mTueToTxt.setText("");
                mStartTuesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndTuesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mTueToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mTuImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mMonDayCheckBox.setChecked(false);
                mTuTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mTuViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 2 row: Wednesday-named start, end and "to" views, Tuesday-named time text and
            // check box.
            if (wednesdayBedtimes.size() > 0) {
                mStartWednesTxt.setText(getString(R.string.time_limits_label) + " " + wednesdayBedtimes.size());
                mTueDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + wednesdayBedtimes.size());
                mEndWednesdayTxt.setText("");
                mWedToTxt.setText("");
                if ((wed = checkIfEnabled(betTimeListResponse, DAY_WEDNESDAY))) {
                    mStartWednesTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndWednesdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mWedToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mWeImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mWeImg);
                    mWeTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mWeViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartWednesTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndWednesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mWedToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mWeImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mWeTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mWeViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mTueDayCheckBox.setChecked(wed);
                if (wednesdayBedtimes.size() == 1) {
                    String sTime = wednesdayBedtimes.get(0).getStartTime();
                    String eTime = wednesdayBedtimes.get(0).getEndTime();

                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;

                    mTueDayTimeTxt.setText(sTime + " - " + eTime);
                    mStartWednesTxt.setText(sTime);
                    mEndWednesdayTxt.setText(eTime);
                    mWedToTxt.setText(getString(R.string.small_to));
                }
            } else {
                mStartWednesTxt.setText("");
                mTueDayTimeTxt.setText("");
                mEndWednesdayTxt.setText("");
                mWedToTxt.setText("");
                mStartWednesTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndWednesdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mWedToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mWeImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mTueDayCheckBox.setChecked(false);
                mWeTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mWeViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 3 row: Thursday-named start, end and "to" views, Wednesday-named time text and
            // check box.
            if (thursdayBedtimes.size() > 0) {
                mStartThrusdayTxt.setText(getString(R.string.time_limits_label) + " " + thursdayBedtimes.size());
                mWedDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + thursdayBedtimes.size());
                mEndThrusdayTxt.setText("");
                mThuToTxt.setText("");
                if ((thurs = checkIfEnabled(betTimeListResponse, DAY_THURSDAY))) {
                    mStartThrusdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndThrusdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mThuToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mThImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mThImg);
                    mThTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mThViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartThrusdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndThrusdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mThuToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mThImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mThTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mThViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mWedDayCheckBox.setChecked(thurs);
                if (thursdayBedtimes.size() == 1) {
                    String sTime = thursdayBedtimes.get(0).getStartTime();
                    String eTime = thursdayBedtimes.get(0).getEndTime();

                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;

                    mWedDayTimeTxt.setText(sTime + " - " + eTime);
                    mStartThrusdayTxt.setText(sTime);
                    mEndThrusdayTxt.setText(eTime);
                    mThuToTxt.setText(getString(R.string.small_to));
                }
            } else {
                mStartThrusdayTxt.setText("");
                mWedDayTimeTxt.setText("");
                mEndThrusdayTxt.setText("");
                mThuToTxt.setText("");
                mStartThrusdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndThrusdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mThuToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mThImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mWedDayCheckBox.setChecked(false);
                mThTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mThViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 4 row: Friday-named start, end and "to" views, Thursday-named time text and
            // check box.
            if (fridayBedtimes.size() > 0) {
                mStartFridayTxt.setText(getString(R.string.time_limits_label) + " " + fridayBedtimes.size());
                mThuDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + fridayBedtimes.size());
                mEndFridayTxt.setText("");
                mFriToTxt.setText("");
                if ((fri = checkIfEnabled(betTimeListResponse, DAY_FRIDAY))) {
                    mStartFridayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndFridayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mFriToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mFriImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mFriImg);
                    mFriTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mFriViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartFridayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndFridayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mFriToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mFriImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mFriTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mFriViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mThuDayCheckBox.setChecked(fri);
                if (fridayBedtimes.size() == 1) {
                    String sTime = fridayBedtimes.get(0).getStartTime();
                    String eTime = fridayBedtimes.get(0).getEndTime();

                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;

                    mThuDayTimeTxt.setText(sTime + " - " + eTime);
                    mStartFridayTxt.setText(sTime);
                    mEndFridayTxt.setText(eTime);
                    mFriToTxt.setText(getString(R.string.small_to));
                }
            } else {
                mStartFridayTxt.setText("");
                mThuDayTimeTxt.setText("");
                mEndFridayTxt.setText("");
                mFriToTxt.setText("");
                mStartFridayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndFridayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mFriToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mFriImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mThuDayCheckBox.setChecked(false);
                mFriTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mFriViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 5 row: Saturday-named start, end and "to" views, Friday-named time text and
            // check box.
            if (saturdayBedtimes.size() > 0) {
                mStartSaturTxt.setText(getString(R.string.time_limits_label) + " " + saturdayBedtimes.size());
                mFriDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + saturdayBedtimes.size());
                mEndSaturdayTxt.setText("");
                mSatToTxt.setText("");
                if ((sat = checkIfEnabled(betTimeListResponse, DAY_SATURDAY))) {
                    mStartSaturTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndSaturdayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mSatToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mSateImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mSateImg);
                    mSateTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mSateViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartSaturTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndSaturdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mSatToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mSateImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mSateTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mSateViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mFriDayCheckBox.setChecked(sat);
                if (saturdayBedtimes.size() == 1) {
                    String sTime = saturdayBedtimes.get(0).getStartTime();
                    String eTime = saturdayBedtimes.get(0).getEndTime();
                    String date = "";
                    String date1 = "";
                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;
                    mStartSaturTxt.setText(sTime);
                    mEndSaturdayTxt.setText(eTime);
                    mSatToTxt.setText(getString(R.string.small_to));
                    mFriDayTimeTxt.setText(sTime + " - " + eTime);
                }
            } else {
                mStartSaturTxt.setText("");
                mFriDayTimeTxt.setText("");
                mEndSaturdayTxt.setText("");
                mSatToTxt.setText("");
                mStartSaturTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndSaturdayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mSatToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mSateImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mFriDayCheckBox.setChecked(false);
                mSateTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mSateViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // Index 6 row: Sunday-named start, end and "to" views, Saturday-named time text and
            // check box.
            if (sundayBedtimes.size() > 0) {
                mStartSundayTxt.setText(getString(R.string.time_limits_label) + " " + sundayBedtimes.size());
                mSatDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + sundayBedtimes.size());
                mEndSundayTxt.setText("");
                mSunToTxt.setText("");
                if ((sun = checkIfEnabled(betTimeListResponse, DAY_SUNDAY))) {
                    mStartSundayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mEndSundayTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mSunToTxt.setTextColor(getResources().getColor(R.color.button_bg));
                    mSunImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                    changeDrawableColor(mSunImg);
                    mSunTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_triangle_common));
                    mSunViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.button_bg));
                } else {
                    mStartSundayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mEndSundayTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mSunToTxt.setTextColor(getResources().getColor(R.color.light_font));
                    mSunImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                    mSunTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                    mSunViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
                }
                mSatDayCheckBox.setChecked(sun);
                if (sundayBedtimes.size() == 1) {
                    String sTime = sundayBedtimes.get(0).getStartTime();
                    String eTime = sundayBedtimes.get(0).getEndTime();
                    sTime = sTime.replaceAll("..(?!$)", "$0:");
                    eTime = eTime.replaceAll("..(?!$)", "$0:");
                    String date = "";
                    String date1 = "";
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date d;
                        Date d1;
                        d = sdf.parse(sTime);
                        d1 = sdf.parse(eTime);
                        Locale locale = LocaleHelper.getLocale(this);
                        String language = LocaleHelper.getLanguage(this);
                        if (language.equalsIgnoreCase("fr")) {
                            date = new SimpleDateFormat("HH:mm", locale).format(d);
                            date1 = new SimpleDateFormat("HH:mm", locale).format(d1);
                        } else {
                            date = new SimpleDateFormat("hh:mm aa", locale).format(d);
                            date1 = new SimpleDateFormat("hh:mm aa", locale).format(d1);
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    sTime = date;
                    eTime = date1;
                    mStartSundayTxt.setText(sTime);
                    mEndSundayTxt.setText(eTime);
                    mSunToTxt.setText(getString(R.string.small_to));
                    mSatDayTimeTxt.setText(sTime + " - " + eTime);
                }
            } else {
                mStartSundayTxt.setText("");
                mSatDayTimeTxt.setText("");
                mEndSundayTxt.setText("");
                mSunToTxt.setText("");
                mStartSundayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mEndSundayTxt.setTextColor(getResources().getColor(R.color.light_font));
                mSunToTxt.setTextColor(getResources().getColor(R.color.light_font));
                mSunImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
                mSatDayCheckBox.setChecked(false);
                mSunTriangleLay.setBackground(ContextCompat.getDrawable(this, R.drawable.light_triangle_gray));
                mSunViewLay.setBackgroundColor(ContextCompat.getColor(this, R.color.light_font));
            }
            // When a day list is open, the fresh data is pushed into it. apiRefreshed makes the
            // show* call bind instead of fetching again, and currentDay picks which show* method
            // runs.
            if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
                apiRefreshed = true;
                switch (currentDay) {
                    case 0:
                        showSundayTimeLimits();
                        break;
                    case 1:
                        showMondayTimeLimits();
                        break;
                    case 2:
                        showTuesdayTimeLimits();
                        break;
                    case 3:
                        showWednesdayTimeLimits();
                        break;
                    case 4:
                        showThursdayTimeLimits();
                        break;
                    case 5:
                        showFridayTimeLimits();
                        break;
                    case 6:
                        showSaturdayTimeLimits();
                        break;
                }
            }
            // The progress dialog and any open time picker close only after every row has been
            // repainted.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().bedTimeDismiss();
        }
        // for set or remove bed time api call
        else if (response instanceof ResponseBody) {
            if (isTime) {
                isTime = false;
                setAllBetTimeAPICALL(AppConstants.PERSONIDREMOVE, true);
            } else {
                // After a successful write the picker closes, size returns to 0 and the list is
                // fetched again. The list response then hides the progress dialog and repaints
                // everything.
                DialogManager.getInstance().bedTimeDismiss();
                size = 0;
                betTimeListAPICALL(AppConstants.PERSONIDREMOVE);
            }
        }
    }

    /*closes an open time picker when the configuration changes*/
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DialogManager.getInstance().hideTimePickerDialog();
    }

    @Override
    public void onRequestFailure(Object request, Throwable t) {
        super.onRequestFailure(request, t);
        // A failed write triggers a refetch so the rows return to the server's state. When the
        // fetch itself failed, bedTimeApiCalled is still true, so no new fetch is sent and
        // failures cannot loop.
        if (!bedTimeApiCalled) {
            betTimeListAPICALL(AppConstants.PERSONIDREMOVE);
        } else {
            bedTimeApiCalled = false;
        }
        // Only IOException failures, such as timeouts or a lost connection, show the timeout alert
        // here. Other failures show nothing from this method.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(BasicPCBedTime.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
