/*
 * Connects each view field of a DeviceListAdapter row holder to its view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up each id in the source view with
 * findRequiredViewAsType, which throws if a view is absent or of the wrong class; the message
 * names the field. Ids and field names must stay in step with adap_device_list and the @BindView
 * annotations.
 */
package com.dravenex.smarthome.adapter.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DeviceListAdapter$ControlHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null once unbind has run.
   */
  private DeviceListAdapter.ControlHolder target;

  public DeviceListAdapter$ControlHolder_ViewBinding(DeviceListAdapter.ControlHolder target,
      View source) {
    this.target = target;

    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceSubTypeTxt = Utils.findRequiredViewAsType(source, R.id.device_subtype_txt, "field 'mDeviceSubTypeTxt'", TextView.class);
    target.mConnectedDeviceSignalTxt = Utils.findRequiredViewAsType(source, R.id.connected_device_signal_txt, "field 'mConnectedDeviceSignalTxt'", TextView.class);
    target.mConnectDisconnectImg = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_img, "field 'mConnectDisconnectImg'", ImageView.class);
    target.mConnectDisconnectTxt = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_txt, "field 'mConnectDisconnectTxt'", TextView.class);
    target.mConnectDisconnectSwitchBtn = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_switch_btn, "field 'mConnectDisconnectSwitchBtn'", SwitchButton.class);
    target.mDeviceDetailsLay = Utils.findRequiredViewAsType(source, R.id.device_details_lay, "field 'mDeviceDetailsLay'", LinearLayout.class);
    target.mDeviceSignalLay = Utils.findRequiredViewAsType(source, R.id.device_signal_lay, "field 'mDeviceSignalLay'", LinearLayout.class);
    target.mSignalStrengthIcon = Utils.findRequiredViewAsType(source, R.id.signalstrength_icon, "field 'mSignalStrengthIcon'", ImageView.class);
    target.mSignalStrengthOverIcon = Utils.findRequiredViewAsType(source, R.id.signalstrength_overlay_icon, "field 'mSignalStrengthOverIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ControlHolder target = this.target;
    // A second unbind finds target null and throws, so the bindings are only ever cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure while clearing cannot
    // leave a binding that unbind can be called on again.
    this.target = null;

    // Every bound view field is set to null so the holder no longer holds references to views.
    target.mDeviceImg = null;
    target.mDeviceNameTxt = null;
    target.mDeviceSubTypeTxt = null;
    target.mConnectedDeviceSignalTxt = null;
    target.mConnectDisconnectImg = null;
    target.mConnectDisconnectTxt = null;
    target.mConnectDisconnectSwitchBtn = null;
    target.mDeviceDetailsLay = null;
    target.mDeviceSignalLay = null;
    target.mSignalStrengthIcon = null;
    target.mSignalStrengthOverIcon = null;
  }
}
