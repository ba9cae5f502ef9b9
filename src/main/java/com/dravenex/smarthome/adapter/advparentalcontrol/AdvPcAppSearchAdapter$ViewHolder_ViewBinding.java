/*
 * Connects the search row's app-name text and clickable item layout to the ViewHolder fields by
 * view id and type. unbind clears both fields, and it throws if called again after the bindings
 * are cleared.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPcAppSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvPcAppSearchAdapter.ViewHolder target;

  @UiThread
  public AdvPcAppSearchAdapter$ViewHolder_ViewBinding(AdvPcAppSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_name_txt, "field 'mAppNameTxt'", TextView.class);
    // This layout is the view whose click listener passes the row's app to addToList.
    target.mItemLay = Utils.findRequiredViewAsType(source, R.id.app_search_item_lay, "field 'mItemLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvPcAppSearchAdapter.ViewHolder target = this.target;
    // target is nulled first so that a repeated unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
    target.mItemLay = null;
  }
}
