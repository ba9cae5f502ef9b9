/*
 * Loads the QoS device list from the server and lets the user edit it. The user moves devices from
 * an available pool (the spinner) to a selected list (the RecyclerView) and back, then sets an
 * HH:MM duration or marks the choice permanent. onCreate points the API handler at the stored base
 * URL, and initView asks for the list. onRequestSuccess stores the QOSDeviceListResponse in
 * deviceListResponse and calls setData, which rebuilds the checkbox, list and spinner from it.
 * Spinner picks and removeItem move one entity between the two lists of that shared response and
 * call setData again. Saving sends the whole response, and a CommonResponse reply shows a success
 * popup and goes back.
 */
package com.dravenex.smarthome.ui.qos;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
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
import com.dravenex.smarthome.adapter.qos.DeviceAddAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.QOSDeviceListResponse;
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.NDSpinner;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen is used to set a new device priority
 */
public class DevicePriority extends BaseActivity {

    /**
     * A list is used to hold the names of the current devices
     */
    private ArrayList<String> deviceArrayList;
    /**
     * Root layout of the screen, which initView hands to setupUI.
     */
    @BindView(R.id.device_priority_lay)
    RelativeLayout mDevicePriorityLay;

    /**
     * A textview is used to set the header text
     */
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    /**
     * A relativeLayout is used to set the header layout
     */
    @BindView(R.id.device_priority_bg_lay)
    RelativeLayout mDevicePriorityHeaderLay;

    /**
     * A recyclerView is used to add the device in the list
     */
    @BindView(R.id.device_recycler_view)
    RecyclerView mDeviceListRecyclerView;

    /**
     * A NDSpinner  is used to set the value in spinner view
     */
    @BindView(R.id.auth_type_spinner)
    NDSpinner mSpinner;

    /**
     * A QOSDeviceListResponse is used to hold the device list response
     */
    private QOSDeviceListResponse deviceListResponse = new QOSDeviceListResponse();

    /**
     * A relativeLayout is used to get the spinnerlay view id
     */
    @BindView(R.id.spinner_lay)
    RelativeLayout mSpinnerLay;

