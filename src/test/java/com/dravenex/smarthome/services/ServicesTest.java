/*
 * Exercises the service and app parts of both dashboards up to the licence check: the v4 services
 * tab, the v3 installed-apps list and the v4 tips screen. The private dashboard() helper builds
 * V4DashboardNew, waits for the three static responses in AppConstants and drains StandIn. The v4
 * tests navigate from there with tap and next. The v3 test builds Dashboard directly and must
 * accept its terms dialog first. Results are checked on screen, in the static lists AppConstants
 * fills while loading and, through read, in the router agents the server stores.
 */
package com.dravenex.smarthome.services;

import static com.dravenex.smarthome.router.Screens.alert;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.dashboard.ThingsToTryAlexa;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The services up to their gate: the licence list (the stand-in's licence server refuses every app)
 * keeps the services, the agents to install, Arlo and Servify out of reach; what the code does
 * before the gate runs for real.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
        // TAB_NUMBER is static and would otherwise keep an earlier test's value.
        AppConstants.TAB_NUMBER = 0;
    }

    private static V4DashboardNew dashboard() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        StandIn.drain();
        return dashboard;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void servicesTabFindsNoLicensedServiceOnAnyRouter() {
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_my_network_txt_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        tap(network, R.id.my_networks_services_txt);

        // With no licensed app, the services tab shows only the not-available alert and
        // LICENSED_APPS stays empty.
        assertEquals(network.getString(R.string.services_not_available), closeAlert());
        assertTrue(AppConstants.LICENSED_APPS.isEmpty());
        // the agents of every router were read: the router's parental control and security are on
        assertTrue(AppConstants.DISABLE_APPS.contains("CIEP") && AppConstants.DISABLE_APPS.contains("CIES"));
        // The services list under My Network has no rows.
        assertEquals(0, ((RecyclerView) network.findViewById(R.id.my_networks_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void legacyDashboardOffersNothingToInstallAndUninstallsSecurity() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        RecyclerView installed = dashboard.findViewById(R.id.disable_app_recycler_view);
        // the v3 home asks first to accept the terms
        assertEquals(dashboard.getString(R.string.update_terms_conditions), alert());
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        // The installed list's adapter is set only after the terms are accepted and the loads
        // answer, so the test polls for it.
        StandIn.waitUntil(() -> installed.getAdapter() != null);
        StandIn.drain();
        assertEquals(View.GONE, dashboard.findViewById(R.id.enable_app_lay).getVisibility());
        // With nothing to install, enable_app_lay is gone, while the installed list holds two
        // apps.
        assertEquals(2, installed.getAdapter().getItemCount());
        tap(dashboard, R.id.disable_app_lay);
        assertEquals(View.VISIBLE, installed.getVisibility());

        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 1000 by 1000. Without this, getChildAt(0) would return null.
        installed.measure(0, 0);
        installed.layout(0, 0, 1000, 1000);
        View security = installed.getChildAt(0);
        assertEquals(dashboard.getString(R.string.security), ((TextView) security.findViewById(R.id.app_name_txt)).getText().toString());
        security.performClick();
        assertEquals(dashboard.getString(R.string.security_uninstall_preview), alert());
        // Confirming the uninstall preview sends the removal. Router r-1 then keeps CIEP and loses
        // CIES, so only security was uninstalled.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        assertEquals(dashboard.getString(R.string.protectiq_uninstalled_successfully), closeAlert());
        JsonObject agents = read(dashboard, "router/agents?routerId=r-1");
        assertNotNull(Screens.find(agents, "name", "CIEP"));
        assertNull(Screens.find(agents, "name", "CIES"));
    }

    @Test
    public void alexaTipsOpenTheAlexaApp() {
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_settings_ft_lay);
        SettingsV4 settings = next(dashboard, SettingsV4.class);
        StandIn.drain();
        // the router's model (RG4200) is entitled to the tips
        assertEquals(View.VISIBLE, settings.findViewById(R.id.things_to_try_lay).getVisibility());
        tap(settings, R.id.things_to_try_lay);
        ThingsToTryAlexa tips = next(settings, ThingsToTryAlexa.class);

        TextView link = tips.findViewById(R.id.alexa_link_txt);
        android.text.Spanned text = (android.text.Spanned) link.getText();
        android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The link text must carry at least one ClickableSpan. Clicking the first span starts an
        // activity whose data URI names the assistant app's package.
        assertFalse(spans.length == 0);
        spans[0].onClick(link);
        Intent store = shadowOf(tips).getNextStartedActivity();
        assertTrue(store.getData().toString().contains("com.amazon.dee.app"));
    }
}
