/*
 * Holds a download URL and a message text, with getters, setters and a chainable
 * withDownloadFileUrl; only the URL carries @Expose.
 */
package mx.dalnetix.mobile.ws.dto.polizas.download;

import com.google.gson.annotations.Expose;

public class PolizaDownloader {

    @Expose
    private String downloadFileUrl;

    private String Message_REST;

    /**
     * Initializes the type PolizaDownloader instance.
     */
    public PolizaDownloader() {

    }

    public String getDownloadFileUrl () {
        return this.downloadFileUrl;
    }

    public void setDownloadFileUrl (String v) {
        this.downloadFileUrl = v;
    }

    public String getMessage_REST () {
        return this.Message_REST;
    }

    public void setMessage_REST (String v) {
        this.Message_REST = v;
    }

    public PolizaDownloader withDownloadFileUrl (String v) {
        this.downloadFileUrl=v;
        return this;
    }
}
