/*
 * Lists RouterMapEntity routers by name and collapses the disconnected ones. On tap, it stores the
 * name in a static field and the entity's getFsanSerialNumber value in AppConstants.ALEXA_FSN,
 * then passes the row index to the callback as a string. The static name is shared by every
 * instance and survives the adapter.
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
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class RouterListAdapter extends RecyclerView.Adapter<RouterListAdapter.Holder> {
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private ArrayList<RouterMapEntity> mRouterMapResArrayList;
    private Context mContext;
    public static String routerName;

    public RouterListAdapter(ArrayList<RouterMapEntity> mRouterResMapArrayList, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx) {
        mRouterMapResArrayList = mRouterResMapArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mContext = ctx;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_router_list, parent, false);
        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The label uses the position parameter, while the status check below uses the adapter
        // position; the two are equal at bind time.
        holder.mAgentListTxt.setText(mRouterMapResArrayList.get(position).getName());
        // A status of DISCONNECTED in any case collapses the row to GONE with 0 by 0 layout
        // params, so it keeps its index but takes no space. Every other row is reset to VISIBLE
        // and full width, since a recycled holder may arrive collapsed.
        if (mRouterMapResArrayList != null && mRouterMapResArrayList.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("DISCONNECTED")) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));/*set null size layout param*/
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time, so the name, serial and index sent to
                // the callback all come from the row as it stands now; for example, tapping the
                // second row sends "1".
                routerName = mRouterMapResArrayList.get(holder.getAdapterPosition()).getName();
                AppConstants.ALEXA_FSN = mRouterMapResArrayList.get(holder.getAdapterPosition()).getFsanSerialNumber();
                mInterfaceEdtBtnCallback.onPositiveClick(String.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Collapsed rows are included, so the count equals the list size.
        return mRouterMapResArrayList.size();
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
