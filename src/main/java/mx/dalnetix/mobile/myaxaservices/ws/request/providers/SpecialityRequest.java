/*
 * Immutable Gson body with one required id, sent as idTipoPrestador; the constructor rejects a
 * null id through Kotlin's runtime check.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialityRequest {

    @SerializedName("idTipoPrestador")
    private final String id;

    public SpecialityRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
