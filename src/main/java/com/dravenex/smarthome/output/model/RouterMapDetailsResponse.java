/*
 * Read-only detail of one router: identity and firmware text, status, a placement rating, an LED
 * dimming flag, LED state, the place it belongs to, speed results, three address lists and
 * backhaul health. No method here sets a field. Every getter is null-safe: text becomes an empty
 * string, lists become new empty lists, and object fields become new default objects, none of them
 * stored back. So a chain such as getBelongTo().getPlace().getPlaceName() on an object with no
 * belongTo passes through a new BelongTo and a new Place. It ends in an empty string instead of
 * throwing.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterMapDetailsResponse implements Serializable {

    private String routerId;
    private String routerName;
    private String macAddr;
    private String status;
    private String fsn;
    private String sn;
    private String fwVersion;
    private String modelNumber;
    private String interfaceConn;
    private String satPlacementRating;
    private boolean ledDimming;
    private Led led;
    private BelongTo belongTo;
    private V4SpeedResultsEntity speed;
    private ArrayList<String> wanIpv4List = new ArrayList<>();
    private ArrayList<String> lanIpv4List = new ArrayList<>();
    private ArrayList<String> wanIpv6List = new ArrayList<>();
    private WifiBackHaulHealthEntity wifiBackhaulHealth;

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getRouterName() {
        return routerName == null ? "" : routerName;
    }

    public String getMacAddr() {
        return macAddr == null ? "" : macAddr;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getFsn() {
        return fsn == null ? "" : fsn;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getFwVersion() {
        return fwVersion == null ? "" : fwVersion;
    }

    public String getModelNumber() {
        return modelNumber == null ? "" : modelNumber;
    }

    public String getInterfaceConn() {
        return interfaceConn == null ? "" : interfaceConn;
    }

    public String getSatPlacementRating() {
        return satPlacementRating == null ? "" : satPlacementRating;
    }

    public boolean isLedDimming() {
        return ledDimming;
    }

    public Led getLed() {
        return led == null ? new Led() : led;
    }

    public BelongTo getBelongTo() {
        return belongTo == null ? new BelongTo() : belongTo;
    }

    /**
     * The fallback needs a no-argument V4SpeedResultsEntity constructor. Changing the returned
     * default object does not change this response.
     */
    public V4SpeedResultsEntity getSpeed() {
        return speed == null ? new V4SpeedResultsEntity() : speed;
    }

    public ArrayList<String> getWanIpv4List() {
        return wanIpv4List == null ? new ArrayList<>() : wanIpv4List;
    }

    public ArrayList<String> getLanIpv4List() {
        return lanIpv4List == null ? new ArrayList<>() : lanIpv4List;
    }

    public ArrayList<String> getWanIpv6List() {
        return wanIpv6List == null ? new ArrayList<>() : wanIpv6List;
    }

    public WifiBackHaulHealthEntity getWifiBackhaulHealth() {
        return wifiBackhaulHealth == null ? new WifiBackHaulHealthEntity() : wifiBackhaulHealth;
    }

    /**
     * LED state: an on flag and a brigtness level, false and 0 when unset.
     */
    public static class Led implements Serializable {

        private boolean on;
        private int brigtness;

        public boolean isOn() {
            return on;
        }

        public int getBrigtness() {
            return brigtness;
        }
    }

    /**
     * Wraps a Place; getPlace builds a new Place whenever none is set.
     */
    public static class BelongTo implements Serializable {

        private Place place;

        public Place getPlace() {
            return place == null ? new Place() : place;
        }
    }

    /**
     * A place name and a count. An unset name reads as an empty string, and the count reads 0.
     */
    public static class Place implements Serializable {

        private String placeName;
        private int placeCount;

        public String getPlaceName() {
            return placeName == null ? "" : placeName;
        }

        public int getPlaceCount() {
            return placeCount;
        }
    }
}
