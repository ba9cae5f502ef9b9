/*
 * Wires the five views of an ApplicationHolder row to its fields by resource id when it is
 * constructed, and clears them again in unbind. findRequiredViewAsType throws if a view is missing
 * or has the wrong type. The holder is kept only so that unbind can reach its fields.
 */
package com.dravenex.smarthome.adapter.qos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class QOSProfileListAdapter$ApplicationHolder_ViewBinding implements Unbinder {
  private QOSProfileListAdapter.ApplicationHolder target;

  public QOSProfileListAdapter$ApplicationHolder_ViewBinding(QOSProfileListAdapter.ApplicationHolder target,
      View source) {
    this.target = target;

    // Each string names the field so that a failed lookup says which binding broke.
    target.mHeaderNameTxt = Utils.findRequiredViewAsType(source, R.id.header_name_txt, "field 'mHeaderNameTxt'", TextView.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mDaysTxt = Utils.findRequiredViewAsType(source, R.id.days_txt, "field 'mDaysTxt'", TextView.class);
    target.mRemoveImg = Utils.findRequiredViewAsType(source, R.id.remove_img, "field 'mRemoveImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    QOSProfileListAdapter.ApplicationHolder target = this.target;
    // Clearing target first makes a second unbind call throw, instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderNameTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mDaysTxt = null;
    target.mRemoveImg = null;
  }
}
