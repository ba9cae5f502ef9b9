/*
 * Loads a profile's weekly time-limit ranges from the server and shows them per day. The user can
 * choose no limits, one range for every day, or custom ranges per day. Every action builds a
 * request through the APIRequestHandler singleton, which picks the PROFILE_ID or the
 * PERSONIDREMOVE endpoint by AppConstants.CIEP_ENABLED, and shows a progress dialog first. Results
 * come back through onRequestSuccess. A BetTimeListResponse refills seven per-day lists and
 * redraws the screen. Any ResponseBody from a write starts a fresh list fetch. The currentDay
 * field ties the open day panel, the public entry points and the next request to one day index.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.BasicPCSetBetTimeResponse;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.output.model.BetTimeListResponse;
import com.dravenex.smarthome.output.model.DayEntity;
import com.dravenex.smarthome.output.model.SetBetTimeResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.people.V4AdvPCEdtRemoveBedTimeAdapter;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Depends on BaseActivity for setupUI, changeIconColor, backScreen and the request callbacks.
 * removeBedTime, editBedTime and enableBedTime all stamp currentDay onto the entity they send.
 * They therefore target the intended day only after a day row has been opened or toggled.
 */
public class TimeLimits extends BaseActivity {

    @BindView(R.id.add_button)
    ImageView add_button;

    /**
     * The three *_enabled_img_lay views are the check marks of the None, Every day and Custom
     * choices. Every branch that changes them leaves exactly one VISIBLE and the others GONE.
     */
    @BindView(R.id.none_enabled_img_lay)
    RelativeLayout mNoneCheck;

    @BindView(R.id.everyday_enabled_img_lay)
    RelativeLayout mEverydayCheck;

    @BindView(R.id.custom_enabled_img_lay)
    RelativeLayout mCustomCheck;


    /**
     * Title of the opened day panel: it is set by the show*TimeLimits methods and cleared in
     * onBackPressed.
     */
    @BindView(R.id.info_txt)
    TextView mWeekInfoTxt;

    /**
     * Panel holding the seven day rows; it is shown only while the Custom choice is selected.
     */
    @BindView(R.id.sun_mon_lay)
    NeumorphCardView mSunMonLay;

    /**
     * From/to row for the single range used on every day; it is shown only while the Every day
     * choice is selected.
     */
    @BindView(R.id.from_to_lay)
    LinearLayout mFromToLay;

    /**
     * mFromTimeTxt and mToTimeTxt show the start and end of the index 0 list's first entry, filled
     * only when the server's all-days flag is set.
     */
    @BindView(R.id.from_day_time_txt)
    TextView mFromTimeTxt;

    @BindView(R.id.to_day_time_txt)
    TextView mToTimeTxt;


    /**
     * Each day check box is checked when any of that day's ranges is enabled. Its alpha is 1.0
     * when the day has at least one range and 0.5 when it has none. The radio_enable clicks in
     * onClick read that alpha as the "has ranges" flag.
     */
    @BindView(R.id.sun_day_check_box)
    CheckBox mSunDayCheckBox;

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


    /**
     * Per-day range text: one "start - end" line per range, in the 24-hour or 12-hour form chosen
     * by language.
     */
    @BindView(R.id.sun_day_time_txt)
    TextView mSunDayTimeTxt;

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

    @BindView(R.id.time_limits_enabled_card_lay)
    NeumorphCardView mTimeLimitsEnabledCardLay;

    @BindView(R.id.time_limits_parent_lay)
    RelativeLayout mTimeLimitsParentLay;

    @BindView(R.id.time_limits_description_txt)
    TextView mTimeLimitDescTxt;

    /**
     * Day list panel. Its visibility is the state that decides back handling, whether add and
     * close do anything, and whether a list response reopens a day.
     */
    @BindView(R.id.bedtime_list_lay)
    RelativeLayout mBedTimeListLay;

    /**
     * This is the close image of the title bar, despite its field name. It is hidden while the day
     * list panel is open and shown again when it closes.
     */
    @BindView(R.id.time_limits_title_close_img)
    ImageView mRightSideLay;

    /**
     * Switch whose change sends the per-day request for whatever currentDay holds at that moment.
     */
    @BindView(R.id.day_enable_button)
    SwitchButton mDayEnableButton;

    /**
     * Switch whose change sends the all-days delete request.
     */
    @BindView(R.id.time_limits_enable_button)
    SwitchButton mTimeEnableButton;

    /**
     * Hidden both when a day's adapter is built and when the day panel is closed.
     */
    @BindView(R.id.on_off_status_lay)
    RelativeLayout mEnableDisableLay;

    @BindView(R.id.time_limits_title_lay)
    RelativeLayout mTimeLimitsTitleLay;

    @BindView(R.id.bedtime_recycler_view)
    RecyclerView mBedTimeRecyclerView;

    /**
     * Label of the add action in the day panel; it switches between add and add-another depending
     * on whether the day already has ranges.
     */
    @BindView(R.id.time_range_txt)
    TextView mTimeRangeTxt;

    /**
     * Each *_radio_enable button is shown when its day row has ranges and set INVISIBLE when it
     * has none. Tapping it clears that day.
     */
    @BindView(R.id.mon_radio_enable)
    NeumorphFloatingActionButton mMonEnableLay;

    @BindView(R.id.tue_radio_enable)
    NeumorphFloatingActionButton mTueEnableLay;

    @BindView(R.id.wed_radio_enable)
    NeumorphFloatingActionButton mWedEnableLay;

    @BindView(R.id.thu_radio_enable)
    NeumorphFloatingActionButton mThuEnableLay;

    @BindView(R.id.fri_radio_enable)
    NeumorphFloatingActionButton mFriEnableLay;

    @BindView(R.id.sat_radio_enable)
    NeumorphFloatingActionButton mSatEnableLay;

    @BindView(R.id.sun_radio_enable)
    NeumorphFloatingActionButton mSunEnableLay;

    /**
     * Each *_radio_disable layout hides itself and shows its enable button when tapped, then sends
     * the per-day request.
     */
    @BindView(R.id.mon_radio_disable)
    RelativeLayout mMonDisableLay;

    @BindView(R.id.tue_radio_disable)
    RelativeLayout mTueDisableLay;

    @BindView(R.id.wed_radio_disable)
    RelativeLayout mWedDisableLay;

    @BindView(R.id.thu_radio_disable)
    RelativeLayout mThuDisableLay;

    @BindView(R.id.fri_radio_disable)
    RelativeLayout mFriDisableLay;

    @BindView(R.id.sat_radio_disable)
    RelativeLayout mSatDisableLay;

    @BindView(R.id.sun_radio_disable)
    RelativeLayout mSunDisableLay;

