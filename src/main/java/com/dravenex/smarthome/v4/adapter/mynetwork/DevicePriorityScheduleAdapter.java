/*
 * Shows a vertical list of names, one row per string. The last row differs from the others: it
 * shows an image layout instead of the separator view. Item count and row text are read straight
 * from the list the adapter was given.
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

import java.util.ArrayList;

public class DevicePriorityScheduleAdapter extends RecyclerView.Adapter<DevicePriorityScheduleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the owner makes appear after the adapter is
     * notified.
     */
    private ArrayList<String> nameList;

    public DevicePriorityScheduleAdapter(Context mContext, ArrayList<String> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
    }

    @Override
    public DevicePriorityScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_device_priority_schedule, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DevicePriorityScheduleAdapter.ViewHolder viewHolder, int i) {
        // Rows before the last show the separator and hide the image layout, and only the last row
        // shows the image. With three names, positions 0 and 1 get the separator and position 2
        // gets the image layout.
        if (nameList.size() - 1 != viewHolder.getAdapterPosition()) {
            viewHolder.devicePriorityScheduleImgLay.setVisibility(View.GONE);
            viewHolder.devicePriorityScheduleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.devicePriorityScheduleImgLay.setVisibility(View.VISIBLE);
            viewHolder.devicePriorityScheduleView.setVisibility(View.GONE);
        }
        // The name is read by adapter position, the same index the visibility choice used.
        viewHolder.devicePriorityScheduleNameTxt.setText(nameList.get(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_priority_schedule_name_txt)
        TextView devicePriorityScheduleNameTxt;
        @BindView(R.id.device_priority_schedule_img_lay)
        RelativeLayout devicePriorityScheduleImgLay;
        @BindView(R.id.device_priority_schedule_view)
        LinearLayout devicePriorityScheduleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
