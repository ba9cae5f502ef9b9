/*
 * Binds the six views of an add-device row into its holder and releases them again. The
 * constructor finds each id in the row view and casts it to the field's type, and fails when one
 * is missing. unbind nulls the same six fields and the stored holder, after which a further unbind
 * throws.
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

public class AdvPCAddDeviceAdapter$AdvPCAddDevicedHolder_ViewBinding implements Unbinder {
  private AdvPCAddDeviceAdapter.AdvPCAddDevicedHolder target;

  @UiThread
  public AdvPCAddDeviceAdapter$AdvPCAddDevicedHolder_ViewBinding(
      AdvPCAddDeviceAdapter.AdvPCAddDevicedHolder target, View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mAddDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_device_img, "field 'mAddDeviceImg'", ImageView.class);
    // The btn_lay container is bound as a LinearLayout, so the layout must declare it with that
    // class or a subclass.
    target.mAddBtnLay = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'mAddBtnLay'", LinearLayout.class);
    target.mRemoveDeviceImg = Utils.findRequiredViewAsType(source, R.id.remove_device_img, "field 'mRemoveDeviceImg'", ImageView.class);
    target.mDeviceNameSubTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTxt'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvPCAddDeviceAdapter.AdvPCAddDevicedHolder target = this.target;
    // A null target means unbind already ran; throwing keeps the clearing to a single pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mAddDeviceImg = null;
    target.mAddBtnLay = null;
    target.mRemoveDeviceImg = null;
    target.mDeviceNameSubTxt = null;
    target.mDeviceImg = null;
  }
}
