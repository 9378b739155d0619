/*
 * Describes a vehicle with seven string attributes, each marked @Expose for Gson. It offers both
 * plain setters and chainable with-methods that set a field and return the same instance.
 */
package mx.dalnetix.mobile.ws.dto.claims.policysummary;

import com.google.gson.annotations.Expose;

public class Automovil {

    /**
     * All fields start null, and nothing here validates or parses them, so modelo or placas hold
     * whatever text is given.
     */
    @Expose
    private String clase;
    @Expose
    private String color;
    @Expose
    private String marca;
    @Expose
    private String modelo;
    @Expose
    private String numSerie;
    @Expose
    private String placas;
    @Expose
    private String submarca;

    public String getClase() {
        return clase;
    }

    public String getColor() {
        return color;
    }

    public String getMarca() {
        return marca;
    }

    public String getModelo() {
        return modelo;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public String getPlacas() {
        return placas;
    }

    public String getSubmarca() {
        return submarca;
    }

    public void setClase(String clase) {
        this.clase = clase;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }

    public void setPlacas(String placas) {
        this.placas = placas;
    }

    public void setSubmarca(String submarca) {
        this.submarca = submarca;
    }

    /**
     * The with-methods change this object rather than copying it, so a chain like new
     * Automovil().withMarca(m).withModelo(y) builds one instance, and any holder of that reference
     * sees the change.
     */
    public Automovil withClase(String clase) {
        this.clase = clase;
        return this;
    }

    public Automovil withColor(String color) {
        this.color = color;
        return this;
    }

    public Automovil withMarca(String marca) {
        this.marca = marca;
        return this;
    }

    public Automovil withModelo(String modelo) {
        this.modelo = modelo;
        return this;
    }

    public Automovil withNumSerie(String numSerie) {
        this.numSerie = numSerie;
        return this;
    }

    public Automovil withPlacas(String placas) {
        this.placas = placas;
        return this;
    }

    /**
     * Last of the chainable setters; because it returns this, the call can end a chain or its
     * result can be ignored.
     */
    public Automovil withSubmarca(String submarca) {
        this.submarca = submarca;
        return this;
    }

}
