/*
 * Represents one document slot in an upload list: its name, type and group, whether it is
 * required, optional configuration references, and the EcmDocument files the user picked for it.
 * The list-row methods all derive from these fields. The description counts files, the image is
 * the first file's path, selection mirrors whether any file is present, and the title marks
 * optional slots. Selection cannot be set directly; it changes only when the files list is
 * replaced or altered.
 */
package mx.dalnetix.mobile.model.salud.services;

import java.util.ArrayList;

import mx.dalnetix.mobile.customer.R;
import mx.dalnetix.mobile.model.common.ImageLocation;
import mx.dalnetix.mobile.model.common.ListImageElement;
import mx.dalnetix.mobile.model.common.RequiredElement;
import mx.dalnetix.mobile.model.ecm.DocumentGroupId;
import mx.dalnetix.mobile.model.ecm.DocumentTypeId;
import mx.dalnetix.mobile.model.ecm.ECMConfDocs;
import mx.dalnetix.mobile.model.ecm.ECMConfDocsElems;
import mx.dalnetix.mobile.model.ecm.EcmDocument;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentFiles implements ListImageElement, RequiredElement {

    public ArrayList<EcmDocument> getFiles() {
        return files;
    }

    /**
     * Starts empty and the setter rejects null, so the methods below call size, isEmpty and get on
     * it without a null check.
     */
    private ArrayList<EcmDocument> files = new ArrayList<>();

    public ECMConfDocs getFkGmysConfDocs() {
        return fkGmysConfDocs;
    }

    private ECMConfDocs fkGmysConfDocs;

    public ECMConfDocsElems getFkGmysConfDocsElems() {
        return fkGmysConfDocsElems;
    }

    private ECMConfDocsElems fkGmysConfDocsElems;

    public DocumentGroupId getGroup() {
        return group;
    }

    private DocumentGroupId group;

    public String getName() {
        return name;
    }

    private String name;

    public boolean getRequired() {
        return required;
    }

    private boolean required;

    public DocumentTypeId getType() {
        return type;
    }

    private DocumentTypeId type;

    public DocumentFiles() {
    }

    /**
     * Leaves files empty and both configuration references null; the six-argument constructor
     * fills those references too.
     */
    public DocumentFiles(String name, DocumentTypeId type, DocumentGroupId group, boolean required) {
        this();
        this.name = name;
        this.type = type;
        this.group = group;
        this.required = required;
    }

    public DocumentFiles(String name, DocumentTypeId type, DocumentGroupId group, boolean required, ECMConfDocs fkGmysConfDocs, ECMConfDocsElems fkGmysConfDocsElems) {
        this();
        this.name = name;
        this.type = type;
        this.group = group;
        this.required = required;
        this.fkGmysConfDocs = fkGmysConfDocs;
        this.fkGmysConfDocsElems = fkGmysConfDocsElems;
    }

    public String getDescription2Text() {
        return this.name;
    }

    public String getDescriptionText() {
        // With three files this reads "3 archivos seleccionados"; with none it is an empty string
        // rather than a zero count.
        return this.files.isEmpty() ? "" : this.files.size() + " archivos seleccionados";
    }

    public String getElementId() {
        // Uses the type's string form as the row id, or "null" when no type is set.
        return String.valueOf(this.type);
    }

    public String getImage() {
        // Returns null when nothing is selected, so the row shows no picture; otherwise it uses
        // the path of the first file only.
        return !this.files.isEmpty() ? this.files.get(0).getPath() : null;
    }

    public ImageLocation getImageLocation() {
        return ImageLocation.LOCAL;
    }

    public String getTitleText() {
        String title;
        Object requiredName;
        boolean nameIsEmpty;
        checkName: {
            // A null name and a zero-length name both count as empty and give an empty title.
            CharSequence nameChars = (CharSequence)this.name;
            if (nameChars != null) {
                int length = nameChars.length();
                if (length != 0) {
                    nameIsEmpty = false;
                    break checkName;
                }
            }

            nameIsEmpty = true;
        }

        if (nameIsEmpty) {
            title = "";
        } else {
            if (this.required) {
                requiredName = this.name;
                Intrinsics.checkNotNull(requiredName);
                title = (String)requiredName;
            } else {
                // An optional slot named "Receta" is titled "Receta (opcional)"; a required one
                // keeps the bare name.
                title = this.name + " (" + "opcional" + ')';
            }
        }

        return title;
    }

    public boolean isElementSelected() {
        return !this.files.isEmpty();
    }

    /**
     * Ignores the argument, since selection is derived from the files list.
     */
    public void setElementSelected(boolean selected) {
    }

    public boolean isRequiredElement() {
        return this.required;
    }

    public void setFiles(ArrayList<EcmDocument> files) {
        Intrinsics.checkNotNullParameter(files, "<set-?>");
        this.files = files;
    }

    public void setFkGmysConfDocs(ECMConfDocs fkGmysConfDocs) {
        this.fkGmysConfDocs = fkGmysConfDocs;
    }

    public void setFkGmysConfDocsElems(ECMConfDocsElems fkGmysConfDocsElems) {
        this.fkGmysConfDocsElems = fkGmysConfDocsElems;
    }

    public void setGroup(DocumentGroupId group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setType(DocumentTypeId type) {
        this.type = type;
    }

    public int getImageResource() {
        // Returns the same drawable for every document, whatever its type.
        return R.drawable.icon_policy_auto;
    }

}
