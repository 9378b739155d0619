/*
 * One entry in CounterReceiptData's documents list: two int keys and a string id, each mapped by
 * Gson to its annotated JSON key.
 */
package mx.dalnetix.mobile.myaxarest.ws.salud;

import com.google.gson.annotations.SerializedName;

public final class CounterReceiptDocument {
    @SerializedName("fkGmysConfDocs")
    private int fkGmysConfDocs;
    @SerializedName("fkGmysConfDocsElems")
    private int fkGmysConfDocsElems;
    @SerializedName("idDocDigi")
    private String idDocDigi;

    /**
     * Sets all three fields in one step, so an entry can be built before it is added to a
     * CounterReceiptData list.
     */
    public CounterReceiptDocument(int fkGmysConfDocs, int fkGmysConfDocsElems, String idDocDigi) {
        this.fkGmysConfDocs = fkGmysConfDocs;
        this.fkGmysConfDocsElems = fkGmysConfDocsElems;
        this.idDocDigi = idDocDigi;
    }

    public final int getFkGmysConfDocs() {
        return this.fkGmysConfDocs;
    }

    public final int getFkGmysConfDocsElems() {
        return this.fkGmysConfDocsElems;
    }

    public final String getIdDocDigi() {
        return this.idDocDigi;
    }

    public final void setFkGmysConfDocs(int fkGmysConfDocs) {
        this.fkGmysConfDocs = fkGmysConfDocs;
    }

    public final void setFkGmysConfDocsElems(int fkGmysConfDocsElems) {
        this.fkGmysConfDocsElems = fkGmysConfDocsElems;
    }

    public final void setIdDocDigi(String idDocDigi) {
        this.idDocDigi = idDocDigi;
    }

    /**
     * Leaves both int keys at 0 and idDocDigi null, to be filled through the setters.
     */
    public CounterReceiptDocument() {}
}
