/*
 * Reports the outcome of a service call: a success flag plus a description, an error description
 * and an error code, all settable and carried between Android components as a Parcelable.
 * DetalleSaludEntity holds one beside its policy data. writeToParcel and the Parcel constructor
 * keep the same field order.
 */
package mx.dalnetix.mobile.customer.ws.salud;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Callback para modelo Asegurado
 */
public class Callback implements Parcelable {

    private String description;

    private String descriptionError;

    private String errorCode;

    /**
     * Defaults to false, so an instance from the no-arg constructor reads as failed until
     * setSuccess(true) is called.
     */
    private boolean success;

    public Callback() { }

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
        dest.writeString(this.description);
        dest.writeString(this.descriptionError);
        dest.writeString(this.errorCode);
        // Parcel writes the boolean as one byte, 1 or 0; the constructor reads it back with
        // readByte and treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three strings and then the byte, in writeToParcel's order; changing one side
     * without the other misassigns the fields.
     */
    protected Callback(Parcel in) {
        this.description = in.readString();
        this.descriptionError = in.readString();
        this.errorCode = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Callback> CREATOR = new Parcelable.Creator<Callback>() {
        @Override
        public Callback createFromParcel(Parcel source) {
            return new Callback(source);
        }

        @Override
        public Callback[] newArray(int size) {
            return new Callback[size];
        }
    };
}
