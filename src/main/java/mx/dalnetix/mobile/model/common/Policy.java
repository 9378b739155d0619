/*
 * Holds a policy's number, description, subsection, clauseBup and partner, and presents it to
 * generic lists through ListElement.
 */
package mx.dalnetix.mobile.model.common;

public final class Policy implements ListElement {

    private String number;
    private String description;
    private String subsection;
    private String clauseBup;
    private String partner;

    public Policy() {
    }

    /**
     * Sets only number and subsection, so partner stays null and getDescriptionText returns an
     * empty string.
     */
    public Policy(String number, String subsection) {
        this.number = number;
        this.subsection = subsection;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubsection() {
        return subsection;
    }

    public void setSubsection(String subsection) {
        this.subsection = subsection;
    }

    public String getClauseBup() {
        return clauseBup;
    }

    public void setClauseBup(String clauseBup) {
        this.clauseBup = clauseBup;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    /**
     * Each list accessor turns a null field into an empty string: the label comes from number, the
     * description from partner rather than the description field, and the id from subsection.
     */
    @Override
    public String getLabelText() {
        return number == null ? "" : number;
    }

    @Override
    public String getDescriptionText() {
        return partner == null ? "" : partner;
    }

    @Override
    public String getElementId() {
        return subsection == null ? "" : subsection;
    }

}
