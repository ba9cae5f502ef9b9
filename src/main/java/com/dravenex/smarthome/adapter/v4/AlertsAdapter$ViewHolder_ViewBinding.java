/*
 * Connects an AlertsAdapter.ViewHolder to the views in its row layout, and releases them again
 * through the ButterKnife Unbinder contract.
 */
package com.dravenex.smarthome.adapter.v4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsAdapter.ViewHolder target;

  @UiThread
  public AlertsAdapter$ViewHolder_ViewBinding(AlertsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks one of these four ids, or holds a different
    // view type at that id, construction fails instead of leaving a null field.
    target.alertsNameTxt = Utils.findRequiredViewAsType(source, R.id.alerts_name_txt, "field 'alertsNameTxt'", TextView.class);
    target.alertsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.alerts_description_txt, "field 'alertsDescriptionTxt'", TextView.class);
    target.alertsTimeTxt = Utils.findRequiredViewAsType(source, R.id.alerts_time_txt, "field 'alertsTimeTxt'", TextView.class);
    target.alertsView = Utils.findRequiredView(source, R.id.alerts_view, "field 'alertsView'");
  }

  @Override
  public void unbind() {
    AlertsAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently. target is cleared before the fields, so
    // any later call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsNameTxt = null;
    target.alertsDescriptionTxt = null;
    target.alertsTimeTxt = null;
    target.alertsView = null;
  }
}
