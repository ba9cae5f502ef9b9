/*
 * Shows the alert list for the first router, with a spinner that filters it by alert type.
 * onCreate builds two parallel lists from the router's entitlements: the labels shown in the
 * spinner and the type codes sent to the server. The spinner's selected position decides which
 * list request is made, and AppConstants.ALERT_FILTER carries that index across openings until the
 * user leaves with back. In onRequestSuccess, an AlertResponse fills or hides the list and enables
 * or disables mark-all-read, while a CommonResponse from mark-all-read reloads the list. An edit
 * toggle rebuilds the adapter in edit or normal mode.
 */
package com.dravenex.smarthome.v4.ui.alerts;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlertEntity;
import com.dravenex.smarthome.output.model.AlertResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.V4DashboardNew;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.alerts.AlertsAdapter;

import java.io.IOException;
import java.util.ArrayList;

public class Alerts extends BaseActivity {

    @BindView(R.id.alerts_recycler_view)
    RecyclerView mAlertsRecyclerView;

    @BindView(R.id.alerts_parent_lay)
    RelativeLayout mAlertsParentLay;

    @BindView(R.id.alerts_bottom_lay)
    RelativeLayout mAlertsBottomLay;

    @BindView(R.id.alerts_title_lay)
    RelativeLayout mAlertsTitleLay;

    @BindView(R.id.alerts_title_edit_txt)
    TextView mAlertsTitleEditTxt;

    @BindView(R.id.alerts_lay)
    RelativeLayout mAlertsLay;

    @BindView(R.id.mark_all_read)
    TextView mMarkAllReadTxt;

    @BindView(R.id.alerts_all_txt)
    Spinner mAlertsSpinner;

    @BindView(R.id.alerts_all_img)
    ImageView mDropDownImg;

