/*
 * Lists alert categories, each with a name header and a nested list of its alert types run by
 * AlertTypesAdapter. Every bind builds a new child adapter and layout manager, so a recycled row
 * never keeps the previous category's types.
 */
package com.dravenex.smarthome.v4.adapter.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.v4.model.AlertCategories;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

public class AlertsCategoriesAdapter extends RecyclerView.Adapter<AlertsCategoriesAdapter.ViewHolder> {

    private ArrayList<AlertCategories> alerts;
    private Context mContext;


    public AlertsCategoriesAdapter(Context mContext, ArrayList<AlertCategories> alerts) {

        this.alerts = alerts;
        this.mContext = mContext;
    }

    @Override
    public AlertsCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alert_categories, parent, false);

        return new AlertsCategoriesAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final AlertsCategoriesAdapter.ViewHolder holder, int position) {
        AlertCategories categories = alerts.get(position);

        // A category named "<App Name>", compared ignoring case, shows the app_name_wrap string
        // with every "_W_" removed instead of its own name. getName must not return null, or this
        // throws NullPointerException.
        if (categories.getName().equalsIgnoreCase("<App Name>")) {
            holder.catNameTxt.setText(mContext.getString(R.string.app_name_wrap).replace("_W_", ""));
        } else {
            holder.catNameTxt.setText(categories.getName());
        }
        holder.mapChildRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        holder.mapChildRecyclerView.setNestedScrollingEnabled(false);
        // The child adapter gets the category's own list, so switches there change the AlertTypes
        // objects this category holds.
        AlertTypesAdapter adapter = new AlertTypesAdapter(mContext, categories.getAlertTypes());
        holder.mapChildRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    /**
     * Holds the header text, the nested RecyclerView and the card that wraps them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_name)
        TextView catNameTxt;
        @BindView(R.id.category_recycler)
        RecyclerView mapChildRecyclerView;
        @BindView(R.id.category_list)
        NeumorphCardView listCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
