/*
 * Shows the apps of a search response as a list of names and adds the tapped app to the list kept
 * by the hosting screen. Every count, name and tap reads mAppSearchResponse.getApps() anew, so the
 * response object alone decides the rows. An empty app list gives no rows.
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
import com.dravenex.smarthome.output.model.AppEntity;
import com.dravenex.smarthome.output.model.AppSearchResponse;
import com.dravenex.smarthome.v4.ui.people.AddApplications;
import com.dravenex.smarthome.v4.ui.people.Applications;

public class V4AdvPcAppSearchAdapter extends RecyclerView.Adapter<V4AdvPcAppSearchAdapter.ViewHolder> {
    private Context mContext;
    private AppSearchResponse mAppSearchResponse;

    public V4AdvPcAppSearchAdapter(Context context, AppSearchResponse appSearchResponse) {
        mContext = context;
        mAppSearchResponse = appSearchResponse;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_adv_pc_app_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The separator hides only under the last app; with one result, size minus one is 0, so
        // that single row shows none.
        if (mAppSearchResponse.getApps().size() - 1 != holder.getAdapterPosition()) {
            holder.mSeparator.setVisibility(View.VISIBLE);
        } else {
            holder.mSeparator.setVisibility(View.GONE);
        }

        // Elements of getApps() are cast to AppEntity, so every element must be one for its name
        // to be read.
        holder.mAppNameTxt.setText(((AppEntity) mAppSearchResponse.getApps().get(holder.getAdapterPosition())).getName());

        // The context is the Applications or the AddApplications activity; the tapped entity is passed on as is.
        holder.mItemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any context other than AddApplications is cast to Applications, so any other
                // host type would throw ClassCastException on tap.
                if (mContext instanceof AddApplications) {
                    ((AddApplications) mContext).addToList((AppEntity) mAppSearchResponse.getApps().get(holder.getAdapterPosition()));
                } else {
                    ((Applications) mContext).addToList((AppEntity) mAppSearchResponse.getApps().get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAppSearchResponse.getApps().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_name_txt)
        TextView mAppNameTxt;

        @BindView(R.id.app_search_item_lay)
        RelativeLayout mItemLay;

        @BindView(R.id.separator)
        LinearLayout mSeparator;


        /**
         * The constructor is private, but the adapter can still call it because ViewHolder is an
         * inner class of the same outer class.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
