/*
 * Manages a profile's default website list: it fetches the list, adds a typed website and changes
 * a website's blocked state through APIRequestHandler, and shows the list in a RecyclerView. Every
 * server reply comes back through onRequestSuccess or onRequestFailure, which branch on the
 * result's type. A successful add (a ResponseBody) triggers a fresh list fetch, so the displayed
 * list always comes from the server rather than from local edits. A second panel lets the user
 * pick block, always or allow for one entity and, for allow, a daily duration chosen with a time
 * picker that steps minutes by five. The edited entity, the last picked duration strings and the
 * list are shared between the click handlers, the picker listener and the network callbacks.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AddedAppListResponse;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.output.model.WebAddEntity;
import com.dravenex.smarthome.output.model.WebListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.v4.adapter.people.DefaultAdvPcWebsiteV4;
import com.dravenex.smarthome.v4.adapter.people.V4AdvPcAppSearchAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphFloatingActionButton;

public class DefaultWebsites extends BaseActivity {

    @BindView(R.id.allow_radio_disable_lay)
    RelativeLayout mAllowDisable;
    @BindView(R.id.always_radio_disable_lay)
    RelativeLayout mAlwaysDisable;
    @BindView(R.id.block_radio_disable_lay)
    RelativeLayout mBlockDisable;
    @BindView(R.id.allow_radio_enable_btn)
    NeumorphFloatingActionButton mAllowEnable;
    @BindView(R.id.always_radio_enable_btn)
    NeumorphFloatingActionButton mAlwaysEnable;
    @BindView(R.id.block_radio_enable_btn)
    NeumorphFloatingActionButton mBlockEnable;
    @BindView(R.id.search_lay)
    RelativeLayout mSearchLay;
    @BindView(R.id.app_search_recycler)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.selected_lay)
    RelativeLayout mSelectedLay;
    @BindView(R.id.website_img)
    ImageView mWebsiteImg;
    @BindView(R.id.website_name)
    TextView mWebsiteName;
    @BindView(R.id.allow_lay)
    RelativeLayout mAllowLay;
    @BindView(R.id.always_lay)
    RelativeLayout mAlwaysLay;
    @BindView(R.id.block_lay)
    RelativeLayout mBlockLay;
    @BindView(R.id.et_time_limits)
    TextView mAllowTime;
    @BindView(R.id.web_name_edt)
    EditText mWebsiteNameEdit;
    @BindView(R.id.website_done_txt)
    TextView website_done_txt;
    /**
     * Each list reply replaces this reference rather than merging into it, and setAdapter hands
     * the new list to the adapter.
     */
    private ArrayList<WebAddEntity> addedAppsList = new ArrayList<>();
    /**
     * Created on the first setAdapter call and reused by every later call, which only updates its
     * data.
     */
    private DefaultAdvPcWebsiteV4 appListAdapter;
    /**
     * Entity being edited in the mode panel; the mode clicks and the picker listener write its
     * time usage as "HH:MM", and block and always both store "00:00".
     */
    private AppEntity appEntity = new AppEntity();
    @BindView(R.id.web_search_recycler_view)
    RecyclerView mWebSearchRecyclerView;
    @BindView(R.id.websites_title_lay)
    RelativeLayout mWebsitesTitleLay;
    @BindView(R.id.websites_parent_lay)
    RelativeLayout mWebsitesParentLay;
    @BindView(R.id.apps_lay)
    RelativeLayout mAppsLay;
    private boolean block;
    private DurationTimePickDialog mTimePicker;
    /**
     * Last duration picked, kept as two-digit strings; they seed the next picker, so before any
     * pick it opens at one hour.
     */
    private String hourStr = "01";
    private String minStr = "00";

    /**
     * Parses the text as an int and pads it to at least two digits: "5" gives "05", "30" stays
     * "30", "100" gives "100". Non-numeric text throws NumberFormatException, which the picker
     * listener catches.
     */
    public String twoDigitsValStr(String number) {
        int nos = Integer.valueOf(number);
        DecimalFormat myFormatter = new DecimalFormat("00");
        myFormatter.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(myFormatter.format(nos));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because ButterKnife.bind looks the bound
        // views up in it.
        setContentView(R.layout.ui_v4_websites);
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(website_done_txt);
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mWebsitesParentLay);
        setHeaderView();
        mWebsiteNameEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mWebsiteNameEdit.setText("");
        // Turning off state saving keeps the field from restoring old text when the activity is
        // recreated, matching the empty text set just above.
        mWebsiteNameEdit.setSaveEnabled(false);
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // The progress dialog stays up until the reply's handler hides it, either directly or
            // after the list's next layout pass.
            webListAPICall(AppConstants.PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        // Pressing the keyboard's Done action submits the typed website just as the done text
        // button does.
        mWebsiteNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Api call for getting list of added websites
     */
    private void webListAPICall(String id) {
        // The reply is handled by the WebListResponse branch of onRequestSuccess or
        // onRequestFailure.
        APIRequestHandler.getInstance().webDefaultListFragmentAPICALL(this, id);
    }

    /**
     * Api call for adding a website
     */
    private void addWebAPICALL(String id, String web) {
        // On success the ResponseBody branch of onRequestSuccess clears the field and refetches
        // the list; the progress shown before this call is not hidden there, only once the
        // refetched list is laid out.
        APIRequestHandler.getInstance().addDefaultWebFragmentAPICALL(this, id, web);
    }


    /**
     * Clear the search list adapter
     */
    private void clearSearchAdapter() {
        mSearchLay.setVisibility(View.GONE);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        // An adapter over an empty AppSearchResponse empties the search list instead of leaving
        // the old rows in place.
        mSearchRecyclerView.setAdapter(new V4AdvPcAppSearchAdapter(this, new AppSearchResponse()));
    }

    /**
     * Add the selected app name to the list from search list
     */
    public void addToList(AppEntity appEntity) {
        this.appEntity = appEntity;
        hideSoftKeyboard(this);
        mSearchLay.setVisibility(View.GONE);
        mAppsLay.setVisibility(View.VISIBLE);
        DialogManager.getInstance().showProgress(this);
        // The text currently in the field is posted, not the passed entity's name; the field is
        // cleared right after the request is issued, before any reply.
        addWebAPICALL(AppConstants.PROFILE_ID, mWebsiteNameEdit.getText().toString());
        mWebsiteNameEdit.setText("");
    }

    /**
     * Block and un-block the selected website
     */
    public void changeStatus(WebAddEntity webAddEntity) {
        DialogManager.getInstance().showProgress(this);
        // Sends the entry's id, URL and its current isBlocked flag as they stand when this is
        // called.
        appSetAPICALL(AppConstants.PROFILE_ID, webAddEntity);
    }

    /**
     * set Search list Adapter
     */
    private void setSearchAdapter(AppSearchResponse appSearchResponse) {
        // With at least one result the search list replaces the website list; with none, the
        // search panel is hidden and emptied.
        if (appSearchResponse.getApps().size() > 0) {
            mSearchLay.setVisibility(View.VISIBLE);
            mAppsLay.setVisibility(View.GONE);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setNestedScrollingEnabled(false);
            mSearchRecyclerView.setAdapter(new V4AdvPcAppSearchAdapter(this, appSearchResponse));
        } else {
            clearSearchAdapter();
        }
    }

    private void performSearch() {
        if (AppConstants.isNetworkConnected(this)) {
            // Requires more than one character and some non-blank text: "a" is rejected for
            // length, two spaces pass the length check but fail the trim check, and "ab" is sent
            // as typed, without trimming.
            if (mWebsiteNameEdit.getText().toString().length() > 1 && !mWebsiteNameEdit.getText().toString().trim().isEmpty()) {
                mWebsiteNameEdit.requestFocus();
                DialogManager.getInstance().showProgress(this);
                addWebAPICALL(AppConstants.PROFILE_ID, mWebsiteNameEdit.getText().toString());
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_enter_website), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setHeaderView() {
        // Posting defers the resize until the view is attached and measured; the bar becomes
        // size45 plus the status bar height tall, and the top padding of that same height pushes
        // its content below the status bar.
        mWebsitesTitleLay.post(() -> {
            mWebsitesTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(this))));
            mWebsitesTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    private void setAdapter() {
        // An empty list hides the whole website section rather than showing an empty RecyclerView.
        if (addedAppsList.size() > 0) {
            mAppsLay.setVisibility(View.VISIBLE);
        } else {
            mAppsLay.setVisibility(View.GONE);
        }
        if (appListAdapter != null) {
            appListAdapter.update(addedAppsList);
            appListAdapter.notifyDataSetChanged();
            // The progress is hidden only after the next layout pass, so it covers the redraw of
            // the new rows; the listener removes itself so it runs once per call.
            mWebSearchRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    mWebSearchRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            mWebSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mWebSearchRecyclerView.setNestedScrollingEnabled(false);
            // The adapter receives the list reference current at creation; later lists reach it
            // only through update.
            appListAdapter = new DefaultAdvPcWebsiteV4(this, AppConstants.PROFILE_ID, addedAppsList);
            mWebSearchRecyclerView.setAdapter(appListAdapter);
            mWebSearchRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    mWebSearchRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Api call for setting the blocked state of a website
     */
    private void appSetAPICALL(String id, WebAddEntity appEntity) {
        // The id argument is not passed on; the profile id sent is always AppConstants.PROFILE_ID.
        APIRequestHandler.getInstance().setDefaultWebAPICal(this, AppConstants.PROFILE_ID, appEntity.getId(), appEntity.getWebUrl(), appEntity.isBlocked());
    }

    /**
     * Fills the mode panel from the entity and selects one of three modes: blocked entities show
     * block, a usage of "00:00" or "24:00" shows always, and any other usage shows allow with that
     * usage as the duration text.
     */
    public void showEdit(AppEntity appEntity) {
        this.appEntity = appEntity;
        mAppsLay.setVisibility(View.VISIBLE);
        mWebsiteName.setText(appEntity.getName());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon,this));
        requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, this));
        requestOptions.skipMemoryCache(false);
        // Caches loaded icons both in memory and on disk, and falls back to the tinted default
        // icon while loading or on error.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(appEntity.getIconUrl())
                .apply(requestOptions)
                .into(mWebsiteImg);

        if (appEntity.isBlocked()) {
            mBlockEnable.setVisibility(View.VISIBLE);
            mBlockDisable.setVisibility(View.GONE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);
            block = true;
            // Block and always both reset the entity's usage to "00:00" and show one hour in the
            // duration field as the default for a later switch to allow.
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        } else if (appEntity.getTimeUsage().equalsIgnoreCase("00:00") || appEntity.getTimeUsage().equalsIgnoreCase("24:00")) {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.VISIBLE);
            mAlwaysDisable.setVisibility(View.GONE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);
            block = true;
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        } else {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.VISIBLE);
            mAllowDisable.setVisibility(View.GONE);
            block = true;
            mAllowTime.setText(appEntity.getTimeUsage());
        }
    }

    /**
     * The strings must be numeric or Integer.valueOf throws; the first call uses the defaults "01"
     * and "00".
     */
    private void showTimePickerDialog(String hrs, String mins, TimePickerDialog.OnTimeSetListener mtimeSetListener) {
        int hours = Integer.valueOf(hrs);
        int minutes = Integer.valueOf(mins);
        int newMinutes = minutes;

        if (hours == 24) {
            // 24 hours maps to 0, so "24:00" first becomes 0:00 and then, through the zero check
            // below, 1:00.
            hours = 00;
        }

        // A zero duration is not allowed, start from one hour instead
        if (hours == 0 && minutes == 0) {
            hours = 1;
            newMinutes = 0;
        }
        // Any picker left from an earlier call is passed to timePickerDialogDismiss before the
        // field is replaced by the new one.
        timePickerDialogDismiss(mTimePicker);
        // Minutes step by 5, and the picker shows hours and minutes in 24-hour form; the
        // constructor turns the minute into a spinner index.
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, mtimeSetListener, hours, newMinutes, true, 5);
        // Registering the dialog itself as the listener for both buttons routes the clicks to its
        // own onClick, which scales the minute before calling the listener.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        // A lower bound of 0 hours and 1 minute makes onTimeChanged reject a 0:00 setting.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();
    }

    @OnClick({R.id.web_back_img, R.id.add_app_btn, R.id.allow_lay, R.id.block_lay, R.id.always_lay, R.id.et_time_limits, R.id.save_app_btn, R.id.website_done_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.web_back_img:
                backScreen();
                break;
            case R.id.add_app_btn:
                nextScreen(AddApplications.class);
                break;
            case R.id.allow_lay:
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.VISIBLE);
                mAllowDisable.setVisibility(View.GONE);
                // Selecting allow takes whatever duration text is shown, which is "01:00" after
                // block or always.
                appEntity.setTimeUsage(mAllowTime.getText().toString());
                block = false;
                break;
            case R.id.block_lay:
                mBlockEnable.setVisibility(View.VISIBLE);
                mBlockDisable.setVisibility(View.GONE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = true;
                // Block and always both store "00:00"; only the block flag set in each case tells
                // them apart here.
                appEntity.setTimeUsage("00:00");
                mAllowTime.setText("01:00");
                break;
            case R.id.always_lay:
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.VISIBLE);
                mAlwaysDisable.setVisibility(View.GONE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = false;
                appEntity.setTimeUsage("00:00");
                mAllowTime.setText("01:00");
                break;
            case R.id.et_time_limits:
                // The duration can be edited only while allow is the selected mode.
                if (mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(hourStr, minStr, mTimeSetListener);
                }
                break;
            case R.id.save_app_btn:
                DialogManager.getInstance().showProgress(this);
                break;
            case R.id.website_done_txt:
                performSearch();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        if (result instanceof WebListResponse) {
            DialogManager.getInstance().hideProgress();
            mWebsiteNameEdit.clearFocus();
            addedAppsList.clear();
            // The list from the reply replaces the cleared one; setAdapter then toggles the
            // section and redraws.
            addedAppsList = ((WebListResponse) result).getWebs();
            setAdapter();
        } else if (result instanceof AppSearchResponse) {
            DialogManager.getInstance().hideProgress();
            setSearchAdapter((AppSearchResponse) result);
        } else if (result instanceof ResponseBody) {
            // A ResponseBody is taken as a completed add; refetching the list shows the new entry
            // as the server stored it.
            mWebsiteNameEdit.setText("");
            webListAPICall(AppConstants.PROFILE_ID);
        }
    }

    @Override
    public void onRequestFailure(Object result, Throwable t) {
        super.onRequestFailure(result, t);
        if (result instanceof WebListResponse) {
            // A failed list fetch leaves an empty list, which hides the website section and,
            // through the layout listener, the progress.
            addedAppsList.clear();
            setAdapter();
        } else if (result instanceof AppSearchResponse) {
            setSearchAdapter(new AppSearchResponse());
        }
        // Network-level failures, including timeouts, show the timeout popup whatever the result
        // type.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * TimePickerDialog whose minute spinner shows only multiples of a step and whose positive
     * button scales the spinner index back to minutes; onTimeChanged reverts any time below the
     * configured minimum.
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        private final int increment;
        private final OnTimeSetListener mCallback;
        /**
         * Bounds start at -1 and 100, so until setMin or setMax is called no hour or minute the
         * picker can show is rejected.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;
        /**
         * Stored only by the themed constructor, which is the one showTimePickerDialog uses.
         */
        private int startHour, startMinute;
        TimePicker mTimePicker;
        /**
         * Last time onTimeChanged accepted; both start at 0 and are the values a rejected change
         * reverts to.
         */
        private int currentHour, currentMinute;
        /**
         * True only when the spinner was relabelled by reflection; it decides whether the positive
         * button multiplies by the step.
         */
        private boolean minuteStepped;

        public DurationTimePickDialog(Context context, int theme,
                                      OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int minuteIncrement) {
            // The platform picker receives a spinner index, not minutes: with a step of 5, minute
            // 30 becomes index 6, and minute 32 also becomes 6 through integer division.
            super(context, theme, callBack, hourOfDay, minute / minuteIncrement, is24HourView);
            this.mCallback = callBack;
            this.increment = minuteIncrement;
            startHour = hourOfDay;
            startMinute = minute;
        }

        public DurationTimePickDialog(Context context,
                                      OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int minuteIncrement) {
            super(context, callBack, hourOfDay, minute / minuteIncrement, is24HourView);
            this.mCallback = callBack;
            this.increment = minuteIncrement;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case BUTTON_NEGATIVE:
                    cancel();
                    break;
                case BUTTON_POSITIVE:
                    // The minute spinner holds an index, scale it back to minutes
                    if (mCallback != null && null != mTimePicker) {
                        mTimePicker.clearFocus();
                        // With a step of 5, index 6 is reported as 30 minutes; without stepping
                        // the spinner value is passed through unchanged.
                        mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                                mTimePicker.getCurrentMinute() * (minuteStepped ? increment : 1));
                    }
                    break;
            }
        }

        public void setMin(int hr, int min) {
            // Minute values compared against this bound are whatever onTimeChanged receives, which
            // is the spinner index when minutes are stepped.
            minHour = hr;
            minMinute = min;
        }

        public void setMax(int hr, int min) {
            maxHour = hr;
            maxMinute = min;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Look up the internal minute spinner and show only multiples of the increment
            try {
                // The spinner ids are read by reflection from the platform's internal resource
                // class; if the lookup fails, the exception is logged and the picker keeps
                // plain single-minute steps, which the positive button then reports unscaled.
                Class<?> classForid = Class.forName("com.android.internal.R$id");
                Field timePickerField = classForid.getField("timePicker");

                // If this lookup fails, the picker is found by searching the dialog's views.
                mTimePicker = (TimePicker) findViewById(timePickerField.getInt(null));

                Field field = classForid.getField("minute");

                NumberPicker minuteSpinner = (NumberPicker) mTimePicker.findViewById(field.getInt(null));
                minuteSpinner.setMinValue(0);
                // With a step of 5 the spinner holds indices 0 to 11 (60 / 5 - 1), and the loop
                // builds the twelve matching labels "00", "05" through "55".
                minuteSpinner.setMaxValue((60 / increment) - 1);
                List<String> displayedValues = new ArrayList<>();
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }
                minuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
                minuteStepped = true;
            } catch (Exception e) {
                e.printStackTrace();
                if (mTimePicker == null) {
                    mTimePicker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
                }
                if (mTimePicker != null) {
                    // The constructor stored minute / increment, so multiplying restores the real
                    // minute for the plain spinner: index 6 with a step of 5 becomes 30.
                    mTimePicker.setCurrentMinute(mTimePicker.getCurrentMinute() * increment);
                }
            }
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);
            // A time is accepted when its hour is at least the minimum hour and, at that exact
            // hour, its minute is at least the minimum minute, or, at any other hour, it is not
            // past the maximum. With setMin(0, 1), 0:00 fails and 0:01 passes.
            if (
                    (hourOfDay >= minHour
                            && (hourOfDay == minHour ? minute >= minMinute : (hourOfDay != maxHour || minute <= maxMinute)))

            ) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // If nothing has been accepted yet, the remembered time is still 0:00 and the
                // picker moves to 0:01, which is "05" on a stepped spinner; the remembered values
                // 0:01 and 0:11 swap with each other, and any other accepted time is simply
                // restored.
                if (currentHour == 00 && currentMinute == 00) {
                    currentHour = 00;
                    currentMinute = 01;
                } else if (currentHour == 00 && currentMinute == 01) {
                    currentHour = 00;
                    currentMinute = 11;
                } else if (currentHour == 00 && currentMinute == 11) {
                    currentHour = 00;
                    currentMinute = 01;
                }
                updateTime(currentHour, currentMinute);
            }
        }

        @Override
        protected void onStop() {
        }

    }

    TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay,
                              int minutesOfHour) {
            try {
                // Minutes arrive already scaled by the dialog's positive button, so hour 1 and
                // minute 30 become "01" and "30"; storing them makes the next picker open at the
                // same duration.
                hourStr = twoDigitsValStr(String.valueOf(hourOfDay));
                minStr = twoDigitsValStr(String.valueOf(minutesOfHour));
                mAllowTime.setText(hourStr + ":" + minStr);
                // The entity keeps the same "HH:MM" text that the duration field shows.
                appEntity.setTimeUsage(hourStr + ":" + minStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
