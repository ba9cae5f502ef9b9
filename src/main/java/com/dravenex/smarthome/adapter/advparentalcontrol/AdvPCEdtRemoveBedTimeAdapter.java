/*
 * Shows one bed-time window per row, with formatted start and end times and an enable box, and
 * hands every user action back to the hosting screen. The list is held by reference, not copied.
 * Each row is bound from the entity at the holder's current adapter position. Delete, edit and
 * enable each call a method on the context, which must therefore be an AdvPCBedTime. Delete and
 * edit first open a DialogManager popup and act only on its positive button.
 */
package com.dravenex.smarthome.adapter.advparentalcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.ui.advparentalcontrol.AdvPCBedTime;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdvPCEdtRemoveBedTimeAdapter extends RecyclerView.Adapter<AdvPCEdtRemoveBedTimeAdapter.Holder> {
    private ArrayList<BetTimeEntity> mBedTimeEntities;
    private Context mContext;
    private int mDay;

    public AdvPCEdtRemoveBedTimeAdapter(ArrayList<BetTimeEntity> bedTimeEntities, int day, Context context) {
        mContext = context;
        this.mBedTimeEntities = bedTimeEntities;
        this.mDay = day;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_adv_pc_bed_time_list, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ImageUtil.checkBoxChange(holder.mTimeEnableDisable, mContext);
        // Both stay empty if either time fails to parse, so the row then shows blank times rather
        // than failing.
        String startDate = "", endDate = "";
        // Stored times are "HHmm"; insert a colon after every pair of digits except the last
        String startTime = mBedTimeEntities.get(holder.getAdapterPosition()).getStartTime().replaceAll("..(?!$)", "$0:");
        String endTime = mBedTimeEntities.get(holder.getAdapterPosition()).getEndTime().replaceAll("..(?!$)", "$0:");
        try {
            // For a stored 2230, startTime is 22:30 and parses here. It is then shown as 22:30
            // when the language is French, and in 12-hour form for every other language, e.g.
            // 10:30 PM in English, with the AM/PM marker following the app locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            Date start = simpleDateFormat.parse(startTime);
            Date end = simpleDateFormat.parse(endTime);
            Locale locale = LocaleHelper.getLocale(mContext);
            if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
                startDate = new SimpleDateFormat("HH:mm", locale).format(start);
                endDate = new SimpleDateFormat("HH:mm", locale).format(end);
            } else {
                startDate = new SimpleDateFormat("hh:mm aa", locale).format(start);
                endDate = new SimpleDateFormat("hh:mm aa", locale).format(end);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.mStartTimeTxt.setText(startDate);
        holder.mEndTimeTxt.setText(endDate);
        holder.mRemoveBedTimeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question quotes the displayed, already formatted times, so it reads the same
                // way as the row.
                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.adv_pc_delete_popup) + " "
                                + holder.mStartTimeTxt.getText() + " " + mContext.getString(R.string.small_to) + " "
                                + holder.mEndTimeTxt.getText() + "?",
                        mContext.getString(R.string.yes), mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The entity is looked up again at click time, so the item at the
                                // holder's current position is removed. Any exception, including
                                // one from a context that is not an AdvPCBedTime, is printed and
                                // swallowed.
                                try {
                                    ((AdvPCBedTime) mContext).removeBedTime(mBedTimeEntities.get(holder.getAdapterPosition()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            }
        });

        holder.mTimeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is seeded with the formatted display strings, not the stored HHmm
                // values. The text it returns is passed unchanged to editBedTime together with the
                // entity.
                DialogManager.getInstance().showEditRemoveBedTimePopup(mContext, holder.mStartTimeTxt.getText().toString(), holder.mEndTimeTxt.getText().toString(), new InterfaceEdtBtnCallback() {
                    @Override
                    public void onPositiveClick(String message) {
                        ((AdvPCBedTime) mContext).editBedTime(message, mBedTimeEntities.get(holder.getAdapterPosition()));

                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });

        // A click listener is used rather than a checked-change listener, so this setChecked on a
        // recycled row does not report a change to the screen.
        holder.mTimeEnableDisable.setChecked(mBedTimeEntities.get(holder.getAdapterPosition()).isEnable());
        holder.mTimeEnableDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs, the box has already toggled, so isChecked
                // gives the new state.
                boolean timeEnable = ((CheckBox) v).isChecked();
                ((AdvPCBedTime) mContext).enableBedTime(timeEnable, mBedTimeEntities.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBedTimeEntities.size();
    }

    /**
     * Holds the five row views. ButterKnife.bind fills the annotated fields when the holder is
     * created, so they are ready before onBindViewHolder runs.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.remove_bedtime_img)
        ImageView mRemoveBedTimeImg;
        @BindView(R.id.time_lay)
        LinearLayout mTimeLay;
        @BindView(R.id.start_time_txt)
        TextView mStartTimeTxt;
        @BindView(R.id.end_time_txt)
        TextView mEndTimeTxt;
        @BindView(R.id.time_enable_disable)
        CheckBox mTimeEnableDisable;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
