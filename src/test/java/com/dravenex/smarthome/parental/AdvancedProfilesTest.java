/*
 * Drives the advanced parental-control screens under Robolectric, starting every test from the
 * screen that V3.parental opens after StandIn is reset and signed in. Each test taps through real
 * activities, closes the alerts they raise with Screens.closeAlert, and then reads server state
 * back through Screens.read to check what the screens sent. StandIn.drain and StandIn.waitUntil
 * let queued replies arrive between steps. A read or row lookup placed before them would still see
 * the old state.
 */
package com.dravenex.smarthome.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCAddDevice;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCDashboard;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCEditProfileHome;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCNewProfile;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCRemoveDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The advanced parental-control profiles of the v3 screens: the seed's router runs the agent. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedProfilesTest {

    /**
     * Robolectric's application context for this test, used for string resources and passed to the
     * StandIn and Screens.read calls.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Reset runs before sign-in so each test starts from the same seeded data, not from
        // profiles an earlier test created, renamed or deleted.
        StandIn.reset();
        StandIn.signIn(app);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void createsAProfileWithADeviceOnceItHasAName() throws Exception {
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        // Waiting for Emma's row makes sure the profile list has loaded before the add button in
        // the header is tapped.
        V3.row(dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view), "Emma");
        Screens.tap(dashboard, R.id.header_right_img_lay);
        AdvPCNewProfile form = Screens.next(dashboard, AdvPCNewProfile.class);
        RecyclerView devices = form.findViewById(R.id.all_device_list_recycler_view);
        V3.row(devices, "Living room TV");

        // Continuing before a nickname is typed must raise the nickname alert, and the form stays
        // open for the next steps.
        Screens.tap(form, R.id.cont_btn);
        assertEquals(app.getString(R.string.please_enter_nick_name), Screens.closeAlert());
        Screens.type(form, R.id.user_first_name, "Lily");
        V3.tapIn(devices, "Living room TV", R.id.add_device_img);
        Screens.tap(form, R.id.cont_btn);
        assertEquals(app.getString(R.string.profile_created_success), Screens.closeAlert());
        // A successful create also finishes the form activity.
        assertTrue(form.isFinishing());

        // Living room TV was the only device picked, so Lily's first stored station must carry
        // that device's id, d-5; this ties the tap on screen to what the server kept.
        JsonObject lily = Screens.find(Screens.read(app, "parentcontrol/profile/summary"), "name", "Lily");
        assertEquals("d-5", lily.getAsJsonArray("stations").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    @Test
    public void newProfileFormGoesBackFromItsHeader() {
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        V3.row(dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view), "Emma");
        Screens.tap(dashboard, R.id.header_right_img_lay);
        AdvPCNewProfile form = Screens.next(dashboard, AdvPCNewProfile.class);
        Screens.tap(form, R.id.header_left_img_lay);
        assertTrue(form.isFinishing());
    }

    @Test
    public void renamesAProfileMovesItsDevicesAndDeletesAnother() throws Exception {
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        RecyclerView profiles = dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view);
        // Clicking Emma's row opens her edit home, and the drain lets its profile request answer
        // before her name area is tapped.
        V3.row(profiles, "Emma").performClick();
        AdvPCEditProfileHome home = Screens.next(dashboard, AdvPCEditProfileHome.class);
        StandIn.drain();

        Screens.tap(home, R.id.profile_name_lay);
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, which is the rename
        // popup opened by the tap above.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.popup_edit_txt)).setText("Emma Rose");
        popup.findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(app.getString(R.string.updated_successfully), Screens.closeAlert());
        // Emma is stored as pp-1, so the new name is checked on that id.
        assertEquals("Emma Rose", Screens.read(app, "parentcontrol/profile?profileId=pp-1").get("name").getAsString());

        Screens.tap(home, R.id.device_card);
        AdvPCRemoveDevice own = Screens.next(home, AdvPCRemoveDevice.class);
        RecyclerView owned = own.findViewById(R.id.pc_remove_device_recycler_view);
        V3.tapIn(owned, "Emma's tablet", R.id.remove_device_btn);
        // The first alert after the remove tap is closed without checking its text; only the
        // second one must be the removal message.
        Screens.closeAlert();
        assertEquals(app.getString(R.string.device_removed_success), Screens.closeAlert());
        // The drain lets the list refresh, so the tablet's row is gone before the assertNull.
        StandIn.drain();
        assertNull(Screens.find(owned, "Emma's tablet"));

        Screens.tap(own, R.id.header_right_img_lay);
        AdvPCAddDevice add = Screens.next(own, AdvPCAddDevice.class);
        RecyclerView free = add.findViewById(R.id.pc_add_device_recycler_view);
        View tv = V3.row(free, "Living room TV");
        // a row not yet added offers add only; once added, remove only
        assertEquals(View.VISIBLE, tv.findViewById(R.id.add_device_img).getVisibility());
        assertEquals(View.GONE, tv.findViewById(R.id.remove_device_img).getVisibility());
        // Done with nothing picked is refused with please_add_device, and the row stays in its
        // add-only state.
        Screens.tap(add, R.id.done_btn);
        assertEquals(app.getString(R.string.please_add_device), Screens.closeAlert());
        V3.tapIn(free, "Living room TV", R.id.add_device_img);
        assertEquals(View.GONE, tv.findViewById(R.id.add_device_img).getVisibility());
        assertEquals(View.VISIBLE, tv.findViewById(R.id.remove_device_img).getVisibility());
        Screens.tap(add, R.id.done_btn);
        assertEquals(app.getString(R.string.device_added_success), Screens.closeAlert());
        // Trace: one device removed and one added, and the profile reports 2, so it held 2 devices
        // before these edits.
        assertEquals(2, Screens.read(app, "parentcontrol/profile?profileId=pp-1").get("deviceCount").getAsInt());

        // The dashboard's profile list from the start of the test is still live; the alert raised
        // by removing Ben is closed, and the test waits for his row to go before it checks the
        // server.
        V3.tapIn(profiles, "Ben", R.id.remove_profile_img);
        Screens.closeAlert();
        StandIn.waitUntil(() -> Screens.find(profiles, "Ben") == null);
        assertNull(Screens.find(Screens.read(app, "parentcontrol/profile/summary"), "name", "Ben"));
    }

    @Test
    public void pausesOneProfileThenEveryone() throws Exception {
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        RecyclerView profiles = dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view);
        // Pausing from Ben's row marks him blocked on the server after the drain and sets that
        // row's status text to disconnected.
        V3.tapIn(profiles, "Ben", R.id.pc_pause_img);
        StandIn.drain();
        assertTrue(Screens.find(Screens.read(app, "parentcontrol/profile/summary"), "name", "Ben").get("blocked").getAsBoolean());
        assertEquals(app.getString(R.string.disconnected), ((android.widget.TextView) V3.row(profiles, "Ben").findViewById(R.id.block_unblock_txt)).getText().toString());

        // The second footer area pauses every profile at once: Emma, whom the row tap never
        // touched, is now blocked as well, and the footer's own text reads disconnected.
        Screens.tap(dashboard, R.id.footer_second_lay);
        StandIn.drain();
        assertTrue(Screens.find(Screens.read(app, "parentcontrol/profile/summary"), "name", "Emma").get("blocked").getAsBoolean());
        assertEquals(app.getString(R.string.disconnected), Screens.text(dashboard, R.id.footer_second_txt));
    }
}
