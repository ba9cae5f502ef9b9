/*
 * One trust list entry with four text fields that read as "" when absent.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AllTrustListEntity implements Serializable {

    private String signatureId;
    private String type;
    private String action;
    private String msg;
    /**
     * A plain long that reads as 0 when never filled, which cannot be told apart from a real 0.
     */
    private long created;

    public String getSignatureId() {
        return signatureId == null ? "" : signatureId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public long getCreated() {
        return created;
    }
}
