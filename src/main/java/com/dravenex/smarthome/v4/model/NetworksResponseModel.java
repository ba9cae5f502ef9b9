/*
 * Holds the wifis list of Network entries, each with an ssid, a status, an indefinite flag and an
 * endTime. Null strings read as "", a null list as a new empty one, and the primitives as false
 * and 0 when unset.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NetworksResponseModel implements Serializable {

    private ArrayList<Network> wifis = new ArrayList<>();

    public ArrayList<Network> getWifis() {
        return wifis == null ? new ArrayList<>() : wifis;
    }

    public static class Network implements Serializable {

        private String ssid;
        private String status;
        private boolean indefinite;
        private long endTime;

        public String getSsid() {
            return ssid == null ? "" : ssid;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public boolean isIndefinite() {
            return indefinite;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
