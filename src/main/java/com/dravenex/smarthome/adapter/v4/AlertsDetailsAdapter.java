/*
 * Lists alert details as rows built from two parallel string lists, one for names and one for
 * descriptions. Rows are inflated in onCreateViewHolder and their views are found by ButterKnife
 * in the holder. onBindViewHolder then sets both texts and shows the separator view on every row
 * except the last. Every row tap opens the AlertsDetails screen through the hosting activity.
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

public class AlertsDetailsAdapter extends RecyclerView.Adapter<AlertsDetailsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference. descriptionList must have at least as many entries as nameList, whose
     * size alone is the row count.
     */
    private ArrayList<String> nameList, descriptionList;

    public AlertsDetailsAdapter(Context mContext, ArrayList<String> nameList, ArrayList<String> descriptionList) {
        this.mContext = mContext;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
    }

    @NonNull
    @Override
    public AlertsDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AlertsDetailsAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.v4_adap_alerts_details, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull AlertsDetailsAdapter.ViewHolder viewHolder, int i) {
        // Only the last position hides the separator. For two names, position 0 shows it and
        // position 1 is GONE. Both states are set explicitly because rows are recycled.
        if (nameList.size() - 1 != viewHolder.getAdapterPosition()) {
            viewHolder.alertsDetailsView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.alertsDetailsView.setVisibility(View.GONE);
        }
        viewHolder.alertsDetailsNameTxt.setText(nameList.get(viewHolder.getAdapterPosition()));
        // Uses getAdapterPosition() as the index into both lists instead of the bound position
        // parameter.
        viewHolder.alertsDetailsDescriptionTxt.setText(descriptionList.get(viewHolder.getAdapterPosition()));

        // Casts mContext to BaseActivity at tap time, so a context of any other type throws a
        // ClassCastException on click.
        viewHolder.itemView.setOnClickListener(v -> ((BaseActivity) mContext).nextScreen(AlertsDetails.class));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.alerts_details_name_txt)
        TextView alertsDetailsNameTxt;
        @BindView(R.id.alerts_details_description_txt)
        TextView alertsDetailsDescriptionTxt;
        @BindView(R.id.alerts_details_view)
        View alertsDetailsView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
