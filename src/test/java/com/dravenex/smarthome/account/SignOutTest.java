/*
 * Checks three ways the v4 dashboard ends a session: the back key, the settings log-out button,
 * and a device id stored before start that differs from the account's own. Each path is confirmed
 * through the latest popup's positive button. Every test starts from a reset, signed-in state and
 * ends by draining requests still running, so late replies cannot reach the next test's screens.
 * All three paths end in the same checks in assertSignedOut.
 */
package com.dravenex.smarthome.account;

import static com.dravenex.smarthome.account.SignInTest.alertText;
import static com.dravenex.smarthome.account.SignInTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signing out from the dashboard's back key and from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Before
    public void setUp() {
        // Reset comes before sign-in so the signed-in state each test relies on is fresh and not
        // carried over from an earlier test.
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void backKeyAsksThenSignsOutToSignIn() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // Waits for both the greeting and the cached dashboard response before pressing back;
        // otherwise the later assertNull on DASHBOARD_RESPONSE could pass only because the reply
        // had not yet arrived.
        StandIn.waitUntil(() -> text(dashboard, R.id.welcome_txt).contains("Alex") && AppConstants.DASHBOARD_RESPONSE != null);
        dashboard.onBackPressed();
        assertEquals(dashboard.getString(R.string.popup_logout_msg), alertText());
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        assertSignedOut(dashboard);
    }

    @Test
    public void settingsLogOutSignsOutToSignIn() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null);
        dashboard.findViewById(R.id.dash_settings_ft_lay).performClick();
        // Settings is built from the intent the dashboard started, so it gets whatever extras the
        // dashboard put in. Idling the main looper runs its posted work before the button is
        // tapped.
        SettingsV4 settings = Robolectric.buildActivity(SettingsV4.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.settings_logout_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        assertSignedOut(settings);
        // Signing out from settings must also close the dashboard that settings was opened over.
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void accountSignedInOnAnotherPhoneSignsThisOneOut() {
        // Seeds a different device id before the dashboard starts; the dashboard then shows the
        // "used from another device" popup instead of the normal home.
        PreferenceUtil.storeStringValue(RuntimeEnvironment.getApplication(), AppConstants.DEVICE_ID, "mobile-earlier-phone");
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();

        StandIn.waitUntil(() -> dashboard.getString(R.string.your_account_is_being_used_from_another_device).equals(alertText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        assertSignedOut(dashboard);
    }

    /**
     * Shared end state for every sign-out path. getNextStartedActivity pops the intent, so call
     * this only once per screen.
     */
    static void assertSignedOut(Activity screen) {
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(V4HomeScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferenceUtil.getBoolPreferenceValue(screen, AppConstants.LOGIN_STATUS));
        assertNull(AppConstants.DASHBOARD_RESPONSE);
    }
}
