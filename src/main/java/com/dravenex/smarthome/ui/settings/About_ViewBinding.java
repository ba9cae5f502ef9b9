/*
 * Links About's annotated fields to views found under a root view, wires one click to
 * About.onClick, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView. Each lookup throws IllegalStateException
 * if the id is missing or the view has another type, so a layout that lacks one of these views
 * fails at bind time.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class About_ViewBinding implements Unbinder {
  private About target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view7f0804f6;

  public About_ViewBinding(About target) {
    this(target, target.getWindow().getDecorView());
  }

  public About_ViewBinding(final About target, View source) {
    this.target = target;

    View view;
    target.mAboutTermsViewGroup = Utils.findRequiredViewAsType(source, R.id.about_terms_parent_lay, "field 'mAboutTermsViewGroup'", ViewGroup.class);
    target.mAboutTermsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.about_terms_header_bg_lay, "field 'mAboutTermsHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mAboutTermsTxt = Utils.findRequiredViewAsType(source, R.id.about_content_text, "field 'mAboutTermsTxt'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.about_vsn_label, "field 'mVersion'", TextView.class);
    target.mVersionTxt = Utils.findRequiredViewAsType(source, R.id.about_version_txt, "field 'mVersionTxt'", TextView.class);
    target.mAboutWebView = Utils.findRequiredViewAsType(source, R.id.about_web_view, "field 'mAboutWebView'", WebView.class);
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    About target = this.target;
    // target is cleared first, so a second unbind throws. Fields are then nulled and the listener
    // removed so the views stop holding About.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutTermsViewGroup = null;
    target.mAboutTermsHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderLeftImg = null;
    target.mAboutTermsTxt = null;
    target.mVersion = null;
    target.mVersionTxt = null;
    target.mAboutWebView = null;

    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
