/*
 * Holds one policy record from the policy lookup as plain fields that callers fill and read
 * through getters and setters, and moves it between Android components as a Parcelable. Calls to
 * writeToParcel put the two typed lists first and then the String fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The Long,
 * Double, Integer and Boolean fields are not written to the parcel, so an instance rebuilt from a
 * parcel has them null. The only constructor takes a Parcel, so instances come from CREATOR or
 * from a subclass such as PolizaVOAux.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PolizaVO implements Parcelable {

    /**
     * Every field uses a boxed or reference type and starts out null, since nothing sets a
     * default. The setters store values without checks.
     */
    protected String strPoliza;
    /**
     * Date values are kept as Long and are not written to the parcel, so they come back null after
     * a parcel round trip.
     */
    protected Long dateFechaI;
    protected Long dateFechafin;
    protected String strCertificado;
    protected String strTitular;
    protected String strRFCDep;
    protected String strParentesco;
    protected String strRamo;
    protected String strNombreRamo;
    protected String strNombreNivel;
    protected String strNombrePlan;
    protected String strPlan;
    /**
     * This list is parceled through the element type's own writeToParcel and CREATOR. The element
     * type must keep its write and read order in step with itself for this record to unparcel.
     */
    protected ArrayList<CoberturaXAseguradoVO> objCoberturas;
    /**
     * This String is stored apart from objCoberturas, and no shown method derives one from the
     * other.
     */
    protected String strCoberturas;
    /**
     * Amounts and codes held as Double or Integer are not parceled, so only the String forms such
     * as strCveUMSA survive a parcel round trip.
     */
    protected Double dblSumaAseg;
    protected Integer intCveUMSA;
    protected String strCveUMSA;
    protected Double dblCoaseguro;
    protected String strTopeCoaseguro;
    protected Double dblDeducible;
    protected Integer intCveUMDed;
    protected String strCveUMDed;
    protected String strBaseReembolso;
    protected Long dateFechaNac;
    protected String strEdad;
    protected String strSexo;
    protected Long dateFechaEmision;
    protected Long dateRegistro;
    protected Long dateRehabilitacion;
    protected Long dateIniUltimoRecibo;
    protected Long dateFinUltimoRecibo;
    protected Long datePagadaHasta;
    protected Long datePagoUltimoRecibo;
    protected Integer intNumAsegurado;
    protected String strAsegurados;
    protected String strEstatus;
    protected String strDsconEstatus;
    protected String strPlanMaestro;
    protected String strSubgrupo;
    protected String strVigencia;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and it is not carried through the
     * parcel.
     */
    protected Boolean bolActual;
    protected Long dateFechaAltaDep;
    /**
     * Written first to the parcel and read first by the Parcel constructor, ahead of
     * objCoberturas.
     */
    protected ArrayList<BeneficioXSubgrupoVO> objBeneficiosSGpos;
    protected String strMsj;

    /**
     * Getters return the stored value as is. A null Boolean, Long, Double or Integer unboxed by a
     * caller into a primitive throws NullPointerException.
     */
    public Boolean getBolActual() {
        return this.bolActual;
    }

    public Long getDateFechaAltaDep() {
        return this.dateFechaAltaDep;
    }

    public Long getDateFechaEmision() {
        return this.dateFechaEmision;
    }

    public Long getDateFechaI() {
        return this.dateFechaI;
    }

    public Long getDateFechaNac() {
        return this.dateFechaNac;
    }

    public Long getDateFechafin() {
        return this.dateFechafin;
    }

    public Long getDateFinUltimoRecibo() {
        return this.dateFinUltimoRecibo;
    }

    public Long getDateIniUltimoRecibo() {
        return this.dateIniUltimoRecibo;
    }

    public Long getDatePagadaHasta() {
        return this.datePagadaHasta;
    }

    public Long getDatePagoUltimoRecibo() {
        return this.datePagoUltimoRecibo;
    }

    public Long getDateRegistro() {
        return this.dateRegistro;
    }

    public Long getDateRehabilitacion() {
        return this.dateRehabilitacion;
    }

    public Double getDblCoaseguro() {
        return this.dblCoaseguro;
    }

    public Double getDblDeducible() {
        return this.dblDeducible;
    }

    public Double getDblSumaAseg() {
        return this.dblSumaAseg;
    }

    public Integer getIntCveUMDed() {
        return this.intCveUMDed;
    }

    public Integer getIntCveUMSA() {
        return this.intCveUMSA;
    }

    public Integer getIntNumAsegurado() {
        return this.intNumAsegurado;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * record's list.
     */
    public ArrayList<BeneficioXSubgrupoVO> getObjBeneficiosSGpos() {
        return this.objBeneficiosSGpos;
    }

    public ArrayList<CoberturaXAseguradoVO> getObjCoberturas() {
        return this.objCoberturas;
    }

    public String getStrAsegurados() {
        return this.strAsegurados;
    }

    public String getStrBaseReembolso() {
        return this.strBaseReembolso;
    }

    public String getStrCertificado() {
        return this.strCertificado;
    }

    public String getStrCoberturas() {
        return this.strCoberturas;
    }

    public String getStrCveUMDed() {
        return this.strCveUMDed;
    }

    public String getStrCveUMSA() {
        return this.strCveUMSA;
    }

    public String getStrDsconEstatus() {
        return this.strDsconEstatus;
    }

    public String getStrEdad() {
        return this.strEdad;
    }

    public String getStrEstatus() {
        return this.strEstatus;
    }

    public String getStrMsj() {
        return this.strMsj;
    }

    public String getStrNombreNivel() {
        return this.strNombreNivel;
    }

    public String getStrNombrePlan() {
        return this.strNombrePlan;
    }

    public String getStrNombreRamo() {
        return this.strNombreRamo;
    }

    public String getStrParentesco() {
        return this.strParentesco;
    }

    public String getStrPlan() {
        return this.strPlan;
    }

    public String getStrPlanMaestro() {
        return this.strPlanMaestro;
    }

    public String getStrPoliza() {
        return this.strPoliza;
    }

    public String getStrRFCDep() {
        return this.strRFCDep;
    }

    public String getStrRamo() {
        return this.strRamo;
    }

    public String getStrSexo() {
        return this.strSexo;
    }

    public String getStrSubgrupo() {
        return this.strSubgrupo;
    }

    public String getStrTitular() {
        return this.strTitular;
    }

    public String getStrTopeCoaseguro() {
        return this.strTopeCoaseguro;
    }

    public String getStrVigencia() {
        return this.strVigencia;
    }

    /**
     * Setters accept null and assign directly. A null set here stays null through the getter, and
     * for String and list fields it is also written to the parcel as null.
     */
    public void setBolActual(Boolean bolActualRet) {
        this.bolActual = bolActualRet;
    }

    public void setDateFechaAltaDep(Long dateFechaAltaDepRet) {
        this.dateFechaAltaDep = dateFechaAltaDepRet;
    }

    public void setDateFechaEmision(Long dateFechaEmisionRet) {
        this.dateFechaEmision = dateFechaEmisionRet;
    }

    public void setDateFechaI(Long dateFechaIRet) {
        this.dateFechaI = dateFechaIRet;
    }

    public void setDateFechaNac(Long dateFechaNacRet) {
        this.dateFechaNac = dateFechaNacRet;
    }

    public void setDateFechafin(Long dateFechafinRet) {
        this.dateFechafin = dateFechafinRet;
    }

    public void setDateFinUltimoRecibo(Long dateFinUltimoReciboRet) {
        this.dateFinUltimoRecibo = dateFinUltimoReciboRet;
    }

    public void setDateIniUltimoRecibo(Long dateIniUltimoReciboRet) {
        this.dateIniUltimoRecibo = dateIniUltimoReciboRet;
    }

    public void setDatePagadaHasta(Long datePagadaHastaRet) {
        this.datePagadaHasta = datePagadaHastaRet;
    }

    public void setDatePagoUltimoRecibo(Long datePagoUltimoReciboRet) {
        this.datePagoUltimoRecibo = datePagoUltimoReciboRet;
    }

    public void setDateRegistro(Long dateRegistroRet) {
        this.dateRegistro = dateRegistroRet;
    }

    public void setDateRehabilitacion(Long dateRehabilitacionRet) {
        this.dateRehabilitacion = dateRehabilitacionRet;
    }

    public void setDblCoaseguro(Double dblCoaseguroRet) {
        this.dblCoaseguro = dblCoaseguroRet;
    }

    public void setDblDeducible(Double dblDeducibleRet) {
        this.dblDeducible = dblDeducibleRet;
    }

    public void setDblSumaAseg(Double dblSumaAsegRet) {
        this.dblSumaAseg = dblSumaAsegRet;
    }

    public void setIntCveUMDed(Integer intCveUMDedRet) {
        this.intCveUMDed = intCveUMDedRet;
    }

    public void setIntCveUMSA(Integer intCveUMSARet) {
        this.intCveUMSA = intCveUMSARet;
    }

    public void setIntNumAsegurado(Integer intNumAseguradoRet) {
        this.intNumAsegurado = intNumAseguradoRet;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getObjBeneficiosSGpos and go into writeToParcel.
     */
    public void setObjBeneficiosSGpos(ArrayList<BeneficioXSubgrupoVO> objBeneficiosSGposRet) {
        this.objBeneficiosSGpos = objBeneficiosSGposRet;
    }

    public void setObjCoberturas(ArrayList<CoberturaXAseguradoVO> objCoberturasRet) {
        this.objCoberturas = objCoberturasRet;
    }

    public void setStrAsegurados(String strAseguradosRet) {
        this.strAsegurados = strAseguradosRet;
    }

    public void setStrBaseReembolso(String strBaseReembolsoRet) {
        this.strBaseReembolso = strBaseReembolsoRet;
    }

    public void setStrCertificado(String strCertificadoRet) {
        this.strCertificado = strCertificadoRet;
    }

    public void setStrCoberturas(String strCoberturasRet) {
        this.strCoberturas = strCoberturasRet;
    }

    public void setStrCveUMDed(String strCveUMDedRet) {
        this.strCveUMDed = strCveUMDedRet;
    }

    public void setStrCveUMSA(String strCveUMSARet) {
        this.strCveUMSA = strCveUMSARet;
    }

    public void setStrDsconEstatus(String strDsconEstatusRet) {
        this.strDsconEstatus = strDsconEstatusRet;
    }

    public void setStrEdad(String strEdadRet) {
        this.strEdad = strEdadRet;
    }

    public void setStrEstatus(String strEstatusRet) {
        this.strEstatus = strEstatusRet;
    }

    public void setStrMsj(String strMsjRet) {
        this.strMsj = strMsjRet;
    }

    public void setStrNombreNivel(String strNombreNivelRet) {
        this.strNombreNivel = strNombreNivelRet;
    }

    public void setStrNombrePlan(String strNombrePlanRet) {
        this.strNombrePlan = strNombrePlanRet;
    }

    public void setStrNombreRamo(String strNombreRamoRet) {
        this.strNombreRamo = strNombreRamoRet;
    }

    public void setStrParentesco(String strParentescoRet) {
        this.strParentesco = strParentescoRet;
    }

    public void setStrPlan(String strPlanRet) {
        this.strPlan = strPlanRet;
    }

    public void setStrPlanMaestro(String strPlanMaestroRet) {
        this.strPlanMaestro = strPlanMaestroRet;
    }

    public void setStrPoliza(String strPolizaRet) {
        this.strPoliza = strPolizaRet;
    }

    public void setStrRFCDep(String strRFCDepRet) {
        this.strRFCDep = strRFCDepRet;
    }

    public void setStrRamo(String strRamoRet) {
        this.strRamo = strRamoRet;
    }

    public void setStrSexo(String strSexoRet) {
        this.strSexo = strSexoRet;
    }

    public void setStrSubgrupo(String strSubgrupoRet) {
        this.strSubgrupo = strSubgrupoRet;
    }

    public void setStrTitular(String strTitularRet) {
        this.strTitular = strTitularRet;
    }

    public void setStrTopeCoaseguro(String strTopeCoaseguroRet) {
        this.strTopeCoaseguro = strTopeCoaseguroRet;
    }

    public void setStrVigencia(String strVigenciaRet) {
        this.strVigencia = strVigenciaRet;
    }


    /**
     * Returns 0 to report that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order matters: the Parcel constructor reads values positionally, so adding, removing or
     * reordering a write here needs the same change there. PolizaVOAux calls this first and then
     * appends its own strings, so the base part must stay self-contained.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        // A null list is written as a -1 count, which createTypedArrayList turns back into null,
        // so null lists survive the round trip as null rather than empty.
        dest.writeTypedList(this.objBeneficiosSGpos);
        dest.writeTypedList(this.objCoberturas);
        // The Strings follow in alphabetical order of field name. writeString also accepts null
        // and marks it, so null values read back as null.
        dest.writeString(this.strAsegurados);
        dest.writeString(this.strBaseReembolso);
        dest.writeString(this.strCertificado);
        dest.writeString(this.strCoberturas);
        dest.writeString(this.strCveUMDed);
        dest.writeString(this.strCveUMSA);
        dest.writeString(this.strDsconEstatus);
        dest.writeString(this.strEdad);
        dest.writeString(this.strEstatus);
        dest.writeString(this.strMsj);
        dest.writeString(this.strNombreNivel);
        dest.writeString(this.strNombrePlan);
        dest.writeString(this.strNombreRamo);
        dest.writeString(this.strParentesco);
        dest.writeString(this.strPlan);
        dest.writeString(this.strPlanMaestro);
        dest.writeString(this.strPoliza);
        dest.writeString(this.strRFCDep);
        dest.writeString(this.strRamo);
        dest.writeString(this.strSexo);
        dest.writeString(this.strSubgrupo);
        dest.writeString(this.strTitular);
        dest.writeString(this.strTopeCoaseguro);
        dest.writeString(this.strVigencia);
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order. For example, the 3rd value read
     * becomes strAsegurados because it was the 3rd value written. A mismatch would shift every
     * later String into the wrong field. Fields not in the parcel stay null.
     */
    protected PolizaVO(Parcel in) {
        // Uses each element class's CREATOR to rebuild the elements, giving a new ArrayList, or
        // null when a null list was written.
        this.objBeneficiosSGpos = in.createTypedArrayList(BeneficioXSubgrupoVO.CREATOR);
        this.objCoberturas = in.createTypedArrayList(CoberturaXAseguradoVO.CREATOR);
        this.strAsegurados = in.readString();
        this.strBaseReembolso = in.readString();
        this.strCertificado = in.readString();
        this.strCoberturas = in.readString();
        this.strCveUMDed = in.readString();
        this.strCveUMSA = in.readString();
        this.strDsconEstatus = in.readString();
        this.strEdad = in.readString();
        this.strEstatus = in.readString();
        this.strMsj = in.readString();
        this.strNombreNivel = in.readString();
        this.strNombrePlan = in.readString();
        this.strNombreRamo = in.readString();
        this.strParentesco = in.readString();
        this.strPlan = in.readString();
        this.strPlanMaestro = in.readString();
        this.strPoliza = in.readString();
        this.strRFCDep = in.readString();
        this.strRamo = in.readString();
        this.strSexo = in.readString();
        this.strSubgrupo = in.readString();
        this.strTitular = in.readString();
        this.strTopeCoaseguro = in.readString();
        this.strVigencia = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild PolizaVO objects. It reads only the
     * base fields, so a subclass must supply its own CREATOR.
     */
    public static final Creator<PolizaVO> CREATOR = new Creator<PolizaVO>() {
        public PolizaVO createFromParcel(Parcel source) {
            return new PolizaVO(source);
        }

        // Returns an array of the requested size with every slot null, for the framework to fill.
        public PolizaVO[] newArray(int size) {
            return new PolizaVO[size];
        }
    };

}
