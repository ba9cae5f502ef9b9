/*
 * Finds the five child views of one equipment row in source by resource id, checks each against
 * its widget type and stores it in the matching field of a MyNetworkEquipmentAdapter.ViewHolder.
 * unbind later sets those fields back to null. The constructor must run before any field is read,
 * and unbind can succeed only once, since a second call finds target already null and throws.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworkEquipmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyNetworkEquipmentAdapter.ViewHolder target;

    public MyNetworkEquipmentAdapter$ViewHolder_ViewBinding(MyNetworkEquipmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // requested class, and the quoted field name appears in that error.
        target.myNetworkEquipmentNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_name_txt, "field 'myNetworkEquipmentNameTxt'", TextView.class);
        target.myNetworkEquipmentStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_status_txt, "field 'myNetworkEquipmentStatusTxt'", TextView.class);
        target.myNetworkEquipmentImg = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_img, "field 'myNetworkEquipmentImg'", ImageView.class);
        target.myNetworkEquipmentStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_status_img, "field 'myNetworkEquipmentStatusImg'", ImageView.class);
        target.myNetworkEquipmentView = Utils.findRequiredViewAsType(source, R.id.my_network_equipment_view, "field 'myNetworkEquipmentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyNetworkEquipmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the null check above
        // instead of clearing the holder again.
        this.target = null;

        target.myNetworkEquipmentNameTxt = null;
        target.myNetworkEquipmentStatusTxt = null;
        target.myNetworkEquipmentImg = null;
        target.myNetworkEquipmentStatusImg = null;
        target.myNetworkEquipmentView = null;
    }
}
