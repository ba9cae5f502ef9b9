/*
 * Second router setup step. It shows two themed text views and three controls: the unplugged
 * button advances to RouterSetup3, the back button goes to RouterSetup1, and close jumps to
 * ScanDevice. The system back key calls backScreen instead of naming RouterSetup1 the way the
 * on-screen back button does. onCreate binds the views first, then runs setupUI and header sizing,
 * then applies the theme colors once the text views are bound.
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

public class RouterSetup2 extends BaseActivity {

    @BindView(R.id.scan_device_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;
    @BindView(R.id.scan_device_title_lay)
    RelativeLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.scan_device_txt)
    TextView mScanDeviceTxt;
    @BindView(R.id.device_un_txt)
    TextView mDeviceUnTxt;
    public static boolean mMac;
    public static boolean mSerial = false;
    public static boolean mFsan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_scan_locate_you_2);
        initView();
        setCustomTheme();
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mSatelliteDetailsParentLay);
        setHeaderView();
    }

    private void setCustomTheme(){
        changeTextColor(mScanDeviceTxt);
        // Runs on views filled by ButterKnife.bind, so it depends on initView having run first.
        changeTextColor(mDeviceUnTxt);
    }

    private void setHeaderView() {
        // Posted until the header is laid out. The height is size45 plus the status bar height,
        // and the same status bar amount pads the top. For example, with 120px and 63px, the bar
        // is 183px tall with content pushed 63px down.
        mSatelliteDetailsTitleLay.post(() -> {
            int mHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mSatelliteDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (mHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
            mSatelliteDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    @OnClick({R.id.scan_device_close_btn, R.id.deviceis_unplugged_btn, R.id.scan_device_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_device_close_btn:
                // Close leaves the walkthrough altogether instead of going back one step.
                nextScreen(ScanDevice.class);
                break;
            case R.id.deviceis_unplugged_btn:
                nextScreen(RouterSetup3.class);
                break;
            case R.id.scan_device_back_btn:
                // The on-screen back names its target step explicitly, while the hardware back
                // below calls backScreen with no target.
                previousScreen(RouterSetup1.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back takes the generic backScreen path rather than going to ScanDevice as the first step
        // does.
        backScreen();
    }
}
