/*
 * Binds the title, value and divider views of a details row to PeopleDetailsAdapter.ViewHolder,
 * and sets them back to null on unbind. Each lookup fails at once if its id is missing or the view
 * has the wrong type.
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

public class PeopleDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleDetailsAdapter.ViewHolder target;

  @UiThread
  public PeopleDetailsAdapter$ViewHolder_ViewBinding(PeopleDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value_detail, "field 'mValue'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.my_networks_equipment_view, "field 'mView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
    target.mView = null;
  }
}
