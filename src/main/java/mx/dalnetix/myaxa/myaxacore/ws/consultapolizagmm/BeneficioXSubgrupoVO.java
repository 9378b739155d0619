/*
 * Carries a benefit key and its description as two strings that move between Android components as
 * a Parcel. It implements Parcelable only, so a set instance inside a field that Java
 * serialization writes would throw NotSerializableException.
 */
package mx.dalnetix.myaxa.myaxacore.ws.consultapolizagmm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A benefit of a subgroup in a GMM policy.
 */
public class BeneficioXSubgrupoVO implements Parcelable {

    private String strCveBeneficio;
    private String strDescBeneficio;

    public BeneficioXSubgrupoVO() {
    }

    public String getStrCveBeneficio() {
        return strCveBeneficio;
    }

    public void setStrCveBeneficio(String strCveBeneficio) {
        this.strCveBeneficio = strCveBeneficio;
    }

    public String getStrDescBeneficio() {
        return strDescBeneficio;
    }

    public void setStrDescBeneficio(String strDescBeneficio) {
        this.strDescBeneficio = strDescBeneficio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written before the description, and the constructor reads them in the same
        // order. Swapping either side would silently exchange the two strings.
        dest.writeString(this.strCveBeneficio);
        dest.writeString(this.strDescBeneficio);
    }

    protected BeneficioXSubgrupoVO(Parcel in) {
        this.strCveBeneficio = in.readString();
        this.strDescBeneficio = in.readString();
    }

    /**
     * Lets a parent object rebuild one benefit with readParcelable or a list of them with
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<BeneficioXSubgrupoVO> CREATOR = new Parcelable.Creator<BeneficioXSubgrupoVO>() {
        @Override
        public BeneficioXSubgrupoVO createFromParcel(Parcel source) {
            return new BeneficioXSubgrupoVO(source);
        }

        @Override
        public BeneficioXSubgrupoVO[] newArray(int size) {
            return new BeneficioXSubgrupoVO[size];
        }
    };
}
