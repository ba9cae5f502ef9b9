/*
 * Shows QoS schedule profiles in a RecyclerView, one row per entity, with the profile's name, its
 * active days, and its start and end times formatted for the app's locale. onBindViewHolder
 * decodes the day digits and the four-digit times, then fills the row views that ButterKnife binds
 * in ApplicationHolder. Tapping a row or its remove icon first checks the network. Both paths
 * store the chosen profile's id in the shared static AppConstants.QOS_PROFILE_ID before opening
 * the edit screen or calling the remove-profile API. The context is cast to BaseActivity, so it
 * must be one.
 */
package com.dravenex.smarthome.adapter.qos;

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
import com.dravenex.smarthome.main.BaseActivity;
import com.dravenex.smarthome.output.model.QOSScheduleProfileEntity;
import com.dravenex.smarthome.services.APIRequestHandler;
import com.dravenex.smarthome.ui.qos.EditSchedule;
import com.dravenex.smarthome.utils.AppConstants;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.InterfaceBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * this is  QOSProfileListAdapter class. used for bind rows
 *
 */
public class QOSProfileListAdapter extends RecyclerView.Adapter<QOSProfileListAdapter.ApplicationHolder> {

    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's list
     * directly.
     */
    private ArrayList<QOSScheduleProfileEntity> mQOSProfileListResponse;
    /**
     * Used for string resources, locale lookup and dialogs, and cast to BaseActivity for
     * navigation and the API call.
     */
    private Context mContext;

    /**
     * constructor
     *
     * @param mQOSProfileListResponse list of QOS schedule profiles
     * @param context                 Context
     */
    public QOSProfileListAdapter(ArrayList<QOSScheduleProfileEntity> mQOSProfileListResponse, Context context) {
        this.mQOSProfileListResponse = mQOSProfileListResponse;
        this.mContext = context;
    }

