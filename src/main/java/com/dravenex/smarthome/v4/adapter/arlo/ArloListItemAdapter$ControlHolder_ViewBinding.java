/*
 * Resolves the six views of an Arlo device row holder by id and assigns them to the holder's
 * fields, then nulls them all on unbind so the holder no longer refers to the row's views. Binding
 * happens once per holder, in its constructor. Unbind clears the stored target first, so a second
 * call throws instead of clearing twice.
 */
package com.dravenex.smarthome.v4.adapter.arlo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ArloListItemAdapter$ControlHolder_ViewBinding implements Unbinder {
  private ArloListItemAdapter.ControlHolder target;

  @UiThread
  public ArloListItemAdapter$ControlHolder_ViewBinding(ArloListItemAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.mSeparatorViewLay = Utils.findRequiredViewAsType(source, R.id.separator_view_lay, "field 'mSeparatorViewLay'", LinearLayout.class);
    target.mSatImg = Utils.findRequiredViewAsType(source, R.id.sat_img, "field 'mSatImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceSubNameTxt = Utils.findRequiredViewAsType(source, R.id.device_sub_name_txt, "field 'mDeviceSubNameTxt'", TextView.class);
    target.mBatteryStatusImg = Utils.findRequiredViewAsType(source, R.id.battery_status_img, "field 'mBatteryStatusImg'", ImageView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", ImageView.class);
  }

  /**
   * Subclasses that override unbind are required to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArloListItemAdapter.ControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeparatorViewLay = null;
    target.mSatImg = null;
    target.mDeviceNameTxt = null;
    target.mDeviceSubNameTxt = null;
    target.mBatteryStatusImg = null;
    target.statusImg = null;
  }
}
