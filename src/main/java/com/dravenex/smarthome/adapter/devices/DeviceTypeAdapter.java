/*
 * Shows one expandable row per device category, and each row holds a nested list of that
 * category's devices. onCreateViewHolder inflates the row, and its holder binds the views.
 * onBindViewHolder sets the category icon and title, gives the nested RecyclerView a
 * DeviceListAdapter over the category's devices with the shared router list and profile, and wires
 * a tap that shows or hides that nested list. getName maps a category's type to its display name
 * through AppConstants.CATEGORYLIST.
 */
package com.dravenex.smarthome.adapter.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DeviceListResponse;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.util.ArrayList;

public class DeviceTypeAdapter extends RecyclerView.Adapter<DeviceTypeAdapter.ControlHolder> {
    private ArrayList<DeviceListResponse> mDeviceListResponse;
    private Context mContext;
    private ArrayList<RouterMapEntity> routers;
    /**
     * Only the four-argument constructor sets this field. Otherwise null is passed on to each
     * nested DeviceListAdapter.
     */
    private ProfileListResponse mProfileListResponse;

    public DeviceTypeAdapter(ArrayList<DeviceListResponse> mDeviceListResponse, ArrayList<RouterMapEntity> routers,
                             Context mContext) {
        this.mDeviceListResponse = mDeviceListResponse;
        this.mContext = mContext;
        this.routers = routers;

    }

    public DeviceTypeAdapter(ArrayList<DeviceListResponse> mDeviceListResponse, ArrayList<RouterMapEntity> routers,
                             Context mContext, ProfileListResponse profileListResponse) {
        this.mDeviceListResponse = mDeviceListResponse;
        this.mContext = mContext;
        this.routers = routers;
        this.mProfileListResponse = profileListResponse;

    }

    @Override
    public ControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ControlHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_device_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ControlHolder holder, int position) {
        DeviceListResponse deviceListResponse = mDeviceListResponse.get(position);
        holder.mDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(deviceListResponse.getType()));
        ImageUtil.changeIconColor(holder.mDeviceImg, mContext);

        // The category name is compared without regard to case, so a name of IoT or iot shows the
        // fixed label Wi-Fi IoT. Any other name is capitalized, including the empty string
        // returned for an unknown type.
        if (getName(deviceListResponse).equalsIgnoreCase("iot")) {
            holder.mDeviceNameTxt.setText("Wi-Fi IoT");
        } else {
            holder.mDeviceNameTxt.setText(TextUtil.getInstance().capitalizeStr(getName(deviceListResponse)));
        }
        // Each bind builds a fresh layout manager and adapter for the nested list. Nested
        // scrolling is off, so the nested list scrolls with the outer list.
        holder.mDevicesListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mDevicesListRecyclerView.setNestedScrollingEnabled(false);
        holder.mDevicesListRecyclerView.setAdapter(new DeviceListAdapter
                (deviceListResponse.getDevices(), this.routers, mContext, "2", mProfileListResponse));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility of the nested list decides the new state. If the list is
                // visible, it and the separator become gone and a down arrow shows. In any other
                // state, both become visible and an up arrow shows.
                boolean value = holder.mDevicesListRecyclerView.getVisibility() == View.VISIBLE;
                holder.mDevicesListRecyclerView.setVisibility(value ? View.GONE : View.VISIBLE);
                holder.mSeparatorView.setVisibility(value ? View.GONE : View.VISIBLE);
                holder.mVisibleInvisibleImg.setImageResource(value ? R.drawable.down_arrow_gray_icon :
                        R.drawable.up_arrow_gray_icon);
            }
        });
    }

    /**
     * Scans CATEGORYLIST in order and returns the name of the first entry whose type equals the
     * device's type. If no entry matches, it returns an empty string.
     */
    public String getName(DeviceListResponse device) {
        String name = "";
        for (int i = 0; i < AppConstants.CATEGORYLIST.size(); i++) {
            if (device.getType() == AppConstants.CATEGORYLIST.get(i).getType()) {
                name = AppConstants.CATEGORYLIST.get(i).getName();
                return name;
            }

        }
        return name;
    }

    /**
     * Only swaps the list that getItemCount and onBindViewHolder read.
     */
    public void update(ArrayList<DeviceListResponse> mDeviceListResponse) {
        this.mDeviceListResponse = mDeviceListResponse;
    }

    @Override
    public int getItemCount() {
        return mDeviceListResponse.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ControlHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_type_img)
        ImageView mDeviceImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.visible_invisible_img)
        ImageView mVisibleInvisibleImg;
        @BindView(R.id.devices_list_recyclerView)
        RecyclerView mDevicesListRecyclerView;
        @BindView(R.id.separator_view)
        View mSeparatorView;

        private ControlHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
