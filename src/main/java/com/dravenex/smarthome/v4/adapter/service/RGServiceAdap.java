/*
 * Shows one row per router, with its name and a switch whose starting position comes from
 * statusList at the same index. Turning a switch first checks the router's status: anything but
 * "GOOD" brings up an offline alert, while a good router gets an install or uninstall confirmation
 * popup. Confirming hands the router id to the hosting RGService, and cancelling puts the switch
 * and its color back without firing the listener. The context passed in must be an RGService, or
 * the cast in those callbacks throws ClassCastException.
 */
package com.dravenex.smarthome.v4.adapter.service;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.ui.services.RGService;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class RGServiceAdap extends RecyclerView.Adapter<RGServiceAdap.ViewHolder> {

    /**
     * Neither list is copied. Binding reads both lists at the same index, so statusList must be at
     * least as long as routerMapEntities.
     */
    private final ArrayList<RouterMapEntity> routerMapEntities;
    private final ArrayList<Boolean> statusList;
    private Context mContext;

    public RGServiceAdap(Context mContext, ArrayList<RouterMapEntity> routerMapEntities, ArrayList<Boolean> statusList) {
        this.mContext = mContext;
        this.routerMapEntities = routerMapEntities;
        this.statusList = statusList;
    }

    @Override
    public RGServiceAdap.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adap_rg_services, parent, false);
        return new RGServiceAdap.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RGServiceAdap.ViewHolder holder, int position) {
        // Reads by the holder's adapter position, which matches position during a normal bind. A
        // statusList shorter than the router list throws IndexOutOfBoundsException here.
        boolean isChecked = statusList.get(holder.getAdapterPosition());

        holder.mRouterNameTxt.setText(routerMapEntities.get(holder.getAdapterPosition()).getName());
        // The NoEvent setter changes the state without calling a listener. This matters because a
        // recycled holder still carries the previous row's listener until it is replaced below.
        holder.mRouterStatusSwitchBtn.setCheckedImmediatelyNoEvent(isChecked);
        // Checked switches use the app's primary color and unchecked ones use mid gray; every
        // branch below repaints with the same pair.
        if (isChecked)
            holder.mRouterStatusSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
        else
            holder.mRouterStatusSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
        // The listener looks up the router by adapter position when it fires, so it reads
        // whichever entry the row shows at that moment.
        holder.mRouterStatusSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Any status other than "GOOD", compared ignoring case, counts as offline. A null
                // status throws NullPointerException here.
                if (!routerMapEntities.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("GOOD")) {
                    DialogManager.getInstance().showAlertPopup(mContext, String.format(mContext.getString(R.string.your_router_is_offline), routerMapEntities.get(holder.getAdapterPosition()).getName()), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                            // Puts the switch back to its state before the tap, but only when the
                            // alert's button is pressed. The NoEvent setter keeps this from
                            // re-entering the listener.
                            holder.mRouterStatusSwitchBtn.setCheckedNoEvent(!isChecked);

                        }
                    });
                } else {

                    // Written to the shared static before either popup appears, so it changes even
                    // when the user then cancels.
                    AppConstants.ALEXA_FSN = routerMapEntities.get(holder.getAdapterPosition()).getFsanSerialNumber();
                    if (isChecked) {
                        // Install path: cancelling returns the switch to off and gray, and
                        // confirming passes this router's id to RGService.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(mContext, mContext.getString(R.string.install_preview) + " " + TextUtil.getInstance().getName(AppConstants.SERVICE, mContext) + "?", new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                holder.mRouterStatusSwitchBtn.setCheckedNoEvent(false);
                                holder.mRouterStatusSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                                DialogManager.getInstance().hideProgress();
                            }

                            @Override
                            public void onPositiveClick() {

                                ((RGService) mContext).installAgentTokenAPICall(routerMapEntities.get(holder.getAdapterPosition()).getRouterId());
                            }
                        });
                    } else {
                        // Uninstall path, the mirror of the install one: cancelling returns the
                        // switch to on with the primary color.
                        DialogManager.getInstance().showUnistallParentalSecurityPopup(mContext, mContext.getString(R.string.uninstall_preview) + " " + TextUtil.getInstance().getName(AppConstants.SERVICE, mContext) + "?", new InterfaceTwoBtnCallback() {
                            @Override
                            public void onNegativeClick() {
                                holder.mRouterStatusSwitchBtn.setCheckedNoEvent(true);
                                holder.mRouterStatusSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                                DialogManager.getInstance().hideProgress();
                            }

                            @Override
                            public void onPositiveClick() {
                                ((RGService) mContext).uninstallAgentTokenAPICall(routerMapEntities.get(holder.getAdapterPosition()).getRouterId());
                            }
                        });
                    }

                    // Repaints to the new state at once, while the popup is still open; a later
                    // cancel repaints it back.
                    if (isChecked)
                        holder.mRouterStatusSwitchBtn.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    else
                        holder.mRouterStatusSwitchBtn.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return routerMapEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.router_name_txt)
        TextView mRouterNameTxt;
        @BindView(R.id.router_status_switch_btn)
        SwitchButton mRouterStatusSwitchBtn;

        public ViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }
    }
}
