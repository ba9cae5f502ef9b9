/*
 * Shows the details of one secondary Wi-Fi network (guest, work-from-home or custom) and lets the
 * user edit it, reveal its password, or share it as text plus a Wi-Fi QR image. onCreate points
 * the API client at the stored base URL, and initView then requests the single network. That
 * response starts the encryption-type request, whose response builds the description-to-value map
 * and calls setData to fill the screen. The progress dialog shown in initView and again in
 * encryptionTypeAPICall is hidden in the encryption-type branch. Sharing runs through a QR dialog,
 * a storage-permission check and an image written to cache, and ends in a chooser.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.GuestWifiResponse;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.output.model.SecondaryNetwSingleResponse;
import com.dravenex.smarthome.output.model.SecondaryNetworkResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DateUtil;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

public class GuestWiFiNew extends BaseActivity {

    @BindView(R.id.guest_wifi_parent_lay)
    RelativeLayout mGuestWiFiParentLay;
    @BindView(R.id.guest_wifi_header_bg_lay)
    RelativeLayout mGuestWiFiHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.home_wifi_txt)
    TextView mSSIDtxt;
    @BindView(R.id.pwd_edt)
    TextView mPwdEdt;
    @BindView(R.id.wifi_pwd_txt)
    TextView mPlaceholder;
    @BindView(R.id.network_type_value_txt)
    TextView mNetworkType;
    @BindView(R.id.duration_value_txt)
    TextView mDurationValueTxt;
    @BindView(R.id.security_type_txt)
    TextView mSecurityTypeTxt;
    @BindView(R.id.networkLay)
    RelativeLayout mEditLay;
    @BindView(R.id.prior_lay)
    RelativeLayout priorLay;
    @BindView(R.id.priorImg)
    ImageView priorImg;
    @BindView(R.id.prior_view)
    View priorView;
    @BindView(R.id.prior_value_txt)
    TextView mPriorityValueTxt;
    @BindView(R.id.bands_value_txt)
    TextView mBandValueTxt;
    @BindView(R.id.isolation_value_txt)
    TextView mIsolationValueTxt;
    @BindView(R.id.pwd_lay)
    RelativeLayout mPwdLay;
    @BindView(R.id.pwd_show_img)
    ImageView mPwdShowImg;
    @BindView(R.id.share_txt)
    TextView mShareTxt;
    @BindView(R.id.durationImg)
    ImageView durationImg;
    @BindView(R.id.encryptImg)
    ImageView encryptImg;
    @BindView(R.id.speedtest_lay)
    RelativeLayout durationLay;
    @BindView(R.id.duration_view)
    View durationView;
    @BindView(R.id.network_typeImg)
    ImageView network_typeImg;
    @BindView(R.id.bandsImg)
    ImageView bandsImg;
    @BindView(R.id.isolationImg)
    ImageView isolationImg;
    @BindView(R.id.mapImg)
    ImageView mapImg;
    /**
     * Display names of the encryption types in the order the server sent them; index 0 is the
     * fallback choice when no type matches the selection.
     */
    private ArrayList<String> mEncryptionTypStrArrList;
    /**
     * Maps each capitalized encryption description to its numeric value; setData and the response
     * handler look it up in reverse, from value to display name. Insertion order matches the list
     * above.
     */
    private LinkedHashMap<String, Integer> mEncryptionTypeHasMap;
    /**
     * Numeric value of the chosen encryption type, set either by a match in the response or by the
     * index-0 fallback.
     */
    private int mEncryptionTypeInt;
    /**
     * Holds -1 when "None" types should be left out of the map. It starts at Java's default 0, and
     * the fallback also sets it to 0.
     */
    private int mSelectedEncryptionType;
    /**
     * Becomes true when an encryption type in the response matches mSelectedEncryptionType. It is
     * never reset, so the fallback runs only while no match has ever been found.
     */
    private boolean isSelectedEncryptionBool;
    /**
     * The loaded network. It stays null until the single-network response arrives, and the share
     * path checks for that null.
     */
    private SecondaryNetwSingleResponse secondaryNetworkResponseNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the base URL from preferences before refreshBaseUrl matters: initView issues its
        // request right after, and it must go to the stored server.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_guest_wifi_new);

        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    /**
     * Applies the theme colour to each row icon and to the share label through the BaseActivity
     * helpers.
     */
    private void setCustomTheme() {

        changeIconColor(durationImg);
        changeIconColor(encryptImg);
        changeIconColor(network_typeImg);
        changeIconColor(bandsImg);
        changeIconColor(priorImg);
        changeIconColor(isolationImg);
        changeIconColor(mapImg);
        changeTextColor(mShareTxt);
    }

    /**
     * Returns true when sharing may go ahead. Below API 23 the list stays empty, so the result is
     * true. Otherwise any storage permission not yet granted goes to askAccessPermission with
     * request code 1, and that method's result is returned.
     */
    private boolean askPermissions() {
        List<String> permsList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int resultRead = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (resultRead != PackageManager.PERMISSION_GRANTED) {
                permsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        return !permsList.isEmpty() ? askAccessPermission(permsList, 1, new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                // Re-enters shareExternal, which checks the permissions again. The argument 1 is
                // ignored by the body, which reads the network's own type.
                shareExternal(1);
            }

            @Override
            public void onNegativeClick() {
                // Declining leaves the screen through the same path as the back button.
                GuestWiFiNew.this.onBackPressed();
            }
        }) : true;
    }

    /**
     * Builds the share text, a QR bitmap and the subject from secondaryNetworkResponseNew, so it
     * must run only after the network has loaded. If permissions are still missing, it does
     * nothing here and relies on the permission callback to call it again.
     */
    private void shareExternal(int type) {
        if (askPermissions()) {
            String msg = "\n" + getString(R.string.guest_wifi_1) + "\n" +
                    "\n" + getString(R.string.guest_wifi_2) + "\n" +
                    "\n" + getString(R.string.guest_wifi_3) + "\n" +
                    "\n";

            // Only guest networks (type 1) with a set end get start and end lines. They are
            // formatted with the share pattern that initView chose for the language.
            if (secondaryNetworkResponseNew.getType() == 1) {
                msg = msg +
                        (secondaryNetworkResponseNew.isIndefinite() ? "" :
                                getString(R.string.guest_wifi_5) + " " + DateUtil.getCustomDateAndTimeFormat(secondaryNetworkResponseNew.getDuration().getStartTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n" +
                                        getString(R.string.guest_wifi_6) + " " + DateUtil.getCustomDateAndTimeFormat(secondaryNetworkResponseNew.getDuration().getEndTime(), GUEST_NETWORK_DATE_TIME_FORMAT_SHARE) + "\n");
            }

            msg = msg + "SSID : " + secondaryNetworkResponseNew.getSsid();
            // An encryption type of 0 means an open network, so the password line is left out of
            // the text.
            if (secondaryNetworkResponseNew.getEncryptionType() != 0)
                msg = msg + "\n" + getString(R.string.guest_wifi_7) + " " + secondaryNetworkResponseNew.getPassword();

            Intent intent = new Intent(Intent.ACTION_SEND);
            // The QR security field is "None" for an empty password; otherwise it uses the WPA
            // string resource.
            String security = "None";
            if (!secondaryNetworkResponseNew.getPassword().isEmpty()) {
                security = getString(R.string.wpa);
            }
            // Builds the standard Wi-Fi QR payload, e.g. ssid "Home", password "abc" gives
            // "WIFI:S:Home;T:<wpa>;P:abc;". Characters such as ';' in the SSID or password are
            // escaped with a backslash.
            String guestWifi = String.format("WIFI:S:%1$s;T:%2$s;P:%3$s;", TextUtil.getInstance().escapeWifiQr(secondaryNetworkResponseNew.getSsid()), security, TextUtil.getInstance().escapeWifiQr(secondaryNetworkResponseNew.getPassword()));
            // Converts 140 dp to pixels for the current screen; for example, a density of 3.0
            // gives 420 px per side.
            float qrSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, getResources().getDisplayMetrics());
            Bitmap bitmap = QRCode.from(guestWifi).withSize((int) qrSizePx, (int) qrSizePx).withCharset("UTF-8")
                    .bitmap();
            // The bitmap is saved to cache and shared by URI; the read-URI flag below lets the
            // receiving app open it.
            Uri imageUri = getImageUri(this, bitmap);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The subject follows the network type: 1 is guest, 2 is work-from-home, and any other
            // value is custom.
            if (secondaryNetworkResponseNew.getType() == 1) {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.guest_network_new_subject));
            } else if (secondaryNetworkResponseNew.getType() == 2) {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.work_from_home_network_subject));
            } else {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.custom_network_subject));
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 200 identifies this chooser if a result handler is added for it.
            startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.share_network_details)), 200);
        }
    }

    /**
     * Writes the bitmap as JPEG into the app's own cache so the share target can read it through
     * a content URI. The name is the app name, a hyphen and a timestamp.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps the QR's sharp edges readable after compression.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The pattern gives day-month-year-hour:minute:second, so two shares in the same second
        // produce the same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss", Locale.getDefault());
        String currentDateAndTime = sdf.format(new Date());
        return ImageUtil.getInstance().shareImageUri(inContext, bytes, (getString(R.string.app_name) + getString(R.string.hyphen_sym) + (currentDateAndTime)));
    }

    /**
     * This initial 24-hour pattern is replaced in initView by a language-specific one. Because
     * initView runs in onCreate, shares always use the replacement.
     */
    public SimpleDateFormat GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());

    private void initView() {
        // Sets the global log tag to this class name so later logging from shared helpers is
        // labelled with this screen.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mGuestWiFiParentLay);

        setHeaderView();

        if ((mPwdShowImg.getTag()).equals(1))
            mPwdEdt.setTransformationMethod(null);
        else
            mPwdEdt.setTransformationMethod(new PasswordTransformationMethod());

        // The network request runs only when connected. Offline, only an alert is shown and the
        // fields stay empty.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            secondarySingleAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
        }

        // Lays out the rows from the global type before the network loads; setData repeats the
        // same rules with the loaded type. The priority row appears only when bandwidth shaping is
        // off and the CIEP, speedtest-by-country and smart QoS flags are all on.
        if (AppConstants.GUEST_WIFI_TYPE == 2) {
            mNetworkType.setText(getString(R.string.work_from_home));
            durationLay.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            if (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry() && AppConstants.SMART_QOS_ENABLED) {
                priorLay.setVisibility(View.VISIBLE);
                priorView.setVisibility(View.VISIBLE);
            } else {
                priorLay.setVisibility(View.GONE);
                priorView.setVisibility(View.GONE);
            }
        } else if (AppConstants.GUEST_WIFI_TYPE == 1) {
            mNetworkType.setText(getString(R.string.guest));
            durationLay.setVisibility(View.VISIBLE);
            durationView.setVisibility(View.VISIBLE);
            priorLay.setVisibility(View.GONE);
            priorView.setVisibility(View.GONE);
        } else {
            mNetworkType.setText(getString(R.string.custom_new));
            durationLay.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            if (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry() && AppConstants.SMART_QOS_ENABLED) {
                priorLay.setVisibility(View.VISIBLE);
                priorView.setVisibility(View.VISIBLE);
            } else {
                priorLay.setVisibility(View.GONE);
                priorView.setVisibility(View.GONE);
            }
        }

        // From here on, tag 1 means the next tap reveals the password and tag 0 means it masks it.
        mPwdShowImg.setTag(1);

        // French uses a day-first 24-hour format; any other language uses a month-first 12-hour
        // format with an am/pm marker.
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        } else {
            GUEST_NETWORK_DATE_TIME_FORMAT_SHARE = new SimpleDateFormat("MMM dd, yyyy, hh:mm aa", Locale.getDefault());
        }
    }

    /**
     * Hides the plain header title and shows the network layout, which also acts as the edit
     * button in onClick.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.GONE);
        mEditLay.setVisibility(View.VISIBLE);
    }

    /**
     * Fills every row from secondaryNetworkResponseNew. It is called from the encryption-type
     * branch, after the map it reads has been built.
     */
    private void setData() {
        mSSIDtxt.setText(secondaryNetworkResponseNew.getSsid());
        mPwdEdt.setText(secondaryNetworkResponseNew.getPassword());
        // An indefinite network shows the endless label. Otherwise it shows the start and end on
        // two lines, and unlike the share text it uses no comma after the month and day in the
        // non-French pattern.
        if (secondaryNetworkResponseNew.isIndefinite()) {
            mDurationValueTxt.setText(getString(R.string.endless_v4));
        } else {

            SimpleDateFormat guestFrmt;
            if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
                guestFrmt = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());

            } else {
                guestFrmt = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
            }
            String startFmt = guestFrmt.format(secondaryNetworkResponseNew.getDuration().getStartTime());
            String endFmt = guestFrmt.format(secondaryNetworkResponseNew.getDuration().getEndTime());
            mDurationValueTxt.setText(startFmt + "\n" + endFmt);
        }
        // Encryption 0 hides the password row and shows "none". Any other value is turned back
        // into its display name through the map, and a failed lookup is caught, leaving the
        // previous text.
        if (secondaryNetworkResponseNew.getEncryptionType() == 0) {
            mPwdLay.setVisibility(View.GONE);
            mSecurityTypeTxt.setText(getString(R.string.none));
        } else {
            mPwdLay.setVisibility(View.VISIBLE);
            try {
                mSecurityTypeTxt.setText(TextUtil.getKeyByValue(mEncryptionTypeHasMap, secondaryNetworkResponseNew.getEncryptionType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (secondaryNetworkResponseNew.getType() == 2) {
            mNetworkType.setText(getString(R.string.work_from_home));
            durationLay.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            if (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry() && AppConstants.SMART_QOS_ENABLED) {
                priorLay.setVisibility(View.VISIBLE);
                priorView.setVisibility(View.VISIBLE);
            } else {
                priorLay.setVisibility(View.GONE);
                priorView.setVisibility(View.GONE);
            }
        } else if (secondaryNetworkResponseNew.getType() == 1) {
            mNetworkType.setText(getString(R.string.guest));
            durationLay.setVisibility(View.VISIBLE);
            durationView.setVisibility(View.VISIBLE);
            priorLay.setVisibility(View.GONE);
            priorView.setVisibility(View.GONE);
        } else {
            mNetworkType.setText(getString(R.string.custom_new));
            durationLay.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            if (!AppConstants.FEATURES.isBwShapingOn() && AppConstants.CIEP_ENABLED && AppConstants.FEATURES.isSpeedtestByCountry() && AppConstants.SMART_QOS_ENABLED) {
                priorLay.setVisibility(View.VISIBLE);
                priorView.setVisibility(View.VISIBLE);
            } else {
                priorLay.setVisibility(View.GONE);
                priorView.setVisibility(View.GONE);
            }
        }
        // Bands follow from the type: types 1 to 3 show both 2.4 and 5 GHz; 4, 5 and 6 show 2.4
        // GHz, 5 GHz and 6 GHz; and any other value clears the text.
        if (secondaryNetworkResponseNew.getType() == 1 || secondaryNetworkResponseNew.getType() == 2 || secondaryNetworkResponseNew.getType() == 3)
            mBandValueTxt.setText("2.4GHz, 5GHz");
        else if (secondaryNetworkResponseNew.getType() == 6)
            mBandValueTxt.setText("6GHz");
        else if (secondaryNetworkResponseNew.getType() == 5)
            mBandValueTxt.setText("5GHz");
        else if (secondaryNetworkResponseNew.getType() == 4)
            mBandValueTxt.setText("2.4GHz");
        else
            mBandValueTxt.setText("");
        mPriorityValueTxt.setText(secondaryNetworkResponseNew.isSmartQos() ? getString(R.string.on_v4) : getString(R.string.off_v4));
        mIsolationValueTxt.setText(secondaryNetworkResponseNew.isIsolated() ? getString(R.string.on_v4) : getString(R.string.off_v4));

    }

    /**
     * Requests the guest Wi-Fi list; its GuestWifiResponse is handled in onRequestSuccess.
     */
    private void guestAPICall() {
        sysOut(PreferenceUtil.getAuthorization(this));
        APIRequestHandler.getInstance().guestWifiListAPICall(this);
    }

    /**
     * Shows progress again before the request; the EncryptionTypeResponse branch hides it.
     */
    private void encryptionTypeAPICall() {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().encryptionTypeAPICall(this);
    }

    /**
     * Fetches the network whose event id is held in the global SECONDARY_NETWORK, so that global
     * must be set before this screen opens.
     */
    private void secondarySingleAPICall() {
        APIRequestHandler.getInstance().getSecoNetSingleResAPICall(this, AppConstants.SECONDARY_NETWORK.getEventId());
    }

    @OnClick({R.id.networkclose_img, R.id.targetLay, R.id.pwd_show_img, R.id.networkLay, R.id.share_network_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.networkLay:
            case R.id.edit_lay:
                try {
                    // Passes the event id to the edit screen through a global. If the network has
                    // not loaded, the exception is caught and no navigation happens.
                    AppConstants.GUEST_WIFI_ID = secondaryNetworkResponseNew.getEventId();
                    nextScreen(AddNetworkDummy.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.networkclose_img:
            case R.id.header_left_img_lay:
                onBackPressed();
                break;
            case R.id.pwd_show_img:
                // Tag 1 shows plain text with the hide icon and becomes 0; tag 0 masks the text
                // with the unhide icon and becomes 1.
                mPwdEdt.setTransformationMethod(mPwdShowImg.getTag().equals(1) ? null : new PasswordTransformationMethod());
                mPwdShowImg.setImageResource(mPwdShowImg.getTag().equals(1) ? R.drawable.pwd_hide_grey_icon : R.drawable.pwd_unhide_grey_icon);
                mPwdShowImg.setTag(!mPwdShowImg.getTag().equals(1) ? 1 : 0);
                break;

            case R.id.share_network_lay:
                // Before the network loads there is nothing to encode, so the tap is ignored.
                if (secondaryNetworkResponseNew == null) {
                    break;
                }
                DialogManager.getInstance().showQRcodeV4(GuestWiFiNew.this, secondaryNetworkResponseNew, new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String enteredTxt) {
                        // Sharing starts only from the dialog's positive button; the entered text
                        // is ignored.
                        shareExternal(secondaryNetworkResponseNew.getType());
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object object) {
        super.onRequestSuccess(object);
        if (object instanceof EncryptionTypeResponse) {
            ArrayList<EncryptionTypeEntity> encryptionTypeArrList = ((EncryptionTypeResponse) object).getTypes();

            mEncryptionTypeHasMap = new LinkedHashMap<String, Integer>();
            mEncryptionTypStrArrList = new ArrayList<>();

            // When mSelectedEncryptionType is not -1, every type is kept. At -1, types whose
            // description matches the localized or English "None" are skipped.
            for (int i = 0; i < encryptionTypeArrList.size(); i++) {
                if ((mSelectedEncryptionType != -1) ||
                        (mSelectedEncryptionType == -1 &&
                                (!encryptionTypeArrList.get(i).getDescription().equalsIgnoreCase(getString(R.string.none))
                                        && !encryptionTypeArrList.get(i).getDescription().equalsIgnoreCase("None")))) {
                    String key = encryptionTypeArrList.get(i).getDescription();
                    String valueToCapitalize = "";
                    try {
                        // Upper-cases only the first letter, so "wpa2" becomes "Wpa2". A failure
                        // is caught and leaves the key as its initial value.
                        valueToCapitalize = key.substring(0, 1).toUpperCase() + key.substring(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A repeated description overwrites its map value but adds a second list
                    // entry.
                    mEncryptionTypeHasMap.put(valueToCapitalize, encryptionTypeArrList.get(i).getValue());
                    mEncryptionTypStrArrList.add(valueToCapitalize);

                    if (mSelectedEncryptionType == encryptionTypeArrList.get(i).getValue()) {
                        isSelectedEncryptionBool = true;
                        mEncryptionTypeInt = encryptionTypeArrList.get(i).getValue();
                    }

                }
            }
            // With no match, the first listed type becomes the choice. For example, if the list
            // starts with "Wpa2" mapped to 3, mEncryptionTypeInt becomes 3.
            if (!isSelectedEncryptionBool && mEncryptionTypStrArrList.size() > 0) {
                mSelectedEncryptionType = 0;
                mEncryptionTypeInt = mEncryptionTypeHasMap.get(mEncryptionTypStrArrList.get(0));
            }
            try {
                mSecurityTypeTxt.setText(TextUtil.getKeyByValue(mEncryptionTypeHasMap, secondaryNetworkResponseNew.getEncryptionType()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            DialogManager.getInstance().hideProgress();
            // setData runs only here, after the map exists, so its reverse lookup of the
            // encryption name can work.
            setData();
        } else if (object instanceof GuestWifiResponse) {
            GuestWifiResponse response = (GuestWifiResponse) object;
            for (GuestWifiEntity network : response.getWifis()) {
                // Picks the first network whose name equals the global id, ignoring case, and
                // stores it in a global. setData still reads secondaryNetworkResponseNew.
                if (network.getGuestWifiName().equalsIgnoreCase(AppConstants.GUEST_WIFI_ID)) {
                    AppConstants.GUEST_WIFI_DETAILS = network;
                    break;
                }
            }
            setData();

            DialogManager.getInstance().hideProgress();
        } else if (object instanceof SecondaryNetworkResponse) {
            DialogManager.getInstance().hideProgress();
            SecondaryNetworkResponse response = (SecondaryNetworkResponse) object;
            if (response.getWifis().size() > 0) {
                // Shows the first network's getBand5 value in the bands row.
                mBandValueTxt.setText(((SecondaryNetEntity) response.getWifis().get(0)).getBand5());
            }
        } else if (object instanceof SecondaryNetwSingleResponse) {
            // Starts the second request and stores the network, which the encryption-type branch
            // then passes to setData.
            encryptionTypeAPICall();
            secondaryNetworkResponseNew = (SecondaryNetwSingleResponse) object;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation, including declining the permission prompt, goes through BaseActivity's
        // backScreen instead of the default behaviour.
        backScreen();
    }
}
