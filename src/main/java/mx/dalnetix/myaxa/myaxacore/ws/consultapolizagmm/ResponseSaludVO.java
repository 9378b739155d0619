/*
 * Bundles a ResponsePoliza and a ResponseAsegurado into one Parcelable so both travel together.
 * Each nested object is written with writeParcelable, which records its class name so that
 * readParcelable can find the matching CREATOR. The policy response goes into the parcel first, so
 * it must also be read first.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseSaludVO implements Parcelable {

    private ResponsePoliza responsePoliza;
    private ResponseAsegurado responseAsegurado;

    protected ResponseSaludVO(Parcel in) {
        // The class loader of the expected type is passed so the nested class name can be
        // resolved. A field that was written as null comes back as null.
        responsePoliza = in.readParcelable(ResponsePoliza.class.getClassLoader());
        responseAsegurado = in.readParcelable(ResponseAsegurado.class.getClassLoader());
    }

    public static final Creator<ResponseSaludVO> CREATOR = new Creator<ResponseSaludVO>() {
        @Override
        public ResponseSaludVO createFromParcel(Parcel in) {
            return new ResponseSaludVO(in);
        }

        @Override
        public ResponseSaludVO[] newArray(int size) {
            return new ResponseSaludVO[size];
        }
    };

    public ResponseAsegurado getResponseAsegurado() {
        return responseAsegurado;
    }

    public ResponsePoliza getResponsePoliza() {
        return responsePoliza;
    }

    public void setResponseAsegurado(ResponseAsegurado responseAsegurado) {
        this.responseAsegurado = responseAsegurado;
    }

    public void setResponsePoliza(ResponsePoliza responsePoliza) {
        this.responsePoliza = responsePoliza;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(responsePoliza, flags);
        dest.writeParcelable(responseAsegurado, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
