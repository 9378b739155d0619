/*
 * Pairs a display string with a JSONObject. The pair is ordered, compared and hashed by the string
 * alone. Writing to a Parcel stores the string and then the JSON's text form, and the Parcel
 * constructor reads them back in the same order and re-parses the JSON.
 */
package mx.dalnetix.mobile.customer.util.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONObject;

public class AdapterJsonEnt implements Comparable<AdapterJsonEnt>, Parcelable {
    /**
     * Parcelable factory that rebuilds entries through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AdapterJsonEnt> CREATOR = new Parcelable.Creator<AdapterJsonEnt>() {
        @Override
        public AdapterJsonEnt createFromParcel(Parcel parcel) {
            return new AdapterJsonEnt(parcel);
        }

        @Override
        public AdapterJsonEnt[] newArray(int i) {
            return new AdapterJsonEnt[i];
        }
    };
    private JSONObject objeto;
    private String texto;

    @Override
    public int describeContents() {
        return 0;
    }

    public AdapterJsonEnt(String str, JSONObject jSONObject) {
        this.texto = str;
        this.objeto = jSONObject;
    }

    public JSONObject getObjeto() {
        return this.objeto;
    }

    public String getTexto() {
        return this.texto;
    }

    @Override
    public String toString() {
        return this.texto;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.texto);
        // The write order, text first and then JSON text, must match the read order in the Parcel
        // constructor.
        parcel.writeString(this.objeto.toString());
    }

    @Override
    public int compareTo(AdapterJsonEnt adapterJsonEnt) {
        // Uses natural String order, which is case-sensitive.
        return this.texto.compareTo(adapterJsonEnt.getTexto());
    }

    protected AdapterJsonEnt(Parcel parcel) {
        try {
            // Defaults are assigned first. If parsing the JSON text throws, objeto stays as an
            // empty object and texto keeps the value already read. The error is only logged.
            this.texto = "";
            this.objeto = new JSONObject("{}");
            this.texto = parcel.readString();
            this.objeto = new JSONObject(parcel.readString());
        } catch (Exception e) {
            Log.e(getClass().toString(), "Error:", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Only texto decides equality. Two entries with the same text but different JSON are
        // equal, which matches hashCode.
        return this.texto.equals(((AdapterJsonEnt) obj).texto);
    }

    @Override
    public int hashCode() {
        return this.texto.hashCode();
    }
}
