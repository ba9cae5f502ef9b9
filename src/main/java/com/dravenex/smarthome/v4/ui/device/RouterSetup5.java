/*
 * Last page of the router walkthrough: an activity showing ui_v4_scan_locate_you_5, with the same
 * title bar sizing and theming as RouterSetup4. Binding runs after setContentView and theming
 * after binding, since each step reads what the previous one set up. The back button returns to
 * RouterSetup4. The close and system-is buttons both lead to ScanDevice, so this page has no
 * further setup step after it.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.NumberUtil;

public class RouterSetup5 extends BaseActivity {

    /**
     * Static flags shared by every instance of this activity; they start as false.
     */
    public static boolean mMac, mSerial, mFsan;

    @BindView(R.id.placeImg2)
    ImageView mPlaceImg2;
    @BindView(R.id.scan_device_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;

    @BindView(R.id.scan_device_title_lay)
    RelativeLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.scan_device_txt)
    TextView mScanDeviceTxt;
    @BindView(R.id.system_is_txt)
    TextView mSystemIsTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_scan_locate_you_5);
        initView();
        setCustomTheme();
    }


    private void initView() {
        ButterKnife.bind(this);
        setupUI(mSatelliteDetailsParentLay);

        setHeaderView();
    }

    private void setHeaderView() {
        // post runs the resize from the main-thread queue after onCreate. The bar becomes size45
        // plus the status bar height tall, with the status bar height as top padding. New
        // LayoutParams drop any RelativeLayout rules from XML.
        mSatelliteDetailsTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mSatelliteDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + (NumberUtil.getInstance().getStatusBarHeight(RouterSetup5.this))));
            mSatelliteDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterSetup5.this), 0, 0);
        });
    }

    private void setCustomTheme() {
        changeTextColor(mScanDeviceTxt);
        changeTextColor(mSystemIsTxt);
        changeIconColor(mPlaceImg2);
    }

    /**
     * Close and system-is share the destination ScanDevice; back returns to RouterSetup4, and an
     * id outside these three does nothing.
     */
    @OnClick({R.id.scan_device_close_btn, R.id.systemis_btn, R.id.scan_device_back_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.scan_device_back_btn) {
            previousScreen(RouterSetup4.class);
        } else if (id == R.id.scan_device_close_btn) {
            nextScreen(ScanDevice.class);
        } else if (id == R.id.systemis_btn) {
            nextScreen(ScanDevice.class);
        }
    }

    /**
     * Hardware back goes through BaseActivity's backScreen instead of the default handling.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }

}
