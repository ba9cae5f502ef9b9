/*
 * Requests the device list when the view is created and shows it in a RecyclerView, grouped by
 * type. onCreateView binds the views and sets up keyboard hiding. It then either shows a progress
 * indicator and sends the request, or shows a no-internet alert when there is no connection. The
 * reply arrives in onRequestSuccess, which groups the devices and installs a new
 * NetworkUsageAdapter with its flag set to true; failures take BaseFragment's path.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The download tab of the network usage: the devices grouped by type, with the adapter in its
 * download mode (UploadFragment is the upload tab).
 */
public class DownloadFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mDownloadRecyclerView;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_download_upload, container, false);
        // The bind must run before setupUI and before any reply uses mDownloadRecyclerView,
        // because it fills the @BindView fields.
        ButterKnife.bind(this, rootView);
        setupUI(rootView);
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            // The fragment passes itself as the receiver, so the reply comes back through
            // onRequestSuccess below.
            APIRequestHandler.getInstance().deviceListAPICall("", this);
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), () -> {
            });
        }
        return rootView;
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // A reply of another type is ignored, and so is one that arrives when the fragment has no
        // activity.
        if (response instanceof DeviceListResponse && getActivity() != null) {
            DialogManager.getInstance().hideProgress();
            // TreeMap keeps the types in ascending order whatever order the devices arrive in, and
            // each type's devices keep their reply order; for example, types 5, 2, 5 give group 2
            // [second] then group 5 [first, third].
            TreeMap<Integer, ArrayList<DeviceEntity>> byType = new TreeMap<>();
            for (DeviceEntity device : ((DeviceListResponse) response).getDevices()) {
                byType.computeIfAbsent(device.getType(), type -> new ArrayList<>()).add(device);
            }
            ArrayList<DeviceListResponse> groups = new ArrayList<>();
            for (Integer type : byType.keySet()) {
                DeviceListResponse group = new DeviceListResponse();
                group.setType(type);
                group.setDevices(byType.get(type));
                groups.add(group);
            }
            mDownloadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is switched off for the list, which sits in a layout that also
            // holds mScrollView.
            mDownloadRecyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built on every reply, so a repeated request replaces the rows
            // instead of adding to them.
            mDownloadRecyclerView.setAdapter(new NetworkUsageAdapter(groups, true, getContext()));
        }
    }
}
