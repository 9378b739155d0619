/*
 * Two-constant enum whose text form is just the constant name, so value() and fromValue undo each
 * other for N and P. Its parcel form is the ordinal, so the order of N and P must stay fixed.
 */
package mx.dalnetix.myaxa.myaxacore.ws.danos;

import android.os.Parcel;
import android.os.Parcelable;

public enum TipoRiesgoPoliza implements Parcelable {

    N,
    P;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, which needs an exact name: "N" gives N, "n" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static TipoRiesgoPoliza fromValue(String v) {
        return valueOf(v);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR restores the constant by its ordinal
        dest.writeInt(ordinal());
    }

    TipoRiesgoPoliza(Parcel in) {
    }

    TipoRiesgoPoliza() {
    }

    public static final Creator<TipoRiesgoPoliza> CREATOR = new Creator<TipoRiesgoPoliza>() {
        @Override
        public TipoRiesgoPoliza createFromParcel(Parcel source) {
            return TipoRiesgoPoliza.values()[source.readInt()];
        }

        @Override
        public TipoRiesgoPoliza[] newArray(int size) {
            return new TipoRiesgoPoliza[size];
        }
    };
}
