/*
 * Binds the views of a PCEditProfile screen to its fields and sends clicks on five views to the
 * target's onClick, using ButterKnife's Unbinder pattern. The constructor looks up each id under
 * one root view, stores typed views in the target and keeps each clickable view in its own field.
 * unbind reverses this by nulling the target's fields and detaching the listeners. It must run
 * once, after construction; a second call throws.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCEditProfile_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private PCEditProfile target;

  /**
   * Each view field holds a clicked view so unbind can remove its listener later.
   */
  private View view2131231990;

  private View view2131231700;

  private View view2131231995;

  private View view2131231691;

  private View view2131231198;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public PCEditProfile_ViewBinding(PCEditProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  public PCEditProfile_ViewBinding(final PCEditProfile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout must contain all of these ids.
    target.mPCProfileViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_profile_lay, "field 'mPCProfileViewGroup'", ViewGroup.class);
    target.mProfileHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.profile_header_lay, "field 'mProfileHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mAddedTxt = Utils.findRequiredViewAsType(source, R.id.txt_added_devices, "field 'mAddedTxt'", TextView.class);
    target.mAllDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_list_recycler_view, "field 'mAllDeviceListRecyclerView'", RecyclerView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mUserNameTxt'", EditText.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_profile_img, "field 'mAvatarImage'", ImageView.class);
    target.mDashboardHeaderLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_msg_lay, "field 'mDashboardHeaderLay'", RelativeLayout.class);
    target.mDashboardHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_bg_lay, "field 'mDashboardHeaderBgLay'", RelativeLayout.class);
    // Looked up once and then cast, so the same instance is stored in mSubmitBtn and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.edt_profile_submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.edt_profile_submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131231700 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which has to tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'mCamera'", ImageView.class);
    // The next four views only get click listeners; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.text_signout, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    view2131231995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_name_lay, "method 'onClick'");
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_rela, "method 'onClick'");
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PCEditProfile target = this.target;
    // This guard makes a second unbind throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references so the bound views are no longer reachable through it.
    target.mPCProfileViewGroup = null;
    target.mProfileHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mAddedTxt = null;
    target.mAllDeviceListRecyclerView = null;
    target.mUserNameTxt = null;
    target.mAvatarImage = null;
    target.mDashboardHeaderLay = null;
    target.mDashboardHeaderBgLay = null;
    target.mSubmitBtn = null;
    target.mHeaderLeftImg = null;
    target.mCamera = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // target reachable.
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231995.setOnClickListener(null);
    view2131231995 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
  }
}
