/*
 * Shows a device details screen with two scrollable pages inside one activity. The first page
 * stays visible until its next control is tapped, which hides it and shows the second page. The
 * second page's next control moves on to SetupWifi. Before any view work, creation copies the
 * saved base URL from preferences into the shared AppConstants field and asks the API handler to
 * refresh. The title bar's close icon undoes the page switch while page two is showing, and
 * otherwise goes through onBackPressed.
 */
package com.dravenex.smarthome.v4.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

public class DeviceDetails extends BaseActivity {

    @BindView(R.id.device_details_parent_lay)
    RelativeLayout mDeviceDetailsParentLay;
    @BindView(R.id.device_details_title_lay)
    RelativeLayout mDeviceDetailsTitleLay;
    @BindView(R.id.device_details_lay)
    NestedScrollView mDeviceDetailsLay;
    @BindView(R.id.device_details_two_lay)
    NestedScrollView mDeviceDetailsTwoLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_device_details);
        // The static base URL is written first and the handler is refreshed second, so the refresh
        // runs after the new value is already in place.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        initView();
    }

    private void initView() {
        // Binding has to come first, because setupUI and setHeaderView use fields that stay null
        // until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        setupUI(mDeviceDetailsParentLay);
        setHeaderView();
    }

    private void setHeaderView() {
        // Posted to the view's queue so the layout params are replaced once the header is
        // attached. The height is size45 plus the status bar height, and the status bar height is
        // also used as top padding. For example, with 120px and 63px, the bar is 183px tall and
        // its content starts 63px down.
        mDeviceDetailsTitleLay.post(() -> {
            int mHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mDeviceDetailsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (mHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
            mDeviceDetailsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }

    @OnClick({R.id.device_details_next_lay, R.id.device_details_title_back_img, R.id.device_details_title_close_img, R.id.device_details_two_next_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_details_next_lay:
                mDeviceDetailsLay.setVisibility(View.GONE);
                mDeviceDetailsTwoLay.setVisibility(View.VISIBLE);
                break;
            case R.id.device_details_two_next_lay:
                nextScreen(SetupWifi.class);
                break;
            case R.id.device_details_title_back_img:
                backScreen();
                break;
            case R.id.device_details_title_close_img:
                // On page two, close acts as a local back and returns to page one without leaving
                // the activity.
                if (mDeviceDetailsTwoLay.getVisibility() == View.VISIBLE) {
                    mDeviceDetailsTwoLay.setVisibility(View.GONE);
                    mDeviceDetailsLay.setVisibility(View.VISIBLE);
                } else
                    onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // The system back key always calls backScreen, even from page two, unlike the close icon.
        backScreen();
    }
}
