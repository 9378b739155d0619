/*
 * Holds four text values for a beneficiary and moves them between Android components as a
 * Parcelable. Its fields carry no Gson Expose annotation. writeToParcel emits nombres, apellidos,
 * rfc and parentesco in that order, and the protected Parcel constructor reads them back in the
 * same sequence, so both must change together.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

public class Beneficiario implements Parcelable {
    //region Fields
    private String apellidos;
    private String nombres;
    private String parentesco;
    private String rfc;
    //endregion

    public Beneficiario() {
    }

    //region Getters y Setters
    public String getApellidos() {
        return apellidos;
    }

    public String getNombres() {
        return nombres;
    }

    public String getParentesco() {
        return parentesco;
    }

    public String getRfc() {
        return rfc;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public void setParentesco(String parentesco) {
        this.parentesco = parentesco;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }
    //endregion

    //region Parceler
    public static final Creator<Beneficiario> CREATOR = new Creator<Beneficiario>() {
        @Override
        public Beneficiario createFromParcel(Parcel in) {
            // Uses the Parcel constructor, keeping the read order defined in a single place.
            return new Beneficiario(in);
        }

        @Override
        public Beneficiario[] newArray(int size) {
            return new Beneficiario[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract with the Parcel constructor; putting rfc before apellidos
        // on only one side would swap those values after a round trip.
        dest.writeString(nombres);
        dest.writeString(apellidos);
        dest.writeString(rfc);
        dest.writeString(parentesco);
    }

    protected Beneficiario(Parcel in) {
        // Reads positionally, consuming strings in exactly the order writeToParcel produced them.
        nombres = in.readString();
        apellidos = in.readString();
        rfc = in.readString();
        parentesco = in.readString();
    }
    //endregion
}
