/*
 * Moves a claim contact's name parts, address and phone list between components, either as a
 * Parcel or by Java serialization. The strings are written directly, the address as a nested
 * Parcelable together with its class name, and the phones as a typed list rebuilt through
 * Telefono.CREATOR. Java serialization also needs the address and each phone to be Serializable
 * when they are set.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A person or business in a claim (provider, workshop, driver, client) with its address and phones.
 */
public class Contacto implements Serializable, Parcelable {

    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;
    private Direccion direccion;
    private ArrayList<Telefono> telefonos;

    public Contacto() {
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    public ArrayList<Telefono> getTelefonos() {
        return telefonos;
    }

    public void setTelefonos(ArrayList<Telefono> telefonos) {
        this.telefonos = telefonos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeString(this.apellidoPaterno);
        dest.writeString(this.apellidoMaterno);
        // writeParcelable records Direccion's class name, or a null marker when no address is set.
        dest.writeParcelable(this.direccion, flags);
        // writeTypedList writes the count (-1 for a null list) and then each phone's own fields
        // with no class name, which is why the reader names Telefono.CREATOR.
        dest.writeTypedList(this.telefonos);
    }

    protected Contacto(Parcel in) {
        this.nombre = in.readString();
        this.apellidoPaterno = in.readString();
        this.apellidoMaterno = in.readString();
        // The reads keep the write order: three strings, then the address, then the phones.
        this.direccion = in.readParcelable(Direccion.class.getClassLoader());
        // createTypedArrayList returns null for a list that was written as null, so code iterating
        // telefonos must check for null first.
        this.telefonos = in.createTypedArrayList(Telefono.CREATOR);
    }

    public static final Parcelable.Creator<Contacto> CREATOR = new Parcelable.Creator<Contacto>() {
        @Override
        public Contacto createFromParcel(Parcel source) {
            return new Contacto(source);
        }

        @Override
        public Contacto[] newArray(int size) {
            return new Contacto[size];
        }
    };
}
