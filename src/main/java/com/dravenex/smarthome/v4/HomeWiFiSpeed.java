/*
 * Runs a per-router network speed test screen: it loads the router map, keeps only routers whose
 * model is entitled to "speedtest", shows the last known results from the topology API or from a
 * copy cached in preferences, and on demand tests each router in list order. Every network reply
 * arrives in onRequestSuccess or onRequestFailure, which branch on the response type and drive the
 * sequence. A start request is acknowledged, then its result is polled every 10 seconds under a
 * 90-second timeout, and each final result moves mGetSpeedTestAPIPosInt on to the next router that
 * isn't disconnected. The position index, the mSpeedTestArrList entries, the speedTestTime
 * timestamps and the button label are state shared by these callbacks, and the label also serves
 * as the idle or running check on click. When the last router finishes, the UI is reset and the
 * topology is fetched again to refresh and re-cache the results.
 */
package com.dravenex.smarthome.v4;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.v4.HomeWiFiSpeedAdap;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.IOTDeviceConfigResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.RouterMapV4Response;
import com.dravenex.smarthome.output.model.SpeedEntity;
import com.dravenex.smarthome.output.model.SpeedTestResponse;
import com.dravenex.smarthome.output.model.TopologyResponse;
import com.dravenex.smarthome.output.model.V4RoutersEntity;
import com.dravenex.smarthome.output.model.V4SpeedResultsEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.add.AddNetworkDummy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.RequestBody;

import pl.droidsonroids.gif.GifImageView;

import soup.neumorphism.NeumorphButton;

/**
 * Activity that receives the replies to every APIRequestHandler call made here, because each call
 * passes this activity and BaseActivity routes the replies to onRequestSuccess and
 * onRequestFailure.
 */
public class HomeWiFiSpeed extends BaseActivity {

