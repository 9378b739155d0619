/*
 * Parcelable status block for service responses: a success flag, a description, an error code and
 * an error description. The OTP task reads isSuccess to decide whether to change the session user.
 * Parcel order is success, description, errorCode, descriptionError on both sides.
 */
package mx.dalnetix.mobile.customer.ws;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase para los detalles de la respuesta del servicio, la utilizamos para indicar si se completo el guardado o actualizacion
 * o para setear mensajes de error y mensajes success.
 */
public class Callback implements Parcelable {

    private boolean success;
    private String description;
    private String errorCode;
    private String descriptionError;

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
        // success travels as one byte, 1 or 0; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(this.description);
        dest.writeString(this.errorCode);
        dest.writeString(this.descriptionError);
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

    /**
     * Leaves success false and all three strings null until setters fill them.
     */
    public Callback(){

    }

    protected Callback(Parcel in) {
        this.success = in.readByte() != 0;
        this.description = in.readString();
        this.errorCode = in.readString();
        this.descriptionError = in.readString();
    }
}
