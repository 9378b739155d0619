/*
 * Groups the insured, driver and beneficiary of an auto policy into one object that Policy nests
 * and passes on, either as a Parcel or by Java serialization. Each role is a separate nested
 * object, and any of them may be null. Java serialization succeeds only if every role that is set
 * is itself Serializable.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The people of an auto policy.
 */
public class Personas implements Serializable, Parcelable {

    private Asegurado asegurado;
    private Conductor conductor;
    private Beneficiario beneficiario;

    public Personas() {
    }

    public Asegurado getAsegurado() {
        return asegurado;
    }

    public void setAsegurado(Asegurado asegurado) {
        this.asegurado = asegurado;
    }

    public Conductor getConductor() {
        return conductor;
    }

    public void setConductor(Conductor conductor) {
        this.conductor = conductor;
    }

    public Beneficiario getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(Beneficiario beneficiario) {
        this.beneficiario = beneficiario;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its contents and writes a null
        // marker when a role is missing. That lets readParcelable rebuild the right type or return
        // null.
        dest.writeParcelable(this.asegurado, flags);
        dest.writeParcelable(this.conductor, flags);
        dest.writeParcelable(this.beneficiario, flags);
    }

    protected Personas(Parcel in) {
        // The class loader given to each read resolves the class name that writeParcelable wrote.
        // The reads must stay in the order asegurado, conductor, beneficiario, matching the
        // writes.
        this.asegurado = in.readParcelable(Asegurado.class.getClassLoader());
        this.conductor = in.readParcelable(Conductor.class.getClassLoader());
        this.beneficiario = in.readParcelable(Beneficiario.class.getClassLoader());
    }

    public static final Parcelable.Creator<Personas> CREATOR = new Parcelable.Creator<Personas>() {
        @Override
        public Personas createFromParcel(Parcel source) {
            return new Personas(source);
        }

        @Override
        public Personas[] newArray(int size) {
            return new Personas[size];
        }
    };
}
