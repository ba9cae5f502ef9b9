/*
 * Shows app categories, one row per entry in the response's category list. Each row has the
 * category name, allow and block buttons for the whole category, and a nested list of that
 * category's apps built with AdvPcAppNames. Tapping the header toggles the nested list and flips
 * its arrow. Allow and block check the network, show progress and call setAllAppAPICALL with the
 * fragment as the receiver; offline, they show an alert instead. Binding the last row calls
 * AdvPcAppNames.hideProgress.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseFragment;
import com.dravenex.smarthome.output.model.AppListResponse;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;

public class AdvPcAppAdapter extends RecyclerView.Adapter<AdvPcAppAdapter.ViewHolder> {


    private Context mContext;
    private AppListResponse mAppListResponse;
    private BaseFragment mBaseFragment;

    public AdvPcAppAdapter(Context context, AppListResponse appListResponse, BaseFragment baseFragment) {
        mContext = context;
        mAppListResponse = appListResponse;
        mBaseFragment = baseFragment;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_app_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The icon color is applied on every bind, because recycled rows may hold an icon set by
        // an earlier bind.
        ImageUtil.changeIconColor(holder.mImg, mContext);
        holder.mCategoryNameTxt.setText(mAppListResponse.getCategories().get(holder.getAdapterPosition()).getName());
        // When the category is all enabled, allow gets button_bg and block gets light_font;
        // otherwise the colors are swapped.
        if (mAppListResponse.getCategories().get(holder.getAdapterPosition()).isAllEnable()) {
            holder.allowTxt.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg));
            holder.blockTxt.setBackgroundColor(mContext.getResources().getColor(R.color.light_font));

        } else {
            holder.blockTxt.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg));
            holder.allowTxt.setBackgroundColor(mContext.getResources().getColor(R.color.light_font));
        }


        // A new layout manager and a new AdvPcAppNames are made on each bind. Disabling nested
        // scrolling lets the inner list move with the outer one.
        holder.mAppNameRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mAppNameRecyclerView.setNestedScrollingEnabled(false);
        holder.mAppNameRecyclerView.setAdapter(new AdvPcAppNames(mContext, mBaseFragment, mAppListResponse.getProfileId(), mAppListResponse.getCategories().get(holder.getAdapterPosition()).getApps()));

        holder.mDetailsCategoryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded state is not stored but read from visibility. For example, VISIBLE
                // becomes GONE and the down arrow is shown, while GONE becomes VISIBLE with the up
                // arrow.
                boolean isExpanded = holder.mAppNameRecyclerView.getVisibility() == View.VISIBLE;
                holder.mAppNameRecyclerView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                // The inner adapter is rebuilt on each toggle from the category list as it is at
                // click time.
                holder.mAppNameRecyclerView.setAdapter(new AdvPcAppNames(mContext, mBaseFragment, mAppListResponse.getProfileId(), mAppListResponse.getCategories().get(holder.getAdapterPosition()).getApps()));

                holder.mImg.setImageResource(isExpanded ? R.drawable.down_arrow_blue_icon : R.drawable.up_arrow_blue_icon);
                // The icon color is applied again because setImageResource just replaced the
                // drawable.
                ImageUtil.changeIconColor(holder.mImg, mContext);
            }
        });


        holder.allowTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // Allow sends the profile id and category id with the flag false.
                    APIRequestHandler.getInstance().setAllAppAPICALL(mBaseFragment, mAppListResponse.getProfileId(), mAppListResponse.getCategories().get(holder.getAdapterPosition()).getCategoryId(), false);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            }
        });
        holder.blockTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    // Block sends the same ids with the flag true.
                    APIRequestHandler.getInstance().setAllAppAPICALL(mBaseFragment, mAppListResponse.getProfileId(), mAppListResponse.getCategories().get(holder.getAdapterPosition()).getCategoryId(), true);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }

            }
        });

        // This is true only for the last position, size minus one; with three categories that is
        // position 2.
        if (mAppListResponse.getCategories().size() - 1 == holder.getAdapterPosition()) {
            AdvPcAppNames.hideProgress();
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the size of the category list, so the response and its list must be
        // non-null.
        return mAppListResponse.getCategories().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.visible_invisible_img)
        ImageView mImg;

        @BindView(R.id.guest_network_add_txt)
        TextView mCategoryNameTxt;

        @BindView(R.id.allow_txt)
        TextView allowTxt;

        @BindView(R.id.block_txt)
        TextView blockTxt;

        @BindView(R.id.add_device_rela)
        RelativeLayout mDetailsCategoryLay;

        @BindView(R.id.app_name_recycler_view)
        RecyclerView mAppNameRecyclerView;


        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
