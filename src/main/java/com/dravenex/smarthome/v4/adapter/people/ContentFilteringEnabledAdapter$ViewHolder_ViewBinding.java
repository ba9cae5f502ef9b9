/*
 * Resolves the three views of a ContentFilteringEnabledAdapter row into its ViewHolder fields and
 * clears them again on unbind.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ContentFilteringEnabledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentFilteringEnabledAdapter.ViewHolder target;

  public ContentFilteringEnabledAdapter$ViewHolder_ViewBinding(
      ContentFilteringEnabledAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, and
    // the error message names the field.
    target.contentFilteringEnabledNameTxt = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_name_txt, "field 'contentFilteringEnabledNameTxt'", TextView.class);
    target.contentFilteringEnabledImgLay = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_img_lay, "field 'contentFilteringEnabledImgLay'", RelativeLayout.class);
    target.contentFilteringEnabledView = Utils.findRequiredViewAsType(source, R.id.content_filter_enabled_view, "field 'contentFilteringEnabledView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentFilteringEnabledAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed. The target is nulled next, so a repeat call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row views.
    target.contentFilteringEnabledNameTxt = null;
    target.contentFilteringEnabledImgLay = null;
    target.contentFilteringEnabledView = null;
  }
}
