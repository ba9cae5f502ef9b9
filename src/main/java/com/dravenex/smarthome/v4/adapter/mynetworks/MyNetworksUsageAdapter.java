/*
 * Feeds a RecyclerView with one row per device in a list, showing its name, type icon, connection
 * status, router name and its download and upload usage. onCreateViewHolder inflates the row
 * layout, and the ViewHolder's constructor has ButterKnife fill its view fields. onBindViewHolder
 * then reads the DeviceEntity at the holder's adapter position and writes each value into those
 * views.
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
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.util.ArrayList;

public class MyNetworksUsageAdapter extends RecyclerView.Adapter<MyNetworksUsageAdapter.ViewHolder> {

    /**
     * Holds the caller's list object, not a copy. getItemCount and onBindViewHolder both read it
     * directly.
     */
    private final ArrayList<DeviceEntity> deviceList;
    private Context mContext;
    private final boolean download;

    public MyNetworksUsageAdapter(Context context, ArrayList<DeviceEntity> deviceList, boolean download) {
        mContext = context;
        this.deviceList = deviceList;
        this.download = download;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The divider view shows under every row except the last. With three devices, positions 0
        // and 1 show it and position 2 hides it.
        if ((deviceList.size() - 1) != holder.getAdapterPosition()) {
            holder.myNetworksUsageView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksUsageView.setVisibility(View.GONE);
        }

        DeviceEntity mDevices = deviceList.get(holder.getAdapterPosition());
        // The status image is green when the device is connected and gray otherwise.
        if (mDevices.isConnected2network()) {
            holder.myNetworksUsageStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworksUsageStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.myNetworksUsageImg.setImageResource(ImageUtil.getInstance().deviceImg(mDevices.getType()));
        holder.myNetworksUsageNameTxt.setText(mDevices.getName());
        // The download and upload lines read as a colon, the scaled amount, a space and the unit
        // name. Both parts come from the same raw value, so the number and the unit agree.
        holder.myNetworksUsageDownloadTxt.setText(": " + NumberUtil.getInstance().usageScaleValStr(mDevices.getDataUsage().getDownload()) + " " + TextUtil.getInstance().deviceScaleNameStr(mContext, mDevices.getDataUsage().getDownload()));
        holder.myNetworksUsageUploadTxt.setText(": " + NumberUtil.getInstance().usageScaleValStr(mDevices.getDataUsage().getUpload()) + " " + TextUtil.getInstance().deviceScaleNameStr(mContext, mDevices.getDataUsage().getUpload()));
        // The network usage shares are converted to int and shown with a percent sign.
        holder.myNetworksUsageTxt.setText(": " + AppConstants.stringToIntConvert(mDevices.getNetworkUsage().getDownload()) + "%");
        holder.myNetworksUploadUsageTxt.setText(": " + AppConstants.stringToIntConvert(mDevices.getNetworkUsage().getUpload()) + "%");
        holder.myNetworksUsageWifiTxt.setText(mDevices.getRouter().getName());
        ImageUtil.changeIconColor(holder.myNetworksUsageImg, mContext);
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_networks_usage_name_txt)
        TextView myNetworksUsageNameTxt;
        @BindView(R.id.my_networks_usage_download_txt)
        TextView myNetworksUsageDownloadTxt;
        @BindView(R.id.my_networks_usage_upload_txt)
        TextView myNetworksUsageUploadTxt;
        @BindView(R.id.download_upload_txt)
        TextView myNetworksUsageDUTxt;
        @BindView(R.id.my_networks_usage_txt)
        TextView myNetworksUsageTxt;
        @BindView(R.id.my_networks_upload_usage_txt)
        TextView myNetworksUploadUsageTxt;
        @BindView(R.id.my_networks_usage_wifi_txt)
        TextView myNetworksUsageWifiTxt;
        @BindView(R.id.my_networks_usage_img)
        ImageView myNetworksUsageImg;
        @BindView(R.id.my_networks_usage_status_img)
        ImageView myNetworksUsageStatusImg;
        @BindView(R.id.my_networks_usage_view)
        LinearLayout myNetworksUsageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
