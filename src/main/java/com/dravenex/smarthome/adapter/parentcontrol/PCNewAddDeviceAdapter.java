/*
 * Binds device rows whose add or remove state is read from this class's static list, so a
 * selection stays visible after rebinding and across instances. All binding work after the icon
 * tint runs through runOnUiThread on the context cast to BaseActivity, so the host must be that
 * type. When binding already runs on the main thread, the runnable runs at once. Adding skips an
 * id that is already listed, ignoring case, so this adapter never puts a second entry for the same
 * id into the list. Removing deletes the matching entry, and edit mode hides the button area.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.content.Context;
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
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

/**
 * Like PCAddDeviceAdapter but with no per-instance map; the add or remove icon is set on bind
 * from the shared selection list.
 */
public class PCNewAddDeviceAdapter extends RecyclerView.Adapter<PCNewAddDeviceAdapter.ControlHolder> {

    /**
     * A separate static field from PCAddDeviceAdapter's list of the same name; the two lists do
     * not share entries.
     */
    public static ArrayList<AddProfileListResponse> addProfileListResponse = new ArrayList<>();


    private ArrayList<PersonAddEntity> mAddDeviceResponse;
    private Context mContext;
    private boolean mEdit;


    public PCNewAddDeviceAdapter(ArrayList<PersonAddEntity> addDeviceResponse, Context context,boolean edit) {
        this.mAddDeviceResponse = addDeviceResponse;
        this.mContext = context;
        this.mEdit = edit;
    }

    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own row layout, adap_add_new_device, with attachToRoot false so RecyclerView
        // attaches the row.
        return new ControlHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_add_new_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ControlHolder holder, int position) {

        ImageUtil.changeIconColor (holder.mRemoveDeviceImg,mContext);
        ((BaseActivity) mContext).runOnUiThread (() -> {

            // Inside the runnable, every lookup uses the holder's current adapter position, not
            // the position argument.
            holder.mDeviceNameTxt.setText (mAddDeviceResponse.get (holder.getAdapterPosition ()).getName ());
            holder.mDeviceNameSubTypeTxt.setText (mAddDeviceResponse.get(holder.getAdapterPosition ()).getMacAddr ());
            // Comparison ignores case: if the list holds "AB12" and this row's id is "ab12", the
            // row shows the remove icon.
            boolean added = isAdded (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ());
            holder.mAddDeviceImg.setVisibility (added ? View.GONE : View.VISIBLE);
            holder.mRemoveDeviceImg.setVisibility (added ? View.VISIBLE : View.GONE);

            holder.mAddDeviceImg.setOnClickListener (view -> {
                AddProfileListResponse response = new AddProfileListResponse ();
                response.setDeviceId (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ());
                // A device id is only added once.
                if (!isAdded (response.getDeviceId ())) {
                    addProfileListResponse.add (response);
                }
                // The icons flip even when the id was already listed, matching what the next bind
                // would show.
                holder.mAddDeviceImg.setVisibility (View.GONE);
                holder.mRemoveDeviceImg.setVisibility (View.VISIBLE);
            });

            holder.mRemoveDeviceImg.setOnClickListener (view -> {
                AddProfileListResponse response = null;
                // The last entry whose id matches, ignoring case, is the one picked; the add path
                // never creates a second entry.
                for ( AddProfileListResponse addProfileList : addProfileListResponse){
                    if (addProfileList.getDeviceId ().equalsIgnoreCase (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ())){
                        response = addProfileList;
                    }
                }
                // With no match, only the icons change.
                if (response != null){
                    addProfileListResponse.remove (response);
                }
                holder.mAddDeviceImg.setVisibility (View.VISIBLE);
                holder.mRemoveDeviceImg.setVisibility (View.GONE);
            });

            // GONE takes the button area out of the layout; mEdit is the same for every row, so
            // rows never need to be reset.
            if (mEdit){
                holder.mButtonCard.setVisibility (View.GONE);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mAddDeviceResponse.size ();
    }

    /**
     * Linear scan of the shared list, comparing ids ignoring case; on an empty list it returns
     * false. It runs on every bind and every add tap, so its cost grows with the number of
     * selected devices.
     */
    private boolean isAdded(String deviceId) {
        for (AddProfileListResponse addProfileList : addProfileListResponse) {
            if (addProfileList.getDeviceId ().equalsIgnoreCase (deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row views are package-visible so the binding class can assign them.
     */
    public class ControlHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_img)
        ImageView mDeviceImg;
        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.device_name_sub_txt)
        TextView mDeviceNameSubTypeTxt;
        @BindView(R.id.add_device_img)
        ImageView mAddDeviceImg;
        @BindView(R.id.remove_device_img)
        ImageView mRemoveDeviceImg;
        @BindView(R.id.btn_lay)
        LinearLayout mButtonCard;

        /**
         * Private, yet the enclosing adapter can still call it, so only onCreateViewHolder creates
         * holders.
         */
        private ControlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
