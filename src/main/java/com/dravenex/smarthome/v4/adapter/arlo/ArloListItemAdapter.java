/*
 * Lists Arlo camera devices, one row per entity, showing the device name, a plan label, a low
 * battery marker and a connection dot. Tapping a row stores the tapped entity in a static field on
 * AppConstants and then asks the hosting BaseActivity to open the graph screen. Rows get their
 * views through ButterKnife when each holder is built.
 */
package com.dravenex.smarthome.v4.adapter.arlo;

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
import com.dravenex.smarthome.output.model.ArloDevicesEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.ui.arlo.ArloGraph;

import java.util.ArrayList;

public class ArloListItemAdapter extends RecyclerView.Adapter<ArloListItemAdapter.ControlHolder> {
    private Context mContext;
    /**
     * Kept as the caller's list; its size is the row count, and each row reads the entity at its
     * own position.
     */
    private ArrayList<ArloDevicesEntity> mArloListEntity;

    public ArloListItemAdapter(Context mContext,ArrayList<ArloDevicesEntity> mArloListEntity) {
        this.mContext = mContext;
        this.mArloListEntity = mArloListEntity;
    }

    /**
     * Inflates from the parent's context rather than the stored one, with attachToRoot false so
     * RecyclerView adds the row itself.
     */
    public  ControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ArloListItemAdapter.ControlHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.arlo_listitem_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ControlHolder holder, final int position) {
        // The separator is hidden only on the last row: with four devices, position 3 hides it and
        // the others show it.
        if (position == getItemCount() - 1) {
            holder.mSeparatorViewLay.setVisibility(View.GONE);
        } else {
            holder.mSeparatorViewLay.setVisibility(View.VISIBLE);
        }

        // Tints the icon on every bind, so a recycled holder always gets the current tint.
        ImageUtil.changeIconColor(holder.mSatImg,mContext);
        holder.mDeviceNameTxt.setText(mArloListEntity.get(position).getDeviceName());

        // Three known plan ids, compared ignoring case, are shown as localized strings; any other
        // plan id is shown as it stands.
        if(mArloListEntity.get(position).getPlanId().equalsIgnoreCase("Arlo-Smart-Premier")){
            holder.mDeviceSubNameTxt.setText(mContext.getString(R.string.v4_arlo_2kplan));
        }else if(mArloListEntity.get(position).getPlanId().equalsIgnoreCase("Arlo-Smart-Elite")){
            holder.mDeviceSubNameTxt.setText(mContext.getString(R.string.v4_arlo_4kplan));
        }else if(mArloListEntity.get(position).getPlanId().equalsIgnoreCase("Arlo-Secure-Plus-Unlimited-Plan")){
            holder.mDeviceSubNameTxt.setText(mContext.getString(R.string.v4_arlo_unlimited_plus));
        }else {
            holder.mDeviceSubNameTxt.setText(mArloListEntity.get(position).getPlanId());
        }
        // The battery icon is shown only when the battery value equals "Low" in any case; every
        // other value hides it, which also resets a recycled row.
        if (mArloListEntity.get(position).getBattery().equalsIgnoreCase("Low")){
            holder.mBatteryStatusImg.setVisibility(View.VISIBLE);
        }else {
            holder.mBatteryStatusImg.setVisibility(View.GONE);
        }
        // A green dot when connectivity reports connected, a gray one otherwise, set on every
        // bind.
        if (mArloListEntity.get(position).getConnectivity().isConnected()){
            holder.statusImg.setImageResource(R.drawable.rounder_green_bg);
        }else {
            holder.statusImg.setImageResource(R.drawable.rounder_gray_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's adapter position at tap time rather than the bound position,
                // and sets the static entity before the screen switch is requested.
                AppConstants.ARLO_DEVICE_ENTITY = mArloListEntity.get(holder.getAdapterPosition());
                BaseActivity baseActivity =(BaseActivity)mContext;
                baseActivity.nextScreen(ArloGraph.class);
            }
        });
    }

    public int getItemCount() {
        return mArloListEntity.size();
    }

    class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.separator_view_lay)
        LinearLayout mSeparatorViewLay;
        @BindView(R.id.sat_img)
        ImageView mSatImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.device_sub_name_txt)
        TextView mDeviceSubNameTxt;
        @BindView(R.id.battery_status_img)
        ImageView mBatteryStatusImg;
        @BindView(R.id.status_img)
        ImageView statusImg;


        /**
         * Private, so only this adapter creates holders.
         */
        private ControlHolder(View v) {
            super(v);

            /** ButterKnife library used to refer the views */
            ButterKnife.bind(this, v);
        }

    }
}
