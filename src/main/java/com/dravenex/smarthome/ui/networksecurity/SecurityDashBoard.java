/*
 * Shows the network security summary screen. On creation it copies the stored base URL into
 * AppConstants, binds the views, tints the icons, and lays out the header and footer. When the
 * proof-service feature is on, it shows the proof panel and a refresh icon, opens a progress
 * dialog and asks APIRequestHandler for proof data. A ProtectIQProof reply that reaches
 * onRequestSuccess fills the counters and closes the dialog. Two more feature flags hide the
 * bypass and settings cards, clicks open other screens through nextScreen, and back always returns
 * to Dashboard.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ProtectIQProof;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

public class SecurityDashBoard extends BaseActivity {

    @BindView(R.id.security_par_lay)
    RelativeLayout mSecurityParLay;

    @BindView(R.id.security_home_bg_lay)
    RelativeLayout mSecurityBgLay;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.devices_header_name_txt)
    TextView mDeviceHeaderNameTxt;

    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;

    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;

    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;

    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;

    @BindView(R.id.active_since_txt)
    TextView mActiveSince;

    @BindView(R.id.last_update_txt)
    TextView mLastUpdate;

    @BindView(R.id.idata_processed_txt)
    TextView mDataProcessed;

    @BindView(R.id.packets_analyzed_txt)
    TextView mPacketsAnalyzed;

    @BindView(R.id.virus_detected_txt)
    TextView mVirusDetected;

    @BindView(R.id.intrusions_txt)
    TextView mIntrusions;

    @BindView(R.id.web_based)
    TextView mWebBased;

    @BindView(R.id.notify_count_txt)
    TextView mNotificationCountTxt;

    @BindView(R.id.skip_devices_card)
    CardView mFilterDeviceCard;

    @BindView(R.id.security_settings_card)
    CardView mSecuritySettingsCard;

    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;

    @BindView(R.id.proof_lay)
    LinearLayout mProofLay;

    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;

    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;

    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.device_img)
    ImageView mDeviceImg;

    @BindView(R.id.skip_devices_img)
    ImageView mSkipDeviceImg;

    @BindView(R.id.time_limits_img)
    ImageView mTimeLimitsImg;

    @BindView(R.id.filters_img)
    ImageView mFiltersImg;

    @BindView(R.id.powered_by)
    TextView mPoweredTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_security_dashboard);
        // The stored base URL is written into the shared AppConstants field before initView,
        // because initView can send the proof request at once.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        initView();
        APIRequestHandler.getInstance().refreshBaseUrl();
    }

    private void initView() {
        // TAG is a shared static that each screen overwrites with its own simple class name, here
        // "SecurityDashBoard".
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come first: every @BindView field below is null until ButterKnife.bind
        // assigns it.
        ButterKnife.bind(this);
        changeDrawableColor(mNotificationCountTxt);
        changeIconColor(mHeaderLeftImg);
        changeIconColor(mDeviceImg);
        changeIconColor(mSkipDeviceImg);
        changeIconColor(mTimeLimitsImg);
        changeIconColor(mFiltersImg);
        changeTextColor(mPoweredTxt);
        setupUI(mSecurityParLay);
        setHeaderView();
        setFooterView();
        // With proof service on, the panel and the header refresh icon appear, and a request goes
        // out only if the device reports a network connection.
        if(AppConstants.FEATURES.isProofService()) {
            mHeaderRightImgLay.setVisibility(View.VISIBLE);
            mHeaderRightImg.setImageResource(R.drawable.update_ssid_icon);
            changeIconColor(mHeaderRightImg);
            mProofLay.setVisibility(View.VISIBLE);
            if (AppConstants.isNetworkConnected(SecurityDashBoard.this)) {
                DialogManager.getInstance().showProgress(this);
                proofAPICall();
            } else {
                // Offline, only an alert is shown, and its positive action does nothing, so the
                // counters keep their layout defaults.
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }else {
            mProofLay.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the header's right slot in place, so the header
            // layout does not shift.
            mHeaderRightImgLay.setVisibility(View.INVISIBLE);
        }
        // Each card is hidden with INVISIBLE when its feature flag is off, so the card grid keeps
        // its positions.
        if(!AppConstants.FEATURES.isSecurityByPass())
            mFilterDeviceCard.setVisibility(View.INVISIBLE);
        if(!AppConstants.FEATURES.isPsd())
            mSecuritySettingsCard.setVisibility(View.INVISIBLE);
    }

    private void proofAPICall() {
        APIRequestHandler.getInstance().protectIQProofAPICall(this);
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mDeviceHeaderNameTxt.setText(R.string.security);
        // The refresh icon is tinted with the app's primary colour from BaseActivity.
        mHeaderRightImg.setImageTintList(ColorStateList.valueOf(getPrimaryColor(this)));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posting to the view defers the resize until the layout has been attached and
            // measured. The header grows by the status bar height and takes that height as top
            // padding, so its content sits below the status bar. For example, with a 135px
            // dimension and a 72px status bar, the height is 207px and the top padding is 72px.
            mSecurityBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int height = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSecurityBgLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(SecurityDashBoard.this)));
                    mSecurityBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SecurityDashBoard.this), 0, 0);
                }
            });
        }
    }

    private void setFooterView() {
        // The first footer slot leads to the dashboard, the second to settings, and the third slot
        // is removed with GONE.
        changeDrawableColor(mFooterLay);
        mFooterFirstImg.setImageResource(R.drawable.home_white_icon);
        mFooterOneTxt.setText(getString(R.string.dashboard));
        mFooterSecondImg.setImageResource(R.drawable.setting_icon);
        mFooterSecondImg.setImageTintList(getResources().getColorStateList(R.color.footer_white));
        mFooterSecondTxt.setText(getString(R.string.settings));
        mFooterThirdLay.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The header height is recomputed after rotation or other configuration changes, because
        // the status bar height used above can differ.
        setHeaderView();
    }

    @OnClick({R.id.back_button, R.id.alert_card, R.id.trusted_list_card, R.id.skip_devices_card,
            R.id.security_settings_card, R.id.footer_one_txt, R.id.footer_second_txt,
            R.id.footer_first_img, R.id.footer_second_img, R.id.header_right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.alert_card:
                nextScreen(SecurityAlert.class);
                break;
            case R.id.trusted_list_card:
                nextScreen(SecurityTrustedList.class);
                break;
            case R.id.skip_devices_card:
                nextScreen(SkipDevices.class);
                break;
            case R.id.footer_one_txt:
            case R.id.footer_first_img:
                nextScreen(Dashboard.class);
                break;
            case R.id.footer_second_txt:
            case R.id.footer_second_img:
                nextScreen(SettingsV4.class);
                break;
            case R.id.security_settings_card:
                nextScreen(SecuritySettings.class);
                break;
            case R.id.header_right_img:
                    // The refresh icon starts a new request only when proof service is on;
                    // otherwise the tap does nothing.
                    if (AppConstants.FEATURES.isProofService()) {
                        DialogManager.getInstance().showProgress(this);
                        proofAPICall();
                    }
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // The base class sees every response first. Only ProtectIQProof replies update this screen
        // and close the progress dialog, so other response types leave any open dialog alone.
        if(response instanceof  ProtectIQProof) {
            setData((ProtectIQProof) response);
            DialogManager.getInstance().hideProgress();
        }
    }

    private void setData(ProtectIQProof respObj) {
        // The two time values are formatted by the model, using this context. Concatenating with
        // "" turns each numeric count into its decimal text.
        mActiveSince.setText(respObj.getActiveSinceInDaysHrs(this));
        mLastUpdate.setText(respObj.getLast_updated(this));
        mPacketsAnalyzed.setText(respObj.getPacket_analyzed_today() + "");
        mVirusDetected.setText(respObj.getVirus_detected() + "");
        mIntrusions.setText(respObj.getIntrusions() + "");
        mWebBased.setText(respObj.getWeb_based_threats() + "");
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Dashboard through previousScreen, whichever screen opened this one.
        previousScreen(Dashboard.class);
    }

}
