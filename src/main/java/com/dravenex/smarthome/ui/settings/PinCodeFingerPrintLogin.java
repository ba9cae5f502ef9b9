package com.dravenex.smarthome.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

/**
 * The start screen while the PIN passcode is on: the right PIN opens the dashboard, or sign-in
 * after a sign-out (the passcode outlives the session); the user may instead sign in with the
 * password. (The fingerprint sensor is a device and is not offered.)
 */
public class PinCodeFingerPrintLogin extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pin);
        setupUI(findViewById(R.id.pin_parent_lay));
        changeDrawableColor(findViewById(R.id.pin_done_btn));
        findViewById(R.id.pin_back_txt).setVisibility(View.GONE);
        findViewById(R.id.pin_confirm_edt).setVisibility(View.GONE);
        findViewById(R.id.pin_password_txt).setVisibility(View.VISIBLE);
        EditText pin = findViewById(R.id.pin_edt);
        pin.setHint(R.string.enter_pin);
        ((TextView) findViewById(R.id.pin_title_txt)).setText(R.string.enter_pin);
        findViewById(R.id.pin_done_btn).setOnClickListener(v -> {
            String stored = PreferenceUtil.getStringValue(this, SetPinAndResetPin.LOGIN_PIN);
            if (!stored.isEmpty() && pin.getText().toString().equals(stored)) {
                nextScreen(PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_STATUS) ? V4DashboardNew.class : V4HomeScreen.class);
                finish();
            } else {
                pin.setText("");
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.wrong_pin), this);
            }
        });
        changeTextColor((TextView) findViewById(R.id.pin_password_txt));
        findViewById(R.id.pin_password_txt).setOnClickListener(v -> previousScreenClear(V4HomeScreen.class));
    }
}
