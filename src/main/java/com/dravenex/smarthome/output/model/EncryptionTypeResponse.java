/*
 * Offered encryption types; a null list reads as a new empty list that is not stored.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EncryptionTypeResponse implements Serializable {

    private ArrayList<EncryptionTypeEntity> types = new ArrayList<>();

    public ArrayList<EncryptionTypeEntity> getTypes() {
        return types == null ? new ArrayList<>() : types;
    }
}
