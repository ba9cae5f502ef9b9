/*
 * Lists the default websites for one profile, each row with its address, a delete button and a
 * pair of block or always-allow choices. The website list lives in a static field, so the
 * constructor and update() replace it for every instance of the adapter, and all binds and clicks
 * read it by the holder's current position. Choosing block or always-allow sets the entity's
 * blocked flag and passes the entity to changeStatus on the hosting DefaultWebsites screen. Delete
 * asks for confirmation, then sends the remove request with the profile id and the entity id.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.WebAddEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.v4.ui.people.DefaultWebsites;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class DefaultAdvPcWebsiteV4 extends RecyclerView.Adapter<DefaultAdvPcWebsiteV4.ViewHolder> {

    private Context mContext;
    /**
     * Static and public, so every adapter instance shares it, and the constructor and update()
     * replace the reference instead of copying the list.
     */
    public static ArrayList<WebAddEntity> mAppEntities = new ArrayList<>();
    private String mProfileId;

    public DefaultAdvPcWebsiteV4(Context mContext, String profileId, ArrayList<WebAddEntity> mSubTitleDataArray) {
        this.mContext = mContext;
        mAppEntities = mSubTitleDataArray;
        this.mProfileId = profileId;
    }

    /**
     * Swaps in the list reference only; rows show the new list once the adapter is refreshed.
     */
    public void update(ArrayList<WebAddEntity> list) {
        mAppEntities = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_adv_pc_website, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Parses the string as an int and pads it to at least two digits: "7" becomes "07", "12" stays
     * "12" and "123" stays "123". A non-numeric string makes Integer.valueOf throw
     * NumberFormatException.
     */
    public String twoDigitsValStr(String value) {
        int v = Integer.valueOf(value);
        DecimalFormat df = new DecimalFormat("00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(df.format(v));
    }

    /**
     * Dismisses the picker only when it exists and is showing, and logs any failure from dismiss()
     * instead of rethrowing it.
     */
    protected void timePickerDialogDismiss(TimePickerDialog timePickerDialog) {
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            try {
                timePickerDialog.dismiss();
            } catch (Exception e) {
                Log.e(AppConstants.TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Marking each bound holder non-recyclable keeps RecyclerView from reusing it for another
        // row, so each row keeps its own views and listeners.
        holder.setIsRecyclable(false);

        ImageUtil.changeIconColor(holder.mAllowEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mAlwaysEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mBlockEnableImg, mContext);

        holder.mWebsiteNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getWebUrl());
        // The site image and the time-limit row are hidden on every bind; only block and
        // always-allow are offered.
        holder.mWebSiteImg.setVisibility(View.INVISIBLE);
        holder.mAllowLay.setVisibility(View.GONE);

        setBlockStatus(holder, mAppEntities.get(holder.getAdapterPosition()));

        holder.mWebDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppConstants.isNetworkConnected(mContext)) {
                    // The progress indicator is shown before the confirmation popup. "No" and a
                    // failed row lookup hide it here, while after "yes" it stays up as the remove
                    // request is sent.
                    DialogManager.getInstance().showProgress(mContext);
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_msg_alert) + " " + "\"" + mAppEntities.get(holder.getAdapterPosition()).getWebUrl() + "\"" + "?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            try {
                                // The delete request runs 500 ms after "yes". The row is looked
                                // up here, so an index error is caught below.
                                final WebAddEntity entity = mAppEntities.get(holder.getAdapterPosition());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The entity is taken when "yes" is pressed, so the id
                                        // does not depend on the row's position later.
                                        APIRequestHandler.getInstance().removeDefaultWebAPICALL((BaseActivity) mContext, mProfileId, entity.getId());
                                    }
                                }, 500);
                            } catch (IndexOutOfBoundsException e) {
                                // Printing the trace and hiding progress is the whole recovery: no
                                // request is sent and the row stays.
                                e.printStackTrace();
                                DialogManager.getInstance().hideProgress();

                            }

                        }

                        @Override
                        public void onNegativeClick() {
                            DialogManager.getInstance().hideProgress();

                        }
                    });
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            }
        });

        // Tapping the block label acts only while mBlockDisable is visible, that is, while the
        // site is not blocked, so tapping it on an already blocked site does nothing.
        holder.mBlockTxt.setOnClickListener(view -> {
            if (holder.mBlockDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
                ((DefaultWebsites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        // This area is visible only when the site is not blocked. It sets the flag on the list
        // item in place, so the shared list holds the new state before changeStatus runs. mContext
        // must be a DefaultWebsites or the cast throws ClassCastException.
        holder.mBlockDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
            ((DefaultWebsites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });

        // Mirror of the block label: it acts only while mAlwaysDisable is visible, which
        // setBlockStatus allows only for blocked sites, and it clears the flag.
        holder.mAlwaysTxt.setOnClickListener(view -> {
            if (holder.mAlwaysDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                ((DefaultWebsites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAlwaysDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            ((DefaultWebsites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Keeps each choice pair exclusive. For a blocked site, the block "enable" view and the
     * always-allow "disable" view show; for an allowed site, the other two show. Exactly one view
     * of each pair is visible after every bind.
     */
    private void setBlockStatus(ViewHolder holder, WebAddEntity webAddEntity) {
        if (webAddEntity.isBlocked()) {
            holder.mBlockEnable.setVisibility(View.VISIBLE);
            holder.mBlockDisable.setVisibility(View.GONE);
            holder.mAlwaysEnable.setVisibility(View.GONE);
            holder.mAlwaysDisable.setVisibility(View.VISIBLE);
        } else {
            holder.mBlockEnable.setVisibility(View.GONE);
            holder.mBlockDisable.setVisibility(View.VISIBLE);
            holder.mAlwaysEnable.setVisibility(View.VISIBLE);
            holder.mAlwaysDisable.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mAppEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.website_name_txt)
        TextView mWebsiteNameTxt;
        @BindView(R.id.res_txt)
        TextView mStatusTxt;
        @BindView(R.id.website_img)
        ImageView mWebSiteImg;
        @BindView(R.id.web_delete_btn)
        ImageView mWebDeleteImg;
        @BindView(R.id.block_lay)
        RelativeLayout mBlockLay;
        @BindView(R.id.always_lay)
        RelativeLayout mAlwaysLay;
        @BindView(R.id.allow_lay)
        RelativeLayout mAllowLay;
        @BindView(R.id.et_time_limits)
        TextView mAllowTime;
        @BindView(R.id.block_radio_enable_btn)
        RelativeLayout mBlockEnable;
        @BindView(R.id.block_radio_enable_btn_img)
        ImageView mBlockEnableImg;
        @BindView(R.id.web_block_lay)
        RelativeLayout mBlockDisable;
        @BindView(R.id.always_radio_enable_btn)
        RelativeLayout mAlwaysEnable;
        @BindView(R.id.always_radio_enable_btn_img)
        ImageView mAlwaysEnableImg;
        @BindView(R.id.web_allow_lay)
        RelativeLayout mAlwaysDisable;
        @BindView(R.id.allow_radio_enable_btn)
        RelativeLayout mAllowEnable;
        @BindView(R.id.allow_radio_enable_btn_img)
        ImageView mAllowEnableImg;
        @BindView(R.id.web_allow_for_lay)
        RelativeLayout mAllowDisable;
        @BindView(R.id.block_txt)
        TextView mBlockTxt;
        @BindView(R.id.always_txt)
        TextView mAlwaysTxt;


        boolean alwaysChecked = false;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
