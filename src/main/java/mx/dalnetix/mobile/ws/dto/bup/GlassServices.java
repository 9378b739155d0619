/*
 * Glass services part of a claim request: provider identifiers, a service name and an array of
 * glass items, all marked @Expose for Gson. By default the provider fields are empty, the service
 * name is preset, and the array holds one default ServicesArr, so a new object already describes a
 * single item.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import com.google.gson.annotations.Expose;

public class GlassServices {
    @Expose
    private String providerId = "";
    @Expose
    private String providerRFC = "";
    @Expose
    private String serviceName = "glarepl";
    @Expose
    private ServicesArr[] servicesArr = {new ServicesArr()};

    public String getProviderId() {
        return providerId;
    }

    public String getProviderRFC() {
        return providerRFC;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The array itself is returned, not a copy, so writes to its elements change this object.
     */
    public ServicesArr[] getServicesArr() {
        return servicesArr;
    }


    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderRFC(String providerRFC) {
        this.providerRFC = providerRFC;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicesArr(ServicesArr[] servicesArr) {
        this.servicesArr = servicesArr;
    }
}
