/*
 * Lists devices with a toggle between an add icon and a remove icon, and records chosen devices in
 * the static addProfileListResponse list, which every instance shares. Each instance also keeps a
 * map of device ids it added, and binding shows the remove icon only for ids in that map.
 * Selections made through another instance, or left in the static list from before, therefore show
 * as not added here. Adding appends an entry holding only the device id; removing deletes the
 * entry with a matching id, ignoring case, from both the list and the map.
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
import com.dravenex.smarthome.output.model.AddProfileListResponse;
import com.dravenex.smarthome.output.model.PersonAddEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PCAddDeviceAdapter extends RecyclerView.Adapter<PCAddDeviceAdapter.ControlHolder> {

    /**
     * Static and public, so selections outlast the adapter; this class only appends to it and
     * removes from it.
     */
    public static ArrayList<AddProfileListResponse> addProfileListResponse = new ArrayList<>();


    private ArrayList<PersonAddEntity> mAddDeviceResponse;
    private Context mContext;
    /**
     * Per-instance set of added ids (key and value are both the id); it starts empty for every new
     * adapter.
     */
    private Map<String, String> mDeviceMapList = new LinkedHashMap<String, String>();
    private boolean mEdit;


    public PCAddDeviceAdapter(ArrayList<PersonAddEntity> addDeviceResponse, Context context,boolean edit) {
        this.mAddDeviceResponse = addDeviceResponse;
        this.mContext = context;
        this.mEdit = edit;
    }

    @NonNull
    @Override
    public PCAddDeviceAdapter.ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the row.
        return new PCAddDeviceAdapter.ControlHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_add_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PCAddDeviceAdapter.ControlHolder holder, int position) {

        ImageUtil.changeIconColor (holder.mRemoveDeviceImg,mContext);

        holder.mDeviceNameTxt.setText (mAddDeviceResponse.get (holder.getAdapterPosition ()).getName ());
        holder.mDeviceNameSubTypeTxt.setText (mAddDeviceResponse.get (holder.getAdapterPosition ()).getMacAddr ());
        // Icon state comes only from this instance's map: an id in the map shows remove, any other
        // id shows add.
        boolean isDevicePresent = mDeviceMapList.containsKey (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ());
        holder.mRemoveDeviceImg.setVisibility (isDevicePresent ? View.VISIBLE:View.GONE);
        holder.mAddDeviceImg.setVisibility (isDevicePresent ?View.GONE:View.VISIBLE);

        holder.mAddDeviceImg.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // New entry with only the device id set; the id goes into both the shared list and
                // this adapter's map.
                AddProfileListResponse response = new AddProfileListResponse ();
                response.setDeviceId (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ());
                addProfileListResponse.add (response);
                mDeviceMapList.put (response.getDeviceId (), response.getDeviceId ());
                // Icons flip directly, without notifying the adapter; a later bind gives the same
                // result from the map.
                holder.mAddDeviceImg.setVisibility (View.GONE);
                holder.mRemoveDeviceImg.setVisibility (View.VISIBLE);
            }
        });

        holder.mRemoveDeviceImg.setOnClickListener (v -> {
            AddProfileListResponse response = null;
            // The loop does not break, so if the list holds the same id twice, the last match is
            // the one removed.
            for ( AddProfileListResponse addProfileList : addProfileListResponse){
                if (addProfileList.getDeviceId ().equalsIgnoreCase (mAddDeviceResponse.get(holder.getAdapterPosition ()).getDeviceId ())){
                    response = addProfileList;
                }
            }
            // With no match, only the icons change.
            if (response != null){
                mDeviceMapList.remove (response.getDeviceId ());
                addProfileListResponse.remove (response);
            }
            holder.mAddDeviceImg.setVisibility (View.VISIBLE);
            holder.mRemoveDeviceImg.setVisibility (View.GONE);
        });

        // INVISIBLE keeps the button area's space in the row; mEdit is the same for every row of
        // one adapter.
        if (mEdit){
            holder.mButtonCard.setVisibility (View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return mAddDeviceResponse.size ();
    }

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
         * Binds the six annotated fields; the view lookups happen here, once per created holder.
         */
        private ControlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
