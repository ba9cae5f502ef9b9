/*
 * Lists security settings as rows, each with a checkbox and an enabled/disabled indicator, and
 * writes every toggle straight back into the entity the row shows. The caller's list is kept by
 * reference, so the enabled flags it holds change as the user taps. Clicking anywhere on a row
 * flips the checkbox, which goes through the same change listener. The last row hides its divider
 * view.
 */
package com.dravenex.smarthome.adapter.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.SecuritySettingsEntity;
import com.dravenex.smarthome.utils.ImageUtil;

import java.util.ArrayList;

public class SecuritySettingsAdapter extends RecyclerView.Adapter<SecuritySettingsAdapter.ControlHolder> {

    /**
     * The same list object the caller passed in, not a copy; setEnabled calls from the rows change
     * its entities in place.
     */
    public ArrayList<SecuritySettingsEntity> mSecuritySettingsEntities;
    private Context mContext;

    public SecuritySettingsAdapter(ArrayList<SecuritySettingsEntity> securitySettingsEntities, Context context) {
        this.mContext = context;
        mSecuritySettingsEntities = securitySettingsEntities;

    }

    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ControlHolder holder;
        holder = new ControlHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_security_settings, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ControlHolder holder, int position) {
        ImageUtil.checkBoxChange(holder.mSecurityListCheckBox, mContext);
        ImageUtil.changeIconColor(holder.mEnableImg, mContext);
        // Only the last position hides mSecurityView. With four entities, position 3 hides it and
        // positions 0 to 2 show it.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.mSecurityView.setVisibility(View.GONE);
        } else {
            holder.mSecurityView.setVisibility(View.VISIBLE);
        }
        SecuritySettingsEntity securitySettingsEntity = mSecuritySettingsEntities.get(holder.getAdapterPosition());
        // Types 1 and 2 take fixed string resources; any other type shows the entity's own name.
        if (securitySettingsEntity.getType() == 1) {
            holder.mSecurityTxt.setText(mContext.getString(R.string.ips_1));
        } else if (securitySettingsEntity.getType() == 2) {
            holder.mSecurityTxt.setText(mContext.getString(R.string.ips_2));
        } else {
            holder.mSecurityTxt.setText(securitySettingsEntity.getName());
        }
        holder.mSecurityListCheckBox.setOnCheckedChangeListener(null);
        holder.mSecurityListCheckBox.setChecked(securitySettingsEntity.isEnabled());
        // Exactly one of the enable and disable layouts is visible, matching the entity's flag and
        // the checkbox.
        holder.mEnable.setVisibility(securitySettingsEntity.isEnabled() ? View.VISIBLE : View.GONE);
        holder.mDisable.setVisibility(securitySettingsEntity.isEnabled() ? View.GONE : View.VISIBLE);
        holder.mSecurityListCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updates the entity captured at bind time, then recomputes both indicators from
                // it.
                securitySettingsEntity.setEnabled(isChecked);
                holder.mEnable.setVisibility(securitySettingsEntity.isEnabled() ? View.VISIBLE : View.GONE);
                holder.mDisable.setVisibility(securitySettingsEntity.isEnabled() ? View.GONE : View.VISIBLE);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the checkbox, which fires the change listener above, so row clicks and
                // checkbox taps update the entity the same way.
                holder.mSecurityListCheckBox.setChecked(!holder.mSecurityListCheckBox.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSecuritySettingsEntities.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are null before that call.
     */
    public class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.security_list_txt)
        TextView mSecurityTxt;
        @BindView(R.id.adapter_security_list_checkbox)
        CheckBox mSecurityListCheckBox;
        @BindView(R.id.radio_enable)
        RelativeLayout mEnable;
        @BindView(R.id.radio_enable_img)
        ImageView mEnableImg;
        @BindView(R.id.radio_disable)
        RelativeLayout mDisable;
        @BindView(R.id.security_settings_view)
        LinearLayout mSecurityView;
        private ControlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
