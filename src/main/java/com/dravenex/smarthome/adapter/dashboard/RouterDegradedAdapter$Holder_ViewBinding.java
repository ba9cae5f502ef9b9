/*
 * Looks up the one TextView of a RouterDegradedAdapter row holder by id and stores it in the
 * holder, failing if the layout lacks that view; unbind later clears that reference.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterDegradedAdapter$Holder_ViewBinding implements Unbinder {
  private RouterDegradedAdapter.Holder target;

  @UiThread
  public RouterDegradedAdapter$Holder_ViewBinding(RouterDegradedAdapter.Holder target,
      View source) {
    this.target = target;

    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterDegradedAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind finds null above and throws instead
    // of clearing again.
    this.target = null;

    target.mRouterNameTxt = null;
  }
}
