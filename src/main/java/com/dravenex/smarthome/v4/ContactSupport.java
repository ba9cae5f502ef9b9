/*
 * Shows the service provider's support phone, e-mail and website and makes each open a matching
 * app. On creation it puts the stored base URL in place and refreshes the request handler. Then,
 * if online, it shows progress and requests the support details of the stored provider id;
 * offline, it shows an alert instead. The reply arrives in onRequestSuccess, which hides the
 * progress and fills the three fields.
 */
package com.dravenex.smarthome.v4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.SupportModel;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

/**
 * The service provider's support contacts (phone, e-mail, website), fetched for the stored
 * provider id; tapping one calls, writes or opens it.
 */
public class ContactSupport extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_contact_support);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        findViewById(R.id.contact_back_txt).setOnClickListener(v -> onBackPressed());
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().getSupportAPICall(this, PreferenceUtil.getStringValue(this, AppConstants.SP_ID));
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Only a SupportModel reply hides the progress and fills the fields here.
        if (response instanceof SupportModel) {
            DialogManager.getInstance().hideProgress();
            SupportModel support = (SupportModel) response;
            show(R.id.contact_phone_txt, support.getPhone(), "tel:" + support.getPhone());
            show(R.id.contact_email_txt, support.getEmail(), "mailto:" + support.getEmail());
            show(R.id.contact_website_txt, support.getWebsite(), support.getWebsite().contains("://") ? support.getWebsite() : "https://" + support.getWebsite());
        }
    }

    private void show(int id, String value, String uri) {
        TextView view = findViewById(id);
        // A field with empty text is hidden.
        view.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
        view.setText(value);
        changeTextColor(view);
        view.setOnClickListener(v -> {
            try {
                // ACTION_VIEW with a tel: Uri opens the dialler without calling, and mailto: opens
                // a mail app; with no app to handle it, the tap only logs.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
