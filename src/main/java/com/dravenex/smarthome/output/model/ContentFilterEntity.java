/*
 * One content category with a numeric cid, a name and a blocked flag. All three are settable, so
 * the flag can be toggled on the object a list already holds; name reads as "" when null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class ContentFilterEntity implements Serializable {

    private int cid;
    private String name;
    private boolean blocked;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
