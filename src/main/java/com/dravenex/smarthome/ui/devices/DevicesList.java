/*
 * Shows the device list and its router filter, with network replies arriving through
 * onRequestSuccess. On creation it points the API handler at the stored base URL, then requests
 * the router map and the unfiltered device list together under one progress dialog. The router map
 * becomes the filter card's entries and the router list used for online checks. A device list is
 * grouped by type and shown. A CommonResponse reloads the list, by filterId when filter is set.
 * The filter card and its transparent overlay are always shown or hidden together through
 * showFilters.
 */
package com.dravenex.smarthome.ui.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.devices.DeviceSpinnerAdapter;
import com.dravenex.smarthome.adapter.devices.DeviceTypeAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceFilterEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The v3 device list, grouped by device type, for all routers or the one picked in the filter
 * drop-down (DeviceSpinnerAdapter, which reloads the list itself).
 */
public class DevicesList extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.devices_header_bg_lay)
    RelativeLayout mDevicesHeaderBgLay;
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;
    @BindView(R.id.device_spinner_card_view)
    CardView mDeviceSpinnerCardView;
    @BindView(R.id.device_spinner_recycler_view)
    RecyclerView mDeviceSpinnerRecyclerView;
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
    @BindView(R.id.device_lay)
    RelativeLayout mDeviceLayout;
    @BindView(R.id.transparent_img)
    ImageView mTransparentImg;
    @BindView(R.id.devices_header_lay)
    LinearLayout mDevicesHeaderLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /** The device list, which the filter adapter hides while it reloads. */
    public static RecyclerView mDevicesListRecyclerView;
    /** Whether the list shows one router's devices (filterId) rather than all. */
    public boolean filter;
    /**
     * Router id used for reloads while filter is true; the empty string is also the id given to
     * the "all" entry in the filter card.
     */
    public String filterId = "";
    /**
     * Null until the first device list arrives; later lists reuse it through update.
     */
    public DeviceTypeAdapter deviceAdapter;
    /**
     * Empty until the router map reply arrives, then replaced by the reply's list rather than
     * filled in place.
     */
    private ArrayList<RouterMapEntity> mRouters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_devices_list);
        // The base URL must be stored and refreshed before the first API call below, which uses
        // it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding must come before any bound field is touched; the static list view is looked up
        // by hand on the next line, since ButterKnife cannot bind static fields.
        ButterKnife.bind(this);
        mDevicesListRecyclerView = findViewById(R.id.devices_list_recycler_view);
        mDevicesListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHeaderTxt.setText(getString(R.string.devices));
        mFooterThirdLay.setVisibility(View.GONE);
        // The filter card starts closed and opens only from the header icon or the device layout.
        showFilters(false);
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // Both requests go out at once, so their replies may arrive in either order; the empty
            // id asks for devices of every router.
            APIRequestHandler.getInstance().routerMapAPICall(this);
            APIRequestHandler.getInstance().deviceListAPICall("", this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    private void showFilters(boolean show) {
        mDeviceSpinnerCardView.setVisibility(show ? View.VISIBLE : View.GONE);
        mTransparentImg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Whether the router with the id is not disconnected. */
    public boolean isRouterOnline(String routerId) {
        // Linear search over the routers. An unknown id, or any id before the router map has
        // arrived, gives false. Any status other than DISCONNECTED in any letter case, null
        // included, counts as online.
        for (RouterMapEntity router : mRouters) {
            if (router.getRouterId().equals(routerId)) {
                return !"DISCONNECTED".equalsIgnoreCase(router.getStatus());
            }
        }
        return false;
    }

    /** Shows the devices grouped by type, in ascending type order. */
    public void arrangeAdapterList(ArrayList<DeviceEntity> devices) {
        // TreeMap keeps the type keys sorted, so types arriving as 3, 1, 3 become two groups, type
        // 1 then type 3, and each group keeps the devices in arrival order.
        TreeMap<Integer, ArrayList<DeviceEntity>> byType = new TreeMap<>();
        for (DeviceEntity device : devices) {
            byType.computeIfAbsent(device.getType(), type -> new ArrayList<>()).add(device);
        }
        ArrayList<DeviceListResponse> groups = new ArrayList<>();
        for (Integer type : byType.keySet()) {
            DeviceListResponse group = new DeviceListResponse();
            group.setType(type);
            group.setDevices(byType.get(type));
            groups.add(group);
        }
        // The adapter receives mRouters only when it is first built; later calls pass only the new
        // groups.
        if (deviceAdapter == null) {
            deviceAdapter = new DeviceTypeAdapter(groups, mRouters, this);
            mDevicesListRecyclerView.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.update(groups);
            deviceAdapter.notifyDataSetChanged();
        }
        // Made visible again in case the list was hidden during a reload.
        mDevicesListRecyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.header_right_img_lay, R.id.footer_first_img, R.id.footer_one_txt, R.id.footer_second_img, R.id.footer_second_txt,
            R.id.device_lay, R.id.no_device_txt})
    public void onClick(View view) {
        int id = view.getId();
        // The header icon and the device layout toggle the filter card. Only no_device_txt reaches
        // the last branch, which closes the card.
        if (id == R.id.header_right_img_lay || id == R.id.device_lay) {
            showFilters(mDeviceSpinnerCardView.getVisibility() != View.VISIBLE);
        } else if (id == R.id.footer_first_img || id == R.id.footer_one_txt) {
            nextScreen(Dashboard.class);
        } else if (id == R.id.footer_second_img || id == R.id.footer_second_txt) {
            nextScreen(SettingsV4.class);
        } else {
            showFilters(false);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // The progress dialog is hidden on every reply, whatever its type.
        DialogManager.getInstance().hideProgress();
        if (response instanceof RouterMapResponse) {
            mRouters = ((RouterMapResponse) response).getRouters();
            ArrayList<DeviceFilterEntity> filters = new ArrayList<>();
            // The "all" entry comes first, so it sits at position 0 of the filter card, ahead of
            // one entry per router.
            filters.add(new DeviceFilterEntity("", getString(R.string.all)));
            for (RouterMapEntity router : mRouters) {
                filters.add(new DeviceFilterEntity(router.getRouterId(), router.getName()));
            }
            mDeviceSpinnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The callback only closes the card; the chosen value is not used here.
            mDeviceSpinnerRecyclerView.setAdapter(new DeviceSpinnerAdapter(filters, new InterfaceEdtBtnCallback() {
                @Override
                public void onPositiveClick(String value) {
                    showFilters(false);
                }

                @Override
                public void onNegativeClick() {
                }
            }, mDeviceSpinnerCardView, this));
        } else if (response instanceof DeviceListResponse) {
            arrangeAdapterList(((DeviceListResponse) response).getDevices());
        } else if (response instanceof CommonResponse) {
            // a device was paused or resumed (DeviceListAdapter): its switch shows the reloaded state
            if (filter) {
                APIRequestHandler.getInstance().deviceListByFilterAPICall(filterId, this);
            } else {
                APIRequestHandler.getInstance().deviceListAPICall("", this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so it does not hold this activity's view after it is gone.
        mDevicesListRecyclerView = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
