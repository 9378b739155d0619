/*
 * Holds a single Persona and lets it travel between Android components through a Parcel, as well
 * as through plain Java serialization. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must stay symmetric so that the Persona read back is the one that was written.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Conductor implements Serializable, Parcelable{

    protected Persona persona;

    public Conductor(){}

    public Persona getPersona() {
        return persona;
    }

    public void setPersona(Persona persona) {
        this.persona = persona;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested Persona is written together with its class name, which is why the reader
        // supplies Persona's class loader. A null persona is written as a null marker and reads
        // back as null.
        dest.writeParcelable(this.persona, flags);
    }

    protected Conductor(Parcel in) {
        this.persona = in.readParcelable(Persona.class.getClassLoader());
    }

    public static final Creator<Conductor> CREATOR = new Creator<Conductor>() {
        @Override
        public Conductor createFromParcel(Parcel source) {
            return new Conductor(source);
        }

        @Override
        public Conductor[] newArray(int size) {
            return new Conductor[size];
        }
    };
}
