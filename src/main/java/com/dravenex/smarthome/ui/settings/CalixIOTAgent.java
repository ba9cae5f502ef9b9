/*
 * Offers the user a router on which to install or remove the agent, then sends that request.
 * onCreate starts two requests at once: an app catalogue that yields mAppId, and the router map.
 * Every answer returns through onRequestSuccess, which tells them apart by response type. The
 * router map starts a chain of agent-list requests, one router at a time, and the last answer
 * fills the picker through showChoices; picking a row reveals the submit button.
 */
package com.dravenex.smarthome.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.iot.RouterIOTHubAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.util.ArrayList;

/**
 * Installs ("Enable" mode) or uninstalls ("Disable") the smart home agent ("iothub") on one of the
 * routers whose model is entitled to it, as BlueZCalixIOTAgent does for the USB agent: the routers
 * are asked one by one whether they run the agent, and those the mode applies to are offered.
 */
public class CalixIOTAgent extends BaseActivity {

    /**
     * Matched case-insensitively against app names in the catalogue and in each router's agent
     * list, and passed to the model entitlement check.
     */
    private static final String APP = "iothub";

    @BindView(R.id.settings_parent_lay)
    ViewGroup mSettingsViewGroup;
    @BindView(R.id.settings_header_bg_lay)
    RelativeLayout mSettingsHeaderBgLay;
    @BindView(R.id.iot_agent_txt)
    TextView mIotTxt;
    @BindView(R.id.router_name_txt)
    TextView mSpinnerTxt;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.iot_agent_recycler_view)
    RecyclerView iotAgentRecyclerView;
    @BindView(R.id.submit_btn)
    Button mContinueBtn;
    @BindView(R.id.router_select_right_img)
    ImageView iotSpinnerTrigger;
    @BindView(R.id.select_router_lay)
    RelativeLayout selectRouterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Stays empty if the catalogue has no app of this name, and is sent as it stands with the
     * submit request.
     */
    private String mAppId = "";
    /**
     * mRouters holds the entitled routers in map order for the scan; mChoices holds those the mode
     * applies to and backs the picker, whose positions index into it.
     */
    private final ArrayList<RouterMapEntity> mRouters = new ArrayList<>(), mChoices = new ArrayList<>();
    /**
     * Index into mRouters of the router whose agent-list answer is awaited; it moves forward by
     * one after each answer.
     */
    private int mScanIndex;
    private boolean isUninstall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_bluez_calix_iot_agent);
        // The base address must be copied from preferences before refreshBaseUrl, or the handler
        // keeps its previous address.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mSettingsViewGroup);
        changeDrawableColor(mContinueBtn);
        changeIconColor(mHeaderLeftImg);
        isUninstall = AppConstants.mAppMode.equalsIgnoreCase("Disable");
        mHeaderTxt.setText(getString(R.string.iot_devices));
        mIotTxt.setText(getString(R.string.smart_home_agent));
        mSpinnerTxt.setText(getString(R.string.choose_router));
        // Hidden until a row is picked, so submit cannot be pressed before a router is chosen.
        mContinueBtn.setVisibility(View.GONE);
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
            APIRequestHandler.getInstance().routerMapAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.router_select_right_img, R.id.drop_down_lt, R.id.submit_btn, R.id.header_left_img_lay, R.id.router_name_txt})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_left_img_lay) {
            onBackPressed();
        } else if (id == R.id.submit_btn) {
            DialogManager.getInstance().showProgress(this);
            // The router sent is AppConstants.ALEXA_ROUTER_ID, not an entry of mChoices.
            if (isUninstall) {
                APIRequestHandler.getInstance().uninstallRouterAgentAPICall(mAppId, AppConstants.ALEXA_ROUTER_ID, this);
            } else {
                APIRequestHandler.getInstance().installRouterAgentAPICall(mAppId, AppConstants.ALEXA_ROUTER_ID, this);
            }
        } else if (mChoices.isEmpty()) {
            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
        } else {
            iotAgentRecyclerView.setVisibility(iotAgentRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof AlexaAppIdResponse) {
            for (AlexaAppIdEntity app : ((AlexaAppIdResponse) response).getApps()) {
                // There is no break, so if several apps share the name, the last one's id is kept.
                if (app.getName().equalsIgnoreCase(APP)) {
                    mAppId = app.getId();
                }
            }
        } else if (response instanceof RouterMapResponse) {
            for (RouterMapEntity router : ((RouterMapResponse) response).getRouters()) {
                if (AppConstants.checkEntitlementsWithModel(router.getModelNumber(), APP)) {
                    mRouters.add(router);
                }
            }
            // With no entitled router there is nothing to scan, so the progress from onCreate is
            // closed here.
            if (mRouters.isEmpty()) {
                DialogManager.getInstance().hideProgress();
                mIotTxt.setText(getString(R.string.smart_home_agent_not_supported));
                iotSpinnerTrigger.setVisibility(View.GONE);
            } else {
                // Only the first router is asked here; each answer below asks for the next, so at
                // most one agent-list request is pending.
                APIRequestHandler.getInstance().routerAgentListAPICall(mRouters.get(0).getRouterId(), this);
            }
        } else if (response instanceof RouterAgentListResponse) {
            boolean installed = false;
            for (AlexaAppIdEntity app : ((RouterAgentListResponse) response).getApps()) {
                installed |= app.getName().equalsIgnoreCase(APP);
            }
            // The answer is credited to the router at mScanIndex, which holds because the requests
            // go one after another. Example in install mode: the first router runs the agent, the
            // second does not and is online, the third does not and is DISCONNECTED, so only the
            // second becomes a choice.
            RouterMapEntity router = mRouters.get(mScanIndex);
            // uninstalling is offered where the agent runs, installing where it does not
            if (installed == isUninstall && !"DISCONNECTED".equalsIgnoreCase(router.getStatus())) {
                mChoices.add(router);
            }
            // The pre-increment moves to the next router before comparing; after the last answer
            // it equals the size, so the scan ends.
            if (++mScanIndex < mRouters.size()) {
                APIRequestHandler.getInstance().routerAgentListAPICall(mRouters.get(mScanIndex).getRouterId(), this);
            } else {
                DialogManager.getInstance().hideProgress();
                showChoices();
            }
        } else if (response instanceof CommonModuleResponse || response instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            // Either response type counts as the result of submit; the router name shown is read
            // from the adapter's static field.
            int message = isUninstall ? R.string.usb_iot_will_be_uninstalled_successfully : R.string.usb_iot_will_be_installed;
            DialogManager.getInstance().showPopup(this, getString(message) + " \"" + RouterIOTHubAdapter.routerName + "\"", () -> nextScreen(Dashboard.class));
        }
    }

    private void showChoices() {
        if (mChoices.isEmpty()) {
            iotSpinnerTrigger.setVisibility(View.GONE);
            mSpinnerTxt.setText(getString(R.string.speed_test_router_offline));
            return;
        }
        iotAgentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iotAgentRecyclerView.setAdapter(new RouterIOTHubAdapter(mChoices, "1", new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String position) {
                // The callback passes the row position as a string, which is parsed back into an
                // index into mChoices.
                mSpinnerTxt.setText(mChoices.get(Integer.parseInt(position)).getName());
                iotAgentRecyclerView.setVisibility(View.GONE);
                mContinueBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNegativeClick() {
            }
        }, this));
    }

    @Override
    public void onBackPressed() {
        // The adapter's name is static and outlives this screen, so it is cleared to keep a later
        // visit from showing a stale router.
        RouterIOTHubAdapter.routerName = "";
        backScreen();
    }
}
