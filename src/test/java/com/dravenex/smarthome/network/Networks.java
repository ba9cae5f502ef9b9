package com.dravenex.smarthome.network;

import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworksNew;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the network tests share: My Network from the dashboard, its rows, the QR popup and the share sheet. */
final class Networks {

    private Networks() {
    }

    /**
     * The screens ask for storage before they share. FileProvider keeps the folders of the first
     * app it served, and each test's app has its own, so they are forgotten too.
     */
    static void grantStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppConstants.TAB_NUMBER = 0;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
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

    private static final int[][] TILES = {{R.id.lay_1_1, R.id.txt_1_1}, {R.id.lay_1_2, R.id.txt_1_2}, {R.id.lay_1_3, R.id.txt_1_3},
            {R.id.lay_1_4, R.id.txt_1_4}, {R.id.lay_2_1, R.id.txt_2_1}, {R.id.lay_2_2, R.id.txt_2_2}, {R.id.lay_2_3, R.id.txt_2_3}};

    /** Taps the shown tile that bears that label. */
    static void tile(MyNetworksNew network, int label) {
        for (int[] tile : TILES) {
            if (network.findViewById(tile[0]).isShown() && text(network, tile[1]).equals(network.getString(label))) {
                tap(network, tile[0]);
                return;
            }
        }
        fail("no tile " + network.getString(label));
    }

    /** My Network's add tile opens the form, its replies all in. */
    static AddNetworkDummy addForm() {
        MyNetworksNew network = myNetwork();
        tile(network, R.string.add_network_22);
        AddNetworkDummy form = next(network, AddNetworkDummy.class);
        StandIn.drain();
        return form;
    }

    /** Picks the type on the form's first page, which then shows the details. */
    static void pickType(AddNetworkDummy form, int type) {
        tap(form, R.id.wireless_spinner_txt_extra);
        select(form, R.id.wireless_spinner_extra, form.getString(type));
        assertTrue(form.findViewById(R.id.second_scroll_view).isShown());
    }

    /** Selects the spinner's item with that text. */
    static void select(Activity screen, int spinner, String item) {
        Spinner view = screen.findViewById(spinner);
        for (int i = 0; i < view.getCount(); i++) {
            if (view.getItemAtPosition(i).equals(item)) {
                view.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no item " + item);
    }

    /** Sets the date in the picker that tapping the row opened. */
    static void pickDate(Activity screen, int row, Calendar day) {
        tap(screen, row);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * The share intent of the chooser the screen started last. Its QR image is read through the
     * app's own FileProvider, not left in the public media store.
     */
    static Intent chooser(Activity screen) throws Exception {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dravenex.smarthome.provider", image.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(image)) {
            assertTrue(in.read() != -1);
        }
        return share;
    }
}
