/*
 * Attaches the four views of a tappable traffic-priority row to the holder's fields through
 * ButterKnife's Unbinder interface, and nulls the same four fields on unbind.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TrafficPriorityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrafficPriorityAdapter.ViewHolder target;

  @UiThread
  public TrafficPriorityAdapter$ViewHolder_ViewBinding(TrafficPriorityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.trafficPriorityNameTxt = Utils.findRequiredViewAsType(source, R.id.traffic_priority_name_txt, "field 'trafficPriorityNameTxt'", TextView.class);
    target.trafficPriorityTxt = Utils.findRequiredViewAsType(source, R.id.traffic_priority_txt, "field 'trafficPriorityTxt'", TextView.class);
    target.trafficPriorityView = Utils.findRequiredViewAsType(source, R.id.traffic_priority_view, "field 'trafficPriorityView'", LinearLayout.class);
    // The field is named trafficPriorityCheck, but the id looked up is traffic_priority_next_img,
    // so the layout must give the check image that id.
    target.trafficPriorityCheck = Utils.findRequiredViewAsType(source, R.id.traffic_priority_next_img, "field 'trafficPriorityCheck'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrafficPriorityAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. target is nulled before the fields, so a repeated call
    // throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trafficPriorityNameTxt = null;
    target.trafficPriorityTxt = null;
    target.trafficPriorityView = null;
    target.trafficPriorityCheck = null;
  }
}
