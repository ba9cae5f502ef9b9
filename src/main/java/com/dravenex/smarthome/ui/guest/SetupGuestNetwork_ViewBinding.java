/*
 * Connects the guest-network setup screen's layout views to fields of a SetupGuestNetwork and
 * sends their clicks to its onClick. The constructor looks up each view by resource id, casts it
 * to the field's type and stores it in the target. For each clickable view it adds a debouncing
 * listener and keeps that view in a private field. unbind later uses those fields to detach the
 * listeners and clears every target field, so a binding is built once after the layout is set and
 * unbound once.
 */
package com.dravenex.smarthome.ui.guest;

import android.view.View;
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Each clickable view is kept in its own private field because unbind must detach the exact
 * listener that the constructor attached.
 */
public class SetupGuestNetwork_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SetupGuestNetwork target;

  /**
   * View from pwd_in_visible_img. It is stored only so unbind can remove its click listener.
   */
  private View view7f0808a6;

  private View view7f08027f;

  private View view7f0802fb;

  private View view7f080290;

  /**
   * View from share_btn, stored for listener removal in unbind.
   */
  private View view7f080a2a;

  /**
   * View from header_left_img_lay. It has a listener but no field in the target, so this is the
   * only reference to it.
   */
  private View view7f0804f6;

  private View view7f080a95;

  private View view7f0803fa;

  private View view7f080a9f;

  private View view7f080405;

  private View view7f080a79;

  private View view7f0808b0;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view. Otherwise the required lookups fail and throw.
   */
  public SetupGuestNetwork_ViewBinding(SetupGuestNetwork target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both parameters must be non-null: target receives the fields, and source is the view tree
   * searched for every id.
   */
  public SetupGuestNetwork_ViewBinding(final SetupGuestNetwork target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type. The quoted field name is used in that exception's message.
    target.mSetupGuestParLay = Utils.findRequiredViewAsType(source, R.id.setup_guest_par_lay, "field \'mSetupGuestParLay\'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field \'mHeaderTxt\'", TextView.class);
    target.mSetupGuestHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.setup_guest_header_bg_lay, "field \'mSetupGuestHeaderBgLay\'", RelativeLayout.class);
    target.mIndefiniteSwitchCompat = Utils.findRequiredViewAsType(source, R.id.indefinite_switch_compat, "field \'mIndefiniteSwitchCompat\'", SwitchButton.class);
    target.mSetupGuestIndefiniteNetworkLay = Utils.findRequiredViewAsType(source, R.id.setup_guest_indefinite_network_lay, "field \'mSetupGuestIndefiniteNetworkLay\'", LinearLayout.class);
    // The field mEventNameEdtTxt is filled from the view with id search_name_edit_txt. Renaming
    // either side in the layout changes what this field holds.
    target.mEventNameEdtTxt = Utils.findRequiredViewAsType(source, R.id.search_name_edit_txt, "field \'mEventNameEdtTxt\'", EditText.class);
    target.mGuestNetworkNameEdt = Utils.findRequiredViewAsType(source, R.id.guest_network_name_edt, "field \'mGuestNetworkNameEdt\'", EditText.class);
    target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_pwd_lay, "field \'mPwdConfirmPwdLay\'", LinearLayout.class);
    target.mGuestNetworkPwdEdt = Utils.findRequiredViewAsType(source, R.id.guest_network_pwd_edt, "field \'mGuestNetworkPwdEdt\'", EditText.class);
    // Lookup and cast are separate steps here because the untyped view is also needed below for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field \'mPwdInVisibleImg\' and method \'onClick\'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field \'mPwdInVisibleImg\'", ImageView.class);
    view7f0808a6 = view;
    // A DebouncingOnClickListener ignores further taps until the current click has been
    // dispatched. A quick double tap therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, which has to
        // branch on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.mGuestNetworkConfirmPwdEdt = Utils.findRequiredViewAsType(source, R.id.guest_network_confirm_pwd_edt, "field \'mGuestNetworkConfirmPwdEdt\'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_pwd_in_visible_img, "field \'mConfirmPwdInVisibleImg\' and method \'onClick\'");
    target.mConfirmPwdInVisibleImg = Utils.castView(view, R.id.confirm_pwd_in_visible_img, "field \'mConfirmPwdInVisibleImg\'", ImageView.class);
    view7f08027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStartDateTxt = Utils.findRequiredViewAsType(source, R.id.start_date_txt, "field \'mStartDateTxt\'", TextView.class);
    target.mEndDateTxt = Utils.findRequiredViewAsType(source, R.id.end_date_txt, "field \'mEndDateTxt\'", TextView.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field \'mStartTimeTxt\'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.end_time_txt, "field \'mEndTimeTxt\'", TextView.class);
    // The delete button is both a typed field and a click source, so it gets the same lookup, cast
    // and listener steps as the eye icons.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field \'mDeleteBtn\' and method \'onClick\'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field \'mDeleteBtn\'", Button.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.auth_type_spinner, "field \'mAuthTypeSpinner\'", Spinner.class);
    target.mAutoInternetTxt = Utils.findRequiredViewAsType(source, R.id.auto_internet_txt, "field \'mAutoInternetTxt\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cont_btn, "field \'mContinueBtn\' and method \'onClick\'");
    target.mContinueBtn = Utils.castView(view, R.id.cont_btn, "field \'mContinueBtn\'", Button.class);
    view7f080290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field \'mHeaderLeftImg\'", ImageView.class);
    target.mStartDateImg = Utils.findRequiredViewAsType(source, R.id.start_date_img, "field \'mStartDateImg\'", ImageView.class);
    target.mEndDateImg = Utils.findRequiredViewAsType(source, R.id.end_date_img, "field \'mEndDateImg\'", ImageView.class);
    target.mStartTimeImg = Utils.findRequiredViewAsType(source, R.id.start_time_img, "field \'mStartTimeImg\'", ImageView.class);
    target.mEndTimeImg = Utils.findRequiredViewAsType(source, R.id.end_time_img, "field \'mEndTimeImg\'", ImageView.class);
    target.mQrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field \'mQrImg\'", ImageView.class);
    target.mQrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field \'mQrTxt\'", TextView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qr_layout, "field \'qrLayout\'", RelativeLayout.class);
    // shareBtn drops the m prefix that most fields use. The field name string here must match the
    // target's field name for error messages to be accurate.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    view7f080a2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layouts from here on are only click targets. They are looked up without a cast and are
    // never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.header_left_img_lay, "method \'onClick\'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_lay, "method \'onClick\'");
    view7f080a95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_lay, "method \'onClick\'");
    view7f0803fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_lay, "method \'onClick\'");
    view7f080a9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_lay, "method \'onClick\'");
    view7f080405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_lay, "method \'onClick\'");
    view7f080a79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // qr_close closes nothing by itself. Its click goes to target.onClick like every other view in
    // this binding.
    view = Utils.findRequiredView(source, R.id.qr_close, "method \'onClick\'");
    view7f0808b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. Fields are cleared before listeners, and both steps
   * are needed to drop every reference.
   */
  @Override
  public void unbind() {
    SetupGuestNetwork target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than failing
    // on the nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields stops the activity from holding views after unbinding.
    target.mSetupGuestParLay = null;
    target.mHeaderTxt = null;
    target.mSetupGuestHeaderBgLay = null;
    target.mIndefiniteSwitchCompat = null;
    target.mSetupGuestIndefiniteNetworkLay = null;
    target.mEventNameEdtTxt = null;
    target.mGuestNetworkNameEdt = null;
    target.mPwdConfirmPwdLay = null;
    target.mGuestNetworkPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mGuestNetworkConfirmPwdEdt = null;
    target.mConfirmPwdInVisibleImg = null;
    target.mStartDateTxt = null;
    target.mEndDateTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mDeleteBtn = null;
    target.mAuthTypeSpinner = null;
    target.mAutoInternetTxt = null;
    target.mContinueBtn = null;
    target.mHeaderLeftImg = null;
    target.mStartDateImg = null;
    target.mEndDateImg = null;
    target.mStartTimeImg = null;
    target.mEndTimeImg = null;
    target.mQrImg = null;
    target.mQrTxt = null;
    target.qrLayout = null;
    target.shareBtn = null;

    // Each anonymous listener captures target. Removing it keeps the view from holding the
    // activity, and nulling the field releases the view itself.
    view7f0808a6.setOnClickListener(null);
    view7f0808a6 = null;
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f080290.setOnClickListener(null);
    view7f080290 = null;
    view7f080a2a.setOnClickListener(null);
    view7f080a2a = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080a95.setOnClickListener(null);
    view7f080a95 = null;
    view7f0803fa.setOnClickListener(null);
    view7f0803fa = null;
    view7f080a9f.setOnClickListener(null);
    view7f080a9f = null;
    view7f080405.setOnClickListener(null);
    view7f080405 = null;
    view7f080a79.setOnClickListener(null);
    view7f080a79 = null;
    view7f0808b0.setOnClickListener(null);
    view7f0808b0 = null;
  }
}
