/*
 * Holds the data of one procedure as a mutable bean with plain getters and setters, plus public
 * constant codes for type, event, payment, service and modality values. It implements Parcelable
 * so an instance can be passed between Android components. writeToParcel flattens the fields in a
 * fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. The two nullable Integer fields carry a presence byte ahead of their
 * value, and the two booleans travel as single bytes.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tramite implements Parcelable {
    /**
     * inicialComplementario is an Integer, so these int codes box on assignment, and a null field
     * means no value was set.
     */
    public static final int TIPO_INICIAL = 1;
    public static final int TIPO_COMPLEMENTARIO = 2;

    /**
     * These codes are Strings, so comparisons need equals rather than ==.
     */
    public static final String EVENTO_ACCIDENTE = "A";
    public static final String EVENTO_EMBARAZO = "Z";
    public static final String EVENTO_ENFERMEDAD = "E";
    public static final String EVENTO_MEDICAMENTOS = "M";

    public static final int PAGO_CHEQUE = 1;
    public static final int PAGO_TRANSFERENCIA = 2;
    public static final int PAGO_ORDEN_PAGO = 6;

    /**
     * The service codes are neither contiguous nor declared in numeric order: 1, 2, 4, 5, 6 and 15
     * have no constant here, so don't step through them by arithmetic.
     */
    public static final int SERVICIO_BIOPSIA = 18;
    public static final int SERVICIO_MEDICAMENTOS = 3;
    public static final int SERVICIO_CONSULTA_PSICOLOGICA = 7;
    public static final int SERVICIO_TERAPIA_FISICA = 8;
    public static final int SERVICIO_ENFERMERA = 9;
    public static final int SERVICIO_QUIMIOTERAPIA = 10;
    public static final int SERVICIO_RADIOTERAPIA = 11;
    public static final int SERVICIO_HOSPITALIZACION = 12;
    public static final int SERVICIO_LABORATORIO = 13;
    public static final int SERVICIO_ESTUDIOS_GABINETE = 14;
    public static final int SERVICIO_ESTUDIOS_ALTA_ESPECIALIDAD = 16;
    public static final int SERVICIO_EQUIPO_ESPECIAL = 17;
    public static final int SERVICIO_MATERNIDAD = 19;
    public static final int SERVICIO_HEMODIALISIS = 20;
    public static final int SERVICIO_OTROS = 21;

    public static final String MODALIDAD_CIRUGIA = "C";
    public static final String MODALIDAD_REEMBOLSO = "R";

    /**
     * Nullable, unlike the primitive booleans below; writeToParcel and the Parcel constructor
     * encode the null case explicitly.
     */
    private Integer inicialComplementario;
    private String tpoEvento;
    private String tpoServicio;
    private String tpoServicioDesc;
    /**
     * Primitive, so it defaults to false and cannot be null; it is parcelled as one byte, 1 or 0.
     */
    private boolean agente;
    private String tpoPago;

    private String montoReembolso;
    private String mailAgente;
    private String numeroSiniestro;
    private Integer division;

    private String modalidad;
    private String autorizacion;
    private String folioAutorizacion;
    private String radioExtranjero;
    private boolean envioMailAgente;

    /**
     * Android rebuilds a Tramite from a Parcel through this field, which must stay public, static
     * and named CREATOR for the framework to find it; newArray only allocates an array of nulls.
     */
    public static final Creator<Tramite> CREATOR = new Creator<Tramite>() {
        @Override
        public Tramite createFromParcel(Parcel in) {
            return new Tramite(in);
        }

        @Override
        public Tramite[] newArray(int size) {
            return new Tramite[size];
        }
    };

    /**
     * Leaves every field at its default: references null, booleans false.
     */
    public Tramite() {
    }

    public Integer getInicialComplementario() {
        return this.inicialComplementario;
    }

    public void setInicialComplementario(Integer inicialComplementario) {
        this.inicialComplementario = inicialComplementario;
    }

    public boolean isAgente() {
        return this.agente;
    }

    public void setAgente(boolean agente) {
        this.agente = agente;
    }

    public String getTpoEvento() {
        return this.tpoEvento;
    }

    public void setTpoEvento(String tpoEvento) {
        this.tpoEvento = tpoEvento;
    }

    public String getTpoPago() {
        return this.tpoPago;
    }

    public void setTpoPago(String tpoPago) {
        this.tpoPago = tpoPago;
    }

    public String getTpoServicio() {
        return this.tpoServicio;
    }

    public void setTpoServicio(String tpoServicio) {
        this.tpoServicio = tpoServicio;
    }

    public String getTpoServicioDesc() {
        return this.tpoServicioDesc;
    }

    public void setTpoServicioDesc(String tpoServicioDesc) {
        this.tpoServicioDesc = tpoServicioDesc;
    }

    public String getMontoReembolso() {
        return this.montoReembolso;
    }

    public void setMontoReembolso(String montoReembolso) {
        this.montoReembolso = montoReembolso;
    }

    public String getMailAgente() {
        return this.mailAgente;
    }

    public void setMailAgente(String mailAgente) {
        this.mailAgente = mailAgente;
    }

    public String getNumeroSiniestro() {
        return this.numeroSiniestro;
    }

    public void setNumeroSiniestro(String numeroSiniestro) {
        this.numeroSiniestro = numeroSiniestro;
    }

    public Integer getDivision() {
        return this.division;
    }

    public void setDivision(Integer division) {
        this.division = division;
    }

    public String getModalidad() {
        return this.modalidad;
    }

    public void setModalidad(String modalidad) {
        this.modalidad = modalidad;
    }

    public String getAutorizacion() {
        return this.autorizacion;
    }

    public void setAutorizacion(String autorizacion) {
        this.autorizacion = autorizacion;
    }

    public String getFolioAutorizacion() {
        return this.folioAutorizacion;
    }

    public void setFolioAutorizacion(String folioAutorizacion) {
        this.folioAutorizacion = folioAutorizacion;
    }

    public String getRadioExtranjero() {
        return this.radioExtranjero;
    }

    public void setRadioExtranjero(String radioExtranjero) {
        this.radioExtranjero = radioExtranjero;
    }

    public boolean isEnvioMailAgente() {
        return this.envioMailAgente;
    }

    public void setEnvioMailAgente(boolean envioMailAgente) {
        this.envioMailAgente = envioMailAgente;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The write sequence differs from declaration order and must match the Parcel constructor step
     * for step; moving or adding a write without mirroring the read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A nullable Integer gets a marker byte first: for 2 the parcel receives byte 1 then int
        // 2, while for null it receives only byte 0, so the reader must check that byte before
        // reading an int.
        if (this.inicialComplementario == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.inicialComplementario);
        }
        // Booleans go out as one byte so the reader can rebuild them with != 0.
        dest.writeByte((byte) (this.agente ? 1 : 0));
        dest.writeString(this.tpoEvento);
        dest.writeString(this.tpoServicio);
        dest.writeString(this.tpoServicioDesc);
        dest.writeString(this.numeroSiniestro);
        if (this.division == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.division);
        }
        dest.writeString(this.montoReembolso);
        dest.writeString(this.autorizacion);
        dest.writeString(this.folioAutorizacion);
        dest.writeString(this.modalidad);
        dest.writeString(this.tpoPago);
        // envioMailAgente sits between tpoPago and radioExtranjero in the stream, not next to
        // agente.
        dest.writeByte((byte) (this.envioMailAgente ? 1 : 0));
        dest.writeString(this.radioExtranjero);
        dest.writeString(this.mailAgente);
    }

    /**
     * Mirrors writeToParcel exactly; reading in any other order would assign strings to the wrong
     * fields or misread a marker byte as data.
     */
    protected Tramite(Parcel in) {
        // Marker byte 0 means the writer skipped the int, so no readInt follows.
        if (in.readByte() == 0) {
            this.inicialComplementario = null;
        } else {
            this.inicialComplementario = in.readInt();
        }
        // Any nonzero byte reads as true; writeToParcel only emits 0 or 1.
        this.agente = in.readByte() != 0;
        this.tpoEvento = in.readString();
        this.tpoServicio = in.readString();
        this.tpoServicioDesc = in.readString();
        this.numeroSiniestro = in.readString();
        if (in.readByte() == 0) {
            this.division = null;
        } else {
            this.division = in.readInt();
        }
        this.montoReembolso = in.readString();
        this.autorizacion = in.readString();
        this.folioAutorizacion = in.readString();
        this.modalidad = in.readString();
        this.tpoPago = in.readString();
        this.envioMailAgente = in.readByte() != 0;
        this.radioExtranjero = in.readString();
        this.mailAgente = in.readString();
    }

    /**
     * These static String constants are not instance state and are never written to or read from
     * the parcel.
     */
    public static final String VALOR_OMISION_AUTORIZACION = "0";
    public static final String VALOR_OMISION_FOLIO_AUTORIZACION = "0";

}
