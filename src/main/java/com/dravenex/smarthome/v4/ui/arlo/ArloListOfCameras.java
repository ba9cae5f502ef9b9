/*
 * Lists the devices linked to the account identified by AppConstants.REF_ID and shows
 * AppConstants.REF_EMAIL in the header. onCreate refreshes the base URL and binds the views; if
 * the device is online it shows a progress dialog and requests the device list. The reply arrives
 * in onRequestSuccess, which builds a RecyclerView adapter and reveals the list section only when
 * at least one device is returned. Two image buttons open external store pages through a view
 * intent, each checked for a network connection first.
 */
package com.dravenex.smarthome.v4.ui.arlo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ArloDevicesEntity;
import com.dravenex.smarthome.output.model.ArloListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.arlo.ArloListItemAdapter;

import java.util.ArrayList;

public class ArloListOfCameras extends BaseActivity {

    @BindView(R.id.arlo_lay)
    RelativeLayout mPeopleParentLay;
    @BindView(R.id.arlo_name)
    TextView mArloNameTxt;
    @BindView(R.id.arlo_profile_img)
    ImageView mArloProfileImg;
    @BindView(R.id.account_num_value_txt)
    TextView mAccountNumValueTxt;
    @BindView(R.id.home_header_bg_lay)
    RelativeLayout mHomeHeaderBgLay;
    @BindView(R.id.camera_recycler_view)
    RecyclerView mCameraRecyclerView;
    @BindView(R.id.camera_list_txt)
    TextView mCameraListTxt;
    @BindView(R.id.camera_devices_lay)
    RelativeLayout mCameraDevicesLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_arlo_list_of_cameras);
        // The stored base URL is copied into the shared constant before the request handler
        // refreshes, so the list request below goes to the current address.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mPeopleParentLay);
        setHeaderView();

        // The email is shown whether or not the device is online.
        mAccountNumValueTxt.setText(AppConstants.REF_EMAIL);
        if (AppConstants.isNetworkConnected(this)) {
            // The progress dialog shown here is hidden in onRequestSuccess; offline, no dialog is
            // shown and no request is made.
            DialogManager.getInstance().showProgress(this);
            arloListAPICAll();
        } else DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
            @Override
            public void onPositiveClick() {

            }
        });
    }

    private void arloListAPICAll() {
        // The activity is passed as the callback target, so the reply comes back through
        // onRequestSuccess or onRequestFailure.
        APIRequestHandler.getInstance().getArloListResAPICall(this, AppConstants.REF_ID);
    }

    private void setHeaderView() {
        mHomeHeaderBgLay.post(() -> {
            int toolBarSize = getResources().getDimensionPixelSize(R.dimen.size45);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, toolBarSize + NumberUtil.getInstance().getStatusBarHeight(ArloListOfCameras.this));
            mHomeHeaderBgLay.setLayoutParams(params);
            mHomeHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(ArloListOfCameras.this), 0, 0);
        });
    }

    /**
     * Each call creates a new layout manager and adapter. Nested scrolling is turned off so the
     * RecyclerView does not take part in nested scrolling with a parent.
     */
    private void setArloListAdapter(ArrayList<ArloDevicesEntity> arrayList) {
        mCameraRecyclerView.setLayoutManager(new LinearLayoutManager(ArloListOfCameras.this));
        mCameraRecyclerView.setNestedScrollingEnabled(false);
        ArloListItemAdapter adapter = new ArloListItemAdapter(ArloListOfCameras.this, arrayList);
        mCameraRecyclerView.setAdapter(adapter);
    }


    /**
     * All three IDs share this handler, and the branch is chosen by the clicked view's ID.
     */
    @OnClick({R.id.back_icon, R.id.googleplay_img, R.id.appstore_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                onBackPressed();
                break;

            case R.id.googleplay_img:
                try {
                    if (AppConstants.isNetworkConnected(ArloListOfCameras.this)) {
                        // The action string equals Intent.ACTION_VIEW, so the store page opens in
                        // whatever app handles the URI; if none can, the catch below prints the
                        // exception.
                        final Intent browseIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.arlo.app&hl=en_IN&gl=US"));
                        startActivity(browseIntent);
                    } else {
                        DialogManager.getInstance().showAlertPopup(ArloListOfCameras.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.appstore_img:
                try {
                    if (AppConstants.isNetworkConnected(ArloListOfCameras.this)) {
                        // Same pattern as the other store button, using a different store page.
                        final Intent browseIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://apps.apple.com/in/app/arlo/id1459289784"));
                        startActivity(browseIntent);
                    } else {
                        DialogManager.getInstance().showAlertPopup(ArloListOfCameras.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }



    @Override
    public void onRequestSuccess(Object res) {
        super.onRequestSuccess(res);
        // Only an ArloListResponse is handled here; other result types are passed to the
        // superclass only.
        if (res instanceof ArloListResponse) {
            ArloListResponse arloListResponse = (ArloListResponse) res;
            // A null or empty device list leaves the list views as the layout sets them. For
            // example, with zero devices no adapter is set and both sections keep their layout
            // visibility.
            if (arloListResponse.getDevices() != null && arloListResponse.getDevices().size() != 0) {
                setArloListAdapter(arloListResponse.getDevices());
                mCameraListTxt.setVisibility(View.VISIBLE);
                mCameraDevicesLay.setVisibility(View.VISIBLE);
            }
        }
        // The progress dialog is hidden after every successful reply, whatever its type or
        // contents.
        DialogManager.getInstance().hideProgress();
    }

    @Override
    public void onRequestFailure(Object res, Throwable t) {
        // Failure handling is left entirely to BaseActivity.
        super.onRequestFailure(res, t);
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through BaseActivity.backScreen, not the default finish.
        backScreen();
    }

    private void setCustomTheme() {

    }
}
