/*
 * Binds CalixIOTAgent's annotated fields to a layout and sends clicks from five views to
 * CalixIOTAgent.onClick, with unbind undoing both. The router name text, the submit button and the
 * router select image are both fields and click sources, while the drop-down and the view found by
 * numeric id only get clicks. Lookups run in the constructor in a fixed order, and the first
 * missing or mistyped view throws IllegalStateException, so the fields after it stay unset.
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

public class CalixIOTAgent_ViewBinding implements Unbinder {
  private CalixIOTAgent target;

  /**
   * These fields keep the five clicked views only so that unbind can take their listeners off.
   */
  private View view7f08092f;

  private View view7f080abc;

  private View view7f080931;

  private View view7f0804f6;

  private View view7f080395;

  public CalixIOTAgent_ViewBinding(CalixIOTAgent target) {
    // Searches from the window's decor view, which holds content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CalixIOTAgent_ViewBinding(final CalixIOTAgent target, View source) {
    this.target = target;

    View view;
    target.mSettingsViewGroup = Utils.findRequiredViewAsType(source, R.id.settings_parent_lay, "field 'mSettingsViewGroup'", ViewGroup.class);
    target.mSettingsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_header_bg_lay, "field 'mSettingsHeaderBgLay'", RelativeLayout.class);
    target.mIotTxt = Utils.findRequiredViewAsType(source, R.id.iot_agent_txt, "field 'mIotTxt'", TextView.class);
    // One lookup serves both the listener and the field; castView throws if router_name_txt is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.router_name_txt, "field 'mSpinnerTxt' and method 'onClick'");
    target.mSpinnerTxt = Utils.castView(view, R.id.router_name_txt, "field 'mSpinnerTxt'", TextView.class);
    view7f08092f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.iotAgentRecyclerView = Utils.findRequiredViewAsType(source, R.id.iot_agent_recycler_view, "field 'iotAgentRecyclerView'", RecyclerView.class);
    // submit_btn must be a Button, or the cast throws while binding.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mContinueBtn' and method 'onClick'");
    target.mContinueBtn = Utils.castView(view, R.id.submit_btn, "field 'mContinueBtn'", Button.class);
    view7f080abc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // router_select_right_img must be an ImageView; its clicks go to the same onClick as the name
    // text, so either view can act as the trigger.
    view = Utils.findRequiredView(source, R.id.router_select_right_img, "field 'iotSpinnerTrigger' and method 'onClick'");
    target.iotSpinnerTrigger = Utils.castView(view, R.id.router_select_right_img, "field 'iotSpinnerTrigger'", ImageView.class);
    view7f080931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectRouterLay = Utils.findRequiredViewAsType(source, R.id.select_router_lay, "field 'selectRouterLay'", RelativeLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // This click source is found by numeric id and has no field in CalixIOTAgent.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // drop_down_lt is a click source only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.drop_down_lt, "method 'onClick'");
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalixIOTAgent target = this.target;
    // Because target is nulled first, calling unbind twice throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsViewGroup = null;
    target.mSettingsHeaderBgLay = null;
    target.mIotTxt = null;
    target.mSpinnerTxt = null;
    target.mHeaderTxt = null;
    target.iotAgentRecyclerView = null;
    target.mContinueBtn = null;
    target.iotSpinnerTrigger = null;
    target.selectRouterLay = null;
    target.mHeaderLeftImg = null;

    // Each listener refers to target, so removing all five lets the activity be released even if
    // its views live on.
    view7f08092f.setOnClickListener(null);
    view7f08092f = null;
    view7f080abc.setOnClickListener(null);
    view7f080abc = null;
    view7f080931.setOnClickListener(null);
    view7f080931 = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
  }
}
