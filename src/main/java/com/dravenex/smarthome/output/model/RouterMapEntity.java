package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RouterMapEntity implements Serializable {

    private String routerId;
    private String routerMac;
    private String name;
    private String type;
    private String status;
    private String modelNumber;
    private String fsanSerialNumber;
    private String defaultSsid;
    private String password;
    private int encryptType;
    private int order;
    private String interfaceConn;
    private String satPlacementRating;
    private ConnectedToEntity connectedTo;
    private SpeedEntity speed;
    private String sn;
    private String fwVersion;
    private ArrayList<String> wanIpv4List = new ArrayList<>();
    private ArrayList<String> lanIpv4List = new ArrayList<>();
    private ArrayList<String> wanIpv6List = new ArrayList<>();
    private WifiBackHaulHealthEntity wifiBackhaulHealth;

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

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModelNumber() {
        return modelNumber == null ? "" : modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getFsanSerialNumber() {
        return fsanSerialNumber == null ? "" : fsanSerialNumber;
    }

    public void setFsanSerialNumber(String fsanSerialNumber) {
        this.fsanSerialNumber = fsanSerialNumber;
    }

    public String getDefaultSsid() {
        return defaultSsid == null ? "" : defaultSsid;
    }

    public void setDefaultSsid(String defaultSsid) {
        this.defaultSsid = defaultSsid;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getInterfaceConn() {
        return interfaceConn == null ? "" : interfaceConn;
    }

    public String getSatPlacementRating() {
        return satPlacementRating == null ? "" : satPlacementRating;
    }

    public ConnectedToEntity getConnectedTo() {
        return connectedTo == null ? new ConnectedToEntity() : connectedTo;
    }

    public SpeedEntity getSpeed() {
        return speed == null ? new SpeedEntity() : speed;
    }

    public void setSpeed(SpeedEntity speed) {
        this.speed = speed;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setWanIpv4List(ArrayList<String> wanIpv4List) {
        this.wanIpv4List = wanIpv4List;
    }

    public void setLanIpv4List(ArrayList<String> lanIpv4List) {
        this.lanIpv4List = lanIpv4List;
    }

    public void setWanIpv6List(ArrayList<String> wanIpv6List) {
        this.wanIpv6List = wanIpv6List;
    }

    public void setWifiBackhaulHealth(WifiBackHaulHealthEntity wifiBackhaulHealth) {
        this.wifiBackhaulHealth = wifiBackhaulHealth;
    }
}
