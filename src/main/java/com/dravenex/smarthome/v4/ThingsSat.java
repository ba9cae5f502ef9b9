/*
 * Shows the detail screen for one piece of network equipment picked elsewhere and lets the user
 * rename it, remove it, retry it, change LED brightness or open related screens. onCreate binds
 * the views and requests the router map and the places list. Each result arrives in
 * onRequestSuccess, which dispatches on its type: a new map triggers a details request, and the
 * details drive setRouterDetailsValue, which fills every card from the status and rating. State is
 * shared through static AppConstants fields (EQUIPMENT, ROUTER_MAP_RESPONSE, FEATURES,
 * ROUTER_MODELS), so the map must hold at least one router before many lookups succeed. The
 * progress dialog shown before each request is hidden by a one-shot layout listener after the
 * chosen card is drawn.
 */
package com.dravenex.smarthome.v4;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.PlacesListResponseModel;
import com.dravenex.smarthome.output.model.RouterMapDetailsResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.RouterModelResponse;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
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

import okhttp3.ResponseBody;

import soup.neumorphism.NeumorphCardView;

public class ThingsSat extends BaseActivity {
    @BindView(R.id.router_status_img)
    ImageView connImg;
    @BindView(R.id.connection_lay)
    RelativeLayout connLay;
    @BindView(R.id.sat_status_txt)
    TextView mSatStatusTxt;
    @BindView(R.id.conn_router_status_txt)
    TextView mConnRouterStatus;
    @BindView(R.id.pending_txt)
    TextView mPendingTxt;
    @BindView(R.id.pending_alert_view)
    NeumorphCardView mPendingLay;
    @BindView(R.id.expired_alert_view)
    NeumorphCardView expiredLay;
    @BindView(R.id.things_sat_parent_lay)
    RelativeLayout mThingsSatParentLay;
    @BindView(R.id.things_header_bg_lay)
    RelativeLayout mThingsSatHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.sat_name_txt)
    TextView mSatNameTxt;
    @BindView(R.id.head_options_txt)
    TextView connTxt;
    @BindView(R.id.addi_txt)
    TextView mAdditionalValueTxt;
    @BindView(R.id.conn_router_txt)
    TextView mConnRouterTxt;
    @BindView(R.id.edit_txt)
    TextView mEditTxt;
    @BindView(R.id.pending_alert_img)
    ImageView pending_alert_img;
    @BindView(R.id.tryAgain)
    TextView tryAgain;
    @BindView(R.id.rg_conn_type)
    ImageView mRgOnline;
    @BindView(R.id.wifiImg2)
    ImageView wifiImg2;
    @BindView(R.id.speedtest_lay)
    RelativeLayout speedLay;
    @BindView(R.id.addi_view)
    View speedView;
    @BindView(R.id.living_room_txt)
    TextView mLocationStatusTxt;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.printImg)
    ImageView printImg;
    @BindView(R.id.routerImg)
    ImageView routerImg;
    @BindView(R.id.spedoMeterImg)
    ImageView spedoMeterImg;
    @BindView(R.id.debossImg1)
    ImageView debossImg1;
    @BindView(R.id.debossImg2)
    ImageView debossImg2;
    @BindView(R.id.head_belongs_txt)
    TextView mBelongsToHead;
    @BindView(R.id.location_name_txt)
    TextView mLocationCount;
    @BindView(R.id.bandwidth_txt)
    TextView mBandWidthTxt;
    @BindView(R.id.bright_value_txt)
    TextView mBrightnessValueTxt;
    @BindView(R.id.led_value_txt)
    TextView mLedValueTxt;
    @BindView(R.id.sat_img)
    ImageView sat_img;
    @BindView(2131231660)
    RelativeLayout mEditLayout;
    @BindView(R.id.led_tot_lay)
    RelativeLayout ledLayout;
    @BindView(R.id.bright_tot_lay)
    RelativeLayout brightLayout;
    @BindView(R.id.bright_view)
    View brightView;
    @BindView(R.id.led_view)
    View ledView;
    @BindView(R.id.delete_lay)
    RelativeLayout mDeleteLay;
    @BindView(R.id.having_pending_txt)
    TextView mPendingIssuesTxt;
    @BindView(R.id.my_network_equipment_status_img)
    ImageView myStatusImg;
    @BindView(R.id.belongs_to_lay)
    RelativeLayout belongsLayout;
    @BindView(R.id.having_expired_txt)
    TextView mHavingIssuesTxt;
    /**
     * Latest details response. It stays null until the first details request succeeds, which is
     * why the addi_lay and rename clicks check it before use.
     */
    private RouterMapDetailsResponse routerDetailsValue;
    /**
     * Set once the removal request is issued without throwing. The next ResponseBody success is
     * then read as the removal result rather than a refresh. It is cleared on that success and on
     * any failure.
     */
    private boolean remove;
    /**
     * Seeded from EQUIPMENT and replaced by the router id in each details response. An empty value
     * means the equipment is addressed by MAC: the sat-details call is used, the MAC replaces the
     * FSN, the edit layout is hidden and no rename request is sent.
     */
    private String mRouterIdStr = "";
    /**
     * Filled from the places list response and handed to the rename popup. It stays an empty list
     * if that response never arrives.
     */
    private List<PlacesListResponseModel.Place> placeList = new ArrayList<>();
    /**
     * Place name from the latest details, or "" when the equipment belongs to no place. It is
     * passed to the rename popup with placeList.
     */
    private String belongToPlace = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_things_sat);
        // Copies the stored base URL into the global before the request handler refreshes from it.
        // Reversing these two lines would send this screen's calls to the previous URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView runs first because ButterKnife.bind inside it fills the view fields that
        // setCustomTheme recolors.
        initView();
        setCustomTheme();
    }

    /**
     * Recolors icons and texts with the BaseActivity helpers. routerImg is recolored again in
     * setRouterDetailsValue, because setting a new image there needs the tint applied again.
     */
    private void setCustomTheme() {
        changeIconColor(sat_img);
        changeIconColor(routerImg);
        changeIconColor(addImg);
        changeIconColor(printImg);
        changeIconColor(connImg);
        changeIconColor(spedoMeterImg);
        changeIconColor(debossImg1);
        changeIconColor(debossImg2);
        changeTextColor(mHavingIssuesTxt);
        changeTextColor(tryAgain);
        changeTextColor(mPendingIssuesTxt);
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Must run before any @BindView field is touched, including the calls in setHeaderView and
        // setupUI's argument.
        ButterKnife.bind(this);
        setupUI(mThingsSatParentLay);
        setHeaderView();
        // EQUIPMENT is a shared static set before this screen opens. An empty router id here
        // selects the MAC-based details request later on.
        mRouterIdStr = AppConstants.EQUIPMENT.getRouterId();
        if (AppConstants.isNetworkConnected(this)) {
            // This progress dialog stays up until a layout listener in setRouterDetailsValue hides
            // it, 500 ms after the first layout of the card chosen by status.
            DialogManager.getInstance().showProgress(this);
            routerMapAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
        // Requested even when offline. The response is only stored, for the rename popup.
        getPlaces();
        // Reads ROUTER_MAP_RESPONSE as it is at this point, so the map must already contain at
        // least one router or get(0) throws.
        mPendingTxt.setText(String.format(getString(R.string.pending_insta_desc_v4), AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getName()));
    }

    private void routerMapAPICall() {
        APIRequestHandler.getInstance().getRouterMapV4APICall(this);
    }

    private void getPlaces() {
        APIRequestHandler.getInstance().placesListAPICall(this);
    }

    /**
     * The header height is the size45 dimension plus the status bar height, and the top padding
     * equals the status bar height so the text sits below it. For example, 120 px plus a 63 px
     * status bar gives a 183 px tall header with 63 px top padding. The work is posted so it runs
     * once the view is attached.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mThingsSatHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int heightDP = getResources().getDimensionPixelSize(R.dimen.size45);
                    mThingsSatHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightDP + NumberUtil.getInstance().getStatusBarHeight(ThingsSat.this)));
                    mThingsSatHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ThingsSat.this), 0, 0);
                }
            });
        }
    }

    /**
     * Picks the details endpoint. An empty mRouterIdStr looks the equipment up by the EQUIPMENT
     * MAC, and otherwise by router id. It is called after a fresh map, after a ResponseBody result
     * and after an update alert is dismissed.
     */
    private void getRouterDetailsAPI() {
        if (mRouterIdStr.isEmpty()) {
            APIRequestHandler.getInstance().getSatDetailsAPICall(this, AppConstants.EQUIPMENT.getRouterMac());
        } else {
            APIRequestHandler.getInstance().getRouterMapV4DetailsAPICall(this, mRouterIdStr);
        }
    }

    /**
     * Sends the first router's id from the map together with the equipment MAC. Any exception,
     * such as an empty router list, is printed and swallowed.
     */
    private void routerRetryAPI() {
        try {
            APIRequestHandler.getInstance().satRetryAPI(this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), AppConstants.EQUIPMENT.getRouterMac());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * remove is set only if the call returns without throwing, so a request that throws leaves the
     * flag false.
     */
    private void satelliteRemoveAPI() {
        try {
            APIRequestHandler.getInstance().removeSatelliteAPICALL(this, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), AppConstants.EQUIPMENT.getRouterMac());
            remove = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the latest details into every card. It also adopts the response's router id,
     * resolves the router this equipment connects to from the shared map, chooses which sections
     * show by status, and copies hardware fields into EQUIPMENT. It is called only from
     * onRequestSuccess after routerDetailsValue is assigned.
     */
    private void setRouterDetailsValue() {

        // Later brightness, rename and speed lookups all use this id, so it is taken from the
        // response before anything else.
        mRouterIdStr = routerDetailsValue.getRouterId();
        // The name is also stored in the static String AppConstants.RouterMapDetailsResponse,
        // which addi_lay sets again before it opens AdditionalDetails.
        mSatNameTxt.setText(AppConstants.RouterMapDetailsResponse = routerDetailsValue.getRouterName());
        // Yields "" if the map lookup throws. In that case getRouterName and getRouter fall back
        // to the first router and getRouterIcon to the router icon.
        String connectedRouterId = getConnectedRouterId(routerDetailsValue.getRouterId());
        mConnRouterTxt.setText(getRouterName(connectedRouterId));
        routerImg.setImageResource(getRouterIcon(connectedRouterId));
        changeIconColor(routerImg);
        // Never null: getRouter returns a freshly built entity when its lookup throws.
        RouterMapEntity router = getRouter(connectedRouterId);

        // For a GOOD status, the connected router's own status sets the online or disconnected
        // text and the green or gray dot. The placement message replaces "online" only for a wifi
        // link rated "3" or "13". The delete option is hidden.
        if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
            if (router.getStatus().equalsIgnoreCase("GOOD")) {
                mConnRouterStatus.setText(getString(R.string.router_online_v4));
                mRgOnline.setImageResource(R.drawable.rounder_green_bg);
            } else {
                mConnRouterStatus.setText(getString(R.string.disconnected));
                mRgOnline.setImageResource(R.drawable.rounder_gray_bg);
            }
            if (routerDetailsValue.getSatPlacementRating() != null) {
                if (routerDetailsValue.getInterfaceConn().equalsIgnoreCase("wifi")) {
                    // Ratings "3" and "13" are the same pair that select the signalover02 icon
                    // further down.
                    if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("13") || routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("3")) {
                        mSatStatusTxt.setText(ExtentionsKt.getPlacement(this));
                    } else {
                        mSatStatusTxt.setText(getString(R.string.router_online_v4));
                    }
                } else {
                    mSatStatusTxt.setText(getString(R.string.router_online_v4));
                }
            } else {
                mSatStatusTxt.setText(getString(R.string.router_online_v4));
            }
            mDeleteLay.setVisibility(View.GONE);
        } else if (routerDetailsValue.getStatus().equalsIgnoreCase("PENDING")) {
            mSatStatusTxt.setText(getString(R.string.router_pending_v4));
            mDeleteLay.setVisibility(View.VISIBLE);
        } else if (routerDetailsValue.getStatus().equalsIgnoreCase("EXPIRED")) {
            mSatStatusTxt.setText(getString(R.string.router_expired_v4));
            mDeleteLay.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
        } else {
            // Any other status is shown title-cased when longer than two characters, so "OFFLINE"
            // becomes "Offline" while "OK" is kept as is. The same wifi rating "3"/"13" placement
            // override applies first.
            if (routerDetailsValue.getSatPlacementRating() != null) {
                if (routerDetailsValue.getInterfaceConn().equalsIgnoreCase("wifi")) {
                    if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("13") || routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("3")) {
                        mSatStatusTxt.setText(ExtentionsKt.getPlacement(this));
                    } else if (routerDetailsValue.getStatus().length() > 2) {
                        String name = routerDetailsValue.getStatus().substring(0, 1).toUpperCase() + routerDetailsValue.getStatus().substring(1).toLowerCase();
                        mSatStatusTxt.setText(name);
                    } else {
                        mSatStatusTxt.setText(routerDetailsValue.getStatus());
                    }
                } else {
                    if (routerDetailsValue.getStatus().length() > 2) {
                        String name = routerDetailsValue.getStatus().substring(0, 1).toUpperCase() + routerDetailsValue.getStatus().substring(1).toLowerCase();
                        mSatStatusTxt.setText(name);
                    } else {
                        mSatStatusTxt.setText(routerDetailsValue.getStatus());
                    }
                }
            } else {
                if (routerDetailsValue.getStatus().length() > 2) {
                    String name = routerDetailsValue.getStatus().substring(0, 1).toUpperCase() + routerDetailsValue.getStatus().substring(1).toLowerCase();
                    mSatStatusTxt.setText(name);
                } else {
                    mSatStatusTxt.setText(routerDetailsValue.getStatus());
                }
            }
            // The connected router's dot and text follow the same rule as in the GOOD branch.
            if (router.getStatus().equalsIgnoreCase("GOOD")) {
                mConnRouterStatus.setText(getString(R.string.router_online_v4));
                mRgOnline.setImageResource(R.drawable.rounder_green_bg);
            } else {
                mConnRouterStatus.setText(getString(R.string.disconnected));
                mRgOnline.setImageResource(R.drawable.rounder_gray_bg);
            }
        }
        // Copies hardware details into the shared EQUIPMENT object. If a setter throws, the rest
        // are skipped and the error is only printed.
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
        // Stored speed result for this router id. It may be null, in which case the speed row
        // stays hidden and the bandwidth text falls back to the speed inside the details.
        V4SpeedResultsEntity speedValue = TextUtil.getInstance().getSpeedValue(mRouterIdStr, this);

        // EXPIRED and PENDING each show only their own alert card and hide the connection, speed,
        // LED and brightness sections. Every other status shows the connection section with
        // optional rows.
        if (routerDetailsValue.getStatus().equalsIgnoreCase("EXPIRED")) {
            expiredLay.setVisibility(View.VISIBLE);
            connLay.setVisibility(View.GONE);
            connTxt.setVisibility(View.GONE);
            speedView.setVisibility(View.GONE);
            ledLayout.setVisibility(View.GONE);
            ledView.setVisibility(View.GONE);
            brightLayout.setVisibility(View.GONE);
            brightView.setVisibility(View.GONE);
            mPendingLay.setVisibility(View.GONE);
            // The listener removes itself on its first layout so it fires once, then hides the
            // progress dialog 500 ms later. Without the removal, every later layout pass would
            // post another hide.
            expiredLay.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            expiredLay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            new Handler().postDelayed(() -> DialogManager.getInstance().hideProgress(), 500);
                        }
                    });
        } else if (routerDetailsValue.getStatus().equalsIgnoreCase("PENDING")) {
            expiredLay.setVisibility(View.GONE);
            mPendingLay.setVisibility(View.VISIBLE);
            connLay.setVisibility(View.GONE);
            connTxt.setVisibility(View.GONE);
            speedView.setVisibility(View.GONE);
            ledLayout.setVisibility(View.GONE);
            ledView.setVisibility(View.GONE);
            brightLayout.setVisibility(View.GONE);
            brightView.setVisibility(View.GONE);
            mPendingLay.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            mPendingLay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            new Handler().postDelayed(() -> DialogManager.getInstance().hideProgress(), 500);
                        }
                    });
        } else {
            expiredLay.setVisibility(View.GONE);
            mPendingLay.setVisibility(View.GONE);
            connLay.setVisibility(View.VISIBLE);
            connTxt.setVisibility(View.VISIBLE);
            // Each optional row is toggled together with a separator view: the LED row with
            // brightView, the speed row with ledView, and the brightness row with speedView.
            if (AppConstants.FEATURES.isLedOnOff()) {
                ledLayout.setVisibility(View.VISIBLE);
                brightView.setVisibility(View.VISIBLE);
            } else {
                ledLayout.setVisibility(View.GONE);
                brightView.setVisibility(View.GONE);
            }
            boolean speedTestModel = false;
            // Scans the model menu for an entry whose model equals EQUIPMENT's model number,
            // ignoring case. The flag ends true only if a matching entry lists "speedtest", and
            // the scan stops at the first such entry. For example, entries [A without speedtest, A
            // with speedtest] for model "a" give true.
            for (RouterModelResponse routerModelResponse : AppConstants.ROUTER_MODELS.getMenu()) {
                if (AppConstants.EQUIPMENT.getModelNumber().equalsIgnoreCase(routerModelResponse.getModel())) {
                    if (routerModelResponse.getVisible().contains("speedtest")) {
                        speedTestModel = true;
                        break;
                    } else {
                        speedTestModel = false;
                    }
                }
            }
            // The speed row needs all three conditions: model support, the country feature flag
            // and a stored speed result.
            if (speedTestModel && AppConstants.FEATURES.isSpeedtestByCountry() && speedValue != null) {
                speedLay.setVisibility(View.VISIBLE);
                ledView.setVisibility(View.VISIBLE);
            } else {
                speedLay.setVisibility(View.GONE);
                ledView.setVisibility(View.GONE);
            }
            // The brightness row appears only when the details report LED dimming support.
            if (routerDetailsValue.isLedDimming()) {
                brightLayout.setVisibility(View.VISIBLE);
                speedView.setVisibility(View.VISIBLE);
            } else {
                brightLayout.setVisibility(View.GONE);
                speedView.setVisibility(View.GONE);
            }
            connLay.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public void onGlobalLayout() {
                            connLay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            new Handler().postDelayed(() -> DialogManager.getInstance().hideProgress(), 500);
                        }
                    });
        }
        // When hitCpuLimit is 1, the text reads "amazing results" followed by the physical link
        // rate. Otherwise it shows download ↓ / upload ↑, each formatted by speedTwoDigitsValStr.
        // The stored result's numbers pass through String.valueOf, while the details' speed values
        // are passed as they are.
        if (speedValue != null) {
            if (speedValue.getHitCpuLimit() == 1) {
                mBandWidthTxt.setText(getString(R.string.amazing_results_no_space) + ((" " + TextUtil.getPhyLinkRate(speedValue.getPhyLinkRate(), this))));
            } else {
                mBandWidthTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(speedValue.getDownload())) + " " + getString(R.string.mbps1) + " ↓ / " + NumberUtil.getInstance().speedTwoDigitsValStr(String.valueOf(speedValue.getUpload())) + " " + getString(R.string.mbps1) + " ↑");
            }
        } else {
            if (routerDetailsValue.getSpeed().getHitCpuLimit() == 1) {
                mBandWidthTxt.setText(getString(R.string.amazing_results_no_space) + ((" " + TextUtil.getPhyLinkRate(routerDetailsValue.getSpeed().getPhyLinkRate(), this))));
            } else {
                mBandWidthTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(routerDetailsValue.getSpeed().getDownload()) + " " + getString(R.string.mbps1) + " ↓ / " + NumberUtil.getInstance().speedTwoDigitsValStr(routerDetailsValue.getSpeed().getUpload()) + " " + getString(R.string.mbps1) + " ↑");
            }
        }
        // Brightness is shown with a percent sign. The LED on state is also kept in the static
        // AppConstants.LED_STATUS.
        mBrightnessValueTxt.setText(routerDetailsValue.getLed().getBrigtness() + " %");
        mLedValueTxt.setText(getString(routerDetailsValue.getLed().isOn() ? R.string.on : R.string.off_small));
        AppConstants.LED_STATUS = routerDetailsValue.getLed().isOn();
        // The FSN is shown when the router id is known, and the MAC address otherwise, matching
        // how the details were fetched.
        if (mRouterIdStr != null && !mRouterIdStr.isEmpty()) {
            mAdditionalValueTxt.setText(routerDetailsValue.getFsn());
        } else {
            mAdditionalValueTxt.setText(routerDetailsValue.getMacAddr());
        }
        // An empty place name hides the belongs-to heading and row and clears belongToPlace.
        // Otherwise the row shows the name and a count such as "4 devices".
        if (routerDetailsValue.getBelongTo().getPlace().getPlaceName().isEmpty()) {
            mBelongsToHead.setVisibility(View.GONE);
            belongsLayout.setVisibility(View.GONE);
            belongToPlace = "";
        } else {
            mBelongsToHead.setVisibility(View.VISIBLE);
            belongsLayout.setVisibility(View.VISIBLE);
            mLocationStatusTxt.setText(routerDetailsValue.getBelongTo().getPlace().getPlaceName());
            mLocationCount.setText(String.valueOf(routerDetailsValue.getBelongTo().getPlace().getPlaceCount() + " " + getString(R.string.devices)));
            belongToPlace = routerDetailsValue.getBelongTo().getPlace().getPlaceName();
        }
        // An empty interface hides the link icon. For "eth" it shows the connected or disconnected
        // icon by the GOOD status. Any other interface value leaves the icon as it was.
        if (routerDetailsValue.getInterfaceConn().isEmpty()) {
            connImg.setVisibility(View.GONE);
            connImg.setBackground(null);
        } else if (routerDetailsValue.getInterfaceConn().equalsIgnoreCase("eth")) {
            connImg.setVisibility(View.VISIBLE);
            if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
                connImg.setImageResource(R.drawable.ethernet_connection_icon);
                connImg.setBackground(null);
                wifiImg2.setVisibility(View.GONE);
                changeIconColor(connImg);
            } else {
                wifiImg2.setVisibility(View.GONE);
                connImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                connImg.setBackground(null);
            }
        } else if (routerDetailsValue.getInterfaceConn().equalsIgnoreCase("wifi")) {
            connImg.setVisibility(View.VISIBLE);
            if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
                // For a GOOD wifi link the rating picks the icon: "2"/"12" give signalover03,
                // "3"/"13" give signalover02, and "0", "1", "10", "11", any other value or no
                // rating give wifi_connect_icon. A signal background is then applied.
                if (routerDetailsValue.getSatPlacementRating() == null) {
                    connImg.setImageResource(R.drawable.wifi_connect_icon);
                    wifiImg2.setVisibility(View.GONE);
                } else {
                    if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("0")) {
                        connImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("1")) {
                        connImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("2")) {
                        connImg.setImageResource(R.drawable.signalover03);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("3")) {
                        connImg.setImageResource(R.drawable.signalover02);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("10")) {
                        connImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("11")) {
                        connImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("12")) {
                        connImg.setImageResource(R.drawable.signalover03);
                    } else if (routerDetailsValue.getSatPlacementRating().equalsIgnoreCase("13")) {
                        connImg.setImageResource(R.drawable.signalover02);
                    } else {
                        connImg.setImageResource(R.drawable.wifi_connect_icon);
                        wifiImg2.setVisibility(View.GONE);
                    }
                }
                connImg.setBackground(getResources().getDrawable(R.drawable.signal_bg));
                changeIconColor(connImg);
            } else {
                connImg.setImageResource(R.drawable.wifi_disconnect_icon);
                connImg.setBackground(null);
            }
        }

        // Status dot: green for GOOD, orange for PENDING, red for EXPIRED and gray for anything
        // else.
        if (routerDetailsValue.getStatus().equalsIgnoreCase("GOOD")) {
            myStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else if (routerDetailsValue.getStatus().equalsIgnoreCase("PENDING")) {
            myStatusImg.setImageResource(R.drawable.rounder_orange_bg);
        } else if (routerDetailsValue.getStatus().equalsIgnoreCase("EXPIRED")) {
            myStatusImg.setImageResource(R.drawable.rounder_red_bg);
        } else {
            myStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }
        // Rename needs a router id, so the edit layout is shown only when one is known. This
        // overrides the EXPIRED branch above.
        if (mRouterIdStr.isEmpty()) {
            mEditLayout.setVisibility(View.GONE);
        } else {
            mEditLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the id of the router that the given one connects to. An empty id, or no match in the
     * map, falls back to the first router's own id, and any exception (no map, an empty list, a
     * null connectedTo) gives "". For example, a satellite whose connectedTo is router R1 returns
     * R1's id.
     */
    private String getConnectedRouterId(String satRouterId) {
        String id = "";
        try {
            if (satRouterId.isEmpty()) {
                return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId();
            }
            for (RouterMapEntity router : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                if (router.getRouterId().equalsIgnoreCase(satRouterId)) {
                    id = router.getConnectedTo().getRouterId();
                    return id;
                }
            }
            return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Looks up the router with exactly this id and returns its name; the caller passes the
     * connected id, so this names the connected router. An empty id or no match returns the first
     * router's name, and an exception returns "".
     */
    private String getRouterName(String satRouterId) {
        String name = "";
        try {
            if (satRouterId.isEmpty()) {
                return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getName();
            }
            for (RouterMapEntity router : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                if (router.getRouterId().equalsIgnoreCase(satRouterId)) {
                    name = router.getName();
                    return name;
                }
            }
            return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same lookup as getRouterName, but it returns the entity. On an exception it returns the new
     * empty entity built above rather than null.
     */
    private RouterMapEntity getRouter(String satRouterId) {
        RouterMapEntity router = new RouterMapEntity();
        try {
            if (satRouterId.isEmpty()) {
                return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0);
            }
            for (RouterMapEntity value : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                if (value.getRouterId().equalsIgnoreCase(satRouterId)) {
                    router = value;
                    return router;
                }
            }
            return AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0);
        } catch (Exception e) {
            return router;
        }
    }

    /**
     * The icon depends on the router's position in the shared map. Index 0 gets the router icon
     * and any later index gets the satellite icon. For example, a match at index 2 returns
     * v4_add_satellite. An empty id, no match or an exception all give the router icon.
     */
    private int getRouterIcon(String satRouterId) {
        int icon = R.drawable.v4_router;
        try {
            if (satRouterId.isEmpty()) {
                return R.drawable.v4_router;
            }
            for (RouterMapEntity router : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
                if (router.getRouterId().equalsIgnoreCase(satRouterId)) {
                    int satValue = AppConstants.ROUTER_MAP_RESPONSE.getRouters().indexOf(router);
                    if (satValue > 0) {
                        return R.drawable.v4_add_satellite;
                    } else {
                        return R.drawable.v4_router;
                    }
                }
            }
            return R.drawable.v4_router;
        } catch (Exception e) {
            return icon;
        }
    }

    /**
     * One handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.back_img, 2131231660, R.id.addi_lay, R.id.try_again_btn, R.id.speedtest_lay, R.id.having_pending_txt, R.id.delete_lay, R.id.having_expired_txt, R.id.led_tot_lay, R.id.bright_tot_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
            case R.id.back_img:
                backScreen();
                break;

            case R.id.addi_lay:
                // Ignored until details have loaded. It copies backhaul health and the name into
                // shared state before opening AdditionalDetails.
                if (routerDetailsValue != null) {
                    AppConstants.EQUIPMENT.setWifiBackhaulHealth(routerDetailsValue.getWifiBackhaulHealth());
                    AppConstants.RouterMapDetailsResponse = routerDetailsValue.getRouterName();
                    nextScreen(AdditionalDetails.class);
                }
                break;
            case R.id.led_tot_lay:
                nextScreen(LedEnable.class);
                break;
            case 2131231660:
                if (routerDetailsValue != null) {
                    // The progress dialog is shown before the popup and is hidden on cancel or
                    // when the no-internet alert is dismissed. When mRouterIdStr is empty,
                    // confirming sends nothing.
                    DialogManager.getInstance().showProgress(this);
                    DialogManager.getInstance().showEdtRouterNamePopup(this, getString(R.string.people_edit_v4), getString(R.string.router_edit_hint), routerDetailsValue.getRouterName(), new OnPlaceSelectionCallback() {
                        @Override
                        public void onPositiveClick(String Rname, String guid) {
                            if (AppConstants.isNetworkConnected(ThingsSat.this)) {
                                try {
                                    if (!mRouterIdStr.isEmpty()) {
                                        APIRequestHandler.getInstance().routerNameUpdateAPICall(mRouterIdStr, Rname, guid, ThingsSat.this);
                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    DialogManager.getInstance().hideProgress();
                                    e.printStackTrace();
                                }
                            } else {
                                DialogManager.getInstance().showAlertPopup(ThingsSat.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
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
                    }, placeList, belongToPlace);
                }
                break;
            case R.id.speedtest_lay:
                nextScreen(HomeWiFiSpeed.class);
                break;
            case R.id.bright_tot_lay:
                // The popup starts at the current brightness. Confirming passes the chosen value
                // string straight to brightnessApiCall.
                DialogManager.getInstance().showBrightnessControlPopup(this, routerDetailsValue.getLed().getBrigtness(), new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String value) {
                        brightnessApiCall(value);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                break;
            case R.id.delete_lay:
                // Removal runs only after the user confirms and only while connected. Its success
                // is then recognised through the remove flag.
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.are_you_sure_want_to_satellite), getString(R.string.yes), getString(R.string.no), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (AppConstants.isNetworkConnected(ThingsSat.this)) {
                            DialogManager.getInstance().showProgress(ThingsSat.this);
                            satelliteRemoveAPI();
                        } else {
                            DialogManager.getInstance().showAlertPopup(ThingsSat.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
                break;
            // Both issue texts open the same help popup.
            case R.id.having_pending_txt:
            case R.id.having_expired_txt:
                DialogManager.getInstance().showHavingIssues(this, getString(R.string.having_issues_txt), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
                break;
            case R.id.try_again_btn:
                // A retry success arrives as a result handled in onRequestSuccess. A ResponseBody
                // result, when remove is false, reloads the details.
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    routerRetryAPI();
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

        }
    }

    /**
     * Sends the brightness string for mRouterIdStr with the progress dialog shown. Offline, it
     * shows only the no-internet alert.
     */
    private void brightnessApiCall(String intValue) {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().ledBrightnessAPICall(this, mRouterIdStr, intValue);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    //API Success Response
    @Override
    public void onRequestSuccess(Object data) {
        // A new map clears ROUTER_MAP_CHECK, is converted and stored globally, and only then
        // triggers the details request. This order means setRouterDetailsValue always resolves the
        // connected router against the fresh map.
        super.onRequestSuccess(data);
        if (data instanceof RouterMapDetailsResponse) {
            routerDetailsValue = (RouterMapDetailsResponse) data;
            setRouterDetailsValue();
        } else if (data instanceof RouterMapV4Response) {
            AppConstants.ROUTER_MAP_CHECK = false;
            AppConstants.ROUTER_MAP_RESPONSE = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) data);
            getRouterDetailsAPI();
        } else if (data instanceof ResponseBody) {
            // With remove set, a ResponseBody means the removal succeeded: the flag is cleared and
            // dismissing the alert leaves the screen. Any other ResponseBody reloads the details.
            if (remove) {
                remove = false;
                DialogManager.getInstance().showAlertPopup(ThingsSat.this, getString(R.string.removed_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        backScreen();
                    }
                });
            } else {
                getRouterDetailsAPI();
            }
        } else if (data instanceof CommonResponse) {
            // After an update, the details reload only once the user dismisses the success alert.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.updated_successfully), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    getRouterDetailsAPI();
                }
            });
        } else if (data instanceof PlacesListResponseModel) {
            // Stored only; it is read the next time the rename popup opens.
            placeList = ((PlacesListResponseModel) data).getPlaces();
        }
    }


    //API Failure response
    @Override
    public void onRequestFailure(Object data, Throwable t) {
        super.onRequestFailure(data, t);
        // Cleared on every failure so that a later ResponseBody is not taken as a removal. Only
        // IOException failures show the timeout alert, and others go no further than super.
        remove = false;
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same backScreen path as the back button and the post-removal alert.
        backScreen();
    }
}
