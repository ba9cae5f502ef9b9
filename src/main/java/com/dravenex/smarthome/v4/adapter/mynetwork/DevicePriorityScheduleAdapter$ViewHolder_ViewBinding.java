/*
 * Butter Knife view binding for the priority schedule row holder. The constructor looks up the
 * three row views and stores them on the holder, and unbind clears those fields again so the
 * holder no longer references the views.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DevicePriorityScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicePriorityScheduleAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has another type, so the layout
   * must keep all three.
   */
  public DevicePriorityScheduleAdapter$ViewHolder_ViewBinding(DevicePriorityScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.devicePriorityScheduleNameTxt = Utils.findRequiredViewAsType(source, R.id.device_priority_schedule_name_txt, "field 'devicePriorityScheduleNameTxt'", TextView.class);
    target.devicePriorityScheduleImgLay = Utils.findRequiredViewAsType(source, R.id.device_priority_schedule_img_lay, "field 'devicePriorityScheduleImgLay'", RelativeLayout.class);
    target.devicePriorityScheduleView = Utils.findRequiredViewAsType(source, R.id.device_priority_schedule_view, "field 'devicePriorityScheduleView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DevicePriorityScheduleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicePriorityScheduleNameTxt = null;
    target.devicePriorityScheduleImgLay = null;
    target.devicePriorityScheduleView = null;
  }
}
