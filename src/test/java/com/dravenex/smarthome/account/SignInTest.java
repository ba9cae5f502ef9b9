/*
 * Tests sign-in through the v4 form on V4HomeScreen and through the v3 chain HomeScreen, Login and
 * Dashboard, all against the seed data. It covers the form's per-field checks and a wrong password
 * refused by the backend. The class also holds the package-private helpers submit, text and
 * alertText, which the other account tests import. Each test starts from StandIn.reset. It ends
 * with StandIn.drain, so no reply from a running request arrives during the next test.
 */
package com.dravenex.smarthome.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.ui.loginregconfig.Login;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.smarteist.autoimageslider.SliderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing in from the v4 form and the v3 screens, and the checks the form makes. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        StandIn.reset();
        AppConstants.SHOW_LOGIN_PAGE = false;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void signInFromTheFormShowsTheDashboardWithSeedData() {
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        SliderView slider = home.findViewById(R.id.login_image_slider_view);
        // The first slider page shows splash_title_1; clicking its child moves main_txt to
        // splash_title_2.
        assertEquals(home.getString(R.string.splash_title_1), text(home, R.id.main_txt));
        slider.getChildAt(0).performClick();
        assertEquals(home.getString(R.string.splash_title_2), text(home, R.id.main_txt));
        // let_get_btn swaps the splash layout for the sign-in form, and both sides are checked.
        home.findViewById(R.id.let_get_btn).performClick();
        assertTrue(home.findViewById(R.id.login_lt).isShown());
        assertFalse(home.findViewById(R.id.splash_lt).isShown());

        Intent next = submit(home, StandIn.EMAIL, StandIn.PASSWORD);

        assertEquals(V4DashboardNew.class.getName(), next.getComponent().getClassName());
        // The session flag is already stored by the time the dashboard is started.
        assertTrue(PreferenceUtil.getBoolPreferenceValue(home, AppConstants.LOGIN_STATUS));
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class, next).setup().get();
        // The dashboard loads its data by request, so the test waits until the welcome text
        // contains the seed account's first name.
        StandIn.waitUntil(() -> text(dashboard, R.id.welcome_txt).contains("Alex"));
    }

    @Test
    public void v3SignInAppliesTheProvidersBrandingAndClearsItForAProviderWithout() {
        v3SignIn(StandIn.EMAIL, StandIn.PASSWORD);
        // A HomeScreen built after the sign-in shows the seed provider's title and its sign-up
        // colour. The colour is an opaque ARGB value, since its top byte is FF.
        HomeScreen branded = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertEquals("Northwind Home", text(branded, R.id.title));
        assertEquals(0xFF1E6FD9, ((TextView) branded.findViewById(R.id.sign_up_txt)).getCurrentTextColor());

        // This second seed account's provider has no branding. The title falling back to app_name
        // shows that the earlier branding was cleared rather than kept.
        v3SignIn("casey.ward@example.com", "Cedar-Porch-31");
        HomeScreen plain = Robolectric.buildActivity(HomeScreen.class).setup().get();
        assertEquals(plain.getString(R.string.app_name), text(plain, R.id.title));
    }

    /** Signs in through the v3 screens (HomeScreen, Login), which go on to the v3 Dashboard. */
    private static void v3SignIn(String email, String password) {
        HomeScreen welcome = Robolectric.buildActivity(HomeScreen.class).setup().get();
        welcome.findViewById(R.id.login_btn).performClick();
        // Login is built from the intent the welcome screen started.
        Login login = Robolectric.buildActivity(Login.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.email_id_edt)).setText(email);
        ((EditText) login.findViewById(R.id.pwd_edt)).setText(password);

        login.findViewById(R.id.submit_btn).performClick();

        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line can still read it.
        StandIn.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(Dashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formChecksEachFieldBeforeAsking() {
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        home.findViewById(R.id.let_get_btn).performClick();
        // Each row is an email, a password and the alert it should raise. Only one field is wrong
        // per row, so the message shows which check fired: empty email, incomplete email, empty
        // password, or the six-character Harbor.
        String[][] cases = {
                {"", StandIn.PASSWORD, home.getString(R.string.enter_email_id)},
                {"alex.morgan@", StandIn.PASSWORD, home.getString(R.string.enter_valid_email_id)},
                {StandIn.EMAIL, "", home.getString(R.string.enter_pwd)},
                {StandIn.EMAIL, "Harbor", home.getString(R.string.app_pass_contains_eight_char)},
        };
        for (String[] check : cases) {
            ((EditText) home.findViewById(R.id.login_email_id_edt)).setText(check[0]);
            ((EditText) home.findViewById(R.id.login_pwd_edt)).setText(check[1]);
            home.findViewById(R.id.login_btn).performClick();
            assertEquals(check[2], alertText());
            // The alert is dismissed and the looper run, so the next click is not dropped by
            // ButterKnife's one-click-per-turn rule.
            ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // No screen is started on any of the checks.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void wrongPasswordIsRefusedByTheStandIn() {
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        home.findViewById(R.id.let_get_btn).performClick();
        ((EditText) home.findViewById(R.id.login_email_id_edt)).setText(StandIn.EMAIL);
        ((EditText) home.findViewById(R.id.login_pwd_edt)).setText("Harbor-Lights-43");

        home.findViewById(R.id.login_btn).performClick();

        StandIn.waitUntil(() -> home.getString(R.string.m_email_pwd_mismatch).equals(alertText()));
        assertNull(shadowOf(home).getNextStartedActivity());
        // A refused sign-in leaves the session flag unset.
        assertFalse(PreferenceUtil.getBoolPreferenceValue(home, AppConstants.LOGIN_STATUS));
    }

    /** Fills the v4 form, signs in and returns the screen it opens. */
    static Intent submit(V4HomeScreen home, String email, String password) {
        ((EditText) home.findViewById(R.id.login_email_id_edt)).setText(email);
        ((EditText) home.findViewById(R.id.login_pwd_edt)).setText(password);
        home.findViewById(R.id.login_btn).performClick();
        // Peeks while waiting so the intent stays put, then consumes it, which leaves the next
        // check with an empty queue.
        StandIn.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if it
        // is missing.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the popup on show, null when none (or the progress) is. */
    static String alertText() {
        // The latest dialog may already be dismissed, or may have no popup_message_txt, as with
        // the progress dialog. Both cases give null.
        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert == null || !alert.isShowing() ? null : alert.findViewById(R.id.popup_message_txt);
        return message == null ? null : message.getText().toString();
    }
}
