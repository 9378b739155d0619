/*
 * Describes the outcome of a token operation with a success flag, a description, an error code and
 * an error description, for use by Gson and as a Parcelable. SeedResponse nests it and writes and
 * reads it through writeParcelable and readParcelable. In the Parcel the flag comes first as one
 * byte, followed by the three strings in declaration order.
 */
package mx.dalnetix.mobile.customer.ws.token;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class TokenCallback implements Parcelable {

    /**
     * Defaults to false when the no-arg constructor is used and setSuccess is not called.
     */
    @Expose
    private boolean success;

    @Expose
    private String description;

    @Expose
    private String errorCode;

    @Expose
    private String descriptionError;

    public TokenCallback() {
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionError() {
        return descriptionError;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionError(String descriptionError) {
        this.descriptionError = descriptionError;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is stored as byte 1 and false as 0; the reader treats any nonzero byte as true, so
        // 1 comes back as true and 0 as false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.errorCode);
        dest.writeString(this.descriptionError);
    }

    protected TokenCallback(Parcel in) {
        this.success = in.readByte() != 0;
        this.description = in.readString();
        this.errorCode = in.readString();
        this.descriptionError = in.readString();
    }

    public static final Parcelable.Creator<TokenCallback> CREATOR = new Parcelable.Creator<TokenCallback>() {
        @Override
        public TokenCallback createFromParcel(Parcel source) {
            return new TokenCallback(source);
        }

        @Override
        public TokenCallback[] newArray(int size) {
            return new TokenCallback[size];
        }
    };
}
