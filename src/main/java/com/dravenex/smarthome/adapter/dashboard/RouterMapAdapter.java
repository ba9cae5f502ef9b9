/*
 * Lists routers in a RecyclerView with name, download and upload speed and a connector image,
 * drawing rows whose status is not "GOOD" in red. When created, each holder saves the layout's own
 * top image, edit icon and text colors. On rows with good status, and for the top image on every
 * row after the first, onBindViewHolder puts those saved values back. A recycled holder that last
 * showed a red or first row is reset this way. Tapping a row's device image calls
 * refreshAndShowPopup on the context with that row's position.
 */
package com.dravenex.smarthome.adapter.dashboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.RouterMapEntity;
import com.dravenex.smarthome.ui.dashboard.RouterMap;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.NumberUtil;

import java.util.ArrayList;

public class RouterMapAdapter extends RecyclerView.Adapter<RouterMapAdapter.Holder> {
    /**
     * Also the receiver of device-image taps, cast to RouterMap, so it must be a RouterMap
     * instance.
     */
    private Context mContext;
    private ArrayList<RouterMapEntity> mRouterMapResArrayList;

    public RouterMapAdapter(ArrayList<RouterMapEntity> routerList, Context context) {
        this.mContext = context;
        this.mRouterMapResArrayList = routerList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_router_map_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        ImageUtil.changeIconColor(holder.mArrowIcon, mContext);

        RouterMapEntity router = mRouterMapResArrayList.get(position);

        // Only the first row swaps its top connector image; other rows get back the image the
        // layout gave the view.
        if (position == 0) {
            holder.mRouterTopConnectImg.setImageResource(R.drawable.vertical_line_ideal);
            ImageUtil.changeIconColor(holder.mRouterTopConnectImg, mContext);
        } else {
            holder.mRouterTopConnectImg.setImageDrawable(holder.mDefaultTopConnectImg);
        }
        ImageUtil.changeIconColor(holder.mRouterTopConnectImg, mContext);

        //set icon colors here
        if (!mRouterMapResArrayList.get(position).getStatus().equalsIgnoreCase("GOOD")) {
            //device status: not good
            holder.mDeviceImg.setImageResource(R.drawable.router_2020e_2026e_red_icon);
            // All seven texts listed in mStatusTexts get the highlight color in this branch, which
            // is why the else branch can restore them all from one saved array.
            holder.mDeviceNameTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mEditDeviceName.setImageResource(R.drawable.edit_red_icon);
            holder.mDownloadSpeedTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mUploadSpeedTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mDownloadMbpsTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mUploadMbpsTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mDownloadTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
            holder.mUploadTxt.setTextColor(ContextCompat.getColor(mContext, R.color.highlight));
        } else {
            //device status: ok
            holder.mDeviceImg.setImageResource(R.drawable.router_2020e_2026e);
            ImageUtil.changeIconColor(holder.mDeviceImg, mContext);
            // The red branch replaced the drawable with a resource, so the saved layout icon must
            // be set back; without it a recycled row would keep the red edit icon.
            holder.mEditDeviceName.setImageDrawable(holder.mDefaultEditIcon);
            // mStatusTexts and mDefaultTextColors share indexes, so index i restores the colors
            // that view had when the holder was built.
            for (int i = 0; i < holder.mStatusTexts.length; i++) {
                holder.mStatusTexts[i].setTextColor(holder.mDefaultTextColors[i]);
            }
        }

        holder.mDeviceNameTxt.setText(router.getName());
        // Dashes show only when both speeds are exactly the string "0.0"; values such as "0" or
        // "0.00" go to the formatter like any other.
        if (router.getSpeed().getUpload().equalsIgnoreCase("0.0") && mRouterMapResArrayList.get(position).getSpeed().getDownload().equalsIgnoreCase("0.0")) {
            holder.mDownloadSpeedTxt.setText("-");
            holder.mUploadSpeedTxt.setText("-");
        } else {
            holder.mUploadDownloadLay.setVisibility(View.VISIBLE);
            holder.mDownloadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(mRouterMapResArrayList.get(position).getSpeed().getDownload()));
            holder.mUploadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(mRouterMapResArrayList.get(position).getSpeed().getUpload()));
        }

        holder.mEditDeviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.mDeviceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RouterMap) mContext).refreshAndShowPopup(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRouterMapResArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_name_txt)
        TextView mDeviceNameTxt;
        @BindView(R.id.download_speed_txt)
        TextView mDownloadSpeedTxt;
        @BindView(R.id.upload_speed_txt)
        TextView mUploadSpeedTxt;
        @BindView(R.id.edit_device_name)
        ImageView mEditDeviceName;
        @BindView(R.id.router_top_connect_img)
        ImageView mRouterTopConnectImg;
        @BindView(R.id.device_img)
        ImageView mDeviceImg;
        @BindView(R.id.download_speed_mbps_txt)
        TextView mDownloadMbpsTxt;
        @BindView(R.id.upload_speed_mbps_txt)
        TextView mUploadMbpsTxt;
        @BindView(R.id.download_upload_lay)
        LinearLayout mUploadDownloadLay;
        @BindView(R.id.download_txt)
        TextView mDownloadTxt;
        @BindView(R.id.upload_txt)
        TextView mUploadTxt;
        @BindView(R.id.arrow_up)
        ImageView mArrowIcon;

        /**
         * Read from the freshly inflated views before any bind changes them; binds use these to
         * undo first-row and red styling.
         */
        private Drawable mDefaultTopConnectImg;
        private Drawable mDefaultEditIcon;
        /**
         * Same length and order as mDefaultTextColors, filled pairwise in the constructor.
         */
        private TextView[] mStatusTexts;
        private ColorStateList[] mDefaultTextColors;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since the bound fields are null until then.
            mDefaultTopConnectImg = mRouterTopConnectImg.getDrawable();
            mDefaultEditIcon = mEditDeviceName.getDrawable();
            mStatusTexts = new TextView[]{mDeviceNameTxt, mDownloadSpeedTxt, mUploadSpeedTxt,
                    mDownloadMbpsTxt, mUploadMbpsTxt, mDownloadTxt, mUploadTxt};
            mDefaultTextColors = new ColorStateList[mStatusTexts.length];
            for (int i = 0; i < mStatusTexts.length; i++) {
                mDefaultTextColors[i] = mStatusTexts[i].getTextColors();
            }
        }
    }
}
