/*
 * Looks up ten views of one device row and stores each in the matching field of the row holder,
 * then sets every field back to null on unbind. Two lookups pass numeric id literals rather than
 * R.id constants, matching the holder's annotations. The constructor must run before the holder's
 * fields are read, and unbind may run only once.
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

public class AddPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private AddPlaceAdapter.ViewHolder target;

  @UiThread
  public AddPlaceAdapter$ViewHolder_ViewBinding(AddPlaceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.peopleEditDeviceRadioEnableBtn = Utils.findRequiredViewAsType(source, R.id.add_place_enable_btn, "field 'peopleEditDeviceRadioEnableBtn'", RelativeLayout.class);
    target.peopleEditDeviceRadioEnableBtnImg = Utils.findRequiredViewAsType(source, R.id.add_place_enable_btn_img, "field 'peopleEditDeviceRadioEnableBtnImg'", ImageView.class);
    // This numeric id is the same literal the holder's annotation uses for this field; the lookup
    // throws if source has no such view or it is not a RelativeLayout.
    target.peopleEditDeviceRadioDisableLay = Utils.findRequiredViewAsType(source, 2131230933, "field 'peopleEditDeviceRadioDisableLay'", RelativeLayout.class);
    target.peopleEditDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.add_place_name_txt, "field 'peopleEditDeviceNameTxt'", TextView.class);
    // The adapter writes the online or offline string into this text view on each bind.
    target.deviceStatus = Utils.findRequiredViewAsType(source, 2131232578, "field 'deviceStatus'", TextView.class);
    target.peopleEditDeviceImg = Utils.findRequiredViewAsType(source, R.id.add_place_click_img, "field 'peopleEditDeviceImg'", ImageView.class);
    target.peopleEditDeviceDeleteLay = Utils.findRequiredViewAsType(source, R.id.add_place_delete_cardview, "field 'peopleEditDeviceDeleteLay'", NeumorphCardView.class);
    target.peopleEditDeviceView = Utils.findRequiredViewAsType(source, R.id.add_place_view_lay, "field 'peopleEditDeviceView'", LinearLayout.class);
    target.peopleEditDevicesWifiImg = Utils.findRequiredViewAsType(source, R.id.add_place_img, "field 'peopleEditDevicesWifiImg'", ImageView.class);
    target.mapStatusImg = Utils.findRequiredViewAsType(source, R.id.map_status_img, "field 'mapStatusImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPlaceAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.peopleEditDeviceRadioEnableBtn = null;
    target.peopleEditDeviceRadioEnableBtnImg = null;
    target.peopleEditDeviceRadioDisableLay = null;
    target.peopleEditDeviceNameTxt = null;
    target.deviceStatus = null;
    target.peopleEditDeviceImg = null;
    target.peopleEditDeviceDeleteLay = null;
    target.peopleEditDeviceView = null;
    target.peopleEditDevicesWifiImg = null;
    target.mapStatusImg = null;
  }
}
