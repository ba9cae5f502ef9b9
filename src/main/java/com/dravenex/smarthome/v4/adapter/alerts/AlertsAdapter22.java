/*
 * Renders a list of alert notifications as swipeable tiles and wires each row's tap, mark-as-read
 * and delete actions. onBindViewHolder picks a top, middle, bottom or single-tile background from
 * the row's position, builds the message text from the alert's type and sub-fields, and formats
 * the timestamp with one of four date patterns chosen in the constructor. Swipe state lives in one
 * ViewBinderHelper keyed by notification id, and the host has to forward saveStates and
 * restoreStates for it to survive recreation. Mark-as-read and delete send requests through
 * APIRequestHandler with the context cast to BaseActivity, so the adapter must be created with a
 * BaseActivity context.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlertEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.v4.ui.alerts.AlertsDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlertsAdapter22 extends RecyclerView.Adapter<AlertsAdapter22.ViewHolder> {
    private android.content.Context mContext;
    /**
     * When true, tapping a row still records it in AppConstants.ALERT_OBJECT but does not open the
     * details screen.
     */
    private Boolean isShow;
    private ArrayList<AlertEntity> notifications;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Notification id of the row most recently swiped open; close() uses it to shut that row. It
     * is null until some row opens and stays set after that row closes.
     */
    private String id;
    /**
     * Four patterns for increasingly old timestamps, picked in getDateFormatted and built once in
     * the constructor from the app language.
     */
    private SimpleDateFormat dateFormatDay, dateFormatWeek, dateFormatMonth, dateFormatYear;
    /**
     * When set, every row's background is tinted through ImageUtil.changeIconColorTransparent on
     * its next bind.
     */
    private boolean selectAll;

    public AlertsAdapter22(android.content.Context mContext, Boolean isShow, ArrayList<AlertEntity> notifications) {
        this.mContext = mContext;
        this.isShow = isShow;
        this.notifications = notifications;

        // Opening one row's swipe panel closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true);

        // French gets a 24-hour clock and day-before-month; every other language gets a 12-hour
        // clock with an AM/PM marker and month-before-day. Locale.getDefault() still decides the
        // month and weekday names.
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
            dateFormatDay = new SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
            dateFormatWeek = new SimpleDateFormat("EEEE", java.util.Locale.getDefault());
            dateFormatMonth = new SimpleDateFormat("dd MMMM", java.util.Locale.getDefault());
            dateFormatYear = new SimpleDateFormat("yyyy MMMM", java.util.Locale.getDefault());
        } else {
            dateFormatDay = new SimpleDateFormat("hh:mm aa", java.util.Locale.getDefault());
            dateFormatWeek = new SimpleDateFormat("EEEE", java.util.Locale.getDefault());
            dateFormatMonth = new SimpleDateFormat("MMMM dd", java.util.Locale.getDefault());
            dateFormatYear = new SimpleDateFormat("yyyy MMMM", java.util.Locale.getDefault());
        }
    }

    /**
     * The host calls this from its own state saving so that open swipe rows can be brought back
     * later through restoreStates.
     */
    public void saveStates(Bundle outState) {
        viewBinderHelper.saveStates(outState);
    }

    public void restoreStates(Bundle inState) {
        viewBinderHelper.restoreStates(inState);
    }

    /**
     * Replaces the backing list only; the caller has to notify the adapter for rows to redraw.
     */
    public void update(ArrayList<AlertEntity> notifications) {
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alerts_22, parent, false));
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a holder back to the same
     * position index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        AlertEntity notif = notifications.get(position);

        String message;

        // Swipe open or closed state is tracked per notification id rather than per position, so
        // it follows the alert if the list order changes.
        viewBinderHelper.bind(holder.swipeRevealLayout, notif.getNotifId());

        // Tile shape follows position: a one-item list gets the full tile with both margins, the
        // last of several gets the bottom tile, position 0 the top tile, and the rest the middle
        // tile. For a list of 3, rows 0, 1 and 2 get top, middle and bottom.
        if (notifications.size() - 1 == position) {
            if (notifications.size() == 1) {
                holder.bottomMargin.setVisibility(View.VISIBLE);

                // On the last row the background stretches down to bottomMargin so it covers the
                // extra space; the other rows align it to the swipe layout. The old rule is
                // removed first because the holder may carry the other alignment.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.background.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.bottomMargin.getId());

                holder.topMargin.setVisibility(View.VISIBLE);
                holder.background.setImageDrawable(mContext.getDrawable(R.drawable.v4_tile_test_full));
                // The last row hides both separator views; every other row shows them.
                holder.alertsView.setVisibility(View.GONE);
                holder.alertsView2.setVisibility(View.GONE);

            } else {
                holder.bottomMargin.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.background.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.bottomMargin.getId());

                holder.topMargin.setVisibility(View.GONE);
                holder.background.setImageDrawable(mContext.getDrawable(R.drawable.v4_tile_bot_9));
                holder.alertsView.setVisibility(View.GONE);
                holder.alertsView2.setVisibility(View.GONE);

            }
        } else if (position == 0) {
            holder.bottomMargin.setVisibility(View.GONE);
            holder.topMargin.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.background.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.swipeRevealLayout.getId());

            holder.background.setImageDrawable(mContext.getDrawable(R.drawable.v4_tile_top_9));
            holder.alertsView.setVisibility(View.VISIBLE);
            holder.alertsView2.setVisibility(View.VISIBLE);

        } else {
            holder.bottomMargin.setVisibility(View.GONE);
            holder.topMargin.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.background.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, holder.swipeRevealLayout.getId());

            holder.background.setImageDrawable(mContext.getDrawable(R.drawable.v4_tile_mid_9));
            holder.alertsView.setVisibility(View.VISIBLE);
            holder.alertsView2.setVisibility(View.VISIBLE);
        }

        if (selectAll) {
            ImageUtil.changeIconColorTransparent(holder.background, mContext);
        } else {
            ImageUtil.clearIconColorTransparent(holder.background, mContext);

        }

        // Unread alerts show their title in bold.
        if (notif.isRead()) {
            holder.alertsNameTxt.setTypeface(holder.alertsNameTxt.getTypeface(), Typeface.NORMAL);

        } else {
            holder.alertsNameTxt.setTypeface(holder.alertsNameTxt.getTypeface(), Typeface.BOLD);
        }

        // Message text depends on the alert type. A PARENTAL_ALARM with action LOGGED reads as a
        // VPN-use notice naming the web domain for WCF and KF or the app otherwise; any other
        // action reads as a block notice.
        if (notif.getType().equalsIgnoreCase("PARENTAL_ALARM")) {
            if (notif.getParentalAlarm().getAction().equalsIgnoreCase("LOGGED")) {
                if (notif.getParentalAlarm().getType().equalsIgnoreCase("WCF") || notif.getParentalAlarm().getType().equalsIgnoreCase("KF")) {
                    message = mContext.getString(R.string.vpn_use_detected) + " " + notif.getParentalAlarm().getWebDomain();

                } else {
                    message = mContext.getString(R.string.vpn_use_detected) + " " + notif.getParentalAlarm().getAppName();

                }
            } else {
                // Sub-type decides which field goes into the block notice: the app name for AVC,
                // the AVC-TL string template filled with the app name, and the web domain for WCF,
                // KF, DOH and anything else.
                String mBlockValue = mContext.getString(R.string.adv_pc_is_blocked_v4);

                if (notif.getParentalAlarm().getType().equalsIgnoreCase("WCF")) {
                    message = notif.getParentalAlarm().getWebDomain() + " " + mBlockValue;
                } else if (notif.getParentalAlarm().getType().equalsIgnoreCase("KF")) {
                    message = notif.getParentalAlarm().getWebDomain() + " " + mBlockValue;
                } else if (notif.getParentalAlarm().getType().equalsIgnoreCase("AVC-TL")) {
                    message = String.format(mContext.getString(R.string.avc_tl_message), notif.getParentalAlarm().getAppName());
                } else if (notif.getParentalAlarm().getType().equalsIgnoreCase("DOH")) {
                    message = notif.getParentalAlarm().getWebDomain() + " " + mBlockValue;
                } else if (notif.getParentalAlarm().getType().equalsIgnoreCase("AVC")) {
                    message = notif.getParentalAlarm().getAppName() + " " + mBlockValue;
                } else {
                    message = notif.getParentalAlarm().getWebDomain() + " " + mBlockValue;
                }
            }
        } else if (notif.getType().equalsIgnoreCase("SECURITY_ALARM")) {
            // Security alarms read as subject, the was string, action and a period; BLOCK and
            // REMOVE map to localized words and any other action is shown lower-cased as received.
            // For type WG with action BLOCK the text is the URL, the was string, the blocked
            // string and a period.
            String mActionValue;

            String action = notif.getSecurityAlarm().getAction();
            if (action.equalsIgnoreCase("BLOCK")) {
                mActionValue = mContext.getString(R.string.blocked);
            } else if (action.equalsIgnoreCase("REMOVE")) {
                mActionValue = mContext.getString(R.string.removed);
            } else {
                mActionValue = action.toLowerCase();
            }

            if (notif.getSecurityAlarm().getType().equalsIgnoreCase("WG")) {
                message = notif.getSecurityAlarm().getUrl() + " " + mContext.getString(R.string.was) + " " + mActionValue + ".";
            } else {
                message = notif.getSecurityAlarm().getMessage() + " " + mContext.getString(R.string.was) + " " + mActionValue + ".";
            }

        } else {
            // Any other type uses the alert's own text.
            message = notif.getText();
        }

        // Title and description get the same message.
        holder.alertsNameTxt.setText(message);
        holder.alertsDescriptionTxt.setText(message);

        // Read alerts hide the mark-as-read link and the unread dot and drop the link's alpha to
        // 0.5; the click handler below treats alpha 1 as enabled.
        if (notif.getRead()) {
            holder.alertsMarkAsReadTxt.setAlpha(0.5f);
            holder.alertsMarkAsReadTxt.setVisibility(View.GONE);
            holder.mDotImgTxt.setVisibility(View.INVISIBLE);
        } else {
            holder.alertsMarkAsReadTxt.setAlpha(1f);
            holder.alertsMarkAsReadTxt.setVisibility(View.VISIBLE);
            holder.mDotImgTxt.setVisibility(View.VISIBLE);
        }

        holder.alertsTimeTxt.setText(getDateFormatted(notif.getTimestamp()));

        // The tapped alert is stored in the shared AppConstants.ALERT_OBJECT before, and
        // regardless of, any navigation.
        holder.mMainLay.setOnClickListener(v -> {
            AppConstants.ALERT_OBJECT = notif;
            if (!isShow) {
                ((BaseActivity) mContext).nextScreen(AlertsDetails.class);
            }
        });

        holder.alertsMarkAsReadTxt.setOnClickListener(v -> {
            // Alpha 1 means the alert was unread at bind time; otherwise the tap does nothing. The
            // progress dialog is shown before the request is sent through the activity.
            if (holder.alertsMarkAsReadTxt.getAlpha() == 1) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    APIRequestHandler.getInstance().notificationReadAPICall(notif.getNotifId(), (BaseActivity) mContext);
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), () -> {

                    });
                }
            }
        });

        holder.mDeleteLt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete asks for confirmation first: Yes sends the delete request when online, No
                // shuts the swiped-open row through close().
                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.delete_notification), mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                    @Override
                    public void onPositiveClick() {
                        if (AppConstants.isNetworkConnected(mContext)) {
                            DialogManager.getInstance().showProgress(mContext);
                            APIRequestHandler.getInstance().notificationDeleteAPICall(notif.getNotifId(), (BaseActivity) mContext);
                        } else {
                            DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), () -> {

                            });
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        close();
                    }
                });
            }
        });

        ImageUtil.changeTextColor(holder.alertsMarkAsReadTxt, mContext);
        ImageUtil.changeIconColor(holder.mDotImgTxt, mContext);

        // Only onOpened does anything: it records which row is open so close() can shut it later.
        holder.swipeRevealLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                id = notif.getNotifId();
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }
        });
    }

    /**
     * Changes the tint flag and rebinds every row so all backgrounds update at once.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        this.notifyDataSetChanged();
    }

    /**
     * Closes the last opened row; does nothing when no row has opened yet or the id is empty.
     * Exceptions from ViewBinderHelper are printed and swallowed.
     */
    public void close() {
        try {
            if (id != null) {
                if (!id.isEmpty()) {
                    viewBinderHelper.closeLayout(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a pattern by age: after today's local midnight gives time of day; under 7 days
     * (604,800,000 ms) gives the weekday name; under 30 days (2,592,000,000 ms) gives month and
     * day; otherwise year and month. An alert 10 days old has diff 864,000,000 ms and gets the
     * month pattern. A timestamp ahead of the clock is after midnight and so shows as a time.
     */
    private String getDateFormatted(long timestamp) {
        String mDate = "";

        long diff = System.currentTimeMillis() - timestamp;

        if (timestamp > getStartOfDay()) {
            mDate = dateFormatDay.format(timestamp);

        } else if (diff < 7 * 24 * 60 * 60 * 1000L) {
            mDate = dateFormatWeek.format(timestamp);

        } else if (diff < 30 * 24 * 60 * 60 * 1000L) {
            mDate = dateFormatMonth.format(timestamp);

        } else {
            mDate = dateFormatYear.format(timestamp);
        }

        return mDate;
    }

    /**
     * Midnight at the start of today in the device's default time zone, as epoch milliseconds.
     */
    private static long getStartOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alerts_name_txt)
        TextView alertsNameTxt;
        @BindView(R.id.alerts_description_txt)
        TextView alertsDescriptionTxt;
        @BindView(R.id.alerts_mark_as_read_txt)
        TextView alertsMarkAsReadTxt;
        @BindView(R.id.alerts_time_txt)
        TextView alertsTimeTxt;
        @BindView(R.id.alert_view1)
        View alertsView;
        @BindView(R.id.alert_view2)
        View alertsView2;
        @BindView(R.id.top_margin)
        View topMargin;
        @BindView(R.id.bottom_margin)
        View bottomMargin;
        @BindView(R.id.back_img)
        ImageView background;
        @BindView(R.id.dot_txt)
        ImageView mDotImgTxt;
        @BindView(R.id.swipelayout)
        SwipeRevealLayout swipeRevealLayout;
        @BindView(R.id.delete_lt)
        RelativeLayout mDeleteLt;
        @BindView(R.id.inside_lay)
        RelativeLayout mMainLay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
