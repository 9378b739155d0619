/*
 * Bean that carries one id string, set through setId and null until then.
 */
package mx.dalnetix.mobile.myaxaservices.ws.response.ecm;

/**
 * Answer of an ECM document upload: the stored document id.
 */
public class DocumentFileResponse {

    private String id;

    public DocumentFileResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
