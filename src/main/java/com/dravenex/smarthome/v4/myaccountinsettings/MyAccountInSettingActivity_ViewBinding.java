/*
 * Binds the views of MyAccountInSettingActivity's layout into the activity's fields and routes
 * their clicks to the activity's single onClick method. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the target. It gives seven clickable
 * views a DebouncingOnClickListener that forwards to target.onClick, and keeps those seven views
 * in its own fields so unbind can detach them later. unbind clears every field and listener and
 * may run only once per binding.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import soup.neumorphism.NeumorphCardView;

public class MyAccountInSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared; a second unbind call sees null
   * and throws.
   */
  private MyAccountInSettingActivity target;

  private View view2131231660;

  private View view2131231840;

  private View view2131231674;

  private View view2131231990;

  private View view2131231287;

  private View view2131231081;

  private View view2131232132;

  public MyAccountInSettingActivity_ViewBinding(MyAccountInSettingActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountInSettingActivity_ViewBinding(final MyAccountInSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type, and the quoted description names the field in that error.
    target.mSettingMyAccountLay = Utils.findRequiredViewAsType(source, R.id.settings_my_account_parent_lay, "field 'mSettingMyAccountLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'mEditLay' and method 'onClick'");
    target.mEditLay = Utils.castView(view, R.id.edit_lay, "field 'mEditLay'", RelativeLayout.class);
    // Keeps the clicked view so unbind can remove this listener later, because the anonymous
    // listener holds a reference to target.
    view2131231660 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserProfile = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'mUserProfile'", ImageView.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'mEmailTxt'", TextView.class);
    target.mPasswordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'mPasswordTxt'", TextView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mUserNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pwd_show_img, "field 'mPwdShowImg' and method 'onClick'");
    target.mPwdShowImg = Utils.castView(view, R.id.pwd_show_img, "field 'mPwdShowImg'", ImageView.class);
    view2131231840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.settings_emailid_txt = Utils.findRequiredViewAsType(source, R.id.settings_emailid_txt, "field 'settings_emailid_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_admin_txt, "field 'invite_admin_txt' and method 'onClick'");
    target.invite_admin_txt = Utils.castView(view, R.id.invite_admin_txt, "field 'invite_admin_txt'", TextView.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.neu_list = Utils.findRequiredViewAsType(source, R.id.neu_list, "field 'neu_list'", NeumorphCardView.class);
    target.linear_invite = Utils.findRequiredViewAsType(source, R.id.linear_invite, "field 'linear_invite'", LinearLayout.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.settings_user_img = Utils.findRequiredViewAsType(source, R.id.image_rund, "field 'settings_user_img'", ImageView.class);
    // Looked up only to receive clicks and not stored in any activity field, so it is still
    // required to exist but needs no cast.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_details, "method 'onClick'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_delete, "method 'onClick'");
    view2131232132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountInSettingActivity target = this.target;
    // Ensures the cleanup runs once; the field is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds views after unbinding.
    target.mSettingMyAccountLay = null;
    target.mEditLay = null;
    target.mUserProfile = null;
    target.mEmailTxt = null;
    target.mPasswordTxt = null;
    target.mUserNameTxt = null;
    target.mPwdShowImg = null;
    target.settings_emailid_txt = null;
    target.invite_admin_txt = null;
    target.neu_list = null;
    target.linear_invite = null;
    target.swipeMenuLayout = null;
    target.settings_user_img = null;

    // Detaches each listener before dropping the view, so the views no longer reach the activity
    // through the captured target.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131232132.setOnClickListener(null);
    view2131232132 = null;
  }
}
