package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for ContactoElectronico complex type.
 
<pre>
&lt;complexType name="ContactoElectronico">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="direccion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="puntoContactoElectronico" type="PuntoDeContacto" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class ContactoElectronico implements Serializable,Comparable<ContactoElectronico>
{
	/**
	 * Ordering in compareTo depends only on the contact id inside puntoContactoElectronico;
	 * direccion plays no part in it.
	 */
	protected String direccion;
    protected PuntoDeContacto puntoContactoElectronico;

    /**
     * Gets the value of the direccion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDireccion() {
        return direccion;
    }

    /**
     * Gets the value of the puntoContactoElectronico property.
     * 
     * @return
     *     possible object is
     *     {@link PuntoDeContacto }
     *     
     */
    public PuntoDeContacto getPuntoContactoElectronico() {
        return puntoContactoElectronico;
    }

    /**
     * Sets the value of the direccion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDireccion(String value) {
        this.direccion = value;
    }

    /**
     * Sets the value of the puntoContactoElectronico property.
     * 
     * @param value
     *     allowed object is
     *     {@link PuntoDeContacto }
     *     
     */
    public void setPuntoContactoElectronico(PuntoDeContacto value) {
        this.puntoContactoElectronico = value;
    }
    
    /**
     * Compara los valores contacto id
     * @param contactoE
     */
    public int compareTo(ContactoElectronico contactoE) {
    	
    	// Both this object and the argument must have a non-null puntoContactoElectronico, or this
    	// throws NullPointerException. A null contact id sorts before any non-null id, and two
    	// null ids compare equal. For example, ids null, 7 and 3 sort as null, 3, 7. Equal ids
    	// return 0 even when direccion differs, so this ordering is not consistent with equals.
    	if(puntoContactoElectronico.getContactoId() == null && contactoE.getPuntoContactoElectronico().getContactoId() == null)
    		return 0;
    	else if(puntoContactoElectronico.getContactoId() == null && contactoE.getPuntoContactoElectronico().getContactoId() != null)
    		return -1;
    	else if(puntoContactoElectronico.getContactoId() != null && contactoE.getPuntoContactoElectronico().getContactoId() == null)
    		return 1;
    	else if(puntoContactoElectronico.getContactoId().intValue() > contactoE.getPuntoContactoElectronico().getContactoId().intValue())
    		return 1;
    	else if(puntoContactoElectronico.getContactoId().intValue() == contactoE.getPuntoContactoElectronico().getContactoId().intValue())
    		return 0;
    	else
    		return -1;
        
    }

}
