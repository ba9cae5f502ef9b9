package com.dravenex.smarthome.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user signed in with ("en", "fr", "es") and applies it to the resources
 * of a context. Without a stored choice the device language is used.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static String getLanguage(Context context) {
        return prefs(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    public static void setLocale(Context context, String language) {
        prefs(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        apply(context, language);
    }

    /** Applies the stored language, if one was chosen, to the resources of the context. */
    public static void applyStored(Context context) {
        String language = prefs(context).getString(SELECTED_LANGUAGE, null);
        if (language != null) {
            apply(context, language);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PreferenceUtil.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
