/*
 * Holds download and upload amounts as Strings, with two readings of each: one defaulting to "0"
 * and one to "" when unset.
 */
package com.dravenex.smarthome.output.model;

public class DataUsage {
    private String download;
    private String upload;

    /**
     * String.valueOf on a String returns it unchanged, so this gives "0" for null. getDownloadNew
     * gives "" instead, which lets callers tell unset apart from zero.
     */
    public String getDownload() {
        return String.valueOf(download == null ? "0" : download);
    }

    public String getDownloadNew() {
        return download == null ? "" : download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getUpload() {
        return String.valueOf(upload == null ? "0" : upload);
    }

    public String getUploadNew() {
        return upload == null ? "" : upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }
}
