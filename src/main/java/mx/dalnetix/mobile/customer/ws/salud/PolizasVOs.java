/*
 * Holds one insurance policy record as Gson parses it from a JSON service response, with one field
 * per JSON key and plain getters and setters. Gson creates the object through the implicit
 * no-argument constructor and sets the fields by reflection, so each field name is also its JSON
 * key, except the four fields whose @SerializedName gives an underscore spelling. Values are kept
 * exactly as received. Amounts, codes and most dates stay text, Object-typed keys become whatever
 * generic value Gson builds, and coverage entries become ObjCobertura instances. No method
 * validates, converts or copies anything, so callers share the exact state that Gson or the
 * setters left behind.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one. Gson builds
 * instances through it, which is why the list initializers below run before any JSON value is
 * bound.
 */
public class PolizasVOs {
    @Expose
    private Boolean bolActual;
    @Expose
    private String intCveMunicipioAse;
    @Expose
    private Boolean blnPolizaInd;
    @Expose
    private String strDsconEstatus;
    @Expose
    private String dblDeducible;
    @Expose
    private String intCveEstadoAse;
    @Expose
    private String cveTipoRedHosp;
    @Expose
    private Object dateRehabilitacion;
    @Expose
    private String strTopeCoaseguro;
    @Expose
    private Object strSubgrupo;
    @Expose
    private String strDescMunicipioCon;
    @Expose
    private String intCveEstadoCon;
    @Expose
    private String intCveMunicipioCon;
    @Expose
    private Object strAsegurados;
    @Expose
    private String strDescPago;
    @Expose
    private String strNombreRamo;
    @SerializedName("intCveUM_Ded")
    @Expose
    private String intCveUMDed;
    /**
     * Bound to the JSON key "intCveUM_SA" instead of the field name.
     */
    @SerializedName("intCveUM_SA")
    @Expose
    private String intCveUMSA;
    /**
     * Bound to the JSON key "strCveUM_SA".
     */
    @SerializedName("strCveUM_SA")
    @Expose
    private String strCveUMSA;
    /**
     * Bound to the JSON key "strCveUM_Ded".
     */
    @SerializedName("strCveUM_Ded")
    @Expose
    private String strCveUMDed;
    @Expose
    private String vctcameBm;
    @Expose
    private String edTope;
    @Expose
    private String vctcameDed;
    @Expose
    private String vdcameCoa;
    @Expose
    private String dateFechafin;
    @Expose
    private String intCvePago;
    @Expose
    private Object datePagoUltimoRecibo;
    @Expose
    private String cveNivelTabulador;
    @Expose
    private String vctcameCoa;
    @Expose
    private String dateFechaI;
    @Expose
    private String vdTopeCoa;
    @Expose
    private String vcdcameDed;
    @Expose
    private String vcdcameCoa;
    /**
     * Unlike dateFechaI and dateFechafin, this date is typed Object. A JSON number would therefore
     * arrive as a Double and a string as a String, so code that reads several dates cannot treat
     * them all alike.
     */
    @Expose
    private Object dateFechaNac;
    @Expose
    private String dblSumaAseg;
    @Expose
    private Object strPlanMaestro;
    @Expose
    private Object datePagadaHasta;
    @Expose
    private String strDescEstadoAse;
    @Expose
    private String vcdcameFm;
    @Expose
    private String vdTopeCoaseguro;
    @Expose
    private String strCveBeneficio;
    @Expose
    private String strPoliza;
    @Expose
    private Object strVigencia;
    /**
     * The list starts as an empty ArrayList, so a response without this key yields an empty list.
     * Gson replaces it with null on an explicit JSON null, and so does setObjCobertura(null), so
     * iteration still needs a null check.
     */
    @Expose
    private List<ObjCobertura> objCobertura = new ArrayList<>();
    @Expose
    private Boolean blnPlanPlus;
    @Expose
    private String strPlan;
    @Expose
    private String dblCoaseguro;
    @Expose
    private Object strRFCDep;
    @Expose
    private String strNombrePlan;
    @Expose
    private String strRamo;
    @Expose
    private String vcTopeCoaExp;
    @Expose
    private Object dateFechaAltaDep;
    @Expose
    private String dateFechaEmision;
    @Expose
    private Object dateIniUltimoRecibo;
    @Expose
    private String intPerPago;
    @Expose
    private String vdcameFm;
    @Expose
    private String vdtipoCambio;
    @Expose
    private Object dateFinUltimoRecibo;
    @Expose
    private String vdtopecpaseguroN;
    @Expose
    private String intPeriodoBen;
    @Expose
    private String vdcameDed;
    @Expose
    private Object strEdad;
    @Expose
    private String strCertificado;
    @Expose
    private Object blnCartaCobertura;
    @Expose
    private Object strParentesco;
    @Expose
    private String strNombreNivel;
    @Expose
    private String strDescEstadoCon;
    @Expose
    private String strNivelTabulador;
    @Expose
    private Object strTitular;
    /**
     * The element type is Object, so each JSON entry becomes a generic map, list, String, Double
     * or Boolean. The same empty-default and null rules as objCobertura apply.
     */
    @Expose
    private List<Object> objBeneficiosSGpo = new ArrayList<>();
    @Expose
    private String strBaseReembolso;
    /**
     * Despite its prefix this field is Object, so a JSON number lands as a Double (3 becomes 3.0).
     * Read it with ((Number) value).intValue(), because a cast to Integer throws
     * ClassCastException.
     */
    @Expose
    private Object intNumAsegurado;
    @Expose
    private Object strMsj;
    @Expose
    private String strDescMunicipioAse;
    @Expose
    private String vicptoSumaTope;
    /**
     * This key is separate from cveTipoRedHosp, and nothing here keeps the two values consistent.
     */
    @Expose
    private String strTipoRedHos;
    @Expose
    private Object strCoberturas;
    @Expose
    private Object strEstatus;
    @Expose
    private Object strSexo;
    @Expose
    private Object dateRegistro;


