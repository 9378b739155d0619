package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for consultaResponse complex type.
 
<pre>
&lt;complexType name="consultaResponse">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="personas" type="Personas" minOccurs="0"/>
        &lt;element name="responseStatus" type="ResponseStatusType" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class ConsultaResponse  implements Serializable
{
	/**
	 * Both parts of the response are optional, so a caller must null-check personas and
	 * responseStatus before using either one.
	 */
	protected Personas personas;
    protected ResponseStatusType responseStatus;

    /**
     * Gets the value of the personas property.
     * 
     * @return
     *     possible object is
     *     {@link Personas }
     *     
     */
    public Personas getPersonas() {
        // A null result means the response carried no personas element, not that the lookup
        // failed; responseStatus is the field to check for that.
        return personas;
    }

    /**
     * Gets the value of the responseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseStatusType }
     *     
     */
    public ResponseStatusType getResponseStatus() {
        return responseStatus;
    }

    /**
     * Sets the value of the personas property.
     * 
     * @param value
     *     allowed object is
     *     {@link Personas }
     *     
     */
    public void setPersonas(Personas value) {
        this.personas = value;
    }

    /**
     * Sets the value of the responseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseStatusType }
     *     
     */
    public void setResponseStatus(ResponseStatusType value) {
        this.responseStatus = value;
    }

}
