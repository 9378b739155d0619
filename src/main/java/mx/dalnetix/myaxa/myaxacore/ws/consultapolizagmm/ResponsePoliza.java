/*
 * Carries an error message and a list of PolizaVOAux entries through an Android Parcel. Unlike
 * ResponseAsegurado, this class writes the message before the list, so the reader and writer here
 * must both keep the message-then-list order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResponsePoliza implements Parcelable {

    protected String msgError;
    protected ArrayList<PolizaVOAux> polizasVOs;

    protected ResponsePoliza(Parcel in) {
        msgError = in.readString();
        // createTypedArrayList returns an ArrayList, which matches the declared field type, and a
        // list written as null is read back as null.
        polizasVOs = in.createTypedArrayList(PolizaVOAux.CREATOR);
    }

    public static final Creator<ResponsePoliza> CREATOR = new Creator<ResponsePoliza>() {
        @Override
        public ResponsePoliza createFromParcel(Parcel in) {
            return new ResponsePoliza(in);
        }

        @Override
        public ResponsePoliza[] newArray(int size) {
            return new ResponsePoliza[size];
        }
    };

    public String getMsgError() {
        return msgError;
    }

    public ArrayList<PolizaVOAux> getPolizasVOs() {
        return polizasVOs;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
    }

    public void setPolizasVOs(ArrayList<PolizaVOAux> polizasVOs) {
        this.polizasVOs = polizasVOs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgError);
        dest.writeTypedList(polizasVOs);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
