/*
 * Connects the views of the AdvPCNewProfile screen to that activity's fields and wires its click
 * handling. The constructor finds each required view under the given root and assigns it to the
 * matching field on the target. It attaches debounced listeners that forward clicks to
 * target.onClick, and keeps the views that received listeners in its own fields. unbind later
 * detaches those listeners and clears every target field.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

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

public class AdvPCNewProfile_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private AdvPCNewProfile target;

  /**
   * These View fields keep the views that received listeners, so unbind can remove exactly those
   * listeners.
   */
  private View view2131231990;

  private View view2131232110;

  private View view2131231992;

  private View view2131230818;

  public AdvPCNewProfile_ViewBinding(AdvPCNewProfile target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvPCNewProfile_ViewBinding(final AdvPCNewProfile target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field from the description string, if the id is absent or the
    // view has another type. A layout that drops one of these ids therefore fails at bind time
    // rather than leaving a null field.
    target.mPCProfileViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_profile_lay, "field 'mPCProfileViewGroup'", ViewGroup.class);
    target.mProfileHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.profile_header_lay, "field 'mProfileHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDashboardHeaderLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_msg_lay, "field 'mDashboardHeaderLay'", LinearLayout.class);
    target.mDashboardHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.dashboard_header_bg_lay, "field 'mDashboardHeaderBgLay'", RelativeLayout.class);
    target.mUserFirstName = Utils.findRequiredViewAsType(source, R.id.user_first_name, "field 'mUserFirstName'", EditText.class);
    target.mAllDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_device_list_recycler_view, "field 'mAllDevicesRecyclerView'", RecyclerView.class);
    target.mAddDeviceLay = Utils.findRequiredViewAsType(source, R.id.add_device_rela, "field 'mAddDeviceLay'", RelativeLayout.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_profile_img, "field 'mAvatarImg'", ImageView.class);
    // The continue button both fills a field and receives a listener, so it is found once and then
    // cast. The header and avatar containers below only get listeners and are never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.cont_btn, "field 'mContinueBtn' and method 'onClick'");
    target.mContinueBtn = Utils.castView(view, R.id.cont_btn, "field 'mContinueBtn'", Button.class);
    view2131230818 = view;
    // The debounced listener lets a burst of quick taps reach onClick once. All four views forward
    // to the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'mCamera'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_img_lay, "method 'onClick'");
    view2131231992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_rela, "method 'onClick'");
    view2131232110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvPCNewProfile target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPCProfileViewGroup = null;
    target.mProfileHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mDashboardHeaderLay = null;
    target.mDashboardHeaderBgLay = null;
    target.mUserFirstName = null;
    target.mAllDevicesRecyclerView = null;
    target.mAddDeviceLay = null;
    target.mAvatarImg = null;
    target.mContinueBtn = null;
    target.mHeaderLeftImg = null;
    target.mCamera = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the target.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231992.setOnClickListener(null);
    view2131231992 = null;
    view2131232110.setOnClickListener(null);
    view2131232110 = null;
  }
}
