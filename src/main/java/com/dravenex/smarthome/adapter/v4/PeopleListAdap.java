/*
 * Supplies rows inflated from adap_people_list, each holding a person image, a status image, a
 * name and a sub-name found by ButterKnife in the holder. The adapter keeps no data beyond its
 * context and reports a constant row count, so every row looks as the layout defines it.
 */
package com.dravenex.smarthome.adapter.v4;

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

public class PeopleListAdap extends RecyclerView.Adapter<PeopleListAdap.Holder> {

    private Context mContext;

    public PeopleListAdap(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PeopleListAdap.Holder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adap_people_list, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to RecyclerView.Adapter, which returns the same view type for every position,
        // so all rows share one holder layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is the constant 5, independent of any data passed in.
        return 5;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.people_img)
        ImageView mPeopleImg;
        @BindView(R.id.status_img)
        ImageView mStatusImg;
        @BindView(R.id.name_txt)
        TextView mNameTxt;
        @BindView(R.id.sub_name_txt)
        TextView mSubNameTxt;


        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
