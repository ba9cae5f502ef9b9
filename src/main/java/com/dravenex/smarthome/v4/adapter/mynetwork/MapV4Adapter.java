/*
 * Shows network nodes from MapV4Entity items, one row each, with a node icon, name, status dot,
 * link-type icon, status line and a nested list of that node's devices. The constructor takes the
 * context, the backing list and a filter name. onCreateViewHolder inflates the row, the ViewHolder
 * binds its views through ButterKnife, and onBindViewHolder fills them from the entity at the
 * given position. An empty filter name gives the full map: entry 0 is drawn as the router and the
 * other rows name entry 0 in their status; a non-empty name takes its place. Each bind attaches a
 * new MapChildAdapter for the devices.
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
import com.dravenex.smarthome.output.model.MapV4Entity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

/**
 * Description - V4 Map Connect and Disconnect device Connection status
 */
public class MapV4Adapter extends RecyclerView.Adapter<MapV4Adapter.ViewHolder> {

    /**
     * Stored as passed. getItemCount and every bind read it directly, and entry 0 is also read by
     * other rows for their status text.
     */
    private ArrayList<MapV4Entity> mV4RoutersEntities;
    private Context mContext;
    /**
     * Must be non-null, since each bind calls equalsIgnoreCase on it. An empty value selects the
     * unfiltered layout; any other value is shown as the link target in connected rows.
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
        @BindView(R.id.map_child_view)
        View mMapChildView;

        public ViewHolder(View view) {
            super(view);
            // After this call the @BindView fields above hold the row's views, so onBindViewHolder
            // can use them.
            ButterKnife.bind(this, view);
        }
    }

    public MapV4Adapter(Context mContext,
                        ArrayList<MapV4Entity> mV4RoutersEntities, String filteredName) {
        this.mContext = mContext;
        this.mV4RoutersEntities = mV4RoutersEntities;
        this.filteredName = filteredName;
    }

    @Override
    public MapV4Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies only
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_map, parent, false);
        return new MapV4Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MapV4Adapter.ViewHolder holder, final int position) {

        // mapView is visible on every row except the last; with 3 items, rows 0 and 1 show it and
        // row 2 hides it.
        if ((getItemCount() - 1) != holder.getAdapterPosition()) {
            holder.mapView.setVisibility(View.VISIBLE);
        } else {
            holder.mapView.setVisibility(View.GONE);
        }
        MapV4Entity v4RoutersEntity = mV4RoutersEntities.get(position);

        // With an empty filter, row 0 gets the router icon and all other rows the satellite icon;
        // with a filter, every row gets the satellite icon.
        if (filteredName.equalsIgnoreCase("")) {
            if (position == 0) {
                holder.mapImg.setImageResource(R.drawable.v4_router);
            } else
                holder.mapImg.setImageResource(R.drawable.v4_add_satellite);
        } else {
            holder.mapImg.setImageResource(R.drawable.v4_add_satellite);
        }

        // The comparison ignores case, so "good" also counts; any other status, including empty,
        // gives the gray dot.
        if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD"))
            holder.mapStatusImg.setImageResource(R.drawable.rounder_green_bg);
        else {
            holder.mapStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.mRouterNameTxt.setText(v4RoutersEntity.getRouterName());

        // An empty interfaceConn hides the link icon. "eth" or "wifi" shows it with the connect or
        // disconnect variant chosen by status. Any other value changes neither visibility nor
        // image in this bind.
        if (v4RoutersEntity.getInterfaceConn().isEmpty()) {
            holder.mapChildImg.setVisibility(View.GONE);
        } else {
            if (v4RoutersEntity.getInterfaceConn().equalsIgnoreCase("eth")) {
                holder.mapChildImg.setVisibility(View.VISIBLE);
                if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImg.setImageResource(R.drawable.ethernet_connection_icon);
                    // Only the connected icons are recoloured; disconnected icons keep the
                    // drawable's own colours.
                    ImageUtil.changeIconColor(holder.mapChildImg, mContext);
                } else {
                    holder.mapChildImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                }
            } else if (v4RoutersEntity.getInterfaceConn().equalsIgnoreCase("wifi")) {
                holder.mapChildImg.setVisibility(View.VISIBLE);
                if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImg.setImageResource(R.drawable.wifi_connect_icon);
                    ImageUtil.changeIconColor(holder.mapChildImg, mContext);
                } else {
                    holder.mapChildImg.setImageResource(R.drawable.wifi_disconnect_icon);
                }
            }
        }

        // Example: unfiltered list [Home, Sat1] with both GOOD. Row 0 shows
        // connected_to_internet_v4, and row 1 shows connected_to_v4 plus " Home". With a filter
        // name, both rows show connected_to_v4 plus that name. A status other than GOOD always
        // shows disconnected.
        if (v4RoutersEntity.getStatus().equalsIgnoreCase("GOOD")) {
            if (holder.getAdapterPosition() == 0) {
                if (filteredName.equalsIgnoreCase(""))
                    holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_internet_v4));
                else
                    holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + filteredName);
            } else {
                // Any exception while building the text is only printed, and the status text then
                // keeps the value the recycled holder already had.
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

        // The child view is shown only when the device list is non-null and has at least one
        // entry.
        if (v4RoutersEntity.getDevices() != null && v4RoutersEntity.getDevices().size() >= 1) {
            holder.mMapChildView.setVisibility(View.VISIBLE);
        } else {
            holder.mMapChildView.setVisibility(View.GONE);
        }

        // This repeats the device-count test for the nested list itself, so an empty list hides
        // both views.
        if (v4RoutersEntity.getDevices().size() > 0) {
            holder.mapChildRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.mapChildRecyclerView.setVisibility(View.GONE);
        }

        // Each bind replaces the nested list's layout manager and adapter. Turning off nested
        // scrolling keeps the inner list from scrolling separately inside the outer list.
        holder.mapChildRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mapChildRecyclerView.setNestedScrollingEnabled(false);
        MapChildAdapter mapChildAdapter = new MapChildAdapter(mContext, v4RoutersEntity.getDevices());
        holder.mapChildRecyclerView.setAdapter(mapChildAdapter);
        // This recolours the node icon that was chosen near the top of this method.
        ImageUtil.changeIconColor(holder.mapImg, mContext);
    }

    @Override
    public int getItemCount() {
        // The row count is the backing list size, which the last-row check above also uses.
        return mV4RoutersEntities.size();
    }

}
