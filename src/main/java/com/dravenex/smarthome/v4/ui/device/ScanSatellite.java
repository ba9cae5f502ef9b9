/*
 * Turns a satellite label code typed into the screen into the three AppConstants values that
 * SatelliteDetails reads, or clears them for entry by hand. The done button gets mac=, sn= and fs=
 * through TextUtil and goes on only when both the MAC and the serial are found. The manual button
 * skips parsing. Both paths end in showSatelliteDetails, which sets the shared values before
 * nextScreen opens the next screen, because that screen reads them.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.TextUtil;

/**
 * Scans the code on a satellite's label (typed in, as the camera is not rebuilt): its mac=, sn=
 * and fs= values become AppConstants.SATELLITE_MAC, SATELLITE_SERIAL and SATELLITE_FSAN, which
 * SatelliteDetails fills its form with. The details can also be entered by hand there.
 */
public class ScanSatellite extends BaseActivity {

    private EditText mCodeEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_scan);
        setupUI(findViewById(R.id.scan_parent_lay));
        mCodeEdt = findViewById(R.id.scan_code_edt);
        ((TextView) findViewById(R.id.scan_title_txt)).setText(R.string.setup_satellite_title);
        ((TextView) findViewById(R.id.scan_info_txt)).setText(R.string.scan_satellite_info);
        findViewById(R.id.scan_manual_btn).setVisibility(View.VISIBLE);
        changeDrawableColor(findViewById(R.id.scan_done_btn));
        findViewById(R.id.scan_back_txt).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.scan_done_btn).setOnClickListener(v -> {
            String code = mCodeEdt.getText().toString().trim();
            // Colons are removed after the lookup, so "aa:bb:cc:dd:ee:ff" and "aabbccddeeff" give
            // the same MAC string.
            String mac = TextUtil.getInstance().getParameter(code, "mac=", 12).replace(":", "");
            String serial = TextUtil.getInstance().getParameter(code, "sn=", 12);
            // Only the MAC and the serial are required. The fs= value may be missing, and its
            // empty result is passed on as the FSAN.
            if (mac.isEmpty() || serial.isEmpty()) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.invalid_code), this);
            } else {
                showSatelliteDetails(mac, serial, TextUtil.getInstance().getParameter(code, "fs=", 12));
            }
        });
        findViewById(R.id.scan_manual_btn).setOnClickListener(v -> showSatelliteDetails("", "", ""));
    }

    private void showSatelliteDetails(String mac, String serial, String fsan) {
        AppConstants.SATELLITE_MAC = mac;
        AppConstants.SATELLITE_SERIAL = serial;
        AppConstants.SATELLITE_FSAN = fsan;
        // Replaces any scan result left by the router flow in ScanDevice, so none of it carries
        // into the satellite flow.
        AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
        nextScreen(SatelliteDetails.class);
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
