/*
 * Shows routers from one of two sources with the adap_iot_router_list_new row layout. A tap stores
 * the row's name in a static field and its id in AppConstants.ALEXA_ROUTER_ID, then passes the row
 * index to the callback. One constructor fills the RouterMapEntity list and the other the
 * RouterList list, leaving the second list null. Item count and taps choose the source by which
 * list is non-null. Labels choose it by the type string: "1" reads the entity list and "2" the
 * RouterList list.
 */
package com.dravenex.smarthome.adapter.iot;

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
import com.dravenex.smarthome.output.model.RouterList;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class RouterIOTHubAdapterNew extends RecyclerView.Adapter<RouterIOTHubAdapterNew.Holder> {
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private ArrayList<RouterMapEntity> mRouterMapResArrayList;
    private Context mContext;
    private String type;
    /**
     * Static, so every instance shares the last tapped name, and it stays set after the adapter is
     * gone.
     */
    public static String routerName;
    private ArrayList<RouterList> strings;

    public RouterIOTHubAdapterNew(ArrayList<RouterMapEntity> routerMapResArrayList, String mType, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx) {
        mRouterMapResArrayList = routerMapResArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mContext = ctx;
        type = mType;
    }

    public RouterIOTHubAdapterNew(String mType, ArrayList<RouterList> stringArrayList, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx) {
        strings = stringArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mContext = ctx;
        type = mType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_iot_router_list_new, parent, false);
        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Case is ignored when comparing the type. A type other than "1" or "2" skips setText, so
        // a recycled row keeps its old label.
        if (type.equalsIgnoreCase("1"))
            holder.mAgentListTxt.setText(mRouterMapResArrayList.get(position).getName());
        else if (type.equalsIgnoreCase("2"))
            holder.mAgentListTxt.setText(strings.get(position).routerName);
        // A disconnected entity row is kept in the count but given GONE and 0 by 0 layout params,
        // so it occupies no space. The else branch restores VISIBLE with full width for rows that
        // a recycled holder had collapsed. Rows from the RouterList source are never collapsed.
        if (mRouterMapResArrayList != null && mRouterMapResArrayList.get(position).getStatus().equalsIgnoreCase("DISCONNECTED")) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));/*set null size layout param*/
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row being removed or not yet laid out has no adapter position, so the tap is
                // dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Name and id are read from the same list at the tap-time position, then that
                // position goes to the callback as a string, for example "0" for the first row.
                if (mRouterMapResArrayList != null) {
                    routerName = mRouterMapResArrayList.get(holder.getAdapterPosition()).getName();
                    AppConstants.ALEXA_ROUTER_ID =  mRouterMapResArrayList.get(holder.getAdapterPosition()).getRouterId();
                    mInterfaceEdtBtnCallback.onPositiveClick(String.valueOf(holder.getAdapterPosition()));
                } else {
                    routerName = strings.get(holder.getAdapterPosition()).routerName;
                    AppConstants.ALEXA_ROUTER_ID=strings.get(holder.getAdapterPosition()).id;
                    mInterfaceEdtBtnCallback.onPositiveClick(String.valueOf(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Collapsed rows are still counted, so positions match list indexes one to one.
        if (mRouterMapResArrayList != null)
            return mRouterMapResArrayList.size();
        else
            return strings.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.spinner_txt)
        TextView mAgentListTxt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
