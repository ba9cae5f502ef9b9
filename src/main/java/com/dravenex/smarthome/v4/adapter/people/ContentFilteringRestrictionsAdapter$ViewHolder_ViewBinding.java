/*
 * Resolves the four views of a ContentFilteringRestrictionsAdapter row (icon, name, description
 * and divider) into the holder's fields, and clears them on unbind.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ContentFilteringRestrictionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is null once unbind has run.
   */
  private ContentFilteringRestrictionsAdapter.ViewHolder target;

  public ContentFilteringRestrictionsAdapter$ViewHolder_ViewBinding(
      ContentFilteringRestrictionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another class,
    // with the quoted field name in the message.
    target.contentFilteringRestrictionsNameTxt = Utils.findRequiredViewAsType(source, R.id.content_filter_restrictions_name_txt, "field 'contentFilteringRestrictionsNameTxt'", TextView.class);
    target.contentFilteringRestrictionsDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.content_filter_restrictions_description_txt, "field 'contentFilteringRestrictionsDescriptionTxt'", TextView.class);
    target.contentFilterRestrictionsImg = Utils.findRequiredViewAsType(source, R.id.content_filter_restrictions_img, "field 'contentFilterRestrictionsImg'", ImageView.class);
    target.contentFilteringRestrictionsView = Utils.findRequiredViewAsType(source, R.id.content_filter_restrictions_view, "field 'contentFilteringRestrictionsView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentFilteringRestrictionsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.contentFilteringRestrictionsNameTxt = null;
    target.contentFilteringRestrictionsDescriptionTxt = null;
    target.contentFilterRestrictionsImg = null;
    target.contentFilteringRestrictionsView = null;
  }
}
