/*
 * Connects an STHUBSmartThings screen to its layout. The constructor looks up each required view
 * in the source view and stores it in the screen's fields. It gives five of these views a
 * debouncing click listener that forwards to the screen's onClick. The one-argument constructor
 * uses the screen's window decor view as the source. The five clickable views are also held here
 * so that unbind can detach their listeners. Unbind then clears the screen's fields and this
 * object's reference to it, and a second unbind throws.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

/** Binds STHUBSmartThings' views and routes its clicks to onClick. */
public class STHUBSmartThings_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private STHUBSmartThings target;

  private View view7f080596;

  private View view7f080332;

  private View view7f080671;

  private View view7f080598;

  /**
   * Holds the drop_down_lt view, which has no field on the screen but still routes its clicks to
   * onClick, so unbind can reach it only through this reference.
   */
  private View view7f08025e;

  public STHUBSmartThings_ViewBinding(STHUBSmartThings target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from source, or of another type, makes Utils fail
   * with an exception naming the field in the description text, so a layout change can break this
   * constructor.
   */
  public STHUBSmartThings_ViewBinding(final STHUBSmartThings target, View source) {
    this.target = target;

    View view;
    target.mSettingsViewGroup = Utils.findRequiredViewAsType(source, R.id.settings_parent_lay, "field 'mSettingsViewGroup'", ViewGroup.class);
    target.selectRouterLay = Utils.findRequiredViewAsType(source, R.id.select_router_lay, "field 'selectRouterLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mSettingsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_header_bg_lay, "field 'mSettingsHeaderBgLay'", RelativeLayout.class);
    target.mIotTxt = Utils.findRequiredViewAsType(source, R.id.iot_agent_txt, "field 'mIotTxt'", TextView.class);
    // For each clickable view the view is found once, cast into the screen's field, remembered
    // here for unbind, and then given its listener; the local variable is reused for each.
    view = Utils.findRequiredView(source, R.id.router_name_txt, "field 'mSpinnerTxt' and method 'onClick'");
    target.mSpinnerTxt = Utils.castView(view, R.id.router_name_txt, "field 'mSpinnerTxt'", TextView.class);
    view7f080596 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left_img, "field 'mHeaderLeftImg' and method 'onClick'");
    target.mHeaderLeftImg = Utils.castView(view, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mContinueBtn' and method 'onClick'");
    target.mContinueBtn = Utils.castView(view, R.id.submit_btn, "field 'mContinueBtn'", Button.class);
    view7f080671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iotAgentRecyclerView = Utils.findRequiredViewAsType(source, R.id.iot_agent_recycler_view, "field 'iotAgentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.router_select_right_img, "field 'iotSpinnerTrigger' and method 'onClick'");
    target.iotSpinnerTrigger = Utils.castView(view, R.id.router_select_right_img, "field 'iotSpinnerTrigger'", ImageView.class);
    view7f080598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here; there is no field to fill, so the description names the
    // method alone.
    view = Utils.findRequiredView(source, R.id.drop_down_lt, "method 'onClick'");
    view7f08025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    STHUBSmartThings target = this.target;
    // target is nulled just below, so a second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsViewGroup = null;
    target.selectRouterLay = null;
    target.mHeaderTxt = null;
    target.mSettingsHeaderBgLay = null;
    target.mIotTxt = null;
    target.mSpinnerTxt = null;
    target.mHeaderLeftImg = null;
    target.mContinueBtn = null;
    target.iotAgentRecyclerView = null;
    target.iotSpinnerTrigger = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the screen through the anonymous listener classes.
    view7f080596.setOnClickListener(null);
    view7f080596 = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
    view7f080671.setOnClickListener(null);
    view7f080671 = null;
    view7f080598.setOnClickListener(null);
    view7f080598 = null;
    view7f08025e.setOnClickListener(null);
    view7f08025e = null;
  }
}
