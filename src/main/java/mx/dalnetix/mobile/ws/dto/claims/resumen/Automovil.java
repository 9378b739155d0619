/*
 * Plain data holder of four String fields and one Integer, each marked @Expose and reached only
 * through plain getters and setters; Resumen keeps a list of these objects.
 */
package mx.dalnetix.mobile.ws.dto.claims.resumen;

import com.google.gson.annotations.Expose;

public class Automovil  {

	@Expose
    private String clase;
	
	@Expose
    private String marca;
	
	/**
	 * Boxed Integer, so it stays null when never set or when absent from parsed JSON; unboxing it
	 * to int then throws NullPointerException.
	 */
	@Expose
    private Integer modelo;
	
	@Expose
    private String numSerie;
	
	@Expose
    private String submarca;

    public String getClase() {
        return clase;
    }

    public String getMarca() {
        return marca;
    }

    public Integer getModelo() {
        return modelo;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public String getSubmarca() {
        return submarca;
    }

    public void setClase(String clase) {
        this.clase = clase;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public void setModelo(Integer modelo) {
        this.modelo = modelo;
    }

    public void setNumSerie(String numSerie) {
        this.numSerie = numSerie;
    }

    public void setSubmarca(String submarca) {
        this.submarca = submarca;
    }

}
