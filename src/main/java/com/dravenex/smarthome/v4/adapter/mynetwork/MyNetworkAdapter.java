/*
 * Lists network entries from three parallel lists: drawable ids, names and status strings. Rows
 * are matched by index. nameList sets the row count, and onBindViewHolder reads all three lists at
 * the holder's adapter position to set the icon, name, status text and a green or gray status dot.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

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

import java.util.ArrayList;

public class MyNetworkAdapter extends RecyclerView.Adapter<MyNetworkAdapter.ViewHolder> {
    /**
     * The three lists must be at least as long as nameList and aligned by index; imageList holds
     * drawable resource ids.
     */
    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList;
    private ArrayList<String> statusList;
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_network_name_txt)
        TextView myNetworkNameTxt;
        @BindView(R.id.my_network_status_txt)
        TextView myNetworkStatusTxt;
        @BindView(R.id.my_network_img)
        ImageView myNetworkImg;
        @BindView(R.id.my_network_status_img)
        ImageView myNetworkStatusImg;
        @BindView(R.id.my_network_view)
        LinearLayout myNetworkView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyNetworkAdapter(Context mContext,
                            ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> statusList) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.nameList = nameList;
        this.statusList = statusList;
    }

    @Override
    public MyNetworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_network, parent, false);
        return new MyNetworkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNetworkAdapter.ViewHolder holder, final int position) {
        // The row separator view is hidden only on the last row, based on nameList size.
        if ((nameList.size() - 1) != holder.getAdapterPosition()) {
            holder.myNetworkView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworkView.setVisibility(View.GONE);
        }

        // This exact, case-sensitive match means only "Online" gives the green dot; "online" or
        // any other value gives gray.
        if (statusList.get(holder.getAdapterPosition()).equals("Online"))
            holder.myNetworkStatusImg.setImageResource(R.drawable.rounder_green_bg);
        else {
            holder.myNetworkStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }
        // Every read here uses getAdapterPosition rather than the position parameter.
        holder.myNetworkImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.myNetworkNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.myNetworkStatusTxt.setText(statusList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The row count comes from nameList alone.
        return nameList.size();
    }
}
