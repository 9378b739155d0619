/*
 * Request payload that identifies a document to search for, using an integer under "modelo" and a
 * file name under "archivo". The name must be non-null at construction.
 */
package mx.dalnetix.mobile.myaxarest.ws.vida;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDocumentData {

    @SerializedName("modelo")
    private final int model;
    @SerializedName("archivo")
    private final String name;

    public SearchDocumentData(int model, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.model = model;
        this.name = name;
    }

    public final int getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }
}
