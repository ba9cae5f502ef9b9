/*
 * Connects the app-list row's image, name text and allow/block texts to the ViewHolder fields by
 * view id and expected type. unbind then clears those fields. Construction fails if a required
 * view is missing or has another type, and unbind works only once per binding.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class AdvPcAppNames$ViewHolder_ViewBinding implements Unbinder {
  private AdvPcAppNames.ViewHolder target;

  @UiThread
  public AdvPcAppNames$ViewHolder_ViewBinding(AdvPcAppNames.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // the view is not of the requested class.
    target.mWebsiteNameTxt = Utils.findRequiredViewAsType(source, R.id.website_name_txt, "field 'mWebsiteNameTxt'", TextView.class);
    target.allowTxt = Utils.findRequiredViewAsType(source, R.id.allow_txt, "field 'allowTxt'", TextView.class);
    target.blockTxt = Utils.findRequiredViewAsType(source, R.id.block_txt, "field 'blockTxt'", TextView.class);
    target.mWebSiteImg = Utils.findRequiredViewAsType(source, R.id.website_img, "field 'mWebSiteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvPcAppNames.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebsiteNameTxt = null;
    target.allowTxt = null;
    target.blockTxt = null;
    target.mWebSiteImg = null;
  }
}