    /**
     * Returns the raw Object. A JSON true comes back as Boolean.TRUE and other JSON kinds come
     * back as their generic Gson types, so Boolean.TRUE.equals(...) tests the value without a cast
     * that could throw.
     */
    public Object getBlnCartaCobertura() {
        return blnCartaCobertura;
    }

    public Boolean getBlnPlanPlus() {
        return blnPlanPlus;
    }

    public Boolean getBlnPolizaInd() {
        return blnPolizaInd;
    }

    /**
     * Unboxing the result directly, as in if (getBolActual()), throws NullPointerException when
     * the key was absent or null.
     */
    public Boolean getBolActual() {
        return bolActual;
    }

    public String getCveNivelTabulador() {
        return cveNivelTabulador;
    }

    public String getCveTipoRedHosp() {
        return cveTipoRedHosp;
    }

    public Object getDateFechaAltaDep() {
        return dateFechaAltaDep;
    }

    public String getDateFechaEmision() {
        return dateFechaEmision;
    }

    public String getDateFechaI() {
        return dateFechaI;
    }

    public Object getDateFechaNac() {
        return dateFechaNac;
    }

    public String getDateFechafin() {
        return dateFechafin;
    }

    public Object getDateFinUltimoRecibo() {
        return dateFinUltimoRecibo;
    }

    public Object getDateIniUltimoRecibo() {
        return dateIniUltimoRecibo;
    }

    public Object getDatePagadaHasta() {
        return datePagadaHasta;
    }

    public Object getDatePagoUltimoRecibo() {
        return datePagoUltimoRecibo;
    }

    public Object getDateRegistro() {
        return dateRegistro;
    }

    public Object getDateRehabilitacion() {
        return dateRehabilitacion;
    }

    public String getDblCoaseguro() {
        return dblCoaseguro;
    }

