/*
 * Shows service rows in a RecyclerView, built from parallel lists of icon resources, names and
 * status texts. Each list is indexed by the holder's adapter position, and nameList sets the row
 * count. Each row is inflated from adap_v4_my_network_services and bound through the ButterKnife
 * ViewHolder. Binding chooses a green or gray status dot from the status text and hides
 * myNetworkServicesView on the final row. Unlike the equipment list, rows have no click handling
 * here.
 */
package com.dravenex.smarthome.v4.adapter.mynetwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

import java.util.ArrayList;

public class MyNetworkServicesAdapter extends RecyclerView.Adapter<MyNetworkServicesAdapter.ViewHolder> {


    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList, statusList;

    private Context mContext;


    public MyNetworkServicesAdapter(Context context, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> statusList) {
        mContext = context;
        this.imageList = imageList;
        this.nameList = nameList;
        this.statusList = statusList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_network_services, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only the last position hides myNetworkServicesView. With four names, only position 3 is
        // set GONE. Setting a value in both branches keeps recycled holders correct.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.myNetworkServicesView.setVisibility(View.VISIBLE);

        } else {
            holder.myNetworkServicesView.setVisibility(View.GONE);

        }
        // The exact, case-sensitive "Enabled" shows green. "enabled", "Disabled" or any other text
        // shows gray.
        if (statusList.get(holder.getAdapterPosition()).equals("Enabled")) {
            holder.myNetworkServicesStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworkServicesStatusImg.setImageResource(R.drawable.rounder_gray_bg);

        }

        holder.myNetworkServicesImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.myNetworkServicesNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        holder.myNetworkServicesStatusTxt.setText(statusList.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // imageList and statusList are read at every position below this count, so neither may be
        // shorter than nameList.
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.my_network_services_name_txt)
        TextView myNetworkServicesNameTxt;
        @BindView(R.id.my_network_services_status_txt)
        TextView myNetworkServicesStatusTxt;
        @BindView(R.id.my_network_services_img)
        ImageView myNetworkServicesImg;
        @BindView(R.id.my_network_services_status_img)
        ImageView myNetworkServicesStatusImg;
        @BindView(R.id.my_network_services_view)
        LinearLayout myNetworkServicesView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
