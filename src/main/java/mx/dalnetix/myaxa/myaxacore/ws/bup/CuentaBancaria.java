package mx.dalnetix.myaxa.myaxacore.ws.bup;

import java.io.Serializable;

/**
 * <p>Java class for CuentaBancaria complex type.
 
<pre>
&lt;complexType name="CuentaBancaria">
  &lt;complexContent>
    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
      &lt;sequence>
        &lt;element name="divisa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="titularCuenta1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="titularCuenta2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="banco" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="codigoSucursal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="tipoMedio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="codigoPlaza" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="numeroCuenta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="fechaCorte" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="fechaVencimiento" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="fechaModificacion" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
        &lt;element name="indCuentaPago" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="informacionBancariaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
        &lt;element name="indCuentaDeposito" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="tipoTarjeta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
        &lt;element name="personaId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
      &lt;/sequence>
    &lt;/restriction>
  &lt;/complexContent>
&lt;/complexType>
</pre>


 */
public class CuentaBancaria implements Serializable 
{
	/**
	 * Every field may be null because every schema element is optional. No field is validated or
	 * formatted here, including numeroCuenta.
	 */
	protected String divisa;
    protected String titularCuenta1;
    protected String titularCuenta2;
    protected String banco;
    protected String codigoSucursal;
    protected String tipoMedio;
    protected String codigoPlaza;
    protected String numeroCuenta;
    /**
     * fechaCorte, fechaVencimiento and fechaModificacion are xs:long numbers, not date objects;
     * their unit and epoch are not fixed by this class.
     */
    protected Long fechaCorte;
    protected Long fechaVencimiento;
    protected Long fechaModificacion;
    /**
     * indCuentaPago and indCuentaDeposito are plain strings; any flag values they hold are
     * interpreted elsewhere.
     */
    protected String indCuentaPago;
    /**
     * informacionBancariaId and personaId are Integer and may be null, so they should be compared
     * with equals.
     */
    protected Integer informacionBancariaId;
    protected String indCuentaDeposito;
    protected String tipoTarjeta;
    protected Integer personaId;

    /**
     * Gets the value of the divisa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivisa() {
        return divisa;
    }

    /**
     * Gets the value of the titularCuenta1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitularCuenta1() {
        return titularCuenta1;
    }

    /**
     * Gets the value of the titularCuenta2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitularCuenta2() {
        return titularCuenta2;
    }

    /**
     * Gets the value of the banco property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBanco() {
        return banco;
    }

    /**
     * Gets the value of the codigoSucursal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoSucursal() {
        return codigoSucursal;
    }

    /**
     * Gets the value of the tipoMedio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoMedio() {
        return tipoMedio;
    }

    /**
     * Gets the value of the codigoPlaza property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoPlaza() {
        return codigoPlaza;
    }

    /**
     * Gets the value of the numeroCuenta property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroCuenta() {
        return numeroCuenta;
    }

    /**
     * Gets the value of the fechaCorte property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaCorte() {
        return fechaCorte;
    }

    /**
     * Gets the value of the fechaVencimiento property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getFechaVencimiento() {
        return fechaVencimiento;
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
     * Gets the value of the indCuentaPago property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndCuentaPago() {
        return indCuentaPago;
    }

    /**
     * Gets the value of the informacionBancariaId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInformacionBancariaId() {
        // Unboxing a null result from this getter throws NullPointerException.
        return informacionBancariaId;
    }

    /**
     * Gets the value of the indCuentaDeposito property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndCuentaDeposito() {
        return indCuentaDeposito;
    }

    /**
     * Gets the value of the tipoTarjeta property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoTarjeta() {
        return tipoTarjeta;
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
     * Sets the value of the divisa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivisa(String value) {
        this.divisa = value;
    }

    /**
     * Sets the value of the titularCuenta1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitularCuenta1(String value) {
        this.titularCuenta1 = value;
    }

    /**
     * Sets the value of the titularCuenta2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitularCuenta2(String value) {
        this.titularCuenta2 = value;
    }

    /**
     * Sets the value of the banco property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBanco(String value) {
        this.banco = value;
    }

    /**
     * Sets the value of the codigoSucursal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoSucursal(String value) {
        this.codigoSucursal = value;
    }

    /**
     * Sets the value of the tipoMedio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoMedio(String value) {
        this.tipoMedio = value;
    }

    /**
     * Sets the value of the codigoPlaza property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoPlaza(String value) {
        this.codigoPlaza = value;
    }

    /**
     * Sets the value of the numeroCuenta property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroCuenta(String value) {
        this.numeroCuenta = value;
    }

    /**
     * Sets the value of the fechaCorte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaCorte(Long value) {
        this.fechaCorte = value;
    }

    /**
     * Sets the value of the fechaVencimiento property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setFechaVencimiento(Long value) {
        this.fechaVencimiento = value;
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
     * Sets the value of the indCuentaPago property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndCuentaPago(String value) {
        this.indCuentaPago = value;
    }

    /**
     * Sets the value of the informacionBancariaId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInformacionBancariaId(Integer value) {
        this.informacionBancariaId = value;
    }

    /**
     * Sets the value of the indCuentaDeposito property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndCuentaDeposito(String value) {
        this.indCuentaDeposito = value;
    }

    /**
     * Sets the value of the tipoTarjeta property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoTarjeta(String value) {
        this.tipoTarjeta = value;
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
