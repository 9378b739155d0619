/*
 * Search filter payload for the provider list, with each field bound to a JSON key by
 * SerializedName. The five-argument constructor sets the network, provider type, state, city and
 * specialty, leaving plan, tabulator and hospital level at their defaults. The no-argument
 * constructor leaves netId at 0 and the other fields without defaults null.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersListRequest {
    @SerializedName("strClavePlan")
    private String planId = "99";

    @SerializedName("intClaveRed")
    private int netId;

    @SerializedName("strEstado")
    private String stateId;

    @SerializedName("strCiudad")
    private String cityId;

    @SerializedName("strTabulador")
    private String tabulator = "";

    @SerializedName("strEspecialidad")
    private String specialityId;

    /**
     * Boxed so it can be null, unlike netId, which as a primitive int is always serialized as a
     * number.
     */
    @SerializedName("intClaveTipoPrestador")
    private Integer idProviderType;

    @SerializedName("strGamaHospitalaria")
    private String hospitalLevel = "";

    public final String getCityId() {
        return this.cityId;
    }

    public final String getHospitalLevel() {
        return this.hospitalLevel;
    }

    public final Integer getIdProviderType() {
        return this.idProviderType;
    }

    public final int getNetId() {
        return this.netId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final String getSpecialityId() {
        return this.specialityId;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getTabulator() {
        return this.tabulator;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setHospitalLevel(String hospitalLevel) {
        // planId, tabulator and hospitalLevel start non-null and their setters throw
        // NullPointerException on null, so these three keep a string value; the other setters
        // accept null.
        Intrinsics.checkNotNullParameter(hospitalLevel, "<set-?>");
        this.hospitalLevel = hospitalLevel;
    }

    public final void setIdProviderType(Integer idProviderType) {
        this.idProviderType = idProviderType;
    }

    public final void setNetId(int netId) {
        this.netId = netId;
    }

    public final void setPlanId(String planId) {
        Intrinsics.checkNotNullParameter(planId, "<set-?>");
        this.planId = planId;
    }

    public final void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final void setTabulator(String tabulator) {
        Intrinsics.checkNotNullParameter(tabulator, "<set-?>");
        this.tabulator = tabulator;
    }

    /**
     * No null checks here; stateId, cityId and specialityId may be null.
     */
    public ProvidersListRequest(int netId, Integer idProviderType, String stateId, String cityId, String specialityId) {
        this.netId = netId;
        this.idProviderType = idProviderType;
        this.stateId = stateId;
        this.cityId = cityId;
        this.specialityId = specialityId;
    }

    public ProvidersListRequest() {
    }
}
