/*
 * Gson response that adds the list found under the key siniestros to the status block inherited
 * from CommonResponse.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mx.dalnetix.mobile.myaxaservices.model.health.HealthSinisterData;
import mx.dalnetix.mobile.myaxaservices.ws.common.CommonResponse;

public final class HealthSinisterListResponse extends CommonResponse {
    /**
     * Null when the key is missing rather than an empty list, so check for null before iterating.
     */
    @SerializedName("siniestros")
    private ArrayList<HealthSinisterData> sinisters;

    public final ArrayList<HealthSinisterData> getSinisters() {
        return this.sinisters;
    }

    public final void setSinisters(ArrayList<HealthSinisterData> sinisters) {
        this.sinisters = sinisters;
    }
}
