/*
 * Drives My Network's equipment screens under Robolectric. Each test signs in through StandIn,
 * opens the dashboard and follows it to My Network's equipment tab, then walks the add, detail and
 * removal screens by tapping views and closing popups. Results are checked on screen and also by
 * reading the JSON that StandIn's server returns for the signed-in account, so checks see the
 * state the app's requests left behind. setUp resets StandIn before signing in, and
 * letRequestsFinish drains outstanding requests after each test. The static helpers myNetwork,
 * equipmentTab and row are shared, and SpeedTestTest reuses myNetwork.
 */
package com.dravenex.smarthome.router;

import static com.dravenex.smarthome.router.Screens.awaitNext;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ThingsRouter;
import com.dravenex.smarthome.v4.ThingsSat;
import com.dravenex.smarthome.v4.ui.router.LedEnable;
import com.dravenex.smarthome.v4.ui.device.SatelliteDetails;
import com.dravenex.smarthome.v4.ui.device.ScanSatellite;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The equipment of My Network. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

    /**
     * Order matters here: reset comes first so the sign-in lands on fresh StandIn state. The
     * camera grant lets permission checks on the scan screens pass. TAB_NUMBER is a static that
     * outlives a test, so it is set back to 0 every time.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppConstants.TAB_NUMBER = 0;
    }

    /** The dashboard, once loaded, opens My Network. */
    static MyNetworksNew myNetwork() {
        // setup() takes the dashboard through create, start and resume, and that starts its
        // requests.
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // waitUntil re-checks this until all three static fields are non-null, so the tap below
        // comes only after the dashboard has its data.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.dash_my_network_txt_speed);
        // next asserts that the intent the tap started names MyNetworksNew, and then builds that
        // activity from it.
        return next(dashboard, MyNetworksNew.class);
    }

    /** My Network on its equipment tab. */
    static MyNetworksNew equipmentTab() {
        MyNetworksNew network = myNetwork();
        // the Wi-Fi tab's chain of replies would otherwise replace the equipment list
        StandIn.drain();
        // The tap only switches the tab. Callers such as row still wait on the list's adapter
        // before touching any rows.
        tap(network, R.id.my_networks_equipment_txt);
        return network;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        // JUnit runs this even after a failed test, so pending replies are still drained.
        StandIn.drain();
    }

    /**
     * The scanned code holds mac, sn and fs fields separated by semicolons. The MAC is expected to
     * reach the details form with its colons. The unit is then named and left without a place, and
     * the router map must list it as PENDING while the place list has gained no Attic.
     */
    @Test
    public void satelliteScannedFromItsLabelJoinsTheNetwork() throws Exception {
        MyNetworksNew network = equipmentTab();
        tap(network, R.id.add_meshsat_lay);
        ScanSatellite scan = next(network, ScanSatellite.class);
        type(scan, R.id.scan_code_edt, "mac=B4:F2:67:30:40:51;sn=SAT210040051;fs=CXNK00304051");
        tap(scan, R.id.scan_done_btn);
        SatelliteDetails details = next(scan, SatelliteDetails.class);
        assertEquals("B4:F2:67:30:40:51", text(details, R.id.reg_rg_manual_mac_edit));
        tap(details, R.id.sat_manual_next_btn);
        type(details, R.id.set_sat_name_txt, "Den satellite");
        // a new place typed, then "None" picked again: no place
        Spinner place = details.findViewById(R.id.placeSpinner);
        // The spinner gets its adapter only after its data arrives, so the test waits for it
        // before selecting. The last entry is picked first, then place_name_txt is typed into.
        StandIn.waitUntil(() -> place.getAdapter() != null);
        place.setSelection(place.getCount() - 1);
        // Idling the main looper runs the selection listener that setSelection posted, so the form
        // reacts before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        type(details, R.id.place_name_txt, "Attic");
        place.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(details, R.id.set_sat_done_btn);
        // closeAlert waits for the popup, takes its text and clicks its positive button. The
        // screen is then expected to be finishing.
        assertEquals(details.getString(R.string.popup_setup_complete), closeAlert());
        assertTrue(details.isFinishing());
        // find looks through every array in the reply for an object whose key has that value. Null
        // means no place named Attic was saved.
        assertEquals(null, Screens.find(read(details, "place/list"), "name", "Attic"));
        JsonObject added = Screens.find(read(details, "router/map/v4"), "routerMac", "B4:F2:67:30:40:51");
        assertEquals("Den satellite", added.get("routerName").getAsString());
        assertEquals("PENDING", added.get("status").getAsString());
    }

    /** Opens the equipment row at that position. */
    static void row(MyNetworksNew network, int position) {
        // Measuring and laying out the list on a 1080 by 5000 box binds its view holders. The tall
        // box lets lower positions such as 3 get a holder as well.
        RecyclerView list = network.findViewById(R.id.my_networks_recycler_view);
        // This holds until the item count exceeds position. For example, position 3 needs at least
        // 4 rows.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Renames the router, sets its brightness to 35 and switches its LED off, each through its own
     * dialog or screen. All three are then checked on the details StandIn returns for r-1.
     */
    @Test
    public void routerIsRenamedDimmedAndItsLedTurnedOff() throws Exception {
        MyNetworksNew network = equipmentTab();
        row(network, 0);
        ThingsRouter router = next(network, ThingsRouter.class);
        // The name arrives from a request, so the test waits for the first row's router name
        // before editing.
        StandIn.waitUntil(() -> text(router, R.id.router_name_txt).equals("Main router"));
        tap(router, R.id.edit_lay);
        // The latest dialog is the rename popup the tap just opened, and its positive button sends
        // the change.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.popup_edit_txt)).setText("Hall router");
        rename.findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(router.getString(R.string.updated_successfully), closeAlert());
        StandIn.waitUntil(() -> text(router, R.id.router_name_txt).equals("Hall router"));

        tap(router, R.id.bright_tot_lay);
        Dialog brightness = ShadowDialog.getLatestDialog();
        ((SeekBar) brightness.findViewById(R.id.popup_seek_bar)).setProgress(35);
        brightness.findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(router.getString(R.string.updated_successfully), closeAlert());
        StandIn.waitUntil(() -> text(router, R.id.bright_value_txt).equals("35 %"));

        tap(router, R.id.led_tot_lay);
        LedEnable led = next(router, LedEnable.class);
        CompoundButton ledSwitch = led.findViewById(R.id.led_enable_switch);
        assertTrue(ledSwitch.isChecked());
        // Changing the switch sends the LED request. The static LED_STATUS turning false is the
        // sign that the reply was handled.
        ledSwitch.setChecked(false);
        StandIn.waitUntil(() -> !AppConstants.LED_STATUS);
        JsonObject details = read(led, "router/details?routerId=r-1");
        assertEquals("Hall router", details.get("routerName").getAsString());
        assertEquals(35, details.getAsJsonObject("led").get("brigtness").getAsInt());
        assertFalse(details.getAsJsonObject("led").get("on").getAsBoolean());
        tap(router, R.id.backImg);
        assertTrue(router.isFinishing());
    }

    @Test
    public void pendingSatelliteIsAskedAgainRenamedThenRemovedOnConfirm() throws Exception {
        // Passing a body makes read a POST. The MAC is sent without colons here and looked up
        // later with colons.
        read(RuntimeEnvironment.getApplication(), "router/satellite/add",
                "{\"routerId\":\"r-1\",\"mac\":\"B4F267304051\",\"serial\":\"SAT210040051\",\"name\":\"Den satellite\"}");
        MyNetworksNew network = equipmentTab();
        // Row 3 is expected to be the satellite just added. The checks below expect row 1 to be a
        // joined satellite named Office satellite, with no delete icon.
        row(network, 3);
        // only a satellite that has not joined offers its removal on its row
        RecyclerView list = network.findViewById(R.id.my_networks_recycler_view);
        assertEquals("Office satellite", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_networks_equipment_name_txt)).getText().toString());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_networks_equipment_delete_img).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.my_networks_equipment_delete_img).getVisibility());
        ThingsSat satellite = next(network, ThingsSat.class);
        StandIn.waitUntil(() -> text(satellite, R.id.sat_name_txt).equals("Den satellite"));
        assertEquals(satellite.getString(R.string.router_pending_v4), text(satellite, R.id.sat_status_txt));
        // try_again shows a progress dialog. After the drain, each check moves the looper clock on
        // one second until that dialog is gone, so delayed steps of the retry get to run.
        tap(satellite, R.id.try_again_btn);
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.drain(); // the retry's reply and the details it asks for, before the rename
        StandIn.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !progress.isShowing();
        });
        // No popup may be left once the retry is over.
        assertEquals(null, Screens.alert());
        tap(satellite, R.id.edit_lay);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.popup_edit_txt)).setText("Den mesh");
        Spinner place = rename.findViewById(R.id.popup_place_spinner);
        // Index 1 is a saved place. The check below compares its text with placeName in the
        // satellite details instead of using a fixed name.
        place.setSelection(1);
        rename.findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(satellite.getString(R.string.updated_successfully), closeAlert());
        StandIn.waitUntil(() -> text(satellite, R.id.sat_name_txt).equals("Den mesh"));
        JsonObject renamed = read(satellite, "router/satellite/details?mac=B4:F2:67:30:40:51");
        assertEquals(place.getSelectedItem(), renamed.getAsJsonObject("belongTo").getAsJsonObject("place").get("placeName").getAsString());

        tap(satellite, R.id.delete_lay);
        assertEquals(satellite.getString(R.string.are_you_sure_want_to_satellite), Screens.alert());
        // The negative button cancels, so the satellite must still be on the router map.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        assertTrue(Screens.find(read(satellite, "router/map/v4"), "routerMac", "B4:F2:67:30:40:51") != null);
        tap(satellite, R.id.delete_lay);
        // This time the confirmation closes through its positive button, and a second popup
        // reports the removal.
        assertEquals(satellite.getString(R.string.are_you_sure_want_to_satellite), closeAlert());
        assertEquals(satellite.getString(R.string.removed_success), closeAlert());
        assertTrue(satellite.isFinishing());
        assertEquals(null, Screens.find(read(satellite, "router/map/v4"), "routerMac", "B4:F2:67:30:40:51"));
    }

    /**
     * A code the scan screen refuses comes first, then the manual form. Each case fills MAC,
     * serial and FSAN and expects the alert for the first field that fails, checked in the order
     * MAC, serial, FSAN.
     */
    @Test
    public void satelliteFormRefusesBadLabelsAndAnUnknownUnit() {
        MyNetworksNew network = equipmentTab();
        tap(network, R.id.add_meshsat_lay);
        ScanSatellite scan = next(network, ScanSatellite.class);
        type(scan, R.id.scan_code_edt, "SAT2100 den");
        tap(scan, R.id.scan_done_btn);
        assertEquals(scan.getString(R.string.invalid_code), closeAlert());
        tap(scan, R.id.scan_manual_btn);
        SatelliteDetails details = next(scan, SatelliteDetails.class);

        // The cases set out the rules: a 10-digit MAC such as B4F2673040 is refused where 12
        // digits pass, an 11-character serial fails where 12 pass, and the FSAN must be upper case
        // and 12 characters long. ABCD00304051 fails despite having the right length.
        String[][] cases = {{"", "SAT210040051", "CXNK00304051", details.getString(R.string.enter_mac_address)},
                {"B4F2673040", "SAT210040051", "CXNK00304051", details.getString(R.string.enter_mac_address_valid)},
                {"B4F267304051", "", "CXNK00304051", details.getString(R.string.enter_serial_number)},
                {"B4F267304051", "SAT21004005", "CXNK00304051", details.getString(R.string.enter_valid_serial_number)},
                {"B4F267304051", "SAT210040051", "", details.getString(R.string.enter_fsan_number)},
                {"B4F267304051", "SAT210040051", "cxnk00304051", details.getString(R.string.fsan_uppercase)},
                {"B4F267304051", "SAT210040051", "ABCD00304051", details.getString(R.string.enter_valid_fsan_number)},
                {"B4F267304051", "SAT210040051", "CXNK0030405", details.getString(R.string.enter_valid_fsan_number)}};
        // All three fields are retyped every round, so each case stands alone. closeAlert
        // dismisses each popup before the next tap.
        for (String[] entry : cases) {
            type(details, R.id.reg_rg_manual_mac_edit, entry[0]);
            type(details, R.id.reg_rg_manual_serial_edit, entry[1]);
            type(details, R.id.fsan_edit, entry[2]);
            tap(details, R.id.sat_manual_next_btn);
            assertEquals(entry[3], closeAlert());
        }
        // With an accepted FSAN the form moves on. Done then asks for a name first, and once a
        // name is given this unit is still refused with m_enter_valid_address_number.
        type(details, R.id.fsan_edit, "CXNK00304099");
        tap(details, R.id.sat_manual_next_btn);
        tap(details, R.id.set_sat_done_btn);
        assertEquals(details.getString(R.string.please_enter_sat_name), closeAlert());
        type(details, R.id.set_sat_name_txt, "Den satellite");
        tap(details, R.id.set_sat_done_btn);
        assertEquals(details.getString(R.string.m_enter_valid_address_number), closeAlert());
    }
}
