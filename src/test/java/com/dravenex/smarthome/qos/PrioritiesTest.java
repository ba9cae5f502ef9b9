/*
 * Drives the v4 priority screens through Robolectric, from the dashboard to My Network's
 * priorities tile and on to the hub. Each test then works a schedule form, the default order or
 * the device list, and checks the saved JSON through read. setUp clears static flags and signs in
 * first, and the After method drains requests that are still running. The row, shownRows, drag and
 * categories helpers lay out RecyclerViews and simulate touch, and LegacyPrioritiesTest reuses
 * them. The layout done in shownRows comes first because row and drag can find rows only after the
 * list has been laid out.
 */
package com.dravenex.smarthome.qos;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.dravenex.smarthome.router.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.dravenex.smarthome.v4.ui.mynetwork.MyPriorities1;
import com.dravenex.smarthome.v4.ui.mynetwork.TrafficPriority;
import com.dravenex.smarthome.v4.ui.mynetwork.EditTrafficPriority;
import com.dravenex.smarthome.v4.ui.mynetwork.DefaultPriority;
import com.dravenex.smarthome.v4.ui.mynetwork.DevicePriority;
import com.dravenex.smarthome.v4.adapter.mynetwork.TrafficPriorityDragDropAdapter;
import com.dravenex.smarthome.router.Screens;
import com.google.gson.JsonArray;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The priorities in the v4 screens: My Network's priorities tile and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class PrioritiesTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        // TAB_NUMBER and NP_CHECKED are static and would otherwise carry over from an earlier
        // test.
        AppConstants.TAB_NUMBER = 0;
        AppConstants.NP_CHECKED = false;
    }

    /** The dashboard opens My Network, whose priorities tile opens the priorities hub. */
    static MyPriorities1 priorities() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // My Network is tapped only once all three static replies are set.
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.dash_my_network_txt_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        // The tile is checked for visibility first, so a hidden tile fails here rather than as a
        // missing screen.
        assertEquals(View.VISIBLE, network.findViewById(R.id.priorities_lay).getVisibility());
        tap(network, R.id.priorities_lay);
        MyPriorities1 hub = next(network, MyPriorities1.class);
        StandIn.drain();
        return hub;
    }

    /** Picks the time in the picker the tapped row opened. */
    static void pickTime(TrafficPriority screen, int row, int hour, int minute) {
        tap(screen, row);
        // The picker is taken as the latest dialog, so the tapped row must be one that opens it.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row of the list at that position, laid out. */
    public static View row(RecyclerView list, int position) {
        // The wait for more than position items and the layout that follows make sure the holder
        // exists. findViewHolderForAdapterPosition returns null for a row that isn't laid out.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shownRows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many rows the list lays out on a tall screen: none without a layout manager. */
    public static int shownRows(RecyclerView list) {
        // Zero measure specs are UNSPECIFIED with size 0. The layout of 1080 by 5000 pixels is
        // tall enough for the six-category lists to fit, so getChildCount counts each row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildCount();
    }

    /** Drags a row by its handle until it stands where another row stood, as a finger would. */
    public static void drag(RecyclerView list, int from, int to) {
        View row = row(list, from);
        // The touch starts at the middle of the row's dot_img handle. x is half the handle's width
        // from the list's left edge, and y is half its height below the row's top.
        float x = row.findViewById(R.id.dot_img).getWidth() / 2f;
        float y = row.getTop() + row.findViewById(R.id.dot_img).getHeight() / 2f;
        // Moving up, the finger ends one pixel below the target's top. Moving down, it ends one
        // pixel short of the dragged row's height below that top. For a drag from 5 to 0 it ends
        // at row 0's top plus 1.
        float end = row(list, to).getTop() + (to < from ? 1 : row.getHeight() - 1);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves go out 20 ms apart, each followed by a layout so the list sees its rows shift
        // under the finger. The up event comes at 240 ms, and idling lets the drop's callbacks
        // run.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y + (end - y) * step / 10, 0));
            shownRows(list);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 240, MotionEvent.ACTION_UP, x, end, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The categories of a reply's list of QOSDefaultProfileEntity, in order. */
    static List<String> categories(JsonArray profiles) {
        List<String> order = new ArrayList<>();
        // Each entry must carry a string category, and the list keeps the array's order.
        profiles.forEach(profile -> order.add(profile.getAsJsonObject().get("category").getAsString()));
        return order;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void prioritisationTurnedOffAndOnThenAWeekdayScheduleIsSaved() throws Exception {
        MyPriorities1 hub = priorities();
        SwitchButton on = hub.findViewById(R.id.myprior_switch_btn);
        assertTrue(on.isChecked());
        on.setChecked(false);
        // Turning the switch off hides the tabs and the default row and stores qosOn as false.
        // Turning it on again brings both back and stores true.
        StandIn.waitUntil(() -> hub.findViewById(R.id.tab_whole_lay).getVisibility() == View.GONE);
        assertFalse(hub.findViewById(R.id.traffic_default_lay).isShown());
        assertFalse(read(hub, "qos/summary").get("qosOn").getAsBoolean());
        on.setChecked(true);
        StandIn.waitUntil(() -> hub.findViewById(R.id.tab_whole_lay).getVisibility() == View.VISIBLE);
        assertTrue(hub.findViewById(R.id.traffic_default_lay).isShown());
        assertTrue(read(hub, "qos/summary").get("qosOn").getAsBoolean());
        // The drain lets the last switch request answer before the form opens.
        StandIn.drain();

        tap(hub, R.id.myprior_setnew_traffic_prior_btn);
        TrafficPriority schedule = next(hub, TrafficPriority.class);
        assertEquals(6, shownRows(schedule.findViewById(R.id.new_schedule_recyclerView)));
        type(schedule, R.id.traffic_prior_name_edt, "Homework");
        tap(schedule, R.id.mon_lay);
        tap(schedule, R.id.wed_lay);
        pickTime(schedule, R.id.start_time_lay, 21, 0);
        // An end of 17:00 before a start of 21:00 is refused, even with the name, days and both
        // times filled in.
        pickTime(schedule, R.id.end_time_lay, 17, 0);
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.start_should_earlier_end), closeAlert());

        // the first category dragged below the third
        ((TrafficPriorityDragDropAdapter) ((RecyclerView) schedule.findViewById(R.id.new_schedule_recyclerView)).getAdapter()).onRowMoved(0, 2);
        // The order is moved before saving so the stored profile can be checked: moving row 0 to 2
        // turns work, streaming, game into streaming, game, work. An end of 22:30 is after 21:00,
        // so the save goes through and the form closes.
        pickTime(schedule, R.id.end_time_lay, 22, 30);
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.profile_created_success1), closeAlert());
        assertTrue(schedule.isFinishing());
        JsonObject saved = Screens.find(read(hub, "qos/profile/list"), "name", "Homework");
        // Monday and Wednesday are stored as "13", and times as hours then minutes, so 21:00
        // becomes "2100".
        assertEquals("13", saved.get("day").getAsString());
        assertEquals("2100", saved.get("startTime").getAsString());
        assertEquals("2230", saved.get("endTime").getAsString());
        JsonObject profile = read(hub, "qos/profile?profileId=" + saved.get("id").getAsString());
        assertEquals(Arrays.asList("streaming", "game", "work", "normal", "file", "p2p"), categories(profile.getAsJsonArray("profiles")));
    }

    @Test
    public void scheduleFormChecksNameTimesAndDaysInTurn() {
        MyPriorities1 hub = priorities();
        tap(hub, R.id.myprior_setnew_traffic_prior_btn);
        TrafficPriority schedule = next(hub, TrafficPriority.class);
        // Each tap fills one more field, so the messages come in the order name, start, end, days,
        // and the form never closes.
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.qos_name_should_not), closeAlert());
        type(schedule, R.id.traffic_prior_name_edt, "Homework");
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.qos_select_a_start_time), closeAlert());
        pickTime(schedule, R.id.start_time_lay, 18, 0);
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.qos_select_an_end_time), closeAlert());
        pickTime(schedule, R.id.end_time_lay, 20, 0);
        tap(schedule, R.id.traffic_prior_done_txt);
        assertEquals(schedule.getString(R.string.qos_select_atleast_one_day), closeAlert());
        assertFalse(schedule.isFinishing());
    }

    @Test
    public void aFourthScheduleIsNotOffered() throws Exception {
        // Two schedules are added before the hub opens, which with "School nights" makes three.
        // The hub then dims the new-schedule button to half alpha, and tapping it starts no
        // screen.
        String schedule = "{\"name\":\"%s\",\"day\":\"6\",\"startTime\":\"0900\",\"endTime\":\"1000\","
                + "\"categories\":[\"work\",\"streaming\",\"game\",\"normal\",\"file\",\"p2p\"]}";
        read(RuntimeEnvironment.getApplication(), "qos/profile/add", String.format(schedule, "Mornings"));
        read(RuntimeEnvironment.getApplication(), "qos/profile/add", String.format(schedule, "Lunch"));
        MyPriorities1 hub = priorities();
        assertEquals(0.5f, hub.findViewById(R.id.myprior_setnew_traffic_prior_btn).getAlpha(), 0f);
        tap(hub, R.id.myprior_setnew_traffic_prior_btn);
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void scheduleIsRenamedThenDeleted() throws Exception {
        MyPriorities1 hub = priorities();
        // Row 0 is the existing "School nights" schedule, whose id is q-1.
        row(hub.findViewById(R.id.priorities1_recycler_view), 0).performClick();
        EditTrafficPriority edit = next(hub, EditTrafficPriority.class);
        StandIn.waitUntil(() -> text(edit, R.id.name_edt).equals("School nights"));
        assertEquals(6, shownRows(edit.findViewById(R.id.new_schedule_recyclerView)));
        type(edit, R.id.name_edt, "Weeknights");
        // After Saturday is tapped, the stored days read "012346".
        tap(edit, R.id.sat_lay);
        tap(edit, R.id.done_txt);
        assertEquals(edit.getString(R.string.updated_successfully), closeAlert());
        JsonObject saved = read(hub, "qos/profile?profileId=q-1");
        assertEquals("Weeknights", saved.get("name").getAsString());
        assertEquals("012346", saved.get("day").getAsString());

        // A fresh edit screen loading the new name shows that the rename was saved. Deleting there
        // removes the only schedule, which leaves the list empty.
        EditTrafficPriority again = Robolectric.buildActivity(EditTrafficPriority.class).setup().get();
        StandIn.waitUntil(() -> text(again, R.id.name_edt).equals("Weeknights"));
        tap(again, R.id.alerts_details_add_to_trust_lay);
        assertEquals(again.getString(R.string.profile_deleted_succe), closeAlert());
        assertEquals(0, read(hub, "qos/profile/list").getAsJsonArray("scheduleProfile").size());
    }

    /**
     * The 1000dp-high screen gives the six rows room for the drag.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void defaultOrderDraggedIsSavedAndReadBack() throws Exception {
        MyPriorities1 hub = priorities();
        tap(hub, R.id.traffic_default_lay);
        DefaultPriority defaults = next(hub, DefaultPriority.class);
        RecyclerView list = defaults.findViewById(R.id.new_schedule_recyclerView);
        // The default order starts with work, and dragging the last row, p2p, to the top puts it
        // ahead of the rest.
        assertEquals("work", ((TrafficPriorityDragDropAdapter) list.getAdapter()).getData().get(0));
        assertEquals(6, shownRows(list));
        drag(list, 5, 0);
        tap(defaults, R.id.done_txt);
        assertEquals(defaults.getString(R.string.updated_successfully), closeAlert());
        assertEquals(Arrays.asList("p2p", "work", "streaming", "game", "normal", "file"),
                categories(read(hub, "qos/default").getAsJsonArray("defaultProfile")));
    }

    @Test
    public void devicesArePrioritisedUpToFiveThenOneIsRemoved() throws Exception {
        MyPriorities1 hub = priorities();
        tap(hub, R.id.connected_devices_lay);
        DevicePriority devices = next(hub, DevicePriority.class);
        RecyclerView chosen = devices.findViewById(R.id.device_priority_recycler_view);
        StandIn.waitUntil(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 1);
        // Saving with only the device already chosen succeeds.
        tap(devices, R.id.device_prior_done_txt);
        assertEquals(devices.getString(R.string.device_updated_successfully), closeAlert());

        // On a fresh screen, tapping add device and then done with nothing picked is refused.
        devices = Robolectric.buildActivity(DevicePriority.class).setup().get();
        DevicePriority screen = devices;
        StandIn.waitUntil(() -> ((RecyclerView) screen.findViewById(R.id.device_priority_recycler_view)).getAdapter() != null);
        tap(screen, R.id.device_prior_add_device_btn);
        tap(screen, R.id.device_prior_done_txt);
        assertEquals(screen.getString(R.string.no_devices_selected), closeAlert());
        RecyclerView add = screen.findViewById(R.id.all_device_add_list_recycler_view);
        // Four picks plus the device already chosen make five, so none of these picks raises an
        // alert.
        for (int i = 0; i < 4; i++) {
            row(add, i).performClick();
        }
        assertNull(Screens.alert());
        // A fifth pick would make six, so it is refused with the five-device message, and the save
        // stores five.
        row(add, 4).performClick();
        assertEquals(screen.getString(R.string.you_can_add_5_devices), closeAlert());
        tap(screen, R.id.device_prior_done_txt);
        assertEquals(screen.getString(R.string.device_added_success), closeAlert());
        assertEquals(5, read(hub, "qos/devices").getAsJsonArray("selectedDevices").size());

        RecyclerView list = screen.findViewById(R.id.device_priority_recycler_view);
        StandIn.drain(); // the list is fetched again after the add; its new adapter replaces the rows
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        // Removing a device first asks for confirmation, then reports success, so two alerts are
        // closed in turn.
        row(list, 0).findViewById(R.id.people_edit_device_delete_lay).performClick();
        closeAlert();
        assertEquals(screen.getString(R.string.device_removed_successfully), closeAlert());
        assertEquals(4, read(hub, "qos/devices").getAsJsonArray("selectedDevices").size());
    }
}
