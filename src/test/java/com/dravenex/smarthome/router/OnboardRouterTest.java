/*
 * Takes a new account from sign-up through router onboarding. signUp fills the registration form
 * and returns the scan screen, and each test then scans a code or types MAC and serial by hand on
 * RouterConfiguration. Depending on the unit, the app goes on to Wi-Fi setup or an account-code
 * screen, or drops the gateway and returns to the dashboard. Results are read back from StandIn's
 * server for the new account. Static scan state is reset in setUp, and pending requests are
 * drained after each test.
 */
package com.dravenex.smarthome.router;

import static com.dravenex.smarthome.router.Screens.awaitNext;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CheckBox;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.input.model.ScannerInputModel;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.V4Registration;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;
import com.dravenex.smarthome.v4.ui.device.SetupSatellite;
import com.dravenex.smarthome.v4.ui.device.SetupWifi;
import com.dravenex.smarthome.v4.ui.router.RouterAuthentication;
import com.dravenex.smarthome.v4.ui.router.RouterConfiguration;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new account onboards its router, from sign-up through the scan, the form and the Wi-Fi setup. */
@RunWith(RobolectricTestRunner.class)
public class OnboardRouterTest {

    /**
     * pageNumber and the AppConstants scan fields are statics, so an earlier test's scan would
     * leave its MAC, serial and details behind. Each one is put back before the next sign-up, with
     * pageNumber set to 6.
     */
    @Before
    public void setUp() {
        StandIn.reset();
        RouterConfiguration.pageNumber = 6;
        AppConstants.MAC_ADDRESS = "";
        AppConstants.SERIAL_NUMBER = "";
        AppConstants.SCANNED_DETAILS_RES = new ScannerInputModel();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Signs up a new account on V4Registration, which goes on to the router scan. */
    static ScanDevice signUp() {
        // There is no StandIn.signIn here because registration creates the account. The scan
        // screen starts only after the sign-up request answers, hence awaitNext before next.
        V4Registration signUp = Robolectric.buildActivity(V4Registration.class).setup().get();
        type(signUp, R.id.reg_fn_id_edt, "Sam");
        type(signUp, R.id.reg_ln_id_edt, "Rivera");
        type(signUp, R.id.reg_email_id_edt, "sam.rivera@example.com");
        type(signUp, R.id.reg_pwd_edt, "Quiet-River-19");
        ((CheckBox) signUp.findViewById(R.id.terms_conditions_checkbox)).setChecked(true);
        tap(signUp, R.id.reg_signup_btn);
        awaitNext(signUp);
        return next(signUp, ScanDevice.class);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void newAccountScansItsRouterAndNamesItsWiFi() throws Exception {
        ScanDevice scan = signUp();
        // The code carries mac and sn as query parameters. The form should show the MAC with its
        // colons and the serial unchanged.
        type(scan, R.id.scan_code_edt, "https://setup.example/r?mac=B4:F2:67:10:20:31&sn=RG4200A10031");
        tap(scan, R.id.scan_done_btn);
        RouterConfiguration form = next(scan, RouterConfiguration.class);
        assertEquals("B4:F2:67:10:20:31", text(form, R.id.reg_rg_manual_mac_edit));
        assertEquals("RG4200A10031", text(form, R.id.reg_rg_manual_serial_edit));

        tap(form, R.id.reg_rg_manual_next_btn);
        // Next leads on only after a request answers, so the test waits for the started screen.
        awaitNext(form);
        SetupWifi wifi = next(form, SetupWifi.class);
        // SetupWifi fills in a default SSID from a request, and the test waits for that value
        // before typing over it.
        StandIn.waitUntil(() -> text(wifi, R.id.set_wifi_ssid_text).equals("CXNK00102031"));
        type(wifi, R.id.set_wifi_ssid_text, "Rivera Home");
        type(wifi, R.id.set_wifi_pass_edt, "lantern-bay-88");
        tap(wifi, R.id.set_wifi_next_btn);
        assertEquals(wifi.getString(R.string.popup_setup_complete), closeAlert());
        awaitNext(wifi);
        SetupSatellite satellite = next(wifi, SetupSatellite.class);
        // Skipping satellite setup leads on to V4DashboardNew.
        tap(satellite, R.id.setup_satellite_skip_btn);
        Activity dashboard = next(satellite, V4DashboardNew.class);

        // The first router on the map carries the scanned MAC. Its routerId is then used to fetch
        // the primary SSID, which must hold the typed name and password.
        JsonObject map = read(dashboard, "router/map/v4").getAsJsonArray("routers").get(0).getAsJsonObject();
        assertEquals("B4:F2:67:10:20:31", map.get("routerMac").getAsString());
        JsonObject primary = read(dashboard, "router/ssid/primary?routerId=" + map.get("routerId").getAsString()).getAsJsonObject("primary");
        assertEquals("Rivera Home", primary.get("ssid").getAsString());
        assertEquals("lantern-bay-88", primary.get("password").getAsString());
    }

    /**
     * A code without mac and sn still opens the form, but with the invalid_code alert. The cases
     * check MAC before serial. A well-formed pair that matches no unit, such as B4F267102099 with
     * RG4200A10099, gets m_enter_valid_address_number.
     */
    @Test
    public void formRefusesBadMacSerialAndCodes() {
        ScanDevice scan = signUp();
        type(scan, R.id.scan_code_edt, "https://setup.example/r?model=RG4200");
        tap(scan, R.id.scan_done_btn);
        RouterConfiguration form = next(scan, RouterConfiguration.class);
        assertEquals(form.getString(R.string.invalid_code), closeAlert());

        String[][] cases = {{"", "RG4200A10031", form.getString(R.string.enter_mac_address)},
                {"B4F2671020", "RG4200A10031", form.getString(R.string.enter_mac_address_valid)},
                {"B4F267102031", "", form.getString(R.string.enter_serial_number)},
                {"B4F267102031", "RG4200A1003", form.getString(R.string.enter_valid_serial_number)},
                {"B4F267102099", "RG4200A10099", form.getString(R.string.m_enter_valid_address_number)}};
        for (String[] entry : cases) {
            type(form, R.id.reg_rg_manual_mac_edit, entry[0]);
            type(form, R.id.reg_rg_manual_serial_edit, entry[1]);
            tap(form, R.id.reg_rg_manual_next_btn);
            assertEquals(entry[2], closeAlert());
        }
    }

    /**
     * A MAC ending in 32 leads to RouterAuthentication. An empty code is refused, 111111 gets
     * "Wrong account code" twice, and the third wrong try gets three_attempts. The right code
     * 482913 then leads on to Wi-Fi setup.
     */
    @Test
    public void securedRouterTakesItsAccountCodeAndStopsAfterThreeWrongOnes() {
        ScanDevice scan = signUp();
        tap(scan, R.id.scan_manual_btn);
        RouterConfiguration form = next(scan, RouterConfiguration.class);
        type(form, R.id.reg_rg_manual_mac_edit, "B4F267102032");
        type(form, R.id.reg_rg_manual_serial_edit, "RG4200A10032");
        tap(form, R.id.reg_rg_manual_next_btn);
        awaitNext(form);
        RouterAuthentication code = next(form, RouterAuthentication.class);
        // The typed MAC B4F267102032 comes back with colons inserted.
        assertEquals("B4:F2:67:10:20:32", text(code, R.id.mac_add_serialnub_txt));

        tap(code, R.id.secure_next_btn);
        assertEquals(code.getString(R.string.please_enter_account), closeAlert());
        type(code, R.id.secure_accnt_text, "111111");
        tap(code, R.id.secure_next_btn);
        assertEquals("Wrong account code", closeAlert());
        tap(code, R.id.secure_next_btn);
        assertEquals("Wrong account code", closeAlert());
        tap(code, R.id.secure_next_btn);
        assertEquals(code.getString(R.string.three_attempts), closeAlert());

        type(code, R.id.secure_accnt_text, "482913");
        tap(code, R.id.secure_next_btn);
        awaitNext(code);
        SetupWifi wifi = next(code, SetupWifi.class);
        StandIn.waitUntil(() -> text(wifi, R.id.set_wifi_ssid_text).equals("CXNK00102032"));
        // A single space counts as no SSID.
        type(wifi, R.id.set_wifi_ssid_text, " ");
        tap(wifi, R.id.set_wifi_next_btn);
        assertEquals(wifi.getString(R.string.please_enter_ssid_name), closeAlert());
        type(wifi, R.id.set_wifi_ssid_text, "Rivera Home");
        // "short7!" has 7 characters, one fewer than the eight required.
        type(wifi, R.id.set_wifi_pass_edt, "short7!");
        tap(wifi, R.id.set_wifi_next_btn);
        assertEquals(wifi.getString(R.string.wifi_pass_contains_eight_char), closeAlert());
    }

    /**
     * Serial GM1020A10040 is expected to open SetupWifi with the gm1020 alert. After that the app
     * goes to the older Dashboard rather than V4DashboardNew, and the account's router map must be
     * empty.
     */
    @Test
    public void unsupportedGatewayIsTakenOffTheAccount() throws Exception {
        ScanDevice scan = signUp();
        tap(scan, R.id.scan_manual_btn);
        RouterConfiguration form = next(scan, RouterConfiguration.class);
        type(form, R.id.reg_rg_manual_mac_edit, "B4F267102040");
        type(form, R.id.reg_rg_manual_serial_edit, "GM1020A10040");
        tap(form, R.id.reg_rg_manual_next_btn);
        awaitNext(form);
        SetupWifi wifi = next(form, SetupWifi.class);
        assertEquals(wifi.getString(R.string.gm1020), closeAlert());
        awaitNext(wifi);
        next(wifi, Dashboard.class);
        assertEquals(0, read(wifi, "router/map/v4").getAsJsonArray("routers").size());
    }
}
