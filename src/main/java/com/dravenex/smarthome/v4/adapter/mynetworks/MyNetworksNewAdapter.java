/*
 * Shows Wi-Fi networks in a RecyclerView, one row per SecondaryNetEntity. Position 0 is treated as
 * the primary home network, and each other row is labelled by its type code: 1 for guest, 2 for
 * work from home, anything else for custom. Binding sets the row in layers. First the status dot,
 * text and Wi-Fi icon come from the ON/OFF status of the list's first entry. Then they are
 * overridden when the row's schedule has ended (checkExpired) or has not yet started (checkLater).
 * A tap writes the chosen network into static AppConstants fields and then calls nextScreen on the
 * context cast to BaseActivity.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.content.Context;
import android.util.Log;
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
import com.dravenex.smarthome.output.model.DurationEntity;
import com.dravenex.smarthome.output.model.GuestWifiEntity;
import com.dravenex.smarthome.output.model.SecondaryNetEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.SettingHomeWiFi;
import com.dravenex.smarthome.v4.ui.add.GuestWiFiNew;

import java.util.ArrayList;

public class MyNetworksNewAdapter extends RecyclerView.Adapter<MyNetworksNewAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later changes appear on the next bind. Index
     * 0 is taken to be the primary network.
     */
    private final ArrayList<SecondaryNetEntity> wifis;
    /**
     * Used for inflation and string lookup, and cast to BaseActivity on tap, so it must be a
     * BaseActivity for taps to work.
     */
    private Context mContext;

    public MyNetworksNewAdapter(Context mContext, ArrayList<SecondaryNetEntity> wifis) {
        this.mContext = mContext;
        this.wifis = wifis;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_networks, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The divider shows under every row except the last. With three entries, rows 0 and 1 show
        // it and row 2 hides it.
        if ((wifis.size() - 1) != holder.getAdapterPosition()) {
            holder.myNetworksView.setVisibility(View.VISIBLE);
        } else {
            holder.myNetworksView.setVisibility(View.GONE);
        }

        // The online/offline branch reads the first entry's status for every row, not the row's
        // own status. If the primary network is ON, every row starts out green with "online" text.
        if (wifis.get(0).getStatus().equalsIgnoreCase("ON")) {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_green_bg);

            String status;

            // The text is the online word plus the network kind. Position 0 is always "primary";
            // other rows map type 1 to guest, type 2 to work from home, and anything else to
            // custom.
            if (holder.getAdapterPosition() == 0) {
                status = mContext.getString(R.string.things_online) + " " + mContext.getString(R.string.primary_network);

            } else {

                if (wifis.get(holder.getAdapterPosition()).getType() == 1) {
                    status = mContext.getString(R.string.things_online) + " " + mContext.getString(R.string.guest_network_new);

                } else if (wifis.get(holder.getAdapterPosition()).getType() == 2) {
                    status = mContext.getString(R.string.things_online) + " " + mContext.getString(R.string.work_from_home_network);

                } else {
                    status = mContext.getString(R.string.things_online) + " " + mContext.getString(R.string.custom_network);

                }
            }

            holder.myNetworksStatusTxt.setText(status);

            // The Wi-Fi icon is visible only in the online branch. The later expiry and
            // not-yet-started checks may hide it again.
            holder.mWifiImg.setVisibility(View.VISIBLE);

        } else {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            String status;


            if (holder.getAdapterPosition() == 0) {
                status = mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.primary_network);

            } else {

                if (wifis.get(holder.getAdapterPosition()).getType() == 1) {
                    status = mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.guest_network_new);

                } else if (wifis.get(holder.getAdapterPosition()).getType() == 2) {
                    status = mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.work_from_home_network);

                } else {
                    status = mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.custom_network);

                }
            }

            holder.myNetworksStatusTxt.setText(status);

            holder.mWifiImg.setVisibility(View.GONE);

        }

        // The row icon is chosen the same way: position 0 gets the home icon regardless of type,
        // then type 2 gets work from home, type 1 gets guest, and anything else gets custom.
        if (holder.getAdapterPosition() == 0) {
            holder.myNetworksImg.setImageResource(R.drawable.v4_home_wifi);

        } else {

            if (wifis.get(holder.getAdapterPosition()).getType() == 2) {
                holder.myNetworksImg.setImageResource(R.drawable.v4_wfh_wifi);

            } else {
                if (wifis.get(holder.getAdapterPosition()).getType() == 1) {
                    holder.myNetworksImg.setImageResource(R.drawable.v4_guest_wifi);

                } else {
                    holder.myNetworksImg.setImageResource(R.drawable.v4_cust_wifi);

                }
            }
        }

        // This runs after the online/offline text, so a true result overwrites it. For position 0
        // the check always returns false, so the primary row keeps its earlier state. For example,
        // a type 1 entry whose end time is one second in the past gets a gray dot, "expired" plus
        // the guest label, and a hidden Wi-Fi icon.
        boolean status = checkExpired(holder.getAdapterPosition(), wifis.get(holder.getAdapterPosition()));

        if (status) {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_gray_bg);

            // The dot turns gray even at position 0 when the check is true. Only the text is
            // skipped for the primary row, because it keeps its first label.
            if (holder.getAdapterPosition() != 0) {

                if (wifis.get(holder.getAdapterPosition()).getType() == 1) {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.router_expired_v4) + " " + mContext.getString(R.string.guest_network_new));
                } else if (wifis.get(holder.getAdapterPosition()).getType() == 2) {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.router_expired_v4) + " " + mContext.getString(R.string.work_from_home_network));
                } else {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.router_expired_v4) + " " + mContext.getString(R.string.custom_network));
                }
            }

            holder.mWifiImg.setVisibility(View.GONE);
        }
        Log.d("status1", status + "");

        // This runs after the expiry check. If both checks return true (a start time later than
        // now and an end time earlier than now), the offline text from this block is what stays on
        // screen.
        boolean status2 = checkLater(holder.getAdapterPosition(), wifis.get(holder.getAdapterPosition()));
        Log.d("status2", status2 + "");

        if (status2) {
            holder.myNetworksStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            if (holder.getAdapterPosition() != 0) {

                if (wifis.get(holder.getAdapterPosition()).getType() == 1) {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.guest_network_new));
                } else if (wifis.get(holder.getAdapterPosition()).getType() == 2) {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.work_from_home_network));
                } else {
                    holder.myNetworksStatusTxt.setText(mContext.getString(R.string.things_offline) + " " + mContext.getString(R.string.custom_network));
                }
            }
            holder.mWifiImg.setVisibility(View.GONE);
        }

        // The row's title is the entry's SSID, set on every bind regardless of status.
        holder.myNetworksNameTxt.setText(wifis.get(holder.getAdapterPosition()).getSsid());

        // A new listener is set on each bind. It reads the position at click time, so it follows
        // the row even after items shift.
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION is reported while the row is being removed or before layout catches up,
            // and the click is then ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // The tab number is reset to 0 before either screen opens.
            AppConstants.TAB_NUMBER = 0;

            if (holder.getAdapterPosition() == 0) {
                ((BaseActivity) mContext).nextScreen(SettingHomeWiFi.class);

            } else {
                // The event name is used as the id, the event name and the guest Wi-Fi name alike.
                // Type and password are copied from the tapped entry.
                AppConstants.GUEST_WIFI_ID = wifis.get(holder.getAdapterPosition()).getEventName();
                AppConstants.GUEST_WIFI_TYPE = wifis.get(holder.getAdapterPosition()).getType();

                AppConstants.GUEST_WIFI_DETAILS = new GuestWifiEntity();
                AppConstants.GUEST_WIFI_DETAILS.setEventId(AppConstants.GUEST_WIFI_ID);
                AppConstants.GUEST_WIFI_DETAILS.setEventName(wifis.get(holder.getAdapterPosition()).getEventName());
                AppConstants.GUEST_WIFI_DETAILS.setGuestWifiName(wifis.get(holder.getAdapterPosition()).getEventName());
                AppConstants.GUEST_WIFI_DETAILS.setGuestWifiPassword(wifis.get(holder.getAdapterPosition()).getPassword());
                AppConstants.GUEST_WIFI_DETAILS.setIndefinite(wifis.get(holder.getAdapterPosition()).isIndefinite());

                // Start and end times are copied into a new DurationEntity. getDuration must
                // therefore be non-null for any non-primary entry that is tapped, including
                // indefinite ones.
                DurationEntity durationEntity = new DurationEntity();
                durationEntity.setStartTime(wifis.get(holder.getAdapterPosition()).getDuration().getStartTime());
                durationEntity.setEndTime(wifis.get(holder.getAdapterPosition()).getDuration().getEndTime());
                AppConstants.GUEST_WIFI_DETAILS.setDuration(durationEntity);
                // The encryption type is stored twice, once as its string form and once as the
                // original value.
                AppConstants.GUEST_WIFI_DETAILS.setEncryptionType(String.valueOf(wifis.get(holder.getAdapterPosition()).getEncryptionType()));
                AppConstants.GUEST_WIFI_DETAILS.setEncryptType(wifis.get(holder.getAdapterPosition()).getEncryptionType());
                // The tapped entity itself is also published, alongside the GuestWifiEntity built
                // from it.
                AppConstants.SECONDARY_NETWORK = wifis.get(holder.getAdapterPosition());

                ((BaseActivity) mContext).nextScreen(GuestWiFiNew.class);
            }
        });

        // Tinting runs after every icon has been chosen, so it applies to the final image of each
        // row.
        ImageUtil.changeIconColor(holder.myNetworksImg, mContext);
        ImageUtil.changeIconColor(holder.mWifiImg, mContext);

    }

    /**
     * This returns true only for a non-primary, non-indefinite entry whose end time is earlier
     * than System.currentTimeMillis(), so end times are compared as epoch milliseconds. With an
     * end time of now minus 5000 it returns true, and with now plus 5000 it returns false.
     */
    private boolean checkExpired(int adapterPosition, SecondaryNetEntity secondaryNetEntity) {

        if (adapterPosition == 0) {
            return false;
        } else if (secondaryNetEntity.isIndefinite()) {
            return false;
        } else {
            return secondaryNetEntity.getDuration().getEndTime() < System.currentTimeMillis();
        }

    }

    /**
     * This is the mirror of checkExpired. It is true only when the start time is still in the
     * future, for example a start time 60000 ms from now. Position 0 and indefinite entries always
     * return false.
     */
    private boolean checkLater(int adapterPosition, SecondaryNetEntity secondaryNetEntity) {

        if (adapterPosition == 0) {
            return false;

        } else if (secondaryNetEntity.isIndefinite()) {
            return false;

        } else {
            return secondaryNetEntity.getDuration().getStartTime() > System.currentTimeMillis();
        }
    }


    @Override
    public int getItemCount() {
        // The count is the live size of the shared list. An empty list yields no rows, so the
        // reads of index 0 in binding never run.
        return wifis.size();
    }

    /**
     * Inner (non-static) holder whose annotated fields are filled by ButterKnife through the
     * matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_networks_name_txt)
        TextView myNetworksNameTxt;
        @BindView(R.id.my_networks_status_txt)
        TextView myNetworksStatusTxt;
        @BindView(R.id.my_networks_img)
        ImageView myNetworksImg;
        @BindView(R.id.my_networks_status_img)
        ImageView myNetworksStatusImg;
        @BindView(R.id.my_networks_wifi_img)
        ImageView mWifiImg;
        @BindView(R.id.my_networks_view)
        LinearLayout myNetworksView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind looks up every annotated id in itemView. The returned Unbinder is not kept, so
            // these fields are never cleared by this class.
            ButterKnife.bind(this, itemView);
        }

    }

}
