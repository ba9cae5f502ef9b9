/*
 * Connects the V4HomeScreenDupli target to its layout. The constructor looks up the slider,
 * buttons, scroll views, text fields, image and spinner by id into the target's fields, and hooks
 * five views to the target's single onClick method. Every lookup is required, so a missing id or
 * wrong view class throws IllegalStateException and stops the constructor part way, with earlier
 * fields already set. unbind reverses both steps and may run only once per instance.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.smarteist.autoimageslider.SliderView;

public class V4HomeScreenDupli_ViewBinding implements Unbinder {
  private V4HomeScreenDupli target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the four view fields below,
   * three of which have no matching target field.
   */
  private View loginBtnView;

  private View pwdInVisibleImgView;

  private View signUpTxtView;

  private View forgotPwdTxtView;

  private View spinnerDropDownImgView;

  public V4HomeScreenDupli_ViewBinding(V4HomeScreenDupli target) {
    // Uses the window decor view as the search root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public V4HomeScreenDupli_ViewBinding(final V4HomeScreenDupli target, View source) {
    this.target = target;

    View view;
    target.mLoginImageSliderView = Utils.findRequiredViewAsType(source, R.id.login_image_slider_view, "field 'mLoginImageSliderView'", SliderView.class);
    target.LetsGetButton = Utils.findRequiredViewAsType(source, R.id.let_get_btn, "field 'LetsGetButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.login_btn, "field 'loginButton'", Button.class);
    loginBtnView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    // Every listener here forwards the clicked view to the same target.onClick, and that view is
    // what tells the five apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.mLocationSpinner = Utils.findRequiredViewAsType(source, R.id.login_location_spinner, "field 'mLocationSpinner'", Spinner.class);
    // Bound for its click only, so the target has no field for this view and the error text names
    // just the method.
    view = Utils.findRequiredView(source, R.id.login_sign_up_txt, "method 'onClick'");
    signUpTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_pwd_txt, "method 'onClick'");
    forgotPwdTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    V4HomeScreenDupli target = this.target;
    // Clearing this.target before the fields means a second call finds null and throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginImageSliderView = null;
    target.LetsGetButton = null;
    target.loginButton = null;
    target.loginLt = null;
    target.splashLt = null;
    target.mEmailAddressEdt = null;
    target.mPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mLocationSpinner = null;

    // Each listener captures the target passed to the constructor, so removing it lets the views
    // stop holding the screen after unbind.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    pwdInVisibleImgView.setOnClickListener(null);
    pwdInVisibleImgView = null;
    signUpTxtView.setOnClickListener(null);
    signUpTxtView = null;
    forgotPwdTxtView.setOnClickListener(null);
    forgotPwdTxtView = null;
    spinnerDropDownImgView.setOnClickListener(null);
    spinnerDropDownImgView = null;
  }
}
