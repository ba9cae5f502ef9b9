/*
 * Static helpers that the people tests import wholesale. They build the dashboard, walk to the
 * people list and one person, find rows and texts in lists, answer popups, and read or write
 * through StandIn as the signed-in account. Most steps that open a screen or click also wait or
 * drain afterwards, so callers see the screen after its replies.
 */
package com.dravenex.smarthome.people;

import static com.dravenex.smarthome.router.Screens.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.people.PeopleList;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The people tests' path through the app (dashboard, People footer, a person) and what they look at. */
final class Walk {

    private Walk() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The dashboard once its replies are in, then its People footer. */
    static PeopleList people() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // The People footer is tapped only after the router map and dashboard replies are set and
        // the category list is non-empty.
        StandIn.waitUntil(() -> AppConstants.ROUTER_MAP_RESPONSE != null && AppConstants.DASHBOARD_RESPONSE != null
                && AppConstants.CATEGORYLIST.size() > 0);
        StandIn.drain();
        click(dashboard.findViewById(R.id.dash_people_ft_lay));
        PeopleList people = Screens.next(dashboard, PeopleList.class);
        // The count text is polled until it contains "(", which the walk takes as the list being
        // filled.
        StandIn.waitUntil(() -> Screens.text(people, R.id.people_list_count_txt).contains("("));
        StandIn.drain();
        return people;
    }

    /** The person's details, from the people list. */
    static PeopleDetails person(String name) {
        PeopleList people = people();
        tap(find(people.findViewById(R.id.people_list_recycler_view), name));
        PeopleDetails details = Screens.next(people, PeopleDetails.class);
        StandIn.drain();
        return details;
    }

    static Dialog popup(int message) {
        return Screens.popup(app().getString(message));
    }

    /** Waits for the popup and answers it with its first (positive) button. */
    static void ok(int message) {
        ok(app().getString(message));
    }

    static void ok(String message) {
        Screens.popup(message).findViewById(R.id.popup_positive_btn).performClick();
        StandIn.waitUntil(() -> true);
    }

    static void click(View view) {
        view.performClick();
        StandIn.waitUntil(() -> true);
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the list row that holds the view. */
    static void tap(View view) {
        // Climbs to the direct child of the RecyclerView, the row itself, so the click reaches the
        // row's listener. The view must sit inside a RecyclerView, or the climb reaches a null
        // parent and throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row that holds the text (which must show). */
    static View row(View list, String text) {
        View view = find(list, text);
        // find gives null when no view shows the text; failing here names the missing text instead
        // of throwing a later NullPointerException.
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int count(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as 0, so a wait for count == 0 also passes before any
        // adapter is set.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** A read from the stand-in as the signed-in account. */
    static JsonObject read(String path) {
        // A null body makes the request a read.
        return StandIn.send(app(), path, null);
    }

    static void send(String path, JsonObject body) {
        StandIn.send(app(), path, body);
    }

    static JsonObject person(JsonObject people, String name) {
        return Screens.find(people, "name", name);
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Drains after the move so the new screen's first replies are in before the caller looks
        // at it.
        T next = Screens.next(from, expected);
        StandIn.drain();
        return next;
    }
}
