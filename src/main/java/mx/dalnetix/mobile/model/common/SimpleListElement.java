/*
 * Pairs an id with a label, plus optional extra data, for generic lists, where the label serves as
 * both label and description text.
 */
package mx.dalnetix.mobile.model.common;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleListElement implements ListElement {

    private String id;

    private String label;

    private String data;

    /**
     * The id and label are checked for null here and in their setters, so both stay non-null,
     * while data defaults to null.
     */
    public SimpleListElement(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public SimpleListElement(String id, String label, String data) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.data = data;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    /**
     * The data value is not part of the ListElement view and is read only through this getter.
     */
    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    @Override
    public String getLabelText() {
        return label;
    }

    @Override
    public String getDescriptionText() {
        return label;
    }

    @Override
    public String getElementId() {
        return id;
    }

}
