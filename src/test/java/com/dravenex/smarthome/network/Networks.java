package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the network tests share: My Network from the dashboard, its rows, the QR popup and the share sheet. */
final class Networks {

    private Networks() {
    }

    /** Sharing writes the QR image to the media store first. */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppConstants.TAB_NUMBER = 0;
    }

    /** The dashboard, once loaded, opens My Network on its networks tab, its replies all in. */
    static MyNetworksNew myNetwork() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.FEATURES != null && AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        tap(dashboard, R.id.dash_my_network_txt_speed);
        MyNetworksNew network = next(dashboard, MyNetworksNew.class);
        StandIn.drain();
        return network;
    }

    /** Opens the network row at that position. */
    static void row(MyNetworksNew network, int position) {
        RecyclerView list = network.findViewById(R.id.my_networks_recycler_view);
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text a QR image holds. */
    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    static String decode(ImageView image) throws Exception {
        return decode(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /**
     * The QR popup on show names the network and its code joins it; sharing from it opens the
     * chooser, whose share intent is returned.
     */
    static Intent share(Activity screen, String ssid, String password) throws Exception {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(ssid, ((TextView) popup.findViewById(R.id.popup_ssid_txt)).getText().toString());
        assertEquals(password, ((TextView) popup.findViewById(R.id.popup_password_txt)).getText().toString());
        assertEquals("WIFI:S:" + ssid + ";T:" + screen.getString(R.string.wpa) + ";P:" + password + ";",
                decode((ImageView) popup.findViewById(R.id.popup_qr_img)));
        popup.findViewById(R.id.popup_positive_btn).performClick();
        return chooser(screen);
    }

    /** The share intent of the chooser the screen started last. */
    static Intent chooser(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
