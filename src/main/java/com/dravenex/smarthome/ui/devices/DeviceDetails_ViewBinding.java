/*
 * Connects a DeviceDetails screen to its layout using ButterKnife helpers. The constructor looks
 * up each required view by resource id, stores it in a field of the target, and gives some views a
 * debounced click listener that forwards to target.onClick. The ten view fields in this class keep
 * the clickable views so that unbind can later remove their listeners. Build the binder once the
 * layout is in place and call unbind exactly once, because a second call throws
 * IllegalStateException. After unbind, neither the target's fields nor this binder hold any views.
 */
package com.dravenex.smarthome.ui.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DeviceDetails_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. Setting it to null is how unbind marks the
   * bindings as cleared, and a later call checks it to detect that.
   */
  private DeviceDetails target;

  /**
   * Each of these fields holds a view that was given a click listener in the constructor. unbind
   * needs them to detach those listeners. The names are used exactly as they stand.
   */
  private View view7f080320;

  private View view7f08048d;

  private View view7f080493;

  private View view7f080495;

  private View view7f080497;

  private View view7f080498;

  private View view7f08049a;

  private View view7f0804f6;

  private View view7f080a7a;

  private View view7f080bb5;

  /**
   * Searches from the decor view of the target's window. The content layout must already be set
   * before this runs, or the required lookups below fail and throw.
   */
  public DeviceDetails_ViewBinding(DeviceDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": an id missing under source, or a view of the wrong class, makes
   * the library helper throw at once. So the layout must contain every id listed here. The quoted
   * string only names the field or method in that error message.
   */
  public DeviceDetails_ViewBinding(final DeviceDetails target, View source) {
    this.target = target;

    // A scratch variable. It is reassigned before each view that needs a click listener, so it
    // never carries a view from one step to the next.
    View view;
    // Finds and casts in one call. For example, if graph_par_lay were a LinearLayout, the cast to
    // RelativeLayout would fail with an error that names mGraphLay.
    target.mGraphLay = Utils.findRequiredViewAsType(source, R.id.graph_par_lay, "field 'mGraphLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mGraphHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.graph_header_bg_lay, "field 'mGraphHeaderBgLay'", RelativeLayout.class);
    target.mGraphHeaderBgLay1 = Utils.findRequiredViewAsType(source, R.id.graph_headerscroll_bg_lay, "field 'mGraphHeaderBgLay1'", RelativeLayout.class);
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceNameSubTxt = Utils.findRequiredViewAsType(source, R.id.device_name_sub_txt, "field 'mDeviceNameSubTxt'", TextView.class);
    target.mDownloadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.download_speed_txt, "field 'mDownloadSpeedTxt'", TextView.class);
    target.mDownloadScaleTxt = Utils.findRequiredViewAsType(source, R.id.download_scale_txt, "field 'mDownloadScaleTxt'", TextView.class);
    target.mUploadSpeedTxt = Utils.findRequiredViewAsType(source, R.id.upload_speed_txt, "field 'mUploadSpeedTxt'", TextView.class);
    target.mUploadScaleTxt = Utils.findRequiredViewAsType(source, R.id.upload_scale_txt, "field 'mUploadScaleTxt'", TextView.class);
    target.mSignalStrengthTxt = Utils.findRequiredViewAsType(source, R.id.signal_strength_txt, "field 'mSignalStrengthTxt'", TextView.class);
    target.mConnectDisconnectImg = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_img, "field 'mConnectDisconnectImg'", ImageView.class);
    target.mConnectDisconnectTxt = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_txt, "field 'mConnectDisconnectTxt'", TextView.class);
    target.mToggleWifi = Utils.findRequiredViewAsType(source, R.id.connect_disconnect_switch_btn, "field 'mToggleWifi'", SwitchButton.class);
    target.mIpAddressTxt = Utils.findRequiredViewAsType(source, R.id.ip_address_txt, "field 'mIpAddressTxt'", TextView.class);
    target.mBandTxt = Utils.findRequiredViewAsType(source, R.id.band_txt, "field 'mBandTxt'", TextView.class);
    target.mChannelTxt = Utils.findRequiredViewAsType(source, R.id.channel_txt, "field 'mChannelTxt'", TextView.class);
    // A view that is both a field and a click source is found once and then cast for the field. It
    // is also stored in the binder field, which unbind can reach, and only then gets its listener.
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    view7f08048d = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls doClick. All bound
    // views share target.onClick, so that method has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same find, cast, store and listen steps as above. Here the clickable view is a TextView, so
    // a tap on the footer label reaches the same handler as a tap on its icon.
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    view7f080493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain lookups with no listener. Each lookup is independent, so their position
    // among the footer bindings has no effect.
    target.mByteConversionTxt = Utils.findRequiredViewAsType(source, R.id.byte_conversion_scale_txt, "field 'mByteConversionTxt'", TextView.class);
    target.mTimeConversionTxt = Utils.findRequiredViewAsType(source, R.id.time_conversion_scale_txt, "field 'mTimeConversionTxt'", TextView.class);
    // The third footer icon and label repeat the same pattern. Their binder fields are released in
    // the same way in unbind.
    view = Utils.findRequiredView(source, R.id.footer_third_img, "field 'mFooterThirdImg' and method 'onClick'");
    target.mFooterThirdImg = Utils.castView(view, R.id.footer_third_img, "field 'mFooterThirdImg'", ImageView.class);
    view7f080498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_third_txt, "field 'mFooterThirdTxt' and method 'onClick'");
    target.mFooterThirdTxt = Utils.castView(view, R.id.footer_third_txt, "field 'mFooterThirdTxt'", TextView.class);
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name mTransaprentView is kept as spelled, because the error string and the target
    // field both use it.
    view = Utils.findRequiredView(source, R.id.transparent_img, "field 'mTransaprentView' and method 'onClick'");
    target.mTransaprentView = Utils.castView(view, R.id.transparent_img, "field 'mTransaprentView'", ImageView.class);
    view7f080bb5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest of the plain lookups run with no listener. These fields are cleared in unbind but
    // are otherwise left alone here.
    target.mDeviceSpinnerCardView = Utils.findRequiredViewAsType(source, R.id.device_spinner_card_view, "field 'mDeviceSpinnerCardView'", CardView.class);
    target.mDeviceSpinnerRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_spinner_recycler_view, "field 'mDeviceSpinnerRecyclerView'", RecyclerView.class);
    target.mWifiDetailLay = Utils.findRequiredViewAsType(source, R.id.wifi_detail_lay, "field 'mWifiDetailLay'", LinearLayout.class);
    target.mSignalStrengthLay = Utils.findRequiredViewAsType(source, R.id.signal_strength_lay, "field 'mSignalStrengthLay'", LinearLayout.class);
    target.mBandLay = Utils.findRequiredViewAsType(source, R.id.band_lay, "field 'mBandLay'", LinearLayout.class);
    target.mChannelLay = Utils.findRequiredViewAsType(source, R.id.channel_lay, "field 'mChannelLay'", LinearLayout.class);
    target.mModelLay = Utils.findRequiredViewAsType(source, R.id.model_lay, "field 'mModelLay'", LinearLayout.class);
    target.mModelTxt = Utils.findRequiredViewAsType(source, R.id.model_txt, "field 'mModelTxt'", TextView.class);
    target.mVendorLay = Utils.findRequiredViewAsType(source, R.id.vendor_lay, "field 'mVendorLay'", LinearLayout.class);
    target.mVendorTxt = Utils.findRequiredViewAsType(source, R.id.vendor_txt, "field 'mVendorTxt'", TextView.class);
    target.mInterfaceProtocolLay = Utils.findRequiredViewAsType(source, R.id.interface_protocol_lay, "field 'mInterfaceProtocolLay'", LinearLayout.class);
    target.mWifiInterfaceProtocolTxt = Utils.findRequiredViewAsType(source, R.id.wifiinterface_protocol_txt, "field 'mWifiInterfaceProtocolTxt'", TextView.class);
    target.mMuMimoTxt = Utils.findRequiredViewAsType(source, R.id.mumimo_txt, "field 'mMuMimoTxt'", TextView.class);
    target.mAntennaslTxt = Utils.findRequiredViewAsType(source, R.id.of_antennas_txt, "field 'mAntennaslTxt'", TextView.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.auth_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
    target.mSpinnerImg = Utils.findRequiredViewAsType(source, R.id.spinner_drop_down_img, "field 'mSpinnerImg'", ImageView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mAntennaIcon = Utils.findRequiredViewAsType(source, R.id.antenna_icon, "field 'mAntennaIcon'", ImageView.class);
    target.mBandIcon = Utils.findRequiredViewAsType(source, R.id.band_img, "field 'mBandIcon'", ImageView.class);
    target.mChannelIcon = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'mChannelIcon'", ImageView.class);
    target.mIpAddressIcon = Utils.findRequiredViewAsType(source, R.id.ip_address_img, "field 'mIpAddressIcon'", ImageView.class);
    target.mModelIcon = Utils.findRequiredViewAsType(source, R.id.model_img, "field 'mModelIcon'", ImageView.class);
    target.mMumimoIcon = Utils.findRequiredViewAsType(source, R.id.mumimo_img, "field 'mMumimoIcon'", ImageView.class);
    target.mWifiIcon = Utils.findRequiredViewAsType(source, R.id.wifi_img, "field 'mWifiIcon'", ImageView.class);
    target.mVendorIcon = Utils.findRequiredViewAsType(source, R.id.vendor_img, "field 'mVendorIcon'", ImageView.class);
    target.mWifiInterfaceIcon = Utils.findRequiredViewAsType(source, R.id.wifi_interface_img, "field 'mWifiInterfaceIcon'", ImageView.class);
    target.mDataUsageLay = Utils.findRequiredViewAsType(source, R.id.datausage_lay, "field 'mDataUsageLay'", LinearLayout.class);
    // These three views get a listener but no field in the target. Only this binder keeps a
    // reference to them, so unbind is the only place their listeners are removed.
    view = Utils.findRequiredView(source, R.id.auth_type_card_view, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_edit_img, "method 'onClick'");
    view7f080320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_lt, "method 'onClick'");
    view7f080a7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The steps run in a fixed order. First it reads target into a local and nulls the field, so a
   * repeat call is rejected. Then it clears every target field. Last, it removes each listener and
   * drops the binder's own reference.
   */
  @Override
  public void unbind() {
    DeviceDetails target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, DeviceDetails code that reads these fields gets null. Any code that still
    // touches the views after unbind must check for that first.
    target.mGraphLay = null;
    target.mHeaderTxt = null;
    target.mGraphHeaderBgLay = null;
    target.mGraphHeaderBgLay1 = null;
    target.mLineChart = null;
    target.mDeviceImg = null;
    target.mDeviceNameTxt = null;
    target.mDeviceNameSubTxt = null;
    target.mDownloadSpeedTxt = null;
    target.mDownloadScaleTxt = null;
    target.mUploadSpeedTxt = null;
    target.mUploadScaleTxt = null;
    target.mSignalStrengthTxt = null;
    target.mConnectDisconnectImg = null;
    target.mConnectDisconnectTxt = null;
    target.mToggleWifi = null;
    target.mIpAddressTxt = null;
    target.mBandTxt = null;
    target.mChannelTxt = null;
    // The footer fields are cleared here along with the rest. Their views stay attached to their
    // listeners until the second pass below.
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mByteConversionTxt = null;
    target.mTimeConversionTxt = null;
    target.mFooterThirdImg = null;
    target.mFooterThirdTxt = null;
    target.mTransaprentView = null;
    target.mDeviceSpinnerCardView = null;
    target.mDeviceSpinnerRecyclerView = null;
    target.mWifiDetailLay = null;
    target.mSignalStrengthLay = null;
    target.mBandLay = null;
    target.mChannelLay = null;
    target.mModelLay = null;
    target.mModelTxt = null;
    target.mVendorLay = null;
    target.mVendorTxt = null;
    target.mInterfaceProtocolLay = null;
    target.mWifiInterfaceProtocolTxt = null;
    target.mMuMimoTxt = null;
    target.mAntennaslTxt = null;
    target.mFooterLay = null;
    target.mAuthTypeSpinner = null;
    target.mSpinnerImg = null;
    target.mHeaderLeftImg = null;
    target.mAntennaIcon = null;
    target.mBandIcon = null;
    target.mChannelIcon = null;
    target.mIpAddressIcon = null;
    target.mModelIcon = null;
    target.mMumimoIcon = null;
    target.mWifiIcon = null;
    target.mVendorIcon = null;
    target.mWifiInterfaceIcon = null;
    target.mDataUsageLay = null;

    // Each anonymous listener captured target. Setting it to null breaks that reference, so the
    // view no longer holds on to the DeviceDetails. The constructor either assigns all ten fields
    // or throws, so on the first unbind none of them is null.
    view7f08048d.setOnClickListener(null);
    view7f08048d = null;
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f080498.setOnClickListener(null);
    view7f080498 = null;
    view7f08049a.setOnClickListener(null);
    view7f08049a = null;
    view7f080bb5.setOnClickListener(null);
    view7f080bb5 = null;
    // These last three views were bound only for clicks. Clearing them here completes the release
    // of every listener that the constructor installed.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080320.setOnClickListener(null);
    view7f080320 = null;
    view7f080a7a.setOnClickListener(null);
    view7f080a7a = null;
  }
}
