/*
 * Wraps the object entry list parsed from the objectEntries key.
 */
package mx.dalnetix.mobile.myaxarest.ws.providers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.dalnetix.mobile.myaxarest.model.providers.rmh.ObjectEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidersMHResponse {
    @SerializedName("objectEntries")
    private final List<ObjectEntry> objectEntries;

    /**
     * Throws NullPointerException on a null list, and the field is final with no setter, so a
     * constructed instance keeps the same list reference.
     */
    public ProvidersMHResponse(List<ObjectEntry> objectEntries) {
        Intrinsics.checkNotNullParameter(objectEntries, "objectEntries");
        this.objectEntries = objectEntries;
    }

    public final List<ObjectEntry> getObjectEntries() {
        return this.objectEntries;
    }
}
