/*
 * Lists name and description pairs from two parallel string lists, one row each, with a divider
 * view under every row except the last. The row count comes from nameList alone, so
 * descriptionList must hold at least as many entries in the same order.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

import java.util.ArrayList;

public class AlertsDetailsAdapter extends RecyclerView.Adapter<AlertsDetailsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> nameList, descriptionList;

    public AlertsDetailsAdapter(Context mContext, ArrayList<String> nameList, ArrayList<String> descriptionList) {
        this.mContext = mContext;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alerts_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The divider is hidden only on the last row: with 3 names, rows 0 and 1 show it and row 2
        // does not. The holder's adapter position is used for both the check and the list lookups.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.alertsDetailsView.setVisibility(View.VISIBLE);
        } else {
            holder.alertsDetailsView.setVisibility(View.GONE);
        }

        holder.alertsDetailsNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.alertsDetailsDescriptionTxt.setText(descriptionList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Row count follows nameList only.
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alerts_details_name_txt)
        TextView alertsDetailsNameTxt;
        @BindView(R.id.alerts_details_description_txt)
        TextView alertsDetailsDescriptionTxt;
        @BindView(R.id.alerts_details_view)
        LinearLayout alertsDetailsView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
