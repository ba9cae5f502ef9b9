/*
 * Binds the views of a RouterConfiguration screen to that object's fields and sends their clicks
 * to its single onClick(View) method, using ButterKnife. The constructor looks up each view by
 * resource id under one root view, casts it to the field's type and stores it. For views that take
 * clicks, it also installs a debouncing listener and keeps the view in a private field. unbind()
 * later uses those kept views to remove the listeners and clears every field it set on the target,
 * so the binding should be unbound once, when the screen's views are torn down.
 */
package com.dravenex.smarthome.v4.ui.router;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterConfiguration_ViewBinding implements Unbinder {
  /**
   * The bound screen; it becomes null after unbind(), which is how a second unbind() is detected.
   */
  private RouterConfiguration target;

  /**
   * This and the other view fields below are kept only so unbind() can remove the click listeners
   * it installed; nothing else reads them.
   */
  private View view2131231990;

  private View view2131233350;

  private View view2131232540;

  private View view2131233351;

  private View view2131232541;

  private View view2131231603;

  private View view2131232977;

  private View view2131232980;

  private View view2131232945;

  private View view2131232979;

  private View view2131232864;

  /**
   * Uses the window's decor view as the lookup root, so the target's content view must already be
   * set, or the required lookups fail.
   */
  public RouterConfiguration_ViewBinding(RouterConfiguration target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class throws, leaving the
   * target only partly bound, with no listeners on the views after the failing one.
   */
  public RouterConfiguration_ViewBinding(final RouterConfiguration target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it. The quoted description
    // names the field in the exception message when the view is absent.
    target.mRouterConfigViewGroup = Utils.findRequiredViewAsType(source, R.id.router_config_parent_lay, "field 'mRouterConfigViewGroup'", ViewGroup.class);
    target.mRouterConfigHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.router_config_header_bg_lay, "field 'mRouterConfigHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // A view that is both a field and a click source is fetched once as a plain View. It is then
    // cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay' and method 'onClick'");
    target.mHeaderLeftImgLay = Utils.castView(view, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay'", RelativeLayout.class);
    // Kept so unbind() can detach the listener from this same view instance.
    view2131231990 = view;
    // The debouncing listener drops further clicks that arrive before ButterKnife re-enables
    // clicks on the main thread. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same target method, so onClick must tell
        // them apart by the view passed in, typically by its id.
        target.onClick(p0);
      }
    });
    target.mMacAddressEdt = Utils.findRequiredViewAsType(source, R.id.reg_rg_manual_mac_edit, "field 'mMacAddressEdt'", EditText.class);
    target.mSerialNumberEdt = Utils.findRequiredViewAsType(source, R.id.reg_rg_manual_serial_edit, "field 'mSerialNumberEdt'", EditText.class);
    target.mHelpLay = Utils.findRequiredViewAsType(source, R.id.help_lay, "field 'mHelpLay'", ConstraintLayout.class);
    target.mHelpImg = Utils.findRequiredViewAsType(source, R.id.help_img, "field 'mHelpImg'", ImageView.class);
    target.mHelpImgOverlay = Utils.findRequiredViewAsType(source, R.id.help_img_overlay, "field 'mHelpImgOverlay'", ImageView.class);
    target.mHelpTxt = Utils.findRequiredViewAsType(source, R.id.help_txt, "field 'mHelpTxt'", TextView.class);
    target.mHelpTxtExtra = Utils.findRequiredViewAsType(source, R.id.help_txt_extra, "field 'mHelpTxtExtra'", TextView.class);
    target.mImgTxt = Utils.findRequiredViewAsType(source, R.id.img_txt, "field 'mImgTxt'", TextView.class);
    target.mHelpImg2 = Utils.findRequiredViewAsType(source, R.id.help_img2, "field 'mHelpImg2'", ImageView.class);
    target.mHelpTxt2 = Utils.findRequiredViewAsType(source, R.id.help_txt2, "field 'mHelpTxt2'", TextView.class);
    target.mCarouselImg = Utils.findRequiredViewAsType(source, R.id.carousel_img, "field 'mCarouselImg'", ImageView.class);
    target.mHouseIcon = Utils.findRequiredViewAsType(source, R.id.reg_header_img, "field 'mHouseIcon'", ImageView.class);
    target.mHouseTxt = Utils.findRequiredViewAsType(source, R.id.smarthome_txt, "field 'mHouseTxt'", TextView.class);
    target.mPrevTxt = Utils.findRequiredViewAsType(source, R.id.prev_txt1, "field 'mPrevTxt'", TextView.class);
    target.mPrevTxt2 = Utils.findRequiredViewAsType(source, R.id.prev_txt2, "field 'mPrevTxt2'", TextView.class);
    target.mSetupTxt = Utils.findRequiredViewAsType(source, R.id.setup_txt, "field 'mSetupTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_back_btn, "field 'mSkipBackBtn' and method 'onClick'");
    target.mSkipBackBtn = Utils.castView(view, R.id.skip_back_btn, "field 'mSkipBackBtn'", Button.class);
    view2131233350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mNextDoneBtn but is bound to next_btn, while done_btn goes to mDoneBtn
    // further down; onClick receives both as separate views.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextDoneBtn' and method 'onClick'");
    target.mNextDoneBtn = Utils.castView(view, R.id.next_btn, "field 'mNextDoneBtn'", Button.class);
    view2131232540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'mSkipBtn' and method 'onClick'");
    target.mSkipBtn = Utils.castView(view, R.id.skip_btn, "field 'mSkipBtn'", Button.class);
    view2131233351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_full_btn, "field 'mNextFullBtn' and method 'onClick'");
    target.mNextFullBtn = Utils.castView(view, R.id.next_full_btn, "field 'mNextFullBtn'", Button.class);
    view2131232541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onClick'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    view2131231603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.reg_rg_manual_title_txt = Utils.findRequiredViewAsType(source, R.id.reg_rg_manual_title_txt, "field 'reg_rg_manual_title_txt'", TextView.class);
    target.nextTxt = Utils.findRequiredViewAsType(source, R.id.nextTxt, "field 'nextTxt'", TextView.class);
    // From here on, views are bound only for clicks: the target holds no field for them, so only
    // the private view fields below reference them.
    view = Utils.findRequiredView(source, R.id.reg_rg_manual_mac_bar_btn, "method 'onClick'");
    view2131232977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_rg_manual_serial_bar_btn, "method 'onClick'");
    view2131232980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_scanner_img, "method 'onClick'");
    view2131232945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_rg_manual_next_btn, "method 'onClick'");
    view2131232979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener installed; the views are wired in the same order that unbind() detaches them.
    view = Utils.findRequiredView(source, R.id.prev_lt, "method 'onClick'");
    view2131232864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouterConfiguration target = this.target;
    // A second call, or a call after the binding was cleared, fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is marked spent even if a later step
    // throws.
    this.target = null;

    // Only fields this binding assigned are nulled; the target's other state is untouched.
    target.mRouterConfigViewGroup = null;
    target.mRouterConfigHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderLeftImgLay = null;
    target.mMacAddressEdt = null;
    target.mSerialNumberEdt = null;
    target.mHelpLay = null;
    target.mHelpImg = null;
    target.mHelpImgOverlay = null;
    target.mHelpTxt = null;
    target.mHelpTxtExtra = null;
    target.mImgTxt = null;
    target.mHelpImg2 = null;
    target.mHelpTxt2 = null;
    target.mCarouselImg = null;
    target.mHouseIcon = null;
    target.mHouseTxt = null;
    target.mPrevTxt = null;
    target.mPrevTxt2 = null;
    target.mSetupTxt = null;
    target.mSkipBackBtn = null;
    target.mNextDoneBtn = null;
    target.mSkipBtn = null;
    target.mNextFullBtn = null;
    target.mDoneBtn = null;
    target.mHeaderLeftImg = null;
    target.reg_rg_manual_title_txt = null;
    target.nextTxt = null;

    // Removing each listener drops the anonymous listener's reference to the target, then the
    // stored view is released as well.
    view2131231990.setOnClickListener(null);
    view2131231990 = null;
    view2131233350.setOnClickListener(null);
    view2131233350 = null;
    view2131232540.setOnClickListener(null);
    view2131232540 = null;
    view2131233351.setOnClickListener(null);
    view2131233351 = null;
    view2131232541.setOnClickListener(null);
    view2131232541 = null;
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
    view2131232977.setOnClickListener(null);
    view2131232977 = null;
    view2131232980.setOnClickListener(null);
    view2131232980 = null;
    view2131232945.setOnClickListener(null);
    view2131232945 = null;
    view2131232979.setOnClickListener(null);
    view2131232979 = null;
    view2131232864.setOnClickListener(null);
    view2131232864 = null;
  }
}
