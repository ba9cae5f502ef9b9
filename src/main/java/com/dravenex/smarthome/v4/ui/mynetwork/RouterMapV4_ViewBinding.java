/*
 * Connects RouterMapV4's view fields and its click handler to the layout, in the form that
 * ButterKnife.bind(activity) instantiates. The constructor looks up five views by id and sends
 * clicks on the back and all-connections icons to target.onClick. unbind clears all of it, once.
 */
package com.dravenex.smarthome.v4.ui.mynetwork;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

import soup.neumorphism.NeumorphCardView;

public class RouterMapV4_ViewBinding implements Unbinder {
  private RouterMapV4 target;

  private View mMapBackImgView;
  private View mMapAllConnectionsImgView;

  public RouterMapV4_ViewBinding(RouterMapV4 target) {
    // The window's decor view is the search root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RouterMapV4_ViewBinding(final RouterMapV4 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mMapParentLay = Utils.findRequiredViewAsType(source, R.id.map_parent_lay, "field 'mMapParentLay'", RelativeLayout.class);
    target.mMapTitleLay = Utils.findRequiredViewAsType(source, R.id.map_title_lay, "field 'mMapTitleLay'", RelativeLayout.class);
    target.mMapRecyclerView = Utils.findRequiredViewAsType(source, R.id.map_recycler_view, "field 'mMapRecyclerView'", RecyclerView.class);
    target.mMapCard = Utils.findRequiredViewAsType(source, R.id.map_list_card, "field 'mMapCard'", NeumorphCardView.class);
    target.mAlertsSpinner = Utils.findRequiredViewAsType(source, R.id.alerts_all_txt, "field 'mAlertsSpinner'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.map_back_img, "method 'onClick'");
    mMapBackImgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_all_connections_img, "method 'onClick'");
    mMapAllConnectionsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RouterMapV4 target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapParentLay = null;
    target.mMapTitleLay = null;
    target.mMapRecyclerView = null;
    target.mMapCard = null;
    target.mAlertsSpinner = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    mMapBackImgView.setOnClickListener(null);
    mMapBackImgView = null;
    mMapAllConnectionsImgView.setOnClickListener(null);
    mMapAllConnectionsImgView = null;
  }
}
