/*
 * Shows and edits one profile's restriction settings: safe search, YouTube restriction, DNS
 * blocking and the iCloud relay switch, plus summary text for content, application and website
 * rules. onCreate sets the request base URL, then initView binds the views, hides rows whose
 * feature flags are off, attaches switch listeners and requests the full restrictions status. Each
 * switch change sends a SafeSearchEntity holding the shared PROFILE_ID and the requested state,
 * then flips the switch back so it keeps showing the server's state. APIRequestHandler calls
 * receive this activity, and the overridden onRequestSuccess dispatches on the response type to
 * redraw the screen or fetch the status again.
 */
package com.dravenex.smarthome.v4;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.CommonModuleResponse;
import com.dravenex.smarthome.output.model.CommonResponse;
import com.dravenex.smarthome.output.model.SafeSearchEntity;
import com.dravenex.smarthome.output.model.SafeSearchResponse;
import com.dravenex.smarthome.output.model.YoutubeRestrictionResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.dravenex.smarthome.v4.model.RestrictionsResponseModel;
import com.dravenex.smarthome.v4.ui.people.Applications;
import com.dravenex.smarthome.v4.ui.people.ContentFiltering;
import com.dravenex.smarthome.v4.ui.people.Websites;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;

public class Restrictions extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.restrictions_header_bg_lay)
    RelativeLayout mRestrictionsHeaderBgLay;

    /**
     * Safe search switch. Its listener in initView sends the change request, and onRequestSuccess
     * redraws it from the server.
     */
    @BindView(R.id.res_ss_switch_btn)
    SwitchButton mSafeSearchBtn;
    @BindView(R.id.res_desc_label)
    TextView mResDescTxt;
    @BindView(R.id.res_wb_value_txt)
    TextView mWebsiteCountTxt;
    @BindView(R.id.res_app_value_txt)
    TextView mAppCountTxt;
    @BindView(R.id.res_cr_value_txt)
    TextView mContentResTxt;
    /**
     * Despite its name this is the YouTube switch itself. The row that holds it is mYoutubeLay.
     */
    @BindView(R.id.res_yr_switch_btn)
    SwitchButton mYouTubeResLay;
    @BindView(R.id.restrictions_parent_lay)
    RelativeLayout mRestrictionsParentLay;

    @BindView(R.id.icloudrelay_switch_btn)
    SwitchButton icloudrelay_switch_btn;

    @BindView(R.id.dns_block_switch_btn)
    SwitchButton dns_block_switch_btn;

    @BindView(R.id.res_ss_img)
    ImageView res_ss_img;

    @BindView(R.id.res_yr_img)
    ImageView res_yr_img;

    @BindView(R.id.res_cr_img)
    ImageView res_cr_img;

    @BindView(R.id.res_app_img)
    ImageView res_app_img;

    @BindView(R.id.res_wb_img)
    ImageView res_wb_img;
    @BindView(R.id.res_img)
    ImageView resImg;
    @BindView(R.id.dns_block_img)
    ImageView dns_block_img;
    @BindView(R.id.icloudrelay_img)
    ImageView icloudrelay_img;

    @BindView(R.id.safe_search_lay)
    RelativeLayout mSafeSearchLay;
    @BindView(R.id.youtube_lay)
    RelativeLayout mYoutubeLay;

    @BindView(R.id.dns_block_lay)
    RelativeLayout dns_block_lay;

    @BindView(R.id.icloudrelay_lay)
    RelativeLayout icloudrelay_lay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_restrictions);
        // Order matters: the saved base URL goes into the shared constant before the request
        // handler is refreshed and before initView issues its first request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);

        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // Must run after initView, because the ImageView fields it tints are only bound by
        // ButterKnife.bind inside initView. Calling it first would pass unbound, null views.
        setCustomtheme();
    }

    /**
     * Applies the same icon tint to each of the eight restriction icons through the inherited
     * changeIconColor.
     */
    private void setCustomtheme() {
        changeIconColor(res_ss_img);
        changeIconColor(res_yr_img);
        changeIconColor(res_cr_img);
        changeIconColor(res_app_img);
        changeIconColor(res_wb_img);
        changeIconColor(resImg);
        changeIconColor(dns_block_img);
        changeIconColor(icloudrelay_img);
    }

    /**
     * This method is user for initialization
     */
    private void initView() {
        // Writes into a shared static, so the tag names this screen until another screen
        // overwrites it.
        AppConstants.TAG = getClass().getSimpleName();
        // Binding has to happen before any bound field is touched below, including in setupUI and
        // setHeaderView.
        ButterKnife.bind(this);
        setupUI(mRestrictionsParentLay);
        setHeaderView();

        // Fills the restrict_v4 format string with the profile name held in
        // AppConstants.PROFILE_NAME.
        mResDescTxt.setText(String.format(getString(R.string.restrict_v4), AppConstants.PROFILE_NAME));
        // The safe search row and listener are set up only when the feature flag allows it.
        // Otherwise the row is hidden and no listener is attached.
        if (AppConstants.FEATURES.isSafeSearch()) {
            mSafeSearchLay.setVisibility(View.VISIBLE);
            // isChecked already holds the new value here, so the request asks for the state the
            // user just chose.
            mSafeSearchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (AppConstants.isNetworkConnected(Restrictions.this)) {

                    DialogManager.getInstance().showProgress(Restrictions.this);
                    SafeSearchEntity mSafeSearchEntity = new SafeSearchEntity();
                    mSafeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                    // Example: the switch was off and the user turns it on, so enable=true is
                    // sent. The flip-back below shows it as off again until the status reload
                    // marks it on.
                    mSafeSearchEntity.setEnable(mSafeSearchBtn.isChecked());

                    setSafeSearchAPICal(mSafeSearchEntity);
                } else {
                    // Offline, nothing is sent, and the flip-back after this branch still runs, so
                    // the switch returns to its previous value.
                    DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            //Do nothing
                        }
                    });
                }
                // Revert the toggle until the server response sets the real state
                mSafeSearchBtn.setCheckedImmediatelyNoEvent(!mSafeSearchBtn.isChecked());
            });
        } else {
            mSafeSearchLay.setVisibility(View.GONE);
        }

        if (AppConstants.FEATURES.isYoutubeRestriction()) {
            mYoutubeLay.setVisibility(View.VISIBLE);
            // Works the same way as the safe search listener, but sends the change through
            // setYoutubeAPICal.
            mYouTubeResLay.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (AppConstants.isNetworkConnected(Restrictions.this)) {
                    DialogManager.getInstance().showProgress(Restrictions.this);
                    Log.d("fcm", "youtube " + mYouTubeResLay.isChecked());
                    SafeSearchEntity mSafeSearchEntity = new SafeSearchEntity();
                    mSafeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                    mSafeSearchEntity.setEnable(mYouTubeResLay.isChecked());
                    setYoutubeAPICal(mSafeSearchEntity);
                } else {
                    DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            //Do nothing
                        }
                    });
                }
                // Same flip-back as the safe search switch. The NoEvent variant of the library
                // call keeps this listener from firing again and sending a second request.
                mYouTubeResLay.setCheckedImmediatelyNoEvent(!mYouTubeResLay.isChecked());
            });
        } else {
            mYoutubeLay.setVisibility(View.GONE);
        }

        // These flags only control whether the rows are visible. The DNS and iCloud listeners
        // below are attached either way.
        if (AppConstants.FEATURES.isDoH()) {
            dns_block_lay.setVisibility(View.VISIBLE);
        } else {
            dns_block_lay.setVisibility(View.GONE);
        }


        if (AppConstants.FEATURES.isIcloudrelay()) {
            icloudrelay_lay.setVisibility(View.VISIBLE);
        } else {
            icloudrelay_lay.setVisibility(View.GONE);
        }


        // DNS-block switch: same send-then-flip-back pattern, with the request going through
        // setdns_block.
        dns_block_switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AppConstants.isNetworkConnected(Restrictions.this)) {
                DialogManager.getInstance().showProgress(Restrictions.this);
                Log.d("fcm", "dns_block " + dns_block_switch_btn.isChecked());
                SafeSearchEntity mSafeSearchEntity = new SafeSearchEntity();
                mSafeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                mSafeSearchEntity.setEnable(dns_block_switch_btn.isChecked());
                setdns_block(mSafeSearchEntity);
            } else {
                DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        //Do nothing
                    }
                });
            }
            // Restores the pre-tap state without an event. The real state comes from the
            // restrictions reload that follows a successful change.
            dns_block_switch_btn.setCheckedImmediatelyNoEvent(!dns_block_switch_btn.isChecked());
        });


        // iCloud relay switch: same pattern, with the request going through setIcloud.
        icloudrelay_switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AppConstants.isNetworkConnected(Restrictions.this)) {
                DialogManager.getInstance().showProgress(Restrictions.this);
                Log.d("fcm", "dns_block " + icloudrelay_switch_btn.isChecked());
                SafeSearchEntity mSafeSearchEntity = new SafeSearchEntity();
                mSafeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                mSafeSearchEntity.setEnable(icloudrelay_switch_btn.isChecked());
                setIcloud(mSafeSearchEntity);
            } else {
                DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        //Do nothing
                    }
                });
            }
            icloudrelay_switch_btn.setCheckedImmediatelyNoEvent(!icloudrelay_switch_btn.isChecked());
        });
        // Initial load. The progress dialog opened here is closed when the
        // RestrictionsResponseModel arrives in onRequestSuccess.
        if (AppConstants.isNetworkConnected(Restrictions.this)) {
            DialogManager.getInstance().showProgress(Restrictions.this);
            restrictionsAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    //Do nothing
                }
            });
        }
    }

    @Override
    public void onRequestSuccess(Object response) {
        super.onRequestSuccess(response);

        // YouTube status reply: sets the switch without firing its listener and colours its track
        // with the primary colour when on, mid gray when off.
        if (response instanceof YoutubeRestrictionResponse) {
            mYouTubeResLay.setCheckedNoEvent(((YoutubeRestrictionResponse) response).isEnable());
            if (((YoutubeRestrictionResponse) response).isEnable()) {
                mYouTubeResLay.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                mYouTubeResLay.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }
            // Chains the safe search status request when that feature is enabled, so the progress
            // dialog stays up until that reply arrives. Otherwise it is hidden after a 500 ms
            // delay.
            if (AppConstants.FEATURES.isSafeSearch()) {
                safeSearchAPICal(AppConstants.PROFILE_ID);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.getInstance().hideProgress();
                    }
                }, 500);
            }
        } else if (response instanceof SafeSearchResponse) {
            // Last step of the YouTube then safe search chain, so this branch hides the progress
            // dialog, again after 500 ms.
            mSafeSearchBtn.setCheckedNoEvent(((SafeSearchResponse) response).isEnable());
            if (((SafeSearchResponse) response).isEnable()) {
                mSafeSearchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                mSafeSearchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().hideProgress();
                }
            }, 500);
        } else if (response instanceof CommonResponse) {
            // After these replies the full status is fetched again rather than trusting the local
            // switch, which the listeners had already flipped back.
            restrictionsAPI();
        } else if (response instanceof CommonModuleResponse) {
            restrictionsAPI();
        } else if (response instanceof RestrictionsResponseModel) {
            // Full status reply: the progress is hidden right away, then all four switches and the
            // three summary texts are redrawn from it.
            DialogManager.getInstance().hideProgress();
            mYouTubeResLay.setCheckedNoEvent(((RestrictionsResponseModel) response).getYoutuberestriction());
            if (((RestrictionsResponseModel) response).getYoutuberestriction()) {
                mYouTubeResLay.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                mYouTubeResLay.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }
            mSafeSearchBtn.setCheckedNoEvent(((RestrictionsResponseModel) response).getSafesearch());
            if (((RestrictionsResponseModel) response).getSafesearch()) {
                mSafeSearchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                mSafeSearchBtn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }

            // setCheckedNoEvent here is what stops the redraw from being taken as a user change
            // and sending another request.
            dns_block_switch_btn.setCheckedNoEvent(((RestrictionsResponseModel) response).getDnsoverhttps());
            if (((RestrictionsResponseModel) response).getDnsoverhttps()) {
                dns_block_switch_btn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                dns_block_switch_btn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }

            icloudrelay_switch_btn.setCheckedNoEvent(((RestrictionsResponseModel) response).getIcloudrelay());
            if (((RestrictionsResponseModel) response).getIcloudrelay()) {
                icloudrelay_switch_btn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(this)));
            } else {
                icloudrelay_switch_btn.setBackColor(ContextCompat.getColorStateList(this, R.color.secondary_mid_gray));
            }

            // A status of "None" in any letter case is replaced by the localized none string. Any
            // other value is shown exactly as received.
            if (((RestrictionsResponseModel) response).getContentStatus().equalsIgnoreCase("None")) {
                mContentResTxt.setText(getString(R.string.none));
            } else {
                mContentResTxt.setText(((RestrictionsResponseModel) response).getContentStatus());
            }
            if (((RestrictionsResponseModel) response).getApplicationStatus().equalsIgnoreCase("None")) {
                mAppCountTxt.setText(getString(R.string.none));
            } else {
                mAppCountTxt.setText(((RestrictionsResponseModel) response).getApplicationStatus());
            }

            if (((RestrictionsResponseModel) response).getWebsiteStatus().equalsIgnoreCase("None")) {
                mWebsiteCountTxt.setText(getString(R.string.none));
            } else {
                mWebsiteCountTxt.setText(((RestrictionsResponseModel) response).getWebsiteStatus());
            }
        }
    }

    @Override
    public void onRequestFailure(Object response, Throwable t) {
        super.onRequestFailure(response, t);
        if (t instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(Restrictions.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                    //Do nothing
                }
            });
        }
    }

    /**
     * This method is used to call SafeSearch API for getting current status of SafeSearch
     */
    private void safeSearchAPICal(String pID) {
        APIRequestHandler.getInstance().getSafeSearch(this, pID);
    }

    /**
     * This method is used to call Youtube Restriction API to get current status of Youtube Restriction
     */
    private void youtubeAPICal(String pID) {
        APIRequestHandler.getInstance().getYoutubeRestriction(this, pID);
    }

    /**
     * This method is used to call Youtube Restriction API for changing status of Youtube Restriction
     */
    private void setYoutubeAPICal(SafeSearchEntity request) {
        APIRequestHandler.getInstance().setYoutubeRestrictionActivity(this, request);
    }

    /**
     * This method is used to call SafeSearch API for changing current status of SafeSearch
     */
    private void setSafeSearchAPICal(SafeSearchEntity request) {
        APIRequestHandler.getInstance().setSafeSearchActivity(this, request);
    }

    /**
     * This method is used to call Search Status API to get current status of
     * Apps, Content Resrictions and website SafeSearch and Youtube
     */
    private void restrictionsAPI() {
        APIRequestHandler.getInstance().restrictionsAPI(this, AppConstants.PROFILE_ID);
    }


    /**
     * Sends the DNS-block change built in the dns_block_switch_btn listener.
     */
    private void setdns_block(SafeSearchEntity request) {
        APIRequestHandler.getInstance().setDefaultBlockDNSActivityPeople(this, request);
    }


    /**
     * Sends the iCloud relay change built in the icloudrelay_switch_btn listener.
     */
    private void setIcloud(SafeSearchEntity request) {
        APIRequestHandler.getInstance().setIcloudActivityPeople(this, request);
    }

    /**
     * This method is used to manage header view
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);

        // The header is resized only on API 19 and later, where it is extended under the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Posted so it runs after the view is attached, and getStatusBarHeight is called twice
            // with the same activity.
            mRestrictionsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    // Example: if size45 resolves to 135 px and the status bar is 72 px, the
                    // header becomes 207 px tall. The new params have no rules or margins, so any
                    // set in the layout XML are dropped.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (actionBarHeight + NumberUtil.getInstance().getStatusBarHeight(Restrictions.this)));
                    mRestrictionsHeaderBgLay.setLayoutParams(params);
                    // Top padding equal to the status bar height keeps the header's children below
                    // the status bar and inside the original action-bar height.
                    mRestrictionsHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(Restrictions.this), 0, 0);

                }
            });
        }
    }

    @OnClick({R.id.back_icon_img, R.id.app_count_lay, R.id.websites_lay, R.id.res_ss_switch_btn, R.id.res_yr_switch_btn, R.id.content_ress_lay, R.id.res_img, R.id.dns_block_img})
    public void onClick(View view) {
        // Items without a case here, such as res_img and dns_block_img, do nothing when clicked.
        switch (view.getId()) {
            case R.id.back_icon_img:
                backScreen();
                break;
            case R.id.res_ss_switch_btn:
                // Unlike the NoEvent calls, setChecked fires the change listener, so a click runs
                // the same send-and-flip-back path as a toggle.
                mSafeSearchBtn.setChecked(!mSafeSearchBtn.isChecked());
                break;
            case R.id.res_yr_switch_btn:
                mYouTubeResLay.setChecked(!mYouTubeResLay.isChecked());
                break;
            case R.id.app_count_lay:
                // The row layouts open the detail screens through the inherited nextScreen.
                nextScreen(Applications.class);
                break;
            case R.id.websites_lay:
                nextScreen(Websites.class);
                break;
            case R.id.content_ress_lay:
                nextScreen(ContentFiltering.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
