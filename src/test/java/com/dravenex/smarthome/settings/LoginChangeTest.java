/*
 * Builds the v3 ChangePwd and ChangeLoginPwd screens directly and drives each through one rejected
 * and one accepted submission. The e-mail change starts at ChangePwd, which checks the current
 * password before opening ChangeEmailAddress. Each success must start HomeScreen, which
 * assertSignInNext checks. The test then signs in with the new credentials through StandIn to show
 * the server took them.
 */
package com.dravenex.smarthome.settings;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.loginregconfig.HomeScreen;
import com.dravenex.smarthome.ui.settings.ChangeEmailAddress;
import com.dravenex.smarthome.ui.settings.ChangeLoginPwd;
import com.dravenex.smarthome.ui.settings.ChangePwd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The v3 screens that change the login e-mail or password (nothing opens them). */
@RunWith(RobolectricTestRunner.class)
public class LoginChangeTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void newEmailAfterTheCurrentPasswordSignsInAgain() {
        ChangePwd verify = Robolectric.buildActivity(ChangePwd.class).setup().get();
        // A wrong current password is refused with incorrect_current_pwd, and the screen stays
        // open for a second try.
        type(verify, R.id.current_login_pwd_edt, "Harbor-Lights-24");
        tap(verify, R.id.submit_btn);
        assertEquals(verify.getString(R.string.incorrect_current_pwd), closeAlert());
        type(verify, R.id.current_login_pwd_edt, StandIn.PASSWORD);
        tap(verify, R.id.submit_btn);

        ChangeEmailAddress change = next(verify, ChangeEmailAddress.class);
        type(change, R.id.new_email_address_edt, "alex.m@example.com");
        // The confirmation differs from the new address in one letter, which raises the mismatch
        // alert.
        type(change, R.id.cnf_email_address_edt, "alex.n@example.com");
        tap(change, R.id.submit_btn);
        assertEquals(change.getString(R.string.incorrect_ur_cnf_email_add), closeAlert());
        type(change, R.id.cnf_email_address_edt, "alex.m@example.com");
        tap(change, R.id.submit_btn);

        assertEquals(change.getString(R.string.email_updated_successfully), closeAlert());
        assertSignInNext(change);
        // Signing in with the new e-mail and the unchanged password shows that only the e-mail
        // changed.
        StandIn.signIn(change, "alex.m@example.com", StandIn.PASSWORD);
    }

    @Test
    public void newPasswordSignsInAgain() {
        ChangeLoginPwd change = Robolectric.buildActivity(ChangeLoginPwd.class).setup().get();
        type(change, R.id.current_pwd_edt, StandIn.PASSWORD);
        type(change, R.id.new_pwd_edt, "Quiet-Harbor-7");
        // The confirmation differs from the new password only in its spelling, which is enough to
        // be refused.
        type(change, R.id.confirm_pwd_edt, "Quiet-Harbour-7");
        tap(change, R.id.submit_btn);
        assertEquals(change.getString(R.string.new_pwd_app_does_not_match), closeAlert());
        type(change, R.id.confirm_pwd_edt, "Quiet-Harbor-7");
        tap(change, R.id.submit_btn);

        assertEquals(change.getString(R.string.pwd_update_success), closeAlert());
        assertSignInNext(change);
        // The original e-mail with the new password must now sign in.
        StandIn.signIn(change, StandIn.EMAIL, "Quiet-Harbor-7");
    }

    /**
     * getNextStartedActivity returns null when nothing was started, so this fails with a
     * NullPointerException rather than a mismatch if the screen started no activity.
     */
    private static void assertSignInNext(Activity screen) {
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
