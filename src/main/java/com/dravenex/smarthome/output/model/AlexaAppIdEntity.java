/*
 * One app id entry. Only id and name can be changed after creation, while refId and refEmail are
 * only read, and every getter turns null into "".
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class AlexaAppIdEntity implements Serializable {

    private String id;
    private String name;
    private String refId;
    private String refEmail;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefId() {
        return refId == null ? "" : refId;
    }

    public String getRefEmail() {
        return refEmail == null ? "" : refEmail;
    }
}
