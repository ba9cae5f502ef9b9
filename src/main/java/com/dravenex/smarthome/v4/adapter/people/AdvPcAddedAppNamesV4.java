/*
 * Shows one row per app for the profile given as profileId, and lets the user pick Block, Always
 * Allow or Allow for a chosen duration, or delete the app. onBindViewHolder reads the entity at
 * the holder's position from the static mAppEntities list, writes the status label and calls
 * setBlockStatus to show which option is selected. Click handlers then edit that same entity and
 * pass it to Applications.changeStatus; they change either its blocked flag or an "HH:MM" time
 * usage, where null, "00:00" or "24:00" mean unlimited. The Allow duration comes from
 * DurationTimePickDialog, a TimePickerDialog whose minute spinner moves in 5-minute steps and
 * rejects 0h 00m. The Context must be an Applications activity that is also a BaseActivity, since
 * handlers cast it to both.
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

import androidx.annotation.NonNull;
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
import com.dravenex.smarthome.v4.ui.people.Applications;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdvPcAddedAppNamesV4 extends RecyclerView.Adapter<AdvPcAddedAppNamesV4.ViewHolder> {

    /**
     * Static, so every instance and every listener reads the list most recently passed to a
     * constructor or to update. Listeners look entities up by position at click time, not at bind
     * time.
     */
    public static ArrayList<AppEntity> mAppEntities = new ArrayList<>();
    private Context mContext;
    private String mProfileId;
    /**
     * Only one picker is kept; showTimePickerDialog dismisses the open one before creating the
     * next.
     */
    private DurationTimePickDialog mTimePicker;



    public AdvPcAddedAppNamesV4(Context context, String profileId, ArrayList<AppEntity> appEntities) {
        mContext = context;
        mAppEntities = appEntities;
        mProfileId = profileId;
    }
    /**
     * Only swaps the list reference. Nothing here notifies the RecyclerView, so rows are redrawn
     * only once the caller triggers a notify method.
     */
    public void update(ArrayList<AppEntity> appEntities) {
        mAppEntities = appEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_v4_adv_pc_added_app_name, parent, false));
    }

    /**
     * Parses a whole number and pads it to at least two digits: "5" gives "05", while "30" and
     * "123" stay as they are. A non-numeric or empty value throws NumberFormatException, which
     * each caller catches. The rounding mode has no effect on integer input.
     */
    public String twoDigitsValStr(String value) {
        int totalMinutes = Integer.valueOf(value);
        DecimalFormat df = new DecimalFormat("00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String output = String.valueOf(df.format(totalMinutes));
        return output;
    }

    /**
     * Dismisses the dialog only if it is non-null and showing; a failure while dismissing is
     * logged, not thrown.
     */
    protected void timePickerDialogDismiss(TimePickerDialog mTimePicker) {
        if (mTimePicker != null) {
            if (mTimePicker.isShowing()) {
                try {
                    mTimePicker.dismiss();
                } catch (Exception exe) {
                    Log.e(AppConstants.TAG, exe.getMessage());
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtil.changeIconColor(holder.mAllowEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mAlwaysEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mBlockEnableImg, mContext);
        ImageUtil.changeTextColor(holder.mAlwaysForAppTimerTxt, mContext);
        // Both default to "00", which counts as unlimited. A value without a colon leaves both at
        // "00". If only the minute part fails to parse, the hour keeps its parsed value.
        String hour = "00";
        String min = "00";
        // Called by DurationTimePickDialog's Done button with real minutes, that is spinner index
        // times 5. For example, 1 and 30 become "01:30", which is shown on the timer and stored as
        // the entity's time usage before changeStatus. Any exception, including a failed position
        // lookup or cast, is printed and swallowed.
        TimePickerDialog.OnTimeSetListener callback = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                try {
                    String hourStr = twoDigitsValStr(String.valueOf(hourOfDay));
                    String minStr = twoDigitsValStr(String.valueOf(minute));
                    holder.mAlwaysForAppTimerTxt.setText(hourStr + ":" + minStr);
                    mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(hourStr + ":" + minStr);
                    ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Keeps this holder out of the recycled pool, so the listeners and the finalHour/finalMin
        // values captured below stay tied to this row.
        holder.setIsRecyclable(false);

        holder.mAppNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getName());
        RequestOptions requestOptions = new RequestOptions();
        // The same tinted default icon is shown while loading and when the icon URL fails.
        requestOptions.placeholder(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
        requestOptions.error(ImageUtil.getColoredDrawable(R.drawable.app_default_icon, mContext));
        requestOptions.skipMemoryCache(false);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(mAppEntities.get(holder.getAdapterPosition()).getIconUrl())
                .apply(requestOptions).into(holder.mAppImg);

        // A blocked app shows "Block" whatever its time usage holds.
        if (mAppEntities.get(holder.getAdapterPosition()).isBlocked()) {
            holder.mStatusTxt.setText("Block");
        } else {



            if (mAppEntities.get(holder.getAdapterPosition()).getTimeUsage() != null) {
                // Splits "H:M" text; for example "1:30" yields hour "01" and min "30".
                String[] value = mAppEntities.get(holder.getAdapterPosition()).getTimeUsage().split(":");
                if (value.length > 1) {
                    hour = "00";
                    min = "00";
                    try {
                        hour = twoDigitsValStr(value[0]);
                        min = twoDigitsValStr(value[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // With the time-limit feature off, the status text of an unblocked app is not set
            // here. With it on, any nonzero minute, or an hour other than 00 and 24, gives "Allow
            // for". So "01:30" shows "Allow for 01h 30m", while "00:00" and "24:00" show "Always
            // Allow".
            if(AppConstants.FEATURES.isTimeLimit()) {
                if (((!hour.equalsIgnoreCase("00")) && ((!hour.equalsIgnoreCase("24")))) ||
                        ((!min.equalsIgnoreCase("00")))) {
                    holder.mStatusTxt.setText("Allow for " + hour + "h" + " " + min + "m");
                } else {
                    holder.mStatusTxt.setText("Always Allow");
                }
            }

        }
        // setBlockStatus treats a null time usage on an unblocked app as unlimited.
        setBlockStatus(holder, mAppEntities.get(holder.getAdapterPosition()));

        // Confirmation is asked only when a network is available. The progress indicator is shown
        // before the popup: No hides it, while Yes leaves it showing for the delayed removal call.
        holder.mAppDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_msg_alert) + " " + "\"" + mAppEntities.get(holder.getAdapterPosition()).getName() + "\"" + "?",
                            mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    try {
                                        // The removal call is delayed 500 ms. The entity is
                                        // looked up when deletion is confirmed.
                                        final AppEntity appEntity = mAppEntities.get(holder.getAdapterPosition());
                                        // The entity was captured before the delay, so the call
                                        // uses this app's id even if positions shift during the
                                        // 500 ms.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                APIRequestHandler.getInstance().removeAppAPICALL((BaseActivity) mContext, mProfileId, appEntity.getId());
                                             }
                                        }, 500);
                                    } catch (IndexOutOfBoundsException e) {
                                        // A holder with no adapter position lands here: nothing is
                                        // scheduled and the progress indicator is hidden.
                                        e.printStackTrace();
                                        DialogManager.getInstance().hideProgress();
                                    }
                                }

                                @Override
                                public void onNegativeClick() {
                                    DialogManager.getInstance().hideProgress();
                                }
                            });
                } else {
                    // Without a network only an alert is shown, and its button does nothing
                    // further.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });

        // The Allow-for option row is shown only when the time-limit feature is on.
        if(AppConstants.FEATURES.isTimeLimit()){
            holder.mAllowLay.setVisibility(View.VISIBLE);
        }else{
            holder.mAllowLay.setVisibility(View.GONE);
        }


        // Parsed again with the same rules, so that blocked apps also seed the picker from their
        // stored time usage; the blocked branch above skipped parsing.
        hour = "00";
        min = "00";
        if (mAppEntities.get(holder.getAdapterPosition()).getTimeUsage() != null) {
            String[] value = mAppEntities.get(holder.getAdapterPosition()).getTimeUsage().split(":");
            if (value.length > 1) {
                hour = "00";
                min = "00";
                try {
                    hour = twoDigitsValStr(value[0]);
                    min = twoDigitsValStr(value[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Copies captured by the timer listener; they hold the values as of this bind, not any
        // later change.
        String finalHour = hour;
        String finalMin = min;

        holder.mAlwaysForAppTimerTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only while the Allow option is the selected one, seeded with
                // the bind-time values, for example "01" and "30".
                if (holder.mAllowEnable.getVisibility() == View.VISIBLE) {
                    showTimePickerDialog(finalHour, finalMin, callback);
                }
            }
        });

        // The Block label acts only while the unselected Block control is visible, which
        // setBlockStatus does only for unblocked apps. The control's own listener below needs no
        // such check, since it can be tapped only while visible.
        holder.mBlockTxt.setOnClickListener(view -> {
                if (holder.mAppBlockLay.getVisibility()==View.VISIBLE){
                    mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
                    ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
                }
        });

        holder.mAppBlockLay.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
            ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });




        // Always Allow clears the block and stores "00:00", which setBlockStatus and the status
        // label read as unlimited.
        holder.mAlwaysTxt.setOnClickListener(view -> {
            if (holder.mAlwaysDisable.getVisibility()==View.VISIBLE){
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                mAppEntities.get(holder.getAdapterPosition()).setTimeUsage("00:00");
                ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });


        holder.mAlwaysDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            mAppEntities.get(holder.getAdapterPosition()).setTimeUsage("00:00");
            ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });

        // Allow stores whatever the timer text shows. That is the entity's own time usage if it is
        // already limited; otherwise it is the "01:00" that setBlockStatus placed there, so
        // switching from Block or Always Allow gives a one-hour limit.
        holder.mAllowTxt.setOnClickListener(view -> {
            if (holder.mAllowDisable.getVisibility()==View.VISIBLE){
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(holder.mAlwaysForAppTimerTxt.getText().toString());
                ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAllowDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            mAppEntities.get(holder.getAdapterPosition()).setTimeUsage(holder.mAlwaysForAppTimerTxt.getText().toString());
            ((Applications) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Shows exactly one view of each pair (mBlockEnable/mAppBlockLay,
     * mAlwaysEnable/mAlwaysDisable, mAllowEnable/mAllowDisable), so that one option appears
     * selected. Block is selected when the app is blocked. Allow is selected when the raw time
     * usage is non-null and neither "00:00" nor "24:00". Always Allow is selected otherwise.
     */
    private void setBlockStatus(ViewHolder holder, AppEntity appEntity) {
        if (appEntity.isBlocked()) {
            holder.mBlockEnable.setVisibility(View.VISIBLE);
            holder.mAppBlockLay.setVisibility(View.GONE);

            holder.mAlwaysEnable.setVisibility(View.GONE);
            holder.mAlwaysDisable.setVisibility(View.VISIBLE);

            holder.mAllowEnable.setVisibility(View.GONE);
            holder.mAllowDisable.setVisibility(View.VISIBLE);
            // Outside the Allow state the timer shows "01:00", the duration stored if the user
            // then taps Allow.
            holder.mAlwaysForAppTimerTxt.setText("01:00");
        } else {

            // Compares the raw string, so "01:30" selects Allow and appears on the timer
            // unchanged.
            if (appEntity.getTimeUsage() != null && !appEntity.getTimeUsage().equalsIgnoreCase("00:00") && !appEntity.getTimeUsage().equalsIgnoreCase("24:00")) {
                holder.mBlockEnable.setVisibility(View.GONE);
                holder.mAppBlockLay.setVisibility(View.VISIBLE);

                holder.mAlwaysEnable.setVisibility(View.GONE);
                holder.mAlwaysDisable.setVisibility(View.VISIBLE);

                holder.mAllowEnable.setVisibility(View.VISIBLE);
                holder.mAllowDisable.setVisibility(View.GONE);
                holder.mAlwaysForAppTimerTxt.setText(appEntity.getTimeUsage());
            } else {
                holder.mBlockEnable.setVisibility(View.GONE);
                holder.mAppBlockLay.setVisibility(View.VISIBLE);
                holder.mAlwaysEnable.setVisibility(View.VISIBLE);
                holder.mAlwaysDisable.setVisibility(View.GONE);

                holder.mAllowEnable.setVisibility(View.GONE);
                holder.mAllowDisable.setVisibility(View.VISIBLE);
                holder.mAlwaysForAppTimerTxt.setText("01:00");

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so the count reflects the latest list passed to any
        // instance.
        return mAppEntities.size();
    }

    /**
     * The strings are numeric, because they come from twoDigitsValStr or the "00" default.
     */
    private void showTimePickerDialog(String hour, String min, TimePickerDialog.OnTimeSetListener callback) {
        int hourValue = Integer.valueOf(hour);
        int minValue = Integer.valueOf(min);
        // Maps 24 to 0 so the hour fits the 0-23 range; "24:00" thus becomes 0:00 and is raised to
        // 1:00 just below.
        if (hourValue == 24) {
            hourValue = 0;
        }
        // An unlimited duration opens the picker at one hour
        if (hourValue == 0 && minValue == 0) {
            hourValue = 1;
            minValue = 0;
        }
        timePickerDialogDismiss(mTimePicker);
        // Opens in 24-hour view with a 5-minute step. The dialog itself is the listener for both
        // buttons, so its own onClick reports the time rather than the base class's handler.
        mTimePicker = new DurationTimePickDialog(mContext, R.style.HoloDialog, callback, hourValue, minValue, true, 5);
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), mTimePicker);
        // Sets the minimum to hour 0 at spinner index 1. This rejects 0h 00m, so the shortest pick
        // is 0h 05m.
        mTimePicker.setMin(0, 1);
        mTimePicker.show();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching _ViewBinding
     * class.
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

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A TimePickerDialog whose minute spinner holds step indices instead of minutes: index i
     * stands for i times increment minutes. The constructors pass minute / increment to the base
     * class, onCreate relabels the spinner, onClick converts back to minutes, and onTimeChanged
     * enforces the minimum.
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        /**
         * The min value.
         */
        private int minHour = -1, minMinute = -1;
        /**
         * The default of 100 keeps the max check from ever triggering unless setMax is called.
         */
        private int maxHour = 100, maxMinute = 100;
        /**
         * The last accepted hour and spinner index, used to restore the picker after a rejected
         * change; both start at 0.
         */
        private int currentHour = 0, currentMinute = 0;
        private int startHour = 0, startMinute = 0;
        /**
         * The time set callback.
         */
        final TimePickerDialog.OnTimeSetListener mCallback;
        final int increment;
        TimePicker mTimePicker;

        /**
         * Instantiates a new duration time dialog.
         *
         * @param context       the context
         * @param theme         the theme
         * @param callBack      the call back
         * @param hourOfDay     the hour of day
         * @param minute        the minute
         * @param is24HourView  the is24 hour view
         * @param minuteSpinner the minute increment
         */
        public DurationTimePickDialog(Context context, int theme,
                                      TimePickerDialog.OnTimeSetListener callBack, int hourOfDay,
                                      int minute, boolean is24HourView, int minuteSpinner) {
            // For example, minute 30 with increment 5 starts the spinner at index 6, labelled "30"
            // once onCreate runs. A minute that is not a multiple of the step is rounded down by
            // the integer division.
            super(context, theme, callBack, hourOfDay, minute / minuteSpinner,
                    is24HourView);
            mCallback = callBack;
            increment = minuteSpinner;
            startHour = hourOfDay;
            startMinute = minute;

        }

        /**
         * Instantiates a new duration time dialog.
         *
         * @param context       the context
         * @param callBack      the call back
         * @param hourOfDay     the hour of day
         * @param minute        the minute
         * @param is24HourView  the is24 hour view
         * @param minuteSpinner the minute increment
         */
        public DurationTimePickDialog(Context context,
                                      TimePickerDialog.OnTimeSetListener callBack, int hourOfDay,
                                      int minute, boolean is24HourView, int minuteSpinner) {
            super(context, callBack, hourOfDay, minute / minuteSpinner,
                    is24HourView);
            mCallback = callBack;
            increment = minuteSpinner;

        }

        /**
         * Replaces the base dialog's click handling. Done reports the spinner index times
         * increment (index 6 gives 30 minutes), and does nothing if onCreate failed to find the
         * picker. Cancel only cancels the dialog.
         */
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    cancel();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        mCallback.onTimeSet(mTimePicker,
                                mTimePicker.getCurrentHour(),
                                mTimePicker.getCurrentMinute() * increment);
                    }
                    break;
            }
        }

        /**
         * Sets the min.
         *
         * @param hour   the hour
         * @param minute the minute
         */
        public void setMin(int hour, int minute) {
            minHour = hour;
            minMinute = minute;
        }

        /**
         * Sets the max.
         *
         * @param hour   the hour
         * @param minute the minute
         */
        public void setMax(int hour, int minute) {
            maxHour = hour;
            maxMinute = minute;
        }

        @Override
        protected void onStop() {
            // Skips the default stop handling
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // Looks up the platform's own timePicker and minute ids by name. If either lookup
                // fails, the exception is printed, the spinner keeps plain minutes and mTimePicker
                // may stay null.
                mTimePicker = (TimePicker) findViewById(Resources
                        .getSystem().getIdentifier("timePicker",
                                "id", "android"));

                NumberPicker minuteSpinner = (NumberPicker) mTimePicker.findViewById(Resources
                        .getSystem().getIdentifier("minute", "id", "android"));
                minuteSpinner.setMinValue(0);
                // With increment 5 this gives indices 0-11, labelled "00", "05" and so on up to
                // "55". increment must be positive and should divide 60 so that the labels fit the
                // range exactly.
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
        public void onTimeChanged(TimePicker mTimePicker, int hourOfDay, int minute) {
            super.onTimeChanged(mTimePicker, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);
            // Check min and max
            boolean validTime = hourOfDay >= minHour && (hourOfDay == minHour ? minute >= minMinute
                    : (hourOfDay != maxHour || minute <= maxMinute));
            if (validTime) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {

                // A rejected 0:00 skips past "00" in the direction of travel. From index 1 ("05")
                // it goes to 11 ("55"), from 11 back to 1, and from the initial 0:00 to 1. Any
                // other previous time is simply restored.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 11;
                } else if (currentHour == 0 && currentMinute == 11) {
                    currentMinute = 1;
                }

                // Restore previous time
                updateTime(currentHour, currentMinute);
            }
        }


    }
}
