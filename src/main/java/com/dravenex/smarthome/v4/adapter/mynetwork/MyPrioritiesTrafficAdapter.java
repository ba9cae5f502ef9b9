/*
 * Shows a read-only list in which each row pairs a label from dayList with a value from timeList
 * at the same index. Both lists are held by reference, so the caller must keep them in step and
 * notify the adapter after changing them. The row count comes from dayList alone, so timeList
 * needs at least as many entries. Every row shows its divider except the last.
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

public class MyPrioritiesTrafficAdapter extends RecyclerView.Adapter<MyPrioritiesTrafficAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Parallel lists read by index. The constructor stores them without copying, so edits the
     * caller makes appear at the next bind.
     */
    private ArrayList<String> dayList, timeList;

    public MyPrioritiesTrafficAdapter(Context mContext, ArrayList<String> dayList, ArrayList<String> timeList) {
        this.mContext = mContext;
        this.dayList = dayList;
        this.timeList = timeList;
    }

    @NonNull
    @Override
    public MyPrioritiesTrafficAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        return new MyPrioritiesTrafficAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_priorities_traffic,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyPrioritiesTrafficAdapter.ViewHolder holder, final int i) {
        // Divider rule: with 3 rows, positions 0 and 1 show the divider, and position 2, equal to
        // size minus one, hides it. The else branch also resets a recycled view that last showed a
        // middle row.
        if (dayList.size() - 1 != holder.getAdapterPosition()) {
            holder.myPrioritiesTrafficView.setVisibility(View.VISIBLE);
        } else {
            holder.myPrioritiesTrafficView.setVisibility(View.GONE);
        }
        holder.myPrioritiesTrafficNameTxt.setText(dayList.get(holder.getAdapterPosition()));
        // If timeList has fewer entries than dayList, this get throws IndexOutOfBoundsException
        // for the extra rows.
        holder.myPrioritiesTrafficTxt.setText(timeList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_priorities_traffic_view)
        LinearLayout myPrioritiesTrafficView;
        @BindView(R.id.my_priorities_traffic_txt)
        TextView myPrioritiesTrafficTxt;
        @BindView(R.id.my_priorities_traffic_name_txt)
        TextView myPrioritiesTrafficNameTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
