/*
 * Lets the user enter a four-digit PIN twice. On Done, the first entry is checked for its form,
 * then against the confirmation, and only when both checks pass is it saved.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Bundle;
import android.widget.EditText;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

/**
 * Sets (or resets) the app's 4-digit PIN passcode: entered twice, stored, and LOGIN_PIN_PWD_STATUS
 * set; the settings then open afresh with the passcode switches. PinCodeFingerPrintLogin asks for it.
 */
public class SetPinAndResetPin extends BaseActivity {

    /** The preference that holds the PIN. */
    public static final String LOGIN_PIN = "LOGIN_PIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pin);
        setupUI(findViewById(R.id.pin_parent_lay));
        changeDrawableColor(findViewById(R.id.pin_done_btn));
        EditText pin = findViewById(R.id.pin_edt);
        EditText confirm = findViewById(R.id.pin_confirm_edt);
        findViewById(R.id.pin_back_txt).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.pin_done_btn).setOnClickListener(v -> {
            String value = pin.getText().toString();
            // matches needs the whole text to fit, so "123", "12345" and "12a4" are refused and
            // only exactly four ASCII digits pass.
            if (!value.matches("[0-9]{4}")) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.pin_must_be_four_digits), this);
            } else if (!value.equals(confirm.getText().toString())) {
                // The confirmation is compared only after the format check, so a bad format is
                // reported before any mismatch.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.pins_do_not_match), this);
            } else {
                // The PIN and its status flag are stored before the alert appears, so they are
                // kept even if the user never taps OK.
                PreferenceUtil.storeStringValue(this, LOGIN_PIN, value);
                PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_PIN_PWD_STATUS, true);
                // The return to SettingsV4 runs from the OK callback, after the alert has closed.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.pin_saved), () -> previousScreen(SettingsV4.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
