/*
 * Looks up the views the FamilyComputer screen needs in an inflated layout, stores each in a field
 * of the target, and sends clicks from nine of those views to the target's single onClick method.
 * The constructor does all lookups and listener wiring in one pass, so the layout must already be
 * in place when it runs. A missing id or a wrong view type stops construction with an exception.
 * The nine click views are also kept in fields of this binder so that unbind can detach their
 * listeners. unbind reverses the work: it nulls the target's view fields, removes the listeners,
 * and may be called only once.
 */
package com.dravenex.smarthome.v4.ui.things;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binder owns it and calls unbind when
 * the views are no longer in use.
 */
public class FamilyComputer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released.
   */
  private FamilyComputer target;

  /**
   * Each View field below keeps one click-bound view so unbind can remove its listener. Five of
   * them (edit text, add layout, signal network layout and the two "all" images) have no matching
   * field in the target, so these are the only references the binder holds to those views.
   */
  private View viewTitleBackImg;

  private View viewTitleCancelTxt;

  private View viewTitleDoneTxt;

  private View viewTitleCloseImg;

  private View viewTitleEditTxt;

  private View viewSignalNetworkLay;

  private View viewUsageAllImg;

  private View viewDurationAllImg;

  private View viewAddLay;

  public FamilyComputer_ViewBinding(FamilyComputer target) {
    // Uses the window's decor view as the search root, so the content must already be inflated
    // before this runs or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, not just the decor view, provided every required id exists somewhere
   * beneath it.
   */
  public FamilyComputer_ViewBinding(final FamilyComputer target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted string names the field in that message.
    target.mFamilyComputerParentLay = Utils.findRequiredViewAsType(source, R.id.family_computer_parent_lay, "field 'mFamilyComputerParentLay'", RelativeLayout.class);
    target.mFamilyComputerTitleLay = Utils.findRequiredViewAsType(source, R.id.family_computer_title_lay, "field 'mFamilyComputerTitleLay'", RelativeLayout.class);
    // For views that have both a field and a click handler, the view is found once, cast into the
    // field, remembered here for unbind, and then given a listener. The description mentions both
    // uses so a failure message names the method too.
    view = Utils.findRequiredView(source, R.id.family_computer_title_back_img, "field 'mFamilyComputerTitleBackImg' and method 'onClick'");
    target.mFamilyComputerTitleBackImg = Utils.castView(view, R.id.family_computer_title_back_img, "field 'mFamilyComputerTitleBackImg'", ImageView.class);
    viewTitleBackImg = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task has run on
    // the main thread, so a quick double tap reaches onClick only once. Every click view in this
    // class calls the same target.onClick, which must tell the views apart itself, for example by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target parameter, so the view keeps the target
        // reachable until unbind detaches the listener.
        target.onClick(clicked);
      }
    });
    // Plain field bindings like this one read source independently of one another, so their order
    // has no effect on the result; only the id and the field it lands in matter.
    target.mFamilyComputerTitleEditLay = Utils.findRequiredViewAsType(source, R.id.family_computer_title_edit_lay, "field 'mFamilyComputerTitleEditLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.family_computer_title_cancel_txt, "field 'mFamilyComputerTitleCancelTxt' and method 'onClick'");
    target.mFamilyComputerTitleCancelTxt = Utils.castView(view, R.id.family_computer_title_cancel_txt, "field 'mFamilyComputerTitleCancelTxt'", TextView.class);
    viewTitleCancelTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_computer_title_done_txt, "field 'mFamilyComputerTitleDoneTxt' and method 'onClick'");
    target.mFamilyComputerTitleDoneTxt = Utils.castView(view, R.id.family_computer_title_done_txt, "field 'mFamilyComputerTitleDoneTxt'", TextView.class);
    viewTitleDoneTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_computer_title_close_img, "field 'mFamilyComputerTitleCloseImg' and method 'onClick'");
    target.mFamilyComputerTitleCloseImg = Utils.castView(view, R.id.family_computer_title_close_img, "field 'mFamilyComputerTitleCloseImg'", ImageView.class);
    viewTitleCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFamilyComputerLay = Utils.findRequiredViewAsType(source, R.id.family_computer_lay, "field 'mFamilyComputerLay'", NestedScrollView.class);
    target.mFamilyComputerTwoLay = Utils.findRequiredViewAsType(source, R.id.family_computer_two_lay, "field 'mFamilyComputerTwoLay'", NestedScrollView.class);
    target.mFamilyComputerThirdLay = Utils.findRequiredViewAsType(source, R.id.family_computer_third_lay, "field 'mFamilyComputerThirdLay'", NestedScrollView.class);
    target.mFamilyComputerFourLay = Utils.findRequiredViewAsType(source, R.id.family_computer_four_lay, "field 'mFamilyComputerFourLay'", NestedScrollView.class);
    target.mFamilyComputerLineChart = Utils.findRequiredViewAsType(source, R.id.family_computer_line_chart, "field 'mFamilyComputerLineChart'", LineChart.class);
    target.mFamilyComputerOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_options_recycler_view, "field 'mFamilyComputerOptionsRecyclerView'", RecyclerView.class);
    target.mFamilyComputerBelongsToRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_recycler_view, "field 'mFamilyComputerBelongsToRecyclerView'", RecyclerView.class);
    target.mFamilyComputerBelongsToTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_two_recycler_view, "field 'mFamilyComputerBelongsToTwoRecyclerView'", RecyclerView.class);
    target.mFamilyComputerAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_add_recycler_view, "field 'mFamilyComputerAddRecyclerView'", RecyclerView.class);
    target.mFamilyComputerAddPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.family_computer_add_people_recycler_view, "field 'mFamilyComputerAddPeopleRecyclerView'", RecyclerView.class);
    target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.family_computer_name_txt, "field 'mDeviceName'", TextView.class);
    // mDeviceName2 comes from a different id than mDeviceName and must be an EditText. Both views
    // are required, so the layout has to contain each of them.
    target.mDeviceName2 = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mDeviceName2'", EditText.class);
    target.mDeviceStatus = Utils.findRequiredViewAsType(source, R.id.family_computer_status_txt, "field 'mDeviceStatus'", TextView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.family_computer_options_img, "field 'mDeviceImg'", ImageView.class);
    target.mDeviceConn = Utils.findRequiredViewAsType(source, R.id.family_computer_wifi_img, "field 'mDeviceConn'", ImageView.class);
    target.mFamilyComEditBelongsToTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_txt, "field 'mFamilyComEditBelongsToTxt'", TextView.class);
    target.mFamilyComputerUsageTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_usage_txt, "field 'mFamilyComputerUsageTxt'", TextView.class);
    // Bound as a Spinner, so the view at usage_all_txt must be a Spinner or a subclass of it,
    // otherwise the cast check throws here; the same holds for duration_all_txt below.
    target.mUsageSpinner = Utils.findRequiredViewAsType(source, R.id.usage_all_txt, "field 'mUsageSpinner'", Spinner.class);
    target.mDurationSpinner = Utils.findRequiredViewAsType(source, R.id.duration_all_txt, "field 'mDurationSpinner'", Spinner.class);
    target.mAddTitle = Utils.findRequiredViewAsType(source, R.id.thing_add_title_lay, "field 'mAddTitle'", TextView.class);
    target.mAddSubTitle = Utils.findRequiredViewAsType(source, R.id.thing_add_sub_title_lay, "field 'mAddSubTitle'", TextView.class);
    target.mUsageVal = Utils.findRequiredViewAsType(source, R.id.usage_txt, "field 'mUsageVal'", TextView.class);
    target.mUsageUnit = Utils.findRequiredViewAsType(source, R.id.usage_unit, "field 'mUsageUnit'", TextView.class);
    target.mAmazingSpeed = Utils.findRequiredViewAsType(source, R.id.bandwidth_dw_value_text, "field 'mAmazingSpeed'", TextView.class);
    target.mDownVal = Utils.findRequiredViewAsType(source, R.id.download_speed_txt, "field 'mDownVal'", TextView.class);
    target.mDownMbps = Utils.findRequiredViewAsType(source, R.id.down_mbps_txt, "field 'mDownMbps'", TextView.class);
    target.mUpVal = Utils.findRequiredViewAsType(source, R.id.upload_speed_txt, "field 'mUpVal'", TextView.class);
    target.mUpMbps = Utils.findRequiredViewAsType(source, R.id.up_mbps_txt, "field 'mUpMbps'", TextView.class);
    target.yaxisBytesUnit = Utils.findRequiredViewAsType(source, R.id.byte_conversion_scale_txt, "field 'yaxisBytesUnit'", TextView.class);
    target.speedLay = Utils.findRequiredViewAsType(source, R.id.speedtest_lay, "field 'speedLay'", LinearLayout.class);
    target.graphLegendLt = Utils.findRequiredViewAsType(source, R.id.graph_legend_lt, "field 'graphLegendLt'", LinearLayout.class);
    // The four card bindings need NeumorphCardView or a subclass at their ids, checked the same
    // way as the standard widget types.
    target.mAddPeopleView = Utils.findRequiredViewAsType(source, R.id.add_people_view, "field 'mAddPeopleView'", NeumorphCardView.class);
    target.mFamilyComputerDevicesLay = Utils.findRequiredViewAsType(source, R.id.family_computer_devices_lay, "field 'mFamilyComputerDevicesLay'", NeumorphCardView.class);
    target.mFamilyComputerBelongsToLay = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_to_lay, "field 'mFamilyComputerBelongsToLay'", NeumorphCardView.class);
    target.mPeoplePlaceAddCard = Utils.findRequiredViewAsType(source, R.id.family_computer_add_card, "field 'mPeoplePlaceAddCard'", NeumorphCardView.class);
    target.mDevicesEditImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDevicesEditImg'", ImageView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.family_computer_status_img, "field 'mStatusImg'", ImageView.class);
    target.mFamilyComBelongsTxt = Utils.findRequiredViewAsType(source, R.id.family_computer_belongs_txt, "field 'mFamilyComBelongsTxt'", TextView.class);
    target.people_edit_add_img = Utils.findRequiredViewAsType(source, R.id.people_edit_add_img, "field 'people_edit_add_img'", ImageView.class);
    target.download_end_img = Utils.findRequiredViewAsType(source, R.id.download_end_img, "field 'download_end_img'", ImageView.class);
    target.upload_end_img = Utils.findRequiredViewAsType(source, R.id.upload_end_img, "field 'upload_end_img'", ImageView.class);
    target.upload_legend = Utils.findRequiredViewAsType(source, R.id.upload_legend, "field 'upload_legend'", ImageView.class);
    // From here on the views are bound for clicks only. The target gets no field, and the
    // description string mentions just the method.
    view = Utils.findRequiredView(source, R.id.family_computer_title_edit_txt, "method 'onClick'");
    viewTitleEditTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_computer_add_lay, "method 'onClick'");
    viewAddLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_computer_signal_network_lay, "method 'onClick'");
    viewSignalNetworkLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.usage_all_img, "method 'onClick'");
    viewUsageAllImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last lookup. If any lookup throws, assignments already made to the target stay in place,
    // because nothing is rolled back.
    view = Utils.findRequiredView(source, R.id.duration_all_img, "method 'onClick'");
    viewDurationAllImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyComputer target = this.target;
    // Because target is cleared right after this check, any second call fails here, so the cleanup
    // runs at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every target field the constructor assigned, so the target stops referring to views of
    // the old hierarchy; code in the target must expect these fields to be null afterwards.
    target.mFamilyComputerParentLay = null;
    target.mFamilyComputerTitleLay = null;
    target.mFamilyComputerTitleBackImg = null;
    target.mFamilyComputerTitleEditLay = null;
    target.mFamilyComputerTitleCancelTxt = null;
    target.mFamilyComputerTitleDoneTxt = null;
    target.mFamilyComputerTitleCloseImg = null;
    target.mFamilyComputerLay = null;
    target.mFamilyComputerTwoLay = null;
    target.mFamilyComputerThirdLay = null;
    target.mFamilyComputerFourLay = null;
    target.mFamilyComputerLineChart = null;
    target.mFamilyComputerOptionsRecyclerView = null;
    target.mFamilyComputerBelongsToRecyclerView = null;
    target.mFamilyComputerBelongsToTwoRecyclerView = null;
    target.mFamilyComputerAddRecyclerView = null;
    target.mFamilyComputerAddPeopleRecyclerView = null;
    target.mDeviceName = null;
    target.mDeviceName2 = null;
    target.mDeviceStatus = null;
    target.mDeviceImg = null;
    target.mDeviceConn = null;
    target.mFamilyComEditBelongsToTxt = null;
    target.mFamilyComputerUsageTxt = null;
    target.mUsageSpinner = null;
    target.mDurationSpinner = null;
    target.mAddTitle = null;
    target.mAddSubTitle = null;
    target.mUsageVal = null;
    target.mUsageUnit = null;
    target.mAmazingSpeed = null;
    target.mDownVal = null;
    target.mDownMbps = null;
    target.mUpVal = null;
    target.mUpMbps = null;
    target.yaxisBytesUnit = null;
    target.speedLay = null;
    target.graphLegendLt = null;
    target.mAddPeopleView = null;
    target.mFamilyComputerDevicesLay = null;
    target.mFamilyComputerBelongsToLay = null;
    target.mPeoplePlaceAddCard = null;
    target.mDevicesEditImg = null;
    target.mStatusImg = null;
    target.mFamilyComBelongsTxt = null;
    target.people_edit_add_img = null;
    target.download_end_img = null;
    target.upload_end_img = null;
    target.upload_legend = null;

    // Removing each listener drops the link from the view back to the captured target. Nulling the
    // field afterwards leaves this binder holding no views. The five views without target fields
    // are reachable here only through these fields.
    viewTitleBackImg.setOnClickListener(null);
    viewTitleBackImg = null;
    viewTitleCancelTxt.setOnClickListener(null);
    viewTitleCancelTxt = null;
    viewTitleDoneTxt.setOnClickListener(null);
    viewTitleDoneTxt = null;
    viewTitleCloseImg.setOnClickListener(null);
    viewTitleCloseImg = null;
    viewTitleEditTxt.setOnClickListener(null);
    viewTitleEditTxt = null;
    viewAddLay.setOnClickListener(null);
    viewAddLay = null;
    viewSignalNetworkLay.setOnClickListener(null);
    viewSignalNetworkLay = null;
    viewUsageAllImg.setOnClickListener(null);
    viewUsageAllImg = null;
    viewDurationAllImg.setOnClickListener(null);
    viewDurationAllImg = null;
  }
}
