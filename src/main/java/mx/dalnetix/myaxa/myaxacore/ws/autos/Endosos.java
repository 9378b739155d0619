/*
 * Wraps a list of Endoso so the whole list can travel as one Parcelable or Serializable value.
 * writeToParcel writes it with writeTypedList, and the Parcel constructor rebuilds it with
 * Endoso.CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.ws.autos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class Endosos implements Serializable, Parcelable {

    protected ArrayList<Endoso> endosos;

    public Endosos() {
    }

    public ArrayList<Endoso> getEndosos() {
        return endosos;
    }

    public void setEndosos(ArrayList<Endoso> endosos) {
        this.endosos = endosos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is flattened by Endoso.writeToParcel; a null list is written as a count of
        // -1 and comes back null from createTypedArrayList.
        dest.writeTypedList(endosos);
    }

    protected Endosos(Parcel in) {
        endosos = in.createTypedArrayList(Endoso.CREATOR);
    }

    public static final Creator<Endosos> CREATOR = new Creator<Endosos>() {
        @Override
        public Endosos createFromParcel(Parcel in) {
            return new Endosos(in);
        }

        @Override
        public Endosos[] newArray(int size) {
            return new Endosos[size];
        }
    };
}
