/*
 * Connects a bed-time row holder to its views. The constructor looks up the five child views of
 * the inflated row by id and stores them in the holder's fields, and unbind clears them again.
 * Each lookup fails with an exception naming the field when the view is missing or has another
 * type, so the row layout must contain all five ids.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCEdtRemoveBedTimeAdapter$Holder_ViewBinding implements Unbinder {
  private AdvPCEdtRemoveBedTimeAdapter.Holder target;

  public AdvPCEdtRemoveBedTimeAdapter$Holder_ViewBinding(AdvPCEdtRemoveBedTimeAdapter.Holder target,
      View source) {
    this.target = target;

    target.mRemoveBedTimeImg = Utils.findRequiredViewAsType(source, R.id.remove_bedtime_img, "field 'mRemoveBedTimeImg'", ImageView.class);
    target.mTimeLay = Utils.findRequiredViewAsType(source, R.id.time_lay, "field 'mTimeLay'", LinearLayout.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mTimeEnableDisable = Utils.findRequiredViewAsType(source, R.id.time_enable_disable, "field 'mTimeEnableDisable'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdvPCEdtRemoveBedTimeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of silently repeating.
    this.target = null;

    target.mRemoveBedTimeImg = null;
    target.mTimeLay = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mTimeEnableDisable = null;
  }
}
