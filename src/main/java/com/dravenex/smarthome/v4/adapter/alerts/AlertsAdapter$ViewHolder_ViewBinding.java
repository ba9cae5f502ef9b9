/*
 * Connects each AlertsAdapter.ViewHolder field to its view in an inflated row by id at
 * construction, and clears those references again in unbind. Every lookup is required, so a
 * missing view or one of the wrong type makes construction fail with the field name in the
 * message.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null value marks this binding as already
   * cleared.
   */
  private AlertsAdapter.ViewHolder target;

  public AlertsAdapter$ViewHolder_ViewBinding(AlertsAdapter.ViewHolder target, View view) {
    this.target = target;

    // The text fields and the background are checked against their widget class, while the four
    // plain views below are only looked up.
    target.alertsNameTxt = Utils.findRequiredViewAsType(view, R.id.alerts_name_txt, "field 'alertsNameTxt'", TextView.class);
    target.alertsDescriptionTxt = Utils.findRequiredViewAsType(view, R.id.alerts_description_txt, "field 'alertsDescriptionTxt'", TextView.class);
    target.alertsMarkAsReadTxt = Utils.findRequiredViewAsType(view, R.id.alerts_mark_as_read_txt, "field 'alertsMarkAsReadTxt'", TextView.class);
    target.alertsTimeTxt = Utils.findRequiredViewAsType(view, R.id.alerts_time_txt, "field 'alertsTimeTxt'", TextView.class);
    target.alertsView = Utils.findRequiredView(view, R.id.alert_view1, "field 'alertsView'");
    target.alertsView2 = Utils.findRequiredView(view, R.id.alert_view2, "field 'alertsView2'");
    target.topMargin = Utils.findRequiredView(view, R.id.top_margin, "field 'topMargin'");
    target.bottomMargin = Utils.findRequiredView(view, R.id.bottom_margin, "field 'bottomMargin'");
    target.background = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlertsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing twice, and the target is detached before its
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsNameTxt = null;
    target.alertsDescriptionTxt = null;
    target.alertsMarkAsReadTxt = null;
    target.alertsTimeTxt = null;
    target.alertsView = null;
    target.alertsView2 = null;
    target.topMargin = null;
    target.bottomMargin = null;
    target.background = null;
  }
}
