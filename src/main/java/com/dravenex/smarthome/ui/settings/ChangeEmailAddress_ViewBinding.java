/*
 * Connects ChangeEmailAddress's annotated fields and click handler to its layout. The constructor
 * looks up each id under a root view, assigns the result to the activity's field, and attaches
 * debouncing listeners that forward to target.onClick for the submit button and the numeric-id
 * view. Those two views are kept in fields so unbind can detach their listeners, and unbind clears
 * every field it set.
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

public class ChangeEmailAddress_ViewBinding implements Unbinder {
  private ChangeEmailAddress target;

  private View view2131231990;

  private View view2131233468;

  public ChangeEmailAddress_ViewBinding(ChangeEmailAddress target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window, and
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEmailAddress_ViewBinding(final ChangeEmailAddress target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is of another
    // type, so a layout change is caught here when binding rather than later as a null field.
    target.mChangeLoginPwdViewGroup = Utils.findRequiredViewAsType(source, R.id.change_email_parent_lay, "field 'mChangeLoginPwdViewGroup'", ViewGroup.class);
    target.mChangeLoginPwdHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_header_bg_lay, "field 'mChangeLoginPwdHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mNewEmailAddressEdt = Utils.findRequiredViewAsType(source, R.id.new_email_address_edt, "field 'mNewEmailAddressEdt'", EditText.class);
    target.mCnfEmailAddressEdt = Utils.findRequiredViewAsType(source, R.id.cnf_email_address_edt, "field 'mCnfEmailAddressEdt'", EditText.class);
    target.mScreenNameTxt = Utils.findRequiredViewAsType(source, R.id.devices_header_name_txt, "field 'mScreenNameTxt'", TextView.class);
    // The submit view is found once and used for both the field and the listener, then kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.submit_btn, "field 'mBtnSubmit'", Button.class);
    view2131233468 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailAddress target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeLoginPwdViewGroup = null;
    target.mChangeLoginPwdHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mNewEmailAddressEdt = null;
    target.mCnfEmailAddressEdt = null;
    target.mScreenNameTxt = null;
    target.mBtnSubmit = null;
    target.mHeaderLeftImg = null;

    // Removing the listeners drops their references to the activity, so views still held elsewhere
    // do not keep it alive.
    view2131233468.setOnClickListener(null);
    view2131233468 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
