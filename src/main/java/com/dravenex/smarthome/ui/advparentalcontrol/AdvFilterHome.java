/*
 * Shows three filter pages (content, application and website) in a ViewPager with matching tabs.
 * onCreate refreshes the shared API base URL from preferences. initView then binds views, styles
 * the header and tabs, and builds the pager. The adapter keeps its fragments in a fixed order that
 * getPageTitle and onBackPressed both depend on, with the application page at index 1. The header
 * buttons either open the Alerts22 screen or run the back logic.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.AppManagementDemoFragment;
import com.dravenex.smarthome.fragment.ContentFilterFragment;
import com.dravenex.smarthome.fragment.WebSiteFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AdvFilterHome extends BaseActivity {
    @BindView(R.id.filter_home_lay)
    RelativeLayout mFilterParentControlLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.usage_header_lay)
    RelativeLayout mPCHeaderBgLay;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;
    private ViewPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_adv_pc_filter_home);
        // The base URL is reloaded from preferences into the shared constant before the request
        // handler refreshes, so later requests use the stored URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }


    private void initView() {
        // Records this activity's simple name in a shared static tag.
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        changeIconColor(mHeaderLeftImg);
        setupUI(mFilterParentControlLay);
        setHeaderView();
        setupViewPager(mViewPager);

        // The tabs are built from the adapter's page titles, so this call has to follow
        // setupViewPager.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor));
        // Unselected tabs use the primary_txt color, read as a string and parsed, while the
        // selected tab uses primaryColor.
        mTabLayout.setTabTextColors(Color.parseColor(getResources().getString(R.color.primary_txt)), Color.parseColor(primaryColor));
        // Runs after the tabs exist so that their text views receive the font.
        apply(mTabLayout);
    }

    /**
     * Walks the view tree depth first: TextViews get the bold font from assets, nested ViewGroups
     * are handled by recursion, and other views are left unchanged.
     */
    protected void apply(ViewGroup root) {
        // Initialize font type
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/SF-Pro-Bold.otf");
        // For every child
        for (int i = 0; i < root.getChildCount(); i++) {
            // Get the view
            View v = root.getChildAt(i);
            // If the view is a text view apply our font
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(font);
            }
            // If the view is a view group go recursively
            else if (v instanceof ViewGroup) {
                apply((ViewGroup) v);
            }
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        mHeaderTxt.setText(getString(R.string.filters));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posting defers the resize to a later pass of the UI thread. The header becomes
            // size45 plus the status bar height, and the status bar height is also used as top
            // padding so the content sits below the status bar.
            mPCHeaderBgLay.post(new Runnable() {
                @Override
                public void run() {
                    int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
                    RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight + NumberUtil.getInstance().getStatusBarHeight(AdvFilterHome.this));
                    mPCHeaderBgLay.setLayoutParams(headerParams);
                    mPCHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvFilterHome.this), 0, 0);
                }
            });
        }
    }

    /**
     * Order matters: index 0 is content, 1 is application management and 2 is website, matching
     * getPageTitle and the cast in onBackPressed.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ContentFilterFragment());
        adapter.addFragment(new AppManagementDemoFragment());
        adapter.addFragment(new WebSiteFragment());

        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so all three fragments stay alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Any position other than 0, 1 or 2 has no title and returns null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.content);
            } else if (position == 1) {
                return getString(R.string.application);
            } else if (position == 2) {
                return getString(R.string.website);
            }
            return null;
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }


    @OnClick({R.id.header_left_img_lay, R.id.header_right_img_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_right_img_lay: {
                nextScreen(Alerts22.class);
                break;
            }

            case R.id.header_left_img_lay: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (adapter != null) {
            // instantiateItem returns the page-1 fragment the adapter already holds; the cast
            // relies on the application page staying at index 1.
            AppManagementDemoFragment fragment = ((AppManagementDemoFragment) adapter.instantiateItem(mViewPager, 1));
            // If the page's edit text has focus, a back press only clears that focus. The screen
            // closes on the next press, or at once when nothing was focused.
            if (fragment != null && fragment.getEditTextFocus()) {
                fragment.setEditTextFocus(false);
            } else {
                backScreen();
            }
        } else {
            backScreen();
        }
    }

}
