/*
 * Shows weekly usage for the current profile. When the fragment becomes visible it recreates its
 * own view. The recreated onCreateView sees the stored visibility flag and requests the "week"
 * usage list. The response arrives in onRequestSuccess, which hides the progress dialog, fills the
 * RecyclerView through AdvPCUsageAdapter and sets the total and other minute rows.
 * mIsVisibleToUser is the only state linking setUserVisibleHint to onCreateView.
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

public class WeekFragment extends BaseFragment {

    /**
     * Set by setUserVisibleHint and read by onCreateView to decide whether to load data, so a view
     * built while the tab is hidden sends no request.
     */
    private boolean mIsVisibleToUser = false;
    @BindView(R.id.total_value_txt)
    TextView mTotalMinValueTxt;

    @BindView(R.id.other_value_txt)
    TextView mOtherMinValueTxt;

    @BindView(R.id.usage_recycler_view)
    RecyclerView mWeekRecyclerView;

    @BindView(R.id.other_min_lay)
    LinearLayout mOtherMinLay;

    @BindView(R.id.total_min_lay)
    LinearLayout mTotalMinLay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_usage, container, false);
        ButterKnife.bind(this, view);

        setupUI(view);

        // Consuming every touch on the root keeps taps from passing through to whatever view lies
        // beneath this fragment.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (mIsVisibleToUser)
            initView();
        return view;
    }

    private void usageListAPICALL(String profileId, String type) {
        APIRequestHandler.getInstance().usageListAPICALL(this, profileId, type);
    }

    /**
     * Records this class as AppConstants.TAG. With a network it shows a progress dialog and
     * requests the week's usage for AppConstants.PROFILE_ID. Without one it shows a no-internet
     * popup whose callback is empty.
     */
    private void initView() {
        AppConstants.TAG = this.getClass().getSimpleName();
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            usageListAPICALL(AppConstants.PROFILE_ID, "week");
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Builds a fresh layout manager and adapter on each response. Nested scrolling is off so the
     * list moves with its parent instead of scrolling on its own.
     */
    private void setAdapter(UsageListResponse dataModelsList) {
        mWeekRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWeekRecyclerView.setNestedScrollingEnabled(false);
        AdvPCUsageAdapter mUsageAdapter = new AdvPCUsageAdapter(getActivity(), dataModelsList);
        mWeekRecyclerView.setAdapter(mUsageAdapter);
    }

    @Override
    public void onRequestSuccess(Object result) {
        super.onRequestSuccess(result);
        // Only a UsageListResponse is handled here; any other result goes only to the base class.
        if (result instanceof UsageListResponse) {
            DialogManager.getInstance().hideProgress();
            UsageListResponse usageListResponse = (UsageListResponse) result;
            setAdapter(usageListResponse);
            try {
                // With zero other minutes the other row is hidden and only the total shows,
                // formatted by getMinsInHrs. Otherwise both rows show, with the other value
                // formatted by getMinsInHrsMins.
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
        // The flag is stored before the detach and attach below, so the view they recreate sees it
        // as true and calls initView.
        this.mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // two transactions: the fragment library joins a detach and an attach in one, which keeps the old view
            getFragmentManager().beginTransaction().detach(this).commitNow();
            getFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }
}
