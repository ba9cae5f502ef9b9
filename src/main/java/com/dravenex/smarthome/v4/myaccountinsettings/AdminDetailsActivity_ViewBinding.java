/*
 * Connects AdminDetailsActivity to its layout. It looks up each bound view by id, casts it into
 * the matching field, and attaches click listeners that forward to the activity's onClick. The two
 * view fields keep the clickable views so that unbind can detach their listeners and clear every
 * field it set.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdminDetailsActivity_ViewBinding implements Unbinder {
  private AdminDetailsActivity target;

  private View view2131233227;

  private View view2131231990;

  public AdminDetailsActivity_ViewBinding(AdminDetailsActivity target) {
    // When no root is given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdminDetailsActivity_ViewBinding(final AdminDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws, and the quoted text names the field in that
    // error.
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
    target.email_txt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'email_txt'", TextView.class);
    target.user_added_txt = Utils.findRequiredViewAsType(source, R.id.user_added_txt, "field 'user_added_txt'", TextView.class);
    target.account_status_text = Utils.findRequiredViewAsType(source, R.id.account_status, "field 'account_status_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_invite_btn, "field 'send_invite_btn' and method 'onClick'");
    target.send_invite_btn = Utils.castView(view, R.id.send_invite_btn, "field 'send_invite_btn'", Button.class);
    view2131233227 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted after an
    // earlier click has run, so a quick double tap resends the invite only once.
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
    AdminDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_txt = null;
    target.email_txt = null;
    target.user_added_txt = null;
    target.account_status_text = null;
    target.send_invite_btn = null;

    view2131233227.setOnClickListener(null);
    view2131233227 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
