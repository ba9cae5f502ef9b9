/*
 * Carries only a placeId, set once in the constructor, with no getter.
 */
package com.dravenex.smarthome.v4.model.inputs;

import java.io.Serializable;

public class AvatarPlaceImageInputModel implements Serializable {

    private String placeId;

    public AvatarPlaceImageInputModel(String placeId) {
        this.placeId = placeId;
    }
}
