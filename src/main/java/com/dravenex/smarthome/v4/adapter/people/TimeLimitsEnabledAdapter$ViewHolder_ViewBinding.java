/*
 * Binds the name text, the selection marker layout and the divider of a
 * TimeLimitsEnabledAdapter.ViewHolder, and nulls them on unbind. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TimeLimitsEnabledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLimitsEnabledAdapter.ViewHolder target;

  public TimeLimitsEnabledAdapter$ViewHolder_ViewBinding(TimeLimitsEnabledAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if adap_v4_time_limits_enabled lacks the id or holds a view of another
    // class, so all three ids are required.
    target.timeLimitsEnabledNameTxt = Utils.findRequiredViewAsType(source, R.id.time_limits_enabled_name_txt, "field 'timeLimitsEnabledNameTxt'", TextView.class);
    target.timeLimitsEnabledImgLay = Utils.findRequiredViewAsType(source, R.id.time_limits_enabled_img_lay, "field 'timeLimitsEnabledImgLay'", RelativeLayout.class);
    target.timeLimitsEnabledView = Utils.findRequiredViewAsType(source, R.id.time_limits_enabled_view, "field 'timeLimitsEnabledView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeLimitsEnabledAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLimitsEnabledNameTxt = null;
    target.timeLimitsEnabledImgLay = null;
    target.timeLimitsEnabledView = null;
  }
}
