/*
 * Connects a MapV4Adapter.ViewHolder to the views inside one inflated row and later lets go of
 * them. The constructor finds each view by resource id in the source view, checks its type, and
 * stores it in the matching holder field. unbind clears those same fields and the binding's own
 * reference, so the row's views are no longer held through the holder.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MapV4Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MapV4Adapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the source view or the view
   * has another type. The row layout must therefore contain all eight ids.
   */
  public MapV4Adapter$ViewHolder_ViewBinding(MapV4Adapter.ViewHolder target, View source) {
    this.target = target;

    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
    target.mRouterStatusTxt = Utils.findRequiredViewAsType(source, R.id.router_status_txt, "field 'mRouterStatusTxt'", TextView.class);
    target.mapChildImg = Utils.findRequiredViewAsType(source, R.id.map_rout_dev_status_image, "field 'mapChildImg'", ImageView.class);
    target.mapImg = Utils.findRequiredViewAsType(source, R.id.map_img, "field 'mapImg'", ImageView.class);
    target.mapStatusImg = Utils.findRequiredViewAsType(source, R.id.map_status_img, "field 'mapStatusImg'", ImageView.class);
    target.mapChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.map_child_recycler_view, "field 'mapChildRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", LinearLayout.class);
    // No type is given here because the mMapChildView field is a plain View.
    target.mMapChildView = Utils.findRequiredView(source, R.id.map_child_view, "field 'mMapChildView'");
  }

  @Override
  public void unbind() {
    MapV4Adapter.ViewHolder target = this.target;
    // unbind may run only once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouterNameTxt = null;
    target.mRouterStatusTxt = null;
    target.mapChildImg = null;
    target.mapImg = null;
    target.mapStatusImg = null;
    target.mapChildRecyclerView = null;
    target.mapView = null;
    target.mMapChildView = null;
  }
}
