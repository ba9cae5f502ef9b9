/*
 * Lists the devices currently in the priority list, each with a type icon, its name and a remove
 * icon. Tapping remove opens a confirmation popup naming the device. Only a positive answer calls
 * removeItem on the hosting DevicePriority activity. The adapter itself never changes the list, so
 * any update comes through that activity.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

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
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceSelectDeviceTwoBtnCallback;
import com.dravenex.smarthome.v4.ui.mynetwork.DevicePriority;

import java.util.ArrayList;

public class DevicePriorityAdapter extends RecyclerView.Adapter<DevicePriorityAdapter.ViewHolder> {

    /**
     * Final reference to the caller's list; its size is the row count.
     */
    private final ArrayList<SelectedDevicesEntity> selectedDevices;
    /**
     * Must be a DevicePriority activity, because a confirmed removal casts it to that type.
     */
    private Context mContext;

    public DevicePriorityAdapter(Context mContext, ArrayList<SelectedDevicesEntity> selectedDevices) {
        this.mContext = mContext;
        this.selectedDevices = selectedDevices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_device_priority, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The divider is hidden only on the last row: two devices give a divider under the first
        // row only.
        if (selectedDevices.size() - 1 != holder.getAdapterPosition()) {
            holder.devicePriorityView.setVisibility(View.VISIBLE);
        } else {
            holder.devicePriorityView.setVisibility(View.GONE);
        }

        // The icon is chosen from the device type through ImageUtil, then tinted by
        // changeIconColor on each bind.
        holder.devicePriorityImg.setImageResource(ImageUtil.getInstance().deviceImg(selectedDevices.get(holder.getAdapterPosition()).getType()));
        ImageUtil.changeIconColor(holder.devicePriorityImg,mContext);
        holder.devicePriorityNameTxt.setText(selectedDevices.get(holder.getAdapterPosition()).getName());
        holder.mDeviceRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt is the localized question followed by the device name in double
                // quotes and a question mark; a device named Laptop gives a prompt ending in
                // "Laptop"?.
                DialogManager.getInstance().showAlertDeleteNotificationPopup(mContext, mContext.getString(R.string.are_you_sure_want_to) + " \""+ selectedDevices.get(holder.getAdapterPosition()).getName() + "\"?", new InterfaceSelectDeviceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        DevicePriority devicePriority = ((DevicePriority) mContext);
                        // The position is read again when the user confirms, so the device removed
                        // is the one in that row at that moment.
                        devicePriority.removeItem(selectedDevices.get(holder.getAdapterPosition()));
                    }

                    // Cancelling does nothing, and the list is left unchanged.
                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedDevices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /* Initial the views */
        @BindView(R.id.device_priority_name_txt)
        TextView devicePriorityNameTxt;
        @BindView(R.id.device_priority_img)
        ImageView devicePriorityImg;
        @BindView(R.id.people_edit_device_delete_lay)
        ImageView mDeviceRemoveImg;
        @BindView(R.id.device_priority_view)
        LinearLayout devicePriorityView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
