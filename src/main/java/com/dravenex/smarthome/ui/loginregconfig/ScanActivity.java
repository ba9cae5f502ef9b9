package com.dravenex.smarthome.ui.loginregconfig;

import android.os.Bundle;
import android.widget.EditText;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;

/**
 * The scanner the router and satellite forms open. The camera is a device and is not rebuilt: the
 * code's text is typed in. The text goes back through AppConstants.SCANNED_DETAILS_RES, which the
 * opening screen filled before and reads in its onResume.
 */
public class ScanActivity extends BaseActivity {

    private EditText mCodeEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_scan);
        setupUI(findViewById(R.id.scan_parent_lay));
        mCodeEdt = findViewById(R.id.scan_code_edt);
        changeDrawableColor(findViewById(R.id.scan_done_btn));
        findViewById(R.id.scan_back_txt).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.scan_done_btn).setOnClickListener(v -> {
            String code = mCodeEdt.getText().toString().trim();
            if (!code.isEmpty()) {
                AppConstants.SCANNED_DETAILS_RES.setScanned_details(code);
            }
            backScreen();
        });
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
