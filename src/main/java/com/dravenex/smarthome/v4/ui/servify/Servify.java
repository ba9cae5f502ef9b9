/*
 * Activity that shows a plan description and a list of claims fetched from the backend, plus
 * buttons that open external web pages. onCreate sets the layout, points the API handler at the
 * base URL stored in preferences, binds the views, fits the header under the status bar, and, if
 * online, shows a progress dialog and sends the details request. Results arrive in
 * onRequestSuccess. A ServifyResponse fills the plan text. A ServifyClaimsModel is pruned by
 * filterClaims and shown in the list, or the list and its label are hidden when there are no
 * claims. Clicks on all four bound buttons go to onClick, which picks the action by view id.
 */
package com.dravenex.smarthome.v4.ui.servify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ServifyResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.adapter.servify.ServifyClaimListAdapter;
import com.dravenex.smarthome.v4.model.ServifyClaimsModel;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphButton;

public class Servify extends BaseActivity{
    @BindView(R.id.servify_lay)
    RelativeLayout mPeopleParentLay;
    @BindView(R.id.claim_recycler_view)
    RecyclerView mClaimRecyclerView;
    @BindView(R.id.account_num_value_txt)
    TextView mAccountNumValueTxt;
    @BindView(R.id.lunch_btn)
    NeumorphButton mLunchCardview;
    @BindView(R.id.googleplay_img)
    ImageView mGooglePlayImg;
    @BindView(R.id.appstore_img)
    ImageView mAppStoreImg;
    @BindView(R.id.home_header_bg_lay)
    RelativeLayout mHomeHeaderBgLay;
    @BindView(R.id.things_label_txt)
    TextView things_label_txt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_servify);
        // The stored base URL must be copied into AppConstants before refreshBaseUrl, so the
        // request sent from initView uses it.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        setCustomTheme();
    }

    private void initView() {
        // Overwrites a shared static with "Servify"; whichever screen runs this last owns the
        // value.
        AppConstants.TAG = this.getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mPeopleParentLay);
        setHeaderView();
        // When offline, no request is sent; the alert's positive action does nothing, so the list
        // keeps its layout-defined state.
        if (AppConstants.isNetworkConnected(this)) {
            DialogManager.getInstance().showProgress(Servify.this);
            APIRequestHandler.getInstance().getServifyDetails(this, AppConstants.REF_ID_SERVIFY);
        } else {
            DialogManager.getInstance().showAlertPopup(this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {

                }
            });
        }

    }

    private void setHeaderView() {
        // Posting defers the resize until the view is attached. Height is size45 plus the status
        // bar height, and the same status bar height is used as top padding. For example, size45 =
        // 135 px and status bar = 72 px gives 207 px total, with 135 px left for content below the
        // bar.
        mHomeHeaderBgLay.post(() -> {
            int height = getResources().getDimensionPixelSize(R.dimen.size45) + NumberUtil.getInstance().getStatusBarHeight(this);
            // These new params replace whatever the XML set on the header, including any
            // RelativeLayout rules or margins.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    height);
            mHomeHeaderBgLay.setLayoutParams(lp);
            mHomeHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this), 0, 0 );
        });
    }

    private void setCustomTheme() {
        changeTextColor(mLunchCardview);
    }

    private void setContainerListName(ServifyClaimsModel servifyClaimsModel) {
        // A new layout manager and adapter are created on every call, so a later response replaces
        // the shown list. Nested scrolling is turned off for the list.
        mClaimRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClaimRecyclerView.setNestedScrollingEnabled(false);
        ServifyClaimListAdapter servifyClaimListAdapter = new ServifyClaimListAdapter(this,servifyClaimsModel);
        mClaimRecyclerView.setAdapter(servifyClaimListAdapter);
    }

    @Override
    public void onRequestSuccess(Object data) {
        super.onRequestSuccess(data);
        if (data instanceof ServifyResponse) {
            // The progress dialog is hidden only for these two response types; other data leaves
            // it showing.
            DialogManager.getInstance().hideProgress();
            ServifyResponse servifyResponse = (ServifyResponse) data;
            mAccountNumValueTxt.setText(servifyResponse.getPlanDesc());
        } else if (data instanceof ServifyClaimsModel) {
            DialogManager.getInstance().hideProgress();
            ServifyClaimsModel servifyClaimsModel = (ServifyClaimsModel) data;
           // getClaims() must be non-null here. An empty list hides both the list and its label.
           if(servifyClaimsModel.getClaims().size()>0){
               // If a claim check throws, the exception is printed and removeAll is never reached,
               // so the full unfiltered list is still shown.
               try {

                   filterClaims(servifyClaimsModel);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               mClaimRecyclerView.setVisibility(View.VISIBLE);
               things_label_txt.setVisibility(View.VISIBLE);
               setContainerListName(servifyClaimsModel);
           }else {
               mClaimRecyclerView.setVisibility(View.GONE);
               things_label_txt.setVisibility(View.GONE);
           }

        }
    }

    /**
     * Works in two passes: it collects the claims to drop, then removes them. This avoids
     * modifying the list during the for-each loop, which would throw
     * ConcurrentModificationException. Each claim is judged against the full, still-unmodified
     * list. For example, with [A, B, C] where only B reports isNotLatestClaim, remove is [B] and
     * the list becomes [A, C]. removeAll matches by equals, so any claim equal to B is dropped
     * too.
     */
    private void filterClaims(ServifyClaimsModel previousClaimsResult) {
        List<ServifyClaimsModel.Claims> remove = new ArrayList<>();
        for (ServifyClaimsModel.Claims claim : previousClaimsResult.getClaims()) {
            boolean isNotLatestClaim = claim.isNotLatestClaim(previousClaimsResult.getClaims());
            if (isNotLatestClaim) {
                remove.add(claim);
            }
        }
        previousClaimsResult.getClaims().removeAll(remove);

    }

    /**
     * Delegates entirely to BaseActivity.
     */
    @Override
    public void onRequestFailure(Object failureErrorObj, Throwable t) {
        super.onRequestFailure(failureErrorObj, t);
    }

    /**
     * Each link case checks connectivity again before firing an ACTION_VIEW intent. Any exception
     * from startActivity, such as no app able to handle the URL, is printed and the screen stays
     * open.
     */
    @OnClick({R.id.back_btn, R.id.lunch_btn,R.id.googleplay_img,R.id.appstore_img})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.googleplay_img:
                try {
                    if (AppConstants.isNetworkConnected(this)){
                        // ACTION_VIEW with an https URI lets the system choose a browser or store
                        // app to open the page.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=servifycare.consumer.android&hl=en_US&gl=US"));
                        startActivity(intent);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this,getString(R.string.no_internet),  new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.appstore_img:
                try {
                    if (AppConstants.isNetworkConnected(this)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://apps.apple.com/in/app/servify-device-assistant/id1048863815"));
                        startActivity(intent);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this,getString(R.string.no_internet),  new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lunch_btn:
                try {
                    if (AppConstants.isNetworkConnected(this)){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://me.servifycare.com/login"));
                        startActivity(intent);
                    } else {
                        DialogManager.getInstance().showAlertPopup(this,getString(R.string.no_internet),  new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with BaseActivity's backScreen; the header back
        // button also comes here.
        backScreen();
    }
}
