/*
 * Read-only feature flags, one boolean each. A Java boolean field starts false, so any flag the
 * reply leaves out reads as off and cannot be told apart from an explicit false. A caller that
 * shows a screen only when a flag is on therefore hides it when the value is missing. There are
 * only getters, so the flags cannot be changed on an existing object.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class FeaturesResponse implements Serializable {

    private boolean basicPCTimeLimits;
    private boolean bwShapingOn;
    private boolean defaultRestriction;
    private boolean doH;
    private boolean icloudrelay;
    private boolean ledOnOff;
    private boolean proofService;
    private boolean psd;
    private boolean qosService;
    private boolean safeSearch;
    private boolean satellite;
    private boolean securityByPass;
    private boolean speedtestByCountry;
    private boolean splitSsid;
    private boolean timeLimit;
    private boolean wifi6;
    private boolean youtubeRestriction;

    public boolean isBasicPCTimeLimits() {
        return basicPCTimeLimits;
    }

    public boolean isBwShapingOn() {
        return bwShapingOn;
    }

    public boolean isDefaultRestriction() {
        return defaultRestriction;
    }

    public boolean isDoH() {
        return doH;
    }

    public boolean isIcloudrelay() {
        return icloudrelay;
    }

    public boolean isLedOnOff() {
        return ledOnOff;
    }

    public boolean isProofService() {
        return proofService;
    }

    public boolean isPsd() {
        return psd;
    }

    public boolean isQosService() {
        return qosService;
    }

    public boolean isSafeSearch() {
        return safeSearch;
    }

    public boolean isSatellite() {
        return satellite;
    }

    public boolean isSecurityByPass() {
        return securityByPass;
    }

    public boolean isSpeedtestByCountry() {
        return speedtestByCountry;
    }

    public boolean isSplitSsid() {
        return splitSsid;
    }

    public boolean isTimeLimit() {
        return timeLimit;
    }

    public boolean isWifi6() {
        return wifi6;
    }

    public boolean isYoutubeRestriction() {
        return youtubeRestriction;
    }
}
