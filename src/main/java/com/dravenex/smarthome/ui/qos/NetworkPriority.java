/*
 * Shows a feature switch with a two-page pager of ApplicationFragment and DeviceFragment that is
 * visible only while the feature is on. On create it binds views, styles the header, footer and
 * tabs, builds the pager and requests the default profile when online. The shared flags
 * AppConstants.NP_CHECKED and AppConstants.QOS_TAB set the first switch state and page. Toggling
 * the switch sends an activate or deactivate request. Server replies arrive in onRequestSuccess
 * and onRequestFailure, which set the switch, the shared flag, tab visibility and the first
 * fragment's data. A plain reply body triggers a new profile request, so the screen follows what
 * the server reports.
 */
package com.dravenex.smarthome.ui.qos;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.qos.ApplicationFragment;
import com.dravenex.smarthome.fragment.qos.DeviceFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.QOSDefaultProfileResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class NetworkPriority extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.network_autho_lay)
    RelativeLayout mQOSParLay;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;
    @BindView(R.id.tab_whole_lay)
    LinearLayout mParentTabLay;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.tab_switch_compat)
    SwitchButton mTabVisibilitySwitchBtn;
    @BindView(R.id.network_priority_header_lay)
    RelativeLayout mQOSHeaderBgLay;
    /**
     * Assigned in setupViewPager; position 0 is always the ApplicationFragment that the reply
     * handlers cast to.
     */
    public ViewPagerAdapter adapter;
    /**
     * Last default profile received from the server; replaced on every profile reply.
     */
    private QOSDefaultProfileResponse defaultProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_network_priority);
        initView();
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        // Every @BindView field is null until this call, so binding must come before any view use
        // below.
        ButterKnife.bind(NetworkPriority.this);
        setupUI(mQOSParLay);
        setHeaderView();
        changeIconColor(mHeaderLeftImg);
        setFooterVIew();
        // The profile request starts before the pager is built. The reply handlers reach the
        // fragments through adapter and wrap that access in try/catch.
        if (AppConstants.isNetworkConnected(NetworkPriority.this)) {
            DialogManager.getInstance().showProgress(NetworkPriority.this);
            qosAPICall();
        } else {
            DialogManager.getInstance().showAlertPopup(NetworkPriority.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                @Override
                public void onPositiveClick() {
                }
            });
        }
        // The listener is attached before setCheckedNoEvent, which changes the state without
        // calling it, so restoring NP_CHECKED does not send an activate or deactivate request.
        mTabVisibilitySwitchBtn.setOnCheckedChangeListener(this);
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor));
        mTabLayout.setTabTextColors(Color.parseColor(getResources().getString(R.color.primary_txt)), Color.parseColor(primaryColor));
        mTabVisibilitySwitchBtn.setCheckedNoEvent(AppConstants.NP_CHECKED);
        if (AppConstants.NP_CHECKED)
            mParentTabLay.setVisibility(View.VISIBLE);
        else
            mParentTabLay.setVisibility(View.GONE);
        apply(mTabLayout);
        // A failure while jumping to the shared QOS_TAB page is printed and ignored, leaving the
        // pager on its current page.
        try {
            mViewPager.setCurrentItem(AppConstants.QOS_TAB);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void qosAPICall() {
        APIRequestHandler.getInstance().qosAPICall(NetworkPriority.this);
    }

    /**
     * Walks the view tree depth-first and gives every TextView the bold font; any other ViewGroup
     * is searched recursively, so for the TabLayout the font reaches the text inside each tab.
     * Each recursive call loads the font from assets again.
     */
    protected void apply(ViewGroup root) {
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/SF-Pro-Bold.otf");
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
            else if (child instanceof ViewGroup) apply((ViewGroup) child);
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.network_priority));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so it runs after the layout pass. The header's height becomes the dimension
            // plus the status bar height, with the status bar height as top padding, so the
            // background reaches under the status bar while its content starts below it. Example:
            // 135 px and a 72 px status bar give a 207 px header with 72 px top padding.
            mQOSHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int relHieght = getResources().getDimensionPixelSize(R.dimen.size45);
                    mQOSHeaderBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, relHieght + NumberUtil.getInstance().getStatusBarHeight(NetworkPriority.this)));
                    mQOSHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(NetworkPriority.this), 0, 0);
                }
            });
        }
    }

    private void setFooterVIew() {
        changeDrawableColor(mFooterLay);
        mFooterFirstImg.setImageResource(R.drawable.home_white_icon);
        mFooterOneTxt.setText(getString(R.string.dashboard));
        mFooterSecondImg.setImageResource(R.drawable.setting_icon);
        mFooterSecondTxt.setText(getString(R.string.settings));
        mFooterThirdLay.setVisibility(View.GONE);
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ApplicationFragment());
        adapter.addFragment(new DeviceFragment());
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps both pages created while either one is
        // shown.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        switch (view.getId()) {
            case R.id.tab_switch_compat:
                // A toggle is not kept. After the request is sent, the switch is silently put
                // back, and only a reply moves it. Turning it on sends the activate request and
                // leaves it off. A ResponseBody reply then refetches the profile, and the
                // QOSDefaultProfileResponse sets it on. Turning it off leaves it on until a later
                // profile request fails with a 404 code.
                DialogManager.getInstance().showProgress(NetworkPriority.this);
                if (value)
                    APIRequestHandler.getInstance().qosActivateAPICall(NetworkPriority.this);
                else
                    APIRequestHandler.getInstance().qosDeActivateAPICall(NetworkPriority.this);
                mTabVisibilitySwitchBtn.setCheckedNoEvent(!value);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back_img, 2131233498, 2131231885, 2131231893, 2131231896, 2131231891, 2131231895, 2131231898})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.footer_first_img:
            case R.id.footer_one_txt:
                if (AppConstants.isNetworkConnected(NetworkPriority.this))
                    nextScreen(Dashboard.class);
                else
                    DialogManager.getInstance().showAlertPopup(NetworkPriority.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                break;
            case R.id.footer_second_img:
            case R.id.footer_second_txt:
                if (AppConstants.isNetworkConnected(NetworkPriority.this))
                    nextScreen(SettingsV4.class);
                else
                    DialogManager.getInstance().showAlertPopup(NetworkPriority.this, getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(Object serviceResponse) {
        super.onRequestSuccess(serviceResponse);
        // A profile reply is taken to mean the feature is on. The progress dialog is hidden, the
        // switch, flag and tabs are shown as active, and the switch takes the primary color.
        if (serviceResponse instanceof QOSDefaultProfileResponse) {
            defaultProfile = (QOSDefaultProfileResponse) serviceResponse;
            AppConstants.DEFAULT_QOS_PROFILE = defaultProfile.getDefaultProfile();
            DialogManager.getInstance().hideProgress();
            mTabVisibilitySwitchBtn.setCheckedNoEvent(true);
            AppConstants.NP_CHECKED = true;
            mParentTabLay.setVisibility(View.VISIBLE);
            mTabVisibilitySwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(NetworkPriority.this)));
            setData(defaultProfile);
            try {
                ((ApplicationFragment) adapter.getItem(0)).setData(defaultProfile);
                // The first fragment's save flag is cleared before the popup, so each profile
                // reply that follows a save shows the success popup only once.
                if (((ApplicationFragment) adapter.getItem(0)).isSaveBtn()) {
                    ((ApplicationFragment) adapter.getItem(0)).setSaveBtn(false);
                    DialogManager.getInstance().showAlertPopup(NetworkPriority.this, getString(R.string.qos_profile_updated_successfully), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (serviceResponse instanceof ResponseBody) {
            qosAPICall();
        }
    }

    private void setData(QOSDefaultProfileResponse qosDefaultProfileResponse) {
        Log.d("fcm2", "set data activity");
    }

    @Override
    public void onRequestFailure(Object serviceType, Throwable t) {
        // The save flag is cleared on every failure, so a failed save can't lead to the success
        // popup on a later profile reply.
        try {
            ((ApplicationFragment) adapter.getItem(0)).setSaveBtn(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 404 on the profile request is read from the shared AppConstants.RESPONSECODE rather
        // than from t. It is treated as the feature being off: the switch and flag go false, the
        // tabs are hidden and the switch turns gray.
        if (serviceType instanceof QOSDefaultProfileResponse && AppConstants.RESPONSECODE.equalsIgnoreCase("404")) {
            DialogManager.getInstance().hideProgress();
            mTabVisibilitySwitchBtn.setCheckedNoEvent(false);
            AppConstants.NP_CHECKED = false;
            // Returning to page 0 means the tabs show the first page when they are made visible
            // again.
            mViewPager.setCurrentItem(0);
            mParentTabLay.setVisibility(View.GONE);
            mTabVisibilitySwitchBtn.setBackColor(ContextCompat.getColorStateList(NetworkPriority.this, R.color.secondary_mid_gray));
        } else {
            super.onRequestFailure(serviceType, t);
            // After the base failure handling, I/O errors such as timeouts also get a
            // request-timeout popup; other errors get only the base handling.
            if (t instanceof IOException)
                DialogManager.getInstance().showAlertPopup(NetworkPriority.this, getString(R.string.request_timeout), new InterfaceBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                    }
                });
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * Holds fragment instances in the order they were added. getItem returns the stored instance
     * rather than creating one, and instantiateItem stores the instance the pager actually shows,
     * so getItem(0) reaches the attached fragment, including one restored after recreation.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();


        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the device title, which matches the two pages added
            // in setupViewPager.
            return position == 0 ? getString(R.string.qos_activity) : getString(R.string.qos_device);
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

}
