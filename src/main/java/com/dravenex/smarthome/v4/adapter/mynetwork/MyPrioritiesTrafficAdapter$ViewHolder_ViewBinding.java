/*
 * Implements ButterKnife's Unbinder for one row: the constructor looks up each view of the row by
 * id in source and assigns it to the matching holder field, and unbind sets those same fields back
 * to null.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyPrioritiesTrafficAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPrioritiesTrafficAdapter.ViewHolder target;

  @UiThread
  public MyPrioritiesTrafficAdapter$ViewHolder_ViewBinding(MyPrioritiesTrafficAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from source, or the view there is not of the
    // given class, the call fails with an error naming the quoted field.
    target.myPrioritiesTrafficNameTxt = Utils.findRequiredViewAsType(source, R.id.my_priorities_traffic_name_txt, "field 'myPrioritiesTrafficNameTxt'", TextView.class);
    target.myPrioritiesTrafficTxt = Utils.findRequiredViewAsType(source, R.id.my_priorities_traffic_txt, "field 'myPrioritiesTrafficTxt'", TextView.class);
    target.myPrioritiesTrafficView = Utils.findRequiredViewAsType(source, R.id.my_priorities_traffic_view, "field 'myPrioritiesTrafficView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyPrioritiesTrafficAdapter.ViewHolder target = this.target;
    // Unbind may run only once. The reference is cleared below before the fields are, so a second
    // call reaches this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPrioritiesTrafficNameTxt = null;
    target.myPrioritiesTrafficTxt = null;
    target.myPrioritiesTrafficView = null;
  }
}
