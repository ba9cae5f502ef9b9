/*
 * Connects a ThingsToTryAlexaForSignout activity to its layout. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the activity, then routes
 * clicks on the header right button and the header left area to the activity's onClick through
 * debouncing listeners. Those two clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's view fields and may run only once; a second call throws
 * IllegalStateException.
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

public class ThingsToTryAlexaForSignout_ViewBinding implements Unbinder {
  private ThingsToTryAlexaForSignout target;

  private View view7f0804f9;

  private View view7f0804f6;

  public ThingsToTryAlexaForSignout_ViewBinding(ThingsToTryAlexaForSignout target) {
    // Searches from the window's decor view, so the content view must already be set; the activity
    // binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsToTryAlexaForSignout_ViewBinding(final ThingsToTryAlexaForSignout target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mAlexaViewGroup = Utils.findRequiredViewAsType(source, R.id.alexa_things_try_parent_lay, "field 'mAlexaViewGroup'", ViewGroup.class);
    target.mAlexaHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.things_try_header_bg_lay, "field 'mAlexaHeaderBgLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    // The header right button is both a field and a click target, so it is found once, cast for
    // the field and kept in view7f0804f9 for unbind.
    view = Utils.findRequiredView(source, R.id.header_right_btn, "field 'mHeaderRightTxt' and method 'onClick'");
    target.mHeaderRightTxt = Utils.castView(view, R.id.header_right_btn, "field 'mHeaderRightTxt'", Button.class);
    view7f0804f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlexaColorTxt = Utils.findRequiredViewAsType(source, R.id.alexa_link_txt, "field 'mAlexaColorTxt'", TextView.class);
    target.mAlexaColorTxt1 = Utils.findRequiredViewAsType(source, R.id.alexa_link_txt1, "field 'mAlexaColorTxt1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scroll1, "field 'scrollView1'", ScrollView.class);
    // header_left_lay has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.header_left_lay, "method 'onClick'");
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
    ThingsToTryAlexaForSignout target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlexaViewGroup = null;
    target.mAlexaHeaderBgLay = null;
    target.mHeaderTxt = null;
    target.mHeaderRightTxt = null;
    target.mAlexaColorTxt = null;
    target.mAlexaColorTxt1 = null;
    target.scrollView = null;
    target.scrollView1 = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    view7f0804f9.setOnClickListener(null);
    view7f0804f9 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
  }
}
