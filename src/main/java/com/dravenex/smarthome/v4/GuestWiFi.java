/*
 * Shows one guest network fetched from the server. On every resume it requests the guest list, and
 * when the reply arrives it picks the entry matching AppConstants.GUEST_WIFI_ID, copies it into
 * the shared AppConstants.GUEST_WIFI_DETAILS, and fills in the name, password and duration.
 * GuestWiFiEdit, opened from Edit, reads that shared entry on creation, so this screen must have
 * loaded it first. The password stays masked until the user taps it or its eye icon.
 */
package com.dravenex.smarthome.v4;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.GuestWifiResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.text.DateFormat;
import java.util.Date;

/**
 * One guest network (AppConstants.GUEST_WIFI_ID, from My Networks): its name, password (hidden
 * until shown) and how long it lasts; Edit opens GuestWiFiEdit.
 */
public class GuestWiFi extends BaseActivity {

    @BindView(R.id.guest_wifi_parent_lay)
    RelativeLayout mGuestWiFiParentLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.guest_wifi_header_bg_lay)
    RelativeLayout mGuestWiFiHeaderBgLay;
    @BindView(R.id.pwd_edt)
    TextView mPwdEdt;
    @BindView(R.id.pwd_show_img)
    ImageView mPwdShowImg;
    @BindView(R.id.duration_value_txt)
    TextView mDurationValueTxt;
    @BindView(R.id.home_wifi_txt)
    TextView mSSIDtxt;
    @BindView(R.id.speedtest_value_txt)
    TextView mSpeedTestValueTxt;
    @BindView(R.id.wifi_pwd_txt)
    TextView mPlaceholder;
    @BindView(R.id.edit_lay)
    RelativeLayout mEditLay;
    @BindView(R.id.pwd_lay)
    RelativeLayout mPwdLay;
    @BindView(R.id.durationImg)
    ImageView durationImg;
    @BindView(R.id.encryptImg)
    ImageView encryptImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_guest_wifi);
        // The saved base URL is put into AppConstants before refreshBaseUrl runs, and both happen
        // before any request this screen makes.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding comes after setContentView so the annotated fields find their views; setupUI and
        // the text changes below depend on those fields.
        ButterKnife.bind(this);
        setupUI(mGuestWiFiParentLay);
        mHeaderTxt.setText(getString(R.string.guest_network));
        // Masks the password from the start, which is the state the toggle in onClick treats as
        // hidden.
        mPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        changeIconColor(durationImg);
        changeIconColor(encryptImg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, for example after GuestWiFiEdit saves, so the shown
        // values are reloaded from the server each time.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().guestWifiListAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.pwd_edt, R.id.pwd_show_img, R.id.edit_lay, R.id.header_left_img_lay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_left_img_lay) {
            onBackPressed();
        } else if (id == R.id.edit_lay) {
            nextScreen(GuestWiFiEdit.class);
        } else {
            // A non-null transformation means masked. Example: after onCreate the text is masked,
            // so the first tap sets null, reveals the text and shows the unhide icon, and the next
            // tap masks it again.
            boolean hidden = mPwdEdt.getTransformationMethod() != null;
            mPwdEdt.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
            mPwdShowImg.setImageResource(hidden ? R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof GuestWifiResponse) {
            DialogManager.getInstance().hideProgress();
            for (GuestWifiEntity wifi : ((GuestWifiResponse) response).getWifis()) {
                // Matches on either the event id or the name. Every matching entry overwrites the
                // shared details and the views, so with several matches the last one wins, and
                // with none they keep their earlier values.
                if (AppConstants.GUEST_WIFI_ID.equals(wifi.getEventId()) || AppConstants.GUEST_WIFI_ID.equals(wifi.getGuestWifiName())) {
                    AppConstants.GUEST_WIFI_DETAILS = wifi;
                    mSSIDtxt.setText(wifi.getGuestWifiName());
                    mPwdEdt.setText(wifi.getGuestWifiPassword());
                    // An indefinite network, or one with no duration, shows the "on" string.
                    // Otherwise the end time is read as epoch milliseconds and printed in the
                    // device's default date-time format.
                    mDurationValueTxt.setText(wifi.isIndefinite() || wifi.getDuration() == null ? getString(R.string.on)
                            : DateFormat.getDateTimeInstance().format(new Date(wifi.getDuration().getEndTime())));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
