/*
 * Exercises the v4 people screens: the list with its count header, adding people, a person's
 * details with usage chart and controls, and the edit screen for name and devices. Navigation,
 * clicks, alerts and server reads go through the Walk helpers imported statically, with StandIn
 * waits in between so replies can arrive. Each test checks both what a screen shows and the
 * profile summary read back afterwards. The seeded list holds two people, Emma and Ben.
 */
package com.dravenex.smarthome.people;

import static com.dravenex.smarthome.people.Walk.*;
import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import android.widget.Spinner;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.v4.ui.add.AddPeople;
import com.dravenex.smarthome.v4.ui.add.AddPeopleBasic;
import com.dravenex.smarthome.v4.ui.add.PeopleDetailsEdit;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

/** People's profiles, their devices, pausing them, their usage. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    @Before
    public void signIn() {
        // Reset runs before sign-in so the people count and device lists start the same in each
        // test.
        StandIn.reset();
        StandIn.signIn(app());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void addsAProfileWithTheDevicesPicked() {
        PeopleList people = people();
        // Two people to start; adding Nora should make it three.
        assertEquals("People (2)", Screens.text(people, R.id.people_list_count_txt));
        click(people, R.id.people_list_add_person_txt_view);
        AddPeople add = next(people, AddPeople.class);

        // Done before a nickname is typed must be refused with the nickname alert.
        click(add, R.id.add_people_done_txt);
        ok(R.string.please_enter_nick_name);

        Screens.type(add, R.id.add_people_first_name, "Nora");
        // Tapping the speaker's text in the list picks that device for the new profile.
        tap(find(add.findViewById(R.id.add_people_listview), "Kitchen speaker"));
        click(add, R.id.add_people_done_txt);
        ok(R.string.profile_created_success);
        // Creating a profile leads to a new PeopleList, and its count is waited on because it
        // changes only after that list reloads.
        PeopleList after = next(add, PeopleList.class);
        StandIn.waitUntil(() -> Screens.text(after, R.id.people_list_count_txt).equals("People (3)"));
        assertNotNull(find(after.findViewById(R.id.people_list_recycler_view), "Nora"));
        JsonObject nora = person(read("parentcontrol/profile/summary"), "Nora");
        // Only the speaker was picked, so Nora's deviceCount is 1.
        assertEquals(1, nora.get("deviceCount").getAsInt());
    }

    @Test
    public void addsAPersonaWhenTheRouterLacksTheParentalAgent() {
        // This is the same uninstall request the basic persona tests send; without the agent,
        // AddPeople goes on to AddPeopleBasic, hence the two next calls.
        JsonObject agent = new JsonObject();
        agent.addProperty("routerId", "r-1");
        agent.addProperty("appId", "CIEP");
        send("router/agents/uninstall", agent);
        PeopleList people = people();
        click(people, R.id.people_list_add_person_txt_view);
        AddPeopleBasic add = next(next(people, AddPeople.class), AddPeopleBasic.class);

        click(add, R.id.add_people_bc_done_txt);
        ok(R.string.please_enter_nick_name);
        Screens.type(add, R.id.add_people_bc_first_name, "Nora");
        // No device pick is needed on this form; a nickname alone is enough to create the profile.
        click(add, R.id.add_people_bc_done_txt);
        ok(R.string.profile_created_success);
        assertNotNull(person(read("parentcontrol/profile/summary"), "Nora"));
    }

    @Test
    public void showsAPersonsUsageForThePeriodPicked() {
        PeopleDetails emma = person("Emma");
        // Emma's total usage reads "133", and the chart's single data set holds three bar entries.
        StandIn.waitUntil(() -> Screens.text(emma, R.id.people_details_tu_txt).equals("133"));
        BarChart chart = emma.findViewById(R.id.people_details_bar_chart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());
        assertTrue(chart.isShown());

        // another period reloads the summary, and its bars replace the last ones
        ((Spinner) emma.findViewById(R.id.people_details_duration_spinner)).setSelection(1);
        // The drain and the empty wait let the reload's reply and its posted chart update run; had
        // the new bars been appended, the count would be 6, not 3.
        StandIn.drain();
        StandIn.waitUntil(() -> true);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());
        assertEquals("133", Screens.text(emma, R.id.people_details_tu_txt));
    }

    @Test
    public void editsAProfileItsDevicesAndDeletesIt() {
        PeopleDetails emma = person("Emma");
        // Waiting for Things (2) makes sure Emma's two devices are loaded before the edit screen
        // opens.
        StandIn.waitUntil(() -> Screens.text(emma, R.id.people_details_things_count_txt).equals("Things (2)"));
        click(emma, R.id.people_details_edt_txt);
        PeopleDetailsEdit edit = next(emma, PeopleDetailsEdit.class);

        // A blank name is refused before any device step.
        Screens.type(edit, R.id.peo_deta_user_name_edt, " ");
        click(edit, R.id.peo_deta_edt_done_txt);
        ok(R.string.please_enter_nick_name);

        // After the add area is tapped, done with nothing picked raises no_devices_selected.
        click(edit, R.id.peo_deta_add_lay);
        click(edit, R.id.peo_deta_edt_done_txt);
        ok(R.string.no_devices_selected);
        tap(find(edit.findViewById(R.id.peo_deta_things_recyclerview), "Kitchen speaker"));
        click(edit, R.id.peo_deta_edt_done_txt);
        ok(R.string.device_added_success);
        // Trace: 2 devices plus the speaker gives 3 rows.
        StandIn.waitUntil(() -> count(edit, R.id.peo_deta_things_recycler_view) == 3);

        click(row(edit.findViewById(R.id.peo_deta_things_recycler_view), "Emma's tablet").findViewById(R.id.people_edit_device_delete_lay));
        // The confirm popup is matched by its full text: the are_remove_device string, then the
        // device name in quotes and a question mark.
        Screens.popup(app().getString(R.string.are_remove_device) + " \"Emma's tablet\"?").findViewById(R.id.popup_positive_btn).performClick();
        ok(R.string.device_removed_success);
        StandIn.waitUntil(() -> count(edit, R.id.peo_deta_things_recycler_view) == 2);

        Screens.type(edit, R.id.peo_deta_user_name_edt, "Emma Rose");
        click(edit, R.id.peo_deta_edt_done_txt);
        ok(R.string.updated_successfully);
        JsonObject profile = person(read("parentcontrol/profile/summary"), "Emma Rose");
        // With the tablet gone and the speaker added, Emma Rose holds 2 devices, and the speaker
        // is among her stations.
        assertEquals(2, profile.get("deviceCount").getAsInt());
        assertTrue(profile.get("stations").toString().contains("Kitchen speaker"));

        // Saving the name finishes the edit screen, so Emma's details screen is used again to
        // reopen it.
        assertTrue(edit.isFinishing());
        click(emma, R.id.people_details_edt_txt);
        PeopleDetailsEdit again = next(emma, PeopleDetailsEdit.class);
        click(again, R.id.peo_deta_delete_btn);
        // The delete prompt uses are_remove_device_profile with the profile's current, renamed
        // name.
        Screens.popup(app().getString(R.string.are_remove_device_profile) + " \"Emma Rose\"?").findViewById(R.id.popup_positive_btn).performClick();
        ok(R.string.removed_success);
        PeopleList people = next(again, PeopleList.class);
        // Trace: of the two seeded people, Emma Rose is deleted, so the count reads People (1).
        StandIn.waitUntil(() -> Screens.text(people, R.id.people_list_count_txt).equals("People (1)"));
    }

    @Test
    public void pausesAndResumesAPersonFromTheList() {
        PeopleList people = people();
        View ben = row(people.findViewById(R.id.people_list_recycler_view), "Ben");
        // Pausing from the list raises no prompt; the status text changes once the reply arrives.
        click(ben.findViewById(R.id.add_pause_play_txt));
        // The row is found anew on each poll rather than reusing the ben view.
        StandIn.waitUntil(() -> text(row(people.findViewById(R.id.people_list_recycler_view), "Ben"), R.id.people_status_txt)
                .equals(app().getString(R.string.paused)));
        assertTrue(person(read("parentcontrol/profile/summary"), "Ben").get("blocked").getAsBoolean());

        click(row(people.findViewById(R.id.people_list_recycler_view), "Ben").findViewById(R.id.add_pause_play_txt));
        // Resuming, unlike pausing, raises an alert with popup_resume_msg, answered here with ok.
        ok(R.string.popup_resume_msg);
        // Waits for the server flag to clear first, then for the row to read active_people.
        StandIn.waitUntil(() -> !person(read("parentcontrol/profile/summary"), "Ben").get("blocked").getAsBoolean());
        StandIn.waitUntil(() -> text(row(people.findViewById(R.id.people_list_recycler_view), "Ben"), R.id.people_status_txt)
                .equals(app().getString(R.string.active_people)));
    }

    @Test
    public void pausingTheProfileThatHoldsThisPhoneAsksFirst() throws Exception {
        // Gives the shadowed Wi-Fi manager connection info with a set address before Emma's screen
        // opens; pausing her is then expected to ask first with single_block.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.21"));
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        PeopleDetails emma = person("Emma");
        View access = row(emma.findViewById(R.id.people_details_options_list), app().getString(R.string.internet_access));
        SwitchButton toggle = access.findViewById(R.id.people_edit_controls_switch_btn);
        // The internet access switch starts checked while Emma is not blocked.
        assertTrue(toggle.isChecked());

        click(toggle);
        // Declining leaves the switch checked and Emma unblocked on the server.
        popup(R.string.single_block).findViewById(R.id.popup_negative_btn).performClick();
        assertTrue(toggle.isChecked());
        assertFalse(person(read("parentcontrol/profile/summary"), "Emma").get("blocked").getAsBoolean());

        click(toggle);
        // Accepting the same prompt pauses her: the details show paused and the summary has
        // blocked set to true.
        ok(R.string.single_block);
        StandIn.waitUntil(() -> Screens.text(emma, R.id.people_details_status_txt).equals(app().getString(R.string.paused)));
        assertTrue(person(read("parentcontrol/profile/summary"), "Emma").get("blocked").getAsBoolean());
    }

    @Test
    public void aPersonWithoutDevicesCannotBePaused() {
        // Nora is added straight to the server with only a name and no devices, before the list
        // opens.
        JsonObject nora = new JsonObject();
        nora.addProperty("name", "Nora");
        send("parentcontrol/profile/add", nora);
        PeopleList people = people();
        click(row(people.findViewById(R.id.people_list_recycler_view), "Nora").findViewById(R.id.add_pause_play_txt));
        // Pausing her raises no_device_connected, and blocked stays false.
        ok(R.string.no_device_connected);
        assertFalse(person(read("parentcontrol/profile/summary"), "Nora").get("blocked").getAsBoolean());
    }
}
