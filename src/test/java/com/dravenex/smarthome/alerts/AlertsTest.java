/*
 * Exercises the two alert lists and the alert-type settings. Alerts22 is reached from the
 * dashboard's bell and the older Alerts from Places. alerts() is the shared entry: it waits for
 * the dashboard and router-map replies, taps the bell, and waits until the title ends in "(3)", so
 * those tests start from three alerts. row lays the list out so its view holders exist, while
 * confirm and toggle find popups and switches by their text. Results are checked both on screen
 * and by reading back the notification endpoints with read.
 */
package com.dravenex.smarthome.alerts;

import static com.dravenex.smarthome.router.Screens.alert;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.SettingAlerts;
import com.dravenex.smarthome.places.PlacesTest;
import com.dravenex.smarthome.v4.ui.alerts.Alerts;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.v4.ui.places.Places;
import com.dravenex.smarthome.v4.ui.alerts.AlertsDetails;

import com.google.gson.JsonArray;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The alerts, from the dashboard's bell, and the alert types received. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * Application context, used for string resources and for reading back the stored notification
     * data.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(app);
    }

    /** The dashboard's bell opens the alerts, once the list is shown. */
    static Alerts22 alerts() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // Both replies must be in before the bell is tapped; the alert count is checked only once
        // the alerts screen is up.
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.header_right_img_lay);
        Alerts22 alerts = next(dashboard, Alerts22.class);
        // The title ends with the alert count in brackets. Later steps count down from three, so
        // one delete gives "(2)".
        StandIn.waitUntil(() -> text(alerts, R.id.alerts_txt).endsWith("(3)"));
        return alerts;
    }

    static View row(Alerts22 alerts, int position) {
        RecyclerView list = alerts.findViewById(R.id.alerts_recycler_view);
        // The list is measured and laid out into a 1000 by 4000 box so rows exist. Without this,
        // findViewHolderForAdapterPosition returns null and itemView throws; rows beyond that
        // height would still be missing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void alertsAreListedReadAndCleared() throws Exception {
        Alerts22 alerts = alerts();
        // Row 0's name is the app name followed by the blocked-message resource.
        assertEquals("TikTok " + app.getString(R.string.adv_pc_is_blocked_v4), ((TextView) row(alerts, 0).findViewById(R.id.alerts_name_txt)).getText().toString());

        row(alerts, 0).findViewById(R.id.inside_lay).performClick();
        AlertsDetails details = next(alerts, AlertsDetails.class);
        RecyclerView lines = details.findViewById(R.id.details_recycler_view);
        // The details list for the tapped alert must hold more than two entries.
        assertTrue(lines.getAdapter().getItemCount() > 2);

        tap(alerts, R.id.mark_all_read);
        // The button turns disabled once the mark-all-read reply is handled; only then is the
        // stored unread count read back as "0".
        StandIn.waitUntil(() -> !alerts.findViewById(R.id.mark_all_read).isEnabled());
        assertEquals("0", read(app, "notification/list").get("unreadCount").getAsString());
    }

    @Test
    public void thePlacesBellOpensTheOlderListWhichMarksAllRead() throws Exception {
        Places places = PlacesTest.places();
        tap(places, R.id.header_right_img_lay);
        Alerts alerts = next(places, Alerts.class);
        RecyclerView list = alerts.findViewById(R.id.alerts_recycler_view);
        // The older list sets its adapter later, so the adapter is checked for null before its
        // count; three matches the alerts() starting point.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Tapping the title puts the list in edit mode, which is what reveals mark all read.
        tap(alerts, R.id.alerts_title_edit_txt);
        assertTrue(alerts.findViewById(R.id.mark_all_read).isShown());
        tap(alerts, R.id.mark_all_read);
        StandIn.waitUntil(() -> !alerts.findViewById(R.id.mark_all_read).isEnabled());
        assertEquals("0", read(app, "notification/list").get("unreadCount").getAsString());
    }

    @Test
    public void aRowIsDeletedOnItsConfirmAndSelectAllThenDeleteClearsTheList() throws Exception {
        Alerts22 alerts = alerts();
        row(alerts, 0).findViewById(R.id.delete_lt).performClick();
        confirm(app.getString(R.string.delete_notification));
        // Waiting for "(2)" makes sure the single delete has been answered before edit mode is
        // entered.
        StandIn.waitUntil(() -> text(alerts, R.id.alerts_txt).endsWith("(2)"));

        tap(alerts, R.id.alerts_title_edit_txt);
        assertTrue(alerts.findViewById(R.id.select_all_txt).isShown());
        // nothing selected yet: no delete on offer
        assertFalse(alerts.findViewById(R.id.delete_all_txt).isShown());
        // Select all comes first; delete all is then tapped and confirmed with its own message.
        tap(alerts, R.id.select_all_txt);
        tap(alerts, R.id.delete_all_txt);
        confirm(app.getString(R.string.popup_delete_all_alerts));
        StandIn.waitUntil(() -> text(alerts, R.id.alerts_txt).endsWith("(0)"));
        // With no alerts left, the recycler view is hidden and the stored list is empty as well.
        assertFalse(alerts.findViewById(R.id.alerts_recycler_view).isShown());
        assertEquals(0, read(app, "notification/list").getAsJsonArray("datas").size());
    }

    @Test
    public void alertTypesAreSwitchedAndReadBackAndVpnDetectionWarnsFirst() throws Exception {
        Alerts22 alerts = alerts();
        tap(alerts, R.id.alerts_settings_img);
        SettingAlerts settings = next(alerts, SettingAlerts.class);
        // The categories arrive in a reply, so the test waits until a type's label is on screen
        // before looking up any switch.
        StandIn.waitUntil(() -> find(settings.getWindow().getDecorView(), "New device joined") != null);
        assertFalse(toggle(settings, "VPN use detected").isChecked());

        toggle(settings, "New device joined").setChecked(false);
        toggle(settings, "VPN use detected").setChecked(true);
        // Switching VPN detection on shows a warning popup first; closeAlert returns its text and
        // dismisses it.
        assertEquals(app.getString(R.string.vpn_detected_1), closeAlert());
        // Lets both settings requests finish before the stored settings are read back.
        StandIn.drain();
        JsonArray off = read(app, "notification/settings").getAsJsonArray("categories");
        // Category index 1 holds the new-device type, now with status false. The whole JSON string
        // is compared, so field order must match exactly.
        assertEquals("[{\"name\":\"new_device\",\"displayName\":\"New device joined\",\"status\":false}]", off.get(1).getAsJsonObject().get("alertTypes").toString());

        // A fresh SettingAlerts, built without an intent, loads the saved settings and must show
        // both changes.
        SettingAlerts again = Robolectric.buildActivity(SettingAlerts.class).setup().get();
        StandIn.waitUntil(() -> find(again.getWindow().getDecorView(), "New device joined") != null);
        assertFalse(toggle(again, "New device joined").isChecked());
        assertTrue(toggle(again, "VPN use detected").isChecked());
    }

    /** The switch on the row of that alert type. */
    private static SwitchButton toggle(Activity screen, String type) {
        // The label's parent is the row, and the switch is looked up only within that row. If the
        // label is absent, find returns null and getParent throws.
        return ((View) find(screen.getWindow().getDecorView(), type).getParent()).findViewById(R.id.categories_switch);
    }

    /** Waits for the confirm popup with that message and answers yes. */
    private static void confirm(String message) {
        // Waits until the popup shows exactly this message, so a popup from an earlier step is not
        // confirmed by mistake.
        StandIn.waitUntil(() -> message.equals(alert()));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
    }
}
