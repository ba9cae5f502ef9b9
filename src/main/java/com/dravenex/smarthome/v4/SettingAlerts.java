/*
 * Loads the account's alert settings once, when the screen is created, and shows them as a
 * vertical list of categories through AlertsCategoriesAdapter. It reuses a generic details layout,
 * setting that layout's title and back action itself with findViewById rather than through view
 * binding.
 */
package com.dravenex.smarthome.v4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.settings.AlertsCategoriesAdapter;
import com.dravenex.smarthome.v4.model.AlertSettingsResponse;

/**
 * Which alerts the account receives: the alert types in their categories, each with a switch that
 * AlertTypesAdapter sends to the server as soon as it changes.
 */
public class SettingAlerts extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_details);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ((TextView) findViewById(R.id.details_title_txt)).setText(R.string.alert_settings);
        // The layout's back text calls onBackPressed, which leaves through backScreen.
        findViewById(R.id.details_back_txt).setOnClickListener(v -> onBackPressed());
        // Without a connection, no request is made and the list stays empty behind the alert.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().alertsSettingsAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Progress is hidden for any reply, but only an AlertSettingsResponse fills the list. A
        // new adapter built on its categories replaces any earlier one.
        DialogManager.getInstance().hideProgress();
        if (response instanceof AlertSettingsResponse) {
            RecyclerView list = findViewById(R.id.details_recycler_view);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new AlertsCategoriesAdapter(this, ((AlertSettingsResponse) response).getCategories()));
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
