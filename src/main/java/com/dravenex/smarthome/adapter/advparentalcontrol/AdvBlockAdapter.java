/*
 * Shows one row per content filter entry, with the entry's name and a checkbox whose checked state
 * is the entry's blocked flag. Binding fills the row and then wires the checkbox listener. Tapping
 * the row or the name only flips the checkbox, so every change reaches the server through that one
 * listener. A change shows a progress dialog, then passes the profile id, the entry's cid and the
 * new state to the API handler, along with the fragment. When offline, no request is made.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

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

public class AdvBlockAdapter extends RecyclerView.Adapter<AdvBlockAdapter.AdvPCAddDevicedHolder> {
    /**
     * Held as given, not copied; binding and the checkbox listener both index it by the holder's
     * current adapter position.
     */
    private ArrayList<ContentFilterEntity> mBlockContentFilterEntities;
    private Context mContext;
    /**
     * Handed to the API handler with each request.
     */
    private BaseFragment mBaseFragment;

    public AdvBlockAdapter(Context context, BaseFragment baseFragment, ArrayList<ContentFilterEntity> blockContentFilterEntities) {
        this.mContext = context;
        this.mBlockContentFilterEntities = blockContentFilterEntities;
        this.mBaseFragment = baseFragment;
    }

    @NonNull
    @Override
    public AdvPCAddDevicedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_block, parent, false);
        return new AdvPCAddDevicedHolder(rowView);
    }

    @Override
    public void onBindViewHolder(AdvPCAddDevicedHolder holder, final int position) {
        ImageUtil.checkBoxChange(holder.mCheckBox,mContext );
        holder.mDeviceNameTxt.setText(mBlockContentFilterEntities.get(holder.getAdapterPosition()).getName());
        // The old listener is cleared first, so on a recycled holder this does not fire the
        // previous row's listener.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mBlockContentFilterEntities.get(holder.getAdapterPosition()).isBlocked());

        // Any change fires this, whether from a tap, the row click handlers, or setChecked. It
        // sends the new checked state as the blocked flag.
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean isConnected = AppConstants.isNetworkConnected(mContext);
                if (isConnected) {
                    DialogManager.getInstance().showProgress(mContext);
                    // The entry is looked up by the holder's position when the change happens, not
                    // when the row was bound.
                    setContentFilterAPICal(AppConstants.PROFILE_ID, mBlockContentFilterEntities.get(holder.getAdapterPosition()).getCid(), isChecked);
                } else {
                    // Offline, the box is forced back to checked whatever the tap did; if the tap
                    // had unchecked it, this setChecked is itself a change and runs this listener
                    // a second time before the alert below shows.
                    holder.mCheckBox.setChecked(true);
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {

                        // The positive button has no action of its own here.
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });
        // Row and name taps invert the checkbox, which triggers the listener above and so either
        // the request or the offline reset.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
            }
        });

        holder.mDeviceNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
            }
        });
    }

    /**
     * The cid goes to the handler as its decimal string; des is the new blocked state.
     */
    private void setContentFilterAPICal(String profileId, int cid, boolean des) {
        APIRequestHandler.getInstance().setContentFilterAPICal(mBaseFragment, profileId, String.valueOf(cid), des);
    }

    @Override
    public int getItemCount() {
        return mBlockContentFilterEntities.size();
    }


    public class AdvPCAddDevicedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.checkbox)
        CheckBox mCheckBox;

        /**
         * Private, so only this adapter creates holders; ButterKnife.bind fills the annotated
         * fields through the matching _ViewBinding class.
         */
        private AdvPCAddDevicedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
