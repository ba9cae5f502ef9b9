/*
 * Connects InviteAdmin to its layout by looking up each bound view by id and casting it into the
 * activity's field. Three views get click listeners that forward to onClick: the cancel layout,
 * the invite button and the back image. Each of those three is kept in its own view field so that
 * unbind can remove its listener. unbind also nulls every field it set and drops the target.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphButton;

public class InviteAdmin_ViewBinding implements Unbinder {
  private InviteAdmin target;

  private View view2131231294;

  private View view2131233227;

  private View view2131231990;

  public InviteAdmin_ViewBinding(InviteAdmin target) {
    // When no root is given, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InviteAdmin_ViewBinding(final InviteAdmin target, View source) {
    this.target = target;

    View view;
    // cancel_lay is both a field and a click source, so it is found as a plain View, cast into the
    // field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.cancel_lay, "field 'cancel_lay' and method 'onClick'");
    target.cancel_lay = Utils.castView(view, R.id.cancel_lay, "field 'cancel_lay'", RelativeLayout.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.email_address_ = Utils.findRequiredViewAsType(source, R.id.email_address_, "field 'email_address_'", EditText.class);
    target.first_name = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'first_name'", EditText.class);
    target.last_name_edt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'last_name_edt'", EditText.class);
    target.set_reset_pin_parent_lay = Utils.findRequiredViewAsType(source, R.id.set_reset_pin_parent_lay, "field 'set_reset_pin_parent_lay'", RelativeLayout.class);
    // This view is required like the others, so a layout without emaild_eeror fails binding with
    // an IllegalStateException.
    target.emaild_eeror = Utils.findRequiredViewAsType(source, R.id.emaild_eeror, "field 'emaild_eeror'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_invite_btn, "field 'send_invite_btn' and method 'onClick'");
    target.send_invite_btn = Utils.castView(view, R.id.send_invite_btn, "field 'send_invite_btn'", NeumorphButton.class);
    view2131233227 = view;
    // Debouncing drops a second tap that arrives before the re-enable from the first tap has run,
    // so a quick double tap starts validation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_click_img, "method 'onClick'");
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
    InviteAdmin target = this.target;
    // Calling unbind twice throws here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_lay = null;
    target.email_address_ = null;
    target.first_name = null;
    target.last_name_edt = null;
    target.set_reset_pin_parent_lay = null;
    target.emaild_eeror = null;
    target.send_invite_btn = null;

    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131233227.setOnClickListener(null);
    view2131233227 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
