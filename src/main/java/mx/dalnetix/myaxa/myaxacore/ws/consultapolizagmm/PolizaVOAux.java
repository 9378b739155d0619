/*
 * Extends the policy record with more fields, mostly Spanish-named flags, amounts, codes and
 * descriptions, and carries them through the parcel after the base part. Calls to writeToParcel
 * first run the PolizaVO write, then append seventeen String fields. The Parcel constructor
 * mirrors this by letting super(in) consume the base values before reading those seventeen in the
 * same order. The Boolean, Double and Integer fields added here are not written, so they are null
 * after unparceling. Readers must use PolizaVOAux.CREATOR, because PolizaVO.CREATOR would build
 * only the base object and leave the appended strings unread.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

public class PolizaVOAux extends PolizaVO {

    /**
     * These Boolean, Double and Integer fields start null and are not written to the parcel, so
     * they can be read back only on the object where a setter filled them.
     */
    protected Boolean blnCartaCobertura;
    protected Boolean blnPlanPlus;
    protected Boolean blnPolizaInd;
    protected Double vdtopecpaseguroN;
    protected Double vdtipoCambio;
    protected Double vdTopeCoa;
    protected Double vdTopeCoaseguro;
    protected Double vdcameDed;
    protected Double vdcameFm;
    protected Double vdcameCoa;
    protected Integer cveTipoRedHosp;
    protected Integer vicptoSumaTope;
    protected Integer intPeriodoBen;
    protected Integer intCvePago;
    protected Integer intCveMunicipioAse;
    protected Integer intCveMunicipioCon;
    protected Integer intCveEstadoAse;
    protected Integer intCveEstadoCon;
    protected Integer intPerPago;
    /**
     * The String fields from here down are the ones appended to the parcel. Each must keep the
     * same position in writeToParcel and in the Parcel constructor.
     */
    protected String vcTopeCoaExp;
    protected String vctcameCoa;
    protected String vctcameDed;
    protected String vctcameBm;
    protected String vcdcameFm;
    protected String vcdcameCoa;
    protected String vcdcameDed;
    protected String cveNivelTabulador;
    protected String edTope;
    protected String strNivelTabulador;
    protected String strTipoRedHos;
    protected String strDescPago;
    protected String strDescMunicipioCon;
    protected String strDescMunicipioAse;
    protected String strCveBeneficio;
    protected String strDescEstadoCon;
    protected String strDescEstadoAse;

    /**
     * Getters return the stored value unchanged. Boxed results may be null, so unboxing them into
     * primitives needs a null check first.
     */
    public Boolean getBlnCartaCobertura() {
        return this.blnCartaCobertura;
    }

    public Boolean getBlnPlanPlus() {
        return this.blnPlanPlus;
    }

    public Boolean getBlnPolizaInd() {
        return this.blnPolizaInd;
    }

    public String getCveNivelTabulador() {
        return this.cveNivelTabulador;
    }

    public Integer getCveTipoRedHosp() {
        return this.cveTipoRedHosp;
    }

    public String getEdTope() {
        return this.edTope;
    }

    public Integer getIntCveEstadoAse() {
        return this.intCveEstadoAse;
    }

    public Integer getIntCveEstadoCon() {
        return this.intCveEstadoCon;
    }

    public Integer getIntCveMunicipioAse() {
        return this.intCveMunicipioAse;
    }

    public Integer getIntCveMunicipioCon() {
        return this.intCveMunicipioCon;
    }

    public Integer getIntCvePago() {
        return this.intCvePago;
    }

    public Integer getIntPerPago() {
        return this.intPerPago;
    }

    public Integer getIntPeriodoBen() {
        return this.intPeriodoBen;
    }

    public String getStrCveBeneficio() {
        return this.strCveBeneficio;
    }

    public String getStrDescEstadoAse() {
        return this.strDescEstadoAse;
    }

    public String getStrDescEstadoCon() {
        return this.strDescEstadoCon;
    }

    public String getStrDescMunicipioAse() {
        return this.strDescMunicipioAse;
    }

    public String getStrDescMunicipioCon() {
        return this.strDescMunicipioCon;
    }

    public String getStrDescPago() {
        return this.strDescPago;
    }

    public String getStrNivelTabulador() {
        return this.strNivelTabulador;
    }

    public String getStrTipoRedHos() {
        return this.strTipoRedHos;
    }

    public String getVcTopeCoaExp() {
        return this.vcTopeCoaExp;
    }

    public String getVcdcameCoa() {
        return this.vcdcameCoa;
    }

    public String getVcdcameDed() {
        return this.vcdcameDed;
    }

    public String getVcdcameFm() {
        return this.vcdcameFm;
    }

    public String getVctcameBm() {
        return this.vctcameBm;
    }

    public String getVctcameCoa() {
        return this.vctcameCoa;
    }

    public String getVctcameDed() {
        return this.vctcameDed;
    }

    public Double getVdTopeCoa() {
        return this.vdTopeCoa;
    }

    public Double getVdTopeCoaseguro() {
        return this.vdTopeCoaseguro;
    }

    public Double getVdcameCoa() {
        return this.vdcameCoa;
    }

    public Double getVdcameDed() {
        return this.vdcameDed;
    }

    public Double getVdcameFm() {
        return this.vdcameFm;
    }

    public Double getVdtipoCambio() {
        return this.vdtipoCambio;
    }

    public Double getVdtopecpaseguroN() {
        return this.vdtopecpaseguroN;
    }

    public Integer getVicptoSumaTope() {
        return this.vicptoSumaTope;
    }

    /**
     * Setters assign the argument directly, including null, with no validation or conversion.
     */
    public void setBlnCartaCobertura(Boolean blnCartaCoberturaRet) {
        this.blnCartaCobertura = blnCartaCoberturaRet;
    }

    public void setBlnPlanPlus(Boolean blnPlanPlusRet) {
        this.blnPlanPlus = blnPlanPlusRet;
    }

    public void setBlnPolizaInd(Boolean blnPolizaIndRet) {
        this.blnPolizaInd = blnPolizaIndRet;
    }

    public void setCveNivelTabulador(String cveNivelTabuladorRet) {
        this.cveNivelTabulador = cveNivelTabuladorRet;
    }

    public void setCveTipoRedHosp(Integer cveTipoRedHospRet) {
        this.cveTipoRedHosp = cveTipoRedHospRet;
    }

    public void setEdTope(String edTopeRet) {
        this.edTope = edTopeRet;
    }

    public void setIntCveEstadoAse(Integer intCveEstadoAseRet) {
        this.intCveEstadoAse = intCveEstadoAseRet;
    }

    public void setIntCveEstadoCon(Integer intCveEstadoConRet) {
        this.intCveEstadoCon = intCveEstadoConRet;
    }

    public void setIntCveMunicipioAse(Integer intCveMunicipioAseRet) {
        this.intCveMunicipioAse = intCveMunicipioAseRet;
    }

    public void setIntCveMunicipioCon(Integer intCveMunicipioConRet) {
        this.intCveMunicipioCon = intCveMunicipioConRet;
    }

    public void setIntCvePago(Integer intCvePagoRet) {
        this.intCvePago = intCvePagoRet;
    }

    public void setIntPerPago(Integer intPerPagoRet) {
        this.intPerPago = intPerPagoRet;
    }

    public void setIntPeriodoBen(Integer intPeriodoBenRet) {
        this.intPeriodoBen = intPeriodoBenRet;
    }

    public void setStrCveBeneficio(String strCveBeneficioRet) {
        this.strCveBeneficio = strCveBeneficioRet;
    }

    public void setStrDescEstadoAse(String strDescEstadoAseRet) {
        this.strDescEstadoAse = strDescEstadoAseRet;
    }

    public void setStrDescEstadoCon(String strDescEstadoConRet) {
        this.strDescEstadoCon = strDescEstadoConRet;
    }

    public void setStrDescMunicipioAse(String strDescMunicipioAseRet) {
        this.strDescMunicipioAse = strDescMunicipioAseRet;
    }

    public void setStrDescMunicipioCon(String strDescMunicipioConRet) {
        this.strDescMunicipioCon = strDescMunicipioConRet;
    }

    public void setStrDescPago(String strDescPagoRet) {
        this.strDescPago = strDescPagoRet;
    }

    public void setStrNivelTabulador(String strNivelTabuladorRet) {
        this.strNivelTabulador = strNivelTabuladorRet;
    }

    public void setStrTipoRedHos(String strTipoRedHosRet) {
        this.strTipoRedHos = strTipoRedHosRet;
    }

    public void setVcTopeCoaExp(String vcTopeCoaExpRet) {
        this.vcTopeCoaExp = vcTopeCoaExpRet;
    }

    /**
     * The parameter name differs from the field only in letter case, and it is the lowercase field
     * vcdcameCoa that is assigned.
     */
    public void setVcdcameCoa(String vcDCameCoaRet) {
        this.vcdcameCoa = vcDCameCoaRet;
    }

    public void setVcdcameDed(String vcDCameDedRet) {
        this.vcdcameDed = vcDCameDedRet;
    }

    public void setVcdcameFm(String vcDCameFmRet) {
        this.vcdcameFm = vcDCameFmRet;
    }

    /**
     * Stores into vctcameBm. Note that the field names vcdcameFm and vctcameBm end in different
     * letters.
     */
    public void setVctcameBm(String vcTCameBmRet) {
        this.vctcameBm = vcTCameBmRet;
    }

    public void setVctcameCoa(String vcTCameCoaRet) {
        this.vctcameCoa = vcTCameCoaRet;
    }

    public void setVctcameDed(String vcTCameDedRet) {
        this.vctcameDed = vcTCameDedRet;
    }

    public void setVdTopeCoa(Double vdTopeCoaRet) {
        this.vdTopeCoa = vdTopeCoaRet;
    }

    public void setVdTopeCoaseguro(Double vdTopeCoaseguroRet) {
        this.vdTopeCoaseguro = vdTopeCoaseguroRet;
    }

    /**
     * The Double vdcameCoa is a separate field from the String vcdcameCoa, and setting one does
     * not change the other.
     */
    public void setVdcameCoa(Double vdCameCoaRet) {
        this.vdcameCoa = vdCameCoaRet;
    }

    public void setVdcameDed(Double vdCameDedRet) {
        this.vdcameDed = vdCameDedRet;
    }

    public void setVdcameFm(Double vdCameFmRet) {
        this.vdcameFm = vdCameFmRet;
    }

    public void setVdtipoCambio(Double vdtipoCambioRet) {
        this.vdtipoCambio = vdtipoCambioRet;
    }

    public void setVdtopecpaseguroN(Double vdtopecpaseguroNRet) {
        this.vdtopecpaseguroN = vdtopecpaseguroNRet;
    }

    public void setVicptoSumaTope(Integer vicptoSumaTopeRet) {
        this.vicptoSumaTope = vicptoSumaTopeRet;
    }

    /**
     * Returns 0, the same as the base class, because none of the added fields holds a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The super call must stay first: the Parcel constructor calls super(in) before its own reads,
     * so the base values have to lead the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These seventeen Strings are written in alphabetical order of field name, and the
        // constructor reads them in that same order. For example, vctcameDed is the seventeenth
        // and last value after the base part.
        dest.writeString(this.cveNivelTabulador);
        dest.writeString(this.edTope);
        dest.writeString(this.strCveBeneficio);
        dest.writeString(this.strDescEstadoAse);
        dest.writeString(this.strDescEstadoCon);
        dest.writeString(this.strDescMunicipioAse);
        dest.writeString(this.strDescMunicipioCon);
        dest.writeString(this.strDescPago);
        dest.writeString(this.strNivelTabulador);
        dest.writeString(this.strTipoRedHos);
        dest.writeString(this.vcTopeCoaExp);
        dest.writeString(this.vcdcameCoa);
        dest.writeString(this.vcdcameDed);
        dest.writeString(this.vcdcameFm);
        dest.writeString(this.vctcameBm);
        dest.writeString(this.vctcameCoa);
        dest.writeString(this.vctcameDed);
    }

    /**
     * The super(in) call reads the two lists and the base Strings first, which leaves the parcel
     * positioned at cveNivelTabulador, the first value written by this class.
     */
    protected PolizaVOAux(Parcel in) {
        super(in);
        cveNivelTabulador = in.readString();
        edTope = in.readString();
        strCveBeneficio = in.readString();
        strDescEstadoAse = in.readString();
        strDescEstadoCon = in.readString();
        strDescMunicipioAse = in.readString();
        strDescMunicipioCon = in.readString();
        strDescPago = in.readString();
        strNivelTabulador = in.readString();
        strTipoRedHos = in.readString();
        vcTopeCoaExp = in.readString();
        vcdcameCoa = in.readString();
        vcdcameDed = in.readString();
        // The fourteenth appended value, matching the fourteenth write, vcdcameFm, in
        // writeToParcel.
        vcdcameFm =in.readString();
        vctcameBm = in.readString();
        vctcameCoa = in.readString();
        vctcameDed = in.readString();
    }

    /**
     * This hides PolizaVO.CREATOR, so whoever unparcels this type must name PolizaVOAux to get the
     * added Strings back.
     */
    public static final Parcelable.Creator<PolizaVOAux> CREATOR = new Creator<PolizaVOAux>() {
        public PolizaVOAux createFromParcel(Parcel source) {
            return new PolizaVOAux(source);
        }

        // Gives an array of the requested length with every element null.
        public PolizaVOAux[] newArray(int size) {
            return new PolizaVOAux[size];
        }
    };

}
