/*
 * One chart point: a long time plus download and upload values as doubles, each 0 when absent.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ChartDetailsEntity implements Serializable {

    private long time;
    private double download;
    private double upload;

    public long getTime() {
        return time;
    }

    public double getDownload() {
        return download;
    }

    public double getUpload() {
        return upload;
    }
}
