/*
 * Attaches a ProtectIQDetailsAdapter.ViewHolder's title, value and divider fields to the views
 * with ids title_detail, value_detail and my_networks_equipment_view under a source view, and
 * nulls them in unbind. Because the first unbind clears target, a second call throws
 * IllegalStateException.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ProtectIQDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private ProtectIQDetailsAdapter.ViewHolder target;

  public ProtectIQDetailsAdapter$ViewHolder_ViewBinding(ProtectIQDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value_detail, "field 'mValue'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_view, "field 'mView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProtectIQDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
    target.mView = null;
  }
}
