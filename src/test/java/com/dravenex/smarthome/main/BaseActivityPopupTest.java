/*
 * Drives two real screens under Robolectric to check popup and failure handling that several
 * screens share. InviteAdmin raises a validation alert that its positive button closes.
 * UpdateAccount signs out when its submit request carries a stored token that is refused. The
 * drain after each test keeps late replies from one test from reaching the next test's screens.
 */
package com.dravenex.smarthome.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.settings.UpdateAccount;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.myaccountinsettings.InviteAdmin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The popups of DialogManager and the failure handling every screen shares, through real screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityPopupTest {

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void inviteWithoutFirstNameShowsAlertThatClosesOnOk() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the button is pressed.
        InviteAdmin screen = Robolectric.buildActivity(InviteAdmin.class).setup().get();

        screen.findViewById(R.id.send_invite_btn).performClick();

        // getLatestDialog returns the last dialog shown, so the alert must be the newest popup at
        // this point.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(screen.getString(R.string.enter_first_name),
                ((TextView) alert.findViewById(R.id.popup_message_txt)).getText().toString());
        alert.findViewById(R.id.popup_positive_btn).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void rejectedSessionSignsOutToSignIn() {
        // Reset runs before the screen is built, so state left by an earlier test cannot answer
        // this one.
        StandIn.reset();
        UpdateAccount screen = Robolectric.buildActivity(UpdateAccount.class).setup().get();
        // The token and login flag are written after setup, so the request sent on submit carries
        // "expired-token", which this test expects to be refused.
        PreferenceUtil.storeStringValue(screen, AppConstants.AUTHORIZATION, "expired-token");
        PreferenceUtil.storeBoolPreferenceValue(screen, AppConstants.LOGIN_STATUS, true);
        ((EditText) screen.findViewById(R.id.first_name_edt)).setText("Alex");
        ((EditText) screen.findViewById(R.id.last_name_edt)).setText("Morgan");

        screen.findViewById(R.id.submit_btn).performClick();

        // Sign-out happens when the reply arrives, so the test blocks until the screen finishes
        // instead of checking at once.
        StandIn.waitUntil(screen::isFinishing);
        assertFalse(PreferenceUtil.getBoolPreferenceValue(screen, AppConstants.LOGIN_STATUS));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen", next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the existing task, so Back cannot return to the signed-in
        // screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
