/*
 * Mutable Gson body for listing sinisters of one insured person, identified by first name, both
 * last names, birth date, policy and subsection number. It can be filled all at once with the
 * six-argument constructor, or field by field with setters after the empty constructor. Both
 * constructors set leters to true, and it has no setter, so it stays true on any instance built in
 * code.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.health;

import com.google.gson.annotations.SerializedName;

public final class SinisterListRequest {

    @SerializedName("nombreAsegurado")
    private String firstName;
    @SerializedName("apellidoPat")
    private String fatherLastName;
    @SerializedName("apellidoMat")
    private String motherLastName;
    /**
     * birthDate is a plain String whose format is not checked here, so it reaches the service
     * exactly as given.
     */
    @SerializedName("fechaNacimiento")
    private String birthDate;
    @SerializedName("numeroPoliza")
    private String policy;
    @SerializedName("numeroInciso")
    private String subsection;
    /**
     * Final and assigned only true by both constructors, so every request built here sends
     * iniciales as true.
     */
    @SerializedName("iniciales")
    private final boolean leters;

    public SinisterListRequest() {
        this.leters = true;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getFatherLastName() {
        return this.fatherLastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean getLeters() {
        return this.leters;
    }

    public final String getMotherLastName() {
        return this.motherLastName;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSubsection() {
        return this.subsection;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setFatherLastName(String fatherLastName) {
        this.fatherLastName = fatherLastName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setMotherLastName(String motherLastName) {
        this.motherLastName = motherLastName;
    }

    public final void setPolicy(String policy) {
        this.policy = policy;
    }

    public final void setSubsection(String subsection) {
        this.subsection = subsection;
    }

    /**
     * Fills all six strings in one step. None of them is checked, so any can be null and is then
     * left out of the JSON by default.
     */
    public SinisterListRequest(String firstName, String fatherLastName, String motherLastName, String birthDate, String policy, String subsection) {
        this.leters = true;
        this.firstName = firstName;
        this.fatherLastName = fatherLastName;
        this.motherLastName = motherLastName;
        this.birthDate = birthDate;
        this.policy = policy;
        this.subsection = subsection;
    }
}
