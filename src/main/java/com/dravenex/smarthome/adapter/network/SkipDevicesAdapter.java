/*
 * Flattens grouped skip-list replies into one row per device and binds each row to an icon, a name
 * and a MAC text. update walks every group and appends each device to devices and the group's type
 * to types at the same index, so onBindViewHolder can read both lists at the row's position. The
 * row count is the size of devices. update does not notify the RecyclerView, so a caller that
 * changes the data after construction must notify it.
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

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.SkipListResponse;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

/**
 * The devices that security scanning may skip, one row per device, in the order of their type
 * groups; each row shows the type's icon, the device name and its MAC address.
 */
public class SkipDevicesAdapter extends RecyclerView.Adapter<SkipDevicesAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * devices and types are parallel lists: entry i of types is the type of the group that device
     * i came from.
     */
    private final ArrayList<DeviceEntity> devices = new ArrayList<>();
    private final ArrayList<Integer> types = new ArrayList<>();

    public SkipDevicesAdapter(ArrayList<SkipListResponse> groups, Context mContext) {
        this.mContext = mContext;
        update(groups);
    }

    /** Replaces the rows; the caller notifies the change. */
    public void update(ArrayList<SkipListResponse> groups) {
        // Both lists are cleared together so that they stay the same length; a group with no
        // devices adds no rows.
        devices.clear();
        types.clear();
        // Example: groups [type 3: A, B] and [type 5: C] give devices [A, B, C] and types [3, 3,
        // 5].
        for (SkipListResponse group : groups) {
            for (DeviceEntity device : group.getDevices()) {
                devices.add(device);
                types.add(group.getType());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_skip_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon is chosen by the group's type, not by anything on the device, and
        // ImageUtil.changeIconColor then recolours it.
        holder.img.setImageResource(ImageUtil.getInstance().deviceImg(types.get(position)));
        ImageUtil.changeIconColor(holder.img, mContext);
        holder.name.setText(devices.get(position).getName());
        holder.mac.setText(devices.get(position).getMacAddr());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name, mac;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.skip_device_img);
            name = view.findViewById(R.id.skip_device_name_txt);
            mac = view.findViewById(R.id.skip_device_mac_txt);
        }
    }
}
