/*
 * Shows each key and value of an ordered map as a title-value row in a RecyclerView. The
 * constructor copies the keys into an array once. Binding and the item count both read that array,
 * and binding looks up each value in the map by its key.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.annotation.SuppressLint;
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

import java.util.LinkedHashMap;

public class PeopleDetailsAdapter extends RecyclerView.Adapter<PeopleDetailsAdapter.ViewHolder> {

    private Context mContext;
    private LinkedHashMap<String, String> mValuesList;
    private String[] keys;

    public PeopleDetailsAdapter(LinkedHashMap<String, String> arrList, Context mContext) {
        this.mContext = mContext;
        this.mValuesList = arrList;
        // Keys are copied in insertion order, as LinkedHashMap keeps it. Keys added to the map
        // later get no row, and a key removed later still keeps its row.
        keys = mValuesList.keySet().toArray(new String[mValuesList.size()]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_people_details, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The divider shows under every row but the last. With 4 keys, rows 0 to 2 show it and row
        // 3 hides it. Both cases set visibility because recycled holders keep their old state.
        if ((keys.length - 1) != holder.getAdapterPosition()) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }

        // The title and value come from the same key, so a row always pairs a key with its own
        // value.
        holder.mTitle.setText(keys[holder.getAdapterPosition()]);
        holder.mValue.setText(mValuesList.get(keys[holder.getAdapterPosition()]));
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_detail)
        TextView mTitle;
        @BindView(R.id.value_detail)
        TextView mValue;
        @BindView(R.id.my_networks_equipment_view)
        LinearLayout mView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
