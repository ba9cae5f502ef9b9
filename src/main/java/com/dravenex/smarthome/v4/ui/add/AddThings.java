/*
 * Reads the router map cached in AppConstants and, without a router, asks the user to onboard one.
 * Otherwise it requests the primary SSID of the first router. When the reply arrives, it writes
 * that network's name and password into the two text views. Done and back both leave through
 * backScreen.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.os.Bundle;
import android.widget.TextView;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryEntity;
import com.dravenex.smarthome.v4.model.RouterSSIDPrimaryGetResponseModel;

/**
 * Adding a thing is joining it to the home Wi-Fi: the screen shows the primary network's name and
 * password, read from the first router.
 */
public class AddThings extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_add_things);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        changeDrawableColor(findViewById(R.id.add_things_done_btn));
        findViewById(R.id.add_things_done_btn).setOnClickListener(v -> onBackPressed());
        // The null check comes first so getRouters() is never called on a missing map. A map with
        // an empty router list gets the same onboarding prompt.
        if (AppConstants.ROUTER_MAP_RESPONSE == null || AppConstants.ROUTER_MAP_RESPONSE.getRouters().isEmpty()) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_on_board_router), this);
        } else if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            // Only index 0 is used, so with several routers the first one's network is shown.
            APIRequestHandler.getInstance().routerSSIDPrimaryGetAPI(this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId());
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof RouterSSIDPrimaryGetResponseModel) {
            DialogManager.getInstance().hideProgress();
            RouterSSIDPrimaryEntity primary = ((RouterSSIDPrimaryGetResponseModel) response).getPrimary();
            // A reply without a primary entry leaves both fields as the layout set them.
            if (primary != null) {
                ((TextView) findViewById(R.id.add_things_ssid_txt)).setText(primary.getSsid());
                ((TextView) findViewById(R.id.add_things_pwd_txt)).setText(primary.getPassword());
            }
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
