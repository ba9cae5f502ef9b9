package com.dravenex.smarthome.alerts;

import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.v4.ui.alerts.AlertsDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 40: the alerts, from the dashboard's bell. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(app);
    }

    /** The dashboard's bell opens the alerts, once the list is shown. */
    static Alerts22 alerts() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.header_right_img_lay);
        Alerts22 alerts = next(dashboard, Alerts22.class);
        StandIn.waitUntil(() -> text(alerts, R.id.alerts_txt).endsWith("(3)"));
        return alerts;
    }

    static View row(Alerts22 alerts, int position) {
        RecyclerView list = alerts.findViewById(R.id.alerts_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void alertsAreListedReadAndCleared() throws Exception {
        Alerts22 alerts = alerts();
        assertEquals("TikTok " + app.getString(R.string.adv_pc_is_blocked_v4), ((android.widget.TextView) row(alerts, 0).findViewById(R.id.alerts_name_txt)).getText().toString());

        row(alerts, 0).findViewById(R.id.inside_lay).performClick();
        AlertsDetails details = next(alerts, AlertsDetails.class);
        RecyclerView lines = details.findViewById(R.id.details_recycler_view);
        assertTrue(lines.getAdapter().getItemCount() > 2);

        tap(alerts, R.id.mark_all_read);
        StandIn.waitUntil(() -> !alerts.findViewById(R.id.mark_all_read).isEnabled());
        assertEquals("0", read(app, "notification/list").get("unreadCount").getAsString());
    }
}
