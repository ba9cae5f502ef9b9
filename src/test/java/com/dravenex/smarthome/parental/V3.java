package com.dravenex.smarthome.parental;

import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.Dashboard;

import org.robolectric.Robolectric;

/** The parental tests' path through the v3 dashboard, and finding rows by their text. */
final class V3 {

    private V3() {
    }

    /**
     * Opens the v3 dashboard, accepts its terms, waits for its replies and taps its parental-control
     * tile: the screen it opens. The router must keep at least one installed app.
     */
    static <T extends Activity> T parental(Class<T> expected) {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Screens.closeAlert();
        // the chain of replies ends with the router's installed apps listed
        RecyclerView apps = dashboard.findViewById(R.id.disable_app_recycler_view);
        StandIn.waitUntil(() -> apps.getAdapter() != null);
        StandIn.drain();
        Screens.tap(dashboard, R.id.parental_control_lay);
        return Screens.next(dashboard, expected);
    }

    /** Waits until the list shows the text; the row holding it. */
    static View row(RecyclerView list, String text) {
        StandIn.waitUntil(() -> find(list, text) != null);
        View view = find(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the view of that id in the row showing the text, and runs what it posted. */
    static void tapIn(RecyclerView list, String text, int id) {
        View view = row(list, text).findViewById(id);
        assertNotNull(view);
        view.performClick();
        StandIn.waitUntil(() -> true);
    }
}
