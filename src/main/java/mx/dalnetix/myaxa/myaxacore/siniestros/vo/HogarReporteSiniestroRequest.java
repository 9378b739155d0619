/*
 * Holds the data of a report request as a mutable bean that Gson turns into JSON, with the nested
 * classes Poliza and Vehiculo written as nested objects under the keys poliza and vehiculo. A
 * caller builds an empty instance, fills it through the setters and hands it to Gson. No method
 * here checks content, so every format rule (dates, coordinates, phone numbers) lies with the
 * caller or the receiver. String fields start as empty strings and the nested objects start as
 * fresh instances, and the String and object setters reject null. Because Gson skips only null
 * fields by default, a request filled only through its setters writes every key.
 */
package mx.dalnetix.myaxa.myaxacore.siniestros.vo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HogarReporteSiniestroRequest {


    /**
     * Policy reference nested under the key poliza; its three strings start empty, so a request
     * whose Poliza is never touched still sends desc, inciso and poliza as empty strings.
     */
    public static final class Poliza {
        /**
         * The SerializedName value is the key this field is written under. Renaming the Java field leaves the
         * key unchanged, but editing the annotation string changes what is sent.
         */
        @SerializedName("desc")
        private String desc = "";
        @SerializedName("inciso")
        private String inciso = "";
        @SerializedName("poliza")
        private String poliza = "";

        /**
         * If Gson reads JSON into this class it uses this no-argument constructor, so keys missing
         * from the input keep their empty-string defaults.
         */
        public Poliza() {
        }

        public final String getDesc() {
            return this.desc;
        }

        public final String getInciso() {
            return this.inciso;
        }

        public final String getPoliza() {
            return this.poliza;
        }

        /**
         * Intrinsics.checkNotNullParameter throws at once on null and reports the parameter as
         * "<set-?>" in its message, so no field can be set to null through a setter; the same
         * check guards every String and object setter in this file.
         */
        public final void setDesc(String desc) {
            Intrinsics.checkNotNullParameter(desc, "<set-?>");
            this.desc = desc;
        }

        public final void setInciso(String inciso) {
            Intrinsics.checkNotNullParameter(inciso, "<set-?>");
            this.inciso = inciso;
        }

        public final void setPoliza(String poliza) {
            Intrinsics.checkNotNullParameter(poliza, "<set-?>");
            this.poliza = poliza;
        }
    }

    /**
     * Vehicle details nested under the key vehiculo; its puedeMoverse flag is separate from the
     * outer puedeCircular, and changing one never changes the other.
     */
    public static final class Vehiculo {
        @SerializedName("marca")
        private String marca = "";
        @SerializedName("modelo")
        private String modelo = "";
        @SerializedName("nombreAgente")
        private String nombreAgente = "";
        @SerializedName("numeroSerie")
        private String numeroSerie = "";
        /**
         * Primitive boolean, so it starts false and is always written; a report that never calls
         * setPuedeMoverse sends false, not a missing key.
         */
        @SerializedName("puedeMoverse")
        private boolean puedeMoverse;
        @SerializedName("telefonoAgente")
        private String telefonoAgente = "";

        public Vehiculo() {
        }

        public final String getMarca() {
            return this.marca;
        }

        public final String getModelo() {
            return this.modelo;
        }

        public final String getNombreAgente() {
            return this.nombreAgente;
        }

        public final String getNumeroSerie() {
            return this.numeroSerie;
        }

        /**
         * Gson reads the field itself, so this getter has no effect on the JSON.
         */
        public final boolean getPuedeMoverse() {
            return this.puedeMoverse;
        }

        public final String getTelefonoAgente() {
            return this.telefonoAgente;
        }

        public final void setMarca(String marca) {
            Intrinsics.checkNotNullParameter(marca, "<set-?>");
            this.marca = marca;
        }

        public final void setModelo(String modelo) {
            Intrinsics.checkNotNullParameter(modelo, "<set-?>");
            this.modelo = modelo;
        }

        public final void setNombreAgente(String nombreAgente) {
            Intrinsics.checkNotNullParameter(nombreAgente, "<set-?>");
            this.nombreAgente = nombreAgente;
        }

        public final void setNumeroSerie(String numeroSerie) {
            Intrinsics.checkNotNullParameter(numeroSerie, "<set-?>");
            this.numeroSerie = numeroSerie;
        }

        /**
         * No null check here because a primitive cannot be null.
         */
        public final void setPuedeMoverse(boolean puedeMoverse) {
            this.puedeMoverse = puedeMoverse;
        }

        public final void setTelefonoAgente(String telefonoAgente) {
            Intrinsics.checkNotNullParameter(telefonoAgente, "<set-?>");
            this.telefonoAgente = telefonoAgente;
        }
    }

    /**
     * asunto and subject are sent as two separate keys; setting one leaves the other at its empty
     * default.
     */
    @SerializedName("asunto")
    private String asunto = "";
    @SerializedName("calleNumeroCliente")
    private String calleNumeroCliente = "";
    @SerializedName("circunstancias")
    private String circunstancias = "";
    @SerializedName("ciudadCliente")
    private String ciudadCliente = "";
    @SerializedName("cliente")
    private String cliente = "";
    @SerializedName("correo")
    private String correo = "";
    @SerializedName("cpCliente")
    private String cpCliente = "";
    @SerializedName("direccionSiniestro")
    private String direccionSiniestro = "";
    @SerializedName("estadoCliente")
    private String estadoCliente = "";
    /**
     * Date and time are free-form strings; nothing here parses or validates them, so the receiver
     * gets exactly the text that was set.
     */
    @SerializedName("fecha")
    private String fecha = "";
    @SerializedName("hora")
    private String hora = "";
    /**
     * Coordinates are held as text, so Gson writes them as JSON strings, e.g. "19.43" with quotes
     * rather than the number 19.43.
     */
    @SerializedName("latitud")
    private String latitud = "";
    /**
     * Like the other flags it is primitive: false by default and false when cleared, so the JSON
     * cannot tell those two cases apart.
     */
    @SerializedName("lesionados")
    private boolean lesionados;
    @SerializedName("longitud")
    private String longitud = "";
    @SerializedName("paisCliente")
    private String paisCliente = "";
    /**
     * Starts as its own Poliza, so getPoliza() returns a usable object before any setter runs and
     * callers can fill it in place.
     */
    @SerializedName("poliza")
    private Poliza poliza = new Poliza();
    @SerializedName("puedeCircular")
    private boolean puedeCircular;
    @SerializedName("subject")
    private String subject = "";
    @SerializedName("telefonoCasaCliente")
    private String telefonoCasaCliente = "";
    @SerializedName("telefonoCelularCliente")
    private String telefonoCelularCliente = "";
    @SerializedName("telefonoOficinaCliente")
    private String telefonoOficinaCliente = "";
    @SerializedName("tipoDano")
    private String tipoDano = "";
    @SerializedName("tipoSiniestro")
    private String tipoSiniestro = "";
    @SerializedName("to")
    private String to = "";
    /**
     * As with poliza, each request creates its own Vehiculo, so two requests share one only if
     * setVehiculo is given the same instance.
     */
    @SerializedName("vehiculo")
    private Vehiculo vehiculo = new Vehiculo();

    /**
     * Leaves every field at its declared default; there is no constructor taking values, so all
     * data goes in through the setters.
     */
    public HogarReporteSiniestroRequest() {
    }

    public final String getAsunto() {
        return this.asunto;
    }

    public final String getCalleNumeroCliente() {
        return this.calleNumeroCliente;
    }

    public final String getCircunstancias() {
        return this.circunstancias;
    }

    public final String getCiudadCliente() {
        return this.ciudadCliente;
    }

    public final String getCliente() {
        return this.cliente;
    }

    public final String getCorreo() {
        return this.correo;
    }

    public final String getCpCliente() {
        return this.cpCliente;
    }

    public final String getDireccionSiniestro() {
        return this.direccionSiniestro;
    }

    public final String getEstadoCliente() {
        return this.estadoCliente;
    }

    public final String getFecha() {
        return this.fecha;
    }

    public final String getHora() {
        return this.hora;
    }

    public final String getLatitud() {
        return this.latitud;
    }

    public final boolean getLesionados() {
        return this.lesionados;
    }

    public final String getLongitud() {
        return this.longitud;
    }

    public final String getPaisCliente() {
        return this.paisCliente;
    }

    /**
     * Returns the stored object itself, not a copy, so setting fields on the result changes what
     * this request will send.
     */
    public final Poliza getPoliza() {
        return this.poliza;
    }

    public final boolean getPuedeCircular() {
        return this.puedeCircular;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTelefonoCasaCliente() {
        return this.telefonoCasaCliente;
    }

    public final String getTelefonoCelularCliente() {
        return this.telefonoCelularCliente;
    }

    public final String getTelefonoOficinaCliente() {
        return this.telefonoOficinaCliente;
    }

    public final String getTipoDano() {
        return this.tipoDano;
    }

    public final String getTipoSiniestro() {
        return this.tipoSiniestro;
    }

    public final String getTo() {
        return this.to;
    }

    /**
     * Like getPoliza, hands back the live nested object.
     */
    public final Vehiculo getVehiculo() {
        return this.vehiculo;
    }

    public final void setAsunto(String asunto) {
        Intrinsics.checkNotNullParameter(asunto, "<set-?>");
        this.asunto = asunto;
    }

    public final void setCalleNumeroCliente(String calleNumeroCliente) {
        Intrinsics.checkNotNullParameter(calleNumeroCliente, "<set-?>");
        this.calleNumeroCliente = calleNumeroCliente;
    }

    public final void setCircunstancias(String circunstancias) {
        Intrinsics.checkNotNullParameter(circunstancias, "<set-?>");
        this.circunstancias = circunstancias;
    }

    public final void setCiudadCliente(String ciudadCliente) {
        Intrinsics.checkNotNullParameter(ciudadCliente, "<set-?>");
        this.ciudadCliente = ciudadCliente;
    }

    public final void setCliente(String cliente) {
        Intrinsics.checkNotNullParameter(cliente, "<set-?>");
        this.cliente = cliente;
    }

    public final void setCorreo(String correo) {
        Intrinsics.checkNotNullParameter(correo, "<set-?>");
        this.correo = correo;
    }

    public final void setCpCliente(String cpCliente) {
        Intrinsics.checkNotNullParameter(cpCliente, "<set-?>");
        this.cpCliente = cpCliente;
    }

    public final void setDireccionSiniestro(String direccionSiniestro) {
        Intrinsics.checkNotNullParameter(direccionSiniestro, "<set-?>");
        this.direccionSiniestro = direccionSiniestro;
    }

    public final void setEstadoCliente(String estadoCliente) {
        Intrinsics.checkNotNullParameter(estadoCliente, "<set-?>");
        this.estadoCliente = estadoCliente;
    }

    public final void setFecha(String fecha) {
        Intrinsics.checkNotNullParameter(fecha, "<set-?>");
        this.fecha = fecha;
    }

    public final void setHora(String hora) {
        Intrinsics.checkNotNullParameter(hora, "<set-?>");
        this.hora = hora;
    }

    public final void setLatitud(String latitud) {
        Intrinsics.checkNotNullParameter(latitud, "<set-?>");
        this.latitud = latitud;
    }

    public final void setLesionados(boolean lesionados) {
        this.lesionados = lesionados;
    }

    public final void setLongitud(String longitud) {
        Intrinsics.checkNotNullParameter(longitud, "<set-?>");
        this.longitud = longitud;
    }

    public final void setPaisCliente(String paisCliente) {
        Intrinsics.checkNotNullParameter(paisCliente, "<set-?>");
        this.paisCliente = paisCliente;
    }

    /**
     * Replaces the nested object outright; null is rejected, and the request then refers to the
     * caller's instance, so later changes to it also show up here.
     */
    public final void setPoliza(Poliza poliza) {
        Intrinsics.checkNotNullParameter(poliza, "<set-?>");
        this.poliza = poliza;
    }

    public final void setPuedeCircular(boolean puedeCircular) {
        this.puedeCircular = puedeCircular;
    }

    public final void setSubject(String subject) {
        Intrinsics.checkNotNullParameter(subject, "<set-?>");
        this.subject = subject;
    }

    public final void setTelefonoCasaCliente(String telefonoCasaCliente) {
        Intrinsics.checkNotNullParameter(telefonoCasaCliente, "<set-?>");
        this.telefonoCasaCliente = telefonoCasaCliente;
    }

    public final void setTelefonoCelularCliente(String telefonoCelularCliente) {
        Intrinsics.checkNotNullParameter(telefonoCelularCliente, "<set-?>");
        this.telefonoCelularCliente = telefonoCelularCliente;
    }

    public final void setTelefonoOficinaCliente(String telefonoOficinaCliente) {
        Intrinsics.checkNotNullParameter(telefonoOficinaCliente, "<set-?>");
        this.telefonoOficinaCliente = telefonoOficinaCliente;
    }

    public final void setTipoDano(String tipoDano) {
        Intrinsics.checkNotNullParameter(tipoDano, "<set-?>");
        this.tipoDano = tipoDano;
    }

    public final void setTipoSiniestro(String tipoSiniestro) {
        Intrinsics.checkNotNullParameter(tipoSiniestro, "<set-?>");
        this.tipoSiniestro = tipoSiniestro;
    }

    public final void setTo(String to) {
        Intrinsics.checkNotNullParameter(to, "<set-?>");
        this.to = to;
    }

    /**
     * Same rules as setPoliza: null is rejected and the given instance is kept, not copied.
     */
    public final void setVehiculo(Vehiculo vehiculo) {
        Intrinsics.checkNotNullParameter(vehiculo, "<set-?>");
        this.vehiculo = vehiculo;
    }
}
