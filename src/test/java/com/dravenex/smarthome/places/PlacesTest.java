/*
 * Tests the places screens and the footer's Add menu under Robolectric, each test starting from
 * StandIn.reset and a sign-in. The static helpers build on one another: dashboard waits for its
 * replies, places taps the Places tile and waits for "(2)", livingRoom opens the first place, and
 * edit opens that place's edit screen once three devices are listed. Results are checked in the
 * views, in the alert text closeAlert returns, and in place/list or device/list read back through
 * Screens.read. The photo tests supply a picture through the result of a started activity, using
 * Robolectric shadows for the activity and the package manager.
 */
package com.dravenex.smarthome.places;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.find;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.imagepickerutil.camera.CameraFeature;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.dravenex.smarthome.v4.ui.add.AddPeople;
import com.dravenex.smarthome.v4.ui.add.AddPlace;
import com.dravenex.smarthome.v4.ui.add.AddThings;
import com.dravenex.smarthome.router.Screens;
import com.dravenex.smarthome.v4.ui.add.PlaceDetailsEdit;
import com.dravenex.smarthome.v4.ui.places.Places;
import com.dravenex.smarthome.v4.ui.places.PlacesDetails;
import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Places and the footer's Add menu, from the dashboard's Places tile. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(app);
    }

    public static V4DashboardNew dashboard() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        // This waits only for the dashboard and router map replies, fewer than Walk.people waits
        // for.
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        return dashboard;
    }

    /** The Places tile opens the list, once shown. */
    public static Places places() {
        V4DashboardNew dashboard = dashboard();
        tap(dashboard, R.id.dash_places_home_lay);
        Places places = next(dashboard, Places.class);
        // Two places exist after reset, so the count ends in "(2)" once the list is in.
        StandIn.waitUntil(() -> text(places, R.id.people_count_txt).endsWith("(2)"));
        return places;
    }

    static View row(RecyclerView list, int position) {
        // Without a measure and layout pass, findViewByPosition finds no laid-out rows. The 1000
        // by 4000 box is large enough for the positions used here; a position that does not fit
        // still gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void theAddMenuLeadsToAPersonAPlaceAThingAndANetwork() {
        V4DashboardNew dashboard = dashboard();
        // Each option is tapped from the same Add screen, and next is given the class that option
        // must open.
        tap(dashboard, R.id.dash_add_button);
        Add add = next(dashboard, Add.class);
        tap(add, R.id.add_person_txt);
        next(add, AddPeople.class);
        tap(add, R.id.add_place_txt);
        next(add, AddPlace.class);
        tap(add, R.id.add_thing_txt);
        next(add, AddThings.class);
        tap(add, R.id.add_network_txt);
        next(add, AddNetworkDummy.class);
    }

    @Test
    public void aPlaceIsCreatedWithANameAndTheDevicesPicked() throws Exception {
        Places places = places();
        tap(places, R.id.btn_lay);
        AddPlace add = next(places, AddPlace.class);
        RecyclerView free = add.findViewById(R.id.add_place_recycler_view);
        // the list is shown 100 ms after the reply
        StandIn.waitUntil(() -> later() && free.getAdapter() != null && free.getAdapter().getItemCount() == 3);

        // Done with an empty name only alerts; no place is created.
        tap(add, R.id.add_place_done_txt);
        assertEquals(app.getString(R.string.please_enter_place_nmae), closeAlert());

        type(add, R.id.add_place_name_edt, "Kitchen");
        // Picking row 1 must store exactly one device in the new place, Kitchen speaker.
        row(free, 1).performClick();
        tap(add, R.id.add_place_done_txt);
        assertEquals(app.getString(R.string.place_created_succe), closeAlert());
        JsonObject kitchen = find(read(app, "place/list"), "name", "Kitchen");
        assertNotNull(kitchen);
        assertEquals("[\"Kitchen speaker\"]", names(kitchen));
    }

    /** The details of the first place, Living room, once shown. */
    static PlacesDetails livingRoom() {
        Places places = places();
        row(places.findViewById(R.id.people_recycler_view), 0).performClick();
        PlacesDetails details = next(places, PlacesDetails.class);
        // The devices count ends in "(1)" once the details have loaded.
        StandIn.waitUntil(() -> text(details, R.id.devices_txt).endsWith("(1)"));
        return details;
    }

    /** Living room's edit screen, once its devices are shown. */
    static PlaceDetailsEdit edit() {
        PlacesDetails details = livingRoom();
        tap(details, R.id.edit_lay);
        PlaceDetailsEdit edit = next(details, PlaceDetailsEdit.class);
        RecyclerView devices = edit.findViewById(R.id.Place_deta_things_recycler_view);
        StandIn.waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 3);
        return edit;
    }

    @Test
    public void aPlaceShowsItsEquipmentAndThingsAndPausesAThing() throws Exception {
        PlacesDetails details = livingRoom();
        assertEquals("Living room", text(details, R.id.place_name));
        assertEquals(app.getString(R.string.things_v4) + " (3)", text(details, R.id.things_label_txt));
        RecyclerView things = details.findViewById(R.id.devices_recycler_view);
        assertEquals(3, things.getAdapter().getItemCount());
        // Turning the first thing's switch off pauses device d-1, so its stored connected2network
        // becomes false.
        SwitchButton internet = row(things, 0).findViewById(R.id.people_edit_controls_switch_btn);
        assertTrue(internet.isChecked());
        internet.setChecked(false);
        StandIn.drain();
        assertFalse(Screens.find(read(app, "device/list"), "deviceId", "d-1").get("connected2network").getAsBoolean());
    }

    @Test
    public void editingAPlaceRenamesItAddsAndRemovesDevices() throws Exception {
        PlaceDetailsEdit edit = edit();
        // A name of a single space is rejected the same way as an empty one.
        type(edit, R.id.Place_detail_edt, " ");
        tap(edit, R.id.Place_deta_edt_done_txt);
        assertEquals(app.getString(R.string.please_enter_place_nmae), closeAlert());
        type(edit, R.id.Place_detail_edt, "Living room");

        tap(edit, R.id.Place_detail_add_lay);
        RecyclerView free = edit.findViewById(R.id.Place_deta_things_recyclerview);
        // Three free devices are offered. Done with none picked alerts no_devices_selected.
        StandIn.waitUntil(() -> free.getAdapter() != null && free.getAdapter().getItemCount() == 3);
        tap(edit, R.id.Place_deta_edt_done_txt);
        assertEquals(app.getString(R.string.no_devices_selected), closeAlert());
        // Row 2 adds Alex's phone as the place's fourth device.
        row(free, 2).performClick();
        tap(edit, R.id.Place_deta_edt_done_txt);
        assertEquals(app.getString(R.string.device_added_success), closeAlert());
        RecyclerView devices = edit.findViewById(R.id.Place_deta_things_recycler_view);
        // the reload that closing the alert starts answers before a device is removed under it
        StandIn.drain();
        StandIn.waitUntil(() -> devices.getAdapter().getItemCount() == 4);
        assertEquals("[\"Emma's phone\",\"Game console\",\"Living room TV\",\"Alex's phone\"]", names(find(read(app, "place/list"), "name", "Living room")));

        // The second row's icon is saved before the first row is removed. The check below then
        // shows that the row reused for Game console carries Game console's icon, not Emma's
        // phone's.
        int consoleIcon = iconOf(row(devices, 1));
        row(devices, 0).findViewById(R.id.places_edit_device_delete_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        StandIn.waitUntil(() -> Screens.alert() != null);
        // Under the alert the next device already stands in the removed one's row, with its own icon.
        assertEquals("Game console", ((android.widget.TextView) row(devices, 0).findViewById(R.id.places_edit_device_name_txt)).getText().toString());
        assertEquals(consoleIcon, iconOf(row(devices, 0)));
        assertEquals(app.getString(R.string.device_removed_successfully), closeAlert());
        StandIn.waitUntil(() -> devices.getAdapter().getItemCount() == 3);

        // Renaming to Lounge keeps the three devices that remain.
        type(edit, R.id.Place_detail_edt, "Lounge");
        tap(edit, R.id.Place_deta_edt_done_txt);
        assertEquals(app.getString(R.string.updated_successfully), closeAlert());
        assertEquals("[\"Game console\",\"Living room TV\",\"Alex's phone\"]", names(find(read(app, "place/list"), "name", "Lounge")));
    }

    @Test
    public void aPickedPictureUploadsAsThePlacesPhoto() throws Exception {
        // The permissions are granted before the edit screen opens, so the picture flow runs
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlaceDetailsEdit edit = edit();
        tap(edit, R.id.Place_detail_img);
        // the gallery, not the camera
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        // The gallery choice must start ACTION_PICK for a result. The test answers it with a file
        // Uri to an 8 by 8 PNG written to the cache directory.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(app.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Saving uploads the picture; the stored avatarUrl must start with "http".
        tap(edit, R.id.Place_deta_edt_done_txt);
        assertEquals(app.getString(R.string.updated_successfully), closeAlert());
        String url = find(read(app, "place/list"), "name", "Living room").get("avatarUrl").getAsString();
        assertTrue(url, url.startsWith("http"));
    }

    @Test
    public void aNewPlaceTakesItsPhotoWithTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's camera app, stood in for: it answers a capture request with a picture
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        // With the component and its ACTION_IMAGE_CAPTURE filter registered, a capture intent
        // resolves to an activity.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capturing);

        Places places = places();
        tap(places, R.id.add_place);
        AddPlace add = next(places, AddPlace.class);
        ((View) add.findViewById(R.id.add_place_profile_img).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        // The capture is started after a delay, so the test polls until a started activity is
        // waiting.
        StandIn.waitUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the file behind the content address the camera is handed
        try (OutputStream out = new FileOutputStream(CameraFeature.INSTANCE.getMPhotoFile())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data; the screen reads the picture from the photo file written
        // just above.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);

        type(add, R.id.add_place_name_edt, "Garage");
        tap(add, R.id.add_place_done_txt);
        assertEquals(app.getString(R.string.place_created_succe), closeAlert());
        String url = find(read(app, "place/list"), "name", "Garage").get("avatarUrl").getAsString();
        assertTrue(url, url.startsWith("http"));
    }

    @Test
    public void removingAPlaceAsksFirstAndWithNoFreeDevicesNothingIsOffered() throws Exception {
        // Moving d-7, d-8 and d-9 into pl-2 first leaves no free device. The add button then only
        // alerts, and the free list stays hidden.
        for (String device : new String[]{"d-7", "d-8", "d-9"}) {
            JsonObject move = new JsonObject();
            move.addProperty("placeId", "pl-2");
            move.addProperty("deviceId", device);
            StandIn.send(app, "place/device/add", move);
        }
        PlaceDetailsEdit edit = edit();
        tap(edit, R.id.Place_detail_add_lay);
        assertEquals(app.getString(R.string.no_new_devices), closeAlert());
        assertFalse(edit.findViewById(R.id.Place_deta_things_recyclerview).isShown());

        tap(edit, R.id.Place_detail_delete_btn);
        // Removal asks first, with a message starting with the are_remove_place_v4 text. After
        // confirming, Living room is gone from place/list.
        assertTrue(Screens.alert().startsWith(app.getString(R.string.are_remove_place_v4)));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        assertEquals(app.getString(R.string.removed_success), closeAlert());
        assertNull(find(read(app, "place/list"), "name", "Living room"));
    }

    /** Lets the main looper's clock run on a little, for what the screens post with a delay. */
    static boolean later() {
        // Returns true so it can lead a waitUntil condition joined with &&, running the main
        // looper 50 ms on at each poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    private static int iconOf(View row) {
        // Robolectric's drawable shadow reports the resource id the icon was created from, so the
        // icons of two rows can be compared.
        return shadowOf(((ImageView) row.findViewById(R.id.places_edit_device_img)).getDrawable()).getCreatedFromResId();
    }

    private static String names(JsonObject place) {
        StringBuilder names = new StringBuilder("[");
        // Lists device names in stored order as a JSON-style array. A comma goes before every name
        // but the first, since the builder holds only "[" until the first name is added; e.g.
        // ["Game console","Living room TV"].
        place.getAsJsonArray("devices").forEach(d -> names.append(names.length() > 1 ? "," : "").append("\"").append(d.getAsJsonObject().get("name").getAsString()).append("\""));
        return names.append("]").toString();
    }
}
