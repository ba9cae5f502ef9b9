/*
 * Shows network nodes from MapV4EntityTree items, one row each, with node icon, name, status dot,
 * link-type icon, status text and a nested list. Row layout and status rules match MapV4Adapter.
 * The differences: the link type is read from the entity's getConnectedTo() object, and the nested
 * MapChildAdapterTree receives the node's devices, its routers and its name. The nested list is
 * never hidden by device count. The constructor stores the context, list and filter name, and
 * onBindViewHolder fills a recycled holder from the entity at the given position.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.model.MapV4EntityTree;

import java.util.ArrayList;

public class MapV4AdapterTree extends RecyclerView.Adapter<MapV4AdapterTree.ViewHolder> {

    /**
     * Stored as passed and read on every bind; entry 0's name also feeds the status text of other
     * rows.
     */
    private ArrayList<MapV4EntityTree> mV4RoutersEntities;
    private Context mContext;
    /**
     * Must be non-null, since each bind calls equalsIgnoreCase on it. Empty means the unfiltered
     * tree; otherwise this name appears in connected rows.
     */
    private String filteredName;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.router_name_txt)
        TextView mRouterNameTxt;
        @BindView(R.id.router_status_txt)
        TextView mRouterStatusTxt;
        @BindView(R.id.map_rout_dev_status_image)
        ImageView mapChildImg;
        @BindView(R.id.map_img)
        ImageView mapImg;
        @BindView(R.id.map_child_recycler_view)
        RecyclerView mapChildRecyclerView;
        @BindView(R.id.map_view)
        LinearLayout mapView;
        @BindView(R.id.map_status_img)
        ImageView mapStatusImg;

        public ViewHolder(View view) {
            super(view);
            // After this call the @BindView fields hold the row's views.
            ButterKnife.bind(this, view);
        }
    }

    public MapV4AdapterTree(Context mContext,
                            ArrayList<MapV4EntityTree> mV4RoutersEntities, String filteredName) {
        this.mContext = mContext;
        this.mV4RoutersEntities = mV4RoutersEntities;
        this.filteredName = filteredName;
    }

    @Override
    public MapV4AdapterTree.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tree row layout is inflated without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_map_tree, parent, false);
        return new MapV4AdapterTree.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MapV4AdapterTree.ViewHolder holder, final int position) {

        // Every row shows mapView except the last; with 2 items, only row 0 shows it.
        if ((getItemCount() - 1) != holder.getAdapterPosition()) {
            holder.mapView.setVisibility(View.VISIBLE);
        } else {
            holder.mapView.setVisibility(View.GONE);
        }

        MapV4EntityTree v4RoutersEntity = mV4RoutersEntities.get(position);

        // Row 0 gets the router icon only when unfiltered; every other case gets the satellite
        // icon.
        if (filteredName.equalsIgnoreCase("")) {
            if (position == 0) {
                holder.mapImg.setImageResource(R.drawable.v4_router);
            } else
                holder.mapImg.setImageResource(R.drawable.v4_add_satellite);
        } else {
            holder.mapImg.setImageResource(R.drawable.v4_add_satellite);
        }

        // The GOOD check ignores case; any other status gives the gray dot.
        if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD"))
            holder.mapStatusImg.setImageResource(R.drawable.rounder_green_bg);
        else {
            holder.mapStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.mRouterNameTxt.setText(v4RoutersEntity.getRouterName());

        // getConnectedTo() and its interfaceConn must be non-null here. Empty hides the link icon,
        // "eth" and "wifi" pick icons by status, and other values leave the icon untouched in this
        // bind.
        if (v4RoutersEntity.getConnectedTo().getInterfaceConn().isEmpty()) {
            holder.mapChildImg.setVisibility(View.GONE);
        } else {
            if (v4RoutersEntity.getConnectedTo().getInterfaceConn().equalsIgnoreCase("eth")) {
                holder.mapChildImg.setVisibility(View.VISIBLE);
                if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImg.setImageResource(R.drawable.ethernet_connection_icon);
                    // Only the connected variants are recoloured.
                    ImageUtil.changeIconColor(holder.mapChildImg, mContext);
                } else {
                    holder.mapChildImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                }
            } else if (v4RoutersEntity.getConnectedTo().getInterfaceConn().equalsIgnoreCase("wifi")) {
                holder.mapChildImg.setVisibility(View.VISIBLE);
                if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImg.setImageResource(R.drawable.wifi_connect_icon);
                    ImageUtil.changeIconColor(holder.mapChildImg, mContext);
                } else {
                    holder.mapChildImg.setImageResource(R.drawable.wifi_disconnect_icon);
                }
            }
        }

        // Example: unfiltered [Main, Node2], both GOOD. Row 0 reads connected_to_internet_v4, and
        // row 1 reads connected_to_v4 followed by " Main". A filter name replaces Main and also
        // changes row 0's text.
        if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
            if (holder.getAdapterPosition() == 0) {
                if (filteredName.equalsIgnoreCase(""))
                    holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_internet_v4));
                else
                    holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + filteredName);
            } else {
                // Any exception is printed and swallowed, leaving the recycled status text as it
                // was.
                try {
                    if (filteredName.equalsIgnoreCase(""))
                        holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + mV4RoutersEntities.get(0).getRouterName());
                    else
                        holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + filteredName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.mRouterStatusTxt.setText(mContext.getString(R.string.disconnected));
        }

        // Nested scrolling is off so the inner list moves with the outer list. A new layout
        // manager is set on every bind.
        holder.mapChildRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mapChildRecyclerView.setNestedScrollingEnabled(false);
        // The child adapter also receives this node's routers and its name, unlike
        // MapChildAdapter, which gets devices only.
        MapChildAdapterTree mapChildAdapter = new MapChildAdapterTree(mContext, v4RoutersEntity.getDevices(),
                v4RoutersEntity.getRouters(), v4RoutersEntity.getRouterName());
        holder.mapChildRecyclerView.setAdapter(mapChildAdapter);
        ImageUtil.changeIconColor(holder.mapImg, mContext);
    }

    @Override
    public int getItemCount() {
        // The backing list size gives the row count and the last-row index used above.
        return mV4RoutersEntities.size();
    }

}
