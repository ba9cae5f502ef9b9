/*
 * Copies the name text, remove icon and priority text of a DevicePriority list row into a
 * DeviceAddAdapter.DeviceHolder, and clears them on unbind, which works only once per binding.
 */
package com.dravenex.smarthome.adapter.qos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DeviceAddAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private DeviceAddAdapter.DeviceHolder target;

  @UiThread
  public DeviceAddAdapter$DeviceHolder_ViewBinding(DeviceAddAdapter.DeviceHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted field name
    // appears in that error.
    target.mHeaderNameTxt = Utils.findRequiredViewAsType(source, R.id.header_name_txt, "field 'mHeaderNameTxt'", TextView.class);
    target.mRemoveImg = Utils.findRequiredViewAsType(source, R.id.remove_img, "field 'mRemoveImg'", ImageView.class);
    target.mPriorityValueTxt = Utils.findRequiredViewAsType(source, R.id.priority_value_txt, "field 'mPriorityValueTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceAddAdapter.DeviceHolder target = this.target;
    // Since target is nulled before the fields, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderNameTxt = null;
    target.mRemoveImg = null;
    target.mPriorityValueTxt = null;
  }
}
