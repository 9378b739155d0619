package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for Documento complex type.
 
<pre>
&lt;complexType name="Documento">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="identificacionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="tipoDocumento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaEmision" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="numeroDocumento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="estatusDocumento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaModificacion" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="fechaExpiracion" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Documento implements Serializable 
{
	/**
	 * identificacionId is a String while personaId is an Integer, so the two id kinds cannot be
	 * compared directly.
	 */
	protected String identificacionId;
    protected String tipoDocumento;
    /**
     * fechaEmision, fechaModificacion and fechaExpiracion are xs:long numbers with no date
     * conversion or ordering check here.
     */
    protected Long fechaEmision;
    protected String numeroDocumento;
    protected String estatusDocumento;
    protected Long fechaModificacion;
    protected Long fechaExpiracion;
    protected Integer personaId;

    /**
     * Gets the value of the identificacionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificacionId() {
        return identificacionId;
    }

    /**
     * Gets the value of the tipoDocumento property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoDocumento() {
        return tipoDocumento;
    }

    /**
     * Gets the value of the fechaEmision property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaEmision() {
        // May return null, because the element is optional.
        return fechaEmision;
    }

    /**
     * Gets the value of the numeroDocumento property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    /**
     * Gets the value of the estatusDocumento property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstatusDocumento() {
        return estatusDocumento;
    }

    /**
     * Gets the value of the fechaModificacion property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaModificacion() {
        return fechaModificacion;
    }

    /**
     * Gets the value of the fechaExpiracion property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaExpiracion() {
        return fechaExpiracion;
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
        return personaId;
    }

    /**
     * Sets the value of the identificacionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificacionId(String value) {
        this.identificacionId = value;
    }

    /**
     * Sets the value of the tipoDocumento property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoDocumento(String value) {
        this.tipoDocumento = value;
    }

    /**
     * Sets the value of the fechaEmision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaEmision(Long value) {
        this.fechaEmision = value;
    }

    /**
     * Sets the value of the numeroDocumento property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroDocumento(String value) {
        this.numeroDocumento = value;
    }

    /**
     * Sets the value of the estatusDocumento property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstatusDocumento(String value) {
        this.estatusDocumento = value;
    }

    /**
     * Sets the value of the fechaModificacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaModificacion(Long value) {
        this.fechaModificacion = value;
    }

    /**
     * Sets the value of the fechaExpiracion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaExpiracion(Long value) {
        this.fechaExpiracion = value;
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
