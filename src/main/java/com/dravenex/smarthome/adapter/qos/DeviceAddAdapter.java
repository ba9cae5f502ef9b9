/*
 * Lists devices for the DevicePriority screen, showing each row's name. A tap on a row's remove
 * icon is forwarded to that activity. Unlike the QoS DeviceAdapter, this adapter shows no dialog,
 * makes no network check and calls no API.
 */
package com.dravenex.smarthome.adapter.qos;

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
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.ui.qos.DevicePriority;

import java.util.ArrayList;

/**
 * QoS device list adapter for the {@link DevicePriority} screen
 * <p>
 * Binds device names to the rows of the list.
 * <p>
 * The remove icon hands the device to {@link DevicePriority#removeItem}.
 */

public class DeviceAddAdapter extends RecyclerView.Adapter<DeviceAddAdapter.DeviceHolder> {
    /**
     * This is the caller's list, not a copy; this adapter only reads it.
     */
    private final ArrayList<SelectedDevicesEntity> devices;
    private Context mContext;

    /**
     * @param context the DevicePriority activity
     * @param devices list of added devices
     */
    public DeviceAddAdapter(Context context, ArrayList<SelectedDevicesEntity> devices) {
        this.devices = devices;
        this.mContext = context;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_qos_device_list, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeviceHolder holder, final int position) {
        // The name comes from the holder's current position, not from the position argument.
        holder.mHeaderNameTxt.setText(devices.get(holder.getAdapterPosition()).getName());

        // The context must be a DevicePriority activity, or a tap throws ClassCastException. The
        // entity itself, not its index, is handed over, looked up at the row's position at the
        // time of the tap.
        holder.mRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((DevicePriority) mContext).removeItem(devices.get(holder.getAdapterPosition()));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the shared list as it stands when RecyclerView asks.
        return devices.size();
    }

    class DeviceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_name_txt)
        TextView mHeaderNameTxt;
        @BindView(R.id.priority_value_txt)
        TextView mPriorityValueTxt;

        @BindView(R.id.remove_img)
        ImageView mRemoveImg;

        private DeviceHolder(View itemView) {
            super(itemView);
            // Binds the three fields through DeviceAddAdapter$DeviceHolder_ViewBinding, which
            // throws if the layout lacks any of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
