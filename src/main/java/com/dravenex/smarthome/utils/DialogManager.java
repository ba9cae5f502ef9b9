/*
 * Builds and shows popups from a few shared steps. create makes an untitled, non-cancelable Dialog
 * from a layout, and the public methods fill it, mostly through choice for message popups or
 * editPopup for input ones. button wires each button to dismiss the popup before running its
 * action. show displays the popup only while its Activity is not finishing, widens it and records
 * it in mShown. The singleton remembers the progress, alert, forgot-password, bed time and time
 * picker popups, so a new one of the same kind first closes the old one.
 */
package com.dravenex.smarthome.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.SecondaryNetwSingleResponse;

import net.glxn.qrgen.android.QRCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Every popup of the app: the progress indicator, alerts, confirmations, the pickers and the
 * input popups. Buttons close their popup and then call the caller's callback. One alert is shown
 * at a time: a new alert replaces the one still open.
 */
public class DialogManager {

    /**
     * Created on the first getInstance call and kept for the process, so the remembered popups
     * below outlive any single screen.
     */
    private static DialogManager sInstance;

    /**
     * mProgressContext records which screen owns the progress popup: a repeat showProgress from
     * the same screen keeps it, and one from another screen replaces it.
     */
    private Dialog mProgressDialog;
    private Context mProgressContext;
    private Dialog mAlertDialog;
    private Dialog mForgotPwdDialog;
    private Dialog mBedTimeDialog;
    private TimePickerDialog mTimePickerDialog;
    /**
     * Popups now on screen, held weakly so a dropped popup can still be collected; show adds each
     * one and its dismiss listener removes it.
     */
    private final Set<Dialog> mShown = Collections.newSetFromMap(new WeakHashMap<Dialog, Boolean>());

    public static DialogManager getInstance() {
        if (sInstance == null) {
            sInstance = new DialogManager();
        }
        return sInstance;
    }

    /** Input filter that refuses emoji and other pictographic symbols. */
    public static class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One refused character rejects the whole inserted text: returning "" drops everything
            // from start to end, while null keeps the input unchanged. A pasted name with one
            // emoji is therefore refused entirely, because the emoji's surrogate pair has the
            // SURROGATE type.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // OTHER_SYMBOL also covers single-character symbols such as © and ™, so these are
                // refused as well.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    // ---- progress ----

