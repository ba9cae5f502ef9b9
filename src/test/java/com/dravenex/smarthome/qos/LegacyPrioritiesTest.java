/*
 * Drives the v3 priority screens through Robolectric, starting from the dashboard's QoS tile, and
 * checks each change by reading the saved state back with read. setUp clears shared static flags
 * and signs in before each test. The dashboard and networkPriority helpers build the screen chain
 * that the tests then act on. Each test works through its screens in order, then compares the
 * stored JSON with what it entered. The row, shownRows and categories helpers come from
 * PrioritiesTest, so layout and order checks work the same way in both suites.
 */
package com.dravenex.smarthome.qos;

import static com.dravenex.smarthome.qos.PrioritiesTest.categories;
import static com.dravenex.smarthome.qos.PrioritiesTest.row;
import static com.dravenex.smarthome.qos.PrioritiesTest.shownRows;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.google.android.material.tabs.TabLayout;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.qos.DevicePriority;
import com.dravenex.smarthome.ui.qos.EditSchedule;
import com.dravenex.smarthome.ui.qos.NetworkPriority;
import com.dravenex.smarthome.ui.qos.NewSchedule;
import com.dravenex.smarthome.ui.qos.RecyclerViewAdapter;
import com.dravenex.smarthome.ui.qos.Schedule;
import com.dravenex.smarthome.utils.AppConstants;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The priorities in the v3 screens: the dashboard's QoS tile, its Applications and Devices tabs. */
@RunWith(RobolectricTestRunner.class)
public class LegacyPrioritiesTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        // NP_CHECKED is static, so a true value left by an earlier test would otherwise end the
        // wait in networkPriority before this test's screen has loaded.
        AppConstants.NP_CHECKED = false;
    }

    /** The v3 dashboard's QoS tile opens network priority with its default order loaded. */
    static NetworkPriority networkPriority() {
        Dashboard dashboard = dashboard();
        // The tile is checked for visibility before it is tapped, so a hidden tile fails here
        // rather than later as a missing next screen.
        assertTrue(dashboard.findViewById(R.id.qos_lay).getVisibility() == View.VISIBLE);
        tap(dashboard, R.id.qos_lay);
        NetworkPriority priority = next(dashboard, NetworkPriority.class);
        // The flows here wait for NP_CHECKED to become true before going on, and the drain after
        // it lets any remaining replies land before the caller reads views.
        StandIn.waitUntil(() -> AppConstants.NP_CHECKED);
        StandIn.drain();
        return priority;
    }

    /** The v3 dashboard, its terms accepted and its data loaded. */
    public static Dashboard dashboard() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Building the dashboard shows the terms alert first, and asserting its text also closes
        // it, so later closeAlert calls see their own alerts.
        assertEquals(dashboard.getString(R.string.update_terms_conditions), closeAlert());
        // FEATURES is static, and the tests continue only once it holds a value.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null);
        StandIn.drain();
        return dashboard;
    }

    /**
     * Taps the row that opens a time picker, sets the time and confirms it. The picker is taken as
     * the latest dialog, so the tapped row must open one.
     */
    static void pickTime(Activity screen, int row, int hour, int minute) {
        tap(screen, row);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void applicationOrderIsSavedThenAScheduleAddedEditedAndRemoved() throws Exception {
        NetworkPriority priority = networkPriority();
        RecyclerView order = priority.findViewById(R.id.recycler_view);
        // All six categories must be in the adapter before a row is moved. Moving row 1 to 0 turns
        // the default work, streaming, game, ... into streaming, work, game, ..., which the saved
        // default below must match.
        StandIn.waitUntil(() -> order.getAdapter() != null && order.getAdapter().getItemCount() == 6);
        ((RecyclerViewAdapter) order.getAdapter()).onRowMoved(1, 0);
        tap(priority, R.id.alert_positive_btn);
        assertEquals(priority.getString(R.string.qos_profile_updated_successfully), closeAlert());
        // categories keeps the array's order, so this checks that the save kept the moved order.
        assertEquals(Arrays.asList("streaming", "work", "game", "normal", "file", "p2p"),
                categories(read(priority, "qos/default").getAsJsonArray("defaultProfile")));

        tap(priority, R.id.schedule_txt);
        Schedule schedules = next(priority, Schedule.class);
        tap(schedules, R.id.new_schdule_lay);
        NewSchedule added = next(schedules, NewSchedule.class);
        assertEquals(6, shownRows(added.findViewById(R.id.new_schdule_recyclerView)));
        type(added, R.id.name_edt, "Weekend games");
        // A name with no times is refused with the start-time message, and the day check never
        // runs.
        tap(added, R.id.alert_positive_btn);
        assertEquals(added.getString(R.string.qos_select_a_start_time), closeAlert());
        pickTime(added, R.id.start_time, 10, 0);
        pickTime(added, R.id.end_time, 14, 0);
        tap(added, R.id.alert_positive_btn);
        // With both times set and no day checked, the day check is the one that fails.
        assertEquals(added.getString(R.string.qos_select_atleast_one_day), closeAlert());
        ((CheckBox) added.findViewById(R.id.sat_check)).setChecked(true);
        ((CheckBox) added.findViewById(R.id.sun_check)).setChecked(true);
        // With Saturday and Sunday checked the save goes through. The stored days "06" match the
        // v4 test's "13" for Monday and Wednesday, one digit per day from Sunday as 0. 10:00 is
        // stored as "1000".
        tap(added, R.id.alert_positive_btn);
        assertEquals(added.getString(R.string.profile_created_success1), closeAlert());
        JsonObject saved = Screens.find(read(priority, "qos/profile/list"), "name", "Weekend games");
        assertEquals("06", saved.get("day").getAsString());
        assertEquals("1000", saved.get("startTime").getAsString());

        // A fresh Schedule screen loads its list from the saved state. Its two rows are the
        // schedule that was already there and the new one at position 1.
        schedules = Robolectric.buildActivity(Schedule.class).setup().get();
        RecyclerView list = schedules.findViewById(R.id.profile_list_recycler_view);
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        EditSchedule edit = next(schedules, EditSchedule.class);
        StandIn.waitUntil(() -> text(edit, R.id.name_edt).equals("Weekend games"));
        assertEquals(6, shownRows(edit.findViewById(R.id.new_schdule_recyclerView)));
        // Only the end time changes, and 16:30 comes back as "1630".
        pickTime(edit, R.id.end_time, 16, 30);
        tap(edit, R.id.alert_positive_btn);
        assertEquals(edit.getString(R.string.updated_successfully), closeAlert());
        assertEquals("1630", read(priority, "qos/profile?profileId=" + saved.get("id").getAsString()).get("endTime").getAsString());

        // Row 0 is the "School nights" schedule. Closing the confirmation removes it, and the list
        // drops to one row.
        row(list, 0).findViewById(R.id.remove_img).performClick();
        closeAlert();
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(Screens.find(read(priority, "qos/profile/list"), "name", "School nights"));
    }

    @Test
    public void switchIsOffWhilePrioritisationIsOff() throws Exception {
        // Prioritisation is turned off in the saved state before the dashboard is built.
        // NP_CHECKED then stays false, as the last assertion shows, so networkPriority's wait on
        // it can't be used here.
        read(RuntimeEnvironment.getApplication(), "qos/deactivate", "{}");
        Dashboard dashboard = dashboard();
        tap(dashboard, R.id.qos_lay);
        NetworkPriority priority = next(dashboard, NetworkPriority.class);
        StandIn.waitUntil(() -> priority.findViewById(R.id.tab_whole_lay).getVisibility() == View.GONE);
        assertFalse(((SwitchButton) priority.findViewById(R.id.tab_switch_compat)).isChecked());
        assertFalse(AppConstants.NP_CHECKED);
    }

    @Test
    public void devicesArePrioritisedThenOneRemovedAndSavingNoneIsRefused() throws Exception {
        NetworkPriority priority = networkPriority();
        ((TabLayout) priority.findViewById(R.id.tab_lay)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = priority.adapter.getItem(1).getView();
        RecyclerView prioritised = tab.findViewById(R.id.device_recycler_view);
        // The test starts with one device prioritised.
        StandIn.waitUntil(() -> prioritised.getAdapter() != null && prioritised.getAdapter().getItemCount() == 1);
        tab.findViewById(R.id.schedule_txt).performClick();
        DevicePriority devices = next(priority, DevicePriority.class);
        RecyclerView chosen = devices.findViewById(R.id.device_recycler_view);
        StandIn.waitUntil(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 1);
        // Removing the only chosen device and then saving is refused with the no-devices message.
        row(chosen, 0).findViewById(R.id.remove_img).performClick();
        tap(devices, R.id.yes_btn);
        assertEquals(devices.getString(R.string.no_devices_selected), closeAlert());

        Spinner spinner = devices.findViewById(R.id.auth_type_spinner);
        // the spinner takes its first selection as the one it starts with
        for (int i = 0; i < 4 && chosen.getAdapter().getItemCount() < 2; i++) {
            // Each pass selects whichever of 3 and 2 is not current, so every pass is a real
            // change. The loop runs at most four passes and stops once two devices are chosen.
            spinner.setSelection(spinner.getSelectedItemPosition() == 3 ? 2 : 3);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int count = chosen.getAdapter().getItemCount();
        // The test doesn't fix how many devices the spinner adds, so count is kept and the save
        // must store exactly that many.
        assertTrue(count >= 2);
        tap(devices, R.id.yes_btn);
        assertEquals(devices.getString(R.string.device_updated_successfully), closeAlert());
        assertEquals(count, read(priority, "qos/devices").getAsJsonArray("selectedDevices").size());

        // Refreshing the tab and waiting for count rows shows that it reads back the saved devices
        // before one of them is removed there.
        tab.findViewById(R.id.refresh_btn).performClick();
        StandIn.waitUntil(() -> prioritised.getAdapter().getItemCount() == count);
        row(prioritised, 0).findViewById(R.id.remove_img).performClick();
        closeAlert();
        StandIn.waitUntil(() -> prioritised.getAdapter().getItemCount() == count - 1);
        assertEquals(count - 1, read(priority, "qos/devices").getAsJsonArray("selectedDevices").size());
    }
}
