/*
 * Drives the v4 dashboard after sign-in and checks what it shows, where its tiles lead, and how it
 * handles a home with no router, an unsupported gateway or an offline router. It also covers the
 * router map reached through My network. dashboard() builds the screen, waits until features, the
 * router map and the greeting have all arrived, then drains, so tests read views without racing
 * replies. shown() collects the visible texts of a view tree and is reused by LegacyDashboardTest.
 * setUp does not sign in, so each test signs in with the account it needs.
 */
package com.dravenex.smarthome.dashboard;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.output.model.RouterModelWrapper;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.ThingsToTryAlexa;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.HomeWiFiSpeed;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.dravenex.smarthome.v4.ui.places.Places;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.mynetwork.RouterMapV4;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home at a glance (and the gates it computes) and the router map, from the v4 dashboard; the Alexa tips. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // TAB_NUMBER is static and keeps its value between tests, so it is set back to the first
        // tab.
        AppConstants.TAB_NUMBER = 0;
    }

    /** The dashboard of the signed-in account, once its chain of replies has run. */
    static V4DashboardNew dashboard() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // The three values come from separate replies, so all three are awaited; draining
        // afterwards lets later requests in the chain finish too.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.ROUTER_MAP_RESPONSE != null && !text(dashboard, R.id.welcome_txt).isEmpty());
        StandIn.drain();
        return dashboard;
    }

    /** The texts shown under the view, its lists laid out. */
    static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView creates no rows until it is laid out, so it is measured and laid out into
        // 1080 by 5000 first. Rows past that height are not collected.
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 5000);
        }
        // Views that are not visible are skipped along with everything under them, so text in
        // hidden sections is not returned.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A TextView is treated as a leaf, so buttons and edit texts are collected too. Texts come
        // out depth-first in child order, so tests can index into the list: for a router row,
        // index 0 is its name.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void homeShowsStatusCountsAlertsAndTheLastSpeedResult() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        V4DashboardNew dashboard = dashboard();
        assertTrue(text(dashboard, R.id.welcome_txt).contains("Alex"));
        assertEquals(dashboard.getString(R.string.connected), text(dashboard, R.id.dash_internet_status_no_speed));
        // Each count joins a number to its label resource, for example "8" plus the
        // connected-devices text.
        assertEquals("8 " + dashboard.getString(R.string.connected_devices), text(dashboard, R.id.dash_device_count_txt));
        assertEquals("Emma\nBen", text(dashboard, R.id.dash_people_count_txt));
        assertEquals("Living room\nOffice", text(dashboard, R.id.dash_places_count_txt));
        assertEquals("2", text(dashboard, R.id.dash_notification_count_txt));
        // Before any speed test has run, the no-speed status block is shown and the speed block is
        // hidden.
        assertTrue(dashboard.findViewById(R.id.status_lt_no_speed).isShown());
        assertFalse(dashboard.findViewById(R.id.status_lt_speed).isShown());
        int[] tiles = {R.id.dash_people_home_lay, R.id.dash_things_home_lay, R.id.dash_places_home_lay, R.id.header_right_img_lay};
        Class<?>[] screens = {PeopleList.class, ThingsActivity.class, Places.class, Alerts22.class};
        // Each tap is checked against the screen at the same index of the parallel arrays.
        // getNextStartedActivity pops the intent, so each round sees only its own.
        for (int i = 0; i < tiles.length; i++) {
            tap(dashboard, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }

        // the speed test screen keeps the routers' last results; the dashboard then shows the gateway's
        tap(dashboard, R.id.dash_my_network_txt_no_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        tap(network, R.id.bandwidth_test1_lay);
        HomeWiFiSpeed speed = next(network, HomeWiFiSpeed.class);
        // The speed results preference is filled when the test finishes; draining lets the other
        // requests settle before a new dashboard is built.
        StandIn.waitUntil(() -> !PreferenceUtil.getStringValue(speed, "SPEED_RESULTS").isEmpty());
        StandIn.drain();
        // A newly built dashboard reads the stored results and switches to the speed block.
        V4DashboardNew again = dashboard();
        assertTrue(again.findViewById(R.id.status_lt_speed).isShown());
        // Speeds are shown with two decimals and the Mbps unit, e.g. "498.20".
        assertEquals("498.20 " + again.getString(R.string.mbps1), text(again, R.id.bandwidth_dw_value_text));
        assertEquals("101.30 " + again.getString(R.string.mbps1), text(again, R.id.bandwidth_upload_value_text));
    }

    @Test
    public void peoplePlacesAndThingsShowTheUnreadAlertCount() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        V4DashboardNew dashboard = dashboard();
        int[] tiles = {R.id.dash_people_home_lay, R.id.dash_things_home_lay, R.id.dash_places_home_lay};
        Class<?>[] screens = {PeopleList.class, ThingsActivity.class, Places.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(dashboard, tiles[i]);
            // asSubclass turns the array's Class<?> into an Activity class so next accepts it.
            Activity screen = next(dashboard, screens[i].asSubclass(Activity.class));
            // Each screen fetches the count itself, so the wait is per screen. Draining before the
            // next tap keeps one screen's replies from landing while the next opens.
            StandIn.waitUntil(() -> text(screen, R.id.dash_notification_count_txt).equals("2"));
            assertTrue(screen.findViewById(R.id.notification_count_lay).isShown());
            StandIn.drain();
        }
    }

    @Test
    public void homeWhoseRouterIsOfflineSaysItIsDisconnected() {
        // Second account, whose router is offline and which has no people; the people tile then
        // reads "0" with the people label.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "casey.ward@example.com", "Cedar-Porch-31");
        V4DashboardNew dashboard = dashboard();
        assertEquals(dashboard.getString(R.string.disconnected), text(dashboard, R.id.dash_internet_status_no_speed));
        assertEquals("0 " + dashboard.getString(R.string.v4_people), text(dashboard, R.id.dash_people_count_txt));
    }

    @Test
    public void unsupportedGatewayOnTheAccountIsTakenOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        StandIn.signIn(app);
        JsonObject unit = new JsonObject();
        unit.addProperty("mac", "B4:F2:67:10:20:40");
        unit.addProperty("serial", "GM1020A10040");
        // Adds a gateway of an unsupported model to the account before the dashboard starts. The
        // dashboard alerts about it and takes it off, leaving three routers in the map.
        StandIn.send(app, "router/setup", unit);
        Robolectric.buildActivity(V4DashboardNew.class).setup();
        assertEquals(app.getString(R.string.gm1020), closeAlert());
        StandIn.drain();
        // Screens.find searches the map JSON for a modelNumber of that value; null means no such
        // router remains.
        assertNull(Screens.find(read(app, "router/map/v4"), "modelNumber", "GM1020"));
        assertEquals(3, read(app, "router/map/v4").getAsJsonArray("routers").size());
    }

    @Test
    public void homeWithoutARouterOffersToSetOneUp() {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject account = new JsonObject();
        account.addProperty("email", "jo.lane@example.com");
        account.addProperty("password", "Maple-Gate-58");
        account.addProperty("firstName", "Jo");
        // Registers a fresh account with no router; send is given a null context here.
        StandIn.send(null, "account/register", account);
        StandIn.signIn(app, "jo.lane@example.com", "Maple-Gate-58");
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> Screens.alert() != null);
        assertEquals(app.getString(R.string.please_on_board_router), Screens.alert());
        // Declining keeps the dashboard open, but a tile still needs a router. Tapping people
        // shows the same message again, and after it is closed the next screen is the device
        // scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        tap(dashboard, R.id.dash_people_home_lay);
        assertEquals(app.getString(R.string.please_on_board_router), closeAlert());
        next(dashboard, ScanDevice.class);
    }

    @Test
    public void modelMenuFallsBackToTheBundledFileWhenItCannotBeRead() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        V4DashboardNew dashboard = dashboard();
        // Clearing ROUTER_MODELS and passing a failure to the model request leaves no downloaded
        // model list, so the entitlement checks below must be answered from the bundled file.
        AppConstants.ROUTER_MODELS = null;
        dashboard.onRequestFailure(new RouterModelWrapper(), new Exception("HTTP 500"));
        // One model has the feature and another lacks one, so the test shows real file data was
        // loaded rather than a blanket yes or no.
        assertTrue(AppConstants.checkEntitlementsWithModel("RG4200", "things_to_try"));
        assertFalse(AppConstants.checkEntitlementsWithModel("SAT2100", "networkusage"));
    }

    @Test
    public void alexaTipsFromTheSettingsLeadToTheAppStore() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_settings_ft_lay);
        SettingsV4 settings = next(dashboard, SettingsV4.class);
        assertTrue(settings.findViewById(R.id.things_to_try_lay).isShown());
        tap(settings, R.id.things_to_try_lay);
        ThingsToTryAlexa tips = next(settings, ThingsToTryAlexa.class);
        TextView link = tips.findViewById(R.id.alexa_link_txt);
        assertTrue(link.isShown());
        // The link text is a Spanned; its first ClickableSpan is clicked directly on the TextView,
        // and the started intent carries the store address.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        spans[0].onClick(link);
        assertEquals("market://details?id=com.amazon.dee.app", shadowOf(tips).getNextStartedActivity().getDataString());
    }

    @Test
    public void routerMapShowsTheMeshAndNarrowsToOneSatellite() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_my_network_txt_no_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        tap(network, R.id.network_map_lay);
        RouterMapV4 map = next(network, RouterMapV4.class);
        RecyclerView tree = map.findViewById(R.id.map_recycler_view);
        StandIn.waitUntil(() -> tree.getAdapter() != null);
        // In the full map, index 0 is the root's name and index 1 is its status line.
        List<String> all = shown(map.findViewById(R.id.map_list_card));
        assertEquals("Main router", all.get(0));
        assertEquals(map.getString(R.string.connected_to_internet_v4), all.get(1));
        assertTrue(all.toString(), all.contains("Office satellite") && all.contains("Garage satellite") && all.contains("Kitchen speaker"));

        Spinner routers = map.findViewById(R.id.alerts_all_txt);
        // The spinner holds one entry per router, three here; selecting position 1 narrows the
        // card to that satellite, whose second line names its parent router.
        assertEquals(3, routers.getCount());
        routers.setSelection(1);
        // Lets the narrowed tree load before its texts are read.
        StandIn.drain();
        List<String> branch = shown(map.findViewById(R.id.map_list_card));
        assertEquals("Office satellite", branch.get(0));
        assertEquals(map.getString(R.string.connected_to_v4) + " Main router", branch.get(1));
        assertFalse(branch.toString(), branch.contains("Garage satellite"));
    }
}
