/*
 * Connects MyPriorities' parent and title layouts and its traffic and device recycler views to the
 * layout by id. Clicks on the back image and on the traffic and device cards go to target.onClick,
 * each through a DebouncingOnClickListener. unbind clears those fields, detaches the three
 * listeners and throws if called a second time.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MyPriorities_ViewBinding implements Unbinder {
  private MyPriorities target;

  /**
   * The three click-bound views are kept only so unbind can detach their listeners.
   */
  private View mTitleBackImgView;
  private View mTrafficCardView;
  private View mDeviceCardView;

  public MyPriorities_ViewBinding(MyPriorities target) {
    // For an activity, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPriorities_ViewBinding(final MyPriorities target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mMyPrioritiesParentLay = Utils.findRequiredViewAsType(source, R.id.my_priorities_parent_lay, "field 'mMyPrioritiesParentLay'", RelativeLayout.class);
    target.mMyPrioritiesTitleLay = Utils.findRequiredViewAsType(source, R.id.my_priorities_title_lay, "field 'mMyPrioritiesTitleLay'", RelativeLayout.class);
    target.mMyPrioritiesTrafficRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_priorities_traffic_recycler_view, "field 'mMyPrioritiesTrafficRecyclerView'", RecyclerView.class);
    target.mMyPrioritiesDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_priorities_device_recycler_view, "field 'mMyPrioritiesDeviceRecyclerView'", RecyclerView.class);
    // These three views get no field on the target; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.my_priorities_title_back_img, "method 'onClick'");
    mTitleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_priorities_traffic_card_lay, "method 'onClick'");
    mTrafficCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_priorities_device_card_lay, "method 'onClick'");
    mDeviceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPriorities target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled first, then each stored view's listener is removed.
    target.mMyPrioritiesParentLay = null;
    target.mMyPrioritiesTitleLay = null;
    target.mMyPrioritiesTrafficRecyclerView = null;
    target.mMyPrioritiesDeviceRecyclerView = null;

    mTitleBackImgView.setOnClickListener(null);
    mTitleBackImgView = null;
    mTrafficCardView.setOnClickListener(null);
    mTrafficCardView = null;
    mDeviceCardView.setOnClickListener(null);
    mDeviceCardView = null;
  }
}
