/*
 * Binds the three views of a time-limits row to the fields of TimeLimitsAdapter.ViewHolder and
 * clears them again. ButterKnife.bind in the holder constructor creates this binding, and unbind
 * may run only once.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TimeLimitsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLimitsAdapter.ViewHolder target;

  public TimeLimitsAdapter$ViewHolder_ViewBinding(TimeLimitsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class, so all
    // three ids must exist in the inflated row.
    target.timeLimitsNameTxt = Utils.findRequiredViewAsType(source, R.id.time_limits_name_txt, "field 'timeLimitsNameTxt'", TextView.class);
    target.timeLimitsTxt = Utils.findRequiredViewAsType(source, R.id.time_limits_txt, "field 'timeLimitsTxt'", TextView.class);
    target.timeLimitsView = Utils.findRequiredViewAsType(source, R.id.time_limits_view, "field 'timeLimitsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeLimitsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLimitsNameTxt = null;
    target.timeLimitsTxt = null;
    target.timeLimitsView = null;
  }
}
