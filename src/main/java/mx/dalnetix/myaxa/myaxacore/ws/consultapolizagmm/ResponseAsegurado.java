/*
 * Carries a list of AseguradoVOAux entries and an error message between Android components by
 * flattening both into a Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, list first and message second, because a Parcel is read back in sequence with
 * no field names.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResponseAsegurado implements Parcelable {

    protected List<AseguradoVOAux> aseguradosVOs;
    protected String msgError;

    protected ResponseAsegurado(Parcel in) {
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        aseguradosVOs = in.createTypedArrayList(AseguradoVOAux.CREATOR);
        msgError = in.readString();
    }

    public static final Creator<ResponseAsegurado> CREATOR = new Creator<ResponseAsegurado>() {
        @Override
        public ResponseAsegurado createFromParcel(Parcel in) {
            return new ResponseAsegurado(in);
        }

        @Override
        public ResponseAsegurado[] newArray(int size) {
            return new ResponseAsegurado[size];
        }
    };

    public List<AseguradoVOAux> getAseguradosVOs() {
        return aseguradosVOs;
    }

    public String getMsgError() {
        return msgError;
    }

    public void setAseguradosVOs(List<AseguradoVOAux> aseguradosVOs) {
        this.aseguradosVOs = aseguradosVOs;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(aseguradosVOs);
        dest.writeString(msgError);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
