/*
 * Holds one Wi-Fi backhaul link's statistics between two MAC addresses and turns them into display
 * text. Setters fill the fields, and getParameters reads them back through mostly private getters.
 * It builds an ordered map from localized label to formatted value. The LinkedHashMap's insertion
 * order fixes the row order: MAC, channel, association time, signal strength, byte counts, packet
 * counts, phy rates, retransmissions and drops. The created and satellite MAC values are stored
 * and exposed but never put in the map.
 */
package com.dravenex.smarthome.output.model;

import android.content.Context;
import android.util.Log;

import com.dravenex.smarthome.R;
import com.dravenex.smarthome.utils.NumberUtil;
import com.dravenex.smarthome.utils.TextUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public class WifiBackHaulHealthEntity implements Serializable {
    /**
     * Both MAC getters turn a null passed to the setter into an empty string, so the MAC row never
     * gets a null value.
     */
    public String getRgMacAddr() {
        return rgMacAddr != null ? rgMacAddr : "";
    }

    public void setRgMacAddr(String rgMacAddr) {
        this.rgMacAddr = rgMacAddr;
    }

    public String getSatMacAddr() {
        return satMacAddr != null ? satMacAddr : "";
    }

    public void setSatMacAddr(String satMacAddr) {
        this.satMacAddr = satMacAddr;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getChannel() {
        return channel;
    }

    public void setChannel(long channel) {
        this.channel = channel;
    }

    /**
     * The counter getters from here down are private, and getParameters is their only reader.
     */
    private long getAssociatedTime() {
        return associatedTime;
    }

    public void setAssociatedTime(long associatedTime) {
        this.associatedTime = associatedTime;
    }

    private long getRssi() {
        return rssi;
    }

    public void setRssi(long rssi) {
        this.rssi = rssi;
    }

    private long getRxBytes() {
        return rxBytes;
    }

    public void setRxBytes(long rxBytes) {
        this.rxBytes = rxBytes;
    }

    private long getTxBytes() {
        return txBytes;
    }

    public void setTxBytes(long txBytes) {
        this.txBytes = txBytes;
    }

    private long getRxPackets() {
        return rxPackets;
    }

    public void setRxPackets(long rxPackets) {
        this.rxPackets = rxPackets;
    }

    private long getTxPackets() {
        return txPackets;
    }

    public void setTxPackets(long txPackets) {
        this.txPackets = txPackets;
    }

    private long getRxPhyRate() {
        return rxPhyRate;
    }

    public void setRxPhyRate(long rxPhyRate) {
        this.rxPhyRate = rxPhyRate;
    }

    private long getTxPhyRate() {
        return txPhyRate;
    }

    public void setTxPhyRate(long txPhyRate) {
        this.txPhyRate = txPhyRate;
    }

    private long getReTxPackets() {
        return reTxPackets;
    }

    public void setReTxPackets(long reTxPackets) {
        this.reTxPackets = reTxPackets;
    }

    private long getTxDrops() {
        return txDrops;
    }

    public void setTxDrops(long txDrops) {
        this.txDrops = txDrops;
    }

    /**
     * MAC fields start as empty strings, and numeric fields stay zero until set.
     */
    private String rgMacAddr = "";
    private String satMacAddr = "";
    private long created;
    private long channel;
    private long associatedTime;
    private long rssi;
    private long rxBytes;
    private long txBytes;
    private long rxPackets;
    private long txPackets;
    private long rxPhyRate;
    private long txPhyRate;
    private long reTxPackets;
    private long txDrops;

    /**
     * Builds a fresh map on each call and resolves every label with context.getString, so the
     * context must be able to load the app's string resources.
     */
    public LinkedHashMap<String, String> getParameters(Context context) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Used only to format the association time in the debug log below; the map itself does not
        // use it.
        SimpleDateFormat sfd = new SimpleDateFormat("MMM dd yyyy, HH:mm", Locale.US);


        map.put(context.getString(R.string.rg_mac), getRgMacAddr());
        map.put(context.getString(R.string.wifi_channel), String.valueOf(getChannel()));

        // Elapsed milliseconds since association, treating associatedTime as an epoch time on the
        // same millisecond scale as currentTimeMillis.
        long different = (System.currentTimeMillis()) - (getAssociatedTime());
        Log.d("fcm2", "System.currentTimeMillis() " + System.currentTimeMillis() + " " + sfd.format(getAssociatedTime()));

        // Each unit comes from integer division, and the smaller ones are reduced modulo the next
        // unit up. Example: 90,061,000 ms gives minutes1 1501 so mins 1, hours 25 so hrs 1, and
        // days 1.
        long minutes1 = different / (60 * 1000); //min
        int mins = (int) (minutes1 % 60);

        long hours = different / (60 * 60 * 1000);//hours
        int hrs = (int) (hours % 24);

        long days = different / (24 * 60 * 60 * 1000); //days
        Log.d("fcm2", " " + minutes1 + " " + hours + " " + days + " " + mins + " " + hrs);

        // A label is plural only when its count is above one, so zero and one both take the
        // singular form. The example above yields 1 with wfbh_day, 1 with wfbh_hr and 1 with
        // wfbh_min.
        String date1 = days + " " +
                (days > 1 ? context.getString(R.string.wfbh_days) : context.getString(R.string.wfbh_day)) + " " +
                hrs + " " +
                (hrs > 1 ? context.getString(R.string.wfbh_hrs) : context.getString(R.string.wfbh_hr)) + " " +
                mins + " " +
                (mins > 1 ? context.getString(R.string.wfbh_mins) : context.getString(R.string.wfbh_min));
        String date2 = hrs + " " +
                (hrs > 1 ? context.getString(R.string.wfbh_hrs) : context.getString(R.string.wfbh_hr)) + " " +
                mins + " " +
                (mins > 1 ? context.getString(R.string.wfbh_mins) : context.getString(R.string.wfbh_min));


        // The day part is left out while days is 0, so less than a full day shows only hours and
        // minutes.
        map.put(context.getString(R.string.asso_time), days == 0 ? date2 : date1);

        long rssiValue = getRssi();

        // The ranges cover every whole dBm value with no gaps, so exactly one branch adds the
        // signal strength row; for example, -68 falls in the -69 to -67 band and gets the ok_ss
        // label.
        if (rssiValue >= -50) {
            map.put(context.getString(R.string.signal_strength), String.valueOf(getRssi()) + " " + context.getString(R.string.dbm) + " " + context.getString(R.string.excellent));
        } else if (rssiValue >= -66 && rssiValue <= -51) {
            map.put(context.getString(R.string.signal_strength), String.valueOf(getRssi()) + " " + context.getString(R.string.dbm) + " " + context.getString(R.string.good));
        } else if (rssiValue >= -69 && rssiValue <= -67) {
            map.put(context.getString(R.string.signal_strength), String.valueOf(getRssi()) + " " + context.getString(R.string.dbm) + " " + context.getString(R.string.ok_ss));
        } else if (rssiValue >= -79 && rssiValue <= -70) {
            map.put(context.getString(R.string.signal_strength), String.valueOf(getRssi()) + " " + context.getString(R.string.dbm) + " " + context.getString(R.string.weak));
        } else if (rssiValue <= -80) {
            map.put(context.getString(R.string.signal_strength), String.valueOf(getRssi()) + " " + context.getString(R.string.dbm) + " " + context.getString(R.string.very_weak));
        }

        // Each byte count is passed as a string to NumberUtil for the scaled number and to
        // TextUtil for the unit name, and the two are joined with a space.
        map.put(context.getString(R.string.rcv_byts), NumberUtil.getInstance().usageScaleValStr(String.valueOf(getRxBytes())) + " " + TextUtil.getInstance().deviceScaleNameStr(context, String.valueOf(getRxBytes())));
        map.put(context.getString(R.string.trnsmtd_byts), NumberUtil.getInstance().usageScaleValStr(String.valueOf(getTxBytes())) + " " + TextUtil.getInstance().deviceScaleNameStr(context, String.valueOf(getTxBytes())));

        map.put(context.getString(R.string.rcv_pckts), String.valueOf(getRxPackets()));
        map.put(context.getString(R.string.trnsmtd_pckts), String.valueOf(getTxPackets()));

        // Widened to float so the divisions below keep fractions; the thresholds are powers of
        // 1024.
        float rate = getRxPhyRate();


        // Example: 1,572,864 gives 1.50 with gbps, 2,048 gives 2.00 with mbps1, and 500 stays
        // 500.00 with kbs, because #0.00 always prints two decimals.
        if (rate >= 1024 * 1024) {
            map.put(context.getString(R.string.rcv_phyrate), new DecimalFormat("#0.00").format((rate) / (1024 * 1024f)) + " " + context.getString(R.string.gbps));
        } else if (rate >= 1024) {
            map.put(context.getString(R.string.rcv_phyrate), new DecimalFormat("#0.00").format((rate) / 1024f) + " " + context.getString(R.string.mbps1));
        } else {
            map.put(context.getString(R.string.rcv_phyrate), new DecimalFormat("#0.00").format((getRxPhyRate())) + " " + context.getString(R.string.kbs));
        }

        // The transmit rate uses the same three-tier scaling as the receive rate.
        float rate1 = getTxPhyRate();

        if (rate1 >= 1024 * 1024) {
            map.put(context.getString(R.string.trnsmt_phyrate), new DecimalFormat("#0.00").format((rate1) / (1024 * 1024f)) + " " + context.getString(R.string.gbps));
        } else if (rate1 >= 1024) {
            map.put(context.getString(R.string.trnsmt_phyrate), new DecimalFormat("#0.00").format((rate1) / 1024f) + " " + context.getString(R.string.mbps1));
        } else {
            map.put(context.getString(R.string.trnsmt_phyrate), new DecimalFormat("#0.00").format((getTxPhyRate())) + " " + context.getString(R.string.kbs));
        }


        map.put(context.getString(R.string.retrnsmtd_packets), String.valueOf(getReTxPackets()));
        map.put(context.getString(R.string.trnsmtd_drops), String.valueOf(getTxDrops()));

        return map;
    }
}
