/*
 * Holds one claim's data (policy, insured person, procedure type, status, dates and print flag)
 * and carries it between Android components as a Parcel. writeToParcel and the protected Parcel
 * constructor form a matched pair that writes and reads fifteen values in one fixed order. Numeric
 * and Boolean fields are boxed so they can be absent; they travel as strings, with null kept as a
 * null string. The static lists sort status strings into registration, capture, dictamen and
 * response phases. SolicitudSiniestroGmm reads lists of these objects through CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.gmm.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class ReclamacionGmm implements Parcelable {

    /**
     * Each of these six strings is also an entry of ESTADOS_RESPUESTA, so any value equal to one
     * of them is also a member of that list.
     */
    public static final String ESTADO_RESPUESTA_AUTORIZADA = "AUTORIZADA";
    public static final String ESTADO_RESPUESTA_PAGADA = "PAGADA";
    public static final String ESTADO_RESPUESTA_NO_AUTORIZADA = "NO_AUTORIZADA";
    public static final String ESTADO_RESPUESTA_FALTA_INFORMACION_ADICIONAL = "FALTA_INFORMACION_ADICIONAL";
    public static final String ESTADO_RESPUESTA_INFORMACION_ADICIONAL_RECIBIDA = "INFORMACION_ADICIONAL_RECIBIDA";
    public static final String ESTADO_RESPUESTA_RECHAZADA = "RECHAZADA";

    /**
     * Each list groups the status strings of one phase; the registration, capture and dictamen
     * lists hold one value each, so a membership test such as ESTADOS_CAPTURA.contains(estatus)
     * places a status in its phase.
     */
    public static final ArrayList<String> ESTADOS_REGISTRO = new ArrayList<>(Arrays.asList("REGISTRADA"));
    public static final ArrayList<String> ESTADOS_CAPTURA = new ArrayList<>(Arrays.asList("CAPTURA"));
    public static final ArrayList<String> ESTADOS_DICTAMEN = new ArrayList<>(Arrays.asList("EN_DICTAMINACION"));
    /**
     * Ten entries: the six named constants above plus four literals that have no constant, so
     * "CANCELADA", for example, can be matched only through this list or the literal itself.
     */
    public static final ArrayList<String> ESTADOS_RESPUESTA = new ArrayList<>(Arrays.asList(
            ESTADO_RESPUESTA_AUTORIZADA,
            ESTADO_RESPUESTA_PAGADA,
            "TERMINADA",
            ESTADO_RESPUESTA_NO_AUTORIZADA,
            ESTADO_RESPUESTA_FALTA_INFORMACION_ADICIONAL,
            "CANCELADA",
            "EXPIRADA",
            ESTADO_RESPUESTA_INFORMACION_ADICIONAL_RECIBIDA,
            "RECONSIDERACION_INGRESADA",
            "PENDIENTE"));

    /**
     * Exact text values, spaces and accent included, so an equals comparison matches only with the
     * same case and spelling.
     */
    public static final String TPO_TRANITE_PAGO_DIRECTO = "Pago Directo";
    public static final String TPO_TRANITE_REEMBOLSO = "Reembolso";
    public static final String TPO_TRANITE_CIRUGIA = "Cirug\u00eda Programada";

    private Long numeroSiniestro;
    private String numeroPoliza;
    private String certificado;
    private String nombreAsegurado;
    private String hexColor;
    private Integer cveAgente;
    private String tpoTranite;
    private String descripRecla;
    private String estatusGmmEnum;
    private String estatusRecla;
    /**
     * Boxed so that a missing date stays null through a parcel round trip; the getters below turn
     * null into 0 for callers.
     */
    private Long fechaRegistroRecla;
    private Long fechaRespuesta;
    private String formaPago;
    private Boolean habilitaImpresion;
    private Integer numRecla;


    public ReclamacionGmm() {
    }

    public String getCertificado() {
        return certificado;
    }

    public Integer getCveAgente() {
        return cveAgente;
    }

    public String getDescripRecla() {
        return descripRecla;
    }

    public String getEstatusGmmEnum() {
        return estatusGmmEnum;
    }

    public String getEstatusRecla() {
        return estatusRecla;
    }

    /** Epoch milliseconds; an unset date reads as 0. */
    public long getFechaRegistroRecla() {
        return fechaRegistroRecla == null ? 0 : fechaRegistroRecla;
    }

    /** Epoch milliseconds; a claim not yet answered has none and reads as 0. */
    public long getFechaRespuesta() {
        return fechaRespuesta == null ? 0 : fechaRespuesta;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public Boolean getHabilitaImpresion() {
        return habilitaImpresion;
    }

    public String getHexColor() {
        return hexColor;
    }

    public String getNombreAsegurado() {
        return nombreAsegurado;
    }

    public Integer getNumRecla() {
        return numRecla;
    }

    public String getNumeroPoliza() {
        return numeroPoliza;
    }

    public Long getNumeroSiniestro() {
        return numeroSiniestro;
    }

    public String getTpoTranite() {
        return tpoTranite;
    }

    public void setCertificado(String certificado) {
        this.certificado = certificado;
    }

    public void setCveAgente(Integer cveAgente) {
        this.cveAgente = cveAgente;
    }

    public void setDescripRecla(String descripRecla) {
        this.descripRecla = descripRecla;
    }

    public void setEstatusGmmEnum(String estatusGmmEnum) {
        this.estatusGmmEnum = estatusGmmEnum;
    }

    public void setEstatusRecla(String estatusRecla) {
        this.estatusRecla = estatusRecla;
    }

    /**
     * Takes a primitive long, so a call always stores a value; the field is null only by default
     * or when a parcel carried none.
     */
    public void setFechaRegistroRecla(long fechaRegistroRecla) {
        this.fechaRegistroRecla = fechaRegistroRecla;
    }

    public void setFechaRespuesta(long fechaRespuesta) {
        this.fechaRespuesta = fechaRespuesta;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public void setHabilitaImpresion(Boolean habilitaImpresion) {
        this.habilitaImpresion = habilitaImpresion;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setNombreAsegurado(String nombreAsegurado) {
        this.nombreAsegurado = nombreAsegurado;
    }

    public void setNumRecla(Integer numRecla) {
        this.numRecla = numRecla;
    }

    public void setNumeroPoliza(String numeroPoliza) {
        this.numeroPoliza = numeroPoliza;
    }

    public void setNumeroSiniestro(Long numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    public void setTpoTranite(String tpoTranite) {
        this.tpoTranite = tpoTranite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Boxed values are written as strings so that null survives as a null string; for example,
        // numeroSiniestro 12345 is written as "12345". The order of these fifteen writes must
        // match the reads in ReclamacionGmm(Parcel) one for one, or each later field receives its
        // neighbour's value.
        dest.writeString(numeroSiniestro == null ? null : String.valueOf(numeroSiniestro));
        dest.writeString(numeroPoliza);
        dest.writeString(certificado);
        dest.writeString(nombreAsegurado);
        dest.writeString(hexColor);
        dest.writeString(cveAgente == null ? null : String.valueOf(cveAgente));
        dest.writeString(tpoTranite);
        dest.writeString(descripRecla);
        dest.writeString(estatusGmmEnum);
        dest.writeString(estatusRecla);
        dest.writeString(fechaRegistroRecla == null ? null : String.valueOf(fechaRegistroRecla));
        dest.writeString(fechaRespuesta == null ? null : String.valueOf(fechaRespuesta));
        dest.writeString(formaPago);
        // Written as "true" or "false"; on read, Boolean.parseBoolean returns true only for "true"
        // in any letter case.
        dest.writeString(habilitaImpresion == null ? null : String.valueOf(habilitaImpresion));
        dest.writeString(numRecla == null ? null : String.valueOf(numRecla));
    }

    /**
     * Android uses this to rebuild instances from a parcel, and SolicitudSiniestroGmm passes it to
     * createTypedArrayList to rebuild its reclamaciones list.
     */
    public static final Creator<ReclamacionGmm> CREATOR = new Creator<ReclamacionGmm>() {
        @Override
        public ReclamacionGmm createFromParcel(Parcel in) {
            return new ReclamacionGmm(in);
        }

        @Override
        public ReclamacionGmm[] newArray(int size) {
            return new ReclamacionGmm[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel wrote. valor is reused for each string that must be
     * parsed back into a number or Boolean, and a null string restores a null field. A non-numeric
     * string here would make parseLong or parseInt throw NumberFormatException.
     */
    protected ReclamacionGmm(Parcel in) {
        String valor;
        valor = in.readString();
        numeroSiniestro = valor == null ? null : Long.parseLong(valor);
        numeroPoliza = in.readString();
        certificado = in.readString();
        nombreAsegurado = in.readString();
        hexColor = in.readString();
        valor = in.readString();
        cveAgente = valor == null ? null : Integer.parseInt(valor);
        tpoTranite = in.readString();
        descripRecla = in.readString();
        estatusGmmEnum = in.readString();
        estatusRecla = in.readString();
        valor = in.readString();
        fechaRegistroRecla = valor == null ? null : Long.parseLong(valor);
        valor = in.readString();
        fechaRespuesta = valor == null ? null : Long.parseLong(valor);
        formaPago = in.readString();
        valor = in.readString();
        habilitaImpresion = valor == null ? null : Boolean.parseBoolean(valor);
        valor = in.readString();
        numRecla = valor == null ? null : Integer.parseInt(valor);
    }
}
