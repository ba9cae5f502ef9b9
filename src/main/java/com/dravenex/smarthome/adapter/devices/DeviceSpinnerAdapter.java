/*
 * Lists device filters by name and, when one is tapped, reloads the device list on the owning
 * DevicesList screen. A tap hides the screen's list, resets its filter, deviceAdapter and filterId
 * fields, and starts a request through APIRequestHandler with a progress dialog. The "all" entry
 * asks for every device; any other entry asks for its filter's devices only when isRouterOnline
 * reports that router online. Every tap ends by calling the callback and hiding the filter card.
 * The context must be a DevicesList that is also a BaseActivity, as the click handler casts it to
 * both.
 */
package com.dravenex.smarthome.adapter.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.DeviceFilterEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.devices.DevicesList;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;

import java.util.ArrayList;

public class DeviceSpinnerAdapter extends RecyclerView.Adapter<DeviceSpinnerAdapter.ControlHolder> {
    private Context mContext;
    private InterfaceEdtBtnCallback mInterfaceEdtBtnCallback;
    private ArrayList<DeviceFilterEntity> mDeviceFiltersArrList;
    /**
     * Card that holds this filter list; it is hidden after every tap, whatever the outcome.
     */
    private CardView mFilterCardView;

    /**
     * Constructor
     *
     * @param mDeviceFiltersArrList  contains the model list data
     * @param mInterfaceEdtBtnCallback contains the callback interface method
     * @param mFilterCardView          holds the filter card view
     * @param mContext                holds the context
     */
    public DeviceSpinnerAdapter(ArrayList<DeviceFilterEntity> mDeviceFiltersArrList,
                                InterfaceEdtBtnCallback mInterfaceEdtBtnCallback, CardView mFilterCardView, Context mContext) {
        this.mContext = mContext;
        this.mFilterCardView= mFilterCardView;
        this.mDeviceFiltersArrList = mDeviceFiltersArrList;
        this.mInterfaceEdtBtnCallback = mInterfaceEdtBtnCallback;
    }

    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ControlHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_devices_filter_spinner_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ControlHolder holder, @SuppressLint("RecyclerView") int position) {

        // Only the filter name is bound; the row's click handler reads the entity again at tap
        // time.
        holder.mFilterNameTxt.setText(mDeviceFiltersArrList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The "all" entry is recognised by its display text matching R.string.all, so
                    // that entry's name must equal the resource text in the current language.
                    if (mDeviceFiltersArrList.get(holder.getAdapterPosition()).getName().equals(mContext.getString(R.string.all))) {
                        // API call for the full device list
                        DevicesList.mDevicesListRecyclerView.setVisibility(View.INVISIBLE);
                        ((DevicesList) mContext).filter = false;
                        ((DevicesList) mContext).deviceAdapter = null;
                        // By this point the list is hidden, filter is false and the old adapter
                        // reference has been dropped, so the full-list request starts with no
                        // stale adapter on the screen.
                        DialogManager.getInstance().showProgress(mContext);
                        APIRequestHandler.getInstance().deviceListAPICall("",(BaseActivity)mContext);
                    } else {
                        // The screen decides whether this filter's router is online from the
                        // filter id; filterId is saved before the request so the screen knows
                        // which filter was asked for.
                        if (((DevicesList) mContext).isRouterOnline(mDeviceFiltersArrList.get(holder.getAdapterPosition()).getId())) {
                            // API call for the device list of the selected filter
                            DevicesList.mDevicesListRecyclerView.setVisibility(View.INVISIBLE);
                            ((DevicesList) mContext).filter = true;
                            ((DevicesList) mContext).deviceAdapter = null;
                            ((DevicesList) mContext).filterId = mDeviceFiltersArrList.get(holder.getAdapterPosition()).getId();
                            DialogManager.getInstance().showProgress(mContext);
                            APIRequestHandler.getInstance().deviceListByFilterAPICall(mDeviceFiltersArrList.get(holder.getAdapterPosition()).getId(),(BaseActivity)mContext);
                        } else {
                            ((DevicesList) mContext).arrangeAdapterList(new ArrayList<>());
                            // For an offline router, an empty list has already been passed to
                            // arrangeAdapterList and no request is sent; the popup only explains
                            // why the list is empty.
                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.speed_test_router_offline), new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                        }
                    }
                }
                else {
                    // Without a network nothing is reloaded; the popup's button does nothing
                    // beyond closing it.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
                // Runs on every path, including both offline cases, so the filter dropdown always
                // closes after a tap.
                mInterfaceEdtBtnCallback.onPositiveClick("");
                mFilterCardView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceFiltersArrList.size();
    }

    /**
     * This method held the ui views and its id.
     */
    class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name_txt)
        TextView mFilterNameTxt;
        @BindView(R.id.whole_network_img)
        ImageView mRouterImg;
        /**
         * Constructor
         *
         * @param itemView contains the view
         */
        private ControlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
