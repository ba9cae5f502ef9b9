/*
 * Shows the website list for the profile in AppConstants.PROFILE_ID and lets the user add a
 * website typed into the edit field. When the fragment becomes visible, setUserVisibleHint
 * detaches and reattaches it. onCreateView then calls initView, which sets the titles and requests
 * the list. Adding a site sends a request; its raw ResponseBody reply clears the field and
 * requests the list again. A list reply replaces the stored response and rebuilds the adapter, and
 * the progress shown before either request is hidden only when that list reply arrives.
 */
package com.dravenex.smarthome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCWebsiteControllerAdapter;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.WebListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.io.IOException;

import okhttp3.ResponseBody;

public class WebSiteFragment extends BaseFragment {


    @BindView(R.id.adv_pc_website_control_recycler_view)
    RecyclerView mAdvPCWebsiteControlRecyclerView;

    @BindView(R.id.title_txt)
    TextView mTitelTxt;

    @BindView(R.id.sub_title_txt)
    TextView mSubTitelTxt;

    @BindView(R.id.web_edt)
    EditText mWebEdt;

    @BindView(R.id.add_lay)
    LinearLayout mAddLay;

    /**
     * Passed to the adapter on every rebuild; a click on the add layout resets it to false and
     * rebuilds the adapter before anything else.
     */
    private boolean isRemove = false;

    private boolean mIsVisibleToUser = false;

    /**
     * Starts as an empty response so the adapter always gets a non-null object; each list reply
     * replaces it.
     */
    private WebListResponse webListResponse = new WebListResponse();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_website, container, false);
        ButterKnife.bind(this, rootView);
        ImageUtil.changeDrawableColor(mAddLay,getActivity());
        setupUI(rootView);

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every touch on the root, so taps on empty areas do not pass on to the
                // container behind.
                return true;
            }
        });

        //Only when fragment is visible to user load API
        if (mIsVisibleToUser) {
            initView();
        }

        return rootView;
    }

    private void initView(){
        AppConstants.TAG = getClass().getSimpleName();
        // Titles are set each time the view is built and before the network check, so they show
        // even without a connection.
        mTitelTxt.setText(getActivity().getString(R.string.adv_pc_web_title));
        mSubTitelTxt.setText(getActivity().getString(R.string.adv_pc_sub_web_title));
        //Check Internet Connectivity
        if (AppConstants.isNetworkConnected(getActivity())) {
            DialogManager.getInstance().showProgress(getActivity());
            webListAPICall(AppConstants.PROFILE_ID);
        }
        else {
            DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), () -> {

            });
        }
    }


     /*
      * API Request for Web List API
      * */
    private void webListAPICall(String profileId){
        APIRequestHandler.getInstance().webListFragmentAPICALL(this,profileId);
    }

    /*
     * API Request for Add Web API
     * */
    private void addWebAPICALL(String profileId,String webUrl){
        APIRequestHandler.getInstance().addWebFragmentAPICALL(this,profileId,webUrl);
    }

    //Set Web List Adapter
    private void setAdapter(boolean isRemove) {
        mAdvPCWebsiteControlRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdvPCWebsiteControlRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the stored response, the remove flag and this fragment.
        mAdvPCWebsiteControlRecyclerView.setAdapter(new AdvPCWebsiteControllerAdapter(getActivity(), webListResponse, isRemove,this));
    }

    /*
     * OnClick event
     * */
    @OnClick({R.id.add_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_lay:
                // The whole click is ignored when the fragment is detached.
                if (getActivity() != null) {

                    if (isRemove){
                        isRemove = false;
                        setAdapter(isRemove);
                    }

                    // The trimmed text is sent, so input of only spaces counts as empty and only
                    // shows the alert.
                    String webStr = mWebEdt.getText().toString().trim();

                    if (webStr.isEmpty()) {
                        DialogManager.getInstance().showAlertPopup(getActivity(), getActivity().getString(R.string.enter_your_website_name), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                            }
                        });
                    }
                    else if (AppConstants.isNetworkConnected(getActivity())) {
                        DialogManager.getInstance().showProgress(getActivity());
                        // Progress shown here stays up through the add reply and the list request
                        // that follows, and is hidden when the list arrives.
                        addWebAPICALL(AppConstants.PROFILE_ID,webStr);
                    }
                    else {
                        DialogManager.getInstance().showAlertPopup(getActivity(), getString(R.string.no_internet), () -> {

                        });
                    }

                }
                break;
        }
    }

    /*
     * API Response using OnRequestSuccess interface
     * */
    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if (response instanceof ResponseBody){
            // The add succeeded, so the field is cleared and the list reloaded, with progress left
            // up for that reload.
            mWebEdt.setText("");
            webListAPICall(AppConstants.PROFILE_ID);
        }
        else if (response instanceof WebListResponse){
            DialogManager.getInstance().hideProgress();
            // The new list replaces the previous one and the adapter is rebuilt with the current
            // remove flag.
            webListResponse = (WebListResponse) response;
            //Set Web List Adapter
            setAdapter(isRemove);
        }
    }

    /*
     * API Failure Response using OnRequestFailure interface
     * */
    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        // Only IOException failures get a timeout popup; others are left to the base class.
        if (t instanceof IOException){
            DialogManager.getInstance().showAlertPopup(getActivity(),getString(R.string.request_timeout), () -> {
            });
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Becoming visible rebuilds the view, so onCreateView runs with the flag set and reloads
        // the list.
        if (mIsVisibleToUser) {
            getFragmentManager()
                    .beginTransaction()
                    .detach(this)
                    .commitNow();
            // a second transaction: the fragment library joins a detach and an attach in one, which keeps the old view
            getFragmentManager()
                    .beginTransaction()
                    .attach(this)
                    .commitNow();
        }
    }
}
