/*
 * Shows router events in a RecyclerView, one row per entity with the affected router's name and
 * the time the event occurred. Each bind reads the entity at the row position. It formats that
 * time with a pattern chosen from the app language that LocaleHelper reports for the stored
 * context. Rows are inflated from adap_router_degraded and their single TextView is bound through
 * ButterKnife.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.RouterEmeshEntity;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RouterDegradedAdapter extends RecyclerView.Adapter<RouterDegradedAdapter.Holder> {
    private Context mContext;
    /**
     * Stored by reference as passed in, so whoever changes this list must notify the adapter for
     * getItemCount and binds to match.
     */
    private ArrayList<RouterEmeshEntity> mRouterMapResArrayList;

    public RouterDegradedAdapter(ArrayList<RouterEmeshEntity> mRouterEmeshEntityList, Context context) {
        this.mContext = context;
        this.mRouterMapResArrayList = mRouterEmeshEntityList;
    }

    @NonNull
    @Override
    public RouterDegradedAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RouterDegradedAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_router_degraded, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RouterDegradedAdapter.Holder holder, final int position) {
        RouterEmeshEntity routerEmeshEntity = mRouterMapResArrayList.get(position);
        SimpleDateFormat format;
        // French gets day-first 24-hour text (day, short month, year, then HH:mm); any other
        // language gets month-first 12-hour text with an am/pm marker. Month names and the marker
        // come from Locale.getDefault().
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
            format = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
        }
        String time = format.format(routerEmeshEntity.getTimeOccurred());
        // Row text is the router name, a comma and space, then the formatted time.
        holder.mRouterNameTxt.setText(routerEmeshEntity.getAffectedRouterName() + ", " + time);
    }

    @Override
    public int getItemCount() {
        return mRouterMapResArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.router_name_txt)
        TextView mRouterNameTxt;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
