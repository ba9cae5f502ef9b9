/*
 * Turns flat MapV4Entity routers into tree nodes. Each node copies one router's id, name, status,
 * connectedTo and devices, and nests child nodes in routers. Null strings read as "", null lists
 * as new empty lists, and a null connectedTo as a new ConnectedToEntity.
 */
package com.dravenex.smarthome.v4.model;

import com.dravenex.smarthome.output.model.ConnectedToEntity;
import com.dravenex.smarthome.output.model.DevicesV4MapEntity;
import com.dravenex.smarthome.output.model.MapV4Entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MapV4EntityTree implements Serializable {

    private String routerId;
    private String routerName;
    private String status;
    private ConnectedToEntity connectedTo;
    private ArrayList<DevicesV4MapEntity> devices = new ArrayList<>();
    /**
     * Starts empty; getRouters hands back this same list while it is non-null, so adding to that
     * result attaches children to this node.
     */
    private ArrayList<MapV4EntityTree> routers = new ArrayList<>();

    /**
     * A tree node for one router of the map; the routers hanging off it are added by the caller.
     */
    public MapV4EntityTree(MapV4Entity router) {
        this.routerId = router.getRouterId();
        this.routerName = router.getRouterName();
        this.status = router.getStatus();
        this.connectedTo = router.getConnectedTo();
        this.devices = router.getDevices();
    }

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getRouterName() {
        return routerName == null ? "" : routerName;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public ConnectedToEntity getConnectedTo() {
        // The substitute entity is made anew on each call and not stored, so changes to it do not
        // stay on the node.
        return connectedTo == null ? new ConnectedToEntity() : connectedTo;
    }

    public ArrayList<DevicesV4MapEntity> getDevices() {
        return devices == null ? new ArrayList<>() : devices;
    }

    public ArrayList<MapV4EntityTree> getRouters() {
        return routers == null ? new ArrayList<>() : routers;
    }
}
