/*
 * Exercises the add-network form reached from My Network. The tests add a guest network with a
 * week-long custom window, walk through the form's checks on type, name, password length and
 * dates, add an open network with no password, and check that separators in the QR payload are
 * escaped. Each result is checked three ways: the alert text that closeAlert returns, the QR
 * bitmap decoded back to its WIFI: string, and the entry stored under network/secondary/list.
 */
package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new guest, work-from-home or custom network. */
@RunWith(RobolectricTestRunner.class)
public class AddNetworkTest {

    @Before
    public void setUp() throws Exception {
        // Reset comes before signIn, so each test starts from the same seeded data; grantStorage
        // gives the permission the screens ask for before they share.
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        Networks.grantStorage();
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    /** A custom guest network, named and with a password, its start and end dates open for picking. */
    private static AddNetworkDummy guestFormWithCustomDates() {
        // The type must be picked first, because only then does the details page with the wireless
        // spinner show. Tapping the custom row then opens the start and end date rows that the
        // tests fill in.
        AddNetworkDummy form = Networks.addForm();
        Networks.pickType(form, R.string.custom_new);
        Networks.select(form, R.id.wireless_spinner, form.getString(R.string.guest));
        type(form, R.id.add_net_ssid_edt_txt, "Morgan Visitors");
        type(form, R.id.add_net_wifi_pwd_edt, "visit-now-24");
        tap(form, R.id.add_net_custom_lay);
        return form;
    }

    @Test
    public void guestNetworkForTheWeekIsAddedAndItsCodeShared() throws Exception {
        AddNetworkDummy form = guestFormWithCustomDates();
        Calendar end = Calendar.getInstance();
        // The end is set to today plus seven days and the start is left as the form sets it; the
        // stored window is expected to divide to exactly 7 days further down.
        end.add(Calendar.DAY_OF_MONTH, 7);
        Networks.pickDate(form, R.id.add_net_end_date_lay, end);
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.network_added_succesfully), closeAlert());

