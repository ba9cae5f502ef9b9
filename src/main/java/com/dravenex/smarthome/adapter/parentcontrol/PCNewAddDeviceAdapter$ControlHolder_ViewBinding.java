/*
 * Connects the views of one device row holder to its fields and clears them again. The constructor
 * looks up six views by resource id and stores each one, cast to its widget type, in the holder;
 * ButterKnife's required lookup fails if a view is absent. unbind nulls its own holder reference
 * first and then the same six fields, so calling it twice throws rather than clearing again.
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

public class PCNewAddDeviceAdapter$ControlHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private PCNewAddDeviceAdapter.ControlHolder target;

  /**
   * Must run on the UI thread, with source being the inflated row layout.
   */
  @UiThread
  public PCNewAddDeviceAdapter$ControlHolder_ViewBinding(PCNewAddDeviceAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceNameSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTypeTxt'", TextView.class);
    target.mAddDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_device_img, "field 'mAddDeviceImg'", ImageView.class);
    target.mButtonCard = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'mButtonCard'", LinearLayout.class);
    target.mRemoveDeviceImg = Utils.findRequiredViewAsType(source, R.id.remove_device_img, "field 'mRemoveDeviceImg'", ImageView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PCNewAddDeviceAdapter.ControlHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the holder keeps no views.
    target.mDeviceNameTxt = null;
    target.mDeviceNameSubTypeTxt = null;
    target.mAddDeviceImg = null;
    target.mButtonCard = null;
    target.mRemoveDeviceImg = null;
    target.mDeviceImg = null;
  }
}
