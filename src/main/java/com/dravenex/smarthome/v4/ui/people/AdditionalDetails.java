/*
 * Shows a read-only detail screen for the equipment held in the static AppConstants.EQUIPMENT,
 * titled by the static AppConstants.RouterMapDetailsResponse, so both must be set before this
 * activity starts. onCreate builds an ordered label-to-value map from the entity's getters and
 * hands it to PeopleDetailsAdapter. It fills a second list with RouterBackhaulHealthAdapter only
 * when backhaul health data exists. With no equipment, the title and both lists are left unfilled.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.dashboard.RouterBackhaulHealthAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.adapter.people.PeopleDetailsAdapter;

import java.util.LinkedHashMap;

/**
 * The additional details of the equipment in AppConstants.EQUIPMENT, named
 * AppConstants.RouterMapDetailsResponse: model, addresses, serial numbers, firmware, and its Wi-Fi
 * backhaul health where it has one.
 */
public class AdditionalDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_details);
        // The back listener is attached before the null check, so the back text still works when
        // no equipment was set.
        findViewById(R.id.details_back_txt).setOnClickListener(v -> onBackPressed());
        RouterMapEntity equipment = AppConstants.EQUIPMENT;
        if (equipment == null) {
            return;
        }
        ((TextView) findViewById(R.id.details_title_txt)).setText(AppConstants.RouterMapDetailsResponse);
        // A LinkedHashMap keeps insertion order, so rows appear as model, MAC, serial, FSAN,
        // firmware, then the address lists. Keys are localized labels, so two labels with the same
        // text would collapse into one row, with the later value kept.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        details.put(getString(R.string.detail_model), equipment.getModelNumber());
        details.put(getString(R.string.detail_mac), equipment.getRouterMac());
        details.put(getString(R.string.detail_serial), equipment.getSn());
        details.put(getString(R.string.detail_fsan), equipment.getFsanSerialNumber());
        details.put(getString(R.string.detail_firmware), equipment.getFwVersion());
        // Each address list becomes one comma-separated value; for example, two addresses become
        // "a, b" and an empty list becomes an empty string.
        details.put(getString(R.string.detail_wan_ipv4), TextUtils.join(", ", equipment.getWanIpv4List()));
        details.put(getString(R.string.detail_lan_ipv4), TextUtils.join(", ", equipment.getLanIpv4List()));
        details.put(getString(R.string.detail_wan_ipv6), TextUtils.join(", ", equipment.getWanIpv6List()));
        RecyclerView list = findViewById(R.id.details_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PeopleDetailsAdapter(details, this));
        // When there is no backhaul health, the second RecyclerView is never given an adapter and
        // so shows nothing.
        if (equipment.getWifiBackhaulHealth() != null) {
            RecyclerView backhaul = findViewById(R.id.details_more_recycler_view);
            backhaul.setLayoutManager(new LinearLayoutManager(this));
            backhaul.setAdapter(new RouterBackhaulHealthAdapter(equipment.getWifiBackhaulHealth(), this));
        }
    }

    /**
     * The header back text and the system back key both go through backScreen.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
