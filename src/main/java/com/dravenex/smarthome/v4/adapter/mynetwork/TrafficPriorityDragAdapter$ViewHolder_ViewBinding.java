/*
 * Assigns the name text and divider of a draggable traffic-priority row to the holder by id, and
 * clears both fields on unbind.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TrafficPriorityDragAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrafficPriorityDragAdapter.ViewHolder target;

  @UiThread
  public TrafficPriorityDragAdapter$ViewHolder_ViewBinding(TrafficPriorityDragAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail with an error quoting the field name if the view is absent or of another
    // type, so the layout must contain both ids.
    target.trafficPriorityDragNameTxt = Utils.findRequiredViewAsType(source, R.id.traffic_priority_drag_name_txt, "field 'trafficPriorityDragNameTxt'", TextView.class);
    target.trafficPriorityDragView = Utils.findRequiredViewAsType(source, R.id.traffic_priority_drag_view, "field 'trafficPriorityDragView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TrafficPriorityDragAdapter.ViewHolder target = this.target;
    // The reference is nulled before the fields, so a second unbind throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trafficPriorityDragNameTxt = null;
    target.trafficPriorityDragView = null;
  }
}
