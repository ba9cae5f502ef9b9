/*
 * Signs in the seed account, sets the PIN 2468 through the real SetPinAndResetPin screen and turns
 * the passcode flag on. The test then starts Splash, which must hand over to
 * PinCodeFingerPrintLogin. A wrong PIN only shows an alert, and the right one opens
 * V4DashboardNew. Once the stored login status is cleared, the same PIN leads to the V4HomeScreen
 * sign-in screen instead.
 */
package com.dravenex.smarthome.account;

import static com.dravenex.smarthome.account.SignInTest.alertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.Splash;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.ui.settings.PinCodeFingerPrintLogin;
import com.dravenex.smarthome.ui.settings.SetPinAndResetPin;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start while the PIN passcode is on: the PIN the settings stored unlocks the session. */
@RunWith(RobolectricTestRunner.class)
public class PinStartTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Stores the session in the application's preferences, which the settings screen and
        // Splash read.
        StandIn.signIn(RuntimeEnvironment.getApplication());
        SetPinAndResetPin setPin = Robolectric.buildActivity(SetPinAndResetPin.class).setup().get();
        ((EditText) setPin.findViewById(R.id.pin_edt)).setText("2468");
        ((EditText) setPin.findViewById(R.id.pin_confirm_edt)).setText("2468");
        // The PIN is saved by the settings screen itself, so the test exercises the same storage
        // the app uses.
        setPin.findViewById(R.id.pin_done_btn).performClick();
        // The passcode flag is written directly after the PIN is saved; Splash reads it to choose
        // the PIN screen.
        PreferenceUtil.storeBoolPreferenceValue(setPin, AppConstants.PASS_CODE_ENABLE_STATUS, true);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void rightPinOpensTheDashboardAndAfterSignOutOnlySignIn() {
        PinCodeFingerPrintLogin pin = startPinScreen();
        // A wrong PIN starts no screen, so enter returns null and the wrong_pin alert is showing.
        assertNull(enter(pin, "1357"));
        assertEquals(pin.getString(R.string.wrong_pin), alertText());
        assertEquals(V4DashboardNew.class.getName(), enter(pin, "2468"));

        // Clears only the login flag; the stored PIN and the passcode flag stay as they were.
        PreferenceUtil.storeBoolPreferenceValue(pin, AppConstants.LOGIN_STATUS, false);
        // Splash still goes to the PIN screen here, since startPinScreen asserts it, but the
        // correct PIN now leads to sign-in.
        assertEquals(V4HomeScreen.class.getName(), enter(startPinScreen(), "2468"));
    }

    private static PinCodeFingerPrintLogin startPinScreen() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances two seconds of looper time so the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PinCodeFingerPrintLogin.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PinCodeFingerPrintLogin.class, next).setup().get();
    }

    /** Enters the PIN and returns the screen it opens, null when none. */
    private static String enter(PinCodeFingerPrintLogin pin, String code) {
        ((EditText) pin.findViewById(R.id.pin_edt)).setText(code);
        pin.findViewById(R.id.pin_done_btn).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only what its own click
        // started. The wrong-PIN attempt leaves nothing behind for the next one.
        Intent next = shadowOf(pin).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
