/*
 * Drives the v4 Things screens in Robolectric from a signed-in dashboard, checking both what the
 * screens show and what StandIn records after each action. Each test signs in again, opens the
 * dashboard and follows the Things footer to ThingsActivity. The device tests then tap a row to
 * reach FamilyComputer. Robolectric only records started intents, so each next screen is built by
 * hand from shadowOf(...).getNextStartedActivity(). Device state is read back through StandIn.send
 * with a device query, and account-side changes (removing the router, blocking a persona,
 * uninstalling an agent) are sent the same way before the screen acts.
 */
package com.dravenex.smarthome.things;

import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyNetworksUsageAdapterNew;
import com.dravenex.smarthome.v4.thingssb.ThingsActivity;
import com.dravenex.smarthome.v4.ui.add.AddThings;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;
import com.dravenex.smarthome.v4.ui.things.ThingsDetails;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The v4 Things list and a device's screen (FamilyComputer), reached from the
 * dashboard's Things footer as the app joins them, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // AppConstants fields are static and outlive a test, so the Things selection is set here
        // before any screen reads it.
        AppConstants.THINGS_SELECTED = 1;
        // Reset comes before sign-in so each test signs into the same starting data, not into
        // devices renamed or moved by an earlier test.
        StandIn.reset();
        StandIn.signIn(app);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    /**
     * The list starts with all nine devices, matching the header count. The default grouping puts
     * the Phone type first with its phone inside. people_3 groups by person, with the others
     * heading at row 2 holding the Kitchen speaker. place_all_txt groups by place, with Living
     * room first and Office second.
     */
    @Test
    public void thingsListsEveryDeviceAllByTypeByPersonAndByPlace() {
        ThingsActivity things = openThings();
        assertEquals("Things (9)", text(things, R.id.things_count_txt));
        RecyclerView list = things.findViewById(R.id.things_recycler_view);
        assertEquals(9, list.getAdapter().getItemCount());

        click(things.findViewById(R.id.things_default_txt));
        assertTrue(things.findViewById(R.id.things_default_lay).isShown());
        assertEquals("Phone", rowText(list, 0, R.id.device_name_txt));
        assertNotNull(find(row(list, 0), "Alex's phone"));

        click(things.findViewById(R.id.people_3));
        assertEquals("Ben", rowText(list, 0, R.id.device_name_txt));
        assertEquals(app.getString(R.string.others), rowText(list, 2, R.id.device_name_txt));
        assertNotNull(find(row(list, 2), "Kitchen speaker"));

        click(things.findViewById(R.id.place_all_txt));
        assertEquals("Living room", rowText(list, 0, R.id.device_name_txt));
        assertEquals("Office", rowText(list, 1, R.id.device_name_txt));

        // Tapping a device row starts FamilyComputer and also leaves that device, d-6 here, in the
        // static DEVICE_DETAILS_ENTITY.
        tap(find(list, "Office printer"));
        Intent next = shadowOf(things).getNextStartedActivity();
        assertEquals(FamilyComputer.class.getName(), next.getComponent().getClassName());
        assertEquals("d-6", AppConstants.DEVICE_DETAILS_ENTITY.getDeviceId());

        // The add button starts AddThings, whose network name is filled in after a reply, so the
        // test waits for it instead of asserting at once.
        click(things.findViewById(R.id.btn_lay));
        AddThings add = Robolectric.buildActivity(AddThings.class, shadowOf(things).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> text(add, R.id.add_things_ssid_txt).equals("Morgan Home"));
    }

    /**
     * An empty name is refused with a please_enter_device_name popup. The second save shows a
     * success popup and updates both the title and StandIn's record of d-8. The last options row
     * then opens ThingsDetails, titled with the new name.
     */
    @Test
    public void renameRefusesAnEmptyNameThenSavesTheNewOne() {
        FamilyComputer screen = openDevice("Kitchen speaker");
        click(screen.findViewById(R.id.family_computer_title_edit_txt));
        EditText name = screen.findViewById(R.id.name_edt);
        assertTrue(name.isShown());

        name.setText("");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        popup(R.string.please_enter_device_name).findViewById(R.id.popup_positive_btn).performClick();

        name.setText("Pantry speaker");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        popup(R.string.device_updated_successfully).findViewById(R.id.popup_positive_btn).performClick();
        // The title only changes once the update reply is in, hence the wait.
        StandIn.waitUntil(() -> text(screen, R.id.family_computer_name_txt).equals("Pantry speaker"));
        assertTrue(screen.findViewById(R.id.family_computer_lay).isShown());
        assertEquals("Pantry speaker", device("d-8").get("name").getAsString());

        RecyclerView options = screen.findViewById(R.id.family_computer_options_recycler_view);
        // getItemCount() - 1 targets the last options row, the one that opens ThingsDetails.
        click(row(options, options.getAdapter().getItemCount() - 1));
        ThingsDetails details = Robolectric.buildActivity(ThingsDetails.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Pantry speaker", text(details, R.id.details_title_txt));
    }

    /**
     * The first options row holds the internet switch. One click pauses d-8 (status online_paused,
     * connected2network false), and a second click resumes it.
     */
    @Test
    public void internetAccessSwitchPausesAndResumesTheDevice() {
        FamilyComputer screen = openDevice("Kitchen speaker");
        View internet = row(screen.findViewById(R.id.family_computer_options_recycler_view), 0);
        View toggle = internet.findViewById(R.id.family_computer_options_switch_btn);
        assertTrue(toggle.isShown());

        toggle.performClick();
        StandIn.waitUntil(() -> text(screen, R.id.family_computer_status_txt).equals(app.getString(R.string.online_paused)));
        assertFalse(device("d-8").get("connected2network").getAsBoolean());

        // The row is looked up again instead of reusing internet, because the list can rebind its
        // rows when the status changes.
        row(screen.findViewById(R.id.family_computer_options_recycler_view), 0).findViewById(R.id.family_computer_options_switch_btn).performClick();
        StandIn.waitUntil(() -> text(screen, R.id.family_computer_status_txt).equals(app.getString(R.string.things_online)));
        assertTrue(device("d-8").get("connected2network").getAsBoolean());

        // the device is gone from the account meanwhile: the switch goes back on after the error
        JsonObject router = new JsonObject();
        // Removing router r-1 from the account makes the next pause request fail. The test then
        // expects the m_no_response_server popup, the switch back on and the status left at
        // things_online.
        router.addProperty("routerId", "r-1");
        StandIn.send(app, "router/remove", router);
        row(screen.findViewById(R.id.family_computer_options_recycler_view), 0).findViewById(R.id.family_computer_options_switch_btn).performClick();
        popup(R.string.m_no_response_server);
        StandIn.waitUntil(() -> ((SwitchButton) row(screen.findViewById(R.id.family_computer_options_recycler_view), 0)
                .findViewById(R.id.family_computer_options_switch_btn)).isChecked());
        assertEquals(app.getString(R.string.things_online), text(screen, R.id.family_computer_status_txt));
    }

    /**
     * The Wi-Fi IP is set through Robolectric's shadows before the screen opens. The phone opened
     * here (d-9) then shows no pause switch. Persona pp-2 is blocked on the account first, so
     * assigning the phone to the chosen person brings up the single_block warning.
     */
    @Test
    public void thePhonesOwnDeviceHasNoPauseSwitchAndWarnsBeforeJoiningAPausedPerson() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.29"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        JsonObject ben = new JsonObject();
        ben.addProperty("id", "pp-2");
        StandIn.send(app, "persona/block", ben);

        FamilyComputer screen = openDevice("Alex's phone");
        View internet = row(screen.findViewById(R.id.family_computer_options_recycler_view), 0);
        assertFalse(internet.findViewById(R.id.family_computer_options_switch_btn).isShown());

        choose(screen, R.string.people_v4, "Ben");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        // Declining the warning with the negative button leaves d-9 with an empty
        // profileBelongsTo.
        popup(R.string.single_block).findViewById(R.id.popup_negative_btn).performClick();
        assertEquals("", device("d-9").get("profileBelongsTo").getAsString());
    }

    /**
     * With CIEP_ENABLED true after loading, saving with the picker open but nobody chosen gives
     * please_select_an_option. Once a person is picked, saving records the owner on d-8, and the
     * belongs-to list shows that person after the reply.
     */
    @Test
    public void assignsADeviceToAnAdvancedProfileOnceOneIsChosen() {
        FamilyComputer screen = openDevice("Kitchen speaker");
        assertTrue(AppConstants.CIEP_ENABLED);
        choose(screen, R.string.people_v4, null);
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        popup(R.string.please_select_an_option).findViewById(R.id.popup_positive_btn).performClick();

        // The pick is made in the picker that choose(..., null) left open.
        tap(find(screen.findViewById(R.id.family_computer_add_people_recycler_view), "Ben"));
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        popup(R.string.people_added_successfully).findViewById(R.id.popup_positive_btn).performClick();
        assertEquals("Ben", device("d-8").get("profileBelongsTo").getAsString());
        StandIn.waitUntil(() -> find(screen.findViewById(R.id.family_computer_belongs_to_two_recycler_view), "Ben") != null);
    }

    /**
     * Uninstalling the CIEP agent from router r-1 before the screen loads leaves CIEP_ENABLED
     * false. Moving a device away from its current person then asks first with move_place, filled
     * as device, former person, new person.
     */
    @Test
    public void withoutTheAdvancedAgentAPersonaTakesTheDeviceFromItsFormerOneAfterConfirming() {
        JsonObject ciep = new JsonObject();
        ciep.addProperty("routerId", "r-1");
        ciep.addProperty("appId", "CIEP");
        StandIn.send(app, "router/agents/uninstall", ciep);
        FamilyComputer screen = openDevice("Emma's phone");
        assertFalse(AppConstants.CIEP_ENABLED);

        choose(screen, R.string.people_v4, "Ben");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        Screens.popup(app.getString(R.string.move_place, "Emma's phone", "Emma", "Ben")).findViewById(R.id.popup_positive_btn).performClick();
        popup(R.string.people_added_successfully).findViewById(R.id.popup_positive_btn).performClick();
        assertEquals("Ben", device("d-1").get("profileBelongsTo").getAsString());
    }

    /**
     * Choosing d-1's current owner skips the move question. Once every reply is in, the only alert
     * is the success message and the owner is unchanged.
     */
    @Test
    public void choosingThePersonTheDeviceAlreadyBelongsToDoesNotAskToMoveIt() {
        FamilyComputer screen = openDevice("Emma's phone");
        choose(screen, R.string.people_v4, "Emma");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        StandIn.drain();
        assertEquals(app.getString(R.string.people_added_successfully), Screens.alert());
        popup(R.string.people_added_successfully).findViewById(R.id.popup_positive_btn).performClick();
        assertEquals("Emma", device("d-1").get("profileBelongsTo").getAsString());
    }

    /**
     * Changing place asks with the same move_place text, filled here as device, current place, new
     * place, and stores the new place on d-1 once confirmed.
     */
    @Test
    public void movingADeviceToAnotherPlaceAsksFirst() {
        FamilyComputer screen = openDevice("Emma's phone");
        choose(screen, R.string.places_v4, "Office");
        click(screen.findViewById(R.id.family_computer_title_done_txt));
        Screens.popup(app.getString(R.string.move_place, "Emma's phone", "Living room", "Office")).findViewById(R.id.popup_positive_btn).performClick();
        popup(R.string.place_added_successfully).findViewById(R.id.popup_positive_btn).performClick();
        assertEquals("Office", device("d-1").get("placeBelongsTo").getAsString());
    }

    /**
     * For d-1 the default period shows 2.29 in the gbytes unit and a 60-point chart. The spinner
     * offers five periods; choosing the fifth, labelled f_month, reloads the chart with 12 points.
     */
    @Test
    public void usageShowsTheDevicesTotalAndAChartForEachPeriod() {
        FamilyComputer screen = openDevice("Emma's phone");
        assertEquals("2.29", text(screen, R.id.usage_txt));
        assertEquals(app.getString(R.string.gbytes), text(screen, R.id.usage_unit));
        LineChart chart = screen.findViewById(R.id.family_computer_line_chart);
        assertEquals(60, chart.getData().getDataSets().get(0).getEntries().size());

        Spinner periods = screen.findViewById(R.id.duration_all_txt);
        assertEquals(5, periods.getCount());
        periods.setSelection(4);
        // The chart data is replaced only after a reply, so the point count is awaited rather than
        // asserted.
        StandIn.waitUntil(() -> chart.getData().getDataSets().get(0).getEntries().size() == 12);
        assertEquals(app.getString(R.string.f_month), periods.getSelectedItem());
    }

    /**
     * Reaches network usage through the dashboard's network tile. The device off the network
     * carries the grey status drawable and the one on it the green, read back from each status
     * image's resource id.
     */
    @Test
    public void networkUsageMarksADeviceOffTheNetworkGrey() {
        // TAB_NUMBER is static, so it is set to the first tab before the dashboard starts.
        AppConstants.TAB_NUMBER = 0;
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // The dashboard's replies land in static AppConstants fields, and the tile is clicked only
        // once all three are present.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE != null);
        click(dashboard.findViewById(R.id.dash_my_network_txt_speed));
        MyNetworksNew network = Robolectric.buildActivity(MyNetworksNew.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        StandIn.drain();
        click(network.findViewById(R.id.my_networks_usage_txt));
        RecyclerView list = network.findViewById(R.id.my_networks_recycler_view);
        StandIn.waitUntil(() -> list.getAdapter() instanceof MyNetworksUsageAdapterNew);
        // A layout pass at 1080 by 5000 pixels makes the list bind rows, so both device names can
        // be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(R.drawable.rounder_gray_bg, usageStatus(list, "Front door camera"));
        assertEquals(R.drawable.rounder_green_bg, usageStatus(list, "Living room TV"));
    }

    // ---- the path through the app and what the screens show ----

    private static int usageStatus(RecyclerView list, String name) {
        // Climbs from the matched text view to the row, the direct child of the RecyclerView, then
        // asks Robolectric which drawable resource the status image was created from. find gives
        // null for a name not shown, and the climb then fails.
        View row = find(list, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return shadowOf(((ImageView) row.findViewById(R.id.my_networks_usage_status_img)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits until the dashboard's replies and a non-empty CATEGORYLIST are stored before following
     * the Things footer. The Things screen counts as loaded once its count text has the opening
     * bracket, as in Things (9).
     */
    private ThingsActivity openThings() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE != null
                && AppConstants.CATEGORYLIST.size() > 0);
        click(dashboard.findViewById(R.id.dash_things_ft_lay));
        ThingsActivity things = Robolectric.buildActivity(ThingsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> text(things, R.id.things_count_txt).contains("("));
        return things;
    }

    /**
     * Taps the named device's row and builds FamilyComputer from the recorded intent. The screen
     * counts as ready once its line chart has data.
     */
    private FamilyComputer openDevice(String name) {
        ThingsActivity things = openThings();
        tap(find(things.findViewById(R.id.things_recycler_view), name));
        FamilyComputer screen = Robolectric.buildActivity(FamilyComputer.class, shadowOf(things).getNextStartedActivity()).setup().get();
        StandIn.waitUntil(() -> ((LineChart) screen.findViewById(R.id.family_computer_line_chart)).getData() != null);
        return screen;
    }

    /** Edit, then add the device to a person or a place (the add row titled so), picking one. */
    private static void choose(FamilyComputer screen, int kind, String option) {
        click(screen.findViewById(R.id.family_computer_title_edit_txt));
        click(screen.findViewById(R.id.family_computer_add_lay));
        tap(find(screen.findViewById(R.id.family_computer_add_recycler_view), screen.getString(kind)));
        // The picker appears only after the chosen kind loads. With a null option it is left open
        // with nothing picked.
        StandIn.waitUntil(() -> screen.findViewById(R.id.add_people_view).isShown());
        if (option != null) {
            tap(find(screen.findViewById(R.id.family_computer_add_people_recycler_view), option));
        }
    }

    /**
     * Reads StandIn's current record of a device by id, sending no body, so tests can check what a
     * screen actually saved.
     */
    private JsonObject device(String deviceId) {
        return StandIn.send(app, "device?deviceId=" + deviceId, null);
    }

    /**
     * Looks up the open popup by its message, resolved here from a string resource.
     */
    private Dialog popup(int message) {
        return Screens.popup(app.getString(message));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * findViewByPosition gives null for a position that is not laid out, so callers only ask for
     * rows on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Each click is followed by StandIn.waitUntil on a condition already true, so any work that
     * call does before checking its condition happens right after the click.
     */
    private static void click(View view) {
        view.performClick();
        StandIn.waitUntil(() -> true);
    }

    /** Taps the list row that holds the view. */
    private static void tap(View view) {
        // Stops at the direct child of the RecyclerView, the row itself. A view with no
        // RecyclerView above it makes this climb fail.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
