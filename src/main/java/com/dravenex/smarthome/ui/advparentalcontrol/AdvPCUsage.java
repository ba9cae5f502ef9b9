/*
 * Shows the current profile's usage on day, week and month pages, with a TabLayout linked to a
 * ViewPager. onCreate refreshes the shared base URL. initView then binds the views, sizes the
 * header below the status bar, builds the pager adapter, links the tabs to it, and colours and
 * bolds the tab labels. The nested adapter serves its fragments in insertion order, and that order
 * must match the titles that getPageTitle returns by position. The right header icon opens an
 * alerts screen, and back goes through backScreen.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.graphics.Color;
import android.graphics.Typeface;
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
import com.dravenex.smarthome.fragment.DayFragment;
import com.dravenex.smarthome.fragment.MonthFragment;
import com.dravenex.smarthome.fragment.WeekFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.PreferenceUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AdvPCUsage extends BaseActivity {

    @BindView(R.id.usage_par_lay)
    RelativeLayout mUsageParentControlLay;

    @BindView(R.id.header_txt)
    TextView mHeaderTxt;

    @BindView(R.id.usage_header_lay)
    RelativeLayout mPCHeaderBgLay;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_adv_pc_usage);
        // The saved base URL is set before the handler refresh, so the refresh sees this value.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        initView();
    }

    private void initView() {
        AppConstants.TAG = getClass().getSimpleName();
        ButterKnife.bind(this);
        setupUI(mUsageParentControlLay);
        changeIconColor(mHeaderLeftImg);
        setHeaderView();
        setupViewPager(mViewPager);
        // Must follow setupViewPager, because the TabLayout creates one tab per adapter page and
        // takes each label from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        // primaryColor is an inherited colour string, and Color.parseColor throws
        // IllegalArgumentException if it is not a valid colour.
        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor(primaryColor));
        mTabLayout.setTabTextColors(
                Color.parseColor(this.getResources().getString(R.color.primary_txt)),
                Color.parseColor(primaryColor)
        );
        // Runs after the tabs exist, so their label TextViews are present in the tree and receive
        // the bold font.
        apply(mTabLayout);
    }

    // Applies the bold font to every TextView below the given group
    protected void apply(ViewGroup root) {
        // The font is loaded again on each call, including each recursive call for a nested group.
        // createFromAsset throws if the asset path is missing. The walk is depth-first, and
        // TextView subclasses such as buttons are changed too.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/SF-Pro-Bold.otf");
        for (int i = 0; i < root.getChildCount(); ++i) {
            View view = root.getChildAt(i);

            if (view instanceof TextView)
                ((TextView) view).setTypeface(typeface);
            else if (view instanceof ViewGroup)
                apply((ViewGroup) view);
        }
    }

    private void setHeaderView() {
        mHeaderTxt.setVisibility(View.VISIBLE);
        // The profile name from the shared static fills the format placeholder in the string
        // resource.
        mHeaderTxt.setText(String.format(getString(R.string.profile_usage), AppConstants.PROFILE_NAME));
        // The header sizing is posted so it runs after attachment. Its height is size45 plus the
        // status bar height, with top padding equal to the status bar height.
        mPCHeaderBgLay.post(new Runnable() {
            @Override
            public void run() {
                int height = getResources().getDimensionPixelSize(R.dimen.size45);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                height + NumberUtil.getInstance().getStatusBarHeight(AdvPCUsage.this));
                mPCHeaderBgLay.setLayoutParams(params);
                mPCHeaderBgLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(AdvPCUsage.this), 0, 0);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DayFragment());
        adapter.addFragment(new WeekFragment());
        adapter.addFragment(new MonthFragment());
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 3, so no page is destroyed while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    @OnClick({R.id.back_img_lay, R.id.header_right_img_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img_lay:
                onBackPressed();
                break;
            case R.id.header_right_img_lay:
                // The right header layout opens Alerts22.
                nextScreen(Alerts22.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }

    /**
     * The fragments are created up front, and getItem returns the same stored instance for a
     * position each time.
     */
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
            // Position 0 is day, 1 is week and 2 is month. Any other position gets a null title,
            // but with three fragments only 0 to 2 occur.
            return position == 0 ? getString(R.string.f_day) : position == 1 ? getString(R.string.f_week) : position == 2 ? getString(R.string.f_month) : null;
        }

        private void addFragment(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
