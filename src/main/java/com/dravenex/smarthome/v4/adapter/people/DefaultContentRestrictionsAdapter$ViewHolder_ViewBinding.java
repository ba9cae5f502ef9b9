/*
 * Connects the restriction holder's name text, separator layout and switch to their views by id,
 * checking each view's class. unbind then nulls those fields and the holder reference. Only one
 * unbind is allowed, because the second finds no target and throws IllegalStateException.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DefaultContentRestrictionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DefaultContentRestrictionsAdapter.ViewHolder target;

  @UiThread
  public DefaultContentRestrictionsAdapter$ViewHolder_ViewBinding(
      DefaultContentRestrictionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.contentRestrictionsNameTxt = Utils.findRequiredViewAsType(source, R.id.content_restrictions_name_txt, "field 'contentRestrictionsNameTxt'", TextView.class);
    target.contentRestrictionsView = Utils.findRequiredViewAsType(source, R.id.content_restrictions_view, "field 'contentRestrictionsView'", LinearLayout.class);
    // The switch must be a SwitchButton, since the adapter calls its setCheckedNoEvent and
    // setBackColor methods. A plain switch with this id fails here, when the binding is created.
    target.categoriesSwitch = Utils.findRequiredViewAsType(source, R.id.categories_switch, "field 'categoriesSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultContentRestrictionsAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind throws rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRestrictionsNameTxt = null;
    target.contentRestrictionsView = null;
    target.categoriesSwitch = null;
  }
}
