/*
 * Shows a monthly usage list for the profile in AppConstants.PROFILE_ID, with total and "other"
 * minute rows. setUserVisibleHint records visibility and rebuilds the view, and onCreateView
 * starts the request only while that flag is true. The reply comes back through onRequestSuccess,
 * which fills the list and picks which rows to show. Without network, a no-internet popup appears
 * instead of a request.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCUsageAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.UsageListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DateUtil;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

public class MonthFragment extends BaseFragment {

    @BindView(R.id.usage_recycler_view)
    RecyclerView mMonthRecyclerView;

    @BindView(R.id.total_value_txt)
    TextView mTotalMinValueTxt;

    @BindView(R.id.other_value_txt)
    TextView mOtherMinValueTxt;

    @BindView(R.id.other_min_lay)
    LinearLayout mOtherMinLay;

    @BindView(R.id.total_min_lay)
    LinearLayout mTotalMinLay;

    /**
     * Written by setUserVisibleHint and read by onCreateView; it starts false, so a view built
     * while the page is hidden makes no request.
     */
    private boolean mIsVisibleToUser = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_usage, container, false);
        ButterKnife.bind(this, view);

        setupUI(view);

        // Returning true consumes touches that reach the root view, so touches not handled by
        // child views stop here instead of passing to the container.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        if (mIsVisibleToUser) {
            initView();
        }

        return view;
    }

    private void usageListAPICALL(String profileID, String key) {
        APIRequestHandler.getInstance().usageListAPICALL(this, profileID, key);
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        if (AppConstants.isNetworkConnected(getActivity())) {
            // This class closes the progress dialog only in onRequestSuccess, when a
            // UsageListResponse arrives.
            DialogManager.getInstance().showProgress(getActivity());
            usageListAPICALL(AppConstants.PROFILE_ID, "month");
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), "" + getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void setAdapter(UsageListResponse usageListResponse) {
        // A new layout manager and adapter are made on every reply, replacing the earlier list;
        // nested scrolling is off, so the list moves with its container.
        mMonthRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMonthRecyclerView.setNestedScrollingEnabled(false);
        AdvPCUsageAdapter usageAdapter = new AdvPCUsageAdapter(getActivity(), usageListResponse);
        mMonthRecyclerView.setAdapter(usageAdapter);
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        // Only a UsageListResponse hides the progress dialog; other reply types get just the base
        // class call above.
        if (response instanceof UsageListResponse) {
            DialogManager.getInstance().hideProgress();
            UsageListResponse usageListResponse = (UsageListResponse) response;

            setAdapter(usageListResponse);

            try {
                // With totalMin 90 and otherMin 0 only the total row shows; with otherMin 15 both
                // show. The total is formatted by getMinsInHrs and the other value by
                // getMinsInHrsMins.
                if (usageListResponse.getOtherMin() == 0) {
                    mOtherMinLay.setVisibility(View.GONE);
                    mTotalMinLay.setVisibility(View.VISIBLE);
                    mTotalMinValueTxt.setText(DateUtil.getMinsInHrs(usageListResponse.getTotalMin(), getActivity()));
                } else {
                    mOtherMinLay.setVisibility(View.VISIBLE);
                    mTotalMinLay.setVisibility(View.VISIBLE);
                    mTotalMinValueTxt.setText(DateUtil.getMinsInHrs(usageListResponse.getTotalMin(), getActivity()));
                    mOtherMinValueTxt.setText(DateUtil.getMinsInHrsMins(usageListResponse.getOtherMin(), getActivity()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the rebuild below, so the onCreateView that the rebuild triggers sees
        // true.
        mIsVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            // Detach and attach rebuild the view, so onCreateView runs again with the flag now
            // true and loads the data.
            // two transactions: the fragment library joins a detach and an attach in one, which keeps the old view
            getFragmentManager().beginTransaction().detach(this).commitNow();
            getFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }
}
