/*
 * Covers the basic persona screens in the same style as the advanced tests. Setup resets StandIn,
 * signs in and posts an uninstall request for the router's agent. It then opens the dashboard
 * through V3.parental and waits for Emma's persona row. The dashboard and its list are kept in
 * fields that the tests use and, after a rename, replace. Server state is checked through
 * persona(), which reads persona/list and picks an entry by name.
 */
package com.dravenex.smarthome.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.parentalcontrol.BasicPCBedTime;
import com.dravenex.smarthome.ui.parentalcontrol.PCAddDevice;
import com.dravenex.smarthome.ui.parentalcontrol.PCEditProfile;
import com.dravenex.smarthome.ui.parentalcontrol.PCProfile;
import com.dravenex.smarthome.ui.parentalcontrol.PCRemoveDevice;
import com.dravenex.smarthome.ui.parentalcontrol.ParentalControlDashBoard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Basic parental control (personas) of the v3 screens: the router's parental agent
 * is taken off first, so the v3 dashboard opens the basic tree.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicPersonasTest {

    /**
     * Application context for string resources and for the StandIn and Screens.read calls.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The dashboard opened in setup; the rename test swaps it for the one the edit screen opens,
     * so later taps reach the screen in front.
     */
    private ParentalControlDashBoard dashboard;
    /**
     * Persona list of the current dashboard; it is re-read whenever dashboard is replaced, or row
     * lookups would search an older screen's list.
     */
    private RecyclerView personas;

    @Before
    public void openBasicParentalControl() {
        StandIn.reset();
        StandIn.signIn(app);
        // The uninstall request names router r-1 and the agent's appId, and it is sent before
        // V3.parental, so the dashboard starts with the agent already removed.
        JsonObject agent = new JsonObject();
        agent.addProperty("routerId", "r-1");
        agent.addProperty("appId", "CIEP");
        StandIn.send(app, "router/agents/uninstall", agent);
        dashboard = V3.parental(ParentalControlDashBoard.class);
        personas = dashboard.findViewById(R.id.profile_list_recycler_view);
        // Waiting for Emma's row means every test starts with the persona list loaded.
        V3.row(personas, "Emma");
    }

    private JsonObject persona(String name) throws Exception {
        // Gives null when no persona has that name, which the assertNull at the end of the rename
        // test relies on.
        return Screens.find(Screens.read(app, "persona/list"), "name", name);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void createsAPersonaWithADeviceOnceItHasAName() throws Exception {
        Screens.tap(dashboard, R.id.header_right_img_lay);
        PCProfile form = Screens.next(dashboard, PCProfile.class);
        RecyclerView devices = form.findViewById(R.id.all_device_list_recycler_view);
        V3.row(devices, "Living room TV");

        Screens.tap(form, R.id.cont_btn);
        assertEquals(app.getString(R.string.please_enter_nick_name), Screens.closeAlert());
        Screens.type(form, R.id.user_first_name, "Lily");
        V3.tapIn(devices, "Living room TV", R.id.add_device_img);
        Screens.tap(form, R.id.cont_btn);
        assertEquals(app.getString(R.string.profile_created_success), Screens.closeAlert());
        // Living room TV was the only device picked, so Lily's first station carries its id, d-5.
        assertEquals("d-5", persona("Lily").getAsJsonArray("stations").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    @Test
    public void newPersonaFormGoesBackFromItsHeader() {
        Screens.tap(dashboard, R.id.header_right_img_lay);
        PCProfile form = Screens.next(dashboard, PCProfile.class);
        // Here the whole included header finishes the form, where the advanced form used its left
        // header area.
        Screens.tap(form, R.id.included_header_lay);
        assertTrue(form.isFinishing());
    }

    @Test
    public void renamesAPersonaMovesItsDevicesAndDeletesAnother() throws Exception {
        // total_edt_lay in Emma's row opens the edit screen, and the drain lets it load her
        // current details.
        V3.tapIn(personas, "Emma", R.id.total_edt_lay);
        PCEditProfile edit = Screens.next(dashboard, PCEditProfile.class);
        StandIn.drain();
        // A single space counts as no name and raises please_enter_profile_name.
        Screens.type(edit, R.id.user_name_txt, " ");
        Screens.tap(edit, R.id.edt_profile_submit_btn);
        assertEquals(app.getString(R.string.please_enter_profile_name), Screens.closeAlert());
        Screens.type(edit, R.id.user_name_txt, "Emma Rose");
        Screens.tap(edit, R.id.edt_profile_submit_btn);
        assertEquals(app.getString(R.string.profile_updated_success), Screens.closeAlert());
        assertTrue(persona("Emma Rose") != null);
        // A successful save opens a new dashboard; both fields switch to it so the rows found next
        // belong to that screen.
        dashboard = Screens.next(edit, ParentalControlDashBoard.class);
        personas = dashboard.findViewById(R.id.profile_list_recycler_view);

        V3.tapIn(personas, "Emma Rose", R.id.remove_device_lay);
        PCRemoveDevice remove = Screens.next(dashboard, PCRemoveDevice.class);
        // The first alert after the remove tap is closed without checking it; the second must hold
        // the removal message.
        V3.tapIn(remove.findViewById(R.id.pc_remove_device_recycler_view), "Emma's tablet", R.id.remove_device_btn);
        Screens.closeAlert();
        assertEquals(app.getString(R.string.device_removed_success), Screens.closeAlert());

        // Back on the dashboard list, add_device_lay in the same row opens the add screen.
        V3.tapIn(personas, "Emma Rose", R.id.add_device_lay);
        PCAddDevice add = Screens.next(dashboard, PCAddDevice.class);
        RecyclerView free = add.findViewById(R.id.pc_add_device_recycler_view);
        View tv = V3.row(free, "Living room TV");
        // a row not yet added offers add only; once added, remove only
        assertEquals(View.VISIBLE, tv.findViewById(R.id.add_device_img).getVisibility());
        assertEquals(View.GONE, tv.findViewById(R.id.remove_device_img).getVisibility());
        Screens.tap(add, R.id.done_btn);
        assertEquals(app.getString(R.string.please_add_device), Screens.closeAlert());
        V3.tapIn(free, "Living room TV", R.id.add_device_img);
        assertEquals(View.GONE, tv.findViewById(R.id.add_device_img).getVisibility());
        assertEquals(View.VISIBLE, tv.findViewById(R.id.remove_device_img).getVisibility());
        Screens.tap(add, R.id.done_btn);
        assertEquals(app.getString(R.string.device_added_success), Screens.closeAlert());
        JsonArray stations = persona("Emma Rose").getAsJsonArray("stations");
        // Trace: Emma Rose loses her tablet and gains the TV, and her stored stations come to 2.
        assertEquals(2, stations.size());

        V3.tapIn(personas, "Emma Rose", R.id.remove_profile_img);
        Screens.closeAlert();
        // Waiting for the row to go keeps the server read from running before the delete has
        // answered.
        StandIn.waitUntil(() -> Screens.find(personas, "Emma Rose") == null);
        assertNull(persona("Emma Rose"));
    }

    @Test
    public void pausesAPersona() throws Exception {
        // Pausing from Emma's row needs no confirmation alert here.
        V3.tapIn(personas, "Emma", R.id.pc_pause_img);
        // the row changes a second after the reply
        StandIn.waitUntil(() -> {
            // Each poll moves the main looper's clock forward one second, so a post delayed by
            // that second becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return app.getString(R.string.disconnected).equals(((TextView) V3.row(personas, "Emma").findViewById(R.id.block_unblock_txt)).getText().toString());
        });
        // Once the row reads disconnected, the persona is also blocked on the server.
        assertTrue(persona("Emma").get("blocked").getAsBoolean());
    }

    @Test
    public void addsAnOvernightBedtimeOnSundayThenDeletesIt() throws Exception {
        // Time limits in Emma's row open the basic bedtime screen for persona pp-1.
        V3.tapIn(personas, "Emma", R.id.time_limits_lay);
        BasicPCBedTime bedtime = Screens.next(dashboard, BasicPCBedTime.class);
        StandIn.drain();
        Screens.tap(bedtime, R.id.sunday_lay);
        StandIn.drain();

        Screens.tap(bedtime, R.id.header_right_img_lay);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.popup_start_time_txt)).setText("10:00 PM");
        ((TextView) popup.findViewById(R.id.popup_end_time_txt)).setText("06:30 AM");
        popup.findViewById(R.id.popup_positive_btn).performClick();
        StandIn.drain();
        JsonArray days = Screens.read(app, "persona/bedtime?personaId=pp-1").getAsJsonArray("days");
        // Persona pp-1's first day already held one range, so the new overnight one is at index 1,
        // stored as "2200" and "0630".
        JsonObject range = days.get(0).getAsJsonObject().getAsJsonArray("bedTime").get(1).getAsJsonObject();
        assertEquals("2200", range.get("startTime").getAsString());
        assertEquals("0630", range.get("endTime").getAsString());

        V3.tapIn(bedtime.findViewById(R.id.bedtime_recycler_view), "10:00 PM", R.id.remove_bedtime_img);
        assertTrue(Screens.alert().startsWith(app.getString(R.string.adv_pc_delete_popup)));
        Screens.closeAlert();
        StandIn.drain();
        days = Screens.read(app, "persona/bedtime?personaId=pp-1").getAsJsonArray("days");
        // Deleting the added range leaves the one that was there before, so size 1.
        assertEquals(1, days.get(0).getAsJsonObject().getAsJsonArray("bedTime").size());
    }
}
