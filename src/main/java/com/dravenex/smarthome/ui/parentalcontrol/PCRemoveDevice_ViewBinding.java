/*
 * Binds PCRemoveDevice's five view fields with ButterKnife and forwards clicks on the header
 * layout to its onClick method. The constructor looks up each view by ID in the given root and
 * stores it on the target. It also keeps the header view so unbind can remove its listener. unbind
 * clears the fields and the listener, and it throws if called a second time.
 */
package com.dravenex.smarthome.ui.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCRemoveDevice_ViewBinding implements Unbinder {
  private PCRemoveDevice target;

  private View backBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public PCRemoveDevice_ViewBinding(PCRemoveDevice target) {
    this(target, target.getWindow().getDecorView());
  }

  public PCRemoveDevice_ViewBinding(final PCRemoveDevice target, View source) {
    this.target = target;

    View view;
    target.mRemovePCDeviceViewGroup = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_lay, "field 'mRemovePCDeviceViewGroup'", ViewGroup.class);
    target.mRemovePCDeviceHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_header_bg_lay, "field 'mRemovePCDeviceHeaderBgLay'", RelativeLayout.class);
    target.mRemoveDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.pc_remove_device_recycler_view, "field 'mRemoveDeviceRecyclerView'", RecyclerView.class);
    target.mRemoveSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitle, "field 'mRemoveSubtitle'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.included_header_lay, "method 'onClick'");
    backBtnView = view;
    // Clicks pass through a debouncing listener to onClick, which treats this view as the back
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PCRemoveDevice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemovePCDeviceViewGroup = null;
    target.mRemovePCDeviceHeaderBgLay = null;
    target.mRemoveDeviceRecyclerView = null;
    target.mRemoveSubtitle = null;
    target.mHeaderLeftImg = null;

    // The listener is removed before the reference is dropped, so the header view no longer
    // reaches the activity through it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
