/*
 * Shows per-device usage rows in a RecyclerView, built from parallel lists of icon resources,
 * names, download values and usage values, each indexed by the holder's adapter position. nameList
 * sets the row count. Each row is inflated from adap_v4_my_network_usage and bound through the
 * ButterKnife ViewHolder. Binding hides myNetworkUsageView on the last row, sets the status dot to
 * green, and fills the icon, name, download and usage texts.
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

public class MyNetworkUsageAdapter extends RecyclerView.Adapter<MyNetworkUsageAdapter.ViewHolder> {


    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList, wifiList, downloadList, usageList;

    private Context mContext;


    /**
     * The arguments arrive as images, names, downloads, usage, wifi, which is not the order the
     * fields are declared in. Callers must pass the lists in this parameter order.
     */
    public MyNetworkUsageAdapter(Context context, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> downloadList, ArrayList<String> usageList, ArrayList<String> wifiList) {
        mContext = context;
        this.imageList = imageList;
        this.nameList = nameList;
        this.downloadList = downloadList;
        this.usageList = usageList;
        this.wifiList = wifiList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_network_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The last row hides myNetworkUsageView and every other row shows it. For example, with
        // two names position 1 is set GONE. Both branches set a value so that recycled holders are
        // reset.
        if (nameList.size() - 1 != holder.getAdapterPosition()) {
            holder.myNetworkUsageView.setVisibility(View.VISIBLE);

        } else {
            holder.myNetworkUsageView.setVisibility(View.GONE);

        }

        // Every row gets the green dot. No status text is checked here, unlike in the equipment
        // and services adapters.
        holder.myNetworkUsageStatusImg.setImageResource(R.drawable.rounder_green_bg);

        holder.myNetworkUsageImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        holder.myNetworkUsageNameTxt.setText(nameList.get(holder.getAdapterPosition()));
        // Both values are shown after a ": " prefix, so a download entry "1.2 GB" is shown as ":
        // 1.2 GB".
        holder.myNetworkUsageDownloadTxt.setText(": " + downloadList.get(holder.getAdapterPosition()));
        holder.myNetworkUsageTxt.setText(": "+usageList.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // imageList, downloadList and usageList are read at every position below this count, so
        // each needs at least as many entries as nameList.
        return nameList.size();
    }

    /**
     * Holds nine row views filled by ButterKnife.bind. Only the usage-name, download, usage,
     * image, status-image and layout views are written in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.my_network_usage_name_txt)
        TextView myNetworkUsageNameTxt;
        @BindView(R.id.my_network_usage_download_txt)
        TextView myNetworkUsageDownloadTxt;
        @BindView(R.id.my_network_usage_txt)
        TextView myNetworkUsageTxt;
        @BindView(R.id.my_network_usage_img)
        ImageView myNetworkUsageImg;
        @BindView(R.id.my_network_usage_status_img)
        ImageView myNetworkUsageStatusImg;
        @BindView(R.id.my_network_usage_view)
        LinearLayout myNetworkUsageView;
        @BindView(R.id.my_network_name_txt)
        TextView mMyNetworkStatusNameTxt;
        @BindView(R.id.my_network_usage_uploaded_txt)
        TextView mMyNetworkUploadedValueNameTxt;
        @BindView(R.id.my_network_usage2_txt)
        TextView mMyNetworkUsageValueNameTxt;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
