/*
 * Lists the app names from an AppSearchResponse, one row per entry in getApps(). Tapping a row
 * passes that row's app to the fragment's addToList. getApps() is called again on every count,
 * bind and click, so the list shown follows what the response returns at each call.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.AppManagementDemoFragment;
import com.dravenex.smarthome.output.model.AppSearchResponse;

public class AdvPcAppSearchAdapter extends RecyclerView.Adapter<AdvPcAppSearchAdapter.ViewHolder> {
    private Context mContext;
    private AppSearchResponse mAppSearchResponse;
    private AppManagementDemoFragment mBaseFragment;

    public AdvPcAppSearchAdapter(Context context, AppSearchResponse appSearchResponse, AppManagementDemoFragment baseFragment) {
        this.mContext = context;
        mAppSearchResponse = appSearchResponse;
        mBaseFragment = baseFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_app_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Reads the name of the app at the holder's current adapter position.
        holder.mAppNameTxt.setText(mAppSearchResponse.getApps().get(holder.getAdapterPosition()).getName());

        holder.mItemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The position is read when the click happens, not captured at bind time, so the app
            // passed is the one the row shows now.
            mBaseFragment.addToList(mAppSearchResponse.getApps().get(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // getApps() must be non-null here, because the count is taken straight from its size.
        return mAppSearchResponse.getApps().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_search_item_lay)
        RelativeLayout mItemLay;
        @BindView(R.id.app_name_txt)
        TextView mAppNameTxt;
        private ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
