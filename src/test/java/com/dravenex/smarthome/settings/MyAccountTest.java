/*
 * Covers the v4 account screens reached from the dashboard avatar: editing the name, setting a
 * photo, deleting the account and managing secondary admins. myAccount() builds V4DashboardNew,
 * waits for its dashboard and router-map responses in AppConstants, drains StandIn and taps the
 * avatar. Dialogs are answered by clicking popup_positive_btn or popup_negative_btn on
 * ShadowDialog's latest dialog, and closeAlert returns a message's text. Stored state is read
 * through paths such as dashboard, and once the account is removed that read throws IOException.
 */
package com.dravenex.smarthome.settings;

import static com.dravenex.smarthome.router.Screens.alert;
import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.read;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.loginregconfig.V4HomeScreen;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingMyAccountEdit;
import com.dravenex.smarthome.v4.myaccountinsettings.AdminDetailsActivity;
import com.dravenex.smarthome.v4.myaccountinsettings.InviteAdmin;
import com.dravenex.smarthome.v4.myaccountinsettings.MyAccountInSettingActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My account, its removal and the secondary admins. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
    }

    /** The dashboard, once loaded, opens my account from the avatar. */
    static MyAccountInSettingActivity myAccount() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        StandIn.drain();
        tap(dashboard, R.id.user_profile_img_lt);
        return next(dashboard, MyAccountInSettingActivity.class);
    }

    /** Lets the requests still running answer before the next test's screens start. */
    @After
    public void letRequestsFinish() {
        StandIn.drain();
    }

    @Test
    public void editedNameIsSavedAndShown() throws Exception {
        MyAccountInSettingActivity account = myAccount();
        assertEquals("Alex Morgan", text(account, R.id.user_name_txt));
        tap(account, R.id.edit_lay);
        SettingMyAccountEdit edit = next(account, SettingMyAccountEdit.class);
        assertEquals("Alex", text(edit, R.id.fn_id_edt));
        // An empty last name is refused with enter_last_name before the valid pair is typed.
        type(edit, R.id.ln_id_edt, "");
        tap(edit, R.id.done_txt);
        assertEquals(edit.getString(R.string.enter_last_name), closeAlert());

        type(edit, R.id.fn_id_edt, "Alexis");
        type(edit, R.id.ln_id_edt, "Morgan");
        tap(edit, R.id.done_txt);
        assertEquals(edit.getString(R.string.updated_successfully), closeAlert());
        // A successful save finishes the edit screen, and the header's back control then finishes
        // the account screen too.
        assertTrue(edit.isFinishing());
        JsonObject me = read(edit, "dashboard").getAsJsonObject("user");
        assertEquals("Alexis", me.get("firstName").getAsString());
        tap(account, R.id.header_left_img_lay);
        assertTrue(account.isFinishing());
    }

    @Test
    public void photoFromTheGalleryBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyAccountInSettingActivity account = myAccount();
        tap(account, R.id.edit_lay);
        SettingMyAccountEdit edit = next(account, SettingMyAccountEdit.class);
        tap(edit, R.id.profile_img);
        // The dialog's negative button picks from the gallery, which the ACTION_PICK intent that
        // follows confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_negative_btn).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = File.createTempFile("photo", ".jpg");
        // A small temporary file is handed back as the picked result. Its contents are never
        // checked, only that an avatar URL appears afterwards.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is awaited through the static dashboard response, and then the server's
        // stored avatarURL must be non-empty too.
        StandIn.waitUntil(() -> !AppConstants.DASHBOARD_RESPONSE.getUser().getAvatarURL().isEmpty());
        StandIn.drain();
        assertFalse(read(edit, "dashboard").getAsJsonObject("user").get("avatarURL").getAsString().isEmpty());
    }

    @Test
    public void removedAccountSignsOutAndIsGone() {
        MyAccountInSettingActivity account = myAccount();
        tap(account, R.id.edit_lay);
        SettingMyAccountEdit edit = next(account, SettingMyAccountEdit.class);
        tap(edit, R.id.remove_account_lay);
        // the account holds a router: a warning first, then the question that names the e-mail
        assertEquals(edit.getString(R.string.remove_account_warn), alert());
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
        // The second dialog's text must contain the signed-in e-mail, and answering yes to it
        // performs the deletion.
        assertTrue(alert().contains(StandIn.EMAIL));
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();

        assertEquals(edit.getString(R.string.account_delete_success), closeAlert());
        assertEquals(V4HomeScreen.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Deletion clears the stored login status and starts V4HomeScreen.
        assertFalse(PreferenceUtil.getBoolPreferenceValue(edit, AppConstants.LOGIN_STATUS));
        assertThrows(IOException.class, () -> read(edit, "dashboard"));
    }

    @Test
    public void adminIsResentRemovedAndInvited() throws Exception {
        MyAccountInSettingActivity account = myAccount();
        // The row shows one admin at a time. Removing the first lets the next admin take the row,
        // so the test waits for the name to change.
        StandIn.waitUntil(() -> text(account, R.id.settings_emailid_txt).equals("Jordan Morgan"));
        removeListedAdmin(account);
        StandIn.waitUntil(() -> text(account, R.id.settings_emailid_txt).equals("Sam Lee"));

        tap(account, R.id.admin_details);
        AdminDetailsActivity details = next(account, AdminDetailsActivity.class);
        assertEquals("PENDING", text(details, R.id.account_status));
        // This admin is still PENDING, so the details offer a resend; sending it finishes the
        // details screen.
        tap(details, R.id.send_invite_btn);
        StandIn.waitUntil(details::isFinishing);

        removeListedAdmin(account);
        // After the second removal no admin is left, and the invite link becomes visible.
        StandIn.waitUntil(() -> account.findViewById(R.id.invite_admin_txt).getVisibility() == View.VISIBLE);
        tap(account, R.id.invite_admin_txt);
        InviteAdmin invite = next(account, InviteAdmin.class);
        type(invite, R.id.first_name, "Riley");
        tap(invite, R.id.send_invite_btn);
        assertEquals(invite.getString(R.string.enter_last_name), closeAlert());
        type(invite, R.id.last_name_edt, "Park");
        // Inviting the signed-in account's own e-mail is refused with error_message_email.
        type(invite, R.id.email_address_, StandIn.EMAIL);
        tap(invite, R.id.send_invite_btn);
        assertEquals(invite.getString(R.string.error_message_email), closeAlert());
        type(invite, R.id.email_address_, "riley.park@example.com");
        tap(invite, R.id.send_invite_btn);
        StandIn.waitUntil(invite::isFinishing);

        // onResume is called by hand so the account screen reloads its admins and shows the
        // invited name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        StandIn.waitUntil(() -> text(account, R.id.settings_emailid_txt).equals("Riley Park"));
    }

    /**
     * Taps delete on the listed admin and answers yes to the confirmation. Callers wait for the
     * list to change themselves.
     */
    private static void removeListedAdmin(MyAccountInSettingActivity account) {
        tap(account, R.id.btnDelete);
        assertEquals(account.getString(R.string.are_you_sure_want_to_delete_the_account_admin), alert());
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_positive_btn).performClick();
    }
}
