/*
 * Finds SettingMyAccountEdit's views in one root view, assigns them to the activity's fields, and
 * gives the profile image, password eye icon, Done, Cancel and remove-account views a debouncing
 * click listener that forwards the tapped view to onClick. All lookups happen in the constructor,
 * which throws IllegalStateException naming the field if a view is missing or of another type.
 * unbind may run once per binding; it nulls the fields and detaches those five listeners.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Binds SettingMyAccountEdit's views and routes its clicks to onClick. */
public class SettingMyAccountEdit_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; finding it null makes a later unbind throw.
   */
  private SettingMyAccountEdit target;

  /**
   * These five View fields are kept only so unbind can remove the click listeners set on them.
   */
  private View view7f080530;

  private View view7f080548;

  private View view7f08024f;

  private View view7f08019c;

  private View view7f080571;

  public SettingMyAccountEdit_ViewBinding(SettingMyAccountEdit target) {
    // Searches the whole window through its decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingMyAccountEdit_ViewBinding(final SettingMyAccountEdit target, View source) {
    this.target = target;

    View view;
    target.mEditMyAccountParentLay = Utils.findRequiredViewAsType(source, R.id.edt_my_account_parent_lay, "field 'mEditMyAccountParentLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_img, "field 'mProfileImg' and method 'onClick'");
    target.mProfileImg = Utils.castView(view, R.id.profile_img, "field 'mProfileImg'", ImageView.class);
    view7f080530 = view;
    // A tap that follows too closely after another from any debouncing listener is dropped, so
    // repeated taps on Done reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The overlay image is bound with no listener; of the two images, only the one under
    // profile_img reports taps.
    target.camera_new_blue_icon_overlay = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'camera_new_blue_icon_overlay'", ImageView.class);
    // The name, email and password fields are plain lookups with a type check and no listener.
    target.mFirstNameEdit = Utils.findRequiredViewAsType(source, R.id.fn_id_edt, "field 'mFirstNameEdit'", EditText.class);
    target.mLastNameEdit = Utils.findRequiredViewAsType(source, R.id.ln_id_edt, "field 'mLastNameEdit'", EditText.class);
    target.mEmailIDEdit = Utils.findRequiredViewAsType(source, R.id.email_id_edt, "field 'mEmailIDEdit'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    view7f080548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_txt, "field 'mDoneTxt' and method 'onClick'");
    target.mDoneTxt = Utils.castView(view, R.id.done_txt, "field 'mDoneTxt'", TextView.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'mCancelTxt' and method 'onClick'");
    target.mCancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'mCancelTxt'", TextView.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_account_lay, "field 'mRemoveAccountLay' and method 'onClick'");
    // The remove-account view must be a Button, since castView checks the type and throws
    // otherwise.
    target.mRemoveAccountLay = Utils.castView(view, R.id.remove_account_lay, "field 'mRemoveAccountLay'", Button.class);
    view7f080571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMyAccountEdit target = this.target;
    // this.target is cleared before the fields, so a second call throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMyAccountParentLay = null;
    target.mProfileImg = null;
    target.camera_new_blue_icon_overlay = null;
    target.mFirstNameEdit = null;
    target.mLastNameEdit = null;
    target.mEmailIDEdit = null;
    target.mPasswordEdt = null;
    target.mPwdInVisibleImg = null;
    target.mDoneTxt = null;
    target.mCancelTxt = null;
    target.mRemoveAccountLay = null;

    // Each listener captured the activity. Removing it and then clearing the stored view leaves no
    // reference from the views, through this binding, to the activity.
    view7f080530.setOnClickListener(null);
    view7f080530 = null;
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f080571.setOnClickListener(null);
    view7f080571 = null;
  }
}
