package mx.dalnetix.mobile.myaxarest.ws.providers;

import j5.c_2;

import java.util.List;

import mx.dalnetix.mobile.myaxarest.model.providers.rmh.ObjectEntry;

import v7.l_2;

/**
 * Wraps the "objectEntries" list. The constructor rejects a null list, but deserialization that
 * bypasses the constructor could still leave it null.
 */
public final class ProvidersMHResponse {
    @c_2("objectEntries")
    private final List<ObjectEntry> objectEntries;

    public ProvidersMHResponse(List<ObjectEntry> objectEntries) {
        l_2.checkNotNullParameter(objectEntries, "objectEntries");
        this.objectEntries = objectEntries;
    }

    public final List<ObjectEntry> getObjectEntries() {
        return this.objectEntries;
    }
}
