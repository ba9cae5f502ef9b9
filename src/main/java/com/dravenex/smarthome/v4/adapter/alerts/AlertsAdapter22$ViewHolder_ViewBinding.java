/*
 * Fills each AlertsAdapter22.ViewHolder field with the view of matching id from the row layout and
 * clears them again in unbind. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which fails at bind time if the id is missing or the view is not of the
 * stated type, so the row layout must contain all thirteen views.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dravenex.smarthome.R;

public class AlertsAdapter22$ViewHolder_ViewBinding implements Unbinder {
    private AlertsAdapter22.ViewHolder target;

    public AlertsAdapter22$ViewHolder_ViewBinding(AlertsAdapter22.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is only used in the failure message when a lookup fails.
        target.alertsNameTxt = Utils.findRequiredViewAsType(source, R.id.alerts_name_txt, "field 'alertsNameTxt'", TextView.class);
        target.alertsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.alerts_description_txt, "field 'alertsDescriptionTxt'", TextView.class);
        target.alertsMarkAsReadTxt = Utils.findRequiredViewAsType(source, R.id.alerts_mark_as_read_txt, "field 'alertsMarkAsReadTxt'", TextView.class);
        target.alertsTimeTxt = Utils.findRequiredViewAsType(source, R.id.alerts_time_txt, "field 'alertsTimeTxt'", TextView.class);
        // These four views are only used for visibility and layout rules, so they are looked up as
        // plain View without a type check.
        target.alertsView = Utils.findRequiredView(source, R.id.alert_view1, "field 'alertsView'");
        target.alertsView2 = Utils.findRequiredView(source, R.id.alert_view2, "field 'alertsView2'");
        target.topMargin = Utils.findRequiredView(source, R.id.top_margin, "field 'topMargin'");
        target.bottomMargin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottomMargin'");
        target.background = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'background'", ImageView.class);
        target.mDotImgTxt = Utils.findRequiredViewAsType(source, R.id.dot_txt, "field 'mDotImgTxt'", ImageView.class);
        target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
        target.mDeleteLt = Utils.findRequiredViewAsType(source, R.id.delete_lt, "field 'mDeleteLt'", RelativeLayout.class);
        target.mMainLay = Utils.findRequiredViewAsType(source, R.id.inside_lay, "field 'mMainLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AlertsAdapter22.ViewHolder target = this.target;
        // Unbinding is allowed once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before its fields are nulled.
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
        target.mDotImgTxt = null;
        target.swipeRevealLayout = null;
        target.mDeleteLt = null;
        target.mMainLay = null;
    }
}
