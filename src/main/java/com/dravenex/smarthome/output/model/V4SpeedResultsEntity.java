/*
 * One speed test result within V4RoutersEntity. Download, upload and ping are stored as doubles
 * and returned as text by String.valueOf. hitCpuLimit, phyLinkRate and timestamp stay numeric.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class V4SpeedResultsEntity implements Serializable {

    private double download;
    private double upload;
    private double ping;
    private int hitCpuLimit;
    private int phyLinkRate;
    /**
     * A JSON number kept as a double; a missing timestamp reads 0.0.
     */
    private double timestamp;

    public int getHitCpuLimit() {
        return hitCpuLimit;
    }

    public void setHitCpuLimit(int hitCpuLimit) {
        this.hitCpuLimit = hitCpuLimit;
    }

    public int getPhyLinkRate() {
        return phyLinkRate;
    }

    public void setPhyLinkRate(int phyLinkRate) {
        this.phyLinkRate = phyLinkRate;
    }

    public double getTimestamp() {
        return timestamp;
    }

    /**
     * Rates are numbers in the reply; the screens read them as text, so 0 reads "0.0".
     */
    public String getDownload() {
        return String.valueOf(download);
    }

    public void setDownload(double download) {
        this.download = download;
    }

    public String getUpload() {
        return String.valueOf(upload);
    }

    public void setUpload(double upload) {
        this.upload = upload;
    }

    /**
     * Ping follows the same rule as the rates: a ping of 7 reads "7.0".
     */
    public String getPing() {
        return String.valueOf(ping);
    }

    public void setPing(double ping) {
        this.ping = ping;
    }
}
