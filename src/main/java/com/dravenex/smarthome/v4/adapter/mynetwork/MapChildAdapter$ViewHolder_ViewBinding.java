/*
 * Butter Knife view binding for the map child row holder. The constructor finds the two icons, the
 * status image and the name text in the row and stores them on the holder, and unbind sets them
 * back to null.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MapChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapChildAdapter.ViewHolder target;

  /**
   * Each lookup throws when the id is missing from the row or the view has another type.
   */
  public MapChildAdapter$ViewHolder_ViewBinding(MapChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mapChildImg = Utils.findRequiredViewAsType(source, R.id.map_child_img, "field 'mapChildImg'", ImageView.class);
    target.mapChildWifiImg = Utils.findRequiredViewAsType(source, R.id.map_child_wifi_img, "field 'mapChildWifiImg'", ImageView.class);
    target.mapStatusImg = Utils.findRequiredViewAsType(source, R.id.map_status_img, "field 'mapStatusImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MapChildAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapChildImg = null;
    target.mapChildWifiImg = null;
    target.mapStatusImg = null;
    target.mDeviceNameTxt = null;
  }
}
