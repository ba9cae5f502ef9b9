/*
 * Shows and edits the default restriction settings. It has four on/off switches (safe search,
 * YouTube restriction, DNS block and iCloud relay) and summary text for content filtering,
 * applications and websites, with rows that open separate screens. onCreate points the shared
 * request handler at the stored base URL, binds the views, shows rows according to the feature
 * flags and requests the current restrictions. Each switch sends one set request carrying the new
 * state and then snaps back. Results arrive in onRequestSuccess: a plain acknowledgement triggers
 * a reload, and the reloaded RestrictionsResponseModel repaints every switch and label. State is
 * shared through static AppConstants fields (BASE_URL, TAG, PROFILE_ID, FEATURES) and the
 * DialogManager progress singleton.
 */
package com.dravenex.smarthome.v4;

import android.content.res.ColorStateList;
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
import com.dravenex.smarthome.v4.ui.people.DefaultApplications;
import com.dravenex.smarthome.v4.ui.people.DefaultContentFiltering;
import com.dravenex.smarthome.v4.ui.people.DefaultWebsites;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;

/**
 * Passes itself to every APIRequestHandler call, so responses and errors come back through the
 * overridden onRequestSuccess and onRequestFailure of BaseActivity.
 */
public class DefaultRestrictions extends BaseActivity {


