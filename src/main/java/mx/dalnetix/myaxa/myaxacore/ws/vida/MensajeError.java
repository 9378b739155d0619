/*
 * Carries no data: a Parcelable with no fields, so parceling writes nothing and CREATOR always
 * rebuilds an empty instance.
 */
package mx.dalnetix.myaxa.myaxacore.ws.vida;

import android.os.Parcel;
import android.os.Parcelable;

public class MensajeError implements Parcelable {

    //region Parceler
    public static final Creator<MensajeError> CREATOR = new Creator<MensajeError>() {
        @Override
        public MensajeError createFromParcel(Parcel in) {
            return new MensajeError(in);
        }

        @Override
        public MensajeError[] newArray(int size) {
            return new MensajeError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; this is the only constructor.
     */
    protected MensajeError(Parcel in) {
    }
    //endregion
}
