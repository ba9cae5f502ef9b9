/*
 * Looks up the router row's name text and status switch by id, stores them in the holder's fields,
 * and nulls them again on unbind.
 */
package com.dravenex.smarthome.v4.adapter.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class RGServiceAdap$ViewHolder_ViewBinding implements Unbinder {
  private RGServiceAdap.ViewHolder target;

  public RGServiceAdap$ViewHolder_ViewBinding(RGServiceAdap.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing from the row layout, or the view there has another type, the lookup
    // throws with the quoted field name in its message.
    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
    target.mRouterStatusSwitchBtn = Utils.findRequiredViewAsType(source, R.id.router_status_switch_btn, "field 'mRouterStatusSwitchBtn'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    RGServiceAdap.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means only the first unbind succeeds; any later call hits
    // the IllegalStateException above.
    this.target = null;

    target.mRouterNameTxt = null;
    target.mRouterStatusSwitchBtn = null;
  }
}
