/*
 * Connects Schedule's @BindView fields and its onClick method to views in the inflated layout;
 * this is the binding class ButterKnife.bind(this) uses for Schedule. The constructor finds each
 * view by id under a source view, fills the target's fields and attaches debouncing listeners that
 * forward clicks to target.onClick. It keeps a reference to each clicked view so unbind can later
 * clear the fields and detach every listener. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.dravenex.smarthome.ui.qos;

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

public class Schedule_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private Schedule target;

  /**
   * The click views are stored so unbind can remove their listeners. The back view and the third
   * footer views have no field in Schedule, so these references are the only way to reach them.
   */
  private View footerFirstImgClickView;

  private View footerOneTxtClickView;

  private View footerSecondImgClickView;

  private View footerSecondTxtClickView;

  private View newScheduleLayClickView;

  private View backClickView;

  private View footerThirdImgClickView;

  private View footerThirdTxtClickView;

  public Schedule_ViewBinding(Schedule target) {
    // By default the source is the window's decor view, so ids are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public Schedule_ViewBinding(final Schedule target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type. The quoted
    // text names the field in that error.
    target.mDevicePriorityLay = Utils.findRequiredViewAsType(source, R.id.device_priority_lay, "field 'mDevicePriorityLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDevicePriorityHeaderLay = Utils.findRequiredViewAsType(source, R.id.device_priority_bg_lay, "field 'mDevicePriorityHeaderLay'", RelativeLayout.class);
    target.mProfileListRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_list_recycler_view, "field 'mProfileListRecyclerView'", RecyclerView.class);
    // Views that are both fields and click targets are found once, cast into the field, stored for
    // unbind, and then given their listener.
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    footerFirstImgClickView = view;
    // ButterKnife's debouncing listener ignores further clicks, on every view using it, until the
    // re-enable it posts has run. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    footerOneTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    footerSecondImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    footerSecondTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_schdule_lay, "field 'mNewScheduleLay' and method 'onClick'");
    target.mNewScheduleLay = Utils.castView(view, R.id.new_schdule_lay, "field 'mNewScheduleLay'", RelativeLayout.class);
    newScheduleLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This uses the same raw id as Schedule's @OnClick. Because the lookup is required, the
    // constructor throws if the layout lacks a view with that id.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The third footer views are bound only for clicks; they get no field assignment, and
    // Schedule's switch has no case for them.
    view = Utils.findRequiredView(source, R.id.footer_third_img, "method 'onClick'");
    footerThirdImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_third_txt, "method 'onClick'");
    footerThirdTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Schedule target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDevicePriorityLay = null;
    target.mHeaderTxt = null;
    target.mDevicePriorityHeaderLay = null;
    target.mProfileListRecyclerView = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mFooterThirdLay = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;
    target.mNewScheduleLay = null;

    // Removing each listener drops the view's hold on the anonymous listener and, through it, on
    // the Schedule instance.
    footerFirstImgClickView.setOnClickListener(null);
    footerFirstImgClickView = null;
    footerOneTxtClickView.setOnClickListener(null);
    footerOneTxtClickView = null;
    footerSecondImgClickView.setOnClickListener(null);
    footerSecondImgClickView = null;
    footerSecondTxtClickView.setOnClickListener(null);
    footerSecondTxtClickView = null;
    newScheduleLayClickView.setOnClickListener(null);
    newScheduleLayClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    footerThirdImgClickView.setOnClickListener(null);
    footerThirdImgClickView = null;
    footerThirdTxtClickView.setOnClickListener(null);
    footerThirdTxtClickView = null;
  }
}
