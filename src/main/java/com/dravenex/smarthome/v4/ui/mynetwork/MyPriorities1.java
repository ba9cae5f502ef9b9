/*
 * Runs the traffic-priority screen: it loads a QoS summary from the server, then fills the device
 * card, the schedule-profile list and the QoS switch from it. The flow is a chain of callbacks:
 * initView starts the summary request, onRequestSuccess applies it and, when QoS is on, asks for
 * the default profile, and any other successful response triggers a fresh summary. The static
 * AppConstants.NP_CHECKED flag is shared state: it presets the switch before data arrives, is
 * overwritten by each summary or listed failure code, and is cleared on back. Toggling the switch
 * sends an activate or deactivate request, and clicks open the detail screens.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponse;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponseNew;
import com.dravenex.smarthome.output.model.QOSDeviceEntity;
import com.dravenex.smarthome.output.model.QOSScheduleProfileEntity;
import com.dravenex.smarthome.output.model.QOSSummaryV2Response;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.mynetworks.MyPriorities1Adapter;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

/**
 * Traffic-priority dashboard. Renders the device summary card, the traffic-priority
 * recycler (schedule profiles), the default-priority tile, and enable/disable for
 * global QoS via a switch.
 */
public class MyPriorities1 extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set from each summary response when three or more schedule profiles exist; while true, taps
     * on the set-new-traffic-priority card are ignored.
     */
    private boolean scheduleDisable = false;
    @BindView(R.id.priority_parent_lay)
    RelativeLayout mPriorityParentLay;
    @BindView(R.id.priority_title_lay)
    RelativeLayout mPriorityTitleLay;


    @BindView(R.id.myprior_device_id_value_text)
    TextView mDeviceIDValueTxt;
    @BindView(R.id.devices_name_txt)
    TextView mDeviceNameTxt;
    @BindView(R.id.devices_details_txt)
    TextView mDeviceDetailsNameTxt;
    @BindView(R.id.myprior_device_priorities_lay)
    NeumorphCardView mDevicePrioritiesLay;
    @BindView(R.id.connected_devices_lay)
    RelativeLayout mConnectedDevicesLay;
    @BindView(R.id.priorities1_recycler_view)
    RecyclerView mScheduleRecyclerView;

    @BindView(R.id.myprior_setnew_traffic_prior_btn)
    NeumorphCardView mTrafficPrioritiesLay;

    @BindView(R.id.setNewTrafficTxt)
    TextView setNewTrafficTxt;
    @BindView(R.id.setPriorityTxt) TextView setPriorityTxt;

    @BindView(R.id.powered_by)
    TextView powered_by;

    /**
     * Visible only while QoS is on; it is hidden in initView, on each summary response and on the
     * listed failure codes whenever the state is off.
     */
    @BindView(R.id.tab_whole_lay)
    LinearLayout mParentTabLay;

    @BindView(R.id.traffic_default_lay)
    RelativeLayout mDefaultLay;

    /**
     * Its checked state mirrors whether QoS is on; user toggles go through onCheckedChanged, while
     * server-driven updates use setCheckedNoEvent so they do not start another activate or
     * deactivate request.
     */
    @BindView(R.id.myprior_switch_btn)
    SwitchButton mTabVisibilitySwitchBtn;
    @BindView(R.id.img_info)
    ImageView mInfoImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base URL is reloaded from preferences and pushed to the request handler before the
        // layout is set, because initView sends the summary request straight away.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(MyPriorities1.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        setContentView(R.layout.ui_v4_my_priorities1);

        // initView binds the views, so the theme and logo steps, which use bound views, must run
        // after it.
        initView();
        setCustomTheme();
        setCustomLogo();
    }

    private void setCustomLogo() {
        powered_by.setText(ExtentionsKt.getPoweredBy(this,primaryColor));
    }

    private void setCustomTheme() {
        changeTextColor(setNewTrafficTxt);
        changeTextColor(setPriorityTxt);
        changeIconColor(mInfoImg);
    }

    private void initView() {
        // ButterKnife.bind must come before any use of the annotated fields; each of them is null
        // until then.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mPriorityParentLay);


        setHeaderView();
        // Online, the progress dialog stays up until the response chain ends in onRequestSuccess
        // or onRequestFailure; offline, only an alert is shown and nothing is loaded.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            qosSummaryAPICall();

        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }

        // The listener is attached first, but setCheckedNoEvent changes the state without calling
        // it, so restoring the last known NP_CHECKED value sends no request.
        mTabVisibilitySwitchBtn.setOnCheckedChangeListener(this);
        mTabVisibilitySwitchBtn.setCheckedNoEvent(AppConstants.NP_CHECKED);

        // Until the summary arrives, the switch colour and tab visibility follow the static
        // NP_CHECKED value; onRequestSuccess later replaces them with the server's state.
        if (AppConstants.NP_CHECKED) {
            mTabVisibilitySwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
        } else {
            mTabVisibilitySwitchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
        }
        if (AppConstants.NP_CHECKED) {
            mParentTabLay.setVisibility(View.VISIBLE);
        } else {
            mParentTabLay.setVisibility(View.GONE);
        }

    }

    private void setHeaderView() {
        // Runs once the title view is attached, sizing it to the toolbar dimension plus the status
        // bar height and padding its top by the status bar height so its content sits below the
        // status bar.
        mPriorityTitleLay.post(() -> {
            int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight + NumberUtil.getInstance().getStatusBarHeight(MyPriorities1.this));
            mPriorityTitleLay.setLayoutParams(layoutParams);
            mPriorityTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(MyPriorities1.this), 0, 0);
        });
    }

    /**
     * This method is used to call the QOSSummaryAPICall and get the qos summary
     */
    private void qosSummaryAPICall() {
        APIRequestHandler.getInstance().qosSummaryAPICall(MyPriorities1.this);
    }

    @OnClick({R.id.myprior_back_img, R.id.myprior_switch_btn, R.id.myprior_device_priorities_lay, R.id.connected_devices_lay, R.id.traffic_default_lay, R.id.myprior_setnew_traffic_prior_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myprior_back_img:
                this.onBackPressed();
                break;
            case R.id.traffic_default_lay:
                nextScreen(DefaultPriority.class);
                break;
            case R.id.myprior_device_priorities_lay:
            case R.id.connected_devices_lay:
                nextScreen(DevicePriority.class);
                break;
            case R.id.myprior_setnew_traffic_prior_btn:
                // Ignored while scheduleDisable is set, that is, once three or more schedule
                // profiles exist.
                if (!scheduleDisable) {
                    nextScreen(TrafficPriority.class);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.myprior_switch_btn:
                // Progress is shown before the connectivity check; offline, it is hidden again
                // only when the alert's button is pressed.
                DialogManager.getInstance().showProgress(this);
                if (AppConstants.isNetworkConnected(this)) {
                    // The colour changes at once, before the activate or deactivate request
                    // reports back.
                    if (isChecked) {
                        mTabVisibilitySwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
                    } else {
                        mTabVisibilitySwitchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
                    }
                    if (isChecked) {
                        APIRequestHandler.getInstance().qosActivateAPICall(this);
                    } else {
                        APIRequestHandler.getInstance().qosDeActivateAPICall(this);
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // Puts the switch back to its state before the toggle without firing
                            // this listener again, so no request is sent.
                            mTabVisibilitySwitchBtn.setCheckedNoEvent(!isChecked);
                            DialogManager.getInstance().hideProgress();
                        }
                    });
                }

                break;
        }
    }

    private void setAdapter(ArrayList<QOSScheduleProfileEntity> arrListSchedule) {
        // A new layout manager and adapter are set on each summary response, so the list is
        // rebuilt rather than updated; nested scrolling is off so it scrolls with its parent.
        mScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mScheduleRecyclerView.setNestedScrollingEnabled(false);
        MyPriorities1Adapter mPriorities1Adapter = new MyPriorities1Adapter(arrListSchedule, this);

        mScheduleRecyclerView.setAdapter(mPriorities1Adapter);
    }

    private void setDeviceList(QOSDeviceEntity qosDeviceEntity) {

        // A non-empty status that does not start with '0' is shown as text in the
        // connected-devices card; an empty one, or one starting with '0', shows the
        // device-priorities card instead. getDeviceStatus must not return null here, or isEmpty
        // throws.
        if (!qosDeviceEntity.getDeviceStatus().isEmpty() && !qosDeviceEntity.getDeviceStatus().startsWith("0")) {
            mDeviceNameTxt.setText(qosDeviceEntity.getDeviceStatus());
            mDeviceIDValueTxt.setVisibility(View.GONE);
            mConnectedDevicesLay.setVisibility(View.VISIBLE);
            mDevicePrioritiesLay.setVisibility(View.GONE);
        } else {
            mDeviceIDValueTxt.setVisibility(View.VISIBLE);
            mConnectedDevicesLay.setVisibility(View.GONE);
            mDevicePrioritiesLay.setVisibility(View.VISIBLE);
        }
        if (qosDeviceEntity.isPermanent()) {
            mDeviceDetailsNameTxt.setText("Always on");
        } else {
            try {
                // The regex puts a colon after each pair of characters that is not the last, so
                // "0130" becomes "01:30" and "013045" becomes "01:30:45"; an odd length such as
                // "130" gives "13:0". Any exception, such as a null duration, is printed and the
                // text is left as it was.
                mDeviceDetailsNameTxt.setText(getString(R.string.top_priority_devices_for_the_next) + " " + qosDeviceEntity.getDuration().replaceAll("..(?!$)", "$0:") + " " + getString(R.string.adv_pc_hrs));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestSuccess(Object tag) {
        super.onRequestSuccess(tag);

        if (tag instanceof QOSSummaryV2Response) {
            QOSSummaryV2Response qosSummaryV2Response = (QOSSummaryV2Response) tag;


            // For example, three profiles dim the set-new card to half opacity and block it; two
            // restore full opacity and allow it.
            int total = qosSummaryV2Response.getScheduleProfile().size();
            if (total >= 3) {
                mTrafficPrioritiesLay.setAlpha(0.5f);
                scheduleDisable = true;

            } else {
                mTrafficPrioritiesLay.setAlpha(1.0f);
                scheduleDisable = false;
            }


            // setCheckedNoEvent keeps this server update from calling onCheckedChanged and sending
            // a new activate or deactivate request.
            mTabVisibilitySwitchBtn.setCheckedNoEvent(qosSummaryV2Response.isQoSOn());
            // Set to what isQoSOn reports; the switch and tab visibility are taken from
            // the response, not from this flag.
            AppConstants.NP_CHECKED = qosSummaryV2Response.isQoSOn();

            mParentTabLay.setVisibility(qosSummaryV2Response.isQoSOn() ? View.VISIBLE : View.GONE);

            if (qosSummaryV2Response.isQoSOn()) {
                mTabVisibilitySwitchBtn.setBackColor(ColorStateList.valueOf(Color.parseColor(primaryColor)));
            } else {
                mTabVisibilitySwitchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }

            // The list and device card are filled on every summary, whether QoS is on or off.
            setAdapter(qosSummaryV2Response.getScheduleProfile());
            setDeviceList(qosSummaryV2Response.getDevice());

            // With QoS on, the progress dialog stays up through a second request for the default
            // profile and is hidden when that response arrives; with QoS off the chain ends here.
            if (qosSummaryV2Response.isQoSOn()) {
                APIRequestHandler.getInstance().qosAPICallNew(this);
            } else {
                DialogManager.getInstance().hideProgress();
            }

        } else if (tag instanceof QOSDefaultProfileResponseNew) {
            DialogManager.getInstance().hideProgress();
            QOSDefaultProfileResponseNew qosDefaultProfileResponse = (QOSDefaultProfileResponseNew) tag;

            // Kept in the static AppConstants field; this screen does not display it.
            AppConstants.DEFAULT_QOS_PROFILE = qosDefaultProfileResponse.getDefaultProfile();

        } else {
            // Any other successful response fetches the summary again, so the switch, list and
            // device card are redrawn from the server's state.
            qosSummaryAPICall();
        }
    }

    @Override
    public void onRequestFailure(Object tag, Throwable error) {
        // For the summary or default-profile request, a 404, 504 or 406 code read from the shared
        // RESPONSECODE field is treated as QoS being off: progress hides, the switch and flag turn
        // false and the tabs hide. Other failures go to the base handler, and an IOException also
        // shows a timeout alert.
        if ((tag instanceof QOSSummaryV2Response || tag instanceof QOSDefaultProfileResponse)
                && (AppConstants.RESPONSECODE.equalsIgnoreCase("404")
                || AppConstants.RESPONSECODE.equalsIgnoreCase("504") || AppConstants.RESPONSECODE.equalsIgnoreCase("406"))) {
            DialogManager.getInstance().hideProgress();
            mTabVisibilitySwitchBtn.setCheckedNoEvent(false);
            AppConstants.NP_CHECKED = false;
            mParentTabLay.setVisibility(View.GONE);
            mTabVisibilitySwitchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
        } else {
            super.onRequestFailure(tag, error);
            if (error instanceof IOException) {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {

                    }
                });
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Clears the static flag so a later initView starts with the switch off and the tabs
        // hidden until its summary arrives.
        AppConstants.NP_CHECKED = false;
        backScreen();

    }


}
