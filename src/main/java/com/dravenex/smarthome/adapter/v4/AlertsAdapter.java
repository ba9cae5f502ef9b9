/*
 * Shows alerts as a list of rows, each filled from one index into three parallel string lists for
 * name, description and time. onCreateViewHolder inflates a row whose holder binds its views
 * through ButterKnife, and onBindViewHolder fills those views and hides the separator view on the
 * last row. A tap on any row opens the AlertsDetails screen through the hosting activity.
 */
package com.dravenex.smarthome.adapter.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.v4.ui.alerts.AlertsDetails;

import java.util.ArrayList;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * These lists are held by reference. nameList alone sets the row count, so descriptionList and
     * timeList must be at least as long as nameList, or binding a later row throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<String> nameList, descriptionList, timeList;

    public AlertsAdapter(Context mContext, ArrayList<String> nameList, ArrayList<String> descriptionList, ArrayList<String> timelist) {
        this.mContext = mContext;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
        this.timeList = timelist;
    }

    @NonNull
    @Override
    public AlertsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AlertsAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.v4_adap_alerts, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull AlertsAdapter.ViewHolder viewHolder, int i) {
        // The separator is hidden only on the last row. With three names, positions 0 and 1 show
        // it and position 2 is GONE. Both branches set visibility because holders are reused
        // across positions.
        if (nameList.size() - 1 != viewHolder.getAdapterPosition()) {
            viewHolder.alertsView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.alertsView.setVisibility(View.GONE);
        }
        // Reads the holder's current adapter position rather than the i parameter. The same index
        // is used for all three lists.
        viewHolder.alertsNameTxt.setText(nameList.get(viewHolder.getAdapterPosition()));
        viewHolder.alertsDescriptionTxt.setText(descriptionList.get(viewHolder.getAdapterPosition()));
        viewHolder.alertsTimeTxt.setText(timeList.get(viewHolder.getAdapterPosition()));

        // mContext must be a BaseActivity, or this cast throws when a row is tapped.
        viewHolder.itemView.setOnClickListener(v -> ((BaseActivity) mContext).nextScreen(AlertsDetails.class));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.alerts_name_txt)
        TextView alertsNameTxt;
        @BindView(R.id.alerts_description_txt)
        TextView alertsDescriptionTxt;
        @BindView(R.id.alerts_time_txt)
        TextView alertsTimeTxt;
        @BindView(R.id.alerts_view)
        View alertsView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
