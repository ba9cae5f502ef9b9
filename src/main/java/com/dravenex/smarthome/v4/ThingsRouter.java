/*
 * Shows the details screen for one router. It asks the shared API request handler for the router's
 * details and for the list of places, then fills the name, status, speed, LED, serial and "belongs
 * to" rows from the details reply. All replies come back through onRequestSuccess, which picks a
 * branch by the reply's runtime type, so each result is applied on its own, in whatever order it
 * arrives. The details reply is kept in routerDetailsValue and copied into the shared
 * AppConstants.EQUIPMENT holder for other screens. Until that reply arrives, click handlers that
 * need it do nothing. A CommonResponse reply shows a confirmation whose button fetches the details
 * again, so the rows refresh.
 */
package com.dravenex.smarthome.v4;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.MapV4Entity;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.RouterMapDetailsResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.OnPlaceSelectionCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.people.AdditionalDetails;
import com.dravenex.smarthome.v4.ui.router.LedEnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Its views are bound by ButterKnife in initView, so no bound field may be touched before that
 * call.
 */
public class ThingsRouter extends BaseActivity {
    @BindView(R.id.things_sat_parent_lay)
    RelativeLayout mThingsSatParentLay;
    @BindView(R.id.things_header_bg_lay)
    RelativeLayout mThingsSatHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.sat_img)
    ImageView sat_img;
    @BindView(R.id.edit_lay)
    RelativeLayout editLayout;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.debossImg)
    ImageView debossImg;
    @BindView(R.id.debossImg2)
    ImageView debossImg2;
    @BindView(R.id.speedoImg)
    ImageView speedoImg;
    @BindView(R.id.wifiImg)
    ImageView wifiImg;
    @BindView(R.id.wifiImg2)
    ImageView wifiImg2;
    @BindView(R.id.printImage2)
    ImageView printImage2;
    @BindView(R.id.routerImg2)
    ImageView routerImg2;
    @BindView(R.id.router_status_img)
    ImageView router_status_img;
    @BindView(R.id.my_network_equipment_status_img)
    ImageView myStatusImg;
    @BindView(R.id.wifiImg3)
    ImageView wifiImg3;
    @BindView(R.id.router_name_txt)
    TextView mRouterNameTxt;
    @BindView(R.id.router_status_txt)
    TextView mRouterStatusTxt;
    @BindView(R.id.bandwidth_txt)
    TextView mSpeedTxt;
    @BindView(R.id.speedtest_lay)
    RelativeLayout mSpeedLay;
    @BindView(R.id.led_tot_lay)
    RelativeLayout ledLayout;
    @BindView(R.id.bright_tot_lay)
    RelativeLayout brightLayout;
    @BindView(R.id.bright_view)
    View brightView;
    @BindView(R.id.led_view)
    View ledView;
    @BindView(R.id.addi_view)
    View addiView;
    @BindView(R.id.belongs_to_lay)
    RelativeLayout belongsLayout;
    @BindView(R.id.bright_value_txt)
    TextView mBrightnessValueTxt;
    @BindView(R.id.led_value_txt)
    TextView mLedValueTxt;
    @BindView(R.id.addi_txt)
    TextView mAdditionalValueTxt;

    @BindView(R.id.head_belongs_txt)
    TextView mBelongsToHead;
    @BindView(R.id.belongs_to_txt)
    TextView mBelongsToSubTxt;

    @BindView(R.id.living_room_txt)
    TextView mBelongsToTxt;
    /**
     * Stays null until the first details reply; onClick checks it before using it.
     */
    private RouterMapDetailsResponse routerDetailsValue;
    private RouterMapV4Response routerMapV4Response;
    /**
     * Starts empty, is set from the shared equipment holder in initView, then is overwritten with
     * the id from each details reply. The name update and brightness calls send this value.
     */
    private String mRouterIdStr = "";
    /**
     * Replaced by the places reply and handed to the edit-name popup; it stays an empty list if
     * the user opens the popup before that reply arrives.
     */
    private List<PlacesListResponseModel.Place> placeList = new ArrayList<>();
    /**
     * Holds the place name currently shown in the belongs-to row, or "" when none is shown; the
     * edit popup receives it as the current selection.
     */
    private String belongToPlace = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_things_router);
        // The stored base URL is copied into the global before the handler is refreshed, and both
        // steps run before initView issues any request, so those requests use the stored URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // Must run after initView, because the image views it tints are only bound by
        // ButterKnife.bind inside initView.
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeIconColor(sat_img);
        changeIconColor(addImg);
        changeIconColor(debossImg);

        changeIconColor(debossImg2);

        changeIconColor(speedoImg);
        changeIconColor(wifiImg);
        changeIconColor(wifiImg2);
        changeIconColor(printImage2);
        changeIconColor(routerImg2);
        changeIconColor(router_status_img);
        changeIconColor(wifiImg3);
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mThingsSatParentLay);
        // The LED row and its brightView divider are shown or hidden together, based on the global
        // feature flag.
        if (AppConstants.FEATURES.isLedOnOff()) {
            ledLayout.setVisibility(View.VISIBLE);
            brightView.setVisibility(View.VISIBLE);
        } else {
            ledLayout.setVisibility(View.GONE);
            brightView.setVisibility(View.GONE);
        }
        setHeaderView();
        mRouterIdStr = AppConstants.EQUIPMENT.getRouterId();
        if (AppConstants.isNetworkConnected(this)) {
            // This progress dialog is hidden in onRequestSuccess once the details reply has been
            // applied.
            DialogManager.getInstance().showProgress(this);
            getRouterDetailsAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        // Places are requested whether or not the connectivity check above passed.
        getPlaces();

    }

    private void getPlaces() {
        APIRequestHandler.getInstance().placesListAPICall(this);
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.VISIBLE);
        // On KitKat and later, the header grows by the status bar height and is padded at the top
        // by the same amount, so its content sits below the status bar. For example, if size45
        // resolves to 135 px and the status bar is 72 px, the header becomes 207 px tall with 72
        // px of top padding. Posting the work defers it until the view's message queue runs it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mThingsSatHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int height = getResources().getDimensionPixelSize(R.dimen.size45);
                    // A new LayoutParams object replaces the one from the layout file, so
                    // RelativeLayout rules set there on the header are not carried over.
                    mThingsSatHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(ThingsRouter.this)));
                    mThingsSatHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsRouter.this), 0, 0);
                }
            });
        }
    }

    private void routerV4MapAPI() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(this);
    }


    private void getRouterDetailsAPI() {
        APIRequestHandler.getInstance().getRouterMapV4DetailsAPICall(this, mRouterIdStr);
    }

    /**
     * Needs routerDetailsValue to be non-null; onRequestSuccess assigns it immediately before
     * calling this method.
     */
    private void setRouterDetailsValue() {
        mRouterIdStr = routerDetailsValue.getRouterId();
        mRouterNameTxt.setText(routerDetailsValue.getRouterName());
        if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
            mRouterStatusTxt.setText(getString(R.string.router_online_v4));
        } else {
            // A status other than GOOD that is longer than two characters is shown with only its
            // first letter in upper case, so "OFFLINE" becomes "Offline". Shorter statuses,
            // including an empty one, are shown unchanged, which also keeps substring from running
            // on an empty string.
            if(routerDetailsValue.getStatus().length()>2){
                String theWord = routerDetailsValue.getStatus();
                String tmpVal= theWord.substring(0, 1).toUpperCase() + theWord.substring(1).toLowerCase();
                mRouterStatusTxt.setText(tmpVal);
            }else{
                mRouterStatusTxt.setText(routerDetailsValue.getStatus());
            }
        }
        // A speed result stored locally for this router takes priority; the speed inside the
        // details reply is used only when no local result exists.
        V4SpeedResultsEntity resultsSpeedEntity = TextUtil.getInstance().getSpeedValue(mRouterIdStr, this);
        if (resultsSpeedEntity != null) {
            // A hit-CPU-limit value of exactly 1 replaces the download and upload figures with the
            // amazing-results text followed by the formatted physical link rate.
            if (resultsSpeedEntity.getHitCpuLimit() == 1) {
                String statusStr=getString(R.string.amazing_results_no_space)+" "+ TextUtil.getPhyLinkRate(resultsSpeedEntity.getPhyLinkRate(),this);
                mSpeedTxt.setText(statusStr);
            } else {
                // Builds "<download> <mbps1> ↓ / <upload> <mbps1> ↑". Each number goes through
                // speedTwoDigitsValStr; the local entity's values are converted with
                // String.valueOf first.
                String statusStr=NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(resultsSpeedEntity.getDownload()))+" "+ getString(R.string.mbps1)+" \u2193"  + " / " +  NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(resultsSpeedEntity.getUpload()))+" "+ getString(R.string.mbps1)+" \u2191";
                mSpeedTxt.setText(statusStr);
            }
        } else {
            if (routerDetailsValue.getSpeed().getHitCpuLimit() == 1) {
                mSpeedTxt.setText(getString(R.string.amazing_results_no_space)+" "+ TextUtil.getPhyLinkRate(routerDetailsValue.getSpeed().getPhyLinkRate(),this));
            } else {
                mSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(routerDetailsValue.getSpeed().getDownload()) + " " +getString(R.string.mbps1)+" \u2193"  + " / " +  NumberUtil.getInstance().speedTwoDigitsValStr(routerDetailsValue.getSpeed().getUpload())+" "+ getString(R.string.mbps1)+" \u2191");
            }
        }

        // The brightness is shown with a " %" suffix.
        mBrightnessValueTxt.setText(routerDetailsValue.getLed().getBrigtness() + " %");
        mLedValueTxt.setText(getString(routerDetailsValue.getLed().isOn() ? R.string.on : R.string.off_small));
        // The LED state is also kept in the shared AppConstants.LED_STATUS, so other code can read
        // it without this response.
        AppConstants.LED_STATUS = routerDetailsValue.getLed().isOn();
        mAdditionalValueTxt.setText(routerDetailsValue.getFsn());
        // An empty place name hides both the belongs-to heading and its row and clears
        // belongToPlace. Otherwise the subtitle is the device count followed by the devices
        // string, for example 3 gives "3 " plus that string.
        if (routerDetailsValue.getBelongTo().getPlace().getPlaceName().isEmpty()) {
            mBelongsToHead.setVisibility(View.GONE);
            belongsLayout.setVisibility(View.GONE);
            belongToPlace = "";

        } else {
            mBelongsToHead.setVisibility(View.VISIBLE);
            belongsLayout.setVisibility(View.VISIBLE);
            mBelongsToTxt.setText(routerDetailsValue.getBelongTo().getPlace().getPlaceName());
            mBelongsToSubTxt.setText(routerDetailsValue.getBelongTo().getPlace().getPlaceCount() + " " + getString(R.string.devices));
            belongToPlace = routerDetailsValue.getBelongTo().getPlace().getPlaceName();
        }
        // If any setter in this block throws, the setters after it are skipped, and those
        // equipment fields keep whatever values they held before.
        try {
            AppConstants.EQUIPMENT.setFsanSerialNumber(routerDetailsValue.getFsn());
            AppConstants.EQUIPMENT.setSn(routerDetailsValue.getSn());
            AppConstants.EQUIPMENT.setFwVersion(routerDetailsValue.getFwVersion());
            AppConstants.EQUIPMENT.setModelNumber(routerDetailsValue.getModelNumber());
            AppConstants.EQUIPMENT.setWanIpv4List(routerDetailsValue.getWanIpv4List());
            AppConstants.EQUIPMENT.setLanIpv4List(routerDetailsValue.getLanIpv4List());
            AppConstants.EQUIPMENT.setWanIpv6List(routerDetailsValue.getWanIpv6List());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // the speed test entry is offered only when the menu of this router model lists it
        boolean showSpeedBtn = false;
        // Compares the model number copied into EQUIPMENT just above, ignoring case, with each
        // menu entry. It stops at the first matching entry whose visible list contains
        // "speedtest", so the model must be copied before this loop runs.
        ArrayList<RouterModelResponse> modelsListVal = AppConstants.ROUTER_MODELS.getMenu();
        for (RouterModelResponse menuValue : modelsListVal) {
            if (AppConstants.EQUIPMENT.getModelNumber().equalsIgnoreCase(menuValue.getModel())) {
                if (menuValue.getVisible().contains("speedtest")) {
                    showSpeedBtn = true;
                    break;
                }
            }
        }
        // The status dot is green only for GOOD, ignoring case, and gray for every other status.
        if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
            myStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            myStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }
        // The speed row and its ledView divider appear only when all three hold: the model's menu
        // lists the speed test, the country feature is on, and a locally stored speed result
        // exists.
        if (showSpeedBtn && AppConstants.FEATURES.isSpeedtestByCountry()) {
            if (resultsSpeedEntity != null) {
                mSpeedLay.setVisibility(View.VISIBLE);
                ledView.setVisibility(View.VISIBLE);
            } else {
                mSpeedLay.setVisibility(View.GONE);
                ledView.setVisibility(View.GONE);
            }
        } else {
            mSpeedLay.setVisibility(View.GONE);
            ledView.setVisibility(View.GONE);
        }
        // The brightness row and its addiView divider follow the router's LED dimming flag. The
        // RouterMapV4Response branch also sets brightLayout, so whichever reply is applied last
        // decides what is shown.
        if (routerDetailsValue.isLedDimming()) {
            brightLayout.setVisibility(View.VISIBLE);
            addiView.setVisibility(View.VISIBLE);
        } else {
            brightLayout.setVisibility(View.GONE);
            addiView.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife connects the listed view ids to this handler, and the switch picks an action by
     * the clicked view's id.
     */
    @OnClick({R.id.back_img, R.id.led_tot_lay, R.id.edit_lay, R.id.speedtest_lay, R.id.addi_lay, R.id.bright_tot_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
            case R.id.back_img:
                backScreen();
                break;
            case R.id.addi_lay:
                // The backhaul health and router name are copied into shared holders before the
                // additional details screen opens.
                if (routerDetailsValue != null) {
                    AppConstants.EQUIPMENT.setWifiBackhaulHealth(routerDetailsValue.getWifiBackhaulHealth());
                    AppConstants.RouterMapDetailsResponse = routerDetailsValue.getRouterName();
                    nextScreen(AdditionalDetails.class);
                }
                break;
            case R.id.bright_tot_lay:
                if (routerDetailsValue != null) {
                    // The popup starts at the current brightness; the string entered on confirm
                    // goes to brightnessApiCall unchanged.
                    DialogManager.getInstance().showBrightnessControlPopup(this, routerDetailsValue.getLed().getBrigtness(), new InterfaceEdtBtnCallback() {
                        @Override
                        public void onPositiveClick(String message) {
                            brightnessApiCall(message);

                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
                break;
            case R.id.speedtest_lay:
                nextScreen(HomeWiFiSpeed.class);

                break;
            case R.id.led_tot_lay:
                nextScreen(LedEnable.class);
                break;
            case R.id.edit_lay:
                if (routerDetailsValue != null) {
                    // The progress dialog opened here is hidden on cancel, on the no-internet
                    // alert's button, or when the update call throws
                    // ArrayIndexOutOfBoundsException. After a submission it stays up through the
                    // CommonResponse confirmation until the refreshed details reply hides it.
                    DialogManager.getInstance().showProgress(this);
                    DialogManager.getInstance().showEdtRouterNamePopup(this, getString(R.string.people_edit_v4), getString(R.string.router_edit_hint), routerDetailsValue.getRouterName(), new OnPlaceSelectionCallback() {
                        @Override
                        public void onPositiveClick(String message, String placeName) {
                            if (AppConstants.isNetworkConnected(ThingsRouter.this)) {
                                try {
                                    // Sends the router id, the new name and the place picked in
                                    // the popup.
                                    APIRequestHandler.getInstance().routerNameUpdateAPICall(mRouterIdStr, message, placeName, ThingsRouter.this);
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    DialogManager.getInstance().hideProgress();
                                    e.printStackTrace();
                                }


                            } else {
                                DialogManager.getInstance().showAlertPopup(ThingsRouter.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogManager.getInstance().hideProgress();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();
                        }
                    }, placeList,belongToPlace);
                }
                break;
        }
    }

    /**
     * The progress shown here is not hidden by the CommonResponse branch; it is hidden when the
     * details fetched after the confirmation come back.
     */
    private void brightnessApiCall(String brigtnessStr) {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().ledBrightnessAPICall(this, mRouterIdStr, brigtnessStr);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        // Each branch handles one reply type, and reply types not listed here are ignored.
        if (response instanceof RouterMapDetailsResponse) {
            routerDetailsValue = (RouterMapDetailsResponse) response;
            setRouterDetailsValue();
            DialogManager.getInstance().hideProgress();
        } else if (response instanceof CommonResponse) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    getRouterDetailsAPI();
                }
            });
        } else if (response instanceof RouterMapV4Response) {
            routerMapV4Response = (RouterMapV4Response) response;
            // Only the first router entry is examined; if the list is empty, get(0) throws.
            MapV4Entity mapV4Entity = routerMapV4Response.getRouters().get(0);
            // Model numbers beginning with this prefix hide both the brightness and LED rows, and
            // any other model shows both. This can override what the feature flag and the dimming
            // flag set earlier.
            if (mapV4Entity.getModelNumber().startsWith("GS2026E")) {
                brightLayout.setVisibility(View.GONE);
                ledLayout.setVisibility(View.GONE);
            } else {
                brightLayout.setVisibility(View.VISIBLE);
                ledLayout.setVisibility(View.VISIBLE);
            }
            DialogManager.getInstance().hideProgress();
        } else if (response instanceof PlacesListResponseModel) {
            // The places list replaces the previous one. DialogManager is shared, so hiding
            // progress here can also close a dialog opened for another request that has not yet
            // returned.
            placeList = ((PlacesListResponseModel) response).getPlaces();
            DialogManager.getInstance().hideProgress();
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // Only IOException failures show the timeout popup; all other failures are left to the
        // base class.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    /**
     * The system back key goes through the same backScreen call as the back icon.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
