/*
 * Shows the devices listed for the profile in AppConstants.PROFILE_ID and handles API results that
 * arrive through the inherited onRequestSuccess and onRequestFailure callbacks. onCreate points
 * the shared request handler at the stored base URL. initView then binds the views, sizes the
 * header and, when online, shows a progress dialog and requests the list. A list response fills
 * the RecyclerView, and the progress dialog closes after the first layout pass. A ResponseBody
 * response is shown as a successful removal, after which the list reloads or the screen returns to
 * the profile edit screen. The last list response is kept in a field so that choice can use its
 * size.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCAllRemoveDeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class AdvPCRemoveDevice extends BaseActivity {

    @BindView(R.id.pc_remove_device_lay)
    ViewGroup mRemovePCDeviceViewGroup;

    @BindView(R.id.pc_remove_device_header_bg_lay)
    RelativeLayout mRemovePCDeviceHeaderBgLay;

    @BindView(R.id.pc_remove_device_recycler_view)
    RecyclerView mRemoveDeviceRecyclerView;

    @BindView(R.id.header_right_img_lay)
    RelativeLayout mHeaderRightImgLay;

    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.txt_subtitle)
    TextView mRemoveSubtitle;

    private PCStationListAllResponse pcStationListAllResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_pc_remove_device);
        // The base URL is read from preferences before refreshBaseUrl is called, so the refresh
        // sees the stored value rather than whatever an earlier screen left in the shared
        // constant.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        // TAG is a shared static, so it holds the simple name of whichever screen ran initView
        // most recently.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding must come before any use of the annotated fields below, because they are null
        // until then.
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        setupUI(mRemovePCDeviceViewGroup);
        setHeaderView();
        // When offline, no request is sent and no progress dialog is shown. The alert's button
        // does nothing, so the list stays empty.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(this);
            allPCRemoveDeviceListAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    private void setHeaderView() {
        mRemoveSubtitle.setVisibility(View.VISIBLE);
        mHeaderRightImgLay.setVisibility(View.VISIBLE);
        mHeaderRightImg.setImageResource(R.drawable.gray_add);
        // The sizing runs in a posted runnable, after the view is attached. For example, if size45
        // resolves to 135 px and the status bar is 72 px, the header becomes 207 px tall with 72
        // px of top padding, which keeps its content below the status bar.
        mRemovePCDeviceHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int height = getResources().getDimensionPixelSize(R.dimen.size45);
                // New LayoutParams replace any margins or layout rules set in XML for this view.
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                height + NumberUtil.getInstance().getStatusBarHeight(AdvPCRemoveDevice.this));
                mRemovePCDeviceHeaderBgLay.setLayoutParams(params);
                mRemovePCDeviceHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCRemoveDevice.this), 0, 0);
            }
        });
    }

    /**
     * Both ids reach this method through the debounced listeners that the binding class attaches.
     */
    @OnClick({R.id.back_img_lay, R.id.header_right_img_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img_lay:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                // The right header icon, which shows the add image, opens the add-device screen.
                nextScreen(AdvPCAddDevice.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the system's default back handling is replaced entirely by
        // backScreen.
        backScreen();
    }

    // API
    private void allPCRemoveDeviceListAPICall() {
        // The profile id is read from the shared static at call time. The result comes back later
        // through onRequestSuccess or onRequestFailure.
        APIRequestHandler.getInstance().getPCAllRemoveDeviceListFragmentAPICall(this, AppConstants.PROFILE_ID);
    }

    /**
     * Builds a new layout manager and adapter on every call, so a reload after a removal replaces
     * the whole list instead of updating it.
     */
    private void setAdapter(ArrayList<StationsListAllEntity> stationListAllEntities) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRemoveDeviceRecyclerView.setLayoutManager(layoutManager);
        AdvPCAllRemoveDeviceAdapter mRemovePCDeviceAdapter = new AdvPCAllRemoveDeviceAdapter(stationListAllEntities, this);
        mRemoveDeviceRecyclerView.setAdapter(mRemovePCDeviceAdapter);
        // Keeps the progress dialog up until the RecyclerView has laid out the new data. The
        // listener then removes itself, so later layouts do not call hideProgress again.
        mRemoveDeviceRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DialogManager.getInstance().hideProgress();
                mRemoveDeviceRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onRequestSuccess(Object o) {
        super.onRequestSuccess(o);
        if (o instanceof PCStationListAllResponse) {
            pcStationListAllResponse = (PCStationListAllResponse) o;
            // A null station list attaches no layout listener, so the dialog is hidden here
            // instead; otherwise it would stay on screen.
            if (pcStationListAllResponse.getStations() != null) {
                setAdapter(pcStationListAllResponse.getStations());
            } else {
                DialogManager.getInstance().hideProgress();
            }
        } else if (o instanceof ResponseBody) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.device_removed_success), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    // Uses the count from the list loaded before the removal. With 3 devices, more
                    // than one remains, so the list reloads and shows 2. With 1 device, or if no
                    // list was ever loaded, the screen returns to the profile edit screen.
                    if (pcStationListAllResponse != null && pcStationListAllResponse.getStations().size() > 1) {
                        allPCRemoveDeviceListAPICall();
                    } else {
                        previousScreen(AdvPCEditProfileHome.class);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestFailure(Object o, Throwable throwable) {
        super.onRequestFailure(o, throwable);
        // IOException covers network-level failures and is always reported as a timeout.
        boolean isIoEx = throwable instanceof IOException;
        if (isIoEx) {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        } else if (throwable.getMessage() != null && !throwable.getMessage().isEmpty() && !isIoEx) {
            // A non-IO failure shows a message only when the throwable has non-empty text. The app
            // name replaces the literal word in the string resource, and a failure without a
            // message shows nothing.
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.junk_msg).replace("CommandIQ", getAppName()), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }
}
