/*
 * Shows one row per profile summary with its name, device count, usage hours, avatar, and a
 * connected or disconnected status with a pause or play icon. Pause blocks the profile and play
 * unblocks it. Before each of these calls, the adapter writes blockProfileID and blockProfile on
 * the hosting AdvPCDashboard, so the context must be that activity. Pause asks for confirmation
 * first if one of the profile's stations has this phone's Wi-Fi address. A row tap stores the
 * profile's id, name and blocked flag in static AppConstants fields, then opens
 * AdvPCEditProfileHome. The remove-device adapter reads that profile id.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.StationsListAllEntity;
import com.dravenex.smarthome.output.model.SummaryEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCDashboard;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCEditProfileHome;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

import java.util.ArrayList;

public class AdvPCDashboardAdapter extends RecyclerView.Adapter<AdvPCDashboardAdapter.AdvPCDashboardHolder> {

    private ArrayList<SummaryEntity> mSummaryEntities;
    private Context mContext;
    /**
     * This phone's Wi-Fi address as a dotted string, read once when the adapter is built;
     * checkAdministrativeDevice compares station addresses against it.
     */
    private final String ip;

    public AdvPCDashboardAdapter(ArrayList<SummaryEntity> mSummaryEntities, Context mContext) {
        this.mContext = mContext;
        this.mSummaryEntities = mSummaryEntities;
        // Uses the application context to get WifiManager, so the service is not tied to the
        // activity.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
    }

    @Override
    public AdvPCDashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvPCDashboardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdvPCDashboardHolder holder, int position) {

        holder.mUserNameTxt.setText(mSummaryEntities.get(holder.getAdapterPosition()).getName());
        // Singular or plural is chosen by count > 1: a count of 3 takes adv_pc_devices, while 1
        // and 0 both take adv_pc_device.
        holder.mDeviceCountTxt.setText(mSummaryEntities.get(holder.getAdapterPosition()).getDeviceCount() + (mSummaryEntities.get(holder.getAdapterPosition()).getDeviceCount() > 1 ? (" "+mContext.getString(R.string.adv_pc_devices)) : (" "+mContext.getString(R.string.adv_pc_device))));

        // An empty usage string shows the zero-hours text; otherwise the usage value is followed
        // by the hours label.
        if (!mSummaryEntities.get(holder.getAdapterPosition()).getUsage().equalsIgnoreCase("")) {
            holder.mHoursTxt.setText(mSummaryEntities.get(holder.getAdapterPosition()).getUsage() + " " + mContext.getString(R.string.adv_pc_hrs));
        } else {
            holder.mHoursTxt.setText(mContext.getString(R.string.adv_pc_zero_hrs));
        }

        // The same icon serves as placeholder while loading and as fallback on error; skipping the
        // memory cache makes each bind load from the disk cache or the network.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.profile_blue_icon);
        options.error(R.drawable.profile_blue_icon);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.skipMemoryCache(true);
        Glide.with(mContext).load(mSummaryEntities.get(holder.getAdapterPosition()).getAvatarUrl()).apply(options).into(holder.mUserImg);

        // Exactly one of pause and play is visible: a blocked profile shows play with red
        // disconnected text, and an unblocked one shows pause with the connected text.
        boolean isBlock = mSummaryEntities.get(holder.getAdapterPosition()).isBlocked();
        holder.mPauseImg.setVisibility(isBlock ? View.GONE : View.VISIBLE);
        holder.mPlayImg.setVisibility(isBlock ? View.VISIBLE : View.GONE);
        holder.mBlockUnBlockTxt.setText(mContext.getString(isBlock ? R.string.disconnected : R.string.connected));
        holder.mBlockUnBlockTxt.setTextColor(mContext.getResources().getColor(isBlock ? R.color.red_font : R.color.success));

        holder.mPauseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    // With zero devices no block request is sent; only an alert appears.
                    if (mSummaryEntities.get(holder.getAdapterPosition()).getDeviceCount() == 0) {
                        //popup msg
                        DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_device_connected), new InterfaceBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                DialogManager.getInstance().hideProgress();
                            }
                        });
                    } else {
                        // If any station of this profile has this phone's address, the block needs
                        // an OK in a popup; otherwise it is sent at once.
                        if (checkAdministrativeDevice(mSummaryEntities.get(holder.getAdapterPosition()).getStations())) {
                            //popup
                            DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.single_block), mContext.getString(R.string.ok), mContext.getString(R.string.cancel), new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    // Order: progress first, then the block target and direction
                                    // are stored on the dashboard, then the request is sent with
                                    // blocked set to true.
                                    DialogManager.getInstance().showProgress(mContext);
                                    ((AdvPCDashboard) mContext).blockProfileID = mSummaryEntities.get(holder.getAdapterPosition()).getProfileId();
                                    ((AdvPCDashboard) mContext).blockProfile = true;
                                    // The cast to BaseActivity and the casts above all require
                                    // mContext to be an AdvPCDashboard.
                                    APIRequestHandler.getInstance().setBlockProfileAPICALL((BaseActivity) mContext, mSummaryEntities.get(holder.getAdapterPosition()).getProfileId(), true);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                        } else {
                            DialogManager.getInstance().showProgress(mContext);
                            ((AdvPCDashboard) mContext).blockProfileID = mSummaryEntities.get(holder.getAdapterPosition()).getProfileId();
                            ((AdvPCDashboard) mContext).blockProfile = true;
                            APIRequestHandler.getInstance().setBlockProfileAPICALL((BaseActivity) mContext, mSummaryEntities.get(holder.getAdapterPosition()).getProfileId(), true);
                        }
                    }
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });

        // Unblocking skips the device-count and address checks and needs no confirmation; it
        // records blockProfile as false.
        holder.mPlayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The dashboard fields are written before the request, the same way as in the
                    // pause handler.
                    DialogManager.getInstance().showProgress(mContext);

                    ((AdvPCDashboard) mContext).blockProfileID = mSummaryEntities.get(holder.getAdapterPosition()).getProfileId();
                    ((AdvPCDashboard) mContext).blockProfile = false;
                    APIRequestHandler.getInstance().setBlockProfileAPICALL((BaseActivity) mContext, mSummaryEntities.get(holder.getAdapterPosition()).getProfileId(), false);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These are static fields shared across the app and overwritten on every row tap;
                // the next screen is opened after all three are set.
                AppConstants.PROFILE_ID = mSummaryEntities.get(holder.getAdapterPosition()).getProfileId();
                AppConstants.PROFILE_NAME = mSummaryEntities.get(holder.getAdapterPosition()).getName();
                AppConstants.PROFILE_BLOCKED = mSummaryEntities.get(holder.getAdapterPosition()).isBlocked();
                ((BaseActivity) mContext).nextScreen(AdvPCEditProfileHome.class);
            }
        });

        // Removing a profile needs a network and a yes in a popup that quotes the profile name; no
        // does nothing.
        holder.mRemoveProfileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.are_remove_device_profile) + " \"" + mSummaryEntities.get(holder.getAdapterPosition()).getName() + "\"?",
                            mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    DialogManager.getInstance().showProgress(mContext);
                                    // Sends only the profile id of the tapped row, read at the
                                    // time of the yes tap.
                                    APIRequestHandler.getInstance().removeAdvProfileAPICal((BaseActivity) mContext, mSummaryEntities.get(holder.getAdapterPosition()).getProfileId());
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Scans the stations in order and stops at the first whose address equals ip, ignoring case;
     * an empty list gives false.
     */
    private boolean checkAdministrativeDevice(ArrayList<StationsListAllEntity> list) {
        for (StationsListAllEntity item : list) {
            if (item.getIpAddr().equalsIgnoreCase(ip)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Row count follows the caller's list, held by reference.
        return mSummaryEntities.size();
    }

    /*-view holder stars-*/
    public class AdvPCDashboardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_img)
        ImageView mUserImg;
        @BindView(R.id.user_name_txt)
        TextView mUserNameTxt;
        @BindView(R.id.device_count_txt)
        TextView mDeviceCountTxt;
        @BindView(R.id.hours_txt)
        TextView mHoursTxt;
        @BindView(R.id.adv_pc_devics_lay)
        LinearLayout mAdvPCALLDevicesLay;
        @BindView(R.id.pc_pause_img)
        ImageView mPauseImg;
        @BindView(R.id.pc_play_img)
        ImageView mPlayImg;
        @BindView(R.id.block_unblock_txt)
        TextView mBlockUnBlockTxt;
        @BindView(R.id.remove_profile_img)
        ImageView mRemoveProfileImg;

        /**
         * Only the adapter creates holders; ButterKnife.bind fills the nine annotated fields
         * through the binding class.
         */
        private AdvPCDashboardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /*-view holder end-*/

}
