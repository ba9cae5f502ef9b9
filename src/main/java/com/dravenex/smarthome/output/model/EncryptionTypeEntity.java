package com.dravenex.smarthome.output.model;

import android.content.Context;

import com.dravenex.smarthome.R;

import java.io.Serializable;

public class EncryptionTypeEntity implements Serializable {

    private int value;
    private String description;

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * The description as the screens show it: the server's "None" becomes the localized none
     * text.
     */
    public String getDescription(Context context) {
        return getDescription().equalsIgnoreCase("None") ? context.getString(R.string.none) : getDescription();
    }
}
