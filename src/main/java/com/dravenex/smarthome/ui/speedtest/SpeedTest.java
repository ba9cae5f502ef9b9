/*
 * Runs a router speed test in three request steps, all answered through onRequestSuccess. The
 * router map picks the router, the start request is answered with a CommonResponse, and each
 * result request is answered with a SpeedTestResponse. The start reply and each non-final result
 * post mAskResult on the main-thread handler after POLL_DELAY. The screen therefore polls until a
 * final result arrives or a request fails, and onDestroy removes any pending ask. Begin is the
 * only way to start a test, and it stays disabled while no router is chosen or a test runs.
 */
package com.dravenex.smarthome.ui.speedtest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.output.model.RouterMapResponse;
import com.dravenex.smarthome.output.model.SpeedTestResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.PreferenceUtil;

/**
 * The v3 speed test of the main router: Begin starts a test, whose result is asked for every few
 * seconds until the router reports it final; then the download, upload and ping are shown.
 */
public class SpeedTest extends BaseActivity {

    /** How long to wait between two asks for the result, in milliseconds. */
    static final long POLL_DELAY = 3000;

    @BindView(R.id.speed_test_par_lay)
    RelativeLayout mSpeedTestParLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.begin_speed_test_btn)
    Button beginButton;
    @BindView(R.id.speed_test_header_bg_lay)
    RelativeLayout mSpeedTestHeaderBgLay;
    @BindView(R.id.speed_test_recycler_view)
    RecyclerView mSpeedTestRecyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.speed_test_agent_txt)
    TextView mSpeedTestTxt;
    @BindView(R.id.speed_test_rela)
    RelativeLayout mSpeedTestLay;
    @BindView(R.id.back_lay)
    LinearLayout mBackLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.internet_img)
    ImageView mInternetImg;
    @BindView(R.id.tc_link)
    TextView mTCLink;

    /**
     * Bound to the main looper, so the delayed asks run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Id of the first router in the map whose status is not DISCONNECTED; null until the map
     * arrives, or when every router is disconnected.
     */
    private String mRouterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_speed_test);
        // The base URL is read from preferences and the request handler is refreshed before any
        // call, so this screen's requests go to the stored server.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        ButterKnife.bind(this);
        setupUI(mSpeedTestParLay);
        mHeaderTxt.setText(getString(R.string.speed_test_v4));
        changeDrawableColor(beginButton);
        progressBar.setVisibility(View.GONE);
        // Begin stays off until the router map has chosen a router.
        beginButton.setEnabled(false);
        if (AppConstants.isNetworkConnected(this)) {
            APIRequestHandler.getInstance().routerMapAPICall(this);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), this);
        }
    }

    @OnClick({R.id.begin_speed_test_btn, R.id.tc_link, R.id.header_left_img_lay, R.id.speedtest_logo})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_left_img_lay) {
            onBackPressed();
        } else if (id == R.id.begin_speed_test_btn) {
            // Disabling Begin here keeps a second test from starting while this one is being
            // polled.
            beginButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            mSpeedTestTxt.setText("");
            APIRequestHandler.getInstance().startSpeedTestAPICall(mRouterId, this);
        }
    }

    /**
     * Reads mRouterId when it runs, not when it is posted; each run sends one result request, and
     * that reply decides whether to post again.
     */
    private final Runnable mAskResult = () -> APIRequestHandler.getInstance().getSpeedTestAPICall(mRouterId, this);

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof RouterMapResponse) {
            for (RouterMapEntity router : ((RouterMapResponse) response).getRouters()) {
                // The null check keeps the first eligible router: with A DISCONNECTED and B and C
                // in any other status, B is chosen and C is ignored. The status test ignores case,
                // and a null status counts as not disconnected.
                if (mRouterId == null && !"DISCONNECTED".equalsIgnoreCase(router.getStatus())) {
                    mRouterId = router.getRouterId();
                }
            }
            beginButton.setEnabled(mRouterId != null);
            if (mRouterId == null) {
                mSpeedTestTxt.setText(getString(R.string.speed_test_router_offline));
            }
        } else if (response instanceof CommonResponse) {
            // A CommonResponse is taken as the reply to the start request, and the first result is
            // asked for POLL_DELAY later.
            mHandler.postDelayed(mAskResult, POLL_DELAY);
        } else if (response instanceof SpeedTestResponse) {
            SpeedTestResponse result = (SpeedTestResponse) response;
            // A non-final result schedules the next ask and leaves the progress bar and the
            // disabled button as they are. With 3000 ms, a result that becomes final on the fourth
            // reply arrives 12 s after the start reply, plus the time of the requests.
            if (!result.isFinal()) {
                mHandler.postDelayed(mAskResult, POLL_DELAY);
                return;
            }
            progressBar.setVisibility(View.GONE);
            beginButton.setEnabled(true);
            // A failed final result shows the failure reason from the response in place of the
            // download, upload and ping figures.
            mSpeedTestTxt.setText(result.isFailure() ? result.getFailureReason()
                    : getString(R.string.speed_test_result, result.getDownloadRate(), result.getUploadRate(), result.getPing()));
        }
    }

    @Override
    public void onRequestFailure(Object tag, Throwable throwable) {
        super.onRequestFailure(tag, throwable);
        progressBar.setVisibility(View.GONE);
        // After a failed request, Begin comes back only when a router was chosen; polling stops
        // here because no further ask is posted.
        beginButton.setEnabled(mRouterId != null);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending ask keeps it from sending a request for a destroyed screen.
        mHandler.removeCallbacks(mAskResult);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
