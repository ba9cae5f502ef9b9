/*
 * Lists the bedtime entries for one day, showing each start and end time with an enable checkbox,
 * and forwards every change to the TimeLimits screen that hosts it. Binding turns the stored digit
 * strings into clock text: 24-hour for French and 12-hour with an AM/PM marker for other
 * languages. Taps on the remove icon and on the time area open DialogManager popups whose positive
 * answers call removeBedTime or editBedTime. The checkbox calls enableBedTime straight away. The
 * context must be a TimeLimits instance, since all three paths cast it.
 */
package com.dravenex.smarthome.v4.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.utils.DialogManager;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.InterfaceEdtBtnCallback;
import com.dravenex.smarthome.utils.InterfaceTwoBtnCallback;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.v4.ui.people.TimeLimits;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class V4AdvPCEdtRemoveBedTimeAdapter extends RecyclerView.Adapter<V4AdvPCEdtRemoveBedTimeAdapter.Holder> {

    private ArrayList<BetTimeEntity> mBedTimeEntities;
    private Context mContext;
    private int mDay;

    public V4AdvPCEdtRemoveBedTimeAdapter(ArrayList<BetTimeEntity> bedTimeEntities, int day, Context context) {
        mContext = context;
        mBedTimeEntities = bedTimeEntities;
        mDay = day;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v4_adap_adv_pc_bed_time_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // These stay empty if either time fails to parse, so the row then shows blank start and
        // end texts.
        String firstTimeNew  = "";
        String lastTimeNew   = "";
        ImageUtil.checkBoxChange(holder.mTimeEnableDisable, mContext);
        // The regex inserts a colon after every two characters except the final pair, so "2130"
        // becomes "21:30", which the HH:mm parser below accepts.
        String firstTime     = mBedTimeEntities.get(holder.getAdapterPosition()).getStartTime().replaceAll("..(?!$)", "$0:");
        String lastTime      = mBedTimeEntities.get(holder.getAdapterPosition()).getEndTime().replaceAll("..(?!$)", "$0:");

        try {
            // This parser uses the default locale; only the output formats below use the app
            // locale from LocaleHelper.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date dateFirstTime    = sdf.parse(firstTime);
            Date dateLastTime     = sdf.parse(lastTime);
            Locale locale         = LocaleHelper.getLocale(mContext);

            // Any language other than fr gets the 12-hour pattern, so 21:30 shows as "09:30 PM"
            // with an English locale.
            if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
                firstTimeNew   = new SimpleDateFormat("HH:mm", locale).format(dateFirstTime);
                lastTimeNew    = new SimpleDateFormat("HH:mm", locale).format(dateLastTime);
            } else {
                firstTimeNew   = new SimpleDateFormat("hh:mm aa", locale).format(dateFirstTime);
                lastTimeNew    = new SimpleDateFormat("hh:mm aa", locale).format(dateLastTime);
            }

        } catch (final ParseException e) {
            e.printStackTrace();
        }

        holder.mStartTimeTxt.setText(firstTimeNew);
        holder.mEndTimeTxt.setText(lastTimeNew);

        holder.mRemoveBedTimeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question is built from the texts already on screen: the delete prompt, then
                // "09:30 PM", the small_to string and "06:00 AM", ending with a question mark.
                DialogManager.getInstance().showOptionPopup(mContext, mContext.getString(R.string.adv_pc_delete_popup) + " " + holder.mStartTimeTxt.getText() + " " +
                                mContext.getString(R.string.small_to) + " " + holder.mEndTimeTxt.getText() + "?", mContext.getString(R.string.yes),
                        mContext.getString(R.string.no), new InterfaceTwoBtnCallback() {
                            @Override
                            public void onPositiveClick() {
                                // The entity is looked up by position when Yes is tapped, not when
                                // the row was bound. Any exception from that lookup or from the
                                // cast is printed and otherwise ignored.
                                try {
                                    ((TimeLimits) mContext).removeBedTime(mBedTimeEntities.get(holder.getAdapterPosition()));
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
            public void onClick(View view) {
                // The popup is seeded with the formatted display texts, not the raw stored digits,
                // and the value it returns goes unchanged to editBedTime.
                DialogManager.getInstance().showEditRemoveBedTimePopupV4(mContext, holder.mStartTimeTxt.getText().toString(), holder.mEndTimeTxt.getText().toString(),
                        new InterfaceEdtBtnCallback() {
                            @Override
                            public void onPositiveClick(String value) {

                                ((TimeLimits) mContext).editBedTime(value, mBedTimeEntities.get(holder.getAdapterPosition()));
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            }
        });

        // setChecked does not trigger an OnClickListener, so restoring the state during binding
        // does not call enableBedTime.
        holder.mTimeEnableDisable.setChecked(mBedTimeEntities.get(holder.getAdapterPosition()).isEnable());
        holder.mTimeEnableDisable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new state that the user chose.
                boolean check = ((CheckBox) view).isChecked();
                ((TimeLimits) mContext).enableBedTime(check, mBedTimeEntities.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBedTimeEntities.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.remove_bedtime_img)
        ImageView mRemoveBedTimeImg;

        @BindView(R.id.time_lay)
        RelativeLayout mTimeLay;

        @BindView(R.id.start_time_txt)
        TextView mStartTimeTxt;

        @BindView(R.id.end_time_txt)
        TextView mEndTimeTxt;

        @BindView(R.id.time_enable_disable)
        CheckBox mTimeEnableDisable;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
