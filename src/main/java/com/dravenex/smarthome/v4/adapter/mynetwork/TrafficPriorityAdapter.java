/*
 * Shows label/value rows from two parallel lists and lets the user toggle a check image on each
 * row by tapping it. Each toggled state is remembered by row position in a SparseIntArray. Binding
 * reads that map and falls back to the visibility the image had when the layout was inflated. The
 * row count comes from dayList, and the last row hides its divider.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

import java.util.ArrayList;

public class TrafficPriorityAdapter extends RecyclerView.Adapter<TrafficPriorityAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> dayList, timeList;
    /**
     * Maps a row position to the View visibility constant last chosen for its check image, and
     * positions never tapped have no entry. Keys are positions, not items, so a stored state stays
     * with the index if the lists change order.
     */
    private final SparseIntArray checkVisibility = new SparseIntArray();

    public TrafficPriorityAdapter(Context mContext, ArrayList<String> dayList, ArrayList<String> timeList) {
        this.mContext = mContext;
        this.dayList = dayList;
        this.timeList = timeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_traffic_priority, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        if (dayList.size() - 1 != holder.getAdapterPosition()) {
            holder.trafficPriorityView.setVisibility(View.VISIBLE);
        } else {
            holder.trafficPriorityView.setVisibility(View.GONE);
        }
        holder.trafficPriorityNameTxt.setText(dayList.get(holder.getAdapterPosition()));
        holder.trafficPriorityTxt.setText(timeList.get(holder.getAdapterPosition()));
        // The check state is kept per row position, so a recycled view shows the state of its new row.
        holder.trafficPriorityCheck.setVisibility(
                checkVisibility.get(holder.getAdapterPosition(), holder.initialCheckVisibility));
        // A new listener replaces the old one at each bind, so a recycled view acts for its
        // current row. The toggle only tests for GONE: VISIBLE and INVISIBLE both turn into GONE,
        // and GONE turns into VISIBLE.
        holder.itemView.setOnClickListener(view -> {
            if (holder.trafficPriorityCheck.getVisibility() == (View.GONE)) {
                holder.trafficPriorityCheck.setVisibility(View.VISIBLE);
            }else {
                holder.trafficPriorityCheck.setVisibility(View.GONE);
            }
            int pos = holder.getAdapterPosition();
            // While the row is being removed, getAdapterPosition returns NO_POSITION. The flip is
            // then shown on screen but not stored, so the next bind of that position uses its
            // earlier state.
            if (pos != RecyclerView.NO_POSITION) {
                checkVisibility.put(pos, holder.trafficPriorityCheck.getVisibility());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_priority_name_txt)
        TextView trafficPriorityNameTxt;
        @BindView(R.id.traffic_priority_txt)
        TextView trafficPriorityTxt;
        @BindView(R.id.traffic_priority_view)
        LinearLayout trafficPriorityView;
        @BindView(R.id.traffic_priority_next_img)
        ImageView trafficPriorityCheck;
        /**
         * Check visibility as inflated from the layout, used as the default for positions missing
         * from checkVisibility.
         */
        int initialCheckVisibility;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any onBindViewHolder call can change it, so it
            // holds the layout's own value.
            initialCheckVisibility = trafficPriorityCheck.getVisibility();
        }
    }
}
