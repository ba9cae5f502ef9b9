/*
 * Tests the bedtime screen for two people, reached through Walk.person and the bed-time row of the
 * details list. Times are entered through the TimePickerDialog that the screen's own popup opens,
 * then checked as 12-hour text on screen and as stored "HHMM" strings under parentcontrol/bedtime,
 * where each day entry has a day number (Monday is 1) and a bedTime list. Each test first resets
 * StandIn and signs in, and drains at the end.
 */
package com.dravenex.smarthome.people;

import static com.dravenex.smarthome.people.Walk.*;
import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.TimeLimits;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A person's bedtime schedule, day by day or every day. */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitsTest {

    @Before
    public void signIn() {
        StandIn.reset();
        StandIn.signIn(app());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void addsAnOvernightBedtimeToADayThenDeletesIt() {
        // Ben starts with None selected. Custom then Monday puts the day's name in info_txt.
        TimeLimits limits = bedtimes("Ben");
        assertTrue(limits.findViewById(R.id.none_enabled_img_lay).isShown());
        click(limits, R.id.custom_lay);
        click(limits, R.id.mon_day_card);
        assertEquals(app().getString(R.string.day_mon), Screens.text(limits, R.id.info_txt));

        // ends before it starts: a bedtime over midnight
        click(limits, R.id.add_new_lt);
        Dialog popup = ShadowDialog.getLatestDialog();
        // 21:00 to 07:00 is saved as one range for day 1: the list shows "09:00 PM" and the store
        // keeps "2100" and "0700".
        pick(popup.findViewById(R.id.popup_start_time_txt), 21, 0);
        pick(popup.findViewById(R.id.popup_end_time_txt), 7, 0);
        click(popup.findViewById(R.id.popup_positive_btn));
        StandIn.waitUntil(() -> count(limits, R.id.bedtime_recycler_view) == 1);
        assertEquals("09:00 PM", text(limits.findViewById(R.id.bedtime_recycler_view), R.id.start_time_txt));
        JsonObject monday = read("parentcontrol/bedtime?profileId=pp-2").getAsJsonArray("days").get(0).getAsJsonObject();
        assertEquals(1, monday.get("day").getAsInt());
        assertEquals("2100", monday.getAsJsonArray("bedTime").get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("0700", monday.getAsJsonArray("bedTime").get(0).getAsJsonObject().get("endTime").getAsString());

        // The delete prompt quotes the range in 12-hour form. Once the list is empty, going back
        // leaves Monday's summary blank.
        click(limits.findViewById(R.id.remove_bedtime_img));
        Screens.popup(app().getString(R.string.adv_pc_delete_popup) + " 09:00 PM " + app().getString(R.string.small_to) + " 07:00 AM?")
                .findViewById(R.id.popup_positive_btn).performClick();
        StandIn.waitUntil(() -> count(limits, R.id.bedtime_recycler_view) == 0);
        limits.onBackPressed();
        StandIn.drain();
        assertEquals("", Screens.text(limits, R.id.mon_day_time_txt));
    }

    @Test
    public void setsTheSameBedtimeEveryDayThenNone() {
        // Emma starts on Custom, with Monday showing 08:30 PM - 06:30 AM.
        TimeLimits limits = bedtimes("Emma");
        assertTrue(limits.findViewById(R.id.custom_enabled_img_lay).isShown());
        assertEquals("08:30 PM - 06:30 AM", Screens.text(limits, R.id.mon_day_time_txt));

        // The every-day popup opens at 09:00 PM. Only the start is changed, to 20:00, so the end
        // keeps its preset 07:00 AM, and the store then holds seven days.
        click(limits, R.id.everyday_lay);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("09:00 PM", text(popup.findViewById(R.id.popup_start_time_txt).getRootView(), R.id.popup_start_time_txt));
        pick(popup.findViewById(R.id.popup_start_time_txt), 20, 0);
        click(popup.findViewById(R.id.popup_positive_btn));
        StandIn.waitUntil(() -> Screens.text(limits, R.id.from_day_time_txt).equals("08:00 PM"));
        assertTrue(limits.findViewById(R.id.everyday_enabled_img_lay).isShown());
        assertEquals("07:00 AM", Screens.text(limits, R.id.to_day_time_txt));
        assertEquals(7, read("parentcontrol/bedtime?profileId=pp-1").getAsJsonArray("days").size());

        // None removes every stored day for the profile.
        click(limits, R.id.none_lay);
        StandIn.drain();
        assertTrue(limits.findViewById(R.id.none_enabled_img_lay).isShown());
        assertEquals(0, read("parentcontrol/bedtime?profileId=pp-1").getAsJsonArray("days").size());
    }

    @Test
    public void clearingTheOnlyDayWithAnEnabledBedtimeShowsNone() {
        // Emma's Sunday and Tuesday ranges are off; only Monday's is on
        for (int day : new int[] {0, 2}) {
            JsonObject off = new JsonObject();
            off.addProperty("profileId", "pp-1");
            off.addProperty("day", day);
            off.addProperty("enable", false);
            send("parentcontrol/bedtime/day/enable", off);
        }
        TimeLimits limits = bedtimes("Emma");
        assertTrue(limits.findViewById(R.id.custom_enabled_img_lay).isShown());

        click(limits, R.id.mon_radio_enable);
        StandIn.drain();
        assertEquals("", Screens.text(limits, R.id.mon_day_time_txt));
        assertTrue(limits.findViewById(R.id.none_enabled_img_lay).isShown());
    }

    /**
     * Same route as the restrictions tests, through the bed-time row instead.
     */
    private static TimeLimits bedtimes(String name) {
        PeopleDetails details = person(name);
        tap(find(details.findViewById(R.id.people_details_options_list), app().getString(R.string.bed_time)));
        return next(details, TimeLimits.class);
    }

    /** Taps the time and sets it in the picker. */
    private static void pick(View time, int hour, int minute) {
        click(time);
        // The click on the time text opens the picker, which is then the latest dialog; setting
        // the time and pressing its positive button hands the time to the popup.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil(() -> true);
    }
}
