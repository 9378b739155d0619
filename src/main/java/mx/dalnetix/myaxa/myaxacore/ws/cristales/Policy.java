/*
 * Holds a policy number and a clause number and parcels them as one int followed by one string.
 * Subclasses call super.writeToParcel first and super(in) first, so these two values always lead
 * the parcel and every subclass field follows them. Reading must keep the same order.
 */
package mx.dalnetix.myaxa.myaxacore.ws.cristales;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cliente del servicio de cristales
 *
 */
public class Policy implements Parcelable {

    /**
     * A primitive int, so an unset clause number parcels as 0 and cannot be told apart from a real
     * 0.
     */
    protected int mxClauseNumber;
    protected String policyNumber;

    public Policy() {
    }

    public int getMxClauseNumber() {
        return mxClauseNumber;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setMxClauseNumber(int mxClauseNumber) {
        this.mxClauseNumber = mxClauseNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mxClauseNumber);
        dest.writeString(this.policyNumber);
    }

    protected Policy(Parcel in) {
        this.mxClauseNumber = in.readInt();
        this.policyNumber = in.readString();
    }

    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel source) {
            return new Policy(source);
        }

        @Override
        public Policy[] newArray(int size) {
            return new Policy[size];
        }
    };
}