    /**
     * mon..sun hold "any range enabled" for list indexes 0..6, in that order. Each list response
     * resets them, and each is set only when its list is non-empty, so an empty day reads false. The
     * None/Custom choice reads them. When isTime is true, the next write response sends the
     * all-days request instead of refetching.
     */
    private boolean mon = false, tue = false, wed = false, thurs = false, fri = false, sat = false, sun = false, isTime = false;
    /**
     * These are list indexes 0..6 for the server, but the day rows map Sunday to 0 through
     * Saturday to 6. For example, DAY_TUESDAY (1) is the Monday row, and the list held in
     * tuesdayBedtimes is shown under Monday. The fields are static but not final.
     */
    private static int DAY_MONDAY = 0, DAY_TUESDAY = 1, DAY_WEDNESDAY = 2, DAY_THURSDAY = 3, DAY_FRIDAY = 4, DAY_SATURDAY = 5,
            DAY_SUNDAY = 6;
    /**
     * Day index 0..6 of the row last opened or toggled; it starts at 0. Every per-day request and
     * every stamped entity reads it.
     */
    private int currentDay;
    private boolean singleBedTimeBool = false, multipleBedTimeBool = false;
    /**
     * All-days flag from the last list response. It is static, so every instance of this class
     * shares it.
     */
    public static boolean all;
    /**
     * The seven lists are indexed 0..6 through the DAY_* constants. Each list response replaces
     * all of them with response.getDayBedTimes. The open day is then rebuilt through setAdapter,
     * so its adapter receives the new list.
     */
    private ArrayList<BetTimeEntity> mondayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> tuesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> wednesdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> thursdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> fridayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> saturdayBedtimes = new ArrayList<>();
    private ArrayList<BetTimeEntity> sundayBedtimes = new ArrayList<>();
    /**
     * Default times offered by the add popup, formatted once in initView for the current language.
     */
    private String startTime, endTime;
    /**
     * bedTimeApiCalled is true from the moment a list request is sent until a list response
     * succeeds, and onRequestFailure reads it. apiRefreshed is a one-shot flag: onRequestSuccess
     * sets it just before reopening a day, and setAdapter consumes it.
     */
    private boolean bedTimeApiCalled = false, apiRefreshed = false;
    private int size;


    /*
     * Lifecycle method to set the User-Interface
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_time_limits);
        // The base URL is read from preferences and pushed into the request handler before
        // initView runs. This order matters because initView already sends the first list request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    /**
     * Tints the add icon through BaseActivity.changeIconColor.
     */
    private void setCustomTheme() {
        changeIconColor( add_button);

    }

