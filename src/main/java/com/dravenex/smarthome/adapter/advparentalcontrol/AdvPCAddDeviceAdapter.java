/*
 * Lists stations as rows showing name and MAC address, each with an add icon and a remove icon,
 * only one of them visible at a time. Adding records the device both in the shared static list and
 * in this adapter's own id map, and removing deletes it from both. Binding picks the icon from the
 * instance map only. So entries added through an earlier adapter instance stay in the static list
 * but show as not added here.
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
import com.dravenex.smarthome.output.model.PCAddEntity;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdvPCAddDeviceAdapter extends RecyclerView.Adapter<AdvPCAddDeviceAdapter.AdvPCAddDevicedHolder> {
    private ArrayList<StationsListAllEntity> mStationsListAllEntities;
    private Context mContext;
    /**
     * Static and public, so it outlives the adapter and every instance adds to and removes from
     * the same list; nothing here clears it.
     */
    public static ArrayList<PCAddEntity> pcAddEntities = new ArrayList<>();
    /**
     * Per-instance record of added device ids, where key and value are the same id; it is used
     * only to choose the icon on bind.
     */
    private Map<String, String> mapDeviceList = new LinkedHashMap<>();

    public AdvPCAddDeviceAdapter(ArrayList<StationsListAllEntity> stationsListAllEntities, Context context) {
        this.mContext = context;
        this.mStationsListAllEntities = stationsListAllEntities;
    }

    @NonNull
    @Override
    public AdvPCAddDevicedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_add_device, parent, false);
        return new AdvPCAddDevicedHolder(rowView);
    }

    @Override
    public void onBindViewHolder(AdvPCAddDevicedHolder holder, final int position) {
        ImageUtil.changeIconColor(holder.mRemoveDeviceImg, mContext);
        holder.mDeviceNameTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getName());
        holder.mDeviceNameSubTxt.setText(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());
        // Exact-case key lookup, unlike the case-insensitive match used on remove.
        boolean isContains = mapDeviceList.containsKey(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId());
        holder.mRemoveDeviceImg.setVisibility(isContains ? View.VISIBLE : View.GONE);
        holder.mAddDeviceImg.setVisibility(isContains ? View.GONE : View.VISIBLE);

        holder.mAddDeviceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the device id and MAC address are copied into a new entry; the station
                // object itself is not stored.
                PCAddEntity pcAddEntity = new PCAddEntity();
                pcAddEntity.setDeviceId(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId());
                pcAddEntity.setMacAddr(mStationsListAllEntities.get(holder.getAdapterPosition()).getMacAddr());
                mapDeviceList.put(pcAddEntity.getDeviceId(), pcAddEntity.getDeviceId());
                // Appended with no duplicate check; the add icon is hidden right after, which
                // stops repeated taps on this row until it is rebound.
                pcAddEntities.add(pcAddEntity);
                holder.mAddDeviceImg.setVisibility(View.GONE);
                holder.mRemoveDeviceImg.setVisibility(View.VISIBLE);
            }
        });

        holder.mRemoveDeviceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PCAddEntity foundPCAddEntity = null;
                // Scans the whole list with a case-insensitive id match; if several entries match,
                // only the last one found is removed.
                for (PCAddEntity pcAddEntity : pcAddEntities) {
                    if (pcAddEntity.getDeviceId().equalsIgnoreCase(mStationsListAllEntities.get(holder.getAdapterPosition()).getDeviceId()
                    )) {
                        foundPCAddEntity = pcAddEntity;
                    }

                }
                // With no match nothing is removed, yet the icons are still swapped back below.
                if (foundPCAddEntity != null) {
                    mapDeviceList.remove(foundPCAddEntity.getDeviceId());
                    pcAddEntities.remove(foundPCAddEntity);
                }
                holder.mAddDeviceImg.setVisibility(View.VISIBLE);
                holder.mRemoveDeviceImg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStationsListAllEntities.size();
    }


    public class AdvPCAddDevicedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.add_device_img)
        ImageView mAddDeviceImg;
        @BindView(R.id.btn_lay)
        LinearLayout mAddBtnLay;
        @BindView(R.id.remove_device_img)
        ImageView mRemoveDeviceImg;
        @BindView(R.id.device_name_sub_txt)
        TextView mDeviceNameSubTxt;
        @BindView(R.id.device_img)
        ImageView mDeviceImg;

        private AdvPCAddDevicedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
