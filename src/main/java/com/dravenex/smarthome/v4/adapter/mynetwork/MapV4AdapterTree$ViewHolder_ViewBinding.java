/*
 * Connects a MapV4AdapterTree.ViewHolder to the seven views inside one inflated tree row and later
 * lets go of them. The constructor finds each view by id in the source view, checks its type and
 * stores it in the holder. unbind clears those fields and the binding's own reference.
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

public class MapV4AdapterTree$ViewHolder_ViewBinding implements Unbinder {
  private MapV4AdapterTree.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if its id is absent from the source view or the view has
   * another type. The tree row layout must therefore contain all seven ids.
   */
  public MapV4AdapterTree$ViewHolder_ViewBinding(MapV4AdapterTree.ViewHolder target, View source) {
    this.target = target;

    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
    target.mRouterStatusTxt = Utils.findRequiredViewAsType(source, R.id.router_status_txt, "field 'mRouterStatusTxt'", TextView.class);
    target.mapChildImg = Utils.findRequiredViewAsType(source, R.id.map_rout_dev_status_image, "field 'mapChildImg'", ImageView.class);
    target.mapImg = Utils.findRequiredViewAsType(source, R.id.map_img, "field 'mapImg'", ImageView.class);
    target.mapStatusImg = Utils.findRequiredViewAsType(source, R.id.map_status_img, "field 'mapStatusImg'", ImageView.class);
    target.mapChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.map_child_recycler_view, "field 'mapChildRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapV4AdapterTree.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException, so
    // unbinding happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouterNameTxt = null;
    target.mRouterStatusTxt = null;
    target.mapChildImg = null;
    target.mapImg = null;
    target.mapStatusImg = null;
    target.mapChildRecyclerView = null;
    target.mapView = null;
  }
}
