/*
 * A Serializable bean with one String per address part and no logic. All fields start null and
 * change only through their setters.
 */
package mx.dalnetix.myaxa.myaxacore.consultabup.vo;

import java.io.Serializable;

/**
 * The contact address of a person update.
 */
public class DomicilioPersona implements Serializable {

    private String calle;
    private String numeroExt;
    private String numeroInt;
    private String colonia;
    private String delegacionMpio;
    private String ciudad;
    private String estado;
    /**
     * The postal code is kept as text, so leading zeros are preserved.
     */
    private String cp;
    private String pais;

    /**
     * Empty constructor. The class declares no serialVersionUID, so Java serialisation uses the
     * default value it computes from the class.
     */
    public DomicilioPersona() {
    }

    public String getCalle() {
        return calle;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public String getNumeroExt() {
        return numeroExt;
    }

    public void setNumeroExt(String numeroExt) {
        this.numeroExt = numeroExt;
    }

    public String getNumeroInt() {
        return numeroInt;
    }

    public void setNumeroInt(String numeroInt) {
        this.numeroInt = numeroInt;
    }

    public String getColonia() {
        return colonia;
    }

    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    public String getDelegacionMpio() {
        return delegacionMpio;
    }

    public void setDelegacionMpio(String delegacionMpio) {
        this.delegacionMpio = delegacionMpio;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

}
