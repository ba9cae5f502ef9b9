/*
 * Shows a screen with two lists filled from fixed in-code strings, and turns taps on the back
 * arrow and on two cards into backward or forward navigation. onCreate sets the layout before
 * initView runs. initView then binds views, resizes the header and installs both adapters, in that
 * order, because binding needs the layout and the adapters need the bound RecyclerViews.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.v4.adapter.mynetwork.MyPrioritiesDeviceAdapter;
import com.dravenex.smarthome.v4.adapter.mynetwork.MyPrioritiesTrafficAdapter;

import java.util.ArrayList;

public class MyPriorities extends BaseActivity {

	/**
	 * Filled by ButterKnife.bind in initView and null until then.
	 */
	@BindView(R.id.my_priorities_parent_lay)
	RelativeLayout mMyPrioritiesParentLay;
	@BindView(R.id.my_priorities_title_lay)
	RelativeLayout mMyPrioritiesTitleLay;
	@BindView(R.id.my_priorities_traffic_recycler_view)
	RecyclerView mMyPrioritiesTrafficRecyclerView;
	@BindView(R.id.my_priorities_device_recycler_view)
	RecyclerView mMyPrioritiesDeviceRecyclerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ui_v4_my_priorities);

		initView();
	}

	private void initView() {

		// Must follow setContentView, because the @BindView fields and the @OnClick handler are
		// looked up in the layout just set.
		ButterKnife.bind(this);

		setupUI(mMyPrioritiesParentLay);
		setHeaderView();

		setTrafficAdapter();
		setDeviceAdapter();
	}

	private void setHeaderView() {
		// Posting runs the resize on the main thread after the current pass rather than inside
		// onCreate.
		mMyPrioritiesTitleLay.post(() -> {
			int headerHeight = getResources().getDimensionPixelSize(R.dimen.size45);
			// Height is the size45 dimension plus the status bar height, and the top padding
			// equals the status bar height, so the title content keeps size45 below the status
			// bar. For example, 135 px and 72 px give a 207 px bar with 72 px of top padding.
			mMyPrioritiesTitleLay.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(headerHeight + NumberUtil.getInstance().getStatusBarHeight(this))));
			mMyPrioritiesTitleLay.setPadding(0, NumberUtil.getInstance().getStatusBarHeight(this),0,0);
		});
	}

	private void setTrafficAdapter() {
		ArrayList<String> arrayListMode = new ArrayList<>();
		ArrayList<String> arrayListSchedule = new ArrayList<>();

		// Both lists get two entries, so each mode string has a schedule string at the same index.
		arrayListMode.add("Default");
		arrayListMode.add("Schedule 1");

		arrayListSchedule.add("Always on");
		arrayListSchedule.add("Browsing, Mon - Fri 9 AM to 5 PM");


		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mMyPrioritiesTrafficRecyclerView.setLayoutManager(layoutManager);
		// With nested scrolling off, this RecyclerView does not dispatch nested scroll events to a
		// scrolling parent.
		mMyPrioritiesTrafficRecyclerView.setNestedScrollingEnabled(false);

		MyPrioritiesTrafficAdapter myPrioritiesTrafficAdapter = new MyPrioritiesTrafficAdapter(this, arrayListMode, arrayListSchedule);
		mMyPrioritiesTrafficRecyclerView.setAdapter(myPrioritiesTrafficAdapter);
	}

	private void setDeviceAdapter() {
		ArrayList<String> arrayList = new ArrayList<>();
		ArrayList<String> arrayListSchedule = new ArrayList<>();

		arrayList.add("iPhone");

		arrayListSchedule.add("Always on");


		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mMyPrioritiesDeviceRecyclerView.setLayoutManager(layoutManager);
		mMyPrioritiesDeviceRecyclerView.setNestedScrollingEnabled(false);

		MyPrioritiesDeviceAdapter myPrioritiesDeviceAdapter = new MyPrioritiesDeviceAdapter(this, arrayList, arrayListSchedule);
		mMyPrioritiesDeviceRecyclerView.setAdapter(myPrioritiesDeviceAdapter);
	}

	@OnClick({R.id.my_priorities_title_back_img
			, R.id.my_priorities_traffic_card_lay
			, R.id.my_priorities_device_card_lay})
	public void onClick(View view) {
		// Only the three ids in the @OnClick list reach here. The back arrow goes through
		// onBackPressed, so it acts like the system back key.
		switch(view.getId()) {
			case R.id.my_priorities_title_back_img:
				onBackPressed();
				break;
			case R.id.my_priorities_traffic_card_lay:
				nextScreen(TrafficPriority.class);
				break;
			case R.id.my_priorities_device_card_lay:
				nextScreen(DevicePriority.class);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		backScreen();
	}

}
