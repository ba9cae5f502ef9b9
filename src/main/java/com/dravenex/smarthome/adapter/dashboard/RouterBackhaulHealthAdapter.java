/*
 * Shows one row per entry of the parameter map from a WifiBackHaulHealthEntity, with the key as
 * the name and its value beside it. The map and a key array are both built once in the
 * constructor, and binding finds a row's key by position and then its value by that key.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.WifiBackHaulHealthEntity;

import java.util.LinkedHashMap;

public class RouterBackhaulHealthAdapter extends RecyclerView.Adapter<RouterBackhaulHealthAdapter.Holder> {

    private String[] keys;
    private LinkedHashMap<String, String> mValuesList;
    private Context mContext;

    public RouterBackhaulHealthAdapter(WifiBackHaulHealthEntity entity, Context mContext) {
        this.mContext = mContext;
        this.mValuesList=entity.getParameters(mContext);
        // LinkedHashMap iterates in insertion order, so the rows keep the map's order; for keys K1
        // and K2, row 1 shows K2 and K2's value.
        keys = mValuesList.keySet().toArray(new String[mValuesList.size()]);
    }

    @Override
    public RouterBackhaulHealthAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_router_details, parent, false));
    }

    @Override
    public void onBindViewHolder(final RouterBackhaulHealthAdapter.Holder holder, int position) {
        holder.mAppNameTxt.setText(keys[holder.getAdapterPosition()]);
        holder.mAppValueTxt.setText(mValuesList.get(keys[holder.getAdapterPosition()]));
    }

    @Override
    public int getItemCount() {
       // The count comes from the key array built in the constructor, so an empty map gives zero
       // rows.
       return keys.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_num_txt)
        TextView mAppNameTxt;
        @BindView(R.id.value_txt)
        TextView mAppValueTxt;
        @BindView(R.id.parent_lay)
        RelativeLayout mParentLay;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
