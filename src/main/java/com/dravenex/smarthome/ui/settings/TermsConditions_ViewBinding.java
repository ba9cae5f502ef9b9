/*
 * Connects a TermsConditions instance to its layout. The constructor looks up each bound field by
 * id in the source view and casts it, then puts a DebouncingOnClickListener on the header back
 * arrow that forwards to target.onClick. The one-argument constructor uses the window's decor view
 * as the source. unbind reverses this once, nulling every field and removing the listener; a
 * second call throws IllegalStateException.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class TermsConditions_ViewBinding implements Unbinder {
  private TermsConditions target;

  /**
   * Keeps the view that received the click listener so unbind can remove it after the target's
   * fields are cleared.
   */
  private View view7f0804f6;

  public TermsConditions_ViewBinding(TermsConditions target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsConditions_ViewBinding(final TermsConditions target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout lacking one of these ids fails at bind time.
    target.mAboutTermsViewGroup = Utils.findRequiredViewAsType(source, R.id.about_terms_parent_lay, "field 'mAboutTermsViewGroup'", ViewGroup.class);
    target.mAboutTermsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.about_terms_header_bg_lay, "field 'mAboutTermsHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mAboutTermsTxt = Utils.findRequiredViewAsType(source, R.id.about_terms_txt, "field 'mAboutTermsTxt'", TextView.class);
    target.mTermsConditionsWebView = Utils.findRequiredViewAsType(source, R.id.terms_conditions_web_view, "field 'mTermsConditionsWebView'", WebView.class);
    target.mTermsConditionsLay = Utils.findRequiredViewAsType(source, R.id.terms_conditions_lay, "field 'mTermsConditionsLay'", RelativeLayout.class);
    target.mTermsLay = Utils.findRequiredViewAsType(source, R.id.terms_view, "field 'mTermsLay'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.header_left_img, "method 'onClick'");
    view7f0804f6 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap triggers only one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TermsConditions target = this.target;
    // Clearing target right after this check makes the check a one-time guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutTermsViewGroup = null;
    target.mAboutTermsHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderLeftImg = null;
    target.mAboutTermsTxt = null;
    target.mTermsConditionsWebView = null;
    target.mTermsConditionsLay = null;
    target.mTermsLay = null;

    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
