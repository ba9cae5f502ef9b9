/*
 * Binds ten views from a usage row layout into the fields of a MyNetworksUsageAdapter.ViewHolder,
 * and later releases them. The constructor looks up each view by its id in the given source view
 * and casts it to the field's type. unbind drops the holder reference first and then nulls every
 * field, so a second call to unbind throws instead of running twice.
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

public class MyNetworksUsageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeat unbind is detected.
   */
  private MyNetworksUsageAdapter.ViewHolder target;

  @UiThread
  public MyNetworksUsageAdapter$ViewHolder_ViewBinding(MyNetworksUsageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view with the named id and type. The quoted field name only
    // describes a failed lookup in the exception that the lookup raises.
    target.myNetworksUsageNameTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_name_txt, "field 'myNetworksUsageNameTxt'", TextView.class);
    target.myNetworksUsageDownloadTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_download_txt, "field 'myNetworksUsageDownloadTxt'", TextView.class);
    target.myNetworksUsageUploadTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_upload_txt, "field 'myNetworksUsageUploadTxt'", TextView.class);
    target.myNetworksUsageDUTxt = Utils.findRequiredViewAsType(source, R.id.download_upload_txt, "field 'myNetworksUsageDUTxt'", TextView.class);
    target.myNetworksUsageTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_txt, "field 'myNetworksUsageTxt'", TextView.class);
    target.myNetworksUploadUsageTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_upload_usage_txt, "field 'myNetworksUploadUsageTxt'", TextView.class);
    target.myNetworksUsageWifiTxt = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_wifi_txt, "field 'myNetworksUsageWifiTxt'", TextView.class);
    target.myNetworksUsageImg = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_img, "field 'myNetworksUsageImg'", ImageView.class);
    target.myNetworksUsageStatusImg = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_status_img, "field 'myNetworksUsageStatusImg'", ImageView.class);
    target.myNetworksUsageView = Utils.findRequiredViewAsType(source, R.id.my_networks_usage_view, "field 'myNetworksUsageView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNetworksUsageAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: this.target is cleared on the first call, so it is null here
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myNetworksUsageNameTxt = null;
    target.myNetworksUsageDownloadTxt = null;
    target.myNetworksUsageUploadTxt = null;
    target.myNetworksUsageDUTxt = null;
    target.myNetworksUsageTxt = null;
    target.myNetworksUploadUsageTxt = null;
    target.myNetworksUsageWifiTxt = null;
    target.myNetworksUsageImg = null;
    target.myNetworksUsageStatusImg = null;
    target.myNetworksUsageView = null;
  }
}
