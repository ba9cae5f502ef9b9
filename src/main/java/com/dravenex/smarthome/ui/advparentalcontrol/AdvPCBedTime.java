/*
 * Shows and edits a profile's weekly bedtime slots, kept as one list per server day index 0 to 6,
 * with a summary row per day and a drill-in list for a single day. onCreate points the API handler
 * at the stored base URL and fetches the list, and onRequestSuccess rebuilds every summary row
 * from each BetTimeListResponse. Every add, edit, remove or enable call is followed by a
 * ResponseBody reply that starts another fetch. Times go to the server as four-digit "HHmm"
 * strings and are shown in a 24-hour pattern for French and a 12-hour AM/PM pattern otherwise.
 * currentDay, the seven lists and apiRefreshed are the state that the click handlers, the day list
 * and the reply handler share.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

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
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCEdtRemoveBedTimeAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.output.model.BetTimeListResponse;
import com.dravenex.smarthome.output.model.DayEntity;
import com.dravenex.smarthome.output.model.SetBetTimeResponse;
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

import okhttp3.ResponseBody;

/**
 * Summary widgets are paired with server day indexes as the code fills them. Index 0
 * (mondayBedtimes) drives mSunDayCheckBox and mSunDayTimeTxt, and also mMoImg, mStartTimeTxt and
 * mEndTimeTxt, and its drill-in list is titled with day_sun. Index 1 (tuesdayBedtimes) drives the
 * Monday check box and text with the Tu image and Tuesday start/end texts, and so on up to index 6
 * on the Saturday box. Keep this pairing in the reply handler, the click switch and
 * checkBoxTimeLimitsList whenever a widget or list changes.
 */
