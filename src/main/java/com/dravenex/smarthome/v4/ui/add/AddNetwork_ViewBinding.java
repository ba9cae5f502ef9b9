/*
 * Connects an AddNetwork screen to its layout. The constructor looks up each required view by id
 * and stores it in the matching field of the screen. It also hooks a debouncing click listener to
 * every tappable view, and each listener forwards to the screen's single onClick. Views that carry
 * listeners are also kept in this object's own fields so that unbind can detach them later.
 * Binding must run after the screen's content layout is in place. Unbind may run only once; after
 * it, the screen's fields are null and none of these views calls back into it.
 */
package com.dravenex.smarthome.v4.ui.add;

import android.view.View;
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

import soup.neumorphism.NeumorphButton;

public class AddNetwork_ViewBinding implements Unbinder {
  /**
   * The bound screen. The constructor sets it and unbind clears it; a null here is what makes a
   * second unbind throw.
   */
  private AddNetwork target;

  /**
   * Each of these View fields holds one view that got a click listener, whether or not the screen
   * also keeps it in a field. The listeners capture the screen, so unbind needs these references
   * to remove them.
   */
  private View view7f0800b8;

  private View view7f0800be;

  private View view7f08013b;

  private View view7f08693e;

  private View view7f080686;

  private View view7f080688;

  private View view7f0800af;

  private View view7f0800ab;

  private View view7f0800a9;

  private View view7f0800a7;

  private View view7f080127;

  private View view7f0801b2;

  /**
   * Binds against the window's decor view, so the lookups see the whole content layout. Calling
   * this before that layout is set makes the first required lookup fail.
   */
  public AddNetwork_ViewBinding(AddNetwork target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search. Every lookup is required: a missing id or a view of another
   * type throws at once. A layout change that drops or retypes one of these views therefore breaks
   * binding instead of leaving a null field.
   */
  public AddNetwork_ViewBinding(final AddNetwork target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that also gets a listener.
    View view;
    target.mAddNetworkParentLay = Utils.findRequiredViewAsType(source, R.id.add_network_parent_lay, "field 'mAddNetworkParentLay'", RelativeLayout.class);
    target.mAddNetTitleLay = Utils.findRequiredViewAsType(source, R.id.add_net_title_lay, "field 'mAddNetTitleLay'", RelativeLayout.class);
    target.mFromToLay = Utils.findRequiredViewAsType(source, R.id.start_date_end_time_lay, "field 'mFromToLay'", LinearLayout.class);
    target.mEndlessCheck = Utils.findRequiredViewAsType(source, R.id.add_net_endless_status_img, "field 'mEndlessCheck'", ImageView.class);
    target.mCustomCheck = Utils.findRequiredViewAsType(source, R.id.add_net_custom_status_img, "field 'mCustomCheck'", ImageView.class);
    target.mGuestNetworkNameEdt = Utils.findRequiredViewAsType(source, R.id.add_net_ssid_edt_txt, "field 'mGuestNetworkNameEdt'", EditText.class);
    target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_pwd_lay, "field 'mPwdConfirmPwdLay'", LinearLayout.class);
    target.mGuestNetworkPwdEdt = Utils.findRequiredViewAsType(source, R.id.add_net_wifi_pwd_edt, "field 'mGuestNetworkPwdEdt'", EditText.class);
    // Fetched as a plain View first, so the same object can be cast into the screen's field and
    // also kept in view7f0800b8 for unbind. The quoted description is what the error reports if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.add_net_pwd_eye_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.add_net_pwd_eye_img, "field 'mPwdInVisibleImg'", ImageView.class);
    view7f0800b8 = view;
    // ButterKnife's debouncing listener lets one click through. It then drops further clicks on
    // any view using it until a reset it posts to the main thread has run, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the screen has to tell
        // the controls apart from that argument.
        target.onClick(p0);
      }
    });
    target.mStartDateTxt = Utils.findRequiredViewAsType(source, R.id.add_net_start_date_txt, "field 'mStartDateTxt'", TextView.class);
    target.mEndDateTxt = Utils.findRequiredViewAsType(source, R.id.add_net_end_date_txt, "field 'mEndDateTxt'", TextView.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.add_net_start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.add_net_end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.add_net_auth_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
    target.mQrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'mQrImg'", ImageView.class);
    target.mQrTxt = Utils.findRequiredViewAsType(source, R.id.add_net_qr_txt, "field 'mQrTxt'", TextView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.add_net_qr_layout, "field 'qrLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_net_custom_lay, "field 'mCustomLay' and method 'onClick'");
    target.mCustomLay = Utils.castView(view, R.id.add_net_custom_lay, "field 'mCustomLay'", RelativeLayout.class);
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_done_txt, "field 'add_net_done_txt' and method 'onClick'");
    target.add_net_done_txt = Utils.castView(view, R.id.add_net_done_txt, "field 'add_net_done_txt'", TextView.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStartDateImg = Utils.findRequiredViewAsType(source, R.id.start_date_img, "field 'mStartDateImg'", ImageView.class);
    target.mEndDateImg = Utils.findRequiredViewAsType(source, R.id.end_date_img, "field 'mEndDateImg'", ImageView.class);
    target.mStartTimeImg = Utils.findRequiredViewAsType(source, R.id.start_time_img, "field 'mStartTimeImg'", ImageView.class);
    target.mEndTimeImg = Utils.findRequiredViewAsType(source, R.id.end_time_img, "field 'mEndTimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_net_share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.add_net_share_btn, "field 'mShareBtn'", NeumorphButton.class);
    view7f08693e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only: the screen keeps no field for them. The reference
    // stored here is the only one this binding holds, and it serves only to remove the listener.
    view = Utils.findRequiredView(source, R.id.add_net_cancel_txt, "method 'onClick'");
    view7f080686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_endless_lay, "method 'onClick'");
    view7f080688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_start_date_lay, "method 'onClick'");
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_end_date_lay, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_start_time_lay, "method 'onClick'");
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_net_end_time_lay, "method 'onClick'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_lay, "method 'onClick'");
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The done button gets its own listener, separate from the done text above; both arrive at the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.add_net_done_btn, "method 'onClick'");
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the screen. It clears the target first so that a repeat call throws, then nulls every
   * screen field set in the constructor and removes each listener. Without that, the views would
   * keep the screen reachable through the listeners.
   */
  @Override
  public void unbind() {
    AddNetwork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; a field added there needs a matching
    // line here.
    target.mAddNetworkParentLay = null;
    target.mAddNetTitleLay = null;
    target.mFromToLay = null;
    target.mEndlessCheck = null;
    target.mCustomCheck = null;
    target.mGuestNetworkNameEdt = null;
    target.mPwdConfirmPwdLay = null;
    target.mGuestNetworkPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mStartDateTxt = null;
    target.mEndDateTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mAuthTypeSpinner = null;
    target.mQrImg = null;
    target.mQrTxt = null;
    target.qrLayout = null;
    target.mCustomLay = null;
    target.add_net_done_txt = null;
    target.mStartDateImg = null;
    target.mEndDateImg = null;
    target.mStartTimeImg = null;
    target.mEndTimeImg = null;
    target.mShareBtn = null;

    // Removing listeners relies on each view field still being set. That holds because the
    // constructor assigns all of them and the null check above stops a second pass.
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f08693e.setOnClickListener(null);
    view7f08693e = null;
    view7f080686.setOnClickListener(null);
    view7f080686 = null;
    view7f080688.setOnClickListener(null);
    view7f080688 = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
  }
}
