/*
 * Builds the usage screen. It sets the header title, hides the third footer item and both
 * notification badges, and fills a ViewPager with two fragment pages whose titles become TabLayout
 * tabs. Header and footer taps go through one onClick that picks the next screen by view id, and
 * back goes through backScreen.
 */
package com.dravenex.smarthome.ui.network;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.DownloadFragment;
import com.dravenex.smarthome.fragment.UploadFragment;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.ui.dashboard.Dashboard;
import com.dravenex.smarthome.v4.SettingsV4;
import com.dravenex.smarthome.v4.ui.alerts.Alerts22;
import com.google.android.material.tabs.TabLayout;

/**
 * The v3 network usage: the devices' usage in a Download and an Upload tab.
 */
public class NetworkUsage extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills all these fields, so they are null until then, and bind
     * must follow setContentView.
     */
    @BindView(R.id.network_usage_par_lay)
    RelativeLayout mParentControlLay;
    @BindView(R.id.header_txt)
    TextView mHeaderTxt;
    @BindView(R.id.network_usage_header_lay)
    RelativeLayout mPCHeaderBgLay;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_lay)
    TabLayout mTabLayout;
    @BindView(R.id.header_right_img_lay)
    RelativeLayout mNotificationLay;
    @BindView(R.id.notification_count_lay)
    RelativeLayout mNotificationCountLay;
    @BindView(R.id.notification_count_txt)
    TextView mNotificationCountTxt;
    @BindView(R.id.notification_count_temp_txt)
    TextView mNotificationCountTempTxt;
    @BindView(R.id.footer_first_img)
    ImageView mFooterFirstImg;
    @BindView(R.id.footer_one_txt)
    TextView mFooterOneTxt;
    @BindView(R.id.footer_second_img)
    ImageView mFooterSecondImg;
    @BindView(R.id.footer_second_txt)
    TextView mFooterSecondTxt;
    @BindView(R.id.footer_notification_count_lay)
    RelativeLayout mFooterNotificationCountLay;
    @BindView(R.id.footer_notification_count_temp_txt)
    TextView mFooterNotificationCountTempTxt;
    @BindView(R.id.footer_notification_count_txt)
    TextView mFooterNotificationCountTxt;
    @BindView(R.id.footer_third_lay)
    LinearLayout mFooterThirdLay;
    @BindView(R.id.ui_name)
    TextView mUINameTxt;
    @BindView(R.id.footer_root_lay)
    LinearLayout mFooterLay;
    @BindView(R.id.header_left_img)
    ImageView mHeaderLeftImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_network_usage);
        ButterKnife.bind(this);
        mHeaderTxt.setText(getString(R.string.usage));
        // Only visibility changes here; the badge count texts keep whatever the layout gives them.
        mFooterThirdLay.setVisibility(View.GONE);
        mNotificationCountLay.setVisibility(View.GONE);
        mFooterNotificationCountLay.setVisibility(View.GONE);
        // UploadFragment loads when the pager tells it it is seen (setUserVisibleHint)
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DownloadFragment() : new UploadFragment();
            }

            @Override
            public int getCount() {
                // Must agree with getItem and getPageTitle, which only tell position 0 apart from
                // the rest.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from string resources at call time, so they follow the current
                // locale.
                return getString(position == 0 ? R.string.network_download_new : R.string.network_upload_new);
            }
        });
        // Creates one tab per adapter page, titled from getPageTitle, and keeps tab selection and
        // page selection in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.header_right_img_lay, R.id.footer_first_img, R.id.footer_one_txt, R.id.footer_second_img, R.id.footer_second_txt, R.id.header_left_img})
    public void onClick(View view) {
        int id = view.getId();
        // The checks run in this order. footer_second_img and footer_second_txt fall to the last
        // branch and open SettingsV4, as would any id added to the annotation without a branch of
        // its own.
        if (id == R.id.header_left_img) {
            onBackPressed();
        } else if (id == R.id.header_right_img_lay) {
            nextScreen(Alerts22.class);
        } else if (id == R.id.footer_first_img || id == R.id.footer_one_txt) {
            nextScreen(Dashboard.class);
        } else {
            nextScreen(SettingsV4.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The header back image and the system back button both end in backScreen.
        backScreen();
    }
}
