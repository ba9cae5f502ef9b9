/*
 * Fills the app name text, the tappable item layout and the separator of
 * V4AdvPcAppSearchAdapter.ViewHolder from a result row, and clears them on unbind.
 * ButterKnife.bind in the holder constructor creates this binding.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class V4AdvPcAppSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private V4AdvPcAppSearchAdapter.ViewHolder target;

  public V4AdvPcAppSearchAdapter$ViewHolder_ViewBinding(V4AdvPcAppSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class in adap_v4_adv_pc_app_search makes these lookups
    // throw while the holder is built.
    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_name_txt, "field 'mAppNameTxt'", TextView.class);
    target.mItemLay = Utils.findRequiredViewAsType(source, R.id.app_search_item_lay, "field 'mItemLay'", RelativeLayout.class);
    target.mSeparator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'mSeparator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V4AdvPcAppSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameTxt = null;
    target.mItemLay = null;
    target.mSeparator = null;
  }
}
