/*
 * Shows the splash layout, then starts the next activity and finishes itself, either after
 * SPLASH_DELAY or at once when the login button is tapped. The choice comes from two stored
 * boolean flags. The timer and the button share one Handler and one Runnable, so whichever fires
 * first cancels the other.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.settings.PinCodeFingerPrintLogin;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;

/**
 * The launcher. After a short delay it goes on as HomeScreen.nextScreenCheck decides, in the v4
 * flow: the PIN screen when a passcode is on, else the dashboard when signed in, else sign-in.
 */
public class Splash extends BaseActivity {

    /** How long the splash stays, in milliseconds. */
    static final long SPLASH_DELAY = 1500;

    @BindView(R.id.splash_view_group)
    ViewGroup mSplashViewGroup;
    @BindView(R.id.splash1_id)
    LinearLayout mSplashIdLay;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.without_account_lay)
    LinearLayout mWithoutAccountLay;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept because removeCallbacks matches by identity; a fresh
     * lambda would not cancel the posted one.
     */
    private final Runnable mNextScreen = this::nextScreenCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_splash);
        ButterKnife.bind(this);
        changeDrawableColor(mLoginBtn);
        mLoginBtn.setOnClickListener(v -> nextScreenCheck());
        mHandler.postDelayed(mNextScreen, SPLASH_DELAY);
    }

    private void nextScreenCheck() {
        // Cancels the pending timer, so a tap followed by the timer does not start two screens.
        mHandler.removeCallbacks(mNextScreen);
        Class<?> nextScreen = V4HomeScreen.class;
        // The passcode flag is checked first, so when both flags are true the PIN screen is chosen
        // over the dashboard.
        if (PreferenceUtil.getBoolPreferenceValue(this, AppConstants.PASS_CODE_ENABLE_STATUS)) {
            nextScreen = PinCodeFingerPrintLogin.class;
        } else if (PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_STATUS)) {
            nextScreen = V4DashboardNew.class;
        }
        nextScreen(nextScreen);
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer from starting a screen after this activity is gone, for example when the
        // user leaves during the delay.
        mHandler.removeCallbacks(mNextScreen);
        super.onDestroy();
    }
}
