/*
 * Devices sorted into fixed per-kind lists, plus a scanSkip list of strings. Each getter returns
 * the stored list or, when it is null, a new empty list that is not kept, so adding to that
 * fallback changes nothing. totalDeviceCount adds up the sizes of the device lists.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterAllListResponse implements Serializable {

    /**
     * Plain strings, not devices, and left out of totalDeviceCount.
     */
    private ArrayList<String> scanSkip = new ArrayList<>();
    private ArrayList<DeviceEntity> others = new ArrayList<>();
    private ArrayList<DeviceEntity> phone = new ArrayList<>();
    private ArrayList<DeviceEntity> computer = new ArrayList<>();
    private ArrayList<DeviceEntity> console = new ArrayList<>();
    private ArrayList<DeviceEntity> madiaplayer = new ArrayList<>();
    private ArrayList<DeviceEntity> printer = new ArrayList<>();
    private ArrayList<DeviceEntity> television = new ArrayList<>();
    private ArrayList<DeviceEntity> network = new ArrayList<>();
    private ArrayList<DeviceEntity> camera = new ArrayList<>();
    private ArrayList<DeviceEntity> tablet = new ArrayList<>();
    private ArrayList<DeviceEntity> voip = new ArrayList<>();
    private ArrayList<DeviceEntity> iot = new ArrayList<>();

    public ArrayList<String> getScanSkip() {
        return scanSkip == null ? new ArrayList<>() : scanSkip;
    }

    public ArrayList<DeviceEntity> getOthers() {
        return others == null ? new ArrayList<>() : others;
    }

    public ArrayList<DeviceEntity> getPhone() {
        return phone == null ? new ArrayList<>() : phone;
    }

    public ArrayList<DeviceEntity> getComputer() {
        return computer == null ? new ArrayList<>() : computer;
    }

    public ArrayList<DeviceEntity> getConsole() {
        return console == null ? new ArrayList<>() : console;
    }

    public ArrayList<DeviceEntity> getMadiaplayer() {
        return madiaplayer == null ? new ArrayList<>() : madiaplayer;
    }

    public ArrayList<DeviceEntity> getPrinter() {
        return printer == null ? new ArrayList<>() : printer;
    }

    public ArrayList<DeviceEntity> getTelevision() {
        return television == null ? new ArrayList<>() : television;
    }

    public ArrayList<DeviceEntity> getNetwork() {
        return network == null ? new ArrayList<>() : network;
    }

    public ArrayList<DeviceEntity> getCamera() {
        return camera == null ? new ArrayList<>() : camera;
    }

    public ArrayList<DeviceEntity> getTablet() {
        return tablet == null ? new ArrayList<>() : tablet;
    }

    public ArrayList<DeviceEntity> getVoip() {
        return voip == null ? new ArrayList<>() : voip;
    }

    public ArrayList<DeviceEntity> getIot() {
        return iot == null ? new ArrayList<>() : iot;
    }

    /**
     * Sums the twelve device lists, with a null list counting 0. For 2 phones, 1 tablet and 5
     * scanSkip entries it returns 3. A device present in two lists counts twice, and a list field
     * added to this class is counted only once it is also added to this sum.
     */
    public int totalDeviceCount() {
        return getOthers().size() + getPhone().size() + getComputer().size() + getConsole().size()
                + getMadiaplayer().size() + getPrinter().size() + getTelevision().size() + getNetwork().size()
                + getCamera().size() + getTablet().size() + getVoip().size() + getIot().size();
    }
}