    /**
     * Root layout handed to setupUI from BaseActivity during initView.
     */
    @BindView(R.id.restrictions_parent_lay)
    RelativeLayout mRestrictionsParentLay;
    /**
     * Header background whose height and top padding setHeaderView resizes to make room for the
     * status bar.
     */
    @BindView(R.id.restrictions_header_bg_lay)
    RelativeLayout mRestrictionsHeaderBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.safe_search_lay)
    RelativeLayout mSafeSearchLay;
    /**
     * Safe search switch; its checked state and track colour are always set from server responses
     * without firing its listener.
     */
    @BindView(R.id.res_ss_switch_btn)
    SwitchButton mSafeSearchBtn;
    @BindView(R.id.youtube_lay)
    RelativeLayout mYoutubeLay;
    /**
     * Despite its name, this is the YouTube restriction switch, not a layout, and it is driven the
     * same way as the safe search switch.
     */
    @BindView(R.id.res_yr_switch_btn)
    SwitchButton mYouTubeResLay;
    @BindView(R.id.res_desc_label)
    TextView mResDescTxt;
    /**
     * Shows the application status string from the restrictions response, or the localized "none"
     * text.
     */
    @BindView(R.id.res_app_value_txt)
    TextView mAppCountTxt;
    @BindView(R.id.res_wb_value_txt)
    TextView mWebsiteCountTxt;
    @BindView(R.id.res_cr_value_txt)
    TextView mContentResTxt;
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
    /**
     * DNS block row, shown only when the isDoH feature flag is on.
     */
    @BindView(R.id.dns_block_lay)
    RelativeLayout dns_block_lay;
    @BindView(R.id.dns_block_img)
    ImageView dns_block_img;
    @BindView(R.id.dns_block_switch_btn)
    SwitchButton dns_block_switch_btn;
    /**
     * iCloud relay row, shown only when the isIcloudrelay feature flag is on.
     */
    @BindView(R.id.icloudrelay_lay)
    RelativeLayout icloudrelay_lay;
    @BindView(R.id.icloudrelay_img)
    ImageView icloudrelay_img;
    @BindView(R.id.icloudrelay_switch_btn)
    SwitchButton icloudrelay_switch_btn;

    /**
     * Only tinted in setCustomtheme; nothing else in this class touches it.
     */
    @BindView(R.id.resImg)
    ImageView resImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_default_restrictions);
        // The stored base URL is copied into AppConstants and the handler is refreshed before
        // initView runs, because the last step of initView sends the first restrictions request.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(DefaultRestrictions.this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
        // Must run after initView, since ButterKnife.bind inside initView is what fills the image
        // fields being tinted.
        setCustomtheme();
    }

    /**
     * Applies changeIconColor from BaseActivity to each of the eight icon views so they follow the
     * app's theme colour.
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

    private void initView() {
        // Stores the simple class name, "DefaultRestrictions", in the shared static tag.
        AppConstants.TAG = this.getClass().getSimpleName();
        // Binding has to come before any access to the annotated fields below; until then they are
        // null.
        ButterKnife.bind(DefaultRestrictions.this);
        setupUI(mRestrictionsParentLay);
        setHeaderView();
        // When the flag is off, the row is hidden and no listener is attached, but the
        // RestrictionsResponseModel branch still sets the hidden switch's state.
        if (AppConstants.FEATURES.isSafeSearch()) {
            mSafeSearchLay.setVisibility(View.VISIBLE);
            // Inside the listener, isChecked() already reports the new position, so the entity
            // carries the state the user asked for along with the shared profile ID.
            mSafeSearchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (AppConstants.isNetworkConnected(DefaultRestrictions.this)) {
                    // The progress dialog opened here stays up until onRequestSuccess hides it,
                    // either immediately after a reload or after a 500 ms delay.
                    DialogManager.getInstance().showProgress(DefaultRestrictions.this);
                    SafeSearchEntity safeSearchEntity = new SafeSearchEntity();
                    safeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                    safeSearchEntity.setEnable(mSafeSearchBtn.isChecked());
                    setSafeSearchAPICal(safeSearchEntity);
                } else {
                    DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                // Revert the toggle; the reloaded restrictions set the real state
                mSafeSearchBtn.setCheckedImmediatelyNoEvent(!mSafeSearchBtn.isChecked());
            });
        } else {
            mSafeSearchLay.setVisibility(View.GONE);
        }
        // Same flow as safe search: show the row, send the new state with the profile ID, then
        // revert the switch until the reload arrives.
        if (AppConstants.FEATURES.isYoutubeRestriction()) {
            mYoutubeLay.setVisibility(View.VISIBLE);
            mYouTubeResLay.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (AppConstants.isNetworkConnected(DefaultRestrictions.this)) {
                    DialogManager.getInstance().showProgress(DefaultRestrictions.this);
                    Log.d("fcm", "youtube " + mYouTubeResLay.isChecked());
                    SafeSearchEntity safeSearchEntity = new SafeSearchEntity();
                    safeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                    safeSearchEntity.setEnable(mYouTubeResLay.isChecked());
                    setYoutubeAPICal(safeSearchEntity);
                } else {
                    DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                // Revert the toggle; the reloaded restrictions set the real state
                mYouTubeResLay.setCheckedImmediatelyNoEvent(!mYouTubeResLay.isChecked());
            });
        } else {
            mYoutubeLay.setVisibility(View.GONE);
        }

        // These two flags only change row visibility. The DNS block and iCloud relay listeners
        // below are attached whether or not their rows are shown.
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

        // Reads the new position and sends it through setdns_block, then snaps back like the other
        // switches.
        dns_block_switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AppConstants.isNetworkConnected(DefaultRestrictions.this)) {
                DialogManager.getInstance().showProgress(DefaultRestrictions.this);
                Log.d("fcm", "dns_block " + dns_block_switch_btn.isChecked());
                SafeSearchEntity safeSearchEntity = new SafeSearchEntity();
                safeSearchEntity.setEnable(dns_block_switch_btn.isChecked());
                setdns_block(safeSearchEntity);
            } else {
                DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
            // Revert the toggle; the reloaded restrictions set the real state
            dns_block_switch_btn.setCheckedImmediatelyNoEvent(!dns_block_switch_btn.isChecked());
        });
        // Sends the new iCloud relay state with the profile ID through setIcloud, then reverts in
        // the same way.
        icloudrelay_switch_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AppConstants.isNetworkConnected(DefaultRestrictions.this)) {
                DialogManager.getInstance().showProgress(DefaultRestrictions.this);
                Log.d("fcm", "dns_block " + icloudrelay_switch_btn.isChecked());
                SafeSearchEntity safeSearchEntity = new SafeSearchEntity();
                safeSearchEntity.setProfileId(AppConstants.PROFILE_ID);
                safeSearchEntity.setEnable(icloudrelay_switch_btn.isChecked());
                setIcloud(safeSearchEntity);
            } else {
                DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
            }
            // Revert the toggle; the reloaded restrictions set the real state
            icloudrelay_switch_btn.setCheckedImmediatelyNoEvent(!icloudrelay_switch_btn.isChecked());
        });

        // Initial load. Without a network, only the alert appears, and the switches keep the
        // defaults from the layout file.
        if (AppConstants.isNetworkConnected(DefaultRestrictions.this)) {
            DialogManager.getInstance().showProgress(DefaultRestrictions.this);
            restrictionsAPI();
        } else {
            DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }


    /**
     * Dispatches on the runtime type of the response. The set requests and the reload each produce
     * a different type, and each type leads to the next step.
     */
    @Override
    public void onRequestSuccess(Object mObject) {
        super.onRequestSuccess(mObject);
        // YouTube result: sets the switch without an event and colours its track, using the
        // primary colour when enabled and mid-gray otherwise.
        if (mObject instanceof YoutubeRestrictionResponse) {
            mYouTubeResLay.setCheckedNoEvent(((YoutubeRestrictionResponse) mObject).isEnable());
            if (((YoutubeRestrictionResponse) mObject).isEnable()) {
                mYouTubeResLay.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                mYouTubeResLay.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            // Chains a safe search fetch when that feature is on, so the progress dialog stays up
            // until the SafeSearchResponse branch hides it. Otherwise the dialog closes here.
            if (AppConstants.FEATURES.isSafeSearch()) {
                safeSearchAPICal(AppConstants.PROFILE_ID);
            } else {
                // Hides the progress dialog 500 ms later on the main-thread Handler rather than at
                // once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.getInstance().hideProgress();
                    }
                }, 500);
            }
        } else if (mObject instanceof SafeSearchResponse) {
            // setCheckedNoEvent keeps the switch listener from firing, which would otherwise send
            // a new set request for the value that was just loaded.
            mSafeSearchBtn.setCheckedNoEvent(((SafeSearchResponse) mObject).isEnable());
            if (((SafeSearchResponse) mObject).isEnable()) {
                mSafeSearchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                mSafeSearchBtn.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.getInstance().hideProgress();
                }
            }, 500);
        } else if (mObject instanceof CommonResponse) {
            // An acknowledgement of either common type means a change was saved, so the full
            // restrictions are fetched again. That reload is what gives the reverted switches
            // their real state.
            restrictionsAPI();
        } else if (mObject instanceof CommonModuleResponse) {
            restrictionsAPI();
        } else if (mObject instanceof RestrictionsResponseModel) {
            // Progress is hidden at once here, with no 500 ms delay, before all four switches and
            // three labels are repainted.
            DialogManager.getInstance().hideProgress();
            mYouTubeResLay.setCheckedNoEvent(((RestrictionsResponseModel) mObject).getYoutuberestriction());
            if (((RestrictionsResponseModel) mObject).getYoutuberestriction()) {
                mYouTubeResLay.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                mYouTubeResLay.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            mSafeSearchBtn.setCheckedNoEvent(((RestrictionsResponseModel) mObject).getSafesearch());
            if (((RestrictionsResponseModel) mObject).getSafesearch()) {
                mSafeSearchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                mSafeSearchBtn.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            // The DNS block switch is updated even when its row is hidden by the feature flag.
            dns_block_switch_btn.setCheckedNoEvent(((RestrictionsResponseModel) mObject).getDnsoverhttps());
            if (((RestrictionsResponseModel) mObject).getDnsoverhttps()) {
                dns_block_switch_btn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                dns_block_switch_btn.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            icloudrelay_switch_btn.setCheckedNoEvent(((RestrictionsResponseModel) mObject).getIcloudrelay());
            if (((RestrictionsResponseModel) mObject).getIcloudrelay()) {
                icloudrelay_switch_btn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(DefaultRestrictions.this)));
            } else {
                icloudrelay_switch_btn.setBackColor(ContextCompat.getColorStateList(DefaultRestrictions.this, R.color.secondary_mid_gray));
            }
            // The server text "None" is matched without regard to case and replaced by the
            // localized string. Any other value, for example "3 Apps", is shown exactly as
            // received.
            if (((RestrictionsResponseModel) mObject).getContentStatus().equalsIgnoreCase("None")) {
                mContentResTxt.setText(getString(R.string.none));
            } else {
                mContentResTxt.setText(((RestrictionsResponseModel) mObject).getContentStatus());
            }
            if (((RestrictionsResponseModel) mObject).getApplicationStatus().equalsIgnoreCase("None")) {
                mAppCountTxt.setText(getString(R.string.none));
            } else {
                mAppCountTxt.setText(((RestrictionsResponseModel) mObject).getApplicationStatus());
            }

            if (((RestrictionsResponseModel) mObject).getWebsiteStatus().equalsIgnoreCase("None")) {
                mWebsiteCountTxt.setText(getString(R.string.none));
            } else {
                mWebsiteCountTxt.setText(((RestrictionsResponseModel) mObject).getWebsiteStatus());
            }
        }
    }


    /**
     * Only IOException failures, such as timeouts or dropped connections, show the timeout alert.
     * Any other error is left to the BaseActivity handling alone.
     */
    @Override
    public void onRequestFailure(Object request, Throwable mError) {
        super.onRequestFailure(request, mError);
        if (mError instanceof IOException) {
            DialogManager.getInstance().showAlertPopup(DefaultRestrictions.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
    }

    /**
     * Each helper below wraps one APIRequestHandler call and passes this activity as the callback
     * target.
     */
    private void safeSearchAPICal(String profileId) {
        APIRequestHandler.getInstance().getSafeSearch(DefaultRestrictions.this, profileId);
    }

    private void youtubeAPICal(String profileId) {
        APIRequestHandler.getInstance().getYoutubeRestriction(DefaultRestrictions.this, profileId);
    }

    private void setYoutubeAPICal(SafeSearchEntity safeSearchEntity) {
        APIRequestHandler.getInstance().setDefaultYoutubeRestrictionActivity(DefaultRestrictions.this, safeSearchEntity);
    }

    private void setdns_block(SafeSearchEntity safeSearchEntity) {
        APIRequestHandler.getInstance().setDefaultBlockDNSActivity(DefaultRestrictions.this, safeSearchEntity);
    }

    private void setIcloud(SafeSearchEntity safeSearchEntity) {
        APIRequestHandler.getInstance().setIcloudActivity(DefaultRestrictions.this, safeSearchEntity);
    }

    private void setSafeSearchAPICal(SafeSearchEntity safeSearchEntity) {
        APIRequestHandler.getInstance().setDefaultSafeSearchActivity(DefaultRestrictions.this, safeSearchEntity);
    }

    /**
     * Requests the full default restrictions. The answer arrives as RestrictionsResponseModel in
     * onRequestSuccess.
     */
    private void restrictionsAPI() {
        APIRequestHandler.getInstance().restrictionsDefaultAPI(DefaultRestrictions.this);
    }

    /**
     * Runs only on KitKat (API 19) and newer. The resize is posted so it happens after the header
     * view is attached and laid out.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mRestrictionsHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    // Height is the size45 dimension plus the status bar height. With size45 at
                    // 135 px and a 72 px status bar, the header becomes 207 px tall with 72 px of
                    // top padding, leaving 135 px for its content under the status bar.
                    int height = getResources().getDimensionPixelSize(R.dimen.size45) +
                            NumberUtil.getInstance().getStatusBarHeight(DefaultRestrictions.this);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, height);
                    mRestrictionsHeaderBgLay.setLayoutParams(params);
                    mRestrictionsHeaderBgLay.setPadding(0,
                            NumberUtil.getInstance().getStatusBarHeight(DefaultRestrictions.this), 0, 0);
                }
            });
        }
    }

    /**
     * The content, websites and applications rows open the matching default screens through
     * nextScreen, and the header back image calls backScreen. An id without a case falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.header_back_img, 2131233085, R.id.websites_lay, R.id.content_ress_lay, R.id.app_count_lay, 2131233889, 2131233025, 2131233034})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.content_ress_lay:
                nextScreen(DefaultContentFiltering.class);
                break;

            case R.id.websites_lay:
                nextScreen(DefaultWebsites.class);
                break;

            case R.id.header_back_img:
                backScreen();
                break;

            case R.id.app_count_lay:
                nextScreen(DefaultApplications.class);
                break;
        }
    }

    /**
     * System back uses the same backScreen path as the header back image.
     */
    @Override
    public void onBackPressed() {
        backScreen();
    }
}
