/*
 * Gives a RecyclerView rows inflated from one layout, and each holder gets its four views through
 * ButterKnife. Binding sets no data, so every row shows the layout exactly as it was inflated.
 */
package com.dravenex.smarthome.adapter.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;

public class PlacesHomeOfficeAdap extends RecyclerView.Adapter<PlacesHomeOfficeAdap.Holder> {
    private Context mContext;

    public PlacesHomeOfficeAdap(Context context) {
        this.mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row keep the layout params from its
        // XML, while the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v4_adap_places_home_office, parent, false));
    }

    @Override
    public void onBindViewHolder(PlacesHomeOfficeAdap.Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five, and no list of items backs it.
        return 5;
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.signal_status_img)
        ImageView mSignalStatusIMG;
        @BindView(R.id.sat_name_txt)
        TextView mSatNameTxt;
        @BindView(R.id.online_txt)
        TextView mOnlineOfflineStatusTxt;
        @BindView(R.id.wifi_img)
        ImageView mWifiImg;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
