/*
 * Moves one person's name parts, sex, phone and birth date between components, either as a Parcel
 * or by Java serialization. All fields start null and are set one at a time. Because
 * fechaNacimiento is a boxed Long, an unknown birth date can stay null, which a primitive long
 * could not express.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A person of an auto policy (insured, driver, beneficiary); fechaNacimiento in epoch milliseconds.
 */
public class Persona implements Serializable, Parcelable {

    private String nombre;
    private String apPaterno;
    private String apMaterno;
    private String sexo;
    private String telefono;
    private Long fechaNacimiento;

    public Persona() {
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApPaterno() {
        return apPaterno;
    }

    public void setApPaterno(String apPaterno) {
        this.apPaterno = apPaterno;
    }

    public String getApMaterno() {
        return apMaterno;
    }

    public void setApMaterno(String apMaterno) {
        this.apMaterno = apMaterno;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    /**
     * Unboxing the result into a primitive long throws NullPointerException when no date was set.
     */
    public Long getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Long fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nombre);
        dest.writeString(this.apPaterno);
        dest.writeString(this.apMaterno);
        dest.writeString(this.sexo);
        dest.writeString(this.telefono);
        // writeValue tags the entry with its type, so a null date survives the round trip.
        // writeLong would need this value unboxed, which throws NullPointerException when it is
        // null.
        dest.writeValue(this.fechaNacimiento);
    }

    protected Persona(Parcel in) {
        this.nombre = in.readString();
        this.apPaterno = in.readString();
        this.apMaterno = in.readString();
        this.sexo = in.readString();
        this.telefono = in.readString();
        // readValue returns the tagged object or null. The cast holds because writeToParcel only
        // ever writes a Long or null at this position, which is last in both methods.
        this.fechaNacimiento = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks up this field by name to rebuild a Persona. newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<Persona> CREATOR = new Parcelable.Creator<Persona>() {
        @Override
        public Persona createFromParcel(Parcel source) {
            return new Persona(source);
        }

        @Override
        public Persona[] newArray(int size) {
            return new Persona[size];
        }
    };
}
