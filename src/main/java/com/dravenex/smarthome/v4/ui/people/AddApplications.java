/*
 * Screen that lets the user search for an app by name, pick one result and save a rule for it on
 * the current profile. Typed text of two or more characters goes to APIRequestHandler, and the
 * reply comes back through onRequestSuccess or onRequestFailure, which fill or clear the result
 * list. Picking a row calls addToList, which puts the choice in appEntity and shows it in the
 * selected card. Three rows act like radio buttons and set the block flag and the time usage on
 * appEntity. In allow mode a 24-hour picker with five-minute steps edits the limit, and Done sends
 * appEntity, the block flag and the time usage, with a raw ResponseBody reply closing the screen.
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
import android.view.ViewGroup;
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
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.v4.adapter.people.V4AdvPcAppSearchAdapter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * The screen's state is appEntity, block, hourStr and minStr: the mode rows and the picker write
 * it, and Done reads it.
 */
public class AddApplications extends BaseActivity {


    @BindView(R.id.add_app_parent_lay)
    RelativeLayout mParentLay;

    @BindView(R.id.add_app_edit_title_dialog_lay)
    RelativeLayout mEditTitleLay;
    @BindView(R.id.app_search_edt)
    EditText mSearchAppEdit;
    @BindView(R.id.apps_recycler_view)
    RecyclerView mSearchRecyclerView;

    @BindView(R.id.selected_lay)
    RelativeLayout mSelectedLay;

    @BindView(R.id.block_lay)
    RelativeLayout mBlockLay;
    @BindView(R.id.always_lay)
    RelativeLayout mAlwaysLay;
    @BindView(R.id.allow_lay)
    RelativeLayout mAllowLay;

    @BindView(R.id.website_img)
    ImageView mWebsiteImg;
    @BindView(R.id.website_name)
    TextView mWebsiteName;

    @BindView(R.id.et_time_limits)
    TextView mAllowTime;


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


    /**
     * Sent as the block flag on save. The block row sets it true and the other two rows set it
     * false; it starts true before any row is clicked.
     */
    boolean block = true;
    private DurationTimePickDialog mTimePicker;


    /**
     * Receives real minutes, because the dialog scales step indexes back before calling it. Both
     * parts are padded to two digits, so 1 h 5 min becomes "01:05", which is both shown and stored
     * as appEntity's time usage. hourStr and minStr keep the value so the next picker opens there.
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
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

    /**
     * Starts at one hour, so the first picker opens at 01:00, the same text the mode rows reset
     * the label to.
     */
    private String hourStr = "01";
    private String minStr = "00";
    /**
     * The app being edited: addToList replaces it, the mode rows and the picker write its time
     * usage, and Done sends it. Done before any pick sends this initial empty entity.
     */
    private AppEntity appEntity = new AppEntity();

    /**
     * Parses the text as an int and formats it with at least two digits: "7" gives "07" and "45"
     * stays "45". The value is already whole, so the rounding mode never changes it; non-numeric
     * text throws NumberFormatException.
     */
    public String twoDigitsValStr(String no) {
        int numbr = Integer.valueOf(no);
        DecimalFormat r = new DecimalFormat("00");
        r.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(r.format(numbr));
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add_applications);

