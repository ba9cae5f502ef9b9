/*
 * A web entry of a web list reply: an id, a URL and a blocked flag that setBlocked changes in
 * place; null strings read as "".
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class WebAddEntity implements Serializable {

    private String id;
    private String webUrl;
    private boolean blocked;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getWebUrl() {
        return webUrl == null ? "" : webUrl;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
