/*
 * Wires the WiFiDemoCalixIOTAgent screen's layout into that activity. It looks up nine views by
 * id, stores them in the activity's fields, and hooks five clickable views to the activity's
 * single onClick(View) method. The constructors must run after the activity's content view is set,
 * because every lookup is required. The five click views are also kept here so that unbind() can
 * detach their listeners after clearing the activity's fields, and unbind() may run only once.
 */
package com.dravenex.smarthome.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class WiFiDemoCalixIOTAgent_ViewBinding implements Unbinder {
  private WiFiDemoCalixIOTAgent target;

  /**
   * Same view as target.mSpinnerTxt, held separately so unbind() can remove its listener even
   * after the activity field is nulled.
   */
  private View mRouterNameView;

  private View mSubmitView;

  private View mRouterSelectRightView;

  /**
   * Click-only view with no matching activity field; it is reached only through this reference.
   */
  private View mUnnamedView;

  private View mDropDownView;

  @UiThread
  public WiFiDemoCalixIOTAgent_ViewBinding(WiFiDemoCalixIOTAgent target) {
    // Searches from the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiFiDemoCalixIOTAgent_ViewBinding(final WiFiDemoCalixIOTAgent target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw IllegalStateException, and
    // the message includes the quoted description.
    target.mSettingsViewGroup = Utils.findRequiredViewAsType(source, R.id.settings_parent_lay, "field 'mSettingsViewGroup'", ViewGroup.class);
    target.mSettingsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_header_bg_lay, "field 'mSettingsHeaderBgLay'", RelativeLayout.class);
    target.mIotTxt = Utils.findRequiredViewAsType(source, R.id.iot_agent_txt, "field 'mIotTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.router_name_txt, "field 'mSpinnerTxt' and method 'onClick'");
    target.mSpinnerTxt = Utils.castView(view, R.id.router_name_txt, "field 'mSpinnerTxt'", TextView.class);
    mRouterNameView = view;
    // Every listener forwards to the same onClick, so the activity tells the sources apart by the
    // view passed in; the debouncing base ignores a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.iotAgentRecyclerView = Utils.findRequiredViewAsType(source, R.id.iot_agent_recycler_view, "field 'iotAgentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mContinueBtn' and method 'onClick'");
    target.mContinueBtn = Utils.castView(view, R.id.submit_btn, "field 'mContinueBtn'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.router_select_right_img, "field 'iotSpinnerTrigger' and method 'onClick'");
    target.iotSpinnerTrigger = Utils.castView(view, R.id.router_select_right_img, "field 'iotSpinnerTrigger'", ImageView.class);
    mRouterSelectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // Looked up by a raw numeric id rather than an R constant, with the same required-view check.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    mUnnamedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drop_down_lt, "method 'onClick'");
    mDropDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiDemoCalixIOTAgent target = this.target;
    // A second unbind() throws instead of silently passing.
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
    target.mHeaderLeftImg = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer reference it.
    mRouterNameView.setOnClickListener(null);
    mRouterNameView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mRouterSelectRightView.setOnClickListener(null);
    mRouterSelectRightView = null;
    mUnnamedView.setOnClickListener(null);
    mUnnamedView = null;
    mDropDownView.setOnClickListener(null);
    mDropDownView = null;
  }
}
