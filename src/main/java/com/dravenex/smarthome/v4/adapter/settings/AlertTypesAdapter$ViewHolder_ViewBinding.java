/*
 * Binds the alert type row's name text and switch from the row view by id and type, and nulls both
 * on unbind. Because target is cleared first, any second unbind throws IllegalStateException.
 */
package com.dravenex.smarthome.v4.adapter.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AlertTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertTypesAdapter.ViewHolder target;

  public AlertTypesAdapter$ViewHolder_ViewBinding(AlertTypesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contentRestrictionsNameTxt = Utils.findRequiredViewAsType(source, R.id.content_restrictions_name_txt, "field 'contentRestrictionsNameTxt'", TextView.class);
    // A view under categories_switch that is not a SwitchButton makes the lookup throw instead of
    // binding.
    target.categoriesSwitch = Utils.findRequiredViewAsType(source, R.id.categories_switch, "field 'categoriesSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    AlertTypesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRestrictionsNameTxt = null;
    target.categoriesSwitch = null;
  }
}
