/*
 * Mutable record joining a policy's status and validity period, the insured vehicle and a person's
 * name, age, gender and phone numbers, filled through setters after the no-argument constructor.
 * No field is checked or defaulted beyond Java's own defaults, so a caller reading a value must
 * allow for null until the matching setter has run. toString prints every field in one line, which
 * makes an instance readable in logs.
 */
package app.insurance;

public class PolicyVehicleInfo {

    /**
     * Age is kept as text, so no numeric range is enforced; a value such as "abc" is stored
     * unchanged.
     */
    private String agePersona;
    private String genderPersona;
    private String lastNamePersona;
    private String mobileNumberOptionalPersona;
    private String mobileNumberPersona;
    private String mothersLastNamePersona;
    private String namePersona;
    private String policy;
    /**
     * The validity bounds are boxed Long, so they can be null; unboxing an unset value into a long
     * throws NullPointerException.
     */
    private Long policyEndDate;
    private Long policyStartDate;
    private String policyStatus;
    private String subsection;
    private String vehicleBrand;
    private String vehicleColor;
    private String vehicleModel;
    private String vehiclePlate;
    /**
     * The vehicle year is text as well, so "2020" and "20" are both accepted and no ordering by
     * year is implied.
     */
    private String vehicleYear;
    /**
     * A primitive boolean cannot be null, so an instance whose setter never ran reads as not VIP.
     */
    private boolean vip;

    public PolicyVehicleInfo() {
    }

    public String getAgePersona() {
        return agePersona;
    }

    public String getGenderPersona() {
        return genderPersona;
    }

    public String getLastNamePersona() {
        return lastNamePersona;
    }

    public String getMobileNumberPersona() {
        return mobileNumberPersona;
    }

    public String getMothersLastNamePersona() {
        return mothersLastNamePersona;
    }

    public String getNamePersona() {
        return namePersona;
    }

    public String getPolicy() {
        return policy;
    }

    public Long getPolicyEndDate() {
        return policyEndDate;
    }

    public Long getPolicyStartDate() {
        return policyStartDate;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getSubsection() {
        return subsection;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAgePersona(String agePersona) {
        this.agePersona = agePersona;
    }

    public void setGenderPersona(String genderPersona) {
        this.genderPersona = genderPersona;
    }

    public void setLastNamePersona(String lastNamePersona) {
        this.lastNamePersona = lastNamePersona;
    }

    public void setMobileNumberPersona(String mobileNumberPersona) {
        this.mobileNumberPersona = mobileNumberPersona;
    }

    public void setMothersLastNamePersona(String mothersLastNamePersona) {
        this.mothersLastNamePersona = mothersLastNamePersona;
    }

    public void setNamePersona(String namePersona) {
        this.namePersona = namePersona;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPolicyEndDate(Long policyEndDate) {
        this.policyEndDate = policyEndDate;
    }

    public void setPolicyStartDate(Long policyStartDate) {
        this.policyStartDate = policyStartDate;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setSubsection(String subsection) {
        this.subsection = subsection;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * The output lists the policy fields first, then the vehicle, then the person, not in
     * declaration order. String fields are wrapped in single quotes and unset ones print as
     * 'null'. The Long dates and the boolean flag print bare. For example, a fresh instance shows
     * policy='null' and vip=false.
     */
    @Override
    public String toString() {
        return "PolicyVehicleInfo{" +
                "policy='" + policy + '\'' +
                ", subsection='" + subsection + '\'' +
                ", policyStatus='" + policyStatus + '\'' +
                ", vip=" + vip +
                ", policyStartDate=" + policyStartDate +
                ", policyEndDate=" + policyEndDate +
                ", vehiclePlate='" + vehiclePlate + '\'' +
                ", vehicleBrand='" + vehicleBrand + '\'' +
                ", vehicleYear='" + vehicleYear + '\'' +
                ", vehicleColor='" + vehicleColor + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", namePersona='" + namePersona + '\'' +
                ", lastNamePersona='" + lastNamePersona + '\'' +
                ", mothersLastNamePersona='" + mothersLastNamePersona + '\'' +
                ", agePersona='" + agePersona + '\'' +
                ", genderPersona='" + genderPersona + '\'' +
                ", mobileNumberPersona='" + mobileNumberPersona + '\'' +
                ", mobileNumberOptionalPersona='" + mobileNumberOptionalPersona + '\'' +
                '}';
    }
}
