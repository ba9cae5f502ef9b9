/*
 * Binds the three AlertsDetailsAdapter.ViewHolder fields to their views by id, failing at bind
 * time if an id is missing or the view has the wrong type, and nulls them again in unbind.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AlertsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlertsDetailsAdapter.ViewHolder target;

    public AlertsDetailsAdapter$ViewHolder_ViewBinding(AlertsDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.alertsDetailsNameTxt = Utils.findRequiredViewAsType(source, R.id.alerts_details_name_txt, "field 'alertsDetailsNameTxt'", TextView.class);
        target.alertsDetailsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.alerts_details_description_txt, "field 'alertsDetailsDescriptionTxt'", TextView.class);
        target.alertsDetailsView = Utils.findRequiredViewAsType(source, R.id.alerts_details_view, "field 'alertsDetailsView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlertsDetailsAdapter.ViewHolder target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertsDetailsNameTxt = null;
        target.alertsDetailsDescriptionTxt = null;
        target.alertsDetailsView = null;
    }
}
