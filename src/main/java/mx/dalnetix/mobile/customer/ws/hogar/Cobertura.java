/*
 * Holds one coverage entry made of three nullable strings, eight ints, a double amount and a
 * boolean flag, and makes it a Parcelable so it can be written alone or as a list element of
 * DetalleHogarEntity. writeToParcel and Creator.createFromParcel walk the fields in the same fixed
 * order, which here matches both the constructor parameters and the field declarations. The
 * no-argument and mask constructors both delegate to the thirteen-argument constructor.
 */
package mx.dalnetix.mobile.customer.ws.hogar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Cobertura implements Parcelable {

    /**
     * The framework reads this public static field when rebuilding a Cobertura from a parcel.
     */
    public final static Parcelable.Creator<Cobertura> CREATOR = new Creator();
    private String nombre;
    private String valor;
    private String texto;
    private int ubicacion;
    private int id;
    private int cveDeducible;
    private int montoMinReclamo;
    private int ajusteInflacionario;
    private int ramo;
    private int subramo;
    private int riesgo;
    private double sumaAsegurada;
    private boolean luc;

    public Cobertura() {
        // 8191 is thirteen one bits (2^13 - 1), one per field, so every string starts null, every
        // int 0, sumaAsegurada 0.0 and luc false.
        this(null, null, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0.0, false, 8191, null);

    }

    public Cobertura(String nombre, String valor, String texto,
                     int ubicacion, int id, int cveDeducible, int montoMinReclamo, int ajusteInflacionario,
                     int ramo, int subramo, int riesgo, double sumaAsegurada, boolean luc) {

        this.nombre = nombre;
        this.valor = valor;
        this.texto = texto;
        this.ubicacion = ubicacion;
        this.id = id;
        this.cveDeducible = cveDeducible;
        this.montoMinReclamo = montoMinReclamo;
        this.ajusteInflacionario = ajusteInflacionario;
        this.ramo = ramo;
        this.subramo = subramo;
        this.riesgo = riesgo;
        this.sumaAsegurada = sumaAsegurada;
        this.luc = luc;
    }

    // Each set bit in mask replaces the matching argument with its default (0, false or null)
    public Cobertura(String nombre, String valor, String texto, int ubicacion, int id, int cveDeducible, int montoMinReclamo,
                               int ajusteInflacionario, int ramo, int subramo, int riesgo, double sumaAsegurada, boolean luc, int mask, DefaultConstructorMarker marker) {
        // Bit k maps to the k-th parameter, from nombre at bit 0 to luc at bit 12; for example
        // mask 2048 resets only sumaAsegurada to 0.0, and mask 4096 resets only luc to false.
        this((mask & 1) != 0 ? null : nombre, (mask & 2) != 0 ? null : valor, (mask & 4) != 0 ? null : texto, (mask & 8) != 0 ? 0 : ubicacion, (mask & 16) != 0 ? 0 : id,
                (mask & 32) != 0 ? 0 : cveDeducible, (mask & 64) != 0 ? 0 : montoMinReclamo, (mask & 128) != 0 ? 0 : ajusteInflacionario, (mask & 256) != 0 ? 0 : ramo,
                (mask & 512) != 0 ? 0 : subramo, (mask & 1024) != 0 ? 0 : riesgo, (mask & 2048) != 0 ? 0.0d : sumaAsegurada, (mask & 4096) != 0 ? false : luc);
    }

    public final int getAjusteInflacionario() {
        return this.ajusteInflacionario;
    }

    public final int getCveDeducible() {
        return this.cveDeducible;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getLuc() {
        return this.luc;
    }

    public final int getMontoMinReclamo() {
        return this.montoMinReclamo;
    }

    public final String getNombre() {
        return this.nombre;
    }

    public final int getRamo() {
        return this.ramo;
    }

    public final int getRiesgo() {
        return this.riesgo;
    }

    public final int getSubramo() {
        return this.subramo;
    }

    public final double getSumaAsegurada() {
        return this.sumaAsegurada;
    }

    public final String getTexto() {
        return this.texto;
    }

    public final int getUbicacion() {
        return this.ubicacion;
    }

    public final String getValor() {
        return this.valor;
    }

    public final void setAjusteInflacionario(int ajusteInflacionario) {
        this.ajusteInflacionario = ajusteInflacionario;
    }

    public final void setCveDeducible(int cveDeducible) {
        this.cveDeducible = cveDeducible;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLuc(boolean luc) {
        this.luc = luc;
    }

    public final void setMontoMinReclamo(int montoMinReclamo) {
        this.montoMinReclamo = montoMinReclamo;
    }

    public final void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public final void setRamo(int ramo) {
        this.ramo = ramo;
    }

    public final void setRiesgo(int riesgo) {
        this.riesgo = riesgo;
    }

    public final void setSubramo(int subramo) {
        this.subramo = subramo;
    }

    public final void setSumaAsegurada(double sumaAsegurada) {
        this.sumaAsegurada = sumaAsegurada;
    }

    public final void setTexto(String texto) {
        this.texto = texto;
    }

    public final void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public final void setValor(String valor) {
        this.valor = valor;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Rejects a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Three strings, eight ints, one double, then the flag; createFromParcel must read the
        // same types in the same order.
        out.writeString(this.nombre);
        out.writeString(this.valor);
        out.writeString(this.texto);
        out.writeInt(this.ubicacion);
        out.writeInt(this.id);
        out.writeInt(this.cveDeducible);
        out.writeInt(this.montoMinReclamo);
        out.writeInt(this.ajusteInflacionario);
        out.writeInt(this.ramo);
        out.writeInt(this.subramo);
        out.writeInt(this.riesgo);
        // writeDouble must be matched by readDouble on the other side, because reading it as an
        // int would misalign every value after it.
        out.writeDouble(this.sumaAsegurada);
        // luc is stored as an int, 1 for true and 0 for false, and the reader turns any nonzero
        // value back into true.
        out.writeInt(this.luc ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<Cobertura> {
        @Override
        public Cobertura createFromParcel(Parcel parcel) {
            // Mirrors the writeToParcel sequence value for value, and the final readInt() != 0
            // restores the boolean.
            return new Cobertura(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readDouble(), parcel.readInt() != 0);
        }

        @Override
        public Cobertura[] newArray(int i) {
            // Returns an array of the requested length with every slot null.
            return new Cobertura[i];
        }
    }
}
