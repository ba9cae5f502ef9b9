/*
 * Lists service claims from one ServifyClaimsModel, one row for each entry in its claims list.
 * Each row shows the device name, the status detail, the creation date formatted through TextUtil,
 * and the claim id, with the icon tinted by ImageUtil.
 */
package com.dravenex.smarthome.v4.adapter.servify;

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
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.TextUtil;
import com.dravenex.smarthome.v4.model.ServifyClaimsModel;

public class ServifyClaimListAdapter extends RecyclerView.Adapter<ServifyClaimListAdapter.ControlHolder> {

    /**
     * The model is kept, not copied, and getClaims() is called again on every count and bind, so
     * it must not return null.
     */
    ServifyClaimsModel servifyClaimsModel;
    private Context mContext;

    public ServifyClaimListAdapter(Context mContext, ServifyClaimsModel servifyClaimsModel) {
        this.servifyClaimsModel = servifyClaimsModel;
        this.mContext = mContext;
    }

    @Override
    public ControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates from the parent's context; the stored mContext is used only for tinting and
        // date formatting.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.servify_claims_list_adap, parent, false);
        return new ControlHolder(mView);
    }

    @Override
    public void onBindViewHolder(ControlHolder holder, int i) {
        ImageUtil.changeIconColor(holder.sat_img, mContext);
        // Uses the holder's adapter position, which equals i during a normal bind. A claims list
        // that shrank without a notify call would throw IndexOutOfBoundsException here.
        ServifyClaimsModel.Claims claims = servifyClaimsModel.getClaims().get(holder.getAdapterPosition());
        holder.name_txt.setText(claims.getDeviceName());
        holder.claimStatusDetail.setText(claims.getClaimStatusDetail());
        holder.date_txt.setText(TextUtil.getInstance().getDateFormatted(claims.getCreated(), mContext));
        holder.ID_txt.setText(claims.getClaimId());
    }

    @Override
    public int getItemCount() {
        return servifyClaimsModel.getClaims().size();
    }

    /**
     * Holds the five row views, bound by id through ButterKnife in the constructor.
     */
    class ControlHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_claim_status)
        TextView claimStatusDetail;
        @BindView(R.id.tv_service_name)
        TextView name_txt;
        @BindView(R.id.iv_device_icon)
        ImageView sat_img;
        @BindView(R.id.date_opened_value)
        TextView date_txt;
        @BindView(R.id.ref_id_value)
        TextView ID_txt;

        private ControlHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
