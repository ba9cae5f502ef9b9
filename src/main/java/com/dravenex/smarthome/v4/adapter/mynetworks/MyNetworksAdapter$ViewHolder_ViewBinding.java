/*
 * Binds a MyNetworksAdapter row holder to the views of its inflated row layout and releases them
 * again. The constructor finds six views by id and stores each one, cast to its widget type, into
 * a holder field. unbind clears those fields so the holder no longer references the views.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNetworksAdapter.ViewHolder target;

  public MyNetworksAdapter$ViewHolder_ViewBinding(MyNetworksAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // error names the field, so the row layout must define all six ids.
    target.myNetworksNameTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_name_txt, "field 'myNetworksNameTxt'", TextView.class);
    target.myNetworksStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_status_txt, "field 'myNetworksStatusTxt'", TextView.class);
    target.myNetworksImg = Utils.findRequiredViewAsType(source, R.id.my_networks_img, "field 'myNetworksImg'", ImageView.class);
    target.myNetworksStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_status_img, "field 'myNetworksStatusImg'", ImageView.class);
    target.mWifiImg = Utils.findRequiredViewAsType(source, R.id.my_networks_wifi_img, "field 'mWifiImg'", ImageView.class);
    target.myNetworksView = Utils.findRequiredViewAsType(source, R.id.my_networks_view, "field 'myNetworksView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNetworksAdapter.ViewHolder target = this.target;
    // Binding is cleared once per instance. The target is dropped before its fields are nulled, so
    // a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworksNameTxt = null;
    target.myNetworksStatusTxt = null;
    target.myNetworksImg = null;
    target.myNetworksStatusImg = null;
    target.mWifiImg = null;
    target.myNetworksView = null;
  }
}
