/*
 * Holds an insured person's record as flags, Long timestamps, Integer keys and text fields, each
 * with a plain getter and setter. The protected constructor, reached through CREATOR, rebuilds an
 * instance from an Android Parcel, and writeToParcel flattens one. Both walk fields purely by
 * position, so the byte layout is defined only by the order of calls. AseguradoVOAux appends its
 * own fields after whatever this class reads and writes, so any change to the order here also
 * moves the subclass's data.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

public class AseguradoVO implements Parcelable {
    /**
     * Boolean flags. The Parcel constructor decodes each one from a single byte, so after reading
     * they are never null.
     */
    protected Boolean blnCodResp;
    protected Boolean blnPromotor;
    /**
     * Timestamps stored as Long. The constructor fills them with readLong in declaration order, so
     * none is null after unmarshalling.
     */
    protected Long dateFinUltimoRecibo;
    protected Long dateIniVigenciaEndoso;
    protected Long datePagoUltimoRecibo;
    protected Long dteAntiguedadAxa;
    protected Long dteAntiguedadAxaInd;
    protected Long dteAntiguedadRec;
    protected Long dteFecAlta;
    protected Long dteFecAntig;
    protected Long dteFecNac;
    protected Long dteFechaAltaPoliza;
    protected Long dteFinVigencia;
    protected Long dteInicioVigencia;
    /**
     * Integer keys and counters, read with readInt in declaration order right after the twelve
     * Long values.
     */
    protected Integer intCodResp;
    protected Integer intCveAgente;
    protected Integer intCvePar;
    protected Integer intNumReexpedicion;
    protected Integer intNumRenovacion;
    protected Integer intPeeAsegurado;
    protected Integer intPeeCertificado;
    protected Integer intPeeDivision;
    protected Integer intPeeSubGpo;
    /**
     * Text fields, read last with readString in declaration order. Unlike the boxed numbers, these
     * can come back null when a null string was written.
     */
    protected String numeroEndoso;
    protected String strApeMat;
    protected String strApePat;
    protected String strCertificado;
    protected String strCveRamoDivision;
    protected String strDesParen;
    protected String strEstatusAse;
    protected String strEstatusPoliza;
    protected String strMsj;
    protected String strNomAgente;
    protected String strNomAseg;
    protected String strNomSubgpo;
    protected String strNombreDivision;
    protected String strPecPoliza;
    protected String strPecRFC;
    protected String strPecRamo;
    protected String strPlan;
    protected String strSexo;
    protected String strSubgrupo;

    /**
     * Consumes the parcel strictly in sequence: two flag bytes, twelve longs, nine ints, then
     * nineteen strings. Each read advances the parcel position, so reordering or dropping one line
     * shifts every later field. AseguradoVOAux's constructor calls this first and continues
     * reading from wherever it stops.
     */
    protected AseguradoVO(Parcel in) {
        // Any nonzero byte counts as true. writeToParcel encodes blnCodResp as 1 or 0, which this
        // test decodes back to the same value.
        this.blnCodResp = in.readByte() != 0;
        this.blnPromotor = in.readByte() != 0;
        this.dateFinUltimoRecibo = in.readLong();
        this.dateIniVigenciaEndoso = in.readLong();
        this.datePagoUltimoRecibo = in.readLong();
        this.dteAntiguedadAxa = in.readLong();
        this.dteAntiguedadAxaInd = in.readLong();
        this.dteAntiguedadRec = in.readLong();
        this.dteFecAlta = in.readLong();
        this.dteFecAntig = in.readLong();
        this.dteFecNac = in.readLong();
        this.dteFechaAltaPoliza = in.readLong();
        this.dteFinVigencia = in.readLong();
        this.dteInicioVigencia = in.readLong();
        this.intCodResp = in.readInt();
        this.intCveAgente = in.readInt();
        this.intCvePar = in.readInt();
        this.intNumReexpedicion = in.readInt();
        this.intNumRenovacion = in.readInt();
        this.intPeeAsegurado = in.readInt();
        this.intPeeCertificado = in.readInt();
        this.intPeeDivision = in.readInt();
        this.intPeeSubGpo = in.readInt();
        this.numeroEndoso = in.readString();
        this.strApeMat = in.readString();
        this.strApePat = in.readString();
        this.strCertificado = in.readString();
        this.strCveRamoDivision = in.readString();
        this.strDesParen = in.readString();
        this.strEstatusAse = in.readString();
        this.strEstatusPoliza = in.readString();
        this.strMsj = in.readString();
        this.strNomAgente = in.readString();
        this.strNomAseg = in.readString();
        this.strNomSubgpo = in.readString();
        this.strNombreDivision = in.readString();
        this.strPecPoliza = in.readString();
        this.strPecRFC = in.readString();
        this.strPecRamo = in.readString();
        this.strPlan = in.readString();
        this.strSexo = in.readString();
        this.strSubgrupo = in.readString();
    }

    /**
     * The platform finds this static field by name to rebuild instances. newArray lets it allocate
     * a typed array when it unparcels several of these objects.
     */
    public static final Creator<AseguradoVO> CREATOR = new Creator<AseguradoVO>() {
        @Override
        public AseguradoVO createFromParcel(Parcel in) {
            return new AseguradoVO(in);
        }

        @Override
        public AseguradoVO[] newArray(int size) {
            return new AseguradoVO[size];
        }
    };


    /**
     * Flag and numeric getters return the boxed values as stored. Because the only constructor
     * fills every one of them, they return null only after a setter has stored null.
     */
    public Boolean getBlnCodResp() {
        return blnCodResp;
    }

    public Boolean getBlnPromotor() {
        return blnPromotor;
    }

    public Long getDateFinUltimoRecibo() {
        return dateFinUltimoRecibo;
    }

    public Long getDateIniVigenciaEndoso() {
        return dateIniVigenciaEndoso;
    }

    public Long getDatePagoUltimoRecibo() {
        return datePagoUltimoRecibo;
    }

    public Long getDteAntiguedadAxa() {
        return dteAntiguedadAxa;
    }

    public Long getDteAntiguedadAxaInd() {
        return dteAntiguedadAxaInd;
    }

    public Long getDteAntiguedadRec() {
        return dteAntiguedadRec;
    }

    public Long getDteFecAlta() {
        return dteFecAlta;
    }

    public Long getDteFecAntig() {
        return dteFecAntig;
    }

    public Long getDteFecNac() {
        return dteFecNac;
    }

    public Long getDteFechaAltaPoliza() {
        return dteFechaAltaPoliza;
    }

    public Long getDteFinVigencia() {
        return dteFinVigencia;
    }

    public Long getDteInicioVigencia() {
        return dteInicioVigencia;
    }

    public Integer getIntCodResp() {
        return intCodResp;
    }

    public Integer getIntCveAgente() {
        return intCveAgente;
    }

    public Integer getIntCvePar() {
        return intCvePar;
    }

    public Integer getIntNumReexpedicion() {
        return intNumReexpedicion;
    }

    public Integer getIntNumRenovacion() {
        return intNumRenovacion;
    }

    public Integer getIntPeeAsegurado() {
        return intPeeAsegurado;
    }

    public Integer getIntPeeCertificado() {
        return intPeeCertificado;
    }

    public Integer getIntPeeDivision() {
        return intPeeDivision;
    }

    public Integer getIntPeeSubGpo() {
        return intPeeSubGpo;
    }

    /**
     * String getters return null whenever the parcel carried a null string or a setter stored one.
     */
    public String getNumeroEndoso() {
        return numeroEndoso;
    }

    public String getStrApeMat() {
        return strApeMat;
    }

    public String getStrApePat() {
        return strApePat;
    }

    public String getStrCertificado() {
        return strCertificado;
    }

    public String getStrCveRamoDivision() {
        return strCveRamoDivision;
    }

    public String getStrDesParen() {
        return strDesParen;
    }

    public String getStrEstatusAse() {
        return strEstatusAse;
    }

    public String getStrEstatusPoliza() {
        return strEstatusPoliza;
    }

    public String getStrMsj() {
        return strMsj;
    }

    public String getStrNomAgente() {
        return strNomAgente;
    }

    public String getStrNomAseg() {
        return strNomAseg;
    }

    public String getStrNomSubgpo() {
        return strNomSubgpo;
    }

    public String getStrNombreDivision() {
        return strNombreDivision;
    }

    public String getStrPecPoliza() {
        return strPecPoliza;
    }

    public String getStrPecRFC() {
        return strPecRFC;
    }

    public String getStrPecRamo() {
        return strPecRamo;
    }

    public String getStrPlan() {
        return strPlan;
    }

    public String getStrSexo() {
        return strSexo;
    }

    public String getStrSubgrupo() {
        return strSubgrupo;
    }


    /**
     * Setters only assign, with no checks or copying. Of the two flags, only blnCodResp is
     * consulted by writeToParcel.
     */
    public void setBlnCodResp(Boolean blnCodResp) {
        this.blnCodResp = blnCodResp;
    }

    public void setBlnPromotor(Boolean blnPromotor) {
        this.blnPromotor = blnPromotor;
    }

    public void setDateFinUltimoRecibo(Long dateFinUltimoRecibo) {
        this.dateFinUltimoRecibo = dateFinUltimoRecibo;
    }

    public void setDateIniVigenciaEndoso(Long dateIniVigenciaEndoso) {
        this.dateIniVigenciaEndoso = dateIniVigenciaEndoso;
    }

    public void setDatePagoUltimoRecibo(Long datePagoUltimoRecibo) {
        this.datePagoUltimoRecibo = datePagoUltimoRecibo;
    }

    public void setDteAntiguedadAxa(Long dteAntiguedadAxa) {
        this.dteAntiguedadAxa = dteAntiguedadAxa;
    }

    public void setDteAntiguedadAxaInd(Long dteAntiguedadAxaInd) {
        this.dteAntiguedadAxaInd = dteAntiguedadAxaInd;
    }

    public void setDteAntiguedadRec(Long dteAntiguedadRec) {
        this.dteAntiguedadRec = dteAntiguedadRec;
    }

    public void setDteFecAlta(Long dteFecAlta) {
        this.dteFecAlta = dteFecAlta;
    }

    public void setDteFecAntig(Long dteFecAntig) {
        this.dteFecAntig = dteFecAntig;
    }

    public void setDteFecNac(Long dteFecNac) {
        this.dteFecNac = dteFecNac;
    }

    public void setDteFechaAltaPoliza(Long dteFechaAltaPoliza) {
        this.dteFechaAltaPoliza = dteFechaAltaPoliza;
    }

    public void setDteFinVigencia(Long dteFinVigencia) {
        this.dteFinVigencia = dteFinVigencia;
    }

    public void setDteInicioVigencia(Long dteInicioVigencia) {
        this.dteInicioVigencia = dteInicioVigencia;
    }

    public void setIntCodResp(Integer intCodResp) {
        this.intCodResp = intCodResp;
    }

    public void setIntCveAgente(Integer intCveAgente) {
        this.intCveAgente = intCveAgente;
    }

    public void setIntCvePar(Integer intCvePar) {
        this.intCvePar = intCvePar;
    }

    public void setIntNumReexpedicion(Integer intNumReexpedicion) {
        this.intNumReexpedicion = intNumReexpedicion;
    }

    public void setIntNumRenovacion(Integer intNumRenovacion) {
        this.intNumRenovacion = intNumRenovacion;
    }

    public void setIntPeeAsegurado(Integer intPeeAsegurado) {
        this.intPeeAsegurado = intPeeAsegurado;
    }

    public void setIntPeeCertificado(Integer intPeeCertificado) {
        this.intPeeCertificado = intPeeCertificado;
    }

    public void setIntPeeDivision(Integer intPeeDivision) {
        this.intPeeDivision = intPeeDivision;
    }

    public void setIntPeeSubGpo(Integer intPeeSubGpo) {
        this.intPeeSubGpo = intPeeSubGpo;
    }

    public void setNumeroEndoso(String numeroEndoso) {
        this.numeroEndoso = numeroEndoso;
    }

    public void setStrApeMat(String strApeMat) {
        this.strApeMat = strApeMat;
    }

    public void setStrApePat(String strApePat) {
        this.strApePat = strApePat;
    }

    public void setStrCertificado(String strCertificado) {
        this.strCertificado = strCertificado;
    }

    public void setStrCveRamoDivision(String strCveRamoDivision) {
        this.strCveRamoDivision = strCveRamoDivision;
    }

    public void setStrDesParen(String strDesParen) {
        this.strDesParen = strDesParen;
    }

    public void setStrEstatusAse(String strEstatusAse) {
        this.strEstatusAse = strEstatusAse;
    }

    public void setStrEstatusPoliza(String strEstatusPoliza) {
        this.strEstatusPoliza = strEstatusPoliza;
    }

    public void setStrMsj(String strMsj) {
        this.strMsj = strMsj;
    }

    public void setStrNomAgente(String strNomAgente) {
        this.strNomAgente = strNomAgente;
    }

    public void setStrNomAseg(String strNomAseg) {
        this.strNomAseg = strNomAseg;
    }

    public void setStrNomSubgpo(String strNomSubgpo) {
        this.strNomSubgpo = strNomSubgpo;
    }

    public void setStrNombreDivision(String strNombreDivision) {
        this.strNombreDivision = strNombreDivision;
    }

    public void setStrPecPoliza(String strPecPoliza) {
        this.strPecPoliza = strPecPoliza;
    }

    public void setStrPecRFC(String strPecRFC) {
        this.strPecRFC = strPecRFC;
    }

    public void setStrPecRamo(String strPecRamo) {
        this.strPecRamo = strPecRamo;
    }

    public void setStrPlan(String strPlan) {
        this.strPlan = strPlan;
    }

    public void setStrSexo(String strSexo) {
        this.strSexo = strSexo;
    }

    public void setStrSubgrupo(String strSubgrupo) {
        this.strSubgrupo = strSubgrupo;
    }

    /**
     * Returns 0 because the object holds no file descriptors, so marshalling needs no special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes blnCodResp as a single byte, then the nineteen string fields from numeroEndoso to
     * strSubgrupo in declaration order. The flags argument i is not consulted. AseguradoVOAux
     * calls this first and then appends its two strings, so whatever is written here becomes the
     * prefix of the subclass's layout.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The ternary unboxes blnCodResp, so a null value throws NullPointerException. The
        // constructor always sets it, so only a setter call can make it null.
        parcel.writeByte((byte) (blnCodResp ? 1 : 0));
        parcel.writeString(this.numeroEndoso);
        parcel.writeString(this.strApeMat);
        parcel.writeString(this.strApePat);
        parcel.writeString(this.strCertificado);
        parcel.writeString(this.strCveRamoDivision);
        parcel.writeString(this.strDesParen);
        parcel.writeString(this.strEstatusAse);
        parcel.writeString(this.strEstatusPoliza);
        parcel.writeString(this.strMsj);
        parcel.writeString(this.strNomAgente);
        parcel.writeString(this.strNomAseg);
        parcel.writeString(this.strNomSubgpo);
        parcel.writeString(this.strNombreDivision);
        parcel.writeString(this.strPecPoliza);
        parcel.writeString(this.strPecRFC);
        parcel.writeString(this.strPecRamo);
        parcel.writeString(this.strPlan);
        parcel.writeString(this.strSexo);
        parcel.writeString(this.strSubgrupo);

    }
}
