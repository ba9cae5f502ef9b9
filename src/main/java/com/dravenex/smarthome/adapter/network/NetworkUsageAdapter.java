/*
 * Shows network usage grouped by device category: each outer row takes one DeviceListResponse,
 * shows the category icon and name, and hosts a nested list of that category's devices. The
 * download/upload flag given at construction is handed unchanged to every nested
 * NetworkUsageGroupAdapter, so the whole tree shows one direction.
 */
package com.dravenex.smarthome.adapter.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.util.ArrayList;

public class NetworkUsageAdapter extends RecyclerView.Adapter<NetworkUsageAdapter.DownloadHolder> {

    private ArrayList<DeviceListResponse> mDeviceListResponse;
    private boolean mIsDownloadBool;
    private Context mContext;

    public NetworkUsageAdapter(ArrayList<DeviceListResponse> deviceListResponse, boolean isDownloadBool, Context context) {
        mDeviceListResponse = deviceListResponse;
        mIsDownloadBool = isDownloadBool;
        mContext = context;
    }

    @NonNull
    @Override
    public DownloadHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DownloadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_network_usage, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadHolder viewHolder, int i) {
        DeviceListResponse deviceListResponse = mDeviceListResponse.get(i);

        viewHolder.mDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(deviceListResponse.getType()));
        ImageUtil.changeIconColor(viewHolder.mDeviceImg, mContext);

        // A category named "iot", in any letter case, shows the fixed label Wi-Fi IoT and any
        // other name is capitalized; when no category matches, getName yields an empty string and
        // that is what reaches capitalizeStr.
        if(getName(deviceListResponse).equalsIgnoreCase("iot")){
            viewHolder.mDeviceNameTxt.setText("Wi-Fi IoT");
        }else {
            viewHolder.mDeviceNameTxt.setText(TextUtil.getInstance().capitalizeStr(getName(deviceListResponse)));

        }


        // Holders are recycled across categories, so each bind gives the nested list a fresh
        // layout manager and an adapter over this category's devices; nested scrolling is off so
        // the inner list moves with the outer one.
        viewHolder.mDevicesListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.mDevicesListRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.mDevicesListRecyclerView.setAdapter(new NetworkUsageGroupAdapter(deviceListResponse.getDevices(), mIsDownloadBool, mContext));
    }

    /**
     * Linear search of CATEGORYLIST that returns the name of the first entry whose type matches
     * the item's type by ==, or an empty string when none does.
     */
    public  String getName(DeviceListResponse deviceListResponse){
        for(int i=0;i<AppConstants.CATEGORYLIST.size();i++){
            if(deviceListResponse.getType() == AppConstants.CATEGORYLIST.get(i).getType()){
                return AppConstants.CATEGORYLIST.get(i).getName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mDeviceListResponse.size();
    }

    class DownloadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_type_img)
        ImageView mDeviceImg;

        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;

        @BindView(R.id.visible_invisible_img)
        ImageView mVisibleInvisibleImg;

        @BindView(R.id.devices_list_recycler_view)
        RecyclerView mDevicesListRecyclerView;

        @BindView(R.id.separator_view)
        View mSeparatorView;


        private DownloadHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
