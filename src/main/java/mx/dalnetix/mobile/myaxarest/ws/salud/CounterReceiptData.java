package mx.dalnetix.mobile.myaxarest.ws.salud;

import j5.c_2;

import java.util.ArrayList;

import v7.l_2;

public final class CounterReceiptData {
    @c_2("fkGmysExtRecTrams")
    private int fkGmysExtRecTrams;
    @c_2("pkGmysRecs")
    private Integer pkGmysRecs;
    @c_2("documentos")
    private ArrayList<CounterReceiptDocument> documents = new ArrayList<>();
    @c_2("idusuario")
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
        // Throws on null, keeping the list non-null for serialization and for getDocuments
        // callers.
        l_2.checkNotNullParameter(documents, "<set-?>");
        this.documents = documents;
    }

    public final void setFkGmysExtRecTrams(int fkGmysExtRecTrams) {
        this.fkGmysExtRecTrams = fkGmysExtRecTrams;
    }

    public final void setIdUsuario(String idUsuario) {
        l_2.checkNotNullParameter(idUsuario, "<set-?>");
        this.idUsuario = idUsuario;
    }

    public final void setPkGmysRecs(Integer pkGmysRecs) {
        this.pkGmysRecs = pkGmysRecs;
    }
}
