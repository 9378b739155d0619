package mx.dalnetix.mobile.ws.dto.bup;

import json.JsonField;

/**
 * Every nested field starts non-null, so a fresh request already serializes as a full object tree.
 */
public class ClaimRequest {
    @JsonField
    private GlassServices glassServices = new GlassServices();
    @JsonField
    private String lossDate = "a";
    @JsonField
    private Policy policy = new Policy();
    @JsonField
    private Reporter reporter = new Reporter();

    public GlassServices getGlassServices() {
        return glassServices;
    }

    public String getLossDate() {
        return lossDate;
    }

    public Policy getPolicy() {
        return policy;
    }

    public Reporter getReporter() {
        return reporter;
    }


    public void setGlassServices(GlassServices glassServices) {
        this.glassServices = glassServices;
    }

    public void setLossDate(String lossDate) {
        this.lossDate = lossDate;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    public void setReporter(Reporter reporter) {
        this.reporter = reporter;
    }
}
