/*
 * Shows day and time pairs as rows in a RecyclerView, one per entry of dayList, with timeList read
 * at the same adapter position. Each row is inflated from adap_v4_my_priorities_device. The
 * ButterKnife ViewHolder supplies a name text, a time text and a layout view. That layout view is
 * shown on every row but the last.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.annotation.SuppressLint;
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

public class MyPrioritiesDeviceAdapter extends RecyclerView.Adapter<MyPrioritiesDeviceAdapter.ViewHolder> {


    private ArrayList<String> dayList, timeList;

    private Context mContext;


    public MyPrioritiesDeviceAdapter(Context context, ArrayList<String> dayList, ArrayList<String> timeList) {
        mContext = context;
        this.dayList = dayList;
        this.timeList = timeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_priorities_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // With five days, positions 0 to 3 are set VISIBLE and position 4 is set GONE. Both
        // branches assign visibility, so a recycled holder never keeps another row's state.
        if (dayList.size() - 1 != holder.getAdapterPosition()) {
            holder.myPrioritiesDeviceView.setVisibility(View.VISIBLE);

        } else {
            holder.myPrioritiesDeviceView.setVisibility(View.GONE);

        }

        holder.myPrioritiesDeviceNameTxt.setText(dayList.get(holder.getAdapterPosition()));
        // timeList is indexed by the same position as dayList, so it must be at least as long.
        holder.myPrioritiesDeviceTxt.setText(timeList.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // dayList alone sets the count. Having extra entries in timeList is harmless, but having
        // fewer makes binding fail.
        return dayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.my_priorities_device_name_txt)
        TextView myPrioritiesDeviceNameTxt;
        @BindView(R.id.my_priorities_device_txt)
        TextView myPrioritiesDeviceTxt;
        @BindView(R.id.my_priorities_device_view)
        LinearLayout myPrioritiesDeviceView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
