/*
 * Fills a RecyclerView with one row per device: icon, name, connection icon, status dot, status
 * text, arrow and a separator. Each adapter holds exactly one of three device lists, set by
 * whichever constructor built it. Binding, item count and clicks all test stations, then
 * personStations, then peopleStations, and apply identical display rules to the one they find.
 * Those rules read PeopleDetails.isStatus() from the context, and a click writes the row's device
 * id into the shared AppConstants.DEVICE_DETAILS_ENTITY before possibly opening FamilyComputer.
 */
package com.dravenex.smarthome.v4.adapter.people;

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
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.v4.model.PeopleSummaryResponseModel;
import com.dravenex.smarthome.v4.model.ProfileSummaryResponseModel;
import com.dravenex.smarthome.v4.ui.people.PeopleDetails;
import com.dravenex.smarthome.v4.ui.things.FamilyComputer;

import java.util.ArrayList;
import java.util.List;

public class PeopleEditDevicesAdapter extends RecyclerView.Adapter<PeopleEditDevicesAdapter.ViewHolder> {
    /**
     * Used to inflate rows and load strings. It is also cast to PeopleDetails on every bind and to
     * BaseActivity on click, so a context of any other type fails with ClassCastException.
     */
    private Context mContext;
    /**
     * At most one of these three lists is non-null for a given adapter; each constructor sets its
     * own list and nulls the other two.
     */
    private final ArrayList<PersonAddEntity> personStations;
    private final List<ProfileSummaryResponseModel.Stations> stations;
    private final List<PeopleSummaryResponseModel.Stations> peopleStations;

    /**
     * Backs the rows with PersonAddEntity items; only personStations is set.
     */
    public PeopleEditDevicesAdapter(PeopleDetails mContext, ArrayList<PersonAddEntity> stations) {
        this.mContext = mContext;
        this.personStations = stations;
        this.stations = null;
        peopleStations = null;
    }



    /**
     * Backs the rows with PeopleSummaryResponseModel.Stations items; only peopleStations is set.
     */
    public PeopleEditDevicesAdapter(Context mContext, List<PeopleSummaryResponseModel.Stations> peopleStations) {
        this.mContext = mContext;
        this.personStations = null;
        this.stations = null;
        this.peopleStations=peopleStations;
    }

