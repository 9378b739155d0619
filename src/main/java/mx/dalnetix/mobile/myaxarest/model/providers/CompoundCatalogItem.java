/*
 * Immutable entry of a two-level catalog read from JSON. The keys ending in 1 fill parentId and
 * parentDescription, and those ending in 2 fill id and description, so each item carries both its
 * own key and its parent's key.
 */
package mx.dalnetix.mobile.myaxarest.model.providers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundCatalogItem implements Serializable {
    @SerializedName("strNombreCatalogo")
    private final String name;
    @SerializedName("strClaveCatalogo1")
    private final String parentId;
    @SerializedName("strDescripcionCatalogo1")
    private final String parentDescription;
    @SerializedName("strClaveCatalogo2")
    private final String id;
    @SerializedName("strDescripcionCatalogo2")
    private final String description;
    /**
     * Kept as the service's string value rather than converted to a boolean.
     */
    @SerializedName("strActivo")
    private final String active;

    /**
     * Kotlin null checks reject a null argument. Gson creates instances without calling this
     * constructor, so parsed items skip these checks, and any field whose key is absent from the
     * JSON is null.
     */
    public CompoundCatalogItem(String name, String parentId, String parentDescription, String id, String description, String active) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(parentDescription, "parentDescription");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(active, "active");
        this.name = name;
        this.parentId = parentId;
        this.parentDescription = parentDescription;
        this.id = id;
        this.description = description;
        this.active = active;
    }

    public final String getActive() {
        return this.active;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentDescription() {
        return this.parentDescription;
    }

    public final String getParentId() {
        return this.parentId;
    }
}
