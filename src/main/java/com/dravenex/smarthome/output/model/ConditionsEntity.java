/*
 * Serializable holder for the fields of one condition, all kept as Strings, including hour,
 * minutes and day of week, so any parsing into numbers is left to callers. Each getter turns a
 * null field into "", while setters store exactly what they receive, null included, so code
 * reading through the getters never needs a null check. Nothing here validates values or checks
 * fields against each other.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ConditionsEntity implements Serializable {

    /**
     * No constructor sets these 19 fields, so a new instance holds nulls and every getter returns
     * "" until a setter or deserializer fills the field.
     */
    private String index, value, condition, type, hour, minutes, dayofweek, range, deviceId;
    private String indexId, deviceName, deviceType, indexName, weatherType, duration, technology, manufacturer, grouping, valid;

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Passing null is allowed; getType hides it again by returning "".
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getHour() {
        return hour == null ? "" : this.hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinutes() {
        return minutes == null ? "" : minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    /**
     * Day of week is whatever string was stored; no range or format is checked here.
     */
    public String getDayofweek() {
        return dayofweek == null ? "" : dayofweek;
    }

    public void setDayofweek(String dayofweek) {
        this.dayofweek = dayofweek;
    }

    /**
     * An unset range reads as "", which callers cannot tell apart from one explicitly set to "".
     */
    public String getRange() {
        return range == null ? "" : range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIndex() {
        return index == null ? "" : index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCondition() {
        return condition == null ? "" : condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getIndexId() {
        return indexId == null ? "" : indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIndexName() {
        return indexName == null ? "" : indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }


    public String getWeatherType() {
        return weatherType == null ? "" : weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTechnology() {
        return technology == null ? "" : technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getManufacturer() {
        return manufacturer == null ? "" : manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Valid is a String, not a boolean; an unset value reads as "", the same as one set to "" or
     * null.
     */
    public String getValid() {
        return valid == null ? "" : valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getGrouping() {
        return grouping == null ? "" : grouping;
    }

    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }
}
