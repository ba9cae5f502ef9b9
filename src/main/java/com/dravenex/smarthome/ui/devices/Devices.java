/*
 * Lists the devices of the category held in AppConstants.CATEGORY_ENTITY. It fetches the whole
 * device list and keeps only the devices of that category's type. The router list given to the
 * adapter is read from the shared AppConstants.ROUTER_MAP_RESPONSE and is not fetched here. A
 * CommonResponse, sent after a device is paused or resumed, triggers a reload. That reload
 * rebuilds the adapter, so each row shows the server's state.
 */
package com.dravenex.smarthome.ui.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.devices.DeviceListAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

import java.util.ArrayList;

/**
 * The v3 devices of one category (AppConstants.CATEGORY_ENTITY, a dashboard tile).
 */
public class Devices extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.devices_header_bg_lay)
    RelativeLayout mDevicesHeaderBgLay;
    @BindView(R.id.devices_recycler_view)
    RecyclerView mDevicesRecyclerView;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_devices);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        // The third footer item is hidden here and never shown again on this screen.
        mFooterThirdLay.setVisibility(View.GONE);
        // With no category, the header keeps its layout text and the filter below keeps every
        // device.
        if (AppConstants.CATEGORY_ENTITY != null) {
            mHeaderTxt.setText(AppConstants.CATEGORY_ENTITY.getName());
        }
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // The request takes an empty string; the category filter is applied locally once the
            // reply arrives.
            APIRequestHandler.getInstance().deviceListAPICall("", this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.footer_first_img, R.id.footer_one_txt, R.id.footer_second_img, R.id.footer_second_txt, R.id.header_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_back) {
            onBackPressed();
        } else if (id == R.id.footer_first_img || id == R.id.footer_one_txt) {
            nextScreen(Dashboard.class);
        } else {
            nextScreen(SettingsV4.class);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Progress is not hidden here. It stays up through the reload until the list reply hides
        // it.
        if (response instanceof CommonResponse) {
            // a device was paused or resumed (DeviceListAdapter): its switch shows the reloaded state
            APIRequestHandler.getInstance().deviceListAPICall("", this);
        } else if (response instanceof DeviceListResponse) {
            DialogManager.getInstance().hideProgress();
            ArrayList<DeviceEntity> devices = new ArrayList<>();
            for (DeviceEntity device : ((DeviceListResponse) response).getDevices()) {
                // A null category keeps every device. Otherwise a device stays only when its type
                // equals the category's type.
                if (AppConstants.CATEGORY_ENTITY == null || device.getType() == AppConstants.CATEGORY_ENTITY.getType()) {
                    devices.add(device);
                }
            }
            // Uses a router map loaded on an earlier screen. If none was loaded, the adapter gets
            // an empty router list.
            ArrayList<RouterMapEntity> routers = AppConstants.ROUTER_MAP_RESPONSE == null ? new ArrayList<>() : AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            mDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each list reply installs a new adapter over the newly filtered devices, replacing
            // the old one.
            mDevicesRecyclerView.setAdapter(new DeviceListAdapter(devices, routers, this, "1"));
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
