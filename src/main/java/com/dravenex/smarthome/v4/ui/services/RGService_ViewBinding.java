/*
 * Connects RGService's view fields to views found by id under a root view and routes back-button
 * clicks to RGService.onClick; unbind reverses both. Each lookup is required, so ButterKnife
 * throws if an id is absent or the view has the wrong type, and the constructor must run after the
 * target's layout is in place.
 */
package com.dravenex.smarthome.v4.ui.services;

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

public class RGService_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RGService target;

  /**
   * The back-button view, kept only so unbind can detach its click listener.
   */
  private View view2131231990;

  public RGService_ViewBinding(RGService target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RGService_ViewBinding(final RGService target, View source) {
    this.target = target;

    View view;
    target.mMServiceParentLay = Utils.findRequiredViewAsType(source, R.id.services_parent_lay, "field 'mMServiceParentLay'", LinearLayout.class);
    target.mServicesHeaderLay = Utils.findRequiredViewAsType(source, R.id.services_header_bg_lay, "field 'mServicesHeaderLay'", RelativeLayout.class);
    target.mContainerNameTxt = Utils.findRequiredViewAsType(source, R.id.container_name_txt, "field 'mContainerNameTxt'", TextView.class);
    target.mContainerImg = Utils.findRequiredViewAsType(source, R.id.protectiq_img, "field 'mContainerImg'", ImageView.class);
    target.mServiceStatusTxt = Utils.findRequiredViewAsType(source, R.id.service_status_txt, "field 'mServiceStatusTxt'", TextView.class);
    target.mServiceContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.services_list_recycler_view, "field 'mServiceContainerRecyclerView'", RecyclerView.class);
    // The back button is looked up only for its listener; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view2131231990 = view;
    // The debouncing listener collapses rapid repeated taps instead of calling onClick for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RGService target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMServiceParentLay = null;
    target.mServicesHeaderLay = null;
    target.mContainerNameTxt = null;
    target.mContainerImg = null;
    target.mServiceStatusTxt = null;
    target.mServiceContainerRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
