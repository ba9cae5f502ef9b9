/*
 * Binds the five view fields of MyNetworksServicesAdapter.ViewHolder to views found by id in an
 * inflated service row, and nulls them on unbind. The constructor must run before the holder's
 * fields are read. unbind may be called once; a second call throws because the target has already
 * been cleared.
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

public class MyNetworksServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind call, when it becomes null.
   */
  private MyNetworksServicesAdapter.ViewHolder target;

  @UiThread
  public MyNetworksServicesAdapter$ViewHolder_ViewBinding(
      MyNetworksServicesAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail. The quoted field name
    // identifies which binding broke.
    target.myNetworksServicesNameTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_services_name_txt, "field 'myNetworksServicesNameTxt'", TextView.class);
    target.myNetworksServicesStatusTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_services_status_txt, "field 'myNetworksServicesStatusTxt'", TextView.class);
    target.myNetworksServicesImg = Utils.findRequiredViewAsType(source, R.id.my_networks_services_img, "field 'myNetworksServicesImg'", ImageView.class);
    target.myNetworksServicesStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_services_status_img, "field 'myNetworksServicesStatusImg'", ImageView.class);
    target.myNetworksServicesView = Utils.findRequiredViewAsType(source, R.id.my_networks_services_view, "field 'myNetworksServicesView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before nulling the fields is what turns a repeated unbind into an
    // IllegalStateException.
    MyNetworksServicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworksServicesNameTxt = null;
    target.myNetworksServicesStatusTxt = null;
    target.myNetworksServicesImg = null;
    target.myNetworksServicesStatusImg = null;
    target.myNetworksServicesView = null;
  }
}
