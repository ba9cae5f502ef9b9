/*
 * Tests the bedtime, usage and notification screens reached from one advanced profile's edit home.
 * Each test opens the dashboard through V3.parental and clicks a profile row with profile(). It
 * then checks both the screens and the data read back by Screens.read for that profile's id.
 * Bedtime ranges go through a popup whose time texts are set directly, and usage pages are found
 * among the usage activity's fragments.
 */
package com.dravenex.smarthome.parental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.fragment.DayFragment;
import com.dravenex.smarthome.fragment.MonthFragment;
import com.dravenex.smarthome.fragment.WeekFragment;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCBedTime;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCDashboard;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCEditProfileHome;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCNotification;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCUsage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An advanced profile's bedtime, usage and notifications, from the v3 dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedScheduleTest {

    /**
     * Application context for string resources and for the StandIn and Screens.read calls.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Reset runs before sign-in so the stored bedtimes and notification counts start the same
        // in each test.
        StandIn.reset();
        StandIn.signIn(app);
    }

    /**
     * Opens the named profile's edit home from a fresh dashboard, and drains so the home has its
     * profile data before the caller taps anything.
     */
    private AdvPCEditProfileHome profile(String name) {
        AdvPCDashboard dashboard = V3.parental(AdvPCDashboard.class);
        V3.row(dashboard.findViewById(R.id.adv_pc_dashboard_recycler_view), name).performClick();
        AdvPCEditProfileHome home = Screens.next(dashboard, AdvPCEditProfileHome.class);
        StandIn.drain();
        return home;
    }

    /** The page of the usage tab of that kind, or null. */
    private static View tab(AdvPCUsage usage, Class<? extends Fragment> type) {
        // Scans every fragment the activity's support fragment manager holds, not only the page in
        // view, and returns the view of the first one of the asked type.
        for (Fragment fragment : usage.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Null when no fragment of that type is held yet.
        return null;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void addsAnOvernightBedtimeOnSundayThenDeletesIt() throws Exception {
        AdvPCEditProfileHome home = profile("Ben");
        Screens.tap(home, R.id.time_limits_card);
        AdvPCBedTime bedtime = Screens.next(home, AdvPCBedTime.class);
        StandIn.drain();
        // Sunday is picked and drained before the add; the first entry of the stored days array is
        // where the new range is read back below.
        Screens.tap(bedtime, R.id.sunday_lay);
        StandIn.drain();

        Screens.tap(bedtime, R.id.header_right_img_lay);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.popup_start_time_txt)).setText("10:00 PM");
        ((TextView) popup.findViewById(R.id.popup_end_time_txt)).setText("06:30 AM");
        // The end time 06:30 AM comes before the start 10:00 PM, so the range runs past midnight.
        popup.findViewById(R.id.popup_positive_btn).performClick();
        StandIn.drain();
        JsonArray days = Screens.read(app, "parentcontrol/bedtime?profileId=pp-2").getAsJsonArray("days");
        JsonObject range = days.get(0).getAsJsonObject().getAsJsonArray("bedTime").get(0).getAsJsonObject();
        // Trace of the stored format: "10:00 PM" is kept as "2200" and "06:30 AM" as "0630",
        // 24-hour time with no colon.
        assertEquals("2200", range.get("startTime").getAsString());
        assertEquals("0630", range.get("endTime").getAsString());

        RecyclerView list = bedtime.findViewById(R.id.bedtime_recycler_view);
        // Delete first shows a prompt whose text starts with adv_pc_delete_popup, and the delete
        // is stored only after that prompt is closed.
        V3.tapIn(list, "10:00 PM", R.id.remove_bedtime_img);
        assertTrue(Screens.alert().startsWith(app.getString(R.string.adv_pc_delete_popup)));
        Screens.closeAlert();
        StandIn.drain();
        days = Screens.read(app, "parentcontrol/bedtime?profileId=pp-2").getAsJsonArray("days");
        // Ben's first day held only the range just added, so deleting it leaves size 0.
        assertEquals(0, days.get(0).getAsJsonObject().getAsJsonArray("bedTime").size());
    }

    @Test
    public void showsUsageByDayWeekAndMonthAndReadsAllNotifications() throws Exception {
        AdvPCEditProfileHome home = profile("Emma");
        // The home's notification badge reads "1" before the notification screen opens.
        assertEquals("1", Screens.text(home, R.id.notify_count_txt));

        Screens.tap(home, R.id.usage_card);
        AdvPCUsage usage = Screens.next(home, AdvPCUsage.class);
        ViewPager pager = usage.findViewById(R.id.pager);
        // The day, week and month pages sit at pager positions 0, 1 and 2, and each wait polls
        // until that page's list shows an app from the usage data.
        StandIn.waitUntil(() -> Screens.find(tab(usage, DayFragment.class), "YouTube") != null);
        pager.setCurrentItem(1);
        StandIn.waitUntil(() -> Screens.find(tab(usage, WeekFragment.class), "Roblox") != null);
        pager.setCurrentItem(2);
        StandIn.waitUntil(() -> Screens.find(tab(usage, MonthFragment.class), "YouTube") != null);

        Screens.tap(home, R.id.notification_card);
        AdvPCNotification notifications = Screens.next(home, AdvPCNotification.class);
        // With no filter the count text ends in " : 2"; picking app_blocked in the filter list
        // cuts it to " : 1".
        StandIn.waitUntil(() -> Screens.text(notifications, R.id.notification_txt).endsWith(" : 2"));
        Screens.tap(notifications, R.id.header_right_img_lay);
        V3.row(notifications.findViewById(R.id.filter_spinner_recycler_view), app.getString(R.string.app_blocked)).performClick();
        StandIn.waitUntil(() -> Screens.text(notifications, R.id.notification_txt).endsWith(" : 1"));
        // Read all sets the profile's unreadCount to "0" on the server and disables the button.
        Screens.tap(notifications, R.id.read_all_btn);
        StandIn.drain();
        assertEquals("0", Screens.read(app, "parentcontrol/notifications?profileId=pp-1").get("unreadCount").getAsString());
        assertTrue(!notifications.findViewById(R.id.read_all_btn).isEnabled());
    }
}
