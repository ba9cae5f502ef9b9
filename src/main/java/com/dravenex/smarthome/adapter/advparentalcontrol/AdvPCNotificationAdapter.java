/*
 * Lists parental-control block notifications, one card per entry, each with a summary line, a
 * collapsible detail section and, for unread entries, a mark-as-read control. Binding reads the
 * entity at the holder's current adapter position and picks the wording from its type code. AVC
 * entries describe a blocked app, WCF entries a blocked website, and any other code a blocked web
 * domain. Marking as read does not change the entity here. It starts an API request through the
 * context, which must be a BaseActivity, and the card's look follows isRead the next time the row
 * is bound.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AdvPCProfileNotificationEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdvPCNotificationAdapter extends RecyclerView.Adapter<AdvPCNotificationAdapter.ControlHolder> {
    private ArrayList<AdvPCProfileNotificationEntity> mNotifListEntities;
    private Context mContext;

    public AdvPCNotificationAdapter(ArrayList<AdvPCProfileNotificationEntity> notificationList, Context context) {
        this.mContext = context;
        this.mNotifListEntities = notificationList;
    }

    @Override
    public ControlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ControlHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adap_adv_pc_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final ControlHolder holder, int position) {
        ImageUtil.changeDrawableColor(holder.mNotifyReadTxt, mContext);
        ImageUtil.changeIconColor(holder.mSecurityIcon, mContext);
        // French users get a day-first 24-hour stamp and everyone else a month-first 12-hour one.
        // Both use the device default locale for month names and the AM/PM marker, not the app
        // locale from LocaleHelper.
        SimpleDateFormat simpleDateFormat = null;
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
            simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());
        }
        // The notification time is handed to SimpleDateFormat as a Long, which it formats as
        // milliseconds since the epoch in the device time zone. The same string is reused in the
        // summary line and the time field.
        String datetime = simpleDateFormat.format(Long.valueOf(mNotifListEntities.get(holder.getAdapterPosition()).getTime()));

        // The category row appears only when a category name exists and the type is not KF,
        // compared without case. getType must not be null, because equalsIgnoreCase is called on
        // it here and below.
        if (mNotifListEntities.get(holder.getAdapterPosition()).getCategoryName() != null
                && !mNotifListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("KF")) {
            holder.mCategoryNameLay.setVisibility(View.VISIBLE);
            holder.mCategoryNameTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getCategoryName());
        } else {
            holder.mCategoryNameLay.setVisibility(View.GONE);
        }

        if (mNotifListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("AVC")) {
            holder.mAlertNameTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getAppName() + " "
                    + mContext.getString(R.string.adv_pc_is_blocked) + " " + datetime);
            holder.mTimeValueTxt.setText(datetime);
            holder.mWebDomainNameTxt.setText(mContext.getString(R.string.app_name_security));
            holder.mWebDomainValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getAppName());
            holder.mProfileNameValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getTargetStaName());
        } else if (mNotifListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("WCF")) {
            holder.mAlertNameTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getWebDomain() + " "
                    + mContext.getString(R.string.adv_pc_is_blocked) + " " + datetime);
            holder.mTimeValueTxt.setText(datetime);
            holder.mWebDomainNameTxt.setText(mContext.getString(R.string.app_domain_security));
            holder.mWebDomainValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getWebDomain());
            holder.mProfileNameValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getTargetStaName());
        } else {
            holder.mAlertNameTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getWebDomain() + " "
                    + mContext.getString(R.string.adv_pc_is_blocked) + " " + datetime);
            holder.mTimeValueTxt.setText(datetime);
            holder.mWebDomainNameTxt.setText(mContext.getString(R.string.app_domain_security));
            holder.mWebDomainValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getWebDomain());
            holder.mProfileNameValueTxt.setText(mNotifListEntities.get(holder.getAdapterPosition()).getTargetStaName());
        }

        // The type label uses the same three-way test: app for AVC, website for WCF, and web for
        // every other code.
        if (mNotifListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("AVC")) {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.app_blocked));
        } else if (mNotifListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("WCF")) {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.website_blocked));
        } else {
            holder.mTypeValueTxt.setText(mContext.getString(R.string.web_blocked));
        }
        // Read entries get a white card and no read marker, and unread entries a grey card with
        // the marker visible. Both are set on every bind, so a recycled holder never keeps the
        // previous row's look.
        holder.mAdvPcNotification.setCardBackgroundColor(mNotifListEntities.get(holder.getAdapterPosition()).isRead() ?
                ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.card_view_grey));
        holder.mNotifyReadTxt.setVisibility(mNotifListEntities.get(holder.getAdapterPosition()).isRead() ? View.GONE : View.VISIBLE);
        holder.mNotifyReadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row may have been removed or be changing when the click arrives; then there
                // is no position to look up and the click is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Without a connection only an alert is shown and no request is sent. Otherwise a
                // progress dialog is shown and the entity's notification id is sent through
                // APIRequestHandler.
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    APIRequestHandler.getInstance().readPCNotifiAPICALL(((BaseActivity) mContext), mNotifListEntities.get(holder.getAdapterPosition()).getNotifId());
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                        }
                    });
                }
            }
        });
        holder.mVisibleInvisibleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the detail section's current visibility rather than keeping its
                // own flag. A visible section is hidden and the arrow points down; a hidden one is
                // shown and the arrow points up.
                boolean visible = holder.mAlertDetailsLay.getVisibility() == View.VISIBLE;
                holder.mAlertDetailsLay.setVisibility(visible ? View.GONE : View.VISIBLE);
                holder.mVisibleInvisibleImg.setImageResource(visible ? R.drawable.down_arrow_gray_icon : R.drawable.up_arrow_gray_icon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotifListEntities.size();
    }

    public class ControlHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alert_name_txt)
        TextView mAlertNameTxt;
        @BindView(R.id.visible_invisible_img)
        ImageView mVisibleInvisibleImg;
        @BindView(R.id.alert_details_lay)
        LinearLayout mAlertDetailsLay;
        @BindView(R.id.time_value_txt)
        TextView mTimeValueTxt;
        @BindView(R.id.web_domain_value_txt)
        TextView mWebDomainValueTxt;
        @BindView(R.id.profile_name_value_txt)
        TextView mProfileNameValueTxt;
        @BindView(R.id.web_domain_name_txt)
        TextView mWebDomainNameTxt;
        @BindView(R.id.profile_type_lay)
        LinearLayout mTypeLay;
        @BindView(R.id.profile_type_value_txt)
        TextView mTypeValueTxt;
        @BindView(R.id.read_txt)
        TextView mNotifyReadTxt;
        @BindView(R.id.category_name_value_txt)
        TextView mCategoryNameTxt;
        @BindView(R.id.adv_pc_notification_card)
        CardView mAdvPcNotification;
        @BindView(R.id.category_name_lay)
        LinearLayout mCategoryNameLay;
        @BindView(R.id.security_img)
        ImageView mSecurityIcon;

        /**
         * The constructor is private but still reachable from onCreateViewHolder because the
         * holder is nested in the adapter. ButterKnife.bind fills the annotated fields from the
         * row view.
         */
        private ControlHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
