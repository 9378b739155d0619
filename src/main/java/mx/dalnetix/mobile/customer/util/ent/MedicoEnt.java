/*
 * Holds five string fields (nombre, especialidad, correo, telefono, cedula) with getters and
 * setters and carries them through a Parcel. Writing and reading use the order nombre,
 * especialidad, correo, telefono, cedula, which differs from the field declaration order; only the
 * read order and the write order must agree.
 */
package mx.dalnetix.mobile.customer.util.ent;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicoEnt implements Parcelable {
    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MedicoEnt> CREATOR = new Creator<MedicoEnt>() {
        @Override
        public MedicoEnt createFromParcel(Parcel in) {
            return new MedicoEnt(in);
        }

        @Override
        public MedicoEnt[] newArray(int size) {
            return new MedicoEnt[size];
        }
    };
    private String cedula;
    private String correo;
    private String especialidad;
    private String nombre;
    private String telefono;

    public MedicoEnt() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. All five values are strings, so swapping
     * two lines here would silently swap those values.
     */
    protected MedicoEnt(Parcel in) {
        nombre = in.readString();
        especialidad = in.readString();
        correo = in.readString();
        telefono = in.readString();
        cedula = in.readString();
    }

    /**
     * Arguments follow the parcel order, not the field order.
     */
    public MedicoEnt(String nombre, String especialidad, String correo, String telefono, String cedula) {
        this.nombre = nombre;
        this.especialidad = especialidad;
        this.correo = correo;
        this.telefono = telefono;
        this.cedula = cedula;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getCedula() {
        return cedula;
    }

    public String getCorreo() {
        return correo;
    }

    public String getEspecialidad() {
        return especialidad;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setEspecialidad(String especialidad) {
        this.especialidad = especialidad;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(especialidad);
        dest.writeString(correo);
        dest.writeString(telefono);
        dest.writeString(cedula);
    }
}
