/*
 * Connects ArloListOfCameras' annotated fields to the views in its layout and sends clicks on
 * three icons to its single onClick method; unbind reverses this. Each lookup fails, naming the
 * quoted field or method, when a view is absent or has the wrong type. The layout must therefore
 * provide every ID used here. Views with click listeners are kept in fields so unbind can detach
 * them.
 */
package com.dravenex.smarthome.v4.ui.arlo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ArloListOfCameras_ViewBinding implements Unbinder {
  private ArloListOfCameras target;

  private View view2131231990;

  private View view2131231949;

  private View view2131231170;

  public ArloListOfCameras_ViewBinding(ArloListOfCameras target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ArloListOfCameras_ViewBinding(final ArloListOfCameras target, View source) {
    this.target = target;

    View view;
    // All eight field lookups must succeed before any listener is attached.
    target.mPeopleParentLay = Utils.findRequiredViewAsType(source, R.id.arlo_lay, "field 'mPeopleParentLay'", RelativeLayout.class);
    target.mArloNameTxt = Utils.findRequiredViewAsType(source, R.id.arlo_name, "field 'mArloNameTxt'", TextView.class);
    target.mArloProfileImg = Utils.findRequiredViewAsType(source, R.id.arlo_profile_img, "field 'mArloProfileImg'", ImageView.class);
    target.mAccountNumValueTxt = Utils.findRequiredViewAsType(source, R.id.account_num_value_txt, "field 'mAccountNumValueTxt'", TextView.class);
    target.mHomeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.home_header_bg_lay, "field 'mHomeHeaderBgLay'", RelativeLayout.class);
    target.mCameraRecyclerView = Utils.findRequiredViewAsType(source, R.id.camera_recycler_view, "field 'mCameraRecyclerView'", RecyclerView.class);
    target.mCameraListTxt = Utils.findRequiredViewAsType(source, R.id.camera_list_txt, "field 'mCameraListTxt'", TextView.class);
    target.mCameraDevicesLay = Utils.findRequiredViewAsType(source, R.id.camera_devices_lay, "field 'mCameraDevicesLay'", RelativeLayout.class);
    // The back, Google Play and App Store icons each get a debouncing listener that forwards the
    // clicked view; onClick tells them apart by ID.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.googleplay_img, "method 'onClick'");
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appstore_img, "method 'onClick'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArloListOfCameras target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleParentLay = null;
    target.mArloNameTxt = null;
    target.mArloProfileImg = null;
    target.mAccountNumValueTxt = null;
    target.mHomeHeaderBgLay = null;
    target.mCameraRecyclerView = null;
    target.mCameraListTxt = null;
    target.mCameraDevicesLay = null;

    // Each of the three listeners is removed and its view reference dropped, so none of the views
    // keeps the activity reachable afterward.
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
  }
}
