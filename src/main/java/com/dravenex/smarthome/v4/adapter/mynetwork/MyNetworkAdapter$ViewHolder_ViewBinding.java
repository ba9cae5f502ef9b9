/*
 * Connects a MyNetworkAdapter.ViewHolder to the five views of one network row and later lets go of
 * them. The constructor finds each view by id in the source view and stores it, type-checked, in
 * the holder. unbind clears those fields and the binding's own reference.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyNetworkAdapter.ViewHolder target;

  /**
   * A missing id or wrong view type throws with the field name, so the row layout must define all
   * five ids.
   */
  public MyNetworkAdapter$ViewHolder_ViewBinding(MyNetworkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.myNetworkNameTxt = Utils.findRequiredViewAsType(source, R.id.my_network_name_txt, "field 'myNetworkNameTxt'", TextView.class);
    target.myNetworkStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_network_status_txt, "field 'myNetworkStatusTxt'", TextView.class);
    target.myNetworkImg = Utils.findRequiredViewAsType(source, R.id.my_network_img, "field 'myNetworkImg'", ImageView.class);
    target.myNetworkStatusImg = Utils.findRequiredViewAsType(source, R.id.my_network_status_img, "field 'myNetworkStatusImg'", ImageView.class);
    target.myNetworkView = Utils.findRequiredViewAsType(source, R.id.my_network_view, "field 'myNetworkView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNetworkAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworkNameTxt = null;
    target.myNetworkStatusTxt = null;
    target.myNetworkImg = null;
    target.myNetworkStatusImg = null;
    target.myNetworkView = null;
  }
}
