/*
 * Attaches the two text views of a usage row holder by id and clears them again on unbind. The
 * holder's fields stay null until the constructor runs, and they return to null after unbind.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCUsageAdapter$ControlHolder_ViewBinding implements Unbinder {
  private AdvPCUsageAdapter.ControlHolder target;

  public AdvPCUsageAdapter$ControlHolder_ViewBinding(AdvPCUsageAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // absent from the row or the view is of another type.
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mValueTxt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'mValueTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvPCUsageAdapter.ControlHolder target = this.target;
    // Unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTxt = null;
    target.mValueTxt = null;
  }
}
