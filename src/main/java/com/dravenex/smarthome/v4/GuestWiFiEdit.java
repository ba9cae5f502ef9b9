/*
 * Lets the user change or remove the guest network held in AppConstants.GUEST_WIFI_DETAILS, which
 * GuestWiFi fills before opening this screen. onCreate reads that entry straight away, so it must
 * not be null. The form starts from the entry, and the security spinner is built once the server's
 * encryption types arrive. Done validates the form, writes the changes into the shared entry and
 * sends it for update, and delete asks for confirmation first. Every server reply lands in
 * onRequestSuccess, which chooses what to do by the reply's type.
 */
package com.dravenex.smarthome.v4;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.EncryptionTypeEntity;
import com.dravenex.smarthome.output.model.EncryptionTypeResponse;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.util.ArrayList;

/**
 * Edits the guest network GuestWiFi shows (AppConstants.GUEST_WIFI_DETAILS): its name, password
 * and security type; or deletes it.
 */
public class GuestWiFiEdit extends BaseActivity {

    @BindView(R.id.guest_wifi_edit_parent_lay)
    RelativeLayout mGuestWiFiEdtParentLay;
    @BindView(R.id.header_cancel_lay)
    RelativeLayout mHeaderCancelLay;
    @BindView(R.id.done_lay)
    RelativeLayout mDoneLay;
    @BindView(R.id.ssid_id_edt)
    EditText mSSIDEdt;
    @BindView(R.id.pwd_edt)
    EditText mPwdEdt;
    @BindView(R.id.pwd_in_visible_img)
    ImageView mPwdShowImg;
    @BindView(R.id.encryption_type_spinner)
    Spinner mEncryptionSpinner;
    @BindView(R.id.encryption_spinner_txt)
    TextView mEncryptionTxt;
    @BindView(R.id.spinner_drop_down_img)
    ImageView mSpinnerDropDownImg;

    /**
     * Encryption types in the order they were received. Spinner position i maps to mTypes.get(i),
     * and save relies on that mapping.
     */
    private final ArrayList<EncryptionTypeEntity> mTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_guest_wifi_edit);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mGuestWiFiEdtParentLay);
        mSSIDEdt.setText(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiName());
        mPwdEdt.setText(AppConstants.GUEST_WIFI_DETAILS.getGuestWifiPassword());
        // The password starts masked; the eye icon branch in onClick toggles it the same way
        // GuestWiFi does.
        mPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().encryptionTypeAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.header_cancel_lay, R.id.done_lay, R.id.pwd_edt, R.id.pwd_in_visible_img, R.id.delete_network_lay})
    public void onClick(View view) {
        // pwd_edt is wired to this method but matches no branch, so a tap on the password field
        // does nothing here.
        int id = view.getId();
        if (id == R.id.header_cancel_lay) {
            onBackPressed();
        } else if (id == R.id.pwd_in_visible_img) {
            boolean hidden = mPwdEdt.getTransformationMethod() != null;
            mPwdEdt.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
            mPwdShowImg.setImageResource(hidden ? R.drawable.pwd_unhide_grey_icon : R.drawable.pwd_hide_grey_icon);
        } else if (id == R.id.done_lay) {
            save();
        } else if (id == R.id.delete_network_lay) {
            // Only the Yes choice sends the delete request, keyed by the network's event id; No
            // closes the popup and leaves everything as it was.
            DialogManager.getInstance().showOptionPopup(this, getString(R.string.delete_msg), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().showProgress(GuestWiFiEdit.this);
                    APIRequestHandler.getInstance().deleteGuestNetworkAPICall(AppConstants.GUEST_WIFI_DETAILS.getEventId(), GuestWiFiEdit.this);
                }

                @Override
                public void onNegativeClick() {
                }
            });
        }
    }

    private void save() {
        // The name is trimmed but the password is not, so spaces count toward the eight-character
        // minimum. Example: a name of two spaces becomes empty and is refused, while the password
        // "ab cd ef" has 8 characters and passes.
        String name = mSSIDEdt.getText().toString().trim();
        String password = mPwdEdt.getText().toString();
        if (name.isEmpty()) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_guest_network_name), this);
        } else if (password.length() < 8) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.wifi_pass_contains_eight_char), this);
        } else {
            // Edits are written into the shared entry itself before the server answers, and that
            // same object is then sent for update.
            GuestWifiEntity wifi = AppConstants.GUEST_WIFI_DETAILS;
            wifi.setGuestWifiName(name);
            wifi.setGuestWifiPassword(password);
            int selected = mEncryptionSpinner.getSelectedItemPosition();
            // Before the encryption types load, the spinner has no valid position, so this bound
            // check keeps the entry's current encryption settings.
            if (selected >= 0 && selected < mTypes.size()) {
                wifi.setEncryptType(mTypes.get(selected).getValue());
                wifi.setEncryptionType(mTypes.get(selected).getDescription());
            }
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().updateGuestNetworkAPICall(wifi, this);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Progress is hidden for every reply type, which covers the type fetch, the update and the
        // delete.
        DialogManager.getInstance().hideProgress();
        if (response instanceof EncryptionTypeResponse) {
            // addAll appends, so a repeated reply of this type would add the types a second time.
            mTypes.addAll(((EncryptionTypeResponse) response).getTypes());
            ArrayList<String> names = new ArrayList<>();
            for (EncryptionTypeEntity type : mTypes) {
                names.add(type.getDescription());
                // The type whose value equals the entry's current one becomes the label text.
                if (type.getValue() == AppConstants.GUEST_WIFI_DETAILS.getEncryptType()) {
                    mEncryptionTxt.setText(type.getDescription());
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.adap_spinner_equ_selected, names);
            adapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
            mEncryptionSpinner.setAdapter(adapter);
            // indexOf looks for the label's text among the descriptions, and a miss (-1) is raised
            // to 0. Example: with descriptions [A, B, C] and label B, position 1 is selected.
            mEncryptionSpinner.setSelection(Math.max(0, names.indexOf(mEncryptionTxt.getText().toString())));
        } else if (response instanceof GuestWifiEntity) {
            // A GuestWifiEntity reply means the update went through. backScreen is passed as the
            // popup's callback rather than called at once.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.guest_network_updated), this::backScreen);
        } else if (response instanceof CommonResponse) {
            // the network is gone: back past its view too
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.deleted_successfully), () -> backScreen(2));
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
