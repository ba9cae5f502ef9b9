/*
 * Drives the v3 Dashboard through its security tile into SecurityDashBoard and then SecurityAlert.
 * Along the way it checks the counts the screens show, trusts the first alert, marks every alert
 * read and applies a filter. Each screen is opened by tapping the previous one and taken with
 * next. StandIn.drain runs after each screen opens so the screen's own requests have answered
 * before its views are read. Stored state is checked through read, which returns the JSON at a
 * path such as security/whitelist.
 */
package com.dravenex.smarthome.security;

import static com.dravenex.smarthome.qos.PrioritiesTest.row;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.qos.LegacyPrioritiesTest;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.networksecurity.SecurityAlert;
import com.dravenex.smarthome.ui.networksecurity.SecurityDashBoard;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Security in the v3 screens: the dashboard's security tile, its proof and alerts. */
@RunWith(RobolectricTestRunner.class)
public class LegacySecurityTest {

    @Before
    public void setUp() {
        // Resetting before signing in gives every test the same starting data, which the fixed
        // counts asserted below rely on.
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void proofIsShownAndALoggedThreatIsTrustedThenAllAreReadAndFiltered() throws Exception {
        Dashboard dashboard = LegacyPrioritiesTest.dashboard();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.security_device_lay).getVisibility());
        tap(dashboard, R.id.security_device_lay);
        SecurityDashBoard security = next(dashboard, SecurityDashBoard.class);
        // The three counts are filled by requests the screen makes when it starts, so they are
        // read only after draining.
        StandIn.drain();
        assertEquals("1", text(security, R.id.virus_detected_txt));
        assertEquals("1", text(security, R.id.intrusions_txt));
        assertEquals("1.2M", text(security, R.id.packets_analyzed_txt));

        tap(security, R.id.alert_card);
        SecurityAlert alerts = next(security, SecurityAlert.class);
        StandIn.drain();
        RecyclerView list = alerts.findViewById(R.id.security_recycler_view);
        // The list holds three alerts and the header repeats that number with the plural string.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3 " + alerts.getString(R.string.threats_were_detected), text(alerts, R.id.threat_txt));
        // Trusting the first row raises a confirmation whose text closeAlert returns. The stored
        // whitelist must then hold an entry whose signatureId is sig-3001.
        row(list, 0).findViewById(R.id.add_trusted_txt).performClick();
        assertEquals(alerts.getString(R.string.add_to_trust_list), closeAlert());
        assertNotNull(Screens.find(read(alerts, "security/whitelist"), "signatureId", "sig-3001"));

        // Draining here lets the trust request answer before read_all_btn sends its own request.
        StandIn.drain();
        tap(alerts, R.id.read_all_btn);
        StandIn.drain();
        JsonObject notifications = read(alerts, "security/notifications");
        // unreadCount is compared as the string "0" because it is read with getAsString.
        assertEquals("0", notifications.get("unreadCount").getAsString());

        // the filter's intrusions row
        tap(alerts, R.id.header_right_img_lay);
        // Row 2 of the filter list is the intrusions filter. Afterwards the header switches to the
        // singular string and the list keeps one of the three alerts.
        row(alerts.findViewById(R.id.filter_spinner_recycler_view), 2).performClick();
        StandIn.drain();
        assertEquals("1 " + alerts.getString(R.string.threat_was_detected), text(alerts, R.id.threat_txt));
        assertEquals(1, ((RecyclerView) alerts.findViewById(R.id.security_recycler_view)).getAdapter().getItemCount());
    }
}
