/*
 * Tests language choice, the PIN passcode and touch ID switches, and the static pages behind
 * SettingsV4. settings() builds V4DashboardNew, waits for its dashboard and router-map responses,
 * taps the settings footer and drains StandIn before returning. The language test changes the
 * language three times, and each pass starts a new dashboard. tearDown sets the default locale
 * back to Locale.US so later tests read English strings.
 */
package com.dravenex.smarthome.settings;

import static com.dravenex.smarthome.router.Screens.closeAlert;
import static com.dravenex.smarthome.router.Screens.next;
import static com.dravenex.smarthome.router.Screens.tap;
import static com.dravenex.smarthome.router.Screens.text;
import static com.dravenex.smarthome.router.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.StandIn;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.ui.settings.About;
import com.dravenex.smarthome.ui.settings.Language;
import com.dravenex.smarthome.ui.settings.PrivacyPolicy;
import com.dravenex.smarthome.ui.settings.SetPinAndResetPin;
import com.dravenex.smarthome.ui.settings.TermsConditions;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.ContactSupport;
import com.dravenex.smarthome.v4.SettingsV4;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Language, the PIN lock, and the about, terms, privacy and support pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
        StandIn.drain();
    }

    /** The dashboard, once loaded, opens the settings from its footer. */
    static SettingsV4 settings() {
        V4DashboardNew dashboard = Robolectric.buildActivity(V4DashboardNew.class).setup().get();
        StandIn.waitUntil(() -> AppConstants.DASHBOARD_RESPONSE != null && AppConstants.ROUTER_MAP_RESPONSE != null);
        StandIn.drain();
        tap(dashboard, R.id.dash_settings_ft_lay);
        SettingsV4 settings = next(dashboard, SettingsV4.class);
        StandIn.drain();
        return settings;
    }

    @Test
    public void eachLanguagePickedIsTheOneTheScreensShow() {
        // The arrays run in step: pass i taps rows[i] and expects codes[i], locales[i], popups[i]
        // and welcomes[i]. settingsTitles[i] and popups[i] are read before the change, so they are
        // one pass behind. Pass 0 sees English and switches to French, and pass 1 sees French and
        // switches to Spanish.
        int[] rows = {R.id.lang2_lay, R.id.lang3_lay, R.id.lang1_lay};
        String[] codes = {"fr", "es", "en"};
        String[] locales = {"fr_CA", "es_US", "en_US"};
        String[] settingsTitles = {"Settings", "Paramètres", "Configuración"};
        String[] popups = {"The language was updated successfully.", "La langue a été mise à jour.", "El idioma se actualizó correctamente."};
        String[] welcomes = {"Bienvenue,", "Hola,", "Welcome,"};
        for (int i = 0; i < rows.length; i++) {
            SettingsV4 settings = settings();
            assertEquals(settingsTitles[i], settings.getString(R.string.settings));
            tap(settings, R.id.language_lay);
            Language language = next(settings, Language.class);
            // Continue stays disabled until a language row is tapped.
            assertFalse(language.findViewById(R.id.btn_continue).isEnabled());
            tap(language, rows[i]);
            tap(language, R.id.btn_continue);

            assertEquals(popups[i], closeAlert());
            V4DashboardNew home = next(language, V4DashboardNew.class);
            String welcome = welcomes[i];
            // The new dashboard loads its welcome text after it starts, so it is polled. The
            // lambda captures the final local welcome because the loop index i cannot be captured.
            StandIn.waitUntil(() -> text(home, R.id.welcome_txt).startsWith(welcome));
            assertEquals(codes[i], LocaleHelper.getLanguage(language));
            // signIn returns the account JSON, whose locale now carries a region, for example
            // fr_CA when the code is fr.
            assertEquals(locales[i], StandIn.signIn(language).get("locale").getAsString());
            StandIn.drain();
        }
    }

    @Test
    public void pinIsSetThenThePasscodeAndTouchIdSwitchOn() {
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        SettingsV4 settings = settings();
        // The passcode section stays hidden until a PIN has been saved.
        assertEquals(View.GONE, settings.findViewById(R.id.security_lay).getVisibility());
        tap(settings, R.id.set_passcode_lay);
        SetPinAndResetPin setPin = next(settings, SetPinAndResetPin.class);
        type(setPin, R.id.pin_edt, "2468");
        // The confirmation swaps two digits, so the PINs do not match.
        type(setPin, R.id.pin_confirm_edt, "2486");
        tap(setPin, R.id.pin_done_btn);
        assertEquals(setPin.getString(R.string.pins_do_not_match), closeAlert());
        type(setPin, R.id.pin_confirm_edt, "2468");
        tap(setPin, R.id.pin_done_btn);
        assertEquals(setPin.getString(R.string.pin_saved), closeAlert());

        // the settings open afresh with the passcode section
        settings = next(setPin, SettingsV4.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.security_lay).getVisibility());
        assertEquals(settings.getString(R.string.reset_pin_passcode), text(settings, R.id.settings_sp_txt));
        CompoundButton touchId = settings.findViewById(R.id.enable_touch_id_switch_compat);
        touchId.setChecked(true);
        // Touch ID cannot be switched on while the passcode switch is off: the alert appears and
        // the switch is set back to off.
        assertEquals(settings.getString(R.string.please_first_enable_pin), closeAlert());
        assertFalse(touchId.isChecked());

        ((CompoundButton) settings.findViewById(R.id.enable_pass_code_switch_compat)).setChecked(true);
        touchId.setChecked(true);
        // With the passcode switched on first, both switches store true.
        assertTrue(PreferenceUtil.getBoolPreferenceValue(app, AppConstants.PASS_CODE_ENABLE_STATUS));
        assertTrue(PreferenceUtil.getBoolPreferenceValue(app, AppConstants.TOUCH_ID_ENABLE_STATUS));
    }

    @Test
    public void aboutTermsPrivacyAndSupportPagesShow() {
        SettingsV4 settings = settings();
        tap(settings, R.id.about_lay);
        // Each page is checked only for a word from its text, or for the privacy page, for any
        // text at all.
        assertTrue(text(next(settings, About.class), R.id.about_content_text).contains("home network"));
        tap(settings, R.id.terms_con_lay);
        assertTrue(text(next(settings, TermsConditions.class), R.id.about_terms_txt).contains("agree"));
        tap(settings, R.id.pp_lay);
        assertFalse(text(next(settings, PrivacyPolicy.class), R.id.about_terms_txt).isEmpty());

        assertEquals(View.VISIBLE, settings.findViewById(R.id.contact_lay).getVisibility());
        tap(settings, R.id.contact_lay);
        ContactSupport support = next(settings, ContactSupport.class);
        // The support phone number is filled in asynchronously, so the test waits for it before
        // tapping the e-mail.
        StandIn.waitUntil(() -> !text(support, R.id.contact_phone_txt).isEmpty());
        tap(support, R.id.contact_email_txt);
        Intent mail = shadowOf(support).getNextStartedActivity();
        // Tapping the e-mail starts an intent whose data is a mailto URI for the support address.
        assertEquals("mailto:help@northwind.example", mail.getData().toString());
    }
}
