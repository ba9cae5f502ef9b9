/*
 * Holds a list of claims, each with an id, a device name, a status detail and a created value kept
 * as a string, with "" for any null. isNotLatestClaim checks one claim against a list to find
 * whether a later claim exists for the same device.
 */
package com.dravenex.smarthome.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServifyClaimsModel implements Serializable {

    private ArrayList<Claims> claims = new ArrayList<>();

    public ArrayList<Claims> getClaims() {
        return claims == null ? new ArrayList<>() : claims;
    }

    public static class Claims implements Serializable {

        private String claimId;
        private String deviceName;
        private String claimStatusDetail;
        private String created;

        public String getClaimId() {
            return claimId == null ? "" : claimId;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        public String getClaimStatusDetail() {
            return claimStatusDetail == null ? "" : claimStatusDetail;
        }

        public String getCreated() {
            return created == null ? "" : created;
        }

        /**
         * True when the list holds a claim for the same device that was made later than this one.
         */
        public boolean isNotLatestClaim(List<Claims> claims) {
            for (Claims claim : claims) {
                // claim != this skips only this very object, so an equal copy still counts.
                // created is compared as text: for one device with created "b" and "a", the "a"
                // claim returns true and the "b" claim false, while equal created values flag
                // neither.
                if (claim != this && claim.getDeviceName().equals(getDeviceName()) && claim.getCreated().compareTo(getCreated()) > 0) {
                    return true;
                }
            }
            // An empty list, or one holding only this claim, returns false.
            return false;
        }
    }
}
