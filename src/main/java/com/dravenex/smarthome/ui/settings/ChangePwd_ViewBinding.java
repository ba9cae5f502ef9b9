/*
 * Connects ChangePwd's annotated fields and click handler to the views under a root view. Each
 * field is looked up by id, cast to its declared type and assigned on the target, and three views
 * get click listeners that forward to ChangePwd.onClick. unbind undoes this exactly once, nulling
 * the fields and removing the listeners.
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

public class ChangePwd_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChangePwd target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0803e2;

  private View view7f080abc;

  private View view7f0804f6;

  public ChangePwd_ViewBinding(ChangePwd target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwd_ViewBinding(final ChangePwd target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the message
    // names the field.
    target.mChangeLoginPwdViewGroup = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_parent_lay, "field 'mChangeLoginPwdViewGroup'", ViewGroup.class);
    target.mChangeLoginPwdHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_header_bg_lay, "field 'mChangeLoginPwdHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mEmailCurrentPwdEdt = Utils.findRequiredViewAsType(source, R.id.current_login_pwd_edt, "field 'mEmailCurrentPwdEdt'", EditText.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.email_pwd_visible_img, "field 'mConfirmPwdVisibleImg' and method 'onClick'");
    target.mConfirmPwdVisibleImg = Utils.castView(view, R.id.email_pwd_visible_img, "field 'mConfirmPwdVisibleImg'", ImageView.class);
    view7f0803e2 = view;
    // The debouncing listener ignores a click that follows another within the same frame, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScreenNameTxt = Utils.findRequiredViewAsType(source, R.id.devices_header_name_txt, "field 'mScreenNameTxt'", TextView.class);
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
    // This view gets a listener but no field, so ChangePwd reaches it only through onClick.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwd target = this.target;
    // A second unbind throws here instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that any later unbind hits the check above.
    this.target = null;

    target.mChangeLoginPwdViewGroup = null;
    target.mChangeLoginPwdHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mEmailCurrentPwdEdt = null;
    target.mConfirmPwdVisibleImg = null;
    target.mScreenNameTxt = null;
    target.mBtnSubmit = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops their references to the target activity.
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;
    view7f080abc.setOnClickListener(null);
    view7f080abc = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
