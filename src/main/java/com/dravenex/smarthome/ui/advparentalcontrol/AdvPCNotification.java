/*
 * Shows the notifications of one advanced parental-control profile, with a filter dropdown and a
 * button that marks every notification read. onCreate stores the default filter and refreshes the
 * API base URL, then binds the views and starts the first fetch; results come back through
 * onRequestSuccess and onRequestFailure. The filter string is the shared state: the dropdown
 * callback overwrites it, and every fetch reads it to choose the filtered or unfiltered request. A
 * success carrying a plain ResponseBody, rather than the notification response, only triggers a
 * new fetch.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.advparentalcontrol.AdvPCNotificationAdapter;
import com.dravenex.smarthome.adapter.security.SecuritySpinnerAdapter;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationEntity;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class AdvPCNotification extends BaseActivity {
    @BindView(R.id.alert_parent_lay)
    ViewGroup mAlertViewGroup;
    @BindView(R.id.alert_header_bg_lay)
    RelativeLayout mAlertHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.adv_pc_notification_recycler_view)
    RecyclerView mNotificationRecyclerView;
    @BindView(R.id.notification_txt)
    TextView mNotificationTxt;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.filter_spinner_card_view)
    CardView mSpinnerCardView;
    @BindView(R.id.filter_spinner_recycler_view)
    RecyclerView mSpinnerRecyclerView;
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.read_all_btn)
    Button mReadAllBtn;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.security_transparent_bg)
    RelativeLayout mTransparentBg;
    /**
     * Backs the filter dropdown; kept so the selection callback can update its highlighted entry.
     */
    private SecuritySpinnerAdapter filterAdapter;
    /**
     * Current filter label. Both the empty string and the whole-type label mean no filtering, and
     * onCreate replaces the empty default before any fetch.
     */
    private  String filter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_adv_pc_notication);
        // Set before initView, so the dropdown adapter starts with the whole-type entry selected
        // and the first fetch is unfiltered.
        filter = getString(R.string.security_filter_whole_type);
        // The base URL must be in place before initView issues the first request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView()
    {
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to come before every use of the annotated fields below, which are null until
        // then.
        ButterKnife.bind(this);
        changeDrawableColor(mReadAllBtn);
        changeIconColor(mHeaderLeftImg);
        setupUI(mAlertViewGroup);
        setHeaderView();
        // Without a connection no request is sent and no progress is shown. The list stays empty
        // until a filter change or another visit triggers a fetch.
        if(AppConstants.isNetworkConnected(this)){
            // Progress is shown before the request and is hidden in setAdapter once a notification
            // response arrives.
            DialogManager.getInstance().showProgress(this);
            getAdvPCProfileNotificationAPICal();
        }else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Sets the header view.
     */
    private void setHeaderView()
    {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.parental_notification));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Posting defers the resize until the view is laid out. The header grows by the
            // status-bar height and pads its content down by the same amount: for example, a 120
            // px size45 and a 72 px status bar give a 192 px header with 72 px of top padding.
            mAlertHeaderBgLay.post(() -> {
                int height = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(this);
                mAlertHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
                mAlertHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0);
            });
        }
        mRightSideLay.setVisibility(View.VISIBLE);
        mHeaderRightImg.setImageResource(R.drawable.filter_gray_icon);

        // Two label lists are handed together to the dropdown adapter. Both begin with the
        // whole-type entry that getAdvPCProfileNotificationAPICal treats as no filter.
        ArrayList<String> notifyFilterTypeValList = new ArrayList<>();
        notifyFilterTypeValList.add(getString(R.string.security_filter_whole_type));
        notifyFilterTypeValList.add(getString(R.string.notification_avc));
        notifyFilterTypeValList.add(getString(R.string.notification_wcf));
        notifyFilterTypeValList.add(getString(R.string.notification_kf));

        ArrayList<String> blockTypeValArrList = new ArrayList<>();
        blockTypeValArrList.add(getString(R.string.security_filter_whole_type));
        blockTypeValArrList.add(getString(R.string.app_blocked));
        blockTypeValArrList.add(getString(R.string.website_blocked));
        blockTypeValArrList.add(getString(R.string.web_blocked));

        InterfaceEdtBtnCallback mFilterCallback = new InterfaceEdtBtnCallback(){
            @Override
            public void onPositiveClick(String typeBlockDescStr) {
                // The chosen label becomes the new filter and the adapter redraws to mark it. The
                // dropdown and its dimmed background then close together, and the list is fetched
                // again with the new filter.
                filter = typeBlockDescStr;
                filterAdapter.setmFilterSelectedStr(filter);
                filterAdapter.notifyDataSetChanged();
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
                if(AppConstants.isNetworkConnected(AdvPCNotification.this)){
                    DialogManager.getInstance().showProgress(AdvPCNotification.this);
                    getAdvPCProfileNotificationAPICal();
                }else {
                    DialogManager.getInstance().showAlertPopup(AdvPCNotification.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }

            @Override
            public void onNegativeClick() {

            }
        };
        mSpinnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new SecuritySpinnerAdapter(filter, notifyFilterTypeValList , blockTypeValArrList, mFilterCallback, mSpinnerCardView, this);
        mSpinnerRecyclerView.setAdapter(filterAdapter);
        // setHeaderView runs only once, from initView, so the divider decoration is added a single
        // time.
        mSpinnerRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Click events for the header, the read-all button and the filter background
     * @param view
     */
    @OnClick({R.id.header_left_img_lay, R.id.header_right_img_lay,
            R.id.read_all_btn,R.id.security_transparent_bg})
    public void onClick(View view) {
        // The dropdown card and the transparent background always change visibility together. A
        // tap on the background closes the dropdown, and the filter icon toggles both.
        switch (view.getId()) {
            case R.id.header_left_img_lay:
                onBackPressed();
                break;
            case  R.id.read_all_btn:
                if (AppConstants.isNetworkConnected(this)) {
                    DialogManager.getInstance().showProgress(this);
                    // Progress is only hidden by setAdapter, which runs when a notification
                    // response arrives.
                    readAllNotificationAPICall();
            }else {
                DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
            break;

            case R.id.security_transparent_bg:
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
                break;

            case R.id.header_right_img_lay:
                // Toggle: if the card is visible, both views become GONE; otherwise both become
                // VISIBLE.
                int filterVisibility = (mSpinnerCardView.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE;
                mSpinnerCardView.setVisibility(filterVisibility);
                mTransparentBg.setVisibility(filterVisibility);
                break;
        }
    }

    /**
     * Shows the notification count and list, or reloads them after all were marked read
     * @param object
     */
    @Override
    public void onRequestSuccess(Object object) {
        super.onRequestSuccess(object);
        if (object instanceof AdvPCProfileNotificationResponse) {
            AdvPCProfileNotificationResponse advPCProfileNotificationResponse = (AdvPCProfileNotificationResponse) object;
            // The label is plural only when the total exceeds 1. A total of 3 uses the plural
            // label followed by " : 3", while a total of 0 or 1 uses the singular label.
            mNotificationTxt.setText((advPCProfileNotificationResponse.getTotal()>1?getString(R.string.adv_pc_total_notifs):getString(R.string.adv_pc_total_notif))+" : "+String.valueOf(advPCProfileNotificationResponse.getTotal()));
            setAdapter(advPCProfileNotificationResponse.getDatas());
            // The read-all button has three states: hidden when the list is empty, shown but
            // dimmed and disabled when the unread count text is "0", and fully enabled otherwise.
            if(advPCProfileNotificationResponse.getDatas().size()==0){
                mReadAllBtn.setAlpha(.5f);
                mReadAllBtn.setEnabled(false);
                mReadAllBtn.setVisibility(View.GONE);
            }else  if(advPCProfileNotificationResponse.getUnreadCount().equalsIgnoreCase("0")){
                mReadAllBtn.setAlpha(.5f);
                mReadAllBtn.setEnabled(false);
                mReadAllBtn.setVisibility(View.VISIBLE);
            }else {
                mReadAllBtn.setAlpha(1);
                mReadAllBtn.setEnabled(true);
                mReadAllBtn.setVisibility(View.VISIBLE);
            }
        }else if (object instanceof ResponseBody){
                // The list is fetched again with the current filter; any open progress dialog
                // stays up until that response reaches setAdapter.
                getAdvPCProfileNotificationAPICal();
            }

        }

    /**
     * onRequestFailure called when api request failed
     */
    @Override
    public void onRequestFailure(Object Tag,Throwable exception) {
        super.onRequestFailure(Tag,exception);
        // Only IOException failures get a timeout popup here; every other failure is left to the
        // base-class handling.
        if(exception instanceof IOException)
            DialogManager.getInstance().showAlertPopup(this,getString(R.string.request_timeout),new InterfaceBtnCallback(){
                @Override
                public void onPositiveClick() {
                }
            });

    }



    /**
     * Shows the notification list
     * @param notificationArrList
     */
    private void setAdapter(ArrayList<AdvPCProfileNotificationEntity> notificationArrList)
    {
        // A new layout manager and adapter are created on every response, replacing the previous
        // list outright instead of updating it.
        mNotificationRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mNotificationRecyclerView.setLayoutManager(linearLayoutManager);
        AdvPCNotificationAdapter dashboardRecyclerViewAdapter = new AdvPCNotificationAdapter(notificationArrList, this);
        mNotificationRecyclerView.setAdapter(dashboardRecyclerViewAdapter);
        // This is the only place in this class that hides the progress dialog.
        DialogManager.getInstance().hideProgress();
    }

    /**
     * AdvPCProfileNotification api call request
     */
    private void getAdvPCProfileNotificationAPICal() {
      // Example: a filter of "" or the whole-type label sends only the profile id, while any other
      // label is sent as an extra argument. PROFILE_ID comes from shared static state in
      // AppConstants, not from this activity.
      if(filter.equalsIgnoreCase("") || filter.equalsIgnoreCase(getString(R.string.security_filter_whole_type))){
          APIRequestHandler.getInstance().getAdvPCProfileNotificationAPICal(this, AppConstants.PROFILE_ID);
      }else {
          APIRequestHandler.getInstance().getAdvPCProfileNotificationAPICal(this,AppConstants.PROFILE_ID,filter);
      }
    }

    /**
     * readAllNotification api call request
     */
    private void readAllNotificationAPICall() {
        APIRequestHandler.getInstance().advPCReadAllNotifi(this);
    }


    @Override
    public void onBackPressed() {
        // Both the system back key and the header back icon end in backScreen.
        backScreen();
    }
}
