/*
 * Gson-mapped object record with an id, a name and its ObjectAttribute list, each holding
 * ObjectAttributeValue entries, so one JSON object yields a three-level tree.
 */
package mx.dalnetix.mobile.myaxarest.model.providers.rmh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEntry {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("attributes")
    private final List<ObjectAttribute> attributes;

    public ObjectEntry(int id, String name, List<ObjectAttribute> attributes) {
        // Name is checked before attributes, so a call with both null reports name.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.id = id;
        this.name = name;
        this.attributes = attributes;
    }

    public final List<ObjectAttribute> getAttributes() {
        return this.attributes;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
