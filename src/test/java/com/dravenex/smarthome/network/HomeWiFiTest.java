/*
 * Opens the home Wi-Fi from My Network's first row, which the seed names "Morgan Home". The first
 * test checks the shown password and the share popup, then renames the network and changes its
 * password through SettingHomeWiFiEdit. The second test walks through the edit screen's checks on
 * name and password, then saves an open network. Stored values are read back from
 * router/ssid/primary for router r-1.
 */
package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.v4.SettingHomeWiFi;
import com.dravenex.smarthome.v4.SettingHomeWiFiEdit;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home Wi-Fi, seen, shared and changed. */
@RunWith(RobolectricTestRunner.class)
public class HomeWiFiTest {

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        Networks.grantStorage();
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void homeWiFiIsSharedWithItsNameAndPasswordThenRenamed() throws Exception {
        MyNetworksNew network = Networks.myNetwork();
        // Row 0 is the home network.
        Networks.row(network, 0);
        SettingHomeWiFi home = next(network, SettingHomeWiFi.class);
        // The SSID arrives by reply, so the test waits until the field shows it rather than only
        // draining.
        StandIn.waitUntil(() -> text(home, R.id.networkname_ssid).equals("Morgan Home"));
        assertEquals("sunny-garden-77", text(home, R.id.pwd_edt));

        tap(home, R.id.share_network_lay);
        Intent share = Networks.share(home, "Morgan Home", "sunny-garden-77");
        // The home share uses the home_wifi_v4 subject, not the guest subject.
        assertEquals(home.getString(R.string.home_wifi_v4), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("SSID : Morgan Home\n" + home.getString(R.string.guest_wifi_7) + " sunny-garden-77"));

        tap(home, R.id.edit_lay);
        SettingHomeWiFiEdit edit = next(home, SettingHomeWiFiEdit.class);
        StandIn.drain();
        assertEquals("Morgan Home", text(edit, R.id.ssid_edt));
        // The spinner starts on the seeded encryption choice.
        assertEquals("WPA2/WPA3-Personal", ((Spinner) edit.findViewById(R.id.encryption_type_spinner)).getSelectedItem());
        type(edit, R.id.ssid_edt, "Morgan Loft");
        type(edit, R.id.pwd_edt, "quiet-river-18");
        tap(edit, R.id.done_lay);
        assertEquals(edit.getString(R.string.updated_successfully), closeAlert());
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
        JsonObject primary = read(edit, "router/ssid/primary?routerId=r-1").getAsJsonObject("primary");
        assertEquals("Morgan Loft", primary.get("ssid").getAsString());
        assertEquals("quiet-river-18", primary.get("password").getAsString());
        // The unchanged WPA2/WPA3-Personal choice is stored as encryptType "4".
        assertEquals("4", primary.get("encryptType").getAsString());
    }

    @Test
    public void homeWiFiNeedsANameAndAPasswordOfEightCharactersUnlessOpen() throws Exception {
        MyNetworksNew network = Networks.myNetwork();
        Networks.row(network, 0);
        SettingHomeWiFi home = next(network, SettingHomeWiFi.class);
        tap(home, R.id.edit_lay);
        SettingHomeWiFiEdit edit = next(home, SettingHomeWiFiEdit.class);
        StandIn.drain();
        // The rows follow the add form's order: empty name, empty password, then "river18", which
        // has seven characters.
        String[][] cases = {{"", "quiet-river-18", edit.getString(R.string.please_enter_ssid_name)},
                {"Morgan Loft", "", edit.getString(R.string.enter_pwd_wifi)},
                {"Morgan Loft", "river18", edit.getString(R.string.wifi_pass_contains_eight_char)}};
        for (String[] entry : cases) {
            type(edit, R.id.ssid_edt, entry[0]);
            type(edit, R.id.pwd_edt, entry[1]);
            tap(edit, R.id.done_lay);
            assertEquals(entry[2], closeAlert());
        }
        // None of the refused saves changed the stored name.
        assertEquals("Morgan Home", read(edit, "router/ssid/primary?routerId=r-1").getAsJsonObject("primary").get("ssid").getAsString());

        Networks.select(edit, R.id.encryption_type_spinner, edit.getString(R.string.none));
        // Choosing none hides the password row, so the save goes through although the field still
        // holds "river18".
        assertFalse(edit.findViewById(R.id.password_lay).isShown());
        tap(edit, R.id.done_lay);
        assertEquals(edit.getString(R.string.updated_successfully), closeAlert());
        JsonObject primary = read(edit, "router/ssid/primary?routerId=r-1").getAsJsonObject("primary");
        assertEquals("Morgan Loft", primary.get("ssid").getAsString());
        // Open encryption is stored as "0" with an empty password.
        assertEquals("0", primary.get("encryptType").getAsString());
        assertEquals("", primary.get("password").getAsString());
        // The home screen stays open under the edit screen; its header's left button finishes it.
        tap(home, R.id.header_left_img_lay);
        assertTrue(home.isFinishing());
    }
}