    @Override
    public ApplicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ApplicationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adap_application_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ApplicationHolder holder, int position) {

        /**
         * this setText Name
         */
        holder.mHeaderNameTxt.setText(mQOSProfileListResponse.get(holder.getAdapterPosition()).getName());
        String startTime = "";
        String endTime = "";
        ArrayList<String> daysList = new ArrayList<>();
        // Day holds digits 0 (Sunday) to 6 (Saturday); labels are added in this fixed order
        // whatever the string's order, so "531" and "135" both give the qos_mon, qos_wed and
        // qos_fri labels.
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("0"))
            daysList.add(mContext.getString(R.string.qos_sun));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("1"))
            daysList.add(mContext.getString(R.string.qos_mon));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("2"))
            daysList.add(mContext.getString(R.string.qos_tue));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("3"))
            daysList.add(mContext.getString(R.string.qos_wed));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("4"))
            daysList.add(mContext.getString(R.string.qos_thu));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("5"))
            daysList.add(mContext.getString(R.string.qos_fri));
        if (mQOSProfileListResponse.get(holder.getAdapterPosition()).getDay().contains("6"))
            daysList.add(mContext.getString(R.string.qos_sat));
        holder.mDaysTxt.setText(convertDaysOfWeek(daysList, ", "));

        // The regex puts a colon after every character pair that is not at the end, so "0930"
        // becomes "09:30".
        startTime = mQOSProfileListResponse.get(holder.getAdapterPosition()).getStartTime().replaceAll
                ("..(?!$)", "$0:");
        endTime = mQOSProfileListResponse.get(holder.getAdapterPosition()).getEndTime().replaceAll("..(" +
                "?!$)", "$0:");

        String _24HourTime = startTime;
        String _24HourTime1 = endTime;
        String _12HourTime = "";
        String _12HourTime1 = "";
        // Both times are parsed as 24-hour Locale.US values and then reformatted in the app
        // locale; on a ParseException the formatted strings stay empty.
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm", Locale.US);
            Date _24HourDt = _24HourSDF.parse(_24HourTime);
            Date _24HourDt1 = _24HourSDF.parse(_24HourTime1);
            Locale locale = LocaleHelper.getLocale(mContext);
            // French keeps 24-hour output; any other language gets 12-hour time with an AM/PM
            // marker, so "14:05" becomes "02:05 PM" in English.
            if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
                _12HourTime = new SimpleDateFormat("HH:mm", locale).format(_24HourDt);
                _12HourTime1 = new SimpleDateFormat("HH:mm", locale).format(_24HourDt1);
            } else {
                _12HourTime = new SimpleDateFormat("hh:mm aa", locale).format(_24HourDt);
                _12HourTime1 = new SimpleDateFormat("hh:mm aa", locale).format(_24HourDt1);
            }


        } catch (final ParseException e) {
            e.printStackTrace();
        }


        // Midnight and noon are matched on the colon form, not the formatted one, and are shown as
        // words instead of a clock time.
        if (startTime.equalsIgnoreCase("00:00"))
            holder.mStartTimeTxt.setText(mContext.getString(R.string.qos_midnight));
        else if (startTime.equalsIgnoreCase("12:00"))
            holder.mStartTimeTxt.setText(mContext.getString(R.string.qos_noon));
        else
            holder.mStartTimeTxt.setText(_12HourTime);


        if (endTime.equalsIgnoreCase("00:00"))
            holder.mEndTimeTxt.setText(mContext.getString(R.string.qos_midnight));
        else if (endTime.equalsIgnoreCase("12:00"))
            holder.mEndTimeTxt.setText(mContext.getString(R.string.qos_noon));
        else
            holder.mEndTimeTxt.setText(_12HourTime1);

        // The position is read at click time through getAdapterPosition, so the listener follows
        // the row's current place in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //            check for internet connection
                if (AppConstants.isNetworkConnected(mContext)) {
                    // nextScreen receives only the class, so the id reaches EditSchedule only
                    // through this static field.
                    AppConstants.QOS_PROFILE_ID = mQOSProfileListResponse.get(holder.getAdapterPosition()).getId();
                    ((BaseActivity) mContext).nextScreen(EditSchedule.class);
                } else
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new
                            InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });

            }
        });

        holder.mRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //            check for internet connection
                if (AppConstants.isNetworkConnected(mContext)) {

                    // The confirm text ends with the profile name in quotes and a question mark.
                    DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string
                            .are_remove_device_qos) + " \"" + mQOSProfileListResponse.get(holder
                            .getAdapterPosition()).getName() + "\"?", mContext.getString(R.string.yes), mContext
                            .getString(R.string.no), new InterfaceTwoBtnCallback() {
                        @Override
                        public void onPositiveClick() {

                            // Progress is shown and the id stored before the call; the API
                            // receives the activity and the id.
                            DialogManager.getInstance().showProgress(mContext);
                            AppConstants.QOS_PROFILE_ID = mQOSProfileListResponse.get(holder
                                    .getAdapterPosition()).getId();

                            /**
                             * this method is used for call the remove profile API
                             */
                            APIRequestHandler.getInstance().qosRemoveProfileAPICall((BaseActivity) mContext,
                                    AppConstants.QOS_PROFILE_ID);
                        }

                        // Choosing no leaves the list and the stored id unchanged.
                        @Override
                        public void onNegativeClick() {
                        }
                    });
                } else
                    DialogManager.getInstance().showAlertPopup(mContext, mContext.getString(R.string.no_internet), new
                            InterfaceBtnCallback() {
                                @Override
                                public void onPositiveClick() {
                                }
                            });

            }
        });

    }

    /**
     * Puts the separator between labels but not before the first: [Mon, Wed] gives "Mon, Wed", and
     * an empty list gives "".
     */
    private String convertDaysOfWeek(ArrayList<String>DAYS, String separator) {
        StringBuilder sb = new StringBuilder();
        String loopDelim = "";
        for (String s : DAYS) {
            sb.append(loopDelim);
            sb.append(s);
            loopDelim = separator;
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        // One row per entry in the shared list.
        return mQOSProfileListResponse.size();
    }

    class ApplicationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_name_txt)
        TextView mHeaderNameTxt;
        @BindView(R.id.start_time_txt)
        TextView mStartTimeTxt;
        @BindView(R.id.end_time_txt)
        TextView mEndTimeTxt;
        @BindView(R.id.days_txt)
        TextView mDaysTxt;
        @BindView(R.id.remove_img)
        ImageView mRemoveImg;

        private ApplicationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
