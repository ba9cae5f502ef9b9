/*
 * Activity screen that fetches a QoS device list from the server, shows the devices already given
 * priority and an add panel listing the remaining ones, and lets the user choose a timed duration
 * or always-on before saving. onCreate sets the layout and then calls initView, which binds views
 * and starts the fetch. Each fetched QOSDeviceListResponse replaces deviceListResponse and is
 * rendered by setData. Update and remove calls first set the shared AppConstants.DEVICE_ADDED and
 * DEVICE_REMOVED flags. onRequestSuccess reads those flags to pick the confirmation message and to
 * decide whether to fetch again. Duration is kept as a four-digit hours-then-minutes string that
 * is parsed back for display and for the time picker.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.QOSDeviceListResponse;
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.DevicePriorityAdapter;
import com.dravenex.smarthome.v4.adapter.mynetwork.DevicePriorityAddAdapter;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

public class DevicePriority extends BaseActivity {


    @BindView(R.id.device_priority_parent_lay)
    RelativeLayout mDevicePriorityParentLay;
    @BindView(R.id.device_priority_recycler_view)
    RecyclerView mDevicePriorityRecyclerView;
    @BindView(R.id.duration_lay)
    NeumorphCardView mDurationLay;
    @BindView(R.id.duration_tick_img)
    ImageView mDurationTickImg;
    @BindView(R.id.duration_new_lay)
    NeumorphCardView mDurationNewLay;
    @BindView(R.id.duration_new_txt)
    TextView mDurationValueNew;
    @BindView(R.id.always_on_img)
    ImageView mAlwaysOnImg;
    @BindView(R.id.device_prior_add_device_btn)
    NeumorphCardView mAddButton;
    @BindView(R.id.device_cardview)
    NeumorphCardView mDeviceCardView;
    @BindView(R.id.device_priority_title_lay)
    RelativeLayout mDevicePriorityTitleLay;
    @BindView(R.id.device_prior_done_txt)
    TextView mDevicePriorityDoneTxt;
    @BindView(R.id.device_prior_duration_value_text)
    TextView mDurationValue;
    @BindView(R.id.addDevicetxt)
    TextView addDevicetxt;
    @BindView(R.id.all_device_add_list_recycler_view)
    RecyclerView mAddRecyclerView;
    @BindView(R.id.add_device_lay)
    RelativeLayout mAddLay;


    /**
     * Starts as an empty response object and is replaced on every successful fetch; the list
     * helpers, click handling and setData all read whichever instance is current.
     */
    private QOSDeviceListResponse deviceListResponse = new QOSDeviceListResponse();
    /**
     * The single open duration dialog; it is passed to timePickerDialogDismiss before a new one
     * replaces it, so repeated taps do not stack dialogs.
     */
    private DurationTimePickDialog mTimePicker;
    /**
     * Pads hour and minute to two digits and stores them joined, e.g. 2 and 5 become "0205",
     * displayed as "02:05" plus the hours label and as "02 hours 05 minutes". Any exception is
     * swallowed, leaving the previous duration and text unchanged.
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            try {
                String hrs = String.valueOf(hourOfDay);
                String min = String.valueOf(minute);
                hrs = twoDigitsValStr(hrs);
                min = twoDigitsValStr(min);
                deviceListResponse.setDuration(hrs + min);
                mDurationValue.setText(hrs + ":" + min + " "
                        + DevicePriority.this.getString(R.string.adv_pc_hrs));
                mDurationValueNew.setText(hrs + " " + DevicePriority.this.getString(R.string.hours)
                        + " " + min + " " + "minutes");
            } catch (Exception ex) {
            }
        }
    };
    /**
     * Number of selected devices at the last fetch; the Done handler compares against it to tell
     * whether the add panel actually added anything.
     */
    private int selectedDeviceCount = 0;

    /**
     * Parses the text as an int and formats it with the "00" pattern, so "7" gives "07" and "12"
     * stays "12"; non-numeric input throws NumberFormatException. Rounding mode has no effect on
     * whole numbers.
     */
    public String twoDigitsValStr(String h) {
        int i = Integer.valueOf(h);
        DecimalFormat formatter = new DecimalFormat("00");
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(formatter.format(i));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because ButterKnife binding looks the annotated
        // views up in it.
        setContentView(R.layout.ui_v4_device_priority_on);
        initView();
        setCustomTheme();
    }


    private void setCustomTheme() {
        changeTextColor(mDevicePriorityDoneTxt);
        changeTextColor(addDevicetxt);
    }

    private void initView() {
        // Binding must happen first; every @BindView field is null until then.
        ButterKnife.bind(this);
        setupUI(mDevicePriorityParentLay);
        setHeaderView();
        // Kept hidden until setData knows whether any devices are selected.
        mDeviceCardView.setVisibility(View.GONE);
        // The progress shown here is hidden in onRequestSuccess once the device list arrives.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().qosDeviceEditApi(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {}
            });
        }
    }

    private void setHeaderView() {
        // Posted so sizing runs after the title bar is attached. Height is the size45 dimension
        // plus the status bar height, and the top padding equals the status bar height so the
        // title sits below it; e.g. 45 px and 24 px give a 69 px bar with 24 px padding.
        mDevicePriorityTitleLay.post(() -> {
            int headerHeight = DevicePriority.this.getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight + NumberUtil.getInstance().getStatusBarHeight(DevicePriority.this));
            mDevicePriorityTitleLay.setLayoutParams(layoutParams);
            mDevicePriorityTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(DevicePriority.this), 0, 0);
        });
    }


    /**
     * Progress is shown before the connectivity check, so the offline branch hides it when the
     * alert is confirmed. The flags make the next CommonResponse show the removed message and
     * refetch.
     */
    public void removeItem(SelectedDevicesEntity entitiy) {
        DialogManager.getInstance().showProgress(this);
        if (AppConstants.isNetworkConnected(this)) {
            AppConstants.DEVICE_REMOVED = true;
            AppConstants.DEVICE_ADDED = false;
            APIRequestHandler.getInstance().qosDeviceRemoveApi(DevicePriority.this, entitiy.getMacAddr());
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().hideProgress();
                }
            });
        }
    }

    /**
     * The following helpers read or change the selected list of the current deviceListResponse;
     * contains and remove depend on how SelectedDevicesEntity defines equality.
     */
    public int getCount() {
        return deviceListResponse.getSelectedDevices().size();
    }

    public void addItem(SelectedDevicesEntity entitiy) {
        deviceListResponse.getSelectedDevices().add(entitiy);
    }

    public void removeItemList(SelectedDevicesEntity entitiy) {
        deviceListResponse.getSelectedDevices().remove(entitiy);
    }

    public boolean isAdded(SelectedDevicesEntity entitiy) {
        return deviceListResponse.getSelectedDevices().contains(entitiy);
    }


    /**
     * Handles every click for the listed view ids, wired by ButterKnife.
     */
    @OnClick({R.id.set_duration_lay, R.id.always_on_lay, R.id.device_prior_duration_value_text, R.id.device_prior_add_device_btn, R.id.device_prior_cancel_txt, R.id.device_prior_done_txt, R.id.duration_new_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switching to timed mode resets the duration to the "0230" default and shows the tick
            // and duration card.
            case R.id.set_duration_lay:
                deviceListResponse.setPermanent(false);
                deviceListResponse.setDuration("0230");
                mDurationValue.setText("02:30 " + getString(R.string.adv_pc_hrs));
                mDurationValueNew.setText(getString(R.string.static_time));
                mDurationLay.setVisibility(View.INVISIBLE);
                mDurationNewLay.setVisibility(View.VISIBLE);
                mAlwaysOnImg.setVisibility(View.GONE);
                mDurationTickImg.setVisibility(View.VISIBLE);
                break;
            // Always-on also writes "0230", so a duration string is still present in the request.
            case R.id.always_on_lay:
                deviceListResponse.setPermanent(true);
                deviceListResponse.setDuration("0230");
                mDurationValue.setText("02:30 " + getString(R.string.adv_pc_hrs));
                mDurationValueNew.setText(getString(R.string.static_time));
                mDurationLay.setVisibility(View.INVISIBLE);
                mDurationNewLay.setVisibility(View.GONE);
                mDurationTickImg.setVisibility(View.GONE);
                mAlwaysOnImg.setVisibility(View.VISIBLE);
                break;
            // Prefills the picker from the displayed "HH:MM ..." text, taking characters 0–2 as
            // hours and 3–5 as minutes; "02:30 hrs" gives "02" and "30". If the text is too short,
            // the substring call throws and the picker opens at 02:30.
            case R.id.device_prior_duration_value_text:
            case R.id.duration_new_lay:
                try {
                    showTimePickerDialog(mDurationValue.getText().toString().substring(0, 2), mDurationValue.getText().toString().substring(3, 5), mTimeSetListener);
                } catch (Exception e) {
                    showTimePickerDialog("02", "30", mTimeSetListener);
                }
                break;
            case R.id.device_prior_add_device_btn:
                // The add panel opens only when at least one unselected device is available.
                if(deviceListResponse.getCurrentDevices().size()>0){
                    mAddLay.setVisibility(View.VISIBLE);
                }else{
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_devices_available), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.device_prior_cancel_txt:
                onBackPressed();
                break;
            case R.id.device_prior_done_txt:
                // Passes if the add panel is open and the selection grew past the fetched count,
                // or if the panel is closed and at least one device is selected. Example: 2
                // fetched, panel open, one more ticked gives 3 > 2.
                if ((mAddLay.getVisibility() == View.VISIBLE && deviceListResponse.getSelectedDevices().size() > selectedDeviceCount)||(mAddLay.getVisibility() == View.GONE &&  deviceListResponse.getSelectedDevices().size() > 0)) {
                    AppConstants.DEVICE_ADDED = false;
                    AppConstants.DEVICE_REMOVED = false;
                    // With the panel open, DEVICE_ADDED makes the update's success show the added
                    // message and refetch. onBackPressed here also hides the panel.
                    if( mAddLay.getVisibility()==View.VISIBLE) {
                        AppConstants.DEVICE_ADDED = true;
                        AppConstants.DEVICE_REMOVED = false;
                        onBackPressed();
                    }
                    // Removes each selected entity from the current list so the update does not
                    // list a device in both.
                    for (SelectedDevicesEntity temp : deviceListResponse.getSelectedDevices()) {
                        deviceListResponse.getCurrentDevices().remove(temp);
                    }
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().updateDevice(this,deviceListResponse);
                }else{
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_devices_selected), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Renders the screen from deviceListResponse: mode indicators, both device lists, duration
     * texts and the add-button limit.
     */
    private void setData() {

        if (deviceListResponse.isPermanent()) {
            mAlwaysOnImg.setVisibility(View.VISIBLE);
            mDurationTickImg.setVisibility(View.GONE);
            mDurationLay.setVisibility(View.INVISIBLE);
            mDurationNewLay.setVisibility(View.GONE);
        } else {
            mAlwaysOnImg.setVisibility(View.GONE);
            mDurationTickImg.setVisibility(View.VISIBLE);
            mDurationLay.setVisibility(View.INVISIBLE);
            mDurationNewLay.setVisibility(View.VISIBLE);
        }

        if (deviceListResponse.getSelectedDevices().size() > 0) {
            mDeviceCardView.setVisibility(View.VISIBLE);
        } else {
            mDeviceCardView.setVisibility(View.GONE);
        }
        mDevicePriorityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDevicePriorityRecyclerView.setNestedScrollingEnabled(false);
        mDevicePriorityRecyclerView.setAdapter(new DevicePriorityAdapter(this, deviceListResponse.getSelectedDevices()));
        mAddRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAddRecyclerView.setNestedScrollingEnabled(false);
        mAddRecyclerView.setAdapter(new DevicePriorityAddAdapter(this, deviceListResponse.getCurrentDevices()));
        try {
            // The regex puts ":" after every two characters that are not at the end, so "0230"
            // becomes "02:30".
            mDurationValue.setText(deviceListResponse.getDuration().replaceAll("..(?!$)", "$0:") + " " + getString(R.string.adv_pc_hrs));
            // "0230" gives "02 hours 30 minutes"; a null or short duration throws, which is
            // caught, so the texts keep their previous values.
            mDurationValueNew.setText(deviceListResponse.getDuration().substring(0, 2) + " " + getString(R.string.hours) + " " + deviceListResponse.getDuration().substring(2, 4) + " " + "minutes");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At five or more selected devices the add button is disabled and dimmed; below five it is
        // restored.
        if (deviceListResponse.getSelectedDevices().size() >= 5) {
            mAddButton.setEnabled(false);
            mAddButton.setAlpha(0.5f);
        } else {
            mAddButton.setEnabled(true);
            mAddButton.setAlpha(1f);
        }
    }


    @Override
    public void onRequestSuccess(Object requestData) {
        super.onRequestSuccess(requestData);
        // A fetched list replaces the model, records the selected count used by Done, and
        // re-renders.
        if (requestData instanceof QOSDeviceListResponse) {
            DialogManager.getInstance().hideProgress();
            deviceListResponse = (QOSDeviceListResponse) requestData;
            selectedDeviceCount = deviceListResponse.getSelectedDevices().size();
            setData();
        } else if (requestData instanceof CommonResponse) {
            if (AppConstants.DEVICE_ADDED ) {
                AppConstants.DEVICE_ADDED = false;
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_added_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });

                APIRequestHandler.getInstance().qosDeviceEditApi(this);
            } else if (AppConstants.DEVICE_REMOVED) {
                AppConstants.DEVICE_REMOVED = false;
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
                APIRequestHandler.getInstance().qosDeviceEditApi(this);
            } else {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_updated_successfully), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onRequestFailure(Object requestData, Throwable error) {
        super.onRequestFailure(requestData, error);
        // Only IOException gets a timeout alert here; other errors show nothing from this method.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * Unparseable input leaves 0. Hour 24 wraps to 0, and 0:00 is raised to 0:01 so the picker
     * never opens at a zero duration; "00","00" opens at 00:01.
     */
    private void showTimePickerDialog(String hrs, String min, TimePickerDialog.OnTimeSetListener timeSetListener) {
        int hours = 0;
        int mins = 0;
        try {
            hours = Integer.parseInt(hrs);
            mins = Integer.parseInt(min);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hours == 24) hours = 0;
        if (hours == 0 && mins == 0) mins = 1;
        timePickerDialogDismiss(mTimePicker);
        int theme = R.style.HoloDialog;
        mTimePicker = new DurationTimePickDialog(this, theme, timeSetListener, hours, mins, true, 1);
        // A minimum of 0:01 makes onTimeChanged reject 00:00.
        mTimePicker.setMin(0, 1);
        // The dialog is its own button listener, so its onClick override decides what Done and
        // Cancel report.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }


    @Override
    public void onBackPressed() {
        // With the add panel open, back closes it and refetches, rebuilding both lists from server
        // data. Otherwise backScreen leaves the screen.
        if(mAddLay.getVisibility()==View.VISIBLE){
            mAddLay.setVisibility(View.GONE);
            if (AppConstants.isNetworkConnected(this)) {
                DialogManager.getInstance().showProgress(this);
                APIRequestHandler.getInstance().qosDeviceEditApi(this);
            } else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {}
                });
            }
        }else{
            backScreen();
        }
    }


    /**
     * 24-hour time dialog whose minute spinner moves in steps of increment and whose values are
     * checked against min/max bounds as they change. Minute values are divided by increment going
     * in and multiplied by it coming out.
     */
    private class DurationTimePickDialog extends TimePickerDialog {

        /**
         * The -1 and 100 defaults leave both bounds open until setMin or setMax narrows them.
         */
        private int minHour = -1, minMinute = -1;
        private int maxHour = 100, maxMinute = 100;
        final int increment;
        private int startHour, startMinute, currentHour, currentMinute;
        final OnTimeSetListener mCallback;
        TimePicker mTimePicker;

        public DurationTimePickDialog(Context context, int theme, OnTimeSetListener callBack,
                                      int hourOfDay, int minute, boolean is24HourView, int timePickerInterval) {
            // The picker's minute is a step index, so the minute is divided by the interval; with
            // interval 15, minute 30 becomes index 2. With interval 1, the index is the minute
            // itself.
            super(context, theme, callBack, hourOfDay, minute / timePickerInterval,
                    is24HourView);
            mCallback = callBack;
            increment = timePickerInterval;
            startHour = hourOfDay;
            startMinute = minute;

        }

        /**
         * This constructor leaves startHour and startMinute at 0.
         */
        public DurationTimePickDialog(Context context, OnTimeSetListener callBack,
                                      int hourOfDay, int minute, boolean is24HourView, int timePickerInterval) {
            super(context, callBack, hourOfDay, minute / timePickerInterval, is24HourView);
            mCallback = callBack;
            increment = timePickerInterval;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == TimePickerDialog.BUTTON_NEGATIVE) {
                cancel();
            } else if (which == DialogInterface.BUTTON_POSITIVE) {
                // Reports the bound picker's hour and its minute index times increment; if the
                // picker lookup in onCreate failed, mTimePicker is null and nothing is reported.
                if (mCallback != null && mTimePicker != null) {
                    mTimePicker.clearFocus();
                    mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                            mTimePicker.getCurrentMinute() * increment);
                }
            }
        }

        public void setMin(int minHour, int minMinute) {
            this.minHour = minHour;
            this.minMinute = minMinute;
        }

        public void setMax(int maxHour, int maxMinute) {
            this.maxHour = maxHour;
            this.maxMinute = maxMinute;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // Finds the framework's "timePicker" and "minute" views by resource name; if
                // either is missing, the exception is caught and the spinner keeps its default
                // range.
                mTimePicker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
                NumberPicker minutePicker = (NumberPicker) mTimePicker
                        .findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));

                minutePicker.setMinValue(0);
                // With increment 15 the spinner runs 0–3, labelled 00, 15, 30, 45; with increment
                // 1 it runs 0–59, labelled 00–59.
                minutePicker.setMaxValue((60 / increment) - 1);
                List<String> displayvValuesMinute = new ArrayList<>();
                for (int i = 0; i < 60; i += increment)
                    displayvValuesMinute.add(String.format("%02d", i));
                minutePicker.setDisplayedValues(displayvValuesMinute.toArray(new String[0]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimeChanged(final TimePicker view, final int hourOfDay,
                                  final int minute) {
            super.onTimeChanged(view, hourOfDay, minute);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minute + " " + minHour + " " + minMinute);
            // Valid when the hour is at least minHour; at minHour the minute must reach minMinute,
            // and at maxHour it must not exceed maxMinute. With setMin(0, 1) and the default max,
            // only 00:00 is rejected.
            boolean valid = hourOfDay >= minHour &&
                    (hourOfDay == minHour ? minute >= minMinute
                            : (hourOfDay != maxHour || minute <= maxMinute));

            if (valid) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // An invalid change snaps back to the last valid time. At hour 0 the minute
                // cycles: a starting 0:00 becomes 0:01, 0:01 scrolled down becomes 0:59, and 0:59
                // wrapping to 0:00 becomes 0:01. currentHour and currentMinute start at 0, not at
                // the opening time.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 59;
                } else if (currentHour == 0 && currentMinute == 59) {
                    currentMinute = 1;
                }

                updateTime(currentHour, currentMinute);

            }
        }

        /**
         * Overridden with an empty body, so TimePickerDialog's own onStop handling does not run.
         */
        @Override
        protected void onStop() {
            //DO NOTHING
        }
    }


}
