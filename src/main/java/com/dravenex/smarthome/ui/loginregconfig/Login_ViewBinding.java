/*
 * Binds the Login activity's views by resource id into its fields and sends clicks from the header
 * back area, password eye icon, spinner arrow, sign-up text, submit button and forgot-password
 * text to Login.onClick. Each clicked view gets a debouncing listener and is kept in a private
 * field. unbind uses those fields to detach every listener after clearing the bound fields, and
 * unbind may run only once.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  /**
   * View from header_left_img_lay. It is kept so unbind can remove its listener, and it is also
   * stored in the target as mHeaderLeftImgLay.
   */
  private View view7f0804f6;

  private View view7f0808a6;

  private View view7f080a78;

  private View view7f080a35;

  private View view7f080abc;

  /**
   * View from forgot_pwd_txt. It has no target field, so this is its only reference.
   */
  private View view7f08049f;

  public Login_ViewBinding(Login target) {
    // The decor view of the window is the root searched, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public Login_ViewBinding(final Login target, View source) {
    this.target = target;

    View view;
    // mLoginViewGroup is typed as a plain ViewGroup, so any container type used for
    // login_parent_lay will pass the type check.
    target.mLoginViewGroup = Utils.findRequiredViewAsType(source, R.id.login_parent_lay, "field \'mLoginViewGroup\'", ViewGroup.class);
    target.mLoginHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.login_header_bg_lay, "field \'mLoginHeaderBgLay\'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field \'mHeaderTxt\'", TextView.class);
    // The header back area is a RelativeLayout field as well as a click source. A layout change to
    // another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "field \'mHeaderLeftImgLay\' and method \'onClick\'");
    target.mHeaderLeftImgLay = Utils.castView(view, R.id.header_left_img_lay, "field \'mHeaderLeftImgLay\'", RelativeLayout.class);
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field \'mHeaderLeftImg\'", ImageView.class);
    target.mEmailAddressEdt = Utils.findRequiredViewAsType(source, R.id.email_id_edt, "field \'mEmailAddressEdt\'", EditText.class);
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field \'mPwdEdt\'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field \'mPwdInVisibleImg\' and method \'onClick\'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field \'mPwdInVisibleImg\'", ImageView.class);
    view7f0808a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLocationSpinner = Utils.findRequiredViewAsType(source, R.id.location_spinner, "field \'mLocationSpinner\'", Spinner.class);
    // The field mLocationSpinnerImg comes from spinner_drop_down_img. Taps on this arrow go to
    // onClick rather than to the spinner itself.
    view = Utils.findRequiredView(source, R.id.spinner_drop_down_img, "field \'mLocationSpinnerImg\' and method \'onClick\'");
    target.mLocationSpinnerImg = Utils.castView(view, R.id.spinner_drop_down_img, "field \'mLocationSpinnerImg\'", ImageView.class);
    view7f080a78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mAppName comes from the view with id smarthome_txt.
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.smarthome_txt, "field \'mAppName\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_txt, "field \'mSignUp\' and method \'onClick\'");
    target.mSignUp = Utils.castView(view, R.id.sign_up_txt, "field \'mSignUp\'", TextView.class);
    view7f080a35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBtnSubmit is cast to TextView, so submit_btn may be any TextView subclass in the layout.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field \'mBtnSubmit\' and method \'onClick\'");
    target.mBtnSubmit = Utils.castView(view, R.id.submit_btn, "field \'mBtnSubmit\'", TextView.class);
    view7f080abc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // forgot_pwd_txt is bound for clicks only. The target receives no field for it.
    view = Utils.findRequiredView(source, R.id.forgot_pwd_txt, "method \'onClick\'");
    view7f08049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The bound fields are cleared first, and the listeners are detached in the same order they
    // were attached.
    target.mLoginViewGroup = null;
    target.mLoginHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderLeftImgLay = null;
    target.mHeaderLeftImg = null;
    target.mEmailAddressEdt = null;
    target.mPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mLocationSpinner = null;
    target.mLocationSpinnerImg = null;
    target.mAppName = null;
    target.mSignUp = null;
    target.mBtnSubmit = null;

    // Each listener captures target, so removing it and nulling the stored view drops the
    // references between the views and the activity.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f0808a6.setOnClickListener(null);
    view7f0808a6 = null;
    view7f080a78.setOnClickListener(null);
    view7f080a78 = null;
    view7f080a35.setOnClickListener(null);
    view7f080a35 = null;
    view7f080abc.setOnClickListener(null);
    view7f080abc = null;
    view7f08049f.setOnClickListener(null);
    view7f08049f = null;
  }
}
