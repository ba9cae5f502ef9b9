/*
 * Binds the row views of DefaultAdvPcAddedAppNamesV4.ViewHolder to their layout ids, and later
 * releases them. The constructor looks up each of the twenty views in the inflated row and assigns
 * it to the matching holder field. unbind then sets those same fields to null. ButterKnife.bind in
 * the holder's constructor creates this binding, so that constructor must run before any field is
 * read, and unbind may be called only once.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DefaultAdvPcAddedAppNamesV4$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private DefaultAdvPcAddedAppNamesV4.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if source has no view with that id or
   * the view is not of the given class; the quoted field name goes into that error message.
   */
  public DefaultAdvPcAddedAppNamesV4$ViewHolder_ViewBinding(
      DefaultAdvPcAddedAppNamesV4.ViewHolder target, View source) {
    this.target = target;

    target.mAppNameTxt = Utils.findRequiredViewAsType(source, R.id.app_app_name_label, "field 'mAppNameTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.res_txt, "field 'mStatusTxt'", TextView.class);
    target.mAppImg = Utils.findRequiredViewAsType(source, R.id.app_app_img, "field 'mAppImg'", ImageView.class);
    target.mAppDeleteImg = Utils.findRequiredViewAsType(source, R.id.app_app_delete_img, "field 'mAppDeleteImg'", ImageView.class);
    target.mBlockLay = Utils.findRequiredViewAsType(source, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    target.mAlwaysLay = Utils.findRequiredViewAsType(source, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    target.mAllowLay = Utils.findRequiredViewAsType(source, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    target.mAlwaysForAppTimerTxt = Utils.findRequiredViewAsType(source, R.id.app_app_timer_txt, "field 'mAlwaysForAppTimerTxt'", TextView.class);
    target.mBlockEnable = Utils.findRequiredViewAsType(source, R.id.block_radio_enable_btn, "field 'mBlockEnable'", RelativeLayout.class);
    target.mBlockEnableImg = Utils.findRequiredViewAsType(source, R.id.block_radio_enable_btn_img, "field 'mBlockEnableImg'", ImageView.class);
    target.mAppBlockLay = Utils.findRequiredViewAsType(source, R.id.app_block_lay, "field 'mAppBlockLay'", RelativeLayout.class);
    target.mAlwaysEnable = Utils.findRequiredViewAsType(source, R.id.always_radio_enable_btn, "field 'mAlwaysEnable'", RelativeLayout.class);
    target.mAlwaysEnableImg = Utils.findRequiredViewAsType(source, R.id.always_radio_enable_btn_img, "field 'mAlwaysEnableImg'", ImageView.class);
    target.mAlwaysDisable = Utils.findRequiredViewAsType(source, R.id.app_app_always_allow_lay, "field 'mAlwaysDisable'", RelativeLayout.class);
    target.mAllowEnable = Utils.findRequiredViewAsType(source, R.id.allow_radio_enable_btn, "field 'mAllowEnable'", RelativeLayout.class);
    target.mAllowEnableImg = Utils.findRequiredViewAsType(source, R.id.allow_radio_enable_btn_img, "field 'mAllowEnableImg'", ImageView.class);
    target.mAllowDisable = Utils.findRequiredViewAsType(source, R.id.app_app_allow_for_lay, "field 'mAllowDisable'", RelativeLayout.class);
    target.mBlockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'mBlockTxt'", TextView.class);
    target.mAlwaysTxt = Utils.findRequiredViewAsType(source, R.id.always_txt, "field 'mAlwaysTxt'", TextView.class);
    target.mAllowTxt = Utils.findRequiredViewAsType(source, R.id.allow_txt, "field 'mAllowTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultAdvPcAddedAppNamesV4.ViewHolder target = this.target;
    // The target is copied to a local and the field cleared before anything else, so a second call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the holder's references to the row views.
    target.mAppNameTxt = null;
    target.mStatusTxt = null;
    target.mAppImg = null;
    target.mAppDeleteImg = null;
    target.mBlockLay = null;
    target.mAlwaysLay = null;
    target.mAllowLay = null;
    target.mAlwaysForAppTimerTxt = null;
    target.mBlockEnable = null;
    target.mBlockEnableImg = null;
    target.mAppBlockLay = null;
    target.mAlwaysEnable = null;
    target.mAlwaysEnableImg = null;
    target.mAlwaysDisable = null;
    target.mAllowEnable = null;
    target.mAllowEnableImg = null;
    target.mAllowDisable = null;
    target.mBlockTxt = null;
    target.mAlwaysTxt = null;
    target.mAllowTxt = null;
  }
}
