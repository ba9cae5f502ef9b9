package com.dravenex.smarthome.v4.ui.add;

import android.os.Bundle;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.utils.AppConstants;

/**
 * The footer's Add menu: add a person, a place, a thing or a network.
 */
public class Add extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add);
        findViewById(R.id.add_close_txt).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.add_person_txt).setOnClickListener(v -> nextScreen(AddPeople.class));
        findViewById(R.id.add_place_txt).setOnClickListener(v -> nextScreen(AddPlace.class));
        findViewById(R.id.add_thing_txt).setOnClickListener(v -> nextScreen(AddThings.class));
        findViewById(R.id.add_network_txt).setOnClickListener(v -> {
            // a new network, as the network tile of My Network opens it
            AppConstants.GUEST_WIFI_DETAILS = new GuestWifiEntity();
            AppConstants.GUEST_WIFI_ID = "";
            nextScreen(AddNetworkDummy.class);
        });
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
