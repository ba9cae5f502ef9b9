/*
 * Shows a list of devices, one row per PersonAddEntity, with the device icon, name, connection
 * icon, status or MAC text and a two-state selection toggle. The toggle is two views with one
 * visible at a time: the enable button marks a selected row and the disable layout an unselected
 * one. Selections live in the static addProfileListResponse list as entries carrying a device id,
 * so every instance of this adapter shares them and they survive rebinding. Tapping the disable
 * layout adds the row's id, tapping the enable button removes it, and tapping the row forwards to
 * the visible one.
 */
package com.dravenex.smarthome.v4.adapter.add;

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
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import soup.neumorphism.NeumorphCardView;

public class AddPeopleDeviceAdapterBasic extends RecyclerView.Adapter<AddPeopleDeviceAdapterBasic.ViewHolder> {
    /**
     * Rows in display order; getItemCount and every bind and click read this list by adapter
     * position.
     */
    private ArrayList<PersonAddEntity> mAddDeviceResponse;
    /**
     * Boxed flag that is unboxed on each bind, so it must not be null; true shows each row's
     * delete card.
     */
    private Boolean isShow;
    private Context mContext;
    /**
     * Never filled here, so on every bind containsKey is false; the starting state of each row's
     * toggle comes from addProfileListResponse.
     */
    private Map<String, String> mDeviceMapList = new LinkedHashMap<>();
    /**
     * True shows the MAC address in the status text and hides the status card; false shows
     * online/offline text with the card visible.
     */
    private final boolean mac;
    /**
     * Selected device ids, matched ignoring case; nothing in this class empties it, so entries
     * outlive any one adapter instance.
     */
    public static ArrayList<AddProfileListResponse> addProfileListResponse = new ArrayList<>();

    public AddPeopleDeviceAdapterBasic(Context context, Boolean show, ArrayList<PersonAddEntity> addDeviceResponse, boolean mac) {
        this.mContext = context;
        this.isShow = show;
        this.mAddDeviceResponse = addDeviceResponse;
        this.mac = mac;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddPeopleDeviceAdapterBasic.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_add_people_basicpc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddPeopleDeviceAdapterBasic.ViewHolder holder, int pos) {

        // The row is read by the holder's current adapter position rather than the pos argument.
        PersonAddEntity mDeviceView = mAddDeviceResponse.get(holder.getAdapterPosition());

        if (isShow) {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceDeleteLay.setVisibility(View.GONE);
        }

        // The divider shows under every row but the last: with three rows, only position 2 hides
        // it.
        if (mAddDeviceResponse.size() - 1 != holder.getAdapterPosition()) {
            holder.peopleEditDeviceView.setVisibility(View.VISIBLE);
        } else {
            holder.peopleEditDeviceView.setVisibility(View.GONE);
        }

        // The device type picks the icon resource through ImageUtil, and the icon is then tinted.
        holder.peopleEditDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(mDeviceView.getType()));
        ImageUtil.changeIconColor(holder.peopleEditDeviceImg, mContext);
        holder.peopleEditDeviceNameTxt.setText(mDeviceView.getName());
        if (mDeviceView.isOnline()) {
            holder.peopleEditDevicesWifiImg.setVisibility(View.VISIBLE);
            // An ifType of "eth" in any case gets the ethernet icon; every other value gets the
            // wifi icon, while offline rows hide the connection icon and get the gray dot.
            if (mDeviceView.getIfType().equalsIgnoreCase("eth")) {
                holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
            } else {
                holder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
            }
            ImageUtil.changeIconColor(holder.peopleEditDevicesWifiImg, mContext);
            holder.peopleStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.peopleEditDevicesWifiImg.setVisibility(View.GONE);
            holder.peopleStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }
        if (mac) {
            holder.mDeviceStatusMacTxt.setText(mDeviceView.getMacAddr());
            holder.statusCard.setVisibility(View.GONE);
        } else {
            holder.mDeviceStatusMacTxt.setText(mDeviceView.isOnline() ? mContext.getString(R.string.things_online) : mContext.getString(R.string.things_offline));
            holder.statusCard.setVisibility(View.VISIBLE);
        }

