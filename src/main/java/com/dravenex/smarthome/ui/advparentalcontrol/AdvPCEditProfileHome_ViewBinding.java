/*
 * Connects an AdvPCEditProfileHome screen to its layout. The constructor looks up eighteen display
 * views and stores them in the screen's fields. It then attaches a click listener to nine tappable
 * views, and every listener forwards to the screen's single onClick method. Those nine views are
 * also kept here so that unbind can detach their listeners later. The screen's fields are only
 * usable between construction and unbind, and unbind may run only once.
 */
package com.dravenex.smarthome.ui.advparentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/**
 * The Unbinder interface lets the owner release every binding with a single unbind call.
 */
public class AdvPCEditProfileHome_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AdvPCEditProfileHome target;

  /**
   * Holds the header right image view so unbind can remove its click listener. The eight fields
   * below do the same for the other clickable views.
   */
  private View view7f0a03ea;

  private View view7f0a0664;

  private View view7f0a0170;

  private View view7f0a04b8;

  private View view7f0a01f0;

  private View view7f0a02a5;

  private View view7f0a072e;

  private View view7f0a0304;

  private View view7f0a0695;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's view hierarchy.
   */
  public AdvPCEditProfileHome_ViewBinding(AdvPCEditProfileHome target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. target is stored and written to, so it must not be
   * null.
   */
  public AdvPCEditProfileHome_ViewBinding(final AdvPCEditProfileHome target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field. A layout change that drops or retypes a view therefore fails here,
    // at bind time, rather than as a later null or cast error.
    target.mParentControlLay = Utils.findRequiredViewAsType(source, R.id.adv_pc_profile_home_header_bg_lay, "field 'mParentControlLay'", ViewGroup.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPCHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.adv_pc_profile_home_bg_lay, "field 'mPCHeaderBgLay'", RelativeLayout.class);
    target.mAdvProfileNameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'mAdvProfileNameTxt'", TextView.class);
    target.mPcBgInsightsLay = Utils.findRequiredViewAsType(source, R.id.pc_bg_insights_lay, "field 'mPcBgInsightsLay'", LinearLayout.class);
    target.mPcTotalBgLay = Utils.findRequiredViewAsType(source, R.id.pc_total_bg_lay, "field 'mPcTotalBgLay'", RelativeLayout.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notify_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    target.mNotificationTxt = Utils.findRequiredViewAsType(source, R.id.notification_txt, "field 'mNotificationTxt'", TextView.class);
    target.mDevicesCountTxt = Utils.findRequiredViewAsType(source, R.id.device_count_txt, "field 'mDevicesCountTxt'", TextView.class);
    target.mDevicesTxt = Utils.findRequiredViewAsType(source, R.id.device_txt, "field 'mDevicesTxt'", TextView.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mAvatarImg'", ImageView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mCamera = Utils.findRequiredViewAsType(source, R.id.camera_new_blue_icon, "field 'mCamera'", ImageView.class);
    target.mFiltersImg = Utils.findRequiredViewAsType(source, R.id.filters_img, "field 'mFiltersImg'", ImageView.class);
    target.mDevicesImg = Utils.findRequiredViewAsType(source, R.id.devices_img, "field 'mDevicesImg'", ImageView.class);
    target.mUsageImg = Utils.findRequiredViewAsType(source, R.id.usage_img, "field 'mUsageImg'", ImageView.class);
    target.mParentalNotifIcon = Utils.findRequiredViewAsType(source, R.id.parental_notification_img, "field 'mParentalNotifIcon'", ImageView.class);
    target.mTimeLimitsIcon = Utils.findRequiredViewAsType(source, R.id.time_limits_img, "field 'mTimeLimitsIcon'", ImageView.class);
    // The click views are looked up without a type check because they only need
    // setOnClickListener, which every View has.
    view = Utils.findRequiredView(source, R.id.header_right_img, "method 'onClick'");
    view7f0a03ea = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier click is still
    // being handled, so a fast double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through so the screen's onClick can tell the nine sources apart
        // by id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_lay, "method 'onClick'");
    view7f0a0664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_name_lay, "method 'onClick'");
    view7f0a0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_device_img, "method 'onClick'");
    view7f0a04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_card, "method 'onClick'");
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_card, "method 'onClick'");
    view7f0a02a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.usage_card, "method 'onClick'");
    view7f0a072e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_limits_card, "method 'onClick'");
    view7f0a0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_card, "method 'onClick'");
    view7f0a0695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdvPCEditProfileHome target = this.target;
    // Copying target into a local and checking it for null makes a second unbind fail at once
    // instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference drops this binding's hold on the screen.
    this.target = null;

    // Nulling the screen's fields stops it from touching views of a detached layout and lets those
    // views be garbage-collected.
    target.mParentControlLay = null;
    target.mHeaderTxt = null;
    target.mPCHeaderBgLay = null;
    target.mAdvProfileNameTxt = null;
    target.mPcBgInsightsLay = null;
    target.mPcTotalBgLay = null;
    target.mNotificationCountTxt = null;
    target.mNotificationTxt = null;
    target.mDevicesCountTxt = null;
    target.mDevicesTxt = null;
    target.mAvatarImg = null;
    target.mHeaderLeftImg = null;
    target.mCamera = null;
    target.mFiltersImg = null;
    target.mDevicesImg = null;
    target.mUsageImg = null;
    target.mParentalNotifIcon = null;
    target.mTimeLimitsIcon = null;

    // Each anonymous listener holds the screen as target. Removing the listeners means a view that
    // is kept alive cannot also keep the screen alive.
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a0664.setOnClickListener(null);
    view7f0a0664 = null;
    view7f0a0170.setOnClickListener(null);
    view7f0a0170 = null;
    view7f0a04b8.setOnClickListener(null);
    view7f0a04b8 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a02a5.setOnClickListener(null);
    view7f0a02a5 = null;
    view7f0a072e.setOnClickListener(null);
    view7f0a072e = null;
    view7f0a0304.setOnClickListener(null);
    view7f0a0304 = null;
    view7f0a0695.setOnClickListener(null);
    view7f0a0695 = null;
  }
}
