/*
 * Looks up the row's serial_num_txt and value_txt TextViews and its parent_lay RelativeLayout and
 * stores them in the holder, throwing if any is missing or of the wrong type; unbind nulls all
 * three fields.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterBackhaulHealthAdapter$Holder_ViewBinding implements Unbinder {
  private RouterBackhaulHealthAdapter.Holder target;

  public RouterBackhaulHealthAdapter$Holder_ViewBinding(RouterBackhaulHealthAdapter.Holder target,
      View source) {
    this.target = target;

    // The name text comes from serial_num_txt, which is assigned to the field named mAppNameTxt.
    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.serial_num_txt, "field 'mAppNameTxt'", TextView.class);
    target.mAppValueTxt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'mAppValueTxt'", TextView.class);
    target.mParentLay = Utils.findRequiredViewAsType(source, R.id.parent_lay, "field 'mParentLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RouterBackhaulHealthAdapter.Holder target = this.target;
    // target is cleared next, so a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
    target.mAppValueTxt = null;
    target.mParentLay = null;
  }
}
