/*
 * Lets a user manage the apps attached to the profile in PROFILE_ID: it loads the added-app list,
 * searches apps as the user types, and sends each add or mode change through
 * APIRequestHandler.setAppAPICALL. Each request is preceded by a progress dialog, and its result
 * comes back through onRequestSuccess or onRequestFailure, which branch on the runtime type of the
 * response object. A ResponseBody result clears the search and reloads the list, so the list shown
 * is rebuilt from the server rather than edited locally. The appEntity field holds the app being
 * edited; showEdit, the three mode rows and the time picker write to it before save sends it.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.app.AlertDialog;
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
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.people.AdvPcAddedAppNamesV4;
import com.dravenex.smarthome.v4.adapter.people.V4AdvPcAppSearchAdapter;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphFloatingActionButton;

import static com.dravenex.smarthome.utils.AppConstants.PROFILE_ID;
import static com.dravenex.smarthome.utils.AppConstants.isNetworkConnected;

/**
 * Overrides BaseActivity's request callbacks further down and calls the superclass version first
 * in each.
 */
public class Applications extends BaseActivity {

    //section view
    @BindView(R.id.parent_lay) RelativeLayout mParentLay;
    /**
     * Each of the three modes (block, allow with a limit, always) has a row, an enable button
     * shown when that mode is selected and a disable layout shown otherwise; showEdit and the row
     * clicks leave exactly one enable button visible.
     */
    @BindView(R.id.block_lay) RelativeLayout mBlockLay;
    @BindView(R.id.block_radio_enable_btn) NeumorphFloatingActionButton mBlockEnable;
    @BindView(R.id.block_radio_disable_lay) RelativeLayout mBlockDisable;
    @BindView(R.id.allow_lay) RelativeLayout mAllowLay;
    @BindView(R.id.allow_radio_enable_btn) NeumorphFloatingActionButton mAllowEnable;
    @BindView(R.id.allow_radio_disable_lay) RelativeLayout mAllowDisable;
    @BindView(R.id.always_lay) RelativeLayout mAlwaysLay;
    @BindView(R.id.always_radio_enable_btn) NeumorphFloatingActionButton mAlwaysEnable;
    @BindView(R.id.always_radio_disable_lay) RelativeLayout mAlwaysDisable;
    @BindView(R.id.website_img) ImageView mWebsiteImg;
    @BindView(R.id.website_name) TextView mWebsiteName;
    /**
     * Shows the allowed duration as "HH:mm"; clicking the allow row copies this text into
     * appEntity's time usage.
     */
    @BindView(R.id.et_time_limits) TextView mAllowTime;
    /**
     * Visible when the added list has items, hidden while search results are on screen.
     */
    @BindView(R.id.apps_lay) RelativeLayout mAppsLay;

    @BindView(R.id.app_list_added_recyclerview) RecyclerView mAppsSearchAddedRecyclerView;

    @BindView(R.id.app_header_title_lay) RelativeLayout mAppHeaderTitleLay;

    @BindView(R.id.app_sch_edt) EditText mSearchAppEdit;
    @BindView(R.id.search_lay) RelativeLayout mSearchLay;
    @BindView(R.id.app_list_search_recyclerview) RecyclerView mSearchRecyclerView;
    @BindView(R.id.selected_lay) RelativeLayout mSelectedLay;

