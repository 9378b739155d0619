/*
 * Extends Incidente with a propietario contact and appends that contact to the end of the parent's
 * parcel layout.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultasiniestro;

import android.os.Parcel;

public class PropiedadIncidente extends Incidente {

    protected Contacto propietario;

    public PropiedadIncidente() {
    }

    public Contacto getPropietario() {
        return propietario;
    }

    public void setPropietario(Contacto propietario) {
        this.propietario = propietario;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's four fields first and propietario last, matching the constructor
        // below, which calls super(in) before reading propietario. Swapping either order would
        // shift every read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(propietario, flags);
    }

    public static final Creator<PropiedadIncidente> CREATOR = new Creator<PropiedadIncidente>() {
        @Override
        public PropiedadIncidente createFromParcel(Parcel in) {
            return new PropiedadIncidente(in);
        }

        @Override
        public PropiedadIncidente[] newArray(int size) {
            return new PropiedadIncidente[size];
        }
    };

    protected PropiedadIncidente(Parcel in) {
        super(in);
        propietario = in.readParcelable(Contacto.class.getClassLoader());
    }
}
