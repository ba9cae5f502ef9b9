/*
 * Shows one secondary admin's name, email, date added and account status, all taken from string
 * extras on the launching intent, and lets the user resend the invite while the status is pending.
 * The resend click shows a progress dialog and sends the stored email through APIRequestHandler.
 * onRequestSuccess hides the dialog and, for a ResponseBody result, leaves the screen through
 * backScreen.
 */
package com.dravenex.smarthome.v4.myaccountinsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

import okhttp3.ResponseBody;

public class AdminDetailsActivity extends BaseActivity {

    @BindView(R.id.name_txt)
    TextView name_txt;
    @BindView(R.id.email_txt)
    TextView email_txt;
    @BindView(R.id.user_added_txt)
    TextView user_added_txt;
    @BindView(R.id.account_status)
    TextView account_status_text;
    @BindView(R.id.send_invite_btn)
    Button send_invite_btn;

    /**
     * Kept from the intent in initView so that a later resend can send it.
     */
    String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_details);
        // The stored base URL is copied into the shared static before refreshBaseUrl runs, so the
        // refresh sees the value saved in preferences.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * This method will init the Views
     */
    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding must come before any of the view fields below are read, because until then they
        // are null.
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("name");
        email = getIntent().getStringExtra("email");
        String user_added = getIntent().getStringExtra("user_added");
        String account_status = getIntent().getStringExtra("account_status");
        name_txt.setText(name);
        email_txt.setText(email);
        user_added_txt.setText(user_added);
        account_status_text.setText(account_status);
        // The match is exact and case-sensitive: a status of "PENDING" shows the resend button,
        // while "pending" or "ACTIVE" hides it.
        if (account_status.equals("PENDING"))
        {
            send_invite_btn.setVisibility(View.VISIBLE);
        } else {
            send_invite_btn.setVisibility(View.GONE);
        }
    }

    /**
     * This method will resend the inviation
     */
    private void resendAdminInvite() {

        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().secondaryAdminPut(this, email);
    }

    @OnClick({R.id.back_click_img, R.id.send_invite_btn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_click_img:

                onBackPressed();
                break;
            case R.id.send_invite_btn:

                resendAdminInvite();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);

        DialogManager.getInstance().hideProgress();

        // Any other result type only hides the progress dialog and keeps the screen open.
        if (result instanceof ResponseBody) {

            try {
                onBackPressed();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onBackPressed() {
        backScreen();
    }


}
