/*
 * Shows a list of content filter categories, each row with a name, a divider and a block switch,
 * and sends a request when the user flips a switch. onBindViewHolder fills the row from its entity
 * without firing the switch listener, then attaches a listener. When the network is up, that
 * listener recolours the switch, shows progress and passes the profile id, the category cid and
 * the new state to setContentFilterAPICal. When offline it puts the switch back and shows a
 * no-internet alert.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.ContentFilterEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class ContentRestrictionsAdapter extends RecyclerView.Adapter<ContentRestrictionsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ContentFilterEntity> mBlockContentFilterEntities;

    public ContentRestrictionsAdapter(Context mContext, ArrayList<ContentFilterEntity> mBlockContentFilterEntities) {
        this.mContext = mContext;
        this.mBlockContentFilterEntities = mBlockContentFilterEntities;
    }

    @Override
    public ContentRestrictionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ContentRestrictionsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_content_restrictions, parent, false));
    }

    @Override
    public void onBindViewHolder(final ContentRestrictionsAdapter.ViewHolder holder, int position) {

        final ContentFilterEntity blockContentFilterEntity = mBlockContentFilterEntities.get(holder.getAdapterPosition());

        // The divider shows on every row but the last: with 3 items, rows 0 and 1 show it and row
        // 2 hides it, and a one-item list hides it on its only row.
        if (mBlockContentFilterEntities.size() - 1 != holder.getAdapterPosition()) {
            holder.contentRestrictionsView.setVisibility(View.VISIBLE);
        } else {
            holder.contentRestrictionsView.setVisibility(View.GONE);
        }

        holder.contentRestrictionsNameTxt.setText(blockContentFilterEntity.getName());
        // The state is set without firing the listener, so binding a row, even a reused holder
        // still carrying an older listener, sends no request.
        holder.categoriesSwitch.setCheckedImmediatelyNoEvent(blockContentFilterEntity.isBlocked());

        // The track colour follows the state: the app's primary colour when blocked, mid gray when
        // not.
        if (blockContentFilterEntity.isBlocked()) {
            holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
        } else {
            holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
        }

        holder.categoriesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    if (isChecked) {
                        holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    } else {
                        holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                    }

                    DialogManager.getInstance().showProgress(mContext);
                    // The cid is looked up again at click time from the holder's current position,
                    // so it belongs to the row as it stands when the switch is flipped.
                    setContentFilterAPICal(
                            AppConstants.PROFILE_ID,
                            mBlockContentFilterEntities.get(holder.getAdapterPosition()).getCid(),
                            isChecked
                    );
                } else {
                    // No connection: revert the switch without firing the listener again
                    holder.categoriesSwitch.setCheckedNoEvent(!isChecked);
                    // The colour follows the reverted state !isChecked, so it matches what the
                    // switch shows again.
                    if (!isChecked) {
                        holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    } else {
                        holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                    }

                    // The alert's callback is empty, so no further action follows the no-internet
                    // message.
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });
    }

    /**
     * mContext is cast to BaseActivity, so the adapter must be built with a BaseActivity context
     * or this throws ClassCastException. The int status is sent as its decimal string, so cid 12
     * becomes "12", and img carries whatever the caller passes first, here the profile id.
     */
    private void setContentFilterAPICal(String img, int status, boolean isChecked) {
        APIRequestHandler.getInstance().setContentFilterAPICalActivity(
                (BaseActivity) mContext,
                img,
                String.valueOf(status),
                isChecked
        );
    }


    @Override
    public int getItemCount() {
        return mBlockContentFilterEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_restrictions_name_txt)
        TextView contentRestrictionsNameTxt;
        @BindView(R.id.content_restrictions_view)
        LinearLayout contentRestrictionsView;
        @BindView(R.id.categories_switch)
        SwitchButton categoriesSwitch;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
