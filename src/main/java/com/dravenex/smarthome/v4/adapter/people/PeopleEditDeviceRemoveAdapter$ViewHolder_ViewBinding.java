/*
 * Binds the nine row views of a PeopleEditDeviceRemoveAdapter holder by finding each by resource
 * id in the row and storing it, cast to its type, in the holder field of the same name. Beyond the
 * radio, name, image, delete and divider views, it also binds a connection icon, a status text and
 * a status dot. Here the delete view is an ImageView and not a card. unbind nulls all nine fields
 * and refuses a second call.
 */
package com.dravenex.smarthome.v4.adapter.people;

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

import soup.neumorphism.NeumorphFloatingActionButton;

public class PeopleEditDeviceRemoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to reject a repeat call.
   */
  private PeopleEditDeviceRemoveAdapter.ViewHolder target;

  @UiThread
  public PeopleEditDeviceRemoveAdapter$ViewHolder_ViewBinding(
      PeopleEditDeviceRemoveAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw, and the quoted field text
    // names the failing field in that error.
    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", NeumorphFloatingActionButton.class);
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_device_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.people_edit_device_img, "field 'peopleEditDeviceImg'", ImageView.class);
    // The id here is people_edit_devices_wifi_img, with "devices", and it must match the layout
    // exactly.
    target.peopleEditDeviceWifiImg = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_wifi_img, "field 'peopleEditDeviceWifiImg'", ImageView.class);
    // Cast to ImageView, so the layout's view with this id must be an ImageView.
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_delete_lay, "field 'peopleEditDeviceDeleteLay'", ImageView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.people_edit_device_view, "field 'peopleEditDeviceView'", LinearLayout.class);
    target.mDeviceStatusTxt = Utils.findRequiredViewAsType(source, R.id.device_status_txt, "field 'mDeviceStatusTxt'", TextView.class);
    target.myNetworksEquipmentStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_status_img, "field 'myNetworksEquipmentStatusImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleEditDeviceRemoveAdapter.ViewHolder target = this.target;
    // Throws when the bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceWifiImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
    target.mDeviceStatusTxt = null;
    target.myNetworksEquipmentStatusImg = null;
  }
}