        // After a successful add, the form shows a QR layout whose heading is new_network
        // formatted with the SSID.
        assertTrue(form.findViewById(R.id.add_net_qr_layout).isShown());
        assertEquals(String.format(form.getString(R.string.new_network), "Morgan Visitors"), text(form, R.id.add_net_qr_txt));
        // The payload has the form WIFI:S:<ssid>;T:<auth>;P:<password>; and the T field holds the
        // app's wpa string.
        assertEquals("WIFI:S:Morgan Visitors;T:" + form.getString(R.string.wpa) + ";P:visit-now-24;",
                Networks.decode((ImageView) form.findViewById(R.id.qr_img)));
        tap(form, R.id.add_net_share_btn);
        // Networks.chooser also checks that the QR image attached to the share is readable through
        // the app's FileProvider.
        Intent share = Networks.chooser(form);
        assertEquals(form.getString(R.string.guest_network_new_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "SSID : Morgan Visitors\n" + form.getString(R.string.guest_wifi_7) + " visit-now-24"));
        // (?s) lets . match newlines, so the pattern only requires an "Available from:" line
        // followed by an "Available until:" line, each with a non-empty value, anywhere in the
        // text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).matches(
                "(?s).*\nAvailable from: [^\n]+\nAvailable until: [^\n]+\n.*"));

        JsonObject added = find(read(form, "network/secondary/list"), "ssid", "Morgan Visitors");
        assertEquals(1, added.get("type").getAsInt());
        assertEquals("visit-now-24", added.get("password").getAsString());
        // Type 1 is what a guest network is stored as here. indefinite is false because the end
        // date was set.
        assertFalse(added.get("indefinite").getAsBoolean());
        // Integer division by 86,400,000 ms per day: a window of 604,800,000 ms gives 7. A window
        // even an hour short of that would round down to 6.
        long days = (added.getAsJsonObject("duration").get("endTime").getAsLong() - added.getAsJsonObject("duration").get("startTime").getAsLong()) / 86400000L;
        assertEquals(7, days);
    }

    @Test
    public void formAsksForATypeANameAndAPasswordOfEightCharacters() throws Exception {
        AddNetworkDummy form = Networks.addForm();
        tap(form, R.id.add_net_done_txt);
        // Pressing done with no type picked raises the select-type alert before any field is
        // checked.
        assertEquals(form.getString(R.string.select_wireless_type), closeAlert());
        Networks.pickType(form, R.string.custom_new);
        // Each row holds an SSID, a password and the expected alert. The checks fire in the order:
        // empty name, empty password, then a password under eight characters ("studio5" has
        // seven). Both fields are retyped each time, so each row stands alone.
        String[][] cases = {{"", "studio-pass-55", form.getString(R.string.please_enter_ssid_name)},
                {"Morgan Studio", "", form.getString(R.string.enter_pwd_wifi)},
                {"Morgan Studio", "studio5", form.getString(R.string.wifi_pass_contains_eight_char)}};
        for (String[] entry : cases) {
            type(form, R.id.add_net_ssid_edt_txt, entry[0]);
            type(form, R.id.add_net_wifi_pwd_edt, entry[1]);
            tap(form, R.id.add_net_done_txt);
            assertEquals(entry[2], closeAlert());
        }
        // None of the refused attempts stored an entry.
        assertNull(find(read(form, "network/secondary/list"), "ssid", "Morgan Studio"));

        // an open network needs no password
        Networks.select(form, R.id.add_net_auth_type_spinner, form.getString(R.string.none));
        // Choosing no authentication hides the password rows, so the next save must succeed even
        // though the field last held "studio5".
        assertFalse(form.findViewById(R.id.pwd_confirm_pwd_lay).isShown());
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.network_added_succesfully), closeAlert());
        // An open network's payload has T:None and an empty P field.
        assertEquals("WIFI:S:Morgan Studio;T:None;P:;", Networks.decode((ImageView) form.findViewById(R.id.qr_img)));
        JsonObject added = find(read(form, "network/secondary/list"), "ssid", "Morgan Studio");
        assertEquals(3, added.get("type").getAsInt());
        assertEquals(0, added.get("encryptionType").getAsInt());
        // The custom type is stored as 3 and open encryption as 0. The saved password is empty
        // although the hidden field still held "studio5".
        assertEquals("", added.get("password").getAsString());
    }

    @Test
    public void codeOfAPasswordWithSeparatorsEscapesThem() throws Exception {
        AddNetworkDummy form = Networks.addForm();
        Networks.pickType(form, R.string.custom_new);
        type(form, R.id.add_net_ssid_edt_txt, "Morgan Tea");
        type(form, R.id.add_net_wifi_pwd_edt, "tea;time:42");
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.network_added_succesfully), closeAlert());
        // In the WIFI: format ";" and ":" separate fields, so each is escaped with a backslash;
        // "\\;" in Java source is one backslash before the semicolon.
        assertEquals("WIFI:S:Morgan Tea;T:" + form.getString(R.string.wpa) + ";P:tea\\;time\\:42;",
                Networks.decode((ImageView) form.findViewById(R.id.qr_img)));
    }

    @Test
    public void guestWindowStartsNoEarlierThanTodayAndEndsAfterItStarts() throws Exception {
        AddNetworkDummy form = guestFormWithCustomDates();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A start date of yesterday is refused with start_should_accepts.
        Networks.pickDate(form, R.id.add_net_start_date_lay, yesterday);
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.start_should_accepts), closeAlert());

        Networks.pickDate(form, R.id.add_net_start_date_lay, Calendar.getInstance());
        // With the start set to today, an end of yesterday is refused with
        // start_should_earlier_end instead.
        Networks.pickDate(form, R.id.add_net_end_date_lay, yesterday);
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.start_should_earlier_end), closeAlert());
        assertNull(find(read(form, "network/secondary/list"), "ssid", "Morgan Visitors"));
    }
}
