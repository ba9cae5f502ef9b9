/*
 * Connects SecurityDashBoard's view fields and click handling to the inflated layout, and undoes
 * that connection. The one-argument constructor uses the activity window's decor view as the
 * search root. The two-argument constructor looks up each id, fails if a view is missing or has
 * the wrong type, and stores it into the activity's package-visible fields. For the ten clickable
 * ids, matching the ids in SecurityDashBoard.onClick, it keeps the view and attaches a listener
 * that forwards to target.onClick. unbind nulls the activity's fields and detaches those ten
 * listeners, and a second unbind throws.
 */
package com.dravenex.smarthome.ui.networksecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SecurityDashBoard_ViewBinding implements Unbinder {
  /**
   * target doubles as the bound state: it is non-null from construction until unbind, and unbind
   * checks it to catch a repeated call.
   */
  private SecurityDashBoard target;

  /**
   * Each click view is kept only so unbind can remove its listener; the activity field alone would
   * not cover ids bound only for clicks.
   */
  private View footerFirstImgClickView;

  private View footerOneTxtClickView;

  private View footerSecondImgClickView;

  private View footerSecondTxtClickView;

  private View skipDevicesCardClickView;

  private View securitySettingsCardClickView;

  private View headerRightImgClickView;

  private View backButtonClickView;

  private View alertCardClickView;

  private View trustedListCardClickView;

  public SecurityDashBoard_ViewBinding(SecurityDashBoard target) {
    // The decor view is the window's root, so a search from it covers the whole content view set
    // in onCreate. This constructor must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityDashBoard_ViewBinding(final SecurityDashBoard target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the field, kept for unbind
    // and given a listener.
    View view;
    target.mSecurityParLay = Utils.findRequiredViewAsType(source, R.id.security_par_lay, "field 'mSecurityParLay'", RelativeLayout.class);
    target.mSecurityBgLay = Utils.findRequiredViewAsType(source, R.id.security_home_bg_lay, "field 'mSecurityBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mDeviceHeaderNameTxt = Utils.findRequiredViewAsType(source, R.id.devices_header_name_txt, "field 'mDeviceHeaderNameTxt'", TextView.class);
    // findRequiredView throws if the id is absent from the layout. The quoted description names
    // both the field and onClick, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.footer_first_img, "field 'mFooterFirstImg' and method 'onClick'");
    target.mFooterFirstImg = Utils.castView(view, R.id.footer_first_img, "field 'mFooterFirstImg'", ImageView.class);
    footerFirstImgClickView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread re-enables
    // it, so a fast double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_one_txt, "field 'mFooterOneTxt' and method 'onClick'");
    target.mFooterOneTxt = Utils.castView(view, R.id.footer_one_txt, "field 'mFooterOneTxt'", TextView.class);
    footerOneTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_img, "field 'mFooterSecondImg' and method 'onClick'");
    target.mFooterSecondImg = Utils.castView(view, R.id.footer_second_img, "field 'mFooterSecondImg'", ImageView.class);
    footerSecondImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.footer_second_txt, "field 'mFooterSecondTxt' and method 'onClick'");
    target.mFooterSecondTxt = Utils.castView(view, R.id.footer_second_txt, "field 'mFooterSecondTxt'", TextView.class);
    footerSecondTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call, because they need no
    // listener.
    target.mActiveSince = Utils.findRequiredViewAsType(source, R.id.active_since_txt, "field 'mActiveSince'", TextView.class);
    target.mLastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update_txt, "field 'mLastUpdate'", TextView.class);
    target.mDataProcessed = Utils.findRequiredViewAsType(source, R.id.idata_processed_txt, "field 'mDataProcessed'", TextView.class);
    target.mPacketsAnalyzed = Utils.findRequiredViewAsType(source, R.id.packets_analyzed_txt, "field 'mPacketsAnalyzed'", TextView.class);
    target.mVirusDetected = Utils.findRequiredViewAsType(source, R.id.virus_detected_txt, "field 'mVirusDetected'", TextView.class);
    target.mIntrusions = Utils.findRequiredViewAsType(source, R.id.intrusions_txt, "field 'mIntrusions'", TextView.class);
    target.mWebBased = Utils.findRequiredViewAsType(source, R.id.web_based, "field 'mWebBased'", TextView.class);
    target.mNotificationCountTxt = Utils.findRequiredViewAsType(source, R.id.notify_count_txt, "field 'mNotificationCountTxt'", TextView.class);
    // The skip_devices_card id fills the field named mFilterDeviceCard; the field name and the id
    // differ, and the id is the one that matters.
    view = Utils.findRequiredView(source, R.id.skip_devices_card, "field 'mFilterDeviceCard' and method 'onClick'");
    target.mFilterDeviceCard = Utils.castView(view, R.id.skip_devices_card, "field 'mFilterDeviceCard'", CardView.class);
    skipDevicesCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_settings_card, "field 'mSecuritySettingsCard' and method 'onClick'");
    target.mSecuritySettingsCard = Utils.castView(view, R.id.security_settings_card, "field 'mSecuritySettingsCard'", CardView.class);
    securitySettingsCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterThirdLay = Utils.findRequiredViewAsType(source, R.id.footer_third_lay, "field 'mFooterThirdLay'", LinearLayout.class);
    target.mProofLay = Utils.findRequiredViewAsType(source, R.id.proof_lay, "field 'mProofLay'", LinearLayout.class);
    target.mHeaderRightImgLay = Utils.findRequiredViewAsType(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.header_right_img, "field 'mHeaderRightImg' and method 'onClick'");
    target.mHeaderRightImg = Utils.castView(view, R.id.header_right_img, "field 'mHeaderRightImg'", ImageView.class);
    headerRightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFooterLay = Utils.findRequiredViewAsType(source, R.id.footer_root_lay, "field 'mFooterLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
    target.mSkipDeviceImg = Utils.findRequiredViewAsType(source, R.id.skip_devices_img, "field 'mSkipDeviceImg'", ImageView.class);
    target.mTimeLimitsImg = Utils.findRequiredViewAsType(source, R.id.time_limits_img, "field 'mTimeLimitsImg'", ImageView.class);
    target.mFiltersImg = Utils.findRequiredViewAsType(source, R.id.filters_img, "field 'mFiltersImg'", ImageView.class);
    target.mPoweredTxt = Utils.findRequiredViewAsType(source, R.id.powered_by, "field 'mPoweredTxt'", TextView.class);
    // back_button, alert_card and trusted_list_card have no field in the activity, so only their
    // click views are kept here.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_card, "method 'onClick'");
    alertCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trusted_list_card, "method 'onClick'");
    trustedListCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the member lets the rest of the method null the
    // activity's fields after this binding is marked cleared.
    SecurityDashBoard target = this.target;
    // A second unbind, or an unbind after a failed construction, finds target null and throws
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops its view references. Any later access, such as a late
    // network reply reaching setData, would then throw a NullPointerException.
    target.mSecurityParLay = null;
    target.mSecurityBgLay = null;
    target.mHeaderTxt = null;
    target.mDeviceHeaderNameTxt = null;
    target.mFooterFirstImg = null;
    target.mFooterOneTxt = null;
    target.mFooterSecondImg = null;
    target.mFooterSecondTxt = null;
    target.mActiveSince = null;
    target.mLastUpdate = null;
    target.mDataProcessed = null;
    target.mPacketsAnalyzed = null;
    target.mVirusDetected = null;
    target.mIntrusions = null;
    target.mWebBased = null;
    target.mNotificationCountTxt = null;
    target.mFilterDeviceCard = null;
    target.mSecuritySettingsCard = null;
    target.mFooterThirdLay = null;
    target.mProofLay = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderRightImg = null;
    target.mFooterLay = null;
    target.mHeaderLeftImg = null;
    target.mDeviceImg = null;
    target.mSkipDeviceImg = null;
    target.mTimeLimitsImg = null;
    target.mFiltersImg = null;
    target.mPoweredTxt = null;

    // Removing each listener stops a detached view from still calling into the activity; the click
    // view is then released as well.
    footerFirstImgClickView.setOnClickListener(null);
    footerFirstImgClickView = null;
    footerOneTxtClickView.setOnClickListener(null);
    footerOneTxtClickView = null;
    footerSecondImgClickView.setOnClickListener(null);
    footerSecondImgClickView = null;
    footerSecondTxtClickView.setOnClickListener(null);
    footerSecondTxtClickView = null;
    skipDevicesCardClickView.setOnClickListener(null);
    skipDevicesCardClickView = null;
    securitySettingsCardClickView.setOnClickListener(null);
    securitySettingsCardClickView = null;
    headerRightImgClickView.setOnClickListener(null);
    headerRightImgClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    alertCardClickView.setOnClickListener(null);
    alertCardClickView = null;
    trustedListCardClickView.setOnClickListener(null);
    trustedListCardClickView = null;
  }
}
