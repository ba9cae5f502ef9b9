/*
 * Looks up the views of a RouterDetailsUpdate screen and stores them in the screen's fields.
 * Clicks on six of them go to the screen's single onClick method: the header back layout, the skip
 * text, the two password eye icons, the drop-down icon and the submit button. The constructor does
 * all the binding in one pass and must run after the layout is inflated, and unbind undoes it.
 * Each clickable view is also kept in a field here so that unbind can detach the listener, which
 * holds a reference to the screen.
 */
package com.dravenex.smarthome.ui.loginregconfig;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Binds RouterDetailsUpdate's views and routes its clicks to onClick. */
public class RouterDetailsUpdate_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null and treats null as the sign that the bindings are
   * already gone, so it is non-null only between construction and the first unbind.
   */
  private RouterDetailsUpdate target;

  /**
   * Holds the header_left_img_lay view only so that unbind can clear its click listener; the five
   * fields below do the same for their own clickable views.
   */
  private View view7f0804f6;

  private View view7f080630;

  private View view7f080548;

  private View view7f0801b3;

  private View view7f080648;

  private View view7f080671;

  /**
   * Binds against the window's decor view, the root above everything setContentView placed, so the
   * layout must already be set or the first required lookup fails.
   */
  public RouterDetailsUpdate_ViewBinding(RouterDetailsUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws IllegalStateException
   * naming the field when an id is missing or its view has the wrong type, so a missing view stops
   * the binding partway through.
   */
  public RouterDetailsUpdate_ViewBinding(final RouterDetailsUpdate target, View source) {
    this.target = target;

    View view;
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // A clickable view is fetched untyped first and then cast into the field, so the same View
    // object can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay' and method 'onClick'");
    target.mHeaderLeftImgLay = Utils.castView(view, R.id.header_left_img_lay, "field 'mHeaderLeftImgLay'", RelativeLayout.class);
    view7f0804f6 = view;
    // Butterknife's debouncing listener ignores a click that comes before the main thread runs the
    // reset of its shared flag, so a fast double tap reaches onClick once. onClick must tell the
    // six sources apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.smarthome_txt, "field 'mAppName'", TextView.class);
    target.mHeaderRightImgLay = Utils.findRequiredViewAsType(source, R.id.header_right_img_lay, "field 'mHeaderRightImgLay'", RelativeLayout.class);
    target.mHeaderSkipLay = Utils.findRequiredViewAsType(source, R.id.header_skip_lay, "field 'mHeaderSkipLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.skip_link_txt, "field 'mSkipLinkTxt' and method 'onClick'");
    target.mSkipLinkTxt = Utils.castView(view, R.id.skip_link_txt, "field 'mSkipLinkTxt'", TextView.class);
    view7f080630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mWirelessTxt = Utils.findRequiredViewAsType(source, R.id.wireless_txt, "field 'mWirelessTxt'", TextView.class);
    target.mNetworkNameEdt = Utils.findRequiredViewAsType(source, R.id.network_name_edt, "field 'mNetworkNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    view7f080548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_pwd_in_visible_img, "field 'mConfirmPwdInVisibleImg' and method 'onClick'");
    target.mConfirmPwdInVisibleImg = Utils.castView(view, R.id.confirm_pwd_in_visible_img, "field 'mConfirmPwdInVisibleImg'", ImageView.class);
    view7f0801b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.auth_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.spinner_drop_down_img, "field 'mVisibleInvisibleImg' and method 'onClick'");
    target.mVisibleInvisibleImg = Utils.castView(view, R.id.spinner_drop_down_img, "field 'mVisibleInvisibleImg'", ImageView.class);
    view7f080648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmPwdEdt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_edt, "field 'mConfirmPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    view7f080671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed only as ViewGroup, so the view at router_detected_parent_lay may be any layout class.
    target.mRouterDetectedViewGroup = Utils.findRequiredViewAsType(source, R.id.router_detected_parent_lay, "field 'mRouterDetectedViewGroup'", ViewGroup.class);
    target.mRouterDetectedHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.router_detected_header_bg_lay, "field 'mRouterDetectedHeaderBgLay'", RelativeLayout.class);
    target.mRouterNameEdt = Utils.findRequiredViewAsType(source, R.id.router_name_edt, "field 'mRouterNameEdt'", EditText.class);
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'mPwdEdt'", EditText.class);
    target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_pwd_lay, "field 'mPwdConfirmPwdLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RouterDetailsUpdate target = this.target;
    // A second unbind throws instead of clearing again, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the screen's references to its views; code in the screen that
    // runs after unbind will find them null.
    target.mHeaderLeftImg = null;
    target.mHeaderLeftImgLay = null;
    target.mAppName = null;
    target.mHeaderRightImgLay = null;
    target.mHeaderSkipLay = null;
    target.mSkipLinkTxt = null;
    target.mHeaderTxt = null;
    target.mWirelessTxt = null;
    target.mNetworkNameEdt = null;
    target.mPwdInVisibleImg = null;
    target.mConfirmPwdInVisibleImg = null;
    target.mAuthTypeSpinner = null;
    target.mVisibleInvisibleImg = null;
    target.mConfirmPwdEdt = null;
    target.mSubmitBtn = null;
    target.mRouterDetectedViewGroup = null;
    target.mRouterDetectedHeaderBgLay = null;
    target.mRouterNameEdt = null;
    target.mPwdEdt = null;
    target.mPwdConfirmPwdLay = null;

    // Removing each listener also drops the listener's captured reference to the screen, which the
    // view would otherwise go on holding.
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080630.setOnClickListener(null);
    view7f080630 = null;
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f080648.setOnClickListener(null);
    view7f080648 = null;
    view7f080671.setOnClickListener(null);
    view7f080671 = null;
  }
}
