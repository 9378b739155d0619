/*
 * Mutable Gson body for a mail-sending call, carrying a template URL, subject, recipient, CC
 * address, string parameters and an optional list of EmailFile attachments. Callers either use the
 * five-argument constructor and then setFiles, or use the empty constructor and the setters.
 * Getters return the stored references unchanged.
 */
package mx.dalnetix.mobile.myaxaservices.ws.request.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

import mx.dalnetix.mobile.myaxaservices.model.common.EmailFile;

public class SendMailRequest {

    @SerializedName("files")
    private ArrayList<EmailFile> files;
    /**
     * The Java field is named template but is written to JSON as templateUrl, so renaming the
     * field leaves the wire key unchanged.
     */
    @SerializedName("templateUrl")
    private String template;
    @SerializedName("subject")
    private String subject;
    @SerializedName("emailTo")
    private String emailTo;
    @SerializedName("emailCC")
    private String emailCC;
    /**
     * The map is stored by reference, so later changes the caller makes to it appear in the
     * serialized body.
     */
    @SerializedName("params")
    private Map<String, String> params;

    /**
     * Sets every field except files, which stays null until setFiles is called; by default Gson
     * omits null fields, so no files key is sent in that case.
     */
    public SendMailRequest(String template, String subject, String emailTo, String emailCC, Map<String, String> params) {
        this.template = template;
        this.subject = subject;
        this.emailTo = emailTo;
        this.emailCC = emailCC;
        this.params = params;
    }

    public final String getEmailCC() {
        return this.emailCC;
    }

    public final String getEmailTo() {
        return this.emailTo;
    }

    public final ArrayList<EmailFile> getFiles() {
        return this.files;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTemplate() {
        return this.template;
    }

    public final void setEmailCC(String emailCC) {
        this.emailCC = emailCC;
    }

    public final void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public final void setFiles(ArrayList<EmailFile> files) {
        this.files = files;
    }

    public final void setParams(Map<String, String> params) {
        this.params = params;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setTemplate(String template) {
        this.template = template;
    }

    /**
     * Leaves every field null, and gives Gson a no-argument constructor to use when it creates
     * instances.
     */
    public SendMailRequest() {
    }
}
