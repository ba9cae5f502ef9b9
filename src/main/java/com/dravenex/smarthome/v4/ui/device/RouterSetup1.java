/*
 * First step of a router setup walkthrough. It shows two themed text views and offers two
 * controls: found-it moves on to RouterSetup2, while close leaves for ScanDevice. The system back
 * key also goes to ScanDevice instead of a previous step. onCreate binds the views before setupUI
 * and header sizing, and it runs setCustomTheme last because that needs the bound text views.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.NumberUtil;

public class RouterSetup1 extends BaseActivity {


    @BindView(R.id.scan_device_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;
    @BindView(R.id.scan_device_title_lay)
    RelativeLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.scan_device_txt)
    TextView mScanDeviceTxt;
    @BindView(R.id.foundit_txt)
    TextView mFoundItTxt;
    public static boolean mMac;
    public static boolean mSerial = false;
    public static boolean mFsan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_scan_locate_you);
        initView();
        setCustomTheme();
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mSatelliteDetailsParentLay);
        setHeaderView();
    }

    private void setCustomTheme(){
        // changeTextColor is applied to each text view separately, so the two stay themed the same
        // way.
        changeTextColor(mScanDeviceTxt);
        changeTextColor(mFoundItTxt);
    }

    private void setHeaderView() {
        // Deferred with post until the title bar is attached. The bar's height becomes size45 plus
        // the status bar height, with the status bar height as top padding. For example, 120px
        // plus 63px gives a 183px bar whose content starts below a 63px inset.
        mSatelliteDetailsTitleLay.post(() -> {
            int mHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mSatelliteDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (mHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
            mSatelliteDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    @OnClick({R.id.scan_device_close_btn, R.id.foundit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_device_close_btn:
                // Close does not step back through the walkthrough; it jumps straight to
                // ScanDevice.
                nextScreen(ScanDevice.class);
                break;
            case R.id.foundit_btn:
                nextScreen(RouterSetup2.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back is handled the same way as close and goes to ScanDevice.
        nextScreen(ScanDevice.class);
    }
}
