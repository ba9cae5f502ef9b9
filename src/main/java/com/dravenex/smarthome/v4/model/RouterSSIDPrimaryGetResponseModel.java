/*
 * Wraps one RouterSSIDPrimaryEntity; when primary is null, getPrimary returns a new entity whose
 * getters all give "".
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;

public class RouterSSIDPrimaryGetResponseModel implements Serializable {

    private RouterSSIDPrimaryEntity primary;

    public RouterSSIDPrimaryEntity getPrimary() {
        return primary == null ? new RouterSSIDPrimaryEntity() : primary;
    }
}
