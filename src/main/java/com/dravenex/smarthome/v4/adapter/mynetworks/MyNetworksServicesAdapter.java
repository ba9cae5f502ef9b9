/*
 * Lists services in a RecyclerView from three parallel lists — icon resource id, name and status
 * text — all read at the same position. The row count comes from nameList, so imageList and
 * statusList must be at least as long. Each row gets a green or gray dot from its status. A tap
 * stores the service name and tab 2 in AppConstants, then opens a screen chosen by the name
 * through the context cast to BaseActivity.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.arlo.ArloListOfCameras;
import com.dravenex.smarthome.v4.ui.services.GlobalServices;
import com.dravenex.smarthome.v4.ui.services.RGService;
import com.dravenex.smarthome.v4.ui.servify.Servify;

import java.util.ArrayList;

public class MyNetworksServicesAdapter extends RecyclerView.Adapter<MyNetworksServicesAdapter.ViewHolder> {

    /**
     * Each entry is a drawable resource id passed straight to setImageResource.
     */
    private ArrayList<Integer> imageList;
    private ArrayList<String> nameList;
    private ArrayList<String> statusList;
    private Context mContext;

    public MyNetworksServicesAdapter(Context mContext, ArrayList<Integer> imageList, ArrayList<String> nameList, ArrayList<String> statusList) {
        this.mContext = mContext;
        this.imageList = imageList;
        this.nameList = nameList;
        this.statusList = statusList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks_services, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The divider is hidden only on the last row, judged by the size of nameList.
        if ((nameList.size() - 1) != holder.getAdapterPosition()) {
            holder.myNetworksServicesView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksServicesView.setVisibility(View.GONE);
        }

        // The status is compared to the localized "on" string with case ignored. Status values
        // must therefore be in the display language for a green dot; any other text gives gray.
        if (statusList.get(holder.getAdapterPosition()).equalsIgnoreCase(mContext.getString(R.string.on))) {
            holder.myNetworksServicesStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else {
            holder.myNetworksServicesStatusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.myNetworksServicesImg.setImageResource(imageList.get(holder.getAdapterPosition()));
        // The name is passed through TextUtil before display, while the status text is shown as
        // stored.
        holder.myNetworksServicesNameTxt.setText(TextUtil.getInstance().getName(nameList.get(holder.getAdapterPosition()), mContext));
        holder.myNetworksServicesStatusTxt.setText(statusList.get(holder.getAdapterPosition()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SERVICE and TAB_NUMBER are set before navigation, whichever screen is chosen.
                // Names match case-insensitively: CIEP, MYCOMMIQ and CIES go to GlobalServices,
                // arlo to its camera list, servify to Servify, and everything else to RGService.
                AppConstants.SERVICE = nameList.get(holder.getAdapterPosition());
                AppConstants.TAB_NUMBER = 2;
                if (nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIEP") ||
                        nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("MYCOMMIQ") ||
                        nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("CIES")) {
                    ((BaseActivity) mContext).nextScreen(GlobalServices.class);
                } else if (nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("arlo")) {
                    ((BaseActivity) mContext).nextScreen(ArloListOfCameras.class);
                } else if (nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("servify")) {
                    ((BaseActivity) mContext).nextScreen(Servify.class);

                } else {
                    ((BaseActivity) mContext).nextScreen(RGService.class);

                }
            }
        });

        // The arlo and servify icons keep their own colours. Every other icon is tinted.
        if (!nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("arlo") && !nameList.get(holder.getAdapterPosition()).equalsIgnoreCase("servify")) {
            ImageUtil.changeIconColor(holder.myNetworksServicesImg, mContext);
        }
    }

    @Override
    public int getItemCount() {
        // nameList alone decides the count, so the other two lists are never checked for length.
        return nameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_networks_services_name_txt)
        TextView myNetworksServicesNameTxt;
        @BindView(R.id.my_networks_services_status_txt)
        TextView myNetworksServicesStatusTxt;
        @BindView(R.id.my_networks_services_img)
        ImageView myNetworksServicesImg;
        @BindView(R.id.my_networks_services_status_img)
        ImageView myNetworksServicesStatusImg;
        @BindView(R.id.my_networks_services_view)
        LinearLayout myNetworksServicesView;

        /**
         * ButterKnife.bind fills the annotated fields from itemView before any bind call uses
         * them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
