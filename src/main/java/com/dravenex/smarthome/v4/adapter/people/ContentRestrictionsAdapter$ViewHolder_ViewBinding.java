/*
 * Binds the three views of a content restriction row into a ContentRestrictionsAdapter.ViewHolder
 * and later clears them. The constructor fills the holder's fields by id from the row view, and
 * unbind() sets them back to null. unbind() may succeed only once per binding.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ContentRestrictionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentRestrictionsAdapter.ViewHolder target;

  public ContentRestrictionsAdapter$ViewHolder_ViewBinding(ContentRestrictionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contentRestrictionsNameTxt = Utils.findRequiredViewAsType(source, R.id.content_restrictions_name_txt, "field 'contentRestrictionsNameTxt'", TextView.class);
    target.contentRestrictionsView = Utils.findRequiredViewAsType(source, R.id.content_restrictions_view, "field 'contentRestrictionsView'", LinearLayout.class);
    target.categoriesSwitch = Utils.findRequiredViewAsType(source, R.id.categories_switch, "field 'categoriesSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    ContentRestrictionsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRestrictionsNameTxt = null;
    target.contentRestrictionsView = null;
    target.categoriesSwitch = null;
  }
}
