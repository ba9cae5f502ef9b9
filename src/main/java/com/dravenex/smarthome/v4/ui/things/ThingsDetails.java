/*
 * Shows the device held in the shared static AppConstants.DEVICE_DETAILS_ENTITY, which must be set
 * before this activity starts. The device name goes into the header, and its fields become
 * label-to-value rows in a vertical RecyclerView through PeopleDetailsAdapter. Both the header's
 * back text and the system back button go through backScreen().
 */
package com.dravenex.smarthome.v4.ui.things;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.adapter.people.PeopleDetailsAdapter;

import java.util.LinkedHashMap;

/**
 * The additional details of the device in AppConstants.DEVICE_DETAILS_ENTITY: its addresses, its
 * connection and what it belongs to.
 */
public class ThingsDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_details);
        // The back handler is wired before the null check, so back still works when no device was
        // set.
        findViewById(R.id.details_back_txt).setOnClickListener(v -> onBackPressed());
        DeviceEntity device = AppConstants.DEVICE_DETAILS_ENTITY;
        // With no device, the screen keeps the layout's empty title and list.
        if (device == null) {
            return;
        }
        ((TextView) findViewById(R.id.details_title_txt)).setText(device.getName());
        // A LinkedHashMap keeps insertion order, so the rows appear as model, MAC, IP, connection,
        // router, person, place. If two labels resolved to the same string, the later value would
        // replace the earlier one but keep the first position.
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        // Only the nested fingerprint and router objects are null-checked. Each one skipped drops
        // its row, while plain getters are put even when they return null.
        if (device.getFingerprint() != null) {
            details.put(getString(R.string.detail_model), device.getFingerprint().getModel());
        }
        details.put(getString(R.string.detail_mac), device.getMacAddr());
        details.put(getString(R.string.detail_ip), device.getIpAddress());
        details.put(getString(R.string.detail_connection), device.getIfType());
        if (device.getRouter() != null) {
            details.put(getString(R.string.detail_router), device.getRouter().getName());
        }
        details.put(getString(R.string.detail_person), device.getProfileBelongsTo());
        details.put(getString(R.string.detail_place), device.getPlaceBelongsTo());
        RecyclerView list = findViewById(R.id.details_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new PeopleDetailsAdapter(details, this));
    }

    /**
     * Routes the system back button to backScreen() instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
