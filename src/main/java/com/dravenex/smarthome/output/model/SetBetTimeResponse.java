/*
 * Body for the parentcontrol bedtime set and setall posts; Gson serializes the package-private
 * fields as profileId and bedTime.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class SetBetTimeResponse implements Serializable {

    String profileId;
    BetTimeEntity bedTime;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setBedTime(BetTimeEntity bedTime) {
        this.bedTime = bedTime;
    }
}
