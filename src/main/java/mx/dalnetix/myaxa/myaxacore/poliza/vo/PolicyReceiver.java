/*
 * Holds one receptor record read from JSON through Gson, with keys equal to the field names, and
 * lets it move between Android components as a Parcelable. The all-arguments constructor and five
 * setters reject null for clave, tipo, tipoRegistro, fechaCreacion and estadoBup; every other
 * String may be null. writeToParcel writes the 24 fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the constructor. The two
 * sequences must therefore change together.
 */
package mx.dalnetix.myaxa.myaxacore.poliza.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Objeto para guardar los datos de un receptor en compartir poliza <br>
 */

@SuppressWarnings("unused")
public final class PolicyReceiver implements Parcelable {

    /**
     * Android finds the rebuilding factory through a public static field with exactly this name.
     * Renaming it or making it non-public breaks unparceling.
     */
    public static final Parcelable.Creator<PolicyReceiver> CREATOR = new PolicyReceiver.Creator();

    @SerializedName("id")
    private int id;
    @SerializedName("clave")
    private String clave;
    @SerializedName("tipo")
    private String tipo;
    @SerializedName("nombre")
    private String nombre;
    @SerializedName("apellidoPaterno")
    private String apellidoPaterno;
    @SerializedName("apellidoMaterno")
    private String apellidoMaterno;
    @SerializedName("razonSocial")
    private String razonSocial;
    @SerializedName("curp")
    private String curp;
    @SerializedName("rfc")
    private String rfc;
    @SerializedName("email")
    private String email;
    @SerializedName("telefonoCelular")
    private String telefonoCelular;
    /**
     * A primitive long, so a missing JSON key leaves 0, and 0 cannot be told apart from a real
     * value of 0.
     */
    @SerializedName("fechaNacimiento")
    private long fechaNacimiento;
    @SerializedName("claveBup")
    private String claveBup;
    @SerializedName("estado")
    private String estado;
    @SerializedName("tipoRegistro")
    private String tipoRegistro;
    /**
     * The creation date is a String while the update date is a long, so the two cannot be compared
     * without converting one of them.
     */
    @SerializedName("fechaCreacion")
    private String fechaCreacion;
    @SerializedName("fechaActualizacion")
    private long fechaActualizacion;
    @SerializedName("estadoBup")
    private String estadoBup;
    @SerializedName("rol")
    private String rol;
    @SerializedName("creadoPor")
    private String creadoPor;
    @SerializedName("actualizadoPor")
    private String actualizadoPor;
    /**
     * Primitive booleans default to false when the JSON key is absent, so a missing value reads as
     * terms not accepted.
     */
    @SerializedName("terminosAceptados")
    private boolean terminosAceptados;
    @SerializedName("terminosValidosDesde")
    private long terminosValidosDesde;
    @SerializedName("permisoCompartir")
    private boolean permisoCompartir;

    /**
     * There is no no-argument constructor. When Gson builds an instance from JSON it allocates it
     * without running this constructor, so the null checks here bind only direct callers and
     * unparceling.
     */
    public PolicyReceiver(int id, String clave, String tipo, String nombre, String apellidoPaterno,
                          String apellidoMaterno, String razonSocial, String curp, String rfc, String email,
                          String telefonoCelular, long fechaNacimiento, String claveBup, String estado,
                          String tipoRegistro, String fechaCreacion, long fechaActualizacion, String estadoBup,
                          String rol, String creadoPor, String actualizadoPor, boolean terminosAceptados,
                          long terminosValidosDesde, boolean permisoCompartir) {
        // Every check runs before any assignment, so a null in any of the five checked parameters
        // throws and no instance is returned.
        Intrinsics.checkNotNullParameter(clave, "clave");
        Intrinsics.checkNotNullParameter(tipo, "tipo");
        Intrinsics.checkNotNullParameter(tipoRegistro, "tipoRegistro");
        Intrinsics.checkNotNullParameter(fechaCreacion, "fechaCreacion");
        Intrinsics.checkNotNullParameter(estadoBup, "estadoBup");
        this.id = id;
        this.clave = clave;
        this.tipo = tipo;
        this.nombre = nombre;
        this.apellidoPaterno = apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.razonSocial = razonSocial;
        this.curp = curp;
        this.rfc = rfc;
        this.email = email;
        this.telefonoCelular = telefonoCelular;
        this.fechaNacimiento = fechaNacimiento;
        this.claveBup = claveBup;
        this.estado = estado;
        this.tipoRegistro = tipoRegistro;
        this.fechaCreacion = fechaCreacion;
        this.fechaActualizacion = fechaActualizacion;
        this.estadoBup = estadoBup;
        this.rol = rol;
        this.creadoPor = creadoPor;
        this.actualizadoPor = actualizadoPor;
        this.terminosAceptados = terminosAceptados;
        this.terminosValidosDesde = terminosValidosDesde;
        this.permisoCompartir = permisoCompartir;
    }

    public final String getActualizadoPor() {
        return actualizadoPor;
    }

    public final String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public final String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public final String getClave() {
        return clave;
    }

    public final String getClaveBup() {
        return claveBup;
    }

    public final String getCreadoPor() {
        return creadoPor;
    }

    public final String getCurp() {
        return curp;
    }

    public final String getEmail() {
        return email;
    }

    public final String getEstado() {
        return estado;
    }

    public final String getEstadoBup() {
        return estadoBup;
    }

