/*
 * One router node of the map: routerId, routerMac, type, fsanSerialNumber, routerName,
 * modelNumber, status and interfaceConn as text, what it connects to, and the devices attached to
 * it. Every field is read-only, and text getters give "" for null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MapV4Entity implements Serializable {

    private String routerId;
    private String routerMac;
    private String type;
    private String fsanSerialNumber;
    private String routerName;
    private String modelNumber;
    /**
     * Status is free text: compare it as a string, with "" meaning absent.
     */
    private String status;
    private String interfaceConn;
    private ConnectedToEntity connectedTo;
    private ArrayList<DevicesV4MapEntity> devices = new ArrayList<>();

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getRouterMac() {
        return routerMac == null ? "" : routerMac;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getFsanSerialNumber() {
        return fsanSerialNumber == null ? "" : fsanSerialNumber;
    }

    public String getRouterName() {
        return routerName == null ? "" : routerName;
    }

    public String getModelNumber() {
        return modelNumber == null ? "" : modelNumber;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getInterfaceConn() {
        return interfaceConn == null ? "" : interfaceConn;
    }

    public ConnectedToEntity getConnectedTo() {
        // A missing connectedTo becomes a new ConnectedToEntity on each call, so identity checks
        // between calls fail and changes made to it are lost.
        return connectedTo == null ? new ConnectedToEntity() : connectedTo;
    }

    public ArrayList<DevicesV4MapEntity> getDevices() {
        // A fallback list here is likewise new and not stored.
        return devices == null ? new ArrayList<>() : devices;
    }
}
