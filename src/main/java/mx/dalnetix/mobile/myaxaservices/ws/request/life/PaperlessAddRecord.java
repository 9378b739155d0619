/*
 * Immutable, Serializable triple of key, value and description, written as claveParametro, valor
 * and descripcion.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.life;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PaperlessAddRecord implements Serializable {

    @SerializedName("claveParametro")
    private final String key;

    @SerializedName("valor")
    private final String value;

    @SerializedName("descripcion")
    private final String description;

    /**
     * All three strings are required; a null argument fails the Kotlin non-null check before any
     * field is assigned, so no partly filled record is produced.
     */
    public PaperlessAddRecord(String key, String value, String description) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(description, "description");
        this.key = key;
        this.value = value;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
