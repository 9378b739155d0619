/*
 * Holds one attribute value, which Gson reads from the JSON key displayValue into the field value.
 */
package mx.dalnetix.mobile.myaxarest.model.providers.rmh;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectAttributeValue {
    @SerializedName("displayValue")
    private final String value;

    public ObjectAttributeValue(String value) {
        // Direct construction with null throws.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