    public final long getFechaActualizacion() {
        return fechaActualizacion;
    }

    public final String getFechaCreacion() {
        return fechaCreacion;
    }

    public final long getFechaNacimiento() {
        return fechaNacimiento;
    }

    public final int getId() {
        return id;
    }

    public final String getNombre() {
        return nombre;
    }

    public final boolean getPermisoCompartir() {
        return permisoCompartir;
    }

    public final String getRazonSocial() {
        return razonSocial;
    }

    public final String getRfc() {
        return rfc;
    }

    public final String getRol() {
        return rol;
    }

    public final String getTelefonoCelular() {
        return telefonoCelular;
    }

    public final boolean getTerminosAceptados() {
        return terminosAceptados;
    }

    public final long getTerminosValidosDesde() {
        return terminosValidosDesde;
    }

    public final String getTipo() {
        return tipo;
    }

    public final String getTipoRegistro() {
        return tipoRegistro;
    }

    public final void setActualizadoPor(final String actualizadoPor) {
        this.actualizadoPor = actualizadoPor;
    }

    public final void setApellidoMaterno(final String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public final void setApellidoPaterno(final String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public final void setClave(final String clave) {
        // Matches the constructor's rule: clave must never be null, and the Kotlin check throws if
        // it is.
        Intrinsics.checkNotNullParameter(clave, "<set-?>");
        this.clave = clave;
    }

    public final void setClaveBup(final String claveBup) {
        this.claveBup = claveBup;
    }

    public final void setCreadoPor(final String creadoPor) {
        this.creadoPor = creadoPor;
    }

    public final void setCurp(final String curp) {
        this.curp = curp;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final void setEstado(final String estado) {
        this.estado = estado;
    }

    public final void setEstadoBup(final String estadoBup) {
        Intrinsics.checkNotNullParameter(estadoBup, "<set-?>");
        this.estadoBup = estadoBup;
    }

    public final void setFechaActualizacion(final long fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    public final void setFechaCreacion(final String fechaCreacion) {
        Intrinsics.checkNotNullParameter(fechaCreacion, "<set-?>");
        this.fechaCreacion = fechaCreacion;
    }

    public final void setFechaNacimiento(final long fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public final void setId(final int id) {
        this.id = id;
    }

    public final void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    public final void setPermisoCompartir(final boolean permisoCompartir) {
        this.permisoCompartir = permisoCompartir;
    }

    public final void setRazonSocial(final String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public final void setRfc(final String rfc) {
        this.rfc = rfc;
    }

    public final void setRol(final String rol) {
        this.rol = rol;
    }

    public final void setTelefonoCelular(final String telefonoCelular) {
        this.telefonoCelular = telefonoCelular;
    }

    public final void setTerminosAceptados(final boolean terminosAceptados) {
        this.terminosAceptados = terminosAceptados;
    }

    public final void setTerminosValidosDesde(final long terminosValidosDesde) {
        this.terminosValidosDesde = terminosValidosDesde;
    }

    public final void setTipo(final String tipo) {
        Intrinsics.checkNotNullParameter(tipo, "<set-?>");
        this.tipo = tipo;
    }

    public final void setTipoRegistro(final String tipoRegistro) {
        Intrinsics.checkNotNullParameter(tipoRegistro, "<set-?>");
        this.tipoRegistro = tipoRegistro;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel argument must not be null; the Kotlin check throws before anything is
        // written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is the contract with createFromParcel. For example, moving rol ahead of
        // estadoBup here without doing the same on the read side would swap those two values after
        // a round trip.
        out.writeInt(this.id);
        out.writeString(this.clave);
        out.writeString(this.tipo);
        out.writeString(this.nombre);
        out.writeString(this.apellidoPaterno);
        out.writeString(this.apellidoMaterno);
        out.writeString(this.razonSocial);
        out.writeString(this.curp);
        out.writeString(this.rfc);
        out.writeString(this.email);
        out.writeString(this.telefonoCelular);
        out.writeLong(this.fechaNacimiento);
        out.writeString(this.claveBup);
        out.writeString(this.estado);
        out.writeString(this.tipoRegistro);
        out.writeString(this.fechaCreacion);
        out.writeLong(this.fechaActualizacion);
        out.writeString(this.estadoBup);
        out.writeString(this.rol);
        out.writeString(this.creadoPor);
        out.writeString(this.actualizadoPor);
        // Parcel stores booleans here as int 1 or 0. The reader treats any non-zero int as true.
        out.writeInt(this.terminosAceptados ? 1 : 0);
        out.writeLong(this.terminosValidosDesde);
        out.writeInt(this.permisoCompartir ? 1 : 0);
    }

    /**
     * Static nested factory; the single instance held in CREATOR rebuilds objects and arrays for
     * Android.
     */
    public static final class Creator implements Parcelable.Creator<PolicyReceiver> {
        @Override
        public PolicyReceiver createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in constructor order and in the same order writeToParcel used.
            // readString returns null for a null that was written, and a null in the clave, tipo,
            // tipoRegistro, fechaCreacion or estadoBup position makes the constructor throw.
            return new PolicyReceiver(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0
            );
        }

        @Override
        public PolicyReceiver[] newArray(int i) {
            // Returns an array of i null slots, which the framework then fills when reading typed
            // arrays of receivers.
            return new PolicyReceiver[i];
        }
    }

}
