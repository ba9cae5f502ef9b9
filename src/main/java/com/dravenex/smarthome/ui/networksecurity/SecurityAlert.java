/*
 * Builds a single-tab alert screen with the same header drop-down of filter choices as the two-tab
 * security screen. onCreate stores the default filter label, then initView binds the views, fills
 * the header and drop-down, creates the one-page pager and styles its tab. Choosing an entry
 * stores its label in the filter field, marks it in the list adapter, refreshes the alert fragment
 * at position 0 and closes the drop-down; the filter is read back through getFilter.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.adapter.security.SecuritySpinnerAdapter;
import com.dravenex.smarthome.fragment.SecurityAlertFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SecurityAlert extends BaseActivity {

    /**
     * Each bound field stays null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.security_par_lay)
    RelativeLayout mSecurityParLay;
    @BindView(R.id.security_home_bg_lay)
    RelativeLayout mSecurityBgLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;

    /**
     * Every place that changes this card's visibility sets mTransparentBg to the same value.
     */
    @BindView(R.id.filter_spinner_card_view)
    CardView mSpinnerCardView;

    @BindView(R.id.security_transparent_bg)
    RelativeLayout mTransparentBg;
    @BindView(R.id.filter_spinner_recycler_view)
    RecyclerView mSpinnerRecyclerView;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    /**
     * Assigned in setupViewPager, which runs after setHeaderView builds the callback, hence the
     * callback's null check.
     */
    private ViewPagerAdapter adapter;
    /**
     * Empty only until onCreate sets it to the whole-type label.
     */
    private String filter = "";

    private SecuritySpinnerAdapter filterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_security_alert);

        // Set before initView, because setHeaderView hands the current filter to the drop-down
        // adapter as its selection.
        filter = getString(R.string.security_filter_whole_type);

        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        initView();
        APIRequestHandler.getInstance().refreshBaseUrl();
    }

    private void initView() {
        // For this class the shared tag becomes "SecurityAlert".
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(SecurityAlert.this);

        changeIconColor(mHeaderLeftImg);
        setupUI(mSecurityParLay);

        setHeaderView();
        setupViewPager(mViewPager);
        // Must follow setupViewPager, since it builds the tab from the adapter's count and title.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor));
        mTabLayout.setTabTextColors(Color.parseColor(getResources().getString(R.color.primary_txt)), Color.parseColor(primaryColor));

        // After setupWithViewPager, so the tab's TextView exists to receive the font.
        apply(mTabLayout);
    }

    /**
     * Depth-first walk: TextViews and their subclasses get the bold font asset, nested ViewGroups
     * are searched, other views are skipped.
     */
    protected void apply(ViewGroup vg) {
        Typeface CF = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/SF-Pro-Bold.otf");
        for (int i = 0; i < vg.getChildCount(); ++i) {
            View nextChild = vg.getChildAt(i);
            if (nextChild instanceof TextView) {
                ((TextView) nextChild).setTypeface(CF);
            } else if (nextChild instanceof ViewGroup) {
                apply((ViewGroup) nextChild);
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SecurityAlertFragment());

        viewPager.setAdapter(adapter);
        // With one page the limit is 1; ViewPager raises any smaller value to 1 anyway.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Runs at creation and on each configuration change, rebuilding both lists, the callback and
     * the adapter.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.alert));

        mRightSideLay.setVisibility(View.VISIBLE);
        mHeaderRightImg.setImageResource(R.drawable.filter_gray_icon);

        ArrayList<String> mFilterList = new ArrayList<>();
        mFilterList.add(getString(R.string.security_filter_whole_type));
        mFilterList.add(getString(R.string.security_filter_av));
        mFilterList.add(getString(R.string.security_filter_ips));
        mFilterList.add(getString(R.string.security_filter_wg));

        // The threat list parallels the filter list entry for entry, both starting with the
        // whole-type label.
        ArrayList<String> mThreatList = new ArrayList<>();
        mThreatList.add(getString(R.string.security_filter_whole_type));
        mThreatList.add(getString(R.string.virus));
        mThreatList.add(getString(R.string.intrusion));
        mThreatList.add(getString(R.string.web_threat));

        InterfaceEdtBtnCallback callback = new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String info) {

                filter = info;
                filterAdapter.setmFilterSelectedStr(filter);
                filterAdapter.notifyDataSetChanged();
                // instantiateItem returns the fragment already held for position 0, so the visible
                // alert page is refreshed; the cast holds because setupViewPager adds only that
                // fragment.
                if (adapter != null) {
                    ((SecurityAlertFragment) adapter.instantiateItem(mViewPager, 0)).refreshFragment();
                }
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
            }

            @Override
            public void onNegativeClick() {

            }
        };

        mSpinnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new SecuritySpinnerAdapter(filter, mFilterList, mThreatList, callback,mSpinnerCardView, this);
        mSpinnerRecyclerView.setAdapter(filterAdapter);
        // Keeps a configuration change, which reruns this method on the same RecyclerView, from
        // adding a second divider.
        if (mSpinnerRecyclerView.getItemDecorationCount() == 0) {
            mSpinnerRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }

        if (Build.VERSION.SDK_INT >= 19) {
            // Deferred through post to a later turn of the UI thread's queue, on API level 19 and
            // above only.
            mSecurityBgLay.post(new Runnable() {
                @Override
                public void run() {
                    // Height becomes this dimension plus the status bar height, and the top
                    // padding equals the status bar height; for a 72 px status bar and a 135 px
                    // dimension that is 207 px tall with 72 px padding.
                    int additionalPadding = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSecurityBgLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (additionalPadding + NumberUtil.getInstance().getStatusBarHeight(SecurityAlert.this))));

                    mSecurityBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SecurityAlert.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new adapter is seeded with the current filter, so the chosen entry stays marked.
        setHeaderView();
    }

    /**
     * The raw numeric id leads to onBackPressed, the filter icon toggles the drop-down and the
     * backdrop closes it.
     */
    @OnClick({2131231990, R.id.header_right_img_lay, R.id.security_transparent_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231990:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                // A visible card becomes GONE, anything else VISIBLE, and the backdrop follows it.
                int visible = mSpinnerCardView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                mSpinnerCardView.setVisibility(visible);
                mTransparentBg.setVisibility(visible);
                break;
            case R.id.security_transparent_bg:
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the two-tab screen, goes back through the inherited backScreen with no target
        // class.
        backScreen();
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            // Only position 0 has a title; any other position yields null.
            if (position == 0)
                title = getString(R.string.alert_frag);
            return title;
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    /**
     * Returns the label last chosen, or the whole-type label before any choice.
     */
    public String getFilter() {
        return filter;
    }

}
