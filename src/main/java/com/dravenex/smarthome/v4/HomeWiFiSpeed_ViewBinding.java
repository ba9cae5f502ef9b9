/*
 * Connects the Wi-Fi speed test screen's views to a HomeWiFiSpeed instance and sends taps on four
 * views to its onClick, under ButterKnife's Unbinder contract. Eight views are assigned to fields
 * on the target, including a NeumorphButton start button and a GifImageView status image. Two
 * clickable views get no field, so the binding keeps all four click sources itself. unbind then
 * uses them to detach the listeners once the target fields are nulled.
 */
package com.dravenex.smarthome.v4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import pl.droidsonroids.gif.GifImageView;

import soup.neumorphism.NeumorphButton;

public class HomeWiFiSpeed_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: null means unbind already ran.
   */
  private HomeWiFiSpeed target;

  private View beginButtonClickView;

  private View ppLinkTxtClickView;

  /**
   * Like logoClickView, this view exists here only for its listener; the target has no field for
   * it.
   */
  private View extraClickView;

  private View logoClickView;

  public HomeWiFiSpeed_ViewBinding(HomeWiFiSpeed target) {
    // Searches the window's decor view, so the activity layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWiFiSpeed_ViewBinding(final HomeWiFiSpeed target, View source) {
    this.target = target;

    // Missing ids or mismatched view types throw at bind time, naming the quoted field, rather
    // than leaving a null field.
    target.mSpeedTestParentLay = Utils.findRequiredViewAsType(source, R.id.speedtest_parent_lay, "field 'mSpeedTestParentLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mPlacesHomeHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.speedtest_lay_bg_lay, "field 'mPlacesHomeHeaderBgLay'", RelativeLayout.class);
    target.mSpeedTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.bandwidth_routername_recyclerview, "field 'mSpeedTestRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bandwidth_test_run_btn, "field 'beginButton' and method 'onClick'");
    target.beginButton = Utils.castView(view, R.id.bandwidth_test_run_btn, "field 'beginButton'", NeumorphButton.class);
    beginButtonClickView = view;
    // The listener captures the final target, and all four listeners call the same onClick, so
    // that method must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.speedtest_status_img, "field 'mStatusImg'", GifImageView.class);
    target.mDisableLay = Utils.findRequiredViewAsType(source, R.id.disable_lay, "field 'mDisableLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pp_link_txt, "field 'pp_link_txt' and method 'onClick'");
    target.pp_link_txt = Utils.castView(view, R.id.pp_link_txt, "field 'pp_link_txt'", TextView.class);
    ppLinkTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same numeric id literal as in GuestWiFi_ViewBinding. It binds only if the inflated speed
    // test layout has a view with exactly that integer id.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speedtest_logo, "method 'onClick'");
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWiFiSpeed target = this.target;
    // A repeated unbind fails here with "Bindings already cleared." instead of operating on nulled
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpeedTestParentLay = null;
    target.mHeaderTxt = null;
    target.mPlacesHomeHeaderBgLay = null;
    target.mSpeedTestRecyclerView = null;
    target.beginButton = null;
    target.mStatusImg = null;
    target.mDisableLay = null;
    target.pp_link_txt = null;

    // Detaching each listener removes the reference it captured to the target; the view reference
    // is nulled afterwards.
    beginButtonClickView.setOnClickListener(null);
    beginButtonClickView = null;
    ppLinkTxtClickView.setOnClickListener(null);
    ppLinkTxtClickView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    logoClickView.setOnClickListener(null);
    logoClickView = null;
  }
}
