/*
 * Looks up eleven views of one device row by resource id and stores each in the matching field of
 * the row holder, then sets every one of those fields back to null on unbind. The constructor must
 * run before the holder's fields are read, and unbind may run only once per binding.
 */
package com.dravenex.smarthome.v4.adapter.add;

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

import soup.neumorphism.NeumorphCardView;

public class AddPeopleDeviceAdapterBasic$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AddPeopleDeviceAdapterBasic.ViewHolder target;

  @UiThread
  public AddPeopleDeviceAdapterBasic$ViewHolder_ViewBinding(AddPeopleDeviceAdapterBasic.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or the view is not of the given
    // class, and the quoted field name is what that error message reports.
    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.add_people_bc_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", RelativeLayout.class);
    target.peopleEditDeviceRadioEnableBtnImg = Utils.findRequiredViewAsType(source, R.id.add_people_bc_enable_btn_img, "field 'peopleEditDeviceRadioEnableBtnImg'", ImageView.class);
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.add_people_bc_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.add_people_bc_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_people_bc_img, "field 'peopleEditDeviceImg'", ImageView.class);
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.add_people_bc_edit_delete_cardview, "field 'peopleEditDeviceDeleteLay'", NeumorphCardView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.add_people_bc_view_lay, "field 'peopleEditDeviceView'", LinearLayout.class);
    target.peopleEditDevicesWifiImg = Utils.findRequiredViewAsType(source, R.id.add_people_bc_signal_img, "field 'peopleEditDevicesWifiImg'", ImageView.class);
    // The adapter writes either the MAC address or the online/offline text into this view,
    // depending on its mac flag.
    target.mDeviceStatusMacTxt = Utils.findRequiredViewAsType(source, R.id.device_status_txt, "field 'mDeviceStatusMacTxt'", TextView.class);
    target.peopleStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'peopleStatusImg'", ImageView.class);
    target.statusCard = Utils.findRequiredViewAsType(source, R.id.status_card, "field 'statusCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPeopleDeviceAdapterBasic.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioEnableBtnImg = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
    target.peopleEditDevicesWifiImg = null;
    target.mDeviceStatusMacTxt = null;
    target.peopleStatusImg = null;
    target.statusCard = null;
  }
}
