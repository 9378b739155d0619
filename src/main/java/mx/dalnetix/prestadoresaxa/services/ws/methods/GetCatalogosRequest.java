/*
 * Plain mutable holder for a catalogue lookup's inputs: catalogoDominio, a Catalogo value and
 * cveTipoprestador. Unlike the response classes it does not implement Parcelable, so it cannot be
 * put into a Parcel or Bundle directly.
 */
package mx.dalnetix.prestadoresaxa.services.ws.methods;

import mx.dalnetix.prestadoresaxa.services.ws.objects.Catalogo;

public class GetCatalogosRequest {

    protected String catalogoDominio;
    protected Catalogo cveCatalogo;
    protected String cveTipoprestador;

    public String getCatalogoDominio() {
        return this.catalogoDominio;
    }

    public Catalogo getCveCatalogo() {
        return this.cveCatalogo;
    }

    public String getCveTipoprestador() {
        return this.cveTipoprestador;
    }

    public void setCatalogoDominio(String value) {
        this.catalogoDominio = value;
    }

    public void setCveCatalogo(Catalogo value) {
        this.cveCatalogo = value;
    }

    public void setCveTipoprestador(String value) {
        this.cveTipoprestador = value;
    }

}
