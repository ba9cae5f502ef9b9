/*
 * Binds a MyNetworksEquipmentAdapter row holder to the seven views of its inflated row layout and
 * releases them later. The constructor finds each view by id, checks its widget type and stores it
 * into the matching holder field. unbind drops the stored target and nulls those fields so the
 * holder stops referencing the views.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworksEquipmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNetworksEquipmentAdapter.ViewHolder target;

  public MyNetworksEquipmentAdapter$ViewHolder_ViewBinding(MyNetworksEquipmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // type, and the message names the field. The equipment row layout must therefore define all
    // seven ids.
    target.myNetworksEquipmentNameTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_name_txt, "field 'myNetworksEquipmentNameTxt'", TextView.class);
    target.myNetworksEquipmentStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_status_txt, "field 'myNetworksEquipmentStatusTxt'", TextView.class);
    target.myNetworksEquipmentImg = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_img, "field 'myNetworksEquipmentImg'", ImageView.class);
    target.myNetworksEquipmentStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_status_img, "field 'myNetworksEquipmentStatusImg'", ImageView.class);
    target.myNetworksEquipmentWifiImg = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_wifi_img, "field 'myNetworksEquipmentWifiImg'", ImageView.class);
    target.myNetworksEquipmentDeleteImg = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_delete_img, "field 'myNetworksEquipmentDeleteImg'", ImageView.class);
    target.myNetworksEquipmentView = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_view, "field 'myNetworksEquipmentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNetworksEquipmentAdapter.ViewHolder target = this.target;
    // Each binding can be cleared only once. The target is set to null before the fields are
    // cleared, so a repeated call finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworksEquipmentNameTxt = null;
    target.myNetworksEquipmentStatusTxt = null;
    target.myNetworksEquipmentImg = null;
    target.myNetworksEquipmentStatusImg = null;
    target.myNetworksEquipmentWifiImg = null;
    target.myNetworksEquipmentDeleteImg = null;
    target.myNetworksEquipmentView = null;
  }
}
