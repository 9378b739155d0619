package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for Categoria complex type.
 
<pre>
&lt;complexType name="Categoria">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="catClienteId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="categoria" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Categoria implements Serializable 
{
	/**
	 * personaId and catClienteId are Integer, so an absent id is null and not zero; compare them
	 * with equals, not ==, because Integer identity is not guaranteed.
	 */
	protected Integer personaId;
    protected Integer catClienteId;
    protected String categoria;

    /**
     * Gets the value of the personaId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPersonaId() {
        // The getter may return null when the element was absent from the response.
        return personaId;
    }

    /**
     * Gets the value of the catClienteId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCatClienteId() {
        return catClienteId;
    }

    /**
     * Gets the value of the categoria property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategoria() {
        return categoria;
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
     * Sets the value of the catClienteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCatClienteId(Integer value) {
        this.catClienteId = value;
    }

    /**
     * Sets the value of the categoria property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategoria(String value) {
        this.categoria = value;
    }

}
