/*
 * Draws one level of the network map as a vertical list: device rows first, then router rows, all
 * from one layout that shows its device or router section per row. Each router row fills its
 * nested RecyclerView with a new instance of this adapter over that router's devices and
 * sub-routers, so the tree is drawn by recursion. The router's name is passed down as the child's
 * filteredName and labels its router rows. The last row of each level hides both connector views.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DevicesV4MapEntity;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.model.MapV4EntityTree;

import java.util.ArrayList;

public class MapChildAdapterTree extends RecyclerView.Adapter<MapChildAdapterTree.ViewHolder> {

    private Context mContext;
    private ArrayList<DevicesV4MapEntity> mDevicesV4MapEntities;
    /**
     * Routers take the positions after all devices. With 2 devices, routers.get(0) is row 2.
     */
    private ArrayList<MapV4EntityTree> routers;
    /**
     * On GOOD router rows this name follows the connected-to text. An empty name shows the
     * internet text instead.
     */
    private String filteredName;

    public MapChildAdapterTree(Context mContext, ArrayList<DevicesV4MapEntity> mDevicesV4MapEntities, ArrayList<MapV4EntityTree> routers, String filteredName) {
        this.mContext = mContext;
        this.mDevicesV4MapEntities = mDevicesV4MapEntities;
        this.routers = routers;
        this.filteredName = filteredName;
    }

    @Override
    public MapChildAdapterTree.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_map_child_tree, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapChildAdapterTree.ViewHolder holder, int i) {

        // Positions below the device count are device rows and the rest are routers, matching the
        // order in getItemCount.
        if (i < mDevicesV4MapEntities.size()) {
            // Devices
            if (i == 0) {
                // The first device row gets a larger top padding and a larger top margin on
                // mapChildView than later rows. All values come from dimension resources.
                holder.topLay.setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.size27), 0, mContext.getResources().getDimensionPixelSize(R.dimen.size5));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mapChildView.getLayoutParams();
                params.setMargins(0, mContext.getResources().getDimensionPixelSize(R.dimen.size45), 0, 0);
                holder.mapChildView.setLayoutParams(params);
            } else {
                // Later rows set padding and margin explicitly, because a recycled holder may
                // still carry the first row's values.
                holder.topLay.setPadding(0, mContext.getResources().getDimensionPixelSize(R.dimen.size5), 0, mContext.getResources().getDimensionPixelSize(R.dimen.size5));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mapChildView.getLayoutParams();
                params.setMargins(0, mContext.getResources().getDimensionPixelSize(R.dimen.size23), 0, 0);
                holder.mapChildView.setLayoutParams(params);
            }

            holder.devLt.setVisibility(View.VISIBLE);
            holder.routerLt.setVisibility(View.GONE);

            holder.mDeviceNameTxt.setText(mDevicesV4MapEntities.get(i).getName());
            holder.mapChildImg.setImageResource(ImageUtil.getInstance().deviceImg(mDevicesV4MapEntities.get(i).getType()));
            holder.mapChildWifiImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(true, mDevicesV4MapEntities.get(i).getIfType()));

            // A "false" connection value, in any case, gives an orange dot here rather than the
            // gray used in MapChildAdapter. Any other non-null value gives green.
            if (mDevicesV4MapEntities.get(holder.getAdapterPosition()).getConnected2network().equalsIgnoreCase("false")) {
                holder.mapStatusImg.setImageResource(R.drawable.rounder_orange_bg);
            } else {
                holder.mapStatusImg.setImageResource(R.drawable.rounder_green_bg);
            }

            ImageUtil.changeIconColor(holder.mapChildImg, mContext);
            ImageUtil.changeIconColor(holder.mapChildWifiImg, mContext);

            // The last device row gets a dotted background on its connector view, and the others a
            // solid line color. With 3 devices, only position 2 is dotted.
            if (holder.getAdapterPosition() == mDevicesV4MapEntities.size() - 1) {
                holder.mViewDev2.setBackground(mContext.getResources().getDrawable(R.drawable.vertical_dotted_line));
            } else
                holder.mViewDev2.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));

        } else {
            // Routers
            holder.devLt.setVisibility(View.GONE);
            holder.routerLt.setVisibility(View.VISIBLE);

            // The router index is the position minus the device count. With 2 devices and 3
            // routers, position 3 shows routers.get(1).
            MapV4EntityTree mapV4EntityTreeRouter = routers.get(i - mDevicesV4MapEntities.size());

            holder.mapImg.setImageResource(R.drawable.v4_add_satellite);

            // Only status "GOOD", in any case, gives the green dot, and every other status gives
            // gray. The same test chooses connected or disconnected icons below.
            if (mapV4EntityTreeRouter.getStatus().equalsIgnoreCase("GOOD")) {
                holder.mapStatusImgRouter.setImageResource(R.drawable.rounder_green_bg);
            } else {
                holder.mapStatusImgRouter.setImageResource(R.drawable.rounder_gray_bg);
            }

            holder.mRouterNameTxt.setText(mapV4EntityTreeRouter.getRouterName());

            // Connection interface (Ethernet or Wi-Fi)
            if (mapV4EntityTreeRouter.getConnectedTo().getInterfaceConn().isEmpty()) {
                // An empty interface value hides the link icon, and eth or wifi show the matching
                // icon. Any other value leaves the icon's visibility and image as the recycled
                // view had them.
                holder.mapChildImgRouter.setVisibility(View.GONE);
            } else if (mapV4EntityTreeRouter.getConnectedTo().getInterfaceConn().equalsIgnoreCase("eth")) {
                holder.mapChildImgRouter.setVisibility(View.VISIBLE);
                if (mapV4EntityTreeRouter.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImgRouter.setImageResource(R.drawable.ethernet_connection_icon);
                    // Only the connected icons are recolored; the disconnected ones keep their own
                    // colors.
                    ImageUtil.changeIconColor(holder.mapChildImgRouter, mContext);
                } else {
                    holder.mapChildImgRouter.setImageResource(R.drawable.ethernet_disconnection_icon);
                }
            } else if (mapV4EntityTreeRouter.getConnectedTo().getInterfaceConn().equalsIgnoreCase("wifi")) {
                holder.mapChildImgRouter.setVisibility(View.VISIBLE);
                if (mapV4EntityTreeRouter.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.mapChildImgRouter.setImageResource(R.drawable.wifi_connect_icon);
                    ImageUtil.changeIconColor(holder.mapChildImgRouter, mContext);
                } else {
                    holder.mapChildImgRouter.setImageResource(R.drawable.wifi_disconnect_icon);
                }
            }

            // Linked To
            if (mapV4EntityTreeRouter.getStatus().equalsIgnoreCase("GOOD")) {
                // On a GOOD router, an empty filteredName gives the internet text and a non-empty
                // one gives the connected-to text plus that name. In a nested adapter the name is
                // the parent router's, so a router under "Hall" reads connected-to Hall.
                if (holder.getAdapterPosition() == 0) {
                    if (filteredName.equalsIgnoreCase("")) {
                        holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_internet_v4));
                    } else {
                        holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + filteredName);
                    }
                } else {
                    // The catch covers exceptions in this branch, such as a null filteredName, by
                    // printing the trace and leaving the status text unchanged. At position 0 the
                    // same case is not caught.
                    try {
                        // At other positions an empty name also reads connected to internet.
                        if (!filteredName.equalsIgnoreCase("")) {
                            holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_v4) + " " + filteredName);
                        } else {
                            holder.mRouterStatusTxt.setText(mContext.getString(R.string.connected_to_internet_v4));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                holder.mRouterStatusTxt.setText(mContext.getString(R.string.disconnected));
            }

            // A fresh layout manager and adapter are set on every bind, so a recycled holder shows
            // this router's subtree rather than the previous one.
            holder.mapChildRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // With nested scrolling off, the outer list handles scrolling.
            holder.mapChildRecyclerView.setNestedScrollingEnabled(false);
            // The child adapter gets this router's devices, its routers and its name as
            // filteredName. Recursion stops at a router with no children, and neither child list
            // may be null.
            MapChildAdapterTree adapter = new MapChildAdapterTree(mContext, mapV4EntityTreeRouter.getDevices(), mapV4EntityTreeRouter.getRouters(), mapV4EntityTreeRouter.getRouterName());
            holder.mapChildRecyclerView.setAdapter(adapter);

            ImageUtil.changeIconColor(holder.mapImg, mContext);
        }

        // Only the last row of the level hides its connectors. With 2 devices and 1 router, the
        // device at position 1 keeps its dotted connector visible, and the router at position 2
        // hides both views.
        if (getItemCount() - 1 == holder.getAdapterPosition()) {
            holder.mViewDev2.setVisibility(View.GONE);
            holder.mViewRouter2.setVisibility(View.GONE);
        } else {
            holder.mViewDev2.setVisibility(View.VISIBLE);
            holder.mViewRouter2.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return (mDevicesV4MapEntities.size() + routers.size());
    }

    /**
     * Each holder carries both sections. onBindViewHolder shows either devLt or routerLt and fills
     * only that section's views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //Device
        @BindView(R.id.map_child_view_dev2)
        View mViewDev2;
        @BindView(R.id.map_child_img)
        ImageView mapChildImg;
        @BindView(R.id.map_child_wifi_img)
        ImageView mapChildWifiImg;
        @BindView(R.id.map_status_img)
        ImageView mapStatusImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.dev_lt)
        RelativeLayout devLt;

        //Router
        @BindView(R.id.router_lt)
        RelativeLayout routerLt;
        @BindView(R.id.router_status_txt)
        TextView mRouterStatusTxt;
        @BindView(R.id.map_child_view_router2)
        View mViewRouter2;
        @BindView(R.id.map_child_recycler_view)
        RecyclerView mapChildRecyclerView;
        @BindView(R.id.map_img)
        ImageView mapImg;
        @BindView(R.id.router_name_txt)
        TextView mRouterNameTxt;
        @BindView(R.id.map_status_img_router)
        ImageView mapStatusImgRouter;
        @BindView(R.id.map_rout_dev_status_image)
        ImageView mapChildImgRouter;

        //Common
        @BindView(R.id.map_child_lay)
        RelativeLayout topLay;
        @BindView(R.id.map_child_view)
        LinearLayout mapChildView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
