/*
 * Loads the device list, groups the devices by type and shows one entry per type in a recycler
 * through NetworkUsageAdapter. The load is driven by the fragment becoming visible:
 * setUserVisibleHint scrolls to the top, then detaches and reattaches the fragment. onCreateView
 * therefore runs again and, with the flag set, calls initView. uploadListAPI shows progress and
 * sends the request with this fragment as callback; onRequestSuccess groups the reply, sets the
 * adapter and then hides progress. A timeout failure offers a retry through the same request.
 */
package com.dravenex.smarthome.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.network.NetworkUsageAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

public class UploadFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mDownloadRecyclerView;

    @BindView(R.id.nested_scrollview)
    NestedScrollView mScrollView;

    /**
     * Written by setUserVisibleHint and read in onCreateView; initView runs only when it is true.
     */
    private boolean mIsVisibleToUser = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_download_upload, container, false);
        ButterKnife.bind(this, rootView);
        setupUI(rootView);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the root, so taps on empty areas do not
                // reach the container behind.
                return true;
            }
        });

        if (mIsVisibleToUser) {
            initView();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // The scroll view is null until onCreateView has bound it, since this hint can arrive
        // before the view exists.
        if (isVisibleToUser && mScrollView != null)
            mScrollView.scrollTo(0, 0);
        // Becoming visible forces a detach/attach so onCreateView runs again and reloads the list
        // with the visible flag now set. They go in two transactions: the fragment library joins a
        // detach and an attach in one transaction, which then keeps the old view.
        if (mIsVisibleToUser) {
            getFragmentManager()
                    .beginTransaction()
                    .detach(this)
                    .commitNow();
            getFragmentManager()
                    .beginTransaction()
                    .attach(this)
                    .commitNow();
        }
    }

    /*
     * Check Internet Connectivity and set initView method
     * */

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Without a network only an alert is shown and no request is sent.
        if (AppConstants.isNetworkConnected(getActivity())) {
            uploadListAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), () -> {
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape scrolls to the top with animation, while portrait jumps there at once; the
        // dialog manager is then told to check the orientation.
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            mScrollView.smoothScrollTo(0, 0);
        } else {
            mScrollView.scrollTo(0, 0);
        }
        DialogManager.getInstance().checkOrientation();
    }

    /*
     * Api call for upload list
     * */

    private void uploadListAPI() {
        // Progress is hidden in onRequestSuccess after the grouped list is shown.
        DialogManager.getInstance().showProgress(getActivity());
        APIRequestHandler.getInstance().deviceListAPICall("", this);
    }

    /**
     * Download and Upload List Adapter
     *
     * @param listResponses
     */

    private void setUploadListAdapter(ArrayList<DeviceListResponse> listResponses) {
        // Skipped when the fragment is no longer attached, so a late reply does not touch a
        // missing context.
        if (getActivity() != null) {
            mDownloadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mDownloadRecyclerView.setNestedScrollingEnabled(false);
            // false is passed as the adapter's second argument for this list.
            mDownloadRecyclerView.setAdapter(new NetworkUsageAdapter(listResponses, false, getContext()));
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        if (response instanceof DeviceListResponse) {
            DeviceListResponse deviceListResponse = (DeviceListResponse) response;
            arrangeAdapterList(deviceListResponse.getDevices());
            DialogManager.getInstance().hideProgress();
        }
    }

    private void arrangeAdapterList(ArrayList<DeviceEntity> devices) {
        ArrayList<DeviceListResponse> listResponse = new ArrayList<>();

        // TreeMap keeps types in ascending order, so the groups appear sorted by type whatever the
        // reply order.
        TreeMap<Integer, ArrayList<DeviceEntity>> deviceMap = new TreeMap<>();

        for (int i = 0; i < devices.size(); i++) {
            DeviceEntity entity = devices.get(i);
            ArrayList<DeviceEntity> temp;

            // A device whose type was already seen joins that type's list, keeping reply order;
            // the put below then stores the same list again.
            if (deviceMap.containsKey(entity.getType())) {
                temp = deviceMap.get(entity.getType());
            } else {
                temp = new ArrayList<>();
            }
            temp.add(entity);
            deviceMap.put(entity.getType(), temp);
        }

        // For example, devices a (type 2), b (type 1) and c (type 2) become two entries: type 1
        // with [b], then type 2 with [a, c]. An empty device list gives an empty adapter.
        for (Integer pos : (Set<Integer>) deviceMap.keySet()) {
            DeviceListResponse data = new DeviceListResponse();
            data.setType(pos);
            data.setDevices(deviceMap.get(pos));
            listResponse.add(data);
        }

        setUploadListAdapter(listResponse);
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);

        // Only IOException failures get a popup; confirming it sends the request again with a new
        // progress dialog.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.request_timeout), () -> {
                uploadListAPI();
            });
        }
    }
}
