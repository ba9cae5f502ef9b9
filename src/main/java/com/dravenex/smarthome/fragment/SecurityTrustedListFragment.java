/*
 * Shows the trusted-list entries returned by the server in a recycler list, with a count line
 * above it. Loading depends on the visible flag that setUserVisibleHint stores: onCreateView calls
 * initView only when the flag is set. initView then reads the filter from the hosting
 * SecurityTrustedList activity, shows progress and sends the request with this fragment as
 * callback. onRequestSuccess handles two replies: the list itself, and a raw ResponseBody that
 * triggers a success popup and a reload. refreshFragment rebuilds the view so the same path runs
 * again.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.security.SecurityTrustedListAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.AllTrustListEntity;
import com.dravenex.smarthome.output.model.SecurityAllTrustListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.networksecurity.SecurityTrustedList;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SecurityTrustedListFragment extends BaseFragment {

    @BindView(R.id.security_recycler_view)
    RecyclerView mSecurityAllTrustRecyclerView;

    @BindView(R.id.nested_scrollview)
    NestedScrollView mSecurityLt;

    @BindView(R.id.threat_txt)
    TextView mThreatTxt;

    /**
     * Set only by setUserVisibleHint and read by onCreateView and refreshFragment, so a fragment
     * that has not been shown to the user neither loads nor refreshes.
     */
    private boolean mIsVisibleToUser = false;

    /**
     * Filter taken from the hosting activity in initView; getAllTrustApiCall replaces the
     * whole-type value with an empty string before sending it.
     */
    private String filterType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_security_trusted_list, container, false);
        ButterKnife.bind(this, rootView);
        setupUI(rootView);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the root view, so taps on empty areas do
                // not pass on to the container behind this fragment.
                return true;
            }
        });

        //Only when fragment is visible to user load API
        if (mIsVisibleToUser) {
            initView();
        }
        return rootView;
    }

    private void initView() {
        // Writes the shared static tag, which each fragment overwrites with its own class name
        // when it loads.
        AppConstants.TAG = getClass().getSimpleName();

        // The cast assumes the host is a SecurityTrustedList; in any other activity this throws
        // ClassCastException.
        filterType = ((SecurityTrustedList) getActivity()).getFilter();
        //Check Internet Connectivity before making API call
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            // The progress dialog shown above stays up until onRequestSuccess hides it for a list
            // or ResponseBody reply.
            getAllTrustApiCall();
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), () -> {
            });
        }
    }

    private void getAllTrustApiCall() {
        // For example, a filter equal to the whole-type string is sent as "", and since the field
        // keeps that value, later reloads from the success popup also send "".
        if (filterType.equalsIgnoreCase(getString(R.string.security_filter_whole_type))) {
            filterType = "";
        }
        APIRequestHandler.getInstance().getAllTrustListAPICal(this, filterType);
    }

    /*
     * Setup Security All Trust Adapter
     * */
    private void setAdapter(ArrayList<AllTrustListEntity> allTrustListEntities) {

        // An empty list hides the whole scroll container rather than showing an empty recycler.
        if (allTrustListEntities.size() > 0) {
            mSecurityLt.setVisibility(View.VISIBLE);
        } else {
            mSecurityLt.setVisibility(View.GONE);
        }

        mSecurityAllTrustRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling for the
        // list.
        mSecurityAllTrustRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on each list reply, with this fragment passed as its third
        // argument.
        mSecurityAllTrustRecyclerView.setAdapter(new SecurityTrustedListAdapter(allTrustListEntities, getActivity(), this));
    }

    private ArrayList<AllTrustListEntity> filterList(ArrayList<AllTrustListEntity> allTrustListEntityArrayList) {
        ArrayList<AllTrustListEntity> trustListEntities = new ArrayList<>();
        if (!filterType.equalsIgnoreCase(getString(R.string.security_filter_whole_type)) && !filterType.isEmpty()) {
            for (AllTrustListEntity allTrustListEntity : allTrustListEntityArrayList) {
                if (allTrustListEntity.getType().equalsIgnoreCase(filterType)) {
                    trustListEntities.add(allTrustListEntity);
                }
            }
        } else {
            return allTrustListEntityArrayList;
        }
        return trustListEntities;
    }

    @Override
    public void onRequestSuccess(Object response) {
        try {
            super.onRequestSuccess(response);
            if (response instanceof SecurityAllTrustListResponse) {

                DialogManager.getInstance().hideProgress();

                SecurityAllTrustListResponse securityAllTrustListResponse = (SecurityAllTrustListResponse) response;

                // The count is the size of the whitelist, the same list handed to setAdapter
                // below.
                int mTrustCount = securityAllTrustListResponse.getWhitelist().size();

                // Counts of 0 or 1 take the trustlist_detect_1 string and larger counts take
                // trustlist_detect; for example, 1 gives "1 " plus the first and 4 gives "4 " plus
                // the second.
                mThreatTxt.setText(mTrustCount <= 1 ? mTrustCount + " " + getString(R.string.trustlist_detect_1) : mTrustCount + " " + getString(R.string.trustlist_detect));

                setAdapter(securityAllTrustListResponse.getWhitelist());

            }
            else if (response instanceof ResponseBody) {
                // A raw ResponseBody is handled as a finished removal: progress is hidden, and
                // confirming the popup re-requests the list with the current filter.
                DialogManager.getInstance().hideProgress();
                DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.removed_success), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        getAllTrustApiCall();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while handling a reply is printed and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);

        // Only IOException failures get a timeout popup here; other failures are left to the base
        // class.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.request_timeout), () -> {

            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only records the flag; loading waits for the next onCreateView, such as the one
        // refreshFragment causes.
        mIsVisibleToUser = isVisibleToUser;
    }

    /*
     * Refresh fragment
     * */
    public void refreshFragment() {
        // Acts only while visible; because the flag is set, the rebuilt view's onCreateView calls
        // initView and reloads the list.
        if (mIsVisibleToUser)
        {
            // Two transactions: the fragment library joins a detach and an attach in one, which
            // then keeps the old view.
            getFragmentManager().beginTransaction().detach(this).commitNow();
            getFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }
}
