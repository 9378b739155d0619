/*
 * Holds one coverage entry for Gson to fill and read: every field is marked @Expose and has a
 * plain getter and setter, with no validation or conversion. Values stay as the JSON gave them, so
 * amounts and dates are Strings and loosely typed fields are Object.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import com.google.gson.annotations.Expose;

/**
 * Gson builds it with the implicit no-argument constructor and writes fields directly by
 * reflection, so logic added to the setters would not run during parsing.
 */
public class ObjCobertura {
	/**
	 * Typed Object, so Gson stores whatever JSON type arrives: a Boolean for true or false, a
	 * Double for any number, a String, or a map or list for nested data; check with instanceof
	 * before casting.
	 */
	@Expose
	private Object blnSesAgotadas;
	@Expose
	private String cveCobSigame;
	@Expose
	private Object cveConExpContra;
	@Expose
	private Object cveConExpDis;
	@Expose
	private Object cveConExpUti;
	/**
	 * Dates are kept as unparsed text in whatever format the server sends; comparing them needs
	 * parsing first, since string order need not match date order.
	 */
	@Expose
	private String dateFechaI;
	@Expose
	private Object dateFechaTerBen;
	@Expose
	private String dateFechafin;
	/**
	 * A JSON number here arrives as Double, so 500 becomes 500.0, and integer display needs an
	 * explicit conversion.
	 */
	@Expose
	private Object dblDeducible;
	/**
	 * Amounts typed String keep the number's text, because Gson reads a JSON number into a String
	 * field as written: 1500.50 stays "1500.50".
	 */
	@Expose
	private String dblExtraPrima;
	/**
	 * Object like dblDeducible, so this value may arrive as a Double or a String depending on the
	 * reply.
	 */
	@Expose
	private Object dblPorcCoaseguro;
	@Expose
	private String dblPrima;
	@Expose
	private String dblSumaAsegurada;
	@Expose
	private Object dblSumaAseguradaDis;
	@Expose
	private Object dblSumaAseguradaUti;
	@Expose
	private Object dblTopeCoaseguro;
	@Expose
	private Object descConExpContra;
	@Expose
	private Object descConExpDis;
	@Expose
	private Object descConExpUti;
	/**
	 * The only Boolean field; it is null when the key is absent, so unboxing it directly in a
	 * condition throws, while Boolean.TRUE.equals(getFlgActivo()) treats a missing key as false.
	 */
	@Expose
	private Boolean flgActivo;
	@Expose
	private Object flgBasica;
	/**
	 * Numeric identifiers are kept as text, so a JSON string such as "01" keeps its leading zero.
	 */
	@Expose
	private String intAsegurado;
	@Expose
	private String intDivision;
	@Expose
	private Object intPeriodoBen;
	@Expose
	private String intReexpedicion;
	@Expose
	private String intRenovacion;
	@Expose
	private String strCobertura;
	@Expose
	private Object strCveBeneficio;
	@Expose
	private String strEtiquetaGrupo;
	@Expose
	private String strLimite;
	@Expose
	private String strNombreCobertura;
	@Expose
	private String strPoliza;
	@Expose
	private String strRamoDivision;
	@Expose
	private String strTipoCobertura;

	/**
	 * Getters return the stored reference itself; for Object fields holding a map or list, changes
	 * made by the caller show up in this entry.
	 */
	public Object getBlnSesAgotadas() {
		return this.blnSesAgotadas;
	}

	public String getCveCobSigame() {
		return this.cveCobSigame;
	}

	public Object getCveConExpContra() {
		return this.cveConExpContra;
	}

	public Object getCveConExpDis() {
		return this.cveConExpDis;
	}

	public Object getCveConExpUti() {
		return this.cveConExpUti;
	}

	public String getDateFechaI() {
		return this.dateFechaI;
	}

	public Object getDateFechaTerBen() {
		return this.dateFechaTerBen;
	}

	public String getDateFechafin() {
		return this.dateFechafin;
	}

	public Object getDblDeducible() {
		return this.dblDeducible;
	}

	public String getDblExtraPrima() {
		return this.dblExtraPrima;
	}

	public Object getDblPorcCoaseguro() {
		return this.dblPorcCoaseguro;
	}

	public String getDblPrima() {
		return this.dblPrima;
	}

	public String getDblSumaAsegurada() {
		return this.dblSumaAsegurada;
	}

	public Object getDblSumaAseguradaDis() {
		return this.dblSumaAseguradaDis;
	}

	public Object getDblSumaAseguradaUti() {
		return this.dblSumaAseguradaUti;
	}

	public Object getDblTopeCoaseguro() {
		return this.dblTopeCoaseguro;
	}

	public Object getDescConExpContra() {
		return this.descConExpContra;
	}

	public Object getDescConExpDis() {
		return this.descConExpDis;
	}

	public Object getDescConExpUti() {
		return this.descConExpUti;
	}

	/**
	 * Returns the boxed value, which may be null.
	 */
	public Boolean getFlgActivo() {
		return this.flgActivo;
	}

	public Object getFlgBasica() {
		return this.flgBasica;
	}

	public String getIntAsegurado() {
		return this.intAsegurado;
	}

	public String getIntDivision() {
		return this.intDivision;
	}