    @BindView(R.id.speedtest_parent_lay)
    RelativeLayout mSpeedTestParentLay;
    @BindView(R.id.bandwidth_test_run_btn)
    NeumorphButton beginButton;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.speedtest_lay_bg_lay)
    RelativeLayout mPlacesHomeHeaderBgLay;
    @BindView(R.id.disable_lay)
    RelativeLayout mDisableLay;
    @BindView(R.id.pp_link_txt)
    TextView pp_link_txt;
    private String mStartSpeedTestRouterIdStr = "", mGetSpeedTestRouterIdStr = "";
    /**
     * Index into mSpeedTestArrList of the router under test; it also indexes speedTestTime. It is
     * set to 0 when a run starts from the button and is otherwise only incremented.
     */
    private int mGetSpeedTestAPIPosInt = 0;
    /**
     * Entitled routers copied from the router map in map order; this order decides which router is
     * tested next, and each entry's speed object holds the animation flag toggled while that
     * router is tested.
     */
    private ArrayList<RouterMapEntity> mSpeedTestArrList = new ArrayList<>();
    /**
     * Set true when a run starts and false when a run ends or is abandoned.
     */
    private boolean mIsInitSpeedTestBool = false;
    /**
     * mHandler lives as long as the screen and carries the 90-second timeout and the 5-second
     * image swap; handler is replaced by a new instance for each 10-second result poll, so
     * cancelling it clears only the latest poll.
     */
    private Handler mHandler, handler;
    @BindView(R.id.bandwidth_routername_recyclerview)
    RecyclerView mSpeedTestRecyclerView;
    /**
     * Router map built from the latest RouterMapV4Response; updateNames reads it to copy names and
     * statuses into topology data.
     */
    private RouterMapResponse routerMapResponse;
    private HomeWiFiSpeedAdap speedAdapter;
    /**
     * The same list object handed to the adapter; updateSpeedValues edits it in place before
     * notifyDataSetChanged.
     */
    private ArrayList<V4RoutersEntity> speedValues;
    /**
     * Per position, the timestamp of the newest known result. A polled result counts as new only
     * when its date time is greater than the entry at the current position; a router with no
     * stored result gets 0.0, so any positive result time is accepted for it.
     */
    private ArrayList<Double> speedTestTime = new ArrayList<>();
    /**
     * Last result reply received; the offline popups in the start and poll methods read its rates.
     */
    private SpeedTestResponse speedTestResponse;
    /**
     * Posted on mHandler 90 seconds after a start request is acknowledged; a finished run removes
     * it before it fires.
     */
    private Runnable timeoutTimer;
    @BindView(R.id.statusIV)
    GifImageView mStatusImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_home_wifi_speed);

        // The stored base URL is copied into the global constant before APIRequestHandler is asked
        // to refresh it, so the router map request sent from initView uses it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();

        // initView sends the router map request, so the theme is applied after that request is
        // already out; the views are bound by then.
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        beginButton.setTextColor(Color.parseColor(primaryColor));
        changeIconColor(mStatusImg);
        changeTextColor(pp_link_txt);
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();

        // Binding has to happen before any bound view is used, including in timeoutTimer and in
        // the reply callbacks.
        ButterKnife.bind(this);
        mHandler = new Handler();

        timeoutTimer = new Runnable() {
            @Override
            public void run() {
                // Cancels the pending result poll so it can't fire after the timeout; handler
                // holds the most recent poll's instance.
                HomeWiFiSpeed.this.handler.removeCallbacksAndMessages(null);
                // Display an error message indicating that the request has timed out
                mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);
                // The run moves on only after the user dismisses the popup; checkNextRouter then
                // either starts the next connected router or ends the run and resets the UI.
                DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        checkNextRouter();
                    }
                });
            }
        };

        setupUI(mSpeedTestParentLay);
        setHeaderView();

        /* CALL ROUTERMAP API */
        if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {
            // The progress dialog stays up until a router map or topology reply closes it.
            DialogManager.getInstance().showProgress(HomeWiFiSpeed.this);
            routerMapAPICall();
        } else {
            // Offline at launch nothing is loaded and the popup has no follow-up;
            // mSpeedTestArrList stays empty, so a tap on the start button does nothing.
            DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }


    /* Set Header View */
    private void setHeaderView() {

        mHeaderTxt.setVisibility(View.VISIBLE);
    } /* End of setHeaderView() */

    private void routerMapAPICall() {
        // The reply returns as a RouterMapV4Response in onRequestSuccess.
        APIRequestHandler.getInstance().getRouterMapV4APICall(HomeWiFiSpeed.this);
    }


    /**
     * Looks up the display name in the global router map by case-insensitive id and returns an
     * empty string when no router matches.
     */
    private String getRouterName(String id) {
        for (RouterMapEntity routerMapEntity : AppConstants.ROUTER_MAP_RESPONSE.getRouters()) {
            if (routerMapEntity.getRouterId().equalsIgnoreCase(id)) {
                return routerMapEntity.getName();
            }
        }
        return "";
    }

    /* START SPEED TEST API CALL */
    private void startSpeedTestAPICall(String routerId) {
        // The label changes before the network check, and any label other than the idle one makes
        // start taps do nothing, so it also marks a run in progress.
        beginButton.setText(getString(R.string.testing_on_device) + " " + getRouterName(routerId) + "...");

        // Check for internet availability
        if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {

            // A successful acknowledgement arrives as a CommonResponse, which schedules the first
            // result poll.
            mStartSpeedTestRouterIdStr = routerId;
            APIRequestHandler.getInstance().startSpeedTestAPICall(routerId, HomeWiFiSpeed.this);
        } else {

            // On OK the run is abandoned: every router's speed is zeroed and its animation
            // stopped, the topology is fetched to restore the results, and the UI returns to idle.
            DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                    SpeedEntity speed = new SpeedEntity();
                    if (speedTestResponse != null) {
                        speed.setUpload(speedTestResponse.getUploadRate());
                        speed.setDownload(speedTestResponse.getDownloadRate());
                        speed.setPing(speedTestResponse.getPing());
                    }
                    speed.setAnimationBool(false);

                    // Zeroing every router clears the values held in this list; the topology
                    // fetched next rebuilds the adapter's data.
                    for (RouterMapEntity router : mSpeedTestArrList) {
                        router.getSpeed().setDownload(0.0);
                        router.getSpeed().setUpload(0.0);
                        router.getSpeed().setPing(0.0);
                        router.getSpeed().setAnimationBool(false);
                    }

                    mIsInitSpeedTestBool = false;
                    getTopologyApiCall();
                    beginButton.setText(getString(R.string.speed_test_v4));
                    mDisableLay.setVisibility(View.GONE);
                    mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
                    changeIconColor(mStatusImg);
                    // Removing the timeout here keeps it from firing over the idle screen.
                    mHandler.removeCallbacks(timeoutTimer);
                    beginButton.setEnabled(true);
                    beginButton.setAlpha(1f);

                }
            });

        }/* End of else condition */

    } /* End of startSpeedTestAPICall() */

    /**
     * Asks the server for the current result for routerId; the reply arrives as a
     * SpeedTestResponse, and if it is not final or not newer than the stored timestamp another
     * poll is scheduled 10 seconds later.
     */
    private void getSpeedTestAPICall(String routerId) {
        Log.d("fcm3", "Speed get " + mGetSpeedTestAPIPosInt + " ");
        // Check for internet availability
        if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {

            mGetSpeedTestRouterIdStr = routerId;
            APIRequestHandler.getInstance().getSpeedTestAPICall(routerId, HomeWiFiSpeed.this);
        } else {
            // Same abandon path as in startSpeedTestAPICall.
            DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                    SpeedEntity speed = new SpeedEntity();
                    if (speedTestResponse != null) {
                        speed.setUpload(speedTestResponse.getUploadRate());
                        speed.setDownload(speedTestResponse.getDownloadRate());
                        speed.setPing(speedTestResponse.getPing());
                    }
                    speed.setAnimationBool(false);

                    for (RouterMapEntity router : mSpeedTestArrList) {
                        router.getSpeed().setDownload(0.0);
                        router.getSpeed().setUpload(0.0);
                        router.getSpeed().setPing(0.0);
                        router.getSpeed().setAnimationBool(false);
                    }

                    mIsInitSpeedTestBool = false;
                    getTopologyApiCall();
                    beginButton.setText(getString(R.string.speed_test_v4));
                    mDisableLay.setVisibility(View.GONE);
                    mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
                    changeIconColor(mStatusImg);
                    mHandler.removeCallbacks(timeoutTimer);
                    beginButton.setEnabled(true);
                    beginButton.setAlpha(1f);
                }
            });
        } /* End of internet else condition */

    } /* End of getSpeedTestAPICall() */

    /**
     * Moves to the next router that isn't DISCONNECTED and starts its test, recursing past
     * disconnected ones, and ends the run at the last position. Example with three routers: from
     * position 0 it moves to 1 because 2 > 0; if router 1 is disconnected it recurses and moves to
     * 2; at 2 the test 2 > 2 fails and the run ends.
     */
    public void checkNextRouter() {
        if (mSpeedTestArrList.size() - 1 > mGetSpeedTestAPIPosInt) {
            mGetSpeedTestAPIPosInt = mGetSpeedTestAPIPosInt + 1;

            if (!mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getStatus().equalsIgnoreCase("DISCONNECTED")) {

                mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(true);
                startSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());

            } else {

                checkNextRouter();

            }
        } else {

            // Ending a run clears the flag, refetches the topology so the list and cache hold the
            // new results, restores the idle label that lets taps start a run again, hides the
            // overlay, restores the static icon, cancels the timeout and re-enables the button.
            mIsInitSpeedTestBool = false;
            getTopologyApiCall();
            beginButton.setText(getString(R.string.speed_test_v4));
            mDisableLay.setVisibility(View.GONE);
            mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
            changeIconColor(mStatusImg);
            mHandler.removeCallbacks(timeoutTimer);
            beginButton.setEnabled(true);
            beginButton.setAlpha(1f);

        }
    }

    /**
     * Handles the back, start, privacy link and logo taps.
     */
    @OnClick({R.id.backToolbar, R.id.bandwidth_test_run_btn, R.id.pp_link_txt, R.id.speedtest_logo})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.backToolbar:
                onBackPressed();
                break;

            case R.id.bandwidth_test_run_btn:

                int connectedRouterPos = 0;

                // Only the idle label starts a run; during a run the label names the router under
                // test, so taps are ignored even apart from the disabled button.
                if (beginButton.getText().toString().equalsIgnoreCase(getString(R.string.speed_test_v4))) {

                    if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {

                        // With no entitled routers the tap does nothing.
                        if (mSpeedTestArrList.size() > 0) {

                            boolean hasConnectedDevices = false;

                            // A run needs at least one router whose status is GOOD; any other
                            // status fails this check, while later steps skip only DISCONNECTED
                            // routers.
                            for (int i = 0; i < mSpeedTestArrList.size(); i++) {
                                if (mSpeedTestArrList.get(i).getStatus().equalsIgnoreCase("GOOD")) {
                                    hasConnectedDevices = true;
                                    break;
                                }
                            }

                            if (hasConnectedDevices) {
                                // A run always starts at the first position, whichever router was
                                // found to be GOOD.
                                mGetSpeedTestAPIPosInt = connectedRouterPos;
                                beginButton.setEnabled(false);
                                beginButton.setAlpha(0.5f);
                                mIsInitSpeedTestBool = true;
                                mDisableLay.setVisibility(View.VISIBLE);
                                mStatusImg.setImageResource(R.drawable.v4_speed1_gif);
                                changeIconColor(mStatusImg);
                                // After 5 seconds the first animated image is swapped for the
                                // second, but only while the label is still not idle, so a run
                                // that ended sooner keeps the static icon.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!beginButton.getText().toString().equalsIgnoreCase(getString(R.string.speed_test_v4))) {
                                            mStatusImg.setImageResource(R.drawable.v4_speed2_gif);
                                            changeIconColor(mStatusImg);
                                        }
                                    }
                                }, 5000);

                                // If the first router is disconnected, checkNextRouter moves
                                // forward to the first one that isn't.
                                if (!mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getStatus().equalsIgnoreCase("DISCONNECTED")) {

                                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(true);
                                    startSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());

                                } else {

                                    checkNextRouter();

                                }

                            } else {
                                // No router is GOOD, so no run starts and the button stays
                                // enabled.
                                DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.speed_test_router_offline), new InterfaceBtnCallback() {
                                    @Override
                                    public void onPositiveClick() {

                                    }
                                });
                            }

                        }

                    } else {
                        DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }/* End of else condition */
                }
                break;

            case R.id.pp_link_txt:
                try {

                    if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {

                        // Opens the privacy page in an external app; the catch also covers
                        // startActivity throwing when no app can handle the intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://www.speedtest.net/privacy"));
                        startActivity(intent);

                    } else {
                        DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });

                    }/* End of else condition */

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.speedtest_logo:
                try {

                    if (AppConstants.isNetworkConnected(HomeWiFiSpeed.this)) {

                        // Opens the speed test site the same way as the privacy link.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://www.speedtest.net/"));
                        startActivity(intent);

                    }else {
                        DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });

                    }/* End of else condition */

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }


    private void getTopologyApiCall() {
        // The reply is a TopologyResponse, which rebuilds the timestamps, the cache and the list.
        APIRequestHandler.getInstance().getTopologyAPICall(this);
    }

    private void deleteSpeedTestApiCall(String routerId) {
        // Asks the server to remove the stored speed test data for routerId.
        APIRequestHandler.getInstance().removeSpeedTestApi(HomeWiFiSpeed.this, routerId);
    }

    /**
     * Filters unentitled routers out of the given list in place, then keeps that same list as
     * speedValues and builds a new adapter and layout manager on every call. If filtering throws,
     * nothing is removed and the unfiltered list is shown.
     */
    private void setAdapter(ArrayList<V4RoutersEntity> speedValues) {
        try {
            removeUnsupportedRouters(speedValues, AppConstants.ROUTER_MAP_RESPONSE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.speedValues = speedValues;
        speedAdapter = new HomeWiFiSpeedAdap(HomeWiFiSpeed.this, speedValues);
        mSpeedTestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSpeedTestRecyclerView.setAdapter(speedAdapter);
    }

    /**
     * Removals are collected first and applied after the loop, because removing from speedValues
     * while it is iterated by for-each would throw ConcurrentModificationException. Entitlement is
     * checked against the model number found for each id in the given router map.
     */
    private void removeUnsupportedRouters(ArrayList<V4RoutersEntity> speedValues, RouterMapResponse routerMapResponse) {

        // Collect the routers whose model has no speed test entitlement
        ArrayList<V4RoutersEntity> removeRouters = new ArrayList<>();

        for (V4RoutersEntity routersEntity : speedValues) {
            if (!AppConstants.checkEntitlementsWithModel(getModelNumber(routersEntity.getRouterId(), routerMapResponse.getRouters()), "speedtest")) {
                removeRouters.add(routersEntity);
            }
        }

        for (V4RoutersEntity remote : removeRouters) {
            speedValues.remove(remote);
        }
    }

    /**
     * Case-insensitive id lookup in routers; returns an empty string when no router matches.
     */
    private String getModelNumber(String id, ArrayList<RouterMapEntity> routers) {
        for (RouterMapEntity routerMapEntity : routers) {
            if (routerMapEntity.getRouterId().equalsIgnoreCase(id)) {
                return routerMapEntity.getModelNumber();
            }
        }
        return "";
    }

    /**
     * Timestamp of the first speed result of the router with the given id, or 0.0 when it is
     * missing or has no results.
     */
    private double getResultTime(String id, ArrayList<V4RoutersEntity> routers) {
        for (V4RoutersEntity routersEntity : routers) {
            if (routersEntity.getRouterId().equalsIgnoreCase(id)) {
                try {
                    return routersEntity.getSpeedResults().get(0).getTimestamp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return 0.0;
    }

    /**
     * Copies name and status from the router map onto the topology entries with the same id,
     * compared case-insensitively; the inner break stops at the first match. Any exception is
     * logged and leaves the remaining entries unchanged.
     */
    private void updateNames(TopologyResponse topologyResponse) {
        try {
            for (RouterMapEntity routerMapEntity : routerMapResponse.getRouters()) {
                for (V4RoutersEntity routers : topologyResponse.getRouters()) {
                    if (routers.getRouterId().equalsIgnoreCase(routerMapEntity.getRouterId())) {
                        routers.setRouterName(routerMapEntity.getName());
                        routers.setStatus(routerMapEntity.getStatus());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches every API reply by its runtime type; together the branches run both the screen
     * loading and the test sequence.
     */
    @Override
    public void onRequestSuccess(Object responseObj) {

        super.onRequestSuccess(responseObj);

        if (responseObj instanceof TopologyResponse) {

            TopologyResponse topologyResponse = (TopologyResponse) responseObj;

            // Timestamps are rebuilt from the fresh topology, one per router in mSpeedTestArrList
            // order, from that router's first speed result; a router without results gets 0.0,
            // so the list has one entry per position.
            speedTestTime.clear();
            for (RouterMapEntity router : mSpeedTestArrList) {

                speedTestTime.add(getResultTime(router.getRouterId(), topologyResponse.getRouters()));

            }

            // Fresh results take priority when any router has at least one: they are cached in
            // preferences, deletion is requested on the server for each entitled router, and the
            // list is shown. Otherwise the cached copy is shown if it parses, and the bare
            // topology is the last resort.
            if (checkDataAvailable(topologyResponse.getRouters())) {

                saveSpeedData(topologyResponse);
                deleteSpeedtest();
                setAdapter(topologyResponse.getRouters());

            } else {

                TopologyResponse storedData = getSpeedFromStorage();

                if (storedData != null) {

                    setAdapter(storedData.getRouters());

                } else {

                    setAdapter(topologyResponse.getRouters());
                }

            }

            DialogManager.getInstance().hideProgress();

        } else if (responseObj instanceof RouterMapV4Response) {

            // The converted map is kept both here and globally, because getRouterName and
            // setAdapter read the global copy.
            routerMapResponse = TextUtil.getInstance().getRouterMapResponse((RouterMapV4Response) responseObj);
            AppConstants.ROUTER_MAP_RESPONSE = routerMapResponse;
            ArrayList<RouterMapEntity> routerArrList = new ArrayList<>();

            // An empty map means no router is onboarded, which the else branch handles.
            if (routerMapResponse.getRouters().size() > 0) {

                for (int i = 0; i < routerMapResponse.getRouters().size(); i++) {

                    /* Get list of only speed test supporting routers */
                    if (AppConstants.checkEntitlementsWithModel(routerMapResponse.getRouters().get(i).getModelNumber(), "speedtest")) {

                        // Each entitled router is copied field by field into a new entity in map
                        // order, and that list sets the order in which routers are tested.
                        RouterMapEntity routerEntity = new RouterMapEntity();
                        routerEntity.setRouterId(routerMapResponse.getRouters().get(i).getRouterId());
                        routerEntity.setRouterMac(routerMapResponse.getRouters().get(i).getRouterMac());
                        routerEntity.setDefaultSsid(routerMapResponse.getRouters().get(i).getDefaultSsid());
                        routerEntity.setFsanSerialNumber(routerMapResponse.getRouters().get(i).getFsanSerialNumber());
                        routerEntity.setModelNumber(routerMapResponse.getRouters().get(i).getModelNumber());
                        routerEntity.setName(routerMapResponse.getRouters().get(i).getName());
                        routerEntity.setOrder(routerMapResponse.getRouters().get(i).getOrder());
                        routerEntity.setPassword(routerMapResponse.getRouters().get(i).getPassword());
                        routerEntity.setStatus(routerMapResponse.getRouters().get(i).getStatus());
                        routerEntity.setType(routerMapResponse.getRouters().get(i).getType());
                        routerEntity.setSpeed(routerMapResponse.getRouters().get(i).getSpeed());
                        routerEntity.setEncryptType(((RouterMapEntity) routerMapResponse.getRouters().get(i)).getEncryptType());

                        // Add only supported router
                        routerArrList.add(routerEntity);
                    }
                }

                // With no entitled router the previous list is kept and the start button is
                // hidden.
                if (routerArrList.size() != 0) {
                    mSpeedTestArrList = routerArrList;
                } else {
                    beginButton.setVisibility(View.GONE);
                }

                // A cache that parses is shown at once and the progress dialog is closed without a
                // topology request; only when no cache exists is the topology fetched, and that
                // reply closes the dialog.
                TopologyResponse storedData = getSpeedFromStorage();

                if (storedData != null) {

                    // Timestamps are rebuilt from the cached routers the same way as from a
                    // topology reply.
                    speedTestTime.clear();

                    for (RouterMapEntity router : mSpeedTestArrList) {

                        speedTestTime.add(getResultTime(router.getRouterId(), storedData.getRouters()));
                    }

                    setAdapter(storedData.getRouters());

                    DialogManager.getInstance().hideProgress();

                } else {

                    getTopologyApiCall();

                }

            } else {

                DialogManager.getInstance().hideProgress();
                // Offers onboarding; OK only sets the global onboarding flags and a blank router
                // entity.
                DialogManager.getInstance().showOptionPopup(this, getString(R.string.please_on_board_router), getString(R.string.ok),
                        getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                AppConstants.ROUTER_ON_BOARD_FROM_SETTINGS = true;
                                AppConstants.ROUTER_ON_BOARD_FROM_WELCOME = false;
                                AppConstants.ROUTER_DETAILS_ENTITY = new RouterMapEntity();

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });

                // The start button is disabled because there is no router to test.
                beginButton.setEnabled(false);
                beginButton.setAlpha(0.5f);

            }

        } else if (responseObj instanceof CommonResponse) {

            /* Start speed test response */
            handler = new Handler();
            // A CommonResponse acknowledges a start request: the first result poll for the router
            // at the current position runs 10 seconds later on a new handler.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(this);

                    /* Get speed test results API call */
                    getSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());

                }
            };

            handler.postDelayed(runnable, 10000);

            // The timeout is removed before it is posted again, so each acknowledged start gives
            // its router a full 90 seconds.
            mHandler.removeCallbacks(timeoutTimer);

            mHandler.postDelayed(timeoutTimer, 90000);

        } else if (responseObj instanceof SpeedTestResponse) {

            // Kept so the offline popups can read its rates.
            speedTestResponse = (SpeedTestResponse) responseObj;

            // A reply that arrives when no run is active, or for a router other than the one
            // under test, is ignored.
            if (!mIsInitSpeedTestBool || !mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId().equalsIgnoreCase(speedTestResponse.getRouterId())) {
                return;
            }

            if (mIsInitSpeedTestBool) {

                // A reply that isn't final means the test is still running, so the else branch
                // polls again after 10 seconds.
                if (speedTestResponse.isFinal()) {

                    // A failed final result is shown with the server's reason; after OK the run
                    // moves to the next router, using checkNextRouter to skip disconnected ones,
                    // or at the last position it ends and the topology is refetched.
                    if (speedTestResponse.isFailure()) {

                        DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, speedTestResponse.getFailureReason(), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                if (mSpeedTestArrList.size() - 1 > mGetSpeedTestAPIPosInt) {
                                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);
                                    mGetSpeedTestAPIPosInt = mGetSpeedTestAPIPosInt + 1;


                                    if (!mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getStatus().equalsIgnoreCase("DISCONNECTED")) {

                                        mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(true);
                                        startSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());

                                    } else {
                                        checkNextRouter();
                                    }
                                } else {
                                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);

                                    mIsInitSpeedTestBool = false;

                                    beginButton.setText(getString(R.string.speed_test_v4));
                                    mDisableLay.setVisibility(View.GONE);
                                    mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
                                    changeIconColor(mStatusImg);
                                    mHandler.removeCallbacks(timeoutTimer);
                                    beginButton.setEnabled(true);
                                    beginButton.setAlpha(1f);

                                    getTopologyApiCall();
                                }


                            }
                        });
                    } else {

                        // A final result is accepted only when it is newer than the stored
                        // timestamp for this position, so an older result still held by the server
                        // is passed over. Example: stored 1000.0 with reply 1000.0 schedules
                        // another poll; reply 1060.0 is accepted and replaces the stored value.
                        // The size check keeps the index inside the timestamp list.
                        if (speedTestTime.size() > mGetSpeedTestAPIPosInt && speedTestResponse.getDateTime() > speedTestTime.get(mGetSpeedTestAPIPosInt)) {

                            // When more routers follow, the result is stored and shown, then the
                            // next router that isn't disconnected is started.
                            if (mSpeedTestArrList.size() - 1 > mGetSpeedTestAPIPosInt) {
                                speedTestTime.set(mGetSpeedTestAPIPosInt, speedTestResponse.getDateTime());

                                SpeedEntity speed = new SpeedEntity();
                                speed.setUpload(speedTestResponse.getUploadRate());
                                speed.setDownload(speedTestResponse.getDownloadRate());
                                speed.setPing(speedTestResponse.getPing());
                                speed.setAnimationBool(false);

                                // The new SpeedEntity replaces the router's speed object, and its
                                // animation flag is cleared.
                                mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).setSpeed(speed);
                                mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);

                                // The adapter's list is updated only after setAdapter has run.
                                if (speedValues != null && speedAdapter != null) {
                                    updateSpeedValues(speedTestResponse);
                                    speedAdapter.notifyDataSetChanged();
                                }

                                // The index moves on before the status check, so when
                                // checkNextRouter is called it skips the disconnected router at
                                // the new index and looks at the one after it.
                                mGetSpeedTestAPIPosInt = mGetSpeedTestAPIPosInt + 1;


                                if (!mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getStatus().equalsIgnoreCase("DISCONNECTED")) {
                                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(true);
                                    startSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());
                                } else {
                                    checkNextRouter();
                                }


                            } else {

                                // Last router: the result is stored and the run ends with the same
                                // reset as checkNextRouter, including a topology refresh that
                                // re-caches the results.
                                speedTestTime.set(mGetSpeedTestAPIPosInt, speedTestResponse.getDateTime());

                                SpeedEntity speed = new SpeedEntity();
                                speed.setUpload(speedTestResponse.getUploadRate());
                                speed.setDownload(speedTestResponse.getDownloadRate());
                                speed.setPing(speedTestResponse.getPing());
                                speed.setAnimationBool(false);

                                mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).setSpeed(speed);

                                if (speedValues != null && speedAdapter != null) {
                                    updateSpeedValues(speedTestResponse);
                                    speedAdapter.notifyDataSetChanged();
                                }

                                mIsInitSpeedTestBool = false;

                                getTopologyApiCall();
                                beginButton.setText(getString(R.string.speed_test_v4));
                                mDisableLay.setVisibility(View.GONE);
                                mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
                                changeIconColor(mStatusImg);
                                mHandler.removeCallbacks(timeoutTimer);
                                beginButton.setEnabled(true);
                                beginButton.setAlpha(1f);
                            }

                        } else {

                            // Not newer yet: poll the same router again in 10 seconds on a new
                            // handler, which replaces the field's previous instance.
                            handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    handler.removeCallbacks(this);

                                    /* Get speed test results API call */
                                    getSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());
                                }
                            };

                            handler.postDelayed(runnable, 10000);
                        }
                    }

                } else {

                    // Still running: poll the same router again in 10 seconds.
                    handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            handler.removeCallbacks(this);

                            /* Get speed test results API call */
                            getSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());
                        }
                    };

                    handler.postDelayed(runnable, 10000);

                }

            } else {

                if (mSpeedTestArrList.size() - 1 > mGetSpeedTestAPIPosInt) {

                    speedTestTime.add(speedTestResponse.getDateTime());

                    SpeedEntity speed = new SpeedEntity();
                    speed.setUpload(speedTestResponse.getUploadRate());
                    speed.setDownload(speedTestResponse.getDownloadRate());
                    speed.setPing(speedTestResponse.getPing());
                    speed.setAnimationBool(false);

                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).setSpeed(speed);

                    if (speedValues != null && speedAdapter != null) {
                        updateSpeedValues(speedTestResponse);
                        speedAdapter.notifyDataSetChanged();
                    }

                    mGetSpeedTestAPIPosInt = mGetSpeedTestAPIPosInt + 1;

                    getSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());
                } else {
                    speedTestTime.add(speedTestResponse.getDateTime());
                    DialogManager.getInstance().hideProgress();
                    SpeedEntity speed = new SpeedEntity();
                    speed.setUpload(speedTestResponse.getUploadRate());
                    speed.setDownload(speedTestResponse.getDownloadRate());
                    speed.setPing(speedTestResponse.getPing());
                    speed.setAnimationBool(false);

                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).setSpeed(speed);

                    if (speedValues != null && speedAdapter != null) {
                        updateSpeedValues(speedTestResponse);
                        speedAdapter.notifyDataSetChanged();
                    }

                    mIsInitSpeedTestBool = false;

                }
            }
            Log.d("fcm", speedTestTime.toString());

        } else if (responseObj instanceof RequestBody) {
            // A RequestBody reply only closes the progress dialog.
            DialogManager.getInstance().hideProgress();
        }

    }

    /**
     * Writes the reply's rates into the first speed result of the matching router in the adapter's
     * list, so the row shows them after notifyDataSetChanged. A router with no results makes
     * get(0) throw; the exception is logged and the list stays as it was.
     */
    private void updateSpeedValues(SpeedTestResponse speedTestResponse) {
        try {
            for (V4RoutersEntity routers : speedValues) {
                if (routers.getRouterId().equalsIgnoreCase(speedTestResponse.getRouterId())) {
                    routers.getSpeedResults().get(0).setDownload(speedTestResponse.getDownloadRate());
                    routers.getSpeedResults().get(0).setUpload(speedTestResponse.getUploadRate());
                    routers.getSpeedResults().get(0).setPing(speedTestResponse.getPing());
                    routers.getSpeedResults().get(0).setHitCpuLimit(speedTestResponse.getHitCpuLimit());
                    routers.getSpeedResults().get(0).setPhyLinkRate(speedTestResponse.getPhyLinkRate());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests server-side removal for every entitled router, not only those with results; it is
     * called right after the results have been cached locally.
     */
    private void deleteSpeedtest() {
        for (RouterMapEntity routerMapEntity : mSpeedTestArrList) {
            deleteSpeedTestApiCall(routerMapEntity.getRouterId());
        }
    }

    /**
     * Reads the topology JSON that saveSpeedData stored under SPEED_RESULTS, parses it with Gson
     * and refreshes names and statuses from the current router map. A parse error returns null,
     * which callers treat as no cache.
     */
    private TopologyResponse getSpeedFromStorage() {
        TopologyResponse topologyResponse = null;
        String resultstring = PreferenceUtil.getStringValue(
                this,
                "SPEED_RESULTS"
        );

        try {
            Gson gson = new Gson();
            topologyResponse = gson.fromJson(resultstring, TopologyResponse.class);
            updateNames(topologyResponse);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return topologyResponse;
    }

    /**
     * Stores the whole topology reply as JSON; getSpeedFromStorage reads it back.
     */
    private void saveSpeedData(TopologyResponse topologyResponse) {
        Gson gson = new Gson();

        PreferenceUtil.storeStringValue(
                this,
                "SPEED_RESULTS",
                gson.toJson(topologyResponse)
        );
    }

    /**
     * True as soon as any router has at least one speed result; an empty list gives false.
     */
    private boolean checkDataAvailable(ArrayList<V4RoutersEntity> routers) {
        for (V4RoutersEntity routersEntity : routers) {
            if (routersEntity.getSpeedResults().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * While a run is active, a failed request of any type except IOTDeviceConfigResponse moves the
     * run on, since this branch doesn't check which request failed.
     */
    @Override
    public void onRequestFailure(Object responseObj, Throwable exception) {

        super.onRequestFailure(responseObj, exception);

        try {

            if (responseObj instanceof IOTDeviceConfigResponse) {

            } else if (mIsInitSpeedTestBool) {

                // Same advance-or-finish logic as after a failed final result, but without waiting
                // for a popup; with an empty mSpeedTestArrList the else branch's get(0) throws and
                // the catch logs it.
                if (mSpeedTestArrList.size() - 1 > mGetSpeedTestAPIPosInt) {
                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);
                    mGetSpeedTestAPIPosInt = mGetSpeedTestAPIPosInt + 1;


                    if (!mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getStatus().equalsIgnoreCase("DISCONNECTED")) {

                        mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(true);
                        startSpeedTestAPICall(mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getRouterId());

                    } else {
                        checkNextRouter();
                    }

                } else {

                    // At the last position the run ends and the topology is refetched.
                    mSpeedTestArrList.get(mGetSpeedTestAPIPosInt).getSpeed().setAnimationBool(false);
                    mIsInitSpeedTestBool = false;
                    getTopologyApiCall();
                    beginButton.setText(getString(R.string.speed_test_v4));
                    mDisableLay.setVisibility(View.GONE);
                    mStatusImg.setImageResource(R.drawable.v4_bandwidthtest);
                    changeIconColor(mStatusImg);
                    mHandler.removeCallbacks(timeoutTimer);
                    beginButton.setEnabled(true);
                    beginButton.setAlpha(1f);

                }

            } /* End of if else condition */
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Timeout Exception
        if (exception instanceof IOException) {

            DialogManager.getInstance().showAlertPopup(HomeWiFiSpeed.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });

        } /* End of request timeout condition */

    } // End of failure method


    @Override
    public void onBackPressed() {
        try {
            // Pending polls and the timeout are cancelled before leaving; handler exists only
            // after a start request has been acknowledged, and the try logs any failure here.
            handler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When AddNetworkDummy is the previous screen, one screen is cleared before the normal
        // back; otherwise backScreen handles the navigation.
        if (checkPreviousScreen(AddNetworkDummy.class)) {
            clearScreen(1);
            super.onBackPressed();
        } else {
            backScreen();
        }
    }

} /* End of Activity */
