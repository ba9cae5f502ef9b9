/*
 * Connects the two view fields of a DeviceSpinnerAdapter row holder to the filter name text and
 * the image in the inflated row, and sets them to null on unbind. A missing or wrongly typed view
 * makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.dravenex.smarthome.adapter.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DeviceSpinnerAdapter$ControlHolder_ViewBinding implements Unbinder {
  private DeviceSpinnerAdapter.ControlHolder target;

  public DeviceSpinnerAdapter$ControlHolder_ViewBinding(DeviceSpinnerAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.mFilterNameTxt = Utils.findRequiredViewAsType(source, R.id.filter_name_txt, "field 'mFilterNameTxt'", TextView.class);
    target.mRouterImg = Utils.findRequiredViewAsType(source, R.id.whole_network_img, "field 'mRouterImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceSpinnerAdapter.ControlHolder target = this.target;
    // The target is cleared before the fields, so unbind cannot succeed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterNameTxt = null;
    target.mRouterImg = null;
  }
}
