/*
 * Fills the nested list of one category with a row per device, showing name, optional sub-type,
 * router, connection state and either download or upload figures. The direction comes from the
 * flag passed in by NetworkUsageAdapter and is fixed for the adapter's life, so every row shows
 * the same direction. Text and icons come from helper singletons in the utils package; the adapter
 * only picks which values to pass them.
 */
package com.dravenex.smarthome.adapter.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class NetworkUsageGroupAdapter extends RecyclerView.Adapter<NetworkUsageGroupAdapter.DeviceHolder> {

    private ArrayList<DeviceEntity> mDeviceListResponse;
    private boolean mIsDownloadBool;
    private Context mContext;

    public NetworkUsageGroupAdapter(ArrayList<DeviceEntity> deviceListResponse, boolean isDownloadBool, Context context) {
        mDeviceListResponse = deviceListResponse;
        mIsDownloadBool = isDownloadBool;
        mContext = context;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated without attaching to the parent because RecyclerView adds them itself.
        return new DeviceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_network_usage_group, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder viewHolder, int i) {
        DeviceEntity deviceEntity = mDeviceListResponse.get(i);

        // Connection state drives both the status icon, together with the interface type, and the
        // connected or disconnected label.
        boolean isConnect = deviceEntity.isConnected2network();

        viewHolder.mDeviceTypeTxt.setText(deviceEntity.getName());

        String deviceSubTypeStr = TextUtil.getInstance().deviceSubTypeNameStr(mContext, deviceEntity.getType(), deviceEntity.getSubType());
        viewHolder.mDeviceSubTypeTxt.setText(deviceSubTypeStr);
        // An empty sub-type string hides the view with GONE, so the row takes no space for it
        // instead of leaving a blank line.
        viewHolder.mDeviceSubTypeTxt.setVisibility(deviceSubTypeStr.isEmpty() ? View.GONE : View.VISIBLE);

        // getRouter() is read without a check, so every entity bound here must carry a router.
        viewHolder.mConnectedDeviceNameTxt.setText(deviceEntity.getRouter().getName());

        viewHolder.mDeviceChildImg.setImageResource(ImageUtil.getInstance().deviceImg(deviceEntity.getType()));
        ImageUtil.changeIconColor(viewHolder.mDeviceChildImg, mContext);

        viewHolder.mConnectionStatusImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(isConnect, deviceEntity.getIfType()));
        ImageUtil.changeIconColor(viewHolder.mConnectionStatusImg, mContext);

        viewHolder.mConnectionStatusTxt.setText(mContext.getString(isConnect ? R.string.connected : R.string.disconnected));
        // The chosen usage value goes through stringToIntConvert and gets a percent sign appended;
        // if that returns 42 the label reads 42%.
        viewHolder.mNetworkUsageTxt.setText(AppConstants.stringToIntConvert(mIsDownloadBool ? deviceEntity.getNetworkUsage().getDownload() : deviceEntity.getNetworkUsage().getUpload()) + "%");
        viewHolder.mDownloadUploadTxt.setText(mContext.getString(mIsDownloadBool ? R.string.network_download_new : R.string.network_upload_new));
        // Value and unit both come from the same raw data-usage figure, one through NumberUtil and
        // one through TextUtil, joined by a space; picking a different field for only one of them
        // would mismatch the unit.
        viewHolder.mNetworkSpeedTxt.setText(NumberUtil.getInstance().usageScaleValStr(mIsDownloadBool ? deviceEntity.getDataUsage().getDownload() : deviceEntity.getDataUsage().getUpload()) + " " +
                TextUtil.getInstance().deviceScaleNameStr(mContext, mIsDownloadBool ? deviceEntity.getDataUsage().getDownload() : deviceEntity.getDataUsage().getUpload()));
    }

    @Override
    public int getItemCount() {
        return mDeviceListResponse.size();
    }

    class DeviceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_child_img)
        ImageView mDeviceChildImg;

        @BindView(R.id.device_name_txt)
        TextView mDeviceTypeTxt;

        @BindView(R.id.device_sub_type_txt)
        TextView mDeviceSubTypeTxt;

        @BindView(R.id.connection_status_img)
        ImageView mConnectionStatusImg;

        @BindView(R.id.connection_child_status_txt)
        TextView mConnectionStatusTxt;

        @BindView(R.id.connected_device_count_txt)
        TextView mConnectedDeviceNameTxt;

        @BindView(R.id.network_usage_percentage_txt)
        TextView mNetworkUsageTxt;

        @BindView(R.id.network_speed_txt)
        TextView mNetworkSpeedTxt;

        @BindView(R.id.download_upload_txt)
        TextView mDownloadUploadTxt;

        private DeviceHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
