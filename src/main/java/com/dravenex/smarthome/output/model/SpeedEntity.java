/*
 * Speed figures for display. Download and upload are kept as doubles but read back as text through
 * String.valueOf. Ping and animationBool have setters only.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SpeedEntity implements Serializable {

    private double download;
    private double upload;
    private double ping;
    private boolean animationBool;

    public void setPing(double ping) {
        this.ping = ping;
    }

    public void setAnimationBool(boolean animationBool) {
        this.animationBool = animationBool;
    }

    /**
     * Rates are numbers; the screens read them as text, so 0 reads "0.0".
     */
    public String getDownload() {
        // Double.toString formatting, with no set number of decimals: 12.5 reads "12.5", 100 reads
        // "100.0".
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
}