    public String getDblDeducible() {
        return dblDeducible;
    }

    /**
     * Returns the text as received. For example, "250000" needs Double.parseDouble or new
     * BigDecimal before arithmetic; empty or non-numeric text throws NumberFormatException and
     * null throws NullPointerException.
     */
    public String getDblSumaAseg() {
        return dblSumaAseg;
    }

    public String getEdTope() {
        return edTope;
    }

    public String getIntCveEstadoAse() {
        return intCveEstadoAse;
    }

    public String getIntCveEstadoCon() {
        return intCveEstadoCon;
    }

    public String getIntCveMunicipioAse() {
        return intCveMunicipioAse;
    }

    public String getIntCveMunicipioCon() {
        return intCveMunicipioCon;
    }

    public String getIntCvePago() {
        return intCvePago;
    }

    public String getIntCveUMDed() {
        return intCveUMDed;
    }

    public String getIntCveUMSA() {
        return intCveUMSA;
    }

    public Object getIntNumAsegurado() {
        return intNumAsegurado;
    }

    public String getIntPerPago() {
        return intPerPago;
    }

    public String getIntPeriodoBen() {
        return intPeriodoBen;
    }

    /**
     * Returns the field itself rather than a copy, so adding or removing through the returned list
     * changes this object. The result can be null after a null setter call or a JSON null.
     */
    public List<Object> getObjBeneficiosSGpo() {
        return objBeneficiosSGpo;
    }

    /**
     * Also returns the live list, with the same sharing and null rules.
     */
    public List<ObjCobertura> getObjCobertura() {
        return objCobertura;
    }

    public Object getStrAsegurados() {
        return strAsegurados;
    }

    public String getStrBaseReembolso() {
        return strBaseReembolso;
    }

    public String getStrCertificado() {
        return strCertificado;
    }

    public Object getStrCoberturas() {
        return strCoberturas;
    }

    public String getStrCveBeneficio() {
        return strCveBeneficio;
    }

    public String getStrCveUMDed() {
        return strCveUMDed;
    }

    public String getStrCveUMSA() {
        return strCveUMSA;
    }

    public String getStrDescEstadoAse() {
        return strDescEstadoAse;
    }

    public String getStrDescEstadoCon() {
        return strDescEstadoCon;
    }

    public String getStrDescMunicipioAse() {
        return strDescMunicipioAse;
    }

    public String getStrDescMunicipioCon() {
        return strDescMunicipioCon;
    }

    public String getStrDescPago() {
        return strDescPago;
    }

    public String getStrDsconEstatus() {
        return strDsconEstatus;
    }

    public Object getStrEdad() {
        return strEdad;
    }

    public Object getStrEstatus() {
        return strEstatus;
    }

    public Object getStrMsj() {
        return strMsj;
    }

    public String getStrNivelTabulador() {
        return strNivelTabulador;
    }

    public String getStrNombreNivel() {
        return strNombreNivel;
    }

    public String getStrNombrePlan() {
        return strNombrePlan;
    }

    public String getStrNombreRamo() {
        return strNombreRamo;
    }

    public Object getStrParentesco() {
        return strParentesco;
    }

    public String getStrPlan() {
        return strPlan;
    }

    public Object getStrPlanMaestro() {
        return strPlanMaestro;
    }

    public String getStrPoliza() {
        return strPoliza;
    }

    public Object getStrRFCDep() {
        return strRFCDep;
    }

    public String getStrRamo() {
        return strRamo;
    }

    public Object getStrSexo() {
        return strSexo;
    }

    public Object getStrSubgrupo() {
        return strSubgrupo;
    }

    public String getStrTipoRedHos() {
        return strTipoRedHos;
    }

    public Object getStrTitular() {
        return strTitular;
    }

    public String getStrTopeCoaseguro() {
        return strTopeCoaseguro;
    }

    public Object getStrVigencia() {
        return strVigencia;
    }

