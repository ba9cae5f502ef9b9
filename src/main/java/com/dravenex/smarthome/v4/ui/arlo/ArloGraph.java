/*
 * Shows details for one device read from the shared AppConstants.ARLO_DEVICE_ENTITY: its name,
 * online state, battery, plan and model, plus a switch whose label and colour follow its checked
 * state. onCreate sets the layout, points APIRequestHandler at the base URL stored in preferences,
 * then initView binds the views and fills them. The layout must be set before initView runs,
 * because binding looks the views up in it. Network availability is checked once when the fields
 * are filled and again on every switch change; without a connection a no-internet alert is shown
 * instead.
 */
package com.dravenex.smarthome.v4.ui.arlo;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.kyleduo.switchbutton.SwitchButton;

public class ArloGraph extends BaseActivity {
    @BindView(R.id.arlo_lay)
    RelativeLayout mPeopleParentLay;
    @BindView(R.id.bedroom_name_txt)
    TextView mAccountNumValueTxt;
    @BindView(R.id.bedroom_status_txt)
    TextView mBedroomStatusTxt;
    @BindView(R.id.bedroom_wifi_img)
    ImageView mBedroomWiFiImg;
    @BindView(R.id.home_header_bg_lay)
    RelativeLayout mHomeHeaderBgLay;
    @BindView(R.id.online_status_img)
    ImageView mOnlineStatus;
    @BindView(R.id.battery_icon)
    ImageView mBatteryIcon;
    @BindView(R.id.internet_status_txt)
    TextView mInternetStatusTxt;
    @BindView(R.id.battery_status_txt)
    TextView mBatteryStatus;
    @BindView(R.id.plan_status_txt)
    TextView mPlanStatus;
    @BindView(R.id.model_status_txt)
    TextView mModelStatus;
    @BindView(R.id.tab_switch_compat)
    SwitchButton switchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_arlo_graph);
        // The stored base URL is copied into the shared constant before refreshBaseUrl so the
        // request handler picks up the current address; this class issues no request of its own.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void initView() {
        // TAG is a shared global, so it holds the simple name of whichever screen ran initView
        // last.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before setupUI and every field access below, since the bound fields
        // are null until this call.
        ButterKnife.bind(this);
        setupUI(mPeopleParentLay);
        setHeaderView();

        // The listener changes only the label and background colour: checked gives the "on" text
        // with the theme's primary colour, unchecked gives the "off" text with the mid-gray
        // colour.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, final boolean isChecked) {
                if (AppConstants.isNetworkConnected(ArloGraph.this)) {
                    if (isChecked) {
                        mInternetStatusTxt.setText(R.string.on);
                        switchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(ArloGraph.this)));
                    } else {
                        mInternetStatusTxt.setText(R.string.off_small);
                        switchBtn.setBackColor(ContextCompat.getColorStateList(ArloGraph.this, R.color.secondary_mid_gray));
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(ArloGraph.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Offline, the tap is undone once the alert is confirmed: a tap that
                            // turned the switch on (isChecked true) sets it back to off.
                            // setCheckedNoEvent does this without firing the listener again, so
                            // the alert does not reopen.
                            if (isChecked) switchBtn.setCheckedNoEvent(false);
                            else switchBtn.setCheckedNoEvent(true);
                        }
                    });
                }
            }
        });

        // Every value comes from ARLO_DEVICE_ENTITY, which must already be set when this screen
        // opens; the fields are filled once here and never refreshed.
        if (AppConstants.isNetworkConnected(this)) {
            mAccountNumValueTxt.setText(AppConstants.ARLO_DEVICE_ENTITY.getDeviceName());
            mBedroomStatusTxt.setText(getString(AppConstants.ARLO_DEVICE_ENTITY.getConnectivity().isConnected() ? R.string.things_online : R.string.things_offline));

            // Connectivity drives the status text, the status dot and the switch colour, but not
            // the switch's checked state.
            if (AppConstants.ARLO_DEVICE_ENTITY.getConnectivity().isConnected()) {
                mInternetStatusTxt.setText(R.string.on);
                mOnlineStatus.setImageResource(R.drawable.rounder_green_bg);
                switchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(ArloGraph.this)));
            } else {
                mInternetStatusTxt.setText(R.string.off_small);
                mOnlineStatus.setImageResource(R.drawable.rounder_gray_bg);
                switchBtn.setBackColor(ContextCompat.getColorStateList(ArloGraph.this, R.color.secondary_mid_gray));
            }
            mBatteryStatus.setText(AppConstants.ARLO_DEVICE_ENTITY.getBattery());
            // Three known plan IDs are matched ignoring case and mapped to string resources; any
            // other ID is shown as received. For example, an ID that differs from the second
            // constant only in letter case still gets v4_arlo_4kplan.
            if (AppConstants.ARLO_DEVICE_ENTITY.getPlanId().equalsIgnoreCase("Arlo-Smart-Premier")) {
                mPlanStatus.setText(R.string.v4_arlo_2kplan);
            } else if (AppConstants.ARLO_DEVICE_ENTITY.getPlanId().equalsIgnoreCase("Arlo-Smart-Elite")) {
                mPlanStatus.setText(R.string.v4_arlo_4kplan);
            } else if (AppConstants.ARLO_DEVICE_ENTITY.getPlanId().equalsIgnoreCase("Arlo-Secure-Plus-Unlimited-Plan")) {
                mPlanStatus.setText(R.string.v4_arlo_unlimited_plus);
            } else mPlanStatus.setText(AppConstants.ARLO_DEVICE_ENTITY.getPlanId());

            mModelStatus.setText(AppConstants.ARLO_DEVICE_ENTITY.getModelId());
            // The low-battery icon shows only when the battery text equals "low" ignoring case:
            // "Low" shows it, while "20%" hides it with GONE.
            mBatteryIcon.setVisibility(AppConstants.ARLO_DEVICE_ENTITY.getBattery().equalsIgnoreCase("low") ? View.VISIBLE : View.GONE);
            // ImageUtil picks the connection icon from both the connected flag and the
            // connectivity type.
            mBedroomWiFiImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(AppConstants.ARLO_DEVICE_ENTITY.getConnectivity().isConnected(), AppConstants.ARLO_DEVICE_ENTITY.getConnectivity().getType()));
        } else {
            // Offline, the alert's callback does nothing, so every field keeps the value the
            // layout gives it.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }


    private void setHeaderView() {
        // post defers the resize until the header has been laid out. Height is the size45
        // dimension plus the status-bar height, and the top padding equals the status-bar height.
        // For example, 120 px plus a 60 px bar gives a 180 px header with 60 px of padding,
        // keeping the toolbar content below the bar.
        mHomeHeaderBgLay.post(() -> {
            int toolBarSize = getResources().getDimensionPixelSize(R.dimen.size45);
            // Fresh LayoutParams replace the header's existing ones, so any margins or relative
            // rules from the layout are dropped.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, toolBarSize + NumberUtil.getInstance().getStatusBarHeight(ArloGraph.this));
            mHomeHeaderBgLay.setLayoutParams(params);
            mHomeHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ArloGraph.this), 0, 0);
        });
    }


    /**
     * Only back_icon is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                onBackPressed();
                break;
        }
    }

    /**
     * Both request callbacks only delegate to BaseActivity.
     */
    @Override
    public void onRequestSuccess(Object res) {
        super.onRequestSuccess(res);
    }

    @Override
    public void onRequestFailure(Object res, Throwable t) {
        super.onRequestFailure(res, t);
    }

    /**
     * Back navigation goes through BaseActivity.backScreen instead of the default activity
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }

    private void setCustomTheme() {

    }
}
