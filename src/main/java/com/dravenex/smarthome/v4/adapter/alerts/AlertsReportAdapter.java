/*
 * Shows one row per alert report entry, pairing a name and a count taken at the same index from
 * two parallel string lists, and opens the people list screen when any row is tapped. Each holder
 * gets its views through ButterKnife when it is created. Binding then fills both texts and hides
 * the divider on the last row. The adapter keeps the caller's list references rather than copies,
 * so later changes show once the adapter is notified.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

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
import com.dravenex.smarthome.v4.ui.people.PeopleList;

import java.util.ArrayList;

public class AlertsReportAdapter extends RecyclerView.Adapter<AlertsReportAdapter.ViewHolder> {

    private Context mContext;
    /**
     * nameList sets the row count; countList must be at least as long, or binding a row past its
     * end throws.
     */
    private ArrayList<String> nameList, countList;

    public AlertsReportAdapter(Context mContext, ArrayList<String> nameList, ArrayList<String> countList) {
        this.mContext = mContext;
        this.nameList = nameList;
        this.countList = countList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alerts_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider view is hidden only for the last row: with three names, positions 0 and 1
        // show it and position 2 does not.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.alertsReportView.setVisibility(View.VISIBLE);
        } else {
            holder.alertsReportView.setVisibility(View.GONE);
        }
        holder.alertsReportNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.alertsReportCountTxt.setText(countList.get(holder.getAdapterPosition()));
        // The context must be a BaseActivity, because the cast happens on each tap.
        holder.itemView.setOnClickListener(v -> {
            ((BaseActivity) mContext).nextScreen(PeopleList.class);
        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /* Initial the views */
        @BindView(R.id.alerts_report_name_txt)
        TextView alertsReportNameTxt;
        @BindView(R.id.alerts_report_count_txt)
        TextView alertsReportCountTxt;
        @BindView(R.id.alerts_report_view)
        LinearLayout alertsReportView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            /** ButterKnife library used to refer the views */
            ButterKnife.bind(this, itemView);
        }

    }
}
