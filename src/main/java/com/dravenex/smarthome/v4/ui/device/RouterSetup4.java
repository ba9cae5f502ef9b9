/*
 * One page of a router setup walkthrough: an activity that shows ui_v4_scan_locate_you_4, binds
 * its views through ButterKnife, sizes the title bar to sit under the status bar, tints two labels
 * and an icon, and sends three buttons to neighbouring screens. onCreate sets the content view
 * before binding, because binding looks views up in that layout. It themes only after binding,
 * because theming reads the bound fields and would get nulls earlier. Back leads to RouterSetup3,
 * forward to RouterSetup5 and close to ScanDevice, all through BaseActivity helpers.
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

public class RouterSetup4 extends BaseActivity {

    /**
     * Static flags shared by every instance of this activity for the life of the process; they
     * start as false.
     */
    public static boolean mMac, mSerial, mFsan;

    public static int pageNumber = 5;
    @BindView(R.id.placeImg2)
    ImageView mPlaceImg2;
    @BindView(R.id.scan_device_parent_lay)
    RelativeLayout mSatelliteDetailsParentLay;
    @BindView(R.id.placeImg)
    ImageView mPlaceImg;
    @BindView(R.id.scan_device_title_lay)
    RelativeLayout mSatelliteDetailsTitleLay;
    @BindView(R.id.scan_device_txt)
    TextView mScanDeviceTxt;
    @BindView(R.id.cable_is_txt)
    TextView mCableIsTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_scan_locate_you_4);
        initView();
        setCustomTheme();
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mSatelliteDetailsParentLay);
        setHeaderView();
    }

    private void setHeaderView() {
        // post puts the resize on the main thread's queue after onCreate. The bar height is size45
        // plus the status bar height, and the same status bar amount becomes top padding so the
        // title content clears it. Example: with size45 at 135px and a 72px status bar, the bar is
        // 207px tall with 72px on top. A fresh RelativeLayout.LayoutParams carries no layout rules
        // or margins set in XML.
        mSatelliteDetailsTitleLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            mSatelliteDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + (NumberUtil.getInstance().getStatusBarHeight(RouterSetup4.this))));
            mSatelliteDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(RouterSetup4.this), 0, 0);
        });
    }

    private void setCustomTheme() {
        changeTextColor(mScanDeviceTxt);
        changeTextColor(mCableIsTxt);
        changeIconColor(mPlaceImg2);
    }

    /**
     * Back returns to RouterSetup3, close leaves for ScanDevice, and the cable-is button moves on
     * to RouterSetup5. Any other id does nothing.
     */
    @OnClick({R.id.scan_device_close_btn, R.id.cableis__btn, R.id.scan_device_back_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.scan_device_back_btn) {
            previousScreen(RouterSetup3.class);
        } else if (id == R.id.scan_device_close_btn) {
            nextScreen(ScanDevice.class);
        } else if (id == R.id.cableis__btn) {
            nextScreen(RouterSetup5.class);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * Maps a page number to a help drawable. Pages 1 to 4 pick help1 to help4. Every other value,
     * including 0, negatives and 5 or more, falls to help5.
     */
    private int getHelpImg(int page) {
        switch (page) {
            case 1:
                return R.drawable.help1;
            case 2:
                return R.drawable.help2;
            case 3:
                return R.drawable.help3;
            case 4:
                return R.drawable.help4;
            default:
                return R.drawable.help5;
        }
    }

}
