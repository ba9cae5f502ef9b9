/*
 * Lists devices of the network map, one row per DevicesV4MapEntity, showing its name, a type icon,
 * a connection-interface icon and a status dot. Icons come from ImageUtil, and both icons are then
 * recolored for the current context.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DevicesV4MapEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

public class MapChildAdapter extends RecyclerView.Adapter<MapChildAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so item count and row content follow this list.
     */
    private ArrayList<DevicesV4MapEntity> mDevicesV4MapEntities;

    public MapChildAdapter(Context mContext, ArrayList<DevicesV4MapEntity> mDevicesV4MapEntities) {
        this.mContext = mContext;
        this.mDevicesV4MapEntities = mDevicesV4MapEntities;
    }

    @Override
    public MapChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_map_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapChildAdapter.ViewHolder viewHolder, int i) {
        // Name and icons are read by the bind index i, while the status dot is read by adapter
        // position. Both point to the same row during a normal bind.
        viewHolder.mDeviceNameTxt.setText(mDevicesV4MapEntities.get(i).getName());
        viewHolder.mapChildImg.setImageResource(ImageUtil.getInstance().deviceImg(mDevicesV4MapEntities.get(i).getType()));
        viewHolder.mapChildWifiImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(true, mDevicesV4MapEntities.get(i).getIfType()));

        // Only the text "false", in any case, gives the gray dot. Any other value, including an
        // empty one, gives green, and a null value throws NullPointerException.
        if (mDevicesV4MapEntities.get(viewHolder.getAdapterPosition()).getConnected2network().equalsIgnoreCase("false")) {
            viewHolder.mapStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        } else {
            viewHolder.mapStatusImg.setImageResource(R.drawable.rounder_green_bg);
        }
        // Recoloring runs after both icons are set, so it acts on this row's images.
        ImageUtil.changeIconColor(viewHolder.mapChildImg, mContext);
        ImageUtil.changeIconColor(viewHolder.mapChildWifiImg, mContext);
    }


    @Override
    public int getItemCount() {
        return mDevicesV4MapEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.map_child_img)
        ImageView mapChildImg;
        @BindView(R.id.map_child_wifi_img)
        ImageView mapChildWifiImg;
        @BindView(R.id.map_status_img)
        ImageView mapStatusImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
