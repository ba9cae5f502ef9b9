/*
 * Result of router setup: a router ID, spid, orgId, a referrer, a service provider name, a secure
 * onboarding flag and server information. Text getters map null to an empty string, and only spid
 * can be changed, through setSpid.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class RouterSetupResponse implements Serializable {

    private String routerId;
    private String spid;
    private String orgId;
    private String referrer;
    private String serviceProviderName;
    private boolean secureOnboarding;
    private LoginResponse.ServerInfo serverInfo;

    public String getRouterId() {
        return routerId == null ? "" : routerId;
    }

    public String getSpid() {
        return spid == null ? "" : spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public String getReferrer() {
        return referrer == null ? "" : referrer;
    }

    public String getServiceProviderName() {
        return serviceProviderName == null ? "" : serviceProviderName;
    }

    public boolean isSecureOnboarding() {
        return secureOnboarding;
    }

    /**
     * With no serverInfo, each call builds a new LoginResponse.ServerInfo, so edits to it are not
     * kept in this response.
     */
    public LoginResponse.ServerInfo getServerInfo() {
        return serverInfo == null ? new LoginResponse.ServerInfo() : serverInfo;
    }
}
