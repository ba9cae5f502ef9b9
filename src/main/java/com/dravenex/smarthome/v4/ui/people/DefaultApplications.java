/*
 * Screen for managing the applications tied to a profile. It loads the added list, searches for
 * more apps, and edits each app's rule: blocked, always allowed, or allowed for a daily duration.
 * onCreate binds the views and asks for the added list. onRequestSuccess and onRequestFailure
 * branch on the type of object they receive to fill the added list, fill the search list, or
 * reload after a change. The public methods addToList, changeStatus and showEdit take an
 * AppEntity. The appEntity, block, hourStr and minStr fields carry the edited rule to the save
 * button. The inner dialog limits the duration picker's minutes to five-minute steps.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.people.DefaultAdvPcAddedAppNamesV4;
import com.dravenex.smarthome.v4.adapter.people.DefaultV4AdvPcAppSearchAdapter;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Activity whose view fields are injected by ButterKnife in initView, so no bound field may be
 * used before that call.
 */
public class DefaultApplications extends BaseActivity {
    @BindView(R.id.app_header_title_lay)
    RelativeLayout mAppHeaderTitleLay;
    @BindView(R.id.app_sch_edt)
    EditText mSearchAppEdit;
    @BindView(R.id.apps_lay)
    RelativeLayout mAppsLay;
    @BindView(R.id.app_list_search_recyclerview)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.app_list_added_recyclerview)
    RecyclerView mAppsSearchAddedRecyclerView;

    @BindView(R.id.website_img)
    ImageView mWebsiteImg;
    @BindView(R.id.website_name)
    TextView mWebsiteName;
    @BindView(R.id.search_lay)
    RelativeLayout mSearchLay;

    @BindView(R.id.block_radio_enable_btn)
    NeumorphFloatingActionButton mBlockEnable;
    @BindView(R.id.block_radio_disable_lay)
    RelativeLayout mBlockDisable;
    @BindView(R.id.always_radio_enable_btn)
    NeumorphFloatingActionButton mAlwaysEnable;
    @BindView(R.id.always_radio_disable_lay)
    RelativeLayout mAlwaysDisable;
    @BindView(R.id.allow_radio_enable_btn)
    NeumorphFloatingActionButton mAllowEnable;
    @BindView(R.id.allow_radio_disable_lay)
    RelativeLayout mAllowDisable;
    @BindView(R.id.block_lay)
    RelativeLayout mBlockLay;
    @BindView(R.id.always_lay)
    RelativeLayout mAlwaysLay;
    @BindView(R.id.allow_lay)
    RelativeLayout mAllowLay;
    @BindView(R.id.et_time_limits)
    TextView mAllowTime;
    /**
     * Only one duration dialog is kept; showTimePickerDialog dismisses the previous one before
     * replacing it.
     */
    private DurationTimePickDialog mTimePicker;
    @BindView(R.id.selected_lay)
    RelativeLayout mSelectedLay;
    @BindView(R.id.parent_layout)
    RelativeLayout mParentLay;

    /**
     * Created lazily by the first setAdapter call and reused afterwards; it stays null until the
     * first list result, which is why clearSearchAdapter checks it.
     */
    private DefaultAdvPcAddedAppNamesV4 mAdvPCAddedAppListAdapter;
    /**
     * Reassigned to the list object inside each AddedAppListResponse, and read by isInList for
     * duplicate checks.
     */
    private ArrayList<AppEntity> addedAppsList = new ArrayList<>();
    /**
     * The entity whose rule the Block, Always and Allow rows change and the save button sends; it
     * is replaced by addToList and showEdit.
     */
    private AppEntity appEntity = new AppEntity();
    /**
     * Two-digit hour and minute of the last duration picked, used to seed the picker; only the
     * time-set listener updates them, so the picker opens at 01:00 until one is picked.
     */
    private String hourStr = "01";
    private String minStr = "00";

    /**
     * Blocked flag the save button sends; set by showEdit and the Block, Always and Allow rows.
     */
    private boolean block;
    /**
     * Receives real minutes, already scaled by the dialog's increment, pads both parts and writes
     * "HH:MM" both to the time field and to appEntity. For example, hour 1 and minute 5 become
     * "01:05".
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                    try {
                        hourStr = twoDigitsValStr(String.valueOf(hourOfDay));
                        minStr = twoDigitsValStr(String.valueOf(minute));
                        mAllowTime.setText(hourStr + ":" + minStr);
                        appEntity.setTimeUsage(hourStr + ":" + minStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * <p>change the digit value to double digit
     * ex. 1 -> 01</p>
     */
    public String twoDigitsValStr(String data) {
        // Integer.valueOf throws on non-numeric text; the time-set listener catches that. The "00"
        // pattern pads to at least two digits, so 7 gives "07" and 23 stays "23". Rounding mode
        // has no effect on whole numbers.
        int x = Integer.valueOf(data);
        DecimalFormat mFormat = new DecimalFormat("00");
        mFormat.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(mFormat.format(x));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView binds its views.
        setContentView(R.layout.ui_v4_applications);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        // Progress dialog shown here is hidden by setAdapter once the list has been laid out.
        setupUI(mParentLay);
        setHeaderView();
        mSearchAppEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // Text is emptied before the watcher is attached, so this does not trigger a search.
        // Disabling state saving stops the system from restoring old text into the box on
        // recreation.
        mSearchAppEdit.setText("");
        mSearchAppEdit.setSaveEnabled(false);

        // Without a network the screen stays empty; only an alert is shown and no list is
        // requested.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            appListAPICALL(AppConstants.PROFILE_ID);
        } else {
            String message = getString(R.string.no_internet);
            DialogManager.getInstance().showAlertPopup(this, message, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }

        mSearchAppEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same checks as typing; other actions are left
                // to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        mSearchAppEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves two or more characters sends a new search, and one or zero
                // characters resets the search list. For example, "y" clears the list and "yo"
                // searches.
                if (editable.toString().length() > 1) {
                    performSearch();
                } else {
                    clearSearchAdapter();
                }
            }
        });
    }

    /**
     * <p>check condition to set the visibility of the search list</p>
     */
    private void clearSearchAdapter() {
        // Search results are hidden, and the added list comes back only when an adapter exists and
        // holds items. The search view is given an adapter over an empty response.
        mSearchLay.setVisibility(View.GONE);
        if (mAdvPCAddedAppListAdapter != null) {
            if (mAdvPCAddedAppListAdapter.getItemCount() > 0) {
                mAppsLay.setVisibility(View.VISIBLE);
            }
        }
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        mSearchRecyclerView.setAdapter(new DefaultV4AdvPcAppSearchAdapter(this, new AppSearchResponse()));
    }


    /**
     * <p>add the list item to the added application list after checking duplicity of the item</p>
     */
    public void addToList(AppEntity selectedAppEntity) {
        // New apps are sent at once with their own blocked flag and time usage; the list is
        // reloaded on success. A duplicate only produces an alert naming the app.
        if (!isInList(selectedAppEntity)) {
            appEntity = selectedAppEntity;
            hideSoftKeyboard(this);
            DialogManager.getInstance().showProgress(DefaultApplications.this);
            appSetAPICALL(AppConstants.PROFILE_ID, selectedAppEntity);
        } else {
            String message = selectedAppEntity.getName() + " " + getString(R.string.is_already_added_in_the_list);
            DialogManager.getInstance().showAlertPopup(DefaultApplications.this, message, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * <p>check duplicity by comparing name string</p>
     *
     * @return [boolean]
     */
    private boolean isInList(AppEntity selectedAppEntity) {
        // Linear scan by exact, case-sensitive name; the id is not compared.
        for (AppEntity _appEntity : addedAppsList) {
            if (_appEntity.getName().equals(selectedAppEntity.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>get the clicked app entity to change status of the app</p>
     */
    public void changeStatus(AppEntity defaultAppEntity) {
        // Sends the entity's own fields and leaves appEntity and block untouched.
        DialogManager.getInstance().showProgress(DefaultApplications.this);
        appSetAPICALL(AppConstants.PROFILE_ID, defaultAppEntity);
    }

    /**
     * <p>set the search list adapter</p>
     */
    private void setSearchAdapter(AppSearchResponse response) {
        // A non-empty result swaps the added list out for the search list; an empty one falls back
        // to clearSearchAdapter.
        if (response.getApps().size() > 0) {
            mSearchLay.setVisibility(View.VISIBLE);
            mAppsLay.setVisibility(View.GONE);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setNestedScrollingEnabled(false);
            mSearchRecyclerView.setAdapter(new DefaultV4AdvPcAppSearchAdapter(this, response));

        } else {
            clearSearchAdapter();
        }
    }

    /**
     * <p>start to process search if the character is more than 1</p>
     */
    private void performSearch() {
        if (AppConstants.isNetworkConnected(this)) {
            // Both checks must pass: two spaces have length 2 but trim to empty, so they send no
            // request.
            if (mSearchAppEdit.getText().toString().length() > 1 && !mSearchAppEdit.getText().toString().trim().isEmpty()) {
                mSearchAppEdit.requestFocus();
                DialogManager.getInstance().showProgress(this);
                appSearchAPICALL(AppConstants.PROFILE_ID, mSearchAppEdit.getText().toString());
            }
        } else {
            String message = getString(R.string.no_internet);
            DialogManager.getInstance().showAlertPopup(this, message, new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setHeaderView() {
        // Posting defers the sizing until the header view is queued to run. Its height becomes the
        // size45 dimension plus the status bar height, and the top padding of one status bar
        // height pushes its content below the bar.
        mAppHeaderTitleLay.post(() -> {
            int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight + NumberUtil.getInstance().getStatusBarHeight(this));
            mAppHeaderTitleLay.setLayoutParams(slp);
            mAppHeaderTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    /**
     * <p>set the added app list adapter</p>
     */
    private void setAdapter() {
        // The added list section is shown only when the list has entries.
        if (addedAppsList.size() > 0) {
            mAppsLay.setVisibility(View.VISIBLE);
        } else {
            mAppsLay.setVisibility(View.GONE);
        }

        // Later results reuse the adapter through update and a full refresh. Only the first result
        // builds the layout manager and adapter.
        if (mAdvPCAddedAppListAdapter != null) {
            mAdvPCAddedAppListAdapter.update(addedAppsList);
            mAdvPCAddedAppListAdapter.notifyDataSetChanged();
            // Progress is hidden after the next layout pass. The listener removes itself so it
            // fires only once.
            mAppsSearchAddedRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    mAppsSearchAddedRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            mAppsSearchAddedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAppsSearchAddedRecyclerView.setNestedScrollingEnabled(false);
            mAdvPCAddedAppListAdapter = new DefaultAdvPcAddedAppNamesV4(this, AppConstants.PROFILE_ID, addedAppsList);
            mAppsSearchAddedRecyclerView.setAdapter(mAdvPCAddedAppListAdapter);
            mAppsSearchAddedRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    mAppsSearchAddedRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * <p>API Call to get all the added application list</p>
     */
    public void appListAPICALL(String profileID) {
        APIRequestHandler.getInstance().addedDefaultAppListFragmentAPICALL(this);
    }

    /**
     * <p>API Call to set added application</p>
     */
    private void appSetAPICALL(String profileId, AppEntity defaultAppEntity) {
        // Sends the entity's id, its blocked flag and its time usage string.
        APIRequestHandler.getInstance().setDefaultAppAPICALL(this, profileId, defaultAppEntity.getId(), defaultAppEntity.isBlocked(), defaultAppEntity.getTimeUsage());
    }

    /**
     * <p>API Call to search application</p>
     */
    private void appSearchAPICALL(String profileID, String searchStr) {
        APIRequestHandler.getInstance().appDefaultSearchFragmentAPICALL(this, profileID, searchStr);
    }

    /**
     * <p>show the setted app for edit</p>
     */
    public void showEdit(AppEntity defaultAppEntity) {
        // appEntity becomes this entity so the rows and save button act on it. Its name and icon
        // fill the edit header, with the tinted default icon as placeholder and error image.
        appEntity = defaultAppEntity;
        mAppsLay.setVisibility(View.VISIBLE);
        mWebsiteName.setText(defaultAppEntity.getName());
        RequestOptions options = new RequestOptions();
        options.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, DefaultApplications.this));
        options.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, DefaultApplications.this));
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(DefaultApplications.this).load(defaultAppEntity.getIconUrl()).apply(options).into(mWebsiteImg);
        // Set Blocked
        if (defaultAppEntity.isBlocked()) {
            mBlockEnable.setVisibility(View.VISIBLE);
            mBlockDisable.setVisibility(View.GONE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);
            block = true;
            defaultAppEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        } else {
            // Allowed
            if (!defaultAppEntity.getTimeUsage().equalsIgnoreCase("00:00") && !defaultAppEntity.getTimeUsage().equalsIgnoreCase("24:00")) {
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.VISIBLE);
                mAllowDisable.setVisibility(View.GONE);
                block = false;
                mAllowTime.setText(defaultAppEntity.getTimeUsage());
            } else {
                // Always Allowed
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.VISIBLE);
                mAlwaysDisable.setVisibility(View.GONE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = false;
                defaultAppEntity.setTimeUsage("00:00");
                mAllowTime.setText("01:00");
            }
        }
    }


    private void showTimePickerDialog(String hour, String minute, TimePickerDialog.OnTimeSetListener listener) {
        // Both strings must be numeric, or Integer.valueOf throws.
        int hourInt = Integer.valueOf(hour);
        int minuteInt = Integer.valueOf(minute);

        /*
        The picker only goes up to 23 hours, so 24 is mapped to 0 hour
        */
        if (hourInt == 24) {
            hourInt = 0;
        }

        /*
         * 00:00 is not accepted by the picker, so force 01 hour and 00 minute
         */
        if (hourInt == 0 && minuteInt == 0) {
            hourInt = 1;
            minuteInt = 0;
        }

        timePickerDialogDismiss(mTimePicker);
        // The time is shown in 24-hour mode with five-minute steps. The constructor turns the
        // minute into a spinner index, so 30 minutes becomes index 6.
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, listener, hourInt, minuteInt, true, 5);
        // The dialog is its own button listener, so both buttons go through its onClick override.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        // Minute here is a spinner index, so the lowest accepted duration is 0 hours and index 1,
        // shown as 05.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();
    }

    @OnClick({R.id.save_app_btn, R.id.app_add_btn, R.id.app_back_btn, R.id.block_lay, R.id.always_lay, R.id.allow_lay, R.id.et_time_limits})
    public void onClick(View view) {
        switch (view.getId()) {
            // The save button sends the block field rather than the entity's own flag, together
            // with the entity's current time usage.
            case R.id.save_app_btn:
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().setDefaultAppAPICALL(this, AppConstants.PROFILE_ID, appEntity.getId(), block, appEntity.getTimeUsage());
                break;

            case R.id.app_add_btn:
                nextScreen(AddApplications.class);
                break;

            case R.id.app_back_btn:
                backScreen();
                break;

            // Block and Always set the same time usage and display and differ only in the block
            // flag.
            case R.id.block_lay:
                mBlockEnable.setVisibility(View.VISIBLE);
                mBlockDisable.setVisibility(View.GONE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = true;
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

            case R.id.allow_lay:
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.VISIBLE);
                mAllowDisable.setVisibility(View.GONE);
                // Allow copies whatever the time field shows into the entity, which is "01:00"
                // after Block or Always.
                appEntity.setTimeUsage(mAllowTime.getText().toString());
                block = false;
                break;

            case R.id.et_time_limits:
                // The picker opens only while Allow is selected, and it is seeded from hourStr and
                // minStr rather than from the displayed text.
                if (mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(hourStr, minStr, mTimeSetListener);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object successObj) {
        super.onRequestSuccess(successObj);
        // Added-list result: the list is replaced and rebuilt, and setAdapter hides the progress.
        if (successObj instanceof AddedAppListResponse) {
            mSearchAppEdit.clearFocus();
            addedAppsList.clear();
            addedAppsList = ((AddedAppListResponse) successObj).getApps();
            setAdapter();
        } else if (successObj instanceof AppSearchResponse) {
            // Search result: progress is hidden first, entries are filtered by TextUtil, and the
            // result then decides which list is visible.
            DialogManager.getInstance().hideProgress();
            AppSearchResponse _response = (AppSearchResponse) successObj;
            TextUtil.getInstance().removeIcloudRelay(_response.getApps());
            setSearchAdapter(_response);
        } else if (successObj instanceof ResponseBody) {
            // Emptying the box fires the watcher with empty text, which runs clearSearchAdapter.
            // The added list is then requested again so it shows the change.
            mSearchAppEdit.setText("");
            mSearchLay.setVisibility(View.GONE);
            appListAPICALL(AppConstants.PROFILE_ID);
        }
    }

    @Override
    public void onRequestFailure(Object failureObj, Throwable t) {
        super.onRequestFailure(failureObj, t);
        // A failed list load is shown as an empty list, which hides the section; setAdapter still
        // hides the progress.
        if (failureObj instanceof AddedAppListResponse) {
            addedAppsList.clear();
            setAdapter();
        } else if (failureObj instanceof AppSearchResponse) {
            // A failed search is shown as an empty result, which falls through to
            // clearSearchAdapter.
            setSearchAdapter(new AppSearchResponse());
        }

        // Any IOException produces a timeout alert, whatever request failed.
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
        // The system back key leaves the same way as the header back button.
        backScreen();
    }

    /**
     * TimePickerDialog whose minute spinner shows only multiples of increment. Minutes are divided
     * by increment going in and multiplied coming out. onTimeChanged checks the picked time
     * against optional lower and upper bounds.
     */
    private class DurationTimePickDialog extends TimePickerDialog {

        /**
         * Defaults of -1 and 100 lie outside every hour the picker offers, so no bound applies
         * until setMin or setMax is called.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int startHour;
        private int startMinute;
        private int maxHour = 100;
        private int maxMinute = 100;
        /**
         * Last accepted hour and minute index, restored when a change is rejected; both start at
         * 0.
         */
        private int currentHour;
        private int currentMinute;

        final OnTimeSetListener mCallback;
        /**
         * Platform picker found in onCreate; it stays null if the lookup fails.
         */
        TimePicker mTimePicker;
        /**
         * Minute step in real minutes; with 5 the spinner holds indices 0 to 11.
         */
        final int increment;


        /**
         * Integer division gives the spinner index, for example 30 / 5 = 6 and 7 / 5 = 1, shown as
         * 05.
         */
        public DurationTimePickDialog(Context context, int timeDialogTheme, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int increment) {
            super(context, timeDialogTheme, callBack, hourOfDay, minute / increment, is24HourView);
            this.mCallback = callBack;
            this.increment = increment;
            startHour = hourOfDay;
            startMinute = minute;
        }

        public DurationTimePickDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int increment) {
            super(context, callBack, hourOfDay, minute / increment, is24HourView);
            this.mCallback = callBack;
            this.increment = increment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

            switch (which) {
                case BUTTON_NEGATIVE:
                    // Cancel closes the dialog without calling the listener.
                    cancel();
                    break;
                case BUTTON_POSITIVE:
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        // The minute spinner holds an index, so it is scaled back to real minutes
                        // here. Index 3 with increment 5 gives 15. The callback only fires if
                        // onCreate found the platform picker; otherwise Done does nothing.
                        mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute() * increment);
                    }
                    break;
            }
        }


        /**
         * Lower bound, with the minute given in spinner index units as compared in onTimeChanged.
         */
        public void setMin(int hour, int minute) {
            minHour = hour;
            minMinute = minute;
        }


        /**
         * Upper bound, with the minute given in spinner index units.
         */
        public void setMax(int hour, int minute) {
            maxHour = hour;
            maxMinute = minute;
        }

        /**
         * The empty override skips whatever the superclass does on stop.
         */
        @Override
        protected void onStop() {
            // Do Nothing
        }

        @Override
        protected void onCreate(Bundle arg0) {
            // Runs after the superclass has built the dialog's views, so the picker can be found.
            super.onCreate(arg0);
            try {
                // The minute spinner is looked up through the platform's ids to show only multiples of the increment
                mTimePicker = (TimePicker) findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));

                NumberPicker mMinuteSpinner = (NumberPicker) mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                // The spinner range becomes 0 to 60 / increment − 1, and each index is labelled
                // with its real minute, giving "00", "05" … "55" for 5. Any failure is caught and
                // leaves the platform's default spinner.
                mMinuteSpinner.setMinValue(0);
                mMinuteSpinner.setMaxValue((60 / increment) - 1);
                List<String> displayedValues = new ArrayList<>();
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }
                mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
            super.onTimeChanged(picker, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);
            boolean validTime = false;
            // Any hour at or above minHour is first taken as valid.
            if (hourOfDay >= minHour) {
                validTime = true;
            }
            // At exactly minHour the minute index decides. For example, with setMin(0, 1), 0:0 is
            // rejected and 0:1 or 1:0 is accepted.
            if (hourOfDay == minHour) {
                if (minute >= minMinute) {
                    validTime = true;
                } else {
                    validTime = false;
                }
            } else {
                // At maxHour the minute index must not exceed maxMinute.
                if (hourOfDay == maxHour) {
                    if (minute <= maxMinute) {
                        validTime = hourOfDay >= minHour;
                    } else {
                        validTime = false;
                    }
                }
            }
            if (validTime) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // Restore the last valid value
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 11;
                } else if (currentHour == 0 && (currentMinute == 11)) {
                    currentMinute = 1;
                }
                updateTime(currentHour, currentMinute);
            }

        }
    }

}
