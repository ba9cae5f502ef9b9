/*
 * Third router setup step. It shows two themed text views: the turned button advances to
 * RouterSetup4, the back button goes to RouterSetup2, and close goes straight to ScanDevice. The
 * system back key calls backScreen instead of naming RouterSetup2. onCreate binds the views first,
 * then runs setupUI and sizes the header, and applies the theme colors last once the text views
 * are bound.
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

public class RouterSetup3 extends BaseActivity {

    @BindView(R.id.scan_device_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;
    @BindView(R.id.scan_device_title_lay)
    RelativeLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.scan_device_txt)
    TextView mScanDeviceTxt;
    @BindView(R.id.device_is_txt)
    TextView mDeviceIsTxt;
    public static boolean mMac;
    public static boolean mSerial = false;
    public static boolean mFsan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_scan_locate_you_3);
        initView();
        setCustomTheme();
    }

    private void initView() {
        // Must run before setupUI and setHeaderView, since both use fields that are null until
        // binding.
        ButterKnife.bind(this);
        setupUI(mSatelliteDetailsParentLay);
        setHeaderView();
    }

    private void setHeaderView() {
        // Runs after attachment via post. The bar's height is size45 plus the status bar height,
        // and the status bar height is used as top padding. For example, 120px plus 63px makes a
        // 183px bar whose content sits 63px below the top.
        mSatelliteDetailsTitleLay.post(() -> {
            int mHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mSatelliteDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (mHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
            mSatelliteDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    private void setCustomTheme(){
        // Depends on initView having bound the two text views, which is why onCreate calls it
        // second.
        changeTextColor(mScanDeviceTxt);
        changeTextColor(mDeviceIsTxt);
    }

    @OnClick({R.id.scan_device_close_btn, R.id.deviceis_turned_btn,R.id.scan_device_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_device_close_btn:
                // Close exits to ScanDevice from any step rather than stepping back.
                nextScreen(ScanDevice.class);
                break;
            case R.id.deviceis_turned_btn:
                // The turned button is the only way forward from this step.
                nextScreen(RouterSetup4.class);
                break;
            case R.id.scan_device_back_btn:
                previousScreen(RouterSetup2.class);
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The hardware back uses the generic backScreen, not the explicit RouterSetup2 target of
        // the on-screen back button.
        backScreen();
    }
}
