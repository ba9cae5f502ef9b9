/*
 * Body for the account/sync post: the router id and the server address and port, set by the caller
 * and serialized by Gson; an unset port is sent as 0.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SyncDataEntity implements Serializable {

    private String routerId;
    private String serverAddress;
    private int serverPort;

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }
}
