/*
 * Shows the devices grouped by category and lets the user mark all of them, or none of them, with
 * one request. On creation the activity points the shared request handler at the base URL stored
 * in preferences and binds its views. When online, it then shows a progress dialog and asks for
 * the full device list. onRequestSuccess turns a FilterAllListResponse into one section per
 * non-empty category and hands the sections to SkipDevicesAdapter; a ResponseBody result instead
 * triggers another list fetch. The progress dialog shown before each request is hidden by
 * setDeviceListAdapter once a list response has been processed.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.dravenex.smarthome.adapter.network.SkipDevicesAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.FilterAllListResponse;
import com.dravenex.smarthome.output.model.SkipListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Extends BaseActivity and overrides its onRequestSuccess and onRequestFailure to receive the
 * results of the requests it starts.
 */
public class SkipDevices extends BaseActivity {


    /**
     * Container around the list, bound by id linear_lay; it is made visible only when a response
     * reports at least one device.
     */
    @BindView(R.id.linear_lay)
    RelativeLayout mDeviceCard;
    @BindView(R.id.devices_list_recycler_view)
    RecyclerView mDeviceAllListRecyclerView;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    /**
     * Column header row, made visible once a response with a non-zero device count arrives.
     */
    @BindView(R.id.devices_header_lay)
    LinearLayout mDevicesHeaderLay;
    @BindView(R.id.devices_header_bg_lay)
    RelativeLayout mDevicesHeaderBgLay;


