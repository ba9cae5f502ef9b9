/*
 * Binds the views of a category row to the fields of a NetworkUsageAdapter.DownloadHolder and
 * later releases them. The constructor looks up each field's view in the row's root view, and
 * unbind clears those references again; a binding can be unbound only once.
 */
package com.dravenex.smarthome.adapter.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class NetworkUsageAdapter$DownloadHolder_ViewBinding implements Unbinder {
  private NetworkUsageAdapter.DownloadHolder target;

  /**
   * Each required lookup throws if the id is absent from source or holds a different view type, so
   * the row layout must contain all five views.
   */
  public NetworkUsageAdapter$DownloadHolder_ViewBinding(NetworkUsageAdapter.DownloadHolder target,
      View source) {
    this.target = target;

    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_type_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mVisibleInvisibleImg = Utils.findRequiredViewAsType(source, R.id.visible_invisible_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    target.mDevicesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.devices_list_recycler_view, "field 'mDevicesListRecyclerView'", RecyclerView.class);
    target.mSeparatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'mSeparatorView'");
  }

  @Override
  public void unbind() {
    NetworkUsageAdapter.DownloadHolder target = this.target;
    // Nulling target before the fields means a repeated unbind fails here instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceImg = null;
    target.mDeviceNameTxt = null;
    target.mVisibleInvisibleImg = null;
    target.mDevicesListRecyclerView = null;
    target.mSeparatorView = null;
  }
}
