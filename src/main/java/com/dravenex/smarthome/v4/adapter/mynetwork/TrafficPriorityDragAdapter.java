/*
 * Lists names from one list, one row each, and sets each row's text. Every row except the last
 * shows a divider. The list is held by reference, so changes the caller makes appear only after
 * the adapter is notified.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

import java.util.ArrayList;

public class TrafficPriorityDragAdapter extends RecyclerView.Adapter<TrafficPriorityDragAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> nameList;

    public TrafficPriorityDragAdapter(Context mContext, ArrayList<String> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
    }

    @NonNull
    @Override
    public TrafficPriorityDragAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        return new TrafficPriorityDragAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_traffic_priority_drag,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TrafficPriorityDragAdapter.ViewHolder holder, final int i) {
        // For four names, positions 0 to 2 keep the divider and position 3 hides it. GONE also
        // frees the divider's space on a recycled view now showing the last row.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.trafficPriorityDragView.setVisibility(View.VISIBLE);
        }else {
            holder.trafficPriorityDragView.setVisibility(View.GONE);
        }
        // The name is shown exactly as stored, with no lookup or formatting.
        holder.trafficPriorityDragNameTxt.setText(nameList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The row count follows nameList, so an empty list shows no rows and onBindViewHolder is
        // never called.
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_priority_drag_view)
        LinearLayout trafficPriorityDragView;
        @BindView(R.id.traffic_priority_drag_name_txt)
        TextView trafficPriorityDragNameTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
