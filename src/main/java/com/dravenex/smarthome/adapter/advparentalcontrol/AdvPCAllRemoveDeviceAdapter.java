/*
 * Lists the stations of one profile, one row each with its name and MAC address, and lets the user
 * remove a station. Tapping a row's button shows progress, then asks for confirmation. On yes with
 * a network, it builds a request carrying AppConstants.PROFILE_ID and a one-entry station list.
 * That request goes to APIRequestHandler with the context cast to BaseActivity. The adapter keeps
 * the caller's list by reference, so that list decides both the row count and the row contents.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

public class AdvPCAllRemoveDeviceAdapter extends RecyclerView.Adapter<AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder> {

    /**
     * Rows are read from this list by adapter position; its size is the item count, so it must not
     * be null.
     */
    private ArrayList<StationsListAllEntity> mStationsListAllEntities;
    /**
     * Used for strings and dialogs, and cast to BaseActivity when removing, so it must be a
     * BaseActivity.
     */
    private Context mContext;

    public AdvPCAllRemoveDeviceAdapter(ArrayList<StationsListAllEntity> mStationsListAllEntities, Context mContext) {
        this.mContext = mContext;
        this.mStationsListAllEntities = mStationsListAllEntities;

    }

    @Override
    public AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, since RecyclerView
        // attaches the row itself.
        return new AdvPCAllRemoveDeviceAdapter.AdvPCRemoveDeviceHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_remove_device, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdvPCRemoveDeviceHolder holder, int position) {

        // Reads by getAdapterPosition rather than the position argument; the click callbacks below
        // also read it at click time, so they act on the row's current position.
        holder.mDeviceNameTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getName());
        holder.mDeviceNameSubTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());


        holder.mRemoveDeviceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Progress is shown before the confirmation popup; the no button hides it, and so
                // does dismissing the offline alert.
                DialogManager.getInstance().showProgress(mContext);

                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device) + " \"" + mStationsListAllEntities.get(holder.getAdapterPosition()).getName() + "\"?",
                        mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {

                                //remove device
                                if (AppConstants.isNetworkConnected(mContext)) {
                                    // A PCStationListAllResponse object serves as the request
                                    // body: the profile id plus the stations to remove.
                                    PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                                    pcStationListAllResponse.setProfileId(AppConstants.PROFILE_ID);

                                    // Copies only name, device id and MAC address of the tapped
                                    // row into a fresh entity, so the request names exactly that
                                    // one station.
                                    ArrayList<StationsListAllEntity> mstationsListAllEntities = new ArrayList<>();
                                    StationsListAllEntity stationsListAllEntity = new StationsListAllEntity();
                                    stationsListAllEntity.setName(mStationsListAllEntities.get(holder.getAdapterPosition()).getName());
                                    stationsListAllEntity.setDeviceId(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId());
                                    stationsListAllEntity.setMacAddr(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());
                                    mstationsListAllEntities.add(stationsListAllEntity);

                                    pcStationListAllResponse.setStations(mstationsListAllEntities);
                                    advPCStationRemoveAPI(pcStationListAllResponse);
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

    /**
     * Casting mContext throws ClassCastException if the adapter was built with a context that is
     * not a BaseActivity.
     */
    private void advPCStationRemoveAPI(PCStationListAllResponse pcStationListAllResponse) {

       APIRequestHandler.getInstance().removeDeviceForProfileAPICall((BaseActivity) mContext, pcStationListAllResponse);

    }

    @Override
    public int getItemCount() {
        return mStationsListAllEntities.size();
    }

    /*-view holder stars-*/
    public class AdvPCRemoveDeviceHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.remove_device_btn)
        Button mRemoveDeviceBtn;
        @BindView(R.id.device_name_sub_txt)
        TextView mDeviceNameSubTxt;
        @BindView(R.id.device_img)
        ImageView mDeviceImg;

        /**
         * Only the adapter creates holders; ButterKnife.bind fills the annotated view fields
         * through the matching binding class.
         */
        private AdvPCRemoveDeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /*-view holder end-*/

}
