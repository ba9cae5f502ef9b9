/*
 * Shows one row per entry in the response's usage list, with the entry's name and its duration
 * formatted by DateUtil.getMinsInHrsMins. Rows are inflated from adap_adv_pc_usage. ButterKnife
 * fills each holder's text views in its constructor. The adapter only reads the response it was
 * given and never changes it.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.UsageListResponse;
import com.dravenex.smarthome.utils.DateUtil;

public class AdvPCUsageAdapter extends RecyclerView.Adapter<AdvPCUsageAdapter.ControlHolder> {
    private Context mContext;
    private UsageListResponse mUsageListResponse;

    public AdvPCUsageAdapter(Context context, UsageListResponse usageListResponse) {
        mContext = context;
        mUsageListResponse = usageListResponse;
    }

    @Override
    public ControlHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adap_adv_pc_usage, viewGroup, false);
        ControlHolder viewHolder = new ControlHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ControlHolder driverHolder, int i) {
        // The row index comes from getAdapterPosition instead of the passed parameter, and the
        // same usage entry is looked up again for the duration.
        driverHolder.mNameTxt.setText(mUsageListResponse.getUsage().get(driverHolder.getAdapterPosition()).getName());
        driverHolder.mValueTxt.setText(DateUtil.getMinsInHrsMins(mUsageListResponse.getUsage().get(driverHolder.getAdapterPosition()).getDuration(),mContext));
    }

    @Override
    public int getItemCount() {
        // The count is the usage list size, so the response and its list must be non-null before
        // the adapter is shown.
        return mUsageListResponse.getUsage().size();
    }

    public class ControlHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_txt)
        TextView mNameTxt;

        @BindView(R.id.value_txt)
        TextView mValueTxt;

        private ControlHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ControlHolder _ViewBinding class,
            // which throws if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
