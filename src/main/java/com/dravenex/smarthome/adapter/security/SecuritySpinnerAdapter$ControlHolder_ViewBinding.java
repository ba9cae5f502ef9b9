/*
 * Connects the spinner row holder's text field to the filter_name_txt view of an inflated row, and
 * later releases it; the constructor must run first, and unbind may be called only once.
 */
package com.dravenex.smarthome.adapter.security;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecuritySpinnerAdapter$ControlHolder_ViewBinding implements Unbinder {
  private SecuritySpinnerAdapter.ControlHolder target;

  @UiThread
  public SecuritySpinnerAdapter$ControlHolder_ViewBinding(SecuritySpinnerAdapter.ControlHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception when the row layout lacks this id or the view there is
    // not a TextView.
    target.mFilterNameTxt = Utils.findRequiredViewAsType(source, R.id.filter_name_txt, "field 'mFilterNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySpinnerAdapter.ControlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterNameTxt = null;
  }
}
