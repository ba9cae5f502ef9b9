/*
 * Connects ArloGraph's annotated fields to the views in its layout and forwards back-icon clicks
 * to ArloGraph.onClick; unbind undoes all of it. Each lookup fails, naming the quoted field or
 * method, when a view is missing or has the wrong type. Layout IDs and field types must therefore
 * stay in step with the annotations in ArloGraph.
 */
package com.dravenex.smarthome.v4.ui.arlo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ArloGraph_ViewBinding implements Unbinder {
  private ArloGraph target;

  private View view2131231990;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ArloGraph_ViewBinding(ArloGraph target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArloGraph_ViewBinding(final ArloGraph target, View source) {
    this.target = target;

    View view;
    // All twelve lookups must succeed before the constructor returns; a single missing ID stops
    // binding with an exception.
    target.mPeopleParentLay = Utils.findRequiredViewAsType(source, R.id.arlo_lay, "field 'mPeopleParentLay'", RelativeLayout.class);
    target.mAccountNumValueTxt = Utils.findRequiredViewAsType(source, R.id.bedroom_name_txt, "field 'mAccountNumValueTxt'", TextView.class);
    target.mBedroomStatusTxt = Utils.findRequiredViewAsType(source, R.id.bedroom_status_txt, "field 'mBedroomStatusTxt'", TextView.class);
    target.mBedroomWiFiImg = Utils.findRequiredViewAsType(source, R.id.bedroom_wifi_img, "field 'mBedroomWiFiImg'", ImageView.class);
    target.mOnlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status_img, "field 'mOnlineStatus'", ImageView.class);
    target.mBatteryIcon = Utils.findRequiredViewAsType(source, R.id.battery_icon, "field 'mBatteryIcon'", ImageView.class);
    target.mHomeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.home_header_bg_lay, "field 'mHomeHeaderBgLay'", RelativeLayout.class);
    target.mInternetStatusTxt = Utils.findRequiredViewAsType(source, R.id.internet_status_txt, "field 'mInternetStatusTxt'", TextView.class);
    target.mBatteryStatus = Utils.findRequiredViewAsType(source, R.id.battery_status_txt, "field 'mBatteryStatus'", TextView.class);
    target.mPlanStatus = Utils.findRequiredViewAsType(source, R.id.plan_status_txt, "field 'mPlanStatus'", TextView.class);
    target.mModelStatus = Utils.findRequiredViewAsType(source, R.id.model_status_txt, "field 'mModelStatus'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.tab_switch_compat, "field 'switchBtn'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");
    // The back view is kept in a field so that unbind can detach its listener later.
    view2131231990 = view;
    // The debouncing listener suppresses rapid repeat clicks. doClick passes the clicked view
    // through, so onClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArloGraph target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleParentLay = null;
    target.mAccountNumValueTxt = null;
    target.mBedroomStatusTxt = null;
    target.mBedroomWiFiImg = null;
    target.mOnlineStatus = null;
    target.mBatteryIcon = null;
    target.mHomeHeaderBgLay = null;
    target.mInternetStatusTxt = null;
    target.mBatteryStatus = null;
    target.mPlanStatus = null;
    target.mModelStatus = null;
    target.switchBtn = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener after unbinding.
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
  }
}
