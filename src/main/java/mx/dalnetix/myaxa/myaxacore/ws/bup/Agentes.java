package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Java class for Agentes complex type.
 
<pre>
&lt;complexType name="Agentes">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="agenteId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class Agentes implements Serializable 
{
    /**
     * The list is null until set; an empty list and a null list are both possible and mean
     * different things to a caller.
     */
    protected ArrayList<String> agenteId;

    /**
     * Gets the value of the agenteId property.
     * 
     */
    public ArrayList<String> getAgenteId() {
        // The returned list is the live field, so changes made through it alter this object.
        return agenteId;
    }

    /**
     * Sets the value of the agenteId property.
     * 
     */
    public void setAgenteId(ArrayList<String> value) {
        this.agenteId = value;
    }

}
