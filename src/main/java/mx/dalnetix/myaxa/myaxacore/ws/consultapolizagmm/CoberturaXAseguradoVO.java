/*
 * Carries the key, description and insured sum of one coverage for an insured person as three
 * strings passed as a Parcel. It is Parcelable only. dblSumaAsegurada is held as a String, so the
 * amount stays as text and any arithmetic needs parsing first.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coverage of an insured in a GMM policy.
 */
public class CoberturaXAseguradoVO implements Parcelable {

    private String strCveCobertura;
    private String strDescCobertura;
    private String dblSumaAsegurada;

    public CoberturaXAseguradoVO() {
    }

    public String getStrCveCobertura() {
        return strCveCobertura;
    }

    public void setStrCveCobertura(String strCveCobertura) {
        this.strCveCobertura = strCveCobertura;
    }

    public String getStrDescCobertura() {
        return strDescCobertura;
    }

    public void setStrDescCobertura(String strDescCobertura) {
        this.strDescCobertura = strDescCobertura;
    }

    /**
     * Returns the sum as text. Double.parseDouble("1500.50") gives 1500.5, while null throws
     * NullPointerException and a value with thousands separators such as "1,500.50" throws
     * NumberFormatException.
     */
    public String getDblSumaAsegurada() {
        return dblSumaAsegurada;
    }

    public void setDblSumaAsegurada(String dblSumaAsegurada) {
        this.dblSumaAsegurada = dblSumaAsegurada;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the order key, description, sum. Since all three are strings,
        // a different read order in the constructor would move values between fields without any
        // error.
        dest.writeString(this.strCveCobertura);
        dest.writeString(this.strDescCobertura);
        dest.writeString(this.dblSumaAsegurada);
    }

    protected CoberturaXAseguradoVO(Parcel in) {
        this.strCveCobertura = in.readString();
        this.strDescCobertura = in.readString();
        this.dblSumaAsegurada = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild a coverage. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<CoberturaXAseguradoVO> CREATOR = new Parcelable.Creator<CoberturaXAseguradoVO>() {
        @Override
        public CoberturaXAseguradoVO createFromParcel(Parcel source) {
            return new CoberturaXAseguradoVO(source);
        }

        @Override
        public CoberturaXAseguradoVO[] newArray(int size) {
            return new CoberturaXAseguradoVO[size];
        }
    };
}
