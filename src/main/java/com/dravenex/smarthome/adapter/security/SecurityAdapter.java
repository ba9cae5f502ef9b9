/*
 * Shows security alert notifications as expandable cards in a RecyclerView, and starts the
 * trust-list and mark-as-read requests for a row. The constructor stores the list in a static
 * field. onBindViewHolder, getItemCount and the click listeners all read that field, always by
 * holder.getAdapterPosition(). Binding formats the epoch time by app language, builds a one-line
 * message from the type, URL or message, action and time, and fills the detail rows. Each click
 * checks connectivity, shows a progress dialog, sets SecurityAlertFragment.mTrustListBtnBool and
 * hands the request to APIRequestHandler together with the fragment.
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.fragment.SecurityAlertFragment;
import com.dravenex.smarthome.output.model.NotifListEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SecurityAdapter extends RecyclerView.Adapter<SecurityAdapter.ControlHolder> {
    /**
     * Static, so every adapter instance, and any class that reads it, sees the list passed to the
     * most recent constructor. Rows read it by position, so it must stay in step with the item
     * changes this adapter is notified of.
     */
    public static ArrayList<NotifListEntity> mNotificationListEntities;
    /**
     * Passed to APIRequestHandler with each request started from a row.
     */
    private final SecurityAlertFragment mBaseFragment;
    private Context mContext;

    public SecurityAdapter(ArrayList<NotifListEntity> Pass_Notify_Entity, Context context, SecurityAlertFragment baseFragment) {// Constructor - Initialize objects and variable
        this.mContext = context;
        mNotificationListEntities = Pass_Notify_Entity;
        mBaseFragment = baseFragment;

    }
    /**
     * Method used to declare view and passing to Holder view
     */
    @NonNull
    @Override
    public ControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ControlHolder holder;
        // Inflated with attachToRoot false because RecyclerView adds the item view itself; the
        // holder binds its child views while it is being constructed.
        holder = new ControlHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_security, parent, false));
        return holder;

    }

    /**
     * Method to declare data and converting data to required format
     */
    @Override
    public void onBindViewHolder(@NonNull final ControlHolder holder, int position) {
        // The tints are reapplied on every bind, before any text or visibility is set.
        ImageUtil.changeDrawableColor(holder.mReadTxt, mContext);
        ImageUtil.changeDrawableColor(holder.mAddTrustedList, mContext);
        ImageUtil.changeIconColor(holder.mSecurityIcon, mContext);
        //create date and time  of notificatation received from server in epoch to calender formate
        SimpleDateFormat sdf;
        // The pattern follows the app language from LocaleHelper. "fr" gives day first with a
        // 24-hour clock; anything else gives month first with a 12-hour clock and an AM/PM marker.
        // Month names and markers still come from the device default locale.
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr"))
            sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());
        else
            sdf = new SimpleDateFormat("MMM dd yyyy, hh:mm aa", Locale.getDefault());

        // SimpleDateFormat.format treats the Long as milliseconds since the epoch. The same string
        // is used in the one-line message and in the time field.
        String Date_Time = (sdf.format(Long.valueOf(mNotificationListEntities.get(holder.getAdapterPosition()).getTime())));// holding Formated date and time
        String data = mNotificationListEntities.get(holder.getAdapterPosition()).getAction();
        // Only BLOCK and REMOVE get the past_tense suffix. For example, "BLOCK" becomes "block"
        // followed by that string, while "ALLOW" just becomes "allow".
        if (data.equalsIgnoreCase("BLOCK")) {
            data = data.toLowerCase() + mContext.getString(R.string.past_tense);
        } else if (data.equalsIgnoreCase("REMOVE")) {
            data = data.toLowerCase() + mContext.getString(R.string.past_tense);
        } else {
            data = data.toLowerCase();
        }
        // WG rows start the message with the URL and hide the file row. Every other type starts it
        // with the entity's message and shows the file row. The text is built as first part, then
        // was, action, small_on and the formatted time, each separated by a space.
        if (mNotificationListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("WG")) {
            holder.mNetworkSecurityMsgTxt.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getUrl()+" "+mContext.getString(R.string.was)+" "+data+" "+mContext.getString(R.string.small_on)+" "+Date_Time);
            holder.mFileLay.setVisibility(View.GONE);
        }else {
            holder.mNetworkSecurityMsgTxt.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getMessage()+" "+mContext.getString(R.string.was)+" "+data+" "+mContext.getString(R.string.small_on)+" "+Date_Time);
            holder.mFileLay.setVisibility(View.VISIBLE);
        }
        // Runs after the branch above. An IPS row took the else branch, which made the file row
        // visible, so this step hides it again. Only types other than WG and IPS end with the file
        // row shown.
        if (mNotificationListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("IPS")) {
            holder.mFileLay.setVisibility(View.GONE);

        }
        // Read rows get a white card and unread rows get the card_view_grey colour.
        holder.mSecurityCardView.setCardBackgroundColor(mNotificationListEntities.get(holder.getAdapterPosition()).isRead() ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.card_view_grey));

        // Any type other than AV or WG, IPS included, is labelled as an intrusion.
        if (mNotificationListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("AV")) {
            holder.mTypeValue.setText(mContext.getString(R.string.virus));
        } else if (mNotificationListEntities.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("WG")) {
            holder.mTypeValue.setText(mContext.getString(R.string.web_threat));
        }else{
            holder.mTypeValue.setText(mContext.getString(R.string.intrusion));
        }

        holder.mSourceIpValue.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getSourceIP());
        // The detail row shows the raw action string, unlike the lower-cased form used in the
        // message.
        holder.mActionValue.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getAction());
        holder.mTargetstaValue.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getTargetStaName());
        holder.mProfileValueTxt.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getProfileName());
        // String.valueOf makes sure text is set. An int passed straight to setText would be taken
        // as a string resource id.
        holder.mServityValue.setText(String.valueOf(mNotificationListEntities.get(holder.getAdapterPosition()).getSeverity()));
        holder.mFileValue.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getFile());
        holder.mUrlValue.setText(mNotificationListEntities.get(holder.getAdapterPosition()).getUrl());
        holder.mTimeTxt.setText(Date_Time);
        holder.mReadTxt.setVisibility(View.GONE);
        /**
         * Onclick method for showing , hiding the details on the arrow icon
         */
        holder.mVisibleInvisibleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the details layout's current visibility and flips it. The down arrow shows
                // while collapsed and the up arrow while expanded.
                boolean isVisible = holder.mSecurityDetailsLay.getVisibility() == View.VISIBLE;
                holder.mSecurityDetailsLay.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                holder.mVisibleInvisibleImg.setImageResource(isVisible ? R.drawable.down_arrow_gray_icon : R.drawable.up_arrow_gray_icon);
            }
        });
        /**
         * Onclick method for adding to whitelist
         */
        holder.mAddTrustedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // With no connection, only an alert with an empty OK callback is shown; no
                // progress dialog appears and no request is made.
                if (AppConstants.isNetworkConnected(mContext)) {
                    // Set before the request, so it records that the trust-list request was the
                    // last one started; the read button sets it to false.
                    SecurityAlertFragment.mTrustListBtnBool = true;
                    DialogManager.getInstance().showProgress(mContext);
                    // The position is read at click time, so the request carries the type,
                    // signature id, URL and message of the entity the holder shows at that moment.
                    APIRequestHandler.getInstance().setSecurityWhiteListResApiCall(mBaseFragment, mNotificationListEntities.get(holder.getAdapterPosition()).getType(), mNotificationListEntities.get(holder.getAdapterPosition()).getSignatureId(), mNotificationListEntities.get(holder.getAdapterPosition()).getUrl(), mNotificationListEntities.get(holder.getAdapterPosition()).getMessage());
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new InterfaceBtnCallback() {
                        @Override
                        public void onPositiveClick() {
                        }
                    });
                }
            }
        });
        /**
         * Onclick method for making notification marked as read
         */
        holder.mReadTxt.setVisibility(mNotificationListEntities.get(holder.getAdapterPosition()).isRead() ? View.GONE : View.VISIBLE);
        // Marks the row's notification read by its notif id, after the same connectivity check and
        // progress dialog as the trust-list button. The button itself is only visible while the
        // entity is unread.
        holder.mReadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (AppConstants.isNetworkConnected(mContext)) {
                    SecurityAlertFragment.mTrustListBtnBool = false;
                    DialogManager.getInstance().showProgress(mContext);
                    APIRequestHandler.getInstance().readSecurityNotifiAPICALL(mBaseFragment, mNotificationListEntities.get(holder.getAdapterPosition()).getNotifId());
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

    /**
     * To display all the notification list
     *
     * @return notification list size
     */
    @Override
    public int getItemCount() {
        // Reads the shared static list, so the count reflects whichever list the last constructor
        // stored.
        return mNotificationListEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView only reuses holders of a matching
        // type, so a holder is never shared between positions.
        return position;
    }

    /**
     * Holder view for initiating Xml views which are inflated in on CreateViewHolder
     */
    public class ControlHolder extends RecyclerView.ViewHolder {

        /**
         * These fields stay null until ButterKnife.bind runs in the constructor, and each id must
         * exist in adap_security.
         */
        @BindView(R.id.visible_invisible_img)
        ImageView mVisibleInvisibleImg;
        @BindView(R.id.time_value_txt)
        TextView mTimeTxt;
        @BindView(R.id.security_name_txt)
        TextView mNetworkSecurityMsgTxt;
        @BindView(R.id.type_lay)
        LinearLayout mTypeLay;
        @BindView(R.id.type_value_txt)
        TextView mTypeValue;
        @BindView(R.id.source_ip_lay)
        LinearLayout mSourceIpLay;
        @BindView(R.id.source_ip_value_txt)
        TextView mSourceIpValue;
        @BindView(R.id.action_lay)
        LinearLayout mActionLay;
        @BindView(R.id.action_value_txt)
        TextView mActionValue;
        @BindView(R.id.client_device_lay)
        LinearLayout mClientDeviceLay;
        @BindView(R.id.targetsta_value_txt)
        TextView mTargetstaValue;
        @BindView(R.id.profile_name_lay)
        LinearLayout mProfileNameLay;
        @BindView(R.id.profile_value_txt)
        TextView mProfileValueTxt;
        @BindView(R.id.servirity_lay)
        LinearLayout mServirityLay;
        @BindView(R.id.severity_value_txt)
        TextView mServityValue;
        @BindView(R.id.file_lay)
        LinearLayout mFileLay;
        @BindView(R.id.file_value_txt)
        TextView mFileValue;
        @BindView(R.id.url_lay)
        LinearLayout mUrlLay;
        @BindView(R.id.url_value_txt)
        TextView mUrlValue;
        @BindView(R.id.security_details_lay)
        LinearLayout mSecurityDetailsLay;
        @BindView(R.id.add_trusted_txt)
        TextView mAddTrustedList;
        @BindView(R.id.read_txt)
        TextView mReadTxt;
        @BindView(R.id.security_card)
        CardView mSecurityCardView;
        @BindView(R.id.security_img)
        ImageView mSecurityIcon;


        private ControlHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this item view; onBindViewHolder relies on this
            // having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
