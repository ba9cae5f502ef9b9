/*
 * Loads and toggles one router agent service for each router. onCreate starts a chain of requests
 * that runs through onRequestSuccess, each response starting the next one. The app-id list
 * resolves mAppId, the router map fills mRouters, and then one agent-list call per router, made in
 * order, appends to mStatusList until it holds one entry per router, at which point RGServiceAdap
 * shows the list. The install and uninstall calls send mAppId with a router id, and their result
 * shows a confirmation whose dismissal leaves the screen. The progress dialog opened in onCreate
 * stays up across the whole chain.
 */
package com.dravenex.smarthome.v4.ui.services;

import android.os.Bundle;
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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlexaAppIdEntity;
import com.dravenex.smarthome.output.model.AlexaAppIdResponse;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterAgentListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.adapter.service.RGServiceAdap;

import java.util.ArrayList;

/**
 * One router agent service (AppConstants.SERVICE, e.g. "alexa", "sthub", "wifiapi") per router: a
 * switch for each router shows whether the service runs there, and turning it installs or
 * uninstalls the service on that router (RGServiceAdap asks first).
 */
public class RGService extends BaseActivity {

    @BindView(R.id.services_parent_lay)
    LinearLayout mMServiceParentLay;
    @BindView(R.id.services_header_bg_lay)
    RelativeLayout mServicesHeaderLay;
    @BindView(R.id.container_name_txt)
    TextView mContainerNameTxt;
    @BindView(R.id.protectiq_img)
    ImageView mContainerImg;
    @BindView(R.id.service_status_txt)
    TextView mServiceStatusTxt;
    @BindView(R.id.services_list_recycler_view)
    RecyclerView mServiceContainerRecyclerView;

    private String mAppId;
    private ArrayList<RouterMapEntity> mRouters = new ArrayList<>();
    private final ArrayList<Boolean> mStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_rg_service);
        // The base URL is reloaded from preferences and pushed into the request handler before any
        // request is made, so every call in the chain uses the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding must come before the bound views are used below; until then those fields are
        // null.
        ButterKnife.bind(this);
        setupUI(mMServiceParentLay);
        mAppId = AppConstants.SERVICE;
        mContainerNameTxt.setText(TextUtil.getInstance().getName(AppConstants.SERVICE, this));
        mContainerImg.setImageResource(TextUtil.getInstance().getIcon(AppConstants.SERVICE));
        changeIconColor(mContainerImg);
        // When offline, no request is made and only an alert is shown, so the router list is never
        // filled.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().alexaAppIdsAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick(R.id.back_btn)
    public void onClick(View view) {
        onBackPressed();
    }

    /**
     * The progress dialog opened here is hidden in the CommonModuleResponse/CommonResponse branch
     * of onRequestSuccess.
     */
    public void installAgentTokenAPICall(String routerId) {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().installRouterAgentAPICall(mAppId, routerId, this);
    }

    public void uninstallAgentTokenAPICall(String routerId) {
        DialogManager.getInstance().showProgress(this);
        APIRequestHandler.getInstance().uninstallRouterAgentAPICall(mAppId, routerId, this);
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof AlexaAppIdResponse) {
            // the install calls send the licensed app's id; an unknown service keeps its name
            for (AlexaAppIdEntity app : ((AlexaAppIdResponse) response).getApps()) {
                // The comparison ignores case; if several apps match, the last match sets mAppId.
                if (app.getName().equalsIgnoreCase(AppConstants.SERVICE)) {
                    mAppId = app.getId();
                }
            }
            // The router map is requested only after the app ids are resolved, so mAppId is final
            // before any install or uninstall can be sent.
            APIRequestHandler.getInstance().getRouterMapV4APICall(this);
        } else if (response instanceof RouterMapV4Response) {
            AppConstants.ROUTER_MAP_RESPONSE = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) response);
            mRouters = AppConstants.ROUTER_MAP_RESPONSE.getRouters();
            // With no routers, the chain stops here: the progress is hidden and the onboarding
            // prompt is shown, with no agent-list calls.
            if (mRouters.isEmpty()) {
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.please_on_board_router), this);
            } else {
                // Only router 0 is requested here; each later router is requested from the
                // RouterAgentListResponse branch.
                APIRequestHandler.getInstance().routerAgentListAPICall(mRouters.get(0).getRouterId(), this);
            }
        } else if (response instanceof RouterAgentListResponse) {
            boolean installed = false;
            for (AlexaAppIdEntity app : ((RouterAgentListResponse) response).getApps()) {
                // The |= keeps installed true once any app name matches the service, whatever the
                // order of the apps.
                installed |= app.getName().equalsIgnoreCase(AppConstants.SERVICE);
            }
            // Index i of mStatusList lines up with index i of mRouters because requests go one at
            // a time in router order. For example, with 3 routers, the first reply gives size 1 <
            // 3, so router 1 is requested; the third reply gives size 3, so the adapter is built.
            mStatusList.add(installed);
            if (mStatusList.size() < mRouters.size()) {
                APIRequestHandler.getInstance().routerAgentListAPICall(mRouters.get(mStatusList.size()).getRouterId(), this);
            } else {
                DialogManager.getInstance().hideProgress();
                mServiceContainerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mServiceContainerRecyclerView.setAdapter(new RGServiceAdap(this, mRouters, mStatusList));
            }
        } else if (response instanceof CommonModuleResponse || response instanceof CommonResponse) {
            DialogManager.getInstance().hideProgress();
            // A CommonResponse is treated as an uninstall result and a CommonModuleResponse as an
            // install result, which picks the message.
            int done = response instanceof CommonResponse ? R.string.will_be_uninstall_shortly : R.string.will_be_install_shortly;
            // The text reads as the service name, a space, the message, then a period; closing the
            // popup calls backScreen.
            DialogManager.getInstance().showPopup(this, TextUtil.getInstance().getName(AppConstants.SERVICE, this) + " " + getString(done) + ".", this::backScreen);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