        // A row counts as selected when its id is in the static list; setting both toggle views on
        // every bind keeps a recycled holder from showing another row's state.
        boolean isValue = mDeviceMapList.containsKey(mDeviceView.getDeviceId()) || isSelected(mDeviceView.getDeviceId());
        holder.peopleEditDeviceRadioEnableBtn.setVisibility(isValue ? View.VISIBLE : View.GONE);
        holder.peopleEditDeviceRadioDisableLay.setVisibility(isValue ? View.GONE : View.VISIBLE);


        holder.peopleEditDeviceRadioEnableBtn.setOnClickListener((view) -> {
            AddProfileListResponse removeData = null;
            // The loop keeps the last entry whose id matches ignoring case and removes only that
            // one; because the disable-layout path adds an id only when absent, that is enough to
            // clear this row's selection.
            for (AddProfileListResponse response : addProfileListResponse) {
                // The id is read at click time from the holder's current position, not from a
                // value captured at bind.
                if (response.getDeviceId().equalsIgnoreCase(mAddDeviceResponse.get(holder.getAdapterPosition()).getDeviceId())) {
                    removeData = response;
                }
            }
            if (removeData != null) {
                addProfileListResponse.remove(removeData);
            }

            // Swapping the two views shows the row as unselected without waiting for a rebind.
            holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.GONE);
            holder.peopleEditDeviceRadioDisableLay.setVisibility(View.VISIBLE);
        });

        // Appends only when no entry with the same device id exists, so each device id is listed
        // once.
        holder.peopleEditDeviceRadioDisableLay.setOnClickListener((view) -> {
            String deviceId = mAddDeviceResponse.get(holder.getAdapterPosition()).getDeviceId();
            if (!isSelected(deviceId)) {
                AddProfileListResponse addProfileList = new AddProfileListResponse();
                addProfileList.setDeviceId(deviceId);
                addProfileListResponse.add(addProfileList);
            }
            // The row is shown as selected whether or not a new entry was added.
            holder.peopleEditDeviceRadioEnableBtn.setVisibility(View.VISIBLE);
            holder.peopleEditDeviceRadioDisableLay.setVisibility(View.GONE);
        });

        ImageUtil.changeIconColor(holder.peopleEditDeviceRadioEnableBtnImg, mContext);
        // Tapping anywhere on the row clicks whichever toggle view is visible, so it flips the
        // selection.
        holder.itemView.setOnClickListener(v -> {
            if (holder.peopleEditDeviceRadioDisableLay.getVisibility() == View.VISIBLE)
                holder.peopleEditDeviceRadioDisableLay.performClick();
            else
                holder.peopleEditDeviceRadioEnableBtn.performClick();

        });
    }


    @Override
    public int getItemCount() {
        return mAddDeviceResponse.size();
    }

    /**
     * Linear scan of the static list comparing ids ignoring case, so "AB12" matches an entry
     * "ab12"; an empty list gives false.
     */
    private static boolean isSelected(String deviceId) {
        for (AddProfileListResponse response : addProfileListResponse) {
            if (response.getDeviceId().equalsIgnoreCase(deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in their annotations;
     * the adapter reads them on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_people_bc_enable_btn)
        RelativeLayout peopleEditDeviceRadioEnableBtn;
        @BindView(R.id.add_people_bc_enable_btn_img)
        ImageView peopleEditDeviceRadioEnableBtnImg;
        @BindView(R.id.add_people_bc_disable_lay)
        RelativeLayout peopleEditDeviceRadioDisableLay;
        @BindView(R.id.add_people_bc_name_txt)
        TextView peopleEditDeviceNameTxt;
        @BindView(R.id.add_people_bc_img)
        ImageView peopleEditDeviceImg;
        @BindView(R.id.add_people_bc_edit_delete_cardview)
        NeumorphCardView peopleEditDeviceDeleteLay;
        @BindView(R.id.add_people_bc_view_lay)
        LinearLayout peopleEditDeviceView;
        @BindView(R.id.add_people_bc_signal_img)
        ImageView peopleEditDevicesWifiImg;
        @BindView(R.id.device_status_txt)
        TextView mDeviceStatusMacTxt;
        @BindView(R.id.status_img)
        ImageView peopleStatusImg;
        @BindView(R.id.status_card)
        RelativeLayout statusCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
