/*
 * Lists devices in a RecyclerView, with name, status text that includes the router name, a type
 * icon, a link icon (signal bars for connected wifi) and a colored status dot. Clicking a row
 * stores the device in AppConstants.DEVICE_DETAILS_ENTITY and opens FamilyComputer through
 * BaseActivity.nextScreen, so the adapter's Context must be a BaseActivity. Each bind runs in a
 * set order: it resets the link icon, fills the main fields inside a try whose exceptions are only
 * logged, then runs the later steps no matter what. Those steps hide the icon when there is no
 * interface type, attach the click handler and set the status dot.
 */
package com.dravenex.smarthome.v4.adapter.things;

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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;

import java.util.ArrayList;

public class ThingsAdapter extends RecyclerView.Adapter<ThingsAdapter.ViewHolder> {
    /**
     * mResponse supplies every row, and its size is the item count.
     */
    private ArrayList<DeviceEntity> mResponse, mDeviceListResponse;
    private ArrayList<RouterMapEntity> mRouterMapEntity;
    /**
     * When this equals "2", ignoring case, the status text is made visible; otherwise its
     * visibility is left as the layout or recycled holder set it.
     */
    private String strType;
    private Context mContext;

    public ThingsAdapter(ArrayList<DeviceEntity> mResponse, ArrayList<RouterMapEntity> mRouterMapEntity, Context mContext, String strType) {
        this.mResponse = mResponse;
        this.mRouterMapEntity = mRouterMapEntity;
        this.mContext = mContext;
        this.strType = strType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_things, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The last row hides its divider line.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.thingsView.setVisibility(View.GONE);
        } else {
            holder.thingsView.setVisibility(View.VISIBLE);
        }

