/*
 * Binds the four child views of one remove-device row into the holder's fields, and clears them
 * again on unbind. The constructor looks up each view by id in the given root view and casts it to
 * the field's type. unbind then nulls those fields and drops the target, so a binding can be
 * cleared only once.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCAllRemoveDeviceAdapter$AdvPCRemoveDeviceHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder target;

  public AdvPCAllRemoveDeviceAdapter$AdvPCRemoveDeviceHolder_ViewBinding(
      AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
    // source or the view is of another type.
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mRemoveDeviceBtn = Utils.findRequiredViewAsType(source, R.id.remove_device_btn, "field 'mRemoveDeviceBtn'", Button.class);
    target.mDeviceNameSubTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTxt'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mRemoveDeviceBtn = null;
    target.mDeviceNameSubTxt = null;
    target.mDeviceImg = null;
  }
}
