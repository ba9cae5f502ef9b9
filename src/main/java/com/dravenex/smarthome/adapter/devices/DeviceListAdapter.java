/*
 * Fills each row of a device list from a DeviceEntity: device icon, name and model, a
 * connect/disconnect switch, the router it is linked through, and a Wi‑Fi signal meter.
 * onBindViewHolder sets the row in a fixed order, and later steps override visibility that earlier
 * steps chose, so reordering them changes what is shown. Toggling the switch sends a connect or
 * disconnect request through APIRequestHandler. Tapping a row passes the entity to the
 * DeviceDetails screen through a static field in AppConstants. The context must be a BaseActivity,
 * because both handlers cast it.
 */
package com.dravenex.smarthome.adapter.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceEntity;
import com.dravenex.smarthome.output.model.ProfileListResponse;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.devices.DeviceDetails;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ControlHolder> {
    private Context mContext;
    /**
     * Rows to show. Bind reads them by index, and the click handlers read them again at click time
     * through getAdapterPosition. getItemCount returns its size, so it must not be null.
     */
    private ArrayList<DeviceEntity> mResponse;
    /**
     * Must not be null, since bind calls equalsIgnoreCase on it; only the value "2" changes the
     * row, by showing the details layout.
     */
    private String type;
    /**
     * Routers whose MAC is matched against each device's MAC. It may be null, which skips the
     * whole router step in bind.
     */
    private ArrayList<RouterMapEntity> routers;
    private ProfileListResponse mProfileListResponse;

    /**
     * Constructor
     *
     * @param response   contains the model list data
     * @param context    holds the context
     */
    public DeviceListAdapter(ArrayList<DeviceEntity> response, ArrayList<RouterMapEntity> routers, Context context, String type) {
        this.mResponse = response;
        this.mContext = context;
        this.type = type;
        this.routers = routers;
    }
    /**
     * Same as the first constructor, and also keeps the given ProfileListResponse.
     */
    public DeviceListAdapter(ArrayList<DeviceEntity> response, ArrayList<RouterMapEntity> routers, Context context, String type,ProfileListResponse profileListResponse) {
        this.mResponse = response;
        this.mContext = context;
        this.type = type;
        this.routers = routers;
        this.mProfileListResponse = profileListResponse;
    }
    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        return new ControlHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_device_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ControlHolder holder, @SuppressLint("RecyclerView") int position) {

        // The base signal bar icon and its tint are set on every bind; the overlay chosen further
        // down is drawn over it.
        holder.mSignalStrengthIcon.setImageResource(R.drawable.signal_bar_icon);
        ImageUtil.changeIconColor(holder.mSignalStrengthIcon, mContext);

        // Holds the device data
        DeviceEntity deviceEntity = mResponse.get(position);
        boolean isConnected = deviceEntity.isConnected2network();

        holder.mDeviceImg.setImageResource(ImageUtil.getInstance().deviceImg(deviceEntity.getType()));
        ImageUtil.changeIconColor(holder.mDeviceImg, mContext);

        // Device Name & Model Name
        holder.mDeviceNameTxt.setText(deviceEntity.getName());
        // The subtype line is hidden when the fingerprint's model text is empty, and shown
        // otherwise.
        if (!deviceEntity.getFingerprint().getModel().equalsIgnoreCase("")) {
            holder.mDeviceSubTypeTxt.setText(deviceEntity.getFingerprint().getModel());
            holder.mDeviceSubTypeTxt.setVisibility(View.VISIBLE);
        } else holder.mDeviceSubTypeTxt.setVisibility(View.GONE);


        // Reads this phone's own Wi‑Fi IPv4 address; formatIpAddress turns the int from WifiInfo
        // into dotted text so it can be compared with the device's address string.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mIP = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        // The row whose IP equals this phone's address gets no switch, so the app cannot offer to
        // disconnect the phone it runs on.
        if (mIP.equalsIgnoreCase(mResponse.get(holder.getAdapterPosition()).getIpAddress())) {
            holder.mConnectDisconnectSwitchBtn.setVisibility(View.GONE);
        } else {
            holder.mConnectDisconnectSwitchBtn.setVisibility(View.VISIBLE);
        }

        // Device connectivity status
        holder.mConnectDisconnectImg.setImageResource(ImageUtil.getInstance().
                connectedStatusViaRouterImg(isConnected, deviceEntity.getIfType()));
        ImageUtil.changeIconColor(holder.mConnectDisconnectImg, mContext);
        // The string is connected_to or disconnected_from, filled with the router's name, so
        // getRouter() must not be null for any row.
        holder.mConnectDisconnectTxt.setText(String.format(mContext.getString(isConnected ? R.string.connected_to : R.string.disconnected_from),
                deviceEntity.getRouter().getName()));
        // The state is set without firing a listener because the listener from an earlier bind of
        // this holder is still attached here; a firing listener would send an API call during
        // bind.
        holder.mConnectDisconnectSwitchBtn.setCheckedImmediatelyNoEvent(isConnected);

        // Changes the switch button background color
        if (isConnected)
            holder.mConnectDisconnectSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
        else
            holder.mConnectDisconnectSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));

        // Connect & Disconnect button event
        holder.mConnectDisconnectSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

                // The network is checked at tap time, not at bind time, since connectivity can
                // change while the list is on screen.
                if (AppConstants.isNetworkConnected(mContext)) {
                    if (isChecked) {
                        // The switch is flipped back to its old state at once, without an event.
                        // The request runs with a progress dialog, and the switch only shows the
                        // new state once a later bind reads an updated isConnected.
                        holder.mConnectDisconnectSwitchBtn.setCheckedNoEvent(false);
                        DialogManager.getInstance().showProgress(mContext);
                        // The device is read through getAdapterPosition at tap time, so it is the
                        // entity now at this holder's slot rather than the position captured when
                        // it was bound.
                        APIRequestHandler.getInstance().deviceConnectAPICall(mResponse.get(holder.getAdapterPosition()).getDeviceId(), (BaseActivity) mContext);

                    } else {
                        holder.mConnectDisconnectSwitchBtn.setCheckedNoEvent(true);
                        DialogManager.getInstance().showProgress(mContext);
                        APIRequestHandler.getInstance().deviceDisConnectAPICall(mResponse.get(holder.getAdapterPosition()).getDeviceId(), (BaseActivity) mContext);
                    }
                } else {
                    // With no network, the switch keeps its toggled look until the user confirms
                    // the popup; onPositiveClick then restores the opposite of isChecked, which is
                    // the state before the tap.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            if (isChecked) {
                                holder.mConnectDisconnectSwitchBtn.setCheckedNoEvent(false);
                            } else {
                                holder.mConnectDisconnectSwitchBtn.setCheckedNoEvent(true);
                            }
                        }
                    });
                }
            }
        });

        // Device details navigation event
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The tapped entity is stored in a static field that the DeviceDetails screen
                    // can read after nextScreen opens it.
                    AppConstants.DEVICE_DETAILS_ENTITY = mResponse.get(holder.getAdapterPosition());
                    ((BaseActivity) mContext).nextScreen(DeviceDetails.class);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });

        // The router step only decides switch and signal layout visibility; the perf-data block
        // below overwrites the signal layout choice.
        if(routers != null){
            // For a nonzero subType, only the interface type matters: an ifType containing "eth"
            // hides the signal layout, and any other shows it.
            if (mResponse.get(holder.getAdapterPosition()).getSubType() != 0) {
                if(deviceEntity.getIfType().contains("eth"))
                    holder.mDeviceSignalLay.setVisibility(View.GONE);
                else
                    holder.mDeviceSignalLay.setVisibility(View.VISIBLE);
            }else{
                // The loop scans routers for one whose MAC equals the device MAC. For example,
                // with routers [R1 type "Router", R2 type "AP"] and a device MAC equal to R2's, R1
                // applies only the eth rule, then R2 hides the switch and the loop breaks. Routers
                // that do not match also apply the eth rule, with the same result each time.
                for (int i=0 ;i<routers.size();i++){
                    if(routers.get(i).getRouterMac().equalsIgnoreCase(mResponse.get(holder.getAdapterPosition()).getMacAddr())){
                        if(routers.get(i).getType().equalsIgnoreCase("AP")){
                            holder.mConnectDisconnectSwitchBtn.setVisibility(View.GONE);
                            // When the matched AP reports a signal strength that starts with "-",
                            // the signal layout is hidden and the loop ends before the eth rule
                            // can run.
                            if(deviceEntity.getSignalStrength().startsWith("-")){
                                holder.mDeviceSignalLay.setVisibility(View.GONE);
                                break;
                            }
                            if(deviceEntity.getIfType().contains("eth"))
                                holder.mDeviceSignalLay.setVisibility(View.GONE);
                            else
                                holder.mDeviceSignalLay.setVisibility(View.VISIBLE);
                            break;
                        }else {
                            // A matching router whose type is not "AP" does not break the loop, so
                            // later routers are still checked.
                            if(deviceEntity.getIfType().contains("eth"))
                                holder.mDeviceSignalLay.setVisibility(View.GONE);
                            else
                                holder.mDeviceSignalLay.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(deviceEntity.getIfType().contains("eth"))
                            holder.mDeviceSignalLay.setVisibility(View.GONE);
                        else
                            holder.mDeviceSignalLay.setVisibility(View.VISIBLE);
                    }
                }

            }
        }


        // Shows the device details layout for type "2"
        if (type.equalsIgnoreCase("2")) {
            // The details layout is only ever shown here, never hidden, so rows of other types
            // keep the layout's own visibility.
            holder.mDeviceDetailsLay.setVisibility(View.VISIBLE);
        }


        // Every path through this block sets mDeviceSignalLay, so its choice replaces whatever the
        // router step picked. Only the hidden switch from the router step survives.
        if (!mResponse.get(holder.getAdapterPosition()).isMissingPerfData()) {
            if (mResponse.get(holder.getAdapterPosition()).getIfType().equalsIgnoreCase("wifi")) {
                holder.mDeviceSignalLay.setVisibility(View.VISIBLE);
                try{
                    // The signal strength is a dBm value held as a string, parsed again in each
                    // comparison below.
                    String wifi = deviceEntity.getSignalStrength();
                    if (wifi != null) {
                        // The ranges cover every integer, so exactly one branch matches. For
                        // example, "-72" lies in -79..-70 and gets signalover02. "-45" is at or
                        // above -50, so the overlay turns fully transparent and the base bar shows
                        // in full.
                        if (Integer.parseInt(wifi) >= -50) {
                            holder.mSignalStrengthOverIcon.setAlpha(0.0f);
                        } else if (Integer.parseInt(wifi) >= -66 && Integer.parseInt(wifi) <= -51) {
                            holder.mSignalStrengthOverIcon.setAlpha(1.0f);
                            holder.mSignalStrengthOverIcon.setImageResource(R.drawable.signalover04);
                        } else if (Integer.parseInt(wifi) >= -69 && Integer.parseInt(wifi) <=-67) {
                            holder.mSignalStrengthOverIcon.setAlpha(1.0f);
                            holder.mSignalStrengthOverIcon.setImageResource(R.drawable.signalover03);
                        } else if (Integer.parseInt(wifi) >= -79 && Integer.parseInt(wifi) <= -70) {
                            holder.mSignalStrengthOverIcon.setAlpha(1.0f);
                            holder.mSignalStrengthOverIcon.setImageResource(R.drawable.signalover02);
                        } else if (Integer.parseInt(wifi) <= -80) {
                            holder.mSignalStrengthOverIcon.setAlpha(1.0f);
                            holder.mSignalStrengthOverIcon.setImageResource(R.drawable.signalover01);
                        }
                        // The label is the raw strength string, a space, then the dbm string
                        // resource.
                        holder.mConnectedDeviceSignalTxt.setText(deviceEntity.getSignalStrength() + " " + mContext.getString(R.string.dbm));
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
            else
                holder.mDeviceSignalLay.setVisibility(View.GONE);
        } else {
            holder.mDeviceSignalLay.setVisibility(View.GONE);
        }

        if (mResponse.get(holder.getAdapterPosition()).isBlockable() == false)
            holder.mConnectDisconnectSwitchBtn.setVisibility(View.GONE);

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then only reuses
        // a holder for the same position; onCreateViewHolder ignores viewType, so all types share
        // one layout.
        return position;
    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }

    /**
     * This method held the ui views and its id.
     */
    class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_img)
        ImageView mDeviceImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.device_subtype_txt)
        TextView mDeviceSubTypeTxt;
        @BindView(R.id.connected_device_signal_txt)
        TextView mConnectedDeviceSignalTxt;
        @BindView(R.id.connect_disconnect_img)
        ImageView mConnectDisconnectImg;
        @BindView(R.id.connect_disconnect_txt)
        TextView mConnectDisconnectTxt;
        @BindView(R.id.connect_disconnect_switch_btn)
        SwitchButton mConnectDisconnectSwitchBtn;
        @BindView(R.id.device_details_lay)
        LinearLayout mDeviceDetailsLay;
        @BindView(R.id.device_signal_lay)
        LinearLayout mDeviceSignalLay;
        @BindView(R.id.signalstrength_icon)
        ImageView mSignalStrengthIcon;
        @BindView(R.id.signalstrength_overlay_icon)
        ImageView mSignalStrengthOverIcon;


        /**
         * Constructor
         *
         * @param itemView contains the view
         */
        private ControlHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so these fields are set
            // before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }
}
