/*
 * Payload of CounterReceiptRequest: two record keys, a user id and a list of
 * CounterReceiptDocument entries, which Gson serializes under the annotated keys.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CounterReceiptData {
    @SerializedName("fkGmysExtRecTrams")
    private int fkGmysExtRecTrams;
    /**
     * Boxed, so it stays null until set, unlike fkGmysExtRecTrams, which reads 0 by default.
     */
    @SerializedName("pkGmysRecs")
    private Integer pkGmysRecs;
    /**
     * Starts as an empty list, never null, and getDocuments returns this same list, so callers can
     * add entries to it in place.
     */
    @SerializedName("documentos")
    private ArrayList<CounterReceiptDocument> documents = new ArrayList<>();
    @SerializedName("idusuario")
    private String idUsuario = "";

    public final ArrayList<CounterReceiptDocument> getDocuments() {
        return this.documents;
    }

    public final int getFkGmysExtRecTrams() {
        return this.fkGmysExtRecTrams;
    }

    public final String getIdUsuario() {
        return this.idUsuario;
    }

    public final Integer getPkGmysRecs() {
        return this.pkGmysRecs;
    }

    public final void setDocuments(ArrayList<CounterReceiptDocument> documents) {
        Intrinsics.checkNotNullParameter(documents, "<set-?>");
        this.documents = documents;
    }

    public final void setFkGmysExtRecTrams(int fkGmysExtRecTrams) {
        this.fkGmysExtRecTrams = fkGmysExtRecTrams;
    }

    /**
     * Throws on null, which keeps idUsuario non-null; it starts as an empty string.
     */
    public final void setIdUsuario(String idUsuario) {
        Intrinsics.checkNotNullParameter(idUsuario, "<set-?>");
        this.idUsuario = idUsuario;
    }

    public final void setPkGmysRecs(Integer pkGmysRecs) {
        this.pkGmysRecs = pkGmysRecs;
    }
}
