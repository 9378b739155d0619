/*
 * Describes one speciality by id and description with two checked flags, read from JSON by Gson.
 * Implementing Serializable lets instances go through Java serialization, which the other types in
 * this package do not support.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Speciality implements Serializable {
    /**
     * Bound to the key chekeado, and the next flag to checkeadoback, each exactly as spelled; a
     * response with other spellings leaves the flag false.
     */
    @SerializedName("chekeado")
    private final boolean checked;

    @SerializedName("checkeadoback")
    private final boolean checkedBack;

    @SerializedName("descripcion")
    private final String description;

    @SerializedName("idEspecialidad")
    private final String id;

    /**
     * id and description must be non-null; the two flags are primitives and need no check.
     */
    public Speciality(String id, String description, boolean checked, boolean checkedBack) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
        this.checked = checked;
        this.checkedBack = checkedBack;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean getCheckedBack() {
        return this.checkedBack;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }
}
