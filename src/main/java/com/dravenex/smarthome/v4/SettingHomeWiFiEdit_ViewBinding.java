/*
 * Connects SettingHomeWiFiEdit to its layout. It looks up each annotated view, stores it in the
 * activity's fields, and sends clicks on the four clickable views to the activity's onClick. The
 * views that carry listeners are also held here, so unbind can detach their listeners and clear
 * every reference. unbind may run only once.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class SettingHomeWiFiEdit_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SettingHomeWiFiEdit target;

  /**
   * Views that got a click listener, kept only so unbind can remove it.
   */
  private View view7f0804f3;

  private View view7f0808a6;

  private View view7f080374;

  private View view7f080a78;

  /**
   * Binds against the activity window's decor view, so every id is searched for in the whole
   * window.
   */
  public SettingHomeWiFiEdit_ViewBinding(SettingHomeWiFiEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingHomeWiFiEdit_ViewBinding(final SettingHomeWiFiEdit target, View source) {
    this.target = target;

    View view;
    target.mHomeOfficeLay = Utils.findRequiredViewAsType(source, R.id.home_wifi_edit_parent_lay, "field 'mHomeOfficeLay'", RelativeLayout.class);
    target.mEditNetworkHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.edit_network_bg_lay, "field 'mEditNetworkHeaderBgLay'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once with findRequiredView and
    // then cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.header_cancel_lay, "field 'mHeaderCancelLay' and method 'onClick'");
    target.mHeaderCancelLay = Utils.castView(view, R.id.header_cancel_lay, "field 'mHeaderCancelLay'", RelativeLayout.class);
    view7f0804f3 = view;
    // DebouncingOnClickListener filters out quick repeat taps before forwarding to onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPassLay = Utils.findRequiredViewAsType(source, R.id.password_lay, "field 'mPassLay'", RelativeLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg' and method 'onClick'");
    target.mPwdInVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mPwdInVisibleImg'", ImageView.class);
    view7f0808a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doneTxt = Utils.findRequiredViewAsType(source, R.id.doneTxt, "field 'doneTxt'", TextView.class);
    target.mPwdEdt = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'mPwdEdt'", EditText.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    target.mAuthTypeSpinner = Utils.findRequiredViewAsType(source, R.id.encryption_type_spinner, "field 'mAuthTypeSpinner'", Spinner.class);
    // done_lay and spinner_drop_down_img have no field on the activity; only their listeners are
    // set, and their views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.done_lay, "method 'onClick'");
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_drop_down_img, "method 'onClick'");
    view7f080a78 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingHomeWiFiEdit target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeOfficeLay = null;
    target.mEditNetworkHeaderBgLay = null;
    target.mHeaderCancelLay = null;
    target.mPassLay = null;
    target.mHeaderLeftImg = null;
    target.mPwdInVisibleImg = null;
    target.doneTxt = null;
    target.mPwdEdt = null;
    target.mSSIDEdt = null;
    target.mAuthTypeSpinner = null;

    // Removing the listeners stops these views from holding the activity through the forwarding
    // listeners.
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0808a6.setOnClickListener(null);
    view7f0808a6 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080a78.setOnClickListener(null);
    view7f080a78 = null;
  }
}
