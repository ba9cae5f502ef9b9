/*
 * Connects the views of one device row to the fields of a NetworkUsageGroupAdapter.DeviceHolder
 * and clears them again on unbind. The constructor assigns nine fields from the row's root view
 * and unbind nulls the same nine, so both lists have to change together when a field is added or
 * removed.
 */
package com.dravenex.smarthome.adapter.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class NetworkUsageGroupAdapter$DeviceHolder_ViewBinding implements Unbinder {
  private NetworkUsageGroupAdapter.DeviceHolder target;

  /**
   * Each required lookup throws when the id is missing from source or holds another view type; the
   * string argument names the field in that error.
   */
  public NetworkUsageGroupAdapter$DeviceHolder_ViewBinding(NetworkUsageGroupAdapter.DeviceHolder target,
      View source) {
    this.target = target;

    target.mDeviceChildImg = Utils.findRequiredViewAsType(source, R.id.device_child_img, "field 'mDeviceChildImg'", ImageView.class);
    target.mDeviceTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceTypeTxt'", TextView.class);
    target.mDeviceSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_sub_type_txt, "field 'mDeviceSubTypeTxt'", TextView.class);
    target.mConnectionStatusImg = Utils.findRequiredViewAsType(source, R.id.connection_status_img, "field 'mConnectionStatusImg'", ImageView.class);
    target.mConnectionStatusTxt = Utils.findRequiredViewAsType(source, R.id.connection_child_status_txt, "field 'mConnectionStatusTxt'", TextView.class);
    // mConnectedDeviceNameTxt is filled from connected_device_count_txt, and the adapter writes
    // the router name into it.
    target.mConnectedDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.connected_device_count_txt, "field 'mConnectedDeviceNameTxt'", TextView.class);
    target.mNetworkUsageTxt = Utils.findRequiredViewAsType(source, R.id.network_usage_percentage_txt, "field 'mNetworkUsageTxt'", TextView.class);
    target.mNetworkSpeedTxt = Utils.findRequiredViewAsType(source, R.id.network_speed_txt, "field 'mNetworkSpeedTxt'", TextView.class);
    target.mDownloadUploadTxt = Utils.findRequiredViewAsType(source, R.id.download_upload_txt, "field 'mDownloadUploadTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkUsageGroupAdapter.DeviceHolder target = this.target;
    // Clearing target before nulling the fields makes a repeat unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceChildImg = null;
    target.mDeviceTypeTxt = null;
    target.mDeviceSubTypeTxt = null;
    target.mConnectionStatusImg = null;
    target.mConnectionStatusTxt = null;
    target.mConnectedDeviceNameTxt = null;
    target.mNetworkUsageTxt = null;
    target.mNetworkSpeedTxt = null;
    target.mDownloadUploadTxt = null;
  }
}