    /**
     * The boolean keeps this signature distinct from the two-argument overload, because both List
     * parameters erase to the same type.
     */
    public PeopleEditDevicesAdapter(Context mContext, List<ProfileSummaryResponseModel.Stations> stations, boolean status) {
        this.mContext = mContext;
        this.personStations = null;
        this.stations = stations;
        peopleStations = null;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves adding the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adap_v4_people_edit_devices, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The first non-null list decides the branch, in the same order getItemCount and the click
        // handler use. The three branches differ only in the element type they read.
        if (stations!=null){

            ProfileSummaryResponseModel.Stations mMyNetworksEquipmentBean = stations.get(viewHolder.getAdapterPosition());

            boolean status = mMyNetworksEquipmentBean.isOnline();


            // The separator is hidden on the final row only: with three items, rows 0 and 1 show
            // it and row 2 does not.
            if (stations.size() - 1 != viewHolder.getAdapterPosition()) {
                viewHolder.peopleEditDevicesView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.peopleEditDevicesView.setVisibility(View.GONE);
            }


            // Status dot: online with isStatus() true gives orange, online otherwise gives green,
            // and offline gives gray whatever isStatus() returns.
            if (status) {

                if(((PeopleDetails)mContext).isStatus()) {
                    viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_orange_bg);

                } else {
                    viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_green_bg);

                }
            } else {
                viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_gray_bg);
            }

        // An interface type of "eth", in any case, selects ethernet icons; any other value selects
        // wifi icons. The connected icon, tinted with ImageUtil.changeIconColor, is used only when
        // the device is online and isStatus() is false; otherwise the disconnected one is shown.
        // getIfType() must not return null, or equalsIgnoreCase throws.
        if (mMyNetworksEquipmentBean.getIfType().equalsIgnoreCase("eth")) {
            if(!((PeopleDetails)mContext).isStatus()) {
                if (status) {
                    viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
                    ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                } else {
                    viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                }
            } else {
                viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
            }

        } else {
            if(!((PeopleDetails)mContext).isStatus()) {
                if (status) {
                    viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                    ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                } else {
                    viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                }
            } else {
                viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
            }

        }

        // The arrow is visible exactly when the click handler will navigate (online, or isStatus()
        // true). So an offline row with isStatus() false shows no arrow and ignores taps. The
        // connection icon is hidden on every offline row.
        if (status) {
            viewHolder.peopleEditDevicesWifiImg.setVisibility(View.VISIBLE);
            viewHolder.arrow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.peopleEditDevicesWifiImg.setVisibility(View.GONE);
            if(((PeopleDetails)mContext).isStatus()) {
                viewHolder.arrow.setVisibility(View.VISIBLE);
            }else {
                viewHolder.arrow.setVisibility(View.GONE);
            }
        }


        // The device picture is the drawable ImageUtil picks for the device type, then recolored
        // the same way as the connection icon.
        viewHolder.peopleEditDevicesImg.setImageResource(ImageUtil.getInstance().deviceImg(mMyNetworksEquipmentBean.getType()));
        ImageUtil.changeIconColor(viewHolder.peopleEditDevicesImg,mContext);

        viewHolder.peopleEditDevicesNameTxt.setText(mMyNetworksEquipmentBean.getName());

        // The status text has four cases: isStatus() true gives online_paused or offline_paused,
        // and false gives things_online or things_offline. For example, an offline device with
        // isStatus() true shows offline_paused.
        viewHolder.peopleEditDevicesStatusTxt.setText(((PeopleDetails)mContext).isStatus() ? (status ? mContext.getString(R.string.online_paused) : mContext.getString(R.string.offline_paused)) : (status ? mContext.getString(R.string.things_online) : mContext.getString(R.string.things_offline)));
    }else {
            // Same rules as the stations branch, applied to PersonAddEntity fields.
            if (personStations!=null) {
                PersonAddEntity mMyNetworksEquipmentBean = personStations.get(viewHolder.getAdapterPosition());

                boolean status = mMyNetworksEquipmentBean.isOnline();


                if (personStations.size() - 1 != viewHolder.getAdapterPosition()) {
                    viewHolder.peopleEditDevicesView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.peopleEditDevicesView.setVisibility(View.GONE);
                }


                if (status) {

                    if(((PeopleDetails)mContext).isStatus()) {
                        viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_orange_bg);

                    } else {
                        viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_green_bg);

                    }
                } else {
                    viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_gray_bg);
                }

                if (mMyNetworksEquipmentBean.getIfType().equalsIgnoreCase("eth")) {
                    if(!((PeopleDetails)mContext).isStatus()) {
                        if (status) {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
                            ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                        } else {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                        }
                    } else {
                        viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                    }

                } else {
                    if(!((PeopleDetails)mContext).isStatus()) {
                        if (status) {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                            ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                        } else {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                        }
                    } else {
                        viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                    }

                }

                if (status) {
                    viewHolder.peopleEditDevicesWifiImg.setVisibility(View.VISIBLE);
                    viewHolder.arrow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.peopleEditDevicesWifiImg.setVisibility(View.GONE);
                    if(((PeopleDetails)mContext).isStatus()) {
                        viewHolder.arrow.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.arrow.setVisibility(View.GONE);
                    }
                }


                viewHolder.peopleEditDevicesImg.setImageResource(ImageUtil.getInstance().deviceImg(mMyNetworksEquipmentBean.getType()));
                ImageUtil.changeIconColor(viewHolder.peopleEditDevicesImg,mContext);

                viewHolder.peopleEditDevicesNameTxt.setText(mMyNetworksEquipmentBean.getName());

                viewHolder.peopleEditDevicesStatusTxt.setText(((PeopleDetails)mContext).isStatus() ? (status ? mContext.getString(R.string.online_paused) : mContext.getString(R.string.offline_paused)) : (status ? mContext.getString(R.string.things_online) : mContext.getString(R.string.things_offline)));
            }else {

                // Reached only when neither other list is set. If peopleStations is also null,
                // getItemCount returned 0, so no row gets bound.
                PeopleSummaryResponseModel.Stations mMyNetworksEquipmentBean = peopleStations.get(viewHolder.getAdapterPosition());

                boolean status = mMyNetworksEquipmentBean.isOnline();


                if (peopleStations.size() - 1 != viewHolder.getAdapterPosition()) {
                    viewHolder.peopleEditDevicesView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.peopleEditDevicesView.setVisibility(View.GONE);
                }


                if (status) {

                    if(((PeopleDetails)mContext).isStatus()) {
                        viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_orange_bg);

                    } else {
                        viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_green_bg);

                    }
                } else {
                    viewHolder.peopleEditDevicesStatusImg.setImageResource(R.drawable.rounder_gray_bg);
                }

                if (mMyNetworksEquipmentBean.getIfType().equalsIgnoreCase("eth")) {
                    if(!((PeopleDetails)mContext).isStatus()) {
                        if (status) {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_connection_icon);
                            ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                        } else {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                        }
                    } else {
                        viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.ethernet_disconnection_icon);
                    }

                } else {
                    if(!((PeopleDetails)mContext).isStatus()) {
                        if (status) {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_connect_icon);
                            ImageUtil.changeIconColor(viewHolder.peopleEditDevicesWifiImg,mContext);
                        } else {
                            viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                        }
                    } else {
                        viewHolder.peopleEditDevicesWifiImg.setImageResource(R.drawable.wifi_disconnect_icon);
                    }

                }

                if (status) {
                    viewHolder.peopleEditDevicesWifiImg.setVisibility(View.VISIBLE);
                    viewHolder.arrow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.peopleEditDevicesWifiImg.setVisibility(View.GONE);
                    if(((PeopleDetails)mContext).isStatus()) {
                        viewHolder.arrow.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.arrow.setVisibility(View.GONE);
                    }
                }


                viewHolder.peopleEditDevicesImg.setImageResource(ImageUtil.getInstance().deviceImg(mMyNetworksEquipmentBean.getType()));
                ImageUtil.changeIconColor(viewHolder.peopleEditDevicesImg,mContext);

                viewHolder.peopleEditDevicesNameTxt.setText(mMyNetworksEquipmentBean.getName());

                viewHolder.peopleEditDevicesStatusTxt.setText(((PeopleDetails)mContext).isStatus() ? (status ? mContext.getString(R.string.online_paused) : mContext.getString(R.string.offline_paused)) : (status ? mContext.getString(R.string.things_online) : mContext.getString(R.string.things_offline)));
            }
        }

        // Every bind sets a new listener, replacing the one left from the holder's previous row.
        // The position is read when tapped rather than captured, so it still matches the item if
        // the item has moved.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION (-1) means the holder's item was removed or a layout is pending.
                // Returning here avoids indexing the list with -1.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The online state and device id come from the same list and position the bound
                // row was drawn from.
                boolean isOnlineStatus =false;
                if (stations !=null){
                    isOnlineStatus=stations.get(viewHolder.getAdapterPosition()).isOnline();

                    // The device id is written to the shared entity on every accepted tap, even
                    // when the check below then blocks navigation.
                    AppConstants.DEVICE_DETAILS_ENTITY.setDeviceId(stations.get(viewHolder.getAdapterPosition()).getDeviceId());
                }else {
                    if (personStations!=null){
                        isOnlineStatus=personStations.get(viewHolder.getAdapterPosition()).isOnline();
                        AppConstants.DEVICE_DETAILS_ENTITY.setDeviceId(personStations.get(viewHolder.getAdapterPosition()).getDeviceId());
                    }else {
                        isOnlineStatus=peopleStations.get(viewHolder.getAdapterPosition()).isOnline();

                        AppConstants.DEVICE_DETAILS_ENTITY.setDeviceId(peopleStations.get(viewHolder.getAdapterPosition()).getDeviceId());
                    }
                }



                // The same condition that makes the arrow visible decides whether the tap opens
                // FamilyComputer.
                if(isOnlineStatus || ((PeopleDetails)mContext).isStatus()) {
                    ((BaseActivity) mContext).nextScreen(FamilyComputer.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Counts the same list binding reads, checked in the same order. The result is 0 when no
        // list is set, including when a constructor was passed null.
        if (stations!=null){
            return stations.size();
        }else {
            if (personStations!=null){
                return  personStations.size();
            }else if (peopleStations!=null){
                return peopleStations.size();
            }
        }
        return 0;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.people_edit_devices_name_txt)
        TextView peopleEditDevicesNameTxt;
        @BindView(R.id.people_edit_devices_status_txt)
        TextView peopleEditDevicesStatusTxt;
        @BindView(R.id.people_edit_devices_img)
        ImageView peopleEditDevicesImg;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.people_edit_devices_wifi_img)
        ImageView peopleEditDevicesWifiImg;
        @BindView(R.id.people_edit_devices_status_img)
        ImageView peopleEditDevicesStatusImg;
        @BindView(R.id.people_edit_devices_view)
        LinearLayout peopleEditDevicesView;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row by id; if a required id is missing,
            // the bind fails with an exception.
            ButterKnife.bind(this, view);
        }
    }


}
