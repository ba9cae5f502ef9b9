/*
 * Shows a single-choice list of names in which only the selected row shows its image container.
 * Other rows set it INVISIBLE, which keeps its space. The selection is held as a string index and
 * starts at the first row. A tap stores the tapped position, rebinds every row to move the marker,
 * and passes the index string to InterfaceEdtBtnCallback.onPositiveClick. A divider appears under
 * every row except the last.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class TrafficPriorityEnabledAdapter extends RecyclerView.Adapter<TrafficPriorityEnabledAdapter.ViewHolder> {
    private Context mContext;
    private InterfaceEdtBtnCallback interfaceBtnCallback;
    private ArrayList<String> nameList;
    /**
     * The selected position as a decimal string. It is parsed at each bind and handed to the
     * callback in this form, and row 0 counts as selected until the first tap.
     */
    private String currentPosition = "0";

    public TrafficPriorityEnabledAdapter(Context mContext, ArrayList<String> nameList, InterfaceEdtBtnCallback interfaceBtnCallback) {
        this.mContext = mContext;
        this.interfaceBtnCallback = interfaceBtnCallback;
        this.nameList = nameList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_traffic_priority_enabled, viewGroup,
                false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        // With currentPosition "2", only the row at position 2 shows the container. Every other
        // row, recycled ones included, is set INVISIBLE.
        if (Integer.parseInt(currentPosition) == (holder.getAdapterPosition())) {
            holder.trafficPriorityEnabledImgLay.setVisibility(View.VISIBLE);
        }else {
            holder.trafficPriorityEnabledImgLay.setVisibility(View.INVISIBLE);
        }
        // The last row, at position size minus one, hides its divider, and all other rows show it.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.trafficPriorityEnabledView.setVisibility(View.VISIBLE);
        }else {
            holder.trafficPriorityEnabledView.setVisibility(View.GONE);
        }
        holder.trafficPriorityEnabledNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(view -> {
            // If the row is being removed, getAdapterPosition returns NO_POSITION, stored as "-1".
            // That matches no row, so no row shows as selected.
            currentPosition = String.valueOf(holder.getAdapterPosition());
            // Rebinds every row, since both the previously selected row and the tapped row must
            // change their container visibility.
            notifyDataSetChanged();
            // The callback receives the position string, such as "3" for the fourth row, not the
            // row's name.
            interfaceBtnCallback.onPositiveClick(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_priority_enabled_view)
        LinearLayout trafficPriorityEnabledView;
        @BindView(R.id.traffic_priority_enabled_name_txt)
        TextView trafficPriorityEnabledNameTxt;
        @BindView(R.id.traffic_priority_enabled_img_lay)
        RelativeLayout trafficPriorityEnabledImgLay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
