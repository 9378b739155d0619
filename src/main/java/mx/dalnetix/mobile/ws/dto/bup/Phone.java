/*
 * Phone entry for Gson serialization, with the number, phone type, mobile company, extension and
 * lada stored as @Expose-marked strings. Every field starts empty except primario, which starts as
 * "true", so a new entry carries that flag unless a caller changes it.
 */
package mx.dalnetix.mobile.ws.dto.bup;

import com.google.gson.annotations.Expose;

public class Phone {
    @Expose
    private String extension = "";
    @Expose
    private String lada = "";
    @Expose
    private String mobileCompany = "";
    @Expose
    private String phone = "";
    @Expose
    private String phoneType = "";
    /**
     * Because this is a String, Gson writes it as the JSON string "true" rather than as a boolean,
     * and setPrimario accepts any text.
     */
    @Expose
    private String primario = "true";

    public String getExtension() {
        return extension;
    }

    public String getLada() {
        return lada;
    }

    public String getMobileCompany() {
        return mobileCompany;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPrimario() {
        return primario;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setLada(String lada) {
        this.lada = lada;
    }

    public void setMobileCompany(String mobileCompany) {
        this.mobileCompany = mobileCompany;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPrimario(String primario) {
        this.primario = primario;
    }
}