    public String getVcTopeCoaExp() {
        return vcTopeCoaExp;
    }

    public String getVcdcameCoa() {
        return vcdcameCoa;
    }

    public String getVcdcameDed() {
        return vcdcameDed;
    }

    public String getVcdcameFm() {
        return vcdcameFm;
    }

    public String getVctcameBm() {
        return vctcameBm;
    }

    public String getVctcameCoa() {
        return vctcameCoa;
    }

    public String getVctcameDed() {
        return vctcameDed;
    }

    public String getVdTopeCoa() {
        return vdTopeCoa;
    }

    public String getVdTopeCoaseguro() {
        return vdTopeCoaseguro;
    }

    public String getVdcameCoa() {
        return vdcameCoa;
    }

    public String getVdcameDed() {
        return vdcameDed;
    }

    public String getVdcameFm() {
        return vdcameFm;
    }

    public String getVdtipoCambio() {
        return vdtipoCambio;
    }

    public String getVdtopecpaseguroN() {
        return vdtopecpaseguroN;
    }

    public String getVicptoSumaTope() {
        return vicptoSumaTope;
    }

    /**
     * Accepts any object without checks. When serialized, Gson writes the value according to its
     * runtime type.
     */
    public void setBlnCartaCobertura(Object blnCartaCobertura) {
        this.blnCartaCobertura = blnCartaCobertura;
    }

    public void setBlnPlanPlus(Boolean blnPlanPlus) {
        this.blnPlanPlus = blnPlanPlus;
    }

    public void setBlnPolizaInd(Boolean blnPolizaInd) {
        this.blnPolizaInd = blnPolizaInd;
    }

    public void setBolActual(Boolean bolActual) {
        this.bolActual = bolActual;
    }

    public void setCveNivelTabulador(String cveNivelTabulador) {
        this.cveNivelTabulador = cveNivelTabulador;
    }

    public void setCveTipoRedHosp(String cveTipoRedHosp) {
        this.cveTipoRedHosp = cveTipoRedHosp;
    }

    public void setDateFechaAltaDep(Object dateFechaAltaDep) {
        this.dateFechaAltaDep = dateFechaAltaDep;
    }

    public void setDateFechaEmision(String dateFechaEmision) {
        this.dateFechaEmision = dateFechaEmision;
    }

    public void setDateFechaI(String dateFechaI) {
        this.dateFechaI = dateFechaI;
    }

    public void setDateFechaNac(Object dateFechaNac) {
        this.dateFechaNac = dateFechaNac;
    }

    /**
     * Nothing checks this end date against dateFechaI; the two strings are independent and either
     * can be null or empty.
     */
    public void setDateFechafin(String dateFechafin) {
        this.dateFechafin = dateFechafin;
    }

    public void setDateFinUltimoRecibo(Object dateFinUltimoRecibo) {
        this.dateFinUltimoRecibo = dateFinUltimoRecibo;
    }

    public void setDateIniUltimoRecibo(Object dateIniUltimoRecibo) {
        this.dateIniUltimoRecibo = dateIniUltimoRecibo;
    }

    public void setDatePagadaHasta(Object datePagadaHasta) {
        this.datePagadaHasta = datePagadaHasta;
    }

    public void setDatePagoUltimoRecibo(Object datePagoUltimoRecibo) {
        this.datePagoUltimoRecibo = datePagoUltimoRecibo;
    }

    public void setDateRegistro(Object dateRegistro) {
        this.dateRegistro = dateRegistro;
    }

    public void setDateRehabilitacion(Object dateRehabilitacion) {
        this.dateRehabilitacion = dateRehabilitacion;
    }

    public void setDblCoaseguro(String dblCoaseguro) {
        this.dblCoaseguro = dblCoaseguro;
    }

    public void setDblDeducible(String dblDeducible) {
        this.dblDeducible = dblDeducible;
    }

