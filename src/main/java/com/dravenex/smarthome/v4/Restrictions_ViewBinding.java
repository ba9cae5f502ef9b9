/*
 * Binds views from the source hierarchy to the Restrictions screen's fields and routes clicks on
 * eight of them to the target's single onClick method. The two-argument constructor does every
 * lookup up front, so a missing or wrongly typed view fails at bind time rather than at first use.
 * Each clickable view is also kept in a private field so that unbind can detach its listener.
 * unbind reverses the whole binding and may run only once per instance.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class Restrictions_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private Restrictions target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener; the
   * anonymous listeners capture the target, so leaving them attached would keep the target
   * reachable from the view.
   */
  private View view2131231990;

  private View view2131231601;

  private View view2131231588;

  private View view2131231133;

  private View view2131231180;

  private View view2131231188;

  private View view2131230902;

  private View view2131231628;

  /**
   * Uses the target window's decor view as the search root, so every id below must exist somewhere
   * in that window's hierarchy.
   */
  public Restrictions_ViewBinding(Restrictions target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; the target is final so the anonymous listeners below can
   * capture it.
   */
  public Restrictions_ViewBinding(final Restrictions target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted description names the field in that error message.
    target.mRestrictionsParentLay = Utils.findRequiredViewAsType(source, R.id.restrictions_parent_lay, "field 'mRestrictionsParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mRestrictionsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.restrictions_header_bg_lay, "field 'mRestrictionsHeaderBgLay'", RelativeLayout.class);
    // Views that need both a field and a click handler are found once with findRequiredView, then
    // cast separately, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.res_ss_switch_btn, "field 'mSafeSearchBtn' and method 'onClick'");
    target.mSafeSearchBtn = Utils.castView(view, R.id.res_ss_switch_btn, "field 'mSafeSearchBtn'", SwitchButton.class);
    // Stored before the listener is set so unbind can later reach the same view instance.
    view2131231180 = view;
    // DebouncingOnClickListener suppresses a click that arrives while a previous one is still
    // being handled, so a rapid double tap calls target.onClick only once; onClick must tell the
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_yr_switch_btn, "field 'mYouTubeResLay' and method 'onClick'");
    target.mYouTubeResLay = Utils.castView(view, R.id.res_yr_switch_btn, "field 'mYouTubeResLay'", SwitchButton.class);
    view2131231601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These two switches are bound without a click handler, so any reaction to toggling them must
    // be wired by the target itself.
    target.dns_block_switch_btn = Utils.findRequiredViewAsType(source, R.id.dns_block_switch_btn, "field 'dns_block_switch_btn'", SwitchButton.class);
    target.icloudrelay_switch_btn = Utils.findRequiredViewAsType(source, R.id.icloudrelay_switch_btn, "field 'icloudrelay_switch_btn'", SwitchButton.class);

    target.mContentResTxt = Utils.findRequiredViewAsType(source, R.id.res_cr_value_txt, "field 'mContentResTxt'", TextView.class);
    target.mAppCountTxt = Utils.findRequiredViewAsType(source, R.id.res_app_value_txt, "field 'mAppCountTxt'", TextView.class);
    target.mWebsiteCountTxt = Utils.findRequiredViewAsType(source, R.id.res_wb_value_txt, "field 'mWebsiteCountTxt'", TextView.class);

    target.dns_block_lay = Utils.findRequiredViewAsType(source, R.id.dns_block_lay, "field 'dns_block_lay'", RelativeLayout.class);
    target.icloudrelay_lay = Utils.findRequiredViewAsType(source, R.id.icloudrelay_lay, "field 'icloudrelay_lay'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.youtube_lay, "field 'mYoutubeLay' and method 'onClick'");
    target.mYoutubeLay = Utils.castView(view, R.id.youtube_lay, "field 'mYoutubeLay'", RelativeLayout.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_search_lay, "field 'mSafeSearchLay' and method 'onClick'");
    target.mSafeSearchLay = Utils.castView(view, R.id.safe_search_lay, "field 'mSafeSearchLay'", RelativeLayout.class);
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mResDescTxt = Utils.findRequiredViewAsType(source, R.id.res_desc_label, "field 'mResDescTxt'", TextView.class);
    target.res_ss_img = Utils.findRequiredViewAsType(source, R.id.res_ss_img, "field 'res_ss_img'", ImageView.class);
    target.res_yr_img = Utils.findRequiredViewAsType(source, R.id.res_yr_img, "field 'res_yr_img'", ImageView.class);
    target.res_cr_img = Utils.findRequiredViewAsType(source, R.id.res_cr_img, "field 'res_cr_img'", ImageView.class);
    target.res_app_img = Utils.findRequiredViewAsType(source, R.id.res_app_img, "field 'res_app_img'", ImageView.class);
    target.res_wb_img = Utils.findRequiredViewAsType(source, R.id.res_wb_img, "field 'res_wb_img'", ImageView.class);
    target.resImg = Utils.findRequiredViewAsType(source, R.id.res_img, "field 'resImg'", ImageView.class);
    target.dns_block_img = Utils.findRequiredViewAsType(source, R.id.dns_block_img, "field 'dns_block_img'", ImageView.class);
    target.icloudrelay_img = Utils.findRequiredViewAsType(source, R.id.icloudrelay_img, "field 'icloudrelay_img'", ImageView.class);
    // The last four clickable views are looked up only to attach the handler; the target gets no
    // field for them, only the listener reference kept here.
    view = Utils.findRequiredView(source, R.id.logout_click, "method 'onClick'");
    view2131231990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_ress_lay, "method 'onClick'");
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_count_lay, "method 'onClick'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.websites_lay, "method 'onClick'");
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 23 bound fields on the target and detaches all eight click listeners, in that
   * order.
   */
  @Override
  public void unbind() {
    Restrictions target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above holds even if a later step throws.
    this.target = null;

    // Uses the local copy of target, since the instance field is already null at this point.
    target.mRestrictionsParentLay = null;
    target.mHeaderTxt = null;
    target.mRestrictionsHeaderBgLay = null;
    target.mSafeSearchBtn = null;
    target.mYouTubeResLay = null;
    target.dns_block_switch_btn = null;
    target.icloudrelay_switch_btn = null;
    target.mContentResTxt = null;
    target.mAppCountTxt = null;
    target.mWebsiteCountTxt = null;
    target.dns_block_lay = null;
    target.icloudrelay_lay = null;
    target.mYoutubeLay = null;
    target.mSafeSearchLay = null;
    target.mResDescTxt = null;
    target.res_ss_img = null;
    target.res_yr_img = null;
    target.res_cr_img = null;
    target.res_app_img = null;
    target.res_wb_img = null;
    target.resImg = null;
    target.dns_block_img = null;
    target.icloudrelay_img = null;

    // Detaching each listener before dropping the reference stops later clicks from reaching a
    // screen whose fields are now null.
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231601.setOnClickListener(null);
    view2131231601 = null;

    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
  }
}
