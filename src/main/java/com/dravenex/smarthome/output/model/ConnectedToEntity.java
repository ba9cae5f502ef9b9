/*
 * Serializable holder of a router id, router MAC and interface string, each preset to "" by the
 * constructor and read back with null turned into "".
 */
package com.dravenex.smarthome.output.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectedToEntity implements Serializable {

    private String routerId, routerMac;
    /**
     * Gson reads and writes this field under the JSON key "interface", a reserved word in Java
     * that cannot be a field name.
     */
    @SerializedName("interface")
    private String interfaceConn;

    public ConnectedToEntity() {
        this.routerId = "";
        this.routerMac = "";
        this.interfaceConn = "";
    }

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getRouterMac() {
        return routerMac == null ? "" : routerMac;
    }

    public void setRouterMac(String routerMac) {
        this.routerMac = routerMac;
    }

    public String getInterfaceConn() {
        return interfaceConn == null ? "" : interfaceConn;
    }

    public void setInterfaceConn(String interfaceConn) {
        this.interfaceConn = interfaceConn;
    }
}
