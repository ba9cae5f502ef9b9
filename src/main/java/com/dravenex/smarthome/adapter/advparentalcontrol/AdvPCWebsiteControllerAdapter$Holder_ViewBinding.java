/*
 * Attaches the six views of a website row to its holder: the URL text, the allow and block cards
 * with their labels, and the delete layout. Lookup happens by id in the constructor, and unbind
 * sets all six back to null. After unbind the holder's fields are unusable until bound again.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPCWebsiteControllerAdapter$Holder_ViewBinding implements Unbinder {
  private AdvPCWebsiteControllerAdapter.Holder target;

  public AdvPCWebsiteControllerAdapter$Holder_ViewBinding(AdvPCWebsiteControllerAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // or the view has another type.
    target.websiteNameTxt = Utils.findRequiredViewAsType(source, R.id.website_name_txt, "field 'websiteNameTxt'", TextView.class);
    target.mAllowLay = Utils.findRequiredViewAsType(source, R.id.allow_lay, "field 'mAllowLay'", CardView.class);
    target.mAllowTxt = Utils.findRequiredViewAsType(source, R.id.allow_txt, "field 'mAllowTxt'", TextView.class);
    target.mBlockLay = Utils.findRequiredViewAsType(source, R.id.block_lay, "field 'mBlockLay'", CardView.class);
    target.mBlockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'mBlockTxt'", TextView.class);
    target.mDeleteLay = Utils.findRequiredViewAsType(source, R.id.delete_lay, "field 'mDeleteLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvPCWebsiteControllerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.websiteNameTxt = null;
    target.mAllowLay = null;
    target.mAllowTxt = null;
    target.mBlockLay = null;
    target.mBlockTxt = null;
    target.mDeleteLay = null;
  }
}
