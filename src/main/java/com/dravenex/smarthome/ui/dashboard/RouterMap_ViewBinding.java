/*
 * Connects a RouterMap screen to its layout. The constructor looks up each required view under a
 * source view, stores typed references in the target's fields, and puts debounced click listeners
 * on three views that all forward to target.onClick. Those three views are kept in fields so that
 * unbind can detach their listeners. unbind clears every reference it set and works only once; a
 * second call throws IllegalStateException.
 */
package com.dravenex.smarthome.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class RouterMap_ViewBinding implements Unbinder {
  private RouterMap target;

  private View view7f080aeb;

  private View view7f0804f6;

  private View view7f080a71;

  @UiThread
  public RouterMap_ViewBinding(RouterMap target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterMap_ViewBinding(final RouterMap target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message. A layout change that drops or retypes any of these views therefore
    // fails here, at bind time.
    target.mRouterMapLay = Utils.findRequiredViewAsType(source, R.id.router_map_par_lay, "field 'mRouterMapLay'", RelativeLayout.class);
    target.mHeaderTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'mHeaderTxt'", TextView.class);
    target.mRouterMapHeaderBgLay = Utils.findRequiredViewAsType(source, R.id.router_map_header_bg_lay, "field 'mRouterMapHeaderBgLay'", RelativeLayout.class);
    target.mRouterRecyclerView = Utils.findRequiredViewAsType(source, R.id.router_recycler_view, "field 'mRouterRecyclerView'", RecyclerView.class);
    target.mRouterDegradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.router_degraded_recycler_view, "field 'mRouterDegradeRecyclerView'", RecyclerView.class);
    target.mDeGradeLay = Utils.findRequiredViewAsType(source, R.id.degrade_lay, "field 'mDeGradeLay'", LinearLayout.class);
    target.mHeaderLeftImg = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'mHeaderLeftImg'", ImageView.class);
    target.mInternetImg = Utils.findRequiredViewAsType(source, R.id.internet_img, "field 'mInternetImg'", ImageView.class);
    // tc_link is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tc_link, "field 'mTCLink' and method 'onClick'");
    target.mTCLink = Utils.castView(view, R.id.tc_link, "field 'mTCLink'", TextView.class);
    view7f080aeb = view;
    // The debouncing listener drops clicks that arrive too soon after one was just delivered, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left_lay, "method 'onClick'");
    view7f0804f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speedtest_logo, "method 'onClick'");
    view7f080a71 = view;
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
    RouterMap target = this.target;
    // Guards against double unbinding, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouterMapLay = null;
    target.mHeaderTxt = null;
    target.mRouterMapHeaderBgLay = null;
    target.mRouterRecyclerView = null;
    target.mRouterDegradeRecyclerView = null;
    target.mDeGradeLay = null;
    target.mHeaderLeftImg = null;
    target.mInternetImg = null;
    target.mTCLink = null;

    // Removing each listener before dropping the view reference stops the views from keeping the
    // target reachable through the anonymous listeners.
    view7f080aeb.setOnClickListener(null);
    view7f080aeb = null;
    view7f0804f6.setOnClickListener(null);
    view7f0804f6 = null;
    view7f080a71.setOnClickListener(null);
    view7f080a71 = null;
  }
}
