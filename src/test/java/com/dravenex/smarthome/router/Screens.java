package com.dravenex.smarthome.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the router tests share: following the screens, typing, the shown alert, a read from the stand-in. */
final class Screens {

    private Screens() {
    }

    /** Starts the screen that the last one started, which must be of that class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the screen starts another one. */
    static void awaitNext(Activity from) {
        StandIn.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the popup on show, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.popup_message_txt) == null) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.popup_message_txt)).getText().toString();
    }

    /** Waits for a popup and closes it with its first button; returns its message. */
    static String closeAlert() {
        StandIn.waitUntil(() -> alert() != null);
        String message = alert();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        return message;
    }

    /** A GET to the stand-in as the signed-in account. */
    static JsonObject read(Context context, String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandIn.baseUrl() + pathAndQuery).openConnection();
        connection.setRequestProperty("Authorization", PreferenceUtil.getStringValue(context, AppConstants.AUTHORIZATION));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
