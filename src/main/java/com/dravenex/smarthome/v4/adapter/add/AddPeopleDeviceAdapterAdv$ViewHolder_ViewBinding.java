/*
 * Fills the eleven view fields of an AddPeopleDeviceAdapterAdv.ViewHolder from one inflated row,
 * and unbind sets the same eleven back to null. The holder's constructor triggers it through
 * ButterKnife.bind. No listeners are attached here; all click handling for the row is set in the
 * adapter's onBindViewHolder.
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

public class AddPeopleDeviceAdapterAdv$ViewHolder_ViewBinding implements Unbinder {
  private AddPeopleDeviceAdapterAdv.ViewHolder target;

  /**
   * Only this two-argument constructor exists because a holder has no window; source is the row's
   * itemView, so lookups search only that row.
   */
  @UiThread
  public AddPeopleDeviceAdapterAdv$ViewHolder_ViewBinding(AddPeopleDeviceAdapterAdv.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the row layout lacks the id or holds a view of another
    // class, so the layout and these field types must change together.
    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.add_people_edit_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", RelativeLayout.class);
    target.peopleEditDeviceRadioEnableBtnImg = Utils.findRequiredViewAsType(source, R.id.add_people_edit_enable_btn_img, "field 'peopleEditDeviceRadioEnableBtnImg'", ImageView.class);
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, R.id.add_people_edit_disable_lay, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.add_people_edit_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_people_device_img, "field 'peopleEditDeviceImg'", ImageView.class);
    // This field is typed as the neumorphism library's NeumorphCardView, so the view with this id
    // in the row layout must be of that class or the cast check throws.
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.add_people_edit_delete_cardview, "field 'peopleEditDeviceDeleteLay'", NeumorphCardView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.add_people_view_lay, "field 'peopleEditDeviceView'", LinearLayout.class);
    target.peopleEditDevicesWifiImg = Utils.findRequiredViewAsType(source, R.id.add_people_signal_img, "field 'peopleEditDevicesWifiImg'", ImageView.class);
    target.mMacAddressTxt = Utils.findRequiredViewAsType(source, R.id.add_people_edit_mac_txt, "field 'mMacAddressTxt'", TextView.class);
    target.peopleStatusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'peopleStatusImg'", ImageView.class);
    target.statusCard = Utils.findRequiredViewAsType(source, R.id.status_card, "field 'statusCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPeopleDeviceAdapterAdv.ViewHolder target = this.target;
    // Like every Unbinder here, this may run once; a second call throws because target was already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder's view fields are null, so binding data to this holder again
    // would fail on its first field access.
    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioEnableBtnImg = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
    target.peopleEditDevicesWifiImg = null;
    target.mMacAddressTxt = null;
    target.peopleStatusImg = null;
    target.statusCard = null;
  }
}