    /**
     * The caller must format numbers before storing them, since String.valueOf(10000000.0) gives
     * "1.0E7" rather than "10000000".
     */
    public void setDblSumaAseg(String dblSumaAseg) {
        this.dblSumaAseg = dblSumaAseg;
    }

    public void setEdTope(String edTope) {
        this.edTope = edTope;
    }

    public void setIntCveEstadoAse(String intCveEstadoAse) {
        this.intCveEstadoAse = intCveEstadoAse;
    }

    public void setIntCveEstadoCon(String intCveEstadoCon) {
        this.intCveEstadoCon = intCveEstadoCon;
    }

    public void setIntCveMunicipioAse(String intCveMunicipioAse) {
        this.intCveMunicipioAse = intCveMunicipioAse;
    }

    public void setIntCveMunicipioCon(String intCveMunicipioCon) {
        this.intCveMunicipioCon = intCveMunicipioCon;
    }

    public void setIntCvePago(String intCvePago) {
        this.intCvePago = intCvePago;
    }

    public void setIntCveUMDed(String intCveUMDed) {
        this.intCveUMDed = intCveUMDed;
    }

    public void setIntCveUMSA(String intCveUMSA) {
        this.intCveUMSA = intCveUMSA;
    }

    /**
     * An Integer set here stays an Integer, whereas values read from JSON are Doubles, so this
     * field can hold either type depending on how it was filled.
     */
    public void setIntNumAsegurado(Object intNumAsegurado) {
        this.intNumAsegurado = intNumAsegurado;
    }

    public void setIntPerPago(String intPerPago) {
        this.intPerPago = intPerPago;
    }

