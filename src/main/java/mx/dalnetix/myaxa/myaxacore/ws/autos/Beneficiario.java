package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Esta clase almacena los resultados de una operación de tipo {@link Beneficiario}
 */
public class Beneficiario implements Serializable, Parcelable {

    /**
     * {@link Persona} beneficiaria del seguro
     */
    protected Persona persona;

    public Beneficiario() {
    }

    /**
     * Regresa el beneficiario
     * @return Objeto de tipo {@link Persona} con los datos del beneficiario
     */
    public Persona getPersona() {
        return persona;
    }

    /**
     * Establece la información de la persona beneficiaria
     * @param persona Objeto de tipo {@link Persona} con los datos del beneficiario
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

    protected Beneficiario(Parcel in) {
        // The Persona class loader is passed so the nested object can be rebuilt on reading.
        this.persona = in.readParcelable(Persona.class.getClassLoader());
    }

    public static final Creator<Beneficiario> CREATOR = new Creator<Beneficiario>() {
        @Override
        public Beneficiario createFromParcel(Parcel source) {
            return new Beneficiario(source);
        }

        @Override
        public Beneficiario[] newArray(int size) {
            return new Beneficiario[size];
        }
    };
}
