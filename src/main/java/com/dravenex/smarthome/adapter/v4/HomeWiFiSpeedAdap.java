/*
 * Renders one row per router entity, showing the first speed result's download, upload and ping,
 * the router name, and an image chosen by position. onBindViewHolder formats speeds through
 * NumberUtil and ping through getPingValStr. It then recolours the row red for a DISCONNECTED
 * status, or back to the layout's captured colours otherwise. A first result flagged with
 * hitCpuLimit replaces the speed texts with a link-rate message. getDate and setXAxisLabel turn
 * millisecond timestamps into locale-dependent two-line labels appended to a caller's list.
 */
package com.dravenex.smarthome.adapter.v4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.dravenex.smarthome.R;
import com.dravenex.smarthome.output.model.V4RoutersEntity;
import com.dravenex.smarthome.utils.ImageUtil;
import com.dravenex.smarthome.utils.LocaleHelper;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeWiFiSpeedAdap extends RecyclerView.Adapter<HomeWiFiSpeedAdap.Holder> {

    private Context mContext;
    /**
     * Held by reference. Its size is the row count, and each adapter position indexes straight
     * into it.
     */
    private final ArrayList<V4RoutersEntity> v4mRoutersEntities;

    public HomeWiFiSpeedAdap(Context mContext, ArrayList<V4RoutersEntity> v4mRoutersEntities) {
        this.mContext = mContext;
        this.v4mRoutersEntities = v4mRoutersEntities;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeWiFiSpeedAdap.Holder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.v4_adap_home_wifi_speed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWiFiSpeedAdap.Holder holder, int position) {
        // Each bind reads only element 0 of this entity's speed results; later results do not
        // affect the row.
        V4RoutersEntity v4RoutersEntity = v4mRoutersEntities.get(position);

        // With no speed results, the row shows zero speeds and a ping of 0. The hitCpuLimit check
        // further down then throws on get(0) and is caught, so both end images stay visible.
        if (v4RoutersEntity.getSpeedResults().size() == 0) {
            holder.mDownloadSpeedTxt.setText("0.00"+ " "+mContext.getString(R.string.mbps1));
            holder.mUploadSpeedTxt.setText("0.00"+" "+mContext.getString(R.string.mbps1));
            holder.mPingTxt.setText("0");
            holder.mPingSpeedMBPSTxt.setVisibility(View.VISIBLE);

        } else if (v4RoutersEntity.getSpeedResults().get(0).getDownload().equalsIgnoreCase("0.0") &&
                v4RoutersEntity.getSpeedResults().get(0).getUpload().equalsIgnoreCase("0.0")) {
            // This branch runs when download and upload both equal the exact string "0.0",
            // compared case-insensitively. They are then printed as 0.00 without NumberUtil. A
            // value written as "0" or "0.00" would reach the last branch instead.
            holder.mDownloadSpeedTxt.setText("0.00"+ " "+mContext.getString(R.string.mbps1));
            holder.mUploadSpeedTxt.setText("0.00"+" "+mContext.getString(R.string.mbps1));

            // Ping is judged separately. "0.0" prints as 0, and any other value is rounded by
            // getPingValStr, so "23.6" becomes 24.
            if (v4RoutersEntity.getSpeedResults().get(0).getPing().equalsIgnoreCase("0.0")) {
                holder.mPingTxt.setText("0");
                holder.mPingSpeedMBPSTxt.setVisibility(View.VISIBLE);
            } else {
                holder.mPingTxt.setText(getPingValStr(v4RoutersEntity.getSpeedResults().get(0).getPing()));
                holder.mPingSpeedMBPSTxt.setVisibility(View.VISIBLE);
            }

        } else {
            // Normal case: both speeds go through NumberUtil.speedTwoDigitsValStr, and the mbps1
            // string is appended after a space.
            holder.mDownloadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(v4RoutersEntity
                    .getSpeedResults().get(0).getDownload())+" "+mContext.getString(R.string.mbps1));
            holder.mUploadSpeedTxt.setText(NumberUtil.getInstance().speedTwoDigitsValStr(v4RoutersEntity
                    .getSpeedResults().get(0).getUpload())+" "+mContext.getString(R.string.mbps1));

            // Same ping rule as the zero-speed branch: only the exact string "0.0" is shortcut to
            // 0.
            if (v4RoutersEntity.getSpeedResults().get(0).getPing().equalsIgnoreCase("0.0")) {
                holder.mPingTxt.setText("0");
            } else {
                holder.mPingTxt.setText(getPingValStr(v4RoutersEntity.getSpeedResults().get(0).getPing()));
            }
            // The ping unit label is set visible in all three result branches.
            holder.mPingSpeedMBPSTxt.setVisibility(View.VISIBLE);
        }
        holder.mDeviceNameTxt.setText(v4RoutersEntity.getRouterName());

        // The status compare is case-insensitive against DISCONNECTED. Any other value takes the
        // default-colour branch.
        if (v4RoutersEntity.getStatus().equalsIgnoreCase("DISCONNECTED")) {
            // Position 0 gets the router drawable and every later position the satellite drawable,
            // in both status branches, so list order decides which entry looks like the main
            // router.
            if (position == 0) {
                holder.mDeviceImg.setImageResource(R.drawable.v4_router);
            } else {
                holder.mDeviceImg.setImageResource(R.drawable.v4_add_satellite);
            }
            // Disconnected rows paint all ten labels red_font. Because holders are recycled, the
            // other branch must undo this, which is why it resets nine of the same labels.
            holder.mDeviceNameTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mDownloadTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mDownloadSpeedTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mUploadSpeedTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mUploadTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mPingTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mPingTxtHeader.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mDownloadSpeedMBPSTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mUploadSpeedMBPSTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));
            holder.mPingSpeedMBPSTxt.setTextColor(ContextCompat.getColor(mContext, R.color.red_font));

        } else {
            if (position == 0) {
                holder.mDeviceImg.setImageResource(R.drawable.v4_router);
            } else {
                holder.mDeviceImg.setImageResource(R.drawable.v4_add_satellite);
            }
            // Connected rows pass the device icon and the upload speed text to ImageUtil. The
            // other nine labels return to mDefaultColors. The upload speed text is therefore never
            // reset to the captured default.
            ImageUtil.changeIconColor(holder.mDeviceImg, mContext);
            ImageUtil.changeTextColor(holder.mUploadSpeedTxt, mContext);
            holder.mDeviceNameTxt.setTextColor(holder.mDefaultColors);
            holder.mDownloadTxt.setTextColor(holder.mDefaultColors);
            holder.mDownloadSpeedTxt.setTextColor(holder.mDefaultColors);
            holder.mUploadTxt.setTextColor(holder.mDefaultColors);
            holder.mPingTxt.setTextColor(holder.mDefaultColors);
            holder.mPingTxtHeader.setTextColor(holder.mDefaultColors);
            holder.mDownloadSpeedMBPSTxt.setTextColor(holder.mDefaultColors);
            holder.mUploadSpeedMBPSTxt.setTextColor(holder.mDefaultColors);
            holder.mPingSpeedMBPSTxt.setTextColor(holder.mDefaultColors);
        }

        // Both end images are made visible first, so a row recycled from a CPU-limited entry gets
        // them back. The block below hides them again only when the flag is set.
        holder.mDownloadEndImg.setVisibility(View.VISIBLE);
        holder.mUploadEndImg.setVisibility(View.VISIBLE);
        try {
            // A non-zero hitCpuLimit on the first result overrides the texts set above. Download
            // shows the amazing_results string plus TextUtil's link-rate text, upload is emptied,
            // and both end images are hidden.
            if (v4RoutersEntity.getSpeedResults().get(0).getHitCpuLimit() != 0) {
                holder.mDownloadEndImg.setVisibility(View.GONE);
                holder.mUploadEndImg.setVisibility(View.GONE);


                holder.mDownloadSpeedTxt.setText(mContext.getString(R.string.amazing_results)+" "+
                        TextUtil.getPhyLinkRate(v4RoutersEntity.getSpeedResults().get(0).getPhyLinkRate(), mContext));
                holder.mUploadSpeedTxt.setText("");
            }

        } catch (Exception e) {
            // Any exception here, such as get(0) on an empty result list, is only logged. The row
            // keeps what was already bound.
            e.printStackTrace();
        }

        // Runs after the status branches, so the device icon also passes through
        // ImageUtil.changeIconColor on disconnected rows, and a second time on connected ones.
        ImageUtil.changeIconColor(holder.mDeviceImg, mContext);
        ImageUtil.changeIconColor(holder.mUploadEndImg, mContext);
    }


    /**
     * Converts a millisecond epoch timestamp through Calendar in the default time zone. The label
     * is two lines, date over time.
     */
    public String getDate(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Date date = cal.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd");
        // When LocaleHelper reports "fr", the label is day then month with a 24-hour time.
        // Otherwise it is month then day with a 12-hour time and AM/PM marker, so 14:07 prints as
        // 14:07 or as 02:07 PM. Month names follow Locale.getDefault().
        if (LocaleHelper.getLanguage(mContext).equalsIgnoreCase("fr")) {
            formatter = new SimpleDateFormat("dd MMM\nHH:mm", Locale.getDefault());
        } else {
            formatter = new SimpleDateFormat("MMM dd\nhh:mm aa", Locale.getDefault());
        }
        String endDateTime = formatter.format(date);
        return endDateTime;
    }


    /**
     * Appends one label per timestamp, in order, to the caller's list without clearing it. Labels
     * already in the list stay in front, and an empty timeList adds nothing.
     */
    public void setXAxisLabel(List<String> labels, ArrayList<Long> timeList) {
        for (int n = 0; n < timeList.size(); n++) {
            labels.add(getDate(timeList.get(n)));
        }
    }


    /**
     * Rounds a numeric ping string to a whole number, half up: "12.5" gives 13 and "12.49" gives
     * 12. A non-numeric string makes Double.valueOf throw NumberFormatException, which
     * onBindViewHolder does not catch in its ping branches.
     */
    public String getPingValStr(String value) {
        double douVal = Double.valueOf(value);
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String valStr = String.valueOf(df.format(douVal));
        return valStr;
    }


    @Override
    public int getItemCount() {
        return v4mRoutersEntities.size();
    }


    /**
     * Holds the row views found by ButterKnife, plus the colours used to restore rows that an
     * earlier bind turned red.
     */
    public class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.bandwidth_rout_name_text)
        TextView mDeviceNameTxt;
        @BindView(R.id.bandwidth_dw_value_text)
        TextView mDownloadSpeedTxt;
        @BindView(R.id.bandwidth_upload_value_text)
        TextView mUploadSpeedTxt;
        @BindView(R.id.bandwidth_ping_value_text)
        TextView mPingTxt;
        @BindView(R.id.bandwidth_router_img)
        ImageView mDeviceImg;
        @BindView(R.id.download_txt)
        TextView mDownloadTxt;
        @BindView(R.id.upload_txt)
        TextView mUploadTxt;
        @BindView(R.id.ping_txt_header)
        TextView mPingTxtHeader;
        @BindView(R.id.download_speed_mbps_txt)
        TextView mDownloadSpeedMBPSTxt;
        @BindView(R.id.upload_speed_mbps_txt)
        TextView mUploadSpeedMBPSTxt;
        @BindView(R.id.ping_mbps_txt)
        TextView mPingSpeedMBPSTxt;

        @BindView(R.id.bar_chart)
        BarChart mBarChart;
        @BindView(R.id.byte_conversion_scale_txt)
        TextView yAxisUnitTxt;
        @BindView(R.id.download_end_img)
        ImageView mDownloadEndImg;
        @BindView(R.id.upload_end_img)
        ImageView mUploadEndImg;

        /** The layout's own text colour, captured before any bind recolours the labels. */
        final ColorStateList mDefaultColors;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // ButterKnife.bind must run first, since mDeviceNameTxt is null until the binding
            // assigns it.
            mDefaultColors = mDeviceNameTxt.getTextColors();
        }
    }
}
