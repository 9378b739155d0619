/*
 * Holds one email entry of a provider, with its own id and the id of the provider it belongs to,
 * read from JSON by Gson; only the address string is null-checked when built in code.
 */
package mx.dalnetix.mobile.myaxaservices.model.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderEmail {
    @SerializedName("email")
    private final String email;

    @SerializedName("idEmail")
    private final int id;

    @SerializedName("idPrestador")
    private final int idProvider;

    public ProviderEmail(int id, int idProvider, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.idProvider = idProvider;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIdProvider() {
        return this.idProvider;
    }
}
