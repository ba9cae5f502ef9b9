/*
 * Shows a map of label and value strings as RecyclerView rows, in the map's insertion order. The
 * constructor copies the keys into an array that fixes both the row count and each row's label.
 * Binding then looks up each value in the live map, so keys added after construction never appear,
 * while changed values appear on the next bind.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.ProtectIQProof;

import java.util.LinkedHashMap;

public class ProtectIQDetailsAdapter extends RecyclerView.Adapter<ProtectIQDetailsAdapter.ViewHolder> {

    private Context mContext;
    private LinkedHashMap<String,String> mValuesList;
    private String[] keys;
    private ProtectIQProof mProtectIQProof;


    public ProtectIQDetailsAdapter(LinkedHashMap<String,String>  valuesList, Context context, ProtectIQProof protectIQProof) {
        mContext = context;
        mValuesList = valuesList;
        // LinkedHashMap insertion order becomes row order. For example, {"A"→"1", "B"→"2"} gives
        // row 0 titled A with value 1, and row 1 titled B with value 2.
        keys = valuesList.keySet().toArray(new String[valuesList.size()]);
        mProtectIQProof = protectIQProof;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adap_protectiq_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The divider shows on every row except the last; with two keys, only row 0 has one.
        if (keys.length -1 != viewHolder.getAdapterPosition()) {
            viewHolder.mView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mView.setVisibility(View.GONE);
        }
        viewHolder.mTitle.setText(keys[viewHolder.getAdapterPosition()]);
        // If the key was removed from the map after construction, get returns null for that row's
        // value.
        viewHolder.mValue.setText(mValuesList.get(keys[viewHolder.getAdapterPosition()]));

    }

    @Override
    public int getItemCount() {
        // Taken from the key array captured at construction, not from the map's current size.
        return keys.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_detail)
        TextView mTitle;
        @BindView(R.id.value_detail)
        TextView mValue;
        @BindView(R.id.my_networks_equipment_view)
        LinearLayout mView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
