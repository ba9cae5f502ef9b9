/*
 * Shows a person's devices as rows that can be removed, and sends a removal request for the device
 * the user confirms. onBindViewHolder fills each recycled row from the PersonAddEntity at the
 * holder's adapter position, wires a two-state toggle between an enable button and a disable
 * layout, and attaches a delete handler. Confirming a deletion while connected builds an
 * AddRemovePersonaEntity in a field and then calls personStationRemoveAPI, which passes that
 * entity to APIRequestHandler.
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
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

import soup.neumorphism.NeumorphFloatingActionButton;

public class BasicPCPeopleEdtDeviceRmvAdap extends RecyclerView.Adapter<BasicPCPeopleEdtDeviceRmvAdap.ViewHolder> {
    /**
     * Static, so every instance of this adapter shares one list. Each confirmed removal clears it
     * and adds one entry before the list is attached to the request.
     */
    public static ArrayList<AddProfileListResponse> addProfileListResponse = new ArrayList<>();
    Context mContext;
    ArrayList<PersonAddEntity> mAddDeviceResponse;
    /**
     * Set only in the delete confirmation and read by personStationRemoveAPI, so that method must
     * run after the entity is built.
     */
    AddRemovePersonaEntity addRemovePersonaEntity;

    public BasicPCPeopleEdtDeviceRmvAdap(Context mContext, ArrayList<PersonAddEntity> mAddDeviceResponse) {
        this.mContext = mContext;
        this.mAddDeviceResponse = mAddDeviceResponse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasicPCPeopleEdtDeviceRmvAdap.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_basicpc_people_edit_device_remove, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonAddEntity addDeviceResponse = mAddDeviceResponse.get(holder.getAdapterPosition());
        // Rows are recycled, so the toggle state is reset on every bind: the delete icon and
        // enable button are shown and the disable layout is hidden.
        holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
        holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
        holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
        // The divider is hidden only under the last row. For three devices, rows 0 and 1 show it
        // and row 2 does not.
        if (mAddDeviceResponse.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceView.setVisibility(View.GONE);
        }
        // Tapping the enable button swaps it for the disable layout and hides the delete icon;
        // tapping the disable layout restores both. This state lives only in the views and is
        // reset on the next bind.
        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
            }
        });

        holder.peopleEditDeviceRadioDisableLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
                holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
                holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
            }
        });

        // The match ignores case, so "ETH" also picks the ethernet icon and any other value picks
        // the Wi-Fi icon. getIfType must not return null here, because calling equalsIgnoreCase on
        // null throws.
        if (mAddDeviceResponse.get(holder.getAdapterPosition()).getIfType().equalsIgnoreCase("eth")) {
            holder.peopleEditDeviceWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
            ImageUtil.changeIconColor(holder.peopleEditDeviceWifiImg, mContext);
        } else {
            holder.peopleEditDeviceWifiImg.setImageResource(R.drawable.wifi_connect_icon);
            ImageUtil.changeIconColor(holder.peopleEditDeviceWifiImg, mContext);
        }
        holder.peopleEditDeviceImg.setImageResource(com.dravenex.smarthome.utils.ImageUtil.getInstance().deviceImg(addDeviceResponse.getType()));
        ImageUtil.changeIconColor(holder.peopleEditDeviceImg, mContext);
        holder.peopleEditDeviceNameTxt.setText(mAddDeviceResponse.get(holder.getAdapterPosition()).getName());

        // The online flag chooses both the green or gray status dot and the online or offline text
        // below.
        if (addDeviceResponse.isOnline()) {
            holder.mBasicPCStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.mBasicPCStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }
        if (addDeviceResponse.isOnline()) {
            holder.mDeviceStatusTxt.setText(mContext.getString(R.string.things_online));
        } else {
            holder.mDeviceStatusTxt.setText(mContext.getString(R.string.things_offline));
        }
        holder.peopleEditDeviceDeleteLay.setOnClickListener(v -> {
            // The progress indicator appears before the confirmation popup. The No button and the
            // offline alert's button hide it; this adapter does not hide it on the path that sends
            // the request.
            DialogManager.getInstance().showProgress(mContext);
            // The prompt is the are_remove_device text, a space, then the device name in double
            // quotes followed by a question mark, for example: ... "Desk PC"?
            DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device) + " " + "\"" + mAddDeviceResponse.get(holder.getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                @Override
                public void onPositiveClick() {
                    if (AppConstants.isNetworkConnected(mContext)) {
                        addRemovePersonaEntity = new AddRemovePersonaEntity();
                        // The request carries AppConstants.PERSONIDREMOVE as its id and a single
                        // station: the device id of the tapped row, read again from the holder's
                        // current adapter position.
                        addRemovePersonaEntity.setId(AppConstants.PERSONIDREMOVE);
                        AddProfileListResponse addProfileList = new AddProfileListResponse();
                        addProfileList.setDeviceId(mAddDeviceResponse.get(holder.getAdapterPosition()).getDeviceId());
                        // Clearing first keeps the shared list at exactly one entry, so devices
                        // from earlier removals are not sent again.
                        addProfileListResponse.clear();
                        addProfileListResponse.add(addProfileList);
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
        });

    }


    /***
     * Call Person Remove Device Station API
     */
    final void personStationRemoveAPI() {
        // Sends whatever addRemovePersonaEntity holds at call time. The cast throws
        // ClassCastException if mContext is not a BaseActivity.
        APIRequestHandler.getInstance().personStationRemoveAPI((BaseActivity) mContext, addRemovePersonaEntity);
    }

    @Override
    public int getItemCount() {
        return mAddDeviceResponse.size();
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in the constructor before
     * onBindViewHolder uses them.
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
        @BindView(R.id.people_edit_device_delete_lay)
        ImageView peopleEditDeviceDeleteLay;
        @BindView(R.id.people_edit_device_view)
        LinearLayout peopleEditDeviceView;
        @BindView(R.id.device_status_txt)
        TextView mDeviceStatusTxt;
        @BindView(R.id.basic_pc_status_img)
        ImageView mBasicPCStatusImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
