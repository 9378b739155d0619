/*
 * Gson-mapped attribute record that pairs its JSON id with an attribute type id and the list of
 * display values parsed for it. All fields are final, so an instance never changes after it is
 * built.
 */
package mx.dalnetix.mobile.myaxarest.model.providers.rmh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectAttribute {
    @SerializedName("id")
    private final int id;
    /**
     * The field name differs from the JSON key objectTypeAttributeId, and Gson matches on the
     * annotation, so renaming the field keeps parsing intact.
     */
    @SerializedName("objectTypeAttributeId")
    private final int objectAttributeId;
    @SerializedName("objectAttributeValues")
    private final List<ObjectAttributeValue> objectAttributeValues;

    public ObjectAttribute(int id, int objectAttributeId, List<ObjectAttributeValue> objectAttributeValues) {
        // Direct calls with a null list throw here.
        Intrinsics.checkNotNullParameter(objectAttributeValues, "objectAttributeValues");
        this.id = id;
        this.objectAttributeId = objectAttributeId;
        this.objectAttributeValues = objectAttributeValues;
    }

    public final int getId() {
        return this.id;
    }

    public final int getObjectAttributeId() {
        return this.objectAttributeId;
    }

    public final List<ObjectAttributeValue> getObjectAttributeValues() {
        return this.objectAttributeValues;
    }
}
