/*
 * Immutable summary row of a provider list: strCvePrestador, strNombreComun and strRazonSocial
 * fill id, name and comercialName. The constructor rejects nulls, but Gson bypasses it, so a
 * missing key leaves that field null.
 */
package mx.dalnetix.mobile.myaxarest.model.providers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderListItem {
    @SerializedName("strCvePrestador")
    private final String id;
    @SerializedName("strNombreComun")
    private final String name;
    @SerializedName("strRazonSocial")
    private final String comercialName;

    public ProviderListItem(String id, String name, String comercialName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(comercialName, "comercialName");
        this.id = id;
        this.name = name;
        this.comercialName = comercialName;
    }

    public final String getComercialName() {
        return this.comercialName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
