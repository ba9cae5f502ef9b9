/*
 * Binds EditNetwork in the ButterKnife style. The constructor finds each required view under
 * source and assigns the typed ones into EditNetwork's non-private fields. It attaches a debounced
 * listener forwarding to EditNetwork.onClick on thirteen clickable views and keeps those in the
 * view fields. A view that is both a field and a click target is fetched once and then cast, so
 * the field and the listener share one instance. unbind reverses both steps and can run only once
 * per binder.
 */
package com.dravenex.smarthome.v4.ui.settings;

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

/** Binds EditNetwork's views and routes its clicks to onClick. */
public class EditNetwork_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks a binder that has already been cleared.
   */
  private EditNetwork target;

  /**
   * Each view field exists only so that unbind can remove the listener set on that view.
   */
  private View view7f080548;

  private View view7f08027c;

  private View view7f080274;

  private View view7f080272;

  private View view7f080270;

  private View view7f080273;

  private View view7f08026f;

  private View view7f080277;

  private View view7f080280;

  private View view7f080275;

  private View view7f08027e;

  private View view7f080649;

  private View view7f080279;

  /**
   * Searches from the activity's decor view, so it must run after setContentView.
   */
  public EditNetwork_ViewBinding(EditNetwork target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNetwork_ViewBinding(final EditNetwork target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mEditNetTitleLay = Utils.findRequiredViewAsType(source, R.id.edit_net_title_lay, "field 'mEditNetTitleLay'", RelativeLayout.class);
    target.mAddNetworkParentLay = Utils.findRequiredViewAsType(source, R.id.add_network_parent_lay, "field 'mAddNetworkParentLay'", RelativeLayout.class);
    target.mSSIDNumberEdt = Utils.findRequiredViewAsType(source, R.id.edit_net_ssid_edt_txt, "field 'mSSIDNumberEdt'", EditText.class);
    target.mStartDateTxt = Utils.findRequiredViewAsType(source, R.id.edit_net_start_date_txt, "field 'mStartDateTxt'", TextView.class);
    target.mEndDateTxt = Utils.findRequiredViewAsType(source, R.id.edit_net_end_date_txt, "field 'mEndDateTxt'", TextView.class);
    target.mStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.edit_net_start_time_txt, "field 'mStartTimeTxt'", TextView.class);
    target.mEndTimeTxt = Utils.findRequiredViewAsType(source, R.id.edit_net_end_time_txt, "field 'mEndTimeTxt'", TextView.class);
    target.mStartDateImg = Utils.findRequiredViewAsType(source, R.id.start_date_img, "field 'mStartDateImg'", ImageView.class);
    target.mStartTimeImg = Utils.findRequiredViewAsType(source, R.id.start_time_img, "field 'mStartTimeImg'", ImageView.class);
    target.mEndDateImg = Utils.findRequiredViewAsType(source, R.id.end_date_img, "field 'mEndDateImg'", ImageView.class);
    target.mEndTimeImg = Utils.findRequiredViewAsType(source, R.id.end_time_img, "field 'mEndTimeImg'", ImageView.class);
    target.mEditNetworkPwdEdt = Utils.findRequiredViewAsType(source, R.id.edit_net_wifi_pwd_edt, "field 'mEditNetworkPwdEdt'", EditText.class);
    // This view is fetched once, cast into the field, and then given the listener, so the field
    // and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    view7f080548 = view;
    // ButterKnife's DebouncingOnClickListener lets one click through until its reset is posted on
    // the main thread, so a fast double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_share_btn, "field 'mEditShareBtn' and method 'onClick'");
    // The share button is bound as a NeumorphButton, so the layout view with this id must be that
    // class or the cast throws.
    target.mEditShareBtn = Utils.castView(view, R.id.edit_net_share_btn, "field 'mEditShareBtn'", NeumorphButton.class);
    view7f08027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted field name must match the snake-case field in EditNetwork, since it appears in
    // the error raised for a missing view.
    view = Utils.findRequiredView(source, R.id.edit_net_done_txt, "field 'edit_net_done_txt' and method 'onClick'");
    target.edit_net_done_txt = Utils.castView(view, R.id.edit_net_done_txt, "field 'edit_net_done_txt'", TextView.class);
    view7f080274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_delete_btn, "field 'edit_net_delete_btn' and method 'onClick'");
    target.edit_net_delete_btn = Utils.castView(view, R.id.edit_net_delete_btn, "field 'edit_net_delete_btn'", NeumorphButton.class);
    view7f080272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two status images are fields only; they get no listener here, so tapping them does
    // nothing unless their parent rows handle it.
    target.mCustomCheck = Utils.findRequiredViewAsType(source, R.id.edit_net_custom_status_img, "field 'mCustomCheck'", ImageView.class);
    target.mEndlessCheck = Utils.findRequiredViewAsType(source, R.id.edit_net_endless_status_img, "field 'mEndlessCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_net_custom_lay, "field 'mCustomLay' and method 'onClick'");
    target.mCustomLay = Utils.castView(view, R.id.edit_net_custom_lay, "field 'mCustomLay'", RelativeLayout.class);
    view7f080270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts, the spinner and the QR views are bound as fields only, with no click routing.
    target.mFromToLay = Utils.findRequiredViewAsType(source, R.id.start_date_end_time_lay, "field 'mFromToLay'", LinearLayout.class);
    target.mPwdConfirmPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_confirm_pwd_lay, "field 'mPwdConfirmPwdLay'", LinearLayout.class);
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.edit_net_auth_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
    target.mQrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'mQrImg'", ImageView.class);
    target.mQrTxt = Utils.findRequiredViewAsType(source, R.id.qr_txt, "field 'mQrTxt'", TextView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.edit_net_qr_layout, "field 'qrLayout'", RelativeLayout.class);
    // From here on, the views are click-only: the target gets no field for them, and only the
    // listener and the view field used for unbinding are kept.
    view = Utils.findRequiredView(source, R.id.edit_net_done_btn, "method 'onClick'");
    view7f080273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_cancel_txt, "method 'onClick'");
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four date and time rows forward to the same onClick, so EditNetwork must tell them apart
    // by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.edit_net_end_time_lay, "method 'onClick'");
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_start_time_lay, "method 'onClick'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_end_date_lay, "method 'onClick'");
    view7f080275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_start_date_lay, "method 'onClick'");
    view7f08027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The click is taken on the spinner's layout rather than on the Spinner bound above, which
    // gets no listener here.
    view = Utils.findRequiredView(source, R.id.spinner_lay, "method 'onClick'");
    view7f080649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_net_endless_lay, "method 'onClick'");
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNetwork target = this.target;
    // A second call fails here rather than reaching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.mEditNetTitleLay = null;
    target.mAddNetworkParentLay = null;
    target.mSSIDNumberEdt = null;
    target.mStartDateTxt = null;
    target.mEndDateTxt = null;
    target.mStartTimeTxt = null;
    target.mEndTimeTxt = null;
    target.mStartDateImg = null;
    target.mStartTimeImg = null;
    target.mEndDateImg = null;
    target.mEndTimeImg = null;
    target.mEditNetworkPwdEdt = null;
    target.mPwdInVisibleImg = null;
    target.mEditShareBtn = null;
    target.edit_net_done_txt = null;
    target.edit_net_delete_btn = null;
    target.mCustomCheck = null;
    target.mEndlessCheck = null;
    target.mCustomLay = null;
    target.mFromToLay = null;
    target.mPwdConfirmPwdLay = null;
    target.mAuthTypeSpinner = null;
    target.mQrImg = null;
    target.mQrTxt = null;
    target.qrLayout = null;

    // Each listener is detached before its field is nulled; reversing these two steps would throw
    // a NullPointerException.
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f08027c.setOnClickListener(null);
    view7f08027c = null;
    view7f080274.setOnClickListener(null);
    view7f080274 = null;
    view7f080272.setOnClickListener(null);
    view7f080272 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080273.setOnClickListener(null);
    view7f080273 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
    view7f08027e.setOnClickListener(null);
    view7f08027e = null;
    view7f080649.setOnClickListener(null);
    view7f080649 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
  }
}
