/*
 * Holds the status block of a service reply: a success flag, a description, an error code and an
 * error description. Every field is final and exposed only through getters, and the class
 * implements Serializable.
 */
package mx.dalnetix.mobile.myaxaservices.ws.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallback implements Serializable {

    @SerializedName("description")
    private final String description;
    @SerializedName("descriptionError")
    private final String descriptionError;
    @SerializedName("errorCode")
    private final String errorCode;
    @SerializedName("success")
    private final boolean success;

    /**
     * Rejects a null description, errorCode or descriptionError through Kotlin's runtime check
     * before any field is assigned, and success needs no check because it is a primitive. By
     * default Gson does not call this constructor, because the class has no no-argument one, so
     * after parsing those strings can still be null.
     */
    public ResponseCallback(boolean success, String description, String errorCode, String descriptionError) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(descriptionError, "descriptionError");
        this.success = success;
        this.description = description;
        this.errorCode = errorCode;
        this.descriptionError = descriptionError;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionError() {
        return this.descriptionError;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
