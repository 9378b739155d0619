package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Java class for ContactosElectronicos complex type.
 
<pre>
&lt;complexType name="ContactosElectronicos">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="contactoElectronico" type="ContactoElectronico" maxOccurs="unbounded" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class ContactosElectronicos implements Serializable 
{
	/**
	 * The list passed to the constructor or setter is stored as-is, not copied, so the caller and
	 * this object share one list.
	 */
	protected ArrayList<ContactoElectronico> contactoElectronico;

    /**
     * Creates the holder with the given list of electronic contacts.
     *
     */
    public ContactosElectronicos(ArrayList<ContactoElectronico> contactoElectronico)
    {
    	// No no-argument constructor exists, so any code that builds this type must supply the
    	// list, which may be null.
    	this.contactoElectronico = contactoElectronico;
    }

    /**
     * Gets the value of the contactoElectronico property.
     * 
     */
    public ArrayList<ContactoElectronico> getContactoElectronico() {        
        return contactoElectronico;
    }
    
    /**
     * Sets the value of the contactoElectronico property.
     * 
     */
    public void setContactoElectronico( ArrayList<ContactoElectronico> contactoElectronico) {        
        this.contactoElectronico = contactoElectronico;
    }

}
