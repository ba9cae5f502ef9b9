package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;

/**
 * The start of router onboarding: scan the code on the router's label (typed in, as the camera is
 * not rebuilt), enter the details by hand, or follow the walkthrough that finds the label. A
 * scanned code goes to RouterConfiguration as its QR scan, which reads the MAC address and serial
 * number from it.
 */
public class ScanDevice extends BaseActivity {

    private EditText mCodeEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_scan);
        setupUI(findViewById(R.id.scan_parent_lay));
        mCodeEdt = findViewById(R.id.scan_code_edt);
        ((TextView) findViewById(R.id.scan_title_txt)).setText(R.string.scan_router_title);
        ((TextView) findViewById(R.id.scan_info_txt)).setText(R.string.scan_router_info);
        findViewById(R.id.scan_manual_btn).setVisibility(View.VISIBLE);
        findViewById(R.id.scan_help_txt).setVisibility(View.VISIBLE);
        changeDrawableColor(findViewById(R.id.scan_done_btn));
        changeTextColor(findViewById(R.id.scan_help_txt));
        findViewById(R.id.scan_back_txt).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.scan_done_btn).setOnClickListener(v -> {
            String code = mCodeEdt.getText().toString().trim();
            if (!code.isEmpty()) {
                ScannerInputModel scan = new ScannerInputModel();
                scan.setId(R.id.qr_code_scanner_img);
                scan.setScanned_details(code);
                AppConstants.SCANNED_DETAILS_RES = scan;
                nextScreen(RouterConfiguration.class);
            }
        });
        findViewById(R.id.scan_manual_btn).setOnClickListener(v -> {
            AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
            nextScreen(RouterConfiguration.class);
        });
        findViewById(R.id.scan_help_txt).setOnClickListener(v -> nextScreen(RouterSetup1.class));
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
