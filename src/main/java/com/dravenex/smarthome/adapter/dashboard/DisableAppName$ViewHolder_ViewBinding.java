/*
 * Finds the required app_name_txt TextView in a row's view and stores it in the holder's
 * mAppNameTxt, then nulls that field on unbind so the holder stops referencing the row's view.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DisableAppName$ViewHolder_ViewBinding implements Unbinder {
  private DisableAppName.ViewHolder target;

  public DisableAppName$ViewHolder_ViewBinding(DisableAppName.ViewHolder target, View source) {
    this.target = target;

    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_name_txt, "field 'mAppNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DisableAppName.ViewHolder target = this.target;
    // Because target is cleared below, a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
  }
}
