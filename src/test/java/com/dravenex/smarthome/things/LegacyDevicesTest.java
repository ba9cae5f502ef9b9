/*
 * Drives the v3 DevicesList and NetworkUsage activities in Robolectric after a fresh StandIn
 * sign-in, checking the screens against what StandIn records. The list test filters by router,
 * pauses and resumes device d-3 from the list and from DeviceDetails, then picks an offline
 * router. The usage test reads one device's share on the download page and then on the upload page
 * of a ViewPager. Small helpers read text under any view, click and wait, and climb from a found
 * view to its list row.
 */
package com.dravenex.smarthome.things;

import static com.dravenex.smarthome.router.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.devices.DeviceDetails;
import com.dravenex.smarthome.ui.devices.DevicesList;
import com.dravenex.smarthome.ui.network.NetworkUsage;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The v3 device list and network usage, which the v3 dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDevicesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Reset comes before sign-in so every test starts from the same account data.
        StandIn.reset();
        StandIn.signIn(app);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    /**
     * The Office satellite filter shows only that router's devices, so d-3 appears and Kitchen
     * speaker drops out. The list switch pauses d-3, and DeviceDetails resumes it, naming the
     * router in connected_to. The Garage satellite filter brings up speed_test_router_offline and
     * leaves d-3 out.
     */
    @Test
    public void deviceListFiltersByRouterAndItsSwitchPausesADevice() {
        DevicesList screen = Robolectric.buildActivity(DevicesList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.devices_list_recycler_view);
        StandIn.waitUntil(() -> find(list, "Kitchen speaker") != null);
        StandIn.drain(); // the router filter's list comes in its own reply

        click(screen.findViewById(R.id.header_right_img_lay));
        RecyclerView filters = screen.findViewById(R.id.device_spinner_recycler_view);
        click(row(find(filters, "Office satellite")));
        StandIn.waitUntil(() -> list.isShown() && find(list, "Ben's laptop") != null);
        assertNull(find(list, "Kitchen speaker"));

        SwitchButton pause = (SwitchButton) row(find(list, "Ben's laptop")).findViewById(R.id.connect_disconnect_switch_btn);
        pause.performClick();
        // The switch is looked up again after the reply, since the row may have been rebound.
        StandIn.waitUntil(() -> !((SwitchButton) row(find(list, "Ben's laptop")).findViewById(R.id.connect_disconnect_switch_btn)).isChecked());
        assertFalse(StandIn.send(app, "device?deviceId=d-3", null).get("connected2network").getAsBoolean());

        click(row(find(list, "Ben's laptop")));
        DeviceDetails details = Robolectric.buildActivity(DeviceDetails.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // text takes a View, so the window's decor view is passed in to search the whole screen.
        assertEquals("192.168.1.23", text(details.getWindow().getDecorView(), R.id.ip_address_txt));
        SwitchButton resume = details.findViewById(R.id.connect_disconnect_switch_btn);
        resume.performClick();
        StandIn.waitUntil(resume::isChecked);
        assertEquals(app.getString(R.string.connected_to, "Office satellite"), text(details.getWindow().getDecorView(), R.id.connect_disconnect_txt));
        assertTrue(StandIn.send(app, "device?deviceId=d-3", null).get("connected2network").getAsBoolean());

        click(screen.findViewById(R.id.header_right_img_lay));
        click(row(find(filters, "Garage satellite")));
        assertNotNull(find(ShadowDialog.getLatestDialog().findViewById(R.id.popup_message_txt), app.getString(R.string.speed_test_router_offline)));
        assertNull(find(list, "Ben's laptop"));
    }

    /**
     * Page 0 of the pager lists downloads and page 1 uploads. The phone holds 6% and 2 GB of the
     * downloads, then 7% and 300 MB of the uploads.
     */
    @Test
    public void usageShowsEachDevicesShareOfTheDownloadsThenOfTheUploads() {
        NetworkUsage screen = Robolectric.buildActivity(NetworkUsage.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        StandIn.waitUntil(() -> find(pager.getChildAt(0), "Emma's phone") != null);
        View emma = row(find(pager.getChildAt(0), "Emma's phone"));
        assertEquals("6%", text(emma, R.id.network_usage_percentage_txt));
        assertEquals("2 " + app.getString(R.string.gbytes), text(emma, R.id.network_speed_txt));

        // The upload page fills after its own reply, so its row is awaited again.
        pager.setCurrentItem(1);
        StandIn.waitUntil(() -> find(pager.getChildAt(1), "Emma's phone") != null);
        emma = row(find(pager.getChildAt(1), "Emma's phone"));
        assertEquals(app.getString(R.string.network_upload_new), text(emma, R.id.download_upload_txt));
        assertEquals("7%", text(emma, R.id.network_usage_percentage_txt));
        assertEquals("300 " + app.getString(R.string.mbytes), text(emma, R.id.network_speed_txt));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        StandIn.waitUntil(() -> true);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // A view with no RecyclerView above it makes this climb fail once it reaches the top.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
