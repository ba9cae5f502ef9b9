/*
 * Lists one row per day with its time text and opens the day detail screen when a row is tapped.
 * dayList and timeList are parallel lists read at the same adapter position, and the row count
 * comes from dayList alone, so timeList needs at least as many entries. The context must be a
 * BaseActivity because the tap handler casts it.
 */
package com.dravenex.smarthome.v4.adapter.people;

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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.v4.TimeLimitsDayDetail;

import java.util.ArrayList;

public class TimeLimitsAdapter extends RecyclerView.Adapter<TimeLimitsAdapter.ViewHolder> {

    private Context mContext;

    private ArrayList<String> dayList;
    private ArrayList<String> timeList;

    public TimeLimitsAdapter(Context mContext, ArrayList<String> dayList, ArrayList<String> timeList) {
        this.mContext           = mContext;
        this.dayList            = dayList;
        this.timeList           = timeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_time_limits, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The divider view shows under every row but the last; with three days, rows 0 and 1 show
        // it and row 2 hides it.
        if (dayList.size() - 1 != holder.getAdapterPosition()) {
            holder.timeLimitsView.setVisibility(View.VISIBLE);
        } else {
            holder.timeLimitsView.setVisibility(View.GONE);
        }

        holder.timeLimitsNameTxt.setText(dayList.get(holder.getAdapterPosition()));

        // timeList is indexed by the same position, so a timeList shorter than dayList throws
        // IndexOutOfBoundsException here.
        holder.timeLimitsTxt.setText(timeList.get(holder.getAdapterPosition()));

        // Every row opens the same screen; the tapped position is not passed along.
        holder.itemView.setOnClickListener(view -> {
            ((BaseActivity) mContext).nextScreen(TimeLimitsDayDetail.class);
        });
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_limits_name_txt)
        TextView timeLimitsNameTxt;

        @BindView(R.id.time_limits_txt)
        TextView timeLimitsTxt;

        @BindView(R.id.time_limits_view)
        LinearLayout timeLimitsView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
