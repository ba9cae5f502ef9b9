/*
 * Connects the five views of a bedtime row (remove icon, time area, start and end texts and the
 * enable checkbox) to V4AdvPCEdtRemoveBedTimeAdapter.Holder. It clears them on unbind, which may
 * run only once.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class V4AdvPCEdtRemoveBedTimeAdapter$Holder_ViewBinding implements Unbinder {
  private V4AdvPCEdtRemoveBedTimeAdapter.Holder target;

  public V4AdvPCEdtRemoveBedTimeAdapter$Holder_ViewBinding(
      V4AdvPCEdtRemoveBedTimeAdapter.Holder target, View source) {
    this.target = target;

    // Each call throws if the inflated row lacks the id or the view has another type; the error
    // message names the holder field.
    target.mRemoveBedTimeImg = Utils.findRequiredViewAsType(source, R.id.remove_bedtime_img, "field 'mRemoveBedTimeImg'", ImageView.class);
    target.mTimeLay = Utils.findRequiredViewAsType(source, R.id.time_lay, "field 'mTimeLay'", RelativeLayout.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mTimeEnableDisable = Utils.findRequiredViewAsType(source, R.id.time_enable_disable, "field 'mTimeEnableDisable'", CheckBox.class);
  }

  @Override
  public void unbind() {
    V4AdvPCEdtRemoveBedTimeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.mRemoveBedTimeImg = null;
    target.mTimeLay = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mTimeEnableDisable = null;
  }
}
