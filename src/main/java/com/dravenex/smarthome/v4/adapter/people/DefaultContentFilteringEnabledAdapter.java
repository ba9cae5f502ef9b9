/*
 * Shows a fixed list of filter-level names, one per row, and marks with an indicator the row whose
 * slot in statusList reads "On" (ignoring case). setStatus turns a group code from outside into a
 * row index and redraws the list. Tapping any row except the last marks that row locally, shows a
 * progress dialog and sends the row's group code through APIRequestHandler. The last row is drawn
 * half transparent and ignores taps. Both the row-to-code map and the code-to-row map assume at
 * least five names in a fixed order.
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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;

import java.util.ArrayList;

public class DefaultContentFilteringEnabledAdapter extends RecyclerView.Adapter<DefaultContentFilteringEnabledAdapter.ViewHolder> {

    private Context mContext;
    /**
     * statusList runs parallel to nameList, index for index: each slot holds either the copied
     * name or the marker "On", and only "On" slots show the indicator.
     */
    private ArrayList<String> nameList, statusList;


    public DefaultContentFilteringEnabledAdapter(Context mContext, ArrayList<String> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
        // The names are copied into a separate list so that writing "On" into a slot never changes
        // nameList. A name that itself reads "on" would show as selected.
        statusList = new ArrayList<>();
        statusList.addAll(nameList);
    }

    @NonNull
    @Override
    public DefaultContentFilteringEnabledAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultContentFilteringEnabledAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_content_filtering_enabled, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultContentFilteringEnabledAdapter.ViewHolder holder, final int position) {

        // Both branches set visibility because holders are recycled, so a row that showed the
        // indicator must be cleared when it is rebound to another position.
        if (statusList.get(holder.getAdapterPosition()).equalsIgnoreCase("On")) {
            holder.contentFilteringEnabledImgLay.setVisibility(View.VISIBLE);
        } else {
            holder.contentFilteringEnabledImgLay.setVisibility(View.INVISIBLE);
        }

        // The separator is removed only on the last row, so there is no trailing divider.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.contentFilteringEnabledView.setVisibility(View.VISIBLE);
        } else {
            holder.contentFilteringEnabledView.setVisibility(View.GONE);
        }

        holder.contentFilteringEnabledNameTxt.setText(nameList.get(holder.getAdapterPosition()));

        // The last row is dimmed to 0.5 alpha. This matches the click guard below, which ignores
        // that row.
        if (holder.getAdapterPosition() < getItemCount() - 1) {
            holder.contentFilteringEnabledNameTxt.setAlpha(1.0f);
        } else {
            holder.contentFilteringEnabledNameTxt.setAlpha(0.5f);
        }

        holder.itemView.setOnClickListener(v -> {

            if (holder.getAdapterPosition() < getItemCount() - 1) {
                // The list is reset from the names before one slot is marked, so only one row is
                // ever "On". Nothing is redrawn here; the indicator changes on the next bind, for
                // example after setStatus calls notifyDataSetChanged.
                statusList.clear();
                statusList.addAll(nameList);
                statusList.set(holder.getAdapterPosition(), "On");
                DialogManager.getInstance().showProgress(mContext);
                // The cast requires the adapter's context to be a BaseActivity; any other context
                // throws ClassCastException on tap.
                APIRequestHandler.getInstance().setDefaultContentFilterAPICalActivity((BaseActivity) mContext, AppConstants.PROFILE_ID, getGroupName(holder.getAdapterPosition()));
            }

        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    /**
     * Maps a group code to a row, ignoring case: N→0, C→1, P→2, T→3, and any other code, including
     * "CU", →4. For example "c" marks row 1. It needs at least five names, or set throws
     * IndexOutOfBoundsException, and a null group throws NullPointerException.
     */
    public void setStatus(String group) {
        statusList.clear();
        statusList.addAll(nameList);
        if (group.equalsIgnoreCase("N")) {
            statusList.set(0, "On");
        } else if (group.equalsIgnoreCase("C")) {
            statusList.set(1, "On");
        } else if (group.equalsIgnoreCase("P")) {
            statusList.set(2, "On");
        } else if (group.equalsIgnoreCase("T")) {
            statusList.set(3, "On");
        } else {
            statusList.set(4, "On");
        }

        notifyDataSetChanged();
    }

    /**
     * The inverse of setStatus: rows 0–3 give N, C, P, T, and every row from 4 up gives "CU". The
     * round trip holds only for rows 0–4.
     */
    private String getGroupName(int position) {
        String group;
        if (position == 0) {
            group = "N";
        } else if (position == 1) {
            group = "C";
        } else if (position == 2) {
            group = "P";
        } else if (position == 3) {
            group = "T";
        } else {
            group = "CU";
        }

        return group;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_filter_enabled_view)
        LinearLayout contentFilteringEnabledView;

        @BindView(R.id.content_filter_enabled_name_txt)
        TextView contentFilteringEnabledNameTxt;

        @BindView(R.id.content_filter_enabled_img_lay)
        RelativeLayout contentFilteringEnabledImgLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
