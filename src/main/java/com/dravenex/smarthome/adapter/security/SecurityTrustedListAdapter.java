/*
 * Renders trusted-list entries in a RecyclerView, one expandable card per AllTrustListEntity, and
 * lets the user ask for an entry to be removed. Binding fills the time, message and type text from
 * the entity at the holder's adapter position, hides the separator on the last row and wires two
 * click handlers. The expand arrow toggles a details section locally. The remove action confirms
 * through DialogManager and then hands the entry's signature id to APIRequestHandler together with
 * the owning fragment.
 */
package com.dravenex.smarthome.adapter.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.SecurityTrustedListFragment;
import com.dravenex.smarthome.output.model.AllTrustListEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * SecurityTrustedListAdapter is the class for providing the list to recyclerview
 */
public class SecurityTrustedListAdapter extends RecyclerView.Adapter<SecurityTrustedListAdapter.ControlHolder> {
    private Context mContext;
    private ArrayList<AllTrustListEntity> mAllTrustListEntities;
    /**
     * Passed to the delete call as the receiver of its response; the adapter itself never edits
     * mAllTrustListEntities.
     */
    private SecurityTrustedListFragment mBaseFragment;


    public SecurityTrustedListAdapter(ArrayList<AllTrustListEntity> mAllTrustListEntities, Context mContext, SecurityTrustedListFragment mBaseFragment) {
        this.mContext = mContext;
        this.mAllTrustListEntities = mAllTrustListEntities;
        this.mBaseFragment = mBaseFragment;
    }

    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ControlHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v3_security_trusted, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ControlHolder holder, int position) {
        // Every row but the last shows the trust_list_view separator; with five entries, only
        // position 4 hides it.
        if (mAllTrustListEntities.size() - 1 != holder.getAdapterPosition()) {
            holder.mSecurityView.setVisibility(View.VISIBLE);
        } else {
            holder.mSecurityView.setVisibility(View.GONE);
        }
        ImageUtil.changeIconColor(holder.mSecurityIcon, mContext);
        SimpleDateFormat mSimpleDateFormat;
        // French users get day-first 24-hour times; every other language gets month-first 12-hour
        // times with an am/pm marker, and both patterns use the device's default locale for month
        // names.
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
            mSimpleDateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        } else {
            mSimpleDateFormat = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
        }
        // getCreated must hold a numeric string of epoch milliseconds, or Long.valueOf throws
        // NumberFormatException; the formatter turns the boxed Long into a date.
        String date = mSimpleDateFormat.format(Long.valueOf(mAllTrustListEntities.get(holder.getAdapterPosition()).getCreated()));

        holder.mTimeValueTxt.setText(date);
        mAllTrustListEntities.get(holder.getAdapterPosition()).getAction();
        holder.mMsg1Txt.setText(mAllTrustListEntities.get(holder.getAdapterPosition()).getMsg());
        holder.mMsgValueTxt.setText(mAllTrustListEntities.get(holder.getAdapterPosition()).getMsg());
        // Codes match case-insensitively: "AV" and "av" both show the virus label, "WG" shows web
        // threat, and any other code falls through to intrusion; a null type throws.
        if (mAllTrustListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("AV")) {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.virus));
        } else if (mAllTrustListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("WG")) {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.web_threat));
        } else {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.intrusion));
        }


        holder.mVisibleInvisibleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow reflects the new state: expanding shows the up arrow and collapsing
                // shows the down arrow. The expanded state stays on the holder across rebinds,
                // because binding never resets it.
                boolean isVisible = holder.mSecurityDetailsLay.getVisibility() == View.VISIBLE;
                holder.mSecurityDetailsLay.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                holder.mVisibleInvisibleImg.setImageResource(isVisible ? R.drawable.down_arrow_gray_icon : R.drawable.up_arrow_gray_icon);
            }
        });
        holder.mRemoveTrustedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the confirmation popup; when offline, only an
                // informational alert appears and no request is made.
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.trust_list_delete_popup), mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {

                        @Override
                        public void onPositiveClick() {
                            DialogManager.getInstance().showProgress(mContext);
                            // The position is read when Yes is tapped, so the signature id belongs
                            // to whichever entry occupies the row at that moment.
                            APIRequestHandler.getInstance().deleteSecurityLogWhiteListAPICall(mBaseFragment, mAllTrustListEntities.get(holder.getAdapterPosition()).getSignatureId());
                        }

                        @Override
                        public void onNegativeClick() {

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
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView hands a holder
        // back only to the position it was created for, which keeps each row's expanded state with
        // its entry.
        return position;
    }

    @Override
    public int getItemCount() {
        return mAllTrustListEntities.size();
    }

    public class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.visible_invisible_img)
        ImageView mVisibleInvisibleImg;
        @BindView(R.id.security_details_lay)
        LinearLayout mSecurityDetailsLay;
        @BindView(R.id.remove_trusted_txt)
        TextView mRemoveTrustedList;
        @BindView(R.id.msg_value_txt)
        TextView mMsgValueTxt;
        @BindView(R.id.type_value_txt)
        TextView mTypeValueTxt;
        @BindView(R.id.time_value_txt)
        TextView mTimeValueTxt;
        @BindView(R.id.msg1_txt)
        TextView mMsg1Txt;
        @BindView(R.id.security_img)
        ImageView mSecurityIcon;
        @BindView(R.id.trust_list_view)
        LinearLayout mSecurityView;


        private ControlHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
