/*
 * Lists a profile's websites, one row per entry in the response, each showing the URL, an allow
 * card and a block card, and a delete control when removal is enabled. The card matching the
 * site's current state is painted in the primary color and the other in gray. Each click first
 * checks the network. If it is down, an alert is shown. If it is up, a progress dialog is shown
 * and a request is sent through APIRequestHandler with the fragment as the receiver. Deletes need
 * a confirmation first. The adapter never changes its own list.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.WebListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;

public class AdvPCWebsiteControllerAdapter extends RecyclerView.Adapter<AdvPCWebsiteControllerAdapter.Holder> {

    private WebListResponse webListResponse;
    /**
     * When true, binding makes the delete layout visible on the row.
     */
    private boolean isRemove;
    /**
     * Passed to every API call as the receiver of its result.
     */
    private BaseFragment mBaseFragment;
    private Context mContext;

    public AdvPCWebsiteControllerAdapter(Context context, WebListResponse webListResponse, boolean isRemove, BaseFragment baseFragment) {
        mContext = context;
        this.isRemove = isRemove;
        this.webListResponse = webListResponse;
        this.mBaseFragment = baseFragment;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_website_controler, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.websiteNameTxt.setText(webListResponse.getWebs().get(holder.getAdapterPosition()).getWebUrl());
        // Only switches the delete control on; with isRemove false its visibility is left
        // unchanged.
        if (isRemove) {
            holder.mDeleteLay.setVisibility(View.VISIBLE);
        }
        // For a blocked site the block card gets the primary color and the allow card gray; for an
        // allowed site the colors are swapped.
        if (webListResponse.getWebs().get(holder.getAdapterPosition()).isBlocked()) {
            holder.mBlockLay.setCardBackgroundColor(ImageUtil.getPrimaryColor(mContext));
            holder.mAllowLay.setCardBackgroundColor(mContext.getResources().getColor(R.color.gray));

        } else {
            holder.mAllowLay.setCardBackgroundColor(ImageUtil.getPrimaryColor(mContext));
            holder.mBlockLay.setCardBackgroundColor(mContext.getResources().getColor(R.color.gray));
        }


        // Listeners are set again on each bind and replace the earlier ones. They read the
        // position at click time, so the item they act on follows the holder's current position.
        holder.mDeleteLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    // The prompt is delete_msg_alert, a space, the quoted URL and a question mark,
                    // e.g. the message followed by "example.com"?.
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_msg_alert)+" \""+webListResponse.getWebs().get(holder.getAdapterPosition()).getWebUrl()+"\"?", mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The progress dialog is opened before the request so it is visible
                            // while the call runs.
                            DialogManager.getInstance().showProgress(mContext);
                            // Removal is identified by the response's profile id and the site's
                            // id.
                            APIRequestHandler.getInstance().removeWebAPICALL(mBaseFragment, webListResponse.getProfileId(), webListResponse.getWebs().get(holder.getAdapterPosition()).getId());
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                } else {
                    // Without a network no request is sent; the alert's button callback does
                    // nothing.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }


            }
        });

        holder.mAllowLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // Allow sends the site's id and URL with a final flag of false, the same value
                    // isBlocked reports for an allowed site.
                    APIRequestHandler.getInstance().setWebAPICal(mBaseFragment, webListResponse.getProfileId(), webListResponse.getWebs().get(holder.getAdapterPosition()).getId(), webListResponse.getWebs().get(holder.getAdapterPosition()).getWebUrl(), false);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });


        holder.mBlockLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // Block sends the same arguments as allow but with the flag true.
                    APIRequestHandler.getInstance().setWebAPICal(mBaseFragment, webListResponse.getProfileId(), webListResponse.getWebs().get(holder.getAdapterPosition()).getId(), webListResponse.getWebs().get(holder.getAdapterPosition()).getWebUrl(), true);
                } else {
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
        // The row count equals the size of the website list, so that list must be non-null.
        return webListResponse.getWebs().size();
    }

    /**
     * Holds the row's views. ButterKnife fills them in the constructor using the annotated ids.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.website_name_txt)
        TextView websiteNameTxt;

        @BindView(R.id.allow_lay)
        CardView mAllowLay;

        @BindView(R.id.allow_txt)
        TextView mAllowTxt;

        @BindView(R.id.block_lay)
        CardView mBlockLay;

        @BindView(R.id.block_txt)
        TextView mBlockTxt;

        @BindView(R.id.delete_lay)
        LinearLayout mDeleteLay;

        private Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
