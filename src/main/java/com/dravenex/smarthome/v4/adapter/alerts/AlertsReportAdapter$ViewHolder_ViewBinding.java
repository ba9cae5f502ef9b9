/*
 * Looks up the three row views of an alerts report holder by resource id and stores them in the
 * holder's fields, then clears them on unbind. The constructor runs with the row's root view
 * before the holder is bound to data. Unbind may be called once only: it drops the target first,
 * so a second call finds it cleared and throws.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AlertsReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertsReportAdapter.ViewHolder target;

  @UiThread
  public AlertsReportAdapter$ViewHolder_ViewBinding(AlertsReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view found is
    // not of the given class.
    target.alertsReportNameTxt = Utils.findRequiredViewAsType(source, R.id.alerts_report_name_txt, "field 'alertsReportNameTxt'", TextView.class);
    target.alertsReportCountTxt = Utils.findRequiredViewAsType(source, R.id.alerts_report_count_txt, "field 'alertsReportCountTxt'", TextView.class);
    target.alertsReportView = Utils.findRequiredViewAsType(source, R.id.alerts_report_view, "field 'alertsReportView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsReportNameTxt = null;
    target.alertsReportCountTxt = null;
    target.alertsReportView = null;
  }
}
