package com.dravenex.smarthome;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native part of android-gif-drawable under Robolectric (registered in
 * robolectric.properties): the library decodes GIFs in a native library built for Android devices,
 * which the JVM host cannot load. GifImageView asks GifViewUtils to decode its resource and shows it
 * as a plain image when that fails, as a device does for the app's still placeholder art; here the
 * decode always fails, so the plain image is shown.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
