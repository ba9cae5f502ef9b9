/*
 * Binds the views of a device-type row holder to its fields, and later clears them. The
 * constructor looks up each view by id in the inflated row and stores it on the holder. unbind
 * sets the same fields to null, and it may run only once per binding object.
 */
package com.dravenex.smarthome.adapter.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DeviceTypeAdapter$ControlHolder_ViewBinding implements Unbinder {
  private DeviceTypeAdapter.ControlHolder target;

  public DeviceTypeAdapter$ControlHolder_ViewBinding(DeviceTypeAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type. The string names the field in
    // that error message.
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_type_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mVisibleInvisibleImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    target.mDevicesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.devices_list_recyclerView, "field 'mDevicesListRecyclerView'", RecyclerView.class);
    target.mSeparatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'mSeparatorView'");
  }

  @Override
  public void unbind() {
    DeviceTypeAdapter.ControlHolder target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceImg = null;
    target.mDeviceNameTxt = null;
    target.mVisibleInvisibleImg = null;
    target.mDevicesListRecyclerView = null;
    target.mSeparatorView = null;
  }
}
