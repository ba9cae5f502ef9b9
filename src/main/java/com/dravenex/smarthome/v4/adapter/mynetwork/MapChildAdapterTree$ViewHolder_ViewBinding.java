/*
 * Butter Knife view binding for the tree row holder, whose single layout carries a device section,
 * a router section and a nested RecyclerView. The constructor finds all sixteen views by id and
 * stores them on the holder. unbind nulls the same sixteen fields and drops the holder.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravenex.smarthome.R;

public class MapChildAdapterTree$ViewHolder_ViewBinding implements Unbinder {
  private MapChildAdapterTree.ViewHolder target;

  /**
   * Every lookup throws when its id is missing from the inflated row, so the tree row layout must
   * keep all of them.
   */
  public MapChildAdapterTree$ViewHolder_ViewBinding(MapChildAdapterTree.ViewHolder target,
      View source) {
    this.target = target;

    target.mDeviceNameTxt = Utils.findRequiredViewAsType(source, R.id.device_name_txt, "field 'mDeviceNameTxt'", TextView.class);
    target.mapChildImg = Utils.findRequiredViewAsType(source, R.id.map_child_img, "field 'mapChildImg'", ImageView.class);
    // Field mapChildImgRouter is bound to id map_rout_dev_status_image, and topLay below to
    // map_child_lay. Field and id names differ, so search by id when editing the layout.
    target.mapChildImgRouter = Utils.findRequiredViewAsType(source, R.id.map_rout_dev_status_image, "field 'mapChildImgRouter'", ImageView.class);
    target.mapChildWifiImg = Utils.findRequiredViewAsType(source, R.id.map_child_wifi_img, "field 'mapChildWifiImg'", ImageView.class);
    target.mapStatusImg = Utils.findRequiredViewAsType(source, R.id.map_status_img, "field 'mapStatusImg'", ImageView.class);
    target.mapStatusImgRouter = Utils.findRequiredViewAsType(source, R.id.map_status_img_router, "field 'mapStatusImgRouter'", ImageView.class);
    target.devLt = Utils.findRequiredViewAsType(source, R.id.dev_lt, "field 'devLt'", RelativeLayout.class);
    target.routerLt = Utils.findRequiredViewAsType(source, R.id.router_lt, "field 'routerLt'", RelativeLayout.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.map_child_lay, "field 'topLay'", RelativeLayout.class);
    // The nested list must be a RecyclerView, since the lookup checks the type against the holder
    // field.
    target.mapChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.map_child_recycler_view, "field 'mapChildRecyclerView'", RecyclerView.class);
    target.mapImg = Utils.findRequiredViewAsType(source, R.id.map_img, "field 'mapImg'", ImageView.class);
    target.mRouterNameTxt = Utils.findRequiredViewAsType(source, R.id.router_name_txt, "field 'mRouterNameTxt'", TextView.class);
    target.mRouterStatusTxt = Utils.findRequiredViewAsType(source, R.id.router_status_txt, "field 'mRouterStatusTxt'", TextView.class);
    // These two are looked up as plain View without a type check, so any view type may carry these
    // ids.
    target.mViewDev2 = Utils.findRequiredView(source, R.id.map_child_view_dev2, "field 'mViewDev2'");
    target.mViewRouter2 = Utils.findRequiredView(source, R.id.map_child_view_router2, "field 'mViewRouter2'");
    target.mapChildView = Utils.findRequiredViewAsType(source, R.id.map_child_view, "field 'mapChildView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapChildAdapterTree.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTxt = null;
    target.mapChildImg = null;
    target.mapChildImgRouter = null;
    target.mapChildWifiImg = null;
    target.mapStatusImg = null;
    target.mapStatusImgRouter = null;
    target.devLt = null;
    target.routerLt = null;
    target.topLay = null;
    target.mapChildRecyclerView = null;
    target.mapImg = null;
    target.mRouterNameTxt = null;
    target.mRouterStatusTxt = null;
    target.mViewDev2 = null;
    target.mViewRouter2 = null;
    target.mapChildView = null;
  }
}
