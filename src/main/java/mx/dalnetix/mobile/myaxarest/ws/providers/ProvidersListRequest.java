package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

import v7.l_2;

/**
 * Search filters for the provider list. Only planId, tabulator and hospitalLevel have defaults, so
 * the other String and Integer fields are serialized as null unless set.
 */
public final class ProvidersListRequest {
    @c_2("strClavePlan")
    private String planId = "99";

    /**
     * This is a primitive, so it is sent as 0 when never set and cannot be null.
     */
    @c_2("intClaveRed")
    private int netId;

    @c_2("strEstado")
    private String stateId;

    @c_2("strCiudad")
    private String cityId;

    @c_2("strTabulador")
    private String tabulator = "";

    @c_2("strEspecialidad")
    private String specialityId;

    /**
     * A boxed Integer so that "no type" can be sent as null, unlike netId.
     */
    @c_2("intClaveTipoPrestador")
    private Integer idProviderType;

    @c_2("strGamaHospitalaria")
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
        // The setters for planId, tabulator and hospitalLevel reject null, so these fields stay
        // non-null after their defaults. The other setters accept null.
        l_2.checkNotNullParameter(hospitalLevel, "<set-?>");
        this.hospitalLevel = hospitalLevel;
    }

    public final void setIdProviderType(Integer idProviderType) {
        this.idProviderType = idProviderType;
    }

    public final void setNetId(int netId) {
        this.netId = netId;
    }

    public final void setPlanId(String planId) {
        l_2.checkNotNullParameter(planId, "<set-?>");
        this.planId = planId;
    }

    public final void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final void setTabulator(String tabulator) {
        l_2.checkNotNullParameter(tabulator, "<set-?>");
        this.tabulator = tabulator;
    }

    /**
     * Leaves planId at "99" and tabulator and hospitalLevel at "".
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
