/*
 * Shows a profile's default apps as RecyclerView rows, each with an icon, a name, a status label
 * and three options: Block, Always Allow, and Allow for a set duration. onBindViewHolder fills a
 * row from the shared static entity list and lets setBlockStatus choose which option looks
 * selected. It also attaches click handlers that change the entity and pass it to the
 * DefaultApplications activity through changeStatus. The Allow duration comes from
 * DurationTimePickDialog, a 24-hour picker whose minute spinner moves in five-minute steps; its
 * Done button feeds a listener created at bind time that writes the time back. The delete icon
 * asks for confirmation and then, 500 ms later, asks the API handler to remove the app from the
 * profile.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.v4.ui.people.DefaultApplications;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DefaultAdvPcAddedAppNamesV4 extends RecyclerView.Adapter<DefaultAdvPcAddedAppNamesV4.ViewHolder> {

    /**
     * The list is static, so every instance of the adapter shares it. The constructor and update
     * replace it, and every bind and click handler reads rows from it by adapter position.
     */
    public static ArrayList<AppEntity> mAppEntities = new ArrayList<AppEntity>();
    private DurationTimePickDialog mTimePicker;
    private Context mContext;
    private String mProfileId;

    /**
     * The click handlers later cast this context to DefaultApplications and to BaseActivity, so it
     * has to be an activity of both types.
     */
    public DefaultAdvPcAddedAppNamesV4(Context mContext, String profileId, ArrayList<AppEntity> appEntities) {
        this.mContext = mContext;
        mAppEntities = appEntities;
        mProfileId = profileId;
    }

    /**
     * Only swaps the list reference; the caller has to notify the adapter before the rows redraw.
     */
    public void update(ArrayList<AppEntity> appEntity) {
        mAppEntities = appEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_adv_pc_added_app_name, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Parses val as an int and prints it with at least two digits: "7" gives "07", "30" stays "30"
     * and "120" stays "120". Non-numeric input throws NumberFormatException, which the callers
     * catch.
     */
    public String twoDigitsValStr(String val) {
        int value = Integer.valueOf(val);
        DecimalFormat df = new DecimalFormat("00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(df.format(value));
    }

    /**
     * Dismisses the dialog only if it exists and is showing; a failed dismiss is logged, not
     * rethrown.
     */
    protected void timePickerDialogDismiss(final TimePickerDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ImageUtil.changeIconColor(holder.mAllowEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mAlwaysEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mBlockEnableImg, mContext);

        ImageUtil.changeTextColor(holder.mAlwaysForAppTimerTxt, mContext);

        // Created for each bind and handed to the picker. It writes the chosen time as HH:mm into
        // the timer text and into the row's timeUsage, then reports the row through changeStatus;
        // for example, 1 h 5 min arrives as (1, 5) and is stored as "01:05".
        TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                try {
                    String timeHour = twoDigitsValStr(String.valueOf(hour));
                    String timeMinute = twoDigitsValStr(String.valueOf(minute));

                    holder.mAlwaysForAppTimerTxt.setText(timeHour + ":" + timeMinute);
                    mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(timeHour + ":" + timeMinute);
                    ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Keeps RecyclerView from reusing this holder for another row, so the listeners attached
        // below stay with this row.
        holder.setIsRecyclable(false);
        holder.mAppNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getName());

        // The tinted default app icon serves as both placeholder and error image, so a missing or
        // failing icon URL still shows an icon; loaded images are cached in memory and on disk.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
        requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
        requestOptions.skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(mAppEntities.get(holder.getAdapterPosition()).getIconUrl())
                .apply(requestOptions)
                .into(holder.mAppImg);

        if (mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {
            holder.mStatusTxt.setText("Block");
        } else {
            // A null timeUsage, one without a colon, or one that fails to parse leaves both parts
            // at "00".
            String hour = "00";
            String min = "00";

            if (mAppEntities.get(holder.getAdapterPosition()).getTimeUsage() != null) {
                String[] split = mAppEntities.get(holder.getAdapterPosition()).getTimeUsage().split(":");
                if (split.length > 1) {
                    try {
                        hour = twoDigitsValStr(split[0]);
                        min = twoDigitsValStr(split[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // When the time limit feature is off, the status label is not set for unblocked rows.
            // "00:00" and "24:00" both read as unlimited; "01:30" gives "Allow for 01h 30m".
            if (AppConstants.FEATURES.isTimeLimit()) {
                if ((hour.equalsIgnoreCase("00") || hour.equalsIgnoreCase("24")) && min.equalsIgnoreCase("00")) {
                    holder.mStatusTxt.setText("Always Allow");
                } else {
                    holder.mStatusTxt.setText("Allow for " + hour + "h " + min + "m");
                }
            }
        }

        // Sets which of Block, Always Allow and Allow for appears selected, and fills the timer
        // text.
        setBlockStatus(holder, mAppEntities.get(holder.getAdapterPosition()));

        // Delete asks for confirmation only while online; offline it shows an alert whose button
        // does nothing.
        holder.mAppDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstants.isNetworkConnected(mContext)) {

                    // The progress indicator goes up before the popup. No hides it; after Yes this
                    // code leaves it showing unless the row lookup fails.
                    DialogManager.getInstance().showProgress(mContext);
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_msg_alert) + " \"" + mAppEntities.get(holder.getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    try {
                                        // The removal runs 500 ms after "Yes". The row is read
                                        // now, so an index error is caught below.
                                        final AppEntity appEntity = mAppEntities.get(holder.getAdapterPosition());
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Asks the API handler to remove the app from the
                                                // profile by its id, using the context as a
                                                // BaseActivity.
                                                APIRequestHandler.getInstance().removeDefaultAppAPICALL((BaseActivity) mContext, mProfileId, appEntity.getId());
                                            }
                                        }, 500);

                                    } catch (IndexOutOfBoundsException ex) {
                                        ex.printStackTrace();
                                        DialogManager.getInstance().hideProgress();
                                    }
                                }

                                @Override
                                public void onNegativeClick() {
                                    DialogManager.getInstance().hideProgress();
                                }
                            }

                    );
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });

        if (AppConstants.FEATURES.isTimeLimit()) {
            holder.mAllowLay.setVisibility(View.GONE);
        } else {
            holder.mAllowLay.setVisibility(View.GONE);
        }

        // Parses timeUsage again, the same way as for the status label, to get the time the picker
        // opens at.
        String hour = "00";
        String min = "00";

        if (mAppEntities.get(holder.getAdapterPosition()).getTimeUsage() != null) {
            String[] split = mAppEntities.get(holder.getAdapterPosition()).getTimeUsage().split(":");
            if (split.length > 1) {
                try {
                    hour = twoDigitsValStr(split[0]);
                    min = twoDigitsValStr(split[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The listener captures these copies, so the picker opens at the time stored when this row
        // was bound, not at later edits to the timer text.
        String finalHour = hour;
        String finalMin = min;
        holder.mAlwaysForAppTimerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer text opens the picker only while mAllowEnable is visible, meaning
                // Allow for is selected.
                if (holder.mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(finalHour, finalMin, mTimeSetListener);
                }
            }
        });

        // Each option has a label and a layout. The label acts only while the option's unselected
        // layout is visible, and that layout can only be clicked while visible. Both paths change
        // the entity in the shared list and then report it through changeStatus.
        holder.mBlockTxt.setOnClickListener(view -> {
            if (holder.mAppBlockLay.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
                ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAppBlockLay.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
            ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });

        // Always Allow is stored as not blocked with timeUsage "00:00", which setBlockStatus and
        // the status label both read as unlimited.
        holder.mAlwaysTxt.setOnClickListener(view -> {
            if (holder.mAlwaysDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                mAppEntities.get(holder.getAdapterPosition()).setTimeUsage("00:00");
                ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAlwaysDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            mAppEntities.get(holder.getAdapterPosition()).setTimeUsage("00:00");
            ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });

        // Allow for takes its duration from the timer text. setBlockStatus sets that text to
        // "01:00" whenever this option is not selected, so choosing it without opening the picker
        // stores one hour.
        holder.mAllowTxt.setOnClickListener(view -> {
            if (holder.mAllowDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(holder.mAlwaysForAppTimerTxt.getText().toString());
                ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAllowDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(holder.mAlwaysForAppTimerTxt.getText().toString());
            ((DefaultApplications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Picks one of three states from the entity. Blocked: Block is selected, and Always and Allow
     * show their unselected layouts. Not blocked with a timeUsage of null, "00:00" or "24:00":
     * Always is selected. Any other timeUsage: Allow for is selected and the timer shows that
     * string as stored, with no two-digit normalising.
     */
    private void setBlockStatus(ViewHolder holder, AppEntity entity) {

        if (entity.isBlocked()) {
            holder.mBlockEnable.setVisibility(View.VISIBLE);
            holder.mAppBlockLay.setVisibility(View.GONE);

            holder.mAlwaysEnable.setVisibility(View.GONE);
            holder.mAlwaysDisable.setVisibility(View.VISIBLE);

            holder.mAllowEnable.setVisibility(View.GONE);
            holder.mAllowDisable.setVisibility(View.VISIBLE);
            // Both states other than Allow for reset the timer text to one hour; the Allow click
            // handlers read that text back.
            holder.mAlwaysForAppTimerTxt.setText("01:00");
        } else {
            if (entity.getTimeUsage() == null || entity.getTimeUsage().equalsIgnoreCase("00:00") || entity.getTimeUsage().equalsIgnoreCase("24:00")) {
                holder.mBlockEnable.setVisibility(View.GONE);
                holder.mAppBlockLay.setVisibility(View.VISIBLE);
                holder.mAlwaysEnable.setVisibility(View.VISIBLE);
                holder.mAlwaysDisable.setVisibility(View.GONE);

                holder.mAllowEnable.setVisibility(View.GONE);
                holder.mAllowDisable.setVisibility(View.VISIBLE);
                holder.mAlwaysForAppTimerTxt.setText("01:00");
            } else {
                holder.mBlockEnable.setVisibility(View.GONE);
                holder.mAppBlockLay.setVisibility(View.VISIBLE);
                holder.mAlwaysEnable.setVisibility(View.GONE);
                holder.mAlwaysDisable.setVisibility(View.VISIBLE);

                holder.mAllowEnable.setVisibility(View.VISIBLE);
                holder.mAllowDisable.setVisibility(View.GONE);
                holder.mAlwaysForAppTimerTxt.setText(entity.getTimeUsage());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the static list, so it follows whichever list was last set by any instance.
        return mAppEntities.size();
    }

    /**
     * Holds the row views. ButterKnife.bind in the constructor fills the fields through the
     * generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_app_name_label)
        TextView mAppNameTxt;

        @BindView(R.id.res_txt)
        TextView mStatusTxt;

        @BindView(R.id.app_app_img)
        ImageView mAppImg;

        @BindView(R.id.app_app_delete_img)
        ImageView mAppDeleteImg;

        @BindView(R.id.block_lay)
        RelativeLayout mBlockLay;

        @BindView(R.id.always_lay)
        RelativeLayout mAlwaysLay;

        @BindView(R.id.allow_lay)
        RelativeLayout mAllowLay;

        @BindView(R.id.app_app_timer_txt)
        TextView mAlwaysForAppTimerTxt;

        @BindView(R.id.block_radio_enable_btn)
        RelativeLayout mBlockEnable;

        @BindView(R.id.block_radio_enable_btn_img)
        ImageView mBlockEnableImg;

        @BindView(R.id.app_block_lay)
        RelativeLayout mAppBlockLay;

        @BindView(R.id.always_radio_enable_btn)
        RelativeLayout mAlwaysEnable;

        @BindView(R.id.always_radio_enable_btn_img)
        ImageView mAlwaysEnableImg;

        @BindView(R.id.app_app_always_allow_lay)
        RelativeLayout mAlwaysDisable;

        @BindView(R.id.allow_radio_enable_btn)
        RelativeLayout mAllowEnable;

        @BindView(R.id.allow_radio_enable_btn_img)
        ImageView mAllowEnableImg;

        @BindView(R.id.app_app_allow_for_lay)
        RelativeLayout mAllowDisable;

        @BindView(R.id.block_txt)
        TextView mBlockTxt;

        @BindView(R.id.always_txt)
        TextView mAlwaysTxt;

        @BindView(R.id.allow_txt)
        TextView mAllowTxt;

        boolean alwaysChecked = false;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Opens a new picker at the given hour and minute, both numeric strings. Hour 24 is shown as
     * 0, and 00:00 becomes 01:00, so the picker never opens on a zero duration: "24","00" opens at
     * 1:00. Any picker still showing is dismissed first.
     */
    private void showTimePickerDialog(String hour, String min, TimePickerDialog.OnTimeSetListener mTimeSetListener) {
        int hourVal = Integer.valueOf(hour);
        int minVal = Integer.valueOf(min);
        if (hourVal == 24) {
            hourVal = 0;
        }

        if (hourVal == 0 && minVal == 0) {
            hourVal = 1;
            minVal = 0;
        }
        timePickerDialogDismiss(mTimePicker);
        // Minute steps of 5. The constructor turns minVal into a spinner index by integer
        // division, so 30 becomes index 6, and so does 32, which then shows as 30.
        mTimePicker = new DurationTimePickDialog(mContext, R.style.HoloDialog, mTimeSetListener, hourVal, minVal, true, 5);
        // Both buttons go to the dialog's own onClick, which applies the step scaling.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), mTimePicker);
        // Sets the lowest allowed value to hour 0, spinner index 1; onTimeChanged uses it to move
        // the picker off 00:00.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();


    }

    /**
     * TimePickerDialog whose minute spinner moves in steps of increment, with bounds on hour and
     * minute checked as the user turns the spinners.
     */
    private class DurationTimePickDialog extends TimePickerDialog {

        /**
         * Bounds that onTimeChanged compares against the spinner values; the defaults of -1 and
         * 100 let every time pass.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;

        TimePicker mTimePicker;
        final OnTimeSetListener mCallback;
        final int increment;

        private int startHour = 0;
        private int startMinute = 0;

        /**
         * Last time that passed the bounds check, starting at 0:00; it decides the corrected time
         * when a change is rejected.
         */
        private int currentHour = 0;
        private int currentMinute = 0;

        /**
         * The minute handed to the framework is divided by minuteInterval because the spinner
         * values are indices into the stepped list, not minutes.
         */
        public DurationTimePickDialog(Context context, int theme, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int minuteInterval) {
            super(context, theme, callBack, hourOfDay, minute / minuteInterval, is24HourView);
            this.mCallback = callBack;
            this.increment = minuteInterval;
            startHour = hourOfDay;
            startMinute = minute;
        }

        /**
         * Uses the default theme; unlike the other constructor it leaves startHour and startMinute
         * at 0.
         */
        public DurationTimePickDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView, int minuteInterval) {
            super(context, callBack, hourOfDay, minute / minuteInterval, is24HourView);
            this.mCallback = callBack;
            this.increment = minuteInterval;
        }

        /**
         * This replaces the framework's button handling, so the listener is called only here, with
         * the scaled minute. Cancel closes the dialog without calling it, and Done calls nothing
         * if the picker view was not found in onCreate.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    cancel();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        // The minute spinner holds an index; scale it back to real minutes
                        mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute() * increment);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * minute is a spinner index here, not a count of minutes.
         */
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
                // Restrict the framework minute spinner to steps of "increment"
                mTimePicker = (TimePicker) findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
                NumberPicker mMinuteSpinner = (NumberPicker) mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                mMinuteSpinner.setMinValue(0);
                // With increment 5 the values run from 0 to 11, labelled "00", "05" up to "55";
                // increment must not be zero.
                mMinuteSpinner.setMaxValue((60 / increment) - 1);
                List<String> displayedValues = new ArrayList<String>();
                for (int i = 0; i < 60; i += increment) {
                    displayedValues.add(String.format("%02d", i));
                }
                mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);
            boolean validTime = hourOfDay >= minHour
                    && (hourOfDay == minHour ? minute >= minMinute : (hourOfDay != maxHour || minute <= maxMinute));
            if (!validTime) {
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = currentMinute + 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = currentMinute + 10;
                } else if (currentHour == 0 && currentMinute == 11) {
                    currentMinute = currentMinute - 10;
                }
                updateTime(currentHour, currentMinute);
            } else {
                currentHour = hourOfDay;
                currentMinute = minute;
            }
        }

        /**
         * Left empty, so the superclass's onStop does not run when the dialog stops.
         */
        @Override
        protected void onStop() {
        }
    }
}
