/*
 * Shows the list of QOS schedule profiles fetched from the API and links to the new-schedule,
 * dashboard and settings screens. onCreate points the shared API handler at the stored base URL,
 * then initView binds views, sizes the header, styles the footer and, when online, shows a
 * progress dialog and requests the profile list. Replies come back through onRequestSuccess or
 * onRequestFailure, which hide the progress and pass the list to setAdapter, while a
 * CommonResponse triggers a fresh list request. setAdapter greys out the new-schedule button once
 * three or more profiles exist.
 */
package com.dravenex.smarthome.ui.qos;

import android.os.Build;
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
import com.dravenex.smarthome.adapter.qos.QOSProfileListAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.QOSScheduleProfileEntity;
import com.dravenex.smarthome.output.model.QOSScheduleProfileResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

public class Schedule extends BaseActivity {
    @BindView(R.id.device_priority_lay)
    RelativeLayout mDevicePriorityLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.device_priority_bg_lay)
    RelativeLayout mDevicePriorityHeaderLay;
    @BindView(R.id.profile_list_recycler_view)
    RecyclerView mProfileListRecyclerView;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.new_schdule_lay)
    RelativeLayout mNewScheduleLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_schedules);

        // set base url
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);

        // refresh api url
        APIRequestHandler.getInstance().refreshBaseUrl();

        // The base URL has to be stored and refreshed before this call, because initView may send
        // the profile list request straight away.
        initView();
    }

    /**
     * initialize all ui components
     */
    private void initView() {
        // AppConstants.TAG is a shared static field, so it holds the name of whichever screen ran
        // this most recently.
        AppConstants.TAG = getClass().getSimpleName();
        // Every @BindView field is null until bind runs, so it has to come before the header,
        // footer and adapter setup below.
        ButterKnife.bind(this);
        setupUI(mDevicePriorityLay);
        setHeaderView();
        // The progress dialog is shown only when a request is actually sent. When offline, the
        // alert's button does nothing and no adapter is set, so the list stays empty.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            qosProfileListAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
        changeIconColor(mHeaderLeftImg);
        setFooterView();
    }

    /**
     * API called for getting the list of QOS profile devices
     */
    private void qosProfileListAPICall() {
        // Passes this activity to the shared handler. The replies handled below are
        // QOSScheduleProfileResponse on success, or a failure whose 404 code means the list is
        // empty.
        APIRequestHandler.getInstance().qosProfileListAPICall(this);
    }

    /**
     * The first footer slot goes to the dashboard and the second to settings. The third slot is
     * hidden, although its views stay bound for clicks.
     */
    private void setFooterView() {
        changeDrawableColor(mFooterLay);
        mFooterFirstImg.setImageResource(R.drawable.home_white_icon);
        mFooterOneTxt.setText(getString(R.string.dashboard));
        mFooterSecondImg.setImageResource(R.drawable.setting_icon);
        mFooterSecondTxt.setText(getString(R.string.settings));
        mFooterThirdLay.setVisibility(View.GONE);
    }

    /**
     * Header view change according to the android status bar height
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.schedule));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // change header view height according to android status bar height
            mDevicePriorityHeaderLay.post(new Runnable() {
                public void run() {
                    int lessMarginHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    // Fresh RelativeLayout.LayoutParams replace whatever params the layout gave
                    // this view, so any rules or margins it had are dropped.
                    mDevicePriorityHeaderLay.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, lessMarginHeight + NumberUtil.getInstance().getStatusBarHeight(Schedule.this)));
                    mDevicePriorityHeaderLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Schedule.this), 0, 0);
                }
            });
        }
    }

    /**
     * Set QOS profile list devices
     *
     * @param mList QOS profile list
     */
    private void setAdapter(ArrayList<QOSScheduleProfileEntity> mList) {
        try {
            // With 3 profiles the button is set to half alpha and made unclickable. With 2 it is
            // enabled again, so calling setAdapter after the list shrinks restores it.
            if (mList.size() >= 3) {
                mNewScheduleLay.setClickable(false);
                mNewScheduleLay.setAlpha(0.5f);
            } else {
                mNewScheduleLay.setClickable(true);
                mNewScheduleLay.setAlpha(1.0f);
            }
        } catch (Exception e) {
            // An exception here, for example from mList.size() on a null list, is only printed,
            // and the recycler setup below still runs.
            e.printStackTrace();
        }

        // Each call creates a new layout manager and adapter, so the previous list is replaced
        // rather than updated.
        mProfileListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProfileListRecyclerView.setNestedScrollingEnabled(false);
        mProfileListRecyclerView.setAdapter(new QOSProfileListAdapter(mList, this));

    }


    /**
     * The raw id 2131231990 is matched like any resource id and routes to onBackPressed. The third
     * footer views are registered as well but fall to the default branch.
     */
    @OnClick({2131231990,
            R.id.footer_first_img,
            R.id.footer_second_img,
            R.id.footer_third_img,
            R.id.footer_one_txt,
            R.id.footer_second_txt,
            R.id.footer_third_txt, R.id.new_schdule_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231990: // for back press
                onBackPressed();
                break;
            case R.id.footer_one_txt: // for Dashboard
            case R.id.footer_first_img:
                // Dashboard and settings open only when a network connection is found. Otherwise
                // the same no-internet alert as in initView is shown.
                if (AppConstants.isNetworkConnected(this)) {
                    nextScreen(Dashboard.class);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.footer_second_txt:
            case R.id.footer_second_img:
                if (AppConstants.isNetworkConnected(this)) {
                    nextScreen(SettingsV4.class);
                } else {
                    DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
            case R.id.new_schdule_lay:
                // Opens without a network check. Clicks arrive here only while setAdapter has left
                // the button clickable, meaning fewer than three profiles.
                nextScreen(NewSchedule.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        // The base class handles the response first. Only the two response types below get extra
        // handling on this screen.
        super.onRequestSuccess(response);
        if (response instanceof QOSScheduleProfileResponse) {
            DialogManager.getInstance().hideProgress();
            setAdapter(((QOSScheduleProfileResponse) response).getScheduleProfile());
        } else if (response instanceof CommonResponse) {
            // A CommonResponse reloads the list so the screen reflects the change. Progress is not
            // hidden here, so any open dialog stays until the reload answers.
            qosProfileListAPICall();
        }
    }

    @Override
    public void onRequestFailure(Object obj, Throwable t) {
        // The status code is read from the shared static AppConstants.RESPONSECODE rather than
        // from this failure. A 404 on the list request is treated as no profiles: an empty list is
        // shown, which also re-enables the new-schedule button.
        if (obj instanceof QOSScheduleProfileResponse && AppConstants.RESPONSECODE.equalsIgnoreCase("404")) {
            setAdapter(new ArrayList<QOSScheduleProfileEntity>());
            DialogManager.getInstance().hideProgress();
        } else {
            super.onRequestFailure(obj, t);
        }

        // This check runs after either branch, so an IOException adds the timeout alert on top of
        // the 404 handling or the base class handling.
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
        // Uses backScreen instead of the default back behaviour.
        backScreen();
    }

}
