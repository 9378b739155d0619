/*
 * Holds the three name parts of an insured person and carries them across Android Parcels.
 * writeToParcel writes lastName, lastName2 and name as strings in that order. The Parcel
 * constructor reads them back in the same order, so the two must change together. CREATOR is what
 * the Parcel framework calls to rebuild an instance.
 */
package mx.dalnetix.myaxa.myaxacore.ws.cristales;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cliente del servicio de cristales
 *
 */
public class Insured implements Parcelable {

    protected String lastName;
    protected String lastName2;
    protected String name;

    public Insured() {
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastName2() {
        return lastName2;
    }

    public String getName() {
        return name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastName2(String lastName2) {
        this.lastName2 = lastName2;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lastName);
        dest.writeString(this.lastName2);
        dest.writeString(this.name);
    }

    /**
     * Reached through CREATOR or a subclass constructor. A field that was null when written comes
     * back as null, because writeString accepts null and readString returns it.
     */
    protected Insured(Parcel in) {
        this.lastName = in.readString();
        this.lastName2 = in.readString();
        this.name = in.readString();
    }

    public static final Creator<Insured> CREATOR = new Creator<Insured>() {
        @Override
        public Insured createFromParcel(Parcel source) {
            return new Insured(source);
        }

        @Override
        public Insured[] newArray(int size) {
            return new Insured[size];
        }
    };
}
