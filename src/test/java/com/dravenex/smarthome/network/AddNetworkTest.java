package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a new guest, work-from-home or custom network. */
@RunWith(RobolectricTestRunner.class)
public class AddNetworkTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        Networks.grantStorage();
    }

    @Test
    public void guestNetworkForTheWeekIsAddedAndItsCodeShared() throws Exception {
        AddNetworkDummy form = Networks.addForm();
        Networks.pickType(form, R.string.custom_new);
        Networks.select(form, R.id.wireless_spinner, form.getString(R.string.guest));
        type(form, R.id.add_net_ssid_edt_txt, "Morgan Visitors");
        type(form, R.id.add_net_wifi_pwd_edt, "visit-now-24");
        tap(form, R.id.add_net_custom_lay);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 7);
        Networks.pickDate(form, R.id.add_net_end_date_lay, end);
        tap(form, R.id.add_net_done_txt);
        assertEquals(form.getString(R.string.network_added_succesfully), closeAlert());

        assertTrue(form.findViewById(R.id.add_net_qr_layout).isShown());
        assertEquals(String.format(form.getString(R.string.new_network), "Morgan Visitors"), text(form, R.id.add_net_qr_txt));
        assertEquals("WIFI:S:Morgan Visitors;T:" + form.getString(R.string.wpa) + ";P:visit-now-24;",
                Networks.decode((ImageView) form.findViewById(R.id.qr_img)));
        tap(form, R.id.add_net_share_btn);
        Intent share = Networks.chooser(form);
        assertEquals(form.getString(R.string.guest_network_new_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "SSID : Morgan Visitors\n" + form.getString(R.string.guest_wifi_7) + " visit-now-24"));

        JsonObject added = find(read(form, "network/secondary/list"), "ssid", "Morgan Visitors");
        assertEquals(1, added.get("type").getAsInt());
        assertEquals("visit-now-24", added.get("password").getAsString());
        assertFalse(added.get("indefinite").getAsBoolean());
        long days = (added.getAsJsonObject("duration").get("endTime").getAsLong() - added.getAsJsonObject("duration").get("startTime").getAsLong()) / 86400000L;
        assertEquals(7, days);
    }
}
