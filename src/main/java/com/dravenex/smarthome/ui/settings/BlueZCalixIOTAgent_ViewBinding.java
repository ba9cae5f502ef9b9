/*
 * Binds BlueZCalixIOTAgent's annotated fields to views under a root view, sends clicks from five
 * views to its single onClick, and reverses all of it in unbind. Three views are both a field and
 * a click source: the router name text, the submit button and the router select image. The
 * drop-down and the view found by numeric id only get clicks. All five listeners call the same
 * onClick, so that method has to tell them apart by view id. Every lookup throws
 * IllegalStateException when the id is absent or the view has another type.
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

public class BlueZCalixIOTAgent_ViewBinding implements Unbinder {
  private BlueZCalixIOTAgent target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can still detach
   * it after the target's own fields are nulled.
   */
  private View view7f08092f;

  private View view7f080abc;

  private View view7f080931;

  private View view7f0804f6;

  private View view7f080395;

  public BlueZCalixIOTAgent_ViewBinding(BlueZCalixIOTAgent target) {
    // The window's decor view is the search root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BlueZCalixIOTAgent_ViewBinding(final BlueZCalixIOTAgent target, View source) {
    this.target = target;

    View view;
    target.mSettingsViewGroup = Utils.findRequiredViewAsType(source, R.id.settings_parent_lay, "field 'mSettingsViewGroup'", ViewGroup.class);
    target.mSettingsHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.settings_header_bg_lay, "field 'mSettingsHeaderBgLay'", RelativeLayout.class);
    target.mIotTxt = Utils.findRequiredViewAsType(source, R.id.iot_agent_txt, "field 'mIotTxt'", TextView.class);
    // The view is found once as a plain View for the listener and then cast for the field; the
    // cast throws if the view is not a TextView.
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
    target.selectRouterLay = Utils.findRequiredViewAsType(source, R.id.select_router_lay, "field 'selectRouterLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mContinueBtn' and method 'onClick'");
    // Cast to Button here, so a submit_btn of any other type fails at bind time.
    target.mContinueBtn = Utils.castView(view, R.id.submit_btn, "field 'mContinueBtn'", Button.class);
    view7f080abc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.router_select_right_img, "field 'iotSpinnerTrigger' and method 'onClick'");
    target.iotSpinnerTrigger = Utils.castView(view, R.id.router_select_right_img, "field 'iotSpinnerTrigger'", ImageView.class);
    view7f080931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    // Looked up by numeric id only, with no matching field in the target; it exists in this
    // binding only for its click.
    view = Utils.findRequiredView(source, 2131231990, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // drop_down_lt gets a listener but no field, so the activity can react to its taps but cannot
    // reach the view through a field.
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
    BlueZCalixIOTAgent target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of working on views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsViewGroup = null;
    target.mSettingsHeaderBgLay = null;
    target.mIotTxt = null;
    target.mSpinnerTxt = null;
    target.mHeaderTxt = null;
    target.iotAgentRecyclerView = null;
    target.selectRouterLay = null;
    target.mContinueBtn = null;
    target.iotSpinnerTrigger = null;
    target.mHeaderLeftImg = null;

    // Listeners are removed as well as the fields nulled, because each listener holds target and
    // would otherwise keep the activity reachable from its views.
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
