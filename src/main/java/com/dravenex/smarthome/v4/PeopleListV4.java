/*
 * Shows a screen listing people. On creation it reloads the API base URL from preferences, binds
 * the views, sizes the header to sit below the status bar and, when a network connection exists,
 * attaches a PeopleListAdap to the recycler view. Without a connection only a no-internet alert
 * appears and the list gets no adapter. Request results arrive through onRequestSuccess and
 * onRequestFailure, overridden from BaseActivity, and failures caused by an IOException show a
 * timeout alert. Both the header left image and the system back action leave through backScreen.
 */
package com.dravenex.smarthome.v4;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.v4.PeopleListAdap;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;

/**
 * This class is for peoples listing
 */
public class PeopleListV4 extends BaseActivity {

    /**
     * Declare Butterknife Views
     */

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.people_header_bg_lay)
    RelativeLayout mPeopleHeaderBgLay;

    @BindView(R.id.txt_subtitle)
    TextView mSubTitleTxt;

    @BindView(R.id.people_recycler_view)
    RecyclerView mPeopleListRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_people_list);
        // The base URL is reloaded from preferences and pushed into the request handler before any
        // view setup, so requests made from this screen use the address currently saved in
        // preferences.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    /**
     * Initialize xml view
     */
    private void initView() {
        // AppConstants.TAG is a shared static field, so each time this screen is created it is
        // overwritten with this class's simple name.
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding must come before changeIconColor and setHeaderView, because both read bound view
        // fields that are null until then.
        ButterKnife.bind(PeopleListV4.this);
        changeIconColor(mHeaderLeftImg);
        setHeaderView();
        if (AppConstants.isNetworkConnected(PeopleListV4.this)) {
            setDeviceListAdapter();
        } else {
            // The alert's confirm callback does nothing, so the screen stays open with no adapter
            // on its list.
            DialogManager.getInstance().showAlertPopup(PeopleListV4.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    /**
     * This method is for set header xml
     */
    private void setHeaderView() {
        mSubTitleTxt.setVisibility(View.VISIBLE);
        // The header is only resized on KitKat or later; earlier versions keep the height given in
        // the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posting defers the resize to a later turn of the main thread, after the current
            // creation work has finished.
            mPeopleHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int size = getResources().getDimensionPixelSize(R.dimen.size45);
                    // The height is the size45 dimension plus the status bar height, and that
                    // status bar height is also used as top padding. For example, with size45 at
                    // 45 px and a 24 px status bar, the header is 69 px tall with its content
                    // pushed down 24 px.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            size + NumberUtil.getInstance().getStatusBarHeight(PeopleListV4.this));
                    mPeopleHeaderBgLay.setLayoutParams(params);
                    mPeopleHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(PeopleListV4.this), 0, 0);
                }
            });


        }
    }

    /**
     * This method is for set device listing
     */
    private void setDeviceListAdapter() {
        mPeopleListRecyclerView.setLayoutManager(new LinearLayoutManager(PeopleListV4.this));
        // Nested scrolling is turned off, so the list does not take part in nested scroll handling
        // with a scrolling parent.
        mPeopleListRecyclerView.setNestedScrollingEnabled(false);
        // The adapter receives only the activity; no list data is passed to it here.
        PeopleListAdap listAdap = new PeopleListAdap(PeopleListV4.this);
        mPeopleListRecyclerView.setAdapter(listAdap);
    }

    /**
     * Click event
     *
     * @param view : instance of view
     */
    @OnClick({R.id.header_left_img})
    public void onClick(View view) {
        // Only the header left image is wired to this handler, so a click here always goes back.
        switch (view.getId()) {
            case R.id.header_left_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);
        if(response instanceof DeviceListResponse){
            DeviceListResponse  deviceListResponse = (DeviceListResponse) response;



        }
    }

    @Override
    public void onRequestFailure(Object failureResponse, Throwable t) {
        super.onRequestFailure(failureResponse, t);
        // Only IOException failures show the timeout alert; any other failure gets only the base
        // class handling called above.
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(PeopleListV4.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The system back action goes through backScreen from BaseActivity and does not call the
        // default implementation.
        backScreen();
    }
}
