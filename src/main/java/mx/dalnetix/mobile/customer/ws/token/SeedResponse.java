/*
 * Holds a seed response: the strings semilla, otp and mobile plus a nested TokenCallback with
 * status information, and moves them through Gson and through an Android Parcel. The nested
 * callback is written as a Parcelable, so reading it back depends on TokenCallback's own CREATOR.
 */
package mx.dalnetix.mobile.customer.ws.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class SeedResponse implements Parcelable {

    @Expose
    private String semilla;

    @Expose
    private String otp;

    @Expose
    private String mobile;

    /**
     * May be null; writeParcelable records a null marker for it and readParcelable restores null.
     */
    @Expose
    private TokenCallback callback;

    public SeedResponse() {
    }

    public TokenCallback getCallback() {
        return callback;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }

    public String getSemilla() {
        return semilla;
    }

    public void setCallback(TokenCallback callback) {
        this.callback = callback;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSemilla(String semilla) {
        this.semilla = semilla;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.semilla);
        dest.writeString(this.otp);
        dest.writeString(this.mobile);
        dest.writeParcelable(this.callback, flags);
    }

    protected SeedResponse(Parcel in) {
        this.semilla = in.readString();
        this.otp = in.readString();
        this.mobile = in.readString();
        // TokenCallback's class loader is passed so the Parcel can find that class's CREATOR when
        // it unmarshals the nested object written by writeParcelable.
        this.callback = in.readParcelable(TokenCallback.class.getClassLoader());
    }

    public static final Parcelable.Creator<SeedResponse> CREATOR = new Parcelable.Creator<SeedResponse>() {
        @Override
        public SeedResponse createFromParcel(Parcel source) {
            return new SeedResponse(source);
        }

        @Override
        public SeedResponse[] newArray(int size) {
            return new SeedResponse[size];
        }
    };
}
