/*
 * Lists security alert notifications, shows how many threats were detected and offers a read-all
 * action. The page loads in onCreateView only while it is visible. It asks for all alerts or for
 * the filter held by the SecurityAlert host activity, and refreshFragment rebuilds a visible page
 * to reload it. The read-all reply arrives as a ResponseBody and leads to a fresh fetch of the
 * list; the static mTrustListBtnBool decides whether a trust-list popup comes first. Connectivity
 * failures show a timeout popup.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.security.SecurityAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.NotifListEntity;
import com.dravenex.smarthome.output.model.NotificationSecurityResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.networksecurity.SecurityAlert;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SecurityAlertFragment extends BaseFragment {
    @BindView(R.id.security_recycler_view)
    RecyclerView mSecurityRecyclerView;
    @BindView(R.id.threat_txt)
    TextView mThreatTxt;
    @BindView(R.id.read_all_btn)
    Button mReadAllBtn;

    /**
     * setUserVisibleHint only records this flag; loading happens when onCreateView or
     * refreshFragment next runs while it is true.
     */
    private boolean mIsVisibleToUser = false;
    /**
     * Static and public, so it is shared by every instance and can be set from outside. Read-all
     * clears it, and a true value makes the next ResponseBody reply show the trust-list popup
     * before reloading.
     */
    public static boolean mTrustListBtnBool;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_security_alert, container, false);
        ButterKnife.bind(this, view);

        ImageUtil.changeDrawableColor(mReadAllBtn, getActivity());
        setupUI(view);

        // Returning true consumes touches that reach the root view, so unhandled touches do not
        // pass to the container.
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

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            // The cast requires the host to be a SecurityAlert, or it throws ClassCastException. A
            // filter that is empty or equal to the whole-type string selects the unfiltered
            // request; any other value is sent as the filter.
            String filter = ((SecurityAlert) getActivity()).getFilter();
            if (filter.equalsIgnoreCase("") || filter.equalsIgnoreCase(getActivity().getString(R.string.security_filter_whole_type))) {
                getNotificationSecurityApiCall();
            } else {
                getNotificationSecurityApiCall(filter);
            }
        } else {
            DialogManager.getInstance().showAlertPopup(getActivity(), "" + getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    private void getNotificationSecurityApiCall() {
        APIRequestHandler.getInstance().getNotificationSecurityAPICal(this);
    }

    private void getNotificationSecurityApiCall(String filter) {
        APIRequestHandler.getInstance().getNotificationSecurityAPICal(this, filter);
    }

    private void readAllSecurityAPICall() {
        APIRequestHandler.getInstance().securityReadAllNotifi(this);
    }

    /**
     * A new adapter is built for each reply. It also gets this fragment, and its static
     * mNotificationListEntities is what onRequestSuccess reads back right after.
     */
    private void setAdapter(ArrayList<NotifListEntity> notificationListEntities) {
        mSecurityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSecurityRecyclerView.setNestedScrollingEnabled(false);
        SecurityAdapter securityAdapter = new SecurityAdapter(notificationListEntities, getActivity(), this);
        mSecurityRecyclerView.setAdapter(securityAdapter);
    }

    @OnClick({R.id.read_all_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_all_btn:

                if (AppConstants.isNetworkConnected(getActivity())) {
                    // Cleared first, so the ResponseBody reply to read-all skips the trust-list
                    // popup and just reloads.
                    mTrustListBtnBool = false;
                    DialogManager.getInstance().showProgress(getActivity());
                    readAllSecurityAPICall();
                } else {
                    DialogManager.getInstance().showAlertPopup(getActivity(), "" + getActivity().getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        try {

            super.onRequestSuccess(response);
            // The dialog opened for read-all stays up through the reload in the ResponseBody
            // branch and is closed here, when the fresh list arrives.
            if (response instanceof NotificationSecurityResponse) {
                DialogManager.getInstance().hideProgress();
                NotificationSecurityResponse notificationSecurityResponse = (NotificationSecurityResponse) response;

                // A total of 0 or 1 takes the singular string and anything above 1 the plural, so
                // a total of 3 gives "3 " followed by the threats-were-detected text.
                mThreatTxt.setText("" + (notificationSecurityResponse.getTotal() <= 1 ? (notificationSecurityResponse.getTotal() + " " + getString(R.string.threat_was_detected)) : (notificationSecurityResponse.getTotal() + " " + getString(R.string.threats_were_detected))));

                setAdapter(notificationSecurityResponse.getNotifList());

                // An empty list hides the button. An unread count equal to the text "0" shows it
                // disabled at half opacity. Otherwise it is enabled and fully opaque. The
                // emptiness test reads the adapter's static list, filled by setAdapter just above.
                if (SecurityAdapter.mNotificationListEntities.size() == 0) {
                    mReadAllBtn.setAlpha(.5f);
                    mReadAllBtn.setEnabled(false);
                    mReadAllBtn.setVisibility(View.GONE);
                } else if (notificationSecurityResponse.getUnreadCount().equalsIgnoreCase("0")) {
                    mReadAllBtn.setAlpha(.5f);
                    mReadAllBtn.setEnabled(false);
                    mReadAllBtn.setVisibility(View.VISIBLE);
                } else {
                    mReadAllBtn.setAlpha(1f);
                    mReadAllBtn.setEnabled(true);
                    mReadAllBtn.setVisibility(View.VISIBLE);
                }
            } else if (response instanceof ResponseBody) {
                if (mTrustListBtnBool) {
                    // Reset before the popup, so later replies skip it; the reload waits for the
                    // popup's button press.
                    mTrustListBtnBool = false;
                    DialogManager.getInstance().hideProgress();
                    DialogManager.getInstance().showAlertPopup(getActivity(), "" + getString(R.string.add_to_trust_list), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            String filter = ((SecurityAlert) getActivity()).getFilter();
                            if (filter.equalsIgnoreCase("") || filter.equalsIgnoreCase(getActivity().getString(R.string.security_filter_whole_type))) {
                                getNotificationSecurityApiCall();
                            } else {
                                getNotificationSecurityApiCall(filter);
                            }
                        }
                    });
                } else {
                    String filter = ((SecurityAlert) getActivity()).getFilter();
                    if (filter.equalsIgnoreCase("") || filter.equalsIgnoreCase(getActivity().getString(R.string.security_filter_whole_type))) {
                        getNotificationSecurityApiCall();
                    } else {
                        getNotificationSecurityApiCall(filter);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);

        // Other failure types get no popup here, only the base class handling.
        if (t instanceof IOException) {
            //This is an instance of a connectivity exception
            DialogManager.getInstance().showAlertPopup(getActivity(), "" + getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only stored; no request starts from here.
        mIsVisibleToUser = isVisibleToUser;
    }

    public void refreshFragment() {
        if (mIsVisibleToUser) {
            // Rebuilds the view so onCreateView loads again; hidden pages are left as they are.
            // Two transactions: the fragment library joins a detach and an attach in one, which
            // then keeps the old view.
            getFragmentManager().beginTransaction().detach(this).commitNow();
            getFragmentManager().beginTransaction().attach(this).commitNow();
        }
    }
}
