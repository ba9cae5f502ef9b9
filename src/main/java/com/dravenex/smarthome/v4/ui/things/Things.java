/*
 * Shows the user's devices either as one flat list or grouped by device type, switching between
 * the two with the All and Type tabs. onCreate points the request handler at the stored base URL,
 * binds the views and, when online, starts the device list request with a progress dialog.
 * onRequestSuccess keeps the response and fills the single recycler view with the adapter that
 * matches the visible tab, and later tab clicks reuse that stored response without a new request.
 * The static flag AppConstants.THINGS_TYPE_SELECTED remembers the Type tab between visits; leaving
 * by back or by the add button clears it.
 */
package com.dravenex.smarthome.v4.ui.things;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DashboardResponse;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.adapter.things.ThingsAdapter;
import com.dravenex.smarthome.v4.adapter.things.ThingsTypeAdapter;
import com.dravenex.smarthome.v4.ui.add.Add;
import com.dravenex.smarthome.v4.ui.add.AddThings;
import com.dravenex.smarthome.v4.ui.alerts.Alerts;
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

public class Things extends BaseActivity {

    // ------------------------------ View Variable declarations ------------------------------
    @BindView(R.id.things_parent_lay)
    RelativeLayout mThingsParentLay;   // main layout
    @BindView(R.id.things_title_lay)
    RelativeLayout mThingsTitleLay;  // header layout
    @BindView(R.id.things_all_lay)
    LinearLayout mThingsAllLay;  // all tab layout
    @BindView(R.id.things_default_lay)
    LinearLayout mThingsDefaultLay;    // type tab layout
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;  // notification count layout
    @BindView(R.id.things_count_txt)
    TextView mDeviceCountTxt;  // device count text
    @BindView(R.id.things_recycler_view)
    RecyclerView mThingsRecyclerView;  // device list recycler view
    @BindView(R.id.footer_txt)
    TextView mFooterTxt; // footer text
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.allTxt) TextView allTxt; @BindView(R.id.typeTxt) TextView typeTxt;
    @BindView(R.id.dash_notification_count_txt) TextView mNotificationCountTxt;
    @BindView(R.id.addImg)
    ImageView addImg;@BindView(R.id.thingsImg) ImageView thingsImg; @BindView(R.id.homeIcon) ImageView homeIcon;@BindView(R.id.notifyImg) ImageView notifyImg;@BindView(R.id.add_img) ImageView mAddImg;

    /**
     * Starts empty and is never filled here; both adapters get this same list.
     */
    private ArrayList<RouterMapEntity> routers = new ArrayList<>();  // router temp default list
    /**
     * Stays null until a DeviceListResponse arrives, so tab clicks before then rely on their
     * try/catch to absorb the NullPointerException.
     */
    private DeviceListResponse deviceListResponse;  // device list response object globally


    // ------------------------------ Override Method ------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_things);
        // The stored base URL must be copied into AppConstants before refreshBaseUrl, or the
        // handler would keep its old address for the request started in initView.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView binds the views, so it must run before setCustomTheme, whose calls would
        // otherwise touch unbound (null) fields.
        initView();
        setCustomTheme();
    }

    private void setCustomTheme(){
        changeIconColor(addImg); changeIconColor(thingsImg); changeIconColor(notifyImg); changeTextColor(allTxt); changeTextColor(typeTxt); changeTextColor(mFooterTxt); changeIconColor(mAddImg);
        // The home icon always gets the fixed grey tint rather than the themed colour given to the
        // other icons.
        homeIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blast_grey)));
    }

    // ------------------------------ UI Initilization ------------------------------

    /**
     * All the initialization code is done in this scope
     */
    private void initView() {
        // Every @BindView field is null until this call, so it must come before any view access
        // below.
        ButterKnife.bind(this);

        // focus avoid method
        setupUI(mThingsParentLay);

        // things list layout setup based on recently selected
        if (AppConstants.THINGS_TYPE_SELECTED) {
            mThingsAllLay.setVisibility(View.GONE);
            mThingsDefaultLay.setVisibility(View.VISIBLE);
        }

        // adjust header height for the status bar
        setHeaderView();

        // The progress dialog is only shown when a request is actually made; offline, the popup's
        // button does nothing and the list stays empty with no retry.
        if (AppConstants.isNetworkConnected(this)) {

            // device list API call
            DialogManager.getInstance().showProgress(this);
            deviceListAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this,
                    getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }


    /**
     * header layout height and top padding setting for the status bar
     */
    private void setHeaderView() {
        // Posting waits until the header is attached and measured; the height becomes size45 plus
        // the status bar height, and the same status bar height as top padding keeps the header
        // content below the status bar.
        mThingsTitleLay.post(() -> {

            // get header layout min height
            int height = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height + NumberUtil.getInstance().getStatusBarHeight(this));
            mThingsTitleLay.setLayoutParams(params);
            mThingsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }


    // ------------------------------ API method ------------------------------

    /**
     * Device list API call
     */
    private void deviceListAPICall() {
        // The reply comes back through onRequestSuccess or onRequestFailure because this activity
        // is passed as the callback target.
        APIRequestHandler.getInstance().deviceListAPICallV2("", Things.this);
    }


    // ------------------------------ View OnClick methods ------------------------------


    @OnClick({R.id.header_right_img_lay, R.id.things_all_txt, R.id.things_default_txt, R.id.home_ft_lay, R.id.dash_people_ft_lay, R.id.dash_settings_ft_lay, R.id.dash_add_button, 2131231451, R.id.btn_lay})
    public void onClick(View view) {
        // The people and home buttons go through previousScreenClear, while settings, alerts and
        // the add buttons open a new screen with nextScreen.
        switch (view.getId()) {
            case R.id.dash_people_ft_lay:
                previousScreenClear(PeopleList.class);
                break;
            case R.id.dash_settings_ft_lay:
                nextScreen(SettingsV4.class);
                break;
            case R.id.header_right_img_lay:
                nextScreen(Alerts.class);
                break;
            case R.id.home_ft_lay:
                previousScreenClear(V4DashboardNew.class);
                break;
            case R.id.dash_add_button:
                // Cleared so that the next visit to this screen opens on the All tab.
                AppConstants.THINGS_TYPE_SELECTED = false;
                nextScreen(Add.class);
                break;
            case R.id.btn_lay:
                nextScreen(AddThings.class);
                break;

            // things tab selected based on OnClick the text
            case R.id.things_default_txt:
                // Setting the flag makes initView restore the Type tab on the next visit to this
                // screen.
                AppConstants.THINGS_TYPE_SELECTED = true;
                mThingsAllLay.setVisibility(View.GONE);
                mThingsDefaultLay.setVisibility(View.VISIBLE);
                // The tab layouts switch even when no list has loaded yet; the catch then swallows
                // the null deviceListResponse and the recycler keeps whatever it showed.
                try {
                    //for default without api call list
                    if (deviceListResponse.getDevices() != null) {
                        arrangeAdapterList(deviceListResponse.getDevices());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.things_all_txt:
                AppConstants.THINGS_TYPE_SELECTED = false;
                mThingsDefaultLay.setVisibility(View.GONE);
                mThingsAllLay.setVisibility(View.VISIBLE);
                try {
                    //for default without api call list
                    if (deviceListResponse.getDevices() != null) {
                        setDeviceListAdapter(deviceListResponse.getDevices());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * All device list set adapter
     *
     * @param deviceEntities - list
     */
    private void setDeviceListAdapter(ArrayList<DeviceEntity> deviceEntities) {
        // A new layout manager and adapter are built on every call, so switching tabs fully
        // replaces the recycler's contents.
        mThingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mThingsRecyclerView.setNestedScrollingEnabled(false);
        ThingsAdapter thingsAdapter = new ThingsAdapter(deviceEntities, routers, this, "2");
        mThingsRecyclerView.setAdapter(thingsAdapter);
        // Hides the progress dialog after the first layout pass that follows the new adapter, then
        // removes itself so it fires only once per call.
        mThingsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mThingsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Device type list set adapter
     *
     * @param arrayList - list
     */
    private void setDeviceTypeAdapter(ArrayList<DeviceListResponse> arrayList) {
        // Same setup as setDeviceListAdapter, but each row is one device-type group rather than
        // one device.
        mThingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mThingsRecyclerView.setNestedScrollingEnabled(false);
        ThingsTypeAdapter thingsTypeAdapter = new ThingsTypeAdapter(arrayList, routers, this);
        mThingsRecyclerView.setAdapter(thingsTypeAdapter);
        mThingsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mThingsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * this method help to arrange list as per type
     */
    public void arrangeAdapterList(ArrayList<DeviceEntity> deviceEntities) {
        // Groups devices by getType into a TreeMap, so groups come out in ascending type order;
        // devices whose getIfType is null are left out. Example: types 3, 1, 3 for devices a, b, c
        // give the groups 1:[b] and 3:[a, c].
        ArrayList<DeviceListResponse> deviceTypeList = new ArrayList<>();
        TreeMap<Integer, ArrayList<DeviceEntity>> treeMap = new TreeMap<>();
        for (int i = 0; i < deviceEntities.size(); i++) {

            // get model
            DeviceEntity deviceEntity = deviceEntities.get(i);

            if (deviceEntity.getIfType() != null) {
                ArrayList<DeviceEntity> listTemp;

                // check type contain or not in temp list
                if (treeMap.containsKey(deviceEntity.getType()))
                    listTemp = treeMap.get(deviceEntity.getType());
                else listTemp = new ArrayList<>();

                // add model
                listTemp.add(deviceEntity);

                // set to temp list to tree map
                treeMap.put(deviceEntity.getType(), listTemp);
            }
        }

        // map the values to device type model
        for (Integer key : treeMap.keySet()) {
            // A DeviceListResponse is reused here as a plain holder for one group's type and
            // devices.
            DeviceListResponse response = new DeviceListResponse();
            response.setType(key);
            response.setDevices(treeMap.get(key));
            deviceTypeList.add(response);
        }

        // list set to adapter
        setDeviceTypeAdapter(deviceTypeList);
    }


    // ------------------------------ API callbacks ------------------------------

    @Override
    public void onRequestSuccess(Object result) {
        // The base class handles the result first; this class then checks which kind of response
        // arrived.
        super.onRequestSuccess(result);
        if (result instanceof DeviceListResponse) {
            deviceListResponse = (DeviceListResponse) result;
            if (deviceListResponse.getDevices() != null) {
                // The adapter is chosen from which tab layout is visible, so a response arriving
                // after a tab switch still fills the matching view.
                if (mThingsAllLay.getVisibility() == View.VISIBLE) {
                    setDeviceListAdapter(deviceListResponse.getDevices());
                } else {
                    arrangeAdapterList(deviceListResponse.getDevices());
                }
                // The count uses the full device list, so it includes devices that the Type tab
                // leaves out for a null getIfType.
                mDeviceCountTxt.setText(getString(R.string.things_v4) + " (" + deviceListResponse.getDevices().size() + ")");
            }
        } else if (result instanceof DashboardResponse) {
            DashboardResponse dashboardResponse = (DashboardResponse) result;
            // For this response the progress dialog is hidden at once, since no adapter is set
            // that would hide it after layout.
            DialogManager.getInstance().hideProgress();
            Log.d("alert count", String.valueOf(dashboardResponse.getNotifUnreadCount()));
            // The unread count is kept in AppConstants.ALERT_COUNT for use outside this screen;
            // the badge is shown only when the count is above zero.
            AppConstants.ALERT_COUNT = dashboardResponse.getNotifUnreadCount();
            if (dashboardResponse.getNotifUnreadCount() > 0) {
                mNotificationCountLay.setVisibility(View.VISIBLE);
                mNotificationCountTxt.setText(String.valueOf(dashboardResponse.getNotifUnreadCount()));
                mNotificationCountTempTxt.setText(String.valueOf(dashboardResponse.getNotifUnreadCount()));
            } else {
                mNotificationCountLay.setVisibility(View.GONE);
                Log.d("not_count", String.valueOf(dashboardResponse.getNotifUnreadCount()));
            }
        }
    }

    @Override
    public void onRequestFailure(Object url, Throwable throwable) {
        super.onRequestFailure(url, throwable);
        // On failure the previously stored list, if any, is shown again for the visible tab; the
        // All branch relies on the catch for a null response, the Type branch checks for null
        // explicitly.
        if (url instanceof DeviceListResponse) {
            if (mThingsAllLay.getVisibility() == View.VISIBLE) {
                try {
                    //for default without api call list
                    if (deviceListResponse.getDevices() != null) {
                        setDeviceListAdapter(deviceListResponse.getDevices());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (deviceListResponse != null && deviceListResponse.getDevices() != null) {
                arrangeAdapterList(deviceListResponse.getDevices());

            }
        }
        // Only an IOException gets the timeout popup here; other failures get no popup from this
        // method.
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
        // Clears the remembered tab so the next visit starts on the All tab before going back.
        AppConstants.THINGS_TYPE_SELECTED = false;
        backScreen();
    }


}
