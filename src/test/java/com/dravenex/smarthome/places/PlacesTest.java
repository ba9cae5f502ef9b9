package com.dravenex.smarthome.places;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.dravenex.smarthome.v4.ui.add.AddPeople;
import com.dravenex.smarthome.v4.ui.add.AddPlace;
import com.dravenex.smarthome.v4.ui.add.AddThings;
import com.dravenex.smarthome.v4.ui.places.Places;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 42 and the footer's Add menu: places, from the dashboard's Places tile. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(app);
    }

    static V4DashboardNew dashboard() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        return dashboard;
    }

    /** The Places tile opens the list, once shown. */
    static Places places() {
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_places_home_lay);
        Places places = next(dashboard, Places.class);
        StandIn.waitUntil(() -> text(places, R.id.people_count_txt).endsWith("(2)"));
        return places;
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theAddMenuLeadsToAPersonAPlaceAThingAndANetwork() {
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_add_button);
        Add add = next(dashboard, Add.class);
        tap(add, R.id.add_person_txt);
        next(add, AddPeople.class);
        tap(add, R.id.add_place_txt);
        next(add, AddPlace.class);
        tap(add, R.id.add_thing_txt);
        next(add, AddThings.class);
        tap(add, R.id.add_network_txt);
        next(add, AddNetworkDummy.class);
    }

    @Test
    public void aPlaceIsCreatedWithANameAndTheDevicesPicked() throws Exception {
        Places places = places();
        tap(places, R.id.btn_lay);
        AddPlace add = next(places, AddPlace.class);
        RecyclerView free = add.findViewById(R.id.add_place_recycler_view);
        // the list is shown 100 ms after the reply
        StandIn.waitUntil(() -> later() && free.getAdapter() != null && free.getAdapter().getItemCount() == 3);

        tap(add, R.id.add_place_done_txt);
        assertEquals(app.getString(R.string.please_enter_place_nmae), closeAlert());

        type(add, R.id.add_place_name_edt, "Kitchen");
        row(free, 1).performClick();
        tap(add, R.id.add_place_done_txt);
        assertEquals(app.getString(R.string.place_created_succe), closeAlert());
        JsonObject kitchen = find(read(app, "place/list"), "name", "Kitchen");
        assertNotNull(kitchen);
        assertEquals("[\"Kitchen speaker\"]", names(kitchen));
    }

    /** Lets the main looper's clock run on a little, for what the screens post with a delay. */
    static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    private static String names(JsonObject place) {
        StringBuilder names = new StringBuilder("[");
        place.getAsJsonArray("devices").forEach(d -> names.append(names.length() > 1 ? "," : "").append("\"").append(d.getAsJsonObject().get("name").getAsString()).append("\""));
        return names.append("]").toString();
    }
}
