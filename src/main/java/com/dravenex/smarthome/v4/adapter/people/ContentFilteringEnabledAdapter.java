/*
 * Lists content filter options by name, marks one as selected, and sends the chosen option to the
 * server as a short group code. The selection is kept in statusList, a copy of nameList in which
 * the selected index is replaced by "On"; onBindViewHolder shows the check layout where that entry
 * equals "On". setStatus selects from a code passed in from outside. A row tap selects locally and
 * then calls setContentFilterAPICalActivity with AppConstants.PROFILE_ID and the code from
 * getGroupName.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;

import java.util.ArrayList;

public class ContentFilteringEnabledAdapter extends RecyclerView.Adapter<ContentFilteringEnabledAdapter.ViewHolder> {
    private Context mContext;
    /**
     * statusList mirrors nameList position for position. Each rebuild copies nameList, so only the
     * entry set to "On" differs.
     */
    private ArrayList<String> nameList, statusList;

    public ContentFilteringEnabledAdapter(Context mContext, ArrayList<String> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
        statusList = new ArrayList<>();
        statusList.addAll(nameList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_content_filtering_enabled, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (statusList.get(holder.getAdapterPosition()).equalsIgnoreCase("On")) {
            holder.contentFilteringEnabledImgLay.setVisibility(View.VISIBLE);
        } else {
            holder.contentFilteringEnabledImgLay.setVisibility(View.INVISIBLE);
        }
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.contentFilteringEnabledView.setVisibility(View.VISIBLE);
        } else {
            holder.contentFilteringEnabledView.setVisibility(View.GONE);
        }
        holder.contentFilteringEnabledNameTxt.setText(nameList.get(holder.getAdapterPosition()));

        // The last row is dimmed to half opacity and tapping it does nothing. With five names,
        // rows 0 to 3 are fully opaque and clickable, and row 4 is not.
        if (holder.getAdapterPosition() < getItemCount() - 1) {
            holder.contentFilteringEnabledNameTxt.setAlpha(1);
        } else {
            holder.contentFilteringEnabledNameTxt.setAlpha(.5f);
        }

        holder.itemView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() < getItemCount() - 1) {
                // The selection is rebuilt so only the tapped row is "On". No notify call follows
                // here, so the check marks change on screen at the next rebind, for example after
                // setStatus.
                statusList.clear();
                statusList.addAll(nameList);
                statusList.set(holder.getAdapterPosition(), "On");
                DialogManager.getInstance().showProgress(mContext);
                // The cast requires mContext to be a BaseActivity. This adapter does not hide the
                // progress indicator shown just before.
                APIRequestHandler.getInstance().setContentFilterAPICalActivity((BaseActivity) mContext, AppConstants.PROFILE_ID, getGroupName(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    /**
     * Maps a code to a row index: N to 0, C to 1, P to 2, T to 3, and any other value, such as CU,
     * to 4. nameList needs at least five entries for that fallback, or set throws
     * IndexOutOfBoundsException. A null code throws on equalsIgnoreCase.
     */
    public void setStatus(String contentFristTag) {
        statusList.clear();
        statusList.addAll(nameList);
        if (contentFristTag.equalsIgnoreCase("N")) {
            statusList.set(0, "On");
        } else if (contentFristTag.equalsIgnoreCase("C")) {
            statusList.set(1, "On");
        } else if (contentFristTag.equalsIgnoreCase("P")) {
            statusList.set(2, "On");
        } else if (contentFristTag.equalsIgnoreCase("T")) {
            statusList.set(3, "On");
        } else {
            statusList.set(4, "On");
        }
        notifyDataSetChanged();
    }

    /**
     * Inverse of setStatus for positions 0 to 3. Any other position yields "CU", which setStatus
     * maps back to index 4.
     */
    private String getGroupName(int adapterPosition) {
        String group;
        if (adapterPosition == 0) {
            group = "N";
        } else if (adapterPosition == 1) {
            group = "C";
        } else if (adapterPosition == 2) {
            group = "P";
        } else if (adapterPosition == 3) {
            group = "T";
        } else {
            group = "CU";
        }
        return group;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_filter_enabled_name_txt)
        TextView contentFilteringEnabledNameTxt;
        @BindView(R.id.content_filter_enabled_img_lay)
        RelativeLayout contentFilteringEnabledImgLay;
        @BindView(R.id.content_filter_enabled_view)
        LinearLayout contentFilteringEnabledView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
