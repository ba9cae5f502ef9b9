package com.dravenex.smarthome.main;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sdk.pendo.io.Pendo;

/**
 * Base of every screen. Replies of the requests a screen sends through APIRequestHandler arrive in
 * onRequestSuccess; failures, with the tag of the request, in onRequestFailure. It also keeps the
 * screens that are open, for the navigation helpers, and holds the branding, keyboard, permission
 * and tracking helpers the screens share. A screen passed as a popup callback gets the empty
 * onPositiveClick: the popup just closes.
 */
public class BaseActivity extends AppCompatActivity implements InterfaceBtnCallback {

    /** The sign-in screen, where a rejected session leads. */
    private static final String SIGN_IN_SCREEN = "com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen";
    /**
     * The screens a sign-out returns to (v4 and v3): they open as the only screen, so that no
     * screen of the session stays beneath them, also when the app started signed in.
     */
    private static final List<String> SIGN_IN_SCREENS = Arrays.asList(SIGN_IN_SCREEN, "com.dravenex.smarthome.ui.loginregconfig.HomeScreen");
    /** The open screens, oldest first (weakly held: a screen the system dropped is not kept). */
    private static final List<WeakReference<BaseActivity>> sScreens = new ArrayList<>();

    /** The branding colour as "#RRGGBB": the white-label colour stored at sign-in, else the app's. */
    public String primaryColor;
    /** The error alert on show, so that a screen can close it (alertDismiss). */
    public Dialog alertErrorDialog;
    private final SparseArray<InterfaceTwoBtnCallback> mPermissionCallbacks = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LocaleHelper.applyStored(this);
        super.onCreate(savedInstanceState);
        primaryColor = String.format("#%06X", 0xFFFFFF & ImageUtil.getPrimaryColor(this));
        for (Iterator<WeakReference<BaseActivity>> it = sScreens.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        sScreens.add(new WeakReference<>(this));
    }

    @Override
    protected void onDestroy() {
        for (Iterator<WeakReference<BaseActivity>> it = sScreens.iterator(); it.hasNext(); ) {
            BaseActivity screen = it.next().get();
            if (screen == null || screen == this) {
                it.remove();
            }
        }
        super.onDestroy();
    }

    // ---- request callbacks ----

    public void onRequestSuccess(Object responseObj) {
    }

    /** What every screen does on a failed request; the screens add their own handling after it. */
    public void onRequestFailure(Object tag, Throwable throwable) {
        showRequestFailure(throwable);
    }

    /**
     * Hides the progress indicator; a session the server rejected (HTTP 401) signs out to the
     * sign-in screen; otherwise the server's message is shown, or for a network failure the
     * no-internet or timeout message.
     */
    public void showRequestFailure(Throwable throwable) {
        DialogManager.getInstance().hideProgress();
        if ("401".equals(AppConstants.RESPONSECODE) && PreferenceUtil.getBoolPreferenceValue(this, AppConstants.LOGIN_STATUS)) {
            PreferenceUtil.storeBoolPreferenceValue(this, AppConstants.LOGIN_STATUS, false);
            AppConstants.DASHBOARD_RESPONSE = null;
            AppConstants.ROUTER_MAP_RESPONSE = null;
            goBackTo(SIGN_IN_SCREEN, true);
            return;
        }
        String message = throwable == null ? null : throwable.getMessage();
        if (throwable instanceof IOException) {
            message = getString(AppConstants.isNetworkConnected(this) ? R.string.request_timeout : R.string.no_internet);
        }
        if (message != null && !message.isEmpty()) {
            alertErrorDialog = DialogManager.getInstance().showAlertPopup(this, message, this);
        }
    }

    @Override
    public void onPositiveClick() {
    }

    public void alertDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // ---- navigation ----