    /*
     * initialize the layout
     * */
    private void initView() {
        // Binding must come first, because every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        setupUI(mTimeLimitsParentLay);
        // Builds today at 00:00 and today at 12:00 only to format the default popup times; the
        // date part is never used.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0); // for 0 hour
        cal.set(Calendar.MINUTE, 0); // for 0 min
        cal.set(Calendar.SECOND, 0); // for 0 sec
        cal.set(Calendar.MILLISECOND, 0);

        Date startTime = cal.getTime();


        Calendar callEnd = Calendar.getInstance();
        callEnd.set(Calendar.HOUR_OF_DAY, 12); // for 12 hour
        callEnd.set(Calendar.MINUTE, 0); // for 0 min
        callEnd.set(Calendar.SECOND, 0); // for 0 sec
        callEnd.set(Calendar.MILLISECOND, 0);

        Date endTime = callEnd.getTime();

        Locale oldLocale = LocaleHelper.getLocale(this);
        String languageCode = LocaleHelper.getLanguage(this);
        // French uses the 24-hour pattern and every other language uses 12-hour with the locale's
        // AM/PM marker. For example, an English locale gives "12:00 AM" and "12:00 PM", while
        // French gives "00:00" and "12:00". The same switch recurs wherever times are parsed or
        // shown, so popup strings parse back with the same pattern.
        if (languageCode.equalsIgnoreCase("fr")) {
            this.startTime = new SimpleDateFormat("HH:mm", oldLocale).format(startTime);
            this.endTime = new SimpleDateFormat("HH:mm", oldLocale).format(endTime);
        } else {
            this.startTime = new SimpleDateFormat("hh:mm aa", oldLocale).format(startTime);
            this.endTime = new SimpleDateFormat("hh:mm aa", oldLocale).format(endTime);
        }
        // Day texts start empty until the first list response fills them.
        mSunDayTimeTxt.setText("");
        mMonDayTimeTxt.setText("");
        mTueDayTimeTxt.setText("");
        mWedDayTimeTxt.setText("");
        mThuDayTimeTxt.setText("");
        mFriDayTimeTxt.setText("");
        mSatDayTimeTxt.setText("");
        mMonDayTimeTxt.setText("");
        setHeaderView();

        // When online, this shows progress and sends the all-days delete request. When offline, it
        // only shows an alert, and the switch keeps its new position.
        mTimeEnableButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                setAllBetTimeAPICALL(AppConstants.PROFILE_ID, isChecked);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        });


        // Sends the per-day request for whatever currentDay holds when the switch changes.
        mDayEnableButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (AppConstants.isNetworkConnected(TimeLimits.this)) {
                    DialogManager.getInstance().showProgress(TimeLimits.this);
                    dayEnableApi(isChecked);
                } else {
                    DialogManager.getInstance().showAlertPopup(TimeLimits.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });

        // First list fetch. When offline, only an alert appears, and every day row stays empty
        // until a later action fetches the list.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            betTimeListAPICALL();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        // The description string is formatted with the profile name when CIEP_ENABLED is set, and
        // with the person name otherwise.
        if (AppConstants.CIEP_ENABLED) {
            mTimeLimitDescTxt.setText(String.format(getString(R.string.turn_off_internet_v4), AppConstants.PROFILE_NAME));

        } else {
            mTimeLimitDescTxt.setText(String.format(getString(R.string.turn_off_internet_v4), AppConstants.PERSONNAME));
        }
    }

    private void setHeaderView() {
        // Posting defers the resize until the title view is attached and measured. Height is the
        // size45 dimension plus the status bar height, and the top padding equals the status bar
        // height, so the title content sits below the bar. For example, a 135px dimension and a
        // 72px bar give a 207px bar with 72px of padding.
        mTimeLimitsTitleLay.post(() -> {
            int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(TimeLimits.this));
            mTimeLimitsTitleLay.setLayoutParams(layoutParams);
            mTimeLimitsTitleLay.setPadding(0, (NumberUtil.getInstance().getStatusBarHeight(this)), 0, 0);
        });
    }

    /**
     * Sends the per-day request for currentDay. Callers must set currentDay first, as every radio
     * case in onClick does.
     */
    private void dayEnableApi(boolean isChecked) {
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().setParticularDayDeleteApiCall(this, AppConstants.PROFILE_ID, currentDay);
        } else {
            APIRequestHandler.getInstance().setParticularDayDeleteApiCallPersona(this, AppConstants.PERSONIDREMOVE, currentDay);
        }
    }

    /*
     * method to remove time
     * */
    private void removeBedTimeApiCall(String profileId, BetTimeEntity entity) {
        // The server identifies the range by the entity's day and idx. The owner id comes from
        // AppConstants, chosen by CIEP_ENABLED.
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().removeBetTimeAPICALL(this, AppConstants.PROFILE_ID, entity.getDay(), entity.getIdx());
        } else {
            APIRequestHandler.getInstance().removeBasicPCBetTimeAPICALL(this, AppConstants.PERSONIDREMOVE, entity.getDay(), entity.getIdx());

        }
    }

    private void betTimeListAPICALL() {
        // The flag is set before the request, so onRequestFailure can tell that a failure came
        // from a list fetch and skip an immediate retry.
        bedTimeApiCalled = true;
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().betTimeListAPICALL(this, AppConstants.PROFILE_ID);
        } else {
            APIRequestHandler.getInstance().basicBedTimeListAPICALL(this, AppConstants.PERSONIDREMOVE);

        }
    }

    private void setAllBetTimeAPICALL(String profileId, boolean isChecked) {
        // All-days delete request for the active profile or person id.
        if (AppConstants.CIEP_ENABLED) {
            APIRequestHandler.getInstance().setAllDayDeleteApiCall(this, AppConstants.PROFILE_ID);
        } else {
            APIRequestHandler.getInstance().setAllDayDeleteApiCallPersona(this, AppConstants.PERSONIDREMOVE);

        }
    }

    private void setMultipleAllTimeBetTimeAPICal(SetBetTimeResponse response) {
        if (AppConstants.CIEP_ENABLED) {
            // The CIEP path sends the request object as it is; the other path wraps it in
            // BasicPCSetBetTimeResponse for the same handler method.
            APIRequestHandler.getInstance().setMultipleAllTimeBetTimeAPICal(this, response);
        } else {
            APIRequestHandler.getInstance().setMultipleAllTimeBetTimeAPICal(this, new BasicPCSetBetTimeResponse(response));

        }
    }

    private void addBetTimeAPICALL(SetBetTimeResponse response) {
        if (AppConstants.CIEP_ENABLED) {
            // Single-range set request, used for adding, editing and enabling a range. The other
            // path wraps the request in the same way.
            APIRequestHandler.getInstance().setMultipleBetTimeAPICALL(this, response);
        } else {
            APIRequestHandler.getInstance().setBasicPCMultipleBetTimeAPICALL(this, new BasicPCSetBetTimeResponse(response));

        }
    }

    /**
     * Joins every range in the list as a display string, one per line. For example, entries
     * "2200"-"2300" and "0600"-"0700" on an English locale give "10:00 PM - 11:00 PM\n06:00 AM -
     * 07:00 AM". A null or empty list returns "".
     */
    private String getTimeString(ArrayList<BetTimeEntity> list) {
        try {
            if (list != null && list.size() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (BetTimeEntity betTimeEntity : list) {
                    stringBuilder.append(getTimeString(betTimeEntity));
                    stringBuilder.append("\n");
                }
                // Drops the trailing newline added after the last range.
                return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opening a day takes two passes. The first call finds apiRefreshed false, makes the panel
     * visible and refetches. The list response sees the panel visible, sets apiRefreshed and calls
     * the same show method again. The second call then builds the adapter from the fresh list.
     */
    private void setAdapter(ArrayList<BetTimeEntity> list) {
        mBedTimeListLay.setVisibility(View.VISIBLE);
        // The close image is hidden while the day panel is open, so only back can leave the panel.
        mRightSideLay.setVisibility(View.INVISIBLE);
        if (apiRefreshed) {
            apiRefreshed = false;
            // A day that already has ranges is labelled add-another, and an empty day is labelled
            // add. The enable/disable row is hidden either way.
            if (list.size() > 0) {
                mTimeRangeTxt.setText(getString(R.string.add_another_time_range));
                mEnableDisableLay.setVisibility(View.GONE);
            } else {
                mEnableDisableLay.setVisibility(View.GONE);
                mTimeRangeTxt.setText(getString(R.string.add_time_range));
            }
            mBedTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off, so the list scrolls with its parent layout rather
            // than on its own.
            mBedTimeRecyclerView.setNestedScrollingEnabled(false);
            V4AdvPCEdtRemoveBedTimeAdapter bedTimeAdapter = new V4AdvPCEdtRemoveBedTimeAdapter(list, 0, TimeLimits.this);
            mBedTimeRecyclerView.setAdapter(bedTimeAdapter);
        } else {
            // This is the first pass: progress is shown and the list is refetched, which brings
            // control back here through onRequestSuccess.
            DialogManager.getInstance().showProgress(TimeLimits.this);
            betTimeListAPICALL();
        }
    }


    /**
     * The range is stamped with the open day, because the remove request reads the day and idx
     * from the entity.
     */
    public void removeBedTime(BetTimeEntity betTimeEntity) {
        DialogManager.getInstance().showProgress(TimeLimits.this);
        betTimeEntity.setDay(currentDay);
        removeBedTimeApiCall(AppConstants.PROFILE_ID, betTimeEntity);
    }

    /**
     * time must be "start - end" in the display pattern of the current language. For example,
     * "10:30 PM - 06:00 AM" becomes "22:30" and "06:00", then "2230" and "0600" after the colons
     * are removed.
     */
    public void editBedTime(String time, BetTimeEntity betTimeEntity) {
        DialogManager.getInstance().showProgress(this);

        // If the text has no " - " separator, timeList has one element and reading timeList[1]
        // throws an ArrayIndexOutOfBoundsException.
        String[] timeList = time.split(" - ");
        String startTime = "", endTime = "";
        String[] startValueSplit = new String[0];
        String[] endValueSplit = new String[0];
        try {
            Locale oldLocale = LocaleHelper.getLocale(this);
            String languageCode = LocaleHelper.getLanguage(this);
            SimpleDateFormat sdf;
            if (languageCode.equalsIgnoreCase("fr")) {
                sdf = new SimpleDateFormat("HH:mm", oldLocale);
            } else {
                sdf = new SimpleDateFormat("hh:mm aa", oldLocale);
            }
            Date dateObj1 = sdf.parse(timeList[0]);
            Date dateObj2 = sdf.parse(timeList[1]);
            // The pattern has no locale, so it uses the default locale. Its output is the 24-hour
            // HH:mm form the server values are built from.
            startTime = new SimpleDateFormat("HH:mm").format(dateObj1);
            endTime = new SimpleDateFormat("HH:mm").format(dateObj2);
            startValueSplit = startTime.split(":");
            endValueSplit = endTime.split(":");

        } catch (final ParseException e) {
            e.printStackTrace();
        }
        SetBetTimeResponse response = new SetBetTimeResponse();
        if (AppConstants.CIEP_ENABLED) {
            response.setProfileId(AppConstants.PROFILE_ID);
        } else {
            response.setProfileId(AppConstants.PERSONIDREMOVE);
        }
        // Hours and minutes are joined without the colon, giving the four-digit form that
        // getTimeString later splits with its regex.
        betTimeEntity.setStartTime(startValueSplit[0] + startValueSplit[1]);
        betTimeEntity.setEndTime(endValueSplit[0] + endValueSplit[1]);
        betTimeEntity.setDay(currentDay);
        response.setBedTime(betTimeEntity);
        // The edited range keeps its original idx, so the set request updates that range rather
        // than adding a new one.
        addBetTimeAPICALL(response);
    }

    /**
     * Only the enable flag changes. The whole range, with its existing times and idx, is sent
     * again through the same single-range set request used for edits.
     */
    public void enableBedTime(boolean isChecked, BetTimeEntity betTimeEntity) {
        SetBetTimeResponse response = new SetBetTimeResponse();
        if (AppConstants.CIEP_ENABLED) {
            response.setProfileId(AppConstants.PROFILE_ID);
        } else {
            response.setProfileId(AppConstants.PERSONIDREMOVE);
        }
        betTimeEntity.setEnable(isChecked);
        betTimeEntity.setDay(currentDay);
        response.setBedTime(betTimeEntity);
        DialogManager.getInstance().showProgress(TimeLimits.this);
        addBetTimeAPICALL(response);
    }

    /**
     * Sunday row: the day index is 0, and the list shown is the one held in mondayBedtimes.
     */
    private void showSundayTimeLimits() {
        currentDay = DAY_MONDAY;
        mWeekInfoTxt.setText(getString(R.string.day_sun));
        setAdapter(mondayBedtimes);
    }


    /**
     * Monday row: day index 1, list held in tuesdayBedtimes.
     */
    private void showMondayTimeLimits() {
        currentDay = DAY_TUESDAY;
        mWeekInfoTxt.setText(getString(R.string.day_mon));
        setAdapter(tuesdayBedtimes);
    }

    /**
     * Tuesday row: day index 2, list held in wednesdayBedtimes.
     */
    private void showTuesdayTimeLimits() {
        currentDay = DAY_WEDNESDAY;
        mWeekInfoTxt.setText(getString(R.string.day_tue));
        setAdapter(wednesdayBedtimes);
    }

    /**
     * Wednesday row: day index 3, list held in thursdayBedtimes.
     */
    private void showWednesdayTimeLimits() {
        currentDay = DAY_THURSDAY;
        mWeekInfoTxt.setText(getString(R.string.day_wed));
        setAdapter(thursdayBedtimes);
    }

    /**
     * Thursday row: day index 4, list held in fridayBedtimes.
     */
    private void showThursdayTimeLimits() {
        currentDay = DAY_FRIDAY;
        mWeekInfoTxt.setText(getString(R.string.day_thu));
        setAdapter(fridayBedtimes);
    }

    /**
     * Friday row: day index 5, list held in saturdayBedtimes.
     */
    private void showFridayTimeLimits() {
        currentDay = DAY_SATURDAY;
        mWeekInfoTxt.setText(getString(R.string.day_fri));
        setAdapter(saturdayBedtimes);
    }

    /**
     * Saturday row: day index 6, list held in sundayBedtimes.
     */
    private void showSaturdayTimeLimits() {
        currentDay = DAY_SUNDAY;
        mWeekInfoTxt.setText(getString(R.string.day_sat));
        setAdapter(sundayBedtimes);
    }

    /**
     * Turns one stored range into display text. Start and end are expected as four digits, such as
     * "0730" and "2215".
     */
    private String getTimeString(BetTimeEntity betTimeEntity) {
        String merge = "", sTime = "", eTime = "";
        String time = betTimeEntity.getStartTime();
        // The regex matches each pair of characters not at the end of the string and appends a
        // colon. "2215" matches "22" first, then the final "15" is skipped by the lookahead, so
        // the result is "22:15".
        String stringStart = time.replaceAll("..(?!$)", "$0:");
        time = betTimeEntity.getEndTime();
        String stringEnd = time.replaceAll("..(?!$)", "$0:");
        try {
            // convert date to String according to format
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateObj1 = sdf.parse(stringStart);
            Date dateObj2 = sdf.parse(stringEnd);

            Locale oldLocale = LocaleHelper.getLocale(this);
            String languageCode = LocaleHelper.getLanguage(this);
            if (languageCode.equalsIgnoreCase("fr")) {
                SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                sTime = full.format(dateObj1);
                eTime = full.format(dateObj2);
            } else {
                // For example, "07:30" and "22:15" become "07:30 AM" and "10:15 PM" on an English
                // locale.
                SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                sTime = full.format(dateObj1);
                eTime = full.format(dateObj2);
            }

        } catch (final ParseException e) {
            e.printStackTrace();
        }
        merge = merge.concat(sTime).concat(" - ").concat(eTime);
        return merge;
    }

    /**
     * True only when every day has exactly one range and each range matches the index 0 range in
     * both start and end. Any day with zero or two ranges gives false before any get(0) is
     * reached.
     */
    private boolean checkIfTimesEqual() {
        return mondayBedtimes.size() == 1
                && tuesdayBedtimes.size() == 1
                && wednesdayBedtimes.size() == 1
                && thursdayBedtimes.size() == 1
                && fridayBedtimes.size() == 1
                && saturdayBedtimes.size() == 1
                && sundayBedtimes.size() == 1
                && mondayBedtimes.get(0).getStartTime().equalsIgnoreCase(tuesdayBedtimes.get(0).getStartTime())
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

    /**
     * True when no day has any range. This is one of the two conditions that select None after a
     * list response.
     */
    private boolean checkIfTimesDisabled() {
        return mondayBedtimes.size() == 0
                && tuesdayBedtimes.size() == 0
                && wednesdayBedtimes.size() == 0
                && thursdayBedtimes.size() == 0
                && fridayBedtimes.size() == 0
                && saturdayBedtimes.size() == 0
                && sundayBedtimes.size() == 0;
    }

    /**
     * Adds a new range from the add popup's display-format start and end strings, converting them
     * to four-digit 24-hour values the same way as editBedTime. For example, "09:00 PM" and "07:00
     * AM" become "2100" and "0700". idx comes from the caller; the add path passes
     * getIndex(currentDay).
     */
    public void callSetBedTimeApiCall(String start, String end, int day, boolean isChecked, int idx) {
        String startValue = "", endValue = "";
        String[] startValueSplit = new String[0];
        String[] endValueSplit = new String[0];
        try {
            Locale oldLocale = LocaleHelper.getLocale(this);
            String languageCode = LocaleHelper.getLanguage(this);
            SimpleDateFormat sdf;
            if (languageCode.equalsIgnoreCase("fr")) {
                sdf = new SimpleDateFormat("HH:mm", oldLocale);
            } else {
                sdf = new SimpleDateFormat("hh:mm aa", oldLocale);
            }
            Date dateObj1 = sdf.parse(start);
            Date dateObj2 = sdf.parse(end);
            startValue = new SimpleDateFormat("HH:mm").format(dateObj1);
            endValue = new SimpleDateFormat("HH:mm").format(dateObj2);
            startValueSplit = startValue.split(":");
            endValueSplit = endValue.split(":");

        } catch (final ParseException e) {
            // As in editBedTime, a parse failure leaves the split arrays empty, and the index
            // reads below throw.
            e.printStackTrace();
        }

        SetBetTimeResponse response = new SetBetTimeResponse();
        if (AppConstants.CIEP_ENABLED) {
            response.setProfileId(AppConstants.PROFILE_ID);
        } else {
            response.setProfileId(AppConstants.PERSONIDREMOVE);
        }
        BetTimeEntity betTimeEntity = new BetTimeEntity();
        betTimeEntity.setDay(day);
        betTimeEntity.setIdx(idx);
        // The new range is sent enabled or disabled according to isChecked; the add popup always
        // passes true.
        betTimeEntity.setEnable(isChecked);
        betTimeEntity.setStartTime(startValueSplit[0] + startValueSplit[1]);
        betTimeEntity.setEndTime(endValueSplit[0] + endValueSplit[1]);
        response.setBedTime(betTimeEntity);
        DialogManager.getInstance().showProgress(TimeLimits.this);
        // The ResponseBody returned for this request makes onRequestSuccess refetch the list and
        // close the bed-time popup.
        addBetTimeAPICALL(response);
    }


    /**
     * One handler serves every bound click, switching on the view id. Each day-row toggle sets
     * currentDay to that row's index before sending a request.
     */
    @OnClick({R.id.fri_day_card, R.id.tue_day_card, R.id.from_to_lay,
            R.id.custom_lay, R.id.mon_day_card, R.id.none_lay,
            R.id.wed_day_card, R.id.thu_day_card, R.id.sat_day_card,
            R.id.sun_day_card,
            R.id.mon_radio_disable, R.id.tue_radio_disable, R.id.wed_radio_disable,
            R.id.thu_radio_disable, R.id.fri_radio_disable, R.id.sat_radio_disable,
            R.id.sun_radio_disable, R.id.mon_radio_enable, R.id.tue_radio_enable,
            R.id.wed_radio_enable, R.id.thu_radio_enable, R.id.fri_radio_enable,
            R.id.sat_radio_enable, R.id.sun_radio_enable, R.id.time_limits_title_close_img,
            R.id.add_new_lt, R.id.everyday_lay, R.id.time_limits_title_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_new_lt:
                // Adding works only while a day panel is open, so currentDay and getIndex refer to
                // that day.
                if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
                    DialogManager.getInstance().showBedTimePopupV4(this, startTime, endTime, new InterfaceEdtBtnCallback() {
                        @Override
                        public void onPositiveClick(String value) {
                            // The popup returns "start - end" in the display pattern, which is
                            // split here into its two halves.
                            String[] timeList = value.split(" - ");
                            // The new idx is one above the largest existing idx for the day, or 0
                            // when the day is empty.
                            callSetBedTimeApiCall(timeList[0], timeList[1], currentDay, true, getIndex(currentDay));
                        }


                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
                break;
            case R.id.everyday_lay:
            // Every day and the from/to row both open the all-days popup, prefilled with the index
            // 0 list's first range.
            case R.id.from_to_lay:
                String beforeStartTime = startTime;
                String beforeEndTime = endTime;
                try {
                    // get(0) throws IndexOutOfBoundsException when the index 0 list is empty.
                    String time = mondayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = mondayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    // convert date to String according to format
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date dateObj1 = sdf.parse(stringStart);
                    Date dateObj2 = sdf.parse(stringEnd);

                    Locale oldLocale = LocaleHelper.getLocale(this);
                    String languageCode = LocaleHelper.getLanguage(this);
                    if (languageCode.equalsIgnoreCase("fr")) {
                        SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                        beforeStartTime = full.format(dateObj1);
                        beforeEndTime = full.format(dateObj2);
                    } else {
                        SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                        beforeStartTime = full.format(dateObj1);
                        beforeEndTime = full.format(dateObj2);
                    }

                } catch (ParseException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                DialogManager.getInstance().showBedTimePopupV4(this, beforeStartTime, beforeEndTime, new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String value) {
                        String[] timeList = value.split(" - ");
                        String startTime = "", endTime = "";
                        String[] startValueSplit = new String[0];
                        String[] endValueSplit = new String[0];
                        try {
                            Locale oldLocale = LocaleHelper.getLocale(TimeLimits.this);
                            String languageCode = LocaleHelper.getLanguage(TimeLimits.this);
                            SimpleDateFormat sdf;
                            if (languageCode.equalsIgnoreCase("fr")) {
                                sdf = new SimpleDateFormat("HH:mm", oldLocale);
                            } else {
                                sdf = new SimpleDateFormat("hh:mm aa", oldLocale);
                            }
                            Date dateObj1 = sdf.parse(timeList[0]);
                            Date dateObj2 = sdf.parse(timeList[1]);
                            startTime = new SimpleDateFormat("HH:mm").format(dateObj1);
                            endTime = new SimpleDateFormat("HH:mm").format(dateObj2);
                            startValueSplit = startTime.split(":");
                            endValueSplit = endTime.split(":");

                        } catch (final ParseException e) {
                            e.printStackTrace();
                        }
                        SetBetTimeResponse response = new SetBetTimeResponse();
                        if (AppConstants.CIEP_ENABLED) {
                            response.setProfileId(AppConstants.PROFILE_ID);
                        } else {
                            response.setProfileId(AppConstants.PERSONIDREMOVE);
                        }
                        // The range carries only start and end, with no day or idx, because
                        // setMultipleAllTimeBetTimeAPICal applies it to every day.
                        BetTimeEntity betTimeEntity = new BetTimeEntity();
                        betTimeEntity.setStartTime(startValueSplit[0] + startValueSplit[1]);
                        betTimeEntity.setEndTime(endValueSplit[0] + endValueSplit[1]);
                        response.setBedTime(betTimeEntity);
                        DialogManager.getInstance().showProgress(TimeLimits.this);
                        setMultipleAllTimeBetTimeAPICal(response);

                    }


                    @Override
                    public void onNegativeClick() {

                    }
                });

                break;
            case R.id.none_lay:
                // Acts only when None is not already selected. It sends the all-days delete
                // request and switches the check marks and panels at once, before the server
                // answers. The refetch after the response redraws the choice from server data.
                if (mNoneCheck.getVisibility() != View.VISIBLE) {
                    DialogManager.getInstance().showProgress(TimeLimits.this);
                    setAllBetTimeAPICALL(AppConstants.CIEP_ENABLED ? AppConstants.PROFILE_ID : AppConstants.PERSONIDREMOVE, false);
                    mNoneCheck.setVisibility(View.VISIBLE);
                    mEverydayCheck.setVisibility(View.GONE);
                    mCustomCheck.setVisibility(View.GONE);
                    mFromToLay.setVisibility(View.GONE);
                    mSunMonLay.setVisibility(View.GONE);
                }
                break;
            // Custom changes only the view: no request is sent until a day is edited.
            case R.id.custom_lay:
                mNoneCheck.setVisibility(View.GONE);
                mEverydayCheck.setVisibility(View.GONE);
                mCustomCheck.setVisibility(View.VISIBLE);
                mFromToLay.setVisibility(View.GONE);
                mSunMonLay.setVisibility(View.VISIBLE);
                break;
            // Opening a day row routes through its show method, which sets currentDay and starts
            // the two-pass load in setAdapter.
            case R.id.sun_day_card:
                showSundayTimeLimits();
                break;
            case R.id.mon_day_card:
                showMondayTimeLimits();
                break;
            case R.id.tue_day_card:
                showTuesdayTimeLimits();
                break;
            case R.id.wed_day_card:
                showWednesdayTimeLimits();
                break;
            case R.id.thu_day_card:
                showThursdayTimeLimits();
                break;
            case R.id.fri_day_card:
                showFridayTimeLimits();
                break;
            case R.id.sat_day_card:
                showSaturdayTimeLimits();
                break;

            // The alpha test lets the clear run only when the row has ranges, since 1.0 is the
            // alpha set for a non-empty day in onRequestSuccess.
            case R.id.mon_radio_enable:
                if (mMonDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        // The Monday row uses index 1, which is why the value is DAY_TUESDAY. The
                        // other rows follow the same offset.
                        currentDay = DAY_TUESDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            // The enable button is shown before the request completes. The next list response
            // resets its visibility according to whether the day still has ranges.
            case R.id.mon_radio_disable:
                if (AppConstants.isNetworkConnected(this)) {
                    mMonEnableLay.setVisibility(View.VISIBLE);
                    mMonDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_TUESDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.tue_radio_enable:
                if (mTueDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_WEDNESDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.tue_radio_disable:
                // Tuesday row: same flow as the Monday row, with index 2.
                if (AppConstants.isNetworkConnected(this)) {
                    mTueEnableLay.setVisibility(View.VISIBLE);
                    mTueDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_WEDNESDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.wed_radio_enable:
                if (mWedDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_THURSDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.wed_radio_disable:
                // Wednesday row: same flow, index 3.
                if (AppConstants.isNetworkConnected(this)) {
                    mWedEnableLay.setVisibility(View.VISIBLE);
                    mWedDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_THURSDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.thu_radio_enable:
                if (mThuDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_FRIDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.thu_radio_disable:
                // Thursday row: same flow, index 4.
                if (AppConstants.isNetworkConnected(this)) {
                    mThuEnableLay.setVisibility(View.VISIBLE);
                    mThuDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_FRIDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.fri_radio_enable:
                if (mFriDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_SATURDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.fri_radio_disable:
                // Friday row: same flow, index 5.
                if (AppConstants.isNetworkConnected(this)) {
                    mFriEnableLay.setVisibility(View.VISIBLE);
                    mFriDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_SATURDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.sat_radio_enable:
                if (mSatDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_SUNDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.sat_radio_disable:
                // Saturday row: same flow, index 6.
                if (AppConstants.isNetworkConnected(this)) {
                    mSatEnableLay.setVisibility(View.VISIBLE);
                    mSatDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_SUNDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.sun_radio_enable:
                if (mSunDayCheckBox.getAlpha() == 1.0f) {
                    if (AppConstants.isNetworkConnected(this)) {
                        currentDay = DAY_MONDAY;
                        DialogManager.getInstance().showProgress(this);
                        dayEnableApi(false);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.sun_radio_disable:
                // Sunday row: same flow, index 0.
                if (AppConstants.isNetworkConnected(this)) {
                    mSunEnableLay.setVisibility(View.VISIBLE);
                    mSunDisableLay.setVisibility(View.GONE);
                    currentDay = DAY_MONDAY;
                    DialogManager.getInstance().showProgress(this);
                    dayEnableApi(true);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            // The back image goes through onBackPressed, so an open day panel is closed first
            // rather than leaving the screen.
            case  R.id.time_limits_title_back_img:
                onBackPressed();
                break;
            case R.id.time_limits_title_close_img:
                // The close image leaves the screen only when no day panel is open; while one is
                // open, the image is also INVISIBLE.
                if (mBedTimeListLay.getVisibility() != View.VISIBLE) {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With a day panel open, back closes it, detaches the adapter and refetches the list, so
        // the day rows show any changes. Otherwise it leaves through BaseActivity.backScreen.
        if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
            mBedTimeListLay.setVisibility(View.GONE);
            mRightSideLay.setVisibility(View.VISIBLE);
            mEnableDisableLay.setVisibility(View.GONE);
            mWeekInfoTxt.setText("");
            mBedTimeRecyclerView.setAdapter(null);
            DialogManager.getInstance().showProgress(TimeLimits.this);
            betTimeListAPICALL();
        } else {
            backScreen();
        }

    }

    /**
     * Finds the first DayEntity whose day equals the index and returns true as soon as one of its
     * ranges is enabled. A missing day, or a day whose ranges are all disabled, gives false.
     */
    private boolean checkIfEnabled(BetTimeListResponse response, int day) {
        List<DayEntity> days = response.getDays();

        for (DayEntity day1 : days) {
            if (day1.getDay() == day) {

                List<BetTimeEntity> bedtimes = day1.getBedTime();

                for (BetTimeEntity bedTime : bedtimes) {
                    boolean enable = bedTime.isEnable();

                    if (enable) {
                        return true;
                    }
                }
                // Only the first matching day entry is checked; later entries with the same day
                // are ignored.
                break;
            }
        }

        return false;
    }


    @Override
    public void onRequestSuccess(Object result) {
        // The BaseActivity handler runs first, before this screen reads the result.
        super.onRequestSuccess(result);

        if (result instanceof BetTimeListResponse) {
            // Clearing the flag lets later write failures trigger a refetch again.
            bedTimeApiCalled = false;

            BetTimeListResponse response = (BetTimeListResponse) result;
            all = response.isAllEnable();
            mon = tue = wed = thurs = fri = sat = sun = false;
            // Each field is replaced by the list for its index. Because of the offset, for
            // example, index 0 is shown on the Sunday row below.
            mondayBedtimes = response.getDayBedTimes(DAY_MONDAY);
            tuesdayBedtimes = response.getDayBedTimes(DAY_TUESDAY);
            wednesdayBedtimes = response.getDayBedTimes(DAY_WEDNESDAY);
            thursdayBedtimes = response.getDayBedTimes(DAY_THURSDAY);
            fridayBedtimes = response.getDayBedTimes(DAY_FRIDAY);
            saturdayBedtimes = response.getDayBedTimes(DAY_SATURDAY);
            sundayBedtimes = response.getDayBedTimes(DAY_SUNDAY);

            // Sunday row block, index 0. A non-empty day gets its text, its checked state from
            // checkIfEnabled, and alpha 1.0 with a visible enable button. An empty day is cleared,
            // unchecked, dimmed to 0.5 and gets an invisible enable button.
            if (mondayBedtimes.size() > 0) {
                mSunDayTimeTxt.setText(getTimeString(mondayBedtimes));
                mon = checkIfEnabled(response, DAY_MONDAY);
                mSunDayCheckBox.setChecked(mon);
                // With a single range, the text is rebuilt directly from that range. On a parse
                // failure it becomes " - ", while getTimeString would give "".
                if (mondayBedtimes.size() == 1) {
                    String time = mondayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = mondayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mSunDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                // Alpha 1.0 is the "has ranges" flag that the radio_enable click tests.
                mSunDayCheckBox.setAlpha(1.0f);
                mSunEnableLay.setVisibility(View.VISIBLE);
            } else {
                mSunDayTimeTxt.setText("");
                mSunDayCheckBox.setChecked(false);
                mSunDayCheckBox.setAlpha(0.5f);
                mSunEnableLay.setVisibility(View.INVISIBLE);
            }
            // Monday row block, index 1: same rules as the Sunday row.
            if (tuesdayBedtimes.size() > 0) {
                mMonDayTimeTxt.setText(getTimeString(tuesdayBedtimes));
                tue = checkIfEnabled(response, DAY_TUESDAY);
                mMonDayCheckBox.setChecked(tue);
                if (tuesdayBedtimes.size() == 1) {
                    String time = tuesdayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = tuesdayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mMonDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mMonDayCheckBox.setAlpha(1.0f);
                mMonEnableLay.setVisibility(View.VISIBLE);
            } else {
                mMonDayTimeTxt.setText("");
                mMonDayCheckBox.setChecked(false);
                mMonDayCheckBox.setAlpha(0.5f);
                mMonEnableLay.setVisibility(View.INVISIBLE);
            }

            // Tuesday row block, index 2.
            if (wednesdayBedtimes.size() > 0) {
                mTueDayTimeTxt.setText(getTimeString(wednesdayBedtimes));
                wed = checkIfEnabled(response, DAY_WEDNESDAY);
                mTueDayCheckBox.setChecked(wed);
                if (wednesdayBedtimes.size() == 1) {
                    String time = wednesdayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = wednesdayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mTueDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mTueDayCheckBox.setAlpha(1.0f);
                mTueEnableLay.setVisibility(View.VISIBLE);
            } else {
                mTueDayTimeTxt.setText("");
                mTueDayCheckBox.setChecked(false);
                mTueDayCheckBox.setAlpha(0.5f);
                mTueEnableLay.setVisibility(View.INVISIBLE);
            }

            // Wednesday row block, index 3.
            if (thursdayBedtimes.size() > 0) {
                mWedDayTimeTxt.setText(getTimeString(thursdayBedtimes));
                thurs = checkIfEnabled(response, DAY_THURSDAY);
                mWedDayCheckBox.setChecked(thurs);
                if (thursdayBedtimes.size() == 1) {
                    String time = thursdayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = thursdayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mWedDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mWedDayCheckBox.setAlpha(1.0f);
                mWedEnableLay.setVisibility(View.VISIBLE);
            } else {
                mWedDayTimeTxt.setText("");
                mWedDayCheckBox.setChecked(false);
                mWedDayCheckBox.setAlpha(0.5f);
                mWedEnableLay.setVisibility(View.INVISIBLE);
            }

            // Thursday row block, index 4.
            if (fridayBedtimes.size() > 0) {
                mThuDayTimeTxt.setText(getTimeString(fridayBedtimes));
                fri = checkIfEnabled(response, DAY_FRIDAY);
                mThuDayCheckBox.setChecked(fri);
                if (fridayBedtimes.size() == 1) {
                    String time = fridayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = fridayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mThuDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mThuDayCheckBox.setAlpha(1.0f);
                mThuEnableLay.setVisibility(View.VISIBLE);
            } else {
                mThuDayTimeTxt.setText("");
                mThuDayCheckBox.setChecked(false);
                mThuDayCheckBox.setAlpha(0.5f);
                mThuEnableLay.setVisibility(View.INVISIBLE);
            }

            // Friday row block, index 5.
            if (saturdayBedtimes.size() > 0) {
                mFriDayTimeTxt.setText(getTimeString(saturdayBedtimes));
                sat = checkIfEnabled(response, DAY_SATURDAY);
                mFriDayCheckBox.setChecked(sat);
                if (saturdayBedtimes.size() == 1) {
                    String time = saturdayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = saturdayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mFriDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mFriDayCheckBox.setAlpha(1.0f);
                mFriEnableLay.setVisibility(View.VISIBLE);
            } else {
                mFriDayTimeTxt.setText("");
                mFriDayCheckBox.setChecked(false);
                mFriDayCheckBox.setAlpha(0.5f);
                mFriEnableLay.setVisibility(View.INVISIBLE);
            }
            // Saturday row block, index 6.
            if (sundayBedtimes.size() > 0) {
                mSatDayTimeTxt.setText(getTimeString(sundayBedtimes));
                sun = checkIfEnabled(response, DAY_SUNDAY);
                mSatDayCheckBox.setChecked(sun);
                if (sundayBedtimes.size() == 1) {
                    String time = sundayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = sundayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime = "", eTime = "";
                    try {
                        // convert date to String according to format
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        Date dateObj1 = sdf.parse(stringStart);
                        Date dateObj2 = sdf.parse(stringEnd);


                        Locale oldLocale = LocaleHelper.getLocale(this);
                        String languageCode = LocaleHelper.getLanguage(this);
                        if (languageCode.equalsIgnoreCase("fr")) {
                            SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        } else {
                            SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                            sTime = full.format(dateObj1);
                            eTime = full.format(dateObj2);
                        }

                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }
                    mSatDayTimeTxt.setText(sTime.concat(" - ").concat(eTime));
                }
                mSatDayCheckBox.setAlpha(1.0f);
                mSatEnableLay.setVisibility(View.VISIBLE);
            } else {
                mSatDayTimeTxt.setText("");
                mSatDayCheckBox.setChecked(false);
                mSatDayCheckBox.setAlpha(0.5f);
                mSatEnableLay.setVisibility(View.INVISIBLE);
            }

            // If a day panel was open, it is reopened for the same day with apiRefreshed set, so
            // setAdapter builds the adapter from the new list instead of fetching again.
            if (mBedTimeListLay.getVisibility() == View.VISIBLE) {
                apiRefreshed = true;
                // The cases follow the row mapping: 0 reopens the Sunday row and 6 reopens the
                // Saturday row, each restoring the same currentDay.
                switch (currentDay) {
                    case 0:
                        // Sunday
                        showSundayTimeLimits();
                        break;

                    case 1:
                        // Monday
                        showMondayTimeLimits();
                        break;


                    case 2:
                        // Tuesday
                        showTuesdayTimeLimits();
                        break;


                    case 3:
                        // Wednesday
                        showWednesdayTimeLimits();
                        break;


                    case 4:
                        // Thursday
                        showThursdayTimeLimits();
                        break;


                    case 5:
                        // Friday
                        showFridayTimeLimits();
                        break;


                    case 6:
                        // Saturday
                        showSaturdayTimeLimits();
                        break;

                }
            }
            // Closes the progress dialog and the bed-time popup once the screen reflects the
            // server data.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().bedTimeDismiss();

            // When the server flag says all days share one range, Every day is selected and the
            // from/to texts are filled from the index 0 list's first range.
            if (all) {
                mNoneCheck.setVisibility(View.GONE);
                mEverydayCheck.setVisibility(View.VISIBLE);
                mCustomCheck.setVisibility(View.GONE);
                mSunMonLay.setVisibility(View.GONE);
                mFromToLay.setVisibility(View.VISIBLE);

                try {
                    // An empty index 0 list throws here. The catch below then leaves the from/to
                    // texts unchanged.
                    String time = mondayBedtimes.get(0).getStartTime();
                    String stringStart = time.replaceAll("..(?!$)", "$0:");
                    time = mondayBedtimes.get(0).getEndTime();
                    String stringEnd = time.replaceAll("..(?!$)", "$0:");
                    String sTime, eTime;
                    // convert date to String according to format
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date dateObj1 = sdf.parse(stringStart);

                    mondayBedtimes = response.getDayBedTimes(DAY_MONDAY);
                    tuesdayBedtimes = response.getDayBedTimes(DAY_TUESDAY);
                    wednesdayBedtimes = response.getDayBedTimes(DAY_WEDNESDAY);
                    thursdayBedtimes = response.getDayBedTimes(DAY_THURSDAY);
                    fridayBedtimes = response.getDayBedTimes(DAY_FRIDAY);
                    saturdayBedtimes = response.getDayBedTimes(DAY_SATURDAY);
                    sundayBedtimes = response.getDayBedTimes(DAY_SUNDAY);
                    Date dateObj2 = sdf.parse(stringEnd);
                    Locale oldLocale = LocaleHelper.getLocale(this);
                    String languageCode = LocaleHelper.getLanguage(this);
                    if (languageCode.equalsIgnoreCase("fr")) {
                        SimpleDateFormat full = new SimpleDateFormat("HH:mm", oldLocale);
                        sTime = full.format(dateObj1);
                        eTime = full.format(dateObj2);
                    } else {
                        SimpleDateFormat full = new SimpleDateFormat("hh:mm aa", oldLocale);
                        sTime = full.format(dateObj1);
                        eTime = full.format(dateObj2);
                    }
                    mFromTimeTxt.setText(sTime);
                    mToTimeTxt.setText(eTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // None is selected when no day has ranges, or when no day has an enabled range
                // according to the mon..sun flags. Otherwise Custom is selected and the day rows
                // are shown.
                if (checkIfTimesDisabled() || (!mon && !tue && !wed && !thurs && !fri && !sat && !sun)) {
                    mNoneCheck.setVisibility(View.VISIBLE);
                    mEverydayCheck.setVisibility(View.GONE);
                    mCustomCheck.setVisibility(View.GONE);
                    mFromToLay.setVisibility(View.GONE);
                    mSunMonLay.setVisibility(View.GONE);
                } else {
                    mNoneCheck.setVisibility(View.GONE);
                    mEverydayCheck.setVisibility(View.GONE);
                    mCustomCheck.setVisibility(View.VISIBLE);
                    mFromToLay.setVisibility(View.GONE);
                    mSunMonLay.setVisibility(View.VISIBLE);
                }
            }
        } else if (result instanceof ResponseBody) {
            // Any ResponseBody comes from a write request: add, edit, remove, per-day, all-days or
            // set-all.
            if (isTime) {
                isTime = false;
                setAllBetTimeAPICALL(AppConstants.PROFILE_ID, true);

            } else {
                // After a write, the bed-time popup is closed and the list is refetched. The list
                // response then redraws every row and reopens an open day.
                DialogManager.getInstance().bedTimeDismiss();
                size = 0;
                betTimeListAPICALL();
            }
        }
    }

    /**
     * Returns the idx for a new range on the given day. It is one above the largest existing idx,
     * or 0 when the day is empty. For example, idx values 0 and 2 give 3, and a single range with
     * idx 0 gives 1. A day outside 0..6 uses an empty list and gives 0.
     */
    private int getIndex(int currentDay) {
        ArrayList<BetTimeEntity> list = new ArrayList<>();
        switch (currentDay) {
            case 0:
                list = mondayBedtimes;
                break;
            case 1:
                list = tuesdayBedtimes;
                break;
            case 2:
                list = wednesdayBedtimes;
                break;
            case 3:
                list = thursdayBedtimes;
                break;
            case 4:
                list = fridayBedtimes;
                break;
            case 5:
                list = saturdayBedtimes;
                break;
            case 6:
                list = sundayBedtimes;
                break;
        }
        int finalValue = 0;
        for (BetTimeEntity betTimeEntity : list) {
            if (betTimeEntity.getIdx() > finalValue) {
                finalValue = betTimeEntity.getIdx();
            }
        }
        // Adds one only when there are ranges, so an empty day starts at 0 rather than 1.
        if (list.size() > 0) {
            finalValue = finalValue + 1;
        }
        return finalValue;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs when the activity handles a configuration change itself instead of being recreated.
        // Any open time picker is closed at that point.
        super.onConfigurationChanged(newConfig);
        DialogManager.getInstance().hideTimePickerDialog();
    }

    @Override
    public void onRequestFailure(Object o, Throwable t) {
        // A failure of any write request triggers a list refetch to resync with the server, while
        // a failed list fetch does not retry itself. The flag stays true after a failed list
        // fetch, so write failures before the next list success do not refetch.
        super.onRequestFailure(o, t);
        if(!bedTimeApiCalled) {
            betTimeListAPICALL();
        } else {
            bedTimeApiCalled = false;
        }
        // Only an IOException shows the timeout alert; other failures rely on the BaseActivity
        // handler.
        if(t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }
}
