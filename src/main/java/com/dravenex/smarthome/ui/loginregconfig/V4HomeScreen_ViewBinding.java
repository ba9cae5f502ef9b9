/*
 * Binds the V4HomeScreen target to its layout. The constructor fills twenty-three target fields
 * from views found by id and sets click listeners on five views, four of which are also stored in
 * fields; all five forward to the target's one onClick method. Each lookup is required, so an
 * absent id or a view of the wrong class throws IllegalStateException and leaves the fields
 * assigned before it in place. unbind nulls every field, removes the five listeners, and throws if
 * called a second time.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.smarteist.autoimageslider.SliderView;

public class V4HomeScreen_ViewBinding implements Unbinder {
  private V4HomeScreen target;

  /**
   * These five views are held only so unbind can detach their click listeners; they are non-null
   * only between construction and unbind.
   */
  private View signUpTxtView;

  private View forgotPwdTxtView;

  private View loginBtnView;

  private View pwdInVisibleImgView;

  private View spinnerDropDownImgView;

  public V4HomeScreen_ViewBinding(V4HomeScreen target) {
    // Searches the target's window decor view, so the layout must be in place on the window before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public V4HomeScreen_ViewBinding(final V4HomeScreen target, View source) {
    this.target = target;

    View view;
    target.mLoginImageSliderView = Utils.findRequiredViewAsType(source, R.id.login_image_slider_view, "field 'mLoginImageSliderView'", SliderView.class);
    target.headerLogin = Utils.findRequiredViewAsType(source, R.id.headerLogin, "field 'headerLogin'", TextView.class);
    // One lookup serves both the field and the listener: findRequiredView gets the view, castView
    // checks that it is a TextView, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.login_sign_up_txt, "field 'loginSignUpTxt' and method 'onClick'");
    target.loginSignUpTxt = Utils.castView(view, R.id.login_sign_up_txt, "field 'loginSignUpTxt'", TextView.class);
    signUpTxtView = view;
    // The debouncing listener drops a click that comes while a previous one is still pending. The
    // view passed to onClick is all the target gets to tell the five clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_pwd_txt, "field 'loginForgotPwdTxt' and method 'onClick'");
    target.loginForgotPwdTxt = Utils.castView(view, R.id.login_forgot_pwd_txt, "field 'loginForgotPwdTxt'", TextView.class);
    forgotPwdTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.LetsGetButton = Utils.findRequiredViewAsType(source, R.id.let_get_btn, "field 'LetsGetButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.login_btn, "field 'loginButton'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // loginLt and splashLt are two separate scroll views, and both are required in the same
    // layout.
    target.loginLt = Utils.findRequiredViewAsType(source, R.id.login_lt, "field 'loginLt'", ScrollView.class);
    target.splashLt = Utils.findRequiredViewAsType(source, R.id.splash_lt, "field 'splashLt'", ScrollView.class);
    target.mEmailAddressEdt = Utils.findRequiredViewAsType(source, R.id.login_email_id_edt, "field 'mEmailAddressEdt'", EditText.class);
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.login_pwd_edt, "field 'mPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    pwdInVisibleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
    // Field names and ids differ here: appLogo2 comes from login_app_logo, and below, iqTxtLogin
    // and tmTxtLogin come from login_iq and login_tm.
    target.appLogo2 = Utils.findRequiredViewAsType(source, R.id.login_app_logo, "field 'appLogo2'", ImageView.class);
    target.iqTxt = Utils.findRequiredViewAsType(source, R.id.iq_txt, "field 'iqTxt'", TextView.class);
    target.tmTxt = Utils.findRequiredViewAsType(source, R.id.tm_txt, "field 'tmTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iqTxtLogin = Utils.findRequiredViewAsType(source, R.id.login_iq, "field 'iqTxtLogin'", TextView.class);
    target.tmTxtLogin = Utils.findRequiredViewAsType(source, R.id.login_tm, "field 'tmTxtLogin'", TextView.class);
    target.titleLogin = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleLogin'", TextView.class);
    target.welcomeTo = Utils.findRequiredViewAsType(source, R.id.welcome_to, "field 'welcomeTo'", TextView.class);
    target.isValidEmail = Utils.findRequiredViewAsType(source, R.id.isValidEmail, "field 'isValidEmail'", ImageView.class);
    target.mLocationSpinner = Utils.findRequiredViewAsType(source, R.id.login_location_spinner, "field 'mLocationSpinner'", Spinner.class);
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.new_info_img, "field 'mInfoImg'", ImageView.class);
    // Only the click is bound for the drop-down image, so no target field receives it;
    // mLocationSpinner above is a separate view with no listener.
    view = Utils.findRequiredView(source, R.id.login_spinner_drop_down_img, "method 'onClick'");
    spinnerDropDownImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    V4HomeScreen target = this.target;
    // Because this.target is cleared first, a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginImageSliderView = null;
    target.headerLogin = null;
    target.loginSignUpTxt = null;
    target.loginForgotPwdTxt = null;
    target.LetsGetButton = null;
    target.loginButton = null;
    target.loginLt = null;
    target.splashLt = null;
    target.mEmailAddressEdt = null;
    target.mPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.appLogo = null;
    target.appLogo2 = null;
    target.iqTxt = null;
    target.tmTxt = null;
    target.title = null;
    target.iqTxtLogin = null;
    target.tmTxtLogin = null;
    target.titleLogin = null;
    target.welcomeTo = null;
    target.isValidEmail = null;
    target.mLocationSpinner = null;
    target.mInfoImg = null;

    // The listeners hold the constructor's final target reference, so they must be removed as well
    // as the fields for the views to release the screen.
    signUpTxtView.setOnClickListener(null);
    signUpTxtView = null;
    forgotPwdTxtView.setOnClickListener(null);
    forgotPwdTxtView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    pwdInVisibleImgView.setOnClickListener(null);
    pwdInVisibleImgView = null;
    spinnerDropDownImgView.setOnClickListener(null);
    spinnerDropDownImgView = null;
  }
}
