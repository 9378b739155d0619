package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Esta clase almacena los resultados de una operación de tipo {@link Asegurado}
 */
public class Asegurado implements Serializable, Parcelable {

    /**
     * {@link Persona} asegurada
     */
    protected Persona persona;

    public Asegurado() {
    }

    /**
     * Regresa el asegurado
     * @return Objeto de tipo {@link Persona} con los datos del asegurado
     */
    public Persona getPersona() {
        return persona;
    }

    /**
     * Establece la información de la persona asegurada
     * @param persona Objeto de tipo {@link Persona} con los datos del asegurado
     */
    public void setPersona(Persona persona) {
        this.persona = persona;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.persona, flags);
    }

    protected Asegurado(Parcel in) {
        // The Persona class loader is passed so the nested object can be located and rebuilt when
        // the parcel is read.
        this.persona = in.readParcelable(Persona.class.getClassLoader());
    }

    public static final Creator<Asegurado> CREATOR = new Creator<Asegurado>() {
        @Override
        public Asegurado createFromParcel(Parcel source) {
            return new Asegurado(source);
        }

        @Override
        public Asegurado[] newArray(int size) {
            return new Asegurado[size];
        }
    };
}
