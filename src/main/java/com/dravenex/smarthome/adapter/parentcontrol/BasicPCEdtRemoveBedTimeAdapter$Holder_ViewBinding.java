/*
 * Connects the views of one bed-time row holder to its fields and later clears them. The
 * constructor looks up five views in the row by resource id and stores each one, cast to its
 * widget type, in the holder; ButterKnife's required lookup fails if a view is absent. unbind
 * drops its own holder reference first and then nulls the same five fields, so calling it a second
 * time throws instead of repeating the work.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class BasicPCEdtRemoveBedTimeAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which also marks the binding as cleared.
   */
  private BasicPCEdtRemoveBedTimeAdapter.Holder target;

  /**
   * Must run on the UI thread, and only after the row layout has been inflated into source.
   */
  @UiThread
  public BasicPCEdtRemoveBedTimeAdapter$Holder_ViewBinding(BasicPCEdtRemoveBedTimeAdapter.Holder target,
      View source) {
    this.target = target;

    target.mRemoveBedTimeImg = Utils.findRequiredViewAsType(source, R.id.remove_bedtime_img, "field 'mRemoveBedTimeImg'", ImageView.class);
    target.mTimeLay = Utils.findRequiredViewAsType(source, R.id.time_lay, "field 'mTimeLay'", LinearLayout.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mTimeEnableDisable = Utils.findRequiredViewAsType(source, R.id.time_enable_disable, "field 'mTimeEnableDisable'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicPCEdtRemoveBedTimeAdapter.Holder target = this.target;
    // A null target means unbind already ran, so each binding can be unbound once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the holder keeps no view references afterwards.
    target.mRemoveBedTimeImg = null;
    target.mTimeLay = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mTimeEnableDisable = null;
  }
}
