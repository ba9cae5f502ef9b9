/*
 * Serializable bundle of dashboard figures: counts, status, spid, speed results, user, categories,
 * three flags, and place and people lists. The constructor presets the counts to 0, status to "",
 * and the user and lists to fresh objects. The getters for status, spid, user and the lists swap a
 * null for an empty value. speed is the exception: it starts null and getSpeed returns it as
 * stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DashboardResponse implements Serializable {

    /**
     * Counts are plain ints with no check, so a negative or inconsistent value from a setter is
     * stored as given.
     */
    private int notifUnreadCount, deviceCount, peoplesCount, placesCount, thingsCount;
    private String status, spid;
    private V4SpeedResultsEntity speed;
    private UserEntity user;
    private ArrayList<CategoryEntity> categories;
    /**
     * The constructor never sets these three flags, so they default to false.
     */
    private boolean routerOnboarded, CIEPinstalled, CIESinstalled;
    private ArrayList<String> placeList, peopleList;

    /**
     * spid is left null here; getspid still returns "" for it.
     */
    public DashboardResponse() {
        this.notifUnreadCount = 0;
        this.deviceCount = 0;
        this.status = "";

        peoplesCount = 0;
        placesCount = 0;
        thingsCount = 0;

        user = new UserEntity();
        categories = new ArrayList<>();
        placeList = new ArrayList<>();
        peopleList = new ArrayList<>();
    }

    public void setspid(String spid) {
        this.spid = spid;
    }

    public String getspid() {
        return spid == null ? "" : spid;
    }
    public boolean isRouterOnboarded() {
        return routerOnboarded;
    }

    public void setRouterOnboarded(boolean routerOnboarded) {
        this.routerOnboarded = routerOnboarded;
    }

    public int getNotifUnreadCount() {
        return notifUnreadCount;
    }

    public void setNotifUnreadCount(int notifUnreadCount) {
        this.notifUnreadCount = notifUnreadCount;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPeoplesCount() {
        return peoplesCount;
    }

    public void setPeoplesCount(int peoplesCount) {
        this.peoplesCount = peoplesCount;
    }

    public int getPlacesCount() {
        return placesCount;
    }

    public void setPlacesCount(int placesCount) {
        this.placesCount = placesCount;
    }

    public int getThingsCount() {
        return thingsCount;
    }

    public void setThingsCount(int thingsCount) {
        this.thingsCount = thingsCount;
    }

    /**
     * May return null, since neither the constructor nor this getter supplies a default; callers
     * must check before use.
     */
    public V4SpeedResultsEntity getSpeed() {
        return speed;
    }

    public void setSpeed(V4SpeedResultsEntity speed) {
        this.speed = speed;
    }

    /**
     * A null user yields a fresh UserEntity that is not stored, so changes made to it are lost;
     * use setUser to keep one.
     */
    public UserEntity getUser() {
        return user == null ? new UserEntity() : user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public ArrayList<CategoryEntity> getCategories() {
        return categories == null ? new ArrayList<>() : categories;
    }

    public void setCategories(ArrayList<CategoryEntity> categories) {
        this.categories = categories;
    }

    public boolean isCIEPinstalled() {
        return CIEPinstalled;
    }

    public void setCIEPinstalled(boolean CIEPinstalled) {
        this.CIEPinstalled = CIEPinstalled;
    }

    /**
     * Same pattern as getCategories and getPeopleList: a null list gives a new empty list that is
     * not kept.
     */
    public ArrayList<String> getPlaceList() {
        return placeList == null ? new ArrayList<>() : placeList;
    }

    public void setPlaceList(ArrayList<String> placeList) {
        this.placeList = placeList;
    }

    public ArrayList<String> getPeopleList() {
        return peopleList == null ? new ArrayList<>() : peopleList;
    }

    public void setPeopleList(ArrayList<String> peopleList) {
        this.peopleList = peopleList;
    }

    public boolean isCIESinstalled() {
        return CIESinstalled;
    }

    public void setCIESinstalled(boolean CIESinstalled) {
        this.CIESinstalled = CIESinstalled;
    }
}
