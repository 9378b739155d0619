package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Java class for InformacionBancaria complex type.
 
<pre>
&lt;complexType name="InformacionBancaria">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="cuentaBancaria" type="CuentaBancaria" maxOccurs="unbounded" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class InformacionBancaria implements Serializable 
{
	/**
	 * The list is stored without copying and may be null or empty.
	 */
	protected ArrayList<CuentaBancaria> cuentaBancaria;

    /**
     * Gets the value of the cuentaBancaria property.
     * 
     */
    public ArrayList<CuentaBancaria> getCuentaBancaria() {
        // The returned list is the live field, so changes made through it affect this object.
        return cuentaBancaria;
    }

    /**
     * Sets the value of the cuentaBancaria property.
     * 
     */
    public void setCuentaBancaria(ArrayList<CuentaBancaria> value) {
        this.cuentaBancaria = value;
    }

}
