/*
 * Starts the app as the launcher would: it reads the launch intent declared for the package,
 * builds the activity it names, and checks that the splash views are visible. It then advances the
 * main looper's clock and expects the splash to have started V4HomeScreen. The visible text of
 * both screens is printed to standard output by walking their view trees. No session is stored
 * here, so this is the signed-out path.
 */
package com.dravenex.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTheSplashThenSignInWhenSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taking the launcher from the manifest means the test follows whichever activity is
        // declared there. A missing launcher gives null and fails at the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup()) {
            Activity splash = controller.get();
            show(splash);
            for (int id : new int[]{R.id.splash_view_group, R.id.splash1_id, R.id.login_btn, R.id.without_account_lay}) {
                // The resource entry name is the assertion message, so a failure names the view
                // that was hidden.
                assertTrue(splash.getResources().getResourceEntryName(id), splash.findViewById(id).isShown());
            }

            // Robolectric's main looper is paused, so delayed posts only run when the clock is
            // advanced. The splash's timed move to the next screen must fall within these two
            // seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(V4HomeScreen.class.getName(), next.getComponent().getClassName());
            // The sign-in screen is built with the intent the splash sent, so any extras it added
            // reach it.
            try (ActivityController<V4HomeScreen> signIn = Robolectric.buildActivity(V4HomeScreen.class, next).setup()) {
                show(signIn.get());
            }
        }
    }

    /** Prints what a screen shows (the start command in the README runs this test). */
    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first walk. A hidden view ends the descent, and an empty text is skipped. Buttons and
     * EditTexts are TextViews, so their labels and contents are printed too.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
