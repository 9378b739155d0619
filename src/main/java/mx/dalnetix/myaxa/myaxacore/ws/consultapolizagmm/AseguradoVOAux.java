/*
 * Extends AseguradoVO with two status strings and parcels them after the parent's data. The parent
 * always reads or writes its part first, and these strings follow.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;

public class AseguradoVOAux extends AseguradoVO {
    protected String estatusAseg;
    protected String estatusPago;

    /**
     * super(in) must run first, both because Java requires it and because the parent's reads
     * advance the parcel to where these two strings begin.
     */
    protected AseguradoVOAux(Parcel in) {

        super(in);
        this.estatusAseg = in.readString();
        this.estatusPago = in.readString();
    }

    /**
     * Redeclared so that the platform, which reads the static CREATOR of the concrete class,
     * builds an AseguradoVOAux with both extra fields rather than a plain AseguradoVO.
     */
    public static final Creator<AseguradoVOAux> CREATOR = new Creator<AseguradoVOAux>() {
        @Override
        public AseguradoVOAux createFromParcel(Parcel in) {
            return new AseguradoVOAux(in);
        }

        @Override
        public AseguradoVOAux[] newArray(int size) {
            return new AseguradoVOAux[size];
        }
    };

    public String getEstatusAseg() {
        return estatusAseg;
    }

    public String getEstatusPago() {
        return estatusPago;
    }

    public void setEstatusAseg(String estatusAseg) {
        this.estatusAseg = estatusAseg;
    }

    public void setEstatusPago(String estatusPago) {
        this.estatusPago = estatusPago;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent's data is written first and the two strings last. This is the same order in
        // which the constructor calls super(in) and then reads them.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.estatusAseg);
        parcel.writeString(this.estatusPago);
    }
}
