/*
 * Connects ChangeLoginPwd to its layout. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it on the target, and routes clicks on six views to the
 * target's onClick through DebouncingOnClickListener. Each clickable view is also kept in its own
 * field so unbind can later remove its listener. unbind clears every target field and listener; a
 * second call throws IllegalStateException.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ChangeLoginPwd_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null here as a sign that bindings were already cleared.
   */
  private ChangeLoginPwd target;

  /**
   * Views that carry click listeners are kept only so unbind can detach them.
   */
  private View view7f0804f6;

  private View view7f080717;

  private View view7f0802c3;

  private View view7f0802c5;

  private View view7f080281;

  private View view7f080abc;

  public ChangeLoginPwd_ViewBinding(ChangeLoginPwd target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwd_ViewBinding(final ChangeLoginPwd target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails right away with an error that uses the
    // description string to name the field.
    target.mChangeLoginPwdViewGroup = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_parent_lay, "field 'mChangeLoginPwdViewGroup'", ViewGroup.class);
    target.mChangeLoginPwdHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_header_bg_lay, "field 'mChangeLoginPwdHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mCurrentPwdEdt = Utils.findRequiredViewAsType(source, R.id.current_pwd_edt, "field 'mCurrentPwdEdt'", EditText.class);
    // Views that have both a field and a click handler are looked up once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.current_pwd_visible_img, "field 'mCurrentPwdVisibleImg' and method 'onClick'");
    target.mCurrentPwdVisibleImg = Utils.castView(view, R.id.current_pwd_visible_img, "field 'mCurrentPwdVisibleImg'", ImageView.class);
    view7f0802c5 = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNewPwdEdt = Utils.findRequiredViewAsType(source, R.id.new_pwd_edt, "field 'mNewPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_pwd_visible_img, "field 'mNewPwdVisibleImg' and method 'onClick'");
    target.mNewPwdVisibleImg = Utils.castView(view, R.id.new_pwd_visible_img, "field 'mNewPwdVisibleImg'", ImageView.class);
    view7f080717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmPwdEdt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_edt, "field 'mConfirmPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_pwd_visible_img, "field 'mConfirmPwdVisibleImg' and method 'onClick'");
    target.mConfirmPwdVisibleImg = Utils.castView(view, R.id.confirm_pwd_visible_img, "field 'mConfirmPwdVisibleImg'", ImageView.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.submit_btn, "field 'mBtnSubmit'", Button.class);
    view7f080abc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // header_left_img_lay and current_pwd_lay get only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_pwd_lay, "method 'onClick'");
    view7f0802c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwd target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so later calls hit the guard above.
    this.target = null;

    target.mChangeLoginPwdViewGroup = null;
    target.mChangeLoginPwdHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mCurrentPwdEdt = null;
    target.mCurrentPwdVisibleImg = null;
    target.mNewPwdEdt = null;
    target.mNewPwdVisibleImg = null;
    target.mConfirmPwdEdt = null;
    target.mConfirmPwdVisibleImg = null;
    target.mBtnSubmit = null;
    target.mHeaderLeftImg = null;

    // Removing each listener drops the anonymous listener's hold on the target through these
    // views.
    view7f0802c5.setOnClickListener(null);
    view7f0802c5 = null;
    view7f080717.setOnClickListener(null);
    view7f080717 = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f080abc.setOnClickListener(null);
    view7f080abc = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
