/*
 * Request body for a claim, with glass services, policy and reporter sub-objects plus a loss date,
 * all marked @Expose for Gson. Each nested object is created with the request, so a new request
 * serializes every part even before any setter is called.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import com.google.gson.annotations.Expose;

public class ClaimRequest {
    @Expose
    private GlassServices glassServices = new GlassServices();
    @Expose
    private String lossDate = "a";
    @Expose
    private Policy policy = new Policy();
    @Expose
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


    /**
     * Setters store whatever they receive, including null, which replaces the default object.
     */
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
