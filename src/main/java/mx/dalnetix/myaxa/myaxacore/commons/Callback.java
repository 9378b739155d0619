/*
 * Reports the outcome of an operation: a success flag, a description and, on failure, an error
 * code with its own description. It can travel both as a Parcel and through Java serialization.
 * The only constructor takes a Parcel and is protected, so code outside the package and its
 * subclasses gets instances through CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Callback implements Parcelable, Serializable {

    private boolean success;
    private String description;
    private String errorCode;
    private String descriptionError;

    protected Callback(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false. The
        // three strings follow in the same order they are written.
        success = in.readByte() != 0;
        description = in.readString();
        errorCode = in.readString();
        descriptionError = in.readString();
    }

    public static final Creator<Callback> CREATOR = new Creator<Callback>() {
        @Override
        public Callback createFromParcel(Parcel in) {
            return new Callback(in);
        }

        @Override
        public Callback[] newArray(int size) {
            return new Callback[size];
        }
    };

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
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(description);
        dest.writeString(errorCode);
        dest.writeString(descriptionError);
    }
}
