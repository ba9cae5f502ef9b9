/*
 * Creates, edits and deletes one guest Wi-Fi network. The entity comes from
 * AppConstants.GUEST_WIFI_DETAILS, and save writes the form back into it. On creation it fills the
 * form and requests the encryption types. The types reply fills the security spinner and
 * preselects the network's own type. Choosing a type decides whether the password fields show. Two
 * Calendars hold the start and end that the pickers change and showTimes redraws. Replies are told
 * apart by type: a saved network shows a join QR code, and a delete shows a message before going
 * back.
 */
package com.dravenex.smarthome.ui.guest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DurationEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.kyleduo.switchbutton.SwitchButton;

import net.glxn.qrgen.android.QRCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Creates or edits (AppConstants.GUEST_WIFI_DETAILS with an event id) a v3 guest network: event
 * and network name, password, security type, and either no end or a start and end date and time.
 * A saved network shows its join code to share; an edited one can be deleted.
 */
public class SetupGuestNetwork extends BaseActivity {

    @BindView(R.id.setup_guest_par_lay)
    RelativeLayout mSetupGuestParLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.setup_guest_header_bg_lay)
    RelativeLayout mSetupGuestHeaderBgLay;
    @BindView(R.id.indefinite_switch_compat)
    SwitchButton mIndefiniteSwitchCompat;
    @BindView(R.id.setup_guest_indefinite_network_lay)
    LinearLayout mSetupGuestIndefiniteNetworkLay;
    @BindView(R.id.search_name_edit_txt)
    EditText mEventNameEdtTxt;
    @BindView(R.id.guest_network_name_edt)
    EditText mGuestNetworkNameEdt;
    @BindView(R.id.pwd_confirm_pwd_lay)
    LinearLayout mPwdConfirmPwdLay;
    @BindView(R.id.guest_network_pwd_edt)
    EditText mGuestNetworkPwdEdt;
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdInVisibleImg;
    @BindView(R.id.guest_network_confirm_pwd_edt)
    EditText mGuestNetworkConfirmPwdEdt;
    @BindView(R.id.confirm_pwd_in_visible_img)
    ImageView mConfirmPwdInVisibleImg;
    @BindView(R.id.start_date_txt)
    TextView mStartDateTxt;
    @BindView(R.id.end_date_txt)
    TextView mEndDateTxt;
    @BindView(R.id.start_time_txt)
    TextView mStartTimeTxt;
    @BindView(R.id.end_time_txt)
    TextView mEndTimeTxt;
    @BindView(R.id.delete_btn)
    Button mDeleteBtn;
    @BindView(R.id.auth_type_spinner)
    Spinner mAuthTypeSpinner;
    @BindView(R.id.auto_internet_txt)
    TextView mAutoInternetTxt;
    @BindView(R.id.cont_btn)
    Button mContinueBtn;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.start_date_img)
    ImageView mStartDateImg;
    @BindView(R.id.end_date_img)
    ImageView mEndDateImg;
    @BindView(R.id.start_time_img)
    ImageView mStartTimeImg;
    @BindView(R.id.end_time_img)
    ImageView mEndTimeImg;
    @BindView(R.id.qr_img)
    ImageView mQrImg;
    @BindView(R.id.qr_txt)
    TextView mQrTxt;
    @BindView(R.id.qr_layout)
    RelativeLayout qrLayout;
    @BindView(R.id.share_btn)
    Button shareBtn;

    /**
     * Both start at the moment the screen opens; onCreate moves the end two hours on and then
     * replaces both with a saved duration if there is one.
     */
    private final Calendar mStart = Calendar.getInstance(), mEnd = Calendar.getInstance();
    /**
     * Filled by the encryption types reply; spinner positions index into it, so position 2 is
     * mTypes.get(2).
     */
    private final ArrayList<EncryptionTypeEntity> mTypes = new ArrayList<>();
    /**
     * The same object held in AppConstants.GUEST_WIFI_DETAILS, so the setters in save and in the
     * saved reply change that shared entity.
     */
    private GuestWifiEntity mWifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_setup_guest_network);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mSetupGuestParLay);
        changeDrawableColor(mContinueBtn);
        mWifi = AppConstants.GUEST_WIFI_DETAILS;
        // An empty event id means a new network, so getEventId must not return null.
        boolean editing = !mWifi.getEventId().isEmpty();
        mHeaderTxt.setText(getString(editing ? R.string.edit_network : R.string.guest_network));
        mDeleteBtn.setVisibility(editing ? View.VISIBLE : View.GONE);
        qrLayout.setVisibility(View.GONE);
        mEventNameEdtTxt.setText(mWifi.getEventName());
        mGuestNetworkNameEdt.setText(mWifi.getGuestWifiName());
        mGuestNetworkPwdEdt.setText(mWifi.getGuestWifiPassword());
        mGuestNetworkConfirmPwdEdt.setText(mWifi.getGuestWifiPassword());
        // Default window for a new network: opened at 14:05, the end becomes 16:05.
        mEnd.add(Calendar.HOUR_OF_DAY, 2);
        // A stored duration overrides both defaults.
        if (mWifi.getDuration() != null) {
            mStart.setTimeInMillis(mWifi.getDuration().getStartTime());
            mEnd.setTimeInMillis(mWifi.getDuration().getEndTime());
        }
        showTimes();
        mIndefiniteSwitchCompat.setOnCheckedChangeListener((button, isChecked) ->
                mSetupGuestIndefiniteNetworkLay.setVisibility(isChecked ? View.GONE : View.VISIBLE));
        // New networks start with no end, while edited ones keep their stored flag.
        mIndefiniteSwitchCompat.setChecked(!editing || mWifi.isIndefinite());
        // Sets the date and time block directly so it matches the switch whether or not setChecked
        // changed the state and fired the listener.
        mSetupGuestIndefiniteNetworkLay.setVisibility(mIndefiniteSwitchCompat.isChecked() ? View.GONE : View.VISIBLE);
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().encryptionTypeAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    private void showTimes() {
        // Fixed patterns with Locale.US give digits and order that do not depend on the device's
        // locale, with a 24-hour clock.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US), time = new SimpleDateFormat("HH:mm", Locale.US);
        mStartDateTxt.setText(date.format(mStart.getTime()));
        mEndDateTxt.setText(date.format(mEnd.getTime()));
        mStartTimeTxt.setText(time.format(mStart.getTime()));
        mEndTimeTxt.setText(time.format(mEnd.getTime()));
    }

    private void pickDate(Calendar calendar) {
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // Changes only the date, so the hour and minute picked earlier are kept; the month is
            // zero-based in both the picker and Calendar.
            calendar.set(year, month, day);
            showTimes();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(Calendar calendar) {
        new TimePickerDialog(this, (picker, hour, minute) -> {
            // Changes only the hour and minute, keeping the date.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            showTimes();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    private static void togglePassword(EditText editText) {
        // A null transformation shows the text plainly, so each tap switches between masked and
        // visible.
        editText.setTransformationMethod(editText.getTransformationMethod() == null ? PasswordTransformationMethod.getInstance() : null);
    }

    @OnClick({R.id.pwd_in_visible_img, R.id.confirm_pwd_in_visible_img, R.id.delete_btn, R.id.cont_btn, R.id.share_btn, R.id.header_left_img_lay,
            R.id.start_date_lay, R.id.end_date_lay, R.id.start_time_lay, R.id.end_time_lay, R.id.spinner_lay, R.id.qr_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_left_img_lay || id == R.id.qr_close) {
            onBackPressed();
        } else if (id == R.id.pwd_in_visible_img) {
            togglePassword(mGuestNetworkPwdEdt);
        } else if (id == R.id.confirm_pwd_in_visible_img) {
            togglePassword(mGuestNetworkConfirmPwdEdt);
        } else if (id == R.id.start_date_lay) {
            pickDate(mStart);
        } else if (id == R.id.end_date_lay) {
            pickDate(mEnd);
        } else if (id == R.id.start_time_lay) {
            pickTime(mStart);
        } else if (id == R.id.end_time_lay) {
            pickTime(mEnd);
        } else if (id == R.id.spinner_lay) {
            // Tapping the surrounding row opens the spinner's drop-down.
            mAuthTypeSpinner.performClick();
        } else if (id == R.id.cont_btn) {
            save();
        } else if (id == R.id.share_btn) {
            // Shares the network name and password as plain text through the system chooser.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.guest_wifi_1) + "\n" + mWifi.getGuestWifiName() + "\n" + getString(R.string.guest_wifi_7) + " " + mWifi.getGuestWifiPassword()),
                    getString(R.string.share_network_details)));
        } else if (id == R.id.delete_btn) {
            // Asks before deleting; the delete goes by event id and its reply arrives as a
            // CommonResponse.
            DialogManager.getInstance().showOptionPopup(this, getString(R.string.delete_msg), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().showProgress(SetupGuestNetwork.this);
                    APIRequestHandler.getInstance().deleteGuestNetworkAPICall(mWifi.getEventId(), SetupGuestNetwork.this);
                }

                @Override
                public void onNegativeClick() {
                }
            });
        }
    }

    private void save() {
        String name = mGuestNetworkNameEdt.getText().toString().trim();
        String password = mGuestNetworkPwdEdt.getText().toString();
        // The password fields are hidden when the security type is none, and only then are the
        // password checks skipped.
        boolean withPassword = mPwdConfirmPwdLay.getVisibility() == View.VISIBLE;
        String problem = null;
        if (name.isEmpty()) {
            problem = getString(R.string.enter_guest_network_name);
        } else if (withPassword && password.length() < 8) {
            problem = getString(R.string.wifi_pass_contains_eight_char);
        } else if (withPassword && !password.equals(mGuestNetworkConfirmPwdEdt.getText().toString())) {
            problem = getString(R.string.wifi_pwd_does_not_match);
        } else if (!mIndefiniteSwitchCompat.isChecked() && !mStart.before(mEnd)) {
            problem = getString(R.string.start_should_earlier_end);
        }
        // Only the first failing check is reported, and nothing is sent.
        if (problem != null) {
            DialogManager.getInstance().showAlertPopup(this, problem, this);
            return;
        }
        mWifi.setEventName(mEventNameEdtTxt.getText().toString().trim());
        mWifi.setGuestWifiName(name);
        // A hidden password field saves an empty password, which the saved reply later turns into
        // an open-network QR code.
        mWifi.setGuestWifiPassword(withPassword ? password : "");
        int selected = mAuthTypeSpinner.getSelectedItemPosition();
        // Leaves the stored encryption unchanged when the types have not loaded or the spinner has
        // no selection.
        if (selected >= 0 && selected < mTypes.size()) {
            mWifi.setEncryptType(mTypes.get(selected).getValue());
            mWifi.setEncryptionType(mTypes.get(selected).getDescription());
        }
        mWifi.setIndefinite(mIndefiniteSwitchCompat.isChecked());
        DurationEntity duration = new DurationEntity();
        duration.setStartTime(mStart.getTimeInMillis());
        duration.setEndTime(mEnd.getTimeInMillis());
        // An indefinite network is saved with no duration, and the start and end built above are
        // dropped.
        mWifi.setDuration(mWifi.isIndefinite() ? null : duration);
        DialogManager.getInstance().showProgress(this);
        // Adds when no event id exists yet, otherwise updates the existing network.
        if (mWifi.getEventId().isEmpty()) {
            APIRequestHandler.getInstance().addGuestNetworkAPICall(mWifi, this);
        } else {
            APIRequestHandler.getInstance().updateGuestNetworkAPICall(mWifi, this);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        DialogManager.getInstance().hideProgress();
        if (response instanceof EncryptionTypeResponse) {
            // Types are appended, so this relies on a single types reply per screen.
            mTypes.addAll(((EncryptionTypeResponse) response).getTypes());
            ArrayList<String> names = new ArrayList<>();
            int selected = 0;
            for (EncryptionTypeEntity type : mTypes) {
                // Takes the index the type is about to get; if several types match, the last one
                // wins, and with no match the first entry stays selected.
                if (type.getValue() == mWifi.getEncryptType()) {
                    selected = names.size();
                }
                names.add(type.getDescription());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adap_spinner_equ_selected, names);
            adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
            mAuthTypeSpinner.setAdapter(adapter);
            mAuthTypeSpinner.setSelection(selected);
            mAuthTypeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    // an open network has no password
                    mPwdConfirmPwdLay.setVisibility(names.get(position).equalsIgnoreCase(getString(R.string.none)) ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> parent) {
                }
            });
        } else if (response instanceof GuestWifiEntity) {
            GuestWifiEntity saved = (GuestWifiEntity) response;
            // Keeps the server's event id for a newly added network so a later save updates it
            // instead of adding another; an empty id in the reply leaves the current one.
            if (!saved.getEventId().isEmpty()) {
                mWifi.setEventId(saved.getEventId());
            }
            // Builds the common Wi-Fi join string WIFI:S:name;T:type;P:password;, passing the name
            // and password through escapeWifiQr, with the type nopass when there is no password.
            String type = mWifi.getGuestWifiPassword().isEmpty() ? "nopass" : getString(R.string.wpa);
            mQrImg.setImageBitmap(QRCode.from(String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(mWifi.getGuestWifiName()), type, TextUtil.getInstance().escapeWifiQr(mWifi.getGuestWifiPassword())))
                    .withSize(400, 400).withCharset("UTF-8").bitmap());
            mQrTxt.setText(String.format(getString(R.string.new_network), mWifi.getGuestWifiName()));
            qrLayout.setVisibility(View.VISIBLE);
        } else if (response instanceof CommonResponse) {
            // Passes backScreen as the popup's callback, leaving the screen from the message
            // rather than at once.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.deleted_successfully), this::backScreen);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
