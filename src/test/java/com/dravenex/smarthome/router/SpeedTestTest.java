/*
 * Runs My Network's speed test against the routers StandIn serves. speedTest opens My Network
 * through EquipmentTest.myNetwork, taps the speed tile and waits for the result list's adapter.
 * awaitEnd alternates draining pending requests with moving the main looper clock on 10 seconds,
 * until a popup shows or the run button shows its idle label again. The tests cover a full run,
 * losing the connection before the first poll, and households whose routers are offline or
 * pending.
 */
package com.dravenex.smarthome.router;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.HomeWiFiSpeed;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speed test of My Network, router by router. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    /**
     * Sign-in is left to each test, since one of them signs in with a second account.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        AppConstants.TAB_NUMBER = 0;
    }

    /** The speed test screen from My Network's tile, once its list is shown. */
    static HomeWiFiSpeed speedTest() {
        MyNetworksNew network = EquipmentTest.myNetwork();
        tap(network, R.id.bandwidth_test1_lay);
        HomeWiFiSpeed speed = next(network, HomeWiFiSpeed.class);
        StandIn.waitUntil(() -> ((RecyclerView) speed.findViewById(R.id.bandwidth_routername_recyclerview)).getAdapter() != null);
        return speed;
    }

    /** Lets the test's polls run (every 10 s) until the button offers a new test. */
    static void awaitEnd(HomeWiFiSpeed speed) {
        // The idle label is read once. Seeing it on the button again means the run has ended.
        String idle = speed.getString(R.string.speed_test_v4);
        StandIn.waitUntil(() -> {
            StandIn.drain(); // the clock moves on only once each poll has its answer
            // Each turn moves the clock by one poll period, so at most one poll fires between
            // drains.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return Screens.alert() != null || text(speed, R.id.bandwidth_test_run_btn).equals(idle);
        });
    }

    /** The download and upload shown on that row of the result list. */
    static String row(HomeWiFiSpeed screen, int position) {
        RecyclerView list = screen.findViewById(R.id.bandwidth_routername_recyclerview);
        // As in EquipmentTest.row, explicit layout binds the view holders. Unlike there, this does
        // not wait for the adapter, which speedTest already awaited.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The result is joined as, for example, "498.20 Mbps / 101.30 Mbps".
        return ((TextView) row.findViewById(R.id.bandwidth_dw_value_text)).getText() + " / "
                + ((TextView) row.findViewById(R.id.bandwidth_upload_value_text)).getText();
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void eachOnlineRouterIsMeasuredInTurn() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        HomeWiFiSpeed speed = speedTest();
        // Row 0 shows an earlier result before the run. Afterwards rows 0 and 1 hold new figures,
        // while row 2 is expected to stay at 0.00.
        assertEquals("498.20 Mbps / 101.30 Mbps", row(speed, 0));
        tap(speed, R.id.bandwidth_test_run_btn);
        awaitEnd(speed);
        // Row 1 may update after the button resets, so it is waited for rather than asserted at
        // once.
        StandIn.waitUntil(() -> row(speed, 1).equals("301.70 Mbps / 88.20 Mbps"));
        assertEquals("512.40 Mbps / 104.90 Mbps", row(speed, 0));
        assertEquals("0.00 Mbps / 0.00 Mbps", row(speed, 2));
    }

    @Test
    public void losingTheConnectionBeforeTheFirstResultEndsTheRun() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        HomeWiFiSpeed speed = speedTest();
        tap(speed, R.id.bandwidth_test_run_btn);
        StandIn.drain(); // the start is acknowledged: the first poll is due in 10 s
        ConnectivityManager manager = (ConnectivityManager) speed.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network, the app sees itself offline when the first poll falls due. The
        // finally block restores the earlier network info even if an assertion fails.
        shadowOf(manager).setActiveNetworkInfo(null);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // no_internet is expected, and the button must be back on its idle label.
            assertEquals(speed.getString(R.string.no_internet), closeAlert());
            assertEquals(speed.getString(R.string.speed_test_v4), text(speed, R.id.bandwidth_test_run_btn));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online);
        }
    }

    @Test
    public void offlineRoutersAreNotMeasured() throws Exception {
        // This second account's routers are offline, so the run is expected to be refused at once.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "casey.ward@example.com", "Cedar-Porch-31");
        HomeWiFiSpeed speed = speedTest();
        tap(speed, R.id.bandwidth_test_run_btn);
        assertEquals(speed.getString(R.string.speed_test_router_offline), closeAlert());

        // the first household's screens finish their requests before the session changes
        StandIn.drain();
        // The one-argument signIn switches the session back to the default account before the
        // satellite is added.
        StandIn.signIn(speed);
        // The pending satellite gives the run a router that never answers. The final popup must
        // carry that literal message.
        read(speed, "router/satellite/add", "{\"routerId\":\"r-1\",\"mac\":\"B4F267304051\",\"serial\":\"SAT210040051\",\"name\":\"Den satellite\"}");
        HomeWiFiSpeed pending = speedTest();
        tap(pending, R.id.bandwidth_test_run_btn);
        awaitEnd(pending);
        assertEquals("The router is offline and did not answer", closeAlert());
    }
}
