/*
 * Builds two parallel lists of labels and values from the shared AppConstants.ALERT_OBJECT and
 * hands them to AlertsDetailsAdapter. Rows come first from the alert itself, then from its
 * parental alarm, then from its security alarm. Values that are null or empty are skipped, so only
 * filled fields become rows. With no alert, only the back button is wired.
 */
package com.dravenex.smarthome.v4.ui.alerts;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlertEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.adapter.alerts.AlertsDetailsAdapter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The alert tapped in an alert list (AppConstants.ALERT_OBJECT): its type, message and time, and
 * what the parental-control or security alarm behind it reports.
 */
public class AlertsDetails extends BaseActivity {

    /**
     * names and values stay index-paired, since add appends to both or to neither.
     */
    private final ArrayList<String> names = new ArrayList<>(), values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_details);
        findViewById(R.id.details_back_txt).setOnClickListener(v -> onBackPressed());
        AlertEntity alert = AppConstants.ALERT_OBJECT;
        // Returning here leaves the title unset and the list without an adapter. Back still works
        // because its listener is set above.
        if (alert == null) {
            return;
        }
        ((TextView) findViewById(R.id.details_title_txt)).setText(R.string.alerts);
        add(R.string.detail_type, alert.getType());
        add(R.string.detail_message, alert.getText());
        // The timestamp is read as milliseconds since the epoch and formatted in the device's
        // default locale and time zone. The text is never empty, so this row always appears.
        add(R.string.detail_time, DateFormat.getDateTimeInstance().format(new Date(alert.getTimestamp())));
        // Labels can repeat: detail_type may appear up to three times, once from the alert and
        // once from each alarm.
        if (alert.getParentalAlarm() != null) {
            add(R.string.detail_action, alert.getParentalAlarm().getAction());
            add(R.string.detail_type, alert.getParentalAlarm().getType());
            add(R.string.website, alert.getParentalAlarm().getWebDomain());
            add(R.string.detail_app, alert.getParentalAlarm().getAppName());
        }
        if (alert.getSecurityAlarm() != null) {
            add(R.string.detail_action, alert.getSecurityAlarm().getAction());
            add(R.string.detail_type, alert.getSecurityAlarm().getType());
            add(R.string.website, alert.getSecurityAlarm().getUrl());
            add(R.string.detail_message, alert.getSecurityAlarm().getMessage());
        }
        RecyclerView list = findViewById(R.id.details_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AlertsDetailsAdapter(this, names, values));
    }

    /** Adds the row unless the value is empty. */
    private void add(int name, String value) {
        if (value != null && !value.isEmpty()) {
            names.add(getString(name));
            values.add(value);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
