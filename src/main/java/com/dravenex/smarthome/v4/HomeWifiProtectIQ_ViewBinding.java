/*
 * Connects HomeWifiProtectIQ's view fields and its click handler to an inflated view hierarchy, in
 * the form ButterKnife uses. The constructor looks up each required view by id, casts it where the
 * field has a specific type, and assigns it straight into the activity's package-visible fields.
 * For the seven clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick. Views with a click listener are kept in this object's own fields so unbind can
 * detach them, and unbind clears every assigned field and listener; it can succeed only once.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HomeWifiProtectIQ_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeWifiProtectIQ target;

  /**
   * Views that received a click listener, held only so unbind can remove it.
   */
  private View skipLayView;
  private View intrLayView;
  private View addiLayView;
  private View backView;
  private View threatsImgView;
  private View weekImgView;
  private View trustedListLayView;

  public HomeWifiProtectIQ_ViewBinding(HomeWifiProtectIQ target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWifiProtectIQ_ViewBinding(final HomeWifiProtectIQ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout lacking any of these ids cannot be bound.
    target.mProtectIQLay = Utils.findRequiredViewAsType(source, R.id.protectiq_parent_lay, "field 'mProtectIQLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mProtectIQHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.protectiq_header_bg_lay, "field 'mProtectIQHeaderBgLay'", RelativeLayout.class);
    target.mThreatsSpinner = Utils.findRequiredViewAsType(source, R.id.threats_spinner, "field 'mThreatsSpinner'", Spinner.class);
    target.mWeekSpinner = Utils.findRequiredViewAsType(source, R.id.week_spinner, "field 'mWeekSpinner'", Spinner.class);
    target.mVirusesTxt = Utils.findRequiredViewAsType(source, R.id.viruses_txt, "field 'mVirusesTxt'", TextView.class);
    target.mIntrusionsTxt = Utils.findRequiredViewAsType(source, R.id.intrusions_txt, "field 'mIntrusionsTxt'", TextView.class);
    target.mThreatsTxt = Utils.findRequiredViewAsType(source, R.id.threats_txt, "field 'mThreatsTxt'", TextView.class);
    target.mUptimeTxt = Utils.findRequiredViewAsType(source, R.id.instruction_txt, "field 'mUptimeTxt'", TextView.class);
    target.mTrustedListTxt = Utils.findRequiredViewAsType(source, R.id.trusted_list_txt, "field 'mTrustedListTxt'", TextView.class);
    target.mSkippedListTxt = Utils.findRequiredViewAsType(source, R.id.skipped_list_txt, "field 'mSkippedListTxt'", TextView.class);
    target.mIntrusionTxt = Utils.findRequiredViewAsType(source, R.id.intrusion_txt, "field 'mIntrusionTxt'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mEnableStatusBtn = Utils.findRequiredViewAsType(source, R.id.status_switch_btn, "field 'mEnableStatusBtn'", SwitchButton.class);
    target.mSkipView = Utils.findRequiredView(source, R.id.skip_view, "field 'mSkipView'");
    // Views that are both a field and a click target are looked up once and then cast, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.protectiq_skip_device_lay, "field 'mSkipLay' and method 'onClick'");
    target.mSkipLay = Utils.castView(view, R.id.protectiq_skip_device_lay, "field 'mSkipLay'", RelativeLayout.class);
    skipLayView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has finished
    // the previous one, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIntrView = Utils.findRequiredView(source, R.id.intr_view, "field 'mIntrView'");
    view = Utils.findRequiredView(source, R.id.protectiq_intrusion_lay, "field 'mIntrLay' and method 'onClick'");
    target.mIntrLay = Utils.castView(view, R.id.protectiq_intrusion_lay, "field 'mIntrLay'", RelativeLayout.class);
    intrLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddiView = Utils.findRequiredView(source, R.id.addi_view, "field 'mAddiView'");
    view = Utils.findRequiredView(source, R.id.addi_lay, "field 'mAddiLay' and method 'onClick'");
    target.mAddiLay = Utils.castView(view, R.id.addi_lay, "field 'mAddiLay'", RelativeLayout.class);
    addiLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.trustImg = Utils.findRequiredViewAsType(source, R.id.trustImg, "field 'trustImg'", ImageView.class);
    target.trustDeviceImg = Utils.findRequiredViewAsType(source, R.id.trustDeviceImg, "field 'trustDeviceImg'", ImageView.class);
    target.intrusionImg = Utils.findRequiredViewAsType(source, R.id.intrusionImg, "field 'intrusionImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.mProtectIQ1ByTxt = Utils.findRequiredViewAsType(source, R.id.protectiq1_by, "field 'mProtectIQ1ByTxt'", TextView.class);
    // These ids have no field in the activity, only the onClick handler, so the view reference is
    // stored here alone.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_threats_img, "method 'onClick'");
    threatsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_week_img, "method 'onClick'");
    weekImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protectiq_trusted_list_lay, "method 'onClick'");
    trustedListLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWifiProtectIQ target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.mProtectIQLay = null;
    target.mHeaderTxt = null;
    target.mProtectIQHeaderBgLay = null;
    target.mThreatsSpinner = null;
    target.mWeekSpinner = null;
    target.mVirusesTxt = null;
    target.mIntrusionsTxt = null;
    target.mThreatsTxt = null;
    target.mUptimeTxt = null;
    target.mTrustedListTxt = null;
    target.mSkippedListTxt = null;
    target.mIntrusionTxt = null;
    target.mBarChart = null;
    target.mEnableStatusBtn = null;
    target.mSkipView = null;
    target.mSkipLay = null;
    target.mIntrView = null;
    target.mIntrLay = null;
    target.mAddiView = null;
    target.mAddiLay = null;
    target.trustImg = null;
    target.trustDeviceImg = null;
    target.intrusionImg = null;
    target.addImg = null;
    target.mProtectIQ1ByTxt = null;

    // Listeners are removed before the references are cleared, because afterwards this object has
    // no way to reach the views.
    skipLayView.setOnClickListener(null);
    skipLayView = null;
    intrLayView.setOnClickListener(null);
    intrLayView = null;
    addiLayView.setOnClickListener(null);
    addiLayView = null;
    backView.setOnClickListener(null);
    backView = null;
    threatsImgView.setOnClickListener(null);
    threatsImgView = null;
    weekImgView.setOnClickListener(null);
    weekImgView = null;
    trustedListLayView.setOnClickListener(null);
    trustedListLayView = null;
  }
}
