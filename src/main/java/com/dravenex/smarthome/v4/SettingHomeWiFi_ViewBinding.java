/*
 * Binds SettingHomeWiFi to its layout in the same way. Each required view is found in the source
 * view and stored in the activity's field, and four views get debounced click listeners that all
 * call the activity's onClick. A required lookup fails at once if an id is missing or the view has
 * a different type. unbind nulls the fields, removes the listeners and may only be called once.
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

import soup.neumorphism.NeumorphCardView;

public class SettingHomeWiFi_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which makes a second unbind throw.
   */
  private SettingHomeWiFi target;

  /**
   * Views with click listeners, kept so unbind can detach them.
   */
  private View view7f0803ac;

  private View view7f0808a6;

  private View view7f080a2c;

  private View view7f0804f6;

  public SettingHomeWiFi_ViewBinding(SettingHomeWiFi target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SettingHomeWiFi_ViewBinding(final SettingHomeWiFi target, View source) {
    this.target = target;

    View view;
    target.mHomeOfficeLay = Utils.findRequiredViewAsType(source, R.id.settings_home_wifi_parent_lay, "field 'mHomeOfficeLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // pwd_edt is bound as a TextView here, so the view only needs to be a TextView.
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.pwd_edt, "field 'mEditPwd'", TextView.class);
    target.mHomeWiFiHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.home_wifi_header_bg_lay, "field 'mHomeWiFiHeaderBgLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_lay, "field 'mEditLay' and method 'onClick'");
    target.mEditLay = Utils.castView(view, R.id.edit_lay, "field 'mEditLay'", RelativeLayout.class);
    view7f0803ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id pwd_in_visible_img is stored in mConfirmPwdVisibleImg and also forwards its
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.pwd_in_visible_img, "field 'mConfirmPwdVisibleImg' and method 'onClick'");
    target.mConfirmPwdVisibleImg = Utils.castView(view, R.id.pwd_in_visible_img, "field 'mConfirmPwdVisibleImg'", ImageView.class);
    view7f0808a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapImg = Utils.findRequiredViewAsType(source, R.id.mapImg, "field 'mapImg'", ImageView.class);
    target.mNetworkNameSSID = Utils.findRequiredViewAsType(source, R.id.networkname_ssid, "field 'mNetworkNameSSID'", TextView.class);
    target.mSecurityTypeTxt = Utils.findRequiredViewAsType(source, R.id.security_type_txt, "field 'mSecurityTypeTxt'", TextView.class);
    target.mShareTxt = Utils.findRequiredViewAsType(source, R.id.share_txt, "field 'mShareTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_network_lay, "field 'mShareNetworkLay' and method 'onClick'");
    // share_network_lay must be a NeumorphCardView from the soup.neumorphism library, or the cast
    // fails.
    target.mShareNetworkLay = Utils.castView(view, R.id.share_network_lay, "field 'mShareNetworkLay'", NeumorphCardView.class);
    view7f080a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPwdLay = Utils.findRequiredViewAsType(source, R.id.pwd_lay, "field 'mPwdLay'", RelativeLayout.class);
    // This view is looked up by a numeric id rather than an R.id constant; it has no field, only a
    // click listener.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingHomeWiFi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeOfficeLay = null;
    target.mHeaderTxt = null;
    target.mEditPwd = null;
    target.mHomeWiFiHeaderBgLay = null;
    target.mEditLay = null;
    target.mConfirmPwdVisibleImg = null;
    target.mapImg = null;
    target.mNetworkNameSSID = null;
    target.mSecurityTypeTxt = null;
    target.mShareTxt = null;
    target.mShareNetworkLay = null;
    target.mPwdLay = null;

    view7f0803ac.setOnClickListener(null);
    view7f0803ac = null;
    view7f0808a6.setOnClickListener(null);
    view7f0808a6 = null;
    view7f080a2c.setOnClickListener(null);
    view7f080a2c = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
