/*
 * Recycler adapter that shows a profile's websites as rows, each with the URL, a delete button and
 * a pair of mutually exclusive radio options for blocking the site or always allowing it. Rows
 * read from a static list shared by every instance, set by the constructor and by update. Binding
 * fills a row and wires its clicks. Delete asks for confirmation and then, after a short delay,
 * sends a removal request for the profile. The block and allow options flip the entity's blocked
 * flag and hand the entity to the hosting Websites screen, so the context must be both a
 * BaseActivity and a Websites activity for these clicks to work.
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
import com.dravenex.smarthome.v4.ui.people.Websites;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdvPcWebsiteV4 extends RecyclerView.Adapter<AdvPcWebsiteV4.ViewHolder> {

    /**
     * Static, so constructing or updating any adapter replaces the list that every instance reads;
     * positions from getAdapterPosition index into it.
     */
    public static ArrayList<WebAddEntity> mAppEntities = new ArrayList<>();
    private Context mContext;
    /**
     * Profile whose website is removed when a delete is confirmed.
     */
    private String mProfileId;

    public AdvPcWebsiteV4(Context context, String mProfileId, ArrayList<WebAddEntity> appEntities) {
        mContext = context;
        mAppEntities = appEntities;
        this.mProfileId = mProfileId;
    }

    /**
     * Swaps the shared list reference only; it sends no change notification of its own.
     */
    public void update(ArrayList<WebAddEntity> appEntities) {
        mAppEntities = appEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since the RecyclerView attaches the row itself.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_v4_adv_pc_website, parent, false));
    }


    /**
     * Pads a whole number to at least two digits: "7" gives "07", "15" stays "15" and "123" stays
     * "123". A non-numeric string throws NumberFormatException from Integer.valueOf.
     */
    public String twoDigitsValStr(String value) {
        int val = Integer.valueOf(value);
        DecimalFormat formatter = new DecimalFormat("00");
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        return String.valueOf(formatter.format(val));
    }

    /**
     * Dismisses the dialog only when it exists and is on screen; a failure while dismissing is
     * logged under the app tag rather than thrown.
     */
    protected void timePickerDialogDismiss(TimePickerDialog mTimePickerDialog) {

        if (mTimePickerDialog != null) {
            if (mTimePickerDialog.isShowing()) {
                try {
                    mTimePickerDialog.dismiss();
                } catch (Exception e) {
                    Log.e(AppConstants.TAG, e.getMessage());
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // This holder, together with the listeners set below, is not handed to another item from
        // the recycle pool.
        holder.setIsRecyclable(false);

        ImageUtil.changeIconColor(holder.mAllowEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mAlwaysEnableImg, mContext);
        ImageUtil.changeIconColor(holder.mBlockEnableImg, mContext);

        holder.mWebsiteNameTxt.setText(mAppEntities.get(holder.getAdapterPosition()).getWebUrl());
        // INVISIBLE keeps the icon's space in the layout, while the allow-for layout is removed
        // entirely with GONE.
        holder.mWebSiteImg.setVisibility(View.INVISIBLE);
        holder.mAllowLay.setVisibility(View.GONE);

        // The radios start from the entity's current blocked flag; the click handlers below depend
        // on which radios setBlockStatus left visible.
        setBlockStatus(holder, mAppEntities.get(holder.getAdapterPosition()));

        holder.mWebDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, only an alert is shown and nothing is sent.
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The progress indicator goes up before the confirmation popup; the no answer,
                    // and a stale position on yes, hide it again.
                    DialogManager.getInstance().showProgress(mContext);
                    DialogManager.getInstance().showOptionPopup(mContext,
                            mContext.getString(R.string.delete_msg_alert) + " \"" + mAppEntities.get(holder.getAdapterPosition()).getWebUrl() + "\"?",
                            mContext.getString(R.string.yes),
                            mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                    try {
                                        Handler mHandler = new Handler();
                                        // The removal request is sent 500 ms after "yes" is
                                        // pressed. The row is looked up when "yes" is pressed,
                                        // so later list changes do not affect which row is removed.
                                        final WebAddEntity entity = mAppEntities.get(holder.getAdapterPosition());
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs on the click thread's looper after the delay,
                                                // passing the profile id and the captured entity's
                                                // id to the removal call.
                                                APIRequestHandler.getInstance().removeWebAPICALL(((BaseActivity) mContext),
                                                        mProfileId, entity.getId());
                                            }
                                        }, 500L);
                                    } catch (IndexOutOfBoundsException e) {
                                        // Raised when the row's position no longer indexes the
                                        // list, e.g. a position of -1 after the row left the list;
                                        // the progress is hidden and no request is sent.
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
                    // The alert's callback does nothing; closing the alert is the only effect.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet),
                            new InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });
                }
            }
        });


        // The label acts only while the unselected block radio is showing, which means the site is
        // not yet blocked; tapping it when already blocked does nothing. The flag is set on the
        // entity before it goes to Websites.changeStatus, and the radios are redrawn only when the
        // row is bound again.
        holder.mBlockTxt.setOnClickListener(view -> {
            if (holder.mBlockDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
                ((Websites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        // Tapping the unselected block radio itself needs no visibility check, since
        // setBlockStatus shows it only in the not-blocked state.
        holder.mBlockDisable.setOnClickListener(view -> {

            mAppEntities.get(holder.getAdapterPosition()).setBlocked(true);
            ((Websites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));

        });

        // Mirror of the block label: acts only while the site is blocked, and clears the flag
        // before handing the entity to Websites.
        holder.mAlwaysTxt.setOnClickListener(view -> {
            if (holder.mAlwaysDisable.getVisibility() == View.VISIBLE) {
                mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
                ((Websites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));
            }
        });

        holder.mAlwaysDisable.setOnClickListener(view -> {
            mAppEntities.get(holder.getAdapterPosition()).setBlocked(false);
            ((Websites) mContext).changeStatus(mAppEntities.get(holder.getAdapterPosition()));

        });
    }

    // Shows the selected radio (block or always allow) and the unselected one for the other option.
    private void setBlockStatus(ViewHolder holder, WebAddEntity entity) {
        // Exactly one radio of each pair is visible. A blocked site shows the selected block radio
        // and the unselected always radio, so only the always option reacts to taps.
        if (entity.isBlocked()) {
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
        // Counts the shared static list, so the count reflects whichever list any instance set
        // last.
        return mAppEntities.size();
    }

    /**
     * Row holder whose annotated fields are filled through the binding class when the holder is
     * constructed.
     */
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
        boolean alwaysChecked = false;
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

        private ViewHolder(View itemview) {
            super(itemview);
            // Must run before any field is read; it looks up every annotated view in the row and
            // throws if one is missing.
            ButterKnife.bind(this, itemview);
        }
    }
}
