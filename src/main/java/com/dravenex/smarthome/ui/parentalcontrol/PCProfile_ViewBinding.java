/*
 * Binds a PCProfile activity's views to its fields with ButterKnife and sends clicks from three
 * views to its onClick method. The constructor looks up each required view by ID in the given
 * root, casts it to the field's type and stores it on the target. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind clears every bound field and
 * listener and drops the target, and it may run only once.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCProfile_ViewBinding implements Unbinder {
  private PCProfile target;

  private View continueBtnView;

  private View backBtnView;

  private View avatarRelaView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PCProfile_ViewBinding(PCProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  public PCProfile_ViewBinding(final PCProfile target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the exception raised when the ID is absent or the
    // view has another type; every lookup here is required, so one missing view aborts the whole
    // binding.
    target.mPCProfileViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_profile_lay, "field 'mPCProfileViewGroup'", ViewGroup.class);
    target.mProfileHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.profile_header_lay, "field 'mProfileHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notification_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mAllDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_list_recycler_view, "field 'mAllDeviceListRecyclerView'", RecyclerView.class);
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.user_first_name, "field 'mUserFirstName'", EditText.class);
    target.mAddDeviceRela = Utils.findRequiredViewAsType(source, R.id.add_device_rela, "field 'mAddDeviceRela'", RelativeLayout.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.user_profile_img, "field 'mAvatarImage'", ImageView.class);
    target.mDashboardHeaderLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_msg_lay, "field 'mDashboardHeaderLay'", LinearLayout.class);
    target.mDashboardHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_bg_lay, "field 'mDashboardHeaderBgLay'", RelativeLayout.class);
    // The continue button is both a field and a click source, so it is fetched once without a type
    // for the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.cont_btn, "field 'mContinueBtn' and method 'onClick'");
    target.mContinueBtn = Utils.castView(view, R.id.cont_btn, "field 'mContinueBtn'", Button.class);
    continueBtnView = view;
    // The debouncing listener passes the clicked view to the shared onClick, which must tell the
    // three sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'mCamera'", ImageView.class);
    // The header layout and avatar container have no fields on the target; they are held only so
    // their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.included_header_lay, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_rela, "method 'onClick'");
    avatarRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PCProfile target = this.target;
    // A second call finds the target already cleared and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPCProfileViewGroup = null;
    target.mProfileHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mNotificationCountTxt = null;
    target.mAllDeviceListRecyclerView = null;
    target.mUserFirstName = null;
    target.mAddDeviceRela = null;
    target.mAvatarImage = null;
    target.mDashboardHeaderLay = null;
    target.mDashboardHeaderBgLay = null;
    target.mContinueBtn = null;
    target.mHeaderLeftImg = null;
    target.mCamera = null;

    // Listeners are detached before the view references are dropped, so the views no longer reach
    // the activity through the anonymous listeners.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    avatarRelaView.setOnClickListener(null);
    avatarRelaView = null;
  }
}
