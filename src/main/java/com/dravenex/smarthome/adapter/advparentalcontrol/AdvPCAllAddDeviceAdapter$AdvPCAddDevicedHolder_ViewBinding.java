/*
 * Binds the six views of a row in the add-all device list into its holder and clears them again.
 * Each id is found in the row view and cast to the field's type, failing if absent. unbind nulls
 * the same fields and the stored holder, so a second unbind throws.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCAllAddDeviceAdapter$AdvPCAddDevicedHolder_ViewBinding implements Unbinder {
  private AdvPCAllAddDeviceAdapter.AdvPCAddDevicedHolder target;

  @UiThread
  public AdvPCAllAddDeviceAdapter$AdvPCAddDevicedHolder_ViewBinding(
      AdvPCAllAddDeviceAdapter.AdvPCAddDevicedHolder target, View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mAddDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_device_img, "field 'mAddDeviceImg'", ImageView.class);
    // Ids and field names differ here: btn_lay lands in mButtonCard as a LinearLayout, and
    // device_name_sub_txt lands in mDeviceNameSubTypeTxt; match by id when editing the layout.
    target.mButtonCard = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'mButtonCard'", LinearLayout.class);
    target.mRemoveDeviceImg = Utils.findRequiredViewAsType(source, R.id.remove_device_img, "field 'mRemoveDeviceImg'", ImageView.class);
    target.mDeviceNameSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTypeTxt'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvPCAllAddDeviceAdapter.AdvPCAddDevicedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mAddDeviceImg = null;
    target.mButtonCard = null;
    target.mRemoveDeviceImg = null;
    target.mDeviceNameSubTypeTxt = null;
    target.mDeviceImg = null;
  }
}
