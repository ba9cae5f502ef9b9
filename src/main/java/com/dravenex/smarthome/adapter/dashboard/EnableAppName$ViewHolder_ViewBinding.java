/*
 * Finds the required app_name_txt TextView in a row's view and assigns it to the holder's
 * mAppNameTxt, then nulls that field on unbind so the row view is no longer held.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class EnableAppName$ViewHolder_ViewBinding implements Unbinder {
  private EnableAppName.ViewHolder target;

  public EnableAppName$ViewHolder_ViewBinding(EnableAppName.ViewHolder target, View source) {
    this.target = target;

    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_name_txt, "field 'mAppNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    EnableAppName.ViewHolder target = this.target;
    // Clearing target below makes a repeated unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
  }
}
