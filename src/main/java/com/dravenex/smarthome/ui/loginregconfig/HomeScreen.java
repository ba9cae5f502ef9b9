/*
 * Opening screen offering login or sign-up. In onCreate it copies the stored base URL into
 * AppConstants and asks APIRequestHandler to refresh before building the view. initView binds
 * fields through ButterKnife, applies the app name and theme colours, and loads a stored logo
 * through Glide. Clicks on the login button or sign-up text are logged with trackEvents and then
 * open Login or Registration. The Handler and Runnable are released in onDestroy.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.settings.PinCodeFingerPrintLogin;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;

public class HomeScreen extends BaseActivity {

  private Handler mHandler;
  private Runnable mRunnable;
  @BindView(R.id.provider_logo)
  ImageView providerLogo;
  @BindView(R.id.sign_up_txt)
  TextView signUpTxt;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.login_btn)
  TextView loginBtn;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view is set before initView, because ButterKnife.bind looks up views in this
    // layout.
    setContentView(R.layout.ui_v3_base);
    // The preference value is written into the shared AppConstants.BASE_URL before refreshBaseUrl
    // is called. Keep this order.
    AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
    APIRequestHandler.getInstance().refreshBaseUrl();
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void initView() {
    // Binding must come first: every @BindView field is null until this call.
    ButterKnife.bind(this);
    title.setText(getAppName());
    changeTextColor(signUpTxt);
    changeDrawableColor(loginBtn);
    String app_logo = PreferenceUtil.getStringValue(this, "APP_LOGO");
    // An empty stored logo leaves providerLogo with whatever image the layout gives it. A
    // non-empty one is loaded with the bundled provider_logo as placeholder and error image.
    if (!app_logo.isEmpty()) {
      RequestOptions options = new RequestOptions();
      options.placeholder(R.drawable.provider_logo);
      options.error(R.drawable.provider_logo);
      // Skipping the memory cache makes each launch fetch the logo from the disk cache or the
      // network. DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
      options.skipMemoryCache(true);
      options.diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(this).load(app_logo).apply(options).into(providerLogo);
    }
  }

  private void nextScreenCheck() {
    mRunnable = new Runnable() {
      @Override
      public void run() {
        removeHandler();
        Class nextScreen = HomeScreen.class;
        if (PreferenceUtil.getBoolPreferenceValue(HomeScreen.this, AppConstants.PASS_CODE_ENABLE_STATUS)) {
          nextScreen = PinCodeFingerPrintLogin.class;
        } else if (PreferenceUtil.getBoolPreferenceValue(HomeScreen.this, AppConstants.LOGIN_STATUS)) {
          nextScreen = Dashboard.class;
        }
        nextScreen(nextScreen);
      }
    };
    mHandler = new Handler();
  }

  /**
   * mHandler stays null unless a handler was created, so this check lets onDestroy call the method
   * safely at any time.
   */
  private void removeHandler() {
    if (mHandler != null) {
      mHandler.removeCallbacks(mRunnable);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeHandler();
  }

  @OnClick({R.id.login_btn, R.id.sign_up_txt})
  public void onClick(View view) {
    // Each branch logs a content_select event tagged with the view's name and then opens the next
    // screen.
    switch (view.getId()) {
      case R.id.login_btn:
        trackEvents("content_select", "HomeScreen", "", "login_btn", "", "login_btn_clicked");
        nextScreen(Login.class);
        break;
      case R.id.sign_up_txt:
        trackEvents("content_select", "HomeScreen", "", "sign_up_txt", "", "sign_up_txt_clicked");
        nextScreen(V4Registration.class);
        break;
    }
  }
}
