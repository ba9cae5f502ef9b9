/*
 * Binds the two views of a blocked-content row into its holder and later clears them. The
 * constructor finds each id in the row view and casts it to the field's type. unbind nulls those
 * fields and the stored holder, so it can run only once.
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

public class AdvBlockAdapter$AdvPCAddDevicedHolder_ViewBinding implements Unbinder {
  private AdvBlockAdapter.AdvPCAddDevicedHolder target;

  @UiThread
  public AdvBlockAdapter$AdvPCAddDevicedHolder_ViewBinding(AdvBlockAdapter.AdvPCAddDevicedHolder target, View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvBlockAdapter.AdvPCAddDevicedHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mCheckBox = null;
  }
}