	public Object getIntPeriodoBen() {
		return this.intPeriodoBen;
	}

	public String getIntReexpedicion() {
		return this.intReexpedicion;
	}

	public String getIntRenovacion() {
		return this.intRenovacion;
	}

	public String getStrCobertura() {
		return this.strCobertura;
	}

	/**
	 * Despite the str prefix it returns Object, so callers cannot assume a String.
	 */
	public Object getStrCveBeneficio() {
		return this.strCveBeneficio;
	}

	public String getStrEtiquetaGrupo() {
		return this.strEtiquetaGrupo;
	}

	public String getStrLimite() {
		return this.strLimite;
	}

	public String getStrNombreCobertura() {
		return this.strNombreCobertura;
	}

	public String getStrPoliza() {
		return this.strPoliza;
	}

	public String getStrRamoDivision() {
		return this.strRamoDivision;
	}

	public String getStrTipoCobertura() {
		return this.strTipoCobertura;
	}

	/**
	 * Setters assign without checks, so null and any Object value are accepted.
	 */
	public void setBlnSesAgotadas(Object blnSesAgotadas) {
		this.blnSesAgotadas = blnSesAgotadas;
	}

	public void setCveCobSigame(String cveCobSigame) {
		this.cveCobSigame = cveCobSigame;
	}

	public void setCveConExpContra(Object cveConExpContra) {
		this.cveConExpContra = cveConExpContra;
	}

	public void setCveConExpDis(Object cveConExpDis) {
		this.cveConExpDis = cveConExpDis;
	}

	public void setCveConExpUti(Object cveConExpUti) {
		this.cveConExpUti = cveConExpUti;
	}

	public void setDateFechaI(String dateFechaI) {
		this.dateFechaI = dateFechaI;
	}

	public void setDateFechaTerBen(Object dateFechaTerBen) {
		this.dateFechaTerBen = dateFechaTerBen;
	}

	public void setDateFechafin(String dateFechafin) {
		this.dateFechafin = dateFechafin;
	}

	public void setDblDeducible(Object dblDeducible) {
		this.dblDeducible = dblDeducible;
	}

	public void setDblExtraPrima(String dblExtraPrima) {
		this.dblExtraPrima = dblExtraPrima;
	}

	public void setDblPorcCoaseguro(Object dblPorcCoaseguro) {
		this.dblPorcCoaseguro = dblPorcCoaseguro;
	}

	public void setDblPrima(String dblPrima) {
		this.dblPrima = dblPrima;
	}

	public void setDblSumaAsegurada(String dblSumaAsegurada) {
		this.dblSumaAsegurada = dblSumaAsegurada;
	}

	public void setDblSumaAseguradaDis(Object dblSumaAseguradaDis) {
		this.dblSumaAseguradaDis = dblSumaAseguradaDis;
	}

	public void setDblSumaAseguradaUti(Object dblSumaAseguradaUti) {
		this.dblSumaAseguradaUti = dblSumaAseguradaUti;
	}

	public void setDblTopeCoaseguro(Object dblTopeCoaseguro) {
		this.dblTopeCoaseguro = dblTopeCoaseguro;
	}

	public void setDescConExpContra(Object descConExpContra) {
		this.descConExpContra = descConExpContra;
	}

	public void setDescConExpDis(Object descConExpDis) {
		this.descConExpDis = descConExpDis;
	}

	public void setDescConExpUti(Object descConExpUti) {
		this.descConExpUti = descConExpUti;
	}

	/**
	 * Passing null restores the missing-key state described on the field.
	 */
	public void setFlgActivo(Boolean flgActivo) {
		this.flgActivo = flgActivo;
	}

	public void setFlgBasica(Object flgBasica) {
		this.flgBasica = flgBasica;
	}

	public void setIntAsegurado(String intAsegurado) {
		this.intAsegurado = intAsegurado;
	}

	public void setIntDivision(String intDivision) {
		this.intDivision = intDivision;
	}

	public void setIntPeriodoBen(Object intPeriodoBen) {
		this.intPeriodoBen = intPeriodoBen;
	}

	public void setIntReexpedicion(String intReexpedicion) {
		this.intReexpedicion = intReexpedicion;
	}

	public void setIntRenovacion(String intRenovacion) {
		this.intRenovacion = intRenovacion;
	}

	public void setStrCobertura(String strCobertura) {
		this.strCobertura = strCobertura;
	}

	public void setStrCveBeneficio(Object strCveBeneficio) {
		this.strCveBeneficio = strCveBeneficio;
	}

	public void setStrEtiquetaGrupo(String strEtiquetaGrupo) {
		this.strEtiquetaGrupo = strEtiquetaGrupo;
	}

	public void setStrLimite(String strLimite) {
		this.strLimite = strLimite;
	}

	public void setStrNombreCobertura(String strNombreCobertura) {
		this.strNombreCobertura = strNombreCobertura;
	}

	public void setStrPoliza(String strPoliza) {
		this.strPoliza = strPoliza;
	}

	public void setStrRamoDivision(String strRamoDivision) {
		this.strRamoDivision = strRamoDivision;
	}

	public void setStrTipoCobertura(String strTipoCobertura) {
		this.strTipoCobertura = strTipoCobertura;
	}
}
