/*
 * Copies a QoS device row's name text, remove icon and priority text into a
 * DeviceAdapter.DeviceHolder, and clears them on unbind, which works only once per binding.
 */
package com.dravenex.smarthome.adapter.qos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DeviceAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private DeviceAdapter.DeviceHolder target;

  @UiThread
  public DeviceAdapter$DeviceHolder_ViewBinding(DeviceAdapter.DeviceHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an error that names the quoted field.
    target.mHeaderNameTxt = Utils.findRequiredViewAsType(source, R.id.header_name_txt, "field 'mHeaderNameTxt'", TextView.class);
    target.mRemoveImg = Utils.findRequiredViewAsType(source, R.id.remove_img, "field 'mRemoveImg'", ImageView.class);
    target.mPriorityValueTxt = Utils.findRequiredViewAsType(source, R.id.priority_value_txt, "field 'mPriorityValueTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceAdapter.DeviceHolder target = this.target;
    // Nulling target first is what makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderNameTxt = null;
    target.mRemoveImg = null;
    target.mPriorityValueTxt = null;
  }
}
