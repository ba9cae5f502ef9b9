/*
 * Connects the views of one device row holder to its fields and later clears them. The constructor
 * looks up six views by resource id and stores each one, cast to its widget type, in the holder;
 * ButterKnife's required lookup fails if a view is missing. unbind clears its own holder reference
 * before nulling the same six fields, so a second call throws instead of repeating the work.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class PCAddDeviceAdapter$ControlHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; a null value marks the binding as already cleared.
   */
  private PCAddDeviceAdapter.ControlHolder target;

  /**
   * Must run on the UI thread, after the row layout is inflated into source.
   */
  @UiThread
  public PCAddDeviceAdapter$ControlHolder_ViewBinding(PCAddDeviceAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mAddDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_device_img, "field 'mAddDeviceImg'", ImageView.class);
    target.mButtonCard = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'mButtonCard'", LinearLayout.class);
    target.mRemoveDeviceImg = Utils.findRequiredViewAsType(source, R.id.remove_device_img, "field 'mRemoveDeviceImg'", ImageView.class);
    target.mDeviceNameSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTypeTxt'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCAddDeviceAdapter.ControlHolder target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, so the holder keeps no view references.
    target.mDeviceNameTxt = null;
    target.mAddDeviceImg = null;
    target.mButtonCard = null;
    target.mRemoveDeviceImg = null;
    target.mDeviceNameSubTypeTxt = null;
    target.mDeviceImg = null;
  }
}
