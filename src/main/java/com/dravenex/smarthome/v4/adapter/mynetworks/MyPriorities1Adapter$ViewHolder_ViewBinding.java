/*
 * Attaches the schedule name and schedule details text views of a priorities row to a
 * MyPriorities1Adapter.ViewHolder and clears both on unbind. A second unbind throws because the
 * first one already nulled the stored holder.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyPriorities1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPriorities1Adapter.ViewHolder target;

  @UiThread
  public MyPriorities1Adapter$ViewHolder_ViewBinding(MyPriorities1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a view other than a TextView there.
    target.mScheduleNameTxt = Utils.findRequiredViewAsType(source, R.id.schedule_name_txt, "field 'mScheduleNameTxt'", TextView.class);
    target.mScheduleDetailsTxt = Utils.findRequiredViewAsType(source, R.id.schedule_details_txt, "field 'mScheduleDetailsTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPriorities1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleNameTxt = null;
    target.mScheduleDetailsTxt = null;
  }
}
