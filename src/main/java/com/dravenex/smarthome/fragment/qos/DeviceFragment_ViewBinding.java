/*
 * Looks up DeviceFragment's views in the source view and assigns them to the fragment's fields,
 * and each lookup fails if its view is absent. Three views, the refresh button, the schedule text
 * and the schedule image, get debouncing listeners that all call the same onClick, so onClick must
 * tell them apart by the view it is given. unbind nulls the fields and detaches the listeners, and
 * it may run only once.
 */
package com.dravenex.smarthome.fragment.qos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Binds DeviceFragment's views and routes its clicks to onClick. */
public class DeviceFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private DeviceFragment target;

  /**
   * These three fields keep the views that have click listeners, so that unbind can remove the
   * listeners.
   */
  private View view7f08055c;

  private View view7f0805c3;

  private View view7f0805c1;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.priority_value_txt, "field 'mTimeTxt'", TextView.class);
    target.mDeviceListRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'mDeviceListRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mScrollView'", NestedScrollView.class);
    // refresh_btn is both a field and a click source, so it is fetched once as a View, cast to
    // ImageView and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'mRefreshImg' and method 'onClick'");
    target.mRefreshImg = Utils.castView(view, R.id.refresh_btn, "field 'mRefreshImg'", ImageView.class);
    view7f08055c = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScheduleLay = Utils.findRequiredViewAsType(source, R.id.new_schdule_lay, "field 'mScheduleLay'", RelativeLayout.class);
    target.mTimeLabelTxt = Utils.findRequiredViewAsType(source, R.id.priority_txt, "field 'mTimeLabelTxt'", TextView.class);
    // schedule_txt and schedule_img have no field in the fragment; they are only click sources.
    view = Utils.findRequiredView(source, R.id.schedule_txt, "method 'onClick'");
    view7f0805c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schedule_img, "method 'onClick'");
    view7f0805c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTxt = null;
    target.mDeviceListRecyclerView = null;
    target.mScrollView = null;
    target.mRefreshImg = null;
    target.mScheduleLay = null;
    target.mTimeLabelTxt = null;

    // Removing the listeners drops their references to the fragment held by the anonymous classes.
    view7f08055c.setOnClickListener(null);
    view7f08055c = null;
    view7f0805c3.setOnClickListener(null);
    view7f0805c3 = null;
    view7f0805c1.setOnClickListener(null);
    view7f0805c1 = null;
  }
}
