/*
 * Looks up every view DefaultRestrictions needs inside one root view, stores it in the activity's
 * fields, and gives eight of them a debouncing click listener that hands the tapped view to the
 * activity's single onClick. All lookups run in the constructor, so the activity's layout must
 * already be set. A missing view, or one of another type, throws IllegalStateException with the
 * field's description. unbind reverses the work: it clears the activity's fields, detaches the
 * eight listeners and drops its own references, and it may run only once per binding.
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

/** Binds DefaultRestrictions' views and routes its clicks to onClick. */
public class DefaultRestrictions_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private DefaultRestrictions target;

  /**
   * Each of these eight View fields keeps one view that was given a click listener, so unbind can
   * remove that listener later. Views bound only as fields are not kept here.
   */
  private View view7f08093d;

  private View view7f080901;

  private View view7f080c61;

  private View view7f08090a;

  private View view7f080330;

  private View view7f080752;

  private View view7f0801d2;

  private View view7f080135;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * window, and the window must already hold the inflated layout.
   */
  public DefaultRestrictions_ViewBinding(DefaultRestrictions target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listener is attached right after its view is found. A lookup that fails throws partway
   * through and leaves the fields assigned before it in place.
   */
  public DefaultRestrictions_ViewBinding(final DefaultRestrictions target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result until that result is cast
    // into the field and kept for unbind.
    View view;
    target.mRestrictionsParentLay = Utils.findRequiredViewAsType(source, R.id.restrictions_parent_lay, "field 'mRestrictionsParentLay'", RelativeLayout.class);
    target.mRestrictionsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.restrictions_header_bg_lay, "field 'mRestrictionsHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.safe_search_lay, "field 'mSafeSearchLay' and method 'onClick'");
    // castView checks the found view's type and throws IllegalStateException rather than a bare
    // ClassCastException when it is not a RelativeLayout.
    target.mSafeSearchLay = Utils.castView(view, R.id.safe_search_lay, "field 'mSafeSearchLay'", RelativeLayout.class);
    view7f08093d = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap from any such
    // listener is still pending on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and the activity receives the tapped view
        // itself and must tell the views apart from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_ss_switch_btn, "field 'mSafeSearchBtn' and method 'onClick'");
    // The res_ss_switch_btn switch has its own listener, separate from its row's, so onClick sees
    // whichever of the two views was tapped.
    target.mSafeSearchBtn = Utils.castView(view, R.id.res_ss_switch_btn, "field 'mSafeSearchBtn'", SwitchButton.class);
    view7f080901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_lay, "field 'mYoutubeLay' and method 'onClick'");
    target.mYoutubeLay = Utils.castView(view, R.id.youtube_lay, "field 'mYoutubeLay'", RelativeLayout.class);
    view7f080c61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.res_yr_switch_btn, "field 'mYouTubeResLay' and method 'onClick'");
    // Despite the field's name, it holds the view found under res_yr_switch_btn, cast to
    // SwitchButton.
    target.mYouTubeResLay = Utils.castView(view, R.id.res_yr_switch_btn, "field 'mYouTubeResLay'", SwitchButton.class);
    view7f08090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to resImg the views are bound as fields only. The dns_block and icloudrelay
    // switches get no click listener from this class.
    target.mResDescTxt = Utils.findRequiredViewAsType(source, R.id.res_desc_label, "field 'mResDescTxt'", TextView.class);
    target.mAppCountTxt = Utils.findRequiredViewAsType(source, R.id.res_app_value_txt, "field 'mAppCountTxt'", TextView.class);
    target.mWebsiteCountTxt = Utils.findRequiredViewAsType(source, R.id.res_wb_value_txt, "field 'mWebsiteCountTxt'", TextView.class);
    target.mContentResTxt = Utils.findRequiredViewAsType(source, R.id.res_cr_value_txt, "field 'mContentResTxt'", TextView.class);
    target.res_ss_img = Utils.findRequiredViewAsType(source, R.id.res_ss_img, "field 'res_ss_img'", ImageView.class);
    target.res_yr_img = Utils.findRequiredViewAsType(source, R.id.res_yr_img, "field 'res_yr_img'", ImageView.class);
    target.res_cr_img = Utils.findRequiredViewAsType(source, R.id.res_cr_img, "field 'res_cr_img'", ImageView.class);
    target.res_app_img = Utils.findRequiredViewAsType(source, R.id.res_app_img, "field 'res_app_img'", ImageView.class);
    target.res_wb_img = Utils.findRequiredViewAsType(source, R.id.res_wb_img, "field 'res_wb_img'", ImageView.class);
    target.dns_block_lay = Utils.findRequiredViewAsType(source, R.id.dns_block_lay, "field 'dns_block_lay'", RelativeLayout.class);
    target.dns_block_img = Utils.findRequiredViewAsType(source, R.id.dns_block_img, "field 'dns_block_img'", ImageView.class);
    target.dns_block_switch_btn = Utils.findRequiredViewAsType(source, R.id.dns_block_switch_btn, "field 'dns_block_switch_btn'", SwitchButton.class);
    target.icloudrelay_lay = Utils.findRequiredViewAsType(source, R.id.icloudrelay_lay, "field 'icloudrelay_lay'", RelativeLayout.class);
    target.icloudrelay_img = Utils.findRequiredViewAsType(source, R.id.icloudrelay_img, "field 'icloudrelay_img'", ImageView.class);
    target.icloudrelay_switch_btn = Utils.findRequiredViewAsType(source, R.id.icloudrelay_switch_btn, "field 'icloudrelay_switch_btn'", SwitchButton.class);
    target.resImg = Utils.findRequiredViewAsType(source, R.id.resImg, "field 'resImg'", ImageView.class);
    // The back image and the three rows after it are click-only: no activity field receives them,
    // so the stored copy is the binding's only reference to each.
    view = Utils.findRequiredView(source, R.id.header_back_img, "method 'onClick'");
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.websites_lay, "method 'onClick'");
    view7f080752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_ress_lay, "method 'onClick'");
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_count_lay, "method 'onClick'");
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears this.target before nulling any field, so a
    // repeated call throws at once.
    DefaultRestrictions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every view the constructor assigned, including the
    // ones that also have listeners.
    target.mRestrictionsParentLay = null;
    target.mRestrictionsHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mSafeSearchLay = null;
    target.mSafeSearchBtn = null;
    target.mYoutubeLay = null;
    target.mYouTubeResLay = null;
    target.mResDescTxt = null;
    target.mAppCountTxt = null;
    target.mWebsiteCountTxt = null;
    target.mContentResTxt = null;
    target.res_ss_img = null;
    target.res_yr_img = null;
    target.res_cr_img = null;
    target.res_app_img = null;
    target.res_wb_img = null;
    target.dns_block_lay = null;
    target.dns_block_img = null;
    target.dns_block_switch_btn = null;
    target.icloudrelay_lay = null;
    target.icloudrelay_img = null;
    target.icloudrelay_switch_btn = null;
    target.resImg = null;

    // Each listener captured the activity, so removing it cuts the link from the view back to the
    // activity. The field is then cleared so this binding holds no views either.
    view7f08093d.setOnClickListener(null);
    view7f08093d = null;
    view7f080901.setOnClickListener(null);
    view7f080901 = null;
    view7f080c61.setOnClickListener(null);
    view7f080c61 = null;
    view7f08090a.setOnClickListener(null);
    view7f08090a = null;
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f080752.setOnClickListener(null);
    view7f080752 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
  }
}
