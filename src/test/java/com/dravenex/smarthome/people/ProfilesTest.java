package com.dravenex.smarthome.people;

import static com.dravenex.smarthome.people.Walk.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.v4.ui.add.AddPeople;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26 to 28 and 34: people's profiles, their devices, pausing them, their usage. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    @Before
    public void signIn() {
        StandIn.reset();
        StandIn.signIn(app());
    }

    @Test
    public void addsAProfileWithTheDevicesPicked() {
        PeopleList people = people();
        assertEquals("People (2)", Screens.text(people, R.id.people_list_count_txt));
        click(people, R.id.people_list_add_person_txt_view);
        AddPeople add = next(people, AddPeople.class);

        click(add, R.id.add_people_done_txt);
        ok(R.string.please_enter_nick_name);

        Screens.type(add, R.id.add_people_first_name, "Nora");
        tap(find(add.findViewById(R.id.add_people_listview), "Kitchen speaker"));
        click(add, R.id.add_people_done_txt);
        ok(R.string.profile_created_success);
        PeopleList after = next(add, PeopleList.class);
        StandIn.waitUntil(() -> Screens.text(after, R.id.people_list_count_txt).equals("People (3)"));
        assertNotNull(find(after.findViewById(R.id.people_list_recycler_view), "Nora"));
        JsonObject nora = person(read("parentcontrol/profile/summary"), "Nora");
        assertEquals(1, nora.get("deviceCount").getAsInt());
    }
}
