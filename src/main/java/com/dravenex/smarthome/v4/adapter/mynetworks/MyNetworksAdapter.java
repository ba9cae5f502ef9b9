/*
 * Shows one row per network from the caller's list, with its SSID, an online, offline or expired
 * state, and an icon, and opens a settings screen when a row is tapped. Position 0 is handled as
 * the home network and every later position as a guest network. The position chooses the row icon,
 * exempts row 0 from expiry, and decides whether a tap opens SettingHomeWiFi or GuestWiFi. The
 * adapter keeps the list reference it is given, so edits to that list need the matching
 * RecyclerView notify call. Taps write shared static fields in AppConstants before navigating.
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
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.GuestWiFi;
import com.dravenex.smarthome.v4.SettingHomeWiFi;
import com.dravenex.smarthome.v4.model.NetworksResponseModel;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetworks;

import java.util.ArrayList;

public class MyNetworksAdapter extends RecyclerView.Adapter<MyNetworksAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, and read by position on every bind and tap.
     */
    private final ArrayList<NetworksResponseModel.Network> wifis;

    public MyNetworksAdapter(Context mContext, ArrayList<NetworksResponseModel.Network> wifis) {
        this.mContext = mContext;
        this.wifis = wifis;
    }

    @NonNull
    @Override
    public MyNetworksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyNetworksAdapter.ViewHolder holder, int position) {

        // The separator view is hidden only on the last row. With three networks, rows 0 and 1
        // show it and row 2 hides it. Both branches must run because rows are recycled.
        if (wifis.size() - 1 != holder.getAdapterPosition()) {
            holder.myNetworksView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksView.setVisibility(View.GONE);
        }

        // The status must be non-null. Only "ON", in any letter case, counts as online, and any
        // other value is shown as offline with the wifi icon hidden.
        if (wifis.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("ON")) {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_green_bg);
            holder.myNetworksStatusTxt.setText(mContext.getString(R.string.things_online));
            holder.mWifiImg.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            holder.myNetworksStatusTxt.setText(mContext.getString(R.string.things_offline));
            holder.mWifiImg.setVisibility(View.GONE);
        }

        // Row 0 gets the home icon and all other rows get the guest icon.
        if (holder.getAdapterPosition() == 0) {
            holder.myNetworksImg.setImageResource(R.drawable.v4_home_wifi);
        } else {
            holder.myNetworksImg.setImageResource(R.drawable.v4_guest_wifi);
        }

        // This runs after the online/offline block, so an expired guest network overrides it: the
        // gray dot and expired text replace a green "online" state, and the wifi icon is hidden.
        if (checkExpired(holder.getAdapterPosition(), wifis.get(holder.getAdapterPosition()))) {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            holder.myNetworksStatusTxt.setText(mContext.getString(R.string.router_expired_v4));
            holder.mWifiImg.setVisibility(View.GONE);
        }

        holder.myNetworksNameTxt.setText(wifis.get(holder.getAdapterPosition()).getSsid());

        // The listener reads the holder's position when tapped, not at bind time, so it follows
        // the row after moves. If the row has been removed, the position is NO_POSITION and the
        // tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            AppConstants.TAB_NUMBER = 0;
            // mContext must be a MyNetworks activity, or the cast throws on tap.
            if (holder.getAdapterPosition() == 0) {
                ((MyNetworks) mContext).nextScreen(SettingHomeWiFi.class);
            } else {
                // The tapped guest network's SSID is stored in AppConstants as its id, and a fresh
                // GuestWifiEntity carries the same SSID as its event id.
                AppConstants.GUEST_WIFI_ID = wifis.get(holder.getAdapterPosition()).getSsid();
                AppConstants.GUEST_WIFI_DETAILS = new GuestWifiEntity();
                AppConstants.GUEST_WIFI_DETAILS.setEventId(AppConstants.GUEST_WIFI_ID);
                ((MyNetworks) mContext).nextScreen(GuestWiFi.class);
            }
        });

        ImageUtil.changeIconColor(holder.myNetworksImg, mContext);
        ImageUtil.changeIconColor(holder.mWifiImg, mContext);
    }

    /**
     * Returns true only for a guest row (position above 0) that is not indefinite and whose end
     * time has passed. For example, an end time one second before System.currentTimeMillis() gives
     * true, and a later end time gives false.
     */
    private boolean checkExpired(int position, NetworksResponseModel.Network network) {
        if (position == 0) {
            return false;
        } else {
            if (network.isIndefinite()) {
                return false;
            }
            // The end time is compared as epoch milliseconds, the unit of
            // System.currentTimeMillis().
            return network.getEndTime() < System.currentTimeMillis();
        }
    }

    @Override
    public int getItemCount() {
        return wifis.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_networks_name_txt)
        TextView myNetworksNameTxt;
        @BindView(R.id.my_networks_status_txt)
        TextView myNetworksStatusTxt;
        @BindView(R.id.my_networks_img)
        ImageView myNetworksImg;
        @BindView(R.id.my_networks_status_img)
        ImageView myNetworksStatusImg;
        @BindView(R.id.my_networks_wifi_img)
        ImageView mWifiImg;
        @BindView(R.id.my_networks_view)
        LinearLayout myNetworksView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views, so they are usable as soon as the
            // holder is constructed.
            ButterKnife.bind(this, itemView);
        }
    }
}
