/*
 * Connects the guest Wi-Fi overview screen's views to a GuestWiFi instance and forwards taps on
 * four views to its onClick, under ButterKnife's Unbinder contract. The constructor assigns
 * thirteen view fields on the target. It keeps the four clickable views in private fields so
 * unbind can remove their listeners. unbind may run only once after construction; it clears the
 * target reference first, then the view fields, then the listeners.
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

public class GuestWiFi_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws because of this.
   */
  private GuestWiFi target;

  private View pwdEdtClickView;

  private View pwdShowImgClickView;

  private View editLayClickView;

  /**
   * Holds the view found by a numeric id literal, which has no target field, so this reference is
   * the only way unbind can reach it.
   */
  private View extraClickView;

  public GuestWiFi_ViewBinding(GuestWiFi target) {
    // Uses the window's decor view as the search root, so the target's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public GuestWiFi_ViewBinding(final GuestWiFi target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the inflated layout, so every id here is mandatory.
    target.mGuestWiFiParentLay = Utils.findRequiredViewAsType(source, R.id.guest_wifi_parent_lay, "field 'mGuestWiFiParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mGuestWiFiHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.guest_wifi_header_bg_lay, "field 'mGuestWiFiHeaderBgLay'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pwd_edt, "field 'mPwdEdt' and method 'onClick'");
    // Here mPwdEdt is cast to TextView, so the GuestWiFi field must accept a TextView; it is both
    // a field and a click source.
    target.mPwdEdt = Utils.castView(view, R.id.pwd_edt, "field 'mPwdEdt'", TextView.class);
    pwdEdtClickView = view;
    // The listener captures the final target; every listener in this class calls the same onClick,
    // so that method must branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_show_img, "field 'mPwdShowImg' and method 'onClick'");
    target.mPwdShowImg = Utils.castView(view, R.id.pwd_show_img, "field 'mPwdShowImg'", ImageView.class);
    pwdShowImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDurationValueTxt = Utils.findRequiredViewAsType(source, R.id.duration_value_txt, "field 'mDurationValueTxt'", TextView.class);
    target.mSSIDtxt = Utils.findRequiredViewAsType(source, R.id.home_wifi_txt, "field 'mSSIDtxt'", TextView.class);
    target.mSpeedTestValueTxt = Utils.findRequiredViewAsType(source, R.id.speedtest_value_txt, "field 'mSpeedTestValueTxt'", TextView.class);
    // The field named mPlaceholder is bound to the wifi_pwd_txt view; the binding goes by the id,
    // not the field name.
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_txt, "field 'mPlaceholder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'mEditLay' and method 'onClick'");
    target.mEditLay = Utils.castView(view, R.id.edit_lay, "field 'mEditLay'", RelativeLayout.class);
    editLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_lay, "field 'mPwdLay'", RelativeLayout.class);
    target.durationImg = Utils.findRequiredViewAsType(source, R.id.durationImg, "field 'durationImg'", ImageView.class);
    target.encryptImg = Utils.findRequiredViewAsType(source, R.id.encryptImg, "field 'encryptImg'", ImageView.class);
    // Resolved by the integer literal rather than an R.id constant, so it only succeeds while a
    // view in the inflated layout carries exactly that id.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuestWiFi target = this.target;
    // Example: a second call finds this.target null and throws "Bindings already cleared." before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuestWiFiParentLay = null;
    target.mHeaderTxt = null;
    target.mGuestWiFiHeaderBgLay = null;
    target.mPwdEdt = null;
    target.mPwdShowImg = null;
    target.mDurationValueTxt = null;
    target.mSSIDtxt = null;
    target.mSpeedTestValueTxt = null;
    target.mPlaceholder = null;
    target.mEditLay = null;
    target.mPwdLay = null;
    target.durationImg = null;
    target.encryptImg = null;

    // Listeners go before the references are nulled, since each listener still holds the target
    // through its captured variable.
    pwdEdtClickView.setOnClickListener(null);
    pwdEdtClickView = null;
    pwdShowImgClickView.setOnClickListener(null);
    pwdShowImgClickView = null;
    editLayClickView.setOnClickListener(null);
    editLayClickView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
