/*
 * Follows the seeded guest network "Morgan Guest" (eventId n-1) from My Network's second row. The
 * first test checks its details and share popup, changes its password through the add-network form
 * in edit mode, reopens it, cancels one delete, then confirms another. The second test checks that
 * an edited window lying wholly in the past is refused and leaves the stored entry unchanged.
 * guestNetwork() builds a fresh dashboard path each time it is called.
 */
package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.dravenex.smarthome.v4.ui.add.GuestWiFiNew;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A guest network seen, shared, changed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GuestNetworkTest {

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        Networks.grantStorage();
    }

    /** My Network's second row, the seed's guest network, opened. */
    static GuestWiFiNew guestNetwork() {
        // myNetwork waits for the dashboard's replies before opening My Network. Row 1 is the
        // second row, since positions start at 0.
        MyNetworksNew network = Networks.myNetwork();
        Networks.row(network, 1);
        GuestWiFiNew guest = next(network, GuestWiFiNew.class);
        // The guest screen loads its details by request, so replies are drained before its fields
        // are read.
        StandIn.drain();
        return guest;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void guestNetworkIsSharedGivenANewPasswordThenDeleted() throws Exception {
        GuestWiFiNew guest = guestNetwork();
        assertEquals("Morgan Guest", text(guest, R.id.home_wifi_txt));
        assertEquals("hello-guest-9", text(guest, R.id.pwd_edt));
        assertEquals(guest.getString(R.string.guest), text(guest, R.id.network_type_value_txt));
        assertEquals("WPA2-Personal", text(guest, R.id.security_type_txt));
        tap(guest, R.id.share_network_lay);
        // share checks the popup's SSID, password and decoded QR code, then returns the intent
        // from the chooser started by its positive button.
        Intent share = Networks.share(guest, "Morgan Guest", "hello-guest-9");
        assertEquals(guest.getString(R.string.guest_network_new_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("SSID : Morgan Guest\n" + guest.getString(R.string.guest_wifi_7) + " hello-guest-9"));

        tap(guest, R.id.edit_lay);
        AddNetworkDummy edit = next(guest, AddNetworkDummy.class);
        // The edit form also fills its fields from a reply, hence the drain before they are read.
        StandIn.drain();
        assertEquals("Morgan Guest", text(edit, R.id.add_net_ssid_edt_txt));
        assertEquals("hello-guest-9", text(edit, R.id.add_net_wifi_pwd_edt));
        type(edit, R.id.add_net_wifi_pwd_edt, "annulled-31");
        tap(edit, R.id.add_net_done_txt);
        assertEquals(edit.getString(R.string.network_update_succesfully), closeAlert());
        // After an update the QR heading uses edit_network_msg rather than new_network.
        assertEquals(String.format(edit.getString(R.string.edit_network_msg), "Morgan Guest"), text(edit, R.id.add_net_qr_txt));
        assertEquals("WIFI:S:Morgan Guest;T:" + edit.getString(R.string.wpa) + ";P:annulled-31;",
                Networks.decode((ImageView) edit.findViewById(R.id.qr_img)));
        // Looking the entry up by eventId shows that the existing network was changed, not a
        // second one added; its type stays 1.
        JsonObject changed = find(read(edit, "network/secondary/list"), "eventId", "n-1");
        assertEquals("annulled-31", changed.get("password").getAsString());
        assertEquals(1, changed.get("type").getAsInt());

        // Reopening from the dashboard shows the new password was stored, not just held by the
        // earlier screens.
        GuestWiFiNew again = guestNetwork();
        tap(again, R.id.edit_lay);
        AddNetworkDummy delete = next(again, AddNetworkDummy.class);
        StandIn.drain();
        assertEquals("annulled-31", text(delete, R.id.add_net_wifi_pwd_edt));
        tap(delete, R.id.edit_net_delete_btn);
        assertEquals(delete.getString(R.string.delete_msg), com.dravenex.smarthome.router.Screens.alert());
        // The negative button cancels the confirmation, so the entry must still be stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        assertTrue(find(read(delete, "network/secondary/list"), "eventId", "n-1") != null);
        tap(delete, R.id.edit_net_delete_btn);
        assertEquals(delete.getString(R.string.delete_msg), closeAlert());
        // After the second confirmation a success alert follows. Both the form and the guest
        // screen then finish, so neither stays open on a deleted network.
        assertEquals(delete.getString(R.string.deleted_successfully), closeAlert());
        assertTrue(delete.isFinishing());
        assertTrue(again.isFinishing());
        assertNull(find(read(delete, "network/secondary/list"), "eventId", "n-1"));
    }

    @Test
    public void editedGuestWindowMayNotEndInThePast() throws Exception {
        GuestWiFiNew guest = guestNetwork();
        tap(guest, R.id.edit_lay);
        AddNetworkDummy edit = next(guest, AddNetworkDummy.class);
        StandIn.drain();
        tap(edit, R.id.add_net_custom_lay);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Networks.pickDate(edit, R.id.add_net_start_date_lay, yesterday);
        // With both dates in the past, the edit form reports end_should_accepts.
        Networks.pickDate(edit, R.id.add_net_end_date_lay, yesterday);
        tap(edit, R.id.add_net_done_txt);
        assertEquals(edit.getString(R.string.end_should_accepts), closeAlert());
        // The refused edit left the stored entry with indefinite still true.
        assertTrue(find(read(edit, "network/secondary/list"), "eventId", "n-1").get("indefinite").getAsBoolean());
        tap(guest, R.id.header_left_img_lay);
        assertTrue(guest.isFinishing());
    }
}
