/*
 * Immutable catalog entry read from JSON. The SerializedName annotations map the service's keys
 * onto name, id, description and active, and active keeps the service's string value rather than a
 * boolean.
 */
package mx.dalnetix.mobile.myaxarest.model.providers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItem implements Serializable {
    @SerializedName("strNombreCatalogo")
    private final String name;
    @SerializedName("strClave")
    private final String id;
    @SerializedName("strDescripcion")
    private final String description;
    @SerializedName("strActivo")
    private final String active;

    /**
     * Throws on any null argument. Gson cannot use this constructor because there is no
     * no-argument one, so it creates parsed instances without these checks, and a key missing from
     * the JSON leaves its field null.
     */
    public CatalogItem(String name, String id, String description, String active) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(active, "active");
        this.name = name;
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
}