    /**
     * A TimePickerDialog.OnTimeSetListener is used to view the time selector
     */
    TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                // Pads both values to two digits and stores them without a colon, while the screen
                // shows them with one; for example hour 1, minute 5 stores "0105" and shows
                // "01:05" plus the hours label.
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    String twoDigitHour = "";
                    String twoDigitMinute = "";
                    try {
                        twoDigitHour = twoDigitsValStr(String.valueOf(hourOfDay));
                        twoDigitMinute = twoDigitsValStr(String.valueOf(minute));
                        deviceListResponse.setDuration(twoDigitHour + twoDigitMinute);
                        mDurationValue.setText(twoDigitHour + ":" + twoDigitMinute + " " + getString(R.string.adv_pc_hrs));
                    } catch (Exception e) {
                    }
                }
            };

    /**
     * A DurationTimePickDialog is used to view the duration screen
     */
    private DurationTimePickDialog mTimePicker;

    /**
     * A 2 digit format convert for a given String
     */
    public String twoDigitsValStr(String value) {
        // Integer.valueOf throws NumberFormatException on non-numeric text, and onTimeSet catches
        // it there.
        int intValue = Integer.valueOf(value);
        // The "00" pattern pads but never truncates: 7 gives "07" and 123 gives "123"; the
        // rounding mode has no effect because an int has no fraction.
        DecimalFormat mFormat = new DecimalFormat("00");
        mFormat.setRoundingMode(RoundingMode.HALF_UP);
        String twoDigitValueStr = String.valueOf(mFormat.format(intValue));
        return twoDigitValueStr;
    }

    /**
     * A 4 digit format convert for a given String
     */
    public String fourDigitsValStr(String value) {
        // Same as twoDigitsValStr with a four-digit pad: 930 gives "0930" and 12345 stays "12345".
        int intValue = Integer.valueOf(value);
        DecimalFormat mFormat = new DecimalFormat("0000");
        mFormat.setRoundingMode(RoundingMode.HALF_UP);
        String fourDigitValueStr = String.valueOf(mFormat.format(intValue));
        return fourDigitValueStr;
    }

    /**
     * A TextView is used to get the duration textview id
     */
    @BindView(R.id.duration_value_txt)
    TextView mDurationValue;

    /**
     * A RelativeLayout is used to get the duration layout id
     */
    @BindView(R.id.duration_lay)
    RelativeLayout mDurationLay;

    /**
     * A Checkbox is used to get the checkbox id
     */
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    /**
     * Counts spinner selections so the initial automatic selection is ignored
     */
    private int check = 0;

    /**
     * A ImageView is used to set the headerimageview id
     */
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * A TextView is used to get the save btn id
     */
    @BindView(R.id.yes_btn)
    TextView mSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_device_priority_demo);
        // The base URL must be set and refreshed before initView, because initView issues the
        // first API request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * This method is used to init the view
     */
    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding has to happen before any of the annotated views below are touched, or they are
        // still null.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        changeDrawableColor(mSave);
        ImageUtil.checkBoxChange(mCheckbox, this);
        setupUI(mDevicePriorityLay);
        setHeaderView();
        // The list request answers through onRequestSuccess, which hides this progress dialog and
        // fills the screen.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().qosDeviceEditApi(this);
        } else {
            // When offline only a popup is shown, so setData never runs and the spinner and list
            // stay empty.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), () -> {
            });
        }
    }

    /**
     * This method is used to set the header text
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.set_new_device_priority));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs after layout; the header becomes size45 plus the status bar
            // height, and the top padding of one status bar height keeps its content below the
            // bar.
            mDevicePriorityHeaderLay.post(
                    () -> {
                        int height = getResources().getDimensionPixelSize(R.dimen.size45);
                        mDevicePriorityHeaderLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this)));
                        mDevicePriorityHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
                    });
        }
    }

    /**
     * This method is used to load the screen
     **/
    private void setData() {

        /*
         * Checkbox change listener for the permanent option
         */
        mCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When permanent is checked the duration row is dimmed, and onClick also ignores taps
            // on the duration text.
            if (isChecked) {
                mDurationLay.setAlpha(0.5f);
                deviceListResponse.setPermanent(true);
            } else {
                mDurationLay.setAlpha(1.0f);
                deviceListResponse.setPermanent(false);
            }
        });
        // Set after the listener is attached so a loaded permanent flag dims the row;
        // CompoundButton fires the listener only if the state actually changes.
        mCheckbox.setChecked(deviceListResponse.isPermanent());
        mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDeviceListRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on every setData call, over the response's own selected-devices
        // list.
        mDeviceListRecyclerView.setAdapter(new DeviceAddAdapter(this, deviceListResponse.getSelectedDevices()));

        deviceArrayList = new ArrayList<String>();
        for (SelectedDevicesEntity selectedDevicesEntity : deviceListResponse.getCurrentDevices()) {
            deviceArrayList.add(selectedDevicesEntity.getName());
        }
        try {
            // The regex puts a colon after every pair of characters except the last pair, so
            // "0130" becomes "01:30"; a null duration throws here, the error is printed and the
            // old text stays.
            mDurationValue.setText(deviceListResponse.getDuration().replaceAll("..(?!$)", "$0" + ":") + " " + getString(R.string.adv_pc_hrs));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter holds the SelectedDevicesEntity objects themselves, so each row shows the
        // entity's toString.
        ArrayAdapter adapter =
                new ArrayAdapter(this, R.layout.adap_spinner_equ_selected, deviceListResponse.getCurrentDevices());
        adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mSpinner.setAdapter(adapter);
        // Reset on every rebuild so the automatic selection that follows a new adapter is counted
        // as 1 and skipped.
        check = 0;

        // An empty pool is shown at half opacity.
        if (deviceListResponse.getCurrentDevices().size() > 0) {
            mSpinner.setAlpha(1.0f);
            mSpinnerLay.setAlpha(1.0f);
        } else {
            mSpinner.setAlpha(0.5f);
            mSpinnerLay.setAlpha(0.5f);
        }
        mSpinner.setOnItemSelectedListener(null);

        /*
         * Spinner item selected listener: moves the chosen device to the selected list
         */
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                check++;
                // Only real picks pass: check is 2 or more after the automatic first call. For
                // example, with pool [A, B], picking B at position 1 appends B to the selected
                // list, leaves the pool as [A] and rebuilds everything.
                if (check > 1 && mDeviceListRecyclerView.getAdapter() != null) {
                    SelectedDevicesEntity selectedDevicesEntity = deviceListResponse.getCurrentDevices().get(position);
                    deviceListResponse.getSelectedDevices().add(selectedDevicesEntity);
                    deviceListResponse.getCurrentDevices().remove(selectedDevicesEntity);
                    // setData installs a new adapter and listener and resets check, so this
                    // listener is replaced after each move.
                    setData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * device remove click listener in the list
     */

    public void removeItem(SelectedDevicesEntity selectedDevicesEntity) {
        // The reverse of a spinner pick: the entity goes to the end of the pool and the screen is
        // rebuilt.
        deviceListResponse.getCurrentDevices().add(selectedDevicesEntity);
        deviceListResponse.getSelectedDevices().remove(selectedDevicesEntity);
        setData();
    }

    /*
     * This method is used to user interface on Click listener
     */
    @OnClick({R.id.header_left_img, R.id.no_btn, R.id.yes_btn, R.id.duration_value_txt, R.id.spinner_drop_down_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;
            case R.id.no_btn:
                onBackPressed();
                break;
            case R.id.yes_btn:
                // Save requires at least one selected device, and it sends the full response,
                // including duration and permanent flag.
                if (deviceListResponse.getSelectedDevices().size() > 0) {
                    DialogManager.getInstance().showProgress(this);
                    APIRequestHandler.getInstance().updateDevice(this, deviceListResponse);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_devices_selected), () -> {
                    });
                }

                break;
            case R.id.duration_value_txt:
                if (!mCheckbox.isChecked()) {
                    // Reads characters 0–2 as hours and 3–5 as minutes, so it requires the text to
                    // start with "HH:MM" as set by setData or onTimeSet.
                    showTimePickerDialog(mDurationValue.getText().toString().substring(0, 2), mDurationValue.getText().toString().substring(3, 5), mTimeSetListener);
                }
                break;
            case R.id.spinner_drop_down_img:
                // The drop-down arrow opens the spinner only while it is enabled.
                if (mSpinner.isEnabled()) {
                    mSpinner.performClick();
                }
                break;
        }
    }

    /*
     * This method is used to on Back pressed
     */
    @Override
    public void onBackPressed() {
        // QOS_TAB is set before backScreen runs.
        AppConstants.QOS_TAB = 1;
        backScreen();
    }

    /*
     * This method is used to show the HH:MM duration picker
     */
    private void showTimePickerDialog(String hour, String mins, TimePickerDialog.OnTimeSetListener callBack) {

        // Both values default to 0 when parsing fails.
        int iHour = 0;
        int iMin = 0;

        try {
            iHour = Integer.valueOf(hour);
            iMin = Integer.valueOf(mins);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An hour of 24 is shown as 0, and then 00:00 is raised to 01:00, so the picker never
        // opens at a zero duration.
        if (iHour == 24) {
            iHour = 0;
        }
        if (iHour == 0 && iMin == 0) {
            iHour = 1;
            iMin = 0;
        }
        // With a step of 1 the picker's minute index equals the minute itself.
        int increment = 1;
        // Any earlier picker held in mTimePicker is passed to timePickerDialogDismiss before the
        // field is replaced.
        timePickerDialogDismiss(mTimePicker);
        mTimePicker = new DurationTimePickDialog(this, R.style.HoloDialog, callBack, iHour, iMin, true, increment);
        // The shortest accepted duration is 00:01, and the maximum keeps its default of 100, which
        // the hour and minute wheels cannot reach.
        mTimePicker.setMin(0, 1);
        // The dialog is its own button listener, so its onClick override turns the minute index
        // back into minutes.
        mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done), mTimePicker);
        mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), mTimePicker);
        mTimePicker.show();
    }

    /*
     * Time picker dialog for choosing a duration, with a minute step and min/max limits
     */
    private class DurationTimePickDialog extends TimePickerDialog {
        /**
         * The callback is kept so the positive button can report the minute multiplied by the
         * step.
         */
        final OnTimeSetListener mCallback;
        /**
         * Found by the platform id lookup in onCreate, and null if that lookup fails.
         */
        TimePicker mTimePicker;
        final int increment;
        /**
         * The last time that passed validation, which onTimeChanged falls back to; both start at
         * 0.
         */
        private int currentHour;
        private int currentMinute;
        /**
         * Recorded only by the themed constructor.
         */
        private int startHour;
        private int startMinute;

        /**
         * The defaults of -1 and 100 act as no limit until setMin or setMax is called.
         */
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;

        public DurationTimePickDialog(Context context,
                                      OnTimeSetListener callBack,
                                      int hour,
                                      int minute,
                                      boolean is24HoursView, int increment) {

            // The picker works in step indexes: with step 5, minute 30 opens at index 6.
            super(context, callBack, hour, minute / increment, is24HoursView);
            mCallback = callBack;
            this.increment = increment;

        }

        public DurationTimePickDialog(Context context,
                                      int theme,
                                      OnTimeSetListener callback, int hour, int minute,
                                      boolean is24HoursView, int increment) {

            // Same index conversion as the other constructor.
            super(context, theme, callback, hour, minute / increment, is24HoursView);
            mCallback = callback;
            this.increment = increment;

            startHour = hour;
            startMinute = minute;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case BUTTON_NEGATIVE:
                    cancel();
                    break;
                case BUTTON_POSITIVE:
                    // The minute index is scaled back up, so index 6 with step 5 reports 30. If
                    // the lookup failed, mTimePicker is null and nothing is reported.
                    if (mCallback != null && mTimePicker != null) {
                        mTimePicker.clearFocus();
                        mCallback.onTimeSet(mTimePicker,
                                mTimePicker.getCurrentHour(),
                                mTimePicker.getCurrentMinute() * increment);
                    }
                    break;
                default:
                    break;
            }
        }

        public void setMin(int hour, int minute) {
            this.minHour = hour;
            this.minMinute = minute;
        }

        public void setMax(int hour, int minute) {
            this.maxHour = hour;
            this.maxMinute = minute;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // Looks up the platform's ids for the TimePicker and its minute NumberPicker; if
                // either is missing, the error is printed and the minute wheel keeps its normal
                // 0–59 range.
                mTimePicker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
                NumberPicker minuteEditText = mTimePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
                minuteEditText.setMinValue(0);
                // With step 5 the wheel runs 0–11 and shows the labels "00" through "55".
                minuteEditText.setMaxValue((60 / increment) - 1);
                List<String> minuteArray = new ArrayList<String>();

                for (int i = 0; i < 60; i += increment) {
                    minuteArray.add(String.format("%02d", i));
                }
                minuteEditText.setDisplayedValues(minuteArray.toArray(new String[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay,
                                  int minuteOfHour) {
            super.onTimeChanged(view, hourOfDay, minuteOfHour);
            Log.d("fcm", "Time changed " + hourOfDay + " " + minuteOfHour + " " + minHour + " " + minMinute);
            // A time is valid if the hour is at least minHour, with the minute at least minMinute
            // when the hour equals minHour, and at most maxMinute when the hour equals maxHour.
            // With setMin(0, 1), 00:00 is the only invalid value.
            boolean isValid = (hourOfDay >= minHour);
            if (hourOfDay == minHour) {
                isValid = (minuteOfHour >= minMinute);
            } else if (hourOfDay == maxHour) {
                isValid = isValid && (minuteOfHour <= maxMinute);
            }
            if (isValid) {
                currentHour = hourOfDay;
                currentMinute = minuteOfHour;
            } else {
                // For an invalid value the picker is pushed back to the last valid time, with
                // special cases at hour 0. For example, scrolling from 00:01 to 00:00 moves it to
                // 00:59, and from 00:59 to 00:00 moves it to 00:01.
                if (currentHour == 0 && currentMinute == 0) {
                    currentMinute = 1;
                } else if (currentHour == 0 && currentMinute == 1) {
                    currentMinute = 59;
                } else if (currentHour == 0 && currentMinute == 59) {
                    currentMinute = 1;
                }
                // updateTime calls back into onTimeChanged with the corrected value, which then
                // passes validation.
                updateTime(currentHour, currentMinute);
            }
        }

        @Override
        protected void onStop() {
            // Intentionally empty: the dialog is not dismissed automatically on stop.
        }
    }

    /*
     * This method is used to receive the response from the api
     */
    @Override
    public void onRequestSuccess(Object tag) {
        // The tag type selects the reply: a device list fills the screen, and a CommonResponse
        // confirms the save.
        super.onRequestSuccess(tag);
        if (tag instanceof QOSDeviceListResponse) {
            DialogManager.getInstance().hideProgress();
            // The loaded response replaces the shared object wholesale, and setData rebuilds every
            // view from it.
            deviceListResponse = (QOSDeviceListResponse) tag;
            setData();

        } else if (tag instanceof CommonResponse) {
            // Back navigation happens only after the user closes the success popup.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_updated_successfully), () -> {
                onBackPressed();
            });
        }
    }

    /*
     * This method is used to handle a failed request
     */
    @Override
    public void onRequestFailure(Object request, Throwable t) {
        super.onRequestFailure(request, t);
        // Only IOException failures show the timeout popup; other failures get only the base class
        // handling.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), () -> {
            });
        }
    }
}
