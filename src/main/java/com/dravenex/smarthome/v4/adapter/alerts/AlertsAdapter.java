/*
 * Fills a RecyclerView list of alert rows from a list of AlertEntity objects. Each row gets a tile
 * background by its place in the list, a message built from the alert's type and sub-fields, a
 * bold or normal title for unread or read state, and a relative timestamp. The list is kept by
 * reference rather than copied, so the caller must notify the adapter after changing it. Tapping a
 * row stores the alert in AppConstants.ALERT_OBJECT and, unless the adapter was built with state
 * true, opens AlertsDetails through the hosting BaseActivity. Tapping the mark-as-read label sends
 * a read request for that alert, but only when a network is connected.
 */
package com.dravenex.smarthome.v4.adapter.alerts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.AlertEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.v4.ui.alerts.AlertsDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * When true, tapping a row only records the alert in AppConstants.ALERT_OBJECT and does not
     * open the detail screen.
     */
    private Boolean isShow;
    private final ArrayList<AlertEntity> notifications;
    /**
     * Four formats are fixed once in the constructor by app language, and getDateFormatted picks
     * one of them by the alert's age.
     */
    private SimpleDateFormat dateFormatDay;
    private SimpleDateFormat dateFormatWeek;
    private SimpleDateFormat dateFormatMonth;
    private SimpleDateFormat dateFormatYear;

    public AlertsAdapter(Context context, Boolean state, ArrayList<AlertEntity> alertItems) {
        this.mContext = context;
        this.isShow = state;
        this.notifications = alertItems;

        // The app language decides field order and clock style, while Locale.getDefault() still
        // decides the month and weekday names.
        String lang = LocaleHelper.getLanguage(context);

        // French gets a 24-hour clock and day before month, e.g. 14:05. Any other language gets a
        // 12-hour clock with an AM/PM marker and month before day, e.g. 02:05 PM. The weekday and
        // year formats are the same in both.
        if (lang.equalsIgnoreCase("fr")) {
            dateFormatDay = new SimpleDateFormat("HH:mm", Locale.getDefault());
            dateFormatWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
            dateFormatMonth = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            dateFormatYear = new SimpleDateFormat("yyyy MMMM", Locale.getDefault());
        } else {
            dateFormatDay = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            dateFormatWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
            dateFormatMonth = new SimpleDateFormat("MMMM dd", Locale.getDefault());
            dateFormatYear = new SimpleDateFormat("yyyy MMMM", Locale.getDefault());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View viewItem = LayoutInflater.from(mContext).inflate(R.layout.adap_v4_alerts, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's adapter position, not the position parameter, is used both to fetch the
        // item and for the tile checks below.
        AlertEntity alertItem = notifications.get(holder.getAdapterPosition());

        // A single item gets the full tile with both margins. The last of several gets the bottom
        // tile with only the bottom margin. The first gets the top tile with only the top margin,
        // and any other row gets the middle tile. The separator views show on every row except the
        // last.
        if (notifications.size() - 1 == holder.getAdapterPosition()) {
            if (notifications.size() == 1) {
                holder.bottomMargin.setVisibility(View.VISIBLE);
                holder.topMargin.setVisibility(View.VISIBLE);
                holder.background.setBackground(mContext.getDrawable(R.drawable.v4_tile_test_full));
                holder.alertsView.setVisibility(View.GONE);
                holder.alertsView2.setVisibility(View.GONE);
            } else {
                holder.bottomMargin.setVisibility(View.VISIBLE);
                holder.topMargin.setVisibility(View.GONE);
                holder.background.setBackground(mContext.getDrawable(R.drawable.v4_tile_bot_9));
                holder.alertsView.setVisibility(View.GONE);
                holder.alertsView2.setVisibility(View.GONE);
            }

        } else {
            if (holder.getAdapterPosition() == 0) {
                holder.bottomMargin.setVisibility(View.GONE);
                holder.topMargin.setVisibility(View.VISIBLE);
                holder.background.setBackground(mContext.getDrawable(R.drawable.v4_tile_top_9));
                holder.alertsView.setVisibility(View.VISIBLE);
                holder.alertsView2.setVisibility(View.VISIBLE);
            } else {
                // Middle rows hide both margin views.
                holder.bottomMargin.setVisibility(View.GONE);
                holder.topMargin.setVisibility(View.GONE);
                holder.background.setBackground(mContext.getDrawable(R.drawable.v4_tile_mid_9));
                holder.alertsView.setVisibility(View.VISIBLE);
                holder.alertsView2.setVisibility(View.VISIBLE);
            }

        }

        // Check for Read or Not read
        if (alertItem.isRead()) {
            // Passing the current typeface keeps the font and changes only its style, with bold
            // marking an unread alert.
            holder.alertsNameTxt.setTypeface(holder.alertsNameTxt.getTypeface(), Typeface.NORMAL);
        } else {
            holder.alertsNameTxt.setTypeface(holder.alertsNameTxt.getTypeface(), Typeface.BOLD);
        }

        String alertText;
        String alertStatus;

        // Types are matched ignoring case, and any type other than the two alarm kinds falls back
        // to the alert's plain text.
        if (alertItem.getType().equalsIgnoreCase("PARENTAL_ALARM")) {
            // LOGGED parental actions start with the vpn_use_detected string, then name the web
            // domain for WCF and KF types and the app name otherwise.
            if (alertItem.getParentalAlarm().getAction().equalsIgnoreCase("LOGGED")) {
                if (alertItem.getParentalAlarm().getType().equalsIgnoreCase("WCF") || alertItem.getParentalAlarm().getType().equalsIgnoreCase("KF")) {
                    alertText = mContext.getString(R.string.vpn_use_detected) + ' ' + alertItem.getParentalAlarm().getWebDomain();
                } else {
                    alertText = mContext.getString(R.string.vpn_use_detected) + ' ' + alertItem.getParentalAlarm().getAppName();
                }

            } else {
                // Any other parental action names the blocked target, followed by the blocked
                // message: the web domain for WCF and KF, and the app name for unlisted types.
                String blockedMessage = mContext.getString(R.string.adv_pc_is_blocked_v4);

                if (alertItem.getParentalAlarm().getType().equalsIgnoreCase("WCF")) {
                    alertText = alertItem.getParentalAlarm().getWebDomain() + ' ' + blockedMessage;
                } else if (alertItem.getParentalAlarm().getType().equalsIgnoreCase("KF")) {
                    alertText = alertItem.getParentalAlarm().getWebDomain() + ' ' + blockedMessage;
                } else if (alertItem.getParentalAlarm().getType().equalsIgnoreCase("AVC-TL")) {
                    // AVC-TL alone uses a format string, with the app name filling its placeholder
                    // instead of being prefixed.
                    alertText = String.format(mContext.getString(R.string.avc_tl_message), alertItem.getParentalAlarm().getAppName());
                } else {
                    alertText = alertItem.getParentalAlarm().getAppName() + ' ' + blockedMessage;
                }

            }

        } else if (alertItem.getType().equalsIgnoreCase("SECURITY_ALARM")) {
            // BLOCK and REMOVE map to localized words, and any other action is shown lower-cased
            // as received, e.g. ALLOW becomes allow.
            if (alertItem.getSecurityAlarm().getAction().equalsIgnoreCase("BLOCK")) {
                alertStatus = mContext.getString(R.string.blocked);
            } else if (alertItem.getSecurityAlarm().getAction().equalsIgnoreCase("REMOVE")) {
                alertStatus = mContext.getString(R.string.removed);
            } else {
                alertStatus = alertItem.getSecurityAlarm().getAction().toLowerCase();
            }

            // WG alerts name the URL and others the message, each joined to the was string and the
            // status, e.g. "<url> was blocked."
            if (alertItem.getSecurityAlarm().getType().equalsIgnoreCase("WG")) {
                alertText = alertItem.getSecurityAlarm().getUrl() + ' ' + mContext.getString(R.string.was) + ' ' + alertStatus + '.';
            } else {
                alertText = alertItem.getSecurityAlarm().getMessage() + ' ' + mContext.getString(R.string.was) + ' ' + alertStatus + '.';
            }
        } else {
            alertText = alertItem.getText();
        }

        holder.alertsNameTxt.setText(alertText);
        // Title and description always receive the same text.
        holder.alertsDescriptionTxt.setText(alertText);
        // Half alpha on the label marks the alert as read, and the label's click handler reads
        // this alpha back as its only read state.
        if (alertItem.getRead()) {
            holder.alertsMarkAsReadTxt.setAlpha((float) 0.5);
        } else {
            holder.alertsMarkAsReadTxt.setAlpha((float) 1.0);
        }

        holder.alertsTimeTxt.setText(getDateFormatted(alertItem.getTimestamp()));

        // The alert is stored in the shared static field even when navigation is skipped.
        // Navigation casts the context to BaseActivity, so the adapter must be created with an
        // activity of that type.
        holder.itemView.setOnClickListener(view1 -> {
            AppConstants.ALERT_OBJECT = alertItem;

            if (!isShow) {
                ((BaseActivity) mContext).nextScreen(AlertsDetails.class);
            }
        });


        holder.alertsMarkAsReadTxt.setOnClickListener(view1 -> {
            // The handler acts only while the label is at full alpha, that is, while the alert is
            // unread, so taps on read alerts do nothing. The progress dialog is shown before the
            // request starts, and the hosting activity is passed to the request handler. When
            // offline, a no_internet popup with an empty dismiss callback is shown instead.
            if (holder.alertsMarkAsReadTxt.getAlpha() == 1.0f) {
                if (AppConstants.isNetworkConnected(mContext)) {
                    DialogManager.getInstance().showProgress(mContext);
                    APIRequestHandler.getInstance().notificationReadAPICall(alertItem.getNotifId(), ((BaseActivity) mContext));
                } else {
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), () -> {
                    });
                }
            }
        });

        // This runs on every bind, after the label's alpha has been set.
        ImageUtil.changeTextColor(holder.alertsMarkAsReadTxt, mContext);
    }

    /**
     * Holds one row's views. ButterKnife fills these fields from the inflated layout in the
     * constructor, so they are null before binding runs.
     */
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

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);

        }
    }

    /**
     * At or before today's local midnight, the age picks the format. Under 7 days shows the
     * weekday, under 30 days shows the day and month, and anything older shows the year and month.
     * Any time after midnight, including a future one, shows the clock time. Example: at Wednesday
     * 10:00, an alert from Tuesday 22:00 is 12 hours old and shows Tuesday; one 10 days old shows
     * day and month; one 45 days old shows year and month.
     */
    private String getDateFormatted(long ts) {
        long diff = System.currentTimeMillis() - ts;
        if (ts > getStartOfDay()) {
            return dateFormatDay.format(ts);
        } else if (diff < 7 * DateUtils.DAY_IN_MILLIS) {
            return dateFormatWeek.format(ts);
        } else if (diff < 30 * DateUtils.DAY_IN_MILLIS) {
            return dateFormatMonth.format(ts);
        } else {
            return dateFormatYear.format(ts);
        }
    }

    /**
     * Returns today's midnight as epoch milliseconds, found by zeroing the time fields of a
     * Calendar in the default time zone.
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

}
