/*
 * Holds one keyed parameter record read from JSON by Gson: a key, a value, an active flag, two
 * long timestamps and a description. The string fields start as empty strings and their setters
 * reject null. The boolean and the longs keep their Java defaults of false and 0 when the JSON
 * omits them.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.life;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaperlessAddRecordResponse {
    @SerializedName("claveParametro")
    private String key = "";

    @SerializedName("valor")
    private String value = "";

    @SerializedName("activo")
    private boolean active;

    /**
     * Both timestamps are stored as raw long numbers; this class applies no unit or conversion to
     * them.
     */
    @SerializedName("fechaCreacion")
    private long creationDate;

    @SerializedName("fechaModificacion")
    private long modificationDate;

    @SerializedName("description")
    private String description = "";

    public final boolean getActive() {
        return active;
    }

    public final long getCreationDate() {
        return creationDate;
    }

    public final String getDescription() {
        return description;
    }

    public final String getKey() {
        return key;
    }

    public final long getModificationDate() {
        return modificationDate;
    }

    public final String getValue() {
        return value;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setDescription(String description) {
        // The Kotlin runtime null check throws on a null argument, so these setters can never
        // store null into description, key or value.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setModificationDate(long modificationDate) {
        this.modificationDate = modificationDate;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
