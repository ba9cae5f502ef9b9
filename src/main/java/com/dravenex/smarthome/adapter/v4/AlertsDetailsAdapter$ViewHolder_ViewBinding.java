/*
 * Connects an AlertsDetailsAdapter.ViewHolder to the name text, description text and separator
 * view of its row, and clears those references on unbind.
 */
package com.dravenex.smarthome.adapter.v4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AlertsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsDetailsAdapter.ViewHolder target;

  @UiThread
  public AlertsDetailsAdapter$ViewHolder_ViewBinding(AlertsDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups make construction fail if the row layout lacks any of these ids or holds
    // another view type there.
    target.alertsDetailsNameTxt = Utils.findRequiredViewAsType(source, R.id.alerts_details_name_txt, "field 'alertsDetailsNameTxt'", TextView.class);
    target.alertsDetailsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.alerts_details_description_txt, "field 'alertsDetailsDescriptionTxt'", TextView.class);
    target.alertsDetailsView = Utils.findRequiredView(source, R.id.alerts_details_view, "field 'alertsDetailsView'");
  }

  @Override
  public void unbind() {
    AlertsDetailsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws. target is nulled first so the second call sees this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsDetailsNameTxt = null;
    target.alertsDetailsDescriptionTxt = null;
    target.alertsDetailsView = null;
  }
}
