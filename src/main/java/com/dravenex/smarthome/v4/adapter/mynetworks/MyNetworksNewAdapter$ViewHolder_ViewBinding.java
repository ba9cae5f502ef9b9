/*
 * Binds the six view fields of MyNetworksNewAdapter.ViewHolder to views looked up by id in an
 * inflated row, and clears them again. The constructor fills every field from the source view.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyNetworksNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MyNetworksNewAdapter.ViewHolder target;

  @UiThread
  public MyNetworksNewAdapter$ViewHolder_ViewBinding(MyNetworksNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view for the id and casts the result to the given class. It
    // fails when the id is absent or the type differs, and the quoted field name is used in that
    // failure message.
    target.myNetworksNameTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_name_txt, "field 'myNetworksNameTxt'", TextView.class);
    target.myNetworksStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_status_txt, "field 'myNetworksStatusTxt'", TextView.class);
    target.myNetworksImg = Utils.findRequiredViewAsType(source, R.id.my_networks_img, "field 'myNetworksImg'", ImageView.class);
    target.myNetworksStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_status_img, "field 'myNetworksStatusImg'", ImageView.class);
    target.mWifiImg = Utils.findRequiredViewAsType(source, R.id.my_networks_wifi_img, "field 'mWifiImg'", ImageView.class);
    target.myNetworksView = Utils.findRequiredViewAsType(source, R.id.my_networks_view, "field 'myNetworksView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then the field is cleared, so a second unbind call sees
    // null and throws instead of doing nothing.
    MyNetworksNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworksNameTxt = null;
    target.myNetworksStatusTxt = null;
    target.myNetworksImg = null;
    target.myNetworksStatusImg = null;
    target.mWifiImg = null;
    target.myNetworksView = null;
  }
}
