package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for Parentesco complex type.
 
<pre>
&lt;complexType name="Parentesco">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="vinculo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="vinculoRelacionado" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="estadoRelacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="nombrePersonaRelacionada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="personaIdRelacionada" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Parentesco implements Serializable 
{
	/**
	 * personaIdRelacionada is a String while personaId is an Integer, so matching the two persons
	 * needs a conversion and must handle null on either side.
	 */
	protected String vinculo;
    /**
     * vinculo and vinculoRelacionado are independent strings; nothing here keeps them consistent
     * with each other.
     */
    protected String vinculoRelacionado;
    protected String estadoRelacion;
    protected Integer personaId;
    protected String nombrePersonaRelacionada;
    protected String personaIdRelacionada;

    /**
     * Gets the value of the vinculo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVinculo() {
        return vinculo;
    }

    /**
     * Gets the value of the vinculoRelacionado property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVinculoRelacionado() {
        return vinculoRelacionado;
    }

    /**
     * Gets the value of the estadoRelacion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstadoRelacion() {
        return estadoRelacion;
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
        // May return null, because the element is optional.
        return personaId;
    }

    /**
     * Gets the value of the nombrePersonaRelacionada property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNombrePersonaRelacionada() {
        return nombrePersonaRelacionada;
    }

    /**
     * Gets the value of the personaIdRelacionada property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonaIdRelacionada() {
        return personaIdRelacionada;
    }

    /**
     * Sets the value of the vinculo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVinculo(String value) {
        this.vinculo = value;
    }

    /**
     * Sets the value of the vinculoRelacionado property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVinculoRelacionado(String value) {
        this.vinculoRelacionado = value;
    }

    /**
     * Sets the value of the estadoRelacion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstadoRelacion(String value) {
        this.estadoRelacion = value;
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

    /**
     * Sets the value of the nombrePersonaRelacionada property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNombrePersonaRelacionada(String value) {
        this.nombrePersonaRelacionada = value;
    }

    /**
     * Sets the value of the personaIdRelacionada property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonaIdRelacionada(String value) {
        this.personaIdRelacionada = value;
    }

}
