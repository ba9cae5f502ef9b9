/*
 * Fills the claim row holder's five view fields by looking up each id in the row view and checking
 * it against its expected type, and sets them all back to null on unbind. The target reference is
 * cleared before the fields, so unbind works once and any later call throws IllegalStateException.
 */
package com.dravenex.smarthome.v4.adapter.servify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ServifyClaimListAdapter$ControlHolder_ViewBinding implements Unbinder {
  private ServifyClaimListAdapter.ControlHolder target;

  public ServifyClaimListAdapter$ControlHolder_ViewBinding(ServifyClaimListAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.claimStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'claimStatusDetail'", TextView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'name_txt'", TextView.class);
    // The icon is the only ImageView and the other four are TextViews. A view of another type
    // under any of these ids makes the lookup throw instead of binding.
    target.sat_img = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'sat_img'", ImageView.class);
    target.date_txt = Utils.findRequiredViewAsType(source, R.id.date_opened_value, "field 'date_txt'", TextView.class);
    target.ID_txt = Utils.findRequiredViewAsType(source, R.id.ref_id_value, "field 'ID_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    ServifyClaimListAdapter.ControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.claimStatusDetail = null;
    target.name_txt = null;
    target.sat_img = null;
    target.date_txt = null;
    target.ID_txt = null;
  }
}
