/*
 * Finds the four views of a device priority row holder by id, including the remove icon, and
 * writes them into the holder's fields; unbind sets each back to null. The holder must be built
 * from the inflated row so that all four ids exist. A second unbind throws, because the first one
 * already dropped the target.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DevicePriorityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicePriorityAdapter.ViewHolder target;

  @UiThread
  public DevicePriorityAdapter$ViewHolder_ViewBinding(DevicePriorityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.devicePriorityNameTxt = Utils.findRequiredViewAsType(source, R.id.device_priority_name_txt, "field 'devicePriorityNameTxt'", TextView.class);
    target.devicePriorityImg = Utils.findRequiredViewAsType(source, R.id.device_priority_img, "field 'devicePriorityImg'", ImageView.class);
    // The remove icon field is read from the id people_edit_device_delete_lay, and that view must
    // be an ImageView in this layout.
    target.mDeviceRemoveImg = Utils.findRequiredViewAsType(source, R.id.people_edit_device_delete_lay, "field 'mDeviceRemoveImg'", ImageView.class);
    target.devicePriorityView = Utils.findRequiredViewAsType(source, R.id.device_priority_view, "field 'devicePriorityView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePriorityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicePriorityNameTxt = null;
    target.devicePriorityImg = null;
    target.mDeviceRemoveImg = null;
    target.devicePriorityView = null;
  }
}
