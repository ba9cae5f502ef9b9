/*
 * Lets the user pick up to five devices to add to the priority list, each row showing a type icon,
 * a name and a selected or unselected toggle. The toggle state comes from the hosting
 * DevicePriority activity's isAdded on each bind. Taps call that activity's addItem or
 * removeItemList, so the activity holds the chosen set while the adapter only flips views. Tapping
 * anywhere on the row forwards to whichever toggle is visible.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.v4.ui.mynetwork.DevicePriority;

import java.util.ArrayList;

public class DevicePriorityAddAdapter extends RecyclerView.Adapter<DevicePriorityAddAdapter.ViewHolder> {

    /**
     * Candidate devices shown as rows; the adapter reads this list and never changes it.
     */
    private final ArrayList<SelectedDevicesEntity> selectedDevices;
    /**
     * Must be a DevicePriority activity, because binding and every toggle tap cast it to that
     * type.
     */
    private Context mContext;

    public DevicePriorityAddAdapter(Context mContext, ArrayList<SelectedDevicesEntity> selectedDevices) {
        this.mContext = mContext;
        this.selectedDevices = selectedDevices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_device_priority_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // The divider is hidden only on the last row: with five candidates, only position 4 hides
        // it.
        if (selectedDevices.size() - 1 != holder.getAdapterPosition()) {
            holder.devicePriorityView.setVisibility(View.VISIBLE);
        } else {
            holder.devicePriorityView.setVisibility(View.GONE);
        }

        holder.devicePriorityImg.setImageResource(ImageUtil.getInstance().deviceImg(selectedDevices.get(holder.getAdapterPosition()).getType()));
        ImageUtil.changeIconColor(holder.devicePriorityImg,mContext);
        holder.devicePriorityNameTxt.setText(selectedDevices.get(holder.getAdapterPosition()).getName());

        // Hides the remove icon from the row layout, since rows here are added or dropped by the
        // toggle.
        holder.mDeviceRemoveImg.setVisibility(View.GONE);

        // The toggle shows whether this row's device is in the activity's chosen set, so a
        // recycled holder does not keep the state of the row it showed before.
        boolean added = ((DevicePriority) mContext).isAdded(selectedDevices.get(holder.getAdapterPosition()));
        holder.peopleEditDeviceRadioEnableBtn.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.peopleEditDeviceRadioDisableLay.setVisibility(added ? View.GONE : View.VISIBLE);

        /* Select the device */
        holder.peopleEditDeviceRadioDisableLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked against the activity's count before adding: at a count of 4
                // the tap adds a fifth device, and at 5 it shows the limit popup and leaves the
                // toggle unselected.
                if (((DevicePriority) mContext).getCount() < 5) {
                    // The toggle views flip at once, before the activity records the device.
                    holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
                    holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
                    DevicePriority devicePriority = ((DevicePriority) mContext);
                    devicePriority.addItem(selectedDevices.get(holder.getAdapterPosition()));
                } else {
                    // The popup's callback does nothing, so no state changes.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.you_can_add_5_devices), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });

        /* Deselect the device */
        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting has no limit check: the views flip back and the activity drops the
                // device through removeItemList.
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
                DevicePriority devicePriority = ((DevicePriority) mContext);
                devicePriority.removeItemList(selectedDevices.get(holder.getAdapterPosition()));
            }
        });

        /* Performs the radio button click on row click */
        holder.itemView.setOnClickListener(v -> {

            // The visible toggle view is the row's current state, set on bind and flipped on
            // each tap.
            if (holder.peopleEditDeviceRadioDisableLay.getVisibility() == View.VISIBLE) {
                // performClick runs the listeners set above, so a row tap obeys the same
                // five-device limit as a direct tap on the toggle.
                holder.peopleEditDeviceRadioDisableLay.performClick();
            } else {
                holder.peopleEditDeviceRadioEnableBtn.performClick();
            }

        });

        // The selected toggle icon is tinted last, on every bind.
        ImageUtil.changeIconColor(holder.peopleEditDeviceRadioEnableBtnImg,mContext);
    }

    @Override
    public int getItemCount() {
        return selectedDevices.size();
    }

    /**
     * Holds the row views; ButterKnife fills all seven fields in the constructor, before any bind.
     */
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
        @BindView(R.id.device_priority_radio_enable_btn)
        RelativeLayout peopleEditDeviceRadioEnableBtn;
        @BindView(R.id.device_priority_radio_disable_lay)
        RelativeLayout peopleEditDeviceRadioDisableLay;
        @BindView(R.id.device_priority_radio_enable_btn_img)
        ImageView peopleEditDeviceRadioEnableBtnImg;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
