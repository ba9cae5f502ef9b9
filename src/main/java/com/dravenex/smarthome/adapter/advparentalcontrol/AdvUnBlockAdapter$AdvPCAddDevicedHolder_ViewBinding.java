/*
 * Connects the content-filter row's checkbox and name text to the holder fields by view id and
 * expected type. unbind clears them. A missing or mistyped view fails construction, and calling
 * unbind twice throws.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvUnBlockAdapter$AdvPCAddDevicedHolder_ViewBinding implements Unbinder {
  private AdvUnBlockAdapter.AdvPCAddDevicedHolder target;

  @UiThread
  public AdvUnBlockAdapter$AdvPCAddDevicedHolder_ViewBinding(
      AdvUnBlockAdapter.AdvPCAddDevicedHolder target, View source) {
    this.target = target;

    // Throws with the quoted field description if device_name_txt is absent or is not a TextView.
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvUnBlockAdapter.AdvPCAddDevicedHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mCheckBox = null;
  }
}
