/*
 * Shows content restriction rows built from three parallel lists, giving one icon resource, name
 * and description per position, with a divider under every row except the last. Tapping any row
 * opens the ContentRestrictions screen through BaseActivity.nextScreen.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.v4.ui.people.ContentRestrictions;

import java.util.ArrayList;

public class ContentFilteringRestrictionsAdapter extends RecyclerView.Adapter<ContentFilteringRestrictionsAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Integer> imageList;
    /**
     * nameList sets the item count, so imageList and descriptionList need at least as many
     * entries; otherwise binding a later row throws IndexOutOfBoundsException.
     */
    private ArrayList<String> nameList, descriptionList;

    public ContentFilteringRestrictionsAdapter(Context mContext, ArrayList<Integer> imageList, ArrayList<String> nameList,
                                               ArrayList<String> descriptionList) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.nameList = nameList;
        this.descriptionList = descriptionList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_content_filtering_restrictions, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Divider visibility is set in both branches because rows are recycled. With four rows,
        // only row 3 hides it.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.contentFilteringRestrictionsView.setVisibility(View.VISIBLE);
        } else {
            holder.contentFilteringRestrictionsView.setVisibility(View.GONE);
        }
        // imageList holds drawable resource ids that are passed straight to setImageResource.
        holder.contentFilterRestrictionsImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.contentFilteringRestrictionsNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.contentFilteringRestrictionsDescriptionTxt.setText(descriptionList.get(holder.getAdapterPosition()));

        // Every row opens the same screen and passes no position or name. mContext must be a
        // BaseActivity, or the cast throws on tap.
        holder.itemView.setOnClickListener(v -> ((BaseActivity) mContext).nextScreen(ContentRestrictions.class));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    /**
     * ButterKnife.bind fills these fields when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_filter_restrictions_img)
        ImageView contentFilterRestrictionsImg;
        @BindView(R.id.content_filter_restrictions_name_txt)
        TextView contentFilteringRestrictionsNameTxt;
        @BindView(R.id.content_filter_restrictions_description_txt)
        TextView contentFilteringRestrictionsDescriptionTxt;
        @BindView(R.id.content_filter_restrictions_view)
        LinearLayout contentFilteringRestrictionsView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
