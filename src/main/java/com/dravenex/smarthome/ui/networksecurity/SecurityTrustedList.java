/*
 * Hosts a one-page tabbed pager whose page is a SecurityTrustedListFragment, plus a filter popup
 * opened from the header's right icon. The chosen filter lives in the filter field, starts as the
 * whole-type string, and is exposed through getFilter. Picking a popup entry updates the filter,
 * marks it in the popup adapter, asks the page fragment to refresh, and closes the popup. A
 * transparent backdrop appears with the popup, and tapping it or tapping the header icon again
 * hides both. The tab labels get a bold asset font by walking the tab layout's view tree.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.content.res.AssetManager;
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
import com.dravenex.smarthome.fragment.SecurityTrustedListFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SecurityTrustedList extends BaseActivity {

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    /**
     * setHeaderView passes this value to the popup adapter as the initial selection, so it must be
     * set before initView runs.
     */
    private String filter = "";
    @BindView(R.id.header_right_img)
    ImageView mHeaderRightImg;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mRightSideLay;
    @BindView(R.id.security_home_bg_lay)
    RelativeLayout mSecurityBgLay;
    @BindView(R.id.security_par_lay)
    RelativeLayout mSecurityParLay;
    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private SecuritySpinnerAdapter filterAdapter;
    @BindView(R.id.filter_spinner_card_view)
    CardView mSpinnerCardView;
    @BindView(R.id.security_transparent_bg)
    RelativeLayout mTransparentBg;
    @BindView(R.id.filter_spinner_recycler_view)
    RecyclerView mSpinnerRecyclerView;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_security_alert);

        // Assigned before initView, so the popup adapter starts with the whole-type filter
        // selected.
        filter = getString(R.string.security_filter_whole_type);
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        initView();

        //For Refresh APIRequestHandler.getInstance values.
        APIRequestHandler.getInstance().refreshBaseUrl();

    }

    private void initView() {

        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mSecurityParLay);

        setHeaderView();
        setupViewPager(mViewPager);
        // setupWithViewPager builds the tabs from getPageTitle, so the single tab gets the
        // alert_frag title. Both colours go through Color.parseColor, which throws
        // IllegalArgumentException if a value is not a colour string.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor));
        mTabLayout.setTabTextColors(Color.parseColor(getResources().getString(R.color.primary_txt)),
                Color.parseColor(primaryColor));
        // Runs after setupWithViewPager, because the tab views and their TextViews exist only once
        // the tabs have been built.
        apply(mTabLayout);
    }

    /**
     * Walks the tree depth-first and sets the bold font on every TextView under root, descending
     * into each child ViewGroup. createFromAsset runs on every call, including each recursive one,
     * and throws if the font asset is missing.
     */
    protected void apply(ViewGroup root) {
        AssetManager assetManager = getApplicationContext().getAssets();
        Typeface font = Typeface.createFromAsset(assetManager, "fonts/SF-Pro-Bold.otf");
        for (int i = 0; i < root.getChildCount(); ++i) {
            View v = root.getChildAt(i);
            if (v instanceof TextView)
                ((TextView) v).setTypeface(font);
            else if (v instanceof ViewGroup)
                apply((ViewGroup) v);
        }
    }

    /**
     * The pager holds a single fragment, and the instance added here is the one getItem returns
     * for position 0.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SecurityTrustedListFragment());
        viewPager.setAdapter(adapter);
        // Every page is kept in memory, which lets instantiateItem return the fragment that is
        // actually shown.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Called from initView and on every configuration change. It resets the right icon and builds
     * two four-entry lists, both beginning with the whole-type string. It also creates a new
     * SecuritySpinnerAdapter that starts from the current filter, so a chosen filter survives the
     * rebuild.
     */
    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mRightSideLay.setVisibility(View.VISIBLE);
        // Rebuilds the filter popup each time it is called. The divider decoration is added only
        // once.
        mHeaderRightImg.setImageResource(R.drawable.filter_gray_icon);

        // The filter labels and the alert labels below have the same length and order.
        ArrayList<String> mFiltersList = new ArrayList<>();
        mFiltersList.add(getString(R.string.security_filter_whole_type));
        mFiltersList.add(getString(R.string.security_filter_av));
        mFiltersList.add(getString(R.string.security_filter_ips));
        mFiltersList.add(getString(R.string.security_filter_wg));

        ArrayList<String> mAlertList = new ArrayList<>();
        mAlertList.add(getString(R.string.security_filter_whole_type));
        mAlertList.add(getString(R.string.viruses));
        mAlertList.add(getString(R.string.intrusion));
        mAlertList.add(getString(R.string.web_threat));

        // Runs when a popup entry is chosen. For a value "X", filter becomes "X", the adapter
        // marks "X" as selected, the page fragment refreshes, and the popup and backdrop are
        // hidden. onNegativeClick does nothing.
        InterfaceEdtBtnCallback callback = new InterfaceEdtBtnCallback() {
            @Override
            public void onPositiveClick(String value) {
                filter = value;
                filterAdapter.setmFilterSelectedStr(filter);
                filterAdapter.notifyDataSetChanged();
                if (adapter != null) {
                    // The cast holds because position 0 is the only page and was added as a
                    // SecurityTrustedListFragment. The adapter null check covers a choice made
                    // before setupViewPager has run.
                    SecurityTrustedListFragment securityTrustedListFragment = (SecurityTrustedListFragment) adapter.instantiateItem(mViewPager, 0);
                    securityTrustedListFragment.refreshFragment();
                }
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
            }

            @Override
            public void onNegativeClick() {

            }
        };

        mSpinnerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new SecuritySpinnerAdapter(filter, mFiltersList, mAlertList, callback, mSpinnerCardView, this);
        mSpinnerRecyclerView.setAdapter(filterAdapter);

        if (mSpinnerRecyclerView.getItemDecorationCount() == 0) {
            mSpinnerRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }

        // Same header sizing as in the settings screen: size45 plus the status bar height, with
        // top padding equal to the status bar height. Here it uses RelativeLayout parameters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSecurityBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    mSecurityBgLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mHeaderHeight + NumberUtil.getInstance().getStatusBarHeight(SecurityTrustedList.this)));
                    mSecurityBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(SecurityTrustedList.this), 0, 0);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setHeaderView();
    }

    /**
     * The header icon shows or hides the popup and backdrop together, judged only by the card's
     * visibility. Tapping the backdrop always closes both.
     */
    @OnClick({R.id.back_lay, R.id.header_right_img_lay, R.id.security_transparent_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                if (mSpinnerCardView.getVisibility() == View.VISIBLE) {
                    mSpinnerCardView.setVisibility(View.GONE);
                    mTransparentBg.setVisibility(View.GONE);
                } else {
                    mSpinnerCardView.setVisibility(View.VISIBLE);
                    mTransparentBg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.security_transparent_bg:
                mSpinnerCardView.setVisibility(View.GONE);
                mTransparentBg.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Position i maps to the i-th added fragment, and getItem returns that stored instance rather
     * than building a new one. Only position 0 has a title; any other position gets null.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // An index past the added fragments throws IndexOutOfBoundsException, so positions
            // must stay below getCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return getString(R.string.alert_frag);
                default:
                    return null;
            }
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * Returns the current filter label, which is the whole-type string until a popup choice
     * changes it.
     */
    public String getFilter() {
        return filter;
    }
}
