/*
 * Walks the v4 screens from V4DashboardNew through MyNetworksNew to the HomeWifiProtectIQ summary.
 * From there the tests open the trusted list, the skipped devices, the intrusion settings and the
 * details page. summary() is the shared entry point: it builds the dashboard, waits until
 * AppConstants holds the features, dashboard and router-map responses, then taps through and
 * drains StandIn after each screen opens. filter() opens the header filter and picks a row by
 * position. Tests then check what the screens render and, through read, what the server now
 * stores.
 */
package com.dravenex.smarthome.security;

import static com.dravenex.smarthome.qos.PrioritiesTest.row;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.github.mikephil.charting.charts.BarChart;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.networksecurity.SecuritySettings;
import com.dravenex.smarthome.ui.networksecurity.SecurityTrustedList;
import com.dravenex.smarthome.ui.networksecurity.SkipDevices;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.HomeWifiProtectIQ;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.people.ProtectIQDetails;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Security in the v4 screens: My Network's security tile and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        // TAB_NUMBER is static, so a value left by an earlier test would otherwise carry into the
        // dashboard built here.
        AppConstants.TAB_NUMBER = 0;
    }

    /** The dashboard opens My Network, whose security tile opens the security summary. */
    static HomeWifiProtectIQ summary() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // Waiting on all three statics keeps the tap below from running before the dashboard's
        // loads have stored their responses.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.dash_my_network_txt_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        // The tile's visibility is asserted first, so a hidden tile fails here rather than later,
        // when next finds no screen started.
        assertEquals(View.VISIBLE, network.findViewById(R.id.security_lay).getVisibility());
        tap(network, R.id.security_lay);
        HomeWifiProtectIQ summary = next(network, HomeWifiProtectIQ.class);
        StandIn.drain();
        return summary;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void summaryCountsTheWeeksThreatsByDayOrWeekAndTheDetailsShowTheProof() {
        HomeWifiProtectIQ summary = summary();
        assertEquals("1", text(summary, R.id.viruses_txt));
        assertEquals("1", text(summary, R.id.intrusions_txt));
        assertEquals("1", text(summary, R.id.threats_txt));
        // Both list labels read as a count followed by a localized phrase, here one trusted site
        // and one skipped device.
        assertEquals("1 " + summary.getString(R.string.trusted_websites_v4), text(summary, R.id.trusted_list_txt));
        assertEquals("1 " + summary.getString(R.string.skipped_others_protected), text(summary, R.id.skipped_list_txt));
        BarChart chart = summary.findViewById(R.id.bar_chart);
        // The chart starts with seven entries. Choosing spinner position 1 redraws it with four,
        // and the same chart object is reused after the drain.
        assertEquals(7, chart.getData().getDataSets().get(0).getEntries().size());
        ((Spinner) summary.findViewById(R.id.week_spinner)).setSelection(1);
        StandIn.drain();
        assertEquals(4, chart.getData().getDataSets().get(0).getEntries().size());

        tap(summary, R.id.addi_lay);
        ProtectIQDetails details = next(summary, ProtectIQDetails.class);
        RecyclerView figures = details.findViewById(R.id.additional_details_recyclerview);
        // The details list is filled asynchronously, so the test polls until its adapter exists
        // and holds six rows.
        StandIn.waitUntil(() -> figures.getAdapter() != null && figures.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, details.findViewById(R.id.add_details_cardview).getVisibility());
    }

    /** The trusted list shown after choosing the filter at that position. */
    static void filter(SecurityTrustedList trusted, int position) {
        tap(trusted, R.id.header_right_img_lay);
        row(trusted.findViewById(R.id.filter_spinner_recycler_view), position).performClick();
        // Draining lets the filtered reload answer before the caller reads the header.
        StandIn.drain();
    }

    @Test
    public void trustedEntryIsRemovedOnConfirmAndAFilterWithNoMatchesShowsNone() throws Exception {
        HomeWifiProtectIQ summary = summary();
        tap(summary, R.id.protectiq_trusted_list_lay);
        SecurityTrustedList trusted = next(summary, SecurityTrustedList.class);
        StandIn.drain();
        assertEquals("1 " + trusted.getString(R.string.trustlist_detect_1), text(trusted, R.id.threat_txt));

        // Filter 1 matches none of the one trusted entry, so the header shows 0. Filter 0 brings
        // the entry back before it is removed.
        filter(trusted, 1);
        assertEquals("0 " + trusted.getString(R.string.trustlist_detect_1), text(trusted, R.id.threat_txt));
        filter(trusted, 0);
        RecyclerView list = trusted.findViewById(R.id.security_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // Removal shows two alerts in order, the delete question and then the success notice, each
        // read and closed with closeAlert.
        row(list, 0).findViewById(R.id.remove_trusted_txt).performClick();
        assertEquals(trusted.getString(R.string.trust_list_delete_popup), closeAlert());
        assertEquals(trusted.getString(R.string.removed_success), closeAlert());
        StandIn.waitUntil(() -> ((RecyclerView) trusted.findViewById(R.id.security_recycler_view)).getAdapter().getItemCount() == 0);
        // The stored whitelist array must also be empty, so the removal reached the server and did
        // not only change the list on screen.
        assertEquals(0, read(trusted, "security/whitelist").getAsJsonArray("whitelist").size());
    }

    @Test
    public void allDevicesAreSkippedOnConfirmThenNone() throws Exception {
        HomeWifiProtectIQ summary = summary();
        tap(summary, R.id.protectiq_skip_device_lay);
        SkipDevices skip = next(summary, SkipDevices.class);
        StandIn.drain();
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(skip.findViewById(R.id.add_all).isShown());
        tap(skip, R.id.add_all);
        assertEquals(skip.getString(R.string.skip_alert_all), closeAlert());
        StandIn.drain();
        // Skipping all devices raises skipped_devices in the stored summary to 9. remove_all_btn
        // then brings it back to 0 without any alert in between.
        assertEquals(9, read(skip, "security/summary").get("skipped_devices").getAsInt());
        tap(skip, R.id.remove_all_btn);
        StandIn.drain();
        assertEquals(0, read(skip, "security/summary").get("skipped_devices").getAsInt());
    }

    @Test
    public void skipListOfAHomeWithNoDevicesSaysSo() {
        // Signs in as a second account that has no devices and builds SkipDevices directly. The
        // screen raises the no-devices alert at once and hides the device header.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "casey.ward@example.com", "Cedar-Porch-31");
        SkipDevices skip = Robolectric.buildActivity(SkipDevices.class).setup().get();
        assertEquals(skip.getString(R.string.no_devices_found), closeAlert());
        assertEquals(View.GONE, skip.findViewById(R.id.devices_header_lay).getVisibility());
    }

    @Test
    public void intrusionCategoryIsSwitchedOnAndSaved() throws Exception {
        HomeWifiProtectIQ summary = summary();
        tap(summary, R.id.protectiq_intrusion_lay);
        SecuritySettings settings = next(summary, SecuritySettings.class);
        RecyclerView list = settings.findViewById(R.id.security_list_recycler_view);
        // The adapter must hold four categories before clicking. Clicking row 2 and saving leaves
        // the entry of type "3" enabled, so row 2 maps to type 3 here.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        row(list, 2).performClick();
        tap(settings, R.id.save_btn);
        assertEquals(settings.getString(R.string.updated_successfully), closeAlert());
        JsonObject saved = Screens.find(read(settings, "security/settings").getAsJsonObject("securitySettings"), "type", "3");
        assertTrue(saved.get("enabled").getAsBoolean());
    }
}