        initView();
    }

    private void initView() {
        // Binding has to come first, since every later step uses the bound views.
        ButterKnife.bind(this);
        setupUI(mParentLay);

        setHeaderView();

        // The emoji filter keeps such characters out of the search box.
        mSearchAppEdit.setFilters(new InputFilter[]{new DialogManager.EmojiExcludeFilter()});
        // Cleared before the TextWatcher is added, so this does not trigger a search or a clear.
        // With saving turned off, the box does not get its old text back after a state restore.
        mSearchAppEdit.setText("");
        mSearchAppEdit.setSaveEnabled(false);

        // The time-limit row is offered only when the feature flag is on; when it is hidden, only
        // block and always can be chosen.
        if (AppConstants.FEATURES.isTimeLimit()) {
            mAllowLay.setVisibility(View.VISIBLE);
        } else {
            mAllowLay.setVisibility(View.GONE);
        }

        mSearchAppEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search that typing does.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true; // consume.
                }
                return false; // pass on to other listeners.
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
                // Every edit that leaves two or more characters sends a request, so typing "ab"
                // then "abc" sends two requests. Dropping to one or zero characters hides the list
                // instead.
                if (s.toString().length() > 1) {
                    performSearch();
                } else {
                    clearSearchAdapter();

                }
            }
        });
    }

    /**
     * Swaps in an adapter over an empty response so no stale rows stay behind the hidden list.
     */
    private void clearSearchAdapter() {
        mSearchRecyclerView.setVisibility(View.GONE);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setNestedScrollingEnabled(false);
        V4AdvPcAppSearchAdapter body = new V4AdvPcAppSearchAdapter(AddApplications.this, new AppSearchResponse());
        mSearchRecyclerView.setAdapter(body);
    }

    /**
     * Called by the search adapter when a row is picked. Clearing the text fires the TextWatcher,
     * which clears the results list. The picked entity replaces appEntity; in allow mode the shown
     * time is copied onto it, otherwise any time usage set before is lost until a mode is chosen again.
     */
    public void addToList(final AppEntity m) {
        mSearchAppEdit.setText("");
        appEntity = m;
        appEntity.setTimeUsage(mAllowEnable.getVisibility() == View.VISIBLE ? mAllowTime.getText().toString() : "00:00");
        hideSoftKeyboard(this);
        mSearchRecyclerView.setVisibility(View.GONE);
        mSelectedLay.setVisibility(View.VISIBLE);

        mWebsiteName.setText(m.getName());


        // The tinted default icon is shown while the icon loads and also when the icon URL fails.
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, this));
        myOptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, this));
        myOptions.skipMemoryCache(false);
        myOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(AddApplications.this)
                .load(m.getIconUrl())
                .apply(myOptions)
                .into(mWebsiteImg);


    }


    /**
     * Sends the app id, the block flag and the time usage; the reply arrives in onRequestSuccess
     * or onRequestFailure.
     */
    private void appSetAPICALL(String profileID, AppEntity m) {
        final APIRequestHandler handler = APIRequestHandler.getInstance();
        handler.setAppAPICALL(this, profileID, m.getId(), block, m.getTimeUsage());
    }

    private void appSearchAPICALL(String profileID, String keyword) {
        final APIRequestHandler handler = APIRequestHandler.getInstance();
        handler.appSearchFragmentAPICALL(this, profileID, keyword);
    }

    private void setSearchAdapter(AppSearchResponse body) {
        // A non-empty result replaces the selected card with the list. An empty one falls back to
        // clearSearchAdapter and leaves the card as it was.
        if (body.getApps().size() > 0) {
            mSearchRecyclerView.setVisibility(View.VISIBLE);
            mSelectedLay.setVisibility(View.GONE);
            mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchRecyclerView.setNestedScrollingEnabled(false);
            V4AdvPcAppSearchAdapter bodyAD = new V4AdvPcAppSearchAdapter(AddApplications.this, body);
            mSearchRecyclerView.setAdapter(bodyAD);
        } else {
            clearSearchAdapter();

        }
    }

    private void performSearch() {
        // Offline, the only result is an alert. Online, the text must be longer than one character
        // and not blank after trimming, so two spaces send nothing; the untrimmed text is what
        // gets sent.
        if (AppConstants.isNetworkConnected(this)) {
            if (mSearchAppEdit.getText().toString().length() > 1 && !mSearchAppEdit.getText().toString().trim().isEmpty()) {
                mSearchAppEdit.requestFocus();
                appSearchAPICALL(AppConstants.PROFILE_ID, mSearchAppEdit.getText().toString());
            }
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }


    @Override
    public void onRequestSuccess(final Object body) {
        super.onRequestSuccess(body);
        if (body instanceof AppSearchResponse) {
            DialogManager.getInstance().hideProgress();
            setSearchAdapter((AppSearchResponse) body);
        } else if (body instanceof ResponseBody) {
            backScreen();
        }
    }

    @Override
    public void onRequestFailure(Object body, Throwable t) {
        super.onRequestFailure(body, t);
        // The two checks are independent: a failed search empties the list, and any IOException
        // also shows the timeout alert.
        if (body instanceof AppSearchResponse) {
            setSearchAdapter(new AppSearchResponse());
        }
        if (t instanceof IOException)
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
    }

    private void setHeaderView() {
        // Runs posted to the bar's message queue. The bar's height becomes the size45 dimension
        // plus the status bar height, and that same status bar height goes into top padding so the
        // title content sits below the status bar.
        mEditTitleLay.post(() -> {
            int heightToBeSet = getResources().getDimensionPixelSize(R.dimen.size45);
            mEditTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightToBeSet + NumberUtil.getInstance().getStatusBarHeight(this)));
            mEditTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    @OnClick({R.id.block_lay, R.id.always_lay, R.id.allow_lay, R.id.et_time_limits, R.id.edit_title_cancel_txt, R.id.edit_title_done_txt})
    public void onClick(View v) {
        // Each mode row shows its own enabled button and the other two rows' disabled layouts.
        // Allow mode is detected elsewhere by mAllowEnable being visible.
        switch (v.getId()) {
            case R.id.block_lay:
                mBlockEnable.setVisibility(View.VISIBLE);
                mBlockDisable.setVisibility(View.GONE);

                mAlwaysEnable.setVisibility(View.GONE);
                mAlwaysDisable.setVisibility(View.VISIBLE);

                mAllowEnable.setVisibility(View.GONE);
                mAllowDisable.setVisibility(View.VISIBLE);
                block = true;
                // Block and always both store "00:00" as the time usage and reset the label to
                // "01:00"; hourStr and minStr keep the last picked value.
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
                // Allow mode stores whatever the label shows, which is "01:00" unless a time was
                // picked after the last reset.
                appEntity.setTimeUsage(mAllowTime.getText().toString());
                block = false;

                break;
            case R.id.edit_title_cancel_txt:
                backScreen();
                break;

            case R.id.edit_title_done_txt:
                DialogManager.getInstance().showProgress(this);
                // Saves whatever appEntity holds at this moment, together with the current block
                // flag.
                appSetAPICALL(AppConstants.PROFILE_ID, appEntity);
                break;
            case R.id.et_time_limits:
                // The limit label opens the picker only while allow mode is on.
                if (mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(hourStr, minStr, mTimeSetListener);
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same backScreen path as the cancel text.
        backScreen();
    }

    /**
     * Parses the stored parts, maps hour 24 to 0 and lifts 00:00 to 01:00, so the picker never
     * opens on a zero duration; for example "00" and "00" open at 01:00.
     */
    private void showTimePickerDialog(String hour, String min, TimePickerDialog.OnTimeSetListener mTimeSetListener) {
        int mHour = Integer.valueOf(hour);
        int mMinute = Integer.valueOf(min);

        if (mHour == 24) {
            mHour = 0;
        }

        if (mHour == 0 && mMinute == 0) {
            mHour = 1;
            mMinute = 0;
        }

        // Only one dialog is kept: the old one is passed to timePickerDialogDismiss before the new
        // one replaces it.
        timePickerDialogDismiss(mTimePicker);

        // Opens in 24-hour form with five-minute steps; the constructor turns the start minutes
        // into a step index.
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, mTimeSetListener, mHour, mMinute, true, 5);

        // The dialog is its own button listener, so its onClick override decides what each button
        // does.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);

        // The lowest accepted time is 0 h with minute value 1, and onTimeChanged enforces it.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();

    }


    /**
     * TimePickerDialog whose minute spinner moves in fixed steps and which keeps the picked time
     * within a min/max range. When the internal views are found, the spinner works in step indexes
     * and onClick multiplies them back to minutes.
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        /**
         * The last time that passed the range check in onTimeChanged, which is restored when a new
         * value fails it; both start at 0.
         */
        private int currentHour;
        private int currentMinute;
        /**
         * The real start time, used only when the internal lookup fails. The second constructor
         * leaves both at 0.
         */
        private int startHour;
        private int startMinute;
        /**
         * Defaults of -1 and 100 impose no bound until setMin or setMax is called.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;
        final OnTimeSetListener mCallback;
        final int increment;
        TimePicker mTimePicker;
        /**
         * True only once onCreate has turned the minute spinner into step indexes; onClick uses it
         * to decide whether to scale.
         */
        private boolean minuteSteps;

        public DurationTimePickDialog(Context context, int theme, OnTimeSetListener callBack, int hourOfDay, int minute,
                                      boolean is24OfDay, int increment1) {
            // The super call gets minute / increment as the spinner's start value. With a step of
            // 5, 30 minutes becomes index 6, which shows "30"; 32 also gives 6 because the
            // division drops the remainder.
            super(context, theme, callBack, hourOfDay, minute / increment1, is24OfDay);

            mCallback = callBack;
            increment = increment1;
            startHour = hourOfDay;
            startMinute = minute;
        }

        public DurationTimePickDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
                                      boolean is24OfDay, int increment1) {
            super(context, callBack, hourOfDay, minute / increment1, is24OfDay);
            mCallback = callBack;
            increment = increment1;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel closes the dialog without calling the listener. No super call is made, so
            // these two branches are the whole button handling.
            if (which == BUTTON_NEGATIVE) {
                cancel();
            } else if (which == BUTTON_POSITIVE) {
                // mTimePicker is set in onCreate, by the lookup or by a search of the dialog's
                // views.
                if (mCallback != null && mTimePicker != null) {
                    // Clearing focus commits a value still being typed into a spinner before it is
                    // read. With a step of 5, a minute index of 3 then reaches the listener as 15.
                    mTimePicker.clearFocus();
                    // When the minute spinner shows steps, scale it back to real minutes.
                    mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), minuteSteps ? mTimePicker.getCurrentMinute() * increment : mTimePicker.getCurrentMinute());
                }
            }
        }

        /**
         * The bound is in the picker's own units, so minute is a step index when the spinner uses
         * steps.
         */
        public void setMin(int hourOfDay, int minute) {
            minHour = hourOfDay;
            minMinute = minute;
        }

        public void setMax(int hourOfDay, int minute) {
            maxHour = hourOfDay;
            maxMinute = minute;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            try {
                // Looks up the platform's internal picker views to limit the minute spinner to the increment.
                Class<?> classForid = Class.forName("com.android.internal.R$id");
                Field timePickerField = classForid.getField("timePicker");
                mTimePicker = (TimePicker) findViewById(timePickerField.getInt(null));
                Field field = classForid.getField("minute");

                NumberPicker mMinuteSpinner = mTimePicker.findViewById(field.getInt(null));
                mMinuteSpinner.setMinValue(0);
                // The range runs from 0 to 60/increment - 1 with one label per step. A step of 5
                // gives 0..11 and labels "00" to "55", twelve of each, since NumberPicker needs at
                // least as many labels as values.
                mMinuteSpinner.setMaxValue((60 / increment) - 1);
                List<String> displayedValues = new ArrayList<>();
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }
                mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
                minuteSteps = true;
            } catch (Exception e) {
                e.printStackTrace();
                // Without the internal views the minute spinner shows plain minutes.
                mTimePicker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
                // Puts back the real start minute, because the super constructor was given a step
                // index.
                updateTime(startHour, startMinute);
            }

        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);

            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);

            boolean validTime;
            if (hourOfDay < minHour) {
                validTime = false;
            } else if (hourOfDay == minHour) {
                validTime = minute >= minMinute;
            } else {
                validTime = hourOfDay != maxHour || minute <= maxMinute;
            }

            if (validTime) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // A rejected time goes back to the last accepted one, except at 0 h: 0:00 becomes
                // 0:01, 0:01 becomes 0:11 and 0:11 becomes 0:01. For example, from 0:01 with
                // steps, scrolling the minute to 00 lands on 0:11, the 55-minute step.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 11;
                } else if (currentHour == 0 && currentMinute == 11) {
                    currentMinute = 1;
                }
                updateTime(currentHour, currentMinute);
            }
        }

        @Override
        protected void onStop() {
            // Deliberately skips the default stop handling.
        }
    }

}
