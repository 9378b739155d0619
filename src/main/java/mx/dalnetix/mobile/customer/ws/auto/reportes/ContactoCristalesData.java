/*
 * Holds the contact block of a report request, which Gson writes under the English keys given by
 * @SerializedName. The constructor fixes tipo to "insured" and medioContacto to "phone". The
 * caller supplies the names, the email and the phone list. medioContacto is final and has no
 * setter, so every instance sends "phone" as its means of contact. tipo can still be changed
 * through setTipo.
 */
package mx.dalnetix.mobile.customer.ws.auto.reportes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactoCristalesData {

    @SerializedName("claimantType")
    private String tipo;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String nombre;
    @SerializedName("meansOfContact")
    private final String medioContacto;
    @SerializedName("lastName")
    private String apellidoPaterno;
    @SerializedName("lastName2")
    private String apellidoMaterno;
    @SerializedName("phone")
    private List<TelefonoCristalesData> telefonos;

    /**
     * The Kotlin null checks make the constructor fail at once if email, nombre or telefonos is
     * null. Both surnames may be null.
     */
    public ContactoCristalesData(String email, String nombre,
                                 String apellidoPaterno,
                                 String apellidoMaterno,
                                 List<TelefonoCristalesData> telefonos) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(nombre, "nombre");
        Intrinsics.checkNotNullParameter(telefonos, "telefonos");
        // tipo and medioContacto keep these defaults. The empty email, the empty nombre and the
        // new list set on the next lines are replaced by the arguments straight after.
        tipo = "insured";
        this.email = "";
        this.nombre = "";
        medioContacto = "phone";
        this.telefonos = new ArrayList<>();
        this.email = email;
        this.nombre = nombre;
        this.apellidoPaterno = apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.telefonos = telefonos;
    }


    public final String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public final String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public final String getEmail() {
        return email;
    }

    public final String getMedioContacto() {
        return medioContacto;
    }

    public final String getNombre() {
        return nombre;
    }

    public final List<TelefonoCristalesData> getTelefonos() {
        return telefonos;
    }

    public final String getTipo() {
        return tipo;
    }

    public final void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public final void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public final void setEmail(String email) {
        // Unlike the surname setters, this one rejects null, as do setNombre and setTelefonos.
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setNombre(String nombre) {
        Intrinsics.checkNotNullParameter(nombre, "<set-?>");
        this.nombre = nombre;
    }

    public final void setTelefonos(List<TelefonoCristalesData> telefonos) {
        Intrinsics.checkNotNullParameter(telefonos, "<set-?>");
        this.telefonos = telefonos;
    }

    /**
     * setTipo accepts null, which would replace the "insured" default.
     */
    public final void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
