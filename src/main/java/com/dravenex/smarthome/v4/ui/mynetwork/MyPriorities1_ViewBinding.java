/*
 * Connects MyPriorities1's annotated fields and click handler to its layout by id, and releases
 * them again. The constructor looks up each view under a root view, casts it to the field's type
 * and assigns it to the activity. For each clickable view it wraps target.onClick in a
 * DebouncingOnClickListener and keeps the view in a field of its own. unbind clears every assigned
 * field and detaches each stored listener, and works only once per binding.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

import soup.neumorphism.NeumorphCardView;

public class MyPriorities1_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and uses that null to reject a second unbind.
   */
  private MyPriorities1 target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View mTabVisibilitySwitchView;
  private View mDefaultLayView;
  private View mTrafficPrioritiesView;
  private View mDevicePrioritiesView;
  private View mConnectedDevicesView;
  private View mBackImgView;

  public MyPriorities1_ViewBinding(MyPriorities1 target) {
    // For an activity, views are looked up under its window's decor view, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyPriorities1_ViewBinding(final MyPriorities1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mPriorityParentLay = Utils.findRequiredViewAsType(source, R.id.priority_parent_lay, "field 'mPriorityParentLay'", RelativeLayout.class);
    target.mPriorityTitleLay = Utils.findRequiredViewAsType(source, R.id.priority_title_lay, "field 'mPriorityTitleLay'", RelativeLayout.class);
    // The switch is bound both as a field and to onClick; the activity's onClick has no case for
    // its id, so its toggles take effect only through the checked-change listener set in initView.
    view = Utils.findRequiredView(source, R.id.myprior_switch_btn, "field 'mTabVisibilitySwitchBtn' and method 'onClick'");
    target.mTabVisibilitySwitchBtn = Utils.castView(view, R.id.myprior_switch_btn, "field 'mTabVisibilitySwitchBtn'", SwitchButton.class);
    mTabVisibilitySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mDefaultLay is assigned here, and its clicks open the default-priority screen through
    // onClick.
    view = Utils.findRequiredView(source, R.id.traffic_default_lay, "field 'mDefaultLay' and method 'onClick'");
    target.mDefaultLay = Utils.castView(view, R.id.traffic_default_lay, "field 'mDefaultLay'", RelativeLayout.class);
    mDefaultLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myprior_setnew_traffic_prior_btn, "field 'mTrafficPrioritiesLay' and method 'onClick'");
    target.mTrafficPrioritiesLay = Utils.castView(view, R.id.myprior_setnew_traffic_prior_btn, "field 'mTrafficPrioritiesLay'", NeumorphCardView.class);
    mTrafficPrioritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDeviceIDValueTxt = Utils.findRequiredViewAsType(source, R.id.myprior_device_id_value_text, "field 'mDeviceIDValueTxt'", TextView.class);
    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.devices_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mDeviceDetailsNameTxt = Utils.findRequiredViewAsType(source, R.id.devices_details_txt, "field 'mDeviceDetailsNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myprior_device_priorities_lay, "field 'mDevicePrioritiesLay' and method 'onClick'");
    target.mDevicePrioritiesLay = Utils.castView(view, R.id.myprior_device_priorities_lay, "field 'mDevicePrioritiesLay'", NeumorphCardView.class);
    mDevicePrioritiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connected_devices_lay, "field 'mConnectedDevicesLay' and method 'onClick'");
    target.mConnectedDevicesLay = Utils.castView(view, R.id.connected_devices_lay, "field 'mConnectedDevicesLay'", RelativeLayout.class);
    mConnectedDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and assigned.
    target.mScheduleRecyclerView = Utils.findRequiredViewAsType(source, R.id.priorities1_recycler_view, "field 'mScheduleRecyclerView'", RecyclerView.class);
    target.setNewTrafficTxt = Utils.findRequiredViewAsType(source, R.id.setNewTrafficTxt, "field 'setNewTrafficTxt'", TextView.class);
    target.setPriorityTxt = Utils.findRequiredViewAsType(source, R.id.setPriorityTxt, "field 'setPriorityTxt'", TextView.class);
    target.powered_by = Utils.findRequiredViewAsType(source, R.id.powered_by, "field 'powered_by'", TextView.class);
    target.mParentTabLay = Utils.findRequiredViewAsType(source, R.id.tab_whole_lay, "field 'mParentTabLay'", LinearLayout.class);
    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'mInfoImg'", ImageView.class);
    // The back image has no field on the target; only its click is bound, so the view is kept just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.myprior_back_img, "method 'onClick'");
    mBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPriorities1 target = this.target;
    // A second unbind throws instead of clearing the fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mPriorityParentLay = null;
    target.mPriorityTitleLay = null;
    target.mTabVisibilitySwitchBtn = null;
    target.mDefaultLay = null;
    target.mTrafficPrioritiesLay = null;
    target.mDeviceIDValueTxt = null;
    target.mDeviceNameTxt = null;
    target.mDeviceDetailsNameTxt = null;
    target.mDevicePrioritiesLay = null;
    target.mConnectedDevicesLay = null;
    target.mScheduleRecyclerView = null;
    target.setNewTrafficTxt = null;
    target.setPriorityTxt = null;
    target.powered_by = null;
    target.mParentTabLay = null;
    target.mInfoImg = null;

    // Listeners are detached so these views no longer call back into the activity.
    mTabVisibilitySwitchView.setOnClickListener(null);
    mTabVisibilitySwitchView = null;
    mDefaultLayView.setOnClickListener(null);
    mDefaultLayView = null;
    mTrafficPrioritiesView.setOnClickListener(null);
    mTrafficPrioritiesView = null;
    mDevicePrioritiesView.setOnClickListener(null);
    mDevicePrioritiesView = null;
    mConnectedDevicesView.setOnClickListener(null);
    mConnectedDevicesView = null;
    mBackImgView.setOnClickListener(null);
    mBackImgView = null;
  }
}
