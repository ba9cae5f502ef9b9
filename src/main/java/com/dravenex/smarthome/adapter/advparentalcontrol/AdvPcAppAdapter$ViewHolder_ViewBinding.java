/*
 * Attaches the six views of an app-category row to its holder: the nested app list, the category
 * name, the allow and block labels, the header layout and the arrow image. Lookup happens by id in
 * the constructor, and unbind sets them all to null. The holder cannot be used again after unbind
 * unless it is bound anew.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPcAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvPcAppAdapter.ViewHolder target;

  public AdvPcAppAdapter$ViewHolder_ViewBinding(AdvPcAppAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // or the view is of another type.
    target.mAppNameRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_name_recycler_view, "field 'mAppNameRecyclerView'", RecyclerView.class);
    // The layout ids used here do not match the field names, so the row layout must contain
    // guest_network_add_txt and add_device_rela.
    target.mCategoryNameTxt = Utils.findRequiredViewAsType(source, R.id.guest_network_add_txt, "field 'mCategoryNameTxt'", TextView.class);
    target.allowTxt = Utils.findRequiredViewAsType(source, R.id.allow_txt, "field 'allowTxt'", TextView.class);
    target.blockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'blockTxt'", TextView.class);
    target.mDetailsCategoryLay = Utils.findRequiredViewAsType(source, R.id.add_device_rela, "field 'mDetailsCategoryLay'", RelativeLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvPcAppAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppNameRecyclerView = null;
    target.mCategoryNameTxt = null;
    target.allowTxt = null;
    target.blockTxt = null;
    target.mDetailsCategoryLay = null;
    target.mImg = null;
  }
}