    public void showProgress(Context context) {
        // Same screen and still showing means nothing to do, so repeated calls from one screen
        // keep a single indicator.
        if (mProgressDialog != null && mProgressDialog.isShowing() && mProgressContext == context) {
            return;
        }
        // Any other progress popup, including one from another screen, is closed before a new one
        // is made.
        hideProgress();
        // A finishing Activity gets no progress popup; the fields stay null from hideProgress.
        if (!canShow(context)) {
            return;
        }
        mProgressDialog = create(context, R.layout.popup_progress);
        mProgressContext = context;
        if (mProgressDialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own indicator visible.
            mProgressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Works with nothing shown, because dismiss skips a null or hidden popup and the fields
        // are reset either way.
        dismiss(mProgressDialog);
        mProgressDialog = null;
        mProgressContext = null;
    }

    // ---- one-button popups ----

    /** The alert of a message; returns the popup so the screen can close it with alertDismiss. */
    public Dialog showAlertPopup(Context context, String message, final InterfaceBtnCallback callback) {
        // The previous alert is closed first, so at most one popup from this method is open; the
        // other one-button popups below are not remembered and do not take part in this.
        dismiss(mAlertDialog);
        // The popup is returned even when show skipped it for a finishing screen.
        mAlertDialog = info(context, message, context.getString(R.string.ok), callback);
        return mAlertDialog;
    }

    /** The same alert for a two-button callback: its positive click closes it. */
    public Dialog showAlertPopup(Context context, String message, InterfaceTwoBtnCallback callback) {
        // The method reference adapts the two-button callback to onPositiveClick; its
        // onNegativeClick is never called by this alert.
        return showAlertPopup(context, message, (InterfaceBtnCallback) callback::onPositiveClick);
    }

    public void showPopup(Context context, String message, InterfaceBtnCallback callback) {
        // Unlike showAlertPopup, these popups are not remembered, so several can stack and a later
        // alert does not close them.
        info(context, message, context.getString(R.string.ok), callback);
    }

    public void showAlertPopupBasicPC(Context context, String message, InterfaceBtnCallback callback) {
        info(context, message, context.getString(R.string.ok), callback);
    }

    public void showHavingIssues(Context context, String message, InterfaceBtnCallback callback) {
        info(context, message, context.getString(R.string.ok), callback);
    }

    public void showSTHUBPlayStorePopup(Context context, String message, InterfaceBtnCallback callback) {
        info(context, message, context.getString(R.string.ok), callback);
    }

    public void showAlertForgotPwdSuccessPopup(Context context, String message, InterfaceBtnCallback callback) {
        info(context, message, context.getString(R.string.ok), callback);
    }

    /** Tells that a setup finished; the button carries the given text. */
    public void showSetupCompletePopup(Context context, String buttonText, InterfaceBtnCallback callback) {
        info(context, context.getString(R.string.popup_setup_complete), buttonText, callback);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private Dialog info(Context context, String message, String button, final InterfaceBtnCallback callback) {
        // An info popup is a choice with only the positive button; a null callback still lets that
        // button close the popup.
        return choice(context, 0, null, message, button, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPositiveClick();
                }
            }
        }, null, null, null);
    }

    // ---- confirmations ----

    /** Asks to resume a paused person's internet access; Yes calls the callback. */
    public void showResumeAlertPopup(Context context, final InterfaceBtnCallback callback) {
        confirm(context, context.getString(R.string.popup_resume_msg), callback);
    }

    /** Asks to delete every alert; Yes calls the callback. */
    public void showDeleteAlertPopup(Context context, final InterfaceBtnCallback callback) {
        confirm(context, context.getString(R.string.popup_delete_all_alerts), callback);
    }

    private void confirm(Context context, String message, final InterfaceBtnCallback callback) {
        // Yes runs the callback and No only closes the popup; unlike info, the callback is called
        // without a null check, so it must not be null.
        choice(context, 0, null, message, context.getString(R.string.yes), new Runnable() {
            @Override
            public void run() {
                callback.onPositiveClick();
            }
        }, context.getString(R.string.no), null, null);
    }

    public void showOptionPopup(Context context, String message, String positive, String negative, InterfaceTwoBtnCallback callback) {
        twoButtons(context, 0, null, message, positive, negative, callback);
    }

    public void showOptionPopupV4(Context context, String title, String message, String positive, String negative, int iconRes, InterfaceTwoBtnCallback callback) {
        twoButtons(context, iconRes, title, message, positive, negative, callback);
    }

    public void showUnistallParentalSecurityPopup(Context context, String message, InterfaceTwoBtnCallback callback) {
        yesNo(context, message, callback);
    }

    public void showInstallParentalSecurityPopup(Context context, String message, InterfaceTwoBtnCallback callback) {
        yesNo(context, message, callback);
    }

    public void showRemoveAccountPopup(Context context, String message, InterfaceTwoBtnCallback callback) {
        yesNo(context, message, callback);
    }

    /** Asks to uninstall a router agent from the named router. */
    public void showUninstallIOTPopup(Context context, String message, String routerName, InterfaceTwoBtnCallback callback) {
        // The router name is quoted and a question mark is added: "Uninstall from" and "Home" give
        // Uninstall from "Home"?
        yesNo(context, message + " \"" + routerName + "\"?", callback);
    }

    /** Asks to uninstall the Alexa agent from the router. */
    public void showUninstallRouterPopup(Context context, InterfaceTwoBtnCallback callback) {
        yesNo(context, context.getString(R.string.popup_uninstall_alexa), callback);
    }

    public void showLogoutPopup(Context context, InterfaceTwoBtnCallback callback) {
        yesNo(context, context.getString(R.string.popup_logout_msg), callback);
    }

    /** Updated terms: Accept is the positive choice, Decline the negative one. */
    public void showTCPopUp(Context context, String message, InterfaceTwoBtnCallback callback) {
        twoButtons(context, 0, null, message, context.getString(R.string.popup_accept), context.getString(R.string.popup_decline), callback);
    }

    /**
     * The terms shown during registration, from the terms asset of the app language. Accepting
     * reports onNegativeClick and declining onPositiveClick, as the registration screen counts them.
     */
    public void showTermsAndConditionpopup(Context context, final InterfaceTwoBtnCallback callback) {
        // A French app language picks termsfr.txt and any other language picks terms.txt; the
        // comparison ignores case.
        String asset = LocaleHelper.getLanguage(context).equalsIgnoreCase("fr") ? "termsfr.txt" : "terms.txt";
        // The message starts empty and is filled after choice returns, from the asset's HTML;
        // Decline sits in the positive slot and Accept in the negative one.
        Dialog dialog = choice(context, 0, context.getString(R.string.popup_terms_title), "",
                context.getString(R.string.popup_decline), new Runnable() {
                    @Override
                    public void run() {
                        callback.onPositiveClick();
                    }
                }, context.getString(R.string.popup_accept), new Runnable() {
                    @Override
                    public void run() {
                        callback.onNegativeClick();
                    }
                }, null);
        ((TextView) dialog.findViewById(R.id.popup_message_txt)).setText(Html.fromHtml(readAsset(context, asset)));
    }

    public void showPrivacyPolicypopup(Context context, final InterfaceTwoBtnCallback callback) {
        choice(context, 0, context.getString(R.string.popup_privacy_title), context.getString(R.string.popup_privacy_policy_text),
                context.getString(R.string.ok), new Runnable() {
                    @Override
                    public void run() {
                        callback.onPositiveClick();
                    }
                }, null, null, null);
    }

    public void showAlertPopupRemoveRouterAccountCustom(Context context, String title, String message, String positive, String negative, final InterfaceSelectDeviceTwoBtnCallback callback) {
        // positiveOf and negativeOf adapt the select-device callback to runnables, so both buttons
        // reach it after the popup closes.
        choice(context, 0, title, message, positive, positiveOf(callback), negative, negativeOf(callback), null);
    }

    public void showAlertDeleteNotificationPopup(Context context, String message, InterfaceSelectDeviceTwoBtnCallback callback) {
        choice(context, 0, null, message, context.getString(R.string.yes), positiveOf(callback), context.getString(R.string.no), negativeOf(callback), null);
    }

    /**
     * The all-days choice of the bed time screens: set one time range for every day (positive),
     * or switch every day off (size 7: all days are on) or on (size 5: all days hold the same
     * range) (negative). With other sizes only the time can be set.
     */
    public void selectionSetAllBetTimePopup(Context context, int size, InterfaceSelectDeviceTwoBtnCallback callback) {
        // size decides the second button: 7 gives the all-days-off text, 5 the all-days-on text,
        // and any other value leaves it unset because choice skips a null label; Cancel is the
        // third button in every case.
        String toggle = size == 7 ? context.getString(R.string.popup_all_days_off)
                : size == 5 ? context.getString(R.string.popup_all_days_on) : null;
        Dialog dialog = choice(context, 0, context.getString(R.string.popup_all_days_title), "",
                context.getString(R.string.popup_set_all_days), positiveOf(callback), toggle, negativeOf(callback), context.getString(R.string.cancel));
        // The message row is hidden because the title and buttons carry the whole choice.
        dialog.findViewById(R.id.popup_message_txt).setVisibility(View.GONE);
    }

    /** Camera (positive), gallery (negative) or cancel. */
    public void showOptionProfilePopup(Context context, String camera, String gallery, String cancel, final InterfaceTwoBtnCallback callback) {
        Dialog dialog = choice(context, 0, null, "", camera, new Runnable() {
            @Override
            public void run() {
                callback.onPositiveClick();
            }
        }, gallery, new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        }, cancel);
        dialog.findViewById(R.id.popup_message_txt).setVisibility(View.GONE);
    }

    public void showOptionProfilePopupV4(Context context, String camera, String gallery, String cancel, InterfaceTwoBtnCallback callback) {
        showOptionProfilePopup(context, camera, gallery, cancel, callback);
    }

    private void yesNo(Context context, String message, InterfaceTwoBtnCallback callback) {
        twoButtons(context, 0, null, message, context.getString(R.string.yes), context.getString(R.string.no), callback);
    }

    /**
     * Both buttons call the callback without a null check, so callers must pass one.
     */
    private void twoButtons(Context context, int iconRes, String title, String message, String positive, String negative, final InterfaceTwoBtnCallback callback) {
        choice(context, iconRes, title, message, positive, new Runnable() {
            @Override
            public void run() {
                callback.onPositiveClick();
            }
        }, negative, new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        }, null);
    }

    private static Runnable positiveOf(final InterfaceSelectDeviceTwoBtnCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                callback.onPositiveClick();
            }
        };
    }

    private static Runnable negativeOf(final InterfaceSelectDeviceTwoBtnCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        };
    }

    /**
     * The popup_alert layout: optional icon and title, the message, a positive button, an optional
     * negative button and an optional third button that only closes the popup.
     */
    private Dialog choice(Context context, int iconRes, String title, String message, String positive, Runnable onPositive,
                          String negative, Runnable onNegative, String third) {
        // A new popup_alert is built on each call; a negative or third button that is not given is
        // left as the layout declares it.
        Dialog dialog = create(context, R.layout.popup_alert);
        // iconRes 0 means no icon, so the icon view keeps the layout's visibility.
        if (iconRes != 0) {
            ImageView icon = dialog.findViewById(R.id.popup_icon_img);
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        TextView titleTxt = dialog.findViewById(R.id.popup_title_txt);
        titleTxt.setText(title);
        // A null or empty title hides the title row, which is how message-only popups are made.
        titleTxt.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        TextView messageTxt = dialog.findViewById(R.id.popup_message_txt);
        messageTxt.setText(message);
        // The scrolling movement lets a long message, such as the terms text, scroll inside its
        // view.
        messageTxt.setMovementMethod(new ScrollingMovementMethod());
        button(dialog, R.id.popup_positive_btn, positive, onPositive);
        ImageUtil.changeTextColor(dialog.<TextView>findViewById(R.id.popup_positive_btn), context);
        if (negative != null) {
            button(dialog, R.id.popup_negative_btn, negative, onNegative);
        }
        if (third != null) {
            button(dialog, R.id.popup_third_btn, third, null);
        }
        // Returns the popup whether or not show displayed it.
        return show(context, dialog);
    }

    // ---- input popups ----

    /**
     * Asks for the e-mail address to send a password reset link to. The address is checked here;
     * the popup stays open while the request runs, until dismissForgotPwdPopUp.
     */
    public void showForgotPwdPopup(final Context context, String email, final InterfaceEdtBtnCallback callback) {
        // Only one forgot-password popup exists at a time; an earlier one is closed before this
        // one is built.
        dismissForgotPwdPopUp();
        final Dialog dialog = create(context, R.layout.popup_edit);
        final EditText edit = editPopup(context, dialog, context.getString(R.string.popup_forgot_pwd_title),
                context.getString(R.string.popup_forgot_pwd_msg), context.getString(R.string.popup_email_hint), email);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button send = dialog.findViewById(R.id.popup_positive_btn);
        send.setText(R.string.popup_send);
        // Send is wired directly rather than through button(), so it does not close the popup. An
        // empty or invalid address sets an error on the field, and a valid one goes to the
        // callback while the popup stays open.
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is trimmed before the checks, and the trimmed text is what the
                // callback receives.
                String address = edit.getText().toString().trim();
                if (address.isEmpty()) {
                    edit.setError(context.getString(R.string.enter_email_id));
                } else if (!PatternMatcherUtil.isEmailValid(address)) {
                    edit.setError(context.getString(R.string.enter_valid_email_id));
                } else {
                    callback.onPositiveClick(address);
                }
            }
        });
        // Cancel goes through button(), so unlike Send it closes the popup before calling
        // onNegativeClick.
        negativeButton(dialog, callback);
        // Remembered so that dismissForgotPwdPopUp can close it once the request has finished.
        mForgotPwdDialog = show(context, dialog);
    }

    public void dismissForgotPwdPopUp() {
        dismiss(mForgotPwdDialog);
        mForgotPwdDialog = null;
    }

    /** Renames a profile; returns the entered text. */
    public void showUpdateUserNamePopup(Context context, String name, InterfaceEdtBtnCallback callback) {
        Dialog dialog = create(context, R.layout.popup_edit);
        EditText edit = editPopup(context, dialog, context.getString(R.string.edit_profile), null,
                context.getString(R.string.please_enter_nick_name), name);
        // setFilters replaces any filters the field already had with this single emoji filter.
        edit.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // The entered text is passed as typed: untrimmed, and possibly empty.
        editButtons(context, dialog, edit, callback);
    }

    /** Asks for the minutes of extra internet time for a paused person. */
    public void showAddTimeAlertPopup(Context context, InterfaceEdtBtnCallback callback) {
        Dialog dialog = create(context, R.layout.popup_edit);
        EditText edit = editPopup(context, dialog, context.getString(R.string.popup_add_time_title), null,
                context.getString(R.string.popup_minutes_hint), "");
        // A number keyboard without sign or decimal flags; the callback still receives text and
        // must parse it itself.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        editButtons(context, dialog, edit, callback);
    }

    /**
     * The developer setting of the server address. Saving stores the address (an empty one goes
     * back to the default of PreferenceUtil.getBaseURL) and the mode "Dev" or "Prod".
     */
    public void showDevelopmentPopup(final Context context, final InterfaceTwoBtnCallback callback) {
        final Dialog dialog = create(context, R.layout.popup_edit);
        final EditText edit = editPopup(context, dialog, context.getString(R.string.popup_developer_title), null,
                context.getString(R.string.popup_server_url_hint), PreferenceUtil.getStringValue(context, PreferenceUtil.BASE_URL_KEY));
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        button(dialog, R.id.popup_positive_btn, context.getString(R.string.done), new Runnable() {
            @Override
            public void run() {
                String url = edit.getText().toString().trim();
                // The trimmed address is stored even when empty, and MODE follows it: an empty
                // text stores Prod and any other text stores Dev.
                PreferenceUtil.storeStringValue(context, PreferenceUtil.BASE_URL_KEY, url);
                PreferenceUtil.storeStringValue(context, AppConstants.MODE, url.isEmpty() ? "Prod" : "Dev");
                // Only the stored preference changes here, not AppConstants.BASE_URL, so the new
                // address applies where a screen reads the stored one again, as SpeedTest does
                // when created.
                callback.onPositiveClick();
            }
        });
        button(dialog, R.id.popup_negative_btn, context.getString(R.string.cancel), new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        });
        show(context, dialog);
    }

    /**
     * Renames a router or satellite and picks the place it belongs to. Returns the name and the
     * id of the chosen place ("" for none).
     */
    public void showEdtRouterNamePopup(final Context context, String title, String hint, String name, final OnPlaceSelectionCallback callback,
                                       final List<PlacesListResponseModel.Place> places, String placeName) {
        final Dialog dialog = create(context, R.layout.popup_edit);
        final EditText edit = editPopup(context, dialog, title, null, hint, name);
        edit.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        final Spinner spinner = dialog.findViewById(R.id.popup_place_spinner);
        // A null place list is treated as empty, so no place rows are built and Done returns "" as
        // the place id.
        final List<PlacesListResponseModel.Place> placeList = places == null ? new ArrayList<PlacesListResponseModel.Place>() : places;
        if (!placeList.isEmpty()) {
            List<String> names = new ArrayList<>();
            // Row 0 is None, so place i sits in row i + 1. The loop selects the last place whose
            // name equals placeName, and None when nothing matches or placeName is null.
            names.add(context.getString(R.string.none));
            int selected = 0;
            for (PlacesListResponseModel.Place place : placeList) {
                // A null name becomes an empty row, so the rows stay aligned with placeList.
                names.add(place.getName() == null ? "" : place.getName());
                if (place.getName() != null && place.getName().equals(placeName)) {
                    selected = names.size() - 1;
                }
            }
            spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
            spinner.setSelection(selected);
            spinner.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.popup_place_label_txt).setVisibility(View.VISIBLE);
        }
        Button done = dialog.findViewById(R.id.popup_positive_btn);
        done.setText(R.string.done);
        // Done is wired directly so that an empty name keeps the popup open, with the hint shown
        // as the error; only a non-empty name closes it.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = edit.getText().toString().trim();
                if (newName.isEmpty()) {
                    edit.setError(edit.getHint());
                    return;
                }
                // Example: places Kitchen and Office give rows None, Kitchen, Office. Row 2
                // returns Office's id through placeList.get(1), and row 0 returns "". A spinner
                // that is not visible counts as row 0.
                int position = spinner.getVisibility() == View.VISIBLE ? spinner.getSelectedItemPosition() : 0;
                // The popup is dismissed before the callback, so the callback can open another
                // popup.
                dialog.dismiss();
                callback.onPositiveClick(newName, position > 0 ? placeList.get(position - 1).getPlaceId() : "");
            }
        });
        button(dialog, R.id.popup_negative_btn, context.getString(R.string.cancel), new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        });
        show(context, dialog);
    }

    private EditText editPopup(Context context, Dialog dialog, String title, String message, String hint, String value) {
        ((TextView) dialog.findViewById(R.id.popup_title_txt)).setText(title);
        // A null message leaves the message view as the layout has it; a given message is set and
        // shown.
        if (message != null) {
            TextView messageTxt = dialog.findViewById(R.id.popup_message_txt);
            messageTxt.setText(message);
            messageTxt.setVisibility(View.VISIBLE);
        }
        EditText edit = dialog.findViewById(R.id.popup_edit_txt);
        edit.setHint(hint);
        // A null value shows an empty field, and the cursor is then placed after the prefilled
        // text.
        edit.setText(value == null ? "" : value);
        edit.setSelection(edit.getText().length());
        ImageUtil.changeTextColor(dialog.<TextView>findViewById(R.id.popup_positive_btn), context);
        return edit;
    }

    private void editButtons(Context context, Dialog dialog, final EditText edit, final InterfaceEdtBtnCallback callback) {
        button(dialog, R.id.popup_positive_btn, context.getString(R.string.done), new Runnable() {
            @Override
            public void run() {
                callback.onPositiveClick(edit.getText().toString());
            }
        });
        negativeButton(dialog, callback);
        show(context, dialog);
    }

    private void negativeButton(Dialog dialog, final InterfaceEdtBtnCallback callback) {
        button(dialog, R.id.popup_negative_btn, dialog.getContext().getString(R.string.cancel), new Runnable() {
            @Override
            public void run() {
                callback.onNegativeClick();
            }
        });
    }

    // ---- bed time ----

    /**
     * A time range: the start and end (in the app language's time format, "hh:mm aa", or "HH:mm"
     * in French) open a time picker each; Done returns "start - end" in the same format.
     */
    public void showBedTimePopup(final Context context, String startTime, String endTime, final InterfaceEdtBtnCallback callback) {
        // An open bed time popup and its picker are closed first, so only one range is edited at a
        // time.
        bedTimeDismiss();
        final Dialog dialog = create(context, R.layout.popup_bed_time);
        final TextView start = dialog.findViewById(R.id.popup_start_time_txt);
        final TextView end = dialog.findViewById(R.id.popup_end_time_txt);
        start.setText(startTime);
        end.setText(endTime);
        ImageUtil.changeTextColor(start, context);
        ImageUtil.changeTextColor(end, context);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each picker writes its result back into the tapped text, so Done reads the
                // current start and end texts.
                pickTime(context, start);
            }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(context, end);
            }
        });
        button(dialog, R.id.popup_positive_btn, context.getString(R.string.done), new Runnable() {
            @Override
            public void run() {
                // The two texts are joined by " - ", e.g. "10:00 PM - 06:30 AM"; they are not
                // compared, so an end earlier than the start is passed on as given.
                callback.onPositiveClick(start.getText() + " - " + end.getText());
            }
        });
        negativeButton(dialog, callback);
        ImageUtil.changeTextColor(dialog.<TextView>findViewById(R.id.popup_positive_btn), context);
        mBedTimeDialog = show(context, dialog);
    }

    public void showBedTimePopupV4(Context context, String startTime, String endTime, InterfaceEdtBtnCallback callback) {
        showBedTimePopup(context, startTime, endTime, callback);
    }

    /** Edits the time range of a row of the bed time list. */
    public void showEditRemoveBedTimePopup(Context context, String startTime, String endTime, InterfaceEdtBtnCallback callback) {
        showBedTimePopup(context, startTime, endTime, callback);
    }

    public void showEditRemoveBedTimePopupV4(Context context, String startTime, String endTime, InterfaceEdtBtnCallback callback) {
        showBedTimePopup(context, startTime, endTime, callback);
    }

    public void bedTimeDismiss() {
        hideTimePickerDialog();
        dismiss(mBedTimeDialog);
        mBedTimeDialog = null;
    }

    public void hideTimePickerDialog() {
        dismiss(mTimePickerDialog);
        mTimePickerDialog = null;
    }

    private void pickTime(Context context, final TextView target) {
        // The same format reads the current text and writes the picked time, so both texts keep
        // one form.
        final SimpleDateFormat format = timeFormat(context);
        Calendar calendar = Calendar.getInstance();
        try {
            // The current text seeds the picker, and text the format cannot read starts it at
            // 00:00.
            calendar.setTime(format.parse(target.getText().toString()));
        } catch (ParseException e) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        // Only one picker is kept: an open one is closed before the new one replaces it in
        // mTimePickerDialog.
        hideTimePickerDialog();
        // The dial is 24-hour exactly when the format is "HH:mm", so the picked time prints in the
        // same convention.
        mTimePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                // A fresh Calendar with only hour and minute set is enough, because the format
                // prints nothing else.
                Calendar picked = Calendar.getInstance();
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                target.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), LocaleHelper.getLanguage(context).equalsIgnoreCase("fr"));
        mTimePickerDialog.show();
    }

    private static SimpleDateFormat timeFormat(Context context) {
        // The pattern depends on the language and the symbols on the locale: the same time prints
        // as "21:05" in French and as "09:05 PM" with an English locale.
        return new SimpleDateFormat(LocaleHelper.getLanguage(context).equalsIgnoreCase("fr") ? "HH:mm" : "hh:mm aa",
                LocaleHelper.getLocale(context));
    }

    // ---- router and network ----

    /** The LED brightness of a router, 0 to 100 %; Done returns the level as text. */
    public void showBrightnessControlPopup(Context context, Object brightness, final InterfaceEdtBtnCallback callback) {
        final Dialog dialog = create(context, R.layout.popup_brightness);
        final TextView value = dialog.findViewById(R.id.popup_value_txt);
        final SeekBar seekBar = dialog.findViewById(R.id.popup_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                value.setText(progress + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The brightness arrives as any object and is read through its text; 75, "75" and 75.6 all
        // give 75, because the cast drops the fraction.
        int level = (int) NumberUtil.parse(String.valueOf(brightness));
        seekBar.setProgress(level);
        // The label is set here as well because setProgress notifies the listener only when the
        // value changes, e.g. not for 0 on a new bar.
        value.setText(level + " %");
        button(dialog, R.id.popup_positive_btn, context.getString(R.string.done), new Runnable() {
            @Override
            public void run() {
                // The level goes back as text, e.g. "75".
                callback.onPositiveClick(String.valueOf(seekBar.getProgress()));
            }
        });
        negativeButton(dialog, callback);
        show(context, dialog);
    }

    /** The QR code that joins the network, with its name and password; Share is the positive choice. */
    public void showQRcodeV4(Context context, SecondaryNetwSingleResponse network, final InterfaceEdtBtnCallback callback) {
        Dialog dialog = create(context, R.layout.popup_qr);
        String ssid = String.valueOf(network.getSsid());
        String password = network.getPassword() == null ? "" : String.valueOf(network.getPassword());
        // The payload uses the WIFI: QR form: an empty password sets type None and any other
        // password the WPA string, and both the SSID and password pass through escapeWifiQr first.
        String payload = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(ssid),
                password.isEmpty() ? "None" : context.getString(R.string.wpa), TextUtil.getInstance().escapeWifiQr(password));
        // 160 dp is converted to pixels so the code has one physical size on all screens: at
        // density 3 it is 480 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, context.getResources().getDisplayMetrics());
        ((ImageView) dialog.findViewById(R.id.popup_qr_img)).setImageBitmap(
                QRCode.from(payload).withSize(size, size).withCharset("UTF-8").bitmap());
        ((TextView) dialog.findViewById(R.id.popup_ssid_txt)).setText(ssid);
        ((TextView) dialog.findViewById(R.id.popup_password_txt)).setText(password);
        button(dialog, R.id.popup_positive_btn, context.getString(R.string.popup_share), new Runnable() {
            @Override
            public void run() {
                // Share reports an empty text, so the callback gets no data from this popup.
                callback.onPositiveClick("");
            }
        });
        negativeButton(dialog, callback);
        show(context, dialog);
    }

    // ---- shared ----

    /** Fits the open popups to the screen width after the orientation changed. */
    public void checkOrientation() {
        // A copy is iterated, so mShown can change without disturbing the loop.
        for (Dialog dialog : new ArrayList<>(mShown)) {
            if (dialog.isShowing()) {
                fitWidth(dialog);
            }
        }
    }

    private Dialog create(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Not cancelable: the back key and outside touches do not close popups; only their buttons
        // and the dismiss methods here do.
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows the popup unless its screen is closing; returns it either way. */
    private Dialog show(Context context, final Dialog dialog) {
        // A popup for a finishing screen is neither shown nor tracked, though the caller still
        // receives it.
        if (canShow(context)) {
            dialog.show();
            fitWidth(dialog);
            mShown.add(dialog);
            // This replaces any dismiss listener set earlier on the popup, and removes it from
            // mShown however it is closed.
            dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface d) {
                    mShown.remove(dialog);
                }
            });
        }
        return dialog;
    }

    private void button(final Dialog dialog, int id, String label, final Runnable action) {
        Button button = dialog.findViewById(id);
        button.setText(label);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the action, so an action that opens another popup
                // does not find this one still open.
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    private static void fitWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        // Only popups with a positive button are resized; others keep their layout width. Example:
        // a 1080 px wide screen gives 972 px.
        if (window != null && dialog.findViewById(R.id.popup_positive_btn) != null) {
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static boolean canShow(Context context) {
        // A Context that is not an Activity passes this check.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | IllegalStateException e) {
                // the screen that showed it is gone (its window or its looper)
                e.printStackTrace();
            }
        }
    }

    private static String readAsset(Context context, String name) {
        StringBuilder text = new StringBuilder();
        // Lines are read as UTF-8 and joined without line breaks, which suits text whose breaks
        // are HTML tags, since the terms popup renders it with Html.fromHtml.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            // On a read error the text read so far is returned, and "" if the asset could not be
            // opened.
            e.printStackTrace();
        }
        return text.toString();
    }
}
