/*
 * Reply to the speedtest request, read by Gson: rates, ping, CPU and link figures, a time value,
 * and a failure flag with its reason.
 */
package com.dravenex.smarthome.output.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpeedTestResponse implements Serializable {

    private String routerId;
    private double downloadRate;
    private double uploadRate;
    private double ping;
    private int hitCpuLimit;
    private int phyLinkRate;
    /**
     * The time arrives as a JSON number and is kept as a double; a missing one reads 0.0.
     */
    private double dateTime;
    private boolean failure;
    private String failureReason;
    /**
     * The JSON key final is a Java keyword, so the field has another name and SerializedName maps
     * it; isFinal reads it.
     */
    @SerializedName("final")
    private boolean finalResult;

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public double getDownloadRate() {
        return downloadRate;
    }

    public double getUploadRate() {
        return uploadRate;
    }

    public double getPing() {
        return ping;
    }

    public int getHitCpuLimit() {
        return hitCpuLimit;
    }

    public int getPhyLinkRate() {
        return phyLinkRate;
    }

    public double getDateTime() {
        return dateTime;
    }

    public boolean isFailure() {
        return failure;
    }

    public String getFailureReason() {
        return failureReason == null ? "" : failureReason;
    }

    public boolean isFinal() {
        return finalResult;
    }
}
