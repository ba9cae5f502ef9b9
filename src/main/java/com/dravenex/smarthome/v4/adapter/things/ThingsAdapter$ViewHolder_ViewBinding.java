/*
 * Attaches the six view fields of a ThingsAdapter row holder to views found by id in the inflated
 * row, casting each one to its field's type. Unbind then nulls those fields once; calling it a
 * second time throws.
 */
package com.dravenex.smarthome.v4.adapter.things;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ThingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is the signal that the bindings were cleared.
   */
  private ThingsAdapter.ViewHolder target;

  public ThingsAdapter$ViewHolder_ViewBinding(ThingsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.thingsNameTxt = Utils.findRequiredViewAsType(source, R.id.things_name_txt, "field 'thingsNameTxt'", TextView.class);
    target.thingsStatusTxt = Utils.findRequiredViewAsType(source, R.id.things_status_txt, "field 'thingsStatusTxt'", TextView.class);
    target.mConnectDisconnectImg = Utils.findRequiredViewAsType(source, R.id.conn_disc_img, "field 'mConnectDisconnectImg'", ImageView.class);
    target.thingsImg = Utils.findRequiredViewAsType(source, R.id.things_img, "field 'thingsImg'", ImageView.class);
    target.thingsStatusImg = Utils.findRequiredViewAsType(source, R.id.things_status_img, "field 'thingsStatusImg'", ImageView.class);
    target.thingsView = Utils.findRequiredViewAsType(source, R.id.things_view, "field 'thingsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.thingsNameTxt = null;
    target.thingsStatusTxt = null;
    target.mConnectDisconnectImg = null;
    target.thingsImg = null;
    target.thingsStatusImg = null;
    target.thingsView = null;
  }
}
