/*
 * Connects a PeopleDetails screen to its layout: thirty-two fields on the target receive their
 * views, and six views pass clicks to the target's onClick(View). The constructor looks up each id
 * under one root view and fails at once if a required view is missing or of another class. It also
 * keeps the clickable views in private fields. unbind reverses this in two passes, first nulling
 * the target's fields and then detaching each stored listener, and it may run only once per
 * binding.
 */
package com.dravenex.smarthome.v4.ui.people;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class PeopleDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private PeopleDetails target;

  /**
   * Held only so unbind can remove the click listener set on this view; the five fields after it
   * serve the same purpose.
   */
  private View view7f080797;

  private View view7f080799;

  private View view7f0807ab;

  private View view7f0807b6;

  private View view7f0807cd;

  private View view7f0807ad;

  /**
   * Binds against the window's decor view, so lookups cover the whole window; call this only after
   * the layout has been set.
   */
  @UiThread
  public PeopleDetails_ViewBinding(PeopleDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType both finds and casts. The string argument only feeds the exception
   * message, so a wrong id, or a layout declaring a different view class, throws
   * IllegalStateException that names the field.
   */
  @UiThread
  public PeopleDetails_ViewBinding(final PeopleDetails target, View source) {
    this.target = target;

    View view;
    target.mPeopleEditParentLay = Utils.findRequiredViewAsType(source, R.id.people_edit_parent_lay, "field 'mPeopleEditParentLay'", RelativeLayout.class);
    target.mPeopleDetailsHeaderLay = Utils.findRequiredViewAsType(source, R.id.people_details_header_lay, "field 'mPeopleDetailsHeaderLay'", RelativeLayout.class);
    // The back image both fills a field and takes clicks, so it is found once and cast, and the
    // uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.people_details_back_img, "field 'mPeopleDetailsBackImg' and method 'onClick'");
    target.mPeopleDetailsBackImg = Utils.castView(view, R.id.people_details_back_img, "field 'mPeopleDetailsBackImg'", ImageView.class);
    view7f080797 = view;
    // All six listeners call the same onClick with the clicked view, so the target must branch on
    // that view. The debouncing base class ignores further clicks on any such listener until the
    // main thread has run once, so quick repeat taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPeopleDetailsSubLay = Utils.findRequiredViewAsType(source, R.id.people_details_sub_lay, "field 'mPeopleDetailsSubLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.people_details_cancel_txt, "field 'mPeopleDetailsCancelTxt' and method 'onClick'");
    target.mPeopleDetailsCancelTxt = Utils.castView(view, R.id.people_details_cancel_txt, "field 'mPeopleDetailsCancelTxt'", TextView.class);
    view7f080799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_details_done_txt, "field 'mPeopleDetailsDoneTxt' and method 'onClick'");
    target.mPeopleDetailsDoneTxt = Utils.castView(view, R.id.people_details_done_txt, "field 'mPeopleDetailsDoneTxt'", TextView.class);
    view7f0807ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart, card, list and spinner views from here on are stored only and get no listener;
    // any selection or scroll handling has to be set up on the target after binding.
    target.mPeopleThingsCountTxt = Utils.findRequiredViewAsType(source, R.id.people_details_things_count_txt, "field 'mPeopleThingsCountTxt'", TextView.class);
    target.mPeopleEditEditScroll = Utils.findRequiredViewAsType(source, R.id.people_edit_scroll, "field 'mPeopleEditEditScroll'", NestedScrollView.class);
    target.mPeopleEditBarChart = Utils.findRequiredViewAsType(source, R.id.people_details_bar_chart, "field 'mPeopleEditBarChart'", BarChart.class);
    target.mPeopleEditBarChartLay = Utils.findRequiredViewAsType(source, R.id.people_details_chart_view, "field 'mPeopleEditBarChartLay'", NeumorphCardView.class);
    target.mPeopleEditControlsRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_details_options_list, "field 'mPeopleEditControlsRecyclerView'", RecyclerView.class);
    target.mPeopleEditDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_details_things_list, "field 'mPeopleEditDevicesRecyclerView'", RecyclerView.class);
    target.mPeopleEditDevicesLay = Utils.findRequiredViewAsType(source, R.id.people_details_things_view, "field 'mPeopleEditDevicesLay'", RelativeLayout.class);
    target.mPeopleImg = Utils.findRequiredViewAsType(source, R.id.people_details_img, "field 'mPeopleImg'", ImageView.class);
    target.peopleStatusImg = Utils.findRequiredViewAsType(source, R.id.people_details_signal_img, "field 'peopleStatusImg'", ImageView.class);
    target.mAdvProfileNameTxt = Utils.findRequiredViewAsType(source, R.id.people_details_name_txt, "field 'mAdvProfileNameTxt'", TextView.class);
    target.mAdvProfileStatusTxt = Utils.findRequiredViewAsType(source, R.id.people_details_status_txt, "field 'mAdvProfileStatusTxt'", TextView.class);
    target.mAdvUsgaeTxt = Utils.findRequiredViewAsType(source, R.id.people_details_tu_txt, "field 'mAdvUsgaeTxt'", TextView.class);
    target.mAmazingSpeed = Utils.findRequiredViewAsType(source, R.id.bandwidth_dw_value_text, "field 'mAmazingSpeed'", TextView.class);
    target.mDownloadValueTxt = Utils.findRequiredViewAsType(source, R.id.people_details_down_txt, "field 'mDownloadValueTxt'", TextView.class);
    target.mUploadValueTxt = Utils.findRequiredViewAsType(source, R.id.people_details_up_txt, "field 'mUploadValueTxt'", TextView.class);
    // The two spinners are bound without listeners; the usage and duration images found near the
    // end are the views wired to onClick.
    target.mUsageSpinner = Utils.findRequiredViewAsType(source, R.id.people_details_usage_spinner, "field 'mUsageSpinner'", Spinner.class);
    target.mDurationSpinner = Utils.findRequiredViewAsType(source, R.id.people_details_duration_spinner, "field 'mDurationSpinner'", Spinner.class);
    target.mPeopleDetailsUpTxt = Utils.findRequiredViewAsType(source, R.id.people_details_mbps2_txt, "field 'mPeopleDetailsUpTxt'", TextView.class);
    target.mPeopleDetailsDownTxt = Utils.findRequiredViewAsType(source, R.id.people_details_mbps1_txt, "field 'mPeopleDetailsDownTxt'", TextView.class);
    target.mDownloadEndImg = Utils.findRequiredViewAsType(source, R.id.download_end_img, "field 'mDownloadEndImg'", ImageView.class);
    target.mUploadEndImg = Utils.findRequiredViewAsType(source, R.id.upload_end_img, "field 'mUploadEndImg'", ImageView.class);
    // The last field that also takes clicks; it is cast to TextView after the uncast view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.people_details_edt_txt, "field 'mPeopleDetailsEdtTxt' and method 'onClick'");
    target.mPeopleDetailsEdtTxt = Utils.castView(view, R.id.people_details_edt_txt, "field 'mPeopleDetailsEdtTxt'", TextView.class);
    view7f0807b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOptionsTxt = Utils.findRequiredViewAsType(source, R.id.people_details_static_txt, "field 'mOptionsTxt'", TextView.class);
    target.mOptionsView = Utils.findRequiredViewAsType(source, R.id.people_edit_controls_lay, "field 'mOptionsView'", NeumorphCardView.class);
    target.people_edit_alert_img = Utils.findRequiredViewAsType(source, R.id.people_edit_alert_img, "field 'people_edit_alert_img'", ImageView.class);
    target.mBandwidthTestLay = Utils.findRequiredViewAsType(source, R.id.bandwidth_test_lay, "field 'mBandwidthTestLay'", LinearLayout.class);
    // The usage and duration images take clicks but are not stored on the target, so the private
    // fields hold the only reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.people_details_usage_img, "method 'onClick'");
    view7f0807cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_details_duration_img, "method 'onClick'");
    view7f0807ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners below are
   * left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing target before other work makes a second unbind throw
    // IllegalStateException at once.
    PeopleDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on PeopleDetails is null; code on the target that still
    // runs, such as a late callback, must not touch these views without checking.
    target.mPeopleEditParentLay = null;
    target.mPeopleDetailsHeaderLay = null;
    target.mPeopleDetailsBackImg = null;
    target.mPeopleDetailsSubLay = null;
    target.mPeopleDetailsCancelTxt = null;
    target.mPeopleDetailsDoneTxt = null;
    target.mPeopleThingsCountTxt = null;
    target.mPeopleEditEditScroll = null;
    target.mPeopleEditBarChart = null;
    target.mPeopleEditBarChartLay = null;
    target.mPeopleEditControlsRecyclerView = null;
    target.mPeopleEditDevicesRecyclerView = null;
    target.mPeopleEditDevicesLay = null;
    target.mPeopleImg = null;
    target.peopleStatusImg = null;
    target.mAdvProfileNameTxt = null;
    target.mAdvProfileStatusTxt = null;
    target.mAdvUsgaeTxt = null;
    target.mAmazingSpeed = null;
    target.mDownloadValueTxt = null;
    target.mUploadValueTxt = null;
    target.mUsageSpinner = null;
    target.mDurationSpinner = null;
    target.mPeopleDetailsUpTxt = null;
    target.mPeopleDetailsDownTxt = null;
    target.mDownloadEndImg = null;
    target.mUploadEndImg = null;
    target.mPeopleDetailsEdtTxt = null;
    target.mOptionsTxt = null;
    target.mOptionsView = null;
    target.people_edit_alert_img = null;
    target.mBandwidthTestLay = null;

    // Each stored view loses its listener, which would otherwise keep the target reachable through
    // the anonymous class, and then the reference is dropped. These views are non-null here
    // because the constructor always sets all six.
    view7f080797.setOnClickListener(null);
    view7f080797 = null;
    view7f080799.setOnClickListener(null);
    view7f080799 = null;
    view7f0807ab.setOnClickListener(null);
    view7f0807ab = null;
    view7f0807b6.setOnClickListener(null);
    view7f0807b6 = null;
    view7f0807cd.setOnClickListener(null);
    view7f0807cd = null;
    view7f0807ad.setOnClickListener(null);
    view7f0807ad = null;
  }
}
