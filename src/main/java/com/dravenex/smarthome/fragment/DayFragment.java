/*
 * Shows a profile's usage for the "day" period: a list of entries plus a total and an optional
 * "other" time row. When the fragment is visible and its view is built, initView requests the
 * usage list. The reply arrives in onRequestSuccess, which fills the list and the summary rows. It
 * uses the same visibility handshake as the content-filter screen: setUserVisibleHint records the
 * hint and, once a view exists, reloads by detaching and reattaching.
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

/**
 * Fragment for day usgae
 */
public class DayFragment extends BaseFragment {


    @BindView(R.id.total_min_lay)
    LinearLayout mTotalMinLay;
    @BindView(R.id.other_min_lay)
    LinearLayout mOtherMinLay;
    @BindView(R.id.total_value_txt)
    TextView mTotalMinValueTxt;
    @BindView(R.id.other_value_txt)
    TextView mOtherMinValueTxt;
    @BindView(R.id.usage_recycler_view)
    RecyclerView mDayRecyclerView;
    /**
     * Last visibility hint; onCreateView loads data only when this is true.
     */
    private boolean mIsVisibleToUser = false;
    /**
     * True until the first view is built; it keeps setUserVisibleHint from forcing a reload before
     * then.
     */
    private boolean mFirst = true;

    /**
     * method to initiate the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_usage, container, false);
        ButterKnife.bind(this, rootView);
        setupUI(rootView);
        // Consumes touches that reach the root and are not taken by a child, so they do not pass
        // to views behind the fragment.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mFirst = false;
        if (mIsVisibleToUser) {
            initView();
        }
        return rootView;
    }

    /**
     * method to usage list  api call
     *
     * @param profileID profile id
     * @param days      usage period
     */
    private void usageListAPICALL(String profileID, String days) {
        // The period string is passed through unchanged; this screen always sends "day".
        APIRequestHandler.getInstance().usageListAPICALL(this, profileID, days);
    }

    /**
     * method to initiate the view
     */
    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            // Opens the progress dialog, which the UsageListResponse branch of onRequestSuccess
            // closes.
            usageListAPICALL(AppConstants.PROFILE_ID, "day");
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * method to bind the list to the adaper
     *
     * @param usageListResponse UsageListResponse
     */
    private void setAdapter(UsageListResponse usageListResponse) {
        mDayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Lets the list scroll with its parent instead of on its own.
        mDayRecyclerView.setNestedScrollingEnabled(false);
        AdvPCUsageAdapter adapter = new AdvPCUsageAdapter(getActivity(), usageListResponse);
        mDayRecyclerView.setAdapter(adapter);
    }

    /**
     * method for on success of API response
     *
     * @param result - object
     */
    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        if (result instanceof UsageListResponse) {
            // The dialog is hidden before the views are filled, so it closes even if the
            // formatting below throws.
            DialogManager.getInstance().hideProgress();
            UsageListResponse usageListResponse = (UsageListResponse) result;
            setAdapter(usageListResponse);

            try {
                // The other-time row appears only when the other minutes are non-zero. For
                // example, otherMin 0 shows just the total, while otherMin 15 shows both rows. The
                // total is formatted with getMinsInHrs and the other time with getMinsInHrsMins.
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * method to set isVisibleUser
     *
     * @param isVisibleToUser --isVisibleUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;

        // After the first view exists, becoming visible rebuilds the view, which runs initView
        // again and fetches fresh usage.
        if (isVisibleToUser && !mFirst) {
            // Reload the fragment when it becomes visible again
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }
}
