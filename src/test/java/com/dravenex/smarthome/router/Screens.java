package com.dravenex.smarthome.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: following the screens, typing, the shown alert, a read from the stand-in. */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen that the last one started, which must be of that class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the screen starts another one. */
    public static void awaitNext(Activity from) {
        StandIn.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** Clicks the view and runs what the click posted (ButterKnife takes no second click before that). */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the popup on show, or null. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.popup_message_txt) == null) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.popup_message_txt)).getText().toString();
    }

    /** The showing popup with that message, once it shows. */
    public static Dialog popup(String message) {
        Dialog[] found = new Dialog[1];
        StandIn.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView shown = dialog.isShowing() ? dialog.findViewById(R.id.popup_message_txt) : null;
                if (shown != null && shown.getText().toString().equals(message)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a popup and closes it with its first button; returns its message. */
    public static String closeAlert() {
        StandIn.waitUntil(() -> alert() != null);
        String message = alert();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        return message;
    }

    /** A GET to the stand-in as the signed-in account; with a body, a POST. */
    public static JsonObject read(Context context, String pathAndQuery, String... body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandIn.baseUrl() + pathAndQuery).openConnection();
        connection.setRequestProperty("Authorization", PreferenceUtil.getStringValue(context, AppConstants.AUTHORIZATION));
        if (body.length > 0) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body[0].getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The member of the reply's first list whose key has that value. */
    public static JsonObject find(JsonObject reply, String key, String value) {
        for (Map.Entry<String, JsonElement> entry : reply.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement item : entry.getValue().getAsJsonArray()) {
                    if (value.equals(item.getAsJsonObject().get(key).getAsString())) {
                        return item.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The view showing exactly that text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
