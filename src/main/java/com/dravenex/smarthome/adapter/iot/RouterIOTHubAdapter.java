/*
 * Shows a list of routers from one of two sources and reports the tapped row through the callback.
 * Before the callback runs, it writes the row's name to a static field and its id to
 * AppConstants.ALEXA_ROUTER_ID. The first constructor fills the RouterMapEntity list and the
 * second the RouterList list; the other list stays null. getItemCount and the click handler choose
 * the source by which list is non-null. Binding instead picks the label source by the type string:
 * "1" reads the entity list and "2" the RouterList list.
 */
package com.dravenex.smarthome.adapter.iot;

import android.content.Context;
import android.util.Log;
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

public class RouterIOTHubAdapter extends RecyclerView.Adapter<RouterIOTHubAdapter.Holder> {
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private ArrayList<RouterMapEntity> mRouterMapResArrayList;
    private Context mContext;
    private String type;
    /**
     * Static, so the last tapped name is shared by all instances and outlives any one adapter.
     */
    public static String routerName;
    private ArrayList<RouterList> strings;

    public RouterIOTHubAdapter(ArrayList<RouterMapEntity> routerMapResArrayList, String mType, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx) {
        mRouterMapResArrayList = routerMapResArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mContext = ctx;
        type = mType;
    }

    public RouterIOTHubAdapter(String mType, ArrayList<RouterList> stringArrayList, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx) {
        strings = stringArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mContext = ctx;
        type = mType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_iot_router_list, parent, false);
        return new Holder(mView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The type comparison ignores case. Any other type value leaves the label with whatever
        // text the recycled row last had.
        if (type.equalsIgnoreCase("1")) {
            holder.mAgentListTxt.setText(mRouterMapResArrayList.get(position).getName());
            Log.d("ff",holder.mAgentListTxt.getText().toString());
        } else if (type.equalsIgnoreCase("2")) {
            holder.mAgentListTxt.setText(strings.get(position).routerName);
            Log.d("ff1",holder.mAgentListTxt.getText().toString());

        }
        // Disconnected routers stay in the count but are collapsed: GONE visibility plus 0 by 0
        // layout params, so the row takes no space. Every other row is set back to VISIBLE and
        // full width, which is needed because holders are recycled. With the RouterList source
        // this check is skipped and every row shows.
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
                // Ignores taps that arrive while the row has no adapter position, such as during
                // removal or before layout.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Each branch takes the name and the router id from the same source at the same
                // position, then passes that position as a decimal string, for example "4" for the
                // fifth row.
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
        // Uses the entity list when it is present, else the RouterList list. Collapsed
        // disconnected rows still count.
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
