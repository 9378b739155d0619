package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for Domicilio complex type.
 
<pre>
&lt;complexType name="Domicilio">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="direccionId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="tipoInmueble" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="tipoPertenencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="pais" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="estado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="delegacionMpio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroExt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroInt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroPiso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="colonia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="ciudad" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="calle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="cp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="informacionReferencia" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="zonasMmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="puntoContactoDomicilio" type="PuntoDeContacto" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Domicilio implements Serializable, Comparable<Domicilio> 
{
	/**
	 * Only direccionId is an Integer; numeroExt, numeroInt, numeroPiso and cp are strings, so
	 * leading zeros and non-numeric text are kept.
	 */
	protected Integer direccionId;
    protected String tipoInmueble;
    protected String tipoPertenencia;
    protected String pais;
    protected String estado;
    protected String delegacionMpio;
    protected String numeroExt;
    protected String numeroInt;
    protected String numeroPiso;
    protected String colonia;
    protected String ciudad;
    protected String calle;
    protected String cp;
    protected String informacionReferencia;
    protected String zonasMmId;
    /**
     * puntoContactoDomicilio is read by compareTo and has a getter, but no setter is declared in
     * this class.
     */
    protected PuntoDeContacto puntoContactoDomicilio;

    /**
     * Gets the value of the direccionId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDireccionId() {
        return direccionId;
    }

    /**
     * Gets the value of the tipoInmueble property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoInmueble() {
        return tipoInmueble;
    }

    /**
     * Gets the value of the tipoPertenencia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPertenencia() {
        return tipoPertenencia;
    }

    /**
     * Gets the value of the pais property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPais() {
        return pais;
    }

    /**
     * Gets the value of the estado property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstado() {
        return estado;
    }

    /**
     * Gets the value of the delegacionMpio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelegacionMpio() {
        return delegacionMpio;
    }

    /**
     * Gets the value of the numeroExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroExt() {
        return numeroExt;
    }

    /**
     * Gets the value of the numeroInt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroInt() {
        return numeroInt;
    }

    /**
     * Gets the value of the numeroPiso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroPiso() {
        return numeroPiso;
    }

    /**
     * Gets the value of the colonia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColonia() {
        return colonia;
    }

    /**
     * Gets the value of the ciudad property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCiudad() {
        return ciudad;
    }

    /**
     * Gets the value of the calle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCalle() {
        return calle;
    }

    /**
     * Gets the value of the cp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCp() {
        return cp;
    }

    /**
     * Gets the value of the informacionReferencia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInformacionReferencia() {
        return informacionReferencia;
    }

    /**
     * Gets the value of the zonasMmId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZonasMmId() {
        return zonasMmId;
    }

    /**
     * Gets the value of the puntoContactoDomicilio property.
     * 
     * @return
     *     possible object is
     *     {@link PuntoDeContacto }
     *     
     */
    public PuntoDeContacto getPuntoContactoDomicilio() {
        // May return null when the element is absent, which would make compareTo throw.
        return puntoContactoDomicilio;
    }

    /**
     * Sets the value of the direccionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDireccionId(Integer value) {
        this.direccionId = value;
    }

    /**
     * Sets the value of the tipoInmueble property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoInmueble(String value) {
        this.tipoInmueble = value;
    }

    /**
     * Sets the value of the tipoPertenencia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPertenencia(String value) {
        this.tipoPertenencia = value;
    }

    /**
     * Sets the value of the pais property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPais(String value) {
        this.pais = value;
    }

    /**
     * Sets the value of the estado property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstado(String value) {
        this.estado = value;
    }

    /**
     * Sets the value of the delegacionMpio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelegacionMpio(String value) {
        this.delegacionMpio = value;
    }

    /**
     * Sets the value of the numeroExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroExt(String value) {
        this.numeroExt = value;
    }

    /**
     * Sets the value of the numeroInt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroInt(String value) {
        this.numeroInt = value;
    }

    /**
     * Sets the value of the numeroPiso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroPiso(String value) {
        this.numeroPiso = value;
    }

    /**
     * Sets the value of the colonia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColonia(String value) {
        this.colonia = value;
    }

    /**
     * Sets the value of the ciudad property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCiudad(String value) {
        this.ciudad = value;
    }

    /**
     * Sets the value of the calle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCalle(String value) {
        this.calle = value;
    }

    /**
     * Sets the value of the cp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCp(String value) {
        this.cp = value;
    }

    /**
     * Sets the value of the informacionReferencia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInformacionReferencia(String value) {
        this.informacionReferencia = value;
    }

    /**
     * Sets the value of the zonasMmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZonasMmId(String value) {
        this.zonasMmId = value;
    }
    
    /**
     * Compara los valores contacto id
     * @param domicilio
     */
    public int compareTo(Domicilio domicilio) {
    	
    	// The order follows the contact id in puntoContactoDomicilio. Both objects need a non-null
    	// puntoContactoDomicilio, or this throws NullPointerException. A null id sorts first and
    	// two null ids compare equal, so ids null, 9 and 2 sort as null, 2, 9. Addresses with
    	// different fields but equal ids compare as 0.
    	if(puntoContactoDomicilio.getContactoId() == null && domicilio.getPuntoContactoDomicilio().getContactoId() == null)
    		return 0;
    	else if(puntoContactoDomicilio.getContactoId() == null && domicilio.getPuntoContactoDomicilio().getContactoId() != null)
    		return -1;
    	else if(puntoContactoDomicilio.getContactoId() != null && domicilio.getPuntoContactoDomicilio().getContactoId() == null)
    		return 1;
    	else if(puntoContactoDomicilio.getContactoId().intValue() > domicilio.getPuntoContactoDomicilio().getContactoId().intValue())
    		return 1;
    	else if(puntoContactoDomicilio.getContactoId().intValue() == domicilio.getPuntoContactoDomicilio().getContactoId().intValue())
    		return 0;
    	else
    		return -1;
        
    }

}
