/*
 * Shows exactly two usage-limit rows from the adap_adv_usage_limit layout. onBindViewHolder sets
 * nothing, so both rows show the layout as inflated. The holder binds an image, a name text and
 * add/decrease images, but nothing in this adapter reads them or attaches listeners.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

public class AdvUsageLimitAdapter extends RecyclerView.Adapter<AdvUsageLimitAdapter.UsageHolder> {
    private Context mContext;

    /**
     * Only the context is stored, and it is not read anywhere in this class.
     */
    public AdvUsageLimitAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public UsageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UsageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_usage_limit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final UsageHolder holder, @SuppressLint("RecyclerView") int position) {



    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data source.
        return 2;
    }

    public class UsageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.social_media_img)
        ImageView mSocialMediaImg;
        @BindView(R.id.social_media_name_txt)
        TextView mSocialMediaNameTxt;
        @BindView(R.id.add_img)
        ImageView mIncreaseValueAddImg;
        @BindView(R.id.decrease_img)
        ImageView mDecreaseValueRetriveImg;
        private UsageHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
