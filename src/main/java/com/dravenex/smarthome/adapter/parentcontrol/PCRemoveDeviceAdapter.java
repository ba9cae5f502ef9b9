/*
 * Lists devices for the parental-control screens and lets the user remove one. Binding a row shows
 * the device's name and MAC address. Tapping remove opens a progress dialog and then a yes/no
 * popup that names the device. On Yes with a network connection, the device id is wrapped into the
 * adapter's request entity and handed to APIRequestHandler with the hosting activity. Choosing No,
 * or acknowledging the offline alert, hides the progress dialog.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.AddRemovePersonaEntity;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

public class PCRemoveDeviceAdapter extends RecyclerView.Adapter<PCRemoveDeviceAdapter.RemoveDeviceHolder> {
    /**
     * This is the caller's list, kept by reference rather than copied, so the row count and row
     * contents follow that list.
     */
    private ArrayList<PersonAddEntity> mDeviceListResponse;
    private Context mContext;
    /**
     * Rebuilt on each confirmed removal and read by personStationRemoveAPI, so it describes the
     * most recently confirmed device.
     */
    private AddRemovePersonaEntity addRemovePersonaEntity;
    /**
     * Reused for every request and cleared before the add, so it holds at most one station.
     */
    private ArrayList<AddProfileListResponse> addProfileListResponse = new ArrayList<>();

    public PCRemoveDeviceAdapter(ArrayList<PersonAddEntity> mDeviceListResponse, Context mContext) {
        this.mDeviceListResponse = mDeviceListResponse;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RemoveDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemoveDeviceHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_remove_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RemoveDeviceHolder holder, final int position) {

        // Uses the holder's current position rather than the position argument.
        holder.mDeviceNameTxt.setText(mDeviceListResponse.get(holder.getAdapterPosition()).getName());
        holder.mDeviceNameSubTypeTxt.setText(mDeviceListResponse.get(holder.getAdapterPosition()).getMacAddr());

        holder.mRemoveDeviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog opens before the question. The No path and the offline path
                // close it in this adapter, but the online Yes path does not.
                DialogManager.getInstance().showProgress(mContext);

                // The name is looked up when the button is pressed. For a device named Laptop, the
                // popup shows the are_remove_device text followed by "Laptop"?.
                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device) + " \""
                                + mDeviceListResponse.get(holder.getAdapterPosition()).getName()
                                + "\"?"
                        , mContext.getString(R.string.yes),
                        mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                // Without a connection, no request is built; pressing the alert's
                                // button is what hides the progress dialog.
                                if (AppConstants.isNetworkConnected(mContext)) {

                                    addRemovePersonaEntity = new AddRemovePersonaEntity();
                                    // The id comes from a constant in AppConstants, not from this
                                    // row; only the station entry is specific to the row.
                                    addRemovePersonaEntity.setId(AppConstants.PERSONIDREMOVE);

                                    AddProfileListResponse addProfileListResponseItem = new AddProfileListResponse();
                                    addProfileListResponseItem.setDeviceId(mDeviceListResponse.get(holder.getAdapterPosition()).getDeviceId());

                                    addProfileListResponse.clear();
                                    addProfileListResponse.add(addProfileListResponseItem);
                                    addRemovePersonaEntity.setStations(addProfileListResponse);

                                    personStationRemoveAPI();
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
                                DialogManager.getInstance().hideProgress();
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceListResponse.size();
    }

    /**
     * Api for remove station to parant control API
     */
    private void personStationRemoveAPI() {
        // mContext must be a BaseActivity. Any other Context makes this cast throw
        // ClassCastException when a removal is confirmed.
        APIRequestHandler.getInstance().personStationRemoveAPI((BaseActivity) mContext, addRemovePersonaEntity);
    }

    public class RemoveDeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_img)
        ImageView mDeviceImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.device_name_sub_txt)
        TextView mDeviceNameSubTypeTxt;
        @BindView(R.id.remove_device_btn)
        Button mRemoveDeviceBtn;

        private RemoveDeviceHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // PCRemoveDeviceAdapter$RemoveDeviceHolder_ViewBinding, which throws if the inflated
            // layout lacks any of the four ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
