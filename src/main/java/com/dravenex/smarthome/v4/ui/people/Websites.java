/*
 * Activity screen for one profile's list of website entries, with rule controls for a selected
 * entry. On start it requests the saved websites through APIRequestHandler, and results come back
 * through onRequestSuccess and onRequestFailure, which branch on the response type. A name typed
 * in the input is sent as a new website when the keyboard Done action or the done label is used;
 * the resulting ResponseBody triggers a fresh list request. The block, always and allow controls
 * act as a radio group over the shared appEntity, and the allow time comes from a
 * DurationTimePickDialog that steps minutes by five.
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
import com.dravenex.smarthome.v4.adapter.people.AdvPcWebsiteV4;
import com.dravenex.smarthome.v4.adapter.people.V4AdvPcAppSearchAdapter;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphFloatingActionButton;

public class Websites extends BaseActivity {

    //    Views
    @BindView(R.id.website_img)
    ImageView mWebsiteImg;
    @BindView(R.id.websites_title_lay)
    RelativeLayout mWebsitesTitleLay;
    @BindView(R.id.web_name_edt)
    EditText mWebsiteNameEdit;
    @BindView(R.id.search_lay)
    RelativeLayout mSearchLay;
    @BindView(R.id.app_search_recycler)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.selected_lay)
    RelativeLayout mSelectedLay;
    @BindView(R.id.apps_lay)
    RelativeLayout mAppsLay;
    @BindView(R.id.web_search_recycler_view)
    RecyclerView mWebSearchRecyclerView;
    @BindView(R.id.websites_parent_lay)
    RelativeLayout mWebsitesParentLay;
    @BindView(R.id.website_done_txt)
    TextView website_done_txt;

    /**
     * Holds the websites currently shown; replaced wholesale by each WebListResponse and handed to
     * appListAdapter by setAdapter.
     */
    private ArrayList<WebAddEntity> addedAppsList = new ArrayList<>();
    private AdvPcWebsiteV4 appListAdapter;
    /**
     * Entry whose rule the controls edit; set by addToList or showEdit, and its time usage is
     * written by the radio clicks and the time picker callback.
     */
    private AppEntity appEntity = new AppEntity();


    // hour and minute set timing dialog
    private String hourStr = "01";
    private String minStr = "00";
    private DurationTimePickDialog mTimePicker;

    /**
     * Parses the text and formats it with pattern "00". For example, "7" becomes "07" and "12"
     * stays "12". Non-numeric text throws NumberFormatException.
     */
    public String twoDigitsValStr(String text) {
        int value = Integer.valueOf(text);
        DecimalFormat df = new DecimalFormat("00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(df.format(value));
    }

    /**
     * Receives the picked time. Minutes arrive already scaled from the spinner index, so index 6
     * with step 5 becomes 30, giving hourStr "01", minStr "30" and the value "01:30" on both the
     * label and appEntity.
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    try {
                        hourStr = twoDigitsValStr(String.valueOf(hourOfDay));
                        minStr = twoDigitsValStr(String.valueOf(minute));
                        mAllowTime.setText(hourStr + ":" + minStr);
                        appEntity.setTimeUsage(hourStr + ":" + minStr);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_websites);
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(website_done_txt);
    }

    private void initView() {
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this);

        setupUI(mWebsitesParentLay);

        setHeaderView();
        mWebsiteNameEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});

        // Clearing the text and turning off saved state keeps a recreated activity from restoring
        // a half-typed name.
        mWebsiteNameEdit.setText("");
        mWebsiteNameEdit.setSaveEnabled(false);
        // The progress dialog is hidden later, when the list response arrives or its layout
        // finishes.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            webListAPICall(AppConstants.PROFILE_ID);

        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }


        mWebsiteNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Done action submits; returning false for other actions leaves them
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performSearch();
                    return true;
                }

                return false;
            }
        });
    }

    private void webListAPICall(String profileId) {
        APIRequestHandler.getInstance().webListFragmentAPICALL(this, profileId);

    }

    private void addWebAPICALL(String profileId, String appName) {
        APIRequestHandler.getInstance().addWebFragmentAPICALL(this, profileId, appName);
    }


    // clearing search adapter view
    private void clearSearchAdapter() {
        mSearchLay.setVisibility(View.GONE);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        V4AdvPcAppSearchAdapter adapter = new V4AdvPcAppSearchAdapter(this, new AppSearchResponse());
        mSearchRecyclerView.setAdapter(adapter);
    }

    // adding app from the search list to the added app list
    public void addToList(AppEntity apps) {
        appEntity = apps;
        hideSoftKeyboard(this);
        mSearchLay.setVisibility(View.GONE);
        mAppsLay.setVisibility(View.VISIBLE);
        DialogManager.getInstance().showProgress(this);
        addWebAPICALL(AppConstants.PROFILE_ID, mWebsiteNameEdit.getText().toString());
        mWebsiteNameEdit.setText("");
    }

    private boolean block;

    /**
     * Sends the entry's id, URL and blocked flag; the list is reloaded when the reply comes back
     * as a ResponseBody.
     */
    public void changeStatus(WebAddEntity webAddEntity) {
        DialogManager.getInstance().showProgress(this);
        appSetAPICALL(AppConstants.PROFILE_ID, webAddEntity);
    }

    /**
     * A response with at least one app shows the results panel and hides the added list; an empty
     * one falls back to clearSearchAdapter.
     */
    private void setSearchAdapter(AppSearchResponse appSearchResponse) {
        if (appSearchResponse.getApps().size() > 0) {
            mSearchLay.setVisibility(View.VISIBLE);
            mAppsLay.setVisibility(View.GONE);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setNestedScrollingEnabled(false);

            V4AdvPcAppSearchAdapter adapter = new V4AdvPcAppSearchAdapter(this, appSearchResponse);
            mSearchRecyclerView.setAdapter(adapter);
        } else {
            clearSearchAdapter();
        }
    }


    /**
     * Submits the typed name through addWebFragmentAPICALL. It needs more than one character and
     * must not be blank after trimming: "a" is rejected, two spaces are rejected, and "ab" is
     * sent.
     */
    private void performSearch() {
        if (AppConstants.isNetworkConnected(this)) {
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

    /**
     * Runs inside post so the layout exists before its params are replaced. The bar's height
     * becomes the size45 dimension plus the status bar height, and that same amount is used as top
     * padding. With a 120px dimension and a 72px status bar, the result is 192px tall with 72px
     * padding.
     */
    private void setHeaderView() {
        mWebsitesTitleLay.post(() -> {
            final int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mWebsitesTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height + NumberUtil.getInstance().getStatusBarHeight(this)));

            mWebsitesTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }


    /**
     * The first call creates the adapter and layout manager; later calls only pass the new list to
     * the existing adapter.
     */
    private void setAdapter() {
        if (addedAppsList.size() > 0) {
            mAppsLay.setVisibility(View.VISIBLE);
        } else {
            mAppsLay.setVisibility(View.GONE);
        }

        if (appListAdapter != null) {
            appListAdapter.update(addedAppsList);
            appListAdapter.notifyDataSetChanged();

            // The listener hides the progress dialog after the next layout pass and then removes
            // itself, so it fires once per refresh.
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
            appListAdapter = new AdvPcWebsiteV4(this, AppConstants.PROFILE_ID, addedAppsList);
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


    private void appSetAPICALL(String profileId, WebAddEntity entity) {
        APIRequestHandler.getInstance().setWebAPICal(this, AppConstants.PROFILE_ID, entity.getId(), entity.getWebUrl(), entity.isBlocked());
    }


    // showing the selected app and its current rule

    public void showEdit(AppEntity appEntity) {
        this.appEntity = appEntity;
        mAppsLay.setVisibility(View.VISIBLE);
        mWebsiteName.setText(appEntity.getName());

        RequestOptions options = new RequestOptions();
        options.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, this));
        options.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, this));
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(appEntity.getIconUrl()).apply(options).into(mWebsiteImg);

        if (appEntity.isBlocked()) {
            mBlockEnable.setVisibility(View.VISIBLE);
            mBlockDisable.setVisibility(View.GONE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);
            block = true;
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        } else if (!appEntity.getTimeUsage().equalsIgnoreCase("00:00") && !appEntity.getTimeUsage().equalsIgnoreCase("24:00")) {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.GONE);
            mAlwaysDisable.setVisibility(View.VISIBLE);
            mAllowEnable.setVisibility(View.VISIBLE);
            mAllowDisable.setVisibility(View.GONE);
            block = true;
            mAllowTime.setText(appEntity.getTimeUsage());

        } else {
            mBlockEnable.setVisibility(View.GONE);
            mBlockDisable.setVisibility(View.VISIBLE);
            mAlwaysEnable.setVisibility(View.VISIBLE);
            mAlwaysDisable.setVisibility(View.GONE);
            mAllowEnable.setVisibility(View.GONE);
            mAllowDisable.setVisibility(View.VISIBLE);
            block = true;
            appEntity.setTimeUsage("00:00");
            mAllowTime.setText("01:00");
        }
    }


    /**
     * Normalises the start time before opening the picker. "24","00" becomes 0:00, which in turn
     * becomes 1:00, because a zero duration is not offered.
     */
    private void showTimePickerDialog(String hourStr, String minuteStr, TimePickerDialog.OnTimeSetListener mTimeSetListener) {

        Integer hour = Integer.valueOf(hourStr);
        Integer minute = Integer.valueOf(minuteStr);
        if (hour == 24) {
            hour = 0;
        }

        if (hour == 0 && minute == 0) {
            hour = 1;
            minute = 0;
        }
        // The previous dialog is passed to timePickerDialogDismiss before mTimePicker is replaced.
        timePickerDialogDismiss(mTimePicker);
        // A step of 5 makes the constructor receive the minute as a spinner index, so 1:30 opens
        // at index 6.
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, mTimeSetListener, hour, minute, true, 5);
        // The dialog is its own button listener, so its onClick override handles Done and Cancel.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        // Minimum of hour 0, index 1, so onTimeChanged refuses 0:00.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();
    }

    @BindView(R.id.website_name)
    TextView mWebsiteName;

    //    Block RadioButton
    @BindView(R.id.block_lay)
    RelativeLayout mBlockLay;
    @BindView(R.id.block_radio_enable_btn)
    NeumorphFloatingActionButton mBlockEnable;
    @BindView(R.id.block_radio_disable_lay)
    RelativeLayout mBlockDisable;

    //    Always RadioButton
    @BindView(R.id.always_lay)
    RelativeLayout mAlwaysLay;
    @BindView(R.id.always_radio_enable_btn)
    NeumorphFloatingActionButton mAlwaysEnable;
    @BindView(R.id.always_radio_disable_lay)
    RelativeLayout mAlwaysDisable;

    //    Allow RadioButton
    @BindView(R.id.allow_lay)
    RelativeLayout mAllowLay;
    @BindView(R.id.allow_radio_enable_btn)
    NeumorphFloatingActionButton mAllowEnable;
    @BindView(R.id.allow_radio_disable_lay)
    RelativeLayout mAllowDisable;
    @BindView(R.id.et_time_limits)
    TextView mAllowTime;

    /**
     * Each pair of enable and disable views acts as one radio button; selecting one option shows
     * its enable view and the disable views of the other two.
     */
    @OnClick({R.id.web_back_img, R.id.block_lay, R.id.always_lay, R.id.allow_lay, R.id.et_time_limits, R.id.save_app_btn, R.id.add_app_btn, R.id.website_done_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_back_img:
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
                // Block stores a zero time usage and resets the label to the default "01:00".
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
                // Allow copies whatever time the label currently shows into the entry.
                appEntity.setTimeUsage(mAllowTime.getText().toString());
                block = false;
                break;

            case R.id.et_time_limits:
                // The picker opens only while the allow option is selected.
                if (mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(hourStr, minStr, mTimeSetListener);
                }
                break;
            case R.id.save_app_btn:
                DialogManager.getInstance().showProgress(this);
                break;
            case R.id.add_app_btn:
                nextScreen(AddApplications.class);
                break;
            case R.id.website_done_txt:
                performSearch();
                break;
        }
    }


    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        if (response instanceof WebListResponse) {
            DialogManager.getInstance().hideProgress();
            mWebsiteNameEdit.clearFocus();
            addedAppsList.clear();
            addedAppsList = ((WebListResponse) response).getWebs();
            setAdapter();
        } else if (response instanceof AppSearchResponse) {
            DialogManager.getInstance().hideProgress();
            setSearchAdapter((AppSearchResponse) response);
        } else if (response instanceof ResponseBody) {
            mWebsiteNameEdit.setText("");
            webListAPICall(AppConstants.PROFILE_ID);
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable error) {
        super.onRequestFailure(response, error);
        if (response instanceof WebListResponse) {
            addedAppsList.clear();
            setAdapter();
        } else if (response instanceof AppSearchResponse) {
            setSearchAdapter(new AppSearchResponse());
        }

        if (error instanceof IOException) {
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
     * TimePickerDialog whose minute spinner holds step indexes instead of minutes, with optional
     * lower and upper bounds checked as the time changes.
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        private int currentHour;
        private int currentMinute;
        /**
         * Defaults of -1 and 100 leave the range open until setMin or setMax is called.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;

        final TimePickerDialog.OnTimeSetListener mCallback;
        final int increment;
        /**
         * Found in onCreate; it stays null if that lookup fails.
         */
        TimePicker mTimePicker;
        private int startHour;
        private int startMinute;

        public void setMin(int hour, int minute) {
            minHour = hour;
            minMinute = minute;
        }

        public void setMax(int hour, int minute) {
            maxHour = hour;
            maxMinute = minute;
        }

        public DurationTimePickDialog(
                Context context,
                int theme,
                TimePickerDialog.OnTimeSetListener callBack,
                int hourOfDay,
                int minute,
                boolean is24HourView,
                int minuteIncrement) {
            // The base dialog receives minute / minuteIncrement because the spinner position is an
            // index. With step 5, 30 minutes becomes 6.
            super(context, theme, callBack, hourOfDay, minute / minuteIncrement, is24HourView);
            this.mCallback = callBack;
            increment = minuteIncrement;
            this.startHour = hourOfDay;
            this.startMinute = minute;
        }

        public DurationTimePickDialog(
                Context context,
                TimePickerDialog.OnTimeSetListener callBack,
                int hourOfDay,
                int minute,
                boolean is24HourView,
                int minuteIncrement) {
            // Unlike the themed constructor, this one leaves startHour and startMinute at 0.
            super(context, callBack, hourOfDay, minute / minuteIncrement, is24HourView);
            this.mCallback = callBack;
            increment = minuteIncrement;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case BUTTON_NEGATIVE:
                    cancel();
                    break;
                case BUTTON_POSITIVE:
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        // the picker holds the minute step index, so scale it back to minutes
                        mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                                mTimePicker.getCurrentMinute() * increment);
                    }
                default:
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // The dialog's view ids are looked up among the platform's. If any lookup fails, the
                // exception is caught: the spinner keeps its plain 0..59 range, and mTimePicker
                // may stay null, in which case Done does not call back.

                //TimePicker
                mTimePicker = (TimePicker) findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));

                //Minute
                NumberPicker minuteSpinner = (NumberPicker) mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                minuteSpinner.setMinValue(0);
                // With a step of 5, the spinner runs from 0 to 11, and the loop below labels those
                // positions "00", "05" up to "55".
                minuteSpinner.setMaxValue((60 / increment) - 1);
                List<String> displayedValues = new ArrayList<String>();
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }
                minuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minutes) {
            super.onTimeChanged(view, hourOfDay, minutes);
            boolean fits = true;
            Log.d("fcm", "Time changed " + hourOfDay + " " + minutes + " " + minHour + " " + minMinute);
            fits &= hourOfDay >= minHour && (hourOfDay != minHour || minutes >= minMinute);
            fits &= hourOfDay == minHour || hourOfDay != maxHour || minutes <= maxMinute;
            if (fits) {
                currentHour = hourOfDay;
                currentMinute = minutes;
            } else {
                // When 0:00 is refused, the picker is moved back to an allowed index. From a start
                // of 0:00 it goes to index 1. Stepping down from index 1 ("05") jumps to index 11
                // ("55"). Stepping up from index 11 jumps to index 1.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 11;
                } else if (currentHour == 0 && currentMinute == 11) {
                    currentMinute = 1;
                }
                // currentHour and currentMinute keep the last accepted value, so the refusal
                // branch above always starts from an allowed time.
                updateTime(currentHour, currentMinute);
            }
        }

        /**
         * Empty override, so the base onStop behaviour does not run when the dialog stops.
         */
        @Override
        protected void onStop() {
        }
    }
}