    /**
     * Holds the last non-empty list from the server and is handed to each new AlertsAdapter.
     */
    private ArrayList<AlertEntity> notifications;
    /**
     * Labels and codes share indexes; index 0 is "all" in both lists and is never sent as a type
     * code.
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    private ArrayList<String> mTypeValArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_alerts);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Opening the screen clears the stored NOTIFICATION preference value.
        PreferenceUtil.storeStringValue(getApplicationContext(), AppConstants.NOTIFICATION, "");

        boolean isWFEnabled = false;
        boolean isAVEnabled = false;
        // If the router map is missing or has no routers, the exception is caught and both flags
        // stay false, leaving only the "all" entry.
        try {
            isAVEnabled = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIEP");
            isWFEnabled = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIES");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTypeArrayList.clear();
        mTypeArrayList.add(getString(R.string.things_all_v4));
        mTypeValArrayList.clear();
        mTypeValArrayList.add(getString(R.string.things_all_v4));
        // The CIES entitlement adds three entries with codes AV, IPS and WG. With both
        // entitlements the lists hold seven entries, so position 4 maps to AVC.
        if (isWFEnabled) {
            mTypeArrayList.add(getString(R.string.virus));
            mTypeArrayList.add(getString(R.string.intrusion));
            mTypeArrayList.add(getString(R.string.web_threat));
            mTypeValArrayList.add("AV");
            mTypeValArrayList.add("IPS");
            mTypeValArrayList.add("WG");
        }
        // The CIEP entitlement appends AVC, WCF and KF after any CIES codes. With only CIEP,
        // position 1 maps to AVC.
        if (isAVEnabled) {
            mTypeArrayList.add(getString(R.string.application_filter));
            mTypeArrayList.add(getString(R.string.content_fil));
            mTypeArrayList.add(getString(R.string.websites));
            mTypeValArrayList.add("AVC");
            mTypeValArrayList.add("WCF");
            mTypeValArrayList.add("KF");

        }
        initView();
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(mMarkAllReadTxt);
    }

    private void initView() {
        ButterKnife.bind(this);
        setupUI(mAlertsParentLay);
        setHeaderView();

        ArrayAdapter<String> statusArrayAdapter = new ArrayAdapter<String>(this, R.layout.v4_adap_spinner_alerts, mTypeArrayList);
        statusArrayAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAlertsSpinner.setAdapter(statusArrayAdapter);
        try {
            // Restores the index saved by the last visit, then resets the global value so a failed
            // restore does not stick. No load call is made here; the first list request comes from
            // the selection callback below.
            mAlertsSpinner.setSelection(AppConstants.ALERT_FILTER);
            AppConstants.ALERT_FILTER = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAlertsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Every selection is saved globally so the filter survives leaving the screen
                    // and coming back.
                    AppConstants.ALERT_FILTER = position;
                    if (position == 0) {
                        alertAPICall();
                    } else {
                        alertAPICallType(mTypeValArrayList.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // With only "all" available the filter is pointless, so the spinner and its arrow are made
        // invisible, which keeps their layout space.
        if (mTypeArrayList.size() == 1) {
            mAlertsSpinner.setVisibility(View.INVISIBLE);
            mDropDownImg.setVisibility(View.INVISIBLE);
        } else {
            mAlertsSpinner.setVisibility(View.VISIBLE);
            mDropDownImg.setVisibility(View.VISIBLE);
        }

    }

    private void setHeaderView() {
        // Runs after layout. The title bar gets the size45 height plus the status bar height, and
        // the same amount of top padding pushes its content below the status bar.
        mAlertsTitleLay.post(() -> {
            int titleLayHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mAlertsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleLayHeight + NumberUtil.getInstance().getStatusBarHeight(this)));
            mAlertsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
        });
    }


    /**
     * Builds a fresh adapter on each call, so switching edit mode redraws the whole list from the
     * notifications field.
     */
    private void setAdapter(Boolean isEditShow) {
        mAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAlertsRecyclerView.setNestedScrollingEnabled(false);
        AlertsAdapter alertsAdapter = new AlertsAdapter(this, isEditShow, notifications);
        mAlertsRecyclerView.setAdapter(alertsAdapter);
        // The progress dialog is hidden only after the list has laid out, and the listener removes
        // itself so this happens once per adapter build.
        mAlertsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // calling hideprogress() method
                DialogManager.getInstance().hideProgress();
                // remove Observer
                mAlertsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @OnClick({R.id.alerts_title_back_img, R.id.alerts_title_edit_txt, R.id.mark_all_read, R.id.alerts_all_img})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.alerts_title_back_img:
                onBackPressed();
                break;

            case R.id.alerts_all_img:
                // The arrow image opens the same dropdown as tapping the spinner.
                mAlertsSpinner.performClick();
                break;

            case R.id.mark_all_read:
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    readAllNotificationAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // do nothing
                        }
                    });
                }
                break;

            case R.id.alerts_title_edit_txt:
                // The label's text is the edit state: while it reads "done" the list is in edit
                // mode, so a tap leaves edit mode and hides the bottom bar.
                if (mAlertsTitleEditTxt.getText().toString().equals(getString(R.string.done))) {
                    setAdapter(false);
                    mAlertsTitleEditTxt.setText(getString(R.string.people_edit_v4));
                    mAlertsBottomLay.setVisibility(View.GONE);
                } else {
                    setAdapter(true);
                    mAlertsTitleEditTxt.setText(getString(R.string.done));
                    mAlertsBottomLay.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void alertAPICall() {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().alertAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // do nothing
                }
            });
        }
    }

    private void alertAPICallType(String type) {
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            APIRequestHandler.getInstance().alertAPICall(this, type);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // do nothing
                }
            });

        }
    }

    /**
     * Removes every notification this app has posted from the status bar.
     */
    public void clearNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
    }


    /**
     * The list and its container are hidden together.
     */
    public void hideList() {
        mAlertsRecyclerView.setVisibility(View.GONE);
        mAlertsLay.setVisibility(View.GONE);
    }

    private void readAllNotificationAPICall() {
        // Marks read all alerts for AppConstants.ALERT_NOTIFY_ID; the server's reply is a
        // CommonResponse, handled in onRequestSuccess.
        APIRequestHandler.getInstance().notificationReadAllAPICall(AppConstants.ALERT_NOTIFY_ID, this);
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        if (response instanceof AlertResponse) {
            AlertResponse alertResponse = (AlertResponse) response;

            // The unread count arrives as a string and is compared with "0". When none are unread,
            // mark-all-read is dimmed and disabled, and status bar notifications are cleared.
            if (alertResponse.getUnreadCount().equalsIgnoreCase("0")) {
                mMarkAllReadTxt.setAlpha(0.5f);
                mMarkAllReadTxt.setEnabled(false);
                clearNotifications();
            } else {
                mMarkAllReadTxt.setAlpha(1f);
                mMarkAllReadTxt.setEnabled(true);
            }

            // A non-empty list keeps the progress dialog up until setAdapter's layout listener
            // hides it. An empty list never reaches setAdapter, so the progress is hidden here
            // instead.
            if (alertResponse.getDatas().size() != 0) {
                mAlertsRecyclerView.setVisibility(View.VISIBLE);
                mAlertsLay.setVisibility(View.VISIBLE);
                notifications = alertResponse.getDatas();
                // The adapter is rebuilt in whatever mode the edit label currently shows.
                setAdapter(mAlertsTitleEditTxt.getText().toString().equals(getString(R.string.done)));
            } else {
                DialogManager.getInstance().hideProgress();
                mAlertsRecyclerView.setVisibility(View.GONE);
                mAlertsLay.setVisibility(View.GONE);
                clearNotifications();
            }
        } else if (response instanceof CommonResponse) {
            // A CommonResponse comes back from mark-all-read. The list is then reloaded with the
            // type filter that is selected in the spinner.
            int position = mAlertsSpinner.getSelectedItemPosition();
            if (position == 0) {
                alertAPICall();
            } else {
                alertAPICallType(mTypeValArrayList.get(position));
            }
        }

    }

    @Override
    public void onRequestFailure(Object failureResponse, Throwable error) {
        // The base class runs only when the error carries a non-empty message. Mark-all-read is
        // then disabled and the list hidden whatever the error is.
        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
            super.onRequestFailure(failureResponse, error);
        }
        mMarkAllReadTxt.setAlpha(0.5f);
        mMarkAllReadTxt.setEnabled(false);
        hideList();
        // Only an IOException gets a timeout popup.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    //do nothing
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the saved filter so the next visit starts on "all", then returns to
        // V4DashboardNew.
        AppConstants.ALERT_FILTER = 0;
        previousScreen(V4DashboardNew.class);
    }
}
