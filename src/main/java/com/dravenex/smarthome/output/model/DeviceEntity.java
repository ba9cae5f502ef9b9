/*
 * One network device as the screens read it: identity and address text, a numeric type and
 * subType, state flags, two usage blocks, speed results, and nested Fingerprint, Router, Profile
 * and Place parts. When an object field is null its getter returns a new placeholder, and text
 * getters return "", so chains such as getProfile().getName() never throw on missing data. A
 * placeholder is not stored, so two calls give two different objects and changes made to one are
 * lost. Only deviceId and connected2network can be set after creation.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class DeviceEntity implements Serializable {

    private String deviceId;
    private String name;
    private String macAddr;
    private String ipAddress;
    private String ifType;
    /**
     * type and subType default to 0 when absent, which cannot be told apart from a real 0.
     */
    private int type;
    private int subType;
    /**
     * Signal strength and network priority are kept as text, so parse them before comparing.
     */
    private String signalStrength;
    private String networkPriority;
    /**
     * Text fields kept beside the nested Place and Profile objects; nothing here keeps the two in
     * step.
     */
    private String placeBelongsTo;
    private String profileBelongsTo;
    private boolean online;
    private boolean blockable;
    private boolean connected2network;
    private boolean missingPerfData;
    /**
     * Both usage blocks share the DataUsage type; DeviceListResponse sorts by dataUsage, not by
     * networkUsage.
     */
    private DataUsage dataUsage;
    private DataUsage networkUsage;
    /**
     * Speed of the device itself; Router carries a separate speed object of its own.
     */
    private V4SpeedResultsEntity speed;
    private Fingerprint fingerprint;
    private Router router;
    private Profile profile;
    private Place place;

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMacAddr() {
        return macAddr == null ? "" : macAddr;
    }

    public String getIpAddress() {
        return ipAddress == null ? "" : ipAddress;
    }

    public String getIfType() {
        return ifType == null ? "" : ifType;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public String getSignalStrength() {
        return signalStrength == null ? "" : signalStrength;
    }

    public String getNetworkPriority() {
        return networkPriority == null ? "" : networkPriority;
    }

    public String getPlaceBelongsTo() {
        return placeBelongsTo == null ? "" : placeBelongsTo;
    }

    public String getProfileBelongsTo() {
        return profileBelongsTo == null ? "" : profileBelongsTo;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isBlockable() {
        return blockable;
    }

    public boolean isConnected2network() {
        return connected2network;
    }

    public void setConnected2network(boolean connected2network) {
        this.connected2network = connected2network;
    }

    public boolean isMissingPerfData() {
        return missingPerfData;
    }

    public DataUsage getDataUsage() {
        return dataUsage == null ? new DataUsage() : dataUsage;
    }

    public DataUsage getNetworkUsage() {
        return networkUsage == null ? new DataUsage() : networkUsage;
    }

    public V4SpeedResultsEntity getSpeed() {
        return speed == null ? new V4SpeedResultsEntity() : speed;
    }

    public Fingerprint getFingerprint() {
        return fingerprint == null ? new Fingerprint() : fingerprint;
    }

    public Router getRouter() {
        return router == null ? new Router() : router;
    }

    public Profile getProfile() {
        return profile == null ? new Profile() : profile;
    }

    public Place getPlace() {
        return place == null ? new Place() : place;
    }

    public static class Fingerprint implements Serializable {

        private String model;

        public String getModel() {
            return model == null ? "" : model;
        }
    }

    public static class Router implements Serializable {

        private String name;
        private V4SpeedResultsEntity speed;

        public String getName() {
            return name == null ? "" : name;
        }

        public V4SpeedResultsEntity getSpeed() {
            return speed == null ? new V4SpeedResultsEntity() : speed;
        }
    }

    /**
     * The profile the device belongs to; a missing one reads as a placeholder with empty text and
     * blocked false.
     */
    public static class Profile implements Serializable {

        private String id;
        private String name;
        private String avatarUrl;
        private boolean blocked;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getAvatarUrl() {
            return avatarUrl == null ? "" : avatarUrl;
        }

        public boolean isBlocked() {
            return blocked;
        }
    }

    public static class Place implements Serializable {

        private String name;
        private String avatarUrl;
        /**
         * The place's device count is text, not a number.
         */
        private String deviceCount;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getAvatarUrl() {
            return avatarUrl == null ? "" : avatarUrl;
        }

        public String getDeviceCount() {
            return deviceCount == null ? "" : deviceCount;
        }
    }
}
