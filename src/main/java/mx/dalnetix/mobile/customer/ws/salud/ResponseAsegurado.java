/*
 * Wraps the list of AseguradosVOs from a JSON response so that Gson can fill it and Android can
 * write it to, and rebuild it from, a Parcel. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ResponseAsegurado implements Parcelable {
    @Expose
    private List<AseguradosVOs> aseguradosVOs = new ArrayList<>();

    public ResponseAsegurado() {
    }

    public List<AseguradosVOs> getAseguradosVOs() {
        return aseguradosVOs;
    }

    public void setAseguradosVOs(List<AseguradosVOs> aseguradosVOs) {
        this.aseguradosVOs = aseguradosVOs;
    }

    public static final Creator<ResponseAsegurado> CREATOR = new Creator<ResponseAsegurado>() {
        @Override
        public ResponseAsegurado createFromParcel(Parcel source) {
            return new ResponseAsegurado(source);
        }

        @Override
        public ResponseAsegurado[] newArray(int size) {
            return new ResponseAsegurado[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.aseguradosVOs);
    }

    protected ResponseAsegurado(Parcel in) {
        // This requires AseguradosVOs to be Parcelable. If a null list was written,
        // createTypedArrayList returns null, so the empty-list default is lost.
        this.aseguradosVOs = in.createTypedArrayList(AseguradosVOs.CREATOR);
    }
}
