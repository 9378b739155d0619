package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for Pasatiempo complex type.
 
<pre>
&lt;complexType name="Pasatiempo">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="actividadPersonaId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="actividad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="estatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="frecuencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaInicio" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="fechaFin" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Pasatiempo implements Serializable 
{
	/**
	 * actividadPersonaId is a String id while personaId is an Integer. fechaInicio and fechaFin
	 * are xs:long values, and no check here requires fechaFin to be at or after fechaInicio.
	 */
	protected String actividadPersonaId;
    protected String actividad;
    protected String estatus;
    protected String frecuencia;
    protected Long fechaInicio;
    protected Long fechaFin;
    protected Integer personaId;

    /**
     * Gets the value of the actividadPersonaId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActividadPersonaId() {
        return actividadPersonaId;
    }

    /**
     * Gets the value of the actividad property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActividad() {
        return actividad;
    }

    /**
     * Gets the value of the estatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstatus() {
        return estatus;
    }

    /**
     * Gets the value of the frecuencia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrecuencia() {
        return frecuencia;
    }

    /**
     * Gets the value of the fechaInicio property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaInicio() {
        return fechaInicio;
    }

    /**
     * Gets the value of the fechaFin property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaFin() {
        return fechaFin;
    }

    /**
     * Gets the value of the personaId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPersonaId() {
        // Unboxing a null result from this getter throws NullPointerException.
        return personaId;
    }

    /**
     * Sets the value of the actividadPersonaId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActividadPersonaId(String value) {
        this.actividadPersonaId = value;
    }

    /**
     * Sets the value of the actividad property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActividad(String value) {
        this.actividad = value;
    }

    /**
     * Sets the value of the estatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstatus(String value) {
        this.estatus = value;
    }

    /**
     * Sets the value of the frecuencia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrecuencia(String value) {
        this.frecuencia = value;
    }

    /**
     * Sets the value of the fechaInicio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaInicio(Long value) {
        this.fechaInicio = value;
    }

    /**
     * Sets the value of the fechaFin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaFin(Long value) {
        this.fechaFin = value;
    }

    /**
     * Sets the value of the personaId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPersonaId(Integer value) {
        this.personaId = value;
    }

}
