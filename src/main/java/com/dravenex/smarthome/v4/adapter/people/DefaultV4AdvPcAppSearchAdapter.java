/*
 * Shows the app names from an AppSearchResponse as rows. Tapping a row passes the matching app to
 * the hosting DefaultApplications screen through addToList. The row count and the items are read
 * from getApps() on every call, so that list is the single source. Changes to it need a notify
 * call before they appear on screen.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.v4.ui.people.DefaultApplications;

public class DefaultV4AdvPcAppSearchAdapter extends RecyclerView.Adapter<DefaultV4AdvPcAppSearchAdapter.ViewHolder> {

    private Context mContext;
    private AppSearchResponse mAppSearchResponse;

    public DefaultV4AdvPcAppSearchAdapter(Context context, AppSearchResponse response) {
        mContext = context;
        mAppSearchResponse = response;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // It inflates with the parent's context, whereas the click handler depends on mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_adv_pc_app_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Every row except the last gets a separator line beneath it.
        if (mAppSearchResponse.getApps().size() - 1 != holder.getAdapterPosition()) {
            holder.mSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.mSeparator.setVisibility(View.GONE);
        }

        holder.mAppNameTxt.setText(mAppSearchResponse.getApps().get(holder.getAdapterPosition()).getName());

        // The click looks up the app by the holder's current position. The context must be a
        // DefaultApplications, or the cast throws ClassCastException.
        holder.mItemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DefaultApplications) mContext).addToList(mAppSearchResponse.getApps().get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAppSearchResponse.getApps().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_search_item_lay) RelativeLayout mItemLay;
        @BindView(R.id.app_name_txt) TextView mAppNameTxt;
        @BindView(R.id.separator) LinearLayout mSeparator;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
