/*
 * Bed time payload built either from a SetBetTimeResponse or field by field through setters. This
 * class has no getters.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class BasicPCSetBetTimeResponse implements Serializable {

    private String profileId;
    private BetTimeEntity bedTime;

    public BasicPCSetBetTimeResponse() {
    }

    /**
     * The same bed time request, sent to the basic parental control service.
     */
    public BasicPCSetBetTimeResponse(SetBetTimeResponse request) {
        // Reads the other class's fields directly and copies the BetTimeEntity reference, so both
        // objects share one entity and a later change to it shows in each.
        this.profileId = request.profileId;
        this.bedTime = request.bedTime;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setBedTime(BetTimeEntity bedTime) {
        this.bedTime = bedTime;
    }
}
