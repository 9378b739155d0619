/*
 * Describes an email to send: a template given by URL, name or inline HTML, a subject, To and CC
 * addresses, attached files and a free-form params object. It travels as a Parcel, and the
 * constructor reads the fields in the same order writeToParcel writes them. The files list is
 * stored and rebuilt through FileVo's own CREATOR.
 */
package mx.dalnetix.myaxa.myaxacore.commons;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EmailRequest implements Parcelable {

    private String templateUrl;
    private String templateName;
    private String templateHtml;
    private String subject;
    private String emailTo;
    private String emailCC;
    private ArrayList<FileVo> files;
    private Object params;

    public EmailRequest() {
    }

    /**
     * params is neither written nor read here, so after a Parcel round trip it is null whatever it
     * held before. Only the six strings and the file list are carried across.
     */
    protected EmailRequest(Parcel in) {
        templateUrl = in.readString();
        templateName = in.readString();
        templateHtml = in.readString();
        subject = in.readString();
        emailTo = in.readString();
        emailCC = in.readString();
        // createTypedArrayList pairs with writeTypedList below. A null list written there reads
        // back as null, and an empty list reads back as an empty ArrayList.
        files = in.createTypedArrayList(FileVo.CREATOR);
    }

    public static final Creator<EmailRequest> CREATOR = new Creator<EmailRequest>() {
        @Override
        public EmailRequest createFromParcel(Parcel in) {
            return new EmailRequest(in);
        }

        @Override
        public EmailRequest[] newArray(int size) {
            return new EmailRequest[size];
        }
    };

    public String getEmailCC() {
        return emailCC;
    }

    public String getEmailTo() {
        return emailTo;
    }

    public ArrayList<FileVo> getFiles() {
        return files;
    }

    public Object getParams() {
        return params;
    }

    public String getSubject() {
        return subject;
    }

    public String getTemplateHtml() {
        return templateHtml;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setEmailCC(String emailCC) {
        this.emailCC = emailCC;
    }

    public void setEmailTo(String emailTo) {
        this.emailTo = emailTo;
    }

    public void setFiles(ArrayList<FileVo> files) {
        this.files = files;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateUrl);
        dest.writeString(templateName);
        dest.writeString(templateHtml);
        dest.writeString(subject);
        dest.writeString(emailTo);
        dest.writeString(emailCC);
        // Writes the list size, then each FileVo through its own writeToParcel, so FileVo's field
        // order governs this part of the parcel.
        dest.writeTypedList(files);
    }
}
