/*
 * Lets the user send an invite for a secondary admin. On opening it points the API handler at the
 * stored base URL, binds the views and, when online, requests the current secondary admin under a
 * progress dialog. The invite button copies the first name, last name and email into an
 * AdminAddResponse and sends it. Replies come back through onRequestSuccess, which hides the
 * progress dialog, and onRequestFailure, which shows a timeout alert for an IOException.
 */
package com.dravenex.smarthome.v4.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.AdminAddResponse;

import java.io.IOException;

public class SettingAdminAccess extends BaseActivity {

    @BindView(R.id.home_wifi_edit_parent_lay)
    RelativeLayout mHomeOfficeLay;

    @BindView(R.id.edit_network_bg_lay)
    RelativeLayout mEditNetworkHeaderBgLay;

    @BindView(R.id.first_name_edt)
    EditText mFirstNameEdit;

    @BindView(R.id.last_name_edt)
    EditText mLastNameEdit;

    @BindView(R.id.email_edt)
    EditText mEmailEdtTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_setting_admin);
        // The base URL is loaded and the handler refreshed before initView, because initView may
        // send the first request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mHomeOfficeLay);

        // When offline, no request is made and no progress dialog is shown; the alert's button
        // does nothing.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().secondaryAdminGet(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // do nothing
                }
            });
        }
    }

    /**
     * cancel_lay closes the screen the same way as back_lay.
     */
    @OnClick({R.id.back_lay, R.id.cancel_lay, R.id.send_invite_btn})
    public void onClick(View view) {
        // Back and cancel share one case, so both leave through onBackPressed.
        switch (view.getId()) {
            case R.id.back_lay:
            case R.id.cancel_lay:
                onBackPressed();
                break;

            case R.id.send_invite_btn:
                validateFields();
                break;
        }

    }

    private void validateFields() {
        // Field text is sent exactly as typed, with no trimming, so empty fields go out as empty
        // strings.
        hideSoftKeyboard(this);
        AdminAddResponse adminAddResponse = new AdminAddResponse();
        adminAddResponse.setEmail(mEmailEdtTxt.getText().toString());
        adminAddResponse.setFirstName(mFirstNameEdit.getText().toString());
        adminAddResponse.setLastName(mLastNameEdit.getText().toString());
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().secondaryAdminInvite(this, adminAddResponse);
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Both the get reply and the invite reply land here, and any response type hides the
        // progress dialog.
        DialogManager.getInstance().hideProgress();
    }

    @Override
    public void onRequestFailure(Object failureResponse, Throwable error) {
        super.onRequestFailure(failureResponse, error);
        // Only an IOException gets a popup here; other errors are left to the base class.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    //do nothing
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The back key, back_lay and cancel_lay all end in backScreen.
        backScreen();
    }

}
