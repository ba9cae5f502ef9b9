/*
 * Connects the six view fields of SkipDevices and its three click targets to the layout, and
 * undoes both on unbind. Each view is looked up by id in the given root, checked against the
 * field's type and stored on the activity. The back, add-all and remove-all views get debouncing
 * listeners that pass clicks to the activity's single onClick, and they are kept here so unbind
 * can detach them.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SkipDevices_ViewBinding implements Unbinder {
  private SkipDevices target;

  private View mBackClickView;

  private View mAddAllClickView;

  private View mRemoveAllClickView;

  public SkipDevices_ViewBinding(SkipDevices target) {
    // Uses the decor view as the search root, so the activity's content view must already be set,
    // as SkipDevices does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SkipDevices_ViewBinding(final SkipDevices target, View source) {
    this.target = target;

    View view;
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDevicesHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.devices_header_bg_lay, "field 'mDevicesHeaderBgLay'", RelativeLayout.class);
    target.mDevicesHeaderLay = Utils.findRequiredViewAsType(source, R.id.devices_header_lay, "field 'mDevicesHeaderLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mDeviceAllListRecyclerView = Utils.findRequiredViewAsType(source, R.id.devices_list_recycler_view, "field 'mDeviceAllListRecyclerView'", RecyclerView.class);
    target.mDeviceCard = Utils.findRequiredViewAsType(source, R.id.linear_lay, "field 'mDeviceCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.status_bar_lay, "method 'onClick'");
    mBackClickView = view;
    // All three listeners call the same onClick, which chooses the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_all, "method 'onClick'");
    mAddAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_all_btn, "method 'onClick'");
    mRemoveAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkipDevices target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTxt = null;
    target.mDevicesHeaderBgLay = null;
    target.mDevicesHeaderLay = null;
    target.mHeaderLeftImg = null;
    target.mDeviceAllListRecyclerView = null;
    target.mDeviceCard = null;

    // Detaching the listeners drops their captured reference to the activity, so these views no
    // longer hold it.
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    mAddAllClickView.setOnClickListener(null);
    mAddAllClickView = null;
    mRemoveAllClickView.setOnClickListener(null);
    mRemoveAllClickView = null;
  }
}
