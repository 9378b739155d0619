package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Java class for Pasatiempos complex type.
 
<pre>
&lt;complexType name="Pasatiempos">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="pasatiempo" type="Pasatiempo" maxOccurs="unbounded" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Pasatiempos implements Serializable 
{
	/**
	 * The list is null until set and is stored without copying.
	 */
	protected ArrayList<Pasatiempo> pasatiempo;

    /**
     * Gets the value of the pasatiempo property.
     * 
     */
    public ArrayList<Pasatiempo> getPasatiempo() {
        // The returned list is the live field, so callers share it with this object.
        return pasatiempo;
    }

    /**
     * Sets the value of the pasatiempo property.
     * 
     */
    public void setPasatiempo( ArrayList<Pasatiempo> value) {
        this.pasatiempo = value;
    }

}