    //variable
    private boolean block;
    private AdvPcAddedAppNamesV4 mAdvPCAddedAppListAdapter;
    /**
     * Replaced as a whole by each list response; isInList checks new apps against it by name.
     */
    private ArrayList<AppEntity> addedAppsList = new ArrayList<>();
    /**
     * Holds the open duration picker so showTimePickerDialog can dismiss it before creating
     * another one.
     */
    private DurationTimePickDialog mTimePicker;
    /**
     * The app being added or edited; showEdit and addToList point it at the caller's object, so
     * later setters change that object too.
     */
    private AppEntity appEntity = new AppEntity();
    /**
     * Last picked duration as two-digit strings, used to seed the next picker; they start at one
     * hour and change only when a time is picked.
     */
    private String hourStr = "01";
    private String minStr = "00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_applications);
        initView();
    }

    private void initView() {
        // Must run before any view field is touched, since every @BindView field is null until
        // binding.
        ButterKnife.bind(this);
        setupUI(mParentLay);
        setHeaderView();


        mSearchAppEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        mSearchAppEdit.setText("");
        // Stops the platform restoring the old query after recreation, which would otherwise fire
        // the TextWatcher below and start a search.
        mSearchAppEdit.setSaveEnabled(false);

        // The list is loaded only here at creation; when offline the popup is shown and the list
        // stays empty until some other call reloads it.
        if (isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            appListAPICALL(PROFILE_ID);
        } else {
            DialogManager.getInstance().showAlertPopup(Applications.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        mSearchAppEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returning true consumes the search key; other editor actions fall through to
                // default handling.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves two or more characters sends a search, so typing "abc"
                // sends one for "ab" and one for "abc"; deleting back to one character or none
                // clears the results instead.
                if (s.toString().length() > 1) {
                    performSearch();
                } else {
                    clearSearchAdapter();
                }
            }
        });

    }

    /**
     * Hides the results and brings back the added list only if its adapter has rows, then swaps in
     * an adapter built on an empty AppSearchResponse so old result rows disappear.
     */
    private void clearSearchAdapter() {
        mSearchLay.setVisibility(View.GONE);
        if (mAdvPCAddedAppListAdapter!=null && mAdvPCAddedAppListAdapter.getItemCount()>0)
            mAppsLay.setVisibility(View.VISIBLE);

        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        mSearchRecyclerView.setAdapter(new V4AdvPcAppSearchAdapter(Applications.this, new AppSearchResponse()));
    }

    /**
     * Duplicates, matched by name, get a popup and no request. Otherwise the entity is sent with
     * its current blocked flag and time usage; the list is not changed here and refreshes when the
     * success response triggers a reload.
     */
    public void addToList(AppEntity appEntity1) {
        if (!isInList(appEntity1)) {
            appEntity = appEntity1;

            hideSoftKeyboard(this);
            DialogManager.getInstance().showProgress(this);
            appSetAPICALL(PROFILE_ID, appEntity1);
        } else
            DialogManager.getInstance().showAlertPopup(Applications.this,
                    appEntity1.getName() + " " + getString(R.string.is_already_added_in_the_list), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
    }

    /**
     * Linear scan using case-sensitive equals, so "Maps" and "maps" count as different apps.
     */
    private boolean isInList(AppEntity entity) {
        for (AppEntity entity1 : addedAppsList) {
            if (entity1.getName().equals(entity.getName()))
                return true;
        }
        return false;
    }

    /**
     * Sends the given entity as it stands, without making it the edited appEntity.
     */
    public void changeStatus(AppEntity entity) {
        DialogManager.getInstance().showProgress(this);
        appSetAPICALL(PROFILE_ID, entity);
    }

    /**
     * Expects getApps() to be non-null; a non-empty result replaces the added list on screen,
     * while an empty one behaves exactly like clearSearchAdapter.
     */
    private void setSearchAdapter(AppSearchResponse entity) {
        if (entity.getApps().size() > 0) {
            mSearchLay.setVisibility(View.VISIBLE);
            mAppsLay.setVisibility(View.GONE);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setNestedScrollingEnabled(false);
            mSearchRecyclerView.setAdapter(new V4AdvPcAppSearchAdapter(Applications.this, entity));
        } else {
            clearSearchAdapter();
        }
    }

    /**
     * Repeats the length check because the search key can call this directly; text of only spaces,
     * such as "  ", passes the length test but fails the trim test and sends nothing.
     */
    private void performSearch() {
        if (isNetworkConnected(Applications.this)) {
            if (mSearchAppEdit.getText().toString().length() > 1 && !mSearchAppEdit.getText().toString().trim().isEmpty()) {
                mSearchAppEdit.requestFocus();
                DialogManager.getInstance().showProgress(Applications.this);
                appSearchAPICALL(PROFILE_ID, mSearchAppEdit.getText().toString());
            }
        } else {
            DialogManager.getInstance().showAlertPopup(Applications.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setHeaderView() {
        //header view
        mAppHeaderTitleLay.post(() -> {
            final int topDefaultHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    topDefaultHeight + NumberUtil.getInstance().getStatusBarHeight(Applications.this));
            mAppHeaderTitleLay.setLayoutParams(layoutParams);
            mAppHeaderTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Applications.this), 0, 0);
        });
    }

    /**
     * Creates the adapter on the first call and feeds it the new list on later calls. Both paths
     * add a one-shot global layout listener that hides the progress dialog after the next layout
     * pass and then removes itself, so the spinner stays up until the rows have been laid out.
     */
    private void setAdapter() {
        if (addedAppsList.size() > 0)
            mAppsLay.setVisibility(View.VISIBLE);
        else
            mAppsLay.setVisibility(View.GONE);

        if (mAdvPCAddedAppListAdapter != null) {
            mAdvPCAddedAppListAdapter.update(addedAppsList);
            mAdvPCAddedAppListAdapter.notifyDataSetChanged();

            ViewTreeObserver vto = mAppsSearchAddedRecyclerView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    ViewTreeObserver obs = mAppsSearchAddedRecyclerView.getViewTreeObserver();
                    obs.removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            mAppsSearchAddedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAppsSearchAddedRecyclerView.setNestedScrollingEnabled(false);
            mAdvPCAddedAppListAdapter = new AdvPcAddedAppNamesV4(Applications.this, PROFILE_ID, addedAppsList);
            mAppsSearchAddedRecyclerView.setAdapter(mAdvPCAddedAppListAdapter);

            ViewTreeObserver vto = mAppsSearchAddedRecyclerView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    DialogManager.getInstance().hideProgress();
                    ViewTreeObserver obs = mAppsSearchAddedRecyclerView.getViewTreeObserver();
                    obs.removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public void appListAPICALL(String profileId) {
        // Its result arrives in onRequestSuccess as an AddedAppListResponse, or in
        // onRequestFailure.
        APIRequestHandler.getInstance().addedAppListFragmentAPICALL(Applications.this, profileId);
    }

    private void appSetAPICALL(String profileId, AppEntity appName) {
        // Only the id, blocked flag and time usage are sent; the name and icon stay local.
        APIRequestHandler.getInstance().setAppAPICALL(Applications.this, profileId, appName.getId(), appName.isBlocked(), appName.getTimeUsage());
    }

    private void appSearchAPICALL(String profileId, String query) {
        APIRequestHandler.getInstance().appSearchFragmentAPICALL(Applications.this, profileId, query);
    }

    /**
     * Chooses the mode row from the entity: blocked selects block; not blocked with a time other
     * than "00:00" or "24:00" (compared ignoring case) selects allow and shows that time, so
     * "02:30" shows 02:30; anything else selects always.
     */
    public void showEdit(AppEntity appEntity1) {
        appEntity = appEntity1;
        mAppsLay.setVisibility(View.VISIBLE);
        mWebsiteName.setText(appEntity1.getName());
        RequestOptions requestOptions = new RequestOptions();
        // The same tinted default icon serves as placeholder and as error image, so a missing or
        // failing icon URL still shows an icon.
        requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, Applications.this));
        requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, Applications.this));
        requestOptions.skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(Applications.this)
                .load(appEntity1.getIconUrl())
                .apply(requestOptions)
                .into(mWebsiteImg);

        if (appEntity1.isBlocked()) {
            mBlockEnable.setVisibility(View.VISIBLE);
            mBlockDisable.setVisibility(View.GONE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);

            block = true;

            // In block mode the stored usage becomes "00:00" while the label is reset to one hour,
            // ready if the user switches to allow.
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        } else if (!appEntity1.getTimeUsage().equalsIgnoreCase("00:00") && !appEntity1.getTimeUsage().equalsIgnoreCase("24:00")) {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.VISIBLE);
            mAllowDisable.setVisibility(View.GONE);

            block = true;
            mAllowTime.setText(appEntity1.getTimeUsage());
        } else {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.VISIBLE);
            mAlwaysDisable.setVisibility(View.GONE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);

            block = true;

            // Same reset as block mode: "00:00" with not blocked is the pair that showEdit reads
            // back as always.
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        }


    }

    private void showTimePickerDialog(String hourS, String minS, TimePickerDialog.OnTimeSetListener timeSetListener) {
        // Both strings must be numeric. A 24-hour value maps to 0, and a zero duration is raised
        // to 1:00, so "24","00" opens the picker at 1:00.
        int hour = Integer.valueOf(hourS);
        int min = Integer.valueOf(minS);

        if (hour == 24)
            hour = 0;

        if (hour == 0 && min == 0) {
            hour = 1;
            min = 0;
        }

        timePickerDialogDismiss(mTimePicker);

        // Uses a 5-minute step, so the minute spinner offers 00, 05 … 55 and the hour spinner runs
        // 0 to 23 in 24-hour mode.
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, timeSetListener, hour, min, true, 5);
        mTimePicker.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        // Minute 1 here is a spinner index, so together with the hour 0 it forbids only a zero
        // duration, making 0:05 the shortest pick.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();
    }

    TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                // Receives real minutes, because DurationTimePickDialog multiplies the spinner
                // index by the step. The blocked flag is not touched; the picker opens only while
                // allow is selected, and that click already cleared the flag.
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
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
     * Parses and reformats with a two-digit pattern, so "5" becomes "05" and "12" stays "12";
     * values of three or more digits keep all their digits, and rounding never applies to whole
     * numbers.
     */
    public String twoDigitsValStr(String txt) {
        int num = Integer.valueOf(txt);
        DecimalFormat df = new DecimalFormat("00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(df.format(num));
    }

    @OnClick({R.id.app_back_btn, R.id.block_lay, R.id.save_app_btn, R.id.allow_lay, R.id.always_lay, R.id.app_add_btn, R.id.et_time_limits})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_back_btn:
                backScreen();
                break;
            case R.id.block_lay:
                mBlockEnable.setVisibility(View.VISIBLE);
                mBlockDisable.setVisibility(View.GONE);
                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = true;
                appEntity.setBlocked(true);

                // A blocked app is stored with "00:00" usage, and the label goes back to 01:00 as
                // the default for allow.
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
                block = false;
                appEntity.setBlocked(false);

                // Takes the limit from the label, so choosing allow right after block or always
                // stores "01:00". The picker, however, opens at hourStr and minStr, which may
                // still hold an earlier pick.
                appEntity.setTimeUsage(mAllowTime.getText().toString());
                break;
            case R.id.always_lay:
                mBlockEnable.setVisibility(View.GONE);
                mBlockDisable.setVisibility(View.VISIBLE);
                mAlwaysEnable.setVisibility(View.VISIBLE);
                mAlwaysDisable.setVisibility(View.GONE);
                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = false;
                appEntity.setBlocked(false);

                // Always-allowed is stored as not blocked with "00:00", the pair showEdit maps
                // back to this row.
                appEntity.setTimeUsage("00:00");
                mAllowTime.setText("01:00");
                break;
            case R.id.save_app_btn:
                // The result is handled in onRequestSuccess or onRequestFailure; a ResponseBody
                // success reloads the list.
                DialogManager.getInstance().showProgress(Applications.this);
                appSetAPICALL(PROFILE_ID, appEntity);
                break;
            case R.id.app_add_btn:
                nextScreen(AddApplications.class);
                break;
            case R.id.et_time_limits:
                // The limit can be edited only while allow is the selected mode.
                if (mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(hourStr, minStr, mTimeSetListener);
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);

        // Branches on the response type. The list branch leaves the progress dialog to
        // setAdapter's layout listener, whereas the search branch hides it at once.
        if (data instanceof AddedAppListResponse) {
            mSearchAppEdit.clearFocus();
            // The adapter created first was given the old list object; it is emptied here, before
            // the field moves to the new list.
            addedAppsList.clear();
            addedAppsList = ((AddedAppListResponse) data).getApps();
            setAdapter();

        } else if (data instanceof AppSearchResponse) {
            DialogManager.getInstance().hideProgress();
            AppSearchResponse entity = (AppSearchResponse) data;
            //remove iCloud relay entries
            TextUtil.getInstance().removeIcloudRelay(entity.getApps());

            // Uses the same object filtered just above, so the entries removed by TextUtil never
            // reach the adapter.
            setSearchAdapter((AppSearchResponse) data);

        } else if (data instanceof ResponseBody) {
            // Clearing the text also fires the TextWatcher, which runs clearSearchAdapter; the
            // progress dialog stays up until the reloaded list is laid out.
            mSearchAppEdit.setText("");
            mSearchLay.setVisibility(View.GONE);

            appListAPICALL(PROFILE_ID);
        }

    }

    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);

        // A failed list load shows an empty list, and setAdapter's layout listener then hides the
        // progress dialog; a failed search shows no results.
        if (data instanceof AddedAppListResponse) {
            addedAppsList.clear();
            setAdapter();
        } else if (data instanceof AppSearchResponse) {
            setSearchAdapter(new AppSearchResponse());
        }

        // Only IOException failures get the timeout popup; any other error is left to the
        // superclass handler.
        if(t instanceof IOException){
            DialogManager.getInstance().showAlertPopup(Applications.this,
                    getString(R.string.request_timeout), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back button.
        backScreen();
    }

    /**
     * A time picker used to choose a duration, whose minute spinner moves in steps of increment.
     * The spinner holds an index, so minute = index × increment: with increment 5, 30 minutes is
     * passed in as 30 / 5 = 6, and index 6 reports 30. Minutes that aren't multiples are
     * truncated, so 32 opens at 30.
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        final OnTimeSetListener mCallback;
        final int increment;
        /**
         * Defaults of -1 and 100 lie outside any real hour or index, so no bound applies until
         * setMin or setMax is called.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;
        private int startHour;
        private int startMinute;
        private int currentHour;
        private int currentMinute;
        /**
         * Found by id in onCreate; it stays null if that lookup fails, and then the done button
         * does nothing.
         */
        TimePicker mTimePicker;

        public DurationTimePickDialog(Context context, int theme, OnTimeSetListener callBack, int hourOfDay,
                                      int minute, boolean is24HourView, int increment) {
            // Divides the minute here because the base picker stores the spinner index rather than
            // the minute.
            super(context, theme, callBack, hourOfDay, (minute / increment), is24HourView);
            this.mCallback = callBack;
            this.increment = increment;
            this.startHour = hourOfDay;
            this.startMinute = minute;
        }

        public DurationTimePickDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
                                      boolean is24HourView, int increment) {
            super(context, callBack, hourOfDay, (minute / increment), is24HourView);
            this.mCallback = callBack;
            this.increment = increment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == BUTTON_NEGATIVE) {
                cancel();
            } else if (which == BUTTON_POSITIVE) {
                if (mCallback != null && mTimePicker != null) {
                    mTimePicker.clearFocus();
                    mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute() * increment);
                }
            }
        }

        public void setMin(int hour, int minute) {
            minHour = hour;
            minMinute = minute;
        }

        public void setMax(int hour, int minute) {
            maxHour = hour;
            maxMinute = minute;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            try {
                // Looks up the platform's view ids to reach the picker and its minute spinner. Any
                // failure is only printed, and the spinner then keeps its normal 0 to 59 range.
                int timePickerID = Resources.getSystem().getIdentifier("timePicker", "id", "android");
                mTimePicker = findViewById(timePickerID);

                NumberPicker mMinuteSpinner = mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                mMinuteSpinner.setMinValue(0);
                // With increment 5 the spinner spans indices 0 to 11 and the loop builds the 12
                // labels "00" to "55", one for each index.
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
        protected void onStop() {
            //intentionally does not call super
        }

        /**
         * Keeps the selected time within the configured min/max bounds.
         */
        @Override
        public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
            // The minute argument is a spinner index, so the bounds are compared in indices as
            // well. A valid change is remembered; an invalid one puts the picker back to the last
            // valid time through updateTime, which calls this method again with that valid time.
            super.onTimeChanged(timePicker, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);

            boolean valid;
            // Below minHour is invalid, at minHour the index must reach minMinute, and at maxHour
            // it must not pass maxMinute; every other hour is valid.
            if (hourOfDay < minHour) {
                valid = false;
            } else if (hourOfDay == minHour) {
                valid = minute >= minMinute;
            } else {
                if (hourOfDay == maxHour) {
                    valid = minute <= maxMinute;
                } else {
                    valid = true;
                }
            }
            if (valid) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {

                // Only the zero-hour cases have special handling: with the minimum at index 1,
                // scrolling down from 0:05 to 0:00 jumps to index 11 (0:55), and wrapping from
                // 0:55 to 0:00 goes back to 0:05, so zero is skipped in both directions. Other
                // invalid times just return to the last valid value.
                if (currentHour == 0 && currentMinute == 0)
                    currentMinute = 1;
                else if (currentHour == 0 && currentMinute == 1)
                    currentMinute = 11;
                else if (currentHour == 0 && currentMinute == 11)
                    currentMinute = 1;

                updateTime(currentHour, currentMinute);
            }
        }

    }

}
