/*
 * Connects the V4Registration target to its sign-up layout. The constructor fills eighteen target
 * fields from views found by id and attaches click listeners to six of them, each forwarding the
 * clicked view to the target's single onClick. Lookups run in order and are all required, so an
 * absent id or a view of the wrong class throws IllegalStateException part way, with earlier
 * fields and listeners already set. unbind nulls the fields, detaches the six listeners and throws
 * on a second call.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class V4Registration_ViewBinding implements Unbinder {
  private V4Registration target;

  /**
   * Each of these six fields repeats a view also stored on the target. They are kept here so
   * unbind can remove its listener even after the target's fields are nulled.
   */
  private View pwdInVisibleImgView;

  private View confirmPwdInVisibleImgView;

  private View locationSpinnerImgView;

  private View regLoginTxtView;

  private View regSignupBtnView;

  private View regAcceptTcImgView;

  public V4Registration_ViewBinding(V4Registration target) {
    // Uses the window's decor view as the root, so the registration layout must already be on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public V4Registration_ViewBinding(final V4Registration target, View source) {
    this.target = target;

    View view;
    target.mRegistrationParentLay = Utils.findRequiredViewAsType(source, R.id.registration_parent_lay, "field 'mRegistrationParentLay'", RelativeLayout.class);
    target.mFirstNameEdt = Utils.findRequiredViewAsType(source, R.id.reg_fn_id_edt, "field 'mFirstNameEdt'", EditText.class);
    target.mLastNameEdt = Utils.findRequiredViewAsType(source, R.id.reg_ln_id_edt, "field 'mLastNameEdt'", EditText.class);
    target.mEmailAddressEdt = Utils.findRequiredViewAsType(source, R.id.reg_email_id_edt, "field 'mEmailAddressEdt'", EditText.class);
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.reg_pwd_edt, "field 'mPwdEdt'", EditText.class);
    target.mConfirmPwdEdt = Utils.findRequiredViewAsType(source, R.id.cnf_pwd_edt, "field 'mConfirmPwdEdt'", EditText.class);
    // findRequiredView and castView split the lookup so one view feeds both the field and the
    // listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    pwdInVisibleImgView = view;
    // The debouncing listener drops a click that arrives while an earlier one is pending, which
    // covers double taps on sign-up as well as on the toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pwd_in_visible_img, "field 'mConfirmPwdInVisibleImg' and method 'onClick'");
    target.mConfirmPwdInVisibleImg = Utils.castView(view, R.id.confirm_pwd_in_visible_img, "field 'mConfirmPwdInVisibleImg'", ImageView.class);
    confirmPwdInVisibleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The spinner itself gets no listener; only the separate drop-down image bound next forwards
    // clicks to onClick.
    target.mLocationSpinner = Utils.findRequiredViewAsType(source, R.id.reg_location_spinner, "field 'mLocationSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.reg_spinner_drop_down_img, "field 'mLocationSpinnerImg' and method 'onClick'");
    target.mLocationSpinnerImg = Utils.castView(view, R.id.reg_spinner_drop_down_img, "field 'mLocationSpinnerImg'", ImageView.class);
    locationSpinnerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTCLink is looked up without a click listener, while the accept image further down does
    // forward clicks.
    target.mTCLink = Utils.findRequiredViewAsType(source, R.id.reg_tc_txt, "field 'mTCLink'", TextView.class);
    target.signUpHeader = Utils.findRequiredViewAsType(source, R.id.signUpHeader, "field 'signUpHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reg_login_txt, "field 'regLoginTxt' and method 'onClick'");
    target.regLoginTxt = Utils.castView(view, R.id.reg_login_txt, "field 'regLoginTxt'", TextView.class);
    regLoginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field keeps the snake-case name reg_signup_btn, matching its id rather than the camel
    // case used elsewhere.
    view = Utils.findRequiredView(source, R.id.reg_signup_btn, "field 'reg_signup_btn' and method 'onClick'");
    target.reg_signup_btn = Utils.castView(view, R.id.reg_signup_btn, "field 'reg_signup_btn'", Button.class);
    regSignupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_accept_tc_img, "field 'regAcceptTcImg' and method 'onClick'");
    target.regAcceptTcImg = Utils.castView(view, R.id.reg_accept_tc_img, "field 'regAcceptTcImg'", ImageView.class);
    regAcceptTcImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mContactCheckBox is filled from terms_conditions_checkbox and has no click binding, unlike
    // regAcceptTcImg.
    target.mContactCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_conditions_checkbox, "field 'mContactCheckBox'", CheckBox.class);
    target.isValidEmail = Utils.findRequiredViewAsType(source, R.id.isValidEmail, "field 'isValidEmail'", ImageView.class);
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.new_info_img, "field 'mInfoImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    V4Registration target = this.target;
    // Clearing this.target first means a second call sees null and throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegistrationParentLay = null;
    target.mFirstNameEdt = null;
    target.mLastNameEdt = null;
    target.mEmailAddressEdt = null;
    target.mPwdEdt = null;
    target.mConfirmPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mConfirmPwdInVisibleImg = null;
    target.mLocationSpinner = null;
    target.mLocationSpinnerImg = null;
    target.mTCLink = null;
    target.signUpHeader = null;
    target.regLoginTxt = null;
    target.reg_signup_btn = null;
    target.regAcceptTcImg = null;
    target.mContactCheckBox = null;
    target.isValidEmail = null;
    target.mInfoImg = null;

    // Each listener holds the constructor's final target, so detaching them lets the views drop
    // their reference to the screen.
    pwdInVisibleImgView.setOnClickListener(null);
    pwdInVisibleImgView = null;
    confirmPwdInVisibleImgView.setOnClickListener(null);
    confirmPwdInVisibleImgView = null;
    locationSpinnerImgView.setOnClickListener(null);
    locationSpinnerImgView = null;
    regLoginTxtView.setOnClickListener(null);
    regLoginTxtView = null;
    regSignupBtnView.setOnClickListener(null);
    regSignupBtnView = null;
    regAcceptTcImgView.setOnClickListener(null);
    regAcceptTcImgView = null;
  }
}
