/*
 * Shows the QoS prioritized devices and, for a non-permanent priority, its remaining duration.
 * When the tab becomes visible with a view already built, the fragment detaches and reattaches
 * itself. The recreated onCreateView sees mIsVisibleToUser and calls initView, which requests the
 * device list; the refresh button sends the same request. onRequestSuccess renders a
 * QOSDeviceListResponse through setDeviceListAdapter and answers a CommonResponse by fetching the
 * list again. onRequestFailure can still render a list passed to it as the request type.
 */
package com.dravenex.smarthome.fragment.qos;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.qos.DeviceAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.QOSDeviceListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.qos.DevicePriority;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DeviceFragment extends BaseFragment {

    /**
     * Shows the formatted duration; mTimeLabelTxt is its label, and the two are always shown or
     * hidden together.
     */
    @BindView(R.id.priority_value_txt)
    TextView mTimeTxt;

    private boolean mIsVisibleToUser;

    @BindView(R.id.device_recycler_view)
    RecyclerView mDeviceListRecyclerView;

    @BindView(R.id.nested_scrollview)
    NestedScrollView mScrollView;

    @BindView(R.id.refresh_btn)
    ImageView mRefreshImg;

    @BindView(R.id.new_schdule_lay)
    RelativeLayout mScheduleLay;

    @BindView(R.id.priority_txt)
    TextView mTimeLabelTxt;

    /**
     * While true, the schedule text and image do not open DevicePriority.
     */
    private boolean scheduleDisable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_device, container, false);
        ButterKnife.bind(this, view);

        setupUI(view);

        // Consuming every touch on the root keeps taps from reaching views beneath this fragment.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Only a visible tab loads data and claims QOS_TAB. A view built off-screen stays empty
        // until setUserVisibleHint recreates it.
        if (mIsVisibleToUser) {
            initView();
            AppConstants.QOS_TAB = 1;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            // Before the first view exists mScrollView is null and nothing is recreated;
            // onCreateView then handles the visible case itself.
            if (mScrollView != null) {
                // Two transactions: the fragment library joins a detach and an attach in one,
                // which then keeps the old view.
                getFragmentManager().beginTransaction().detach(this).commitNow();
                getFragmentManager().beginTransaction().attach(this).commitNow();
                mScrollView.scrollTo(0, 0);
            }
        }
    }

    @OnClick({R.id.schedule_txt, R.id.schedule_img, R.id.refresh_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.schedule_txt:
            case R.id.schedule_img:
                if (!scheduleDisable)
                    ((BaseActivity) getActivity()).nextScreen(DevicePriority.class);
                break;
            // Refresh repeats the initView request, with the same no-network popup.
            case R.id.refresh_btn:
                if (AppConstants.isNetworkConnected(getActivity())) {
                    DialogManager.getInstance().showProgress(getActivity());
                    APIRequestHandler.getInstance().qosDeviceApi(DeviceFragment.this);
                } else {
                    DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                break;
        }
    }

    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        // Tints the refresh icon on each initialisation, since every recreated view holds a new
        // ImageView.
        ImageUtil.changeIconColor(mRefreshImg, getActivity());
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            APIRequestHandler.getInstance().qosDeviceApi(DeviceFragment.this);
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mScrollView.smoothScrollTo(0, 0);
        } else {
            mScrollView.scrollTo(0, 0);
        }
        DialogManager.getInstance().checkOrientation();
    }

    /**
     * Parses the string as an int and pads it to at least two digits, e.g. "7" becomes "07" and
     * "123" stays "123". A non-numeric value throws NumberFormatException from Integer.valueOf.
     */
    public String twoDigitsValStr(String value) {
        int val = Integer.valueOf(value);
        DecimalFormat f = new DecimalFormat("00");
        f.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(f.format(val));
    }

    private void setDeviceListAdapter(QOSDeviceListResponse mData) {
        // A permanent priority has no time left, so the time and its label are hidden and the text
        // is emptied.
        if (mData.isPermanent()) {
            mTimeTxt.setVisibility(View.GONE);
            mTimeLabelTxt.setVisibility(View.GONE);
            mTimeTxt.setText("");
        } else {
            mTimeTxt.setVisibility(View.VISIBLE);
            mTimeLabelTxt.setVisibility(View.VISIBLE);
            try {
                // For "013000" the replacement below gives "01:30:00", while an odd length such as
                // "130" gives "13:0". A null duration throws, and the catch leaves the previous
                // text in place.
                String duration = mData.getDuration();
                // Put a colon after every two characters except at the end
                String durationTxt = duration.replaceAll("..(?!$)", "$0:");
                mTimeTxt.setText(durationTxt + " " + getString(R.string.adv_pc_hrs));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list is set up only while attached, because getContext supplies both the layout
        // manager and the adapter.
        if (getActivity() != null) {
            mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mDeviceListRecyclerView.setNestedScrollingEnabled(false);
            DeviceAdapter layoutAdapter = new DeviceAdapter(getContext(), this, mData.getSelectedDevices());
            mDeviceListRecyclerView.setAdapter(layoutAdapter);
        }
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        if (result instanceof QOSDeviceListResponse) {
            DialogManager.getInstance().hideProgress();
            QOSDeviceListResponse mData = (QOSDeviceListResponse) result;
            setDeviceListAdapter(mData);
        } else if (result instanceof CommonResponse) {
            APIRequestHandler.getInstance().qosDeviceApi(DeviceFragment.this);
        }
    }

    @Override
    public void onRequestFailure(final Object requestType, Throwable throwable) {
        // A QOSDeviceListResponse passed as requestType is still rendered, with its time rows then
        // hidden and progress closed, and the base failure handling is skipped. Anything else goes
        // to the base class.
        if (requestType instanceof QOSDeviceListResponse) {
            setDeviceListAdapter((QOSDeviceListResponse) requestType);
            mTimeLabelTxt.setVisibility(View.GONE);
            mTimeTxt.setVisibility(View.GONE);
            DialogManager.getInstance().hideProgress();
        } else {
            super.onRequestFailure(requestType, throwable);
        }

        // The no-internet popup appears for an IOException in either branch above.
        if (throwable instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private Runnable timeCountDown = new Runnable() {
        @Override
        public void run() {
        }
    };
}
