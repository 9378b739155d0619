/*
 * Read-only record of one insured person, with the name split into a first name and two surnames.
 * Only Gson populates it, since it has no constructor arguments or setters.
 */
package mx.dalnetix.mobile.myaxaservices.model.health;

import com.google.gson.annotations.SerializedName;

public final class Insured {

    /**
     * The birth date stays the raw string from the JSON, and nothing here parses it.
     */
    @SerializedName("dteNacimiento")
    private String birthDay;

    @SerializedName("strApellidoPaterno")
    private String fatherLastName;

    @SerializedName("strNombre")
    private String firstName;

    /**
     * A missing key leaves the default 0.
     */
    @SerializedName("intPeeAsegurado")
    private int insuredNumber;

    @SerializedName("strApellidoMaterno")
    private String motherLastName;

    @SerializedName("strDescParentezco")
    private String relationship;


    public final String getBirthDay() {
        return this.birthDay;
    }

    public final String getFatherLastName() {
        return this.fatherLastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final int getInsuredNumber() {
        return this.insuredNumber;
    }

    public final String getMotherLastName() {
        return this.motherLastName;
    }

    public final String getRelationship() {
        return this.relationship;
    }
}
