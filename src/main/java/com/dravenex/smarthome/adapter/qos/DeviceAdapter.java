/*
 * Shows the QoS device list inside a fragment, one row per SelectedDevicesEntity, each showing its
 * name. Tapping the remove icon opens a progress dialog and a yes/no popup. On Yes with a network
 * connection, the row's MAC address goes to qosDeviceRemoveApi together with the fragment.
 * Choosing No, or pressing the offline alert's button, hides the progress dialog. The adapter only
 * reads its list and never changes it.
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
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.SelectedDevicesEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

/**
 * QoS device list adapter
 * <p>
 * Binds device names to the rows of the list.
 * <p>
 * The remove icon asks for confirmation and then removes the device through the API.
 */

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
    /**
     * This is the caller's list, kept by reference, so the rows reflect its contents as of the
     * last bind.
     */
    private final ArrayList<SelectedDevicesEntity> devices;
    /**
     * Passed to the API call so that this fragment, not the adapter, receives the remove response.
     */
    private final BaseFragment baseFragment;
    private Context mContext;

    /**
     * @param context      context used for dialogs and strings
     * @param baseFragment fragment that receives the remove API response
     * @param devices      list of devices
     */
    public DeviceAdapter(Context context, BaseFragment baseFragment, ArrayList<SelectedDevicesEntity> devices) {
        this.devices = devices;
        this.mContext = context;
        this.baseFragment = baseFragment;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; mContext is used only for dialogs, strings and the
        // network check.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_qos_device_list, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        // Only the name is set here, and the holder's current position is used rather than the
        // position argument.
        holder.mHeaderNameTxt.setText(devices.get(holder.getAdapterPosition()).getName());

        holder.mRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog stays up behind the question. On the online Yes path, this
                // adapter never hides it.
                DialogManager.getInstance().showProgress(mContext);

                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device) + " \"" + devices.get(holder.getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes),
                        mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                if (AppConstants.isNetworkConnected(mContext)) {
                                    // The MAC address is read at confirm time from the holder's
                                    // position at that moment, and it identifies the device to the
                                    // API.
                                    APIRequestHandler.getInstance().qosDeviceRemoveApi(baseFragment, devices.get(holder.getAdapterPosition()).getMacAddr());
                                } else {
                                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogManager.getInstance().hideProgress();
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onNegativeClick() {
                                // Declining closes the progress dialog that was opened on the tap.
                                DialogManager.getInstance().hideProgress();
                            }
                        });
            }
        });
    }


    @Override
    public int getItemCount() {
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
            // Fills the three @BindView fields via DeviceAdapter$DeviceHolder_ViewBinding; the
            // layout must contain all three ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
