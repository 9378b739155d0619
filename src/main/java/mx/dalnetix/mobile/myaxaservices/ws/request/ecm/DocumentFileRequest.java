/*
 * Mutable Gson body that describes one document to upload, with a file name, a user id, document
 * type and type-group ids, the content and a ticket reference, all as strings. It is filled
 * through setters on a default-constructed instance, and nothing checks that a field is set, so
 * unset fields stay null.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.ecm;

import com.google.gson.annotations.SerializedName;

public final class DocumentFileRequest {

    /**
     * Sent under the key filename rather than name.
     */
    @SerializedName("filename")
    private String name;
    /**
     * Sent under the key idusuario, not userId.
     */
    @SerializedName("idusuario")
    private String userId;
    @SerializedName("docTypeGroupId")
    private String docTypeGroupId;
    @SerializedName("content")
    private String content;
    @SerializedName("docTypeId")
    private String docTypeId;
    /**
     * This ticket field goes out under a key unlike its name, so compare the wire key, not the
     * getter, with what the service expects.
     */
    @SerializedName("folioMyAxa")
    private String myAxaTicket;

    public final String getContent() {
        return this.content;
    }

    public final String getDocTypeGroupId() {
        return this.docTypeGroupId;
    }

    public final String getDocTypeId() {
        return this.docTypeId;
    }

    public final String getMyAxaTicket() {
        return this.myAxaTicket;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDocTypeGroupId(String docTypeGroupId) {
        this.docTypeGroupId = docTypeGroupId;
    }

    public final void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public final void setMyAxaTicket(String myAxaTicket) {
        this.myAxaTicket = myAxaTicket;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
