/*
 * One router in the topology reply: its id, name, status and speed test results. Name and status
 * can be overwritten after parsing. Getters swap null for "" or for a new empty list that is not
 * stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class V4RoutersEntity implements Serializable {

    private String routerId;
    private String routerName;
    private String status;
    private ArrayList<V4SpeedResultsEntity> speedResults = new ArrayList<>();

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getRouterName() {
        return routerName == null ? "" : routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<V4SpeedResultsEntity> getSpeedResults() {
        return speedResults == null ? new ArrayList<>() : speedResults;
    }
}
