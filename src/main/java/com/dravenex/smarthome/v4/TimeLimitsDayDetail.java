/*
 * Shows the time-limits day-detail screen. onCreate sets the layout, copies the saved base URL
 * into the shared constant and refreshes the API handler, then binds views, shows the header and
 * warns when there is no network. A tap on the back image and the system back key both go to
 * backScreen.
 */
package com.dravenex.smarthome.v4;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.PreferenceUtil;

public class TimeLimitsDayDetail extends BaseActivity {

    @BindView(R.id.time_limits_parent_lay)
    RelativeLayout mTimeLimitsParentLay;
    @BindView(R.id.day_details_header_bg_lay)
    RelativeLayout mTimeLimitsHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_time_limits_day_details);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // initView must come after setContentView, because ButterKnife.bind looks up the @BindView
        // ids in the content just set.
        initView();

    }

    /**
     * initialization of XML variables
     */
    private void initView()
    {
        // TAG is a shared static, so it holds the name of whichever activity ran this line last.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mTimeLimitsParentLay);
        setHeaderView();
        if (!AppConstants.isNetworkConnected(this)) {
            // The positive callback is empty, so the popup only informs the user; the screen stays
            // open while offline.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet),
                    new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
        }
    }

    /**
     * Header View
     */
    private void setHeaderView(){
        mHeaderTxt.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mTimeLimitsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

    }

    /**
     * Each listed id is routed to this one method and told apart by the clicked view's id.
     */
    @OnClick({R.id.backImg,R.id.delete, R.id.monBtn,R.id.tueBtn,R.id.wedBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                backScreen();
                break;
            case R.id.delete:
                break;
            case R.id.monBtn:
                break;
            case R.id.tueBtn:
                break;
            case R.id.wedBtn:
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same backScreen as the back image. super is not
        // called, so the default back handling is skipped.
        backScreen();
    }

}
