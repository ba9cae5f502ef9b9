/*
 * Shows one switch row per alert type and sends each change to the server at once, by wrapping the
 * changed AlertTypes in AlertTypesSettings and passing it to APIRequestHandler. A change is
 * applied only while there is a network connection; otherwise the switch is flipped back and a
 * no-internet alert appears. Turning on the type named "vpn_detection" first shows a warning, and
 * its update is sent only after the warning is acknowledged. The context must be a BaseActivity,
 * because the API call casts it.
 */
package com.dravenex.smarthome.v4.adapter.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.v4.model.AlertTypes;
import com.dravenex.smarthome.v4.model.AlertTypesSettings;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class AlertTypesAdapter extends RecyclerView.Adapter<AlertTypesAdapter.ViewHolder> {

    /**
     * The AlertTypes objects are changed in place through setStatus before each request, so the
     * caller's list holds the last status that was sent.
     */
    private ArrayList<AlertTypes> alertTypes;
    private Context mContext;

    public AlertTypesAdapter(Context mContext, ArrayList<AlertTypes> alertTypes) {

        this.alertTypes = alertTypes;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alert_types, parent, false);

        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads by the position argument. The listener below keeps this alertType object instead
        // of looking it up again when it fires.
        AlertTypes alertType = alertTypes.get(position);

        holder.contentRestrictionsNameTxt.setText(alertType.getDisplayName());
        // Sets the switch without firing a listener, so the one left from the holder's previous
        // bind does not send an update for the wrong row.
        holder.categoriesSwitch.setCheckedImmediatelyNoEvent(alertType.isStatus());


        if (alertType.isStatus()) {
            holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
        } else {
            holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
        }
        holder.categoriesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning vpn_detection on goes through the warning; turning it off takes the
                // ordinary path below.
                if (alertType.getName().equalsIgnoreCase("vpn_detection") && isChecked) {
                    // The switch stays checked while the warning is open. The network check runs
                    // when the alert's button is pressed, not when the switch was tapped.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.vpn_detected_1), () -> {
                        if (AppConstants.isNetworkConnected(mContext)) {
                            holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));

                            DialogManager.getInstance().showProgress(mContext);

                            // The status is set on the model before the request object is built
                            // from it, so the request carries true.
                            alertType.setStatus(true);

                            APIRequestHandler.getInstance().alertsSettingsUpdateApi(((BaseActivity) mContext), new AlertTypesSettings(alertType));
                        } else {
                            // With no connection after the warning, the switch goes back to off
                            // without a listener call and nothing is sent.
                            holder.categoriesSwitch.setCheckedNoEvent(false);
                            holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), () -> {

                            });
                        }
                    });

                } else if (AppConstants.isNetworkConnected(mContext)) {

                    if (isChecked)
                        holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    else
                        holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));


                    // The progress dialog is shown before the request, and this class never hides
                    // it.
                    DialogManager.getInstance().showProgress(mContext);

                    alertType.setStatus(isChecked);

                    APIRequestHandler.getInstance().alertsSettingsUpdateApi(((BaseActivity) mContext), new AlertTypesSettings(alertType));

                } else {
                    // Offline case: the switch goes back to its state before the tap, so the color
                    // test uses the negated value. For example, an attempt to turn a type on
                    // arrives with isChecked true and leaves the switch off and gray.
                    holder.categoriesSwitch.setCheckedNoEvent(!isChecked);
                    if (!isChecked)
                        holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    else
                        holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));

                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return alertTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_restrictions_name_txt)
        TextView contentRestrictionsNameTxt;
        @BindView(R.id.categories_switch)
        SwitchButton categoriesSwitch;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
