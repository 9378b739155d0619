package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for ActividadEconomica complex type.
 
<pre>
&lt;complexType name="ActividadEconomica">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="areaOrganizacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="nombreEmpresa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroEmpleado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroHijos" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaSalida" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="motivoSalida" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="antiguedadEmpleo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="tipoContrato" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaIngreso" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="puesto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class ActividadEconomica implements Serializable 
{
	/**
	 * Every field is a boxed type or a reference and may be null, since every schema element is
	 * optional (minOccurs="0"); an absent element stays null rather than zero.
	 */
	protected Integer personaId;
    protected String areaOrganizacion;
    protected String nombreEmpresa;
    protected String numeroEmpleado;
    /**
     * numeroHijos and antiguedadEmpleo are strings in the schema, so a numeric value must be
     * parsed by the caller, which must also handle null or non-numeric text.
     */
    protected String numeroHijos;
    /**
     * fechaSalida and fechaIngreso are carried as xs:long numbers, not as dates; this class does
     * no conversion, so callers must agree on the unit and epoch.
     */
    protected Long fechaSalida;
    protected String motivoSalida;
    protected String antiguedadEmpleo;
    protected String tipoContrato;
    protected Long fechaIngreso;
    protected String puesto;

    /**
     * Gets the value of the personaId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPersonaId() {
        // Getters return the stored reference unchanged, so a missing element comes back as null
        // and unboxing it into a primitive throws NullPointerException.
        return personaId;
    }

    /**
     * Gets the value of the areaOrganizacion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAreaOrganizacion() {
        return areaOrganizacion;
    }

    /**
     * Gets the value of the nombreEmpresa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombreEmpresa() {
        return nombreEmpresa;
    }

    /**
     * Gets the value of the numeroEmpleado property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroEmpleado() {
        return numeroEmpleado;
    }

    /**
     * Gets the value of the numeroHijos property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroHijos() {
        return numeroHijos;
    }

    /**
     * Gets the value of the fechaSalida property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaSalida() {
        return fechaSalida;
    }

    /**
     * Gets the value of the motivoSalida property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotivoSalida() {
        return motivoSalida;
    }

    /**
     * Gets the value of the antiguedadEmpleo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntiguedadEmpleo() {
        return antiguedadEmpleo;
    }

    /**
     * Gets the value of the tipoContrato property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoContrato() {
        return tipoContrato;
    }

    /**
     * Gets the value of the fechaIngreso property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaIngreso() {
        return fechaIngreso;
    }

    /**
     * Gets the value of the puesto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPuesto() {
        return puesto;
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
        // Setters accept null, which clears the property; no value is checked against the schema
        // here.
        this.personaId = value;
    }

    /**
     * Sets the value of the areaOrganizacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAreaOrganizacion(String value) {
        this.areaOrganizacion = value;
    }

    /**
     * Sets the value of the nombreEmpresa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombreEmpresa(String value) {
        this.nombreEmpresa = value;
    }

    /**
     * Sets the value of the numeroEmpleado property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroEmpleado(String value) {
        this.numeroEmpleado = value;
    }

    /**
     * Sets the value of the numeroHijos property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroHijos(String value) {
        this.numeroHijos = value;
    }

    /**
     * Sets the value of the fechaSalida property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaSalida(Long value) {
        this.fechaSalida = value;
    }

    /**
     * Sets the value of the motivoSalida property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotivoSalida(String value) {
        this.motivoSalida = value;
    }

    /**
     * Sets the value of the antiguedadEmpleo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntiguedadEmpleo(String value) {
        this.antiguedadEmpleo = value;
    }

    /**
     * Sets the value of the tipoContrato property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoContrato(String value) {
        this.tipoContrato = value;
    }

    /**
     * Sets the value of the fechaIngreso property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaIngreso(Long value) {
        this.fechaIngreso = value;
    }

    /**
     * Sets the value of the puesto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPuesto(String value) {
        this.puesto = value;
    }

}