public class AdvPCBedTime extends BaseActivity {
    @BindView(R.id.disable_lay)
    LinearLayout mDisableLay;
    @BindView(R.id.enable_lay)
    LinearLayout mEnableLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.header_right_img)
    ImageView mRightImg;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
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
    @BindView(R.id.on_off_status_lay)
    LinearLayout mEnableDisableLay;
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
    @BindView(R.id.start_mon_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.end_mon_txt)
    TextView mEndTimeTxt;
    @BindView(R.id.date_to_txt)
    TextView mMonToTxt;
    @BindView(R.id.view_two)
    View mMoViewLay;
    @BindView(R.id.view_one)
    View mMoTriangleLay;
    @BindView(R.id.sat_day_check_box)
    CheckBox mSatDayCheckBox;
    @BindView(R.id.sixteen_vw)
    View mSunViewLay;
    @BindView(R.id.fifteen_vw)
    View mSunTriangleLay;
    @BindView(R.id.sun_to_txt)
    TextView mSunToTxt;
    @BindView(R.id.start_sun_txt)
    TextView mStartSundayTxt;
    @BindView(R.id.end_sun_txt)
    TextView mEndSundayTxt;
    @BindView(R.id.sun_day_check_box)
    CheckBox mSunDayCheckBox;
    @BindView(R.id.ele_vw)
    View mFriViewLay;
    @BindView(R.id.ten_vw)
    View mFriTriangleLay;
    @BindView(R.id.satur_to_txt)
    TextView mSatToTxt;
    @BindView(R.id.start_satur_txt)
    TextView mStartSaturTxt;
    @BindView(R.id.end_satur_txt)
    TextView mEndSaturdayTxt;
    @BindView(R.id.mon_day_check_box)
    CheckBox mMonDayCheckBox;
    @BindView(R.id.tue_day_check_box)
    CheckBox mTueDayCheckBox;
    @BindView(R.id.three_view)
    View mTuViewLay;
    @BindView(R.id.four_vw)
    View mTuTriangleLay;
    @BindView(R.id.to_tues_txt)
    TextView mTueToTxt;
    @BindView(R.id.start_tues_txt)
    TextView mStartTuesdayTxt;
    @BindView(R.id.end_tues_txt)
    TextView mEndTuesdayTxt;
    @BindView(R.id.fiv_vw)
    View mWeTriangleLay;
    @BindView(R.id.six_vw)
    View mWeViewLay;
    @BindView(R.id.wed_to_txt)
    TextView mWedToTxt;
    @BindView(R.id.start_wed_txt)
    TextView mStartWednesTxt;
    @BindView(R.id.end_wed_txt)
    TextView mEndWednesdayTxt;
    @BindView(R.id.wed_day_check_box)
    CheckBox mWedDayCheckBox;
    @BindView(R.id.nine_vw)
    View mThTriangleLay;
    @BindView(R.id.eight_vw)
    View mThViewLay;
    @BindView(R.id.end_thrus_txt)
    TextView mEndThrusdayTxt;
    @BindView(R.id.thru_to_txt)
    TextView mThuToTxt;
    @BindView(R.id.start_thrus_txt)
    TextView mStartThrusdayTxt;
    @BindView(R.id.thu_day_check_box)
    CheckBox mThuDayCheckBox;
    @BindView(R.id.thirteen_vw)
    View mSateViewLay;
    @BindView(R.id.fourteen_vw)
    View mSateTriangleLay;
    @BindView(R.id.fri_to_txt)
    TextView mFriToTxt;
    @BindView(R.id.start_fri_txt)
    TextView mStartFridayTxt;
    @BindView(R.id.end_fri_txt)
    TextView mEndFridayTxt;
    @BindView(R.id.fri_day_check_box)
    CheckBox mFriDayCheckBox;
    @BindView(R.id.bedtime_recycler_view)
    RecyclerView mBedTimeRecyclerView;
    @BindView(R.id.info_txt)
    TextView mWeekInfoTxt;
    @BindView(R.id.bed_time_header_lay)
    RelativeLayout mBedTimeHeaderBgLay;
    @BindView(R.id.bedtime_list_lay)
    RelativeLayout mBedTimeListLay;
    @BindView(R.id.bed_time_par_lay)
    RelativeLayout mBedTimeParentControlLay;
    @BindView(R.id.all_day_check_box)
    CheckBox mAllDayCheckBox;
    /**
     * Mirrors isAllEnable from the latest list reply. The all-days popup reads it to choose mode
     * 7, and its negative button reads it to decide whether to switch every day off or on.
     */
    public static boolean all;
    /**
     * Last enabled state per server index, computed from the raw response and written straight
     * into the matching day check box.
     */
    private boolean mon = false;
    private boolean tue = false;
    private boolean wed = false;
    private boolean thurs = false;
    private boolean fri = false;
    private boolean sat = false;
    private boolean sun = false;
    /**
     * When set, the next ResponseBody reply is followed by a call that enables all days instead of
     * a reload, and the flag is cleared at that moment.
     */
    private boolean isTime = false;
    /**
     * Mode handed to the all-days popup: 7 when all days are on, 5 when every day has one
     * identical slot, 0 otherwise. A value above 0 also prefills the time popup from index 0's
     * slot. It is reset to 0 after each write reply.
     */
    private int size;
    private boolean singleBedTimeBool = false;
    private boolean multipleBedTimeBool = false;
    /**
     * Default times for a new slot, today's midnight and noon, preformatted in initView in the
     * locale's display pattern so the bedtime popup can show them as they are.
     */
    private String startTime;
    private String endTime;
    /**
     * Slots per server day index 0 to 6, replaced wholesale on every list reply. getIndex,
     * checkIfTimesEqual, the all-days prefill and the check box handlers all read these lists.
     */
    private ArrayList<BetTimeEntity> mondayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> tuesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> wednesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> thursdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> fridayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> saturdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> sundayBedtimes = new ArrayList<>();
    /**
     * Server day index of the drill-in list last opened by a show...TimeLimits method. Adding,
     * editing, removing and per-day enable/disable all target this day, and the reply handler
     * reopens the list from it.
     */
    private int currentDay;
    /**
     * Server day indexes used in API calls and getDayBedTimes; the switches in this class use the
     * same numbers as the literals 0 to 6.
     */
    private static int DAY_MONDAY = 0;
    private static int DAY_TUESDAY = 1;
    private static int DAY_WEDNESDAY = 2;
    private static int DAY_THURSDAY = 3;
    private static int DAY_FRIDAY = 4;
    private static int DAY_SATURDAY = 5;
    private static int DAY_SUNDAY = 6;
    /**
     * True from a list request until its successful reply. While it is set, onRequestFailure skips
     * its own reload, so a failing list request does not start another list request.
     */
    private boolean bedTimeApiCalled = false;
    /**
     * Set only by onRequestSuccess just before it reopens a visible day list. setAdapter binds the
     * list when the flag is set and otherwise asks for a fresh list first.
     */
    private boolean apiRefreshed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base URL is read from preferences and pushed into the API handler before initView,
        // because initView ends with the first list request and that request must go to the stored
        // URL.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_adv_demo_bed_time);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * Binds the views, styles the check boxes and back icon, builds the default times, clears the
     * day texts and starts the first fetch. ButterKnife.bind has to run before any bound field is
     * touched, including in the helpers called right after it.
     */
    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        changeDrawableColor(mEnableLay);
        changeDrawableColor(mDisableLay);
        ImageUtil.checkBoxChange(mAllDayCheckBox, this);
        ImageUtil.checkBoxChange(mSunDayCheckBox, this);
        ImageUtil.checkBoxChange(mMonDayCheckBox, this);
        ImageUtil.checkBoxChange(mTueDayCheckBox, this);
        ImageUtil.checkBoxChange(mWedDayCheckBox, this);
        ImageUtil.checkBoxChange(mThuDayCheckBox, this);
        ImageUtil.checkBoxChange(mFriDayCheckBox, this);
        ImageUtil.checkBoxChange(mSatDayCheckBox, this);
        changeIconColor(mHeaderLeftImg);

        // Default start is today at 00:00:00.000 and the default end, built below, is today at
        // 12:00. Only hour and minute survive the formatting that follows.
        Calendar fromCalender = Calendar.getInstance();
        fromCalender.set(Calendar.HOUR_OF_DAY, 0);
        fromCalender.set(Calendar.MINUTE, 0);
        fromCalender.set(Calendar.SECOND, 0);
        fromCalender.set(Calendar.MILLISECOND, 0);
        Date from = fromCalender.getTime();


        Calendar toCalender = Calendar.getInstance();
        toCalender.set(Calendar.HOUR_OF_DAY, 12);
        toCalender.set(Calendar.MINUTE, 0);
        toCalender.set(Calendar.SECOND, 0);
        toCalender.set(Calendar.MILLISECOND, 0);
        Date to = toCalender.getTime();

        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
        String currentLang = LocaleHelper.getLanguage(this);
        // French gets the 24-hour pattern ("00:00", "12:00"); every other language gets the
        // 12-hour pattern with a marker, which in an English locale gives "12:00 AM" and "12:00
        // PM". The same branch recurs wherever a time is shown or parsed, so text produced in one
        // place always parses back in another.
        if (currentLang.equalsIgnoreCase("fr")){
            startTime = new SimpleDateFormat("HH:mm", currentLocale).format(from);
            endTime = new SimpleDateFormat("HH:mm", currentLocale).format(to);
        }else {
            startTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(from);
            endTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(to);
        }
        // Day texts start empty and stay that way until the first list reply fills them.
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
        // Without a connection only an alert is shown; its OK button does nothing, so this screen
        // makes no later attempt to fetch from here.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL(AppConstants.PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Sends the enable state of one day's check box for that server day index. It runs from the
     * click handler, so isChecked already holds the state the user just toggled to. Case 0 reads
     * mSunDayCheckBox, matching the index-to-widget pairing of the summary rows. The parameter
     * hides the currentDay field, which this method leaves unchanged.
     */
    private void checkBoxTimeLimitsList(int currentDay) {
        boolean isEnable = false;
        switch (currentDay){
            case 0:
                isEnable = mSunDayCheckBox.isChecked();
                break;
            case 1:
                isEnable = mMonDayCheckBox.isChecked();
                break;
            case 2:
                isEnable = mTueDayCheckBox.isChecked();
                break;
            case 3:
                isEnable = mWedDayCheckBox.isChecked();
                break;
            case 4:
                isEnable = mThuDayCheckBox.isChecked();
                break;
            case 5:
                isEnable = mFriDayCheckBox.isChecked();
                break;
            case 6:
                isEnable = mSatDayCheckBox.isChecked();
                break;
        }
        Log.d("fcm"," "+currentDay +" "+isEnable);
        // Online, the reload that follows the write reply rewrites every check box from server
        // data. Offline, the box goes back to !isEnable, its state before the click, so the screen
        // does not show a change that was never sent.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().setParticularDayEnaDesBedTimeApiCall(this, AppConstants.PROFILE_ID, currentDay, isEnable);
        } else {
            // Offline: revert the check box to its previous state
            switch (currentDay){
                case 0:
                    mSunDayCheckBox.setChecked(!isEnable);
                    break;
                case 1:
                    mMonDayCheckBox.setChecked(!isEnable);
                    break;
                case 2:
                    mTueDayCheckBox.setChecked(!isEnable);
                    break;
                case 3:
                    mWedDayCheckBox.setChecked(!isEnable);
                    break;
                case 4:
                    mThuDayCheckBox.setChecked(!isEnable);
                    break;
                case 5:
                    mFriDayCheckBox.setChecked(!isEnable);
                    break;
                case 6:
                    mSatDayCheckBox.setChecked(!isEnable);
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
     * All list fetches go through here so that bedTimeApiCalled is raised before the request
     * leaves. This covers the initial fetch, reloads after writes, reopening a day and leaving a
     * day list.
     */
    private void betTimeListAPICALL(String profileId) {
        bedTimeApiCalled = true;
        APIRequestHandler.getInstance().betTimeListAPICALL(this, profileId);
    }

    /**
     * Sends one start/end pair meant for all days. The entity carries no day or idx.
     */
    private void setMultipleAllTimeBetTimeAPICal(SetBetTimeResponse setBetTimeRequest) {
        APIRequestHandler.getInstance().setMultipleAllTimeBetTimeAPICal(this, setBetTimeRequest);
    }

    /**
     * Switches every day's bedtimes on or off in a single call.
     */
    private void setAllBetTimeAPICALL(String profileId, boolean isEnable) {
        APIRequestHandler.getInstance().setMultipleAllBetTimeAPICALL(this, profileId, isEnable);
    }

    /**
     * Identifies the slot only by the entity's day and idx, so both must be set before this runs.
     */
    private void removeBedTimeApiCall(String profileId, BetTimeEntity betTimeEntity) {
        APIRequestHandler.getInstance().removeBetTimeAPICALL(this, profileId, betTimeEntity.getDay(), betTimeEntity.getIdx());
    }

    /**
     * Adds and edits share this call. The entity's day and idx say which slot is written.
     */
    private void addBetTimeAPICALL(SetBetTimeResponse setBetTimeRequest) {
        APIRequestHandler.getInstance().setMultipleBetTimeAPICALL(this, setBetTimeRequest);
    }

    /**
     * Deletes a slot from the open day list. The entity's day is overwritten with currentDay, so
     * the request always targets the visible day whatever day the entity carried. The progress
     * dialog stays up until the reload after the reply hides it.
     */
    public void removeBedTime(BetTimeEntity betTimeEntity) {
        DialogManager.getInstance().showProgress(this);
        betTimeEntity.setDay(currentDay);
        removeBedTimeApiCall(AppConstants.PROFILE_ID, betTimeEntity);
    }

    /**
     * Rewrites an existing slot's times from a popup string "start - end" in the current locale's
     * pattern. For example, "09:30 PM - 06:00 AM" in English is parsed, reformatted to "21:30" and
     * "06:00", and stored as start "2130" and end "0600". The entity keeps its own idx and enable
     * flag; only its times and day change.
     */
    public void editBedTime(String bedTime, BetTimeEntity betTimeEntity) {
        DialogManager.getInstance().showProgress(this);
        // The popup joins its two times with " - ", so time[0] is the start and time[1] the end.
        String[] time = bedTime.split(" - ");
        String[] start = new String[0];
        String[] end = new String[0];
        try {
            java.util.Locale currentLocale = LocaleHelper.getLocale(this);
            SimpleDateFormat dateFormat;
            String currentLang = LocaleHelper.getLanguage(this);
            if (currentLang.equalsIgnoreCase("fr")){
                dateFormat = new SimpleDateFormat("HH:mm", currentLocale);
            }else {
                dateFormat = new SimpleDateFormat("hh:mm aa", currentLocale);
            }
            Date d1 = null;
            Date d2 = null;

                // Parsing uses the same locale pattern that produced the popup text, so 12-hour
                // strings with a marker are read correctly outside French.
                d1 = dateFormat.parse(time[0]);
                d2 = dateFormat.parse(time[1]);


            // Reformatting to a fixed "HH:mm" makes the split at ':' yield two-digit hour and
            // minute no matter which display pattern was parsed.
            String a = new SimpleDateFormat("HH:mm").format(d1);
            String b = new SimpleDateFormat("HH:mm").format(d2);

            start = a.split(":");
            end = b.split(":");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SetBetTimeResponse setBetTimeRequest = new SetBetTimeResponse();
        setBetTimeRequest.setProfileId(AppConstants.PROFILE_ID);
        // The server format is the hour digits followed by the minute digits with no separator,
        // e.g. "21" + "30" gives "2130".
        betTimeEntity.setStartTime(start[0] + start[1]);
        betTimeEntity.setEndTime(end[0] + end[1]);
        betTimeEntity.setDay(currentDay);
        setBetTimeRequest.setBedTime(betTimeEntity);
        addBetTimeAPICALL(setBetTimeRequest);
    }

    /**
     * Switches one slot on or off by sending it again through the add/edit call with the new flag
     * and currentDay. Its times and idx are unchanged.
     */
    public void enableBedTime(boolean isEnable, BetTimeEntity betTimeEntity) {
        SetBetTimeResponse setBetTimeRequest = new SetBetTimeResponse();
        setBetTimeRequest.setProfileId(AppConstants.PROFILE_ID);
        betTimeEntity.setEnable(isEnable);
        betTimeEntity.setDay(currentDay);
        setBetTimeRequest.setBedTime(betTimeEntity);
        DialogManager.getInstance().showProgress(this);
        addBetTimeAPICALL(setBetTimeRequest);
    }

    /**
     * Sets the title and the add icon. On KITKAT and later it also grows the header by the status
     * bar height and pads its top by the same amount, so the title keeps its size45 height below
     * the status bar area.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.bed_time));
        mRightImg.setImageResource(R.drawable.gray_add);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so that the resize runs on a later pass of the UI thread, once the header
            // view is attached, instead of during onCreate.
            mBedTimeHeaderBgLay.post(new Runnable() {
                public void run() {
                    int defaultHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, defaultHeight + NumberUtil.getInstance().getStatusBarHeight(AdvPCBedTime.this));
                    mBedTimeHeaderBgLay.setLayoutParams(lp);
                    mBedTimeHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCBedTime.this), 0, 0);
                }
            });
        }
    }

    /**
     * One handler for every tappable view, where the view id picks the action. Each day card,
     * icon, row and time layout opens the drill-in list of the server index its summary row shows.
     * For example, mon_img, sun_day_card, sunday_lay and mon_time_lay all open index 0.
     */
    @OnClick({R.id.mon_day_check_box, R.id.tue_day_check_box, R.id.wed_day_check_box, R.id.thu_day_check_box, R.id.fri_day_check_box, R.id.sun_day_check_box, R.id.sat_day_check_box, R.id.sunn_lay, R.id.sunday_lay, R.id.tue_day_card, R.id.mon_day_card, R.id.wed_day_card, R.id.sater_vw, R.id.fri_time_lay, R.id.sun_time_lay, R.id.thrus_img, R.id.tues_img, R.id.wed_img, R.id.header_left_img, R.id.all_img, R.id.all_day_card, R.id.fri_img, R.id.sat_time_lay, R.id.frii_lay, R.id.monday_lay, R.id.tues_lay, R.id.wednes_lay, R.id.thu_day_card, R.id.sun_day_card, R.id.thurs_time_lay, R.id.thrus_lay, R.id.mon_time_lay, R.id.mon_img, R.id.tue_time_lay, R.id.wed_time_lay,R.id.header_right_img_lay, R.id.enable_lay, R.id.disable_lay, R.id.fri_day_card, R.id.sat_day_card, R.id.sunday_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // All-days button: the mode tells the popup what to offer and is checked in order. If
            // all is on, size is 7. Otherwise, if every day holds the single slot "2100"-"0700",
            // checkIfTimesEqual is true and size is 5. If any day differs, size is 0.
            case R.id.all_img:
            case R.id.all_day_card:
                if (all) {
                    size = 7;
                } else if (checkIfTimesEqual()) {
                    size = 5;
                } else {
                    size = 0;
                }
                DialogManager.getInstance().selectionSetAllBetTimePopup(AdvPCBedTime.this, size, new InterfaceSelectDeviceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        // With size above 0 the time popup is prefilled with index 0's first slot,
                        // converted from "HHmm" to the display pattern; otherwise the
                        // midnight/noon defaults are used. If all is on but index 0 has no slots,
                        // get(0) throws and the catch keeps the defaults.
                        String startBetTime = startTime;
                        String endBetTime = endTime;
                        if (size > 0) {
                            try {
                                // Stored times are "HHmm"; insert ':' to get "HH:mm"
                                String a = mondayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                                String b = mondayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                                // Stored times are read back in a fixed 24-hour pattern before
                                // being shown in the locale's pattern.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                                Date d1 = dateFormat.parse(a);
                                Date d2 = dateFormat.parse(b);
                                java.util.Locale currentLocale = LocaleHelper.getLocale(AdvPCBedTime.this);
                                String currentLang = LocaleHelper.getLanguage(AdvPCBedTime.this);
                                if (currentLang.equalsIgnoreCase("fr")){
                                    startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                                    endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                                }else {
                                    startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                                    endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                                }
                            } catch (ParseException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        DialogManager.getInstance().showBedTimePopup(AdvPCBedTime.this, startBetTime, endBetTime, new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String bedTime) {
                                isTime = all;
                                // Same display-to-"HHmm" conversion as in editBedTime. The result
                                // goes out for all days with no day or idx, and the write reply
                                // starts the usual reload.
                                String[] time = bedTime.split(" - ");
                                String[] start = new String[0];
                                String[] end = new String[0];
                                try {
                                    java.util.Locale currentLocale = LocaleHelper.getLocale(AdvPCBedTime.this);
                                    SimpleDateFormat dateFormat;
                                    String currentLang = LocaleHelper.getLanguage(AdvPCBedTime.this);
                                    if (currentLang.equalsIgnoreCase("fr")){
                                        dateFormat = new SimpleDateFormat("HH:mm", currentLocale);
                                    }else {
                                        dateFormat = new SimpleDateFormat("hh:mm aa", currentLocale);
                                    }
                                    Date d1 = dateFormat.parse(time[0]);
                                    Date d2 = dateFormat.parse(time[1]);
                                    String a = new SimpleDateFormat("HH:mm").format(d1);
                                    String b = new SimpleDateFormat("HH:mm").format(d2);

                                    start = a.split(":");
                                    end = b.split(":");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SetBetTimeResponse setBetTimeRequest = new SetBetTimeResponse();
                                setBetTimeRequest.setProfileId(AppConstants.PROFILE_ID);
                                BetTimeEntity betTimeEntity = new BetTimeEntity();
                                betTimeEntity.setStartTime(start[0] + start[1]);
                                betTimeEntity.setEndTime(end[0] + end[1]);
                                setBetTimeRequest.setBedTime(betTimeEntity);
                                DialogManager.getInstance().showProgress(AdvPCBedTime.this);
                                setMultipleAllTimeBetTimeAPICal(setBetTimeRequest);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }

                    // The negative button toggles the all-days switch: when all is on it sends
                    // false to turn everything off, otherwise it sends true to turn everything on.
                    @Override
                    public void onNegativeClick() {
                        DialogManager.getInstance().showProgress(AdvPCBedTime.this);
                        if (all) {
                            setAllBetTimeAPICALL(AppConstants.PROFILE_ID, false);
                        } else {
                            setAllBetTimeAPICALL(AppConstants.PROFILE_ID, true);
                        }
                    }
                });
                break;
            // A day check box toggles that day's enabled state only when the day has slots. For an
            // empty day it opens the day's list instead, and the reload started by setAdapter sets
            // the box back to unchecked, because empty days are always drawn unchecked.
            case R.id.sun_day_check_box:
                if (mondayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_MONDAY);
                }else {
                    showSundayTimeLimits();
                }
                break;
            case R.id.mon_day_check_box:
                if (tuesdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_TUESDAY);
                   } else {
                    showMondayTimeLimits();
                }
                break;
            case R.id.tue_day_check_box:
                if (wednesdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_WEDNESDAY);
                } else {
                    showTuesdayTimeLimits();
                }
                break;
            case R.id.wed_day_check_box:
                if (thursdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_THURSDAY);
                } else {
                    showWednesdayTimeLimits();
                }
                break;
            case R.id.thu_day_check_box:
                if (fridayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_FRIDAY);
                } else {
                    showThursdayTimeLimits();
                }
                break;
            case R.id.fri_day_check_box:
                if (saturdayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_SATURDAY);
                } else {
                    showFridayTimeLimits();
                }
                break;
            case R.id.sat_day_check_box:
                if (sundayBedtimes.size() > 0) {
                    checkBoxTimeLimitsList(DAY_SUNDAY);
                } else {
                    showSaturdayTimeLimits();
                }
                break;
            // Time layouts open the same lists as the matching cards: wed_time_lay opens index 2,
            // tue_time_lay index 1, and so on.
            case R.id.wed_time_lay:
                showTuesdayTimeLimits();
                break;
            case R.id.tue_time_lay:
                showMondayTimeLimits();
                break;
            case R.id.mon_time_lay:
                showSundayTimeLimits();
                break;
            case R.id.sat_time_lay:
                showFridayTimeLimits();
                break;
            case R.id.sun_time_lay:
                showSaturdayTimeLimits();
                break;
            case R.id.thurs_time_lay:
                showWednesdayTimeLimits();
                break;
            case R.id.fri_time_lay:
                showThursdayTimeLimits();
                break;
            // The enable and disable buttons in the day list switch every slot of currentDay at
            // once. The list reply that follows redraws both the summary and the open list.
            case R.id.enable_lay:
                if (AppConstants.isNetworkConnected(AdvPCBedTime.this)) {
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().setParticularDayEnaDesBedTimeApiCall(AdvPCBedTime.this, AppConstants.PROFILE_ID, currentDay, true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.disable_lay:
                if (AppConstants.isNetworkConnected(AdvPCBedTime.this)) {
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().setParticularDayEnaDesBedTimeApiCall(AdvPCBedTime.this, AppConstants.PROFILE_ID, currentDay, false);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            // The back arrow goes through onBackPressed, so it closes an open day list before it
            // leaves the screen.
            case R.id.header_left_img:
                onBackPressed();
                break;
            // A card and the next icon share a target here: tues_img is in the same summary row as
            // mon_day_card, and both open index 1.
            case R.id.mon_day_card:
            case R.id.tues_img:
                showMondayTimeLimits();
                break;
            case R.id.monday_lay:
                showMondayTimeLimits();
                break;
            case R.id.tue_day_card:
            case R.id.wed_img:
                showTuesdayTimeLimits();
                break;
            case R.id.tues_lay:
                showTuesdayTimeLimits();
                break;
            case R.id.wed_day_card:
            case R.id.thrus_img:
                showWednesdayTimeLimits();
                break;
            case R.id.wednes_lay:
                showWednesdayTimeLimits();
                break;
            case R.id.thu_day_card:
            case R.id.fri_img:
                showThursdayTimeLimits();
                break;
            case R.id.thrus_lay:
                showThursdayTimeLimits();
                break;
            case R.id.fri_day_card:
            case R.id.sater_vw:
                showFridayTimeLimits();
                break;
            case R.id.frii_lay:
                showFridayTimeLimits();
                break;
            case R.id.sat_day_card:
            case R.id.sunday_img:
                showSaturdayTimeLimits();
                break;
            case R.id.sunn_lay:
                showSaturdayTimeLimits();
                break;
            case R.id.sun_day_card:
            case R.id.mon_img:
                showSundayTimeLimits();
                break;
            case R.id.sunday_lay:
                showSundayTimeLimits();
                break;
            // Add button in the day list. The popup starts from the midnight/noon defaults, and
            // the new slot is written to currentDay, enabled, with the next free idx.
            case R.id.header_right_img_lay:
                {
                    DialogManager.getInstance().showBedTimePopup(AdvPCBedTime.this, startTime, endTime, new InterfaceEdtBtnCallback() {
                        @Override
                        public void onPositiveClick(String bedTime) {
                            String[] time = bedTime.split(" - ");
                            // Example: if the open day has idx 0 and 1, getIndex returns 2 and the
                            // slot is created at idx 2.
                            callSetBedTimeApiCall(time[0], time[1], currentDay, true, getIndex(currentDay));
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                    break;
                }
        }
    }

    /**
     * Chooses the idx for a new slot on a server day index. Examples: idxs 0 and 3 give 4; a
     * single slot with idx 0 gives 1; an empty list gives 0. A day outside 0 to 6 keeps the fresh
     * empty list and so also gives 0.
     */
    private int getIndex(int currentDay) {
        ArrayList<BetTimeEntity> betTimeList = new ArrayList<>();
        switch (currentDay) {
            case 0:
                betTimeList = mondayBedtimes;
                break;
            case 1:
                betTimeList = tuesdayBedtimes;
                break;
            case 2:
                betTimeList = wednesdayBedtimes;
                break;
            case 3:
                betTimeList = thursdayBedtimes;
                break;
            case 4:
                betTimeList = fridayBedtimes;
                break;
            case 5:
                betTimeList = saturdayBedtimes;
                break;
            case 6:
                betTimeList = sundayBedtimes;
                break;
        }

        // Next free index: one past the highest existing index
        int index = 0;
        for (BetTimeEntity betTimeEntity : betTimeList) {
            if (betTimeEntity.getIdx() > index) {
                index = betTimeEntity.getIdx();
            }
        }
        // The +1 applies only when slots exist. An empty day therefore starts at 0, while a day
        // whose only slot is idx 0 moves on to 1.
        if (betTimeList.size() > 0) {
            index = index + 1;
        }
        return index;
    }

    /**
     * Opens the drill-in list in two passes. A user tap arrives with apiRefreshed false, so the
     * list layout and add button are shown and a fresh list is requested. When that reply arrives
     * with the layout visible, onRequestSuccess sets apiRefreshed and calls the same show method
     * again. This second pass binds the adapter to the new list and clears the flag. Without the
     * flag every call would fetch again and the list would never bind.
     */
    private void setAdapter(ArrayList<BetTimeEntity> arrayList) {
        mBedTimeListLay.setVisibility(View.VISIBLE);
        mRightSideLay.setVisibility(View.VISIBLE);
        if(apiRefreshed) {
            apiRefreshed = false;
            // The enable/disable bar appears only when the day has slots, because its buttons act
            // on all of them.
            if (arrayList.size() > 0) {
                mEnableDisableLay.setVisibility(View.VISIBLE);
            } else {
                mEnableDisableLay.setVisibility(View.GONE);
            }
            mBedTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBedTimeRecyclerView.setNestedScrollingEnabled(false);
            mBedTimeRecyclerView.setAdapter(new AdvPCEdtRemoveBedTimeAdapter(arrayList, 0, this));
        } else {
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL(AppConstants.PROFILE_ID);
        }
    }

    // Day index 0 is labelled as Sunday in the UI
    private void showSundayTimeLimits() {
        currentDay = DAY_MONDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_sun).toLowerCase());
        setAdapter(mondayBedtimes);
    }

    /**
     * Each show method sets currentDay before calling setAdapter, because the reply handler
     * reopens the list by switching on currentDay. For index 1 that switch lands back on this
     * method.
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
     * Index 6 (sundayBedtimes) is titled with day_sat, which completes the same one-day shift that
     * index 0 starts.
     */
    private void showSaturdayTimeLimits() {
        currentDay = DAY_SUNDAY;
        mWeekInfoTxt.setText(getString(R.string.week_info) + " " + getString(R.string.day_sat).toLowerCase());
        setAdapter(sundayBedtimes);
    }

    /**
     * Builds a slot for the given server day and idx from two display strings and sends it through
     * the add/edit call. Example in English: "12:00 AM" and "12:00 PM" become "00:00" and "12:00",
     * giving start "0000" and end "1200". isMultiple becomes the slot's enable flag, and the add
     * button passes true.
     */
    public void callSetBedTimeApiCall(String bedTime1, String bedTime2, int currentDay, boolean isMultiple, int index) {
        String[] start = new String[0];
        String[] end = new String[0];
        try {

            java.util.Locale currentLocale = LocaleHelper.getLocale(this);
            SimpleDateFormat dateFormat;
            String currentLang = LocaleHelper.getLanguage(this);
            if (currentLang.equalsIgnoreCase("fr")){
                dateFormat = new SimpleDateFormat("HH:mm", currentLocale);
            }else {
                dateFormat = new SimpleDateFormat("hh:mm aa", currentLocale);
            }
            Date d1 = dateFormat.parse(bedTime1);
            Date d2 = dateFormat.parse(bedTime2);

            String a = new SimpleDateFormat("HH:mm").format(d1);
            String b = new SimpleDateFormat("HH:mm").format(d2);

            start = a.split(":");
            end = b.split(":");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SetBetTimeResponse setBetTimeRequest = new SetBetTimeResponse();
        setBetTimeRequest.setProfileId(AppConstants.PROFILE_ID);
        BetTimeEntity betTimeEntity = new BetTimeEntity();
        betTimeEntity.setDay(currentDay);
        betTimeEntity.setIdx(index);
        betTimeEntity.setEnable(isMultiple);
        betTimeEntity.setStartTime(start[0] + start[1]);
        betTimeEntity.setEndTime(end[0] + end[1]);
        setBetTimeRequest.setBedTime(betTimeEntity);
        DialogManager.getInstance().showProgress(this);
        addBetTimeAPICALL(setBetTimeRequest);
    }

    /**
     * With a day list open, back closes it, detaches its adapter, hides the add and enable/disable
     * controls, clears the title and reloads the summary. Because the layout is hidden by then,
     * the reply redraws only the summary and does not reopen the list. Otherwise the screen is
     * left through backScreen.
     */
    @Override
    public void onBackPressed() {
        if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
            mBedTimeListLay.setVisibility(View.GONE);
            mRightSideLay.setVisibility(View.INVISIBLE);
            mEnableDisableLay.setVisibility(View.GONE);
            mWeekInfoTxt.setText("");
            mBedTimeRecyclerView.setAdapter(null);
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL(AppConstants.PROFILE_ID);
        } else {
            backScreen();
        }
    }

    private boolean checkIfEnabled(ArrayList<BetTimeEntity> bedTimeList) {
        for (BetTimeEntity betTimeEntity : bedTimeList) {
            if (betTimeEntity.isEnable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any slot of the given day in the raw response is enabled. The break means only the
     * first DayEntity with that day is scanned, and a day missing from the response gives false.
     */
    private boolean checkIfEnabled(BetTimeListResponse response, int day) {
        for (DayEntity dayEntity : response.getDays()) {
            if (dayEntity.getDay() == day) {
                for (BetTimeEntity betTimeEntity : dayEntity.getBedTime()) {
                    if (betTimeEntity.isEnable()) {
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * True only when all seven lists hold exactly one slot and each slot has index 0's start and
     * end, compared as strings ignoring case. Example: seven slots of "2100"-"0700" give true,
     * while a second slot on any day or one day at "2130" gives false. The size check comes first
     * so every get(0) finds an element.
     */
    private boolean checkIfTimesEqual() {
        if (mondayBedtimes.size() == 1 && tuesdayBedtimes.size() == 1 && wednesdayBedtimes.size() == 1
                && thursdayBedtimes.size() == 1 && fridayBedtimes.size() == 1 && saturdayBedtimes.size() == 1
                && sundayBedtimes.size() == 1) {
            if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(tuesdayBedtimes.get(0).getStartTime())
                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(tuesdayBedtimes.get(0).getEndTime())) {
                if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(wednesdayBedtimes.get(0).getStartTime())
                        && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(wednesdayBedtimes.get(0).getEndTime())) {
                    if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(thursdayBedtimes.get(0).getStartTime())
                            && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(thursdayBedtimes.get(0).getEndTime())) {
                        if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(fridayBedtimes.get(0).getStartTime())
                                && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(fridayBedtimes.get(0).getEndTime())) {
                            if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(saturdayBedtimes.get(0).getStartTime())
                                    && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(saturdayBedtimes.get(0).getEndTime())) {
                                if (mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(sundayBedtimes.get(0).getStartTime())
                                        && mondayBedtimes.get(0).getEndTime().equalsIgnoreCase(sundayBedtimes.get(0).getEndTime())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handles request results. A BetTimeListResponse rebuilds the lists, the all-days state, every
     * summary row and any open day list, then closes the dialogs. A ResponseBody either chains the
     * enable-all call or closes the bedtime popup and reloads the list.
     */
    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        if (result instanceof BetTimeListResponse) {
            // The list request is no longer in flight, so a later failure may start a reload
            // again.
            bedTimeApiCalled = false;
            BetTimeListResponse betTimeResponse = (BetTimeListResponse) result;
            // The all-days button is blue when all is on and plain otherwise, and its check box
            // follows the same flag.
            all = betTimeResponse.isAllEnable();
            if (all) {
                mAllImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common_blue));
                changeDrawableColor(mAllImg);
            } else {
                mAllImg.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_common));
            }
            mAllDayCheckBox.setChecked(all);
            // All seven lists are replaced by server index before any summary row or reopened day
            // list reads them.
            mondayBedtimes = betTimeResponse.getDayBedTimes(DAY_MONDAY);
            tuesdayBedtimes = betTimeResponse.getDayBedTimes(DAY_TUESDAY);
            wednesdayBedtimes = betTimeResponse.getDayBedTimes(DAY_WEDNESDAY);
            thursdayBedtimes = betTimeResponse.getDayBedTimes(DAY_THURSDAY);
            fridayBedtimes = betTimeResponse.getDayBedTimes(DAY_FRIDAY);
            saturdayBedtimes = betTimeResponse.getDayBedTimes(DAY_SATURDAY);
            sundayBedtimes = betTimeResponse.getDayBedTimes(DAY_SUNDAY);

            // Index 0 row (Sunday check box and text, Mo image, and start/end texts). When the day
            // has slots it first shows "time_limits_label N" and takes its colours from whether
            // any slot is enabled. With exactly one slot that label is replaced by the slot's
            // times. The same pattern repeats for indexes 1 to 6 below.
            if (mondayBedtimes.size() > 0) {
                mStartTimeTxt.setText(getString(R.string.time_limits_label) + " " + mondayBedtimes.size());
                mSunDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + mondayBedtimes.size());
                mEndTimeTxt.setText("");
                mMonToTxt.setText("");
                // Enabled means at least one slot of the day is on: blue styling and a checked box
                // mark it, light_font grey and an unchecked box mark the opposite.
                mon = checkIfEnabled(betTimeResponse, DAY_MONDAY);
                if (mon) {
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
                // Single slot: the regex turns "2130" into "21:30", which is then shown as "21:30"
                // in French or "09:30 PM" in English. The summary text shows "start - end" and the
                // detail texts show start, to and end. If parsing fails both strings stay empty.
                if (mondayBedtimes.size() == 1) {
                    String a = mondayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = mondayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mSunDayTimeTxt.setText(startBetTime + " - " + endBetTime);
                    mStartTimeTxt.setText(startBetTime);
                    mEndTimeTxt.setText(endBetTime);
                    mMonToTxt.setText(getString(R.string.small_to));
                }
            } else {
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
            // Index 1 (tuesdayBedtimes) fills the Monday check box and mMonDayTimeTxt, together
            // with the Tu image and the Tuesday start/end texts.
            if (tuesdayBedtimes.size() > 0) {
                mStartTuesdayTxt.setText(getString(R.string.time_limits_label) + " " + tuesdayBedtimes.size());
                mMonDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + tuesdayBedtimes.size());
                mEndTuesdayTxt.setText("");
                mTueToTxt.setText("");
                tue = checkIfEnabled(betTimeResponse, DAY_TUESDAY);
                if (tue) {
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
                    String a = tuesdayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = tuesdayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mMonDayTimeTxt.setText(startBetTime + " - " + endBetTime);
                    mStartTuesdayTxt.setText(startBetTime);
                    mEndTuesdayTxt.setText(endBetTime);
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
            // Index 2 (wednesdayBedtimes) fills the Tuesday check box and mTueDayTimeTxt, together
            // with the We image and the Wednesday start/end texts.
            if (wednesdayBedtimes.size() > 0) {
                mStartWednesTxt.setText(getString(R.string.time_limits_label) + " " + wednesdayBedtimes.size());
                mTueDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + wednesdayBedtimes.size());
                mEndWednesdayTxt.setText("");
                mWedToTxt.setText("");
                wed = checkIfEnabled(betTimeResponse, DAY_WEDNESDAY);
                if (wed) {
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
                    String a = wednesdayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = wednesdayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mTueDayTimeTxt.setText(startBetTime + " - " + endBetTime);
                    mStartWednesTxt.setText(startBetTime);
                    mEndWednesdayTxt.setText(endBetTime);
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
            // Index 3 (thursdayBedtimes) fills the Wednesday check box and mWedDayTimeTxt,
            // together with the Th image and the Thursday start/end texts.
            if (thursdayBedtimes.size() > 0) {
                mStartThrusdayTxt.setText(getString(R.string.time_limits_label) + " " + thursdayBedtimes.size());
                mWedDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + thursdayBedtimes.size());
                mEndThrusdayTxt.setText("");
                mThuToTxt.setText("");
                thurs = checkIfEnabled(betTimeResponse, DAY_THURSDAY);
                if (thurs) {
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
                    String a = thursdayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = thursdayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mWedDayTimeTxt.setText(startBetTime + " - " + endBetTime);
                    mStartThrusdayTxt.setText(startBetTime);
                    mEndThrusdayTxt.setText(endBetTime);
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
            // Index 4 (fridayBedtimes) fills the Thursday check box and mThuDayTimeTxt, together
            // with the Fri image and the Friday start/end texts.
            if (fridayBedtimes.size() > 0) {
                mStartFridayTxt.setText(getString(R.string.time_limits_label) + " " + fridayBedtimes.size());
                mThuDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + fridayBedtimes.size());
                mEndFridayTxt.setText("");
                mFriToTxt.setText("");
                fri = checkIfEnabled(betTimeResponse, DAY_FRIDAY);
                if (fri) {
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
                    String a = fridayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = fridayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mThuDayTimeTxt.setText(startBetTime + " - " + endBetTime);
                    mStartFridayTxt.setText(startBetTime);
                    mEndFridayTxt.setText(endBetTime);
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
            // Index 5 (saturdayBedtimes) fills the Friday check box and mFriDayTimeTxt, together
            // with the Sate image and the Saturday start/end texts.
            if (saturdayBedtimes.size() > 0) {
                mStartSaturTxt.setText(getString(R.string.time_limits_label) + " " + saturdayBedtimes.size());
                mFriDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + saturdayBedtimes.size());
                mEndSaturdayTxt.setText("");
                mSatToTxt.setText("");
                sat = checkIfEnabled(betTimeResponse, DAY_SATURDAY);
                if (sat) {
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
                    String a = saturdayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = saturdayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mStartSaturTxt.setText(startBetTime);
                    mEndSaturdayTxt.setText(endBetTime);
                    mSatToTxt.setText(getString(R.string.small_to));
                    mFriDayTimeTxt.setText(startBetTime + " - " + endBetTime);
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
            // Index 6 (sundayBedtimes) fills the Saturday check box and mSatDayTimeTxt, together
            // with the Sun image and the Sunday start/end texts.
            if (sundayBedtimes.size() > 0) {
                mStartSundayTxt.setText(getString(R.string.time_limits_label) + " " + sundayBedtimes.size());
                mSatDayTimeTxt.setText(getString(R.string.time_limits_label) + " " + sundayBedtimes.size());
                mEndSundayTxt.setText("");
                mSunToTxt.setText("");
                sun = checkIfEnabled(betTimeResponse, DAY_SUNDAY);
                if (sun) {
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
                    String a = sundayBedtimes.get(0).getStartTime().replaceAll("..(?!$)", "$0:");
                    String b = sundayBedtimes.get(0).getEndTime().replaceAll("..(?!$)", "$0:");
                    String startBetTime = "";
                    String endBetTime = "";
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                        Date d1 = dateFormat.parse(a);
                        Date d2 = dateFormat.parse(b);
                        java.util.Locale currentLocale = LocaleHelper.getLocale(this);
                        String currentLang = LocaleHelper.getLanguage(this);
                        if (currentLang.equalsIgnoreCase("fr")){
                            startBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("HH:mm", currentLocale).format(d2);
                        }else {
                            startBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d1);
                            endBetTime = new SimpleDateFormat("hh:mm aa", currentLocale).format(d2);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mStartSundayTxt.setText(startBetTime);
                    mEndSundayTxt.setText(endBetTime);
                    mSunToTxt.setText(getString(R.string.small_to));
                    mSatDayTimeTxt.setText(startBetTime + " - " + endBetTime);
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
            // Refresh the open day list with the new data
            if(mBedTimeListLay.getVisibility() == View.VISIBLE){
                // apiRefreshed is raised before the switch so that setAdapter binds at once
                // instead of fetching again. The switch maps currentDay back to the show method
                // that set it, e.g. 3 to showWednesdayTimeLimits.
                apiRefreshed = true;
                switch (currentDay){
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
            // Progress and the bedtime popup close only after all rows and the open list have been
            // redrawn.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().bedTimeDismiss();
        } else if (result instanceof ResponseBody) {
            // A ResponseBody closes a write. With isTime set, the write is followed by enabling
            // all days. Otherwise the bedtime popup closes, size resets and the list is fetched
            // again, so the screen always ends on server data.
            if (isTime) {
                isTime = false;
                setAllBetTimeAPICALL(AppConstants.PROFILE_ID, true);
            } else {
                DialogManager.getInstance().bedTimeDismiss();
                size = 0;
                betTimeListAPICALL(AppConstants.PROFILE_ID);
            }
        }
    }

    /**
     * A configuration change closes any open time picker dialog.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DialogManager.getInstance().hideTimePickerDialog();
    }

    /**
     * After a failed request the screen may still show a change the server never took, such as a
     * toggled check box, so a reload starts unless a list request is outstanding. An IOException
     * also shows a timeout alert.
     */
    @Override
    public void onRequestFailure(Object result, Throwable t) {
        super.onRequestFailure(result, t);
        // A failed write must not leave the follow-up enable armed for the next, unrelated write.
        isTime = false;
        // bedTimeApiCalled stays true after a failed list request, so neither that failure nor any
        // later one reloads until a list reply succeeds.
        if(!bedTimeApiCalled){
            betTimeListAPICALL(AppConstants.PROFILE_ID);
        } else {
            bedTimeApiCalled = false;
        }
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
