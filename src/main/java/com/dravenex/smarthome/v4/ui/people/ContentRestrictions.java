/*
 * Shows a content-restrictions screen for the current profile. onCreate inflates the layout, and
 * initView binds views, then sizes the title bar to sit below the status bar. It then configures
 * the category list and fills a description with the profile name. The only interaction is the
 * back image, which leaves through backScreen.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.NumberUtil;

import java.util.ArrayList;

public class ContentRestrictions extends BaseActivity {
    @BindView(R.id.content_restrictions_parent_lay)
    RelativeLayout mContentRestrictionsParentLay;
    @BindView(R.id.content_restrictions_title_lay)
    RelativeLayout mContentRestrictionsTitleLay;
    @BindView(R.id.content_restrictions_recycler_view)
    RecyclerView mContentRestrictionsRecyclerView;
    @BindView(R.id.description_txt)
    TextView mContentResTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_v4_content_restrictions);
        // Must follow setContentView, since binding looks views up in the inflated layout.
        initView();
    }

    private void initView() {
        // Fills the @BindView fields; every later step here reads them.
        ButterKnife.bind(this);
        setupUI(mContentRestrictionsParentLay);
        setHeaderView();
        setAdapter();
        // The profile name is joined by string concatenation, so a null PROFILE_NAME would appear
        // as the text "null".
        mContentResTxt.setText("Restrict " + AppConstants.PROFILE_NAME + "'s access to specific content, applications and websites.");
    }

    private void setHeaderView() {
        // Runs after attachment. The height becomes size45 plus the status bar height, with the
        // status bar height as top padding so the title content stays the size45 height.
        mContentRestrictionsTitleLay.post(() -> {
            int minimumHeight = getResources().getDimensionPixelSize(R.dimen.size45);
            mContentRestrictionsTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    minimumHeight + NumberUtil.getInstance().getStatusBarHeight(this)));
            mContentRestrictionsTitleLay.setPadding(0,
                    NumberUtil.getInstance().getStatusBarHeight(this),
                    0, 0);
        });
    }

    private void setAdapter() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Pornography and Nudity");
        arrayList.add("P2P / File Sharing");
        arrayList.add("Alcohol and Drugs");
        arrayList.add("Gambling");
        arrayList.add("Illegal and Criminal");
        arrayList.add("Violence");
        arrayList.add("Online Games");

        mContentRestrictionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mContentRestrictionsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Only the title back image reaches this handler.
     */
    @OnClick({R.id.content_restrictions_title_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.content_restrictions_title_back_img:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backScreen();
    }
}
