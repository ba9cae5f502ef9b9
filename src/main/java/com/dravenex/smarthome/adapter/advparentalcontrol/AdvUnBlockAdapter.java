/*
 * Shows content-filter categories as checkbox rows, checked when the entity is blocked. A change
 * to the checkbox starts a progress dialog and calls APIRequestHandler.setContentFilterAPICal with
 * AppConstants.PROFILE_ID, the category cid and the fragment. Tapping the row or the name toggles
 * the checkbox and so goes through the same path. When offline, the box is forced unchecked and an
 * alert is shown instead.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.ContentFilterEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

import java.util.ArrayList;

public class AdvUnBlockAdapter extends RecyclerView.Adapter<AdvUnBlockAdapter.AdvPCAddDevicedHolder> {
    private Context mContext;
    private BaseFragment mBaseFragment;
    /**
     * Count and row content are read from this list on every call to getItemCount and bind.
     */
    private ArrayList<ContentFilterEntity> mAllowContentFilterEntities;

    public AdvUnBlockAdapter(Context context, BaseFragment baseFragment, ArrayList<ContentFilterEntity> allowContentFilterEntities) {
        this.mContext = context;
        mAllowContentFilterEntities = allowContentFilterEntities;
        mBaseFragment = baseFragment;
    }

    @Override
    public AdvPCAddDevicedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvPCAddDevicedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_unblock, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AdvPCAddDevicedHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageUtil.checkBoxChange(holder.mCheckBox, mContext);
        holder.mDeviceNameTxt.setText(mAllowContentFilterEntities.get(holder.getAdapterPosition()).getName());
        // The listener from this holder's previous bind is removed before setChecked runs, so
        // restoring the bound state does not invoke it. The new listener is attached afterwards.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mAllowContentFilterEntities.get(holder.getAdapterPosition()).isBlocked());

        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The status sent is the new checked state, and the cid comes from the holder's
                // position at change time.
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    setContentFilterAPICal(AppConstants.PROFILE_ID, mAllowContentFilterEntities.get(holder.getAdapterPosition()).getCid(), isChecked);
                }else {
                    // If the change was to checked, unchecking here re-enters this listener once.
                    // The second pass reaches this branch again and shows another alert.
                    holder.mCheckBox.setChecked(false);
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
                // Toggling the box fires the change listener above, so row taps and checkbox taps
                // send the same request.
                holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
            }
        });

        holder.mDeviceNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the name text behaves like tapping the row: it toggles the box and
                // triggers the same listener.
                holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
            }

        });





    }

    /**
     * Converts the int cid to a string. The profile id, status and fragment are passed on
     * unchanged to the shared request handler.
     */
    private void setContentFilterAPICal(String profileId, int cid, boolean status) {
        APIRequestHandler.getInstance().setContentFilterAPICal(mBaseFragment, profileId, String.valueOf(cid), status);
    }

    @Override
    public int getItemCount() {
        return mAllowContentFilterEntities.size();
    }

    public class AdvPCAddDevicedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        private AdvPCAddDevicedHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
