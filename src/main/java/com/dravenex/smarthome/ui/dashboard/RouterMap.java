/*
 * Shows the router and its satellites in a list and, when one is picked, fetches its details and
 * shows them in an alert popup. onCreate points the request handler at the stored base URL and
 * asks for the router map if the device is online. onRequestSuccess takes both replies and tells
 * them apart by their type. The map reply replaces mRouters and builds the adapter over that same
 * list, so the positions the adapter passes to refreshAndShowPopup index the list it shows.
 */
package com.dravenex.smarthome.ui.dashboard;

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
import com.dravenex.smarthome.adapter.dashboard.RouterMapAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapDetailsResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.speedtest.SpeedTest;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * The v3 router map: the router and its satellites; tapping one fetches its details and shows
 * its connection health in a popup. The speed test logo opens the speed test.
 */
public class RouterMap extends BaseActivity {

    @BindView(R.id.router_map_par_lay)
    RelativeLayout mRouterMapLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.router_map_header_bg_lay)
    RelativeLayout mRouterMapHeaderBgLay;
    @BindView(R.id.router_recycler_view)
    RecyclerView mRouterRecyclerView;
    @BindView(R.id.router_degraded_recycler_view)
    RecyclerView mRouterDegradeRecyclerView;
    @BindView(R.id.degrade_lay)
    LinearLayout mDeGradeLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.internet_img)
    ImageView mInternetImg;
    @BindView(R.id.tc_link)
    TextView mTCLink;

    /**
     * Stays empty until the map reply arrives, so refreshAndShowPopup called before then throws
     * IndexOutOfBoundsException from get.
     */
    private ArrayList<RouterMapEntity> mRouters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_router_map);
        // The stored base URL is copied into the shared constant and the handler refreshed before
        // this screen makes its first request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Must run before any @BindView field is touched, because until then they are all null.
        ButterKnife.bind(this);
        setupUI(mRouterMapLay);
        mHeaderTxt.setText(getString(R.string.footer_router_map));
        changeIconColor(mHeaderLeftImg);
        // Nothing in this screen makes the degraded section visible again.
        mDeGradeLay.setVisibility(View.GONE);
        // Offline, only the alert is shown: no progress, no request, and the list stays empty.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().routerMapAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    /** Fetches the details of the router or satellite at the position; the reply shows them. */
    public void refreshAndShowPopup(int position) {
        RouterMapEntity router = mRouters.get(position);
        DialogManager.getInstance().showProgress(this);
        // The first entry is the main router and is fetched by id; every other entry is a
        // satellite and is fetched by MAC address.
        if (position == 0) {
            APIRequestHandler.getInstance().getRouterMapV4DetailsAPICall(this, router.getRouterId());
        } else {
            APIRequestHandler.getInstance().getSatDetailsAPICall(this, router.getRouterMac());
        }
    }

    @OnClick({R.id.tc_link, R.id.header_left_lay, R.id.speedtest_logo})
    public void onClick(View view) {
        // Any other bound click, the terms link or the speed test logo, opens the speed test.
        if (view.getId() == R.id.header_left_lay) {
            onBackPressed();
        } else {
            nextScreen(SpeedTest.class);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Progress is hidden for every reply, including types this method does not handle.
        DialogManager.getInstance().hideProgress();
        if (response instanceof RouterMapResponse) {
            // Replacing the list here, rather than only the adapter's copy, keeps
            // refreshAndShowPopup's positions aligned with the rows shown.
            mRouters = ((RouterMapResponse) response).getRouters();
            mRouterRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRouterRecyclerView.setAdapter(new RouterMapAdapter(mRouters, this));
        } else if (response instanceof RouterMapDetailsResponse) {
            RouterMapDetailsResponse details = (RouterMapDetailsResponse) response;
            // The popup puts the name on the first line, then one "key: value" line per health
            // parameter in the map's order. For example, name "Hall" with parameter "RSSI" ->
            // "-60" gives "Hall\nRSSI: -60".
            StringBuilder text = new StringBuilder(details.getRouterName());
            // Without backhaul health data, the popup shows only the name.
            if (details.getWifiBackhaulHealth() != null) {
                for (Map.Entry<String, String> parameter : details.getWifiBackhaulHealth().getParameters(this).entrySet()) {
                    text.append('\n').append(parameter.getKey()).append(": ").append(parameter.getValue());
                }
            }
            DialogManager.getInstance().showAlertPopup(this, text.toString(), this);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
