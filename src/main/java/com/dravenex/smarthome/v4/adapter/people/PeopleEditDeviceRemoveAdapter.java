/*
 * Lists stations, one row each, showing the type icon, name, an ethernet or Wi-Fi icon, and an
 * online dot and text. Tapping the delete icon opens a yes/no prompt naming the station. Yes, with
 * a network, builds a request holding the profile id and a copy of that one station, shows
 * progress and passes it to APIRequestHandler. The adapter's context must be a BaseActivity, since
 * the removal call casts it.
 */
package com.dravenex.smarthome.v4.adapter.people;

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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.PCStationListAllResponse;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

import soup.neumorphism.NeumorphFloatingActionButton;

public class PeopleEditDeviceRemoveAdapter extends RecyclerView.Adapter<PeopleEditDeviceRemoveAdapter.ViewHolder> {
    Context mContext;
    /**
     * The adapter holds the list passed in by the caller, not a copy.
     */
    final ArrayList<StationsListAllEntity> stations;

    public PeopleEditDeviceRemoveAdapter(Context context, ArrayList<StationsListAllEntity> stationsArrayList) {
        this.mContext = context;
        stations = stationsArrayList;
    }

    @NonNull
    @Override
    public PeopleEditDeviceRemoveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_people_edit_device_remove, parent, false);
        return new PeopleEditDeviceRemoveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PeopleEditDeviceRemoveAdapter.ViewHolder holder, int position) {
        // getAdapterPosition gives the holder's current place in the adapter; the later lookups in
        // this method use it as well.
        StationsListAllEntity stationsEntity = stations.get(holder.getAdapterPosition());
        // The delete icon is shown on every row here, unlike the isShow switch in the other
        // adapter.
        holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);

        // Divider under every row but the last; with two stations only position 0 shows it.
        if (stations.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceView.setVisibility(View.GONE);
        }

        // Disabling hides the delete icon; enabling below shows it again.
        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
            }
        });

        holder.peopleEditDeviceRadioDisableLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
            }
        });

        // Online stations get the green dot and offline ones the gray dot; the status text below
        // follows the same flag.
        if (stationsEntity.isOnline()) {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworksEquipmentStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        // Any case of "eth" selects the ethernet icon and every other value selects Wi-Fi;
        // getIfType must not return null or this throws.
        if (stations.get(holder.getAdapterPosition()).getIfType().equalsIgnoreCase("eth")) {
            holder.peopleEditDeviceWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
            ImageUtil.changeIconColor(holder.peopleEditDeviceWifiImg, mContext);
        } else {
            holder.peopleEditDeviceWifiImg.setImageResource(R.drawable.wifi_connect_icon);
            ImageUtil.changeIconColor(holder.peopleEditDeviceWifiImg, mContext);
        }

        if (stationsEntity.isOnline()) {
            holder.mDeviceStatusTxt.setText(mContext.getString(R.string.things_online));
        } else {
            holder.mDeviceStatusTxt.setText(mContext.getString(R.string.things_offline));
        }

        // ImageUtil maps the station type to a drawable id, which is then recoloured like the
        // connection icon.
        holder.peopleEditDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(stations.get(holder.getAdapterPosition()).getType()));
        ImageUtil.changeIconColor(holder.peopleEditDeviceImg, mContext);
        holder.peopleEditDeviceNameTxt.setText(stations.get(holder.getAdapterPosition()).getName());

        // The position is read when the icon is tapped, not at bind time; for a station named Hall
        // the prompt is the are_remove_device text followed by a space and "Hall"? in quotes.
        holder.peopleEditDeviceDeleteLay.setOnClickListener(view -> DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device) + " \"" + stations.get(holder.getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
            @Override
            public void onPositiveClick() {
                // The request is only built when a network is present; otherwise an alert is
                // shown, and its button calls hideProgress.
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The request carries only the profile id and one station with name, device
                    // id, MAC and IP copied over, not the whole entity.
                    PCStationListAllResponse pcStationListAllResponse = new PCStationListAllResponse();
                    pcStationListAllResponse.setProfileId(AppConstants.PROFILE_ID);
                    ArrayList<StationsListAllEntity> arry = new ArrayList<>();
                    StationsListAllEntity s1 = new StationsListAllEntity();
                    s1.setName(stations.get(holder.getAdapterPosition()).getName());
                    s1.setDeviceId(stations.get(holder.getAdapterPosition()).getDeviceId());
                    s1.setMacAddr(stations.get(holder.getAdapterPosition()).getMacAddr());
                    s1.setIpAddr(stations.get(holder.getAdapterPosition()).getIpAddr());
                    arry.add(s1);
                    pcStationListAllResponse.setStations(arry);
                    // Progress is shown before the call is made.
                    DialogManager.getInstance().showProgress(mContext);
                    advPCStationRemoveAPI(pcStationListAllResponse);
                } else
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().hideProgress();
                        }
                    });
            }

            // Choosing No takes no action here.
            @Override
            public void onNegativeClick() {

            }
        }));

    }

    /**
     * The cast needs mContext to be a BaseActivity; any other context throws ClassCastException
     * when Yes is chosen.
     */
    final void advPCStationRemoveAPI(PCStationListAllResponse pcStationListAllResponse) {
        APIRequestHandler.getInstance().removeDeviceForProfileAPICall((BaseActivity) mContext, pcStationListAllResponse);
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the shared stations list.
        return stations.size();
    }

    /**
     * ButterKnife fills these fields in the constructor through the matching ViewBinding class;
     * the ids must exist in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.people_edit_device_radio_enable_btn)
        NeumorphFloatingActionButton peopleEditDeviceRadioEnableBtn;
        @BindView(R.id.people_edit_device_radio_disable_lay)
        RelativeLayout peopleEditDeviceRadioDisableLay;
        @BindView(R.id.people_edit_device_name_txt)
        TextView peopleEditDeviceNameTxt;
        @BindView(R.id.people_edit_device_img)
        ImageView peopleEditDeviceImg;
        @BindView(R.id.people_edit_devices_wifi_img)
        ImageView peopleEditDeviceWifiImg;
        @BindView(R.id.device_status_txt)
        TextView mDeviceStatusTxt;
        @BindView(R.id.people_edit_device_delete_lay)
        ImageView peopleEditDeviceDeleteLay;
        @BindView(R.id.people_edit_device_view)
        LinearLayout peopleEditDeviceView;
        @BindView(R.id.my_networks_equipment_status_img)
        ImageView myNetworksEquipmentStatusImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
