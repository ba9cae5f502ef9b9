/*
 * Shows one device read from the shared AppConstants.DEVICE_DETAILS_ENTITY: its icon, name, IP
 * address, signal, interface type and model, plus a switch to connect or pause it. The switch
 * never changes on a tap alone. Its listener puts it back and sends a connect or disconnect
 * request. When a CommonResponse arrives, onRequestSuccess flips the state through showConnection,
 * which redraws the status text, icon, switch and color together. If the shared entity is null,
 * onCreate stops early and the switch gets no listener. The footer links go to the dashboard and
 * to settings.
 */
package com.dravenex.smarthome.ui.devices;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.github.mikephil.charting.charts.LineChart;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The v3 details of the device tapped in a device list (AppConstants.DEVICE_DETAILS_ENTITY): its
 * type, name, addresses, signal and router, and a switch that connects it to the internet or
 * pauses it.
 */
public class DeviceDetails extends BaseActivity {

    @BindView(R.id.graph_par_lay)
    RelativeLayout mGraphLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.graph_header_bg_lay)
    RelativeLayout mGraphHeaderBgLay;
    @BindView(R.id.graph_headerscroll_bg_lay)
    RelativeLayout mGraphHeaderBgLay1;
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.device_img)
    ImageView mDeviceImg;
    @BindView(R.id.device_name_txt)
    TextView mDeviceNameTxt;
    @BindView(R.id.device_name_sub_txt)
    TextView mDeviceNameSubTxt;
    @BindView(R.id.download_speed_txt)
    TextView mDownloadSpeedTxt;
    @BindView(R.id.download_scale_txt)
    TextView mDownloadScaleTxt;
    @BindView(R.id.upload_speed_txt)
    TextView mUploadSpeedTxt;
    @BindView(R.id.upload_scale_txt)
    TextView mUploadScaleTxt;
    @BindView(R.id.signal_strength_txt)
    TextView mSignalStrengthTxt;
    @BindView(R.id.connect_disconnect_img)
    ImageView mConnectDisconnectImg;
    @BindView(R.id.connect_disconnect_txt)
    TextView mConnectDisconnectTxt;
    @BindView(R.id.connect_disconnect_switch_btn)
    SwitchButton mToggleWifi;
    @BindView(R.id.ip_address_txt)
    TextView mIpAddressTxt;
    @BindView(R.id.band_txt)
    TextView mBandTxt;
    @BindView(R.id.channel_txt)
    TextView mChannelTxt;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.byte_conversion_scale_txt)
    TextView mByteConversionTxt;
    @BindView(R.id.time_conversion_scale_txt)
    TextView mTimeConversionTxt;
    @BindView(R.id.footer_third_img)
    ImageView mFooterThirdImg;
    @BindView(R.id.footer_third_txt)
    TextView mFooterThirdTxt;
    @BindView(R.id.transparent_img)
    ImageView mTransaprentView;
    @BindView(R.id.device_spinner_card_view)
    CardView mDeviceSpinnerCardView;
    @BindView(R.id.device_spinner_recycler_view)
    RecyclerView mDeviceSpinnerRecyclerView;
    @BindView(R.id.wifi_detail_lay)
    LinearLayout mWifiDetailLay;
    @BindView(R.id.signal_strength_lay)
    LinearLayout mSignalStrengthLay;
    @BindView(R.id.band_lay)
    LinearLayout mBandLay;
    @BindView(R.id.channel_lay)
    LinearLayout mChannelLay;
    @BindView(R.id.model_lay)
    LinearLayout mModelLay;
    @BindView(R.id.model_txt)
    TextView mModelTxt;
    @BindView(R.id.vendor_lay)
    LinearLayout mVendorLay;
    @BindView(R.id.vendor_txt)
    TextView mVendorTxt;
    @BindView(R.id.interface_protocol_lay)
    LinearLayout mInterfaceProtocolLay;
    @BindView(R.id.wifiinterface_protocol_txt)
    TextView mWifiInterfaceProtocolTxt;
    @BindView(R.id.mumimo_txt)
    TextView mMuMimoTxt;
    @BindView(R.id.of_antennas_txt)
    TextView mAntennaslTxt;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.auth_type_spinner)
    Spinner mAuthTypeSpinner;
    @BindView(R.id.spinner_drop_down_img)
    ImageView mSpinnerImg;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.antenna_icon)
    ImageView mAntennaIcon;
    @BindView(R.id.band_img)
    ImageView mBandIcon;
    @BindView(R.id.channel_img)
    ImageView mChannelIcon;
    @BindView(R.id.ip_address_img)
    ImageView mIpAddressIcon;
    @BindView(R.id.model_img)
    ImageView mModelIcon;
    @BindView(R.id.mumimo_img)
    ImageView mMumimoIcon;
    @BindView(R.id.wifi_img)
    ImageView mWifiIcon;
    @BindView(R.id.vendor_img)
    ImageView mVendorIcon;
    @BindView(R.id.wifi_interface_img)
    ImageView mWifiInterfaceIcon;
    @BindView(R.id.datausage_lay)
    LinearLayout mDataUsageLay;

    /**
     * A snapshot taken once in onCreate. After a toggle only the views change; its connection flag
     * is not updated.
     */
    private DeviceEntity mDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_device_details);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mGraphLay);
        // The spinner card, the transparent overlay and the third footer item are hidden and are
        // never shown again on this screen.
        mDeviceSpinnerCardView.setVisibility(View.GONE);
        mTransaprentView.setVisibility(View.GONE);
        mFooterThirdImg.setVisibility(View.GONE);
        mFooterThirdTxt.setVisibility(View.GONE);
        mDevice = AppConstants.DEVICE_DETAILS_ENTITY;
        // With no entity, every view keeps its layout default and the switch has no listener, so
        // tapping it sends nothing.
        if (mDevice == null) {
            return;
        }
        mHeaderTxt.setText(mDevice.getName());
        mDeviceNameTxt.setText(mDevice.getName());
        mDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(mDevice.getType()));
        changeIconColor(mDeviceImg);
        mIpAddressTxt.setText(mDevice.getIpAddress());
        mSignalStrengthTxt.setText(mDevice.getSignalStrength());
        mWifiInterfaceProtocolTxt.setText(mDevice.getIfType());
        // The model is left empty when the device has no fingerprint, so getModel is never called
        // on null.
        mModelTxt.setText(mDevice.getFingerprint() == null ? "" : mDevice.getFingerprint().getModel());
        // The band, channel and vendor rows are hidden, and their text views are never filled
        // here.
        for (View row : new View[]{mBandLay, mChannelLay, mVendorLay}) {
            row.setVisibility(View.GONE);
        }
        // The first state is drawn before the listener is attached, so setting the switch here
        // cannot send a request.
        showConnection(mDevice.isConnected2network());
        // Only blockable devices get the switch.
        mToggleWifi.setVisibility(mDevice.isBlockable() ? View.VISIBLE : View.GONE);
        mToggleWifi.setOnCheckedChangeListener((button, isChecked) -> {
            // the switch shows the server's state: it moves when the reply arrives
            mToggleWifi.setCheckedNoEvent(!isChecked);
            // Progress stays up until onRequestSuccess hides it.
            DialogManager.getInstance().showProgress(this);
            // isChecked is the position the user moved to. For example, a connected device is
            // switched off: isChecked is false, the switch is put back on, and a disconnect is
            // sent. The reply then calls showConnection(!true), which is false.
            if (isChecked) {
                APIRequestHandler.getInstance().deviceConnectAPICall(mDevice.getDeviceId(), this);
            } else {
                APIRequestHandler.getInstance().deviceDisConnectAPICall(mDevice.getDeviceId(), this);
            }
        });
    }

    private void showConnection(boolean connected) {
        // A device with no router gets an empty router name in the status text.
        String router = mDevice.getRouter() == null ? "" : mDevice.getRouter().getName();
        // The router name is the format argument for the connected or disconnected string.
        mConnectDisconnectTxt.setText(String.format(getString(connected ? R.string.connected_to : R.string.disconnected_from), router));
        mConnectDisconnectImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(connected, mDevice.getIfType()));
        // Set without an event, so redrawing the state never triggers the listener and another
        // request.
        mToggleWifi.setCheckedImmediatelyNoEvent(connected);
        // The primary color means connected, mid gray means disconnected.
        mToggleWifi.setBackColor(connected ? ColorStateList.valueOf(ImageUtil.getPrimaryColor(this))
                : ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
    }

    @OnClick({R.id.footer_first_img, R.id.footer_one_txt, R.id.footer_second_img, R.id.footer_second_txt, R.id.footer_third_img,
            R.id.footer_third_txt, R.id.transparent_img, R.id.auth_type_card_view, R.id.device_edit_img, R.id.spinner_lt})
    public void onClick(View view) {
        int id = view.getId();
        // Only the first two footer items act. Clicks on the other bound ids fall through and do
        // nothing.
        if (id == R.id.footer_first_img || id == R.id.footer_one_txt) {
            nextScreen(Dashboard.class);
        } else if (id == R.id.footer_second_img || id == R.id.footer_second_txt) {
            nextScreen(SettingsV4.class);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Progress is hidden for every reply type.
        DialogManager.getInstance().hideProgress();
        if (response instanceof CommonResponse) {
            // The reply carries no state. Because the listener put the switch back to the old
            // state, the new state is the opposite of the switch.
            showConnection(!mToggleWifi.isChecked());
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
