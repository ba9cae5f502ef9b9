/*
 * Binds the fifteen views of a HomeWiFiSpeedAdap.Holder row: name, speed and ping texts with their
 * headers and unit labels, the device and end-marker images, a bar chart and an axis unit text.
 * unbind clears all of them again.
 */
package com.dravenex.smarthome.adapter.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dravenex.smarthome.R;

public class HomeWiFiSpeedAdap$Holder_ViewBinding implements Unbinder {
  private HomeWiFiSpeedAdap.Holder target;

  @UiThread
  public HomeWiFiSpeedAdap$Holder_ViewBinding(HomeWiFiSpeedAdap.Holder target, View source) {
    this.target = target;

    // Each field is looked up as required with its expected class. A missing id or wrong view type
    // fails the binding before the Holder constructor reads mDeviceNameTxt to capture its default
    // colours.
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_rout_name_text, "field 'mDeviceNameTxt'", TextView.class);
    target.mDownloadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_dw_value_text, "field 'mDownloadSpeedTxt'", TextView.class);
    target.mUploadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_upload_value_text, "field 'mUploadSpeedTxt'", TextView.class);
    target.mPingTxt = Utils.findRequiredViewAsType(source, R.id.bandwidth_ping_value_text, "field 'mPingTxt'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.bandwidth_router_img, "field 'mDeviceImg'", ImageView.class);
    target.mDownloadTxt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'mDownloadTxt'", TextView.class);
    target.mUploadTxt = Utils.findRequiredViewAsType(source, R.id.upload_txt, "field 'mUploadTxt'", TextView.class);
    target.mPingTxtHeader = Utils.findRequiredViewAsType(source, R.id.ping_txt_header, "field 'mPingTxtHeader'", TextView.class);
    target.mDownloadSpeedMBPSTxt = Utils.findRequiredViewAsType(source, R.id.download_speed_mbps_txt, "field 'mDownloadSpeedMBPSTxt'", TextView.class);
    target.mUploadSpeedMBPSTxt = Utils.findRequiredViewAsType(source, R.id.upload_speed_mbps_txt, "field 'mUploadSpeedMBPSTxt'", TextView.class);
    target.mPingSpeedMBPSTxt = Utils.findRequiredViewAsType(source, R.id.ping_mbps_txt, "field 'mPingSpeedMBPSTxt'", TextView.class);
    // This id must hold a BarChart from the MPAndroidChart library, not just any View, or the
    // typed lookup fails.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.yAxisUnitTxt = Utils.findRequiredViewAsType(source, R.id.byte_conversion_scale_txt, "field 'yAxisUnitTxt'", TextView.class);
    target.mDownloadEndImg = Utils.findRequiredViewAsType(source, R.id.download_end_img, "field 'mDownloadEndImg'", ImageView.class);
    target.mUploadEndImg = Utils.findRequiredViewAsType(source, R.id.upload_end_img, "field 'mUploadEndImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWiFiSpeedAdap.Holder target = this.target;
    // A second unbind throws. target is set to null before the fields are cleared, so this guard
    // catches every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Its view fields read
    // null afterwards.
    target.mDeviceNameTxt = null;
    target.mDownloadSpeedTxt = null;
    target.mUploadSpeedTxt = null;
    target.mPingTxt = null;
    target.mDeviceImg = null;
    target.mDownloadTxt = null;
    target.mUploadTxt = null;
    target.mPingTxtHeader = null;
    target.mDownloadSpeedMBPSTxt = null;
    target.mUploadSpeedMBPSTxt = null;
    target.mPingSpeedMBPSTxt = null;
    target.mBarChart = null;
    target.yAxisUnitTxt = null;
    target.mDownloadEndImg = null;
    target.mUploadEndImg = null;
  }
}
