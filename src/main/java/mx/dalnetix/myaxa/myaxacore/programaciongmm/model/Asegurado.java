/*
 * Holds an insured person's name parts, birth date, two user identifiers, insured number and an
 * agent key, and moves them between Android components as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so any field added or moved in
 * one must change in the other at the same position. FORMATO_NOMBRE_USUARIO_MYAXA is a
 * two-placeholder format string for joining two values with a space; nothing in this class applies
 * it.
 */
package mx.dalnetix.myaxa.myaxacore.programaciongmm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Asegurado implements Parcelable {
    private String aMaterno;
    private String aPaterno;
    /**
     * Boxed, but exposed through an int getter and parceled with writeInt, so it must be set
     * before getCveAgente or writeToParcel is called, since both unbox it.
     */
    private Integer cveAgente;
    private String fechaNacimiento;
    private String idUsuarioMyAxa;
    private String nombre;
    private String nombreUsuarioMyAxa;
    private String numeroAsegurado;
    /**
     * Example: String.format(FORMATO_NOMBRE_USUARIO_MYAXA, "Ana", "Ruiz") gives "Ana Ruiz".
     */
    public static final String FORMATO_NOMBRE_USUARIO_MYAXA = "%s %s";

    public Asegurado() {
    }

    /**
     * Rebuilds an instance from a Parcel with eight reads that follow writeToParcel field by
     * field; a mismatch would shift every later value into the wrong field.
     */
    protected Asegurado(Parcel in) {
        aMaterno = in.readString();
        aPaterno = in.readString();
        cveAgente = in.readInt();
        fechaNacimiento = in.readString();
        idUsuarioMyAxa = in.readString();
        nombre = in.readString();
        nombreUsuarioMyAxa = in.readString();
        numeroAsegurado = in.readString();
    }

    /**
     * Android uses this to recreate single instances and typed arrays from parcels.
     */
    public static final Creator<Asegurado> CREATOR = new Creator<Asegurado>() {
        @Override
        public Asegurado createFromParcel(Parcel in) {
            return new Asegurado(in);
        }

        @Override
        public Asegurado[] newArray(int size) {
            return new Asegurado[size];
        }
    };

    public int getCveAgente() {
        return cveAgente;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getIdUsuarioMyAxa() {
        return idUsuarioMyAxa;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNombreUsuarioMyAxa() {
        return nombreUsuarioMyAxa;
    }

    public String getNumeroAsegurado() {
        return numeroAsegurado;
    }

    public String getaMaterno() {
        return aMaterno;
    }

    public String getaPaterno() {
        return aPaterno;
    }

    public void setCveAgente(int cveAgente) {
        this.cveAgente = cveAgente;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setIdUsuarioMyAxa(String idUsuarioMyAxa) {
        this.idUsuarioMyAxa = idUsuarioMyAxa;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setNombreUsuarioMyAxa(String nombreUsuarioMyAxa) {
        this.nombreUsuarioMyAxa = nombreUsuarioMyAxa;
    }

    public void setNumeroAsegurado(String numeroAsegurado) {
        this.numeroAsegurado = numeroAsegurado;
    }

    public void setaMaterno(String aMaterno) {
        this.aMaterno = aMaterno;
    }

    public void setaPaterno(String aPaterno) {
        this.aPaterno = aPaterno;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(aMaterno);
        parcel.writeString(aPaterno);
        parcel.writeInt(cveAgente);
        parcel.writeString(fechaNacimiento);
        parcel.writeString(idUsuarioMyAxa);
        parcel.writeString(nombre);
        parcel.writeString(nombreUsuarioMyAxa);
        parcel.writeString(numeroAsegurado);
    }
}
