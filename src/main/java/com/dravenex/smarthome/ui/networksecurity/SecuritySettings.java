/*
 * Loads a list of security settings from the server and sends the list back when Save is tapped.
 * onCreate points the shared request handler at the stored base URL. initView then binds the views
 * and, when the network is up, shows a progress dialog and starts the fetch. Replies arrive in
 * onRequestSuccess, where the reply's class decides what happens: a
 * SecuritySettingsResponseWrapper fills securityEntities and the list, while a ResponseBody counts
 * as the save reply and shows a confirmation. setAdapter is given the securityEntities reference,
 * and Save sends that same field.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.security.SecuritySettingsAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.SecuritySettingsEntity;
import com.dravenex.smarthome.output.model.SecuritySettingsResponseWrapper;
import com.dravenex.smarthome.output.model.SecuritySettingsTypeBoolResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SecuritySettings extends BaseActivity {

    /**
     * Holds the settings from the last successful fetch and is what Save sends. It starts empty,
     * so a Save before any fetch sends an empty list. A fetch whose data is null sets it to null.
     */
    private ArrayList<SecuritySettingsEntity> securityEntities = new ArrayList<>();

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.security_list_recycler_view)
    RecyclerView mSecurityListRecyclerView;
    @BindView(R.id.security_home_bg_lay)
    RelativeLayout mSecurityBgLay;
    @BindView(R.id.security_par_lay)
    RelativeLayout mSecurityParLay;
    @BindView(R.id.security_settings_txt)
    TextView mHeaderSecurityTxt;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.intrusion_lay)
    RelativeLayout mIntrusionLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_security_settings);

        // Assigned before the handler refresh below, so the refresh runs after the shared constant
        // already holds the stored URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        //For Refresh APIRequestHandler.getInstance values.
        APIRequestHandler.getInstance().refreshBaseUrl();

        initView();
    }

    private void initView() {

        // AppConstants.TAG is a shared static, so it names whichever activity ran initView last.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to come before setupUI and setHeaderView, because both use bound fields that
        // are null until then.
        ButterKnife.bind(this);
        setupUI(mSecurityParLay);



        setHeaderView();

        // With no connection, no request is sent and the list stays empty. The alert's button
        // callback does nothing.
        if (AppConstants.isNetworkConnected(SecuritySettings.this)) {
            DialogManager.getInstance().showProgress(SecuritySettings.this);
            securitySettingsAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(SecuritySettings.this,
                    getString(R.string.no_internet),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
        }

    }

    /**
     * Makes the header taller by the status bar height and pads its top by the same amount, so the
     * header content sits below the status bar. For example, a size45 of 135 px and a 72 px status
     * bar give a 207 px header with 72 px top padding. It is posted to the view's queue and runs
     * only on KitKat or newer.
     */
    private void setHeaderView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSecurityBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSecurityBgLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeaderHeight + NumberUtil.getInstance().getStatusBarHeight(SecuritySettings.this)));
                    mSecurityBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SecuritySettings.this), 0, 0);
                }
            });
        }
    }

    /**
     * Recomputes the header height and padding from the current resources.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setHeaderView();
    }

    /**
     * The activity is passed to the handler, and replies are handled in onRequestSuccess and
     * onRequestFailure below.
     */
    private void securitySettingsAPI() {
        APIRequestHandler.getInstance().getSecuritySettingsAPICALL(this);
    }

    private void securitySettingsTypeBoolAPI(SecuritySettingsTypeBoolResponse securitySettingsTypeBoolResponse) {
        APIRequestHandler.getInstance().setSecurityTypeBool(this,securitySettingsTypeBoolResponse);
    }

    /**
     * Each call installs a fresh layout manager and adapter. Nested scrolling is turned off, so
     * the list does not take part in nested scrolling with an enclosing scroll parent.
     */
    private void setAdapter(ArrayList<SecuritySettingsEntity> data) {
        mSecurityListRecyclerView.setLayoutManager(new LinearLayoutManager(SecuritySettings.this));
        mSecurityListRecyclerView.setNestedScrollingEnabled(false);
        SecuritySettingsAdapter securitySettingsAdapter = new SecuritySettingsAdapter(data, SecuritySettings.this);
        mSecurityListRecyclerView.setAdapter(securitySettingsAdapter);
    }

    @OnClick({R.id.back_lay, R.id.save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                onBackPressed();
                break;

            // The request body wraps the current securityEntities. The progress dialog shown here
            // is hidden when the ResponseBody reply arrives.
            case R.id.save_btn:
                if (AppConstants.isNetworkConnected(SecuritySettings.this)) {
                    DialogManager.getInstance().showProgress(SecuritySettings.this);
                    SecuritySettingsTypeBoolResponse securitySettingsTypeBoolResponse = new SecuritySettingsTypeBoolResponse();
                    securitySettingsTypeBoolResponse.setSecuritySettings(securityEntities);
                    securitySettingsTypeBoolAPI(securitySettingsTypeBoolResponse);
                    Log.d("savetype", securityEntities.toString());
                } else {
                    DialogManager.getInstance().showAlertPopup(SecuritySettings.this,
                            getString(R.string.no_internet),
                            new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object getThis) {
        super.onRequestSuccess(getThis);

        if (getThis instanceof SecuritySettingsResponseWrapper) {
            DialogManager.getInstance().hideProgress();
            SecuritySettingsResponseWrapper securityResponseWrapper = (SecuritySettingsResponseWrapper) getThis;
            // The field is replaced before the null and empty check. An empty result therefore
            // still becomes the list Save sends, but mIntrusionLay is not made visible and no
            // adapter is set.
            securityEntities = securityResponseWrapper.getSecuritySettings().getData();
            if (securityResponseWrapper.getSecuritySettings().getData() != null && !securityResponseWrapper.getSecuritySettings().getData().isEmpty()) {
                mIntrusionLay.setVisibility(View.VISIBLE);
                setAdapter(securityEntities);
            }
        }else if (getThis instanceof ResponseBody) {

            // Any ResponseBody is treated as the save reply, and its content is not read.
            DialogManager.getInstance().hideProgress();
            DialogManager.getInstance().showAlertPopup(SecuritySettings.this,
                    getString(R.string.updated_successfully),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }

    @Override
    public void onRequestFailure(Object getThis, Throwable t) {
        super.onRequestFailure(getThis, t);
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(SecuritySettings.this,
                    getString(R.string.request_timeout),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