        // The link icon is reset because holders are recycled and the previous row may have hidden
        // it or given it the signal background.
        holder.mConnectDisconnectImg.setVisibility(View.VISIBLE);
        holder.mConnectDisconnectImg.setBackground(null);
        try {
            DeviceEntity entity = mResponse.get(holder.getAdapterPosition());

            holder.thingsNameTxt.setText(entity.getName());
            boolean isConnected2Network = entity.isConnected2network();
            // Default link icon, chosen by ImageUtil from the connection state and interface type;
            // it is replaced below for connected wifi devices.
            holder.mConnectDisconnectImg.setImageResource(ImageUtil.getInstance().connectedStatusViaRouterImg(isConnected2Network, entity.getIfType()));
            if (isConnected2Network)
                ImageUtil.changeIconColor(holder.mConnectDisconnectImg, mContext);
            // Status text: connected uses things_online, online but not connected uses
            // online_paused, and otherwise offline_paused, with the router name inserted into the
            // format. Any exception here skips the rest of the try block.
            holder.thingsStatusTxt.setText(String.format(mContext.getString(isConnected2Network ? R.string.things_online : (entity.isOnline() ? R.string.online_paused : R.string.offline_paused)), entity.getRouter().getName()));
            holder.thingsImg.setImageResource(ImageUtil.getInstance().deviceImg(entity.getType()));
            ImageUtil.changeIconColor(holder.thingsImg, mContext);

            if (mRouterMapEntity != null && mResponse.get(holder.getAdapterPosition()).getSubType() == 0) {
                for (int i = 0; i < mRouterMapEntity.size(); i++) {
                    if (mRouterMapEntity.get(i).getRouterMac().equalsIgnoreCase(mResponse.get(holder.getAdapterPosition()).getMacAddr())
                            && mRouterMapEntity.get(i).getType().equalsIgnoreCase("AP")) {
                        entity.getSignalStrength().startsWith("-");
                        break;
                    }
                }
            }

            if (strType.equalsIgnoreCase("2")) {
                holder.thingsStatusTxt.setVisibility(View.VISIBLE);
            }

            // A connected wifi device with missing performance data shows the full-signal icon.
            if (mResponse.get(holder.getAdapterPosition()).isMissingPerfData()
                    && mResponse.get(holder.getAdapterPosition()).getIfType().equalsIgnoreCase("wifi")
                    && isConnected2Network) {
                holder.mConnectDisconnectImg.setVisibility(View.VISIBLE);
                holder.mConnectDisconnectImg.setAlpha(1f);
                holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover04);
                ImageUtil.changeIconColor(holder.mConnectDisconnectImg, mContext);
            } else if (mResponse.get(holder.getAdapterPosition()).getIfType().equalsIgnoreCase("wifi") && isConnected2Network) {
                holder.mConnectDisconnectImg.setVisibility(View.VISIBLE);
                try {
                    String sStrength = entity.getSignalStrength();
                    if (sStrength != null) {
                        // Signal thresholds in dBm: -50 and above, and also -51 to -66, give four
                        // bars; -67 to -69 give three; -70 to -79 give two; -80 and below give
                        // one. For example, "-72" gives signalover02. A non-numeric value throws
                        // NumberFormatException, which the inner catch logs, so the tint and
                        // background are skipped.
                        if (Integer.parseInt(sStrength) >= -50) {
                            holder.mConnectDisconnectImg.setAlpha(1f);
                            holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover04);
                        } else if (Integer.parseInt(sStrength) >= -66 && Integer.parseInt(sStrength) <= -51) {
                            holder.mConnectDisconnectImg.setAlpha(1f);
                            holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover04);
                        } else if (Integer.parseInt(sStrength) >= -69 && Integer.parseInt(sStrength) <= -67) {
                            holder.mConnectDisconnectImg.setAlpha(1f);
                            holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover03);
                        } else if (Integer.parseInt(sStrength) >= -79 && Integer.parseInt(sStrength) <= -70) {
                            holder.mConnectDisconnectImg.setAlpha(1f);
                            holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover02);
                        } else if (Integer.parseInt(sStrength) <= -80) {
                            holder.mConnectDisconnectImg.setAlpha(1f);
                            holder.mConnectDisconnectImg.setImageResource(R.drawable.signalover01);
                        }
                    }
                    // When the strength is null, the icon from the ImageUtil default is kept, but
                    // it still gets the tint and signal background.
                    ImageUtil.changeIconColor(holder.mConnectDisconnectImg, mContext);
                    holder.mConnectDisconnectImg.setBackground(mContext.getResources().getDrawable(R.drawable.signal_bg));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs outside the try, so a device with a null or empty interface type always loses
        // the link icon, even though the wifi checks above throw on a null type.
        if (mResponse.get(holder.getAdapterPosition()).getIfType() == null || mResponse.get(holder.getAdapterPosition()).getIfType().isEmpty()) {
            holder.mConnectDisconnectImg.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips clicks on a holder that no longer has an adapter position, such as a row
                // removed before the click was handled.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The selected device is handed to the next screen through this static field.
                AppConstants.DEVICE_DETAILS_ENTITY = mResponse.get(holder.getAdapterPosition());
                ((BaseActivity) mContext).nextScreen(FamilyComputer.class);
            }
        });

        // Status dot: green when connected, orange when online but not connected, and gray when
        // offline. The offline case also hides the link icon.
        if (mResponse.get(holder.getAdapterPosition()).isConnected2network()) {
            holder.thingsStatusImg.setImageResource(R.drawable.rounder_green_bg);
        } else if (mResponse.get(holder.getAdapterPosition()).isOnline()) {
            holder.thingsStatusImg.setImageResource(R.drawable.rounder_orange_bg);
        } else {
            holder.thingsStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            holder.mConnectDisconnectImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.things_name_txt)
        TextView thingsNameTxt;
        @BindView(R.id.things_status_txt)
        TextView thingsStatusTxt;
        @BindView(R.id.conn_disc_img)
        ImageView mConnectDisconnectImg;
        @BindView(R.id.things_img)
        ImageView thingsImg;
        @BindView(R.id.things_status_img)
        ImageView thingsStatusImg;
        @BindView(R.id.things_view)
        LinearLayout thingsView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
