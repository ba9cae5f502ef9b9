/*
 * Lists the router at position 0 followed by its satellites, drawing for each row a name, a
 * colored status dot, a status text, a connection icon and, for expired or pending entries, a
 * delete icon. The status string drives most choices. GOOD, PENDING and EXPIRED get their own
 * color and text, and other statuses are shown with gray and their own text. For GOOD wifi links,
 * the placement rating picks the signal icon and can replace the status text. Tapping a row stores
 * its entity in AppConstants.EQUIPMENT and opens the router or satellite screen. Tapping delete
 * asks for confirmation and then sends a removal request for that satellite's MAC address.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.v4.ThingsRouter;
import com.dravenex.smarthome.v4.ThingsSat;

import java.util.ArrayList;

public class MyNetworksEquipmentAdapter extends RecyclerView.Adapter<MyNetworksEquipmentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the caller. Each bind and tap reads it by adapter position.
     */
    private final ArrayList<RouterMapEntity> routers;

    public MyNetworksEquipmentAdapter(Context mContext, ArrayList<RouterMapEntity> routers) {
        this.mContext = mContext;
        this.routers = routers;
    }

    @NonNull
    @Override
    public MyNetworksEquipmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyNetworksEquipmentAdapter.ViewHolder holder, int position) {

        // The separator is hidden only on the last row and shown on every other row. Both cases
        // are set because views are recycled.
        if (routers.size() - 1 != holder.getAdapterPosition()) {
            holder.myNetworksEquipmentView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksEquipmentView.setVisibility(View.GONE);
        }

        // Captured once per bind and reused by the delete listener, so a confirmed delete acts on
        // the entity this row showed when it was bound.
        final RouterMapEntity routerModel = routers.get(holder.getAdapterPosition());
        // The interface string must be non-null. Empty hides the connection icon. "eth" and
        // "wifi", in any letter case, choose ethernet or wifi icons according to whether the
        // status is GOOD.
        if (routerModel.getInterfaceConn().isEmpty()) {
            holder.myNetworksEquipmentWifiImg.setVisibility(View.GONE);
        } else {
            if (routerModel.getInterfaceConn().equalsIgnoreCase("eth")) {
                holder.myNetworksEquipmentWifiImg.setVisibility(View.VISIBLE);
                // Only the GOOD ethernet icon is recolored, and the background is cleared in both
                // cases so a recycled wifi background does not remain.
                if (routerModel.getStatus().equalsIgnoreCase("GOOD")) {
                    holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
                    ImageUtil.changeIconColor(holder.myNetworksEquipmentWifiImg, mContext);
                    holder.myNetworksEquipmentWifiImg.setBackground(null);
                } else {
                    holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                    holder.myNetworksEquipmentWifiImg.setBackground(null);
                }

            } else if (routerModel.getInterfaceConn().equalsIgnoreCase("wifi")) {
                holder.myNetworksEquipmentWifiImg.setVisibility(View.VISIBLE);
                if (routerModel.getStatus().equalsIgnoreCase("GOOD")) {
                    // The placement rating picks the GOOD wifi icon. Ratings "2" and "12" give
                    // signalover03, "3" and "13" give signalover02, and null or any other value
                    // gives wifi_connect_icon. For example, "13" selects signalover02.
                    if (routerModel.getSatPlacementRating() == null) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                        ImageUtil.changeIconColor(holder.myNetworksEquipmentWifiImg, mContext);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("0")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("1")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("2")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.signalover03);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("3")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.signalover02);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("10")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("11")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("12")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.signalover03);
                    } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("13")) {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.signalover02);
                    } else {
                        holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    }
                    ImageUtil.changeIconColor(holder.myNetworksEquipmentWifiImg,mContext);
                    // The signal background is applied only to GOOD wifi links. Disconnected wifi
                    // clears it.
                    holder.myNetworksEquipmentWifiImg.setBackground(mContext.getResources().getDrawable(R.drawable.signal_bg));
                } else {
                    holder.myNetworksEquipmentWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                    holder.myNetworksEquipmentWifiImg.setBackground(null);
                }
            }
        }

        // Shows the delete icon for EXPIRED or PENDING rows and hides it for all others, because
        // rows are recycled.
        if (routerModel.getStatus().equalsIgnoreCase("EXPIRED") || routerModel.getStatus().equalsIgnoreCase("PENDING")) {
            holder.myNetworksEquipmentDeleteImg.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksEquipmentDeleteImg.setVisibility(View.GONE);
        }

        // The tap opens a yes/no dialog. On yes, the request is sent only when a network
        // connection is available, and the progress dialog is shown first. Otherwise a no-internet
        // alert is shown and nothing is sent. Choosing no does nothing.
        holder.myNetworksEquipmentDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_you_sure_want_to_satellite), mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (AppConstants.isNetworkConnected(mContext)) {
                            DialogManager.getInstance().showProgress(mContext);
                            satelliteRemoveAPI(routerModel.getRouterMac());
                        } else {
                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });

        // Status dot colors are green for GOOD, orange for PENDING, red for EXPIRED and gray for
        // any other status, compared without regard to letter case.
        if (routerModel.getStatus().equalsIgnoreCase("GOOD")) {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else if (routerModel.getStatus().equalsIgnoreCase("PENDING")) {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_orange_bg);
        } else if (routerModel.getStatus().equalsIgnoreCase("EXPIRED")) {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_red_bg);
        } else {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        // Row 0 shows the router icon and every later row shows the satellite icon. The same split
        // decides which screen a tap opens.
        if (holder.getAdapterPosition() == 0) {
            holder.myNetworksEquipmentImg.setImageResource(R.drawable.v4_router);
        } else {
            holder.myNetworksEquipmentImg.setImageResource(R.drawable.v4_add_satellite);
        }

        holder.myNetworksEquipmentNameTxt.setText(routerModel.getName());
        ImageUtil.changeIconColor(holder.myNetworksEquipmentImg, mContext);

        // For GOOD rows, ratings "3" and "13" replace the online text with the placement text from
        // getPlacement. These are the same ratings that chose the signalover02 icon above.
        if (routerModel.getStatus().equalsIgnoreCase("GOOD")) {
            if (routerModel.getSatPlacementRating() == null) {
                holder.myNetworksEquipmentStatusTxt.setText(mContext.getString(R.string.router_online_v4));
            } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("3")) {
                holder.myNetworksEquipmentStatusTxt.setText(ExtentionsKt.getPlacement(mContext));
            } else if (routerModel.getSatPlacementRating().equalsIgnoreCase("13")) {
                holder.myNetworksEquipmentStatusTxt.setText(ExtentionsKt.getPlacement(mContext));
            } else {
                holder.myNetworksEquipmentStatusTxt.setText(mContext.getString(R.string.router_online_v4));
            }
        } else if (routerModel.getStatus().equalsIgnoreCase("PENDING")) {
            holder.myNetworksEquipmentStatusTxt.setText(mContext.getString(R.string.router_pending_v4));
        } else if (routerModel.getStatus().equalsIgnoreCase("EXPIRED")) {
            holder.myNetworksEquipmentStatusTxt.setText(mContext.getString(R.string.router_expired_v4));
        } else {
            // Other statuses longer than two characters are shown with only the first letter
            // capitalized, so "OFFLINE" becomes "Offline". Statuses of two characters or fewer,
            // such as "OK", are shown unchanged.
            if (routerModel.getStatus().length() > 2) {
                holder.myNetworksEquipmentStatusTxt.setText(routerModel.getStatus().substring(0, 1).toUpperCase() + routerModel.getStatus().substring(1).toLowerCase());
            } else {
                holder.myNetworksEquipmentStatusTxt.setText(routerModel.getStatus());
            }
        }

        // The tapped entity is looked up by the current position and stored in
        // AppConstants.EQUIPMENT before navigating. A row that has been removed reports
        // NO_POSITION and is ignored. mContext must be a BaseActivity or the cast throws.
        holder.itemView.setOnClickListener(view -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            AppConstants.EQUIPMENT = routers.get(holder.getAdapterPosition());
            if (holder.getAdapterPosition() > 0) {
                ((BaseActivity) mContext).nextScreen(ThingsSat.class);
            } else {
                ((BaseActivity) mContext).nextScreen(ThingsRouter.class);
            }
        });
    }

    /**
     * Sends the removal for one satellite MAC address, using the router id of the first router in
     * AppConstants.ROUTER_MAP_RESPONSE. Any exception here, such as a missing response or an empty
     * router list, is printed and the request is not sent.
     */
    private void satelliteRemoveAPI(String satelliteMacAddress) {
        try {
            APIRequestHandler.getInstance().removeSatelliteAPICALL((BaseActivity) mContext, AppConstants.ROUTER_MAP_RESPONSE.getRouters().get(0).getRouterId(), satelliteMacAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return routers.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_networks_equipment_name_txt)
        TextView myNetworksEquipmentNameTxt;

        @BindView(R.id.my_networks_equipment_status_txt)
        TextView myNetworksEquipmentStatusTxt;

        @BindView(R.id.my_networks_equipment_img)
        ImageView myNetworksEquipmentImg;

        @BindView(R.id.my_networks_equipment_status_img)
        ImageView myNetworksEquipmentStatusImg;

        @BindView(R.id.my_networks_equipment_wifi_img)
        ImageView myNetworksEquipmentWifiImg;

        @BindView(R.id.my_networks_equipment_delete_img)
        ImageView myNetworksEquipmentDeleteImg;

        @BindView(R.id.my_networks_equipment_view)
        LinearLayout myNetworksEquipmentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the seven annotated fields from this row's views. It fails if the row layout
            // lacks any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
