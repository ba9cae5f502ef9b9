/*
 * Connects a ThingsToTryAlexa activity to its layout. Each required view is found by id, cast and
 * stored on the activity, and the done button and the header left area both forward clicks to the
 * activity's onClick through debouncing listeners. Here header_left_lay is also stored as the
 * mHeaderLeftLay field, and no header text or header right button is bound. unbind nulls every
 * bound field, detaches both listeners and throws IllegalStateException if called again.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class ThingsToTryAlexa_ViewBinding implements Unbinder {
  private ThingsToTryAlexa target;

  private View view7f080373;

  private View view7f0804f6;

  public ThingsToTryAlexa_ViewBinding(ThingsToTryAlexa target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsToTryAlexa_ViewBinding(final ThingsToTryAlexa target, View source) {
    this.target = target;

    View view;
    target.mAlexaViewGroup = Utils.findRequiredViewAsType(source, R.id.alexa_things_try_parent_lay, "field 'mAlexaViewGroup'", ViewGroup.class);
    target.mAlexaHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.things_try_header_bg_lay, "field 'mAlexaHeaderBgLay'", RelativeLayout.class);
    target.mAlexaColorTxt = Utils.findRequiredViewAsType(source, R.id.alexa_link_txt, "field 'mAlexaColorTxt'", TextView.class);
    target.mAlexaColorTxt1 = Utils.findRequiredViewAsType(source, R.id.alexa_link_txt1, "field 'mAlexaColorTxt1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scroll1, "field 'scrollView1'", ScrollView.class);
    // The done button is both a field and a click target, so it is found once, cast for mDoneBtn
    // and kept in view7f080373 for unbind.
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onClick'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area is stored as a RelativeLayout field and also receives the click listener, kept
    // in view7f0804f6.
    view = Utils.findRequiredView(source, R.id.header_left_lay, "field 'mHeaderLeftLay' and method 'onClick'");
    target.mHeaderLeftLay = Utils.castView(view, R.id.header_left_lay, "field 'mHeaderLeftLay'", RelativeLayout.class);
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
    ThingsToTryAlexa target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlexaViewGroup = null;
    target.mAlexaHeaderBgLay = null;
    target.mAlexaColorTxt = null;
    target.mAlexaColorTxt1 = null;
    target.scrollView = null;
    target.scrollView1 = null;
    target.mDoneBtn = null;
    target.mHeaderLeftLay = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
