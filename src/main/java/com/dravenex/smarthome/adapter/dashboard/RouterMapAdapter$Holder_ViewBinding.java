/*
 * Connects a RouterMapAdapter row holder to its layout. The constructor finds twelve views by id
 * (seven TextViews, four ImageViews and one LinearLayout), checks each against the expected class
 * and stores it in the matching holder field. unbind drops every one of those references so the
 * holder stops pointing at the row's views.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterMapAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private RouterMapAdapter.Holder target;

  @UiThread
  public RouterMapAdapter$Holder_ViewBinding(RouterMapAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted field name only labels that error.
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDownloadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.download_speed_txt, "field 'mDownloadSpeedTxt'", TextView.class);
    target.mUploadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.upload_speed_txt, "field 'mUploadSpeedTxt'", TextView.class);
    target.mEditDeviceName = Utils.findRequiredViewAsType(source, R.id.edit_device_name, "field 'mEditDeviceName'", ImageView.class);
    target.mRouterTopConnectImg = Utils.findRequiredViewAsType(source, R.id.router_top_connect_img, "field 'mRouterTopConnectImg'", ImageView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
    target.mDownloadMbpsTxt = Utils.findRequiredViewAsType(source, R.id.download_speed_mbps_txt, "field 'mDownloadMbpsTxt'", TextView.class);
    target.mUploadMbpsTxt = Utils.findRequiredViewAsType(source, R.id.upload_speed_mbps_txt, "field 'mUploadMbpsTxt'", TextView.class);
    // Ids and field names differ here and below: download_upload_lay fills mUploadDownloadLay and
    // arrow_up fills mArrowIcon.
    target.mUploadDownloadLay = Utils.findRequiredViewAsType(source, R.id.download_upload_lay, "field 'mUploadDownloadLay'", LinearLayout.class);
    target.mDownloadTxt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'mDownloadTxt'", TextView.class);
    target.mUploadTxt = Utils.findRequiredViewAsType(source, R.id.upload_txt, "field 'mUploadTxt'", TextView.class);
    target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_up, "field 'mArrowIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterMapAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mDownloadSpeedTxt = null;
    target.mUploadSpeedTxt = null;
    target.mEditDeviceName = null;
    target.mRouterTopConnectImg = null;
    target.mDeviceImg = null;
    target.mDownloadMbpsTxt = null;
    target.mUploadMbpsTxt = null;
    target.mUploadDownloadLay = null;
    target.mDownloadTxt = null;
    target.mUploadTxt = null;
    target.mArrowIcon = null;
  }
}
