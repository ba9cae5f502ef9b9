package com.dravenex.smarthome.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.dravenex.smarthome.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Icons for device types and connections, the branding tints (the white-label primary colour
 * that sign-in stores as APP_PRIMARY_COLOR) and the photo files of the avatar pickers.
 */
public class ImageUtil {

    private static ImageUtil sInstance;

    public static ImageUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ImageUtil();
        }
        return sInstance;
    }

    /** The branding colour: the stored white-label colour, else the app's own primary colour. */
    public static int getPrimaryColor(Context context) {
        String stored = PreferenceUtil.getStringValue(context, "APP_PRIMARY_COLOR");
        if (!stored.isEmpty()) {
            try {
                return Color.parseColor(stored);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return ContextCompat.getColor(context, R.color.blast_blue_primary);
    }

    public static void changeTextColor(TextView textView, Context context) {
        textView.setTextColor(getPrimaryColor(context));
    }

    /** Tints the background of the view (a button or a layout) with the branding colour. */
    public static void changeDrawableColor(View view, Context context) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(getPrimaryColor(context)));
    }

    public static void changeIconColor(ImageView imageView, Context context) {
        imageView.setColorFilter(getPrimaryColor(context), PorterDuff.Mode.SRC_IN);
    }

    /** Marks a selected row: a light wash of the branding colour over the image. */
    public static void changeIconColorTransparent(ImageView imageView, Context context) {
        imageView.setColorFilter(ColorUtils.setAlphaComponent(getPrimaryColor(context), 0x33), PorterDuff.Mode.SRC_OVER);
    }

    public static void clearIconColorTransparent(ImageView imageView, Context context) {
        imageView.clearColorFilter();
    }

    /** The check box is drawn in the branding colour when checked and in grey otherwise. */
    public static void checkBoxChange(CheckBox checkBox, Context context) {
        int[][] states = {{android.R.attr.state_checked}, {}};
        int[] colors = {getPrimaryColor(context), ContextCompat.getColor(context, R.color.secondary_mid_gray)};
        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    /** A copy of the drawable tinted with the branding colour. */
    public static Drawable getColoredDrawable(int drawableRes, Context context) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, getPrimaryColor(context));
        return drawable;
    }

    /** Icon of a device category (the ids of AppConstants.CATEGORYLIST); unknown types get "other". */
    public int deviceImg(int type) {
        switch (type) {
            case 1: return R.drawable.phone_blue_icon;
            case 2: return R.drawable.computer_blue_icon;
            case 3: return R.drawable.console_blue_icon;
            case 4: return R.drawable.media_player_blue_icon;
            case 5: return R.drawable.printer_blue_icon;
            case 6: return R.drawable.television_blue_icon;
            case 7: return R.drawable.network_blue_icon;
            case 8: return R.drawable.camera_blue_icon;
            case 9: return R.drawable.tablet_blue_icon;
            case 10: return R.drawable.voip_blue;
            case 11: return R.drawable.iot_blue;
            default: return R.drawable.question_mark_blue_icon;
        }
    }

    /** Link icon of a device: ethernet or Wi-Fi (by interface type), connected or not. */
    public int connectedStatusViaRouterImg(boolean connected, String ifType) {
        if (ifType != null && ifType.toLowerCase().contains("eth")) {
            return connected ? R.drawable.ethernet_connection_icon : R.drawable.ethernet_disconnection_icon;
        }
        return connected ? R.drawable.wifi_connect_icon : R.drawable.wifi_disconnect_icon;
    }

    public Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Writes the (rotated) photo back to its file as JPEG and returns the file. */
    public File storeCameraPhotoInSDCard(Bitmap bitmap, String path, Context context) {
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Writes a shared image into the app's own cache folder and returns its FileProvider URI, which
     * only the app picked from the chooser is granted to read.
     */
    public Uri shareImageUri(Context context, ByteArrayOutputStream jpeg, String name) {
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            jpeg.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return FileProvider.getUriForFile(context, "com.dravenex.smarthome.provider", file);
    }

    /**
     * The file to upload: the picture at path when it exists, else a copy of the picked content
     * in the cache folder.
     */
    public File getUploadFile(Context context, String path, Uri uri) {
        File file = new File(path == null ? "" : path);
        if (file.exists() || uri == null) {
            return file;
        }
        File copy = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copy;
    }
}