    public void nextScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void nextScreenWithBundle(Class<?> screen, Bundle bundle) {
        startActivity(new Intent(this, screen).putExtras(bundle));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /** Back to the screen, which opens afresh; the screens above it close. */
    public void previousScreen(Class<?> screen) {
        goBackTo(screen.getName(), false);
    }

    /** Opens the screen afresh as the only one: every other screen closes. */
    public void previousScreenClear(Class<?> screen) {
        goBackTo(screen.getName(), true);
    }

    public void backScreen() {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Closes this screen and the ones below it, count screens in all. */
    public void backScreen(int count) {
        List<BaseActivity> screens = openScreens();
        int index = screens.indexOf(this);
        for (int i = index; i >= 0 && i > index - count; i--) {
            screens.get(i).finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Back to the open screen as it was, closing the ones above it; opens it when it is not open. */
    public void backScreen(Class<?> screen) {
        List<BaseActivity> screens = openScreens();
        int target = lastIndexOf(screens, screen.getName());
        if (target < 0) {
            previousScreen(screen);
            return;
        }
        for (int i = screens.size() - 1; i > target; i--) {
            screens.get(i).finish();
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** Closes the count screens just below this one. */
    public void clearScreen(int count) {
        List<BaseActivity> screens = openScreens();
        int index = screens.indexOf(this);
        for (int i = index - 1; i >= 0 && i >= index - count; i--) {
            screens.get(i).finish();
        }
    }

    /** Whether the screen just below this one is of the class. */
    public boolean checkPreviousScreen(Class<?> screen) {
        List<BaseActivity> screens = openScreens();
        int index = screens.indexOf(this);
        return index > 0 && screens.get(index - 1).getClass() == screen;
    }

    private void goBackTo(String screen, boolean asOnlyScreen) {
        asOnlyScreen |= SIGN_IN_SCREENS.contains(screen);
        List<BaseActivity> screens = openScreens();
        int target = asOnlyScreen ? 0 : lastIndexOf(screens, screen);
        for (int i = screens.size() - 1; target >= 0 && i >= target; i--) {
            screens.get(i).finish();
        }
        finish();
        Intent intent = new Intent().setClassName(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (asOnlyScreen) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /** The open screens of this app instance that are not closing, oldest first. */
    private List<BaseActivity> openScreens() {
        List<BaseActivity> screens = new ArrayList<>();
        for (WeakReference<BaseActivity> reference : sScreens) {
            BaseActivity activity = reference.get();
            if (activity != null && activity.getApplication() == getApplication() && (activity == this || !activity.isFinishing())) {
                screens.add(activity);
            }
        }
        return screens;
    }

    private static int lastIndexOf(List<BaseActivity> screens, String screen) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).getClass().getName().equals(screen)) {
                return i;
            }
        }
        return -1;
    }

    // ---- keyboard ----

    public void hideSoftKeyboard(android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A touch on any view of the tree but a text field hides the keyboard. */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(BaseActivity.this);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    // ---- branding ----

    public void changeTextColor(TextView textView) {
        ImageUtil.changeTextColor(textView, this);
    }

    public void changeDrawableColor(View view) {
        ImageUtil.changeDrawableColor(view, this);
    }

    public void changeIconColor(ImageView imageView) {
        ImageUtil.changeIconColor(imageView, this);
    }

    public int getPrimaryColor(Context context) {
        return ImageUtil.getPrimaryColor(context);
    }

    public String getAppName() {
        return TextUtil.getInstance().getAppName(this);
    }

    /**
     * Applies the theme of a branding ("...aliases.Bluestream" uses the style "Bluestream") when
     * the app has one; otherwise the screen keeps its theme.
     */
    public void changeTheme(String brand) {
        if (brand == null || brand.isEmpty()) {
            return;
        }
        int style = getResources().getIdentifier(brand.substring(brand.lastIndexOf('.') + 1), "style", getPackageName());
        if (style != 0) {
            setTheme(style);
        }
    }

    // ---- permissions and pickers ----

    /**
     * Asks for the permissions; the callback's positive branch runs when all are granted, the
     * negative one otherwise. Returns false: the answer comes later.
     */
    public boolean askAccessPermission(List<String> permissions, int requestCode, InterfaceTwoBtnCallback callback) {
        mPermissionCallbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        InterfaceTwoBtnCallback callback = mPermissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        mPermissionCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPositiveClick();
        } else {
            callback.onNegativeClick();
        }
    }

    public void datePickerDialogDismiss(DatePickerDialog dialog) {
        alertDismiss(dialog);
    }

    public void timePickerDialogDismiss(TimePickerDialog dialog) {
        alertDismiss(dialog);
    }

    protected boolean IsScreenModePortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void sysOut(String message) {
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    // ---- analytics ----

    public void trackScreenName(String screen) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", screen);
        Pendo.track("screen_view", properties);
    }

    public void trackEvents(String event, String screen, String popup, String element, String value, String action) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", screen);
        properties.put("popup_name", popup);
        properties.put("element", element);
        properties.put("value", value);
        properties.put("action", action);
        Pendo.track(event, properties);
    }

    public void trackButtonEvents(String type, String name) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("name", name);
        Pendo.track(type, properties);
    }

    /** Ends the analytics session and starts the next one at the screen, for the signed-in user. */
    public void pendoSwitch(String screen) {
        Pendo.endSession();
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", screen);
        properties.put("visitor_id", PreferenceUtil.getStringValue(this, AppConstants.USER_ID));
        Pendo.startSession(PreferenceUtil.getStringValue(this, AppConstants.USER_ID), null, null, null);
        Pendo.track("session_start", properties);
    }
}
