/*
 * Lists routers by name and lets a tap pick one. The pick is written into views the caller owns
 * and into static fields in AppConstants. The adapter keeps references to a name label, the
 * RecyclerView showing this list, and a remove button, all passed in by the caller. A tap enables
 * the button, hides the list and shows the chosen name in the label. The chosen index and entity
 * stay in AppConstants after the adapter is gone.
 */
package com.dravenex.smarthome.adapter.iot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class RemoveRouterListAdapter extends RecyclerView.Adapter<RemoveRouterListAdapter.MyHolder> {
    private ArrayList<RouterMapEntity> mRouterMapListArrayList;
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private TextView mRouterNameTxt;
    private Context mContext;
    private RecyclerView mRouterListRecyclerView;
    private Button mRemoveBtn;

    public RemoveRouterListAdapter(ArrayList<RouterMapEntity> routerMapListArrayList, InterfaceEdtBtnCallback interfaceEdtBtnCallback, Context ctx,
                                   TextView routerNameTxt, RecyclerView routerListRecyclerView, Button removeBtn) {
        mRouterMapListArrayList = routerMapListArrayList;
        mInterfaceEdtBtnCallback = interfaceEdtBtnCallback;
        mRouterNameTxt = routerNameTxt;
        mContext = ctx;
        mRouterListRecyclerView = routerListRecyclerView;
        mRemoveBtn = removeBtn;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_remove_router, parent, false);
        return new MyHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {
        // Reads the entry at the holder's adapter position rather than the position parameter; the
        // two are equal at bind time.
        holder.mRouterListTxt.setText(mRouterMapListArrayList.get(holder.getAdapterPosition()).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRemoveBtn.setEnabled(true);
                        mRouterListRecyclerView.setVisibility(View.GONE);
                        mRouterNameTxt.setText(mRouterMapListArrayList.get(holder.getAdapterPosition()).getName());
                        // Both static fields come from the same adapter position, read at tap
                        // time. For example, tapping the third row stores 2 in MAIN_ROUTER and the
                        // third entity in ROUTER_MAP_ENTITY.
                        AppConstants.MAIN_ROUTER = holder.getAdapterPosition();
                        AppConstants.ROUTER_MAP_ENTITY = mRouterMapListArrayList.get(holder.getAdapterPosition());
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every entry; unlike the other router lists, no row is hidden by status.
        return mRouterMapListArrayList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.router_list_txt)
        TextView mRouterListTxt;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
