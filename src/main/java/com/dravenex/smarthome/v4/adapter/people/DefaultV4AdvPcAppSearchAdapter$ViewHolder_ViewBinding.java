/*
 * Binds the search row's container, name text and separator to their views by id, checking each
 * view's type, so a mismatched layout fails as soon as the holder is built. unbind releases the
 * holder and nulls its fields, and may be called once only.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DefaultV4AdvPcAppSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultV4AdvPcAppSearchAdapter.ViewHolder target;

  @UiThread
  public DefaultV4AdvPcAppSearchAdapter$ViewHolder_ViewBinding(
      DefaultV4AdvPcAppSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_name_txt, "field 'mAppNameTxt'", TextView.class);
    // The container must be a RelativeLayout, because the adapter attaches the row's click
    // listener to this view.
    target.mItemLay = Utils.findRequiredViewAsType(source, R.id.app_search_item_lay, "field 'mItemLay'", RelativeLayout.class);
    target.mSeparator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'mSeparator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultV4AdvPcAppSearchAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, which makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
    target.mItemLay = null;
    target.mSeparator = null;
  }
}
