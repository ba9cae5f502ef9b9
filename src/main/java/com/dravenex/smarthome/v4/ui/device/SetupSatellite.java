package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;

/**
 * The last step of router onboarding where the account's features allow satellites: add a
 * satellite now (ScanSatellite, then SatelliteDetails) or go on to the dashboard.
 */
public class SetupSatellite extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_setup_satellite);
        changeDrawableColor(findViewById(R.id.setup_satellite_add_btn));
        findViewById(R.id.setup_satellite_add_btn).setOnClickListener(v -> {
            AppConstants.SATELLITE_ADD = false;
            AppConstants.SAT_MY_NEW_NETWORKS = false;
            nextScreen(ScanSatellite.class);
        });
        findViewById(R.id.setup_satellite_skip_btn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        nextScreen(V4DashboardNew.class);
    }
}
