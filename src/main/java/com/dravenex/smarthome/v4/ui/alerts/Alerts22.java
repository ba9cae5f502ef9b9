/*
 * Shows the server's alert list with a type filter, an edit mode, mark-all-read and delete-all
 * actions. onCreate builds two index-matched lists, display labels and type codes, from the
 * entitlements of the first router's model, then binds the views. Each spinner selection drops the
 * adapter and requests either every alert or one type code. onRequestSuccess applies an
 * AlertResponse to the buttons, list and header count, and answers any CommonResponse by fetching
 * again with the current filter. The adapter field is shared state: null means the next setAdapter
 * builds a new adapter, and non-null means it updates the existing one in place.
 */
package com.dravenex.smarthome.v4.ui.alerts;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dravenex.smarthome.v4.SettingAlerts;
import com.dravenex.smarthome.v4.adapter.alerts.AlertsAdapter22;

import java.io.IOException;
import java.util.ArrayList;

/**
 * common alert activity
 */
public class Alerts22 extends BaseActivity {
    @BindView(R.id.alerts_parent_lay)
    RelativeLayout mAlertsParentLay;
    @BindView(R.id.alerts_title_lay)
    RelativeLayout mAlertsTitleLay;
    @BindView(R.id.alerts_title_edit_txt)
    TextView mAlertsTitleEditTxt;
    @BindView(R.id.alerts_recycler_view)
    RecyclerView mAlertsRecyclerView;
    @BindView(R.id.alerts_bottom_lay)
    RelativeLayout mAlertsBottomLay;
    @BindView(R.id.alerts_lay)
    RelativeLayout mAlertsLay;

    @BindView(R.id.alerts_all_txt)
    Spinner mAlertsSpinner;

    @BindView(R.id.mark_all_read)
    TextView mMarkAllReadTxt;
    @BindView(R.id.alerts_all_img)
    ImageView mDropDownImg;
    @BindView(R.id.select_all_txt)
    TextView mSelectAllTxt;
    @BindView(R.id.cancel_txt)
    TextView mCancelTxt;
    @BindView(R.id.delete_all_txt)
    TextView mDeleteAllTxt;
    @BindView(R.id.all_parent_text_lay)
    RelativeLayout mParentTextLay;
    @BindView(R.id.alerts_all_lay)
    ConstraintLayout mAlertsSelectAllLay;
    @BindView(R.id.alerts_txt)
    TextView mHeaderTxt;

