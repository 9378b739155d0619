/*
 * Lists three policy status values, each paired with a display text, and converts between the text
 * and the constant.
 */
package mx.dalnetix.myaxa.myaxacore.ws.danos;

import android.os.Parcel;
import android.os.Parcelable;

public enum EstatusVigencia implements Parcelable {
    VIGENTE("Vigente"),
    CANCELADO("Cancelado"),
    VENCIDA("Vencida");


    private final String value;

    EstatusVigencia(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares its text exactly, case included. "Vencida" returns
     * VENCIDA, while "vencida" or null match nothing and raise IllegalArgumentException carrying
     * the input.
     */
    public static EstatusVigencia fromValue(String v) {
        for (EstatusVigencia c: EstatusVigencia.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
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

    EstatusVigencia(Parcel in) {
        this.value = in.readString();
    }

    /**
     * The ordinal is the wire format, so inserting or reordering constants changes which status an
     * existing parcel restores to.
     */
    public static final Creator<EstatusVigencia> CREATOR = new Creator<EstatusVigencia>() {
        @Override
        public EstatusVigencia createFromParcel(Parcel source) {
            return EstatusVigencia.values()[source.readInt()];
        }

        @Override
        public EstatusVigencia[] newArray(int size) {
            return new EstatusVigencia[size];
        }
    };
}
