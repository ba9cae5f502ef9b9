/*
 * Lists stations with name and MAC address and lets each one be marked or unmarked through an add
 * icon and a remove icon, one visible at a time. Marks live only in the public static list, as
 * copies of the station's id, MAC, name and IP address. Binding scans that list to choose the
 * icon, so marks made in any instance, including earlier ones, show up here. Nothing in this
 * adapter clears the list.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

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
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

public class AdvPCAllAddDeviceAdapter extends RecyclerView.Adapter<AdvPCAllAddDeviceAdapter.AdvPCAddDevicedHolder> {
    private ArrayList<StationsListAllEntity> mStationsListAllEntities;
    private Context mContext;
    /**
     * Static and shared by all instances; entries are new objects, so later setter calls on a
     * station do not change its entry.
     */
    public static ArrayList<StationsListAllEntity> pcAddAllEntities = new ArrayList<>();

    public AdvPCAllAddDeviceAdapter(ArrayList<StationsListAllEntity> stationsListAllEntities, Context context) {
        this.mContext = context;
        this.mStationsListAllEntities = stationsListAllEntities;
    }

    @NonNull
    @Override
    public AdvPCAddDevicedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_add_new_device, parent, false);
        return new AdvPCAddDevicedHolder(rowView);
    }

    @Override
    public void onBindViewHolder(AdvPCAddDevicedHolder holder, final int position) {
        ImageUtil.changeIconColor(holder.mRemoveDeviceImg, mContext);
        holder.mDeviceNameTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getName());
        holder.mDeviceNameSubTypeTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());
        // Case-insensitive scan of the whole list; with 3 entries it compares all 3 ids even after
        // a match, and any match marks the row as added.
        boolean added = false;
        for (StationsListAllEntity addedEntity : pcAddAllEntities) {
            // Reads the row by the position argument, whereas the listeners read by the holder's
            // adapter position at tap time.
            if (addedEntity.getDeviceId().equalsIgnoreCase(mStationsListAllEntities.get(position).getDeviceId())) {
                added = true;
            }
        }
        holder.mAddDeviceImg.setVisibility(added ? View.GONE : View.VISIBLE);
        holder.mRemoveDeviceImg.setVisibility(added ? View.VISIBLE : View.GONE);

        holder.mAddDeviceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationsListAllEntity pcAddAllEntity = new StationsListAllEntity();
                pcAddAllEntity.setDeviceId(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId());
                pcAddAllEntity.setMacAddr(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());
                pcAddAllEntity.setName(mStationsListAllEntities.get(holder.getAdapterPosition()).getName());
                pcAddAllEntity.setIpAddr(mStationsListAllEntities.get(holder.getAdapterPosition()).getIpAddr());
                // Appended with no duplicate check; hiding the add icon right after keeps further
                // taps off it until the row is rebound.
                pcAddAllEntities.add(pcAddAllEntity);
                holder.mAddDeviceImg.setVisibility(View.GONE);
                holder.mRemoveDeviceImg.setVisibility(View.VISIBLE);
            }
        });

        holder.mRemoveDeviceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StationsListAllEntity foundPCAddAllEntity = null;
                // If several entries share the id, ignoring case, only the last one found is
                // removed, so the row can still bind as added afterwards.
                for (StationsListAllEntity pcAddAllEntity : pcAddAllEntities) {
                    if (pcAddAllEntity.getDeviceId().equalsIgnoreCase(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId()
                    )) {
                        foundPCAddAllEntity = pcAddAllEntity;
                    }

                }
                if (foundPCAddAllEntity != null) {
                    pcAddAllEntities.remove(foundPCAddAllEntity);
                }
                // The icons swap back even when no entry matched.
                holder.mAddDeviceImg.setVisibility(View.VISIBLE);
                holder.mRemoveDeviceImg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStationsListAllEntities.size();
    }


    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class; the
     * constructor is private, so only this adapter makes holders.
     */
    public class AdvPCAddDevicedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.device_name_sub_txt)
        TextView mDeviceNameSubTypeTxt;
        @BindView(R.id.add_device_img)
        ImageView mAddDeviceImg;
        @BindView(R.id.btn_lay)
        LinearLayout mButtonCard;
        @BindView(R.id.remove_device_img)
        ImageView mRemoveDeviceImg;
        @BindView(R.id.device_img)
        ImageView mDeviceImg;

        private AdvPCAddDevicedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