    /**
     * Null until the first non-empty list arrives; later lists reuse it through update, so the
     * layout manager and layout listener are set up only once.
     */
    private SkipDevicesAdapter skipDevicesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_skip_devices_list);
        // The base URL must be read from preferences and the handler refreshed before initView
        // sends the first request; otherwise that request goes to whatever URL the handler held
        // before.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // AppConstants.TAG is a shared static field, so it holds the name of whichever screen last
        // ran initView.
        AppConstants.TAG = getClass().getSimpleName();
        // Views must be bound before setHeaderView or any response handler touches these fields.
        ButterKnife.bind(this);
        setHeaderView();
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            filterAllListAPICALL();
        } else {
            // When offline at start, only an alert is shown and no list request is made; the
            // alert's positive button does nothing.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.skip_devices));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs after the view is attached. The background grows to the toolbar
            // height plus the status bar height and is padded down by the status bar height. For
            // example, a 135 px toolbar and a 72 px status bar give a background 207 px tall whose
            // content starts 72 px from the top.
            mDevicesHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mDevicesHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (toolbarHeight + NumberUtil.getInstance().getStatusBarHeight(SkipDevices.this))));
                    mDevicesHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SkipDevices.this), 0, 0);
                }
            });
        }
    }

    private void filterAllListAPICALL() {
        APIRequestHandler.getInstance().filterAllListAPICALL(this);
    }

    private void addAllTrueAPICALL() {
        APIRequestHandler.getInstance().setAllDeviceBool(this, true);
    }

    private void addAllFalseAPICALL() {
        APIRequestHandler.getInstance().setAllDeviceBool(this, false);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.status_bar_lay, R.id.add_all, R.id.remove_all_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_lay:
                // Tapping the status bar area acts like the back button, so it also goes through
                // backScreen.
                onBackPressed();
                break;
            case R.id.add_all:
                if (!AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else {
                    // Marking every device needs confirmation. Only the positive button sends
                    // setAllDeviceBool(true) and shows progress, which stays up until a list
                    // response is processed.
                    DialogManager.getInstance().showOptionPopup(this, getString(R.string.skip_alert_all), getString(R.string.ok), getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            addAllTrueAPICALL();
                            DialogManager.getInstance().showProgress(SkipDevices.this);
                            Log.d("hitting", "hitting");
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
                break;
            case R.id.remove_all_btn:
                if (!AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                } else {
                    // Unlike add_all, clearing every device sends setAllDeviceBool(false) at once,
                    // with no confirmation dialog.
                    addAllFalseAPICALL();
                    DialogManager.getInstance().showProgress(this);
                }
                break;
        }
    }

    /**
     * Builds one SkipListResponse per category that has devices and tags it with a fixed type
     * code, in this order: others 0, phone 1, computer 2, console 3, madiaplayer 4, printer 5,
     * television 6, network 7, camera 8, tablet 9, voip 10, iot 11. Empty categories are skipped,
     * so list positions differ from the codes. For example, a response with only phones and
     * cameras gives two sections, types 1 and 8, at positions 0 and 1.
     */
    private void setDeviceListAdapter(FilterAllListResponse filterAllListResponse) {
        filterAllListResponse.getScanSkip();
        ArrayList<SkipListResponse> deviceListResponse = new ArrayList<>();
        if (filterAllListResponse.getOthers().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(0);
            skipListResponse.setDevices(filterAllListResponse.getOthers());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getPhone().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(1);
            skipListResponse.setDevices(filterAllListResponse.getPhone());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getComputer().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(2);
            skipListResponse.setDevices(filterAllListResponse.getComputer());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getConsole().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(3);
            skipListResponse.setDevices(filterAllListResponse.getConsole());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getMadiaplayer().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(4);
            skipListResponse.setDevices(filterAllListResponse.getMadiaplayer());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getPrinter().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(5);
            skipListResponse.setDevices(filterAllListResponse.getPrinter());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getTelevision().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(6);
            skipListResponse.setDevices(filterAllListResponse.getTelevision());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getNetwork().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(7);
            skipListResponse.setDevices(filterAllListResponse.getNetwork());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getCamera().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(8);
            skipListResponse.setDevices(filterAllListResponse.getCamera());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getTablet().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(9);
            skipListResponse.setDevices(filterAllListResponse.getTablet());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getVoip().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(10);
            skipListResponse.setDevices(filterAllListResponse.getVoip());
            deviceListResponse.add(skipListResponse);
        }
        if (filterAllListResponse.getIot().size() > 0) {
            SkipListResponse skipListResponse = new SkipListResponse();
            skipListResponse.setType(11);
            skipListResponse.setDevices(filterAllListResponse.getIot());
            deviceListResponse.add(skipListResponse);
        }
        // Visibility depends on totalDeviceCount, not on the section list. With a count of zero,
        // only the progress is hidden, and an existing adapter keeps its old sections.
        if (filterAllListResponse.totalDeviceCount() > 0) {
            // On later loads the data goes into the existing adapter, and progress is hidden at
            // once because the RecyclerView is already set up.
            if (skipDevicesAdapter != null) {
                mDeviceCard.setVisibility(View.VISIBLE);
                mDeviceAllListRecyclerView.setVisibility(View.VISIBLE);
                skipDevicesAdapter.update(deviceListResponse);
                skipDevicesAdapter.notifyDataSetChanged();
                DialogManager.getInstance().hideProgress();
            } else {
                mDeviceCard.setVisibility(View.VISIBLE);
                mDeviceAllListRecyclerView.setVisibility(View.VISIBLE);
                // First load: nested scrolling is turned off, so the list does not take part in
                // nested scrolling with its parent.
                mDeviceAllListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mDeviceAllListRecyclerView.setNestedScrollingEnabled(false);
                skipDevicesAdapter = new SkipDevicesAdapter(deviceListResponse, this);
                mDeviceAllListRecyclerView.setAdapter(skipDevicesAdapter);
                mDeviceAllListRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Hide the progress once the list has been laid out
                        DialogManager.getInstance().hideProgress();
                        // Removing the listener stops later layout passes from hiding the progress
                        // again.
                        mDeviceAllListRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else
            DialogManager.getInstance().hideProgress();

    }


    @Override
    public void onRequestSuccess(Object successValue) {
        super.onRequestSuccess(successValue);
        // Every list response reaches setDeviceListAdapter, even with zero devices, so the
        // progress dialog is hidden in both branches.
        if (successValue instanceof FilterAllListResponse) {
            FilterAllListResponse filterAllListResponse = (FilterAllListResponse) successValue;
            // A count of zero shows the no-devices alert and leaves the column header hidden; any
            // other count shows the header.
            if (filterAllListResponse.totalDeviceCount() == 0) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_devices_found), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            } else {
                mDevicesHeaderLay.setVisibility(View.VISIBLE);
            }
            Log.d("listResponse", filterAllListResponse.toString());
            setDeviceListAdapter(filterAllListResponse);
        } else if (successValue instanceof ResponseBody) {
            // A ResponseBody result starts a new list fetch, and the progress dialog already on
            // screen stays up until that list is processed.
            filterAllListAPICALL();

        }
    }

    @Override
    public void onRequestFailure(Object failierValue, Throwable throwable) {
        super.onRequestFailure(failierValue, throwable);
        // Only IOException failures, such as timeouts or lost connections, get the timeout alert
        // here; any other failure gets only the handling from the super call.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to BaseActivity's backScreen, and the default onBackPressed is not
        // called.
        backScreen();
    }
}
