/*
 * Copies the four views of a remove-device row into a RemoveDeviceHolder's fields and empties them
 * again on unbind. The constructor must run on the UI thread, and unbind works only once per
 * binding.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCRemoveDeviceAdapter$RemoveDeviceHolder_ViewBinding implements Unbinder {
  private PCRemoveDeviceAdapter.RemoveDeviceHolder target;

  @UiThread
  public PCRemoveDeviceAdapter$RemoveDeviceHolder_ViewBinding(
      PCRemoveDeviceAdapter.RemoveDeviceHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceNameSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTypeTxt'", TextView.class);
    target.mRemoveDeviceBtn = Utils.findRequiredViewAsType(source, R.id.remove_device_btn, "field 'mRemoveDeviceBtn'", Button.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PCRemoveDeviceAdapter.RemoveDeviceHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mDeviceNameSubTypeTxt = null;
    target.mRemoveDeviceBtn = null;
    target.mDeviceImg = null;
  }
}
