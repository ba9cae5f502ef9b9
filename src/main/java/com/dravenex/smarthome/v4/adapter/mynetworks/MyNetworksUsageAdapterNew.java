/*
 * Feeds a RecyclerView with one tappable row per device, showing its name, type icon, connection
 * status, router name and combined download and upload usage. Rows are inflated from the newer
 * usage layout, their views are filled by ButterKnife, and onBindViewHolder reads the DeviceEntity
 * at the holder's adapter position. Each download or upload line is built in one call that
 * receives the scaled amount, the unit name and the percent share; the upload call is also given
 * the primary color. A tap stores the tapped device in the shared
 * AppConstants.DEVICE_DETAILS_ENTITY field and then asks the hosting BaseActivity to open
 * FamilyComputer, so the context passed in must be a BaseActivity.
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
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ExtentionsKt;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;

import java.util.ArrayList;

public class MyNetworksUsageAdapterNew extends RecyclerView.Adapter<MyNetworksUsageAdapterNew.ViewHolder> {

    /**
     * Kept as the caller's list object. Binding, the item count and the click handler all read it.
     */
    private final ArrayList<DeviceEntity> deviceList;
    private Context mContext;
    private final boolean download;

    public MyNetworksUsageAdapterNew(Context context, ArrayList<DeviceEntity> deviceList, boolean download) {
        mContext = context;
        this.deviceList = deviceList;
        this.download = download;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks_usage_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The divider is hidden only on the final row. For a list of two devices, position 0 shows
        // it and position 1 hides it.
        if ((deviceList.size() - 1) != holder.getAdapterPosition()) {
            holder.myNetworksUsageView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksUsageView.setVisibility(View.GONE);
        }

        DeviceEntity mDevices = deviceList.get(holder.getAdapterPosition());
        if (mDevices.isConnected2network()) {
            holder.myNetworksUsageStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworksUsageStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.myNetworksUsageImg.setImageResource(ImageUtil.getInstance().deviceImg(mDevices.getType()));
        holder.myNetworksUsageNameTxt.setText(mDevices.getName());

        // The scaled amount and the unit name come from the same raw download value, and the
        // percent is the network share converted to int. The helper merges all three into one
        // text.
        holder.myNetworksUsageDownloadTxt.setText(
                ExtentionsKt.getDownloadValue(
                        mContext,
                        NumberUtil.getInstance().usageScaleValStr(mDevices.getDataUsage().getDownload()),
                        TextUtil.getInstance().deviceScaleNameStr(mContext, mDevices.getDataUsage().getDownload()),
                        AppConstants.stringToIntConvert(mDevices.getNetworkUsage().getDownload())
                )
        );

        // Uses the same pieces as the download line, taken from the upload values, plus the app's
        // primary color passed to the helper.
        holder.myNetworksUsageUploadTxt.setText(
                ExtentionsKt.getUploadValue(
                        mContext,
                        NumberUtil.getInstance().usageScaleValStr(mDevices.getDataUsage().getUpload()),
                        TextUtil.getInstance().deviceScaleNameStr(mContext, mDevices.getDataUsage().getUpload()),
                        AppConstants.stringToIntConvert(mDevices.getNetworkUsage().getUpload()),
                        ImageUtil.getPrimaryColor(mContext)
                )
        );
        // The router name is wrapped in parentheses, so a router named Home shows as (Home).
        holder.myNetworksUsageWifiTxt.setText("(" + mDevices.getRouter().getName() + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so a
                // recycled or moved row stores the device it shows now. The static field is set
                // before nextScreen is called.
                AppConstants.DEVICE_DETAILS_ENTITY = deviceList.get(holder.getAdapterPosition());
                ((BaseActivity) mContext).nextScreen(FamilyComputer.class);
            }
        });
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
