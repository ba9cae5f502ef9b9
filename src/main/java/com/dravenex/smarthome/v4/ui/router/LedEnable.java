/*
 * Shows a switch for a router's LED and sends each change to the server. AppConstants.LED_STATUS
 * holds the last state the server accepted, and the switch starts from it. When the device is
 * online, a toggle recolours the switch at once and sends a request with the new value through
 * APIRequestHandler. onRequestSuccess then saves the switch state into LED_STATUS, and
 * onRequestFailure puts the switch back to LED_STATUS. When the device is offline, a toggle is
 * reverted straight away and a popup is shown.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LedEnable extends BaseActivity {

    @BindView(R.id.setting_alerts_parent_lay)
    RelativeLayout mSettingsAlertsLay;

    @BindView(R.id.settings_alerts_title_lay)
    RelativeLayout mSettingsAlertsHeaderBgLay;

    @BindView(R.id.led_enable_switch)
    SwitchButton mSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_led_enable);

        // The saved base URL is copied into the shared constant before the request handler is
        // refreshed, so the LED request below uses the stored host.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();//BaseURL changes
        initView();
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before any use of the bound fields; otherwise setupUI, setHeaderView
        // and the switch calls would meet null views.
        ButterKnife.bind(this);
        setupUI(mSettingsAlertsLay);
        setHeaderView();

        // The switch back colour follows one rule throughout this class: the primary colour when
        // on and mid gray when off.
        mSwitch.setChecked(AppConstants.LED_STATUS);
        if (AppConstants.LED_STATUS) {
            mSwitch.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
        } else {
            mSwitch.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
        }

        // The warning at open does not disable the switch; each toggle checks the connection again
        // in the listener.
        if (!AppConstants.isNetworkConnected(LedEnable.this)) {
            DialogManager.getInstance().showAlertPopup(LedEnable.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (AppConstants.isNetworkConnected(LedEnable.this)) {
                    if (isChecked) {
                        mSwitch.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                    } else {
                        mSwitch.setBackColor(ContextCompat.getColorStateList(LedEnable.this, R.color.secondary_mid_gray));
                    }
                    // The switch already shows the requested state before any reply arrives; the
                    // success or failure callbacks decide whether it stays.
                    onOffAPI(isChecked);
                } else {
                    // revert the toggle without firing the listener again
                    mSwitch.setCheckedNoEvent(!isChecked);
                    DialogManager.getInstance().showAlertPopup(LedEnable.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the new state for the first router in the cached map. With an empty or missing map the
     * call throws, and the catch hides the progress dialog and restores the switch to the saved status.
     */
    private void onOffAPI(boolean isChecked) {
        DialogManager.getInstance().showProgress(this);
        try {
            // Only the first router in the cached map is targeted, and the activity itself is
            // passed to the request.
            APIRequestHandler.getInstance().ledOnOffAPI(this, ((RouterMapEntity) AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0)).getRouterId(), isChecked);
        } catch (Exception e) {
            DialogManager.getInstance().hideProgress();
            // setCheckedNoEvent restores the state without calling the listener, so the rollback
            // cannot send a second request.
            mSwitch.setCheckedNoEvent(AppConstants.LED_STATUS);
            if (AppConstants.LED_STATUS) {
                mSwitch.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
            } else {
                mSwitch.setBackColor(ContextCompat.getColorStateList(LedEnable.this, R.color.secondary_mid_gray));
            }
            e.printStackTrace();
        }
    }

    // status bar height adjust
    private void setHeaderView() {
        // Below KitKat the header keeps its layout height and no top padding is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The change is posted, so it runs on the UI thread after the current layout work
            // instead of during onCreate.
            mSettingsAlertsHeaderBgLay.post(new Runnable() {

                @Override
                public void run() {
                    int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    // The height is the size45 dimension plus the status bar height; for example,
                    // 135px plus 72px gives a 207px header with 72px top padding, so the title
                    // sits below the status bar.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(LedEnable.this));
                    mSettingsAlertsHeaderBgLay.setLayoutParams(params);
                    mSettingsAlertsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(LedEnable.this), 0, 0);
                }
            });
        }
    }

    @OnClick(R.id.content_filtering_title_back_img)
    public void onClick(View view) {
        // Only the back image is bound to this handler, so the default branch does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.content_filtering_title_back_img:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Only a ResponseBody reply is taken as success; other reply types leave LED_STATUS and
        // the progress dialog unchanged.
        if (response instanceof ResponseBody) {
            // The switch's current state is used as the confirmed value because the listener
            // already set it to the value that was sent.
            AppConstants.LED_STATUS = mSwitch.isChecked();
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // The switch returns to the last confirmed status without firing the listener, so no new
        // request is sent.
        mSwitch.setCheckedNoEvent(AppConstants.LED_STATUS);
        if (AppConstants.LED_STATUS) {
            mSwitch.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
        } else {
            mSwitch.setBackColor(ContextCompat.getColorStateList(LedEnable.this, R.color.secondary_mid_gray));
        }

        // Only I/O failures show the timeout popup; other failures only restore the switch.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(LedEnable.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation, from both the system back action and the back image, goes through
        // backScreen.
        backScreen();
    }
}