    /**
     * Spinner labels; index 0 is always the "all" entry, and the rest depend on entitlements.
     */
    private ArrayList<String> mTypeArrayList = new ArrayList<>();
    /**
     * Type codes at the same indexes as mTypeArrayList. Entry 0 holds the label text and is never
     * sent, because position 0 goes through alertAPICall instead.
     */
    private ArrayList<String> mTypeValArrayList = new ArrayList<>();
    /**
     * Assigned only from a non-empty AlertResponse, so an empty response leaves the previous list
     * here.
     */
    private ArrayList<AlertEntity> notifications;
    /**
     * Null until the first non-empty response. It is reset to null wherever a rebuilt adapter is
     * needed.
     */
    private AlertsAdapter22 alertsAdapter;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (alertsAdapter != null) {
                DialogManager.getInstance().showProgress(this);
                if (mAlertsSpinner.getSelectedItemPosition() == 0) {
                    alertAPICall();
                } else {
                    alertAPICallType(mTypeValArrayList.get(mAlertsSpinner.getSelectedItemPosition()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (alertsAdapter != null) {
            alertsAdapter.saveStates(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restoring is skipped while the adapter is null.
        super.onRestoreInstanceState(savedInstanceState);
        if (alertsAdapter != null) {
            alertsAdapter.restoreStates(savedInstanceState);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_alerts_22);
        // The base URL is reloaded from preferences and pushed into the request handler before any
        // fetch is made.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        PreferenceUtil.storeStringValue(getApplicationContext(), AppConstants.NOTIFICATION, "");

        // Both flags default to false. If the router map is missing or empty, the caught exception
        // leaves them false, so the spinner offers only "all".
        boolean blockedSites = false;
        boolean threatManage = false;
        try {
            blockedSites = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIEP");
            threatManage = AppConstants.checkEntitlementsWithModel(AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getModelNumber(), "CIES");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTypeArrayList.clear();
        mTypeArrayList.add(getString(R.string.things_all_v4));
        mTypeValArrayList.clear();
        mTypeValArrayList.add(getString(R.string.things_all_v4));
        // Labels and codes are appended in the same order so their indexes match. With both flags
        // on, the codes are [all, AV, IPS, WG, AVC, WCF, KF], and picking position 2 sends IPS.
        // With only blockedSites on, position 1 sends AVC.
        if (threatManage) {
            mTypeArrayList.add(getString(R.string.virus));
            mTypeArrayList.add(getString(R.string.intrusion));
            mTypeArrayList.add(getString(R.string.web_threat));
            mTypeValArrayList.add("AV");
            mTypeValArrayList.add("IPS");
            mTypeValArrayList.add("WG");
        }
        if (blockedSites) {
            mTypeArrayList.add(getString(R.string.application_filter));
            mTypeArrayList.add(getString(R.string.content_fil));
            mTypeArrayList.add(getString(R.string.websites));
            mTypeValArrayList.add("AVC");
            mTypeValArrayList.add("WCF");
            mTypeValArrayList.add("KF");
        }
        // Must run after the lists are filled, since the spinner adapter wraps mTypeArrayList.
        initView();
        // Comes after initView because the text views are bound there.
        setCustomTheme();
    }

    private void setCustomTheme() {
        changeTextColor(mMarkAllReadTxt);
        changeTextColor(mSelectAllTxt);
        changeTextColor(mDeleteAllTxt);
    }

    private void initView() {
        /*Init with butterKnife*/
        ButterKnife.bind(this);
        setupUI(mAlertsParentLay);
        setHeaderView();
        ArrayAdapter<String> deleteEquallistAdapter = new ArrayAdapter<>(this, R.layout.v4_adap_spinner_alerts, mTypeArrayList);
        deleteEquallistAdapter.setDropDownViewResource(R.layout.adap_spinner_equ_list);
        mAlertsSpinner.setAdapter(deleteEquallistAdapter);

        try {
            // Touching the spinner closes any open state in the adapter. The catch also absorbs
            // the case where no adapter exists yet.
            mAlertsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        alertsAdapter.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
            // Reapplies the filter remembered in ALERT_FILTER, then clears the static.
            // onItemSelected writes the real position back when it fires.
            mAlertsSpinner.setSelection(AppConstants.ALERT_FILTER);
            AppConstants.ALERT_FILTER = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner still reports its initial selection once layout runs, even though the
        // listener is set after setSelection. That callback is what starts the first fetch.
        mAlertsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    // Nulling the adapter makes the response build a new adapter for the new
                    // filter instead of updating the old list.
                    alertsAdapter = null;
                    AppConstants.ALERT_FILTER = position;
                    if (position == 0) {
                        DialogManager.getInstance().showProgress(Alerts22.this);
                        alertAPICall();
                    } else {
                        DialogManager.getInstance().showProgress(Alerts22.this);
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
        // A single entry means no type entitlement, so the filter and its arrow are hidden but
        // keep their space.
        if (mTypeArrayList.size() == 1) {
            mAlertsSpinner.setVisibility(View.INVISIBLE);
            mDropDownImg.setVisibility(View.INVISIBLE);
        } else {
            mAlertsSpinner.setVisibility(View.VISIBLE);
            mDropDownImg.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderView() {
        // Posted so it runs after the title bar is attached. Height is the size45 dimension plus
        // the status bar height, and that same status bar height becomes top padding. For example,
        // 135 px plus 63 px gives 198 px with 63 px of padding.
        mAlertsTitleLay.post(() -> {
            int notificationTileHeight = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(Alerts22.this);
            RelativeLayout.LayoutParams notificationTileLayParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            notificationTileLayParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            notificationTileLayParams.height = notificationTileHeight;
            mAlertsTitleLay.setLayoutParams(notificationTileLayParams);
            mAlertsTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Alerts22.this), 0, 0);
        });
    }

    /**
     * selectAll is read only when a new adapter is built. The update path ignores it and keeps the
     * adapter's current mode.
     */
    private void setAdapter(Boolean selectAll) {


        if (alertsAdapter != null) {
            // The in-place path can hide the progress dialog at once because the recycler view is
            // already laid out.
            alertsAdapter.update(notifications);
            alertsAdapter.notifyDataSetChanged();
            DialogManager.getInstance().hideProgress();
        } else {
            mAlertsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAlertsRecyclerView.setNestedScrollingEnabled(false);
            alertsAdapter = new AlertsAdapter22(this, selectAll, notifications);
            mAlertsRecyclerView.setAdapter(alertsAdapter);
            // A fresh adapter hides the progress dialog only after the first layout pass that
            // follows attaching it. The listener removes itself so it runs once.
            mAlertsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            DialogManager.getInstance().hideProgress();
                            mAlertsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    /*Alert API call*/
    private void alertAPICall() {
        // When offline, the popup's positive button is what dismisses the progress dialog shown by
        // the caller.
        if (AppConstants.isNetworkConnected(this)) {
            APIRequestHandler.getInstance().alertAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().hideProgress();
                }
            });
        }
    }

    private void alertAPICallType(String type) {
        // Same offline handling as alertAPICall, but the request carries one type code from
        // mTypeValArrayList.
        if (AppConstants.isNetworkConnected(this)) {
            APIRequestHandler.getInstance().alertAPICall(this, type);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    DialogManager.getInstance().hideProgress();
                }
            });
        }
    }

    /*clear all the notifications */
    public void clearNotifications() {
        // cancelAll removes every status-bar notification this app has posted, not only the alert
        // ones.
        NotificationManager clearNotification = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (clearNotification != null) {
            clearNotification.cancelAll();
        }
    }

    /*hide edit function*/
    public void hideList() {
        // Used after failures. The header shows the alerts label with a count of 0.
        mAlertsRecyclerView.setVisibility(View.GONE);
        mAlertsLay.setVisibility(View.GONE);
        mSelectAllTxt.setAlpha(0.5f);
        mSelectAllTxt.setEnabled(false);
        mHeaderTxt.setText(getString(R.string.alerts) + " (" + 0 + ")");
    }

    /*Read all notification API call*/
    private void readAllNotificationAPICall() {
        // The request carries the id held in AppConstants.ALERT_NOTIFY_ID.
        APIRequestHandler.getInstance().notificationReadAllAPICall(AppConstants.ALERT_NOTIFY_ID, this);
    }

    @Override
    public void onRequestSuccess(Object responseObj) {
        super.onRequestSuccess(responseObj);
        if (responseObj instanceof AlertResponse) {
            AlertResponse alertResponse = (AlertResponse) responseObj;
            // The unread count arrives as a string and is compared with "0". When nothing is
            // unread, mark-all-read is dimmed and disabled and posted notifications are cleared.
            if (alertResponse.getUnreadCount().equalsIgnoreCase("0")) {
                mMarkAllReadTxt.setAlpha(0.5f);
                mMarkAllReadTxt.setEnabled(false);
                clearNotifications();
            } else {
                mMarkAllReadTxt.setAlpha(1.0f);
                mMarkAllReadTxt.setEnabled(true);
            }
            if (alertResponse.getDatas().size() != 0) {
                mSelectAllTxt.setAlpha(1.0f);
                mSelectAllTxt.setEnabled(true);
                mAlertsRecyclerView.setVisibility(View.VISIBLE);
                mAlertsLay.setVisibility(View.VISIBLE);
                notifications = alertResponse.getDatas();
                // Edit mode is inferred from the title button reading the "done" string.
                setAdapter(mAlertsTitleEditTxt.getText().toString().equals(getString(R.string.done)));
                // The header count is the size of the returned page, not the unread count.
                mHeaderTxt.setText(getString(R.string.alerts) + " (" + alertResponse.getDatas().size() + ")");
            } else {
                mSelectAllTxt.setAlpha(0.5f);
                mSelectAllTxt.setEnabled(false);
                DialogManager.getInstance().hideProgress();
                mAlertsRecyclerView.setVisibility(View.GONE);
                mAlertsLay.setVisibility(View.GONE);
                clearNotifications();
                mHeaderTxt.setText(getString(R.string.alerts) + " (" + 0 + ")");
            }
        } else if (responseObj instanceof CommonResponse) {
            // A CommonResponse leads to a fetch with the current filter. The adapter is still set,
            // so the list refreshes in place; an empty result falls into the else branch above.
            if (mAlertsSpinner.getSelectedItemPosition() == 0) {
                alertAPICall();
            } else {
                alertAPICallType(mTypeValArrayList.get(mAlertsSpinner.getSelectedItemPosition()));
            }
        }
    }


    @OnClick({R.id.alerts_title_edit_txt, R.id.alerts_all_img, R.id.mark_all_read, R.id.select_all_txt, R.id.cancel_txt, R.id.delete_all_txt, R.id.alerts_settings_img, R.id.alerts_title_back_img})
    public void onClick(View view) {
        try {
            // Any click first closes open adapter state. With no adapter, the exception is caught
            // and the click still proceeds.
            alertsAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.alerts_settings_img:
                nextScreen(SettingAlerts.class);
                break;
            case R.id.alerts_title_back_img:
                onBackPressed();
                break;
            case R.id.alerts_all_img:
                mAlertsSpinner.performClick();
                break;
            case R.id.alerts_title_edit_txt:
                // The edit toggle is driven by the button text: "done" means edit mode is on, and
                // clicking leaves it. The adapter is dropped so that setAdapter builds a fresh one
                // with the new selection mode.
                alertsAdapter = null;
                if (mAlertsTitleEditTxt.getText().toString().equals(getString(R.string.done))) {
                    setAdapter(false);
                    mAlertsTitleEditTxt.setText(getString(R.string.people_edit_v4));
                    mAlertsBottomLay.setVisibility(View.GONE);
                }
                else {
                    setAdapter(true);
                    mAlertsTitleEditTxt.setText(getString(R.string.done));
                    mAlertsBottomLay.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.mark_all_read:
                // The select-all strip and overlay are reset before the read-all request is sent.
                if (AppConstants.isNetworkConnected(this)) {
                    mAlertsSelectAllLay.setVisibility(View.VISIBLE);
                    showOverlay(false);
                    mParentTextLay.setVisibility(View.GONE);
                    DialogManager.getInstance().showProgress(this);
                    readAllNotificationAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;

            case R.id.select_all_txt:
                // The confirm strip opens only when a list has been loaded. The check reads the
                // last non-empty list kept in notifications.
                if (notifications != null && notifications.size() != 0) {
                    mAlertsSelectAllLay.setVisibility(View.GONE);
                    showOverlay(true);
                    mParentTextLay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cancel_txt:
                // Cancel undoes select_all_txt by restoring the strip and clearing the adapter's
                // select-all overlay.
                mParentTextLay.setVisibility(View.GONE);
                mAlertsSelectAllLay.setVisibility(View.VISIBLE);
                showOverlay(false);
                break;
            case R.id.delete_all_txt:
                if (AppConstants.isNetworkConnected(this)) {
                    // Deletion waits for the user to confirm in the popup; offline, only the popup
                    // shows.
                    DialogManager.getInstance().showDeleteAlertPopup(this, new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                            mAlertsSelectAllLay.setVisibility(View.VISIBLE);
                            showOverlay(false);
                            mParentTextLay.setVisibility(View.GONE);
                            deleteAllNotificationAPICall();
                        }
                    });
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

    private void showOverlay(boolean selectAll) {
        // Exceptions are swallowed, so callers may invoke this before any adapter exists.
        try{
            alertsAdapter.setSelectAll(selectAll);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*Delete all notification API call*/
    private void deleteAllNotificationAPICall() {
        APIRequestHandler.getInstance().notificationDeleteAllAPICall(this);
    }

    @Override
    public void onRequestFailure(Object baseRequest, Throwable error) {

        // The progress dialog is hidden first. The base class handles the error only when it
        // carries a non-empty message.
        DialogManager.getInstance().hideProgress();
        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
            super.onRequestFailure(baseRequest, error);
        }
        mAlertsSelectAllLay.setVisibility(View.VISIBLE);
        showOverlay(false);
        mParentTextLay.setVisibility(View.GONE);
        // Any failure hides the list and zeroes the header, even if alerts were shown earlier.
        hideList();
        // An IOException additionally shows the request-timeout popup.
        if (error instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the static filter makes the next visit open on "all".
        AppConstants.ALERT_FILTER = 0;
        previousScreen(V4DashboardNew.class);
    }
}
