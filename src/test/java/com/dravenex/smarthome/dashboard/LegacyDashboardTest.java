/*
 * Covers the v3 home reached through HomeScreen and Login: the household summary, which tiles
 * appear for a router's services, the router map, and the drawer's uninstall and sign-out. It also
 * checks declining the terms. signedIn drives the real sign-in screens, accepts the terms popup
 * and drains, so tests that use it start on a loaded Dashboard. The two-argument form picks
 * another account, such as one whose router lacks services. Text collection is shared with
 * DashboardTest.shown.
 */
package com.dravenex.smarthome.dashboard;

import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.dashboard.RouterMap;
import com.dravenex.smarthome.ui.devices.Devices;
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.ui.loginregconfig.Login;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The v3 home: its tiles, drawer and app lists, reached by the v3 sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // SHOW_LOGIN_PAGE is static, so it is set to false before each test rather than left at
        // whatever an earlier test set.
        AppConstants.SHOW_LOGIN_PAGE = false;
    }

    /** Signs in through HomeScreen and Login, accepts the terms, and waits for the app lists. */
    static Dashboard signedIn() {
        return signedIn(StandIn.EMAIL, StandIn.PASSWORD);
    }

    static Dashboard signedIn(String email, String password) {
        HomeScreen welcome = Robolectric.buildActivity(HomeScreen.class).setup().get();
        tap(welcome, R.id.login_btn);
        Login login = next(welcome, Login.class);
        type(login, R.id.email_id_edt, email);
        type(login, R.id.pwd_edt, password);
        tap(login, R.id.submit_btn);
        // Waits for the sign-in reply to start the next screen, which next then fetches as a
        // Dashboard.
        Screens.awaitNext(login);
        Dashboard dashboard = next(login, Dashboard.class);
        // Once the dashboard starts, the terms popup is the latest dialog; accepting it lets the
        // home carry on with its requests, which drain then finishes.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.popup_positive_btn).performClick();
        StandIn.drain();
        return dashboard;
    }

    /** The drawer's list of installed apps is the last step of the home's chain of replies. */
    static boolean appsLoaded(Dashboard dashboard) {
        // The adapter is set only when the apps reply is handled, so non-null means the chain has
        // completed.
        return ((RecyclerView) dashboard.findViewById(R.id.disable_app_recycler_view)).getAdapter() != null;
    }

    static boolean visible(Dashboard dashboard, int id) {
        // Checks only the view's own flag; a view marked visible inside a gone parent still
        // counts.
        return dashboard.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void homeShowsTheHouseholdAndTheTilesItsRouterOffers() {
        Dashboard dashboard = signedIn();
        assertEquals("Alex Morgan", text(dashboard, R.id.dashboard_user_name_txt));
        assertEquals("9", text(dashboard, R.id.device_count_txt));
        assertEquals("2", text(dashboard, R.id.notification_count_txt));
        assertEquals("498.20", text(dashboard, R.id.download_speed_txt));
        assertEquals("101.30", text(dashboard, R.id.upload_speed_txt));
        RecyclerView categories = dashboard.findViewById(R.id.all_devices_recycler_view);
        assertTrue(DashboardTest.shown(categories).size() > 0);
        assertTrue(visible(dashboard, R.id.security_device_lay));
        assertTrue(visible(dashboard, R.id.qos_lay));
        assertTrue(visible(dashboard, R.id.wifi_speed_lay));
        assertTrue(visible(dashboard, R.id.network_usage_lay));
        assertTrue(visible(dashboard, R.id.disable_app_lay));
        // With the security service installed, the disable tile is shown and the enable tile is
        // gone.
        assertEquals(View.GONE, dashboard.findViewById(R.id.enable_app_lay).getVisibility());

        // shown has already laid out the list, so the holder at position 0 exists; tapping it
        // opens Devices.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Devices.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // the terms accepted once are not asked again: the next start loads at once
        Dashboard again = Robolectric.buildActivity(Dashboard.class).setup().get();
        // No popup on the second start, because the terms were stored as accepted.
        assertNull(Screens.alert());
        StandIn.waitUntil(() -> appsLoaded(again));
    }

    @Test
    public void routerWithoutServicesOffersNoSecurityOrPriorityTiles() {
        Dashboard dashboard = signedIn("casey.ward@example.com", "Cedar-Porch-31");
        // "-" is shown because this account's router has no speed result.
        assertEquals("-", text(dashboard, R.id.download_speed_txt));
        assertEquals(View.GONE, dashboard.findViewById(R.id.security_device_lay).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.qos_lay).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.disable_app_lay).getVisibility());
        assertTrue(visible(dashboard, R.id.wifi_speed_lay));
    }

    @Test
    public void declinedTermsSignOut() {
        StandIn.signIn(RuntimeEnvironment.getApplication());
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // This test signs in without the screens, so the terms popup is the first dialog.
        // Declining clears the login flag and returns to HomeScreen.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        assertFalse(PreferenceUtil.getBoolPreferenceValue(dashboard, AppConstants.LOGIN_STATUS));
        next(dashboard, HomeScreen.class);
    }

    @Test
    public void routerMapTileListsTheMeshAndASatellitesLink() {
        Dashboard dashboard = signedIn();
        tap(dashboard, R.id.footer_third_txt);
        RouterMap map = next(dashboard, RouterMap.class);
        RecyclerView routers = map.findViewById(R.id.router_recycler_view);
        StandIn.waitUntil(() -> routers.getAdapter() != null);
        // shown lays the list out, which is what makes position 1 available for the tap below.
        List<String> names = DashboardTest.shown(routers);
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Main router", "Office satellite", "Garage satellite")));
        // Tapping a satellite's icon opens a popup whose text starts with that satellite's name
        // and a line break.
        routers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.device_img).performClick();
        StandIn.waitUntil(() -> Screens.alert() != null);
        assertTrue(Screens.alert(), Screens.alert().startsWith("Office satellite\n"));
    }

    @Test
    public void drawerUninstallsTheSecurityService() throws Exception {
        Dashboard dashboard = signedIn();
        tap(dashboard, R.id.disable_app_lay);
        RecyclerView apps = dashboard.findViewById(R.id.disable_app_recycler_view);
        List<String> installed = DashboardTest.shown(apps);
        // Exactly two installed services, in this order; row 0 is the security service.
        assertEquals(Arrays.asList(dashboard.getString(R.string.security), dashboard.getString(R.string.white_label_parent_control)), installed);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Confirming uninstalls it. The success popup is closed, the dashboard starts itself
        // again, and no agent named CIES remains in router r-1's agent list.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(dashboard.getString(R.string.protectiq_uninstalled_successfully), Screens.closeAlert());
        assertEquals(Dashboard.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertNull(Screens.find(Screens.read(dashboard, "router/agents?routerId=r-1"), "name", "CIES"));
    }

    @Test
    public void drawerSignsOut() {
        Dashboard dashboard = signedIn();
        // The left header image opens the drawer, whose log-out row asks for confirmation before
        // signing out.
        tap(dashboard, R.id.header_left_img);
        tap(dashboard, R.id.logout_lay);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        assertFalse(PreferenceUtil.getBoolPreferenceValue(dashboard, AppConstants.LOGIN_STATUS));
        next(dashboard, HomeScreen.class);
    }
}
