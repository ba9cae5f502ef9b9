/*
 * Binds the nineteen views of a website row into a DefaultAdvPcWebsiteV4.ViewHolder and clears
 * them again. The constructor looks up each view by id in the row view, with its expected type.
 * unbind() nulls every field and forgets the holder, after which a further unbind() throws.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class DefaultAdvPcWebsiteV4$ViewHolder_ViewBinding implements Unbinder {
  private DefaultAdvPcWebsiteV4.ViewHolder target;

  public DefaultAdvPcWebsiteV4$ViewHolder_ViewBinding(DefaultAdvPcWebsiteV4.ViewHolder target,
      View source) {
    // Each lookup is required: a view missing from the row layout or of another type makes
    // ButterKnife throw, so the layout must hold all nineteen ids.
    this.target = target;

    target.mWebsiteNameTxt = Utils.findRequiredViewAsType(source, R.id.website_name_txt, "field 'mWebsiteNameTxt'", TextView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.res_txt, "field 'mStatusTxt'", TextView.class);
    target.mWebSiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebSiteImg'", ImageView.class);
    target.mWebDeleteImg = Utils.findRequiredViewAsType(source, R.id.web_delete_btn, "field 'mWebDeleteImg'", ImageView.class);
    target.mBlockLay = Utils.findRequiredViewAsType(source, R.id.block_lay, "field 'mBlockLay'", RelativeLayout.class);
    target.mAlwaysLay = Utils.findRequiredViewAsType(source, R.id.always_lay, "field 'mAlwaysLay'", RelativeLayout.class);
    target.mAllowLay = Utils.findRequiredViewAsType(source, R.id.allow_lay, "field 'mAllowLay'", RelativeLayout.class);
    target.mAllowTime = Utils.findRequiredViewAsType(source, R.id.et_time_limits, "field 'mAllowTime'", TextView.class);
    // Field names do not track the ids: the "enable" fields bind the *_radio_enable_btn views,
    // while mBlockDisable binds web_block_lay and mAlwaysDisable binds web_allow_lay.
    target.mBlockEnable = Utils.findRequiredViewAsType(source, R.id.block_radio_enable_btn, "field 'mBlockEnable'", RelativeLayout.class);
    target.mBlockEnableImg = Utils.findRequiredViewAsType(source, R.id.block_radio_enable_btn_img, "field 'mBlockEnableImg'", ImageView.class);
    target.mBlockDisable = Utils.findRequiredViewAsType(source, R.id.web_block_lay, "field 'mBlockDisable'", RelativeLayout.class);
    target.mAlwaysEnable = Utils.findRequiredViewAsType(source, R.id.always_radio_enable_btn, "field 'mAlwaysEnable'", RelativeLayout.class);
    target.mAlwaysEnableImg = Utils.findRequiredViewAsType(source, R.id.always_radio_enable_btn_img, "field 'mAlwaysEnableImg'", ImageView.class);
    target.mAlwaysDisable = Utils.findRequiredViewAsType(source, R.id.web_allow_lay, "field 'mAlwaysDisable'", RelativeLayout.class);
    target.mAllowEnable = Utils.findRequiredViewAsType(source, R.id.allow_radio_enable_btn, "field 'mAllowEnable'", RelativeLayout.class);
    target.mAllowEnableImg = Utils.findRequiredViewAsType(source, R.id.allow_radio_enable_btn_img, "field 'mAllowEnableImg'", ImageView.class);
    // mAllowDisable binds web_allow_for_lay, a different view from the web_allow_lay bound above.
    target.mAllowDisable = Utils.findRequiredViewAsType(source, R.id.web_allow_for_lay, "field 'mAllowDisable'", RelativeLayout.class);
    target.mBlockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'mBlockTxt'", TextView.class);
    target.mAlwaysTxt = Utils.findRequiredViewAsType(source, R.id.always_txt, "field 'mAlwaysTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultAdvPcWebsiteV4.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails on the null check instead of
    // touching the holder again.
    this.target = null;

    // Every field set in the constructor is nulled here, so a view added to the binding needs a
    // matching line in both places.
    target.mWebsiteNameTxt = null;
    target.mStatusTxt = null;
    target.mWebSiteImg = null;
    target.mWebDeleteImg = null;
    target.mBlockLay = null;
    target.mAlwaysLay = null;
    target.mAllowLay = null;
    target.mAllowTime = null;
    target.mBlockEnable = null;
    target.mBlockEnableImg = null;
    target.mBlockDisable = null;
    target.mAlwaysEnable = null;
    target.mAlwaysEnableImg = null;
    target.mAlwaysDisable = null;
    target.mAllowEnable = null;
    target.mAllowEnableImg = null;
    target.mAllowDisable = null;
    target.mBlockTxt = null;
    target.mAlwaysTxt = null;
  }
}
