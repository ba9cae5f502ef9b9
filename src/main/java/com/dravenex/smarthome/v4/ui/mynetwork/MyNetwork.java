/*
 * Shows networks and equipment in one RecyclerView under four tabs. onCreate points
 * APIRequestHandler at the stored base URL, binds the views and opens the network tab. When online
 * it also starts the guest Wi-Fi and equipment requests behind one progress dialog.
 * onRequestSuccess appends each reply to parallel lists and redraws whichever tab mTab holds, so
 * the replies can arrive in either order and while any tab is open. Tab clicks only switch views
 * and rebuild the adapter over the same lists.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.MyNetworkAdapter;
import com.dravenex.smarthome.v4.adapter.mynetwork.MyNetworkEquipmentAdapter;
import com.dravenex.smarthome.v4.model.EquipmentsResponseModel;
import com.dravenex.smarthome.v4.model.NetworksResponseModel;

import java.util.ArrayList;

/**
 * The first My Network screen (MyNetworks and MyNetworksNew followed it): Network, Equipment,
 * Services and Usage tabs over one list. The networks and the equipment come from the server;
 * an equipment row opens the router's or a satellite's screen.
 */
public class MyNetwork extends BaseActivity {

    @BindView(R.id.my_network_parent_lay)
    RelativeLayout mMyNetworkParentLay;
    @BindView(R.id.my_network_title_lay)
    RelativeLayout mMyNetworkTitleLay;
    @BindView(R.id.my_network_lay)
    LinearLayout mMyNetworkLay;
    @BindView(R.id.my_network_equipment_lay)
    LinearLayout mMyNetworkEquipmentLay;
    @BindView(R.id.my_network_services_lay)
    LinearLayout mMyNetworkServicesLay;
    @BindView(R.id.my_network_usage_lay)
    LinearLayout mMyNetworkUsageLay;
    @BindView(R.id.my_network_usage_date_lay)
    RelativeLayout mMyNetworkUsageDateLay;
    @BindView(R.id.my_network_recycler_view)
    RecyclerView mMyNetworkRecyclerView;
    @BindView(R.id.networkTxt)
    TextView networkTxt;
    @BindView(R.id.equipmentTxt)
    TextView equipmentTxt;
    @BindView(R.id.serviceTxt)
    TextView serviceTxt;
    @BindView(R.id.usageTxt)
    TextView usageTxt;

    /**
     * The tab now shown. onRequestSuccess passes it back to showTab, so new data appears without
     * changing the tab.
     */
    private LinearLayout mTab;
    /**
     * Each trio of lists is parallel: index i of the images, names and status lists makes row i.
     * Items are added to all three together.
     */
    private final ArrayList<Integer> mNetworkImages = new ArrayList<>(), mEquipmentImages = new ArrayList<>();
    private final ArrayList<String> mNetworkNames = new ArrayList<>(), mNetworkStatus = new ArrayList<>();
    private final ArrayList<String> mEquipmentNames = new ArrayList<>(), mEquipmentStatus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_my_network);
        // The stored base URL must be in AppConstants before refreshBaseUrl runs and before the
        // two requests below, which use it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding follows setContentView and must come before setupUI and showTab, which use the
        // bound fields.
        ButterKnife.bind(this);
        setupUI(mMyNetworkParentLay);
        mMyNetworkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        showTab(mMyNetworkLay);
        // When offline, no request is made and the lists stay empty, so the network and equipment
        // tabs show no rows.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().guestWifiListAPICallV2(this);
            APIRequestHandler.getInstance().equipmentListAPICallV2(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.my_network_title_back_img, R.id.my_network_equipment_txt, R.id.my_network_services_txt, R.id.my_network_usage_txt,
            R.id.my_network_e_txt, R.id.my_network_e_services_txt, R.id.my_network_e_usage_txt, R.id.my_network_s_txt,
            R.id.my_network_s_equipment_txt, R.id.my_network_s_usage_txt, R.id.my_network_u_txt, R.id.my_network_u_equipment_txt,
            R.id.my_network_u_services_txt})
    public void onClick(View view) {
        int id = view.getId();
        // Three ids lead to each of the network, equipment and services tabs. Every other listed
        // id falls to the usage tab: my_network_usage_txt, my_network_e_usage_txt or
        // my_network_s_usage_txt.
        if (id == R.id.my_network_title_back_img) {
            onBackPressed();
        } else if (id == R.id.my_network_e_txt || id == R.id.my_network_s_txt || id == R.id.my_network_u_txt) {
            showTab(mMyNetworkLay);
        } else if (id == R.id.my_network_equipment_txt || id == R.id.my_network_s_equipment_txt || id == R.id.my_network_u_equipment_txt) {
            showTab(mMyNetworkEquipmentLay);
        } else if (id == R.id.my_network_services_txt || id == R.id.my_network_e_services_txt || id == R.id.my_network_u_services_txt) {
            showTab(mMyNetworkServicesLay);
        } else {
            showTab(mMyNetworkUsageLay);
        }
    }

    /** Shows the tab's bar and its list; services and usage have no list here. */
    private void showTab(LinearLayout tab) {
        mTab = tab;
        for (LinearLayout lay : new LinearLayout[]{mMyNetworkLay, mMyNetworkEquipmentLay, mMyNetworkServicesLay, mMyNetworkUsageLay}) {
            lay.setVisibility(lay == tab ? View.VISIBLE : View.GONE);
        }
        // The date bar is shown only on the usage tab.
        mMyNetworkUsageDateLay.setVisibility(tab == mMyNetworkUsageLay ? View.VISIBLE : View.GONE);
        if (tab == mMyNetworkLay) {
            // Each call builds a fresh adapter over the same list objects, so rows appended since
            // the last call show up.
            mMyNetworkRecyclerView.setAdapter(new MyNetworkAdapter(this, mNetworkImages, mNetworkNames, mNetworkStatus));
        } else if (tab == mMyNetworkEquipmentLay) {
            mMyNetworkRecyclerView.setAdapter(new MyNetworkEquipmentAdapter(this, mEquipmentImages, mEquipmentNames, mEquipmentStatus));
        } else {
            mMyNetworkRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof NetworksResponseModel) {
            for (NetworksResponseModel.Network network : ((NetworksResponseModel) response).getWifis()) {
                // Only the first network added gets the home Wi-Fi icon, and each later one gets
                // the guest icon. For example, three networks give home, guest, guest.
                mNetworkImages.add(mNetworkImages.isEmpty() ? R.drawable.v4_home_wifi : R.drawable.v4_guest_wifi);
                mNetworkNames.add(network.getSsid());
                mNetworkStatus.add(network.getStatus());
            }
        } else if (response instanceof EquipmentsResponseModel) {
            // The progress dialog closes on the equipment reply alone, even if the networks reply
            // is still pending.
            DialogManager.getInstance().hideProgress();
            // the router comes first, then its satellites: MyNetworkEquipmentAdapter relies on it
            for (RouterMapEntity equipment : ((EquipmentsResponseModel) response).getEquipment()) {
                // Every equipment row uses the router drawable.
                mEquipmentImages.add(R.drawable.v4_router);
                mEquipmentNames.add(equipment.getName());
                mEquipmentStatus.add(equipment.getStatus());
            }
        }
        // Redraws the current tab whichever reply came. The lists only grow and nothing here
        // clears them, so a repeated reply adds its rows again.
        showTab(mTab);
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