    public void setIntPeriodoBen(String intPeriodoBen) {
        this.intPeriodoBen = intPeriodoBen;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * object. Passing null discards the empty-list default.
     */
    public void setObjBeneficiosSGpo(List<Object> objBeneficiosSGpo) {
        this.objBeneficiosSGpo = objBeneficiosSGpo;
    }

    /**
     * Same reference sharing and null behaviour as setObjBeneficiosSGpo.
     */
    public void setObjCobertura(List<ObjCobertura> objCobertura) {
        this.objCobertura = objCobertura;
    }

    public void setStrAsegurados(Object strAsegurados) {
        this.strAsegurados = strAsegurados;
    }

    public void setStrBaseReembolso(String strBaseReembolso) {
        this.strBaseReembolso = strBaseReembolso;
    }

    public void setStrCertificado(String strCertificado) {
        this.strCertificado = strCertificado;
    }

    public void setStrCoberturas(Object strCoberturas) {
        this.strCoberturas = strCoberturas;
    }

    public void setStrCveBeneficio(String strCveBeneficio) {
        this.strCveBeneficio = strCveBeneficio;
    }

    public void setStrCveUMDed(String strCveUMDed) {
        this.strCveUMDed = strCveUMDed;
    }

    public void setStrCveUMSA(String strCveUMSA) {
        this.strCveUMSA = strCveUMSA;
    }

    public void setStrDescEstadoAse(String strDescEstadoAse) {
        this.strDescEstadoAse = strDescEstadoAse;
    }

    public void setStrDescEstadoCon(String strDescEstadoCon) {
        this.strDescEstadoCon = strDescEstadoCon;
    }

    public void setStrDescMunicipioAse(String strDescMunicipioAse) {
        this.strDescMunicipioAse = strDescMunicipioAse;
    }

    public void setStrDescMunicipioCon(String strDescMunicipioCon) {
        this.strDescMunicipioCon = strDescMunicipioCon;
    }

    public void setStrDescPago(String strDescPago) {
        this.strDescPago = strDescPago;
    }

    public void setStrDsconEstatus(String strDsconEstatus) {
        this.strDsconEstatus = strDsconEstatus;
    }

    public void setStrEdad(Object strEdad) {
        this.strEdad = strEdad;
    }

    public void setStrEstatus(Object strEstatus) {
        this.strEstatus = strEstatus;
    }

    public void setStrMsj(Object strMsj) {
        this.strMsj = strMsj;
    }

    public void setStrNivelTabulador(String strNivelTabulador) {
        this.strNivelTabulador = strNivelTabulador;
    }

    public void setStrNombreNivel(String strNombreNivel) {
        this.strNombreNivel = strNombreNivel;
    }

    public void setStrNombrePlan(String strNombrePlan) {
        this.strNombrePlan = strNombrePlan;
    }

    public void setStrNombreRamo(String strNombreRamo) {
        this.strNombreRamo = strNombreRamo;
    }

    public void setStrParentesco(Object strParentesco) {
        this.strParentesco = strParentesco;
    }

    public void setStrPlan(String strPlan) {
        this.strPlan = strPlan;
    }

    public void setStrPlanMaestro(Object strPlanMaestro) {
        this.strPlanMaestro = strPlanMaestro;
    }

    public void setStrPoliza(String strPoliza) {
        this.strPoliza = strPoliza;
    }

    public void setStrRFCDep(Object strRFCDep) {
        this.strRFCDep = strRFCDep;
    }

    public void setStrRamo(String strRamo) {
        this.strRamo = strRamo;
    }

    public void setStrSexo(Object strSexo) {
        this.strSexo = strSexo;
    }

    public void setStrSubgrupo(Object strSubgrupo) {
        this.strSubgrupo = strSubgrupo;
    }

    public void setStrTipoRedHos(String strTipoRedHos) {
        this.strTipoRedHos = strTipoRedHos;
    }

    public void setStrTitular(Object strTitular) {
        this.strTitular = strTitular;
    }

    public void setStrTopeCoaseguro(String strTopeCoaseguro) {
        this.strTopeCoaseguro = strTopeCoaseguro;
    }

    public void setStrVigencia(Object strVigencia) {
        this.strVigencia = strVigencia;
    }

    public void setVcTopeCoaExp(String vcTopeCoaExp) {
        this.vcTopeCoaExp = vcTopeCoaExp;
    }

    public void setVcdcameCoa(String vcdcameCoa) {
        this.vcdcameCoa = vcdcameCoa;
    }

    public void setVcdcameDed(String vcdcameDed) {
        this.vcdcameDed = vcdcameDed;
    }

    public void setVcdcameFm(String vcdcameFm) {
        this.vcdcameFm = vcdcameFm;
    }

    public void setVctcameBm(String vctcameBm) {
        this.vctcameBm = vctcameBm;
    }

    public void setVctcameCoa(String vctcameCoa) {
        this.vctcameCoa = vctcameCoa;
    }

    public void setVctcameDed(String vctcameDed) {
        this.vctcameDed = vctcameDed;
    }

    public void setVdTopeCoa(String vdTopeCoa) {
        this.vdTopeCoa = vdTopeCoa;
    }

    public void setVdTopeCoaseguro(String vdTopeCoaseguro) {
        this.vdTopeCoaseguro = vdTopeCoaseguro;
    }

    public void setVdcameCoa(String vdcameCoa) {
        this.vdcameCoa = vdcameCoa;
    }

    public void setVdcameDed(String vdcameDed) {
        this.vdcameDed = vdcameDed;
    }

    public void setVdcameFm(String vdcameFm) {
        this.vdcameFm = vdcameFm;
    }

    public void setVdtipoCambio(String vdtipoCambio) {
        this.vdtipoCambio = vdtipoCambio;
    }

    public void setVdtopecpaseguroN(String vdtopecpaseguroN) {
        this.vdtopecpaseguroN = vdtopecpaseguroN;
    }

    /**
     * Like every setter here, this only assigns. Empty strings, null or non-numeric text are kept
     * as given and come back unchanged from the matching getter.
     */
    public void setVicptoSumaTope(String vicptoSumaTope) {
        this.vicptoSumaTope = vicptoSumaTope;
    }
}
