/*
 * Collects a first name, last name and email for a new secondary admin and checks them in order.
 * When all checks pass, it sends them as an AdminAddResponse through APIRequestHandler while a
 * progress dialog is showing. A successful reply of any type closes the screen. A failure whose
 * shared response code is "409" shows an email error popup, and any other failure goes to the base
 * activity's handling. The cancel layout and the back image both leave through backScreen.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PatternMatcherUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.AdminAddResponse;

import soup.neumorphism.NeumorphButton;

public class InviteAdmin extends BaseActivity {

    @BindView(R.id.cancel_lay)
    RelativeLayout cancel_lay;

    @BindView(R.id.email_address_)
    EditText email_address_;

    @BindView(R.id.first_name)
    EditText first_name;

    @BindView(R.id.last_name_edt)
    EditText last_name_edt;

    @BindView(R.id.set_reset_pin_parent_lay)
    RelativeLayout set_reset_pin_parent_lay;

    @BindView(R.id.emaild_eeror)
    TextView emaild_eeror;

    @BindView(R.id.send_invite_btn)
    NeumorphButton send_invite_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_admin);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView binds the views, so it must run before setCustomTheme touches send_invite_btn.
        initView();
        setCustomTheme();

    }

    /**
     * This will set the App's theme
     */
    private void setCustomTheme() {

        // primaryColor must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parseColor throws IllegalArgumentException.
        send_invite_btn.setTextColor(Color.parseColor(primaryColor));
    }

    /**
     * Each check runs only when the ones before it have passed, so the user sees one alert at a
     * time. The first three checks compare trimmed text, so a field holding only spaces counts as
     * empty.
     */
    private void validateFields() {

        if (first_name.getText().toString().trim().isEmpty()) {

            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_first_name), this);
        } else if (last_name_edt.getText().toString().trim().isEmpty()) {

            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_last_name), this);

        } else if (email_address_.getText().toString().trim().isEmpty()) {

            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_email_id), this);
        } else if (!PatternMatcherUtil.isEmailValid(email_address_.getText().toString().trim())) {

            DialogManager.getInstance().showAlertPopup(this, getString(R.string.enter_valid_email_id), this);
        }else {

            hideSoftKeyboard(this);

            // The model serves here as the request body that holds the three entered values.
            AdminAddResponse adminAddResponse = new AdminAddResponse();
            adminAddResponse.setEmail(email_address_.getText().toString());
            adminAddResponse.setFirstName(first_name.getText().toString());
            adminAddResponse.setLastName(last_name_edt.getText().toString());

            DialogManager.getInstance().showProgress(this);

            APIRequestHandler.getInstance().secondaryAdminInvite(this, adminAddResponse);

        }

    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        DialogManager.getInstance().hideProgress();
        onBackPressed();

    }

    @Override
    public void onRequestFailure(Object error, Throwable t) {
        DialogManager.getInstance().hideProgress();

        // An HTTP 409 (Conflict) code shows the error_message_email alert. The progress dialog is
        // hidden first on both paths.
        if (AppConstants.RESPONSECODE.equalsIgnoreCase("409"))
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.error_message_email), this);
        else
            super.onRequestFailure(error, t);
    }

    @OnClick({R.id.cancel_lay, R.id.back_click_img, R.id.send_invite_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cancel_lay:
            case R.id.back_click_img:
                onBackPressed();
                break;
            case R.id.send_invite_btn:
                validateFields();
                break;
        }
    }

    /**
     * This method will init the Views
     */
    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(set_reset_pin_parent_lay);
        cancel_lay.setVisibility(View.VISIBLE);

    }

}
