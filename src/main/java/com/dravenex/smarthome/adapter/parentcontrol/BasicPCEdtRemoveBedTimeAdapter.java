/*
 * Shows a list of bed-time ranges, each row holding a start and end time, a remove icon, a
 * tappable time area and an enable checkbox. Binding turns each entry's stored start and end
 * strings into an "HH:mm" value and then shows it in 24-hour form for French or 12-hour form with
 * an AM/PM marker for any other language. Remove, edit and enable actions open popups through
 * DialogManager or read the checkbox, then pass the entry to the hosting context cast to
 * BasicPCBedTime. The adapter therefore must be built with that screen as its context.
 */
package com.dravenex.smarthome.adapter.parentcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.BetTimeEntity;
import com.dravenex.smarthome.ui.parentalcontrol.BasicPCBedTime;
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

public class BasicPCEdtRemoveBedTimeAdapter extends RecyclerView.Adapter<BasicPCEdtRemoveBedTimeAdapter.Holder> {


    private Context mContext;
    /**
     * Day value given by the caller; the shown code only stores it.
     */
    private int mDay;
    /**
     * Entries behind the rows, held by reference; each row reads its entry by adapter position and
     * the size gives the item count.
     */
    private ArrayList<BetTimeEntity> mBedTimeEntities;


    public BasicPCEdtRemoveBedTimeAdapter(ArrayList<BetTimeEntity> bedTimeEntities, int day, Context context) {
        this.mContext = context;
        this.mBedTimeEntities = bedTimeEntities;
        this.mDay = day;
    }


    @NonNull
    @Override
    public BasicPCEdtRemoveBedTimeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.basic_pc_bed_time_list, parent, false));
    }

    /**
     * Each lookup below uses holder.getAdapterPosition() rather than the position argument,
     * including inside listeners that run later.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Stay empty unless parsing succeeds, so a bad stored time leaves both labels blank.
        String time1 = "";
        String time2 = "";
        SimpleDateFormat sdf;

        ImageUtil.checkBoxChange (holder.mTimeEnableDisable,mContext);
        // Stored times are "HHmm"; insert a colon after each pair of digits
        String startTime = mBedTimeEntities.get (holder.getAdapterPosition ()).getStartTime ().replaceAll ("..(?!$)", "$0:");
        // Worked example: "2230" matches ".." at "22" (not at the end), which becomes "22:"; "30"
        // ends the string and is skipped, giving "22:30".
        String endTime = mBedTimeEntities.get(holder.getAdapterPosition ()).getEndTime ().replaceAll ("..(?!$)", "$0:");

        //To show time according to localization
        try {
            // Parsing and formatting both use the default time zone, so the clock time comes back
            // unchanged; only hour and minute matter.
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            Date datee1 = sdf1.parse(startTime);
            Date datee2 = sdf1.parse(endTime);
            Locale locale = LocaleHelper.getLocale(mContext);

            //to show time according to French
            if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
                // 24-hour form, for example 22:30 stays "22:30".
                sdf = new SimpleDateFormat("HH:mm", locale);
                time1 = sdf.format(datee1);
                time2 = new SimpleDateFormat("HH:mm", locale).format(datee2);
            }
            //to show time according to English
            else {
                // 12-hour form with a marker, for example 22:30 becomes "10:30 PM" in an English
                // locale.
                sdf = new SimpleDateFormat("hh:mm aa", locale);
                        time1 = sdf.format(datee1);
                time2 = new SimpleDateFormat("hh:mm aa", locale).format(datee2);
            }
        }
        catch(ParseException e){
            // The row still binds; the empty strings set above are shown.
            e.printStackTrace();
        }

        holder.mStartTimeTxt.setText (time1);
        holder.mEndTimeTxt.setText (time2);


        /*To remove bed time after confirmation*/
        holder.mRemoveBedTimeImg.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The prompt reads the displayed labels, so it shows the localized times: delete
                // text, start label, the "to" string, end label and a question mark.
                DialogManager.getInstance ().showOptionPopup (mContext, mContext.getString (R.string.adv_pc_delete_popup) + " " +
                        holder.mStartTimeTxt.getText() + " " + mContext.getString (R.string.small_to) + " " +
                        holder.mEndTimeTxt.getText() + "?", mContext.getString(R.string.yes),
                       mContext.getString(R.string.no), new InterfaceTwoBtnCallback () {
                            @Override
                            public void onPositiveClick() {
                                // The entry is looked up again when Yes is tapped, using the row's
                                // position at that moment, and passed to the host screen.
                                try {
                                    ((BasicPCBedTime)mContext).removeBedTime (mBedTimeEntities.get(holder.getAdapterPosition ()));
                                } catch (ArrayIndexOutOfBoundsException e){
                                    e.printStackTrace();
                                }
                            }

                            // Declining leaves the entry unchanged.
                            @Override
                            public void onNegativeClick() {

                            }
                        });
            }
        });
        /*To edit start time and end time*/
        holder.mTimeLay.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The popup is seeded with the displayed localized times, not the stored strings;
                // it returns one string, which editBedTime receives along with the entry.
                DialogManager.getInstance().showEditRemoveBedTimePopup (mContext, holder.mStartTimeTxt.getText().toString(),
                        holder.mEndTimeTxt.getText().toString(), new InterfaceEdtBtnCallback () {
                            @Override
                            public void onPositiveClick(String start) {
                                // Any failure, such as a missing position or a host of another
                                // type, is logged and the edit is dropped.
                                try{
                                    ((BasicPCBedTime)mContext).editBedTime (start, mBedTimeEntities.get(holder.getAdapterPosition ()));
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
            }
        });

        /*To enable or disable bed time*/
        holder.mTimeEnableDisable.setChecked (mBedTimeEntities.get(holder.getAdapterPosition ()).isEnable ());

        // A click listener is used instead of a change listener, so the setChecked call during
        // binding does not report a toggle to the host.
        holder.mTimeEnableDisable.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Ignores the tap if the row left the adapter after it was bound.
                int pos = holder.getAdapterPosition ();
                if (pos == RecyclerView.NO_POSITION) return;
                // CheckBox toggles before onClick runs, so isChecked already gives the new state.
                boolean status = ((CheckBox) view).isChecked();
                ((BasicPCBedTime)mContext).enableBedTime (status, mBedTimeEntities.get(pos));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mBedTimeEntities.size ();
    }

    /**
     * Row views are package-visible so the binding class in the same package can assign them.
     */
    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.remove_bedtime_img)
        ImageView mRemoveBedTimeImg;
        @BindView(R.id.start_time_txt)
        TextView mStartTimeTxt;
        @BindView(R.id.end_time_txt)
        TextView mEndTimeTxt;
        @BindView(R.id.time_lay)
        LinearLayout mTimeLay;
        @BindView(R.id.time_enable_disable)
        CheckBox mTimeEnableDisable;


        public Holder(View itemView) {
            super(itemView);
            // Fills the five annotated fields; they are null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
