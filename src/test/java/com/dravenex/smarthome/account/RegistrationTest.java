/*
 * Reaches V4Registration by following the sign-up link on V4HomeScreen, as a user would, and
 * rebuilds that screen for each test. A successful sign-up stores the session and asks for the
 * camera; granting it starts ScanDevice. An unticked terms box is refused on the screen, and the
 * seed account's address is refused by the backend. Idle calls between clicks let ButterKnife
 * accept the next click, as described in StandIn.reset.
 */
package com.dravenex.smarthome.account;

import static com.dravenex.smarthome.account.SignInTest.alertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.ui.loginregconfig.V4Registration;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ui.device.ScanDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Registering from the sign-in screen, then the automatic sign-in and the router scan. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Rebuilt in every setUp, so each test starts with an empty form and the terms box unticked.
     */
    private V4Registration registration;

    @Before
    public void setUp() {
        StandIn.reset();
        AppConstants.SHOW_LOGIN_PAGE = false;
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        home.findViewById(R.id.let_get_btn).performClick();
        home.findViewById(R.id.login_sign_up_txt).performClick();
        // Runs what the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the intent the home screen started, so any extras it passed reach the
        // registration screen.
        registration = Robolectric.buildActivity(V4Registration.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void registeringSignsInAndAsksForTheCameraToScanTheRouter() {
        fill("jordan.lee@example.com");
        registration.findViewById(R.id.reg_accept_tc_img).performClick();
        // Without this turn of the looper, ButterKnife would drop the sign-up click that follows
        // the tick.
        shadowOf(Looper.getMainLooper()).idle();

        registration.findViewById(R.id.reg_signup_btn).performClick();

        ShadowActivity screen = shadowOf(registration);
        // A permission request is the first visible sign that the reply was handled and the
        // session stored.
        StandIn.waitUntil(() -> screen.getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, screen.getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(PreferenceUtil.getBoolPreferenceValue(registration, AppConstants.LOGIN_STATUS));
        assertEquals("jordan.lee@example.com", PreferenceUtil.getStringValue(registration, AppConstants.USER_EMAIL));
        // Robolectric shows no system prompt, so a granted result is delivered by calling the
        // callback directly.
        registration.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanDevice.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untickedTermsAndATakenAddressAreRefused() {
        // The seed account's address is already registered.
        fill(StandIn.EMAIL);
        registration.findViewById(R.id.reg_signup_btn).performClick();
        // Runs the refusal alert and re-enables clicks for the tick that follows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(registration.getString(R.string.please_tick_tc), alertText());

        registration.findViewById(R.id.reg_accept_tc_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ticked this time, so the form gets past the terms check and the request is sent.
        registration.findViewById(R.id.reg_signup_btn).performClick();

        StandIn.waitUntil(() -> registration.getString(R.string.m_reg_user).equals(alertText()));
        // A refused registration starts no screen.
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    /**
     * Only the email differs between the two tests; the names and password are fixed.
     */
    private void fill(String email) {
        ((EditText) registration.findViewById(R.id.reg_fn_id_edt)).setText("Jordan");
        ((EditText) registration.findViewById(R.id.reg_ln_id_edt)).setText("Lee");
        ((EditText) registration.findViewById(R.id.reg_email_id_edt)).setText(email);
        ((EditText) registration.findViewById(R.id.reg_pwd_edt)).setText("Quiet-River-7");
    }
}
