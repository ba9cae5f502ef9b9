/*
 * Groups equipment entries (RouterMapEntity) with Router entries. Both list getters return the
 * stored list or, if it is null, a new empty list that is not kept, so adding to that list changes
 * nothing here.
 */
package com.dravenex.smarthome.v4.model;

import com.dravenex.smarthome.output.model.RouterMapEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class EquipmentsResponseModel implements Serializable {

    private ArrayList<RouterMapEntity> equipment = new ArrayList<>();
    private ArrayList<Router> routers = new ArrayList<>();

    public ArrayList<RouterMapEntity> getEquipment() {
        return equipment == null ? new ArrayList<>() : equipment;
    }

    public ArrayList<Router> getRouters() {
        return routers == null ? new ArrayList<>() : routers;
    }

    /**
     * One router's id and its interfaceConn string, each read as "" when null; there are no
     * setters.
     */
    public static class Router implements Serializable {

        private String routerId;
        private String interfaceConn;

        public String getRouterId() {
            return routerId == null ? "" : routerId;
        }

        public String getInterfaceConn() {
            return interfaceConn == null ? "" : interfaceConn;
        }
    }
}
