/*
 * Tests the forgot-password popup on V4HomeScreen against the backend StandIn runs. Popups are
 * read through ShadowDialog's latest dialog and SignInTest.alertText. The second test points the
 * static AppConstants.BASE_URL at a port with nothing listening and must restore it, because that
 * field is shared state for the tests that follow.
 */
package com.dravenex.smarthome.account;

import static com.dravenex.smarthome.account.SignInTest.alertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.widget.EditText;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forgot-password popup of the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Before
    public void setUp() {
        // Seed data is restored before each test, so the addresses used here get the same answer
        // in any test order.
        StandIn.reset();
        AppConstants.SHOW_LOGIN_PAGE = false;
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void unknownAddressIsRefusedAndThePopupReopensThenAKnownOneGetsTheMail() {
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        // The form appears only after let_get_btn, and only then is the forgot-password text
        // clicked.
        home.findViewById(R.id.let_get_btn).performClick();
        home.findViewById(R.id.login_forgot_pwd_txt).performClick();
        // The first popup is kept so that the reopened one can be shown to be a new dialog.
        Dialog popup = send("nobody@example.com");

        // Waits on the message text rather than the dialog itself. While the progress dialog is
        // the latest, alertText gives null.
        StandIn.waitUntil(() -> home.getString(R.string.junk_msg).equals(alertText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        // After the refusal is dismissed, a fresh popup must come back already holding the
        // rejected address.
        Dialog reopened = ShadowDialog.getLatestDialog();
        assertNotSame(popup, reopened);
        assertEquals("nobody@example.com", ((EditText) reopened.findViewById(R.id.popup_edit_txt)).getText().toString());
        send(StandIn.EMAIL);
        StandIn.waitUntil(() -> home.getString(R.string.reset_password_send_to_your_email).equals(alertText()));
    }

    @Test
    public void aResetThatCannotConnectSaysTheRequestTimedOut() throws Exception {
        V4HomeScreen home = Robolectric.buildActivity(V4HomeScreen.class).setup().get();
        int closed;
        // Binds a free ephemeral port and closes the socket when the block ends. Requests to that
        // port then most likely find nothing listening and fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        AppConstants.BASE_URL = "http://127.0.0.1:" + closed + "/";
        // The handler is told to refresh after the change, so the next request goes to the closed
        // port.
        APIRequestHandler.getInstance().refreshBaseUrl();
        try {
            home.findViewById(R.id.let_get_btn).performClick();
            home.findViewById(R.id.login_forgot_pwd_txt).performClick();
            send(StandIn.EMAIL);
            // A connection that cannot be made is reported with the request_timeout message.
            StandIn.waitUntil(() -> home.getString(R.string.request_timeout).equals(alertText()));
        } finally {
            // Runs even when the wait fails, so later tests still reach the running server.
            AppConstants.BASE_URL = StandIn.baseUrl();
            APIRequestHandler.getInstance().refreshBaseUrl();
        }
    }

    /**
     * Assumes the latest dialog is the email popup. Any other dialog has no popup_edit_txt, and
     * this line would throw a NullPointerException.
     */
    private static Dialog send(String email) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.popup_edit_txt)).setText(email);
        popup.findViewById(R.id.popup_positive_btn).performClick();
        return popup;
    }
}
