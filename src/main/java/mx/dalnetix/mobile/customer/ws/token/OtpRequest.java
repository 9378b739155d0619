/*
 * Carries a user identifier, an IMEI and a one-time password as a Gson-annotated payload that is
 * also Parcelable. The three strings are written to and read from a Parcel in one fixed order, and
 * CREATOR uses the Parcel constructor to rebuild them.
 */
package mx.dalnetix.mobile.customer.ws.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class OtpRequest implements Parcelable {

    @Expose
    private String userId;

    @Expose
    private String imei;

    @Expose
    private String otp;

    /**
     * Leaves all three fields null until the setters run.
     */
    public OtpRequest() {
    }

    public String getImei() {
        return imei;
    }

    public String getOtp() {
        return otp;
    }

    public String getUserId() {
        return userId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is userId, imei, otp; Parcel strings carry no field names, so the Parcel
        // constructor below relies on exactly this sequence.
        dest.writeString(this.userId);
        dest.writeString(this.imei);
        dest.writeString(this.otp);
    }

    public OtpRequest(String userId, String otp) {
        this.userId = userId;
        this.imei = imei;
        this.otp = otp;
    }

    protected OtpRequest(Parcel in) {
        this.userId = in.readString();
        this.imei = in.readString();
        this.otp = in.readString();
    }

    public static final Parcelable.Creator<OtpRequest> CREATOR = new Parcelable.Creator<OtpRequest>() {
        @Override
        public OtpRequest createFromParcel(Parcel source) {
            return new OtpRequest(source);
        }

        @Override
        public OtpRequest[] newArray(int size) {
            return new OtpRequest[size];
        }
    };
}
