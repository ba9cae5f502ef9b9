/*
 * Connects each view field of a BasicPCPeopleEdtDeviceRmvAdap.ViewHolder to its view inside one
 * row and clears those fields again later. The constructor looks up nine views from the row's root
 * by id and checks each against its field's type. unbind undoes every assignment once, so the
 * holder stops referring to the row's views.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class BasicPCPeopleEdtDeviceRmvAdap$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BasicPCPeopleEdtDeviceRmvAdap.ViewHolder target;

  public BasicPCPeopleEdtDeviceRmvAdap$ViewHolder_ViewBinding(
      BasicPCPeopleEdtDeviceRmvAdap.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, the call throws instead of leaving the field null. The quoted text names the field in
    // that error.
    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", NeumorphFloatingActionButton.class);
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_radio_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.people_edit_device_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.people_edit_device_img, "field 'peopleEditDeviceImg'", ImageView.class);
    target.peopleEditDeviceWifiImg = Utils.findRequiredViewAsType(source, R.id.people_edit_devices_wifi_img, "field 'peopleEditDeviceWifiImg'", ImageView.class);
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.people_edit_device_delete_lay, "field 'peopleEditDeviceDeleteLay'", ImageView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.people_edit_device_view, "field 'peopleEditDeviceView'", LinearLayout.class);
    target.mDeviceStatusTxt = Utils.findRequiredViewAsType(source, R.id.device_status_txt, "field 'mDeviceStatusTxt'", TextView.class);
    target.mBasicPCStatusImg = Utils.findRequiredViewAsType(source, R.id.basic_pc_status_img, "field 'mBasicPCStatusImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BasicPCPeopleEdtDeviceRmvAdap.ViewHolder target = this.target;
    // A binding can be cleared only once, so a second call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceWifiImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
    target.mDeviceStatusTxt = null;
    target.mBasicPCStatusImg = null;
  }
}
