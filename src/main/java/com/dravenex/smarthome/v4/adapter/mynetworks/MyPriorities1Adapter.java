/*
 * Lists traffic-priority schedule profiles in a RecyclerView, one row per
 * QOSScheduleProfileEntity, with the profile's name and a line of weekdays plus a start and end
 * time. onBindViewHolder turns each stored time into HH:mm, parses it, and reformats it as 24-hour
 * for French or as 12-hour with a marker otherwise. It also maps the day digits to localized day
 * names, joined by convertDaysOfWeek. A tap saves the profile's id in the shared
 * AppConstants.QOS_PROFILE_ID and then has the hosting BaseActivity open EditTrafficPriority, so
 * the context must be a BaseActivity.
 */
package com.dravenex.smarthome.v4.adapter.mynetworks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.QOSScheduleProfileEntity;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.v4.ui.mynetwork.EditTrafficPriority;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyPriorities1Adapter extends RecyclerView.Adapter<MyPriorities1Adapter.ViewHolder> {

    private Context mContext;
    /**
     * Held as the caller's list object, and read on each bind, item count and tap.
     */
    private final ArrayList<QOSScheduleProfileEntity> mScheduleProfile;

    public MyPriorities1Adapter(ArrayList<QOSScheduleProfileEntity> mScheduleProfile, Context context) {
        mContext = context;
        this.mScheduleProfile = mScheduleProfile;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adap_v4_my_priorities1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mScheduleNameTxt.setText(mScheduleProfile.get(position).getName());

        ArrayList<String> mDaysOfWeek = new ArrayList<>();

        // "HHmm" -> "HH:mm"
        String startTime = mScheduleProfile.get(holder.getAdapterPosition()).getStartTime().replaceAll("..(?!$)", "$0:");
        String endTime = mScheduleProfile.get(holder.getAdapterPosition()).getEndTime().replaceAll("..(?!$)", "$0:");

        // Both stay empty if either time fails to parse, so the row then shows the days and a dash
        // with no times.
        String formattedStartTime = "";
        String formattedEndTime = "";

        try {
            // Locale.US keeps the parsing of the HH:mm digits independent of the device language.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);
            Date startTime1 = df.parse(startTime);
            Date endTime1 = df.parse(endTime);

            Locale locale = LocaleHelper.getLocale(mContext);

            // French gets 24-hour output and any other language gets 12-hour output with a marker,
            // so 14:05 shows as 02:05 PM in English.
            if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
                formattedStartTime = new SimpleDateFormat("HH:mm", locale).format(startTime1);
                formattedEndTime = new SimpleDateFormat("HH:mm", locale).format(endTime1);
            } else {
                formattedStartTime = new SimpleDateFormat("hh:mm aa", locale).format(startTime1);
                formattedEndTime = new SimpleDateFormat("hh:mm aa", locale).format(endTime1);
            }

        } catch (final ParseException e) {
            e.printStackTrace();
        }

        // The day string holds the digits 0 to 6 for Sunday to Saturday. Each digit is tested on
        // its own, so 531 and 135 both give the Monday, Wednesday and Friday labels in week order.
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("0"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_sun));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("1"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_mon));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("2"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_tue));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("3"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_wed));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("4"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_thu));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("5"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_fri));
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("6"))
            mDaysOfWeek.add(mContext.getString(R.string.qos_sat));
        // All days is used only when 0123456 appears as one run in the string. Any other set, even
        // all seven digits in another order, lists the day names instead.
        if (mScheduleProfile.get(holder.getAdapterPosition()).getDay().contains("0123456"))
            holder.mScheduleDetailsTxt.setText("All days " + formattedStartTime + " - " + formattedEndTime);
        else
            holder.mScheduleDetailsTxt.setText(convertDaysOfWeek(mDaysOfWeek, ",") + " " + formattedStartTime + " - " + formattedEndTime);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // A tap can arrive while the row has no adapter position, for example during
                // removal. Returning here avoids indexing the list with -1.
                if (pos == RecyclerView.NO_POSITION) return;
                AppConstants.QOS_PROFILE_ID = mScheduleProfile.get(pos).getId();
                ((BaseActivity) mContext).nextScreen(EditTrafficPriority.class);
            }
        });
    }

    /**
     * Joins the labels with the delimiter between items only. The delimiter is empty on the first
     * pass and set after each append, so labels A and B with a comma give A,B, and an empty list
     * gives an empty string.
     */
    private String convertDaysOfWeek(ArrayList<String> dayArrayList, String delimiter) {
        StringBuilder sb = new StringBuilder();
        String loopDelimiter = "";

        for (String s : dayArrayList) {
            sb.append(loopDelimiter);
            sb.append(s);
            loopDelimiter = delimiter;
        }

        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return mScheduleProfile.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.schedule_name_txt)
        TextView mScheduleNameTxt;
        @BindView(R.id.schedule_details_txt)
        TextView mScheduleDetailsTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
