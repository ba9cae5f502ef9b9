/*
 * Lists content categories, one ContentFilterEntity per row, each with a switch that starts from
 * isBlocked. Turning a switch while online recolours it, shows a progress dialog and sends the
 * category's cid and new state to the server. While offline, the switch is put back without an
 * event and an alert is shown. The entity list is held as passed, not copied, so changes the
 * caller makes to it show up on the next bind.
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

import androidx.annotation.NonNull;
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

public class DefaultContentRestrictionsAdapter extends RecyclerView.Adapter<DefaultContentRestrictionsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ContentFilterEntity> mBlockContentFilterEntities;


    public DefaultContentRestrictionsAdapter(Context mContext, ArrayList<ContentFilterEntity> arrayList) {
        this.mContext = mContext;
        this.mBlockContentFilterEntities = arrayList;
    }

    @NonNull
    @Override
    public DefaultContentRestrictionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultContentRestrictionsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_content_restrictions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultContentRestrictionsAdapter.ViewHolder holder, final int position) {
        // The entity is looked up by the holder's adapter position rather than the position
        // argument.
        final ContentFilterEntity blockContentFilterEntity = mBlockContentFilterEntities.get(holder.getAdapterPosition());
        if (mBlockContentFilterEntities.size() - 1 != holder.getAdapterPosition()) {
            holder.contentRestrictionsView.setVisibility(View.VISIBLE);
        } else {
            holder.contentRestrictionsView.setVisibility(View.GONE);
        }

        holder.contentRestrictionsNameTxt.setText(blockContentFilterEntity.getName());
        // The state is set without firing an event, and before the new listener is attached. A
        // recycled holder still carries the previous row's listener, so a plain setChecked here
        // could send a request for the wrong category.
        holder.categoriesSwitch.setCheckedImmediatelyNoEvent(blockContentFilterEntity.isBlocked());

        // The colour is set in both branches: primary colour when blocked, mid gray when not. This
        // way a recycled switch never keeps the previous row's tint.
        if (blockContentFilterEntity.isBlocked()) {
            holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
        } else {
            holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
        }

        // A fresh listener replaces the old one on every bind. It reads the entity by the holder's
        // position at the moment of the change, not at bind time.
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
                    // Only the server is told. The entity's own blocked flag stays as it was, so a
                    // rebind before the list is replaced draws the earlier state.
                    setContentFilterAPICal(AppConstants.PROFILE_ID, mBlockContentFilterEntities.get(holder.getAdapterPosition()).getCid(), isChecked);
                } else {
                    // The switch is flipped back with setCheckedNoEvent, so undoing the change
                    // does not call this listener again.
                    holder.categoriesSwitch.setCheckedNoEvent(!isChecked);
                    // The colours here are reversed, because the switch now shows !isChecked. For
                    // example, turning a switch on while offline puts it back to off and tints it
                    // gray.
                    if (!isChecked) {
                        holder.categoriesSwitch.setBackColor(ColorStateList.valueOf(ImageUtil.getPrimaryColor(mContext)));
                    } else {
                        holder.categoriesSwitch.setBackColor(ContextCompat.getColorStateList(mContext, R.color.secondary_mid_gray));
                    }

                    // The alert's callback is empty, so confirming only closes the popup and
                    // nothing is retried.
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
     * The numeric cid is sent as a string. The cast requires the context to be a BaseActivity.
     */
    private void setContentFilterAPICal(String profileId, int cid, boolean isChecked) {
        APIRequestHandler.getInstance().setDefaultContentFilterAPICalActivity((BaseActivity) mContext, profileId, String.valueOf(cid), isChecked);
    }


    @Override
    public int getItemCount() {
        return mBlockContentFilterEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_restrictions_view)
        LinearLayout contentRestrictionsView;

        @BindView(R.id.content_restrictions_name_txt)
        TextView contentRestrictionsNameTxt;

        @BindView(R.id.categories_switch)
        SwitchButton categoriesSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
