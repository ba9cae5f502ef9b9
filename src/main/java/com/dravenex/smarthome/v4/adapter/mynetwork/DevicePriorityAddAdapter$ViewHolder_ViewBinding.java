/*
 * Binds the seven views of a device priority add row holder: the selected and unselected toggle
 * layouts, the toggle icon, the name, the type icon, the remove icon and the divider. Each view is
 * found by id, checked against its class and stored in the holder. Unbind nulls every field so the
 * holder drops its view references. It clears the target before nulling the fields, so a repeated
 * call throws.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DevicePriorityAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicePriorityAddAdapter.ViewHolder target;

  @UiThread
  public DevicePriorityAddAdapter$ViewHolder_ViewBinding(DevicePriorityAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.device_priority_radio_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", RelativeLayout.class);
    target.peopleEditDeviceRadioEnableBtnImg = Utils.findRequiredViewAsType(source, R.id.device_priority_radio_enable_btn_img, "field 'peopleEditDeviceRadioEnableBtnImg'", ImageView.class);
    // The unselected toggle layout; the adapter shows either this layout or the enable button, one
    // at a time.
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.device_priority_radio_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.devicePriorityNameTxt = Utils.findRequiredViewAsType(source, R.id.device_priority_name_txt, "field 'devicePriorityNameTxt'", TextView.class);
    target.devicePriorityImg = Utils.findRequiredViewAsType(source, R.id.device_priority_img, "field 'devicePriorityImg'", ImageView.class);
    // Uses the same remove icon id as the priority list row, so this layout must also contain it
    // even though the adapter hides it.
    target.mDeviceRemoveImg = Utils.findRequiredViewAsType(source, R.id.people_edit_device_delete_lay, "field 'mDeviceRemoveImg'", ImageView.class);
    target.devicePriorityView = Utils.findRequiredViewAsType(source, R.id.device_priority_view, "field 'devicePriorityView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePriorityAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioEnableBtnImg = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.devicePriorityNameTxt = null;
    target.devicePriorityImg = null;
    target.mDeviceRemoveImg = null;
    target.devicePriorityView = null;
  }
}
