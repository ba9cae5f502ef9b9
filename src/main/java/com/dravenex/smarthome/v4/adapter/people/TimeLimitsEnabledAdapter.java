/*
 * Shows a single-choice list of names in which only the selected row shows its marker layout. The
 * selected index is kept as a string in currentPosition. A tap stores the tapped position there,
 * redraws all rows so the old marker hides and the new one shows, and then hands the same string
 * to the callback's onPositiveClick. Row 0 starts selected.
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
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class TimeLimitsEnabledAdapter extends RecyclerView.Adapter<TimeLimitsEnabledAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Holds the selected row index as decimal text and is parsed on every bind; it starts at "0",
     * so the first row is marked before any tap.
     */
    private String currentPosition = "0";

    private ArrayList<String> nameList;

    private InterfaceEdtBtnCallback interfaceBtnCallback;

    public TimeLimitsEnabledAdapter(Context mContext, ArrayList<String> nameList, InterfaceEdtBtnCallback interfaceBtnCallback) {
        this.mContext           = mContext;
        this.interfaceBtnCallback = interfaceBtnCallback;
        this.nameList           = nameList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_time_limits_enabled, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (Integer.parseInt(currentPosition) == holder.getAdapterPosition()) {
            holder.timeLimitsEnabledImgLay.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the marker's space, so the row layout stays the same
            // whether or not the row is selected.
            holder.timeLimitsEnabledImgLay.setVisibility(View.INVISIBLE);
        }

        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.timeLimitsEnabledView.setVisibility(View.VISIBLE);
        } else {
            holder.timeLimitsEnabledView.setVisibility(View.GONE);
        }

        holder.timeLimitsEnabledNameTxt.setText(nameList.get(holder.getAdapterPosition()));

        holder.itemView.setOnClickListener(view -> {
            currentPosition = String.valueOf(holder.getAdapterPosition());

            // The full refresh also rebinds the previously selected row, which is what hides its
            // marker. The callback then gets the new index, for example "2" after the third row is
            // tapped.
            notifyDataSetChanged();
            interfaceBtnCallback.onPositiveClick(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_limits_enabled_name_txt)
        TextView timeLimitsEnabledNameTxt;

        @BindView(R.id.time_limits_enabled_img_lay)
        RelativeLayout timeLimitsEnabledImgLay;

        @BindView(R.id.time_limits_enabled_view)
        LinearLayout timeLimitsEnabledView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
