/*
 * Shows a list of equipment rows in a RecyclerView, built from three parallel lists: icon
 * resources, names and status texts. Each list is read at the holder's adapter position, so all
 * three must line up, and nameList sets the row count. Each row is inflated from
 * adap_v4_my_network_equipment and bound through the ButterKnife ViewHolder. Binding chooses a
 * green or gray status dot from the status text and hides myNetworkEquipmentView on the last row.
 * It also sets a click listener that calls nextScreen on the hosting MyNetwork. The context passed
 * in must be that MyNetwork instance, because the click handler casts it.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.annotation.SuppressLint;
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
import com.dravenex.smarthome.v4.ThingsRouter;
import com.dravenex.smarthome.v4.ThingsSat;
import com.dravenex.smarthome.v4.ui.mynetwork.MyNetwork;

import java.util.ArrayList;

public class MyNetworkEquipmentAdapter extends RecyclerView.Adapter<MyNetworkEquipmentAdapter.ViewHolder> {


    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList, statusList;

    private Context mContext;


    public MyNetworkEquipmentAdapter(Context context, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> statusList) {
        mContext = context;
        this.imageList = imageList;
        this.nameList = nameList;
        this.statusList = statusList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_network_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Every row except the last shows myNetworkEquipmentView. With three names, positions 0
        // and 1 are set VISIBLE and position 2 is set GONE. Both branches set a value, so a
        // recycled holder never keeps the visibility left over from an earlier row.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.myNetworkEquipmentView.setVisibility(View.VISIBLE);

        } else {
            holder.myNetworkEquipmentView.setVisibility(View.GONE);

        }

        // Only the exact, case-sensitive string "Online" gives the green dot. Any other text, such
        // as "online" or "Offline", gets gray.
        if (statusList.get(holder.getAdapterPosition()).equals("Online")) {

            holder.myNetworkEquipmentStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworkEquipmentStatusImg.setImageResource(R.drawable.rounder_gray_bg);

        }

        holder.myNetworkEquipmentImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.myNetworkEquipmentNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.myNetworkEquipmentStatusTxt.setText(statusList.get(holder.getAdapterPosition()));

        holder.itemView.setOnClickListener(view -> {
            // The position is read when the row is clicked, not when it is bound. Position 0 opens
            // ThingsRouter and every higher position opens ThingsSat. A holder no longer attached
            // to the adapter reports -1, so it also goes to ThingsRouter.
            if (holder.getAdapterPosition()>0){

            ((MyNetwork) mContext).nextScreen(ThingsSat.class);
            }
            else {
                ((MyNetwork) mContext).nextScreen(ThingsRouter.class);

            }

        });

    }

    @Override
    public int getItemCount() {
        // imageList and statusList are indexed with the same positions, so each needs at least
        // this many entries.
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.my_network_equipment_name_txt)
        TextView myNetworkEquipmentNameTxt;
        @BindView(R.id.my_network_equipment_status_txt)
        TextView myNetworkEquipmentStatusTxt;
        @BindView(R.id.my_network_equipment_img)
        ImageView myNetworkEquipmentImg;
        @BindView(R.id.my_network_equipment_status_img)
        ImageView myNetworkEquipmentStatusImg;
        @BindView(R.id.my_network_equipment_view)
        LinearLayout myNetworkEquipmentView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
