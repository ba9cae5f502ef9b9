/*
 * Assigns the name text, image container and divider of a single-choice traffic-priority row to
 * the holder, and clears them on unbind.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TrafficPriorityEnabledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrafficPriorityEnabledAdapter.ViewHolder target;

  @UiThread
  public TrafficPriorityEnabledAdapter$ViewHolder_ViewBinding(TrafficPriorityEnabledAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.trafficPriorityEnabledNameTxt = Utils.findRequiredViewAsType(source, R.id.traffic_priority_enabled_name_txt, "field 'trafficPriorityEnabledNameTxt'", TextView.class);
    // The image container must be a RelativeLayout. If the layout declares another view type at
    // this id, the lookup throws instead of assigning a wrong type.
    target.trafficPriorityEnabledImgLay = Utils.findRequiredViewAsType(source, R.id.traffic_priority_enabled_img_lay, "field 'trafficPriorityEnabledImgLay'", RelativeLayout.class);
    target.trafficPriorityEnabledView = Utils.findRequiredViewAsType(source, R.id.traffic_priority_enabled_view, "field 'trafficPriorityEnabledView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrafficPriorityEnabledAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call clears target, so this check throws
    // IllegalStateException on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trafficPriorityEnabledNameTxt = null;
    target.trafficPriorityEnabledImgLay = null;
    target.trafficPriorityEnabledView = null;
  }
}
